package com.selrovio.mobileapp.ui.fragments.tryus;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.TryUsLocationListAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.databinding.CustomLocationDialogBinding;
import com.selrovio.mobileapp.databinding.FragmentTryUsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.LocationRepository;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.TryUsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import java.util.ArrayList;
import java.util.List;

/**
 * "Try us": a prospective member leaves a name, an email and a phone number for a club location, and
 * the request goes to that location's staff. Opened from the start screen or, with
 * KEY_IS_FROM_RE_LOGIN_DIALOG, from the login dialog.
 */
public class TryUsFragment extends BaseToolbarFragment<FragmentTryUsBinding> implements ICaTextFieldListener {

    private static final String KEY_IS_FROM_RE_LOGIN_DIALOG = "KEY_IS_FROM_RE_LOGIN_DIALOG";

    private TryUsViewModel mTryUsViewModel;
    private final LocationRepository mLocationRepository = new LocationRepository();
    private List<Location> mLocations = new ArrayList<>();
    private boolean isFromReLoginDialog;
    private LiveData<Resource<TryUsResponse>> mRequest;
    private Observer<Resource<TryUsResponse>> mRequestObserver;

    @Override
    protected String getTitle() {
        return getString(R.string.try_us_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            isFromReLoginDialog = getArguments().getBoolean(KEY_IS_FROM_RE_LOGIN_DIALOG);
        }
        // The view model belongs to the activity, so the typed fields and the chosen location
        // outlive this fragment's view.
        mTryUsViewModel = ViewModelProviders.of(getBaseActivity()).get(TryUsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonTryUsSend);
        mBinding.setIsProgressVisible(false);
        mBinding.setIsRequestProcessing(false);

        // what was typed before comes back, e.g. after the location was picked
        mBinding.caTextFieldTryUsFirstName.setText(mTryUsViewModel.getFirstName().getValue());
        mBinding.caTextFieldTryUsLastName.setText(mTryUsViewModel.getLastName().getValue());
        mBinding.caTextFieldTryUsEmail.setText(mTryUsViewModel.getEmail().getValue());
        mBinding.caTextFieldTryUsPhone.setText(mTryUsViewModel.getPhone().getValue());
        // With no location chosen yet, the location from the details screen is used and stored as
        // the choice.
        Location chosen = mTryUsViewModel.getChosenLocation().getValue();
        if (chosen == null) {
            chosen = mTryUsViewModel.getDetailsLocation().getValue();
            mTryUsViewModel.setChosenLocation(chosen);
        }
        mBinding.caTextFieldTryUsLocation.setText(chosen != null ? chosen.getTitle() : null);
        // The location can be picked only through the sheet, not typed.
        mBinding.caTextFieldTryUsLocation.setEnabled(false);

        // the club's locations, from the server when it answers, from the stored ones meanwhile
        mLocationRepository.loadLocations(AppAdapter.prefs().getToken(), 2).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            mBinding.setIsProgressVisible(resource.status == com.selrovio.mobileapp.data.Status.LOADING);
            if (resource.data != null) {
                mLocations = resource.data;
                // A club with a single location gets it chosen automatically, but never over a
                // choice already made.
                if (mLocations.size() == 1 && mTryUsViewModel.getChosenLocation().getValue() == null) {
                    onLocationChosen(mLocations.get(0));
                }
            }
        });

        mBinding.viewClickTryUsLocation.setOnClickListener(v -> showLocationsDialog());
        mBinding.buttonTryUsSend.setOnClickListener(v -> send());
        mBinding.imageViewCancelRequestProcessing.setOnClickListener(v -> cancelRequest());
    }

    private void showLocationsDialog() {
        KeyboardUtil.hideKeyboard(getActivity());
        // The sheet stays closed until some locations have arrived.
        if (mLocations == null || mLocations.isEmpty()) {
            return;
        }
        CustomLocationDialogBinding locationBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.custom_location_dialog, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(locationBinding.getRoot());
        locationBinding.titleChangeProfile.setText(getString(R.string.select_location));
        ResourceUtil.applyPrimaryColorTintToView(locationBinding.buttonDoneLocation);
        locationBinding.rvUsersLocation.setLayoutManager(new LinearLayoutManager(getContext()));
        locationBinding.rvUsersLocation.setAdapter(new TryUsLocationListAdapter(requireActivity(), mLocations,
                new BaseLocationListAdapter.Callback() {
                    @Override
                    public void onTouchRow(Location location) {
                        onLocationChosen(location);
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickIcon(Location location, ImageView view) {
                        onLocationChosen(location);
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickText(Location location, TextView view) {
                        onLocationChosen(location);
                        dialog.dismiss();
                    }
                }));
        locationBinding.closeUsersSheetLocation.setOnClickListener(v -> dialog.dismiss());
        locationBinding.buttonDoneLocation.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void onLocationChosen(Location location) {
        mTryUsViewModel.setChosenLocation(location);
        mBinding.caTextFieldTryUsLocation.setText(location.getTitle());
        mBinding.caTextFieldTryUsLocation.clearError();
    }

    private boolean isEmptyField(CaTextField field, String error) {
        if (TextUtil.isEmpty(field.getValue())) {
            field.setError(error);
            return true;
        }
        field.clearError();
        return false;
    }

    // every field is checked so that each one shows its own error
    private boolean isValid() {
        // Each check uses &= rather than &&, so every field is checked and each shows its own
        // error in one pass.
        boolean valid = !isEmptyField(mBinding.caTextFieldTryUsFirstName, getString(R.string.try_us_first_name_error));
        valid &= !isEmptyField(mBinding.caTextFieldTryUsLastName, getString(R.string.try_us_last_name_error));
        String email = mBinding.caTextFieldTryUsEmail.getValue();
        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            mBinding.caTextFieldTryUsEmail.setError(getString(R.string.please_enter_a_valid_email_address));
            valid = false;
        } else {
            mBinding.caTextFieldTryUsEmail.clearError();
        }
        String phone = mBinding.caTextFieldTryUsPhone.getValue();
        // The phone number is optional. When given, it needs at least 7 digits, ignoring every
        // other character: "+1 (555) 12" has only 6 and fails.
        if (!TextUtil.isEmpty(phone) && phone.replaceAll("[^0-9]", "").length() < 7) {
            mBinding.caTextFieldTryUsPhone.setError(getString(R.string.error_invalid_phone));
            valid = false;
        } else {
            mBinding.caTextFieldTryUsPhone.clearError();
        }
        // This error is cleared only when a location is chosen, in onLocationChosen.
        if (mTryUsViewModel.getChosenLocation().getValue() == null) {
            mBinding.caTextFieldTryUsLocation.setError(getString(R.string.select_location));
            valid = false;
        }
        return valid;
    }

    private void send() {
        KeyboardUtil.hideKeyboard(getActivity());
        if (!isValid()) {
            return;
        }
        Location location = mTryUsViewModel.getChosenLocation().getValue();
        // The name and phone go out as one customer string, for example "Ann Lee (555 0100)". The
        // phone part is left out when the field is empty.
        String customerName = mBinding.caTextFieldTryUsFirstName.getValue().trim() + " "
                + mBinding.caTextFieldTryUsLastName.getValue().trim();
        String phone = mBinding.caTextFieldTryUsPhone.getValue();
        if (!TextUtil.isEmpty(phone)) {
            customerName += " (" + phone.trim() + ")";
        }
        String token = AppAdapter.prefs().getToken() != null ? AppAdapter.prefs().getToken() : "";

        // Any earlier request's observer is dropped, so only the newest request can update the
        // screen.
        cancelRequest();
        // the request carries the club's token, the location and its contact, then the customer
        mRequest = mTryUsViewModel.sendTryUs(token, location.getId(), location.getTitle(),
                location.getEmail() != null ? location.getEmail() : "", customerName,
                mBinding.caTextFieldTryUsEmail.getValue().trim());
        mRequestObserver = resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    mBinding.setIsRequestProcessing(true);
                    break;
                case SUCCESS:
                    mBinding.setIsRequestProcessing(false);
                    cancelRequest();
                    mTryUsViewModel.clearData();
                    mTryUsViewModel.setChosenLocation(null);
                    // The fields are emptied before the success screen is pushed, because onPause
                    // copies them back into the view model.
                    mBinding.caTextFieldTryUsFirstName.setText(null);
                    mBinding.caTextFieldTryUsLastName.setText(null);
                    mBinding.caTextFieldTryUsEmail.setText(null);
                    mBinding.caTextFieldTryUsPhone.setText(null);
                    openSuccessScreen();
                    break;
                case ERROR:
                    mBinding.setIsRequestProcessing(false);
                    cancelRequest();
                    // With no message from the server, a failed request is reported as no internet
                    // connection.
                    Toast.makeText(getContext(), TextUtil.isEmpty(resource.errorMessage)
                            ? getString(R.string.no_internet_connection) : resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        };
        mRequest.observe(this, mRequestObserver);
    }

    private void cancelRequest() {
        if (mRequest != null && mRequestObserver != null) {
            mRequest.removeObserver(mRequestObserver);
        }
        mRequest = null;
        mRequestObserver = null;
        if (mBinding != null) {
            mBinding.setIsRequestProcessing(false);
        }
    }

    private void openSuccessScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.try_us_success_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.try_us_success_subtitle));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getTitle());
        bundle.putString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", getString(R.string.analytics_screen_try_us_success));
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);
        // Opened from the login dialog, the success screen is pushed with false as the fourth
        // argument, otherwise with true.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, !isFromReLoginDialog, SuccessScreenFragment.class.getName());
    }

    @Override
    public void onTextChanged(CaTextField view, CharSequence text) {
        // A field's error disappears as soon as it has text again. Emptying it does not bring the
        // error back.
        if (!TextUtil.isEmpty(text)) {
            view.clearError();
        }
    }

    /** The fields of this form have no right-hand button. */
    public void onRightButtonClicked() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field listeners are set on resume and removed in onDestroyView.
        mBinding.caTextFieldTryUsFirstName.setListener(this);
        mBinding.caTextFieldTryUsLastName.setListener(this);
        mBinding.caTextFieldTryUsEmail.setListener(this);
        mBinding.caTextFieldTryUsPhone.setListener(this);
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // keeps what was typed while the member looks elsewhere
        mTryUsViewModel.getFirstName().setValue(mBinding.caTextFieldTryUsFirstName.getValue());
        mTryUsViewModel.getLastName().setValue(mBinding.caTextFieldTryUsLastName.getValue());
        mTryUsViewModel.getEmail().setValue(mBinding.caTextFieldTryUsEmail.getValue());
        mTryUsViewModel.getPhone().setValue(mBinding.caTextFieldTryUsPhone.getValue());
    }

    @Override
    public void onDestroyView() {
        // The pending request's observer is detached before the view goes, so a late answer does
        // not touch the binding.
        cancelRequest();
        mBinding.caTextFieldTryUsFirstName.removeListener();
        mBinding.caTextFieldTryUsLastName.removeListener();
        mBinding.caTextFieldTryUsEmail.removeListener();
        mBinding.caTextFieldTryUsPhone.removeListener();
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_try_us);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_try_us;
    }
}
