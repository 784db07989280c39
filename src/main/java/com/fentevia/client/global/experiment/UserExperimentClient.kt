/*
 * Wires up a Split client for one user, keyed by userUUID, and tracks when it becomes usable.
 * Construction starts asynchronous registration of handlers for the ready, ready-from-cache and
 * timed-out events, and every emitted event goes into a BehaviorSubject that delivers on the main
 * thread. The readiness check, the splits list and the public state observable all read that
 * subject. The factory, client and device id are built lazily on first access.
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import io.split.android.client.api.SplitView
import io.split.android.client.events.SplitEvent

import java.util.concurrent.ConcurrentSkipListSet

@SuppressLint("HardwareIds")
class UserExperimentClient(
    private val context: Context,
    globalConfig: GlobalConfig,
    val userUUID: String,
    private val userEmail: String,
    private val isTester: Boolean,
    var payingOrgUrn: String,
    override val performanceTracker: RestRequestTracker,
    override val splitOverrideManager: SplitOverrideManager,
    override val splitStorageManager: SplitStorageManager
) : SplitExperimentClient {

    companion object {
        private val LOG_TAG = UserExperimentClient::class.java.name
    }

    override val splitClient: SplitClient by lazy {
        splitFactory.client()
    }

    override val deviceId: DeviceId by lazy {
        AndroidIdUtil.getDeviceId(context)
    }

    /**
     * A concurrent set, so it can be filled and read from different threads without outside
     * locking.
     */
    override val experimentsToBeRefreshed: MutableSet<Experiment> = ConcurrentSkipListSet()

    lateinit var disposable: Disposable

    /**
     * Holds only the latest event. It stays empty until the first one arrives, so readiness reads
     * as false until then.
     */
    private val splitStateSubject: BehaviorSubject<SplitEvent> = BehaviorSubject.create()

    private val config = SplitClientConfig.builder().apply {
        trafficType("user")
        serviceEndpoints(globalConfig.splitServiceEndpoints)
    }.build()

    override val splitFactory: SplitFactory by lazy {
        SplitFactoryBuilder.build(
            globalConfig.splitApiKey,
            Key(userUUID, null),
            config,
            context
        )
    }

    /**
     * This is a getter, so the map is rebuilt on each read and picks up later changes to
     * payingOrgUrn. The tester flag is sent under two keys.
     */
    override val attributesMap: Map<String, Any>
        get() = mapOf(
            "deviceID" to deviceId.id,
            "splitVersionCode" to SplitExperimentClient.splitVersionCode("4.18.0", SplitExperimentClient.LOG_TAG),
            "os" to "android",
            "email" to userEmail,
            "isTester" to isTester,
            "is_tester" to isTester,
            "payingOrgUrn" to payingOrgUrn
        )

    // Splits are only read from the factory once the client reported a ready state.
    override val splits: List<SplitView>
        get() = if (isSplitClientInitialized()) {
            splitFactory.manager().splits()
        } else {
            emptyList()
        }

    /**
     * The properties above are initialized before this block runs, so the subject and config
     * already exist when setup starts. Moving them below it would leave them null here.
     */
    init {
        setUpUserExperimentClientAsync()
        setUpExperimentsToBeRefreshed()
    }

    override fun isSplitClientInitialized(): Boolean =
        SplitExperimentClient.SDK_READY_EVENTS.contains(splitStateSubject.value)

    /**
     * hide stops callers from casting back to the subject and pushing their own events.
     */
    override fun splitStateObservable(): Observable<SplitEvent> = splitStateSubject.hide()

    private fun setUpUserExperimentClientAsync() {
        // The registration block runs on a computation thread, while the subject receives events
        // on the main thread. A timeout is reported as FAILURE on the same trace span that the two
        // ready events report as SUCCESS.
        Observable.create<SplitEvent> { emitter ->
            val span = startSplitTrace()
            registerOnSplitEventTask(SplitEvent.SDK_READY, RestRequestTracker.TraceStatus.SUCCESS, span, emitter, LOG_TAG, "User client updated from server for $userUUID.")

            registerOnSplitEventTask(SplitEvent.SDK_READY_FROM_CACHE, RestRequestTracker.TraceStatus.SUCCESS, span, emitter, LOG_TAG, "User client updated from cache for $userUUID.")

            registerOnSplitEventTask(SplitEvent.SDK_READY_TIMED_OUT, RestRequestTracker.TraceStatus.FAILURE, span, emitter, LOG_TAG, "User client failed to pull from server for $userUUID.")
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(splitStateSubject)
    }
}
