/*
 * Backs the eligibility success screen with two subjects. Clicks go into a PublishSubject and come
 * out as a read-only nextButtonClicks stream. subscribe() builds EligibilitySuccessData from
 * createMockData and pushes it into a BehaviorSubject. dispose clears the CompositeDisposable but
 * leaves both subjects open.
 */
package com.fentevia.client.onboarding.eligibilitysuccess

import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.ImageUrl
import com.fentevia.client.onboarding.model.EligibilitySuccessData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class EligibilitySuccessViewModel(private val loginManager: LoginManager) : BaseViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * A BehaviorSubject hands its latest value to anyone who subscribes later.
     */
    private val eligibilityDataSubject: Subject<EligibilitySuccessData> = BehaviorSubject.create()
    private val nextButtonClicksSubject: Subject<Unit> = PublishSubject.create()

    /**
     * hide() stops callers from casting this back to a Subject and emitting on it.
     */
    val nextButtonClicks: Observable<Unit> = nextButtonClicksSubject.hide()

    override fun subscribe() {
        compositeDisposable.add(
            Observable.just(createMockData(loginManager.loggedInUserUrn ?: ""))
                .subscribeBy(
                    onNext = eligibilityDataSubject::onNext,
                    onError = ::logError
                )
        )
    }

    // Returns placeholder data; the user URN is not used yet.
    private fun createMockData(userUrn: String): EligibilitySuccessData {
        return EligibilitySuccessData(
            userName = "User",
            sponsorImageUrl = ImageUrl("https://i.imgur.com/HG8E1ct.png")
        )
    }

    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream Error :$error", error)
    }

    /**
     * clear(), not dispose(), so the container can take new subscriptions if subscribe runs again.
     */
    override fun dispose() = compositeDisposable.clear()

    fun handleNextButtonClick() {
        // A PublishSubject drops any click that has no subscriber at that moment.
        nextButtonClicksSubject.onNext(Unit)
    }

    companion object {
        private val LOG_TAG = EligibilitySuccessViewModel::class.java.simpleName
    }
}
