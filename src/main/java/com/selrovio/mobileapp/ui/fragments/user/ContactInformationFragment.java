/*
 * Loads the selected profile from the local database into editable fields and saves them through
 * the activity-scoped LoginViewModel. initViews binds the profile and wires up the gender, state
 * and date pickers and the dialogs. The done menu item calls saveContactInformation, which
 * validates the email and phones, converts the date and phones to the server's form and calls
 * updateProfiles; observeSaving handles the result. mIsSaving links these paths: a save sets it,
 * it stops database updates from overwriting the fields meanwhile, and it lets the save observer
 * ignore results this screen did not request.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentEditContactInformationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.dialogs.EllipsizedTextDialog;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The contact information of the selected profile: address, phones, email and emergency contact,
 * which the member edits and saves. The name can only be changed by the club; the special needs
 * are shown in full in a dialog.
 */
public class ContactInformationFragment extends BaseToolbarFragment<FragmentEditContactInformationBinding> {

    /**
     * A date of birth equal to this value is treated as no date and shown as an empty field.
     */
    private static final String EMPTY_DOB = "0000-00-00";
    /**
     * A valid phone has exactly this many digits, or one more when the first digit is 1.
     */
    private static final int US_PHONE_DIGITS = 10;
    /**
     * The gender choices; the chosen text is sent lowercased, e.g. "Female" as "female".
     */
    private static final String[] GENDERS = {"Male", "Female"};

    private LoginViewModel mLoginViewModel;
    /**
     * Null until the database delivers the profile; a save before then does nothing.
     */
    @Nullable
    private ProfileInfo mUser;
    private boolean mIsSaving;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_contact_information;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.user_action_contact);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so its update-result LiveData can already hold a value from
        // before this fragment existed; mIsSaving filters that out.
        mLoginViewModel = ViewModelProviders.of(getBaseActivity(), new ViewModelFactory(getBaseActivity(), this))
                .get(LoginViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        AppAdapter.database().userDao().findUserById(AppAdapter.prefs().getSelectedProfileId()).observe(this, user -> {
            // the fields keep what the member typed while a save refreshes the profile
            if (user != null && !mIsSaving) {
                mUser = user;
                showUser(user);
            }
        });

        mBinding.viewClickFirstName.setOnClickListener(v -> showNameChangeMessage());
        mBinding.viewClickMiddleName.setOnClickListener(v -> showNameChangeMessage());
        mBinding.viewClickLastName.setOnClickListener(v -> showNameChangeMessage());
        mBinding.viewClickDateOfBirth.setOnClickListener(v -> chooseDateOfBirth());
        mBinding.viewClickGender.setOnClickListener(v -> chooseFromList(getString(R.string.contact_info_gender_title),
                GENDERS, mBinding.textFieldGender));
        mBinding.viewClickState.setOnClickListener(v -> chooseFromList(getString(R.string.choose_state_title),
                getResources().getStringArray(R.array.states), mBinding.textFieldState));
        // Not focusable, so the keyboard does not open for it; a tap shows the whole text in a
        // dialog instead.
        mBinding.textFieldSpecialNeeds.getEditText().setFocusable(false);
        mBinding.textFieldSpecialNeeds.getEditText().setOnClickListener(v -> showSpecialNeeds());

        observeSaving();
    }

    private void showUser(ProfileInfo user) {
        mBinding.setUser(user);
        // The date is bound separately, converted from the server's form to the display form.
        mBinding.setDateOfBirth(formatDateOfBirth(user.getDateOfBirth()));
        // Each phone is formatted for display; on save, digitsOf strips that formatting again.
        mBinding.setCellPhone(TextUtil.parseNumberToUSFormat(user.getCellPhone()));
        mBinding.setHomePhone(TextUtil.parseNumberToUSFormat(user.getHomePhone()));
        mBinding.setWorkPhone(TextUtil.parseNumberToUSFormat(user.getWorkPhone()));
        mBinding.setOtherPhone(TextUtil.parseNumberToUSFormat(user.getOtherPhone()));
        mBinding.setEmergencyPhone(TextUtil.parseNumberToUSFormat(user.getEmergencyPhone()));
        // Runs the pending bindings at once, so the fields hold the profile immediately instead of
        // on the next frame.
        mBinding.executePendingBindings();
    }

    private void showNameChangeMessage() {
        Toast.makeText(getContext(), R.string.please_contact_club_for_assistance, Toast.LENGTH_SHORT).show();
    }

    private void showSpecialNeeds() {
        String specialNeeds = mBinding.textFieldSpecialNeeds.getValue();
        if (!TextUtil.isEmpty(specialNeeds)) {
            // An empty field opens no dialog.
            EllipsizedTextDialog.newInstance(specialNeeds).show(getChildFragmentManager(), EllipsizedTextDialog.class.getName());
        }
    }

    private void chooseFromList(String title, String[] items, CaTextField field) {
        new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Choosing an item also clears any error left from validation.
                    field.clearError();
                    field.setText(text.toString());
                })
                .show();
    }

    private void chooseDateOfBirth() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date shown, or on today when the field is empty or cannot be
        // parsed.
        Date shown = parseDate(mBinding.textFieldDateOfBirth.getValue(), getString(R.string.month_date_format));
        if (shown != null) {
            calendar.setTime(shown);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.BaseDialog, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // DatePicker months are zero-based like Calendar's, so the values pass straight
            // through.
            chosen.set(year, month, dayOfMonth);
            mBinding.textFieldDateOfBirth.setText(
                    new SimpleDateFormat(getString(R.string.month_date_format), Locale.ENGLISH).format(chosen.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Nullable
    private String formatDateOfBirth(@Nullable String dateOfBirth) {
        // An empty or no-date value clears the field; a date that does not parse in the server's
        // format is shown as it came instead of being dropped.
        if (TextUtil.isEmpty(dateOfBirth) || EMPTY_DOB.equals(dateOfBirth)) {
            return null;
        }
        Date date = parseDate(dateOfBirth, getString(R.string.year_date_format));
        return date != null ? new SimpleDateFormat(getString(R.string.month_date_format), Locale.ENGLISH).format(date) : dateOfBirth;
    }

    @Nullable
    private static Date parseDate(@Nullable String text, String format) {
        if (TextUtil.isEmpty(text)) {
            return null;
        }
        try {
            // The English locale keeps parsing independent of the device language; a
            // ParseException gives null, which callers treat as no date.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return the date of birth as the server takes it (year first), or null when none is shown.
     */
    @Nullable
    private String serverDateOfBirth() {
        // The reverse of formatDateOfBirth: the display form goes back to the server's form, and
        // an empty or unparseable field gives null.
        Date date = parseDate(mBinding.textFieldDateOfBirth.getValue(), getString(R.string.month_date_format));
        return date != null ? new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH).format(date) : null;
    }

    private static String digitsOf(String phone) {
        // Keeps only the digits, so "(555) 123-4567" becomes "5551234567"; null becomes an empty
        // string.
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private boolean isPhoneValid(CaTextField field) {
        String digits = digitsOf(field.getValue());
        // An empty phone is allowed. For example, 10 digits pass, 11 digits pass only when the
        // first is 1, and 7 digits fail with an error under the field.
        if (digits.isEmpty() || digits.length() == US_PHONE_DIGITS
                || (digits.length() == US_PHONE_DIGITS + 1 && digits.charAt(0) == '1')) {
            field.clearError();
            return true;
        }
        field.setError(getString(R.string.error_invalid_phone));
        return false;
    }

    private boolean areFieldsValid() {
        boolean valid = true;
        String email = mBinding.textFieldEmail.getValue().trim();
        // The email is the only required field; after trimming it must match Android's email
        // pattern.
        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mBinding.textFieldEmail.setError(getString(R.string.please_enter_a_valid_email_address));
            valid = false;
        } else {
            mBinding.textFieldEmail.clearError();
        }
        CaTextField[] phones = {mBinding.textFieldCellPhone, mBinding.textFieldHomePhone, mBinding.textFieldWorkPhone,
                mBinding.textFieldOtherPhone, mBinding.textFieldEmergencyPhone};
        for (CaTextField phone : phones) {
            // The non-short-circuit &= still checks every phone after one fails, so all invalid
            // fields show their errors together.
            valid &= isPhoneValid(phone);
        }
        return valid;
    }

    private void saveContactInformation() {
        // Nothing is sent before the profile has loaded or while any field is invalid; the
        // validation errors stay on screen.
        if (mUser == null || !areFieldsValid()) {
            return;
        }
        KeyboardUtil.hideKeyboard(getActivity());
        // Set before the call, so the save observer accepts the result and the database observer
        // leaves the typed values alone.
        mIsSaving = true;
        // the view model hands its values on in the order of the server's fields: email, first, middle
        // and last name, address 1 and 2, city, state, zip, date of birth, gender, cell, home, work,
        // other and emergency phone, emergency contact and relation, special needs
        mLoginViewModel.updateProfiles(AppAdapter.prefs().getToken(), mUser.getUserId(),
                mBinding.textFieldEmail.getValue().trim(),
                mBinding.textFieldFirstName.getValue(),
                mBinding.textFieldMiddleName.getValue(),
                mBinding.textFieldLastName.getValue(),
                mBinding.textFieldAddress1.getValue(),
                mBinding.textFieldAddress2.getValue(),
                mBinding.textFieldCity.getValue(),
                mBinding.textFieldState.getValue(),
                mBinding.textFieldZip.getValue(),
                serverDateOfBirth(),
                mBinding.textFieldGender.getValue().toLowerCase(Locale.ENGLISH),
                digitsOf(mBinding.textFieldCellPhone.getValue()),
                digitsOf(mBinding.textFieldHomePhone.getValue()),
                digitsOf(mBinding.textFieldWorkPhone.getValue()),
                digitsOf(mBinding.textFieldOtherPhone.getValue()),
                digitsOf(mBinding.textFieldEmergencyPhone.getValue()),
                mBinding.textFieldEmergencyContact.getValue(),
                mBinding.textFieldEmergencyRelation.getValue(),
                mBinding.textFieldSpecialNeeds.getValue());
    }

    private void observeSaving() {
        // The LiveData belongs to the activity-scoped view model; removing this fragment's earlier
        // observers keeps a rebuilt view from handling each result twice.
        mLoginViewModel.getUpdateProfileData().removeObservers(this);
        mLoginViewModel.getUpdateProfileData().observe(this, resource -> {
            // Values that reach this observer outside a save, such as one held from an earlier
            // save, are ignored.
            if (resource == null || !mIsSaving) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    // Once mIsSaving is cleared, database updates may refill the fields again.
                    mIsSaving = false;
                    hideToolbarProgress();
                    Toast.makeText(getContext(), R.string.contact_info_saved, Toast.LENGTH_SHORT).show();
                    // The screen closes only after a successful save; after an error the member
                    // stays here with the typed values.
                    goBack();
                    break;
                case ERROR:
                    mIsSaving = false;
                    hideToolbarProgress();
                    Toast.makeText(getContext(), TextUtil.isEmpty(resource.errorMessage)
                            ? getString(R.string.something_went_wrong) : resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void goBack() {
        if (mActivity != null) {
            // Inside the tabbed activity this pops the current tab's stack; otherwise it pops the
            // fragment manager's back stack.
            mActivity.popFragment(mActivity.mCurrentTab);
        } else if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.done, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The done item only starts the save; the screen closes once the save succeeds.
        if (item.getItemId() == R.id.menuDone) {
            saveContactInformation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is written again on each resume, so it is restored whenever this screen comes
        // back into view.
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }
}
