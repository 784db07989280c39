/*
 * Forwards each throwable it receives to the fragment's network-error logging method.
 */
package com.fentevia.client.programs.view

class LogNetworkErrorAction(private val receiver: ProgramsCrisisPromptFragment) : (Throwable) -> Unit {

	override fun invoke(error: Throwable) {
		receiver.logNetworkErrorWithUi(error)
	}

}
