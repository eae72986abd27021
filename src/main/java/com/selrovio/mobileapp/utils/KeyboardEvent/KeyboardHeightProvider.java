package com.selrovio.mobileapp.utils.KeyboardEvent;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

/**
 * Measures the soft keyboard: an invisible, zero-width popup window that is resized by the keyboard
 * (adjustResize) sits over the activity; whenever its visible frame changes, the part of the screen
 * below that frame is the keyboard, and its height is reported to the observer.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity mActivity;
    private final View mPopupView;
    private final View mParentView;
    @Nullable private KeyboardHeightObserver mObserver;
    private int mKeyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::measureKeyboard;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mPopupView = new View(activity);
        setContentView(mPopupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setTouchable(false);
        mParentView = activity.findViewById(android.R.id.content);
        mPopupView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * Shows the measuring popup; call it once the activity's views are attached (e.g. in a post()).
     */
    public void start() {
        if (!isShowing() && mParentView != null && mParentView.getWindowToken() != null
                && !mActivity.isFinishing()) {
            showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Stops measuring and removes the popup.
     */
    public void close() {
        mObserver = null;
        mPopupView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        if (isShowing()) {
            dismiss();
        }
    }

    public void setKeyboardHeightObserver(@Nullable KeyboardHeightObserver observer) {
        mObserver = observer;
    }

    private void measureKeyboard() {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        Rect visibleFrame = new Rect();
        mPopupView.getWindowVisibleDisplayFrame(visibleFrame);
        int keyboardHeight = Math.max(0, metrics.heightPixels - visibleFrame.bottom);
        if (keyboardHeight != mKeyboardHeight) {
            mKeyboardHeight = keyboardHeight;
            if (mObserver != null) {
                mObserver.onKeyboardHeightChanged(keyboardHeight, mActivity.getResources().getConfiguration().orientation);
            }
        }
    }
}
