/*
 * Holds the classes search and the single-class actions of the class screens. Seven
 * MutableLiveData search params feed mGroupsExResult through initSources, so setting any of them
 * re-runs request(), which detaches the previous repository source and, once a date is chosen,
 * maps a fresh repository query into Resource values; location and category changes also refill
 * mClassesFilterData from stored classes. resetFilter replaces every param with a new LiveData, so
 * observers that took the old objects from the getters no longer see changes. Each single-class
 * action adds a repository LiveData to its own MediatorLiveData and detaches it once it reports
 * SUCCESS or ERROR.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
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
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ClassesRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Classes search (date, time, category, classes, instructor, locations), the classes found, and what the
 * class screens do with one class: its info, participants, checkout, registration and unregistration.
 */
public class ClassesViewModel extends ViewModel {

    /**
     * Shared formatters: TIME_SERVER turns the chosen times into the HH:mm strings sent to the
     * repository, and DATE_FORMAT compares and logs dates by day only, ignoring the time.
     */
    private static final SimpleDateFormat TIME_SERVER = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
    /**
     * Page size sent with every search; the page number sent with it is always 1.
     */
    private static final Integer DEFAULT_LIST_LIMIT = 25;

    private final ClassesRepository mRepository = new ClassesRepository();
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();

    /* one class */
    private final MutableLiveData<ClassInfo> mClassInfo = new MutableLiveData<>();
    private final MutableLiveData<ClassInfo> mDeepLinkClassInfo = new MutableLiveData<>();
    private final MutableLiveData<Checkout> mCheckoutValue = new MutableLiveData<>();
    private final MutableLiveData<List<EventParticipant>> mChosenParticipants = new MutableLiveData<>();
    private final MutableLiveData<EventParticipants> mEventParticipants = new MutableLiveData<>();
    private final MutableLiveData<Integer> mAvailableSpots = new MutableLiveData<>();
    private final MutableLiveData<Integer> mWaitlistSpots = new MutableLiveData<>();
    private final MediatorLiveData<Resource<ClassInfo>> mClassInfoData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ClassUnregistrationFeeResponse>> mClassUnregistrationFeeData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mClassUnregistrationData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mClassRegistrationData = new MediatorLiveData<>();

    /* classes that can be chosen in the search, for the chosen locations and category */
    private final MediatorLiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> mClassesFilterData = new MediatorLiveData<>();
    /* search results */
    private final MediatorLiveData<Resource<List<GroupEx>>> mGroupsExResult = new MediatorLiveData<>();
    /**
     * The repository source feeding mGroupsExResult right now; kept so a new search or a reset can
     * detach it and the results of an older search stop reaching observers.
     */
    private LiveData<Resource<List<GroupEx>>> mGroupsExSource;

    /* search params */
    private MutableLiveData<Date> mSelectedDate = new MutableLiveData<>();
    /**
     * Not final because resetFilter swaps each search param for a new, empty LiveData.
     */
    private MutableLiveData<Date> mStartTime = new MutableLiveData<>();
    private MutableLiveData<Date> mEndTime = new MutableLiveData<>();
    private MutableLiveData<EventCategory> mCategory = new MutableLiveData<>();
    private MutableLiveData<List<com.selrovio.mobileapp.data.Class>> mClasses = new MutableLiveData<>();
    private MutableLiveData<Integer> mInstructor = new MutableLiveData<>();
    private MutableLiveData<List<Location>> mChosenLocation = new MutableLiveData<>();

    public ClassesViewModel() {
        initSources();
    }

    /**
     * A MediatorLiveData observes its sources only while it has active observers, so changing a
     * param neither searches nor filters until a screen observes mGroupsExResult or
     * mClassesFilterData.
     */
    private void initSources() {
        /* sources can be updated only on the main thread; any change of a search param searches again */
        mGroupsExResult.addSource(mSelectedDate, date -> request());
        mGroupsExResult.addSource(mStartTime, time -> request());
        mGroupsExResult.addSource(mEndTime, time -> request());
        mGroupsExResult.addSource(mCategory, category -> request());
        mGroupsExResult.addSource(mClasses, classes -> request());
        mGroupsExResult.addSource(mInstructor, instructor -> request());
        mGroupsExResult.addSource(mChosenLocation, locations -> request());

        // Only locations and category narrow the list of classes to choose from; date, times and
        // instructor do not.
        mClassesFilterData.addSource(mChosenLocation, locations -> filterClasses());
        mClassesFilterData.addSource(mCategory, category -> filterClasses());
    }

    /**
     * The sources must be removed before the fields are replaced, otherwise the old LiveData
     * objects would stay attached and keep starting searches.
     */
    public void resetFilter() {
        mGroupsExResult.removeSource(mSelectedDate);
        mGroupsExResult.removeSource(mStartTime);
        mGroupsExResult.removeSource(mEndTime);
        mGroupsExResult.removeSource(mCategory);
        mGroupsExResult.removeSource(mClasses);
        mGroupsExResult.removeSource(mInstructor);
        mGroupsExResult.removeSource(mChosenLocation);
        if (mGroupsExSource != null) {
            mGroupsExResult.removeSource(mGroupsExSource);
            mGroupsExSource = null;
        }
        mClassesFilterData.removeSource(mChosenLocation);
        mClassesFilterData.removeSource(mCategory);

        mSelectedDate = new MutableLiveData<>();
        mStartTime = new MutableLiveData<>();
        mEndTime = new MutableLiveData<>();
        mCategory = new MutableLiveData<>();
        mClasses = new MutableLiveData<>();
        mInstructor = new MutableLiveData<>();
        mChosenLocation = new MutableLiveData<>();
        // Clears the results so observers see null until the next search delivers.
        mGroupsExResult.setValue(null);

        // The new params hold no value, so re-adding them sends no callback and starts no search
        // until an update method sets one.
        initSources();
    }

    /** Searches the classes of the selected date with the current search params. */
    private void request() {
        // Called for a change of any param, so it always rereads all of them.
        Date date = mSelectedDate.getValue();
        // Detaches the previous search before the date check, so a search whose date has been
        // cleared cannot still deliver its results.
        if (mGroupsExSource != null) {
            mGroupsExResult.removeSource(mGroupsExSource);
            mGroupsExSource = null;
        }
        // Without a date nothing is searched; for example, a start time chosen before any date
        // only takes effect once updateDate is called.
        if (date == null) {
            return;
        }
        Timber.d("classes search for %s", DATE_FORMAT.format(date));
        final LiveData<Resource<List<GroupEx>>> source = getData(date);
        mGroupsExSource = source;
        // LOADING is passed on with its message only; SUCCESS and ERROR are the last values, so
        // the source is detached when they arrive.
        mGroupsExResult.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mGroupsExResult.setValue(Resource.loading(data.progressMessage));
                    break;
                case ERROR:
                case SUCCESS:
                    mGroupsExResult.removeSource(source);
                    // Clears the field only when it still points to this search's source.
                    if (mGroupsExSource == source) {
                        mGroupsExSource = null;
                    }
                    mGroupsExResult.setValue(data);
                    break;
            }
        });
    }

    /**
     * Builds the repository query from the current param values and maps the repository's response
     * into a Resource holding the list of groups.
     */
    private LiveData<Resource<List<GroupEx>>> getData(Date date) {
        Date start = mStartTime.getValue();
        Date end = mEndTime.getValue();
        String startTime = start != null ? TIME_SERVER.format(start) : null;
        String endTime = end != null ? TIME_SERVER.format(end) : null;
        // An open range is closed at the day's edge: a start of 18:30 with no end searches 18:30
        // to 23:59, and an end of 09:00 with no start searches 00:00 to 09:00.
        if (startTime != null && endTime == null) {
            endTime = "23:59";
        }
        if (endTime != null && startTime == null) {
            startTime = "00:00";
        }
        Integer category = mCategory.getValue() != null ? mCategory.getValue().getId() : null;

        // Classes, instructor and locations are passed as they are, null included; the page
        // argument is 1.
        return Transformations.map(
                mRepository.getDataN(date, startTime, endTime, category, mClasses.getValue(), mInstructor.getValue(),
                        mChosenLocation.getValue(), DEFAULT_LIST_LIMIT, 1),
                data -> {
                    if (data == null) {
                        return null;
                    }
                    switch (data.status) {
                        case LOADING:
                            return Resource.loading(data.progressMessage);
                        case SUCCESS:
                            // A missing body or list becomes an empty successful list, and each
                            // group is marked as page 1 to match the page that was requested.
                            List<GroupEx> groups = data.data != null && data.data.getData() != null
                                    ? data.data.getData() : new ArrayList<>();
                            for (GroupEx groupEx : groups) {
                                groupEx.setPageNo(1);
                            }
                            return Resource.success(groups);
                        case ERROR:
                        // Any status other than LOADING and SUCCESS is reported as an error
                        // carrying the repository's message.
                        default:
                            return Resource.error(data.errorMessage);
                    }
                });
    }

    /** The classes that can be chosen for the chosen locations and category, read from the stored classes. */
    private void filterClasses() {
        // Runs synchronously on the calling thread and sets mClassesFilterData directly.
        List<Location> locations = mChosenLocation.getValue();
        Integer categoryId = mCategory.getValue() != null ? mCategory.getValue().getId() : null;

        // A null or empty location list means no location filter, so locationIds stays null.
        Integer[] locationIds = null;
        if (locations != null && !locations.isEmpty()) {
            locationIds = new Integer[locations.size()];
            for (int i = 0; i < locations.size(); i++) {
                locationIds[i] = locations.get(i).getId();
            }
        }

        List<com.selrovio.mobileapp.data.Class> classes;
        // Four cases: no filter reads all stored classes; category alone reads classes with
        // categories and keeps those whose category list contains the id; locations alone, or
        // locations and category, go through the repository.
        if (locationIds == null && categoryId == null) {
            classes = AppAdapter.database().classesDao().getClasses();
        } else if (locationIds == null) {
            classes = new ArrayList<>();
            for (com.selrovio.mobileapp.data.Class klass : AppAdapter.database().classesDao().getClassesWithCategories(categoryId)) {
                // Classes with a null category list are skipped.
                if (klass.getCategory() != null && klass.getCategory().contains(categoryId)) {
                    classes.add(klass);
                }
            }
        } else if (categoryId == null) {
            // The repository LiveData is read at once with getValue(); a null value ends as an
            // empty list below.
            classes = mRepository.getClassesFromDB(locationIds).getValue();
        } else {
            classes = mRepository.getClassesFromDB(locationIds, categoryId).getValue();
        }
        // Always posts SUCCESS, never LOADING or ERROR.
        mClassesFilterData.setValue(Resource.success(classes != null ? classes : new ArrayList<>()));
    }

    /**
     * Returns the "all" text for no chosen location, the location's own title for one, and the
     * "multiple locations" text for two or more.
     */
    public String getLocationsTitle() {
        List<Location> chosenLocations = mChosenLocation.getValue();
        if (chosenLocations == null || chosenLocations.isEmpty()) {
            return AppAdapter.resources().getString(R.string.classes_all);
        } else if (chosenLocations.size() == 1) {
            return chosenLocations.get(0).getTitle();
        } else {
            return AppAdapter.resources().getString(R.string.programs_screen_multiple_locations);
        }
    }

    /**
     * Unlike the other actions, every value, LOADING and null included, is passed on as it
     * arrives; the source is detached only on a non-null, non-loading value.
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
     * The same pattern serves checkout, unregistration fee, registration and unregistration:
     * LOADING is re-wrapped with its message, and ERROR posts the message and detaches the source.
     */
    @MainThread
    public void getClassParticipants(String token, Integer classId, String classDate) {
        final LiveData<Resource<EventParticipantResponse>> source = mRepository.getClassParticipants(token, classId, classDate);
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
                    // A SUCCESS with null data detaches the source but posts nothing, so observers
                    // keep seeing the last LOADING value.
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

    @MainThread
    public void getClassCheckout(String token, List<Integer> chosenParticipants, Integer classId, String classDate) {
        final LiveData<Resource<CheckoutResponse>> source = mCheckoutRepository.getClassCheckout(token, chosenParticipants, classId, classDate);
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

    @MainThread
    public void getClassUnregistrationFee(String token, Integer userId, Integer classId, String classDate) {
        final LiveData<Resource<ClassUnregistrationFeeResponse>> source = mRepository.getClassUnregistrationFee(token, userId, classId, classDate);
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
     * The payment arguments are passed to the repository unchanged; this method does not check
     * them.
     */
    @MainThread
    public void registerForClass(String token, Integer classId, String date, List<Integer> chosenParticipants,
                                 String payment, Integer creditCardId, String shift4UniqueId,
                                 String googlePayToken, String cardConnectToken) {
        final LiveData<Resource<BaseResponse>> source = mRepository.registerForClass(token, classId, date, chosenParticipants,
                payment, creditCardId, shift4UniqueId, googlePayToken, cardConnectToken);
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
                    // Unlike the other actions, the error keeps data.code as well, so the screen
                    // can tell which registration failure it got.
                    mClassRegistrationData.setValue(Resource.error(data.errorMessage, data.code));
                    break;
            }
        });
    }

    @MainThread
    public void unregisterForClass(String token, Integer userId, Integer classId, String classDate) {
        final LiveData<Resource<BaseResponse>> source = mRepository.unregisterForClass(token, userId, classId, classDate);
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

    /**
     * With the check on, a date on the same day as the current one is ignored, for example 10:00
     * and 15:00 of one day, so no new search starts; with it off the date is always set and a
     * search starts.
     */
    public void updateDate(Date date, boolean checkIfEqualToPreviousDate) {
        if (!checkIfEqualToPreviousDate || mSelectedDate.getValue() == null
                || !DATE_FORMAT.format(date).equals(DATE_FORMAT.format(mSelectedDate.getValue()))) {
            mSelectedDate.setValue(date);
        }
    }

    /**
     * Each setter below changes one search param; through initSources that starts a new search
     * whenever a date is set and the results are observed.
     */
    public void updateStartTime(Date time) {
        mStartTime.setValue(time);
    }

    public void updateEndTime(Date time) {
        mEndTime.setValue(time);
    }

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

    public void setChosenLocations(List<Location> chosenLocations) {
        mChosenLocation.setValue(chosenLocations);
    }

    /** An empty list of chosen locations: the search covers every location. */
    public void applyAllLocations() {
        // An empty list rather than null; filterClasses treats the two alike, and the search
        // receives the empty list.
        mChosenLocation.setValue(new ArrayList<>());
    }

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

    public LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> getClassesFilterData() {
        return mClassesFilterData;
    }

    /**
     * Returns the mediator itself rather than a read-only LiveData, so callers can also set its
     * value.
     */
    public MediatorLiveData<Resource<List<GroupEx>>> getGroupsExResult() {
        return mGroupsExResult;
    }

    public LiveData<Resource<ClassInfo>> getClassInfoData() {
        return mClassInfoData;
    }

    /**
     * Lets a screen post class info it already has, without a repository request.
     */
    public void setClassInfoData(Resource<ClassInfo> data) {
        mClassInfoData.setValue(data);
    }

    /**
     * Clears only the value; a loadClassInfo source still attached can set it again.
     */
    public void resetClassInfo() {
        mClassInfoData.setValue(null);
    }

    /**
     * This holder and the ones below (deep link class info, checkout value, chosen and event
     * participants, spot counts) are never filled by this class; screens set and read them through
     * these getters.
     */
    public MutableLiveData<ClassInfo> getClassInfo() {
        return mClassInfo;
    }

    public MutableLiveData<ClassInfo> getDeepLinkClassInfo() {
        return mDeepLinkClassInfo;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }

    public MediatorLiveData<Resource<CheckoutResponse>> getCheckoutData() {
        return mCheckoutData;
    }

    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenParticipants;
    }

    public MutableLiveData<EventParticipants> getEventParticipants() {
        return mEventParticipants;
    }

    public MediatorLiveData<Resource<EventParticipantResponse>> getClassParticipantsData() {
        return mClassParticipantsData;
    }

    public MediatorLiveData<Resource<ClassUnregistrationFeeResponse>> getClassUnregistrationFeeData() {
        return mClassUnregistrationFeeData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getClassUnregistrationData() {
        return mClassUnregistrationData;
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
}
