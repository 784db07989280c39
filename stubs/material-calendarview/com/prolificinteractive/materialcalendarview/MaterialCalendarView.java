// Stand-in for Material CalendarView 2.x (com.prolificinteractive.materialcalendarview), not served by any registry here:
// a calendar view that shows one month of days (weeks from Sunday), pages between months with
// arrow buttons within optional minimum and maximum dates, styles days through DayViewDecorators
// (applied in the order added, later ones over earlier ones) and reports the selected day and
// month changes.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private static final int WEEKS = 6;

    private final Button previousButton;
    private final Button nextButton;
    private final TextView titleView;
    private final LinearLayout weeksContainer;
    private final List<TextView> dayCells = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    /** Whether the day in the cell of the same index may be selected. */
    private final boolean[] selectableCells = new boolean[WEEKS * 7];

    private YearMonth currentMonth = YearMonth.now();
    private CalendarDay selectedDate;
    private LocalDate minimumDate;
    private LocalDate maximumDate;
    private boolean pagingEnabled = true;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this stub reads none of the calendar attributes from attrs, so calendar
     * settings in layout XML have no effect here.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = new Button(context);
        previousButton.setText("<");
        // Months change only through these arrow buttons; the library also pages between months
        // with a swipe, which this stub lacks.
        previousButton.setOnClickListener(v -> goToMonth(currentMonth.minusMonths(1), true));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        nextButton = new Button(context);
        nextButton.setText(">");
        nextButton.setOnClickListener(v -> goToMonth(currentMonth.plusMonths(1), true));
        header.addView(previousButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            // Weeks always start on Sunday here, while the library by default takes the first day
            // of the week from the default locale.
            label.setText(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weeksContainer = new LinearLayout(context);
        weeksContainer.setOrientation(VERTICAL);
        for (int w = 0; w < WEEKS; w++) {
            LinearLayout week = new LinearLayout(context);
            week.setOrientation(HORIZONTAL);
            for (int d = 0; d < 7; d++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                int padding = (int) (8 * getResources().getDisplayMetrics().density);
                cell.setPadding(0, padding, 0, padding);
                cell.setOnClickListener(this::onDayClicked);
                dayCells.add(cell);
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            weeksContainer.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(weeksContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    /** The month shown, as its first day. */
    @NonNull
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentMonth.atDay(1));
    }

    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /**
     * Selects the day (null clears the selection) and shows its month (within the minimum and
     * maximum), without telling the listeners.
     */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selectedDate = date;
        if (date != null) {
            currentMonth = clamp(YearMonth.from(date.getDate()));
        }
        render();
    }

    /** With paging off the month cannot be changed by the user. */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
        render();
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        invalidateDecorators();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidateDecorators();
    }

    /** Asks every decorator again, e.g. after what it decorates has changed. */
    public void invalidateDecorators() {
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public State state() {
        return new State();
    }

    /** The settings of the calendar; change them through edit(). */
    public class State {
        @Nullable
        public LocalDate getMinimumDate() {
            return minimumDate;
        }

        @Nullable
        public LocalDate getMaximumDate() {
            return maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Collects new settings; commit() applies them and moves the shown month inside the range. */
    public class StateBuilder {
        private LocalDate min = minimumDate;
        private LocalDate max = maximumDate;

        /** Days before it cannot be shown or selected; null removes the bound. */
        public StateBuilder setMinimumDate(@Nullable LocalDate date) {
            min = date;
            return this;
        }

        /** Days after it cannot be shown or selected; null removes the bound. */
        public StateBuilder setMaximumDate(@Nullable LocalDate date) {
            max = date;
            return this;
        }

        public void commit() {
            minimumDate = min;
            maximumDate = max;
            goToMonth(clamp(currentMonth), false);
        }
    }

    private YearMonth clamp(YearMonth month) {
        if (minimumDate != null && month.isBefore(YearMonth.from(minimumDate))) {
            return YearMonth.from(minimumDate);
        }
        if (maximumDate != null && month.isAfter(YearMonth.from(maximumDate))) {
            return YearMonth.from(maximumDate);
        }
        return month;
    }

    private void goToMonth(YearMonth month, boolean byUser) {
        YearMonth target = clamp(month);
        boolean changed = !target.equals(currentMonth);
        currentMonth = target;
        render();
        if (changed && byUser && monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, getCurrentDate());
        }
    }

    private boolean inRange(LocalDate date) {
        return (minimumDate == null || !date.isBefore(minimumDate))
                && (maximumDate == null || !date.isAfter(maximumDate));
    }

    private LocalDate firstShownDay() {
        LocalDate first = currentMonth.atDay(1);
        // getValue() is 1 for Monday to 7 for Sunday; weeks start on Sunday.
        return first.minusDays(first.getDayOfWeek().getValue() % 7);
    }

    private void onDayClicked(View cell) {
        if (!isEnabled()) {
            return;
        }
        LocalDate date = (LocalDate) cell.getTag();
        if (date == null || !selectableCells[dayCells.indexOf(cell)]) {
            return;
        }
        selectedDate = CalendarDay.from(date);
        render();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, selectedDate, true);
        }
    }

    private void render() {
        if (weeksContainer == null) {
            return;
        }
        titleView.setText(currentMonth.atDay(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        boolean enabled = isEnabled();
        previousButton.setEnabled(enabled && pagingEnabled && !clamp(currentMonth.minusMonths(1)).equals(currentMonth));
        nextButton.setEnabled(enabled && pagingEnabled && !clamp(currentMonth.plusMonths(1)).equals(currentMonth));

        LocalDate day = firstShownDay();
        for (int i = 0; i < dayCells.size(); i++) {
            TextView cell = dayCells.get(i);
            boolean inMonth = YearMonth.from(day).equals(currentMonth);
            cell.setTag(inMonth ? day : null);
            if (!inMonth) {
                cell.setText("");
                cell.setBackground(null);
                selectableCells[i] = false;
                cell.setEnabled(false);
                day = day.plusDays(1);
                continue;
            }
            CalendarDay calendarDay = CalendarDay.from(day);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(calendarDay)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString text = new SpannableString(String.valueOf(day.getDayOfMonth()));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            Drawable background = facade.backgroundDrawable;
            if (background != null && background.getConstantState() != null) {
                background = background.getConstantState().newDrawable().mutate();
            }
            cell.setBackground(background);
            boolean selectable = inRange(day) && !Boolean.TRUE.equals(facade.daysDisabled);
            selectableCells[i] = selectable;
            cell.setEnabled(enabled && selectable);
            // A selected day is only marked selected and drawn bold; the library draws a selection
            // circle behind it in its selection colour.
            boolean selected = calendarDay.equals(selectedDate);
            cell.setSelected(selected);
            cell.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            day = day.plusDays(1);
        }
    }
}
