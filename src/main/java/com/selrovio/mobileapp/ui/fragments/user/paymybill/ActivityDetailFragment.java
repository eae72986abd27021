/*
 * Shows one statement item picked on the account activity screen. initData reads the selected item
 * from the activity-scoped StatementViewModel, replaces its type with the extended type when one
 * is present, capitalises its status and turns its timestamp into a short display form. initViews
 * then binds the date and the item and sets whether the status is visible. When the view is
 * destroyed, it calls the back callback registered through newInstance and clears the selected
 * item.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.FragmentActivityDetailBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityDetailFragment extends BaseToolbarFragment<FragmentActivityDetailBinding> {

    /**
     * Parses timestamps in year-month-day form with 24-hour time; CLIENT_DATE_FORMAT writes them
     * as two-digit month/day/year with 12-hour time and an AM/PM marker, which initViews
     * lowercases.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MM/dd/yy h:mma", Locale.ENGLISH);

    private StatementViewModel mStatementViewModel;

    private StatementItem mStatementItem;

    private String formattedDate;

    /**
     * Static, so the callback belongs to the class rather than to one instance; it fires once and
     * is cleared in onDestroyView.
     */
    static AccountActivityFragment.BackToAccountActivity mListener = null;

    public static ActivityDetailFragment newInstance(final AccountActivityFragment.BackToAccountActivity backToAccountActivity) {
        // A later newInstance call replaces any callback that has not fired yet.
        ActivityDetailFragment.mListener = backToAccountActivity;
        return new ActivityDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_detail;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Expects initData to have already set formattedDate and mStatementItem.
        super.initViews();

        /* DATE */
        mBinding.setDate(formattedDate.toLowerCase());
        if (mStatementItem != null) {
            /* statementItem */
            mBinding.setItem(mStatementItem);


            // The status row is shown only when the status is non-null and non-empty.
            if (mStatementItem.getStatus() == null || mStatementItem.getStatus().isEmpty()) {
                mBinding.setIsStatusVisible(false);
            } else {
                mBinding.setIsStatusVisible(true);
            }

        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        setToolbarTitle();
        mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
        // Null when nothing is selected, in which case upperDetailTypeAndStatus changes nothing.
        mStatementItem = mStatementViewModel.getSelectedStatementItem().getValue();

        upperDetailTypeAndStatus();
        initDate();
    }

    private void upperDetailTypeAndStatus() {
        /** Type String */
        if (mStatementItem != null) {
            String type = mStatementItem.getType();
            String status = mStatementItem.getStatus();
            String extendedType = mStatementItem.getExtendedType();

            if (extendedType != null && !extendedType.isEmpty()) {
                // Changes the item object itself, so the bound type shows the extended type
                // instead of the plain one.
                mStatementItem.setType(extendedType);
            }

            if (status != null && !status.isEmpty()) {
                // Upper-cases only the first character and leaves the rest as it is, so "pending"
                // becomes "Pending".
                String newString = status.substring(0, 1).toUpperCase() + status.substring(1);
                mStatementItem.setStatus(newString);
            }
        }
    }

    private void initDate() {
        /** Date */
        Date date = null;
        try {
            date = SERVER_DATE_FORMAT.parse(mStatementItem.getDateTime());
            formattedDate = CLIENT_DATE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the raw server string is shown instead, still lowercased by
            // initViews.
            formattedDate = mStatementItem.getDateTime();
        }
    }

    private void setToolbarTitle() {
        getActivity().setTitle(getResources().getString(R.string.billing_account_activity_detail_title));
    }

    @Override
    public void onDestroyView() {
        if (mListener != null) {
            // Tells AccountActivityFragment to leave its detail state and restore its title;
            // clearing the field afterwards makes the callback fire only once.
            mListener.goBack();
            mListener = null;
        }
        // Clears the selection so the shared view model does not keep pointing at this item.
        mStatementViewModel.setSelectedStatementItem(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the detail title again each time the screen comes back to the front.
        setToolbarTitle();
    }

}
