/*
 * Exposes the generated binding's inflate as a singleton three-argument function value, so
 * creating the view binding can be passed around as a callback.
 */
package com.fentevia.client.programs.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentProgramsDetailsBinding

/**
 * Inflates [FragmentProgramsDetailsBinding]
 */
internal object ProgramDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProgramsDetailsBinding {
    /**
     * container may be null, and attachToParent decides whether the inflated root is added to
     * container.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProgramsDetailsBinding =
        FragmentProgramsDetailsBinding.inflate(inflater, container, attachToParent)
}
