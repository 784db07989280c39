// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// the base of BarChart and LineChart: an x axis, a left and a right y axis, their labels, grid lines
// and limit lines, and the mapping of values to pixels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom = false;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoom = true;

    /** The area inside the axes where the data is drawn, in pixels. */
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    // The view draws the whole range; these only record the setting.
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    /** Half-width of the room the x range keeps beyond the first and last entry, in x units. */
    protected float xSpace() {
        return 0f;
    }

    /** Whether the y range always takes in zero (bars grow from it). */
    protected boolean yIncludesZero() {
        return false;
    }

    protected abstract void drawData(Canvas canvas);

    @SuppressWarnings("unchecked")
    protected List<IDataSet<? extends Entry>> dataSets() {
        return (List<IDataSet<? extends Entry>>) (List<?>) mData.getDataSets();
    }

    /** Ranges and label values of the three axes from the data (where they are not fixed). */
    protected void calculateAxes() {
        float space = xSpace();
        xAxis.calculate(mData.getXMin() - space, mData.getXMax() + space, 0f, 0f);
        calculateYAxis(axisLeft);
        calculateYAxis(axisRight);
    }

    private void calculateYAxis(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        boolean any = false;
        for (IDataSet<? extends Entry> set : dataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
                any = true;
            }
        }
        if (!any) {
            // An axis with no data set of its own follows the data of the other one.
            min = mData.getYMin();
            max = mData.getYMax();
        }
        if (yIncludesZero()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        // Ten percent of room above and below the data, none below a zero base.
        boolean zeroBase = yIncludesZero() && min == 0f;
        axis.calculate(min, max, zeroBase ? 0f : 0.1f, 0.1f);
    }

    private float maxLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    private void computeContentRect() {
        // Each side starts from its extra offset plus 4 dp; the library uses a minimum offset of
        // 15 dp instead.
        float left = dp(getExtraLeftOffset()) + dp(4f);
        float right = dp(getExtraRightOffset()) + dp(4f);
        float top = dp(getExtraTopOffset()) + dp(4f);
        float bottom = dp(getExtraBottomOffset()) + dp(4f);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += maxLabelWidth(axisLeft) + dp(6f);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right += maxLabelWidth(axisRight) + dp(6f);
        }
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? dp(xAxis.getTextSize()) + dp(6f) : 0f;
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            top += xLabelHeight;
        }
        if (xAxis.getPosition() != XAxis.XAxisPosition.TOP) {
            bottom += xLabelHeight;
        }
        float legend = legendHeight();
        switch (getLegend().getVerticalAlignment()) {
            case TOP:
                top += legend;
                break;
            case BOTTOM:
                bottom += legend;
                break;
            default:
                break;
        }
        mContent.set(left, top, Math.max(left + 1f, getWidth() - right), Math.max(top + 1f, getHeight() - bottom));
    }

    /** Pixel x of an x value. */
    protected float pixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        if (range == 0f) {
            return mContent.centerX();
        }
        return mContent.left + (x - xAxis.getAxisMinimum()) / range * mContent.width();
    }

    /** Pixel y of a y value on the given axis. */
    protected float pixelY(float y, YAxis.AxisDependency side) {
        YAxis axis = getAxis(side);
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range == 0f) {
            return mContent.centerY();
        }
        return mContent.bottom - (y - axis.getAxisMinimum()) / range * mContent.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculateAxes();
        computeContentRect();
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        int saved = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);
        canvas.restoreToCount(saved);
    }

    /**
     * Only grid lines and labels are drawn; the library also draws the y axis line itself by
     * default, which this stub never does.
     */
    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(1f));
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = pixelY(axis.mEntries[i], axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? mContent.left - dp(4f) : mContent.right + dp(4f);
                canvas.drawText(axis.getFormattedLabel(i), x, y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(xAxis.getTextSize()));
        mTextPaint.setColor(xAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(xAxis.getGridColor());
        mPaint.setStrokeWidth(dp(1f));
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean both = xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        canvas.drawLine(mContent.left, top ? mContent.top : mContent.bottom, mContent.right,
                top ? mContent.top : mContent.bottom, mPaint);
        int count = xAxis.mEntries.length;
        for (int i = 0; i < count; i++) {
            float x = pixelX(xAxis.mEntries[i]);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (!xAxis.isDrawLabelsEnabled()) {
                continue;
            }
            String label = xAxis.getFormattedLabel(i);
            float half = mTextPaint.measureText(label) / 2f;
            if (xAxis.isAvoidFirstLastClippingEnabled() && (i == 0 || i == count - 1)) {
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            if (!top) {
                canvas.drawText(label, x, mContent.bottom + dp(4f) + mTextPaint.getTextSize(), mTextPaint);
            }
            if (top || both) {
                canvas.drawText(label, x, mContent.top - dp(4f), mTextPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() && axis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
            return;
        }
        // Only the line is drawn; the library also draws the label text of each limit line, which
        // this stub leaves out.
        mPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axis.getLimitLines()) {
            float y = pixelY(line.getLimit(), axis.getAxisDependency());
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mContent.width() <= 1f) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<IDataSet<? extends Entry>> sets = dataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            for (Entry e : set.getValues()) {
                float dx = Math.abs(pixelX(e.getX()) - x);
                float dy = Math.abs(pixelY(e.getY(), set.getAxisDependency()) - y);
                float distance = dx * 1000f + dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        // Only a touch within a reach of the nearest entry along x selects it.
        if (best != null && Math.abs(pixelX(best.getX()) - x) > Math.max(dp(24f), mContent.width() / 10f)) {
            // The reach here is the larger of 24 dp and a tenth of the content width; the
            // library's default highlight distance is 500 dp.
            return null;
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        if (mData == null) {
            return null;
        }
        List<IDataSet<? extends Entry>> sets = dataSets();
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= sets.size()) {
            return null;
        }
        for (Entry e : sets.get(highlight.getDataSetIndex()).getValues()) {
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        IDataSet<? extends Entry> set = dataSets().get(highlight.getDataSetIndex());
        return new float[]{pixelX(highlight.getX()), pixelY(highlight.getY() * mPhaseY, set.getAxisDependency())};
    }
}
