/*
 * Keeps the chosen time in mHour (0 to 23) and mMinute and mirrors them onto NumberPicker wheels.
 * The setters clamp the value, store it and push it to the wheels through showHour. Changes the
 * user makes on the wheels come back through the value-changed listeners, with readHour turning
 * the 12-hour wheel and the AM/PM wheel into a 24-hour hour. mIs24Hour sets both the hour wheel's
 * range and how the two methods convert.
 */
package com.selrovio.mobileapp.views.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * A time picker made of spinning wheels: hour, minute and, in 12-hour mode, AM/PM.
 * The hour is always given and returned in 24-hour form (0 to 23). The wheels are built in code.
 */
public class CaTimePicker extends LinearLayout {

    private NumberPicker mHourPicker;
    private NumberPicker mMinutePicker;
    private NumberPicker mAmPmPicker;
    private boolean mIs24Hour;
    private int mHour;
    private int mMinute;

    public CaTimePicker(Context context) {
        super(context);
        initViews(context);
    }

    public CaTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CaTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        mHourPicker = new NumberPicker(context);
        mMinutePicker = new NumberPicker(context);
        mMinutePicker.setMinValue(0);
        mMinutePicker.setMaxValue(59);
        // Minutes show with two digits, so 5 reads as 05.
        mMinutePicker.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        mAmPmPicker = new NumberPicker(context);
        mAmPmPicker.setMinValue(0);
        mAmPmPicker.setMaxValue(1);
        // English AM/PM labels in that order, so value 0 means AM and 1 means PM; showHour and
        // readHour rely on this.
        mAmPmPicker.setDisplayedValues(new DateFormatSymbols(Locale.ENGLISH).getAmPmStrings());

        addView(mHourPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mMinutePicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mAmPmPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Both the hour wheel and the AM/PM wheel recompute mHour, since either one changes the
        // 24-hour result.
        mHourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> mHour = readHour());
        mAmPmPicker.setOnValueChangedListener((picker, oldVal, newVal) -> mHour = readHour());
        mMinutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> mMinute = newVal);

        // Starts in 12-hour mode with mHour and mMinute at 0, so the wheels first show 12, 00 and
        // AM.
        setIs24Hour(false);
    }

    /**
     * @return the chosen hour, 0 to 23.
     */
    public int getHour() {
        return mHour;
    }

    /**
     * @param hour the hour to show, 0 to 23.
     */
    public void setHour(int hour) {
        // Out-of-range hours are clamped: 25 becomes 23 and -1 becomes 0.
        mHour = Math.max(0, Math.min(23, hour));
        showHour();
    }

    public int getMinute() {
        return mMinute;
    }

    public void setMinute(int minute) {
        mMinute = Math.max(0, Math.min(59, minute));
        mMinutePicker.setValue(mMinute);
    }

    /**
     * Switches between a 0-23 hour wheel and a 1-12 hour wheel with AM/PM; the chosen time is kept.
     */
    public void setIs24Hour(boolean is24Hour) {
        mIs24Hour = is24Hour;
        if (is24Hour) {
            // The range is set before showHour so that the value written next fits it; mHour is
            // left as it is, which keeps the time.
            mHourPicker.setMinValue(0);
            mHourPicker.setMaxValue(23);
            mAmPmPicker.setVisibility(GONE);
        } else {
            mHourPicker.setMinValue(1);
            mHourPicker.setMaxValue(12);
            mAmPmPicker.setVisibility(VISIBLE);
        }
        showHour();
    }

    private void showHour() {
        if (mIs24Hour) {
            mHourPicker.setValue(mHour);
        } else {
            // For example, mHour 0 shows 12 AM, 12 shows 12 PM and 15 shows 3 PM.
            int hour12 = mHour % 12;
            mHourPicker.setValue(hour12 == 0 ? 12 : hour12);
            mAmPmPicker.setValue(mHour < 12 ? 0 : 1);
        }
    }

    private int readHour() {
        int value = mHourPicker.getValue();
        if (mIs24Hour) {
            return value;
        }
        // Reverses showHour: wheel value 12 gives 0, so 12 AM reads as 0 and 12 PM as 12, while 3
        // PM reads as 3 + 12 = 15.
        int hour = value % 12;
        return mAmPmPicker.getValue() == 1 ? hour + 12 : hour;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Each wheel is disabled too, since a disabled parent does not stop its children from
        // taking input.
        mHourPicker.setEnabled(enabled);
        mMinutePicker.setEnabled(enabled);
        mAmPmPicker.setEnabled(enabled);
    }
}
