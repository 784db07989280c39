/*
 * Compound view that lets the user pick a date and then a time in one frame, showing the date
 * picker first and swapping to the time picker when the button is pressed. Each picker change
 * builds a new LocalDateTime from the changed fields plus the other picker's current values and
 * stores it through setLocalDateTime. That method pushes the value back into both pickers with
 * ignoreListeners set, so those writes are not handled as user changes. A button press while the
 * time picker shows reports the stored value to the listener.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.fentevia.client.util.DateUtil;
import com.fentevia.healthcoach.AppStyleables;
import com.fentevia.healthcoach.R;

import org.joda.time.LocalDateTime;

public class DateTimePicker extends FrameLayout implements DatePicker.OnDateChangedListener,
        TimePicker.OnTimeChangedListener, View.OnClickListener {

    /**
     * Null until set; getLocalDateTime then returns the current time, read anew on each call.
     */
    private LocalDateTime localDateTime;
    /**
     * True only while updateDateSelectViews writes into the pickers.
     */
    private boolean ignoreListeners = false;
    private boolean noFuture;

    private DatePicker datePicker;
    private TimePicker timePicker;
    private Button doneButton;

    private OnDateTimeChangedListener dateTimeChangedListener;

    public DateTimePicker(Context context) {
        super(context);
        setUp(context, null, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context, attrs, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context, attrs, defStyleAttr);
    }

    /**
     * True unless noFuture is set; then any moment after the current local date-time is rejected.
     */
    private boolean isDateWithinBounds(LocalDateTime date) {
        return !noFuture || !date.isAfter(DateUtil.getDateTimeNow().toLocalDateTime());
    }

    private void setUp(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.DateTimePicker, defStyleAttr, 0);

        // Index 0 of the DateTimePicker attributes is the no-future flag, false when absent.
        noFuture = a.getBoolean(0, false);

        a.recycle();

        LayoutInflater.from(context).inflate(R.layout.view_date_time_picker, this);

        datePicker = (DatePicker) findViewById(R.id.date_time_picker_date_picker);
        timePicker = (TimePicker) findViewById(R.id.date_time_picker_time_picker);
        doneButton = (Button) findViewById(R.id.date_time_picker_done_button);

        LocalDateTime date = getLocalDateTime();
        // Registers this view as the date listener; the picker takes a zero-based month.
        datePicker.init(
                date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth(), this);

        timePicker.setOnTimeChangedListener(this);
        doneButton.setOnClickListener(this);

        updateDateSelectViews();
        // Starts on the date step, with the button labelled next.
        updateDatePickerVisibility(true);
    }

    private void updateDatePickerVisibility(boolean visible) {
        if (visible) {
            datePicker.setVisibility(View.VISIBLE);
            timePicker.setVisibility(View.GONE);

            doneButton.setText(R.string.next);
        } else {
            datePicker.setVisibility(View.GONE);
            timePicker.setVisibility(View.VISIBLE);

            doneButton.setText(R.string.done);
        }
    }

    private void updateDateSelectViews() {
        // Without this flag, the updateDate and setCurrent calls below can fire onDateChanged and
        // onTimeChanged, which would call setLocalDateTime again and rebuild the value from
        // half-updated pickers.
        ignoreListeners = true;

        datePicker.updateDate(
                getLocalDateTime().getYear(),
                getLocalDateTime().getMonthOfYear() - 1, getLocalDateTime().getDayOfMonth());
        timePicker.setCurrentHour(getLocalDateTime().getHourOfDay());
        timePicker.setCurrentMinute(getLocalDateTime().getMinuteOfHour());

        ignoreListeners = false;
    }

    public LocalDateTime getLocalDateTime() {
        return localDateTime == null ? DateUtil.getDateTimeNow().toLocalDateTime() : localDateTime;
    }

    @Override
    public void onClick(View v) {
        if (v == doneButton) {
            // The first press moves from the date step to the time step; a later press reports the
            // value, or does nothing without a listener.
            if (datePicker.getVisibility() == View.VISIBLE) {
                updateDatePickerVisibility(false);
            } else {
                if (dateTimeChangedListener != null) {
                    dateTimeChangedListener.onDateTimeChanged(this, getLocalDateTime());
                }
            }
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (!ignoreListeners) {
            // Adds one to the picker's zero-based month and keeps the hour and minute now in the
            // time picker.
            setLocalDateTime(new LocalDateTime(
                    year, monthOfYear + 1, dayOfMonth,
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute()));
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (!ignoreListeners) {
            // Takes the date from the date picker, converting its zero-based month, and the new
            // hour and minute.
            setLocalDateTime(new LocalDateTime(
                    datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), hourOfDay, minute));
        }
    }

    public void setDateTimeChangedListener(OnDateTimeChangedListener dateTimeChangedListener) {
        this.dateTimeChangedListener = dateTimeChangedListener;
    }

    public void setLocalDateTime(LocalDateTime dateTime) {
        // Example: with noFuture set, a value one hour ahead is replaced by the current time;
        // without noFuture any value is kept.
        if (!isDateWithinBounds(dateTime)) {
            dateTime = DateUtil.getDateTimeNow().toLocalDateTime();
        }

        // Stored first so updateDateSelectViews reads the new value through getLocalDateTime.
        localDateTime = dateTime;
        updateDateSelectViews();
    }

    public void setNoFuture(boolean noFuture) {
        // Takes effect from the next setLocalDateTime call; the stored value is not rechecked
        // here.
        this.noFuture = noFuture;
    }

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(DateTimePicker picker, LocalDateTime dateTime);
    }
}
