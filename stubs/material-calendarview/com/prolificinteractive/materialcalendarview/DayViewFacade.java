// Stand-in for Material CalendarView 2.x (com.prolificinteractive.materialcalendarview), not served by any registry here:
// what a decorator may change on the days it decorates: text spans, a background, and whether the
// days can be selected.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();
    Drawable backgroundDrawable;
    /** null while no decorator has set it. */
    Boolean daysDisabled;

    DayViewFacade() {
    }

    /** A text span (e.g. ForegroundColorSpan) over the day number. */
    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }

    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** Disabled days are shown but cannot be selected. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
