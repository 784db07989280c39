/*
 * Tracks which edit-habit screen is shown, using a replaying stream that starts on EDIT_HABIT. A
 * back press pushes the next screen into that stream. Observers of screenStream get the current
 * value when they subscribe and every change after that.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class EditHabitContainerViewModelImp(
    override val habitUrn: String?,
    override val habit: Habit? = null,
    override val shouldFinishWithResult: Boolean = false,
    override val routine: LocalRoutine? = null,
    override val contextualIdentifier: LocalContextualIdentifier? = null
) : EditHabitContainerViewModel {

    companion object {
        private val LOG_TAG = EditHabitContainerViewModelImp::class.java.name
    }

    /**
     * A BehaviorSubject keeps the latest screen, so a view that subscribes late still receives it
     * at once; screenStream exposes this same subject.
     */
    private val screenStreamSubject =
        BehaviorSubject.createDefault(EditHabitContainerViewModel.EditHabitScreen.EDIT_HABIT)

    override val screenStream: Observable<EditHabitContainerViewModel.EditHabitScreen> =
        screenStreamSubject

    private val backButtonSubject = PublishSubject.create<EditHabitContainerViewModel.EditHabitScreen>()

    init {
        Observable.mergeArray(backButtonSubject)
            .subscribeBy(onError = ::logError) {
                screenStreamSubject.onNext(it)
            }

    }

    /**
     * Reads the current screen from the subject and pushes the result straight to screenStream;
     * with the mapping as written, EDIT_HABIT and every other value both lead to FINISH.
     */
    override fun onBackPressed() {
        screenStreamSubject.onNext(when(screenStreamSubject.value) {
            EditHabitContainerViewModel.EditHabitScreen.EDIT_HABIT -> EditHabitContainerViewModel.EditHabitScreen.FINISH
            else -> EditHabitContainerViewModel.EditHabitScreen.FINISH
        })
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }
}
