/*
 * Hides the fragment's saving dialog, if one exists, on invoke.
 */
package com.fentevia.client.programs.view

class HideSavingDialogAction(private val fragment: ProgramsCrisisPromptFragment) : (Unit) -> Unit {

	override fun invoke(unit: Unit) {
		fragment.savingDialog?.hideDialog()
	}

}
