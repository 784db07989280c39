/*
 * Fragment helpers for watching keyboard visibility, hiding the keyboard and navigating without
 * crashing on rejected navigation calls. The keyboard observer follows the fragment lifecycle. On
 * resume it subscribes to a subject and listens to root-view layout passes, and each pass pushes
 * whether the height gap exceeds a threshold. On pause both are torn down. The NavDirections
 * overload funnels into the action-id overload.
 */
package com.fentevia.client.extensions

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.fentevia.client.global.VLog
import com.fentevia.client.util.logError
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * addObserver replays the lifecycle events already reached, so calling this while the fragment is
 * resumed still starts the observer. The fragment view must exist by ON_RESUME because of the
 * non-null assertions.
 */
fun Fragment.addKeyboardVisibilityListener(
    @UiThread listener: (keyboardVisible: Boolean) -> Unit
) {
    class KeyboardVisibilityObserver(
        private val fragment: Fragment,
        private val listener: (keyboardVisible: Boolean) -> Unit
    ) : LifecycleEventObserver, ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Minimum difference between the root view height and the fragment view height
         * (222dp in pixels) above which the keyboard is considered visible.
         */
        private val heightDiffDeadZone: Int by lazy {
            // Evaluated lazily on the first layout pass. Passes only arrive after ON_RESUME has
            // registered the listener, so the view exists by then.
            fragment.view!!.context.convertDpToPx(222)
        }

        private val visibleSubject = PublishSubject.create<Boolean>()

        private var visibleSubjectDisposable: Disposable? = null

        override fun onGlobalLayout() {
            // Layout passes while the fragment is being removed, or is not resumed or not visible,
            // are ignored. This keeps transient sizes from being reported as keyboard state.
            if (!fragment.isRemoving && fragment.isResumed && fragment.isVisible) {
                // Example: if the dead zone came to 600px, a 2000px root view over a 1200px
                // fragment view gives a gap of 800, so true is emitted.
                val heightDiff = fragment.view!!.rootView.height - fragment.view!!.height
                visibleSubject.onNext(heightDiff > heightDiffDeadZone)
            }
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // throttleLatest emits the first value, then at most the latest value per 100
                    // ms window. For example, passes at 0, 30 and 60 ms deliver the 0 ms value at
                    // once and the 60 ms value when the window ends. A fresh subscription is made
                    // on every resume to pair with the dispose on pause.
                    visibleSubjectDisposable =
                        visibleSubject.throttleLatest(100, TimeUnit.MILLISECONDS)
                            .observeChangesOnMainThread()
                            .subscribeBy(
                                onError = this::logError,
                                onNext = { isVisible -> listener(isVisible) }
                            )

                    fragment.view!!.rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Detaching and disposing stops callbacks while paused. The subject itself is
                    // never completed, so the next resume can subscribe to it again.
                    fragment.view!!.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    visibleSubjectDisposable?.dispose()
                }
                Lifecycle.Event.ON_DESTROY -> fragment.lifecycle.removeObserver(this)
                else -> { /** We don't need this event for anything */ }
            }
        }
    }

    // Create KeyboardVisibilityObserver: it will handle any subsequent interactions.
    lifecycle.addObserver(KeyboardVisibilityObserver(this, listener))
}

fun Fragment.dismissKeyboard() {
    view?.let { v ->
        v.context.inputMethodManager
            .apply { hideSoftInputFromWindow(v.windowToken, 0) }
    }
}

fun Fragment.navigate(@IdRes actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    findNavController().navigateSafely(actionId, args, navOptions, navigatorExtras)
}

/**
 * IllegalArgumentException and IllegalStateException thrown by the block are logged as warnings
 * instead of propagating. Every other exception is rethrown.
 */
fun Fragment.navigateSafely(block: Fragment.() -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        when (e) {
            is IllegalArgumentException -> {
                VLog.warning(javaClass.name, "Multiple navigation attempts handled.", e)
            }
            is IllegalStateException -> {
                VLog.warning(javaClass.name, e.toString(), e)
            }
            else -> throw e
        }
    }
}

/**
 * The default args are the directions' own arguments. Passing args explicitly replaces them rather
 * than merging with them.
 */
fun Fragment.navigate(directions: NavDirections, args: Bundle? = directions.arguments, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    navigate(directions.actionId, args, navOptions, navigatorExtras)
}
