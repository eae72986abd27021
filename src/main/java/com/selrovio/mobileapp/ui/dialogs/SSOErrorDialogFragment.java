/*
 * Shows a non-cancelable SSO error dialog nearly as large as the screen, with the message passed
 * to its constructor. The single button clears the stored session and steps back.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.DialogSsoErrorBinding;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.Objects;

public class SSOErrorDialogFragment extends BaseLifecycleDialogFragment<DialogSsoErrorBinding>{

    /**
     * Defaults to empty and is replaced by the constructor argument, which becomes the label text.
     */
    private String mMsgString = "";

    public SSOErrorDialogFragment(String msgString) {
        this.mMsgString = msgString;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {
        View view = super.onCreateView( inflater, container, savedInstanceState );


        Window window = Objects.requireNonNull( getDialog() ).getWindow();
        if( window != null ) {
            window.setGravity(Gravity.FILL_HORIZONTAL);
            window.requestFeature( Window.FEATURE_NO_TITLE );

            // The window is sized from the display. Width is reduced by 50 px and height by 80 px,
            // so a 1080×1920 display gives a 1030×1840 dialog.
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            int margin = 50;
            width -= margin;
            height -= 80;

            if (view != null){
                TextView title = view.findViewById(R.id.textViewLabel);

                title.setText(mMsgString);
            }

            // The window's current attributes are copied so that only the width and height change.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(getDialog().getWindow().getAttributes());
            layoutParams.width = width;
            layoutParams.height = height;

            getDialog().getWindow().setAttributes(layoutParams);
            getDialog().show();
        }

        // Back presses and outside touches are ignored, so the button is the only way to leave.
        setCancelable( false );


        return view;
    }

    @Override
    protected void initData( Bundle savedInstanceState ) {
        super.initData( savedInstanceState );
    }

    @Override
    protected void initViews() {
        super.initViews();


        mBinding.btnOkay.setOnClickListener(v -> {
            goToLoginScreen();
        });
    }

    /**
     * The order matters: pop the back stack, clear auth data, reset the SSO user ID to 0, send a
     * back press to the activity, then dismiss this dialog.
     */
    private void goToLoginScreen(){

        getFragmentManager().popBackStackImmediate();
        AppAdapter.prefs().clearAuthData();
        // Reset UserID and onBackPressed back main tab or login
        AppAdapter.prefs().saveSSOUserID(0);
        Objects.requireNonNull(getActivity()).onBackPressed();

        this.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sso_error;
    }
}
