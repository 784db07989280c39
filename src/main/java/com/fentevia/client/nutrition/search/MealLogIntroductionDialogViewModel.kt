/*
 * Drives the meal-log introduction dialog's buttons. Both clicks emit on one dismiss stream, and
 * Got it first stores false under "show_introduction_popup". subscribe and dispose do nothing.
 */
package com.fentevia.client.nutrition.search

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.persistence.disk.StorageHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MealLogIntroductionDialogViewModel(
    private val storageHelper: StorageHelper
) : BaseViewModel {

    private val dismissSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun subscribe() {}

    override fun dispose() {}

    fun gotItClicked() {
        // The flag is written before the dismiss signal, so it is stored by the time the dialog
        // closes.
        storageHelper.put("show_introduction_popup", false)
        dismissSubject.onNext(Unit)
    }

    fun closeClicked() {
        dismissSubject.onNext(Unit)
    }

    /**
     * Each call wraps the same subject, so every subscriber sees the same clicks, but only those
     * made after it subscribed.
     */
    fun dismiss(): Observable<Unit> = dismissSubject.hide()
}
