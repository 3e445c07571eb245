// Stands in for com.layernet.thaidatetimepicker's DatePickerDialog (the Thai date picker library,
// which no registry serves): a plain date dialog that gives the listener the chosen date,
// never one before the minimum.
package com.layernet.thaidatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year, month, day;
    private Calendar minDate;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setMinDate(Calendar calendar) {
        minDate = calendar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        if (minDate != null) {
            picker.setMinDate(minDate.getTimeInMillis());
        }
        picker.updateDate(year, month, day);
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        if (minDate != null && chosen.before(minDate)) {
                            chosen = minDate;
                        }
                        listener.onDateSet(DatePickerDialog.this, chosen.get(Calendar.YEAR),
                                chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
