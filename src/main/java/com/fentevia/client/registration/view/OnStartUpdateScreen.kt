/*
 * Forwards each PhysicalInfoVM it receives to the fragment's updateScreen, so the fragment can
 * serve as a plain one-argument callback.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.registration.model.PhysicalInfoVM

private class OnStartUpdateScreen(private val receiver: RegistrationPhysicalInfoFragment): Function1<PhysicalInfoVM, Unit> {
    override fun invoke(physicalInfoVM: PhysicalInfoVM): Unit = receiver.updateScreen(physicalInfoVM)
}
