/*
 * Groups a nullable, settable user client and a device client behind one contract, with treatment
 * lookups and an observable for waiting on splits.
 */
package com.fentevia.client.global.experiment

import io.reactivex.Observable
import io.split.android.client.SplitResult

interface ExperimentClient {

    var userClient: UserExperimentClient?

    val deviceClient: DeviceExperimentClient

    val client: SplitExperimentClient

    fun getTreatmentWithConfig(experiment: Experiment): SplitResult

    fun getIsTreatmentOn(experiment: Experiment): Boolean

    var waitForSplitObservable: Observable<Boolean>
}
