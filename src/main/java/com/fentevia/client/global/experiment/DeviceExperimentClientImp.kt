/*
 * Wraps a Split SDK client keyed by this device's id and tracks its readiness in a
 * BehaviorSubject. The init block subscribes a source that calls registerOnSplitEventTask for the
 * ready, ready-from-cache and timed-out events, and the latest event decides whether lookups use
 * the live client. Until the client is ready, getTreatmentForEmail returns the treatment saved by
 * the storage manager and queues the experiment in experimentsToBeRefreshed. Once it is ready,
 * each live result is written back to storage. The client, factory and device id are built lazily,
 * each on first use of the one before.
 */
package com.fentevia.client.global.experiment

import android.annotation.SuppressLint
import android.content.Context
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.experiment.model.DeviceId
import com.fentevia.client.global.performancetracking.RestRequestTracker
import com.fentevia.client.manager.SplitStorageManager
import com.fentevia.client.util.AndroidIdUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import io.split.android.client.api.SplitView
import io.split.android.client.events.SplitEvent
import java.util.concurrent.ConcurrentSkipListSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@SuppressLint("HardwareIds")
class DeviceExperimentClientImp @Inject constructor(
    private val context: Context,
    globalConfig: GlobalConfig,
    override val splitOverrideManager: SplitOverrideManager,
    override val performanceTracker: RestRequestTracker? = null,
    override val splitStorageManager: SplitStorageManager
) :
    DeviceExperimentClient {
    /**
     * Holds only the latest event; its value stays null until the first event arrives, so
     * readiness checks return false until then.
     */
    private val splitStateSubject: BehaviorSubject<SplitEvent> = BehaviorSubject.create()

    // Device-level experiments use the "deviceid" traffic type
    private val config = SplitClientConfig.builder().trafficType("deviceid")
        .serviceEndpoints(globalConfig.splitServiceEndpoints).build()

    override val deviceId: DeviceId by lazy {
        AndroidIdUtil.getDeviceId(context)
    }

    /**
     * The matching key is the device id, with no bucketing key; first access also triggers the
     * deviceId lookup.
     */
    override val splitFactory by lazy {
        SplitFactoryBuilder
            .build(globalConfig.splitApiKey, Key(deviceId.id, null), config, context)
    }

    override val splitClient by lazy {
        splitFactory.client()
    }
    /**
     * A sorted concurrent set, so adding an experiment that is already queued still leaves a
     * single entry.
     */
    override val experimentsToBeRefreshed = ConcurrentSkipListSet<Experiment>()

    init {
        setUpDeviceExperimentClientAsync()

        setUpExperimentsToBeRefreshed()
    }

    // Publishes the split client's readiness events to splitStateSubject
    private fun setUpDeviceExperimentClientAsync() {
        // The create block runs on a computation thread, but events reach the subject on the main
        // thread, so the subject's value can trail the SDK briefly.
        Observable
            .create<SplitEvent> { emitter ->
                val traceId = startSplitTrace()
                // All three registrations share one trace id and one emitter; only the timed-out
                // case is reported with FAILURE status.
                registerOnSplitEventTask(
                    SplitEvent.SDK_READY,
                    RestRequestTracker.TraceStatus.SUCCESS,
                    traceId,
                    emitter,
                    LOG_TAG,
                    "Device client updated from server for $deviceId."
                )

                registerOnSplitEventTask(
                    SplitEvent.SDK_READY_FROM_CACHE,
                    RestRequestTracker.TraceStatus.SUCCESS,
                    traceId,
                    emitter,
                    LOG_TAG,
                    "Device client updated from cache for $deviceId."
                )

                registerOnSplitEventTask(
                    SplitEvent.SDK_READY_TIMED_OUT,
                    RestRequestTracker.TraceStatus.FAILURE,
                    traceId,
                    emitter,
                    LOG_TAG,
                    "Device client failed to pull from server for $deviceId."
                )
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(splitStateSubject)
    }

    /**
     * Falls back to the stored treatment and queues the experiment for refresh while the client isn't ready.
     */
    override fun getTreatmentForEmail(experiment: Experiment, email: String): String {
        return if (isSplitClientInitialized()) {
            // With plus, the email entry replaces any email key already in attributesMap; the
            // result is stored so later fallbacks return it.
            splitClient
                .getTreatment(experiment.rawValue, attributesMap + mapOf("email" to email))
                .also { treatment ->
                    splitStorageManager.updateSplitTreatment(experiment, treatment)
                }
        } else {
            // The set ignores duplicates, so repeated calls before readiness queue the experiment
            // only once.
            experimentsToBeRefreshed += experiment
            splitStorageManager.getTreatment(experiment)
        }
    }

    override fun isSplitClientInitialized(): Boolean {
        // Reads the subject's last event without subscribing; it is null before any emission.
        val currentClient = splitStateSubject.value
        return SplitExperimentClient.SDK_READY_EVENTS.any { it == currentClient }
    }

    /**
     * The match is exact and case-sensitive, so "On" and "off" both give false.
     */
    override fun getTreatmentForEmailIsOn(experiment: Experiment, email: String) =
        getTreatmentForEmail(experiment, email) == "on"

    override fun splitStateObservable(): Observable<SplitEvent> {
        // hide stops callers from pushing events into the subject; new subscribers still receive
        // the latest event at once.
        return splitStateSubject.hide()
    }

    override val splits: List<SplitView>
        get() = if (isSplitClientInitialized()) {
            // Before readiness this returns an empty list instead of querying the manager.
            splitFactory.manager().splits()
        } else emptyList()

    companion object {
        // The fully qualified class name, passed to each registration as its log tag.
        private val LOG_TAG = DeviceExperimentClientImp::class.java.name
    }
}
