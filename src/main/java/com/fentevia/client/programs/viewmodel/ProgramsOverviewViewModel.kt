/*
 * Turns the user's program list into UI streams: a category-sorted list, one recommended program,
 * and program selection events. getPrograms feeds manager results into programsSubject, and
 * subscribe() derives sortedPrograms and recommendedProgram from it. subscribe() also routes
 * throttled clicks either to showModality or straight to selectedProgram. Because programsSubject
 * replays its latest value, a load that finishes before the derivation pipeline subscribes is
 * still processed.
 */
package com.fentevia.client.programs.viewmodel

import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.programs.manager.ProgramsRxManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ProgramsOverviewViewModel constructor(
    private val programsRxManager: ProgramsRxManager,
    private val programClickEvent: Observable<Program>,
) : BaseViewModel {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion's
         * qualified name.
         */
        private val LOG_TAG = this::class.qualifiedName
    }

    /**
     * Kept so that each getPrograms call cancels the previous load before starting a new one.
     */
    private var programsDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    private val programsSubject = BehaviorSubject.create<Result<Programs>>()

    private val sortedProgramsSubject = BehaviorSubject.create<Result<List<Program>>>()
    /**
     * A PublishSubject, so selections are one-off events and are not replayed to late subscribers.
     */
    private val selectedProgramSubject = PublishSubject.create<Program>()
    private val recommendedProgramSubject = BehaviorSubject.create<Result<Program>>()
    private val showModalitySubject = PublishSubject.create<Program>()

    val sortedPrograms: Observable<Result<List<Program>>> = sortedProgramsSubject.hide()
    val selectedProgram: Observable<Program> = selectedProgramSubject.hide()
    val recommendedProgram: Observable<Result<Program>> = recommendedProgramSubject.hide()
    val showModality: Observable<Program> = showModalitySubject.hide()

    private fun processClickedProgram(program: Program) {
        // A program offering both group and individual styles needs a style chosen first;
        // selectProgramModality later emits the chosen copy.
        if (program.isGroup && program.isIndividual) {
            showModalitySubject.onNext(program)
        } else {
            selectedProgramSubject.onNext(program)
        }
    }

    /**
     * distinctUntilChanged drops a result equal to the previous one, so an identical reload
     * triggers no re-sort.
     */
    fun getPrograms(clearCachedPrograms: Boolean = false): Disposable {
        // Dispose if active
        programsDisposable?.let { pd ->
            if (!pd.isDisposed) {
                pd.dispose()
            }
        }
        programsDisposable =
            programsRxManager.getProgramsForUser(clearCachedPrograms).distinctUntilChanged().subscribeBy(
                onError = ::logError,
                onNext = programsSubject::onNext,
            )
        return programsDisposable as Disposable
    }

    fun selectProgramModality(program: Program, programStyle: ProgramStyle) {
        // The copy changes only programStyle and leaves the passed program untouched.
        val updatedProgram = program.copy(programStyle = programStyle)
        selectedProgramSubject.onNext(updatedProgram)
    }

    override fun subscribe() {
        // Adds three subscriptions: a non-forced load, the derivation pipeline, and click
        // handling. Each category keeps its first-seen position, ordered by score with null as
        // 0.0, so A(0.2), B(0.9), A(0.5) becomes A(0.5), A(0.2), B(0.9). throttleFirst lets only
        // the first click in each DEBOUNCE_LARGE-millisecond window through.
        disposables.addAll(
            getPrograms(false),
            programsSubject.distinctUntilChanged().hide().subscribeBy(
                onError = ::logError,
                onNext = { result ->
                    result.bind(
                        { programs ->
                            val sortedPrograms = programs.programs.groupBy { it.category }.values.map { params ->
                                params.sortedByDescending { it.recommendationScore ?: 0.0 }
                            }.flatten()

                            // Picks the highest non-null score across all categories; stable
                            // sorting keeps the earlier program on ties, and the result is null
                            // when nothing is scored.
                            val topProgram = programs.programs.filter { it.recommendationScore != null }.sortedByDescending {
                                it.recommendationScore
                            }.firstOrNull()

                            // With two or more programs, the top one is removed from the list so
                            // it is not shown twice. A single program is returned unsorted with no
                            // recommendation, even if it has a score.
                            val noRecommendedProgramList = when {
                                programs.programs.size > 1 -> when {
                                    topProgram != null -> {
                                        recommendedProgramSubject.onNext(Result.from { topProgram })
                                        sortedPrograms.minus(topProgram)
                                    }
                                    else -> {
                                        recommendedProgramSubject.onNext(Result.empty())
                                        sortedPrograms
                                    }
                                }
                                else -> {
                                    recommendedProgramSubject.onNext(Result.empty())
                                    programs.programs
                                }
                            }
                            sortedProgramsSubject.onNext(Result.success(noRecommendedProgramList))
                        },
                        {
                            // An empty result clears the list but emits nothing to
                            // recommendedProgram, which keeps its previous value.
                            sortedProgramsSubject.onNext(Result.empty())
                        },
                        { exception ->
                            sortedProgramsSubject.onNext(Result.failure(exception))
                            recommendedProgramSubject.onNext(Result.failure(exception))
                        },
                    )
                },
            ),
            programClickEvent.throttleFirst(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS).subscribeBy(
                onError = ::logError,
                onNext = { program -> processClickedProgram(program) },
            ),
        )
    }

    /**
     * Once onError fires, that subscription ends and emits nothing more until subscribe() runs
     * again.
     */
    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error $error", error)
    }

    /**
     * clear() disposes every added subscription but leaves the container usable, so subscribe()
     * can be called again.
     */
    override fun dispose() = disposables.clear()
}
