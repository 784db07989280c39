/*
 * Keeps the account standing in memory for five minutes and streams it to callers. Each
 * getAccountStanding stream may first get the cached value. It then listens on a shared subject
 * and, when the cache is missing or old, sends its own request. That request's result updates the
 * cache and is pushed through the subject to every open stream. invalidateAccountStanding clears
 * the cache and refetches, and its result reaches open streams the same way.
 */
package com.fentevia.client.paywall.server

import com.fentevia.client.Apollo.RefetchType
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.paywall.model.AccountStanding
import com.fentevia.client.paywall.requests.GetAccountStandingRequest

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AccountStandingRepositoryImp @Inject constructor(
    private val loginManager: LoginManager
) : AccountStandingRepository {

    internal var accountStandingCache: AccountStanding? = null

    internal var lastUpdateTime: DateTime? = null

    internal val accountStanding: PublishSubject<AccountStanding> = PublishSubject.create()

    /**
     * Clears the cache and timestamp before requesting, so a getAccountStanding call made
     * meanwhile treats the cache as stale; a null user urn throws here.
     */
    private fun fetchAccountStanding(): Single<AccountStanding> {
        accountStandingCache = null
        lastUpdateTime = null
        val request = GetAccountStandingRequest(loginManager.loggedInUserUrn!!)
        return request.toSingle().doOnSuccess {
            accountStandingCache = it
            lastUpdateTime = DateTime.now(DateTimeZone.UTC)
            accountStanding.onNext(it)
        }
    }

    /**
     * fetches stored account standing data
     * @param refetchType type of fetch operation to perform
     */
    override fun getAccountStanding(refetchType: RefetchType): Observable<AccountStanding> =
        Observable.create { emitter ->
            val disposable = CompositeDisposable()
            val maxTime = DateTime.now(DateTimeZone.UTC)
            // Example: an update at 10:00 is fresh at 10:04 and stale at 10:06, and only a stale
            // cache triggers a request below.
            val isCacheStale = accountStandingCache == null ||
                lastUpdateTime == null ||
                maxTime.isAfter(lastUpdateTime?.plusMinutes(5))
            accountStandingCache?.let {
                // A stale value is still emitted first for any refetch type but HARD.
                if (refetchType != RefetchType.HARD || !isCacheStale) {
                    emitter.onNext(it)
                }
            }
            // Subscribed before the request starts so its result, pushed through the subject, is
            // not missed; request and subject errors are only logged and do not end this stream.
            disposable.add(
                accountStanding.subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                    },
                    onError = {
                        logError(it)
                    }
                )
            )

            if (isCacheStale) {
                val request = GetAccountStandingRequest(loginManager.loggedInUserUrn!!)
                disposable.add(
                    request.toSingle().subscribeBy(
                        onSuccess = {
                            accountStandingCache = it
                            lastUpdateTime = DateTime.now(DateTimeZone.UTC)
                            accountStanding.onNext(it)
                        },
                        onError = {
                            logError(it)
                        }
                    )
                )
            }
            // Disposing the returned stream drops both the subject subscription and any pending
            // request.
            emitter.setDisposable(disposable)
        }

    private fun logError(it: Throwable) {
        VLog.error(LOG_TAG, "Stream error $it", it)
    }

    /**
     * fetches data from server
     */
    override fun invalidateAccountStanding() {
        fetchAccountStanding().subscribeBy(
            onError = {
                logError(it)
            }
        )
    }

    companion object {

        private val LOG_TAG = AccountStandingRepository::class.java.canonicalName

    }
}
