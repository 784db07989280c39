/*
 * Exposes the generated binding's inflate function as a function-typed singleton that delegates
 * every call to it.
 */
package com.fentevia.client.onboarding.eligibilityfailure

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentEligibilityFailedBinding

internal object EligibilityFailedBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentEligibilityFailedBinding by FragmentEligibilityFailedBinding::inflate
