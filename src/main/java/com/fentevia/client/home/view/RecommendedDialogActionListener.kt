package com.fentevia.client.home.view

/**
 * Close action is handled within dialog itself, the implementor should handle only CTA clicked event
 */
interface RecommendedDialogActionListener {
    /**
     * Called on each CTA tap, just before the dialog dismisses itself.
     */
    fun onCTAClicked()
}
