package com.fentevia.client.twilio

import android.content.Context
import android.util.AttributeSet
import android.util.Rational
import com.twilio.video.VideoTextureView
import kotlin.math.roundToInt

/**
 * A video view that shrinks itself to the aspect ratio of the video it shows, so the picture is
 * neither cropped nor stretched. With [aspectRatio] NaN (the default) it takes the size its
 * parent gives it.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoTextureView(context, attrs) {

    /**
     * Width over height of the video, e.g. Rational(1280, 720). A change lays the view out again.
     */
    var aspectRatio: Rational = Rational.NaN
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val ratio = aspectRatio
        val width = measuredWidth
        val height = measuredHeight
        if (ratio.isNaN || ratio.isInfinite || ratio.isZero || width == 0 || height == 0) {
            return
        }
        // The largest size of that ratio inside the measured box: 1080x1920 with 16:9 gives
        // 1080x608, 1920x1080 with 3:4 gives 810x1080.
        if (width < height * ratio.toFloat()) {
            setMeasuredDimension(width, (width / ratio.toFloat()).roundToInt())
        } else {
            setMeasuredDimension((height * ratio.toFloat()).roundToInt(), height)
        }
    }
}
