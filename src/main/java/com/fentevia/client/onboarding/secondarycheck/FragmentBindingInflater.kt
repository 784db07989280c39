/*
 * Creates the secondary-check screen's view binding through the generated inflate method, usable
 * wherever a three-argument binding factory is expected.
 */
package com.fentevia.client.onboarding.secondarycheck

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fentevia.healthcoach.databinding.FragmentEligibilitySecondaryCheckBinding

private object FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEligibilitySecondaryCheckBinding {
    /**
     * All three arguments pass through unchanged, including whether to attach to the container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentEligibilitySecondaryCheckBinding =
        FragmentEligibilitySecondaryCheckBinding.inflate(inflater, container, attachToParent)
}
