/*
 * Dialog fragment offering month and year pickers that reports the chosen pair through a
 * DatePickerDialog date-set listener when OK is pressed.
 */
package com.selrovio.mobileapp.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selrovio.mobileapp.R;

import java.util.Calendar;

public class MonthYearPickerDialog extends DialogFragment {

    /**
     * Must be set before OK is pressed, since the positive button calls it directly.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar cal = Calendar.getInstance();

        View dialog = inflater.inflate(R.layout.date_picker_dialog, null);
        final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.picker_year);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar months are 0-based, so one is added to fit the 1 to 12 picker range.
        monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

        int year = cal.get(Calendar.YEAR);
        // Years run from the current year to ten years ahead.
        yearPicker.setMinValue(year);
        yearPicker.setMaxValue(year + 10);
        yearPicker.setValue(year);

        builder.setView(dialog)
                .setPositiveButton(R.string.ok, (dialog1, id) -> {
                    // Passes no picker view, the month as 1 to 12 rather than Calendar's 0 to 11,
                    // and 0 for the day.
                    listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                })
                .setNegativeButton(R.string.cancel, (dialog1, id) -> {
                    MonthYearPickerDialog.this.getDialog().cancel();
                });
        return builder.create();
    }
}
