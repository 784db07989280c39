/*
 * Sends a (recipient, CameraConfig) pair over the coordinator's local data track using
 * TwilioSessionImp's sendCameraConfig extension. If ensureLocalData yields null, nothing is sent
 * and a warning is logged unless logging is off. Any exception is caught and logged against the
 * coordinator rather than thrown to the caller.
 */
package com.fentevia.client.twilio

import com.fentevia.client.global.VLog
import com.fentevia.client.model.CameraConfig
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag

internal class CameraCoordinatorEnableCameraConfigHandler(
    private val coordinator: TwilioSessionImp.CameraCoordinator,
    private val imp: TwilioSessionImp
) : (Pair<String, CameraConfig>) -> Unit {
    override fun invoke(param: Pair<String, CameraConfig>) {
        val (sendTo, config) = param
        runCatching {
            when (val data = coordinator.ensureLocalData()) {
                null -> if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                    VLog.w(
                        coordinator.logTag ?: coordinator.logTag(),
                        "TVC•sendJson(U) : NO LOCAL DATA TRACK"
                    )
                }

                else -> {
                    // with(imp) brings the session's sendCameraConfig extension into scope for the
                    // data track.
                    with(imp) { data.sendCameraConfig(sendTo, config, coordinator.logTag) }
                }
            }
        }.onFailure { coordinator.logError(it) }
    }
}
