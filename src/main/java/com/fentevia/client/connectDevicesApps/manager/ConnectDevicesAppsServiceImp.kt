/*
 * Fetches and caches the list of OAuth vendor URLs, and wraps the disconnect and credential-update
 * requests as Rx observables. Fetch results go into one BehaviorSubject shared by every
 * subscriber. getOAuthUrls replays the cached value and fetches only when nothing usable is
 * cached. getNewOAuthUrls always fetches, and a successful disconnect rewrites the cached list.
 */
package com.fentevia.client.connectDevicesApps.manager

import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.User
import com.fentevia.client.server.PatchBelnovelCredentialsRequest
import com.fentevia.client.server.RequestData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ConnectDevicesAppsServiceImp : ConnectDevicesAppsService {

	/**
	 * Holds the latest fetch result, success or failure, and replays it to each new subscriber.
	 */
	private val oAuthUrlsSubject = BehaviorSubject.create<Result<List<OAuthUrl>>>()

	internal fun updateOAuthUrlsWithDisconnect(oAuthVendorUrn: UniqueResourceName) {
		// Does nothing until a fetch result is cached; otherwise it re-emits the list with the
		// matching vendor's entry copied and vendorUserId set to null.
		oAuthUrlsSubject.value?.let {
			it.bind { oAuthUrls: List<OAuthUrl> ->
				oAuthUrlsSubject.onNext(
						Result.success(
								oAuthUrls.map { oAuthUrl ->
									if (oAuthUrl.getVendorReference() == oAuthVendorUrn) {
										oAuthUrl.copy(vendorUserId = null)
									} else {
										oAuthUrl
									}
								}
						)
				)
			}
		}
	}

	override fun disconnectOAuth(user: User, oAuthVendorUrn: UniqueResourceName): Observable<Result<Unit>> {
		return Observable.create<Result<Unit>> { emitter ->
			val request = PostOAuthDisconnectRequest(user, oAuthVendorUrn)
			val ar = request.apiRoute()

			request.withHandler { requestData: RequestData, _: Unit? ->

				if (requestData.isSuccessful) {
					// The cache is updated before success is emitted, so a caller reacting to
					// success already finds the changed list in the subject.
					updateOAuthUrlsWithDisconnect(oAuthVendorUrn)
					emitter.onNext(Result.success(Unit))
				} else {
					emitter.onNext(
							Result.failure(
									RequestFailed(
											PostOAuthDisconnectRequest::class.qualifiedName,
											ar,
											requestData
									)
							)
					)
				}

			}.executeAsync()

		}.subscribeOn(Schedulers.io())
	}

	private fun getUncachedOAuthUrls(user: User, vendorUrn: UniqueResourceName?) {
		val request = GetOAuthUrlsRequest(user, vendorUrn)
		val ar = request.apiRoute()

		request.withHandler { requestData: RequestData, oAuthUrls: List<OAuthUrl>? ->

			if (requestData.isSuccessful) {
				// A successful response with no parsed body is still reported as a failure.
				if (oAuthUrls != null) {
					oAuthUrlsSubject.onNext(
							Result.success(oAuthUrls)
					)
				} else {
					oAuthUrlsSubject.onNext(
							Result.failure(
									RequestFailed(
											GetOAuthUrlsRequest::class.qualifiedName,
											ar,
											requestData
									)
							)
					)
				}
			} else {
				oAuthUrlsSubject.onNext(
						Result.failure(
								RequestFailed(
										GetOAuthUrlsRequest::class.qualifiedName,
										ar,
										requestData
								)
						)
				)
			}
		}.executeAsync()
	}

	override fun getNewOAuthUrls(user: User, vendorUrn: UniqueResourceName?): Observable<Result<List<OAuthUrl>>> {
		// When a value is cached, skip(1) drops that replayed old value so the caller waits for
		// the fetch started below.
		val subject =
				if (oAuthUrlsSubject.value != null) oAuthUrlsSubject.skip(1)
				else oAuthUrlsSubject

		getUncachedOAuthUrls(user, vendorUrn)

		return subject.hide()
	}

	override fun getOAuthUrls(user: User, vendorUrn: UniqueResourceName?): Observable<Result<List<OAuthUrl>>> {
		return oAuthUrlsSubject
				.hide()
				.doOnSubscribe {
					// Refetches when nothing is cached or the cached result is empty or failed;
					// otherwise the replay alone answers.
					if (oAuthUrlsSubject.value == null ||
							oAuthUrlsSubject.value?.isEmpty() == true ||
							oAuthUrlsSubject.value?.isFail() == true
					) {
						getUncachedOAuthUrls(user, vendorUrn)
					}
				}
	}

	override fun getUpdateBelnovelCredentials(): Observable<Unit> = Observable.create<Unit> { emitter ->

			val request = PatchBelnovelCredentialsRequest()
			val ar = request.apiRoute()

			request.withHandler { requestData, _ ->
				if (requestData.isSuccessful) {
					// Unlike the other calls, this one reports failure through onError rather than
					// through a failed Result.
					emitter.onNext(Unit)
				} else {
					emitter.onError(
							RequestFailed(
									PatchBelnovelCredentialsRequest::class.qualifiedName,
									ar,
									requestData
							)
					)
				}
			}.executeAsync()
		}.subscribeOn(Schedulers.io())
}
