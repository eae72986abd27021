/*
 * Holds the state for browsing, filtering and booking classes and exposes each result as LiveData
 * for screens to observe. The filter fields (date, time strings, category, classes, instructor and
 * locations) are read by getData to build a paged GroupEx request. A new date value drives
 * request() through mGroupsExResult. Temporary location and category choices drive filterClasses,
 * which publishes local database rows to mFilterData. The payment, participant, checkout, fee,
 * registration and unregistration loaders each attach a repository LiveData to a MediatorLiveData,
 * forward its LOADING value, and detach it on SUCCESS or ERROR; setValue and addSource need the
 * main thread.
 */
package com.selrovio.mobileapp.viewmodel;

import android.os.Handler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.utils.AbsentLiveData;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * The filter fields are non-final because resetFilter and the temporary reset methods swap them
 * for new instances. The result mediators are final and outlive those resets.
 */
public class ScheduleClassesViewModel extends ViewModel {

    /**
     * Builds a one-line summary of the active filters in a fixed order: start time, end time,
     * category name, instructor full name, then each chosen class name. Parts whose value is null
     * are skipped, so with nothing set the result is an empty string, never null. Example: with
     * only category "Yoga" and classes A and B set, the result is "Yoga, A, B".
     */
    @NonNull
    public String getCurrentQuery() {
        String currentQuery = "";// initial value is empty
        Date startTime = getStartTime().getValue();
        Date endTime = getEndTime().getValue();
        // Times are shown in 12-hour client form through TIME_CLIENT, so 19:05 becomes "7:05 PM".
        // A missing time becomes an empty string, which the checks below treat as absent.
        String start = startTime != null ? TIME_CLIENT.format(startTime) : "";
        String end = endTime != null ? TIME_CLIENT.format(endTime) : "";
        EventCategory category = getCategory().getValue();
        Integer instructorId = getInstructor().getValue();
        List<com.selrovio.mobileapp.data.Class> classesList = getClasses().getValue();
        if (!TextUtil.isEmpty(start)) {
            currentQuery += AppAdapter.resources().getString(R.string.classes_search_start_time_querry, start);
        }
        if (!TextUtil.isEmpty(end)) {
            // The end part is joined to the start part with a single space, while every later part
            // is joined with ", ".
            if (!TextUtil.isEmpty(currentQuery)) {
                currentQuery += ' ';
            }
            currentQuery += AppAdapter.resources().getString(R.string.classes_search_end_time_querry, end);
        }
        if (category != null) {
            if (!TextUtil.isEmpty(currentQuery)) {
                currentQuery += ", ";
            }
            currentQuery += category.getName();
        }
        if (instructorId != null) {
            if (!TextUtil.isEmpty(currentQuery)) {
                currentQuery += ", ";
            }
            // Looks the instructor up in the local database synchronously on the calling thread.
            // The id in mInstructor must match a stored instructor, because getFullName is called
            // on the result directly.
            currentQuery += AppAdapter.database().instructorDao().findInstructorById(instructorId).getFullName();
        }

        if (classesList != null && !classesList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder(currentQuery);
            for (com.selrovio.mobileapp.data.Class classItem : classesList) {
                // The builder starts with currentQuery, so the separator is skipped only for the
                // first class when no earlier part exists. Once a name is appended the builder is
                // non-empty, so every later name gets ", ". Example: an empty query with classes A
                // and B gives "A, B".
                if (!TextUtil.isEmpty(currentQuery) || !TextUtil.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(classItem.getName());
            }
            currentQuery = stringBuilder.toString();
        }
        return currentQuery;
    }

    /**
     * Title for the location picker, based on the temporary selection rather than the applied
     * mChosenLocation. Null or empty gives the generic "any" string, one location gives that
     * location's own title, and two or more give the generic "multiple" string.
     */
    public String getLocationsTitle() {
        List<Location> chosenLocations = getTempChosenLocations().getValue();
        if (chosenLocations == null || chosenLocations.isEmpty()) {
            return AppAdapter.resources().getString(R.string.location_any_schedule);
        } else if (chosenLocations.size() == 1) {
            return chosenLocations.get(0).getTitle();
        } else {
            return AppAdapter.resources().getString(R.string.programs_screen_multiple_locations);
        }
    }


    private static final SimpleDateFormat TIME_SERVER = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    /**
     * Client display format, 12-hour with no leading zero, used only by getCurrentQuery.
     */
    private static final SimpleDateFormat TIME_CLIENT = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * Day-only format that updateDate uses to compare two dates by calendar day, ignoring the time
     * of day. For example, 9:00 and 18:00 on the same day format to the same string.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
    /**
     * Page size passed to getDataN on every GroupEx request.
     */
    private static final Integer DEFAULT_LIST_LIMIT = 25;

    private final MediatorLiveData<Resource<PaymentOptionsResponse>> mPaymentOptionsData = new MediatorLiveData<>();
    /**
     * The plain MutableLiveData fields in this block are never written inside this class. Callers
     * set them through the MutableLiveData returned by their getters.
     */
    private final MutableLiveData<PaymentOptions> mPaymentOptions = new MutableLiveData<>();
    /**
     * The repositories are created here rather than passed in, so each ViewModel instance owns its
     * own pair.
     */
    private final ClassesRepository mRepository = new ClassesRepository();
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();
    private final MutableLiveData<Checkout> mCheckoutValue = new MutableLiveData<>();
    private final MutableLiveData<List<EventParticipant>> mChosenParticipants = new MutableLiveData<>();
    private final MutableLiveData<EventParticipants> mEventParticipants = new MutableLiveData<>();
    private final MutableLiveData<ClassInfo> mClassInfo = new MutableLiveData<>();
    private final MutableLiveData<ClassInfo> mDeepLinkClassInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> mAvailableSpots = new MutableLiveData<>();
    private final MutableLiveData<Integer> mWaitlistSpots = new MutableLiveData<>();
    /*usual data*/
    private final MediatorLiveData<Resource<ClassInfo>> mClassInfoData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ClassUnregistrationFeeResponse>> mClassUnregistrationFeeData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mClassUnregistrationData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mClassRegistrationData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> mAllClassesData = new MediatorLiveData<>();
    /**
     * Result list of filterClasses and setClassFilterListToDefault. It holds local database rows,
     * not server data.
     */
    private final MutableLiveData<List<com.selrovio.mobileapp.data.Class>> mFilterData = new MutableLiveData<>();
    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that constructs the ViewModel. Both request methods clear all of its pending callbacks and
     * messages.
     */
    private final Handler mHandler = new Handler();
    /**
     * Start and end times as strings in the "hh:mm a" form parsed by CLIENT_TIME. getData compares
     * them with the default interval strings from resources.
     */
    private MutableLiveData<String> mSelectedStartTime = new MutableLiveData<>();
    private MutableLiveData<String> mSelectedEndTime = new MutableLiveData<>();
    private final MutableLiveData<CreditCard> mChosenCreditCard = new MutableLiveData<>();
    private final MutableLiveData<CreditCard> mNewlyAddedCreditCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mCheckoutValueError = new MutableLiveData<>();
    /* offline data */
    private final MediatorLiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> mClassesFilterData = new MediatorLiveData<>();
    /* server data */
    private final MediatorLiveData<Resource<List<GroupEx>>> mGroupsExResult = new MediatorLiveData<>();
    /* filter params */
    private MutableLiveData<Date> mSelectedDate = new MutableLiveData<>();
    private MutableLiveData<Date> mStartTime = new MutableLiveData<>();
    private MutableLiveData<Date> mEndTime = new MutableLiveData<>();
    private MutableLiveData<EventCategory> mCategory = new MutableLiveData<>();
    private MutableLiveData<List<com.selrovio.mobileapp.data.Class>> mClasses = new MutableLiveData<>();
    private MutableLiveData<Integer> mInstructor = new MutableLiveData<>();
    /**
     * Applied location filter passed to getDataN. Null and an empty list are distinct values here
     * (see resetLocation and applyAllLocations).
     */
    private MutableLiveData<List<Location>> mChosenLocation = new MutableLiveData<>();
    /** for location multiple choice */
    private MutableLiveData<List<Location>> mTempChosenLocation = new MutableLiveData<>();
    /**
     * Temporary category id. A change reruns filterClasses through mClassesFilterData.
     */
    private MutableLiveData<Integer> mTempCategory = new MutableLiveData<>();
    /**
     * True from the start of request(boolean) until its source reports ERROR or SUCCESS. The paged
     * request(boolean, Integer) does not touch it.
     */
    private boolean isFetchingClassData;
    /**
     * The first-page source that request(boolean) currently has attached to mGroupsExResult. It is
     * kept so the next call can detach it before attaching a new one.
     */
    private LiveData<Resource<List<GroupEx>>> mGroupsExSource;


    {
        // The instance initializer runs after the field initializers declared above it and before
        // the constructor body, so the filter LiveData fields already exist when initSources wires
        // them.
        initSources();
    }

    public ScheduleClassesViewModel() {
    }

    /**
     * Parser for user-picked times, 12-hour with a leading zero, such as "07:30 PM". SERVER_TIME
     * then formats the parsed time as the 24-hour "19:30" sent to getDataN.
     */
    private static final SimpleDateFormat CLIENT_TIME = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat SERVER_TIME = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    /**
     * Rebuilds mFilterData from the local database using the temporary category id and temporary
     * locations. It picks one of four queries depending on which of the two are set. The DAO and
     * repository reads run synchronously on the calling thread, and the setValue calls require the
     * main thread.
     */
    public void filterClasses() {
        Integer mTempCategoryValue = mTempCategory.getValue();
        List<Location> mTempChosenLocationValue = mTempChosenLocation.getValue();

        Integer[] locationIds = null;
        if (!(mTempChosenLocationValue == null || mTempChosenLocationValue.isEmpty())) {
            locationIds = getLocationsIds(mTempChosenLocationValue);
        }

        // Used only as a value holder; nothing observes it.
        MutableLiveData<List<com.selrovio.mobileapp.data.Class>> classesDb = new MutableLiveData<>();

        if (locationIds == null && mTempCategoryValue == null) {
            classesDb.setValue(AppAdapter.database().classesDao().getClasses());
        } else if (locationIds != null && mTempCategoryValue != null) {
            // getValue() reads whatever the returned LiveData holds when the call returns, so only
            // a value the repository sets synchronously reaches mFilterData.
            classesDb.setValue(mRepository.getClassesFromDB(locationIds,
                    mTempCategoryValue).getValue());
        } else if (locationIds != null && mTempCategoryValue == null) {
            classesDb.setValue(mRepository.getClassesFromDB(locationIds).getValue());
        } else {
            // With a category but no locations, the DAO result is narrowed again in memory.
            // Example: with category id 3, a class whose category list is [1, 3] is kept and one
            // with [2] is removed. The returned list must be mutable, because iterator.remove
            // changes it in place.
            List<com.selrovio.mobileapp.data.Class> classesTemp = AppAdapter.database().classesDao().getClassesWithCategories(mTempCategoryValue);
            // keep only classes whose categories include the chosen one
            if (classesTemp.size() > 0) {
                for (Iterator<com.selrovio.mobileapp.data.Class> iterator = classesTemp.iterator(); iterator.hasNext(); ) {
                    com.selrovio.mobileapp.data.Class classTemp = iterator.next();
                    if (!classTemp.getCategory().contains(mTempCategoryValue)) {
                        iterator.remove();
                    }
                }
            }

            classesDb.setValue(classesTemp);
        }

        // With no match the value can be an empty list, and a repository LiveData that holds no
        // value yields null.
        mFilterData.setValue(classesDb.getValue());
    }

    /**
     * Runs the same four-way query as filterClasses, but takes the location list from the argument
     * instead of mTempChosenLocation, which stays unchanged. The category still comes from
     * mTempCategory.
     */
    public void setClassFilterListToDefault(List<Location> mTempChosenLocationValue) {
        Integer mTempCategoryValue = mTempCategory.getValue();

        Integer[] locationIds = null;
        if (!(mTempChosenLocationValue == null || mTempChosenLocationValue.isEmpty())) {
            locationIds = getLocationsIds(mTempChosenLocationValue);
        }

        MutableLiveData<List<com.selrovio.mobileapp.data.Class>> classesDb = new MutableLiveData<>();

        if (locationIds == null && mTempCategoryValue == null) {
            classesDb.setValue(AppAdapter.database().classesDao().getClasses());
        } else if (locationIds != null && mTempCategoryValue != null) {
            classesDb.setValue(mRepository.getClassesFromDB(locationIds,
                    mTempCategoryValue).getValue());
        } else if (locationIds != null && mTempCategoryValue == null) {
            classesDb.setValue(mRepository.getClassesFromDB(locationIds).getValue());
        } else {
            List<com.selrovio.mobileapp.data.Class> classesTemp = AppAdapter.database().classesDao().getClassesWithCategories(mTempCategoryValue);
            // keep only classes whose categories include the chosen one
            if (classesTemp.size() > 0) {
                for (Iterator<com.selrovio.mobileapp.data.Class> iterator = classesTemp.iterator(); iterator.hasNext(); ) {
                    com.selrovio.mobileapp.data.Class classTemp = iterator.next();
                    if (!classTemp.getCategory().contains(mTempCategoryValue)) {
                        iterator.remove();
                    }
                }
            }
            classesDb.setValue(classesTemp);
        }

        mFilterData.setValue(classesDb.getValue());
    }



    /**
     * Loads payment options for a location into mPaymentOptionsData. LOADING is forwarded with its
     * message. SUCCESS and ERROR detach the source first, so later emissions from it are ignored.
     * A SUCCESS with null data is not forwarded, which leaves the previous value (usually LOADING)
     * in place. Each call attaches a fresh source, so overlapping calls stay observed until each
     * one finishes, and the last to finish sets the final value.
     */
    @MainThread
    public void getPaymentOptions(String locationID) {
        final LiveData<Resource<PaymentOptionsResponse>> source = mCheckoutRepository.getPaymentOptions(locationID);
        mPaymentOptionsData.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mPaymentOptionsData.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mPaymentOptionsData.removeSource(source);
                    if (data.data != null) {
                        mPaymentOptionsData.setValue(Resource.success(data.data));
                    }
                    break;
                case ERROR:
                    mPaymentOptionsData.removeSource(source);
                    mPaymentOptionsData.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }



    /**
     * Fetches every class, passing null for both repository filters. Unlike the other loaders
     * here, it forwards SUCCESS even when its data is null.
     */
    @MainThread
    public void getAllClasses() {
        LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> source = mRepository.getClassesList(null, null);
        mAllClassesData.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mAllClassesData.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mAllClassesData.removeSource(source);
                    mAllClassesData.setValue(Resource.success(data.data));
                    break;
                case ERROR:
                    mAllClassesData.removeSource(source);
                    mAllClassesData.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }


    /**
     * Maps each location to its id, keeping list order. Callers pass a non-empty list.
     */
    private Integer[] getLocationsIds(List<Location> mTempChosenLocationValue) {
        Integer[] locationIds;
        locationIds = new Integer[mTempChosenLocationValue.size()];
        for (int i = 0; i < mTempChosenLocationValue.size(); i++) {
            locationIds[i] = mTempChosenLocationValue.get(i).getId();
        }
        return locationIds;
    }

    /**
     * Wires the filter triggers. Any new date value refetches classes, and any change to the
     * temporary location or category reruns filterClasses. MediatorLiveData observes its sources
     * only while it has active observers, so these triggers fire only while something observes
     * mGroupsExResult or mClassesFilterData. resetFilter calls this again for the fresh instances.
     */
    private void initSources() {
        /*sources can be updated only on MainThread*/
        mGroupsExResult.addSource(mSelectedDate, date -> fetchClassData());
        mClassesFilterData.addSource(mTempChosenLocation, locations -> filterClasses());

        mClassesFilterData.addSource(mTempCategory, category -> filterClasses());

    }


    /**
     * The date passed to the trigger is ignored, because getData reads mSelectedDate itself. This
     * path always refreshes page 1 and drops the old list while loading.
     */
    private void fetchClassData() {
        request();
    }

    /**
     * Detaches every filter field from both mediators, then swaps each for a new empty
     * MutableLiveData, which clears every filter value. Detaching must come first, because the old
     * instances can no longer be reached once replaced; removing a source that was never added
     * does nothing. Observers attached to the old instances through the getters keep watching
     * them, so screens must call the getters again. initSources then rewires the new date,
     * location and category fields.
     */
    public void resetFilter() {
        mGroupsExResult.removeSource(mSelectedDate);
        mGroupsExResult.removeSource(mStartTime);
        mGroupsExResult.removeSource(mEndTime);
        mGroupsExResult.removeSource(mCategory);
        mGroupsExResult.removeSource(mClasses);
        mGroupsExResult.removeSource(mInstructor);
        mGroupsExResult.removeSource(mChosenLocation);
        mGroupsExResult.removeSource(mSelectedStartTime);
        mGroupsExResult.removeSource(mSelectedEndTime);
        mClassesFilterData.removeSource(mTempChosenLocation);
        mClassesFilterData.removeSource(mTempCategory);
        mClassesFilterData.removeSource(mCategory);
        mSelectedDate = new MutableLiveData<>();
        mStartTime = new MutableLiveData<>();
        mEndTime = new MutableLiveData<>();
        mCategory = new MutableLiveData<>();
        mClasses = new MutableLiveData<>();
        mInstructor = new MutableLiveData<>();
        mChosenLocation = new MutableLiveData<>();
        mTempChosenLocation = new MutableLiveData<>();
        mTempCategory = new MutableLiveData<>();
        mSelectedStartTime = new MutableLiveData<>();
        mSelectedEndTime = new MutableLiveData<>();

        //Re-init all sources
        initSources();

    }

    /**
     * Replaces only the temporary location holder, which clears it, and rewires the new one to
     * filterClasses. The new empty instance does not trigger filtering until a value is set on it.
     */
    public void resetTempLocation() {
        mClassesFilterData.removeSource(mTempChosenLocation);
        mTempChosenLocation = new MutableLiveData<>();
        mClassesFilterData.addSource(mTempChosenLocation, locations -> filterClasses());
    }

    /**
     * Same as resetTempLocation, applied to the temporary category.
     */
    public void resetTempCategory() {
        mClassesFilterData.removeSource(mTempCategory);
        mTempCategory = new MutableLiveData<>();
        mClassesFilterData.addSource(mTempCategory, locations -> filterClasses());
    }

    /**
     * Sets the applied locations to null, whereas applyAllLocations sets an empty list; getDataN
     * receives whichever value is current. Neither call starts a request, because mChosenLocation
     * is not a mediator source.
     */
    public void resetLocation() {
        mChosenLocation.setValue(null);
    }

    public void applyAllLocations() {
        List<Location> locations = new ArrayList<>();
        mChosenLocation.setValue(locations);
    }

    /**
     * Refreshes page 1, so no previous list is kept while loading.
     */
    public void request() {
        request(true);
    }

    /**
     * Requests page 1 for the current filters into mGroupsExResult. The previous first-page source
     * is detached first, so a late response for old filters cannot overwrite the new result.
     * During LOADING, a non-refresh call keeps the previous list as the loading payload, while a
     * refresh passes null. ERROR and SUCCESS are forwarded unchanged and detach the source.
     */
    public void request(boolean isItRefresh) {
        Timber.i("removed delayed classesList requestReservationsSearch");
        isFetchingClassData = true;
        // Drops any callbacks or messages queued on mHandler before the new request starts.
        mHandler.removeCallbacksAndMessages(null);
        if (mGroupsExSource != null) {
            mGroupsExResult.removeSource(mGroupsExSource);
        }
        final LiveData<Resource<List<GroupEx>>> source = getData(1);
        mGroupsExSource = source;
        // Removing before adding keeps MediatorLiveData from rejecting the same LiveData when it
        // is added again with a different observer.
        mGroupsExResult.removeSource(source);
        mGroupsExResult.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    List<GroupEx> oldValue = !isItRefresh ? mGroupsExResult.getValue() != null ? mGroupsExResult.getValue().data : null : null;
                    mGroupsExResult.setValue(Resource.loading(data.progressMessage, oldValue));
                    break;
                case ERROR:
                case SUCCESS:
                    isFetchingClassData = false;
                    mGroupsExResult.removeSource(source);
                    mGroupsExResult.setValue(data);
                    break;
            }
        });
    }

    /**
     * Loads a further page into the same mGroupsExResult. It neither records the source in
     * mGroupsExSource nor touches isFetchingClassData, so a page request stays attached until it
     * finishes even if request(boolean) runs in the meantime. On SUCCESS the value holds only that
     * page's list, and each item carries the pageNo stamped in getData.
     */
    public void request(boolean isItRefresh, Integer pageNo) {
        Timber.i("removed delayed classesList requestReservationsSearch");
        mHandler.removeCallbacksAndMessages(null);
        final LiveData<Resource<List<GroupEx>>> source = getData(pageNo);
        mGroupsExResult.removeSource(source);
        mGroupsExResult.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    List<GroupEx> oldValue = !isItRefresh ? mGroupsExResult.getValue() != null ? mGroupsExResult.getValue().data : null : null;
                    mGroupsExResult.setValue(Resource.loading(data.progressMessage, oldValue));
                    break;
                case ERROR:
                case SUCCESS:
                    mGroupsExResult.removeSource(source);
                    mGroupsExResult.setValue(data);
                    break;
            }
        });
    }

    /**
     * Forwards every status to mClassInfoData, including null. The source is detached once it
     * emits a non-null value that is no longer LOADING.
     */
    public void loadClassInfo(Integer classId, Date date) {
        final LiveData<Resource<ClassInfo>> source = mRepository.getClassInfoResponse(classId, date);
        mClassInfoData.addSource(source, data -> {
            if (data != null && data.status != Status.LOADING) {
                mClassInfoData.removeSource(source);
            }
            mClassInfoData.setValue(data);
        });
    }

    /**
     * Builds the GroupEx request from the current filter values and maps the repository response
     * into a Resource holding its list. If no date is selected, no request is made and
     * AbsentLiveData.create() is returned.
     */
    public LiveData<Resource<List<GroupEx>>> getData(Integer pageNo) {
        Date date = mSelectedDate.getValue();

        String startTime = null;
        String endTime = null;
        try{
            // Times are sent only when at least one selected string differs from its default
            // interval string; if both equal their defaults, both stay null. Example: start "07:30
            // PM" with no end gives start "19:30" and end "23:59". An end alone gets start
            // "00:00".
            if(!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval).equals(mSelectedStartTime.getValue())||!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(mSelectedEndTime.getValue())){
                // A ParseException is only printed. Any time converted before the failure is kept,
                // and the 23:59/00:00 filling is skipped.
                startTime = mSelectedStartTime.getValue() != null?SERVER_TIME.format(CLIENT_TIME.parse(mSelectedStartTime.getValue())):null;
                endTime = mSelectedEndTime.getValue() != null?SERVER_TIME.format(CLIENT_TIME.parse(mSelectedEndTime.getValue())):null;

                if(startTime != null && endTime == null){endTime = "23:59";}
                if(endTime != null && startTime == null){startTime = "00:00";}
            }
        }catch(ParseException e){e.printStackTrace();}


        // Only the category id is sent, not the whole EventCategory.
        Integer category = mCategory.getValue() != null ? mCategory.getValue().getId() : null;
        List<com.selrovio.mobileapp.data.Class> classes = mClasses.getValue();
        Integer instructorId = mInstructor.getValue();
        List<Location> locations = mChosenLocation.getValue();

        if (date == null) {
            return AbsentLiveData.create();
        } else {

            // Maps the repository response: LOADING carries the response list if one is present
            // and an empty message otherwise, SUCCESS carries the list or null, and ERROR carries
            // the message.
            return Transformations.map(mRepository.getDataN(date, startTime, endTime, category, classes, instructorId, locations, DEFAULT_LIST_LIMIT, pageNo), data -> {
                switch (data.status) {
                    case LOADING:
                        if (data.data != null) {
                            return Resource.loading(data.data.getData());
                        } else {
                            return Resource.loading("");
                        }
                    case SUCCESS:
                        // Each item is tagged with the page number it was loaded for. Example: a
                        // request for page 2 tags every GroupEx in the response with 2.
                        if (data.data != null && data.data.getData().size() != 0) {
                            for (int i = 0; i < data.data.getData().size(); i++) {
                                data.data.getData().get(i).setPageNo(pageNo);
                            }
                        }
                        return Resource.success(data.data != null ? data.data.getData() : null);
                    case ERROR:
                        return Resource.error(data.errorMessage);
                }
                // Reached only when the status matches none of the cases above.
                return null;
            });

        }

    }

    /**
     * Loads participants for a class and date into mClassParticipantsData, using the same
     * forward-then-detach pattern as getPaymentOptions. A SUCCESS with null data is not forwarded.
     */
    @MainThread
    public void getClassParticipants(String search, Integer id, String classDate) {
        final LiveData<Resource<EventParticipantResponse>> source = mRepository.getClassParticipants(search, id, classDate);
        mClassParticipantsData.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mClassParticipantsData.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mClassParticipantsData.removeSource(source);
                    if (data.data != null) {
                        mClassParticipantsData.setValue(Resource.success(data.data));
                    }
                    break;
                case ERROR:
                    mClassParticipantsData.removeSource(source);
                    mClassParticipantsData.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }

    /**
     * Returns the participants of the last loaded participants response. Objects.requireNonNull
     * throws NullPointerException if no value has been set or the value carries no data, so call
     * this only after a SUCCESS.
     */
    public List<EventParticipant> getParticipantData() {
        return Objects.requireNonNull(Objects.requireNonNull(mClassParticipantsData.getValue()).data).getData().getParticipants();
    }

    /**
     * Requests a checkout for the chosen participant ids into mCheckoutData, following the same
     * LOADING and detach pattern. The participant list is passed on as the same list object.
     */
    @MainThread
    public void getClassCheckout(String classId, List<Integer> chosenParticipants, Integer programSessionId, String classDate) {

        List<Integer> participants = chosenParticipants;
        final LiveData<Resource<CheckoutResponse>> source = mCheckoutRepository.getClassCheckout(classId, participants, programSessionId, classDate);
        mCheckoutData.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mCheckoutData.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mCheckoutData.removeSource(source);
                    if (data.data != null) {
                        mCheckoutData.setValue(Resource.success(data.data));
                    }
                    break;
                case ERROR:
                    mCheckoutData.removeSource(source);
                    mCheckoutData.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }

    /**
     * Loads the unregistration fee for one member and session into mClassUnregistrationFeeData,
     * using the same pattern.
     */
    @MainThread
    public void getClassUnregistrationFee(String classId, Integer sessionId, Integer memberId, String classDate) {
        final LiveData<Resource<ClassUnregistrationFeeResponse>> source = mRepository.getClassUnregistrationFee(classId, sessionId, memberId, classDate);
        mClassUnregistrationFeeData.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mClassUnregistrationFeeData.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mClassUnregistrationFeeData.removeSource(source);
                    if (data.data != null) {
                        mClassUnregistrationFeeData.setValue(Resource.success(data.data));
                    }
                    break;
                case ERROR:
                    mClassUnregistrationFeeData.removeSource(source);
                    mClassUnregistrationFeeData.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }

    /**
     * Registration follows the same pattern. The only difference is that its ERROR passes
     * data.code along with the message.
     */
    @MainThread
    public void registerForClass(String token, Integer classId, String date, List<Integer> chosenPartisipants, String cardNumber, Integer cardId, String cardType, String cvv, String cardExpirationDate) {
        final LiveData<Resource<BaseResponse>> source = mRepository.registerForClass(token, classId, date, chosenPartisipants, cardNumber, cardId, cardType, cvv, cardExpirationDate);
        mClassRegistrationData.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mClassRegistrationData.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mClassRegistrationData.removeSource(source);
                    if (data.data != null) {
                        mClassRegistrationData.setValue(Resource.success(data.data));
                    }
                    break;
                case ERROR:
                    mClassRegistrationData.removeSource(source);
                    mClassRegistrationData.setValue(Resource.error(data.errorMessage, data.code));
                    break;
            }
        });
    }




    /**
     * Unregisters one participant from a class session into mClassUnregistrationData, using the
     * same pattern.
     */
    @MainThread
    public void unregisterForClass(String id, Integer chosenParticipant, Integer chosenClassSessionId, String classDate) {
        final LiveData<Resource<BaseResponse>> source = mRepository.unregisterForClass(id, chosenParticipant, chosenClassSessionId, classDate);
        mClassUnregistrationData.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mClassUnregistrationData.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mClassUnregistrationData.removeSource(source);
                    if (data.data != null) {
                        mClassUnregistrationData.setValue(Resource.success(data.data));
                    }
                    break;
                case ERROR:
                    mClassUnregistrationData.removeSource(source);
                    mClassUnregistrationData.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }

    public LiveData<Resource<ClassInfo>> getClassInfoData() {
        return mClassInfoData;
    }

    /**
     * Lets a screen publish a class info result directly, bypassing loadClassInfo. The next
     * emission from a source still attached by loadClassInfo overwrites it.
     */
    public void setClassInfoData(Resource<ClassInfo> data) {
        mClassInfoData.setValue(data);
    }

    public MutableLiveData<ClassInfo> getClassInfo() {
        return mClassInfo;
    }

    /**
     * Receives both first-page and later-page results. Observing it also activates the date
     * trigger set up in initSources.
     */
    public MediatorLiveData<Resource<List<GroupEx>>> getGroupsExResult() {
        return mGroupsExResult;
    }

    public MediatorLiveData<Resource<ClassUnregistrationFeeResponse>> getClassUnregistrationFeeData() {
        return mClassUnregistrationFeeData;
    }

    /**
     * Sets a new date, which triggers a refetch through the mediator. With the check on, a date on
     * the same calendar day as the current one is ignored, for example 9:00 versus 18:00 on that
     * day. With the check off, or with no current date, the value is always set. The date must be
     * non-null when the comparison runs, because DATE_FORMAT.format is called on it.
     */
    public void updateDate(Date date, boolean checkIfEqualToPreviousDate) {
        if (!checkIfEqualToPreviousDate || mSelectedDate.getValue() == null || !DATE_FORMAT.format(date).equals(DATE_FORMAT.format(mSelectedDate.getValue()))) {
            mSelectedDate.setValue(date);
        }
    }

    /**
     * The Date start and end values feed only getCurrentQuery; getData reads the string times
     * instead.
     */
    public void updateStartTime(Date time) {
        mStartTime.setValue(time);
    }

    public void updateEndTime(Date time) {
        mEndTime.setValue(time);
    }

    /**
     * Setting this and the other filters below does not start a request; within this class, only a
     * date change does, through initSources.
     */
    public void updateCategory(EventCategory category) {
        mCategory.setValue(category);
    }

    public void updateClasses(List<com.selrovio.mobileapp.data.Class> classes) {
        mClasses.setValue(classes);
    }

    public void updateInstructor(Integer instructor) {
        mInstructor.setValue(instructor);
    }

    public LiveData<List<Location>> getChosenLocations() {
        return mChosenLocation;
    }

    /**
     * Applied locations, which getData reads on the next request.
     */
    public void setChosenLocations(List<Location> mChosenLocations) {
        mChosenLocation.setValue(mChosenLocations);
    }

    public LiveData<List<Location>> getTempChosenLocations() {
        return mTempChosenLocation;
    }

    /**
     * Setting the temporary locations reruns filterClasses while mClassesFilterData is observed.
     */
    public void setTempChosenLocations(List<Location> mChosenLocations) {
        mTempChosenLocation.setValue(mChosenLocations);
    }

    public LiveData<Integer> getTempCategory() {
        return mTempCategory;
    }

    public void setTempCategory(Integer category) {
        mTempCategory.setValue(category);
    }

    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenParticipants;
    }

    public MediatorLiveData<Resource<BaseResponse>> getClassUnregistrationData() {
        return mClassUnregistrationData;
    }

    public MutableLiveData<PaymentOptions> getPaymentOptions() {
        return mPaymentOptions;
    }

    public MediatorLiveData<Resource<PaymentOptionsResponse>> getPaymentOptionsData() {
        return mPaymentOptionsData;
    }

    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return mChosenCreditCard;
    }

    public MutableLiveData<CreditCard> getNewlyAddedCreditCard() {
        return mNewlyAddedCreditCard;
    }

    public MediatorLiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> getAllClassesData() {
        return mAllClassesData;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }

    public MutableLiveData<Boolean> getmCheckoutValueError() {
        return mCheckoutValueError;
    }

    /**
     * Returned as MutableLiveData so pickers can write the "hh:mm a" strings that getData parses.
     */
    public MutableLiveData<String> getSelectedStartTime() {
        return mSelectedStartTime;
    }

    public MutableLiveData<String> getSelectedEndTime() {
        return mSelectedEndTime;
    }

    /**
     * No value is set on this mediator here. Observing it keeps the temporary-selection triggers
     * active, while the results appear in getFilteredData.
     */
    public LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> getClassesFilterData() {
        return mClassesFilterData;
    }

    public MutableLiveData<List<com.selrovio.mobileapp.data.Class>> getFilteredData() {
        return mFilterData;
    }

    /**
     * Returns the instance that is current at the time of the call. After resetFilter this and the
     * other filter getters return new instances.
     */
    public LiveData<Date> getSelectedDate() {
        return mSelectedDate;
    }

    public LiveData<Date> getStartTime() {
        return mStartTime;
    }

    public LiveData<Date> getEndTime() {
        return mEndTime;
    }

    public LiveData<EventCategory> getCategory() {
        return mCategory;
    }

    public LiveData<List<com.selrovio.mobileapp.data.Class>> getClasses() {
        return mClasses;
    }

    public LiveData<Integer> getInstructor() {
        return mInstructor;
    }


    public MutableLiveData<EventParticipants> getEventParticipants() {
        return mEventParticipants;
    }

    public MutableLiveData<ClassInfo> getDeepLinkClassInfo() {
        return mDeepLinkClassInfo;
    }

    public MediatorLiveData<Resource<EventParticipantResponse>> getClassParticipantsData() {
        return mClassParticipantsData;
    }

    public MediatorLiveData<Resource<CheckoutResponse>> getCheckoutData() {
        return mCheckoutData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getClassRegistrationData() {
        return mClassRegistrationData;
    }

    public MutableLiveData<Integer> getAvailableSpots() {
        return mAvailableSpots;
    }

    public MutableLiveData<Integer> getWaitlistSpots() {
        return mWaitlistSpots;
    }

    /**
     * Clears the class info result, so observers receive null. A source that loadClassInfo
     * attached and that is still loading can set a value again afterwards.
     */
    public void resetClassInfo() {
        mClassInfoData.setValue(null);
    }
}
