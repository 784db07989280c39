/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.fentevia.client.onboarding.eligibilityfailure

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle =
    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
