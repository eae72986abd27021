/*
 * Listens on the EventBus for sticky AuthErrorEvent posts and shows a re-login dialog on the
 * StartActivity. It registers at ON_START and unregisters at ON_STOP. Because the subscription is
 * sticky, an error posted while the owner was stopped is delivered on the next registration.
 */
package com.selrovio.mobileapp.ui.tools;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.dialogs.ReLoginDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReLoginHelper implements LifecycleObserver {

    private boolean mIsDialogShowing;
    private final StartActivity mStartActivity;

    public ReLoginHelper(StartActivity startActivity) {
        mStartActivity = startActivity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAuthErrorEvent(AuthErrorEvent event) {
        // Clearing the sticky event stops the same error from being delivered again on the next
        // ON_START.
        EventBus.getDefault().removeStickyEvent(AuthErrorEvent.class);
        if (!mIsDialogShowing) {
            mStartActivity.showDialogFragment(new ReLoginDialogFragment(), "RE_LOGIN_DIALOG_TAG");
        }
        // Suppress duplicate dialogs from auth errors arriving in quick succession
        mIsDialogShowing = true;
        // The Handler uses the main looper, since the subscriber runs on the main thread. After
        // 1000 ms it re-enables the dialog.
        new Handler().postDelayed(() -> mIsDialogShowing = false, 1000);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
