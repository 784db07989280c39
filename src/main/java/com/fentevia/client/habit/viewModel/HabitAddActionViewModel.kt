/*
 * Drives a screen for adding a text action to a habit, turning streams of text changes, add clicks
 * and back clicks into outputs for the add-button state, modal navigation and the save result.
 * Each text change is stored in a BehaviorSubject, which both click streams read through
 * withLatestFrom. Add clicks pass the latest text to habitManager.updateHabitAction and relay its
 * results, while back clicks choose between finishing and asking for confirmation. Nothing is
 * wired until subscribe() runs, and dispose() clears those subscriptions.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalHabitAction
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class HabitAddActionViewModel(private val habitTracker: HabitTracker,
                              private val habitManager: HabitManager,
                              private val habitUrn: String,
                              private val textChangeStream: Observable<CharSequence>,
                              private val addActionClickEvents: Observable<Unit>,
                              private val backButtonClicks: Observable<Unit>
) : BaseViewModel {

    companion object {
        private val LOG_TAG = HabitAddActionViewModel::class.java.name
        /**
         * Longest text accepted: 80 characters enables the add button, while 81 disables it, as
         * does an empty string.
         */
        const val CHARACTER_COUNT_LIMIT = 80
    }

    enum class ModalState {
        SHOW_CONFIRMATION_DIALOG,
        FINISH
    }

    private val addButtonEnabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    private val modalStateSubject: PublishSubject<ModalState> = PublishSubject.create<ModalState>()
    /**
     * Starts as an empty string so that clicks arriving before any text change still get a value
     * from withLatestFrom; an add click at that point sends an empty action text.
     */
    private val actionText: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault<CharSequence>("")
    private val addHabitActionResultSubject: PublishSubject<Result<HabitAction>> = PublishSubject.create<Result<HabitAction>>()

    private val compositeDisposable = CompositeDisposable()


    /**
     * hide() stops callers from casting back to the subjects and pushing values; the
     * BehaviorSubject replays the last enabled state to late subscribers, while modal states and
     * results reach only current subscribers.
     */
    val addButtonEnabled: Observable<Boolean> = addButtonEnabledSubject.hide()
    val modalState: Observable<ModalState> = modalStateSubject.hide()
    val addHabitActionResult: Observable<Result<HabitAction>> = addHabitActionResultSubject.hide()

    override fun subscribe() {

        addActionClickEvents
                .withLatestFrom(actionText, BiFunction<Unit, CharSequence, String> { _, actionText -> actionText.toString() })
                .switchMap {
                    habitTracker.trackAddHabitActionItemClicks("add_habit_action_add_button", "")
                    habitManager.updateHabitAction(createLocalHabitAction(it))
                }
                .subscribeBy(
                        onError = { addHabitActionResultSubject.onError(it) },
                        onComplete = { addHabitActionResultSubject.onComplete() },
                        onNext = { addHabitActionResultSubject.onNext(it) }
                )
                .let {
                    compositeDisposable.add(it)
                }


        textChangeStream
                .subscribeBy(
                        onError = { logError(it) },
                        onNext = {
                            actionText.onNext(it)
                            addButtonEnabledSubject.onNext(it.length > 0 && it.length < CHARACTER_COUNT_LIMIT + 1)
                        }
                )
                .let {
                    compositeDisposable.add(it)
                }

        // Leaving with no text finishes directly; otherwise ask for confirmation first
        backButtonClicks
                .withLatestFrom(actionText, BiFunction<Unit, CharSequence, ModalState> { _, actionText ->
                    return@BiFunction if(actionText.isEmpty()) ModalState.FINISH else ModalState.SHOW_CONFIRMATION_DIALOG
                })
                .subscribeBy(onNext = {
                    modalStateSubject.onNext(it)
                    habitTracker.trackAddHabitActionItemClicks("add_habit_action_back_button", "")
                })
                .let {
                    compositeDisposable.add(it)
                }
    }


    internal fun logError(it: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $it", it)
    }

    override fun dispose() {
        habitManager.dispose()
        // clear() rather than dispose() leaves the container usable, so subscribe() can be called
        // again.
        compositeDisposable.clear()
    }

    /**
     * Re-emits the add-button state from the latest stored text, using the same 1-to-80-character
     * rule as the text stream.
     */
    fun invalidateOptionsMenu() {
        val actionText = actionText.value
        addButtonEnabledSubject.onNext((actionText?.length ?: 0) > 0 && (actionText?.length ?: 0) < CHARACTER_COUNT_LIMIT + 1)
    }

    /**
     * The text is passed unchanged, with no trimming; the final LocalUrn carries the habitUrn this
     * view model was built with.
     */
    private fun createLocalHabitAction(actionText: String) : LocalHabitAction {
        return LocalHabitAction(actionText,
                "",
                "",
                LocalUrn(null, "urn:vida:habit-action-instance:"),
                LocalUrn(habitUrn))
    }

}
