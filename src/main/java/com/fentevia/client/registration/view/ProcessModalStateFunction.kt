/*
 * Forwards each ModalState to the fragment's processModalState through a bound method reference
 * delegate.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.registration.model.RegistrationSignUpVMV2

internal class ProcessModalStateFunction(private val fragment: RegistrationSignUpFragmentV2) : Function1<RegistrationSignUpVMV2.ModalState, Unit> by fragment::processModalState
