/*
 * Sets the held button's enabled state to each boolean it receives
 */
package com.fentevia.client.coachmatching.view

import android.widget.Button

internal class SetButtonEnabled(
    private val button: Button,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
