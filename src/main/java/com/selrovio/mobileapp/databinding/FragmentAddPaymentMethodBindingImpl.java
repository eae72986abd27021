/*
 * Keeps a web view and a linear layout in opposite visibility, driven by one nullable Boolean.
 * setIsWebViewShown, or setVariable with BR.isWebViewShown, stores the value, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2. Later, executeBindings takes and clears
 * the bits under the object's lock. If either bit was set, it recomputes both visibilities and
 * applies them. mDirtyFlags is the state shared between the setters and that binding pass.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentAddPaymentMethodBindingImpl extends FragmentAddPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids get entries here, at slots 3 and 4 of the bindings array. Slots 0 to
        // 2 hold the root frame, the linear layout and the web view, which are located by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPagerFragments, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's view tree; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.selrovio.mobileapp.views.NonSwipeableViewPager) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags used to locate bound views once mapping is done; setRootTag then records
        // this binding on the root so it can be found again from that view.
        this.mboundView0.setTag(null);
        this.linearLayoutSlidingCollapsed.setTag(null);
        this.webViewCreditCard.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // recompute everything, since its mask 0x3 includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout; a non-Boolean value for this id throws ClassCastException.
        if (BR.isWebViewShown == variableId) {
            setIsWebViewShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWebViewShown(@Nullable java.lang.Boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isWebViewShown);
        // Views are not touched here; they change only when the requested rebind runs
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets its bit again and triggers another pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWebViewShown = mIsWebViewShown;
        boolean isWebViewShownBoolean = false;
        int webViewVisibility = 0;
        int pagerVisibility = 0;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit, and safeUnbox turns
        // null into false. Example: true gives the web view VISIBLE and
        // linearLayoutSlidingCollapsed GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(isWebViewShown)
                isWebViewShownBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isWebViewShown);
                // read isWebViewShown ? View.VISIBLE : View.GONE
                webViewVisibility = ((isWebViewShownBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isWebViewShown ? View.GONE : View.VISIBLE
                pagerVisibility = ((isWebViewShownBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.linearLayoutSlidingCollapsed.setVisibility(pagerVisibility);
            // Both setVisibility calls sit under the same mask, so after any pass the two views
            // are in opposite states.
            this.webViewCreditCard.setVisibility(webViewVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWebViewShown
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
