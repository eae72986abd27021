/*
 * Lets the user tick statement months, enter an email address and ask the activity-scoped
 * StatementViewModel to email the statement. initData creates the view model and observes its
 * month list, which fills the checklist, and its send-request state, which drives toolbar
 * progress, an error toast or the success screen. initViews reads mStatementViewModel, so it
 * relies on initData having run first, and the dates observer writes into mDatesAdapter, which
 * initViews creates. Each checkbox toggle goes to updateReportDate by row position, and the send
 * menu item validates the input before calling sendRequestWithEmail.
 */
package com.selrovio.mobileapp.ui.fragments.user.statement;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.statement.StatementSelectDateAdapter;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmetSendStatementBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public class SendStatementFragment extends BaseToolbarFragment<FragmetSendStatementBinding> implements StatementSelectDateAdapter.OnCheckedChangeListener {

    /**
     * Starts empty and is refilled each time the view model's month list changes.
     */
    private StatementSelectDateAdapter mDatesAdapter;
    private StatementViewModel mStatementViewModel;

    @Override
    protected String getTitle() {
        return getString(R.string.email_statement);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getToolbarBinding().setIsCancelVisible(true);

        getToolbarBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hidden before leaving because onResume is what shows it again.
                getToolbarBinding().setIsCancelVisible(false);

                mActivity.changeBackButton(true);
                mActivity.popFragment(mActivity.mCurrentTab);
            }
        });

        // Scoped to the activity, so this is the same instance StatementInfoFragment fills through
        // setDates; the months listed here come from that screen's last response.
        mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);

        //reset value
        if (mStatementViewModel.getSendReportRequest().getValue() != null) {
            mStatementViewModel.getSendReportRequest().setValue(null);
        }

        mStatementViewModel.getDates().observe(this, dates -> {
            // A null list hides progress and leaves the rows as they were.
            if (dates == null) {
                hideToolbarProgress();
                return;
            }
            mDatesAdapter.setData(dates);
        });

        mStatementViewModel.getSendReportRequest().observe(this, stringResource -> {
            if (stringResource != null) {
                switch (stringResource.status) {
                    case LOADING:
                        showToolbarProgress(stringResource.progressMessage);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        // Cleared so the error is not replayed when the observer attaches again;
                        // the null this sets is ignored by the check above.
                        mStatementViewModel.getSendReportRequest().setValue(null);
                        Toast.makeText(getActivity(), stringResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // SUCCESS is not cleared here; the reset at the top of initData clears it
                        // on the next visit.
                        openSuccessScreen();
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        setEditTextUnderlineColor();

        // 128 out of 255 is about half opacity, applied to the accent colour for the hint text.
        int alpha = 128; // 50% transparent
        int setAlpha = ColorUtils.setAlphaComponent(
                AppAdapter.resources().getColor(R.color.accentPrimary), alpha);
        mBinding.editText.setHintTextColor(setAlpha);

        // create and set RecyclerView adapter
        mDatesAdapter = new StatementSelectDateAdapter(getActivity(), new ArrayList<>(), this);

        mBinding.recyclerView.setAdapter(mDatesAdapter);
        mDatesAdapter.notifyDataSetChanged();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.color.divider));

        // Clearing the selection stops ticks from an earlier visit carrying over; sendStatement
        // treats null as no month selected.
        MutableLiveData<Set<Date>> dates = mStatementViewModel.getReportDates();
        dates.setValue(null);

        // Prefills the address from the user selected in UserViewModel; a null profile or an empty
        // email leaves the field blank.
        ProfileInfo profileInfo = ViewModelProviders.of(getBaseActivity())
                .get(UserViewModel.class).getSelectedUser().getValue();
        String email = profileInfo != null ? profileInfo.getEmail() : null;

        mBinding.editText.setText(TextUtil.isEmpty(email) ? "" : email);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contact_info_profile_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the send item is handled here; any other item goes to the superclass, and true is
        // returned only for the send item.
        if (item.getItemId() == R.id.menuContactInfoSend) {
            sendStatement();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_send_statement;
    }

    @Override
    public void onCheckedChanged(boolean checked, int position) {
        // Only the row index and new state are passed; the view model holds the selected month set
        // that sendStatement reads.
        mStatementViewModel.updateReportDate(position, checked);
    }

    private void sendStatement() {
        String email = mBinding.editText.getText().toString();
        // The email is checked before the months, so a tap with both wrong shows only the email
        // toast.
        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_a_valid_email_address), Toast.LENGTH_SHORT).show();
            return;
        }
        Set<Date> reportDates = mStatementViewModel.getReportDates().getValue();
        if (reportDates == null || reportDates.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.please_select_date), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the email is passed; the selected months stay in the view model's own report dates.
        mStatementViewModel.sendRequestWithEmail(email);
    }

    private void openSuccessScreen() {
        getToolbarBinding().setIsCancelVisible(false);

        KeyboardUtil.hideKeyboard(getActivity());
        Bundle args = new Bundle();
        // SuccessScreenFragment reads these keys, so renaming one here loses that text on the
        // success screen.
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.your_email_was_send));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", getString(R.string.analytics_screen_email_statements_success));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.email_sent));

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(args);
        // Pushed onto the current tab's stack under the success fragment's class name.
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true,
                SuccessScreenFragment.class.getName());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_email_statements);
    }

    private void setEditTextUnderlineColor() {
        //override the accent color for the EditText underline
        mBinding.editText.setOnFocusChangeListener((view, b) -> {
            mBinding.editText.setBackgroundTintList(null);
            mBinding.editText.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        // Gaining and then dropping focus fires the listener twice, so the tint is set before the
        // user touches the field.
        mBinding.editText.requestFocus();
        mBinding.editText.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancel is shown again and the title restored, because the cancel handler and
        // openSuccessScreen hide the button before leaving.
        getToolbarBinding().setIsCancelVisible(true);

        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
