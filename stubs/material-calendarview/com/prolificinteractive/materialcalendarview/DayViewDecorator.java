// Stand-in for Material CalendarView 2.x (com.prolificinteractive.materialcalendarview), not served by any registry here:
// decides which days it styles and styles them through a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
