/*
 * Shows a title and value pair from a bound layout, taking them from XML attributes or from
 * data-binding attributes. It also tracks whether the value text is cut off with an ellipsis.
 * After each value change, a global layout listener scans the laid-out lines and stores the result
 * for isEllipsized.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewContactInfoBinding;

public class ContactInfoView extends LinearLayout{

    private ViewContactInfoBinding mBinding;
    private String title;
    private String value;
    /**
     * Stays false until a layout pass after a value change has run the listener.
     */
    private boolean isEllipsized;

    public ContactInfoView(Context context) {
        super(context);
        initViews(context, null);
    }

    public ContactInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ContactInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_contact_info, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContactInfoView);
            title = typedArray.getString(0);
            value = typedArray.getString(1);
            mBinding.executePendingBindings();
            typedArray.recycle();
        }
        // Set even without attributes, in which case both are null.
        mBinding.setInfoTitle(title);
        mBinding.setInfoValue(value);
        checkEllipsizing();
    }

    /**
     * Removing before adding keeps the listener registered only once however often this runs; it
     * stays attached and rechecks on every later layout pass.
     */
    public void checkEllipsizing(){
        if (mBinding.textViewValue != null) {
            ViewTreeObserver tvObserver = mBinding.textViewValue.getViewTreeObserver();
            tvObserver.removeOnGlobalLayoutListener(mListener);
            tvObserver.addOnGlobalLayoutListener(mListener);
        }
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The layout is null before the text has been measured, in which case the flag falls
            // through to false.
            Layout l = mBinding.textViewValue.getLayout();
            if (l != null) {
                int lines = l.getLineCount();
                for (int i = 0; i < lines; i++) {
                    if (l.getEllipsisCount(i) > 0) {
                        isEllipsized = true;
                        return;
                    }
                }
            }
            isEllipsized = false;
        }
    };

    public boolean isEllipsized() {
        return isEllipsized;
    }

    private void setInfoValue(String infoValue){
        mBinding.setInfoValue(infoValue);
        checkEllipsizing();
    }

    private void setInfoTitle(String infoTitle){
        mBinding.setInfoTitle(infoTitle);
    }

    /**
     * Returns only the value read from XML; values set through the infoValue binding adapter do
     * not update this field.
     */
    public String getValue() {
        return value;
    }

    /**
     * Data binding calls these for the infoValue and infoTitle attributes, and each forwards to
     * the private instance setter.
     */
    @BindingAdapter(value = "infoValue")
    public static void setInfoValue(ContactInfoView view, String newValue){
        view.setInfoValue(newValue);
    }

    @BindingAdapter(value = "infoTitle")
    public static void setInfoTitle(ContactInfoView view, String newTitle){
        view.setInfoTitle(newTitle);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
