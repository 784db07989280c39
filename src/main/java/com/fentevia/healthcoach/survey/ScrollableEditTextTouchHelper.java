package com.fentevia.healthcoach.survey;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Lets a multi-line EditText inside a scrolling page scroll its own text: while a finger is down
 * on a field that can scroll, the parents are asked not to take the gesture; lifting or cancelling
 * hands scrolling back to them. The touch is never consumed here.
 */
public class ScrollableEditTextTouchHelper implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return false;
    }
}
