package com.selrovio.mobileapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets only a money amount be typed: it starts with a digit, has up to seven digits before the
 * point (commas allowed as separators) and at most two decimals after a single point.
 */
public class CurrencyFormatInputFilter implements InputFilter {

    private static final Pattern AMOUNT = Pattern.compile("^\\d[\\d,]*(\\.\\d{0,2})?$");
    private static final int MAX_DIGITS_BEFORE_POINT = 7;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!AMOUNT.matcher(result).matches()) {
            return "";
        }
        int point = result.indexOf('.');
        String whole = (point >= 0 ? result.substring(0, point) : result).replace(",", "");
        if (whole.length() > MAX_DIGITS_BEFORE_POINT) {
            return "";
        }
        // keep the change as typed
        return null;
    }
}
