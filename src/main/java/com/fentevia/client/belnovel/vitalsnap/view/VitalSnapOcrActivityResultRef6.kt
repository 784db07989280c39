/*
 * Passes each String it receives, taken as a result code, to the activity's resultReceived.
 */
package com.fentevia.client.belnovel.vitalsnap.view

private class VitalSnapOcrActivityResultRef6(private val activity: VitalSnapOcrActivity) : (String) -> Unit {
    override fun invoke(resultCode: String) {
        activity.resultReceived(resultCode)
    }
}
