/*
 * Draws a round marker whose look follows a TaskState. It shows either an outlined circle in gray
 * or blue, a pink-filled circle with a blue ring, or a completed-icon background. For daily items
 * that are in progress or incomplete, a single character read from XML is drawn in the centre.
 * Stroke and text sizes scale with the view width, and setState and setType each trigger a redraw.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fentevia.client.customertasks.view.TaskState;
import com.fentevia.client.global.VLog;
import com.fentevia.healthcoach.R;

public class WeeklyProgressCircleView extends View {
    private static final String LOG_TAG = WeeklyProgressCircleView.class.getSimpleName();

    /**
     * Example: a 100px wide view gets an 8px ring.
     */
    private static final float CIRCLE_STROKE_WIDTH_RATIO = 0.08f;
    /**
     * Example: a 100px wide view gets 60px text.
     */
    private static final float CHARACTER_SIZE_RATIO = 0.6f;

    private final Paint circlePaint = new Paint();
    private final Paint characterPaint = new Paint();

    private Type type = Type.DAILY;
    private TaskState state = TaskState.INCOMPLETE;
    /**
     * Stays a space when the attribute is missing or empty.
     */
    private Character character = ' ';
    /**
     * Kept for resolving color resources on every draw.
     */
    private Context context;

    public enum Type {
        DAILY,
        PER_WEEK,
    }

    public WeeklyProgressCircleView(Context context) {
        this(context, null);
    }

    public WeeklyProgressCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeeklyProgressCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeeklyProgressCircleView);
        // Only the first character of a longer string is kept.
        try {
            // see if we can read the vida_character
            // if we can't (either missing attribute or empty string), continue without
            character = a.getString(R.styleable.WeeklyProgressCircleView_vida_character).charAt(0);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            // The view continues with the default space character.
            VLog.e(LOG_TAG, "missing attribute: vida_character", e);
        }
        this.context = context;

        characterPaint.setTextAlign(Paint.Align.CENTER);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: width 100 gives stroke 8, centre 50 and radius 46, so the stroke spans 42 to 50
        // and its outer edge meets the view edge.
        float circleStrokeWidth = CIRCLE_STROKE_WIDTH_RATIO * getWidth();
        circlePaint.setStrokeWidth(circleStrokeWidth);
        // Used for both x and y, so the circle is centred only when the view is as tall as it is
        // wide.
        float centerX = getWidth() / 2f;
        float circleRadius = getWidth() / 2f - circleStrokeWidth / 2;

        characterPaint.setTextSize(CHARACTER_SIZE_RATIO * getWidth());
        characterPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

        switch (state) {
            // Fills the circle pink, then strokes a blue ring at the same radius over its edge.
            case OVER:
                // Clears a completed icon left by an earlier COMPLETE draw, since the background
                // persists between draws.
                setBackground(null);
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(ContextCompat.getColor(context, R.color.pink_primary));
                canvas.drawCircle(centerX, centerX, circleRadius, circlePaint);
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(ContextCompat.getColor(context, R.color.blue_primary));
                canvas.drawCircle(centerX, centerX, circleRadius, circlePaint);
                break;

            case COMPLETE:
                // The icon replaces canvas drawing entirely; no circle or character is drawn in
                // this state.
                setBackgroundResource(R.drawable.ic_card_icon_completed);
                break;

            case IN_PROGRESS:
                setBackground(null);
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(ContextCompat.getColor(context, R.color.blue_primary));
                characterPaint.setColor(ContextCompat.getColor(context, R.color.blue_primary));
                canvas.drawCircle(centerX, centerX, circleRadius, circlePaint);
                break;

            case INCOMPLETE:
                setBackground(null);
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(ContextCompat.getColor(context, R.color.gray_tertiary));
                characterPaint.setColor(ContextCompat.getColor(context, R.color.gray_primary));
                canvas.drawCircle(centerX, centerX, circleRadius, circlePaint);
                break;

            default:
                setBackground(null);
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(ContextCompat.getColor(context, R.color.gray_tertiary));
                characterPaint.setColor(ContextCompat.getColor(context, R.color.gray_primary));
                canvas.drawCircle(centerX, centerX, circleRadius, circlePaint);
                // drawn like INCOMPLETE, but logged as an error since this state is not expected
                VLog.error(LOG_TAG, "unknown state: " + state);
                break;
        }

        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline to
        // centre the glyph. Example: ascent -45 and descent 12 in a 100px view give centerY 50 +
        // 16.5 = 66.5.
        float centerY = centerX - (characterPaint.descent() + characterPaint.ascent()) / 2f;

        // States other than these two, and PER_WEEK items, show the circle or icon without a
        // character.
        if ((state == TaskState.IN_PROGRESS || state == TaskState.INCOMPLETE) && type == Type.DAILY) {
            canvas.drawText(character.toString(), centerX, centerY, characterPaint);
        }
    }

    /**
     * Each setter only stores the value and requests a redraw; onDraw makes all the drawing
     * choices.
     */
    public void setState(TaskState state) {
        this.state = state;
        invalidate();
    }

    public void setType(Type type) {
        this.type = type;
        invalidate();
    }
}
