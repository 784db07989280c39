/*
 * Adapts the generated binding's inflate call to the function type the base fragment constructor
 * takes, letting the base class build this screen's binding without naming its concrete type.
 */
package com.fentevia.healthcoach.messaging

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentPasswordChangeBinding

internal object PasswordChangeFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordChangeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPasswordChangeBinding =
        FragmentPasswordChangeBinding.inflate(inflater, parent, attachToParent)
}
