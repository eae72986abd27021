/*
 * Shows the account profile screen: a header with the selected user's photo or initials and name,
 * a bottom sheet for switching between stored users, and a list of action rows that open other
 * screens. initData loads users from the local database, sorts them and builds the base action
 * rows. initViews wires the sheet, attaches the action adapter in a short posted callback and
 * restores the last selected user. Selecting a user stores its id in prefs, reloads the avatar
 * and, through showPrimaryUserOption, adds or removes the payment rows depending on whether that
 * user is primary. onResume repeats that check, restyles the shared toolbar and may jump to
 * packages when a stored flag asks for it.
 */
package com.selrovio.mobileapp.ui.fragments.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.ProfileActionAdapter;
import com.selrovio.mobileapp.adapters.user.UserListAdapter;
import com.selrovio.mobileapp.data.ProfileAction;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory.ProfileCheckInHistory;
import com.selrovio.mobileapp.ui.fragments.profile.ContactInfo.ContactInfoFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.ui.fragments.user.statement.StatementInfoFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ProfileViewModel;
import com.selrovio.mobileapp.viewmodel.UserAccountViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ProfileFragment extends BaseToolbarFragment<ProfileFragmentBinding>
        implements ProfileActionAdapter.OnLastItemAdded {

    private ProfileViewModel mProfileViewModel;
    private UserAccountViewModel mUserAccountViewModel;
    private List<ProfileInfo> mProfileList;
    /**
     * Action ids stored in each ProfileAction and matched in the click switch, so a row's behavior
     * follows its id rather than its position, which shifts as payment rows are inserted or
     * removed.
     */
    private static final int PAYMENT_METHODS = 3;
    private static final int PAY_MY_BILL = 4;
    private static final int BILLING_INFO = 5;
    private static final int PACKAGES = 6;
    private static final int HISTORY = 7;
    private static final int LOG_OUT = 13;
    ProfileActionAdapter mProfileActionsAdapter;
    ProfileAction userActionPaymentMethod;
    ProfileAction userActionPayBill;
    /**
     * Display name rebuilt by returnUserInitials; selectUser reads it right after that call, so
     * the two must stay in that order.
     */
    private String mUserFullName = " ";
    private String isFrom;
    private int mPackageAdapterPos;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }
    private UserViewModel mUserViewModel;
    private BottomSheetDialog mBottomSheetDialog;
    private UserListAdapter mUsersAdapter;
    /**
     * Ordered rows backing the action adapter, which receives this same list, so edits here appear
     * after notifyDataSetChanged.
     */
    private final List<ProfileAction> mActionList = new ArrayList<>();
    private View mUsersBottomSheet;

    @Override
    protected int getLayoutId() {
        return R.layout.profile_fragment;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void initData(Bundle bundle) {
        // Both view models are scoped to the activity, so other fragments under the same activity
        // get the same instances and the same selected-user state.
        mProfileViewModel = ViewModelProviders.of(getBaseActivity()).get(ProfileViewModel.class);
        mUserViewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);

        mUserAccountViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()))
                .get(UserAccountViewModel.class);
        // Emptying the list first keeps a repeated initData on this instance from duplicating
        // rows.
        mActionList.clear();
        // Payment-method and pay-bill rows are created but not added here; showPrimaryUserOption
        // inserts them only for a primary user.
        userActionPaymentMethod = new ProfileAction(PAYMENT_METHODS,
                getString(R.string.user_action_payment_methods),R.drawable.ic_payment_method);

        userActionPayBill = new ProfileAction(PAY_MY_BILL, getString(R.string.pay_my_bill),R.drawable.bill);

        mActionList.add(new ProfileAction(HISTORY,
                getString(R.string.user_action_history),R.drawable.checkin_history));

        mActionList.add(new ProfileAction(PACKAGES,
                getString(R.string.user_action_package_dynamic, AppAdapter.prefs().getPackagesDisplayName()),R.drawable.packages));

        mActionList.add(new ProfileAction(BILLING_INFO,
                getString(R.string.user_action_billing),R.drawable.statement));

        mProfileList = AppAdapter.database().userDao().getUsers();

        // Primary users first, then secondary ones
        if (mProfileList != null && !mProfileList.isEmpty()) {
            // Collections.sort is stable, so sorting by secondary and then by primary leaves
            // primary users first, then secondary ones, then the rest, each group in database
            // order. Example: [C plain, B secondary, A primary] becomes [B, A, C] after the first
            // sort and [A, B, C] after the second.
            Collections.sort(mProfileList, (entry1, entry2) -> Boolean.compare(entry2.isSecondary(), entry1.isSecondary()));
            Collections.sort(mProfileList, (entry1, entry2) -> Boolean.compare(entry2.isPrimary(), entry1.isPrimary()));
        }

        super.initData(bundle);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            // isFrom falls back to an empty string when the key is absent.
            isFrom = getArguments().getString("IS_FROM", "");
        }

        initBottomSheet();

        mBinding.profileHeader.tvProfileInfo.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        // The multi-user flag is bound true only when more than one user exists, and left unset
        // for a null or empty list.
        if (mProfileList != null && !mProfileList.isEmpty())
            mBinding.profileHeader.setIsMultiUsers(mProfileList.size() != 1);
        mBinding.profileHeader.setProfileViewModel(mProfileViewModel);

        mBinding.profileHeader.imageDownArrow.setOnClickListener(view ->
                {
                    // The sheet's users are reset each time it opens, so it shows the list loaded
                    // in initData.
                    mUsersAdapter.setUsers(mProfileList);
                    mBottomSheetDialog.show();
                }
        );

        // The action adapter and its layout manager are attached in a callback posted 5 ms later,
        // so mProfileActionsAdapter is null until then; showPrimaryUserOption checks for that
        // before notifying.
        new Handler().postDelayed(() -> {
            mProfileActionsAdapter = new ProfileActionAdapter(getActivity(), ProfileFragment.this,
                    mActionList,ProfileFragment.this, (parent, list1, position, id) -> {
                // The id is read from mActionList at the clicked position, the same list the
                // adapter displays.
                int listSelectedId = mActionList.get(position).getId();
                switch (listSelectedId) {
                    case PAYMENT_METHODS:
                        mActivity.pushFragments(mActivity.mCurrentTab, new PaymentMethodsFragment(), true, true,
                                PaymentMethodsFragment.class.getName());

                        break;
                    case PAY_MY_BILL:
                        PayMyBillFragment reference = new PayMyBillFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("FLAG_PAY_MY_BILL", true);
                        reference.setArguments(bundle);
                        mActivity.pushFragments(mActivity.mCurrentTab, reference, true, true,
                                PayMyBillFragment.class.getName());
                        break;
                    case HISTORY:
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProfileCheckInHistory(), true, true,
                                "profileCheckInHistoryFragmentTag");
                        break;
                    case BILLING_INFO:
                        mActivity.pushFragments(mActivity.mCurrentTab, new StatementInfoFragment(), true, true,
                                "statementInfoFragmentTag");
                        break;
                    case PACKAGES:
                        mActivity.pushFragments(mActivity.mCurrentTab, new PackagesFragment(), true, true,
                                PackagesFragment.class.getName());
                        break;
                    case LOG_OUT:
                        // Logout is asynchronous; navigation away happens only when
                        // revokeAccessToken observes SUCCESS.
                        revokeAccessToken();

                        break;
                    default:
                }
            });
            mBinding.recycleViewUserActions.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recycleViewUserActions.setAdapter(mProfileActionsAdapter);
        }, 5);

        mBinding.profileHeader.tvProfileInfo.setOnClickListener(v ->
                mActivity.pushFragments(mActivity.mCurrentTab, new ContactInfoFragment(), true, true,
                        "contactInfoFragmentTag"));

        getLastSelected();
    }

    /**
     * Restores the user whose id is stored in prefs; if the database has no such user it falls
     * back to the first entry of mProfileList, which after the sort in initData is a primary user
     * when one exists.
     */
    public void getLastSelected() {
        int user_id = AppAdapter.prefs().getSelectedProfileId();
        ProfileInfo profile = AppAdapter.database().userDao().findUserByIdSync(user_id);
        if (profile != null) {
            selectUser(profile);
        } else {
            selectUser(mProfileList.get(0));
        }
    }

    /**
     * Null input does nothing. Otherwise it stores the id, starts the avatar load, refreshes the
     * payment rows for this user, then sets initials and name; returnUserInitials fills
     * mUserFullName, so it must run before the name text is set.
     */
    private void selectUser(ProfileInfo profileUserData) {
        if (profileUserData != null) {
            AppAdapter.prefs().setSelectedProfileId(profileUserData.getUserId());
            setProfileIcon(profileUserData, getContext());
            showPrimaryUserOption();

            mBinding.profileHeader.nameInitials.setText(returnUserInitials(profileUserData));
            mBinding.profileHeader.tvSelectedProfile.setText(mUserFullName);

            // Applies the pending binding changes now instead of on the next frame.
            mBinding.executePendingBindings();
        }
    }

    /**
     * Builds the user-switching sheet; its adapter starts with mProfileList from initData, so
     * initData must already have run.
     */
    private void initBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.users_bottom_sheet, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_users);

        mUsersAdapter = new UserListAdapter(mProfileList, getBaseActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mUsersAdapter);
        recyclerView.setNestedScrollingEnabled(true);

        mBinding.executePendingBindings();

        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(view);
        // setCancelable(false) is followed by setCanceledOnTouchOutside(true), so a tap outside
        // the sheet still dismisses it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        view.cancelDragAndDrop();

        // Closing with the close button asks the adapter for its last selection and dismisses
        // without calling selectUser, so the header keeps the current user.
        view.findViewById(R.id.close_users_sheet).setOnClickListener(l -> {
            mUsersAdapter.getLastSelected();
            mBottomSheetDialog.dismiss();
        });

        ResourceUtil.applyPrimaryColorTintToView(view.findViewById(R.id.buttonDone));
        // Done applies the adapter's current choice through selectUser; a null choice leaves the
        // header unchanged.
        view.findViewById(R.id.buttonDone).setOnClickListener(l -> {
            selectUser(mUsersAdapter.getSelected());
            mBottomSheetDialog.dismiss();
        });

        // Every dismissal, including a tap outside, passes through this listener.
        mBottomSheetDialog.setOnDismissListener(dialogInterface -> {
            mUsersAdapter.getLastSelected();
            mBottomSheetDialog.dismiss();
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
            return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the stored token and the bearer access token to the logout call and observes the
     * result with the activity as lifecycle owner. LOADING shows a progress dialog, ERROR hides it
     * and shows a toast, SUCCESS hides it and runs logOutAction; a null response is ignored.
     */
    private void revokeAccessToken() {

        mUserAccountViewModel.logoutUser(AppAdapter.prefs().getToken(), AppAdapter.prefs().getBearerData().getAccess_token())
                .observe(Objects.requireNonNull(getActivity()), response ->
                {
                    if (response != null) {
                        switch (response.status) {
                            case ERROR:
                                hideProgressDialog();
                                Toast.makeText(
                                        getActivity(),
                                        getActivity().getString(R.string.unable_to_logout),
                                        Toast.LENGTH_SHORT)
                                        .show();
                                break;
                            case LOADING:
                                showProgressDialog(getString(R.string.logging_out));
                                break;
                            case SUCCESS:
                                hideProgressDialog();
                                logOutAction();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Clears local session state before navigating: auth data, the SSO user id and token
     * generation time reset to 0, and the Pendo visitor. It then pops one back-stack entry when a
     * fragment manager exists, switches the activity to its guest menu, replaces the content with
     * HomeUnauthorizedFragment and selects the first home menu item. The casts require the host
     * activity to be a StartActivity.
     */
    private void logOutAction()
    {
        AnalyticsUtil.logSimpleEvent(getBaseActivity(),R.string.analytics_event_user_log_out);

        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        AppAdapter.prefs().setZETokenGenerationTime(0);
        PendoUtils.clearVisitor();

        if(getFragmentManager()!=null)
          getFragmentManager().popBackStackImmediate();

        ((StartActivity) getBaseActivity()).initGuestMenu(false);

        replaceFragment(HomeUnauthorizedFragment.class);
        ((StartActivity) getBaseActivity()).hideBackButtonFronSSOLogin();
        ((StartActivity) getBaseActivity()).selectHomeMenuItem(0);
    }

    /**
     * Besides returning initials, this stores the user's id in prefs, marks the user selected in
     * UserViewModel and rebuilds mUserFullName as first name plus a space, then last name,
     * skipping empty parts. Initials are the first characters of the first two space-separated
     * words, upper-cased: "ana lee" gives "AL"; first name only gives "Ana " which splits to
     * ["Ana"] and yields "A"; last name only "Lee" yields "L".
     */
    private String returnUserInitials(ProfileInfo defaultLoginUser) {
        AppAdapter.prefs().setSelectedProfileId(defaultLoginUser.getUserId());
        mUserViewModel.setSelectedUser(defaultLoginUser);
        mUserFullName = "";
        if(defaultLoginUser!=null && !TextUtil.isEmpty(defaultLoginUser.getFirstName()))
            mUserFullName = defaultLoginUser.getFirstName() + " ";

        if(defaultLoginUser!=null && !TextUtil.isEmpty(defaultLoginUser.getLastName()))
            mUserFullName += defaultLoginUser.getLastName();

        String[] separator = mUserFullName.split(" ");
        String firstCh = String.valueOf(separator[0].charAt(0));
        if (separator.length < 2) {
            return firstCh.toUpperCase();
        } else {
            String lastCh = String.valueOf(separator[1].charAt(0));
            return (firstCh + lastCh).toUpperCase();
        }
    }

    /**
     * Loads the user's picture as a bitmap. On success it is scaled to the intrinsic size of the
     * drawable currently in profileImage, drawn as a circle and the initials are hidden; on
     * failure a mutable ARGB_8888 copy of the grey circle resource is scaled the same way and the
     * initials are shown over it.
     */
    public void setProfileIcon(ProfileInfo defaultLoginUser, Context context) {
        Glide.with(this)
                .asBitmap()
                .load(defaultLoginUser.getMobileUserPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap>
                            transition) {
                        // The target size comes from the image view's existing drawable, so the
                        // loaded picture matches the placeholder's dimensions rather than its own.
                        final RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(),
                                        Bitmap.createScaledBitmap(
                                                resource, ((ProfileFragmentBinding)
                                                        mBinding).profileHeader.profileImage.getDrawable().getIntrinsicWidth(),
                                                ((ProfileFragmentBinding)
                                                        mBinding).profileHeader.profileImage.getDrawable().getIntrinsicHeight(), false));
                        circularBitmapDrawable.setCircular(true);
                        ((ProfileFragmentBinding)
                                mBinding).profileHeader.profileImage.setImageDrawable(circularBitmapDrawable);
                        mBinding.profileHeader.nameInitials.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        final Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_round_grey_circle)
                                .copy(Bitmap.Config.ARGB_8888, true);
                        final RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(),
                                        Bitmap.createScaledBitmap(
                                                bitmap2, ((ProfileFragmentBinding)
                                                        mBinding).profileHeader.profileImage.getDrawable().getIntrinsicWidth(),
                                                ((ProfileFragmentBinding)
                                                        mBinding).profileHeader.profileImage.getDrawable().getIntrinsicHeight(), false));
                        circularBitmapDrawable.setCircular(true);
                        ((ProfileFragmentBinding)
                                mBinding).profileHeader.profileImage.setImageDrawable(circularBitmapDrawable);
                        mBinding.profileHeader.nameInitials.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Checks whether the stored selected id belongs to a primary user. For a primary user the
     * payment-methods row goes to index 2 and, when pay-bill is enabled in prefs, the pay-bill row
     * to index 3: [History, Packages, Billing] becomes [History, Packages, Payment methods, Pay my
     * bill, Billing]. The contains checks stop a repeated call from inserting twice; for other
     * users both rows are removed.
     */
    private void showPrimaryUserOption() {
        boolean isUserPrimary = AppAdapter.database().userDao().findUserIsPrimary(AppAdapter.prefs().getSelectedProfileId());
        if (isUserPrimary) {
            if (!mActionList.contains(userActionPaymentMethod))
                mActionList.add(2, userActionPaymentMethod);
            if (AppAdapter.prefs().isPayBillEnabled() && !mActionList.contains(userActionPayBill))
                mActionList.add(3, userActionPayBill);
        } else {
            mActionList.remove(userActionPaymentMethod);
            mActionList.remove(userActionPayBill);
        }

        // Before the posted adapter setup has run there is nothing to notify; the adapter later
        // receives the already-updated list.
        if (mProfileActionsAdapter != null)
            mProfileActionsAdapter.notifyDataSetChanged();
    }

    /**
     * Empty callback required by ProfileActionAdapter.OnLastItemAdded.
     */
    @Override
    public void onLastItemAdded() {
    }

    @Override
    public void onResume() {
        // Each return to the screen resyncs the sheet adapter's selection, the toolbar and the
        // payment rows with the currently stored selection.
        super.onResume();
        if (mUsersAdapter != null)
            mUsersAdapter.getLastSelected();

        setToolbar();
        showPrimaryUserOption();

        getToolbarBinding().textViewTitle.setVisibility(View.GONE);
        // The notification check is posted to the main looper so it runs after onResume has
        // returned.
        new Handler(Looper.getMainLooper()).post(this::showPclusFragmentFromNotification);
    }

    /**
     * Acts only when the prefs isFrom flag equals KEY_IS_FROM_PACKAGE and some row title is
     * exactly "My Packages"; the flag is cleared before PackagesFragment is pushed so the jump
     * happens once. With no matching title the flag stays set and is checked again on the next
     * resume.
     */
    private void showPclusFragmentFromNotification()
    {
        if(AppAdapter.prefs().getIsFrom().equals("KEY_IS_FROM_PACKAGE"))
        {
            for(int i=0;i<mActionList.size();i++)
            {
                if(mActionList.get(i).getTitle().equals("My Packages")) {
                    AppAdapter.prefs().setIsFrom("");
                    mActivity.pushFragments(mActivity.mCurrentTab, new PackagesFragment(), true, true,
                            PackagesFragment.class.getName());
                    break;
                }
            }
        }
    }

    /**
     * Undoes setToolbar's changes to the shared toolbar: hides the third icon and shows the title
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getToolbarBinding().setIsShowToolbarIcon3(false);
        getToolbarBinding().textViewTitle.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the toolbar view and title and shows a black-tinted settings icon in the rightmost
     * slot that pushes SettingsFragment onto the current tab.
     */
    public void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().textViewTitle.setVisibility(View.GONE);
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_settings);
        ColorStateList color = ColorStateList.valueOf(getResources().getColor(R.color.black, null));
        getToolbarBinding().ivRightmost1.setImageTintList(color);
        getToolbarBinding().ivRightmost1.setOnClickListener(v ->
                mActivity.pushFragments(mActivity.mCurrentTab, new SettingsFragment(), true, true,
                        SettingsFragment.class.getName()));
    }
}
