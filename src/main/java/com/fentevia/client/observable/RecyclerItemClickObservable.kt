/*
 * Emits the item view under each single tap on the list. Each subscriber gets its own Listener,
 * which is both the touch listener and the subscription's disposable; disposing it removes it from
 * the list. Taps are detected inside onInterceptTouchEvent, which returns false, so the touches
 * still reach the items.
 */
package com.fentevia.client.observable

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits the item view of [recyclerView] under each single tap. The touch listener is added when
 * an observer subscribes and removed when it disposes; touches still reach the items.
 */
class RecyclerItemClickObservable(
    private val recyclerView: RecyclerView,
    private val context: Context
) : Observable<View>() {

    override fun subscribeActual(observer: Observer<in View>) {
        val listener = Listener(recyclerView, context, observer)
        // onSubscribe comes before the listener is attached, so the observer can dispose before
        // any tap is reported.
        observer.onSubscribe(listener)
        recyclerView.addOnItemTouchListener(listener)
    }

    private class Listener(
        private val recyclerView: RecyclerView,
        context: Context,
        private val observer: Observer<in View>
    ) : MainThreadDisposable(), RecyclerView.OnItemTouchListener {

        /**
         * Only a single tap up makes the detector report true; other gestures, such as a scroll,
         * do not.
         */
        private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The detector sees every event. An item is emitted only on the event that completes a
            // tap, and a tap on empty space emits nothing.
            val child = rv.findChildViewUnder(e.x, e.y)
            // isDisposed is checked so that nothing is emitted once the subscription has been
            // disposed.
            if (detector.onTouchEvent(e) && child != null && !isDisposed) {
                observer.onNext(child)
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        /**
         * MainThreadDisposable runs this on the main thread, where the list's touch listeners are
         * changed.
         */
        override fun onDispose() {
            recyclerView.removeOnItemTouchListener(this)
        }
    }
}
