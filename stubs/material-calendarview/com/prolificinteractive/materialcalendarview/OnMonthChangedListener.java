// Stand-in for Material CalendarView 2.x (com.prolificinteractive.materialcalendarview), not served by any registry here:
// told when the user pages to another month (with the first day of that month).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnMonthChangedListener {
    void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date);
}
