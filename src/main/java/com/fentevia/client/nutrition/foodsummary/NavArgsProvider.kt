/*
 * Supplies the fragment's argument bundle each time it is invoked.
 */
package com.fentevia.client.nutrition.foodsummary

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : (() -> Bundle) {
    override operator fun invoke(): Bundle {
        // Throws IllegalStateException when the fragment has no arguments, so the caller never
        // receives null.
        return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
