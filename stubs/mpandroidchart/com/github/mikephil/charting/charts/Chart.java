// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// the base of the chart views: data, legend, description, marker, touch selection and the
// animation phase; subclasses draw the data itself.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view for the charts here. It keeps the data, legend, description, marker and current
 * highlight, and onDraw calls the subclass's drawChart before drawing the legend, the description
 * and the marker at the highlighted entry. Unlike the library, it has no offset calculation and no
 * gesture handling beyond single taps, and it lays the legend out as one row.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    protected Highlight mHighlight;
    private String noDataText = "No chart data available.";

    private float extraTopOffset = 0f;
    private float extraRightOffset = 0f;
    private float extraBottomOffset = 0f;
    private float extraLeftOffset = 0f;

    /** Share of the data drawn along x and y while an animation runs (1 = all). */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getData() {
        return mData;
    }

    /** Sets the data, clears any selection and redraws. */
    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    /** Takes changed data into account and redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Removes the data and the selection; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /**
     * Extra offsets are stored and returned in dp and turned into pixels by dp() only where they
     * are used. The library converts them to pixels in the setter, so its getters return pixels.
     */
    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float dp) {
        extraTopOffset = dp;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float dp) {
        extraRightOffset = dp;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float dp) {
        extraBottomOffset = dp;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeftOffset = dp;
    }

    /** Grows the drawn share of the data from nothing to all, along x and y, over the given times. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX,
                          Easing.EasingFunction easingY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.setInterpolator(easingX);
        animatorX.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.setInterpolator(easingY);
        animatorY.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        mPhaseX = 0f;
        mPhaseY = 0f;
        animatorX.start();
        animatorY.start();
    }

    /** Selects the entry, or clears the selection with null, telling the listener. */
    public void highlightValue(Highlight highlight) {
        // Here every call tells the selection listener, whether it comes from code or from a tap.
        // In the library this one-argument form does not call the listener; only highlightValue(h,
        // true) and touch selection do.
        Entry entry = highlight == null ? null : getEntryForHighlight(highlight);
        mHighlight = entry == null ? null : highlight;
        if (selectionListener != null) {
            if (mHighlight == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, mHighlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled: the highlight is picked at ACTION_UP wherever the pointer moved
        // after ACTION_DOWN. The library's touch listeners also provide dragging, zooming, fling
        // and pie rotation, none of which happen here.
        if (!touchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                Highlight touched = getHighlightByTouchPoint(event.getX(), event.getY());
                // A second tap on the selected entry clears the selection.
                highlightValue(touched != null && touched.equalTo(mHighlight) ? null : touched);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with zero entries also shows the no-data text here; the library shows it only when
        // the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (marker != null && mHighlight != null) {
            Entry entry = getEntryForHighlight(mHighlight);
            float[] pos = getMarkerPosition(mHighlight);
            if (entry != null && pos != null) {
                marker.refreshContent(entry, mHighlight);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Draws axes and data. */
    protected abstract void drawChart(Canvas canvas);

    /** The entry nearest to a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight stands for, or null. */
    protected abstract Entry getEntryForHighlight(Highlight highlight);

    /** Pixel position of the highlighted entry, where the marker is drawn. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    /** Legend items: one per data set with a label, then the extras. */
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (Object o : mData.getDataSets()) {
            IDataSet<?> set = (IDataSet<?>) o;
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                entries.add(new LegendEntry(set.getLabel(), set.getColor()));
            }
        }
        entries.addAll(legend.getExtraEntries());
        return entries;
    }

    /** Height the legend takes at the top or bottom, in pixels (0 when it is off or centred). */
    protected float legendHeight() {
        if (!legend.isEnabled() || legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                || mData == null || legendEntries().isEmpty()) {
            return 0f;
        }
        return Math.max(dp(legend.getTextSize()), dp(legend.getFormSize())) + dp(8f);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        List<LegendEntry> entries = legendEntries();
        if (entries.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        mTextPaint.setColor(legend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = dp(legend.getFormSize());
        float gap = dp(5f);
        float total = 0f;
        for (LegendEntry e : entries) {
            total += formSize + gap + mTextPaint.measureText(e.label == null ? "" : e.label) + 2 * gap;
        }
        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - total - dp(extraRightOffset);
                break;
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            default:
                x = dp(extraLeftOffset) + gap;
        }
        float rowHeight = Math.max(dp(legend.getTextSize()), formSize);
        float centerY;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                centerY = dp(extraTopOffset) + dp(4f) + rowHeight / 2f;
                break;
            case CENTER:
                centerY = getHeight() / 2f;
                break;
            default:
                centerY = getHeight() - dp(4f) - rowHeight / 2f;
        }
        for (LegendEntry e : entries) {
            drawLegendForm(canvas, x, centerY, formSize, e);
            x += formSize + gap;
            String label = e.label == null ? "" : e.label;
            canvas.drawText(label, x, centerY + mTextPaint.getTextSize() / 3f, mTextPaint);
            x += mTextPaint.measureText(label) + 2 * gap;
        }
    }

    private void drawLegendForm(Canvas canvas, float x, float centerY, float size, LegendEntry e) {
        mPaint.setPathEffect(null);
        mPaint.setColor(e.formColor);
        switch (legend.getForm()) {
            case NONE:
            case EMPTY:
                return;
            case LINE:
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(legend.getFormLineWidth()));
                DashPathEffect dash = e.formLineDashEffect;
                mPaint.setPathEffect(dash);
                canvas.drawLine(x, centerY, x + size, centerY, mPaint);
                mPaint.setPathEffect(null);
                return;
            case CIRCLE:
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2f, centerY, size / 2f, mPaint);
                return;
            default:
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mPaint);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled() || description.getText() == null
                || description.getText().isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(description.getTextSize()));
        mTextPaint.setColor(description.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - dp(5f), getHeight() - dp(5f), mTextPaint);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
