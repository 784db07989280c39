/*
 * Supplies three device identifiers, each looked up once and then kept in a process-wide cache
 * field. The Firebase installation ID and the advertising ID come back as Singles subscribed on
 * the IO scheduler, because both lookups block; the device ID is read synchronously from secure
 * settings.
 */
package com.fentevia.client.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import com.fentevia.client.global.experiment.model.DeviceId
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object AndroidIdUtil {

    private var advertisingIdCache: String? = null
    private var firebaseIdCache: String? = null
    private var deviceIdCache: DeviceId? = null

    @JvmStatic
    fun getFirebaseId(): Single<String> {
        return Single.create<String> { emitter ->
            val firebaseId = firebaseIdCache ?: Tasks.await(FirebaseInstallations.getInstance().id).also { firebaseIdCache = it }
            emitter.onSuccess(firebaseId)
        }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun getAdvertisingId(context: Context): Single<String> {
        return Single.create<String> { emitter ->
            val advertisingId = advertisingIdCache ?: AdvertisingIdClient.getAdvertisingIdInfo(context).id?.also { advertisingIdCache = it }
            emitter.onSuccess(advertisingId ?: "")
        }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): DeviceId {
        val deviceId = deviceIdCache ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).let {
            DeviceId(it).also { deviceIdCache = it }
        }

        return deviceId
    }
}
