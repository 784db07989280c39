/*
 * Draws a small circular day-progress badge whose look depends on a State value. Icon states paint
 * a drawable stretched over the clip area. IN_PROGRESS paints a light ring with a darker arc for
 * the progress fraction, and OVER paints a full pink ring. Both ring states also print a value
 * string and an optional unit string centred inside the ring. Each setter stores its value and
 * calls invalidate, so onDraw always reads the latest fields on the next frame.
 */
package com.fentevia.client.customertasks.view;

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

public class DayProgressCircleView extends View {
    /**
     * Kept for resource lookups and dp conversion inside onDraw.
     */
    private Context context;

    /**
     * Six of these states show an icon; IN_PROGRESS and OVER draw a ring and text instead.
     */
    public enum State { ADD, COMPLETE, IN_PROGRESS, BOOLEAN_ADD, OVER, READ, LESSON, TOOL }

    /**
     * Text sizes scale with the view width: a 100px-wide view gets 30px value text and 20px unit
     * text.
     */
    private static final float VALUE_TEXT_SIZE_RATIO = 0.3f;
    private static final float UNIT_TEXT_SIZE_RATIO = 0.2f;

    /**
     * Fraction of the ring to fill, where 1 gives a full circle in IN_PROGRESS.
     */
    private float progress;
    private String unitText;

    private final Paint ringPaint = new Paint();
    private final Paint progressRingPaint = new Paint();
    private final Paint valueTextPaint = new Paint();
    private final Paint unitTextPaint = new Paint();
    private final RectF rectF = new RectF();

    private State state = State.IN_PROGRESS;
    /**
     * Starts empty so drawText always has a string, even before any setter runs.
     */
    private String valueText = "";
    /**
     * Reused on every draw to receive the canvas clip bounds without allocating.
     */
    private Rect backgroundRect = new Rect();

    public DayProgressCircleView(Context context) {
        this(context, null);
    }

    public DayProgressCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayProgressCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // Centre alignment makes the x passed to drawText the horizontal midpoint of the text, so
        // r centres it.
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        valueTextPaint.setColor(Color.BLACK);
        unitTextPaint.setTextAlign(Paint.Align.CENTER);
        unitTextPaint.setColor(ContextCompat.getColor(context, R.color.gray_primary));

        ringPaint.setStyle(Paint.Style.STROKE);
        progressRingPaint.setStyle(Paint.Style.STROKE);
        // Round caps give the progress arc rounded ends; the background ring has none.
        progressRingPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The centre and radius come from the width alone, so the ring is only centred when the
        // view is square.
        float r = width / 2f;
        float stroke = ContextExtensionsKt.convertDpToPx(context, 4f);
        float strokeOffset = stroke / 2f;
        // Insets by half the stroke so the stroke stays inside the view: at 2x density the 4dp
        // stroke is 8px, and a 100px view gives r=50 and radius=46.
        float radius = r - strokeOffset;
        ringPaint.setStrokeWidth(stroke);
        progressRingPaint.setStrokeWidth(stroke);

        // Icon drawables are sized to the current clip rectangle rather than to the view size.
        canvas.getClipBounds(backgroundRect);
        Drawable background;

        switch (state) {
            case BOOLEAN_ADD:
                background = ContextCompat.getDrawable(context, R.drawable.ic_card_icon_logboolean);
                if (background != null) {
                    background.setBounds(backgroundRect);
                    background.draw(canvas);
                }
                break;

            case ADD:
                background = ContextCompat.getDrawable(context, R.drawable.ic_card_icon_logmetric);
                if (background != null) {
                    background.setBounds(backgroundRect);
                    background.draw(canvas);
                }
                break;

            case READ:
                background = ContextCompat.getDrawable(context, R.drawable.ic_card_icon_read);
                if (background != null) {
                    background.setBounds(backgroundRect);
                    background.draw(canvas);
                }
                break;

            case COMPLETE:
                background = ContextCompat.getDrawable(context, R.drawable.ic_card_icon_completed);
                if (background != null) {
                    background.setBounds(backgroundRect);
                    background.draw(canvas);
                }
                break;

            case LESSON:
                background = ContextCompat.getDrawable(context, R.drawable.ic_home_task_book);
                if (background != null) {
                    background.setBounds(backgroundRect);
                    background.draw(canvas);
                }
                break;

            case TOOL:
                background = ContextCompat.getDrawable(context, R.drawable.ic_home_task_survey);
                if (background != null) {
                    background.setBounds(backgroundRect);
                    background.draw(canvas);
                }
                break;

            case IN_PROGRESS:
                // Clears any view background so only the ring and text show.
                setBackground(null);

                ringPaint.setColor(ContextCompat.getColor(context, R.color.blue_light));
                canvas.drawCircle(r, r, radius, ringPaint);

                // Converts the fraction to a sweep angle, for example 0.25 gives 90 degrees;
                // starting at -90 makes the arc begin at twelve o'clock and run clockwise.
                float progressAngle = progress * 360f;
                rectF.set(strokeOffset, strokeOffset , width - strokeOffset, height - strokeOffset);
                progressRingPaint.setColor(ContextCompat.getColor(context, R.color.blue_primary));
                canvas.drawArc(rectF, -90f, progressAngle, false, progressRingPaint);
                break;

            case OVER:
                setBackground(null);
                progressRingPaint.setColor(ContextCompat.getColor(context, R.color.pink_primary));
                // OVER draws the whole circle with the pink progress paint, and the progress value
                // is ignored.
                canvas.drawCircle(r, r, radius, progressRingPaint);
                break;

            default:
                setBackground(null);
                break;
        }

        // Only the ring states print text; the icon states show the drawable alone.
        if (state == State.IN_PROGRESS || state == State.OVER) {
            valueTextPaint.setTextSize(VALUE_TEXT_SIZE_RATIO * width);
            unitTextPaint.setTextSize(UNIT_TEXT_SIZE_RATIO * width);

            // The ascent is negative, so descent plus ascent is the negative text height measured
            // from the baseline, and subtracting half of it from the centre puts the glyphs'
            // vertical middle at r.
            float topRowHeight = valueTextPaint.descent() + valueTextPaint.ascent();
            float bottomRowHeight = unitTextPaint.descent() + unitTextPaint.ascent();

            if (unitText == null) {
                // With no unit, the value line is centred alone: a topRowHeight of -20 puts the
                // baseline at r+10.
                canvas.drawText(valueText, r, r - (topRowHeight/ 2f), valueTextPaint);
            } else {
                // With a unit, the two lines are stacked as one block: for top=-20 and bottom=-14,
                // the value baseline lands at r-3 and the unit baseline at r+17.
                canvas.drawText(valueText, r, r + ((topRowHeight - bottomRowHeight) / 2f), valueTextPaint);
                canvas.drawText(unitText, r, r - ((topRowHeight + bottomRowHeight) / 2f), unitTextPaint);
            }
        }
    }

    /**
     * Each setter calls invalidate so the view redraws with the new value; the change shows only
     * on the next frame.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Switching state also switches what onDraw paints, between an icon and a ring with text.
     */
    public void setState(State state) {
        this.state = state;
        invalidate();
    }

    /**
     * Passing null hides the unit line and re-centres the value text alone.
     */
    public void setUnitText(String unitText) {
        this.unitText = unitText;
        invalidate();
    }

    /**
     * The value is shown only in the IN_PROGRESS and OVER states.
     */
    public void setValueText(String valueText) {
        this.valueText = valueText;
        invalidate();
    }
}
