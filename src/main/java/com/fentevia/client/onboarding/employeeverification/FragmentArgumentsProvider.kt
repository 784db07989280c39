/*
 * Supplies a fragment's arguments Bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.fentevia.client.onboarding.employeeverification

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider<T : Fragment>(
    private val fragment: T
) :
    Lambda<Bundle>(0),
    Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
