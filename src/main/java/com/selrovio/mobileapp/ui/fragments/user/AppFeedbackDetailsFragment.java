/*
 * Shows a free-text feedback form and submits it through the activity-scoped feedback view model.
 * The form's hint, header and activity title depend on the feedback type passed in the arguments.
 * initData reads the type, starts a keyboard-height tracker and gets the view model. initViews
 * fills in reporter name, email and location from the selected profile and a local location query.
 * A text watcher added in onResume enables sending only for non-blank text, and sendFeedBack
 * observes the request to show progress, an error toast or a pushed success screen.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.UserFeedbackViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

public class AppFeedbackDetailsFragment extends BaseToolbarFragment<FragmentAppFeedbackDetailsBinding> implements KeyboardHeightObserver {

    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Either reportAProblem or suggestAFeature when opened from the feedback menu; any other value
     * leaves hint, header and title at their layout defaults.
     */
    private String feedbackType;
    private UserFeedbackViewModel feedbackViewModel;
    /**
     * These three are filled in initViews and stay null when no profile is selected; clubLocation
     * also stays null until the location query first emits.
     */
    private String reporterName;
    private String userEmail;
    private String clubLocation;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_feedback_details;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (getArguments() != null) {
            feedbackType = getArguments().getString("KEY_FEEDBACK_TYPE", "");
        }

        this.keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Posted to the root container so the provider starts on a later pass of the main thread
        // instead of during fragment setup.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());

        // Obtained from the activity, so fragments of the same activity share this view model
        // instance.
        feedbackViewModel = ViewModelProviders.of(getBaseActivity()).get(UserFeedbackViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((StartActivity) getBaseActivity()).enableViews(true);

        // Read again here so the type-dependent texts below use the argument value even if
        // initData did not run first.
        if (getArguments() != null) {
            feedbackType = getArguments().getString("KEY_FEEDBACK_TYPE", "");
        }

        if (feedbackType != null && feedbackType.equals("reportAProblem")) {
            mBinding.message.setHint(getResources().getString(R.string.hint_report_a_problem));
            mBinding.generalHeaderText.setText(getResources().getString(R.string.report_a_problem_general_text));
        } else if (feedbackType != null && feedbackType.equals("suggestAFeature")) {
            mBinding.message.setHint(getResources().getString(R.string.hint_suggest_a_feature));
            mBinding.generalHeaderText.setText(getResources().getString(R.string.suggest_a_feature_general_text));
        }

        setToolbarTitle(feedbackType);
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonSendFeedback);
        // Stays disabled until the text watcher sees non-blank input.
        mBinding.buttonSendFeedback.setEnabled(false);
        mBinding.buttonSendFeedback.setOnClickListener(v -> sendFeedBack());

        UserViewModel userViewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);
        // getValue reads the current value without observing, so a user selected later is not
        // picked up by this screen.
        ProfileInfo profileInfo = userViewModel.getSelectedUser().getValue();

        if (profileInfo != null) {
            if (profileInfo.getEmail() != null)
                userEmail = profileInfo.getEmail();
            else
                userEmail = "Not Available";

            // First and last name are checked with isEmpty and no null check, so both must be
            // non-null; when both are empty the login is used, and a first name with an empty last
            // name gives the first name plus a trailing space.
            if (profileInfo.getFirstName().isEmpty() && profileInfo.getLastName().isEmpty()) {
                if ((profileInfo.getLogin() == null) || (profileInfo.getLogin().isEmpty())) {
                    reporterName = "Not Available";
                } else {
                    reporterName = profileInfo.getLogin();
                }
            } else {
                reporterName = profileInfo.getFirstName() + " " + profileInfo.getLastName();
            }

        }

        if (profileInfo != null) {
            // The entity id is parsed as an int, so a non-numeric id throws NumberFormatException;
            // the observer updates clubLocation on every emission while the fragment is active.
            AppAdapter.database().locationDao().findLocationById(Integer.parseInt(profileInfo.getEntityId())).observe(this, location -> {
                if (location != null) {
                    clubLocation = location.getAddress1() + " " + location.getAddress2();
                } else
                    clubLocation = "Not Available";
            });
        }
    }

    /**
     * Sends the token, type, message text, and the profile-derived fields, plus fixed app version
     * and platform strings and device details. clubLocation can still be null if the location
     * query has not emitted yet.
     */
    private void sendFeedBack() {
        KeyboardUtil.hideKeyboard(getActivity());

        feedbackViewModel.sendFeedback(AppAdapter.prefs().getToken(),
                feedbackType,
                mBinding.message.getText().toString(),
                getResources().getString(R.string.app_name),
                clubLocation,
                reporterName,
                userEmail,
                "10.3.0",
                "Android",
                Utils.getOSVersion(),
                Utils.getDeviceManufacturer(),
                Utils.getDeviceModel()).observe(this, resource -> {

            // LOADING shows a sending indicator; SUCCESS and ERROR both hide it first, then either
            // push the success screen or toast the server message.
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        openSuccessScreen();
                        break;
                    case LOADING:
                        showToolbarProgress(getString(R.string.sending));
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Pushes a success screen onto the current tab, telling it the source was app feedback and
     * which title, subtitle, button and toolbar texts to show.
     */
    private void openSuccessScreen() {
        Bundle args = new Bundle();
        args.putString("IS_FROM", "KEY_IS_FROM_APP_FEEDBACK");
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_feedback_subtitle));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.user_app_feedback));

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * A null or unknown type leaves the activity title unchanged.
     */
    private void setToolbarTitle(String feedbackType) {
        if (feedbackType != null && feedbackType.equals("reportAProblem")) {
            getActivity().setTitle(getResources().getString(R.string.report_a_problem));
        } else if (feedbackType != null && feedbackType.equals("suggestAFeature")) {
            getActivity().setTitle(getResources().getString(R.string.suggest_a_feature));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and cleared in onPause, so keyboard height changes reach the fragment
        // only while it is resumed.
        keyboardHeightProvider.setKeyboardHeightObserver(this);


        mBinding.message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input is cleared and keeps the send button disabled
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    mBinding.txtCharCount.setText(getResources().getString(R.string.app_feedback_char_count));
                    mBinding.buttonSendFeedback.setEnabled(false);
                    mBinding.message.setSelection(0);
                    s.clear();
                } else {
                    // The count is the raw length including surrounding spaces against a fixed
                    // 2000, e.g. two spaces then "hi" shows 4/2000.
                    mBinding.txtCharCount.setText(s.toString().length() + "/2000");
                    mBinding.buttonSendFeedback.setEnabled(true);
                }
            }
        });

        // Reapplied on each resume so the type-based title returns after coming back from a pushed
        // screen.
        setToolbarTitle(feedbackType);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Sizes the spacer view to the reported keyboard height so the content above it moves up;
        // orientation is not used.
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider created and started in initData.
        keyboardHeightProvider.close();
    }
}
