/*
 * Passes the Boolean it receives, unchanged, to the fragment's toggleButton, so it can serve as a
 * callback.
 */
package com.fentevia.client.belnovel.vitalsnap.view

private class VitalSnapChangeValueFragmentToggleButtonRef(private val fragment: VitalSnapChangeValueFragment) : (Boolean) -> Unit {
    override fun invoke(modeOn: Boolean) {
        fragment.toggleButton(modeOn)
    }
}
