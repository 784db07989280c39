/*
 * Draws a horizontal dashed bar of progressMax equal segments and paints the first progress
 * segments over it in a highlight colour. The constructors read styled XML attributes in initAttr,
 * which then builds two stroke paints in initializePaints. Each onDraw measures the view and sizes
 * the dashes so the segments and their gaps fill the width. It then draws the full bar, then the
 * highlighted part on top, with both paths starting at the same point so their dashes line up.
 * Setting progress or progressMax redraws the bar.
 */
package com.fentevia.client.home.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.fentevia.healthcoach.R

class HomeTabProgressBar : View {

    private lateinit var progressBarPaint: Paint
    private lateinit var progressPaint: Paint
    private var canvas: Canvas? = null
    private var width = 0f
    private var height = 0f
    /**
     * Stroke thickness in pixels, shared by both paints.
     */
    private var strokewidth = 4f
    /**
     * Starting dash length only; onDraw replaces it with a length computed from the measured
     * width.
     */
    private var progressWidth = 30f
    private var dashedWidth = 4f
    private var progressBarColor = Color.BLUE
    private var finishedItemProgressColor = Color.BLUE
    private var sectionCompleteProgressColor = Color.GREEN
    private var bgColor = Color.WHITE
    /**
     * Number of segments; invalidate schedules onDraw so the dash length is recomputed for the new
     * count.
     */
    var progressMax = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Number of highlighted segments, counted from the left.
     */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Code-created bar: no attributes are read, so the field defaults shown above are used.
     */
    constructor(context: Context) : super(context) {
        initializePaints()
    }

    private fun getDimension() {
        // Measured size is read at draw time, when layout has already set it.
        width = measuredWidth.toFloat()
        height = measuredHeight.toFloat()
    }

    private fun initAttr(context: Context, attributeSet: AttributeSet?) {
        // With no attribute set, paints are built from the field defaults.
        if (attributeSet == null) {
            initializePaints()
            return
        }
        val attributeArray: TypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.HomeTabLineDashedProgressBarView
        )
        progressBarColor =
            attributeArray.getColor(
                R.styleable
                    .HomeTabLineDashedProgressBarView_lineDashedProgressBarColor,
                progressBarColor
            )

        // Falls back to the bar colour just read, not to the field's own default.
        finishedItemProgressColor =
            attributeArray.getColor(R.styleable.HomeTabLineDashedProgressBarView_lineDashedProgressColor,
                progressBarColor)

        sectionCompleteProgressColor =
            attributeArray.getColor(
                R.styleable.HomeTabLineDashedProgressBarView_lineDashedSectionCompleteProgressColor,
                progressBarColor
            )

        bgColor =
            attributeArray.getColor(
                R.styleable.HomeTabLineDashedProgressBarView_lineDashedBgColor,
                bgColor
            )
        // Sizes are read as plain floats, so they are taken as raw pixels, not dp.
        strokewidth = attributeArray.getFloat(
            R.styleable
                .HomeTabLineDashedProgressBarView_lineDashedStrokewidth, strokewidth
        )
        progressWidth = attributeArray.getFloat(
            R.styleable
                .HomeTabLineDashedProgressBarView_lineDashedProgressWidth, progressWidth
        )
        dashedWidth = attributeArray.getFloat(
            R.styleable
                .HomeTabLineDashedProgressBarView_lineDashedWidth, dashedWidth
        )
        // The attributes are all read before this, so initializePaints sees the XML values.
        attributeArray.recycle()
        initializePaints()
        invalidate()
    }

    private fun initializePaints() {
        progressBarPaint = Paint().apply {
            pathEffect = DashPathEffect(
                floatArrayOf(
                    progressWidth,
                    dashedWidth
                ), 0F
            )
            strokeWidth = strokewidth
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            color = progressBarColor
        }
        // No colour is set here; onDraw picks one on each draw.
        progressPaint = Paint().apply {
            pathEffect = DashPathEffect(
                floatArrayOf(
                    progressWidth,
                    dashedWidth
                ), 0F
            )
            strokeWidth = strokewidth
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
        }
    }

    /**
     * on draw method of line dashed progress bar.
     */
    override fun onDraw(canvas: Canvas) {
        this.canvas = canvas
        super.onDraw(canvas)
        getDimension()
        // Dash length so progressMax dashes, each followed by a dashedWidth gap, fill the width.
        // Example: width 300, progressMax 5, gap 4 gives (300 - 20) / 5 = 56. progressMax must be
        // above zero for a finite length.
        progressWidth = (width - progressMax * dashedWidth) / progressMax.toFloat()
        progressBarPaint.apply {
            // DashPathEffect holds its intervals, so a new one is built for the new dash length.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    progressWidth,
                    dashedWidth
                ), 0F
            )
        }
        val progressBarPath = Path()
        // The line runs through the vertical middle of the view.
        progressBarPath.moveTo(0f, height / 2)
        progressBarPath.lineTo(width, height / 2)
        canvas.drawPath(progressBarPath, progressBarPaint)
        // Only exact equality uses the section-complete colour; any other value, including one
        // above progressMax, uses the finished colour.
        if (progress == progressMax) {
            progressPaint.apply {
                pathEffect = DashPathEffect(
                    floatArrayOf(
                        progressWidth,
                        dashedWidth
                    ), 0F
                )
                color = sectionCompleteProgressColor
            }
        } else {
            progressPaint.apply {
                pathEffect = DashPathEffect(
                    floatArrayOf(
                        progressWidth,
                        dashedWidth
                    ), 0F
                )
                color = finishedItemProgressColor
            }
        }
        // End of the highlight is one dash plus one gap per segment. Example: dash 56, gap 4,
        // progress 2 gives 120, covering two dashes.
        val progressTranslated = (progressWidth + dashedWidth) * progress
        val progressPath = Path()
        progressPath.moveTo(0f, height / 2)
        progressPath.lineTo(progressTranslated, height / 2)
        canvas.drawPath(progressPath, progressPaint)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initAttr(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttr(context, attributeSet)
    }
}
