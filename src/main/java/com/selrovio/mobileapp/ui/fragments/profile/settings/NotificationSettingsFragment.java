/*
 * Reads the system's notification permission for the app when the views are built and on each
 * resume, and writes "on" or "off" into the row's binding. Each reading is compared with the
 * previous one kept in a field. When notifications are found enabled for the first time, or turn
 * from off to on, it looks up the selected profile's user and starts BindingIntentService with
 * that user's device registration id. Tapping the row opens the system settings page, and the
 * check on resume picks up a changed choice.
 */
package com.selrovio.mobileapp.ui.fragments.profile.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewRowTwoTextviewBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.notification.BindingIntentService;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.TextUtil;

import timber.log.Timber;

/**
 * The member's push notification setting: shows whether the app may show notifications and opens
 * the system's notification settings of the app to change it. When notifications are allowed, the
 * device is registered (again) for the club's notifications.
 */
public class NotificationSettingsFragment extends BaseToolbarFragment<ViewRowTwoTextviewBinding> {

    /**
     * Null until the first reading; it is kept so that registration runs on the first enabled
     * reading and on each change from off to on, not on every resume.
     */
    private Boolean mWereNotificationsEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.view_row_two_textview;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.notifications_title);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setRowTitle(getString(R.string.notification_settings_push_title));
        mBinding.rowLayout.setOnClickListener(view -> openSystemNotificationSettings());
        // Called again in onResume, and readings that repeat the same enabled state do not
        // register again.
        showNotificationState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
        // the member may come back from the system settings with another choice
        showNotificationState();
    }

    private void showNotificationState() {
        if (getContext() == null) {
            return;
        }
        boolean enabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        mBinding.setRowValue(getString(enabled ? R.string.notification_settings_on : R.string.notification_settings_off));
        // Applies the new value to the views at once rather than on the next binding pass.
        mBinding.executePendingBindings();
        // Examples: null then true registers, false then true registers, true then true does not,
        // and true then false only stores false.
        if (enabled && !Boolean.TRUE.equals(mWereNotificationsEnabled)) {
            registerForNotifications();
        }
        mWereNotificationsEnabled = enabled;
    }

    /**
     * Makes sure the device is registered for the selected profile's notifications.
     */
    private void registerForNotifications() {
        // Nothing is registered when no auth data is stored or the fragment is detached.
        if (AppAdapter.prefs().getAuthData() == null || getActivity() == null) {
            return;
        }
        // The observer lives as long as this fragment's lifecycle, so it runs again whenever the
        // user row changes while the screen is shown.
        AppAdapter.database().userDao().findUserById(AppAdapter.prefs().getSelectedProfileId()).observe(this, user -> {
            if (user != null && !TextUtil.isEmpty(user.getDeviceRegistrationId()) && getActivity() != null) {
                Intent intent = new Intent(getActivity(), BindingIntentService.class);
                intent.putExtra("BINDING_IDENTITY", user.getDeviceRegistrationId());
                // Android 8 and later throw IllegalStateException when a service is started while
                // the app is in the background; the failure is logged instead of crashing the
                // screen.
                try {
                    getActivity().startService(intent);
                } catch (IllegalStateException e) {
                    Timber.w(e, "Notification registration not started");
                }
            }
        });
    }

    private void openSystemNotificationSettings() {
        if (getContext() == null) {
            return;
        }
        String packageName = getContext().getPackageName();
        Intent intent;
        // From Android 8 a settings page exists for the app's notifications, keyed by package
        // name; older versions open the app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
