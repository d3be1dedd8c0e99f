// Stand-in for the not-served SingleDateAndTimePicker library (com.github.florent37.singledateandtimepicker): only the members this app calls.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

/** A plain alert dialog around SingleDateAndTimePicker; OK hands the chosen date to the listener. */
public class SingleDateAndTimePickerDialog {
    public interface Listener {
        void onDateSelected(Date date);
    }

    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);
    }

    /**
     * The wheel options (curved, bottomSheet, mainColor and which wheels show) only choose the look of the
     * original picker; this one always shows day, month and year.
     */
    public static class Builder {
        private final Context context;
        private Date defaultDate;
        private Date maxDate;
        private Listener listener;
        private DisplayListener displayListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder curved() {
            return this;
        }

        public Builder bottomSheet() {
            return this;
        }

        public Builder mainColor(int color) {
            return this;
        }

        public Builder displayMinutes(boolean display) {
            return this;
        }

        public Builder displayHours(boolean display) {
            return this;
        }

        public Builder displayDays(boolean display) {
            return this;
        }

        public Builder displayMonth(boolean display) {
            return this;
        }

        public Builder displayYears(boolean display) {
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            return this;
        }

        public Builder defaultDate(Date date) {
            defaultDate = date;
            return this;
        }

        public Builder maxDateRange(Date date) {
            maxDate = date;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder displayListener(DisplayListener listener) {
            displayListener = listener;
            return this;
        }

        /** Shows the dialog; nothing happens without a context. */
        public void display() {
            if (context == null) return;
            SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
            if (maxDate != null) picker.setMaxDate(maxDate);
            if (defaultDate != null) picker.setDate(defaultDate);
            new AlertDialog.Builder(context)
                    .setView(picker)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (listener != null) listener.onDateSelected(picker.getDate());
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            if (displayListener != null) displayListener.onDisplayed(picker);
        }
    }
}
