/*
 * Publishes the manager's split overrides as a name-sorted list for a screen, and passes UI status
 * changes and removals back to the manager. subscribe puts all three subscriptions in one
 * CompositeDisposable, and dispose clears them. The container stays usable after that, so
 * subscribe can run again.
 */
package com.fentevia.client.localexperiments.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.SplitOverrideManager
import com.fentevia.client.global.experiment.model.SplitOverride
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

@StabilityInferred(parameters = 0)
class LocalExperimentsViewModel constructor(
    val splitOverrideManager: SplitOverrideManager,
    val updateStatusStream: Observable<SplitOverride>,
    val removeSplitOverrideStream: Observable<String>
) : BaseViewModel {

    
    private val disposables = CompositeDisposable()
    
    
    /**
     * Replays the latest sorted list to late subscribers. It emits nothing until allOverrides
     * first emits.
     */
    private val localExperimentsSubject: BehaviorSubject<List<SplitOverride>> = BehaviorSubject.create()

    // ViewModel API to publish local experiments
    val localExperiments: Observable<List<SplitOverride>> = localExperimentsSubject.hide()

    override fun subscribe() {
        // Sorts by String order, which is case-sensitive: names "b", "A", "a" come out as "A",
        // "a", "b".
        val fullStory = splitOverrideManager.allOverrides.map { 
            it.sortedBy { it.name }
        }

        disposables.addAll(
            /** publish full story to VM API */
            fullStory.subscribeBy(
                onError = ::logError,
                onNext = { fullStory ->
                    localExperimentsSubject.onNext(fullStory)
                },
            ),

            /** handle updates from VM UI */
            updateStatusStream.subscribeBy(onNext = {
                splitOverrideManager.setLocalOverride(it)
            }),

            // handle removals from VM UI
            removeSplitOverrideStream.subscribeBy(
                onError = ::logError,
                onNext = {
                    splitOverrideManager.removeLocalOverride(it)
                }
            )
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    override fun dispose() {
        // clear disposes the subscriptions without completing the subject, so observers of
        // localExperiments receive no completion.
        disposables.clear()
    }

    companion object {
        /**
         * The tag resolves to the companion's simple name, "Companion".
         */
        private val LOG_TAG = Companion::class.java.simpleName
    }
}
