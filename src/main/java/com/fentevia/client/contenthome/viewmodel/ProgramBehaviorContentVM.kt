/*
 * Loads one piece of program content for a view. subscribe picks the getting-started request or
 * the behavior request from YourProgramManager according to the programBehavior variant. It
 * republishes the distinct results through a BehaviorSubject exposed read-only as
 * programBehaviorContent. There is no retry input, so after a logged stream error no more values
 * arrive until subscribe runs again.
 */
package com.fentevia.client.contenthome.viewmodel

import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.contenthome.model.ProgramBehaviorViewData
import com.fentevia.client.contenthome.server.YourProgramManager
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class ProgramBehaviorContentVM (
        private val programBehavior: ProgramBehaviorViewData,
        private val yourProgramManager: YourProgramManager
): BaseViewModel{
    private val disposables = CompositeDisposable()

    private val programBehaviorContentSubject: BehaviorSubject<Result<ProgramBehaviorData>> = BehaviorSubject.create()
    val programBehaviorContent: Observable<Result<ProgramBehaviorData>> = programBehaviorContentSubject.hide()

    override fun subscribe() {
        // The smart cast on the private val lets the Behavior branch read its instance UUID and
        // title; the variable holds whichever stream matched, whatever its name suggests.
        val gettingStartedContent = when(programBehavior) {
            is ProgramBehaviorViewData.GettingStarted -> yourProgramManager.getGettingStartedContent()
            is ProgramBehaviorViewData.Behavior -> yourProgramManager.getBehaviorContent(programBehavior.behaviorInstanceUUID, programBehavior.behaviorTitle)
        }
        disposables.addAll(
                gettingStartedContent.distinctUntilChanged().subscribeBy(
                        onError = { logError(it) },
                        onNext = programBehaviorContentSubject::onNext
                )
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(ProgramBehaviorContentVM.LOG_TAG, "Stream error $error", error)
    }

    /**
     * clear leaves the CompositeDisposable usable, so a later subscribe can start a new request.
     */
    override fun dispose() {
        disposables.clear()
    }

    companion object {
        private val LOG_TAG = ProgramBehaviorContentVM::class.java.name
    }

}
