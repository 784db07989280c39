/*
 * Draws a circular goal indicator: a light ring with a clockwise progress arc, a full ring in the
 * pink_primary color for the over state, or a completed icon. Value text is drawn in the centre,
 * with an optional unit line below it. Callers change the look only through the four setters, and
 * each stores its value and calls invalidate so that onDraw repaints. onDraw works out the stroke,
 * radius and text sizes from the current width on every pass. The circle centre uses width/2 for
 * both x and y, so the drawing is centred only when the view is square.
 */
package com.fentevia.client.nutrition.foodsummary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fentevia.client.extensions.ContextExtensionsKt;
import com.fentevia.healthcoach.R;

public class NutritionGoalCircleView extends View {

    public enum State {
        COMPLETE,
        IN_PROGRESS,
        OVER;
    }

    /**
     * Starts as IN_PROGRESS, set in the constructor, so a fresh view draws an empty ring with
     * progress 0.
     */
    private State state;
    /**
     * Used as a fraction of a full turn: 0.25 becomes a 90 degree arc and 1.0 a full circle.
     */
    private float progress;
    private final Paint ringPaint = new Paint();
    private final Paint progressRingPaint = new Paint();
    private final Paint valueTextPaint = new Paint();
    private final Paint unitTextPaint = new Paint();
    private Context context;
    private String valueText = "";
    /**
     * Null means only the value text is drawn, centred vertically. A non-null value splits the
     * centre into a value line and a unit line.
     */
    private String unitText;
    /**
     * Reused on every draw to hold the canvas clip bounds, shrunk by half a stroke. It bounds the
     * completed icon.
     */
    private Rect backgroundRect = new Rect();
    private final RectF rectF = new RectF();

    private static final float VALUE_TEXT_SIZE_RATIO = 0.25f;
    private static final float UNIT_TEXT_SIZE_RATIO = 0.15f;

    public NutritionGoalCircleView(Context context) {
        this(context,null);
    }

    public NutritionGoalCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NutritionGoalCircleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        state = State.IN_PROGRESS;
        this.context = context;

        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        valueTextPaint.setColor(Color.BLACK);
        unitTextPaint.setTextAlign(Paint.Align.CENTER);
        unitTextPaint.setColor(ContextCompat.getColor(context, R.color.gray_primary));
        ringPaint.setStyle(Paint.Style.STROKE);
        progressRingPaint.setStyle(Paint.Style.STROKE);
        progressRingPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        float centerPoint = width/2;
        // The stroke is 8dp converted to pixels on each draw. The radius is half the width minus
        // half the stroke, so the outer edge of the ring touches the view edge. For example, width
        // 200px and stroke 24px give a radius of 88, and the stroke spans 76 to 100 from the
        // centre.
        float strokeWidth = ContextExtensionsKt.convertDpToPx(context, 8f);
        float halfStroke = strokeWidth / 2;
        float radius = centerPoint - halfStroke;

        ringPaint.setStrokeWidth(strokeWidth);
        progressRingPaint.setStrokeWidth(strokeWidth);

        canvas.getClipBounds(backgroundRect);
        // Integer division applies here: a 21.5px stroke is truncated to 21, and 21/2 gives an
        // inset of 10px on each side.
        backgroundRect.inset((int)strokeWidth / 2, (int)strokeWidth / 2);

        switch (state) {
            case IN_PROGRESS:
                setBackground(null);
                ringPaint.setColor(ContextCompat.getColor(context, R.color.blue_light));
                canvas.drawCircle(centerPoint, centerPoint, radius, ringPaint);

                // Start angle -90 is twelve o'clock, and a positive sweep runs clockwise. So
                // progress 0.5 fills the right half of the ring.
                float sweepAngle = this.progress * 360.0f;
                rectF.set(halfStroke, halfStroke, width - halfStroke, height - halfStroke);
                progressRingPaint.setColor(ContextCompat.getColor(context, R.color.blue_primary));
                canvas.drawArc(rectF, -90, sweepAngle, false /* useCenter for pie */, progressRingPaint);

                break;
            case OVER:
                setBackground(null);
                progressRingPaint.setColor(ContextCompat.getColor(context, R.color.pink_primary));
                canvas.drawCircle(centerPoint, centerPoint, radius, progressRingPaint);
                break;
            case COMPLETE:
                // COMPLETE draws only the icon inside the inset rectangle. No ring and no text are
                // drawn, because the text block below skips this state.
                Drawable myIcon = ContextCompat.getDrawable(context, R.drawable.ic_card_icon_completed);

                myIcon.setBounds(backgroundRect);
                myIcon.draw(canvas);
                break;
            default:
                setBackground(null);
                break;
        }

        // Text sizes scale with width: at width 200px the value text is 50px and the unit text
        // 30px.
        if (this.state == State.IN_PROGRESS || this.state == State.OVER) {
            valueTextPaint.setTextSize(VALUE_TEXT_SIZE_RATIO * width);
            unitTextPaint.setTextSize(UNIT_TEXT_SIZE_RATIO * width);

            // ascent is negative, so descent + ascent is a negative number. For example, ascent
            // -30 and descent 8 give -22. Subtracting half of it moves the baseline 11px below the
            // centre, which centres the glyphs vertically.
            float valueTextHeight = valueTextPaint.descent() + valueTextPaint.ascent();
            float unitTextHeight = unitTextPaint.descent() + unitTextPaint.ascent();

            if (unitText == null) {
                canvas.drawText(valueText, centerPoint, centerPoint - valueTextHeight / 2f, valueTextPaint);
            } else {
                // With value height -22 and unit height -13, the value baseline lands at centre -
                // 4.5 and the unit baseline at centre + 17.5. The unit line therefore sits below
                // the value, and the pair is centred together.
                canvas.drawText(valueText, centerPoint, centerPoint + (valueTextHeight - unitTextHeight) / 2f, valueTextPaint);
                canvas.drawText(unitText, centerPoint, centerPoint - (valueTextHeight + unitTextHeight) / 2f, unitTextPaint);
            }
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setState(State state) {
        this.state = state;
        invalidate();
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
        invalidate();
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
        invalidate();
    }
}
