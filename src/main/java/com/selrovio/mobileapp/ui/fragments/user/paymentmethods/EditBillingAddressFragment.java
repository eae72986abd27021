package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentEditBillingAddressBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

public class EditBillingAddressFragment extends BaseToolbarFragment<FragmentEditBillingAddressBinding>
        implements KeyboardHeightObserver {

    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    /**
     * Created in initData, started after layout, observed while resumed and closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getToolbarBinding().textViewTitle.setText(getString(R.string.edit_billing_address_title));

        // Scoped to the activity, so the values written in saveBillingAddress are seen by the
        // other payment fragments that use the same view model.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is posted to the root container's queue so it runs once that view is attached,
        // not during fragment setup.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTextChangedListeners();

        mBinding.setViewModel(mPaymentMethodsViewModel);

        mBinding.viewClickState.setOnClickListener(clickState -> showStateDialog());
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.saveButton);
        mBinding.saveButton.setOnClickListener(saveClick -> saveBillingAddress());

        // The state field gets a scaled arrow and cannot take focus, so no keyboard opens for it.
        // Its text comes only from the dialog opened by viewClickState.
        mBinding.textFieldState.getEditText()
                .setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);
        mBinding.textFieldState.getEditText()
                .setFocusable(false);

        mBinding.textFieldAddress1.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldAddress2.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldCity.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldZip.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Only the zip field handles Done itself: it toggles the soft keyboard and returns true so
        // the default Done handling is skipped. Other action ids return false and fall through.
        mBinding.textFieldZip.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initTextChangedListeners() {
        // One watcher instance is shared by the four required fields, so a change in any of them
        // rechecks all four.
        final EmptyFieldTextWatcher emptyFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };

        mBinding.textFieldAddress1.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.textFieldCity.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.textFieldState.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.textFieldZip.getEditText().addTextChangedListener(emptyFieldTextWatcher);
    }

    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.saveButton.setEnabled(false);
        } else {
            mBinding.saveButton.setEnabled(true);
        }
    }

    /**
     * True if any required field is empty. For example, address "1 Main", city "", state "CA" and
     * zip "12345" give true, so save is disabled.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.textFieldAddress1.getValue()) ||
                TextUtil.isEmpty(mBinding.textFieldCity.getValue()) ||
                TextUtil.isEmpty(mBinding.textFieldState.getValue()) ||
                TextUtil.isEmpty(mBinding.textFieldZip.getValue());
    }

    private void showStateDialog() {
        // Picking an item clears any state error and writes the text, which fires the shared
        // watcher and re-evaluates the save button.
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.choose_state_title))
                .items(getResources().getStringArray(R.array.states))
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> {
                    mBinding.textFieldState.clearError();
                    mBinding.textFieldState.getEditText().setText(text.toString());
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_billing_address;
    }

    @Override
    protected String getTitle() {
        // No title here; the title is set directly on the toolbar in initData and onResume.
        return null;
    }

    /**
     * All five fields are written to the view model before updateFormattedBillingAddress is
     * called, and only then is the fragment popped from the current tab.
     */
    private void saveBillingAddress() {
        mPaymentMethodsViewModel.getAddressLine1().setValue(mBinding.textFieldAddress1.getValue());
        mPaymentMethodsViewModel.getAddressLine2().setValue(mBinding.textFieldAddress2.getValue());
        mPaymentMethodsViewModel.getCity().setValue(mBinding.textFieldCity.getValue());
        mPaymentMethodsViewModel.getState().setValue(mBinding.textFieldState.getValue());
        mPaymentMethodsViewModel.getZipCode().setValue(mBinding.textFieldZip.getValue());
        mPaymentMethodsViewModel.updateFormattedBillingAddress();
        mActivity.popFragment(mActivity.mCurrentTab);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The padding view takes the exact reported keyboard height, in pixels as given by the
        // provider.
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and cleared on pause, so a paused fragment receives no height
        // callbacks.
        keyboardHeightProvider.setKeyboardHeightObserver(this);

        // Re-applied on each resume so the title is restored after returning from another screen.
        getToolbarBinding().textViewTitle.setText(getString(R.string.edit_billing_address_title));
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
    }

    /**
     * Needs ic_down_arrow to be a BitmapDrawable for the cast. It rescales the bitmap to the width
     * and height dimensions with filtering.
     */
    private Drawable scaleDownArrowIcon() {
        final Bitmap imageBitmap = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_down_arrow)).getBitmap();
        final int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        final int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(imageBitmap, width, height, true));
    }
}
