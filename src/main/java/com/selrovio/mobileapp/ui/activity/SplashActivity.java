/*
 * Shows a splash screen with a progress bar, then routes the user to StartActivity. initData first
 * reads any deep link from the launch intent and, if the stored token time is more than 23 hours
 * old, asks SplashViewModel for a refreshed token. After a 3.5 s delay it attaches observers and
 * starts the view model's startup requests. Each finished result moves the bar one step, and a
 * full bar or an auth error calls goNext. goNext uses the class or program id set by handleIntent
 * to load that item first and pass it on as a Parcelable extra.
 */
package com.selrovio.mobileapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Base64;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.ActivitySplashBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.NavigateUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.SplashViewModel;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Added once per finished startup result, so the number of results needed to fill the bar
     * depends on the bar's max from the layout.
     */
    private static final int PROGRESS_STEP = 1;

    /**
     * Set only by handleIntent, and null when no matching deep link was seen; goNext checks the
     * class id before the program id.
     */
    private Integer mClassId;
    private Integer mProgramId;

    /**
     * Last path segment of a class link, parsed later with the pattern yyyy-MM-dd.
     */
    private String mClassDate;

    private LoginViewModel mLoginViewModel;
    private SplashViewModel mSplashViewModel;

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    /**
     * Shared so that goNext can cancel progress steps that are still pending.
     */
    private final Handler mProgressHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These flags are cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * A link that arrives while this activity exists only updates the ids; it does not restart the
     * startup requests.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            handleIntent(getIntent());
        }

        mSplashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        // A stored time of 0 skips the refresh. The limit is 23 * 60 * 60 * 1000 = 82,800,000 ms,
        // so a token stored 23.5 hours ago triggers a refresh.
        if ((AppAdapter.prefs().getZETokenGenerationTime() > 0) && (currentTime - AppAdapter.prefs().getZETokenGenerationTime() > 23 * 60 * 60 * 1000)) {
            String creds = String.format("%s:%s", ApiCredentials.getClientId(), ApiCredentials.getClientSecret());
            // NO_WRAP keeps the Base64 of "clientId:clientSecret" free of line breaks, which would
            // break the header value.
            String auth = "Basic " + Base64.encodeToString(creds.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            mSplashViewModel.getZERefreshToken(AppAdapter.prefs().getRefreshToken(), auth);
            mSplashViewModel.getZERBearerData().observe(this, data -> {
                if (data != null) {
                    // The calendar's time was fixed when getInstance was called, so the stored
                    // value equals the launch time, not the time the response arrived.
                    long t = calendar.getTimeInMillis();
                    AppAdapter.prefs().setZETokenGenerationTime(t);
                }
            });
        }

        // Observers are attached inside the delayed runnable before executeRequests, so no result
        // is emitted before anyone listens, and the splash stays at least 3.5 s.
        new Handler().postDelayed(() -> {
            // LOADING results are ignored; each SUCCESS or ERROR schedules one progress step.
            mSplashViewModel.getAbstractLiveData().observe(SplashActivity.this, result -> {
                if (result != null) {
                    switch (result.status) {
                        case SUCCESS:
                        case ERROR:
                            updateProgress();
                            break;
                    }
                }
            });
            // Only an auth ERROR leaves early; a successful auth relies on the progress bar
            // filling up.
            mSplashViewModel.getAuthDataResource().observe(SplashActivity.this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            goNext();
                            break;
                    }
                }
            });
            mSplashViewModel.executeRequests(SplashActivity.this, AppAdapter.prefs().getToken());
        }, 3500);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSystemBarHeight();

        getBinding().setShowWelcomeText(getResources().getBoolean(R.bool.showWelcomeText));
        BiometricUtils.checkDeviceBiometric(this);
    }

    /**
     * Paints a gradient sized to the toolbar root; the null check stops later layout passes from
     * replacing a background that is already set.
     */
    private void initLayoutListener(RelativeLayout rlToolbarRoot) {
        mLayoutListener = () -> {
            if (rlToolbarRoot.getBackground() == null) {
                rlToolbarRoot.setBackground(ViewsUtil.generateGradient(rlToolbarRoot.getWidth(), rlToolbarRoot.getHeight(), true));
            }
        };
    }

    /**
     * A nav bar height of 0 leaves the placeholder view at its layout height.
     */
    private void setSystemBarHeight() {
        int barH = ViewsUtil.getNavBarHeight();
        if (barH > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getBinding().fakeBottomView.getLayoutParams();
            params.height = barH;
            getBinding().fakeBottomView.setLayoutParams(params);
        }
    }

    private void updateProgress() {
        // Each step lands 3.5 s after its result; with a max of 3 and a step of 1, the third
        // result leads to goNext about 3.5 s later.
        mProgressHandler.postDelayed(() -> {
            ProgressBar progressBar = getBinding().splashProgress;
            progressBar.setProgress(progressBar.getProgress() + PROGRESS_STEP);
            Timber.e("Progress is %d", progressBar.getProgress());
            if (progressBar.getProgress() >= progressBar.getMax()) {
                goNext();
            }
        }, 3500);
    }

    private void goNext() {
        ProgressBar progressBar = getBinding().splashProgress;
        // Filling the bar, dropping pending steps and removing the result observers stops later
        // results from calling goNext a second time.
        progressBar.setProgress(progressBar.getMax());
        mProgressHandler.removeCallbacksAndMessages(null);
        mSplashViewModel.getAbstractLiveData().removeObservers(this);
        if (mClassId != null) {
            getClassInfo();
        } else if (mProgramId != null) {
            getProgramInfo();
        } else {
            NavigateUtil.goToStartActivity(this);
            finish();
        }
    }

    /**
     * A link must have ACTION_VIEW, the host and scheme from resources, and the share prefix.
     * "/class" is tested before "/program", so a URL containing both counts as a class link.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            if (data.getHost().equals(AppAdapter.context().getString(R.string.dp_base_host)) && data.getScheme().equals(AppAdapter.context().getString(R.string.dp_base_scheme)) && data.toString().contains(AppAdapter.context().getString(R.string.share_path_prefix))) {
                if (data.toString().contains("/class")) {
                    mClassId = getDeeplinkEventId(data.toString());
                    mClassDate = data.toString().substring(data.toString().lastIndexOf("/") + 1);
                } else if (data.toString().contains("/program")) {
                    mProgramId = getDeeplinkEventId(data.toString());
                }
            }
        }
    }

    private void getClassInfo() {
        ViewModelProviders.of(this).get(ClassesViewModel.class).getClassInfoData().observe(this, resource -> {
            // Waits for the first non-LOADING state and removes the observer so navigation happens
            // once; an error still opens StartActivity, just without the extra.
            if (resource != null && resource.status != Status.LOADING) {
                ViewModelProviders.of(SplashActivity.this).get(ClassesViewModel.class).getClassInfoData().removeObservers(SplashActivity.this);
                AppAdapter.prefs().clearTempUser();
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                if (resource.data != null) {
                    intent.putExtra("EXTRA_CLASS_INFO", (Parcelable) resource.data);
                }
                startActivity(intent);
                finish();
            }
        });
        // If parsing fails the stack trace is printed and a null date is passed to loadClassInfo.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(mClassDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ViewModelProviders.of(this).get(ClassesViewModel.class).loadClassInfo(mClassId, date);
    }

    private void getProgramInfo() {
        // Follows the same one-shot observe, clear temp user, navigate pattern as getClassInfo,
        // keyed on the program id.
        ViewModelProviders.of(this).get(ProgramsViewModel.class).getChosenSearchedProgram().observe(this, resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                ViewModelProviders.of(SplashActivity.this).get(ProgramsViewModel.class).getChosenSearchedProgram().removeObservers(SplashActivity.this);
                AppAdapter.prefs().clearTempUser();
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                if (resource.data != null) {
                    intent.putExtra("EXTRA_PROGRAM_INFO", (Parcelable) resource.data);
                }
                startActivity(intent);
                finish();
            }
        });
        ViewModelProviders.of(this).get(ProgramsViewModel.class).getProgramInfo(AppAdapter.prefs().getToken(), mProgramId);
    }

    private Integer getDeeplinkEventId(String url) {
        // Takes the text after the last "id/" and keeps it up to the next '/'; for
        // ".../program/id/17/x" that gives "17". Text that is not a number returns null.
        String tmp = url.substring(url.lastIndexOf("id/") + 3);
        Integer classId = null;
        try {
            classId = Integer.valueOf(tmp.split("/")[0]);
        } catch (NumberFormatException ignored) {

        }
        return classId;
    }

    @Override
    protected void onDestroy() {
        // The progress is reset and the fullscreen flags removed before the superclass tears down
        // the activity.
        getBinding().splashProgress.setProgress(0);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
