// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// a line chart: each data set a line through its entries in x order, with optional circles, fill
// and highlight lines at the selected entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each data set as straight segments through its entries in x order, then draws highlight
 * lines at the selected entry. The x phase cuts the line short, and the y phase scales each point
 * toward the axis minimum.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            drawDataSet(canvas, mData.getDataSetByIndex(s));
        }
        drawHighlight(canvas);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = new ArrayList<>(set.getValues());
        // A sorted copy is drawn; the library does not sort and expects entries already in x
        // order.
        entries.sort((a, b) -> Float.compare(a.getX(), b.getX()));
        // While animating along x, only the first share of the entries is drawn.
        int count = (int) Math.ceil(entries.size() * mPhaseX);
        if (count == 0) {
            return;
        }
        YAxis.AxisDependency side = set.getAxisDependency();
        float base = getAxis(side).getAxisMinimum();
        float[] xs = new float[count];
        float[] ys = new float[count];
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            xs[i] = pixelX(e.getX());
            ys[i] = pixelY(base + (e.getY() - base) * mPhaseY, side);
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(path);
            // The fill runs down to the content bottom in the line colour at alpha 65, not to the
            // fill formatter's line in the set's fill colour and fill alpha.
            fill.lineTo(xs[count - 1], mContent.bottom);
            fill.lineTo(xs[0], mContent.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setPathEffect(null);
            mPaint.setColor(set.getColor());
            mPaint.setAlpha(65);
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, mPaint);
        mPaint.setPathEffect(null);

        if (set.isDrawCirclesEnabled()) {
            float radius = dp(4f);
            for (int i = 0; i < count; i++) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, mPaint);
                }
            }
        }
        if (set.isDrawValuesEnabled() && Color.alpha(set.getValueTextColor()) != 0) {
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextSize(dp(9f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                // Values use the left axis's formatter and 9dp text rather than the set's own
                // value formatter and text size.
                canvas.drawText(getAxisLeft().getValueFormatter().getFormattedValue(entries.get(i).getY()),
                        xs[i], ys[i] - dp(6f), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        Highlight h = getHighlighted();
        if (h == null || h.getDataSetIndex() >= mData.getDataSetCount()) {
            return;
        }
        ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        float x = pixelX(h.getX());
        float y = pixelY(h.getY(), set.getAxisDependency());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        mPaint.setPathEffect(null);
    }
}
