/*
 * Obtains the Firebase Cloud Messaging token, stores it through LoginManager and posts it to the
 * backend, exposing the outcome as an Observable of Result<String>. registerToken builds a cold
 * observable whose body runs fetchAndRegisterToken on the IO scheduler for each subscriber. That
 * method blocks on the Firebase task, saves the token, then subscribes to the retrying post
 * request. Every path ends in deliverResult, which emits one success or failure and completes,
 * unless the subscriber has already disposed.
 */
package com.fentevia.healthcoach.fcm

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.server.PostFcmTokenRequest
import com.fentevia.client.util.RetrySchedule

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Component responsible for acquiring FCM API Token from Firebase
 * and register it with the backend for push notifications
 */
@Mockable
class FcmHelper @Inject constructor(
    private val loginManager: LoginManager
) {

    private fun deliverResult(emitter: ObservableEmitter<Result<String>>,
                              result: String? = null,
                              error: Throwable? = null) {
        // A disposed subscriber gets nothing, so late request results are dropped.
        if (!emitter.isDisposed) {
            // Success needs a token and no error; any other combination is reported as a failure
            // wrapping the error.
            if (result != null && error == null) {
                VLog.d(className, "Firebase registration SUCCESS")
                emitter.onNext(Result.success(result))
            } else {
                VLog.e(className, "Firebase registration FAILURE", error)
                emitter.onNext(Result.failure(Throwable(error)))
            }

            emitter.onComplete()
        }
    }

    private fun fetchAndRegisterToken(emitter: ObservableEmitter<Result<String>>) {
        try {
            // bootstrapping the FCM API token
            val token = Tasks.await(FirebaseMessaging.getInstance().token)
            // A missing or empty token is thrown here and ends up as a failure through the catch
            // below.
            if (token.isNullOrEmpty()) {
                throw RuntimeException("Error getting push token")
            }

            // The token is saved locally before the backend post, so it is stored even if the post
            // fails.
            loginManager.saveNotificationToken(token)

            val postFcmToken = PostFcmTokenRequest(token)
                .withRetrySchedule(RetrySchedule.exponentialWithMaxDelay(10F))
                .withMaxAttempts(5)
            val registrationCall = postFcmToken.toObservableResult()
            // The first lambda reports the token as success; the second forwards the request's
            // error as a failure.
            registrationCall.subscribeBy(onNext = {result ->
                result.bind({
                    deliverResult(emitter, token)
                })
                {
                    deliverResult(emitter, error = it)
                }
            })
        } catch (exception: Exception) {
            deliverResult(emitter, error = exception)
        }
    }

    fun registerToken(): Observable<Result<String>> {
        // Each subscription fetches the token and posts it again, because the body runs anew per
        // subscriber.
        return Observable.create<Result<String>> { emitter ->
            fetchAndRegisterToken(emitter)
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private const val debugEnabled = false
        private val className = FcmHelper::class.simpleName
    }
}
