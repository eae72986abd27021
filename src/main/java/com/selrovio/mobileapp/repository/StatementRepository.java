/*
 * Loads the user's balance and statement data from the server and sends statements for chosen
 * months, returning each result as LiveData wrapped in Resource. The balance goes through
 * NetworkBoundResource, with stored preferences serving as its local copy. Statements go through
 * NetworkResource and are not stored. Every request takes its token and selected profile id from
 * AppAdapter.prefs() at the moment the call is created.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.UserBalance;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.StatementResponse;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatementRepository {

    /**
     * One executor set per repository instance, shared by all three requests it builds.
     */
    private final AppExecutors mAppExecutors = new AppExecutors();
    /**
     * Produces the month keys sent to the server: a four-digit year, a hyphen and a two-digit
     * month, with English locale so the digits do not depend on the device language.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);

    /**
     * Returns the balance kept in preferences first. A network request is made only when the
     * device reports connectivity, whatever the stored value is, and each response overwrites the
     * stored balance.
     */
    public LiveData<Resource<UserBalance>> getUserBalance() {
        return new NetworkBoundResource<UserBalance, UserBalanceResponse>(this.mAppExecutors) {
            protected void saveCallResult(@NonNull UserBalanceResponse item) {
            	AppAdapter.prefs().setUserBalance(item.getData());
            }

            protected boolean shouldFetch(@Nullable UserBalance data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            protected LiveData<UserBalance> loadFromDb() {
                MutableLiveData<UserBalance> data = new MutableLiveData<>();
                // Wraps the preference value in a fresh LiveData on every call, so it holds a
                // single snapshot and does not follow later preference changes.
                data.setValue(AppAdapter.prefs().getUserBalance());
                return data;
            }

            @NonNull
            protected LiveData<ApiResponse<UserBalanceResponse>> createCall() {
                // The selected profile id is turned into a string by concatenation before it is
                // sent.
                return AppAdapter.serverApi().getUserBalance(AppAdapter.prefs().getToken(), "" + AppAdapter.prefs().getSelectedProfileId());
            }
        }.asLiveData();
    }

    /**
     * Fetches one statement for the given bill type and format without a progress indicator; the
     * response is handed on through the LiveData only.
     */
    public LiveData<Resource<StatementResponse>> getUserStatement(final String billType, final String statementFormat) {

        return new NetworkResource<StatementResponse>(mAppExecutors) {

            protected void saveCallResult(@NonNull StatementResponse item) {
                // Saves nothing; the call has no effect on state.
                item.toString();
            }

            @NonNull
            protected LiveData<ApiResponse<StatementResponse>> createCall() {

                String userProfileId = String.valueOf(AppAdapter.prefs().getProfileId());
                String profileIdAddedAs = String.valueOf(AppAdapter.prefs().getSelectedProfileId());
                // The request uses the selected profile id, not the account's own profile id.
                return AppAdapter.serverApi().getUserStatement(AppAdapter.prefs().getToken(), String.valueOf(AppAdapter.prefs().getSelectedProfileId()), billType, statementFormat);
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }

                .asLiveData();
    }

    /**
     * Turns each Date into a year-month key before the request is built, so dates edited after
     * this call do not change what is sent. Passing no months sends an empty array.
     */
    public LiveData<Resource<BaseResponse>> sendStatement(final String email, final String statementFormat, final Date... months) {
        final List<String> monthsStrings = new ArrayList<>();
        for (Date month : months) {
            monthsStrings.add(SERVER_DATE_FORMAT.format(month));
        }
        return new NetworkResource<BaseResponse>(mAppExecutors) {
            protected void saveCallResult(@NonNull BaseResponse item) {
            }

            @NonNull
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Sends the e-mail address, the format and all month keys in the order given,
                // while showing the "sending" progress text.
                return AppAdapter.serverApi().sendStatement(AppAdapter.prefs().getToken(), "" + AppAdapter.prefs().getSelectedProfileId(), email, statementFormat, monthsStrings.toArray(new String[monthsStrings.size()]));
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.sending);
            }
        }.asLiveData();
    }
}
