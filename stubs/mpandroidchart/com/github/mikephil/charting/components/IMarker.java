// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// what a chart draws over the selected entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    /** Where the marker's top left corner sits relative to the selected point, in pixels. */
    MPPointF getOffset();

    /** Called with the selected entry before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
