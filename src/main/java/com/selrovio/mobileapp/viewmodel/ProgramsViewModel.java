/*
 * Holds the state for browsing, searching, checking out and registering for programs as LiveData
 * that screens observe. Each request method takes a new LiveData from ProgramsRepository or
 * CheckoutRepository and adds it as a source of the matching MediatorLiveData field, which keeps
 * the same identity across requests. The source is removed once a final ERROR or SUCCESS arrives.
 * The chosen category, instructor, age, program and locations are plain MutableLiveData values
 * that the no-argument searchPrograms reads to build its query, so they must be set before that
 * call, and resetFields puts them back to their defaults. Request methods are marked MainThread
 * because LiveData setValue and MediatorLiveData addSource must be called on the main thread.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.ProgramsRepository;

import java.util.List;

public class ProgramsViewModel extends ViewModel {

    /**
     * Receives only the final non-loading result of filterPrograms; resetFields sets it to null,
     * so observers must accept a null Resource.
     */
    private final MediatorLiveData<Resource<List<Program>>> mProgramsFilterData = new MediatorLiveData<>();
    private final ProgramsRepository mProgramsRepository = new ProgramsRepository();
    /**
     * Shared by both searchPrograms overloads. A second search started before the first finishes
     * adds a second source, so both results reach observers in the order they arrive.
     */
    private final MediatorLiveData<Resource<ProgramSearchResponse>> mProgramsSearchData = new MediatorLiveData<>();
    private final MutableLiveData<List<Location>> mChosenLocations = new MutableLiveData<>();
    private final MutableLiveData<EventCategory> mChosenCategory = new MutableLiveData<>();
    private final MutableLiveData<Instructor> mChosenInstructor = new MutableLiveData<>();
    /**
     * Kept as text and parsed only inside searchPrograms(); any value that Integer.parseInt
     * rejects simply drops the age filter.
     */
    private final MutableLiveData<String> mChosenAge = new MutableLiveData<>();
    private final MutableLiveData<Program> mChosenProgram = new MutableLiveData<>();
    /**
     * Written by getProgramInfo, by the test helper below, and directly through
     * setChosenSearchedProgram, so observers cannot tell which of these produced a value.
     */
    private final MediatorLiveData<Resource<ProgramInfo>> mChosenSearchedProgram = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ProgramClassList>> mProgramClassListData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mProgramParticipantsData = new MediatorLiveData<>();
    private final MutableLiveData<List<EventParticipant>> mChosenProgramParticipants = new MutableLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mProgramRegisterData = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> mIsFromLocationChoose = new MutableLiveData<>();
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();
    private final MediatorLiveData<Resource<CheckoutResponse>> mCheckoutData = new MediatorLiveData<>();
    /**
     * The checkout, deep-link, participant, spot and search-result holders are never written
     * inside this class; callers fill and read them through the getters.
     */
    private final MutableLiveData<Checkout> mCheckoutValue = new MutableLiveData<>();
    private final MutableLiveData<ProgramInfo> mDeepLinkProgramInfo = new MutableLiveData<>();
    private final MutableLiveData<EventParticipants> mEventParticipants = new MutableLiveData<>();
    private final MutableLiveData<Integer> mAvailableSpots = new MutableLiveData<>();
    private final MutableLiveData<List<ProgramSearched>> mSearchResult = new MutableLiveData<>();

    /**
     * Unlike the other request methods, LOADING values are not forwarded here, so observers see
     * nothing until the single SUCCESS or ERROR resource arrives.
     */
    @MainThread
    public void filterPrograms(String token, Integer date, Integer interval) {
        LiveData<Resource<List<Program>>> source = mProgramsRepository
                .getPrograms(token, date, interval);

        mProgramsFilterData.addSource(source, listResource -> {
            // The source is detached on its first non-loading value, so any later emission from
            // the same repository LiveData is ignored.
            if (listResource != null && listResource.status != Status.LOADING) {
                // Removing the source before calling setValue means the mediator stops listening
                // to this request before it publishes the result.
                mProgramsFilterData.removeSource(source);
                mProgramsFilterData.setValue(listResource);
            }
        });
    }

    /**
     * Sends the given ids as they are; because locationsIds is varargs, callers may pass no
     * location, one, or several.
     */
    @MainThread
    public void searchPrograms(String token, Integer eventCategoryIds, Integer age, Integer instructorIds, Integer programIds, Integer... locationsIds) {
        LiveData<Resource<ProgramSearchResponse>> source = mProgramsRepository.searchPrograms(token,
                eventCategoryIds, age, instructorIds, programIds, locationsIds);
        mProgramsSearchData.addSource(source, programSearchResponseResource -> {
            if (programSearchResponseResource != null) {
                switch (programSearchResponseResource.status) {
                    case ERROR:
                        // ERROR and SUCCESS both detach the source, so each call delivers exactly
                        // one final state to the mediator.
                        mProgramsSearchData.removeSource(source);
                        // The error Resource is rebuilt from errorMessage alone, so any data
                        // carried by the repository's error resource is not passed on.
                        mProgramsSearchData.setValue(Resource.error(programSearchResponseResource.errorMessage));
                        break;
                    case LOADING:
                        // LOADING keeps the source attached so that the later final state still
                        // reaches the mediator.
                        mProgramsSearchData.setValue(Resource.loading(programSearchResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.success(programSearchResponseResource.data));
                        break;
                }
            }
        }
        );
    }

    /**
     * Builds the query from the current selections. Each unset selection becomes a null argument,
     * which removes that filter instead of matching on it.
     */
    @MainThread
    public void searchPrograms() {
        Integer eventCategoryIds = null;
        Integer ages = null;
        Integer instructorIds = null;
        Integer programIds = null;
        // Stays null when no locations were chosen. Passing a null Integer[] to the varargs
        // parameter hands over a null array, not an array holding one null.
        Integer[] locationIds = null;
        if (mChosenCategory.getValue() != null) {
            eventCategoryIds = mChosenCategory.getValue().getId();
        }

        // parseInt throws NumberFormatException for null as well as for non-digit text, so an
        // unset age and a non-numeric hint both leave ages null. For example, "12" gives 12, while
        // " 12" with a leading space gives null.
        try {
            ages = Integer.parseInt(mChosenAge.getValue());
        } catch (NumberFormatException ignored) {

        }

        if (mChosenInstructor.getValue() != null) {
            instructorIds = mChosenInstructor.getValue().getId();
        }

        if (mChosenProgram.getValue() != null) {
            programIds = mChosenProgram.getValue().getId();
        }

        if (mChosenLocations.getValue() != null) {
            locationIds = getLocationsIds(mChosenLocations.getValue());
        }

        // The token comes from stored preferences here, unlike the overload above, where the
        // caller passes it in.
        LiveData<Resource<ProgramSearchResponse>> source = mProgramsRepository.searchPrograms(AppAdapter.prefs().getToken(),
                eventCategoryIds, ages, instructorIds, programIds, locationIds);
        mProgramsSearchData.addSource(source, programSearchResponseResource -> {
            if (programSearchResponseResource != null) {
                switch (programSearchResponseResource.status) {
                    case ERROR:
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.error(programSearchResponseResource.errorMessage));
                        break;
                    case LOADING:
                        mProgramsSearchData.setValue(Resource.loading(programSearchResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mProgramsSearchData.removeSource(source);
                        mProgramsSearchData.setValue(Resource.success(programSearchResponseResource.data));
                        break;
                }
            }
        }
        );
    }

    /**
     * Copies ids position by position, so locations with ids 3 and 8 give [3, 8]. An empty list
     * gives an empty array, which differs from the null used when no locations are set.
     */
    private Integer[] getLocationsIds(List<Location> locations) {
        Integer[] locationsIds = new Integer[locations.size()];
        for (int i = 0; i < locations.size(); i++) {
            locationsIds[i] = locations.get(i).getId();
        }
        return locationsIds;
    }

    /**
     * Fills mChosenSearchedProgram with loading, then error or success, for one program id.
     */
    @MainThread
    public void getProgramInfo(String token, Integer programId) {
        LiveData<Resource<ProgramInfo>> source = mProgramsRepository.getProgramInfo(token, programId);
        mChosenSearchedProgram.addSource(source, programInfoResource -> {
            if (programInfoResource != null) {
                switch (programInfoResource.status) {
                    case ERROR:
                        mChosenSearchedProgram.removeSource(source);
                        mChosenSearchedProgram.setValue(Resource.error(programInfoResource.errorMessage));
                        break;
                    case LOADING:
                        mChosenSearchedProgram.setValue(Resource.loading(programInfoResource.progressMessage));
                        break;
                    case SUCCESS:
                        mChosenSearchedProgram.removeSource(source);
                        // On a SUCCESS without data the source is still removed but nothing is
                        // published, so observers are left holding the last LOADING value.
                        if (programInfoResource.data != null) {
                            mChosenSearchedProgram.setValue(Resource.success(programInfoResource.data));
                        }
                        break;
                }
            }
        }
        );
    }

    /**
     * Same flow as getProgramInfo, but it feeds mProgramClassListData. A SUCCESS with null data
     * likewise leaves the LOADING value in place.
     */
    @MainThread
    public void getProgramClassList(String token, Integer programId) {
        LiveData<Resource<ProgramClassList>> source = mProgramsRepository.getProgramClassList(token, programId);
        mProgramClassListData.addSource(source, programClassListResource -> {
            if (programClassListResource != null) {
                switch (programClassListResource.status) {
                    case ERROR:
                        mProgramClassListData.removeSource(source);
                        mProgramClassListData.setValue(Resource.error(programClassListResource.errorMessage));
                        break;
                    case LOADING:
                        mProgramClassListData.setValue(Resource.loading(programClassListResource.progressMessage));
                        break;
                    case SUCCESS:
                        mProgramClassListData.removeSource(source);
                        if (programClassListResource.data != null) {
                            mProgramClassListData.setValue(Resource.success(programClassListResource.data));
                        }
                        break;
                }
            }
        }
        );
    }

    /**
     * Loads the participant response for one program into mProgramParticipantsData. Nothing here
     * writes the result into mChosenProgramParticipants; that holder is filled only by callers.
     */
    @MainThread
    public void getProgramParticipants(String token, Integer programId) {
        LiveData<Resource<EventParticipantResponse>> source = mProgramsRepository.getProgramParticipants(token, programId);
        mProgramParticipantsData.addSource(source, eventParticipantsResponseResource -> {
            if (eventParticipantsResponseResource != null) {
                switch (eventParticipantsResponseResource.status) {
                    case ERROR:
                        mProgramParticipantsData.removeSource(source);
                        mProgramParticipantsData.setValue(Resource.error(eventParticipantsResponseResource.errorMessage));
                        break;
                    case LOADING:
                        mProgramParticipantsData.setValue(Resource.loading(eventParticipantsResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mProgramParticipantsData.removeSource(source);
                        if (eventParticipantsResponseResource.data != null) {
                            mProgramParticipantsData.setValue(Resource.success(eventParticipantsResponseResource.data));
                        }
                        break;
                }
            }
        }
        );
    }

    /**
     * The only call into CheckoutRepository. The session ids and credits are passed through
     * unchanged, and the result goes to mCheckoutData, not mCheckoutValue.
     */
    @MainThread
    public void getProgramCheckout(String token, List<Integer> sessionIds, Integer credits) {
        LiveData<Resource<CheckoutResponse>> source = mCheckoutRepository.getProgramCheckout(token, sessionIds, credits);
        mCheckoutData.addSource(source, checkoutResponseResource -> {
            if (checkoutResponseResource != null) {
                switch (checkoutResponseResource.status) {
                    case ERROR:
                        mCheckoutData.removeSource(source);
                        mCheckoutData.setValue(Resource.error(checkoutResponseResource.errorMessage));
                        break;
                    case LOADING:
                        mCheckoutData.setValue(Resource.loading(checkoutResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mCheckoutData.removeSource(source);
                        if (checkoutResponseResource.data != null) {
                            mCheckoutData.setValue(Resource.success(checkoutResponseResource.data));
                        }
                        break;
                }
            }
        }
        );
    }

    /**
     * Passes the payment fields straight to the repository without checking them here. The result
     * arrives in mProgramRegisterData with the same loading, error and success handling as the
     * other requests.
     */
    @MainThread
    public void registerForProgram(String token, Integer programId, List<Integer> participantIds,
                                   String payType, Integer referencePaymentCode,
                                   String cardNumber, String cvv, String expirationDate) {
        LiveData<Resource<BaseResponse>> source = mProgramsRepository
                .registerForProgram(token, programId, participantIds, payType,
                        referencePaymentCode, cardNumber, cvv, expirationDate);
        mProgramRegisterData.addSource(source, programInfoResource -> {
            if (programInfoResource != null) {
                switch (programInfoResource.status) {
                    case ERROR:
                        mProgramRegisterData.removeSource(source);
                        mProgramRegisterData.setValue(Resource.error(programInfoResource.errorMessage));
                        break;
                    case LOADING:
                        mProgramRegisterData.setValue(Resource.loading(programInfoResource.progressMessage));
                        break;
                    case SUCCESS:
                        mProgramRegisterData.removeSource(source);
                        // The registration SUCCESS is published only when the response body is
                        // non-null; otherwise observers keep seeing LOADING.
                        if (programInfoResource.data != null) {
                            mProgramRegisterData.setValue(Resource.success(programInfoResource.data));
                        }
                        break;
                }
            }
        }
        );
    }

    /**
     * The getters return the LiveData objects themselves, so callers can call setValue on them
     * directly without going through the setters.
     */
    public MutableLiveData<EventParticipants> getEventParticipants() {
        return mEventParticipants;
    }

    public MutableLiveData<List<Location>> getChosenLocations() {
        return mChosenLocations;
    }

    public void setChosenLocations(List<Location> locations) {
        mChosenLocations.setValue(locations);
    }

    public MutableLiveData<EventCategory> getChosenCategory() {
        return mChosenCategory;
    }

    public void setChosenCategory(EventCategory eventCategory) {
        mChosenCategory.setValue(eventCategory);
    }

    public MutableLiveData<Instructor> getChosenInstructor() {
        return mChosenInstructor;
    }

    public void setChosenInstructor(Instructor instructor) {
        mChosenInstructor.setValue(instructor);
    }

    public MutableLiveData<String> getChosenAge() {
        return mChosenAge;
    }

    public void setChosenAge(String age) {
        mChosenAge.setValue(age);
    }

    public MutableLiveData<Program> getChosenProgram() {
        return mChosenProgram;
    }

    public void setChosenProgram(Program program) {
        mChosenProgram.setValue(program);
    }

    public MediatorLiveData<Resource<List<Program>>> getProgramsFilterData() {
        return mProgramsFilterData;
    }

    public MediatorLiveData<Resource<ProgramSearchResponse>> getProgramsSearchData() {
        return mProgramsSearchData;
    }

    public MediatorLiveData<Resource<ProgramInfo>> getChosenSearchedProgram() {
        return mChosenSearchedProgram;
    }

    /**
     * Lets a caller publish program info that it already has, without a request. This value may be
     * replaced later by an in-flight getProgramInfo source that is still attached.
     */
    public void setChosenSearchedProgram(Resource<ProgramInfo> programInfo) {
        mChosenSearchedProgram.setValue(programInfo);
    }

    public MediatorLiveData<Resource<ProgramClassList>> getProgramClassListData() {
        return mProgramClassListData;
    }

    public MutableLiveData<ProgramInfo> getDeepLinkProgramInfo() {
        return mDeepLinkProgramInfo;
    }

    public MutableLiveData<Boolean> getIsFromLocationChoose() {
        return mIsFromLocationChoose;
    }

    public MediatorLiveData<Resource<EventParticipantResponse>> getProgramParticipantsData() {
        return mProgramParticipantsData;
    }

    public MutableLiveData<List<EventParticipant>> getChosenParticipants() {
        return mChosenProgramParticipants;
    }

    public MediatorLiveData<Resource<CheckoutResponse>> getCheckoutData() {
        return mCheckoutData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getProgramRegisterData() {
        return mProgramRegisterData;
    }

    public MutableLiveData<Checkout> getCheckoutValue() {
        return mCheckoutValue;
    }

    public MutableLiveData<List<ProgramSearched>> getSearchResult() {
        return mSearchResult;
    }

    public MutableLiveData<Integer> getAvailableSpots() {
        return mAvailableSpots;
    }

    /**
     * Clears the search selections and results. Locations, participants, checkout values and
     * deep-link info are left as they are.
     */
    public void resetFields() {
        setChosenCategory(null);
        setChosenInstructor(null);
        // Age is reset to a localized hint string instead of null. searchPrograms() treats it as
        // "no age filter" whenever parseInt rejects it.
        setChosenAge(AppAdapter.context().getString(R.string.programs_all_ages_hint));
        setChosenProgram(null);
        // Setting the mediators to null does not remove sources that are still attached, so a
        // request started before the reset can still publish after it.
        getProgramsSearchData().setValue(null);
        getProgramsFilterData().setValue(null);
        getChosenProgram().setValue(null);
        getSearchResult().setValue(null);
    }

    /**
     * Uses the repository's raw ProgramInfoResponse stream and unwraps its inner data. The result
     * lands in the same mChosenSearchedProgram that getProgramInfo uses.
     */
    @VisibleForTesting
    public void testMethodCallToTestProgramInfoData(String token, Integer programId) {
        LiveData<Resource<ProgramInfoResponse>> source = mProgramsRepository.getProgramInfoForUnitTesting(token, programId);
        mChosenSearchedProgram.addSource(source, programInfoResponseResource -> {
            // The source is detached on its first emission, whatever its status, so only that
            // first value is ever handled. A LOADING first value therefore stays the final state.
            mChosenSearchedProgram.removeSource(source);

            // There is no null check on the emitted resource here, unlike the production handlers
            // above.
            switch (programInfoResponseResource.status) {
                case ERROR:
                    mChosenSearchedProgram.removeSource(source);
                    mChosenSearchedProgram.setValue(Resource.error(programInfoResponseResource.errorMessage));
                    break;
                case LOADING:
                    mChosenSearchedProgram.setValue(Resource.loading(programInfoResponseResource.progressMessage));
                    break;
                case SUCCESS:
                    mChosenSearchedProgram.removeSource(source);
                    if (programInfoResponseResource.data != null) {
                        // getData() extracts the ProgramInfo from the response wrapper, so
                        // observers receive the same type that getProgramInfo publishes.
                        mChosenSearchedProgram.setValue(Resource.success(programInfoResponseResource.data.getData()));
                    }
                    break;
            }
        }
        );
    }
}
