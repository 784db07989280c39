/*
 * Routes each Throwable given to this callback, unchanged, into the activity's logError.
 */
package com.fentevia.client.belnovel.vitalsnap.view

private class VitalSnapOcrActivityProcessFinalResultErrorRef(private val activity: VitalSnapOcrActivity) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        activity.logError(t)
    }
}
