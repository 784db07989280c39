/*
 * Drives a coach-switching feedback screen with RxJava streams: it loads a survey, offers the
 * first question's non-text answer choices as a single-select list, and submits answers on
 * continue or skip. `subscribe` wires every internal pipeline into one `CompositeDisposable` and
 * must run before the UI sends clicks. Without it, the subjects never receive survey, choice or
 * result data. The loaded survey in `activeSurveySubject` is shared by the question output, the
 * choice list and both submit paths. `dispose` tears all of them down.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.SurveyAnswerChoice
import com.fentevia.client.model.SurveyCustomerResponse
import com.fentevia.client.model.SurveyQuestionGroup
import com.fentevia.client.model.SurveyResponse
import com.fentevia.client.model.type.FreeResponseType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CoachSwitchingFeedbackViewModel(
    private val coachManager: CoachManager,
    private val eventTracker: EventTracker,
    private val choiceClickedStream: Observable<SelectableFeedbackChoice>,
    private val additionalCommentStream: Observable<CharSequence>,
    private val tryAgainButtonClickedStream: Observable<Unit>,
) : BaseViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * A `BehaviorSubject` replays the latest load result, success or failure, to late subscribers
     * and to the `withLatestFrom` calls in the submit pipeline.
     */
    private val activeSurveySubject = BehaviorSubject.create<Result<SurveyResponse>>()
    /**
     * Starts with an empty list so that `withLatestFrom(choices)` and `combineLatest` have a value
     * before any survey loads.
     */
    private val choicesSubject = BehaviorSubject.createDefault<List<SelectableFeedbackChoice>>(emptyList())
    private val skipButtonClickedSubject = PublishSubject.create<Unit>()
    private val continueButtonClickedSubject = PublishSubject.create<Unit>()
    /**
     * Being a `PublishSubject`, it replays nothing, so a view subscribing late sees no state until
     * the selection or comment changes again.
     */
    private val isContinueButtonEnabledSubject = PublishSubject.create<Boolean>()
    private val feedbackResultSubject = PublishSubject.create<Result<Unit>>()

    /**
     * Failed results pass through unchanged, so the view can tell a load error from a loaded
     * question group.
     */
    val feedbackQuestion =
        activeSurveySubject
            .map { result -> result.map { it.startupQuestionGroup } }
            .hide()

    val choices = choicesSubject.hide()
    val isContinueButtonEnabled = isContinueButtonEnabledSubject.hide()
    val feedbackResult = feedbackResultSubject.hide()

    override fun subscribe() {
        // The initial fetch is merged with retries, and `switchMap` drops an unfinished retry when
        // try again is pressed again. Only successful loads rebuild the choices. TEXT
        // free-response choices are excluded because the comment comes from
        // `additionalCommentStream`, and a group with no questions yields an empty list.
        compositeDisposable.addAll(
            Observable
                .merge(
                    coachManager.getFeedbackQuestion(), tryAgainButtonClickedStream.switchMap {
                        coachManager.getFeedbackQuestion()
                    }
                )
                .subscribeBy(
                    onError = ::logError,
                    onNext = activeSurveySubject::onNext,
                ),

            feedbackQuestion
                .filter { result -> result.isSuccess }
                .map { feedbackQuestionResult ->
                    feedbackQuestionResult
                        .getOrThrow()
                        .questions
                        .firstOrNull()
                        ?.answerChoices
                        ?.filterNot { surveyAnswerChoice ->
                            surveyAnswerChoice.freeResponseType == FreeResponseType.TEXT
                        }
                        ?.map { surveyAnswerChoice ->
                            SelectableFeedbackChoice(
                                choice = surveyAnswerChoice,
                                isSelected = false,
                            )
                        }
                        ?: emptyList()
                }
                .subscribeBy(
                    onError = ::logError,
                    onNext = choicesSubject::onNext,
                ),

            choiceClickedStream
                .withLatestFrom(choices)
                .subscribeBy(
                    onError = ::logError,
                    onNext = { (choice, choices) -> updateChoicesList(choice, choices) }
                ),

            Observable
                .merge(
                    continueButtonClickedSubject
                        .withLatestFrom(
                            activeSurveySubject
                                .filter { it.isSuccess }
                                .map { it.getOrThrow() },
                            choices.map { choices ->
                                choices
                                    .filter { it.isSelected }
                                    .map { choice -> choice.choice }
                            },
                            additionalCommentStream.map { it.toString() },
                        ) { _, feedbackQuestion, selectedChoices, additionalComment ->
                            val responses =
                                selectedChoices.map { choice ->
                                    createResponse(
                                        surveyResourceURI = feedbackQuestion.resourceURI,
                                        feedbackQuestion = feedbackQuestion.startupQuestionGroup,
                                        choice = choice,
                                    )
                                }
                            // The comment becomes its own response only if it is non-blank. For
                            // example, two selected choices and the comment "slow replies" give
                            // three responses, and a blank comment gives two.
                            val responseWithAdditionalComment =
                                if (additionalComment.isNotBlank()) {
                                    createResponse(
                                        surveyResourceURI = feedbackQuestion.resourceURI,
                                        feedbackQuestion = feedbackQuestion.startupQuestionGroup,
                                        additionalComment = additionalComment
                                    )
                                } else {
                                    null
                                }
                            // `listOfNotNull` drops the null from a blank comment, so it adds
                            // nothing.
                            responses + listOfNotNull(responseWithAdditionalComment)
                        },
                    skipButtonClickedSubject
                        .withLatestFrom(activeSurveySubject.filter { it.isSuccess }.map { it.getOrThrow() }) { _, feedbackQuestion ->
                            listOf(
                                createResponse(
                                    surveyResourceURI = feedbackQuestion.resourceURI,
                                    feedbackQuestion = feedbackQuestion.startupQuestionGroup,
                                    isSkipped = true,
                                )
                            )
                        }
                )
                .switchMap(coachManager::submitFeedbackQuestion)
                .subscribeBy(
                    onError = ::logError,
                    onNext = feedbackResultSubject::onNext,
                ),

            Observables
                .combineLatest(
                    choices.map { choices ->
                        choices.filter { it.isSelected }
                    },
                    additionalCommentStream
                )
                .map { (selectedChoices, additionalComment) ->
                    selectedChoices.isNotEmpty() || additionalComment.isNotBlank()
                }
                .subscribeBy(
                    onError = ::logError,
                    onNext = isContinueButtonEnabledSubject::onNext,
                ),
        )
    }

    /**
     * The click is submitted only once a successful survey has loaded and the comment stream has
     * emitted at least once. Otherwise `withLatestFrom` drops it, although the click is still
     * tracked.
     */
    fun handleContinueButtonClicks() {
        continueButtonClickedSubject.onNext(Unit)
        trackClickEvent(linkId = "submit_feedback")
    }

    /**
     * A skip submits one response flagged as skipped, with no choice or comment, regardless of
     * what is selected.
     */
    fun handleSkipButtonClicks() {
        skipButtonClickedSubject.onNext(Unit)
        trackClickEvent(linkId = "skip_feedback")
    }

    /**
     * Only the link id varies. The other arguments are fixed for this screen, and the trailing
     * arguments are left null or empty.
     */
    private fun trackClickEvent(linkId: String) {
        eventTracker.trackClick(
            linkId,
            "match_time",
            "coach_switch_feedback",
            null,
            null,
            emptyList()
        )
    }

    /**
     * Selection is single-select and never toggles. The clicked choice becomes selected and every
     * other one is cleared. For example, [A selected, B] with B clicked gives [A, B selected], and
     * clicking B again keeps B selected. Matching uses equality of the wrapped choice, so equal
     * choices would be selected together.
     */
    private fun updateChoicesList(
        clickedChoice: SelectableFeedbackChoice,
        choices: List<SelectableFeedbackChoice>,
    ) {
        choicesSubject.onNext(
            choices.map { choice ->
                if (clickedChoice.choice == choice.choice) {
                    choice.copy(isSelected = true)
                } else {
                    choice.copy(isSelected = false)
                }
            }
        )
    }

    /**
     * Every response is tied to the group's first question, or to null if the group has none. The
     * defaults select the kind of response: a choice, a comment, or a skip.
     */
    private fun createResponse(
        surveyResourceURI: String?,
        feedbackQuestion: SurveyQuestionGroup,
        choice: SurveyAnswerChoice? = null,
        additionalComment: String? = null,
        isSkipped: Boolean = false,
    ): SurveyCustomerResponse {
        // The arguments are positional, so their order must match the parameter order of
        // `SurveyCustomerResponse.create`.
        return SurveyCustomerResponse.create(
            feedbackQuestion,
            feedbackQuestion.questions.firstOrNull(),
            choice,
            additionalComment,
            isSkipped,
            surveyResourceURI,
            null
        )
    }

    /**
     * It is used as `onError` for every pipeline. After it runs, the pipeline that failed is
     * terminated and receives no further events, while the other pipelines keep running.
     */
    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error :$error", error)
    }

    /**
     * A disposed `CompositeDisposable` disposes anything added later, so calling `subscribe` after
     * this leaves every pipeline inactive.
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

    companion object {
        private val LOG_TAG: String = CoachSwitchingFeedbackViewModel::class.java.simpleName
    }
}
