/*
 * Forwards a TextInputLayout to the fragment's validateEmailAddress through a bound method
 * reference delegate.
 */
package com.fentevia.client.registration.view

import com.google.android.material.textfield.TextInputLayout

internal class ValidateEmailAddressFunction(private val fragment: RegistrationSignUpFragmentV2) : Function1<TextInputLayout, Unit> by fragment::validateEmailAddress
