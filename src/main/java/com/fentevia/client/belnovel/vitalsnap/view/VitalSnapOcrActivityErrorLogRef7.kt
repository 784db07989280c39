/*
 * Holds the activity and hands any Throwable it receives to the activity's logError.
 */
package com.fentevia.client.belnovel.vitalsnap.view

private class VitalSnapOcrActivityErrorLogRef7(private val activity: VitalSnapOcrActivity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        activity.logError(e)
    }
}
