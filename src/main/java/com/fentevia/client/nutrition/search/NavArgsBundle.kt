/*
 * Supplies the fragment's argument Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.fentevia.client.nutrition.search

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundle(
    private val thisNavArgs: Fragment
) : Function0<Bundle> {
    override fun invoke() = thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
