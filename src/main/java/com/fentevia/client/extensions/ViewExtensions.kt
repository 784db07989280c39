/*
 * Extension functions on View and ViewPropertyAnimator that fade visibility changes, announce
 * views to accessibility services, edit layout params and margins, store typed tag values, toggle
 * visibility by predicate, run callbacks on bounds changes, list descendants, clip views to
 * circular or rounded outlines, and throttle clicks. The functions share no state. The
 * rounded-corner helpers funnel into setRoundedCorners(Float) or setRoundedCornersTop(Float), and
 * each installs a ViewOutlineProvider together with clipToOutline.
 */
package com.fentevia.client.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewPropertyAnimator
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.util.Throttle
import com.fentevia.client.util.logTag
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

fun View.animateVisibility(
    visibilityVal: Int,
    onAnimStart: () -> Unit = {},
    onAnimEnd: () -> Unit = {},
    duration: Long = 300L,
    interpolator: Interpolator = DecelerateInterpolator()
) {

    // VISIBLE targets alpha 1.0, while GONE or INVISIBLE targets 0.0, so every hide is a fade-out.
    val finalAlpha = if (visibilityVal == View.VISIBLE) 1.0f else 0.0f

    //check if we actually need to animate first.
    if (visibility != visibilityVal || alpha != finalAlpha) {
        //cancel existing animations
        animation?.cancel()
        //to insure this view is on screen and is eligible for animation
        //set its alpha to 0 and view visibility to VISIBLE.
        if (visibilityVal == View.VISIBLE) {
            visibility = visibilityVal
            alpha = 0f
        } //for the invisibility transition, we expect that the view is initially visible
        else {
            // A fade-out keeps the current visibility until the end callback, so the view stays
            // drawn while its alpha drops.
            alpha = 1.0f
        }

        animate()
            .setInterpolator(interpolator)
            .alpha(finalAlpha)
            .setDuration(duration)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) = onAnimStart()
                    override fun onAnimationEnd(animation: Animator) {
                        // Hidden visibility is applied only here, after the fade; for VISIBLE it
                        // was already set before animating.
                        visibility = visibilityVal
                        onAnimEnd()
                    }
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    // On cancel the target visibility is still applied, so an interrupted fade
                    // does not leave the view half-applied.
                    override fun onAnimationCancel(animation: Animator) {
                        visibility = visibilityVal
                    }
                })
    }
}
/**
 * Makes the view focusable and important for accessibility, sends a focus event, requests
 * accessibility focus, and marks it a polite live region so later content changes are read out;
 * any exception is swallowed.
 */
fun View.announce() {
    try {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        this.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
    } catch (ex: Exception) {
    }
}

/**
 * The reified check decides the case: matching params are edited in place, non-matching ones log a
 * warning, and null params are ignored silently.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.editLayoutParams(edit: T.() -> Unit) {
    with (this.layoutParams) {
        if (this is T) {
            edit()
            // Assigning the params back is what makes the view pick up the edited values through
            // setLayoutParams.
            layoutParams = this
        } else if (this != null &&
            VLog.loggingLevel != VLog.Level.OFF) {
            // The message is built inside runCatching, so a failure while naming the view logs the
            // exception message instead; a view without a resource entry shows "NO ID".
            VLog.w(
                logTag(this@editLayoutParams),
                runCatching {
                    "View.editLayoutParams(): view ${
                        runCatching {
                            resources.getResourceEntryName(id)
                        }.getOrElse { "NO ID" }
                    } has incompatible reified LayoutParams class " +
                            layoutParams::class.qualifiedName
                }.fold({ it }, { it.message })
            )
        }
    }
}

/**
 * Reads a value stored by setMemo; the reified cast throws if the tag has another type, or if it
 * is null while T is non-null.
 */
inline fun <reified T> View.getMemo(@IdRes id: Int): T {
    return getTag(id) as T
}
/**
 * Returns the receiver for chaining; true gives GONE and false gives VISIBLE.
 */
inline fun <T : View> T.goneIf(predicate: () -> Boolean) = apply {
    visibility = if (predicate()) View.GONE else View.VISIBLE
}
/**
 * Like goneIf, but INVISIBLE keeps the view's space in the layout.
 */
inline fun <T : View> T.invisibleIf(predicate: () -> Boolean) = apply {
    visibility = if (predicate()) View.INVISIBLE else View.VISIBLE
}
/**
 * The layout listener is tied to attach state: it is added in onViewAttachedToWindow and removed
 * on detach.
 */
inline fun <T : View> T.applyOnLayoutChange(crossinline action: T.() -> Unit) {
    addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
        private val listener = View.OnLayoutChangeListener {
                _, left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom ->
            if (  left != oldLeft   ||   right != oldRight
                ||  top != oldTop   || bottom != oldBottom) {
                action()
            }
        }
        override fun onViewAttachedToWindow(v: View) =
            addOnLayoutChangeListener(listener)
        override fun onViewDetachedFromWindow(v: View) =
            removeOnLayoutChangeListener(listener)
    })
}
/**
 * Returns all descendants in depth-first preorder: a group holding B (which holds C) and then D
 * gives [B, C, D]; a non-group gives an empty list.
 */
fun View.children(): List<View> = if (this !is ViewGroup) emptyList() else {
    mutableListOf<View>().also { list ->
        for (i in 0 until childCount) {
            getChildAt(i).let { child ->
                list += child
                list += child.children()
            }
        }
    }
}
fun View.setClipCircle() {
    clipToOutline = true
    outlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A radius of half the width makes a square view a circle; a 100x100 view gets
                // radius 50.
                outline.setRoundRect(Rect(0, 0, view.width, view.height), view.width / 2.0f)
            }
        }
}
@JvmOverloads
fun View.setDebouncedOnClickListener(
    period: Long = RxConstants.DEBOUNCE_X_LARGE,
    units: TimeUnit = TimeUnit.MILLISECONDS,
    listener: View.OnClickListener) {
    // One Throttle is made per call and captured by the click lambda, so every later click on this
    // view is gated by it.
    Throttle(period, units).let { throttle ->
        setOnClickListener { view ->
            if (throttle.shouldRun()) {
                listener.onClick(view)
            } else {
                if (VLog.loggingLevel != VLog.Level.OFF) {
                    VLog.i(logTag(this@setDebouncedOnClickListener),
                        runCatching {
                            "IGNORING CLICK"
                        }.fold({ it }, { it.message })
                    )
                }
            }
        }
    }
}
/**
 * Each callback defaults to a no-op, so callers can name only the events they need; the listener
 * replaces any one already set on the animator.
 */
fun ViewPropertyAnimator.setListener(
    animationStart: (Animator) -> Unit = {},
    animationRepeat: (Animator) -> Unit = {},
    animationCancel: (Animator) -> Unit = {},
    animationEnd: (Animator) -> Unit = {}) {
    setListener(
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = animationStart(animation)
            override fun onAnimationRepeat(animation: Animator) = animationRepeat(animation)
            override fun onAnimationCancel(animation: Animator) = animationCancel(animation)
            override fun onAnimationEnd(animation: Animator) = animationEnd(animation)
        }
    )
}

/**
 * A null argument leaves that margin unchanged; views whose params are not MarginLayoutParams are
 * left untouched.
 */
fun View.setMargin(
    @Px start: Int? = null, @Px top: Int? = null,
    @Px end: Int? = null, @Px bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
        if (start  != null     ) layoutParams.marginStart  = start
        if (end    != null     ) layoutParams.marginEnd    = end
        if (top    != null     ) layoutParams.topMargin    = top
        if (bottom != null     ) layoutParams.bottomMargin = bottom
    }
}
/**
 * Stores the value under a resource id so it does not clash with the plain tag; read it back with
 * getMemo.
 */
fun <T> View.setMemo(@IdRes id: Int, value: T) {
    setTag(id, value)
}
fun View.setRoundedCorners(@Px radius: Int) {
    setRoundedCorners(radius.toFloat())
}
/**
 * getDimension resolves the resource to pixels as a float.
 */
fun View.setRoundedCornersRes(@DimenRes resId: Int) {
    setRoundedCorners(resources.getDimension(resId))
}
fun View.setRoundedCornersTop(@Px radius: Float) {
    clipToOutline = true
    outlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The bottom edge is pushed down by the radius so the bottom corners fall outside
                // the view; with height 100 and radius 16 the rect ends at 116 and only the top
                // corners show rounded.
                outline.setRoundRect(Rect(0, 0, view.width, (view.height + radius).toInt()), radius)
            }
        }
}
fun View.setRoundedCornersTopRes(@DimenRes resId: Int) {
    setRoundedCornersTop(resources.getDimension(resId))
}
/**
 * The inverse of goneIf: true gives VISIBLE and false gives GONE.
 */
inline fun <T : View> T.visibleIf(predicate: () -> Boolean) = apply {
    visibility = if (predicate()) View.VISIBLE else View.GONE
}

/**
 * The outline is rebuilt from the view's current size each time it is queried, so the same radius
 * applies to all four corners after resizes.
 */
fun View.setRoundedCorners(@Px radius: Float) {
    clipToOutline = true
    outlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
            }
        }
}
