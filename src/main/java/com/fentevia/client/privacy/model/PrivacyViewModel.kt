/*
 * Sends each value pushed into the recording opt-in subject to the server as a patch of the
 * logged-in user. subscribe must run before values are pushed, because a PublishSubject drops
 * values that arrive while nothing is subscribed.
 */
package com.fentevia.client.privacy.model

import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.server.PatchCurrentUserRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class PrivacyViewModel (
    val loginManager: LoginManager
) : BaseViewModel {

    companion object {
        private val LOG_TAG = PrivacyViewModel::class.simpleName
    }

    private val compositeDisposable = CompositeDisposable()

    // Observers
    val optInRecordingSwitchSubject = PublishSubject.create<Boolean>()
    private val optInRecordingSwitchObservable = optInRecordingSwitchSubject.hide()

    override fun dispose() {
        compositeDisposable.clear()
    }


    override fun subscribe() {
        compositeDisposable.addAll(

            optInRecordingSwitchObservable
                .distinctUntilChanged()
                .forEach {
                    // Equal values in a row are filtered out first, so pushing true, true sends
                    // one request.
                    PatchCurrentUserRequest(loginManager.loggedInUserResourceURI)
                        .withOptedInToRecording(it)
                        .executeAsync()
                },
        )
    }

}
