/*
 * Exposes the generated view-binding inflate call as a shared singleton function value with the
 * same three-argument signature.
 */
package com.fentevia.client.registration.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentRegistrationPhysicalInfoBinding

private object RegistrationPhysicalInfoFragmentInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRegistrationPhysicalInfoBinding> {
    /**
     * The attach flag decides whether the inflated root is added to viewGroup, and a null
     * viewGroup gives no parent layout parameters.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): FragmentRegistrationPhysicalInfoBinding = FragmentRegistrationPhysicalInfoBinding.inflate(layoutInflater, viewGroup, attach)

}
