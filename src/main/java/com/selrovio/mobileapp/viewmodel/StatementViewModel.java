/*
 * Holds the state behind a billing statement screen and turns it into repository requests. The
 * selected month, the statement type, the available months and the set of months picked for an
 * emailed report sit in MutableLiveData fields. Each request method attaches a repository LiveData
 * to a MediatorLiveData, forwards its Resource values and detaches once a non-loading status
 * arrives. setDate and setType must run before requestStatement, and updateReportDate must select
 * a month before sendRequestWithEmail does anything.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.UserBalance;
import com.selrovio.mobileapp.data.billing.Statement;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.StatementResponse;
import com.selrovio.mobileapp.repository.StatementRepository;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public class StatementViewModel extends ViewModel {
    /**
     * Both formats render a month key with a four-digit year and a two-digit month. DATE_SERVER
     * builds the request key from a Date, and SERVER_DATE_FORMAT parses server strings back into
     * Dates.
     */
    private static final SimpleDateFormat DATE_SERVER = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);

    private final StatementRepository statementRepository = new StatementRepository();

    private final MutableLiveData<String> mSelectedDate = new MutableLiveData<>();

    private final MutableLiveData<List<Date>> mDates = new MutableLiveData<>();

    private final MutableLiveData<String> mType = new MutableLiveData<>();

    private final MutableLiveData<Set<Date>> mReportDates = new MutableLiveData<>();

    private final MutableLiveData<StatementItem> mSelectedStatementItem = new MutableLiveData<>();

    private final MediatorLiveData<Resource<BaseResponse>> mSendReportRequest = new MediatorLiveData<>();

    private final MediatorLiveData<Resource<UserBalance>> mUserBalance = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<Statement>> mUserStatement = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<Statement>> mUserStatementByDate = new MediatorLiveData<>();

    public LiveData<Resource<UserBalance>> getUserBalance() {
        return mUserBalance;
    }

    public LiveData<Resource<Statement>> getUserStatement() {
        return mUserStatement;
    }

    public LiveData<Resource<Statement>> getUserStatementByDate() {
        return mUserStatementByDate;
    }

    public MediatorLiveData<Resource<BaseResponse>> getSendReportRequest() {
        return mSendReportRequest;
    }

    /**
     * The check compares the formatted month, not the Date, so picking another day in the month
     * already selected leaves mSelectedDate unchanged and sends no new notification.
     */
    public void setDate(Date date) {
        if (!DATE_SERVER.format(date).equals(mSelectedDate.getValue()))
            mSelectedDate.setValue(DATE_SERVER.format(date));
    }

    public void requestStatementForDate(String date, String type) {
        if (TextUtil.isEmpty(date) || TextUtil.isEmpty(type))
            return;

        // Loading is emitted before the repository call, so observers see progress even if the
        // source is slow to emit.
        mUserStatementByDate.setValue(Resource.loading(""));

        LiveData<Resource<StatementResponse>> statementSource = statementRepository.getUserStatement(date, type);
        mUserStatementByDate.addSource(statementSource, response -> {
            // A null emission is ignored and the source stays attached until a later value
            // arrives.
            if (response == null)
                return;
            switch (response.status) {
                case LOADING:
                    mUserStatementByDate.setValue(Resource.loading(response.progressMessage));
                    break;
                case SUCCESS:
                    // Detaching on SUCCESS and on ERROR means later emissions from this source no
                    // longer reach the mediator.
                    mUserStatementByDate.removeSource(statementSource);
                    // missing data or no rows yields an empty statement
                    if (response.data != null && response.data.getData() != null && response.data.getData().getRows().size() > 0)
                        mUserStatementByDate.setValue(Resource.success(response.data.getData()));
                    else {
                        // A success on this path therefore carries a Statement with a non-null row
                        // list, possibly empty, and never a null payload.
                        Statement statement = new Statement();
                        statement.setRows(new ArrayList<>());
                        mUserStatementByDate.setValue(Resource.success(statement));
                    }
                    break;
                case ERROR:
                    mUserStatementByDate.removeSource(statementSource);
                    mUserStatementByDate.setValue(Resource.error(response.errorMessage));
                    break;
            }
        });
    }

    public void requestStatement() {
        // Reads the month and type stored earlier by setDate and setType. If either is missing,
        // the call returns without emitting a loading state.
        String date = mSelectedDate.getValue();
        String type = mType.getValue();
        if (TextUtil.isEmpty(date) || TextUtil.isEmpty(type)) {
            return;
        }

        mUserStatement.setValue(Resource.loading(""));
        LiveData<Resource<StatementResponse>> statementSource = statementRepository.getUserStatement(date, type);
        mUserStatement.addSource(statementSource, response -> {
            if (response == null)
                return;
            switch (response.status) {
                case LOADING:
                    mUserStatement.setValue(Resource.loading(response.progressMessage));
                    break;
                case SUCCESS:
                    mUserStatement.removeSource(statementSource);
                    // Unlike requestStatementForDate, the payload is passed on as received, so a
                    // statement with no rows reaches observers unchanged.
                    mUserStatement.setValue(Resource.success(response.data.getData()));
                    break;
                case ERROR:
                    mUserStatement.removeSource(statementSource);
                    mUserStatement.setValue(Resource.error(response.errorMessage));
                    break;
            }
        });
    }

    public void requestUserBalance() {
        // No loading value is set up front. Every emission, including null and LOADING, is
        // forwarded, and the source is detached at the first non-null, non-loading status.
        LiveData<Resource<UserBalance>> source = statementRepository.getUserBalance();
        mUserBalance.addSource(source, response -> {
            if (response != null && response.status != Status.LOADING)
                mUserBalance.removeSource(source);
            mUserBalance.setValue(response);
        });
    }

    public void sendRequestWithEmail(String email) {
        Set<Date> reportDates = mReportDates.getValue();
        if (reportDates == null || reportDates.isEmpty())
            return;

        // The selected months are handed to the repository as an array. The type comes from mType
        // and is passed even if it was never set.
        LiveData<Resource<BaseResponse>> source = statementRepository.sendStatement(email, mType.getValue(), reportDates.toArray(new Date[reportDates.size()]));
        mSendReportRequest.addSource(source, response -> {
            if (response.status != Status.LOADING)
                mSendReportRequest.removeSource(source);
            mSendReportRequest.setValue(response);
        });
    }

    public LiveData<List<Date>> getDates() {
        return mDates;
    }

    public void setDates(List<Date> dates) {
        mDates.setValue(dates);
    }

    /**
     * Parse failures are logged and skipped rather than thrown. The result keeps the input order
     * but can be shorter: three strings with one unparseable entry give two Dates.
     */
    public List<Date> createMonthList(List<String> dates) {
        List<Date> monthsList = new ArrayList<>();
        for (String date : dates) {
            try {
                Date currentDate = SERVER_DATE_FORMAT.parse(date);
                monthsList.add(currentDate);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return monthsList;
    }

    public MutableLiveData<Set<Date>> getReportDates() {
        return mReportDates;
    }

    public MutableLiveData<String> getType() {
        return mType;
    }

    public void setType(String type) {
        // The equality check means that choosing the current type again does not notify observers.
        if (!type.equals(mType.getValue())) {
            mType.setValue(type);
        }
    }

    public MutableLiveData<StatementItem> getSelectedStatementItem() {
        return mSelectedStatementItem;
    }

    public void setSelectedStatementItem(StatementItem selectedStatementItem) {
        mSelectedStatementItem.setValue(selectedStatementItem);
    }

    public void updateReportDate(int bindingAdapterPosition, boolean isSelected) {
        List<Date> dates = getDates().getValue();
        // A position past the end of mDates, or a missing list, is ignored.
        if (dates != null && dates.size() - 1 >= bindingAdapterPosition) {
            Date date = dates.get(bindingAdapterPosition);
            Set<Date> reportDates = mReportDates.getValue();
            // The set is created on the first selection and is changed in place after that.
            if (reportDates == null)
                reportDates = new HashSet<>();
            if (isSelected)
                reportDates.add(date);
            else
                reportDates.remove(date);
            // setValue with the same set instance still notifies observers, and that is what
            // pushes the in-place changes out.
            mReportDates.setValue(reportDates);
        }
    }

    public void resetValues() {
        // Clears the statement, the balance and the month but keeps the type, the available months
        // and the report selection. With the month set to null, the next setDate always emits.
        mUserStatement.setValue(null);
        mUserBalance.setValue(null);
        mSelectedDate.setValue(null);
    }

    public void resetStatementByDate() {
        // Only the by-date result is cleared; it is reset apart from resetValues.
        mUserStatementByDate.setValue(null);
    }
}
