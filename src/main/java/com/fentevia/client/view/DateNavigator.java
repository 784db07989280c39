/*
 * Single-date navigator view that shows the selected date as one text label and opens a platform
 * date picker dialog when the label is tapped. A styled boolean attribute read in setUp decides
 * whether days after the initial date fall out of bounds and whether the dialog caps selection at
 * the current moment. The picked date goes back through setLocalDate, and updateDateSelectViews
 * rewrites the label.
 */
package com.fentevia.client.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.fentevia.client.util.DateUtil;
import com.fentevia.healthcoach.AppStyleables;
import com.fentevia.healthcoach.R;

import org.joda.time.LocalDate;

public class DateNavigator extends BaseDateNavigator {

    private TextView dateText;
    private boolean noFuture;

    private final Handler handler = new Handler();

    public DateNavigator(Context context) {
        super(context);
        setUp(context, null, 0);
    }

    public DateNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context, attrs, 0);
    }

    public DateNavigator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isDateWithinBounds(LocalDate day) {
        // Without noFuture every day is in bounds; with it, only days up to and including the
        // initial date.
        return !noFuture || !day.isAfter(initialDate());
    }

    private void setUp(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.DateNavigator, defStyleAttr, 0);

        // Index 0 of the DateNavigator attributes is the no-future flag, false when absent; the
        // TypedArray is recycled right after since nothing else is read.
        noFuture = a.getBoolean(0, false);

        a.recycle();

        dateText = (TextView) findViewById(R.id.date_navigator_text);
        // The handler field already exists here, since field initializers run before the
        // constructor body calls setUp.
        dateText.setOnClickListener(handler);

        updateDateSelectViews();
    }

    @Override
    public void setDateChangedListener(OnDateChangedListener dateChangedListener) {
        super.setDateChangedListener(dateChangedListener);
    }

    @Override
    protected void updateDateSelectViews() {
        super.updateDateSelectViews();

        // dateText stays null until setUp looks it up, so any earlier call skips the label.
        if (dateText != null) {
            dateText.setText(DateUtil.DateDisplayFormat.pastDayString(getLocalDate()));
        }
    }

    public DateNavigator withValueFrom(DateNavigator source) {
        // Casts the base class's result so chained calls keep the DateNavigator type.
        return (DateNavigator) super.withValueFrom(source);
    }

    private class Handler implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

        @Override
        public void onClick(View view) {
            if (view == dateText) {
                // The dialog opens on the selected date and takes a zero-based month, hence minus
                // one.
                DatePickerDialog dialog = new DatePickerDialog(getContext(), this,
                        getLocalDate().getYear(), getLocalDate().getMonthOfYear() - 1,
                        getLocalDate().getDayOfMonth());

                if (noFuture) {
                    // With noFuture the picker cannot go past the current moment, matching the
                    // bounds check.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }

                dialog.show();
            }
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Converts the picker's zero-based month back to Joda-Time's one-based month.
            setLocalDate(new LocalDate(year, monthOfYear + 1, dayOfMonth));
        }
    }
}
