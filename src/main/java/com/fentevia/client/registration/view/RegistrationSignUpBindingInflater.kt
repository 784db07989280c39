/*
 * Exposes FragmentRegistrationSignupScreenBinding.inflate as a three-argument function taking the
 * inflater, optional parent and attach-to-parent flag, and returning the binding.
 */
package com.fentevia.client.registration.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentRegistrationSignupScreenBinding

internal object RegistrationSignUpBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRegistrationSignupScreenBinding> by FragmentRegistrationSignupScreenBinding::inflate
