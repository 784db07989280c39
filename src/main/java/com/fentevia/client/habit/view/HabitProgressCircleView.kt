/*
 * Draws a round habit progress indicator: a background drawable picked from the current state and
 * style, plus a blue arc for partial progress. setProgress turns a completion count and target
 * into a sweep angle, either set directly or animated by a ValueAnimator whose updates store the
 * angle and invalidate. onDraw then derives the state from that angle, so the state is never
 * stored separately. The style comes from the viewType XML attribute, and the HABIT_STREAK style
 * starts disabled until enable is called.
 */
package com.fentevia.client.habit.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.healthcoach.R

/**
 * A custom view which displays a circle and changes its stroke according to the count and target
 * completion integers it receives to display the progress completed
 */
class HabitProgressCircleView : View {
    /**
     * styleTypeInt matches the integer values of the viewType attribute; fromInt returns null for
     * an unknown value, which the constructor turns into HABIT_CARD.
     */
    enum class StyleType(val styleTypeInt: Int) {
        HABIT_CARD(0),
        HABIT_STREAK(1),
        HABIT_CARD_HOME_TAB(2);

        companion object {
            private val map = StyleType.values().associateBy(StyleType::styleTypeInt)
            fun fromInt(type: Int) = map[type]
        }
    }

    enum class State {
        INCOMPLETE,
        IN_PROGRESS,
        COMPLETE,
        DISABLED;
    }

    private var progressPaint = Paint()
    private var progressRect = RectF()
    private var currentSweepAngle = 0f
    private lateinit var progressAnimator: ValueAnimator
    private var clipRect = Rect()
    private var clipRectF = RectF()
    /**
     * Starts true and is cleared in the constructor for the two card styles, so only HABIT_STREAK
     * views start disabled.
     */
    private var disabled = true

    private var styleType: StyleType

    constructor(context: Context) : this(context, null)
    
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        styleType = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.HabitProgressCircleView, 0, 0).let { array ->
                StyleType.fromInt(array.getInt(R.styleable.HabitProgressCircleView_viewType, 0))
                    .also {
                        // The typed array is recycled once its value has been read.
                        array.recycle()
                    }
            }
        }
            ?: StyleType.HABIT_CARD

        if (styleType == StyleType.HABIT_CARD || styleType == StyleType.HABIT_CARD_HOME_TAB ) {
            disabled = false
        }

        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = ContextCompat.getColor(context, R.color.blue_primary)

        // The animator gets its start and end values only in setProgress.
        progressAnimator = ValueAnimator().apply {
            duration = PROGRESS_ANIMATION_DURATION
            addUpdateListener {
                (it.animatedValue as? Float)?.let { newSweepAngle -> drawProgress(newSweepAngle) }
            }
        }
    }

    /**
     * Draws the progress between 0 and 360 degrees on call to the custom view
     */
    private fun drawProgress(newSweepAngle: Float) {
        currentSweepAngle = newSweepAngle
        invalidate()
    }

    /**
     * Exact comparisons work because setProgress yields exactly 0 or 360 at the ends, for example
     * 4 of 4 gives 1440/4 = 360; 2 of 4 gives 180, which is IN_PROGRESS.
     */
    fun getState(sweepAngle: Float): State {
        if (disabled) {
            return State.DISABLED
        }

        return when (sweepAngle) {
            0f -> { State.INCOMPLETE }
            360f -> { State.COMPLETE }
            else -> { State.IN_PROGRESS }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        getState(currentSweepAngle).let {
            state ->

            setBackgroundResource(
                when (state) {
                    // INCOMPLETE and IN_PROGRESS share a background; the arc is drawn on top only
                    // for IN_PROGRESS.
                    State.INCOMPLETE, State.IN_PROGRESS -> {
                        when (styleType) {
                            StyleType.HABIT_CARD -> R.drawable.ic_habit_progress_incomplete
                            StyleType.HABIT_CARD_HOME_TAB -> R.drawable.ic_habit_progress_incomplete_home_tab
                            else -> R.drawable.ic_habit_streak_progress_incomplete
                        }
                    }
                    State.COMPLETE ->
                        when (styleType){
                            StyleType.HABIT_CARD_HOME_TAB ->  R.drawable.ic_card_icon_completed
                            else ->  R.drawable.ic_habit_progress_complete
                        }
                    State.DISABLED -> R.drawable.ic_habit_streak_progress_disabled
                }
            )
            
            if (state == State.IN_PROGRESS) {
                // For example, a width of 100 px gives a 15 px stroke.
                val strokeWidth = width * PROGRESS_STROKE_WIDTH_RATIO

                progressPaint.strokeWidth = strokeWidth
                // Both sides use the width, so the arc's oval is a square of the view's width.
                progressRect.set(0f, 0f, width.toFloat(), width.toFloat())

                canvas.getClipBounds(clipRect)
                clipRectF.set(clipRect)
                // A stroke is centered on the oval's edge, so half of it falls outside the bounds;
                // growing the clip by half the stroke keeps it from being cut off on platform
                // levels that still allow replacing the clip.
                val inset = -1 * strokeWidth / 2
                clipRectF.inset(inset, inset)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    canvas.clipRect(clipRectF, Region.Op.REPLACE)
                }

                // Starts at -90 degrees, the top of the circle, and sweeps clockwise by the
                // current angle.
                canvas.drawArc(progressRect, -90f, currentSweepAngle, false, progressPaint)
            }
        }
    }

    /**
     * Calculates the sweep angle based on count and target completion values
     * @param progress - The number of completions
     * @param total - The target no. of completions
     * @param shouldAnimate - Animation for progress ring
     */
    fun setProgress(
        progress: Int,
        total: Int,
        shouldAnimate: Boolean
    ) {
        // A negative count or a target below one is ignored, which also keeps the division below
        // from using zero.
        if (progress < 0 || total < 1) return
        // Counts above the target are clamped, so the arc never passes a full circle.
        val validatingCount = if (progress > total) total else progress

        // Cancelling first stops a running animation from overwriting the new angle.
        progressAnimator.cancel()
        // For example, 3 of 4 gives 3 × 360 / 4 = 270 degrees.
        val newSweepAngle = validatingCount * 360f / total

        if (shouldAnimate) {
            // The animation starts from the angle currently shown, which can be a value from the
            // middle of a cancelled animation.
            progressAnimator.setFloatValues(currentSweepAngle, newSweepAngle)
            progressAnimator.start()
        } else {
            drawProgress(newSweepAngle)
        }
    }

    /**
     * Does not invalidate, so the change shows at the next draw.
     */
    fun disable() {
        disabled = true
    }

    fun enable() {
        disabled = false
    }

    /**
     * While an animation runs, this returns the angle currently shown, not the target.
     */
    fun getAngle(): Float {
        return currentSweepAngle
    }

    companion object {
        private const val PROGRESS_ANIMATION_DURATION = 1000L
        private const val PROGRESS_STROKE_WIDTH_RATIO = 0.15f
    }
}
