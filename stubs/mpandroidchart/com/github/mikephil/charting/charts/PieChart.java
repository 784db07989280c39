// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// a pie chart: one slice per entry, sized by its share of the total, clockwise from the top, with
// an optional hole, centre text and slice labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws slices clockwise from START_ANGLE, each swept by its |value| over getYValueSum() times 360
 * and the y phase. The selected slice is pushed out by the selection shift, and then the hole, the
 * slice texts and the centre text are drawn. Touch maps to a slice by its angle from the same
 * start. No translucent ring is drawn around the hole, which the library draws by default.
 */
public class PieChart extends Chart<PieData> {

    private static final float START_ANGLE = 270f;

    private boolean drawHole = true;
    /** Radius of the hole in percent of the pie radius. */
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    /** Centre text size in dp. */
    private float centerTextSize = 12f;
    private boolean drawEntryLabels = true;
    private boolean drawRoundedSlices = false;

    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return drawCenterText;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    /** Rounded slice ends are drawn as plain slices; this records the setting. */
    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return drawRoundedSlices;
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        if (set != null) {
            int i = 0;
            for (PieEntry e : set.getValues()) {
                if (e.getLabel() != null) {
                    entries.add(new LegendEntry(e.getLabel(), set.getColor(i)));
                }
                i++;
            }
        }
        entries.addAll(getLegend().getExtraEntries());
        return entries;
    }

    private void computeCircle() {
        float legend = legendHeight();
        float top = dp(getExtraTopOffset()) + (getLegend().getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legend : 0f);
        float bottom = getHeight() - dp(getExtraBottomOffset()) - (getLegend().getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? legend : 0f);
        float left = dp(getExtraLeftOffset());
        float right = getWidth() - dp(getExtraRightOffset());
        PieDataSet set = mData.getDataSet();
        float shift = set == null ? 0f : dp(set.getSelectionShift());
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    /** Sweep of each slice in degrees, scaled by the animation phase. */
    private float[] sweeps() {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float[] sweeps = new float[set == null ? 0 : set.getValues().size()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = total == 0f ? 0f : Math.abs(set.getValues().get(i).getValue()) / total * 360f * mPhaseY;
        }
        return sweeps;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeCircle();
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float radius = circle.width() / 2f;
        float[] sweeps = sweeps();
        float angle = START_ANGLE;
        Highlight highlight = getHighlighted();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        for (int i = 0; i < sweeps.length; i++) {
            RectF oval = new RectF(circle);
            if (highlight != null && (int) highlight.getX() == i) {
                // The selected slice moves out along its middle.
                double mid = Math.toRadians(angle + sweeps[i] / 2f);
                float shift = dp(set.getSelectionShift());
                oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i], true, mPaint);
            angle += sweeps[i];
        }
        float holeRadiusPx = drawHole ? radius * holeRadius / 100f : 0f;
        if (drawHole) {
            mPaint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), holeRadiusPx, mPaint);
        }
        drawSliceTexts(canvas, set, sweeps, radius, holeRadiusPx);
        if (drawCenterText && centerText.length() > 0) {
            mTextPaint.setColor(centerTextColor);
            mTextPaint.setTextSize(dp(centerTextSize));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // Centre text is split only at newlines and is not wrapped to the hole's width as the
            // library does.
            String[] lines = centerText.toString().split("\n");
            float lineHeight = mTextPaint.getTextSize() * 1.2f;
            float y = circle.centerY() - lineHeight * (lines.length - 1) / 2f + mTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, circle.centerX(), y, mTextPaint);
                y += lineHeight;
            }
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float[] sweeps, float radius, float holeRadiusPx) {
        boolean values = set.isDrawValuesEnabled() && Color.alpha(set.getValueTextColor()) != 0;
        if (!values && !drawEntryLabels) {
            return;
        }
        float textRadius = holeRadiusPx > 0f ? (radius + holeRadiusPx) / 2f : radius * 0.65f;
        float angle = START_ANGLE;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(10f));
        for (int i = 0; i < sweeps.length; i++) {
            PieEntry e = set.getValues().get(i);
            double mid = Math.toRadians(angle + sweeps[i] / 2f);
            float x = circle.centerX() + (float) Math.cos(mid) * textRadius;
            float y = circle.centerY() + (float) Math.sin(mid) * textRadius;
            if (drawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y, mTextPaint);
                y += mTextPaint.getTextSize() * 1.2f;
            }
            if (values) {
                mTextPaint.setColor(set.getValueTextColor());
                // Values are printed with String.valueOf, not through the set's value formatter.
                canvas.drawText(String.valueOf(e.getValue()), x, y, mTextPaint);
            }
            angle += sweeps[i];
        }
    }

    /** The slice under the touch; the highlight's x is the slice index, its y the slice value. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        computeCircle();
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = circle.width() / 2f;
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        if (distance > radius || distance < inner) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // The start angle is fixed here; the library also lets touch rotate the pie, which shifts
        // this mapping.
        float fromStart = ((touchAngle - START_ANGLE) % 360f + 360f) % 360f;
        float[] sweeps = sweeps();
        float at = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            if (fromStart < at + sweeps[i]) {
                return new Highlight(i, mData.getDataSet().getValues().get(i).getValue(), 0);
            }
            at += sweeps[i];
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getValues().size() ? null : set.getValues().get(index);
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        float[] sweeps = sweeps();
        int index = (int) highlight.getX();
        float angle = START_ANGLE;
        for (int i = 0; i < index && i < sweeps.length; i++) {
            angle += sweeps[i];
        }
        if (index < sweeps.length) {
            angle += sweeps[index] / 2f;
        }
        float radius = circle.width() / 2f * 0.75f;
        double mid = Math.toRadians(angle);
        return new float[]{circle.centerX() + (float) Math.cos(mid) * radius,
                circle.centerY() + (float) Math.sin(mid) * radius};
    }
}
