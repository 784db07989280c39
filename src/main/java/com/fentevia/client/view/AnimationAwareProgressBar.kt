/*
 * Shows either an animated ProgressBar or a static ImageView, depending on the device's global
 * animation scale settings. The layout is inflated once at construction, and both children are
 * looked up then. Each time the view attaches to a window, it reads the settings again and makes
 * exactly one of the two children visible.
 */
package com.fentevia.client.view

import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.fentevia.healthcoach.R

class AnimationAwareProgressBar : FrameLayout {

    private val progressBar: ProgressBar
    private val imageView: ImageView

    /**
     * With no primary constructor, this runs after whichever super call a secondary constructor
     * makes, so context is already set for inflation.
     */
    init {
        inflate(context, R.layout.view_animation_aware_progress_bar, this)

        progressBar = findViewById(R.id.animated_progress)
        imageView = findViewById(R.id.image_progress)
    }

    constructor(context: Context) : super(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val hasAnimationsEnabled: Boolean
        get() {
            val (animatorScale, transitionScale) = context?.contentResolver?.let {
                Settings.Global.getFloat(it, Settings.Global.ANIMATOR_DURATION_SCALE, 1F) to
                        Settings.Global.getFloat(it, Settings.Global.TRANSITION_ANIMATION_SCALE, 1F)
            } ?: 1F to 1F
            // A zero in either scale counts as disabled. For example, animator 0.5 with transition
            // 1 gives true, while animator 0 gives false. Missing settings or a null resolver read
            // as 1.
            return animatorScale != 0F && transitionScale != 0F
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (hasAnimationsEnabled) {
            progressBar.visibility = View.VISIBLE
            imageView.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            imageView.visibility = View.VISIBLE
        }
    }
}
