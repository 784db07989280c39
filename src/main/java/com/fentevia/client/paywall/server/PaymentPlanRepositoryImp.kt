/*
 * Holds payment plans in memory for five minutes and streams them to callers without needing a
 * logged-in user. Each getPaymentPlans call emits the cached list when allowed and listens on a
 * shared subject for later lists. It sends its own request when the cache is missing or more than
 * five minutes old, and the request's result updates the cache and reaches every open stream
 * through the subject. Disposing the returned stream drops both its subject subscription and its
 * pending request.
 */
package com.fentevia.client.paywall.server

import com.fentevia.client.Apollo.RefetchType
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.VLog
import com.fentevia.client.paywall.model.PaymentPlan
import com.fentevia.client.paywall.requests.GetPaymentPlansRequest

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class PaymentPlanRepositoryImp @Inject constructor() : PaymentPlanRepository {

    internal var lastUpdateTime: DateTime? = null

    internal var paymentPlansCache: List<PaymentPlan>? = null

    internal val paymentPlans: PublishSubject<List<PaymentPlan>> = PublishSubject.create()

    /**
     * fetches list of payment plan based on [refetchType]
     */
    override fun getPaymentPlans(refetchType: RefetchType): Observable<List<PaymentPlan>> =
        Observable.create { emitter ->
            val disposable = CompositeDisposable()
            val maxTime = DateTime.now(DateTimeZone.UTC)
            // Stale when nothing is cached or the last success was more than five minutes ago; a
            // list fetched at 10:00 is reused at 10:04 and refetched at 10:06.
            val isCacheStale = paymentPlansCache == null ||
                lastUpdateTime == null ||
                maxTime.isAfter(lastUpdateTime?.plusMinutes(5))
            paymentPlansCache?.let {
                // With HARD a stale list is withheld so callers only get the fresh one; other
                // refetch types get the stale list first, then the new one.
                if (refetchType != RefetchType.HARD || !isCacheStale) {
                    emitter.onNext(it)
                }
            }
            disposable.add(
                paymentPlans.subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                    },
                    onError = {
                        logError(it)
                    }
                )
            )
            if (isCacheStale) {
                // Each stale call makes its own request, and every result reaches all open streams
                // through the subject. Failures are logged and passed on to this stream.
                disposable.add(
                    GetPaymentPlansRequest().toSingle().subscribeBy(
                        onSuccess = {
                            paymentPlansCache = it
                            paymentPlans.onNext(it)
                            lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                        },
                        onError = {
                            logError(it)
                            emitter.tryOnError(it)
                        }
                    )
                )
            }
            emitter.setDisposable(disposable)
        }

    private fun logError(it: Throwable) {
        VLog.error(LOG_TAG, "Stream error $it", it)
    }

    companion object {

        private val LOG_TAG = PaymentPlanRepositoryImp::class.java.canonicalName

    }
}
