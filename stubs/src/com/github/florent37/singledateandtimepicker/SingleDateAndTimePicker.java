// Stand-in for the not-served SingleDateAndTimePicker library (com.github.florent37.singledateandtimepicker): only the members this app calls.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;
import java.util.Date;

/** A date picker view (day, month, year) built on android.widget.DatePicker; the time of day is kept from the start date. */
public class SingleDateAndTimePicker extends FrameLayout {
    private final DatePicker datePicker;
    private final Calendar calendar = Calendar.getInstance();

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        addView(datePicker);
        setDate(calendar.getTime());
    }

    public void setDate(Date date) {
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setMaxDate(Date maxDate) {
        datePicker.setMaxDate(maxDate.getTime());
    }

    public Date getDate() {
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }
}
