/*
 * Asks the experiment client whether the dark-mode treatment is on. `ChatColors` calls this once,
 * through `lazy`.
 */
package com.fentevia.healthcoach.messaging.model

import com.fentevia.client.global.Injector
import com.fentevia.client.global.experiment.Experiment

internal object DarkModeAllowedProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return Injector.getVidaComponent()
            .provideExperimentClient()
            .getIsTreatmentOn(Experiment.ALLOW_DARK_MODE)
    }
}
