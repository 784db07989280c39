/*
 * Drives navigation among the habit detail, add-action and free-text screens. Each state is
 * published as a triple of screen, habit and action on a replaying stream that starts at
 * HABIT_DETAIL with no habit or action. Forward calls write to that stream directly. Back presses
 * go through a separate subject whose subscription exists only between subscribe and dispose.
 * saveState and restoreState copy the current triple to and from a Bundle.
 */
package com.fentevia.client.habit.viewModel

import android.os.Bundle
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel.HabitDetailScreen
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Triple

class HabitDetailsContainerViewModelImpl(override val habitUrn: String): HabitDetailsContainerViewModel {
    companion object {
        private val LOG_TAG = this::class.java.canonicalName
        private const val KEY_HABIT_DETAILS_SCREEN = "KEY_HABIT_DETAILS_SCREEN"
        private const val KEY_HABIT = "KEY_HABIT"
        private const val KEY_HABIT_ACTION = "KEY_HABIT_ACTION"
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the latest triple, so a new observer immediately sees the current screen along with
     * the habit and action it needs.
     */
    private val screenStreamSubject =
        BehaviorSubject.createDefault<Triple<HabitDetailScreen, DisplayHabitImp?, HabitAction?>>(Triple(HabitDetailScreen.HABIT_DETAIL, null, null))

    /**
     * hide() lets callers observe the stream without casting it back to the subject and pushing
     * values.
     */
    override val screenStream: Observable<Triple<HabitDetailScreen, DisplayHabitImp?, HabitAction?>> =
        screenStreamSubject.hide()

    private val backButtonStreamSubject =
        PublishSubject.create<HabitDetailScreen>()

    private val editButtonStreamSubject =
        PublishSubject.create<HabitDetailScreen>()

    override fun addActionForHabit(habit: DisplayHabitImp) {
        screenStreamSubject.onNext(Triple(HabitDetailScreen.HABIT_ADD_ACTION,habit, null))
    }

    /**
     * Maps the current screen to its back target: HABIT_FREE_TEXT and HABIT_ADD_ACTION go to
     * HABIT_DETAIL, and HABIT_DETAIL goes to FINISH. The target only reaches screenStream once
     * subscribe has run, because a PublishSubject drops values that have no subscriber.
     */
    override fun onBackPressed() {
        val currentScreen = screenStreamSubject.value?.first

        backButtonStreamSubject.onNext(when (currentScreen) {
            HabitDetailScreen.HABIT_FREE_TEXT -> HabitDetailScreen.HABIT_DETAIL
            HabitDetailScreen.HABIT_DETAIL -> HabitDetailScreen.FINISH
            HabitDetailScreen.HABIT_ADD_ACTION -> HabitDetailScreen.HABIT_DETAIL
            else -> HabitDetailScreen.FINISH
        })
    }

    /**
     * Pushes the saved screen together with the habit and action read back from the bundle; a
     * missing screen key leaves the stream unchanged, while a name valueOf does not recognise
     * throws IllegalArgumentException.
     */
    override fun restoreState(bundle: Bundle) {
        bundle.getString(KEY_HABIT_DETAILS_SCREEN)?.let { screenName ->
            HabitDetailScreen.valueOf(screenName)?.let { screen ->
                screenStreamSubject.onNext(Triple(
                    screen,
                    bundle.getSerializable(KEY_HABIT) as? DisplayHabitImp,
                    bundle.getSerializable(KEY_HABIT_ACTION) as? HabitAction
                ))
            }
        }
    }

    /**
     * A null habit or action is stored as a null entry, which the safe casts in restoreState turn
     * back into null.
     */
    override fun saveState(): Bundle {
        Bundle().apply {
            putString(KEY_HABIT_DETAILS_SCREEN, screenStreamSubject.value?.first?.screen)
            putSerializable(KEY_HABIT, screenStreamSubject.value?.second)
            putSerializable(KEY_HABIT_ACTION, screenStreamSubject.value?.third)
            return this
        }
    }

    /**
     * A screen arriving from the back subject replaces the whole triple, so the habit and action
     * are cleared on every back move.
     */
    override fun subscribe() {
        disposables.addAll(
            backButtonStreamSubject.subscribeBy(
                onError = ::logError,
                onNext = {
                    screenStreamSubject.onNext(Triple(it,null, null))
                }),
            editButtonStreamSubject.subscribeBy(
            onError = ::logError,
            onNext = {
                screenStreamSubject.onNext(Triple(it,null, null))
            })
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    /**
     * clear() disposes the subscriptions but leaves the container usable, so subscribe can be
     * called again.
     */
    override fun dispose() {
        disposables.clear()
    }

    override fun viewFreeText(habit: DisplayHabitImp?, habitAction: HabitAction?) {
        screenStreamSubject.onNext(Triple(HabitDetailScreen.HABIT_FREE_TEXT,habit, habitAction))
    }
}
