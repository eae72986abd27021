/*
 * Binds the relogin dialog's views to seven variables: the version text, four switches for the
 * ways to sign in (login form, SSO, try us, register now), a progress flag, and the LoginViewModel
 * that handles two clicks. Each setter stores its value, sets one bit in mDirtyFlags under the
 * lock, notifies the property change and requests a rebind. executeBindings then takes and clears
 * the bits and, for each group of views, recomputes and applies a value only when one of that
 * group's bits is set. Clicks on the SSO button and the register link come back through
 * _internalCallbackOnClick, which reads the view model at the moment of the click.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class DialogReloginBindingImpl extends DialogReloginBinding implements com.selrovio.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The views listed below have ids but no expressions, and
        // they still get slots 13 to 19 so that their fields can be filled.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutRootContainer, 13);
        sViewsWithIds.put(R.id.ivDialogClose, 14);
        sViewsWithIds.put(R.id.textViewLabel, 15);
        sViewsWithIds.put(R.id.termsAndPrivacyLayout, 16);
        sViewsWithIds.put(R.id.textViewTerms, 17);
        sViewsWithIds.put(R.id.textViewAnd, 18);
        sViewsWithIds.put(R.id.textViewPrivacy, 19);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public DialogReloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots, numbered 0 to 19. Each index matches a cast in the private
        // constructor, so a change to the layout changes this count and those casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogReloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields, so onFieldChange has nothing to react to and always answers
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.frameDialog.setTag(null);
        this.textFieldLogin.setTag(null);
        this.textFieldPassword.setTag(null);
        this.buttonLogin.setTag(null);
        this.textViewForgotPassword.setTag(null);
        this.buttonSSOLogin.setTag(null);
        this.emptyViewBelowSso.setTag(null);
        this.buttonTryUs.setTag(null);
        this.tvDontHaveAccount.setTag(null);
        this.tvRegisterNow.setTag(null);
        this.contactClubText.setTag(null);
        this.textViewVersionCode.setTag(null);
        // The progress bar has no public field; it is kept here only so its visibility can be set.
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 2);
        // Makes the first binding pass apply every value and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-values bit. Every mask tested in executeBindings includes it, so
                // this recomputes every view and attaches the click listeners again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the dirty bits alone decide whether anything is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.versionCode == variableId) {
            // A null versionCode is accepted here, while the boolean casts below unbox and throw
            // on null.
            setVersionCode((java.lang.String) variable);
        }
        else if (BR.isLoginEnabled == variableId) {
            setIsLoginEnabled((boolean) variable);
        }
        else if (BR.loginViewModel == variableId) {
            // A value of the wrong type for its id throws ClassCastException at these casts.
            setLoginViewModel((com.selrovio.mobileapp.viewmodel.LoginViewModel) variable);
        }
        else if (BR.isProgressVisible == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (BR.isSSOLoginEnabled == variableId) {
            setIsSSOLoginEnabled((boolean) variable);
        }
        else if (BR.isRegisterNowEnabled == variableId) {
            setIsRegisterNowEnabled((boolean) variable);
        }
        else if (BR.isTryUsEnabled == variableId) {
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.versionCode);
        super.requestRebind();
    }
    @Override
    public void setIsLoginEnabled(boolean IsLoginEnabled) {
        this.mIsLoginEnabled = IsLoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoginEnabled);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.selrovio.mobileapp.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings. A new view model causes a rebind
            // but changes no view, because the click handlers read mLoginViewModel only when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isProgressVisible);
        super.requestRebind();
    }
    @Override
    public void setIsSSOLoginEnabled(boolean IsSSOLoginEnabled) {
        this.mIsSSOLoginEnabled = IsSSOLoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSSOLoginEnabled);
        super.requestRebind();
    }
    @Override
    public void setIsRegisterNowEnabled(boolean IsRegisterNowEnabled) {
        this.mIsRegisterNowEnabled = IsRegisterNowEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isRegisterNowEnabled);
        super.requestRebind();
    }
    @Override
    public void setIsTryUsEnabled(boolean IsTryUsEnabled) {
        this.mIsTryUsEnabled = IsTryUsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isTryUsEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means that a setter called during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionCode = mVersionCode;
        boolean isLoginEnabled = mIsLoginEnabled;
        com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isSSOLoginEnabled = mIsSSOLoginEnabled;
        boolean isRegisterNowEnabled = mIsRegisterNowEnabled;
        boolean isTryUsEnabled = mIsTryUsEnabled;
        java.lang.String versionText = null;
        // The defaults are 0 (View.VISIBLE) and false. A default stands only when its group's bits
        // are clear, and then it is not applied.
        int loginFormVisibility = 0;
        int ssoLoginVisibility = 0;
        int tryUsVisibility = 0;
        int registerNowVisibility = 0;
        boolean showViewBelowSso = false;
        int emptyViewBelowSsoVisibility = 0;
        boolean noOptionsEnabled = false;
        int contactClubVisibility = 0;
        boolean controlsEnabled = false;
        int progressVisibility = 0;

        // 0x81 covers the version text and the all bit. The text comes from the app_version_text
        // resource with versionCode as its format argument.
        if ((dirtyFlags & 0x81L) != 0) {

                // read R.string.app_version_text
                versionText = this.textViewVersionCode.getResources().getString(R.string.app_version_text, versionCode);
        }
        // 0x82 covers the login switch and the all bit; the resulting visibility serves the four
        // views of the login form.
        if ((dirtyFlags & 0x82L) != 0) {

                // read isLoginEnabled ? View.VISIBLE : View.GONE
                loginFormVisibility = ((isLoginEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x90 covers SSO, 0xc0 covers try us, and 0xa0 covers register now, each together with
        // the all bit.
        if ((dirtyFlags & 0x90L) != 0) {

                // read isSSOLoginEnabled ? View.VISIBLE : View.GONE
                ssoLoginVisibility = ((isSSOLoginEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read isTryUsEnabled ? View.VISIBLE : View.GONE
                tryUsVisibility = ((isTryUsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read isRegisterNowEnabled ? View.VISIBLE : View.GONE
                registerNowVisibility = ((isRegisterNowEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd2 covers the all bit, try us, SSO and login. The spacer below the SSO button shows
        // only when SSO is on and either login or try us is on. Example: SSO on, login off, try us
        // on gives true & (false | true), so VISIBLE. With SSO off it is GONE whatever the others
        // are.
        if ((dirtyFlags & 0xd2L) != 0) {

                // read isSSOLoginEnabled & (isLoginEnabled | isTryUsEnabled)
                showViewBelowSso = isSSOLoginEnabled & (isLoginEnabled | isTryUsEnabled);
                emptyViewBelowSsoVisibility = ((showViewBelowSso) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xf2 covers the all bit and the four sign-in switches, but not progress or version.
        // Example: all four false gives VISIBLE, and any one true gives GONE.
        if ((dirtyFlags & 0xf2L) != 0) {

                // nothing to log in with: show the contact-the-club hint
                noOptionsEnabled = !isLoginEnabled & !isSSOLoginEnabled & !isTryUsEnabled & !isRegisterNowEnabled;
                contactClubVisibility = ((noOptionsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x88 covers progress and the all bit. While progress shows, the login, SSO and try us
        // buttons and both text fields are disabled. The forgot-password text and the register
        // link are not touched here.
        if ((dirtyFlags & 0x88L) != 0) {

                // read !isProgressVisible
                controlsEnabled = !isProgressVisible;
                // read isProgressVisible ? View.VISIBLE : View.GONE
                progressVisibility = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVersionCode, versionText);
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            this.buttonLogin.setVisibility(loginFormVisibility);
            // The four views of the login form share one visibility, so they appear and disappear
            // together.
            this.textFieldLogin.setVisibility(loginFormVisibility);
            this.textFieldPassword.setVisibility(loginFormVisibility);
            this.textViewForgotPassword.setVisibility(loginFormVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.buttonSSOLogin.setVisibility(ssoLoginVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.buttonTryUs.setVisibility(tryUsVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.tvDontHaveAccount.setVisibility(registerNowVisibility);
            // The register prompt and its link share the register-now switch.
            this.tvRegisterNow.setVisibility(registerNowVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0xd2L) != 0) {
            // api target 1

            this.emptyViewBelowSso.setVisibility(emptyViewBelowSsoVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0xf2L) != 0) {
            // api target 1

            this.contactClubText.setVisibility(contactClubVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.buttonLogin.setEnabled(controlsEnabled);
            // The same value, !isProgressVisible, drives all five controls, so they are disabled
            // together while the progress bar shows and enabled again when it hides.
            this.buttonSSOLogin.setEnabled(controlsEnabled);
            this.buttonTryUs.setEnabled(controlsEnabled);
            this.mboundView12.setVisibility(progressVisibility);
            this.textFieldLogin.setEnabled(controlsEnabled);
            this.textFieldPassword.setEnabled(controlsEnabled);
        }
        // Only the all bit attaches the listeners, so they are set after invalidateAll and not on
        // each variable change. The listeners stay fixed, while the view model they call can
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.buttonSSOLogin.setOnClickListener(mCallback1);
            this.tvRegisterNow.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // The view model is read at click time; if none is set, the click does nothing.
                if (loginViewModel != null) {
                    loginViewModel.buttonSSOLoginClick();
                }
                break;
            }
            case 2: {
                com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // Same pattern for the register link: the current view model is read at click
                // time, and with none set the click does nothing.
                if (loginViewModel != null) {
                    loginViewModel.registerNowClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionCode
        flag 1 (0x2L): isLoginEnabled
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): isProgressVisible
        flag 4 (0x10L): isSSOLoginEnabled
        flag 5 (0x20L): isRegisterNowEnabled
        flag 6 (0x40L): isTryUsEnabled
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
