/*
 * Asks the recipient named by sendTo for its camera config by calling TwilioSessionImp's
 * requestCameraConfig on the coordinator's local data track. If no track is available, only a
 * warning is logged, unless logging is off. Failures are caught and logged against the
 * coordinator.
 */
package com.fentevia.client.twilio

import com.fentevia.client.global.VLog
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag

internal class CameraCoordinatorEnableRequestHandler(
    private val coordinator: TwilioSessionImp.CameraCoordinator,
    private val imp: TwilioSessionImp
) : (String) -> Unit {
    override fun invoke(sendTo: String) {
        runCatching {
            when (val data = coordinator.ensureLocalData()) {
                null -> if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                    VLog.w(
                        coordinator.logTag ?: coordinator.logTag(),
                        "TVC•sendJson(R) : NO LOCAL DATA TRACK"
                    )
                }

                else -> {
                    // Runs inside with(imp) because requestCameraConfig is an extension defined in
                    // the session.
                    with(imp) { data.requestCameraConfig(sendTo, coordinator.logTag) }
                }
            }
        }.onFailure { coordinator.logError(it) }
    }
}
