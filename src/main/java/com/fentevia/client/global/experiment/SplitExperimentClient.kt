/*
 * Wraps the Split feature-flag SDK behind an interface whose default methods evaluate experiments
 * with a fixed attribute map of device id, packed app version and OS. Once the Split client is
 * initialized, treatments are read live and written through to SplitStorageManager. Before that,
 * stored values are returned and the experiment is queued in experimentsToBeRefreshed.
 * setUpExperimentsToBeRefreshed waits for the first ready event from splitStateObservable and then
 * re-evaluates and stores everything queued. SplitOverrideManager results take precedence in
 * getIsTreatmentOn, and startSplitTrace, endSplitTrace and registerOnSplitEventTask report Split
 * calls to the optional performance tracker.
 */
package com.fentevia.client.global.experiment

import android.annotation.SuppressLint
import com.google.common.collect.ImmutableList
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.model.DeviceId
import com.fentevia.client.global.performancetracking.RestRequestTracker
import com.fentevia.client.manager.SplitStorageManager
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.util.ThreadUtilAndroid
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.split.android.client.SplitClient
import io.split.android.client.SplitFactory
import io.split.android.client.SplitResult
import io.split.android.client.api.SplitView
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask

interface SplitExperimentClient {

    val splitFactory: SplitFactory

    val splitClient: SplitClient

    val performanceTracker: RestRequestTracker?

    val deviceId: DeviceId

    val splitStorageManager: SplitStorageManager

    val splitOverrideManager: SplitOverrideManager

    /**
     * Filled by getTreatment while the client is not initialized and emptied by
     * updateExperimentsToBeRefreshed; the interface adds no synchronization, so the implementer's
     * set must tolerate access from the computation thread that drains it.
     */
    val experimentsToBeRefreshed: MutableSet<Experiment>

    fun isSplitClientInitialized(): Boolean

    val splits: List<SplitView>

    companion object {

        const val KEY_SPLIT_CODE = "splitVersionCode"

        const val KEY_OS = "os"

        const val VALUE_ANDROID = "android"

        const val KEY_PAYING_ORGANIZATION_URN = "payingOrgUrn"

        const val KEY_EMAIL = "email"

        const val KEY_IS_TESTER_LEGACY = "is_tester"

        const val KEY_IS_TESTER = "isTester"

        const val KEY_DEVICE_ID = "deviceID"

        val LOG_TAG: String = SplitExperimentClient::class.java.name

        const val DEFAULT_ON_TREATMENT = "on"

        const val DEFAULT_OFF_TREATMENT = "off"

        // Either event counts as ready, so the single take(1) in setUpExperimentsToBeRefreshed
        // fires on whichever arrives first, cached data or fresh data.
        val SDK_READY_EVENTS: ImmutableList<SplitEvent> =
            ImmutableList.builder<SplitEvent>()
            .add(
                SplitEvent.SDK_READY
            )
            .add(
                SplitEvent.SDK_READY_FROM_CACHE
            ).build()

        // Packs "major.minor.patch" into one Int with a factor of 1000 per component, e.g.
        // "4.18.0" gives 4*1000000 + 18*1000 + 0 = 4018000; returns 0 when there are not exactly
        // three parts, a part is not an integer, or any part exceeds 1000.
        fun splitVersionCode(version: String, logTag: String): Int {
            val codeArr = version.split(".")
            if (codeArr.size != 3) {
                VLog.e(logTag, "version code not in proper format: $version")
                return 0
            }
            val major = codeArr[0].toIntOrNull()
            val minor = codeArr[1].toIntOrNull()
            val patch = codeArr[2].toIntOrNull()

            if (major == null || minor == null || patch == null) {
                VLog.e(logTag, "version code components not int: $version")
                return 0
            }
            if (major > 1000 || minor > 1000 || patch > 1000) {
                VLog.e(logTag, "version code not in proper format: $version")
                return 0
            }

            return (major * 1000 * 1000) + (minor * 1000) + patch
        }
    }

    /**
     * Populates and returns a key/value map that should be appended to each
     * Split request.
     *
     * @return key value map of attributes for split evaluation calls
     */
    val attributesMap: Map<String, Any?>
        get() = mapOf(
            KEY_DEVICE_ID to deviceId.id,
            KEY_SPLIT_CODE to splitVersionCode("4.18.0", LOG_TAG),
            KEY_OS to VALUE_ANDROID
        )

    fun splitStateObservable(): Observable<SplitEvent>

    /**
     * A null treatment from the client is stored as "off"; storage is written in one batch only
     * when something was queued, but the queue is cleared in every case.
     */
    fun updateExperimentsToBeRefreshed() {
        val nameToTreatmentMap = mutableMapOf<Experiment, String>()
        for (experiment in experimentsToBeRefreshed) {
            val treatment: String = splitClient.getTreatment(experiment.rawValue, attributesMap)
                ?: DEFAULT_OFF_TREATMENT
            nameToTreatmentMap[experiment] = treatment
        }
        if (nameToTreatmentMap.isNotEmpty()) {
            splitStorageManager.updateSplitTreatments(nameToTreatmentMap)
        }
        experimentsToBeRefreshed.clear()
    }

    @SuppressLint("CheckResult")
    fun setUpExperimentsToBeRefreshed() {
        // The Disposable is discarded, so this runs at most once, on the first ready event;
        // subscription happens on ThreadUtilAndroid's executor and the refresh itself on the
        // computation scheduler.
        splitStateObservable()
            .filter(fun(event: SplitEvent): Boolean = event in SDK_READY_EVENTS)
            .take(1)
            .subscribeOn(Schedulers.from(ThreadUtilAndroid.executor))
            .observeOn(Schedulers.computation())
            .subscribeBy(
                onError = {
                    VLog.error(
                        LOG_TAG,
                        "SplitStateObservable Error :$it",
                        it
                    )
                },
                onNext = { updateExperimentsToBeRefreshed() }
            )
    }

    fun getIsTreatmentOn(experiment: Experiment): Boolean {
        return getIsTreatmentOn(experiment, DEFAULT_ON_TREATMENT)
    }

    /**
     * A non-null override wins outright; otherwise the live or stored treatment is compared to
     * onValue, e.g. no override and treatment "on" with the default onValue gives true.
     */
    fun getIsTreatmentOn(experiment: Experiment, onValue: String = DEFAULT_ON_TREATMENT): Boolean {
        val override = splitOverrideManager.isOverriddenStatus(experiment.rawValue)
        return override ?: (getTreatment(experiment) == onValue)
    }

    /**
     * Before initialization the stored (possibly stale) treatment is returned and the experiment
     * is queued for refresh once the SDK is ready; afterwards the live value is persisted on every
     * call.
     */
    fun getTreatment(experiment: Experiment): String {
        if (!isSplitClientInitialized()) {
            experimentsToBeRefreshed.add(experiment)
            return splitStorageManager.getTreatment(experiment)
        }
        val treatment = splitClient.getTreatment(experiment.rawValue, attributesMap)
        splitStorageManager.updateSplitTreatment(experiment, treatment)
        return treatment
    }

    /**
     * Unlike getTreatment, this bypasses overrides, storage and the initialization check.
     */
    fun getTreatmentWithConfig(experiment: Experiment): SplitResult {
        return splitClient.getTreatmentWithConfig(experiment.rawValue, attributesMap)
    }

    /**
     * Parses the treatment's JSON config into clazz; a null parse result falls back to
     * defaultValue, and any exception is logged and also yields defaultValue.
     */
    fun <T> getTreatmentWithConfig(
        experiment: ExperimentWithConfig,
        defaultValue: T?,
        clazz: Class<T>
    ): T? {
        var treatment: T? = defaultValue
        try {
            val parsedConfig = GsonUtil.staticGson
                .fromJson(
                    splitClient.getTreatmentWithConfig(experiment.rawValue, attributesMap).config(),
                    clazz
                )
            treatment = parsedConfig ?: defaultValue
        } catch (e: Exception) {
            VLog.e(LOG_TAG, "Json Serialization Error", e)
        }
        return treatment
    }

    /*
     * Performance tracking implementation
     */

    fun startSplitTrace(): String {
        // Yields an empty string when there is no tracker or it returns no id; endSplitTrace is
        // then called with that empty id.
        val callId: String? =
            performanceTracker?.trackPerformanceStart(
                requestUrl = "split.io",
                method = BaseApiRequest.Method.GET
            )
        if (callId != null) {
            return callId
        }
        return ""
    }

    fun endSplitTrace(traceId: String, status: RestRequestTracker.TraceStatus) {
        performanceTracker?.trackPerformanceEnd(
            traceId,
            requestUrl = "split.io",
            method = BaseApiRequest.Method.GET,
            status = status,
            statusCode = null,
            size = 0L
        )
    }

    fun registerOnSplitEventTask(
        event: SplitEvent,
        traceStatus: RestRequestTracker.TraceStatus,
        traceID: String,
        subscriber: ObservableEmitter<in SplitEvent>,
        logTag: String,
        logMessage: String
    ) {
        // When the event fires, the trace opened with traceID is closed with the given status, the
        // number of known split names is logged, and the event is pushed to the emitter.
        splitClient.on(
            event,
            object : SplitEventTask() {
                override fun onPostExecution(client: SplitClient?) {
                    endSplitTrace(traceID, traceStatus)
                    VLog.d(
                        logTag,
                        "$logMessage Sees ${splitFactory.manager().splitNames().size} splits."
                    )
                    subscriber.onNext(event)
                }
            }
        )
    }
}
