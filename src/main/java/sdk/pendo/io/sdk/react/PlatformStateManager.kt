/*
 * Holds the React Native screen and navigation state that the SDK uses to locate the current
 * screen's root views. newScreenIdentified stores the screen name, root tags and navigation bar
 * tags sent with each screen change, clears the screen-specific element ids and then fires a
 * RESUME lifecycle event. getReactRoot and addRootsForReactNavigation later turn the stored tags
 * into views through findViewById on a given root. The screen-state fields are volatile properties
 * of one singleton, so bridge writes and view scans share a single copy without locking.
 */
package sdk.pendo.io.sdk.react

import android.view.View
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import sdk.pendo.io.PendoInternal
import sdk.pendo.io.a7.ScreenStateNotifier
import sdk.pendo.io.e5.LifecycleEvent

/***
 * Singleton object class to manage the platform state exchanged between RN and Pendo SDK.
 */
object PlatformStateManager {

    /**
     * Allowed values for navigationType, enforced at compile time only through the
     * ReactNavigationType annotation.
     */
    const val REACT_NATIVE_NAVIGATION = 1
    const val REACT_NAVIGATION = 2
    const val OTHER = 3

    private const val NAVIGATION_BAR_TAG = "navigationBarTag"
    private const val BOTTOM_BAR_TAG = "bottomBarTag"
    private const val TAB_BAR_TAG = "tabBarTag"
    private const val MATERIAL_BOTTOM_BAR_TAG = "materialBottomTabTag"
    private const val IS_NATIVE_STACK = "isNativeStack"

    /**
     * Read only by isReactNavigationType; while null, that check returns false for every type.
     */
    @Volatile
    @ReactNavigationType
    @get:JvmName("getNavigationType")
    @set:JvmName("setNavigationType")
    var navigationType: Int? = null

    @Volatile
    var navigationBarTag: Int? = null

    @Volatile
    var bottomBarTag: Int? = null

    @Volatile
    var tabBarTag: Int? = null

    @Volatile
    var materialBottomBarTag: Int? = null

    @Volatile
    var screenName: String? = null

    @Volatile
    var rootTagList: List<Int> = arrayListOf()

    @Volatile
    var screenSpecificElementsIds: ArrayList<Int> = arrayListOf()

    @Volatile
    var info: Map<String, Any?> = hashMapOf()

    @Volatile
    var isNativeStack: Boolean = false

    /**
     * Cache for isReactNativeAnalyticsEnabled: once true it stays true and the options are not
     * read again, while false is re-evaluated on each call.
     */
    var mIsRNApp = false

    @get:JvmName("getRnnClickDelayMs")
    @set:JvmName("setRnnClickDelayMs")
    var rnnClickDelayMs = 500L

    fun newScreenIdentified(
        rnScreenName: String?,
        rnRootTags: List<Int>,
        rnInfo: Map<String, Any?>?
    ) {
        // When analytics is off, the name is null or no root tags are given, nothing changes, so
        // the previous screen's state stays in effect.
        if (isReactNativeAnalyticsEnabled() && (rnScreenName != null) && rnRootTags.isNotEmpty()) {
            // Cleared in place, so ids gathered for the previous screen stop counting as screen
            // specific.
            screenSpecificElementsIds.clear()
            rootTagList = rnRootTags
            screenName = rnScreenName
            rnInfo?.let { rnReactInfo ->
                info = rnReactInfo
                // Numbers from the bridge arrive as Double and are truncated, so 12.0 becomes tag
                // 12; a missing or non-Double value keeps the previous tag rather than resetting
                // it to null.
                if (rnReactInfo.containsKey(NAVIGATION_BAR_TAG) && (rnReactInfo.get(NAVIGATION_BAR_TAG) is Double)) {
                    navigationBarTag = (rnReactInfo.get(NAVIGATION_BAR_TAG) as Double).toInt()
                }
                if (rnReactInfo.containsKey(BOTTOM_BAR_TAG) && (rnReactInfo.get(BOTTOM_BAR_TAG) is Double)) {
                    bottomBarTag = (rnReactInfo.get(BOTTOM_BAR_TAG) as Double).toInt()
                }
                if (rnReactInfo.containsKey(TAB_BAR_TAG) && (rnReactInfo.get(TAB_BAR_TAG) is Double)) {
                    tabBarTag = (rnReactInfo.get(TAB_BAR_TAG) as Double).toInt()
                }
                if (rnReactInfo.containsKey(MATERIAL_BOTTOM_BAR_TAG) && (rnReactInfo.get(
                        MATERIAL_BOTTOM_BAR_TAG
                    ) is Double)
                ) {
                    materialBottomBarTag =
                        (rnReactInfo.get(MATERIAL_BOTTOM_BAR_TAG) as Double).toInt()
                }
                if (rnReactInfo.containsKey(IS_NATIVE_STACK) && (rnReactInfo.get(IS_NATIVE_STACK) is Boolean)) {
                    isNativeStack = (rnReactInfo.get(IS_NATIVE_STACK) as Boolean)
                }
            }
            // Sent only after all state is stored, so listeners reacting to RESUME see the new
            // screen.
            ScreenStateNotifier.getInstance().notifyEvent(LifecycleEvent.RESUME)
        }
    }

    /**
     * Returns the first view matched by the root tags in list order, for example tags [5, 9] with
     * only 9 present gives view 9; otherwise falls back to currentRootView.
     */
    fun getReactRoot(currentRootView: View): View {
        if (isRnAppAndRootTagValid()) {
            for (rootIteration in rootTagList) {
                currentRootView.findViewById<View>(rootIteration)?.let { return it }
            }
        }
        return currentRootView
    }

    /**
     * Adds each navigation bar view found under rootView to roots; the set ignores views already
     * present, and nothing happens when either argument is null or all four tags are unset.
     */
    fun addRootsForReactNavigation(roots: HashSet<View>?, rootView: View?) {
        if (roots != null && rootView != null &&
            (navigationBarTag != null || bottomBarTag != null || tabBarTag != null || materialBottomBarTag != null)
        ) {
            navigationBarTag?.let {
                if (rootView.findViewById<View>(it) != null) {
                    roots.add(rootView.findViewById(it))
                }
            }
            bottomBarTag?.let {
                if (rootView.findViewById<View>(it) != null) {
                    roots.add(rootView.findViewById(it))
                }
            }
            tabBarTag?.let {
                if (rootView.findViewById<View>(it) != null) {
                    roots.add(rootView.findViewById(it))
                }
            }
            materialBottomBarTag?.let {
                if (rootView.findViewById<View>(it) != null) {
                    roots.add(rootView.findViewById(it))
                }
            }
        }
    }

    fun isNativeApp(): Boolean {
        return !isReactNativeApp()
    }

    fun isReactNativeAnalyticsEnabled(): Boolean {
        if (!mIsRNApp) {
            // Becomes true only when the options mark an RN app and the navigation type is
            // REACT_NAVIGATION or REACT_NATIVE_NAVIGATION; OTHER leaves it false.
            if ((PendoInternal.getPendoOptions() != null) && (PendoInternal.getPendoOptions().reactNavigationType != null)) {
                mIsRNApp = PendoInternal.getPendoOptions()
                    .isRNApp && ((PendoInternal.getPendoOptions().reactNavigationType
                    ?: -1) == REACT_NAVIGATION || (PendoInternal.getPendoOptions().reactNavigationType
                    ?: -1) == REACT_NATIVE_NAVIGATION)
            }
        }
        return mIsRNApp
    }

    fun isReactNativeApp(): Boolean {
        if (PendoInternal.getPendoOptions() != null && PendoInternal.getPendoOptions().isRNApp)
            return true

        return false
    }

    fun isRnAppAndRootTagValid() =
        isReactNativeAnalyticsEnabled() && rootTagList.isNotEmpty()

    /**
     * True only when viewId was recorded for the current screen; the list is emptied on each new
     * screen.
     */
    fun isViewScreenSpecific(viewId: Int) =
        screenSpecificElementsIds.isNotEmpty() && screenSpecificElementsIds.contains(viewId)

    /**
     * Needs only the RN app option, not analytics being enabled, plus an exact match on the stored
     * navigationType.
     */
    fun isReactNavigationType(reactNavigationType: Int) =
        isReactNativeApp() && (navigationType != null && navigationType == reactNavigationType)

    @IntDef(REACT_NATIVE_NAVIGATION, REACT_NAVIGATION, OTHER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ReactNavigationType
}
