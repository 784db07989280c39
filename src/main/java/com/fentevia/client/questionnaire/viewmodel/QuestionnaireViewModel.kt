/*
 * Runs a questionnaire flow with an optional pre-diabetes survey followed by an optional PhqGad
 * survey, publishing each screen to show through screenStream. Question lists are fetched once
 * from the manager and cached in BehaviorSubjects, and answers are stored on the cached items.
 * Once the last question is answered, the collected answers are pushed into a submit subject,
 * which subscribe() has piped into the manager's upload call. The flags showPhqGadSurvey,
 * showPrediabetesSurvey and isFromBackPress must be set before subscribe(), because it reads them
 * once to choose which upload pipelines to wire and which screen comes first. Each load or upload
 * result is echoed, mapped to Unit, on networkRequestStream.
 */
package com.fentevia.client.questionnaire.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.PreDiabetesAnswers
import com.fentevia.client.onboarding.model.PreDiabetesChoice
import com.fentevia.client.onboarding.model.PreDiabetesQuestion
import com.fentevia.client.onboarding.model.PreDiabetesQuestionWrapper
import com.fentevia.client.questionnaire.model.PhqGadResponseChoice
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ActivityScope
class QuestionnaireViewModel @Inject constructor(
    private val manager: QuestionnaireRxManager,
    private val loginManager: LoginManager
) : BaseViewModel {

    /**
     * Holds every subscription made here so dispose() can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set from the answer to the first pre-diabetes question and read by onBackPressed to step
     * over the question that was answered automatically.
     */
    private var isMale = false
    /**
     * Its value stays null until the first load succeeds, so the load methods use it as a cache
     * and fetch only once.
     */
    internal val allQuestionsSubject: BehaviorSubject<List<QuestionSnapshot>> = BehaviorSubject.create()
    private val allPreDiabetesQuestionsSubject: BehaviorSubject<List<PreDiabetesQuestionWrapper>> = BehaviorSubject.create()
    /**
     * Its current value is what onBackPressed inspects to decide where to go back to.
     */
    internal val screenStreamSubject: BehaviorSubject<QuestionnaireScreen> = BehaviorSubject.create()
    val screenStream = screenStreamSubject.hide()
    /**
     * A PublishSubject keeps no history, so answers are uploaded only if subscribe() already ran
     * with showPhqGadSurvey true.
     */
    private val submitResponsesSubject: Subject<List<PhqGadResponseChoice>> = PublishSubject.create()
    private val submitPreDiabetesResponsesSubject: Subject<PreDiabetesAnswers> = PublishSubject.create()
    /**
     * A BehaviorSubject, so an observer that subscribes late still receives the most recent load
     * or upload result.
     */
    private val networkRequestSubject: Subject<Result<Unit>> = BehaviorSubject.create()
    val networkRequestStream = networkRequestSubject.hide()
    var showPhqGadSurvey = false
    var showPrediabetesSurvey = false
    var isFromBackPress = false

    /**
     * Resumes at the first unanswered question, or at the last question if all are answered. For
     * example, with three questions of which the first two are answered, it returns index 2. If
     * the list is not loaded or is empty, it returns Finish.
     */
    private fun getLastPhqGadQuestion(): QuestionnaireScreen {
        val lastQuestionNotAnswered = allQuestionsSubject.value?.firstOrNull { it.selectedChoice == null }
            ?: allQuestionsSubject.value?.lastOrNull()
        return lastQuestionNotAnswered?.let {
            QuestionnaireScreen.MultiChoiceQuestionScreen(lastQuestionNotAnswered)
        } ?: QuestionnaireScreen.Finish
    }

    /**
     * Same resume rule as the PhqGad version, applied to the pre-diabetes list; it is used when
     * going back from the completion screen.
     */
    private fun getLastPrediabetesQuestion(): QuestionnaireScreen {
        val lastQuestionNotAnswered: PreDiabetesQuestionWrapper? = allPreDiabetesQuestionsSubject.value?.firstOrNull { it.preDiabetesChoice == null }
            ?: allPreDiabetesQuestionsSubject.value?.lastOrNull()
        return lastQuestionNotAnswered?.let {
            QuestionnaireScreen.PreDiabetesQuestion(lastQuestionNotAnswered)
        } ?: QuestionnaireScreen.Finish
    }

    private fun loadPhqGadQuestionnaire() {
        val loadedQuestions = allQuestionsSubject.value
        if (loadedQuestions == null) {
            // Each question is wrapped with its list position, which onBackPressed and
            // onChoiceSelected later use as an index. Any stream error ends the flow on Finish.
            manager.getQuestions()
                .mapResult { questions ->
                    questions.mapIndexed { index, question -> QuestionSnapshot(index, question) }
                }
                .distinctUntilChanged()
                .subscribeBy(
                    onError = { screenStreamSubject.onNext(QuestionnaireScreen.Finish) },
                    onNext = { questionsResult ->
                        networkRequestSubject.onNext(questionsResult.map { Unit })
                        questionsResult.bind({ questions ->
                            allQuestionsSubject.onNext(questions)
                            showFirstPhqGadQuestion(questions)
                        })
                    }
                ).addTo(compositeDisposable)
        } else {
            showFirstPhqGadQuestion(loadedQuestions)
        }
    }

    /**
     * Question items are sorted by order and wrapped. The rest of the class indexes this list by
     * order, so orders must run 0, 1, 2 to match positions. If toOptional yields null, nothing is
     * cached and no screen is emitted.
     */
    private fun loadPrediabetesQuestionnaire() {
        val loadedQuestions = allPreDiabetesQuestionsSubject.value
        if (loadedQuestions == null) {
            manager.getPreDiabetesQuestions()
                .subscribeBy(
                    onError = { screenStreamSubject.onNext(QuestionnaireScreen.Finish) },
                    onNext = { questionsResult ->
                        networkRequestSubject.onNext(questionsResult.map { Unit })
                        questionsResult.toOptional()?.items?.sortedBy { it.order }?.map {
                            PreDiabetesQuestionWrapper(it)
                        }?.let { questions ->
                            allPreDiabetesQuestionsSubject.onNext(questions)
                            showFirstPrediabetesQuestion(questions)
                        }
                    }
                ).addTo(compositeDisposable)
        } else {
            showFirstPrediabetesQuestion(loadedQuestions)
        }
    }

    /**
     * An empty question list goes straight to Finish.
     */
    internal fun showFirstPhqGadQuestion(questions: List<QuestionSnapshot>) {
        val firstQuestion = questions.firstOrNull()
        if (firstQuestion != null) {
            screenStreamSubject.onNext(QuestionnaireScreen.MultiChoiceQuestionScreen(firstQuestion))
        } else {
            screenStreamSubject.onNext(QuestionnaireScreen.Finish)
        }
    }

    private fun showFirstPrediabetesQuestion(questions: List<PreDiabetesQuestionWrapper>) {
        val firstQuestion = questions.firstOrNull()
        if (firstQuestion != null) {
            screenStreamSubject.onNext(QuestionnaireScreen.PreDiabetesQuestion(firstQuestion))
        } else {
            screenStreamSubject.onNext(QuestionnaireScreen.Finish)
        }
    }

    /**
     * Chooses the previous screen from the type of the current one. Any other screen, or a missing
     * or empty list, falls back to Finish.
     */
    fun onBackPressed() {
        val screenToShow = when (screenStreamSubject.value) {
            is QuestionnaireScreen.MultiChoiceQuestionScreen -> {
                allQuestionsSubject.value?.takeIf(List<QuestionSnapshot>::isNotEmpty)?.let { questions ->
                    val currentScreen = screenStreamSubject.value as QuestionnaireScreen.MultiChoiceQuestionScreen
                    when (currentScreen.questionSnapshot.index) {
                        // From the first PhqGad question, back leads to the pre-diabetes
                        // completion screen if that survey ran, and otherwise to Finish.
                        0 -> {
                            if (showPrediabetesSurvey) QuestionnaireScreen.PreDiabetesComplete else QuestionnaireScreen.Finish
                        }
                        else -> {
                            QuestionnaireScreen.MultiChoiceQuestionScreen(questions[currentScreen.questionSnapshot.index - 1])
                        }
                    }
                } ?: QuestionnaireScreen.Finish
            }
            is QuestionnaireScreen.PreDiabetesQuestion -> {
                allPreDiabetesQuestionsSubject.value?.takeIf(List<PreDiabetesQuestionWrapper>::isNotEmpty)?.let { questions ->
                    val currentScreen = screenStreamSubject.value as QuestionnaireScreen.PreDiabetesQuestion
                    val newIndex = currentScreen.preDiabetesQuestion.preDiabetesQuestion.order
                    when (newIndex) {
                        0 -> {
                            QuestionnaireScreen.PreDiabetesIntro
                        }
                        else -> {
                            // Example: a male user on order 2 gets adjusted index 1, which becomes
                            // 0, so the auto-answered order-1 question is skipped.
                            var adjustedIndex = newIndex - 1
                            // Male users never saw the second question, so step back past it
                            if (isMale && adjustedIndex == 1) {
                                adjustedIndex -= 1
                            }
                            QuestionnaireScreen.PreDiabetesQuestion(questions[adjustedIndex])
                        }
                    }
                } ?: QuestionnaireScreen.Finish
            }
            is QuestionnaireScreen.PreDiabetesComplete -> {
                // Returns to the first unanswered pre-diabetes question, or the last one if all
                // are answered.
                getLastPrediabetesQuestion()
            }
            else -> {
                QuestionnaireScreen.Finish
            }
        }
        screenStreamSubject.onNext(screenToShow)
    }

    fun onChoiceSelected(snapshot: QuestionSnapshot, choice: PhqGadResponseChoice) {
        // The choice is written onto the shared snapshot inside the cached list, so earlier
        // answers survive moving back and forth.
        snapshot.selectedChoice = choice
        val nextQuestionIndex = snapshot.index + 1

        allQuestionsSubject.value?.let {
            // Example: with 9 questions, answering index 8 gives next index 9, which is out of
            // range, so the answers are submitted. mapNotNull leaves out any question that has no
            // answer.
            if (nextQuestionIndex in it.indices) {
                screenStreamSubject.onNext(QuestionnaireScreen.MultiChoiceQuestionScreen(it[nextQuestionIndex]))
            } else {
                val choices = it.mapNotNull { it.selectedChoice }
                submitResponsesSubject.onNext(choices)
            }
        }
    }

    /**
     * If no PhqGad survey follows, the flow finishes with a null result.
     */
    fun showScreenAfterPrediabetesSurvey() {
        if (showPhqGadSurvey) {
            loadPhqGadQuestionnaire()
        } else {
            screenStreamSubject.onNext(QuestionnaireScreen.FinishQuestionnaire(null))
        }
    }

    /**
     * Wires only the upload pipelines whose flags are set. switchMap drops the result of an
     * earlier upload still in flight when a new submission arrives. It then emits the starting
     * screen.
     */
    override fun subscribe() {
        if (showPhqGadSurvey) {
            submitResponsesSubject
                .switchMap(manager::addQuestionnaireResponse)
                .subscribeBy(
                    onError = { screenStreamSubject.onNext(QuestionnaireScreen.Finish) },
                    onNext = { phqGadResult ->
                        networkRequestSubject.onNext(phqGadResult.map { Unit })
                        phqGadResult.bind({ questionResult ->
                            screenStreamSubject.onNext(QuestionnaireScreen.FinishQuestionnaire(questionResult))
                        })
                    }
                ).addTo(compositeDisposable)
        }

        if (showPrediabetesSurvey) {
            submitPreDiabetesResponsesSubject
                .switchMap(manager::addPreDiabetesQuestionnaireResponse)
                .subscribeBy(
                    onError = { screenStreamSubject.onNext(QuestionnaireScreen.Finish) },
                    onNext = { preDiabetesResult ->
                        networkRequestSubject.onNext(preDiabetesResult.map { Unit })
                        preDiabetesResult.bind({
                            screenStreamSubject.onNext(QuestionnaireScreen.PreDiabetesComplete)
                        })
                    }
                ).addTo(compositeDisposable)
        }

        if (isFromBackPress) {
            if (showPhqGadSurvey) {
                // getLastPhqGadQuestion yields Finish if the PhqGad questions were never loaded.
                screenStreamSubject.onNext(getLastPhqGadQuestion())
            } else {
                screenStreamSubject.onNext(QuestionnaireScreen.PreDiabetesComplete)
            }
        } else {
            if (showPrediabetesSurvey) {
                screenStreamSubject.onNext(QuestionnaireScreen.PreDiabetesIntro)
            } else {
                loadPhqGadQuestionnaire()
            }
        }
    }

    fun onChoiceSelected(preDiabetesQuestion: PreDiabetesQuestion, choice: PreDiabetesChoice) {
        // singleOrNull yields null when no question, or more than one, has this key, and then the
        // choice is ignored.
        allPreDiabetesQuestionsSubject.value?.singleOrNull { it.preDiabetesQuestion.key == preDiabetesQuestion.key }?.let { foundChoice ->
            foundChoice.preDiabetesChoice = choice
            val nextQuestionIndex = preDiabetesQuestion.order + 1

            allPreDiabetesQuestionsSubject.value?.let {
                if (preDiabetesQuestion.order == 0) {
                    // Recomputed each time the first question is answered, so changing that answer
                    // after going back updates it.
                    isMale = choice.order == 0
                    // Male users get the next question answered automatically with its second choice
                    if (isMale) {
                        val gender = it[nextQuestionIndex].preDiabetesQuestion
                        // The recursive call stores the automatic answer and moves on to the
                        // question after it. The return stops this call from also showing the
                        // auto-answered question.
                        onChoiceSelected(gender, gender.choices[1])
                        return
                    }
                }
                if (nextQuestionIndex in it.indices) {
                    screenStreamSubject.onNext(QuestionnaireScreen.PreDiabetesQuestion(it[nextQuestionIndex]))
                } else {
                    submitPreDiabetesResponsesSubject.onNext(
                        PreDiabetesAnswers(loginManager.loggedInUserUrn!!, it.map {
                            it.toPreDiabetesChoiceSelection()
                        })
                    )
                }
            }
        }
    }

    override fun dispose() {
        // clear() leaves the container usable, so a later subscribe() can add new subscriptions.
        compositeDisposable.clear()
    }

    /**
     * Null until the PhqGad questions have been loaded.
     */
    fun getNumOfPhqGadQuestions(): Int? {
        return allQuestionsSubject.value?.size
    }

    fun getUserName(): String? {
        return loginManager.loggedInUser?.firstName
    }

    fun loadPrediabetesSurvey() {
        loadPrediabetesQuestionnaire()
    }

    /**
     * Pushes the Null screen so the last real screen is no longer the stream's current value.
     */
    fun resetScreenSubject() {
        screenStreamSubject.onNext(QuestionnaireScreen.Null)
    }
}
