/*
 * Extends the split client contract with treatment lookups keyed by an email address.
 */
package com.fentevia.client.global.experiment

interface DeviceExperimentClient : SplitExperimentClient {

    fun getTreatmentForEmail(experiment: Experiment, email: String): String

    fun getTreatmentForEmailIsOn(experiment: Experiment, email: String): Boolean
}
