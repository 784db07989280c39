/*
 * Forwards any Throwable it is invoked with to logError on the fragment captured at construction.
 */
package com.fentevia.client.belnovel.vitalsnap.view

private class VitalSnapChangeValueFragmentErrorLogRef7(private val fragment: VitalSnapChangeValueFragment) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        fragment.logError(e)
    }
}
