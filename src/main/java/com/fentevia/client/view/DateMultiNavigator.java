/*
 * Date navigator view that shows a page of three consecutive days, starting at the selected date,
 * as short weekday and date labels, and pages backward or forward three days with the inherited
 * minus and plus buttons. Selectable dates run from the initial date, tomorrow by default, to
 * three days past the max date, which defaults to the initial date plus three. Each constructor
 * calls setUp, which looks up the labels, wires both buttons to one shared listener and refreshes
 * the views; setInitialDate refreshes them again.
 */
package com.fentevia.client.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.fentevia.client.util.DateUtil;
import com.fentevia.healthcoach.R;

import org.joda.time.LocalDate;

public class DateMultiNavigator extends BaseDateNavigator {

    /**
     * Null until setMaxDate runs; getMaxDate then falls back to three days after the initial date.
     */
    private LocalDate maxDate;
    /**
     * Null until setInitialDate runs; initialDate() then falls back to tomorrow, computed anew on
     * each call.
     */
    private LocalDate initialDate;

    private TextView dayTextLeft;
    private TextView dayTextCenter;
    private TextView dayTextRight;

    private TextView dateTextLeft;
    private TextView dateTextCenter;
    private TextView dateTextRight;

    private final DateChangedListener dateChangedClickListener = new DateChangedListener();

    /**
     * One instance serves as click listener for both step buttons.
     */
    private class DateChangedListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

        @Override
        public void onClick(View view) {
            // Steps a whole page of three days, so the next page starts right after the last shown
            // day.
            if (view == dateMinus) {
                setLocalDate(getLocalDate().minusDays(3));
            } else if (view == datePlus) {
                setLocalDate(getLocalDate().plusDays(3));
            }
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The picker reports months from zero while Joda-Time counts from one, hence the plus
            // one.
            setLocalDate(new LocalDate(year, monthOfYear + 1, dayOfMonth));
        }
    }

    public DateMultiNavigator(Context context) {
        super(context);
        setUp();
    }

    public DateMultiNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public DateMultiNavigator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {

        dayTextLeft = (TextView) findViewById(R.id.available_day_left_text);
        dayTextCenter = (TextView) findViewById(R.id.available_day_center_text);
        dayTextRight = (TextView) findViewById(R.id.available_day_right_text);

        dateTextLeft = (TextView) findViewById(R.id.available_date_left_text);
        dateTextCenter = (TextView) findViewById(R.id.available_date_center_text);
        dateTextRight = (TextView) findViewById(R.id.available_date_right_text);

        dateMinus.setOnClickListener(dateChangedClickListener);
        datePlus.setOnClickListener(dateChangedClickListener);

        // Refreshes once so the labels and minus button match the default date before any change.
        updateDateSelectViews();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_date_multi_navigator;
    }

    public LocalDate getMaxDate() {
        return maxDate == null ? initialDate().plusDays(3) : maxDate;
    }

    @Override
    public LocalDate initialDate() {
        return initialDate == null ? DateUtil.getLocalDateNow().plusDays(1) : initialDate;
    }

    @Override
    protected boolean isDateWithinBounds(LocalDate day) {
        // Example with today as day T and no dates set: initial date T+1, max date T+4, so days
        // T+1 through T+7 are in bounds, both ends inclusive.
        return !day.isBefore(initialDate()) && !day.isAfter(getMaxDate().plusDays(3));
    }

    public void setInitialDate(LocalDate initialDate) {
        this.initialDate = initialDate;

        updateDateSelectViews();
    }

    public void setMaxDate(LocalDate maxDate) {
        LocalDate initialDate = initialDate();

        // Clamps a max date earlier than the initial date up to it, so the bounds never end before
        // they start; with initial T+1 and max T, the max becomes T+1 and bounds end at T+4.
        if (maxDate.isBefore(initialDate)) {
            this.maxDate = initialDate;
        } else {
            this.maxDate = maxDate;
        }
    }

    public boolean showNoTimeFoundMessage(LocalDate date) {
        // True from three days past the max date onward, so the last in-bounds day, max plus
        // three, already shows the message instead of labels.
        return !date.isBefore(getMaxDate().plusDays(3));
    }

    @Override
    protected void updateDateSelectViews() {
        super.updateDateSelectViews();

        // The minus button is disabled and drawn at half alpha when the previous day falls outside
        // the bounds.
        boolean yesterdayIsSelectableDay = isDateWithinBounds(getLocalDate().minusDays(1));
        dateMinus.setEnabled(yesterdayIsSelectableDay);
        dateMinus.setAlpha(yesterdayIsSelectableDay ? 1 : .5f);

        // The labels stay null until setUp looks them up, so any earlier call only updates the
        // minus button.
        if (dayTextLeft != null) {
            if (showNoTimeFoundMessage(getLocalDate())) {
                dayTextLeft.setText("");
                dayTextCenter.setText("");
                dayTextRight.setText("");

                dateTextLeft.setText("");
                dateTextCenter.setText("");
                dateTextRight.setText("");
            } else {
                // Left, center and right show the selected date and the two days after it.
                dayTextLeft.setText(DateUtil.DateDisplayFormat.shortDayOfWeekString(getLocalDate()));
                dayTextCenter.setText(DateUtil.DateDisplayFormat.shortDayOfWeekString(getLocalDate().plusDays(1)));
                dayTextRight.setText(DateUtil.DateDisplayFormat.shortDayOfWeekString(getLocalDate().plusDays(2)));

                dateTextLeft.setText(DateUtil.DateDisplayFormat.conciseMonthDateString(getLocalDate()));
                dateTextCenter.setText(DateUtil.DateDisplayFormat.conciseMonthDateString(getLocalDate().plusDays(1)));
                dateTextRight.setText(DateUtil.DateDisplayFormat.conciseMonthDateString(getLocalDate().plusDays(2)));
            }
        }
    }
}
