/*
 * Exposes a fragment's arguments as a no-argument Bundle supplier.
 */
package com.fentevia.client.coachmatching.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class CoachConfirmationNavArgs(private val fragment: Fragment) :
        () -> Bundle {
    override fun invoke(): Bundle {
        // Null arguments throw IllegalStateException via error.
        return fragment.arguments ?: error("Fragment $fragment has null arguments")
    }
}
