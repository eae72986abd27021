/*
 * Binds the unauthorized home screen to seven inputs (a version string, login, SSO, register-now
 * and try-us toggles, a progress flag and a LoginViewModel) and turns them into view visibility,
 * enabled state, text and click handling. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose inputs changed. Bit 0x80 marks a full refresh. SSO and register-now clicks
 * go through two callback objects into _internalCallbackOnClick, which forwards them to whichever
 * view model is set at that moment.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

/**
 * Implements the callback Listener so that both click callbacks report back here, told apart by
 * the source id given at construction.
 */
public class FragmentHomeUnauthorizedBindingImpl extends FragmentHomeUnauthorizedBinding implements com.selrovio.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression still get array slots, numbered 16 to 23, after the
        // bound views in slots 0 to 15, so the superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 16);
        sViewsWithIds.put(R.id.relativeLayoutRootContainer, 17);
        sViewsWithIds.put(R.id.frameLayoutWelcomeContainer, 18);
        sViewsWithIds.put(R.id.textViewWelcome, 19);
        sViewsWithIds.put(R.id.terms_and_privacy_layout, 20);
        sViewsWithIds.put(R.id.textViewTerms, 21);
        sViewsWithIds.put(R.id.textViewAnd, 22);
        sViewsWithIds.put(R.id.textViewPrivacy, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Built once in the constructor and attached only on a full refresh. Their handling reads the
     * view model at click time, so setting a new model needs no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeUnauthorizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings is the slot count, one more than the highest index used
        // (23), so every cast below finds its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeUnauthorizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the matching superclass constructor parameter. The local
        // field count 0 means no observable fields are tracked, and slot 0 is the root ScrollView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.buttonLogin.setTag(null);
        this.buttonSSOLogin.setTag(null);
        this.buttonTryUs.setTag(null);
        this.contactClubText.setTag(null);
        this.emptyViewBelowSso.setTag(null);
        this.emptyViewBelowWelcomeContainer.setTag(null);
        // This image view is held only by this class, since the superclass takes no parameter for
        // slot 3. The bindings toggle it opposite to the login form.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        this.textFieldLogin.setTag(null);
        this.textFieldPassword.setTag(null);
        this.textViewClubName.setTag(null);
        this.textViewForgotPassword.setTag(null);
        this.textViewVersionCode.setTag(null);
        this.textViewWelcome.setTag(null);
        this.tvDontHaveAccount.setTag(null);
        this.tvRegisterNow.setTag(null);
        // Tags the root so a later bind on the same view can find this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 2);
        // Source id 1 (SSO) and 2 (register now) must match the case labels in
        // _internalCallbackOnClick.
        mCallback6 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 1);
        // Leaves the full-refresh bit set, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. Every mask in executeBindings includes 0x80, so one
     * pass refreshes all views whatever other bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including a full refresh that no
        // pass has handled yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setVersionCode((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setIsLoginEnabled((boolean) variable);
        }
        else if (97 == variableId) {
            setLoginViewModel((com.selrovio.mobileapp.viewmodel.LoginViewModel) variable);
        }
        else if (150 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (162 == variableId) {
            setIsSSOLoginEnabled((boolean) variable);
        }
        else if (6 == variableId) {
            setIsRegisterNowEnabled((boolean) variable);
        }
        else if (19 == variableId) {
            setIsTryUsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionCode(@Nullable java.lang.String VersionCode) {
        this.mVersionCode = VersionCode;
        // Dirty bits: 0x1 version code, 0x2 login, 0x4 view model, 0x8 progress, 0x10 SSO, 0x20
        // register-now, 0x40 try-us. The field is written before the lock and the flag under it,
        // so a pass that sees the bit also sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setIsLoginEnabled(boolean IsLoginEnabled) {
        this.mIsLoginEnabled = IsLoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.selrovio.mobileapp.viewmodel.LoginViewModel LoginViewModel) {
        // No mask in executeBindings tests 0x4, so this rebind changes no view. The click handlers
        // pick up the new model when a click happens.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsSSOLoginEnabled(boolean IsSSOLoginEnabled) {
        this.mIsSSOLoginEnabled = IsSSOLoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setIsRegisterNowEnabled(boolean IsRegisterNowEnabled) {
        this.mIsRegisterNowEnabled = IsRegisterNowEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsTryUsEnabled(boolean IsTryUsEnabled) {
        this.mIsTryUsEnabled = IsTryUsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setter that runs during this pass
        // marks its bit for the next pass and does not lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionCode = mVersionCode;
        boolean isLoginEnabled = mIsLoginEnabled;
        java.lang.String versionText = null;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isSSOLoginEnabled = mIsSSOLoginEnabled;
        boolean isRegisterNowEnabled = mIsRegisterNowEnabled;
        boolean isTryUsEnabled = mIsTryUsEnabled;
        boolean notLoginEnabled = false;
        boolean notSSOLoginEnabled = false;
        boolean notRegisterNowEnabled = false;
        boolean notTryUsEnabled = false;
        boolean noOptionsEnabled = false;
        boolean ssoWithoutTryUs = false;
        boolean ssoWithoutLogin = false;
        boolean notSSOOrNotTryUs = false;
        boolean showViewBelowSso = false;
        boolean showViewBelowWelcome = false;
        boolean controlsEnabled = false;
        int loginFormVisibility = 0;
        int welcomeImageVisibility = 0;
        int ssoLoginVisibility = 0;
        int registerNowVisibility = 0;
        int tryUsVisibility = 0;
        int contactClubVisibility = 0;
        int emptyViewBelowSsoVisibility = 0;
        int emptyViewBelowWelcomeVisibility = 0;

        // Mask 0x81 means the version code changed or a full refresh. A null version code is still
        // passed to the format string as its argument.
        if ((dirtyFlags & 0x81L) != 0) {
            versionText = textViewVersionCode.getResources().getString(R.string.app_version_text, versionCode);
        }
        // 0xf2 covers 0x2, 0x10, 0x20, 0x40 and 0x80, meaning any of the four toggles changed or a
        // full refresh.
        if ((dirtyFlags & 0xf2L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (isLoginEnabled) {
                    // Bits above 0x80 are set only on this local copy and never reach mDirtyFlags.
                    // Of these, only 0x400000 is tested later.
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (isSSOLoginEnabled) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isRegisterNowEnabled) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (isTryUsEnabled) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                // The image in slot 3 and the login form always show opposite to each other: login
                // enabled hides the image and shows the form.
                welcomeImageVisibility = ((isLoginEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                loginFormVisibility = ((isLoginEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            notLoginEnabled = !isLoginEnabled;
            notSSOLoginEnabled = !isSSOLoginEnabled;
            notRegisterNowEnabled = !isRegisterNowEnabled;
            notTryUsEnabled = !isTryUsEnabled;
            if ((dirtyFlags & 0xf2L) != 0) {
                if (notSSOLoginEnabled) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // nothing to log in with: show the contact-the-club hint
            noOptionsEnabled = notLoginEnabled & notSSOLoginEnabled & notTryUsEnabled & notRegisterNowEnabled;
            // Example: all four toggles false gives noOptionsEnabled true, which makes the
            // contact-club text VISIBLE. Any one toggle on hides it.
            if ((dirtyFlags & 0xf2L) != 0) {
                if (noOptionsEnabled) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            contactClubVisibility = ((noOptionsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0xd2 covers login, SSO, try-us and a full refresh. Register-now does not affect the
            // spacer below SSO.
            if ((dirtyFlags & 0xd2L) != 0) {
                ssoWithoutTryUs = isSSOLoginEnabled & notTryUsEnabled;
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (ssoWithoutTryUs) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                ssoLoginVisibility = ((isSSOLoginEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                registerNowVisibility = ((isRegisterNowEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                tryUsVisibility = ((isTryUsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // While progress is visible, the login and try-us buttons and both text fields are
            // disabled. The SSO button is not included.
            controlsEnabled = !isProgressVisible;
        }
        if ((dirtyFlags & 0xf2L) != 0) {
            notSSOOrNotTryUs = notSSOLoginEnabled | notTryUsEnabled;
            if ((dirtyFlags & 0xf2L) != 0) {
                if (notSSOOrNotTryUs) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x400000 is set only when ssoWithoutTryUs was false. When it was true, ssoWithoutLogin
        // stays false, which does not change the OR below.
        if ((dirtyFlags & 0x400000L) != 0) {
            ssoWithoutLogin = isSSOLoginEnabled & notLoginEnabled;
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Example: SSO on, try-us off gives true whatever login is. SSO on, try-us on, login
            // off also gives true. SSO off always gives false.
            showViewBelowSso = ssoWithoutTryUs | ssoWithoutLogin;
            if ((dirtyFlags & 0xd2L) != 0) {
                if (showViewBelowSso) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            emptyViewBelowSsoVisibility = ((showViewBelowSso) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xf2L) != 0) {
            // Example: login off, SSO on, try-us on, register off gives notSSOOrNotTryUs false, so
            // the result falls back to notRegisterNowEnabled, true, and the spacer is VISIBLE.
            // With login on, the spacer is always GONE.
            showViewBelowWelcome = notLoginEnabled & (notSSOOrNotTryUs ? true : notRegisterNowEnabled);
            if ((dirtyFlags & 0xf2L) != 0) {
                if (showViewBelowWelcome) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            emptyViewBelowWelcomeVisibility = ((showViewBelowWelcome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.buttonLogin.setEnabled(controlsEnabled);
            this.buttonTryUs.setEnabled(controlsEnabled);
                this.textFieldLogin.setEnabled(controlsEnabled);
                this.textFieldPassword.setEnabled(controlsEnabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                this.buttonLogin.setVisibility(loginFormVisibility);
                this.mboundView3.setVisibility(welcomeImageVisibility);
                this.textFieldLogin.setVisibility(loginFormVisibility);
                this.textFieldPassword.setVisibility(loginFormVisibility);
                this.textViewClubName.setVisibility(loginFormVisibility);
                this.textViewForgotPassword.setVisibility(loginFormVisibility);
                this.textViewWelcome.setVisibility(loginFormVisibility);
        }
        // The listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.buttonSSOLogin.setOnClickListener(mCallback6);
            this.tvRegisterNow.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                this.buttonSSOLogin.setVisibility(ssoLoginVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.buttonTryUs.setVisibility(tryUsVisibility);
        }
        if ((dirtyFlags & 0xf2L) != 0) {
                this.contactClubText.setVisibility(contactClubVisibility);
                this.emptyViewBelowWelcomeContainer.setVisibility(emptyViewBelowWelcomeVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
                this.emptyViewBelowSso.setVisibility(emptyViewBelowSsoVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Uses the binding adapter for text instead of a direct setText call.
            TextViewBindingAdapter.setText(this.textViewVersionCode, versionText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // The "don't have an account" label and the register-now link share one
                // visibility.
                this.tvDontHaveAccount.setVisibility(registerNowVisibility);
                this.tvRegisterNow.setVisibility(registerNowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // A null view model makes the click do nothing. The local copy keeps the null check
            // and the call on the same reference.
            case 1: {
                com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.buttonSSOLoginClick();
                }
                break;
            }
            case 2: {
                com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.registerNowClick();
                }
                break;
            }
        }
    }
}
