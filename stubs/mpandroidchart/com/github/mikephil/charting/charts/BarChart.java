// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// a bar chart: one bar per entry, from zero to its value, in the colour of its data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean yIncludesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = mData.getBarWidth() / 2f;
        Highlight highlight = getHighlighted();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            int i = 0;
            for (BarEntry e : set.getValues()) {
                float left = pixelX(e.getX() - halfWidth);
                float right = pixelX(e.getX() + halfWidth);
                float base = pixelY(0f, set.getAxisDependency());
                float top = pixelY(e.getY() * mPhaseY, set.getAxisDependency());
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(base, top), right, Math.max(base, top), mPaint);
                if (highlight != null && highlight.getDataSetIndex() == s && highlight.getX() == e.getX()
                        && highlight.getY() == e.getY()) {
                    mPaint.setColor(set.getHighLightColor());
                    mPaint.setAlpha(120);
                    canvas.drawRect(left, Math.min(base, top), right, Math.max(base, top), mPaint);
                    mPaint.setAlpha(255);
                }
                if (set.isDrawValuesEnabled() && Color.alpha(set.getValueTextColor()) != 0) {
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(9f));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    // The library formats each value with its data set's own formatter and value
                    // text size; this stub uses the x axis formatter and a fixed 9 dp.
                    canvas.drawText(getXAxis().getValueFormatter().getFormattedValue(e.getY()),
                            (left + right) / 2f, Math.min(base, top) - dp(3f), mTextPaint);
                }
                i++;
            }
        }
    }
}
