/*
 * Shows the contact details of one profile and lists every other profile from the same list as a
 * linked profile. initData takes the profile id from the arguments or from the saved selection and
 * asks the activity-scoped LoginViewModel to load profiles. Each LiveData update finds the
 * matching profile and fills the binding, both adapters, the title, the initials and the photo.
 * The observer relies on the adapters built in initViews. The edit icon is set up in onResume and
 * pushes EditContactInfo, and tapping a linked profile pushes a new instance of this fragment,
 * both keyed by "KEY_PROFILE_ID".
 */
package com.selrovio.mobileapp.ui.fragments.profile.ContactInfo;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ContactInfoDependentsAdapter;
import com.selrovio.mobileapp.adapters.user.LinkedProfilesAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.databinding.FragmentContactinfoProfileBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.Profile.ContactInfo.EditContactInfo;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContactInfoFragment extends BaseToolbarFragment<FragmentContactinfoProfileBinding> {
    private LinkedProfilesAdapter mLinkedProfilesAdapter;
    private ContactInfoDependentsAdapter mContactInfoDependentsAdapter;

    /**
     * A stored date of birth equal to this value is treated as missing, so getFormattedDateOfBirth
     * returns null for it.
     */
    private final String EMPTY_DOB = "0000-00-00";
    /**
     * Null until an update holds a profile whose user id equals mProfileId; it keeps its earlier
     * value if a later update has no match.
     */
    private ProfileInfo mSelectedInfo;
    private String mUserFullName = " ";
    /**
     * Starts as a single space so the initials view shows blank text until returnUserInitials
     * computes real initials.
     */
    private String mInitials = " ";
    /**
     * First name of the shown profile, used by the title in the observer, setToolbar and
     * refreshPage; it is null until the first matching update arrives.
     */
    private String name;
    private String TAG_FRAGMENT = "analytics_screen_profile_info";
    /**
     * Compared against ProfileInfo.getUserId, not against a separate profile key.
     */
    private int mProfileId;

    public static ContactInfoFragment newInstance() {
        return new ContactInfoFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();

        ArrayList<UserGroup> userGroups = new ArrayList<>();

        ContactInfoFragment contactInfoFragment = this;
        // A tap on a linked profile opens another instance of this screen on the current tab,
        // passing that profile's id under the same key initData reads.
        mLinkedProfilesAdapter = new LinkedProfilesAdapter(getActivity(), new ArrayList<>(), profileId -> {

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PROFILE_ID", profileId);
            ContactInfoFragment fragment = new ContactInfoFragment();
            fragment.setArguments(bundle);
            contactInfoFragment.mActivity.pushFragments(contactInfoFragment.mActivity.mCurrentTab, fragment, true,
                    false, "contactInfoFragmentTag");

        });
        // Starts with an empty list; the observer replaces it with the selected profile's user
        // groups.
        mContactInfoDependentsAdapter = new ContactInfoDependentsAdapter(getActivity(), userGroups, null);


        mBinding.recycleViewUserGroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleViewUserGroups.setAdapter(mContactInfoDependentsAdapter);
        mBinding.recycleViewLinkedProfiles.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleViewLinkedProfiles.setAdapter(mLinkedProfilesAdapter);
    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);


        // The saved selection is the fallback both when there are no arguments and when the key is
        // absent from them.
        if (getArguments() != null) {
            mProfileId = getArguments().getInt("KEY_PROFILE_ID", AppAdapter.prefs().getSelectedProfileId());
        } else {
            mProfileId = AppAdapter.prefs().getSelectedProfileId();
        }

        // Scoped to the activity, so the same ViewModel instance and its profile LiveData are
        // shared with other fragments of that activity.
        LoginViewModel mLoginViewModel =
                ViewModelProviders.of(getBaseActivity(), new ViewModelFactory(getBaseActivity(), this))
                        .get(LoginViewModel.class);

        // Starts the load; the result arrives through getProfilesLiveData, observed below with
        // this fragment as lifecycle owner.
        mLoginViewModel.getProfiles();

        ContactInfoFragment contactInfoFragment = this;
        mLoginViewModel.getProfilesLiveData().observe(this, new Observer<Resource<List<ProfileInfo>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ProfileInfo>> resource) {
                // A null or empty result leaves the screen as it was.
                if (resource != null && resource.data != null && !resource.data.isEmpty()) {
                    for (ProfileInfo info : resource.data) {
                        // Linear search; the first profile with the matching id wins.
                        if (info.getUserId() == contactInfoFragment.mProfileId) {
                            contactInfoFragment.mSelectedInfo = info;
                            break;
                        }
                    }

                    if (contactInfoFragment.mSelectedInfo == null) {
                        return;
                    }

                    name = contactInfoFragment.mSelectedInfo.getFirstName();

                    if (!TextUtil.isEmpty(name) && getActivity() != null) {
                        getActivity().setTitle(getString(R.string.profile_title, name));
                    }

                    // every profile other than the displayed one is shown as linked
                    List<ProfileInfo> linkedProfiles = new ArrayList<>(resource.data);


                    // Removes the shown profile from the copy, so with three profiles loaded and
                    // id 7 displayed, two rows go to the linked list.
                    linkedProfiles.remove(contactInfoFragment.mSelectedInfo);

                    contactInfoFragment.mLinkedProfilesAdapter.setData(linkedProfiles);

                    contactInfoFragment.mContactInfoDependentsAdapter.setData(contactInfoFragment.mSelectedInfo.getUserGroups());

                    contactInfoFragment.mBinding.setHasLinkedProfiles(linkedProfiles.size() > 0);

                    contactInfoFragment.mBinding.setUser(contactInfoFragment.mSelectedInfo);
                    mBinding.textFieldSpecialNeeds.checkEllipsizing();
                    // Gets null when the date is missing, equal to EMPTY_DOB or unparsable.
                    contactInfoFragment.mBinding.setDateOfBirth(contactInfoFragment.getFormattedDateOfBirth(contactInfoFragment.mSelectedInfo.getDateOfBirth()));
                    contactInfoFragment.mBinding.setCellPhone(TextUtil.parseNumberToUSFormat(contactInfoFragment.mSelectedInfo.getCellPhone()));
                    contactInfoFragment.mBinding.setHomePhone(TextUtil.parseNumberToUSFormat(contactInfoFragment.mSelectedInfo.getHomePhone()));
                    contactInfoFragment.mBinding.setWorkPhone(TextUtil.parseNumberToUSFormat(contactInfoFragment.mSelectedInfo.getWorkPhone()));
                    contactInfoFragment.mBinding.setOtherPhone(TextUtil.parseNumberToUSFormat(contactInfoFragment.mSelectedInfo.getOtherPhone()));
                    contactInfoFragment.mBinding.setEmergencyPhone(TextUtil.parseNumberToUSFormat(contactInfoFragment.mSelectedInfo.getEmergencyPhone()));

                    // The middle name view is shown only for a non-null, non-empty middle name.
                    if (contactInfoFragment.mSelectedInfo.getMiddleName() != null && !contactInfoFragment.mSelectedInfo.getMiddleName().isEmpty()) {
                        mBinding.middleName.setVisibility(View.VISIBLE);
                    } else mBinding.middleName.setVisibility(View.GONE);

                    if (contactInfoFragment.mSelectedInfo.getMobileUserPic() == null) {
                        mBinding.nameInitials.setText(mInitials);
                        selectUser();

                    }
                    // Shows the previously computed initials first; selectUser then recomputes
                    // them from the current profile and sets them again.
                    mBinding.nameInitials.setText(mInitials);
                    selectUser();

                    // The dialog opens only when the special needs text is cut off, letting the
                    // user read the full text.
                    contactInfoFragment.mBinding.textFieldSpecialNeeds.setOnClickListener(v -> {
                        if (contactInfoFragment.mBinding.textFieldSpecialNeeds.isEllipsized()) {
                            contactInfoFragment.initInputDialog(contactInfoFragment.mSelectedInfo.getSpecialNeeds());
                        }
                    });

                }
            }
        });
    }

    /**
     * Reparses the date from the year_date_format resource pattern into the month_date_format
     * pattern, both in English. Empty input, EMPTY_DOB and any parse failure all give null, and a
     * parse failure's stack trace is printed.
     */
    private String getFormattedDateOfBirth(String dateOfBirth) {
        if (!TextUtil.isEmpty(dateOfBirth) && !EMPTY_DOB.equals(dateOfBirth)) {
            SimpleDateFormat inputFormatter = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
            SimpleDateFormat outputFormatter = new SimpleDateFormat(getString(R.string.month_date_format), Locale.ENGLISH);
            Date date = null;


            try {
                date = inputFormatter.parse(dateOfBirth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date != null ? outputFormatter.format(date) : null;
        } else {
            return null;
        }
    }

    /**
     * Shows the full special needs text in a dialog with only an OK button.
     */
    private void initInputDialog(String specialNeeds) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.special_needs_dialog_title)
                .positiveText(R.string.ok)
                .content(specialNeeds)
                .show();
    }

    @Override
    protected String getTitle() {
        // Left empty because setToolbar writes the visible title itself.
        return "";
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_profile_info);
    }

    /**
     * Does nothing until a profile has been selected, so it is safe to call before data arrives.
     */
    private void selectUser() {
        if (mSelectedInfo != null) {
            mInitials = returnUserInitials();

            setProfileIcon();

            mBinding.nameInitials.setText(mInitials);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Joins first and last name, splits on whitespace and uppercases the first letters of the
     * first two tokens. For first name "mary ann" and last name "lee" the tokens are mary, ann,
     * lee, giving "MA"; first name "jo" alone gives "J".
     */
    private String returnUserInitials() {

        mUserFullName = "";
        if (!TextUtil.isEmpty(mSelectedInfo.getFirstName())) {
            mUserFullName = mSelectedInfo.getFirstName() + " ";
        }
        if (!TextUtil.isEmpty(mSelectedInfo.getLastName())) {
            mUserFullName += mSelectedInfo.getLastName();
        }
        String delims = "\\s+";
        String[] tokens = mUserFullName.trim().split(delims);
        // Splitting an empty string yields one empty token, so this guard avoids charAt on it and
        // keeps the previous initials when both names are empty.
        if (tokens[0].isEmpty()) {
            return mInitials;
        }
        String firstName = String.valueOf(tokens[0].charAt(0));
        if (tokens.length < 2) {
            mInitials = firstName.toUpperCase();
        } else {
            String secondName = String.valueOf(tokens[1].charAt(0));
            mInitials = (firstName + secondName).toUpperCase();
        }

        return mInitials;
    }


    /**
     * Loads the picture as a bitmap only to learn whether it can be fetched. On success the photo
     * view is loaded through ResourceUtil with ic_profile as the fallback, and the initials are
     * hidden; on failure the initials are shown instead.
     */
    public void setProfileIcon() {
        Glide.with(getBaseActivity().getApplicationContext())
                .asBitmap()
                .load(mSelectedInfo.getMobileUserPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        ResourceUtil.loadImgWithGlide(
                                mBinding.userProfilePhoto,
                                mSelectedInfo.getMobileUserPic(),
                                R.drawable.ic_profile);
                        mBinding.nameInitials.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        mBinding.nameInitials.setVisibility(View.VISIBLE);
                        // called when image fails to be loaded
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // called when the Target is no longer valid
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the flag that setToolbar turns on, so the edit icon is hidden after leaving this
        // screen.
        getToolbarBinding().setIsShowToolbarIcon3(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contactinfo_profile;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the edit screen or a linked profile restores
        // this screen's toolbar.
        setToolbar();
    }

    private void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().textViewTitle.setVisibility(View.VISIBLE);
        // Uses the current first name, which can still be null on the first resume before the
        // profiles arrive.
        getToolbarBinding().textViewTitle.setText(getString(R.string.profile_title, name));
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_profile_edit);
        ColorStateList color = ColorStateList.valueOf(getResources().getColor(R.color.black, null));
        getToolbarBinding().ivRightmost1.setImageTintList(color);

        ContactInfoFragment contactInfoFragment = this;
        getToolbarBinding().ivRightmost1.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Reads mProfileId when tapped, so the edit screen gets the id of the profile this
            // instance shows.
            bundle.putInt("KEY_PROFILE_ID", mProfileId);
            EditContactInfo fragment = new EditContactInfo();
            fragment.setArguments(bundle);

            contactInfoFragment.mActivity.pushFragments(contactInfoFragment.mActivity.mCurrentTab, fragment, true,
                    true, "editContactInfoFragmentTag");
        });
    }

    public void refreshPage() {
        // Rewrites only the toolbar title from the currently held first name.
        getToolbarBinding().textViewTitle.setText(getString(R.string.profile_title,name));
    }
}
