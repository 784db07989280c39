/*
 * A back callback that registers itself with the owner's dispatcher when it is built, is tied to
 * the owner's lifecycle, and runs the runnable on each back press.
 */
package com.fentevia.client.view

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner

class OnBackPressedHandler(
    owner: OnBackPressedDispatcherOwner,
    enabled: Boolean = true,
    private val runnable: Runnable,
) : OnBackPressedCallback(enabled) {
    init {
        owner.onBackPressedDispatcher.addCallback(
            owner,
            this
        )
    }

    constructor(owner: OnBackPressedDispatcherOwner, runnable: Runnable) : this(
        owner,
        true,
        runnable
    )

    override fun handleOnBackPressed() {
        // Turning itself off makes a back press dispatched inside the runnable go to the next
        // callback instead of back into this one. The finally block turns it back on even if the
        // runnable throws.
        isEnabled = false
        try {
            runnable.run()
        } finally {
            isEnabled = true
        }
    }
}
