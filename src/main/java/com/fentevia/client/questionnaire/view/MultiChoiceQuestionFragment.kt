/*
 * Shows one multiple-choice questionnaire question as a list of choice rows and passes the user's
 * pick to the shared questionnaire view model. A question snapshot arrives in the fragment
 * arguments. onCreateView builds a per-question view model, which is fed by a subject that row
 * clicks push into. onResume then subscribes to the view model's selection stream, reports each
 * selection and redraws the rows. Injection and the activity cast happen in onAttach, before view
 * creation and animation.
 */
package com.fentevia.client.questionnaire.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import com.fentevia.client.animations.Direction
import com.fentevia.client.animations.MoveAnimation
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.programs.viewholdermodel.QuestionnaireChoiceHolderModel
import com.fentevia.client.questionnaire.NewQuestionnaireComponent
import com.fentevia.client.questionnaire.model.PhqGadQuestionChoice
import com.fentevia.client.questionnaire.viewmodel.MultiChoiceQuestionViewModel
import com.fentevia.client.questionnaire.viewmodel.QuestionSnapshot
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentMultiChoiceQuestionBinding

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

class MultiChoiceQuestionFragment: OnboardingHeaderFragment<FragmentMultiChoiceQuestionBinding>(FragmentMultiChoiceQuestionBinding::inflate) {

    companion object {
        private const val KEY_QUESTION = "KEY_QUESTION"

        private const val ANIMATION_DURATION = 500L

        /**
         * Stores the snapshot in the arguments bundle so the question survives fragment
         * recreation.
         */
        fun newInstance(questionSnapshot: QuestionSnapshot): MultiChoiceQuestionFragment {
            val fragment = MultiChoiceQuestionFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_QUESTION, questionSnapshot)
            }
            return fragment
        }
    }

    /**
     * Row click lambdas emit the clicked choice here; the view model receives it only through
     * hide(), so it can read but not emit.
     */
    private val selectedChoiceSubject: Subject<PhqGadQuestionChoice> = PublishSubject.create()

    private lateinit var choiceAdapter: DynamicRecyclerAdapter

    private lateinit var viewModel: MultiChoiceQuestionViewModel
    @Inject lateinit var questionnaireViewModel: QuestionnaireViewModel

    private lateinit var questionnaireActivity: MarkBackPressedActivity

    private fun updateViews() {
        val questionSnapshot = viewModel.questionSnapshot
        viewModel.run {
            // A row is marked selected when its order equals the snapshot's selected choiceIndex,
            // e.g. a selected index of 2 highlights the choice with order 2; with no selection
            // nothing matches.
            val models = questionSnapshot.question.choices.map {
                QuestionnaireChoiceHolderModel(
                    choice = it.text,
                    isSelected = questionSnapshot.selectedChoice?.choiceIndex == it.order,
                    onChoiceClick = { selectedChoiceSubject.onNext(it) }
                )
            }
            // Replaces every row on each call, which is how the highlight moves when this runs
            // again after a selection.
            choiceAdapter.updateHolderModels(models)
        }
    }

    override fun getDetail(context: Context): String {
        // Page numbers are one-based: snapshot index 0 is shown as page 1 of the PHQ/GAD question
        // count.
        return context.getString(R.string.onboarding_questionnaire_page_number, viewModel.questionSnapshot.index + 1, questionnaireViewModel.getNumOfPhqGadQuestions())
    }

    override fun getSubtitle(context: Context): String {
        return viewModel.questionSnapshot.question.text
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.multi_choice_questionnaire_title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        choiceAdapter = DynamicRecyclerAdapter(eventTracker)
        context.getComponent<NewQuestionnaireComponent>().inject(this)

        // Throws a ClassCastException if the host activity is not a MarkBackPressedActivity; its
        // backPressed flag drives onCreateAnimation.
        questionnaireActivity = activity as MarkBackPressedActivity
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // Slide right after a back press, left otherwise.
        val direction: Direction = if(questionnaireActivity.backPressed) Direction.RIGHT else Direction.LEFT
        // Only the entering animation clears the flag, so the next navigation slides left unless
        // another back press sets it.
        if (enter) {
            questionnaireActivity.backPressed = false
        }
        return MoveAnimation.create(direction, duration = MultiChoiceQuestionFragment.ANIMATION_DURATION, enter)
    }
    override val feature = "onboarding"

    override val screen = "survey"

    override val showUpButton = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        contentBinding.multiChoiceQuestionChoicesContainer.adapter = choiceAdapter

        // If the argument is missing or of the wrong type, the host activity is finished and the
        // bare view is returned without building the view model.
        val question = (arguments?.getSerializable(KEY_QUESTION) as? QuestionSnapshot) ?: run {
            activity?.finish()
            return binding.root
        }

        viewModel = MultiChoiceQuestionViewModel(question, selectedChoiceSubject.hide())
        // Starts the view model listening to click events before the first render.
        viewModel.subscribe()

        updateViews()

        return binding.root
    }

    override fun onDestroyView() {
        contentBinding.multiChoiceQuestionChoicesContainer.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Held in onResumeDisposables, so selections are handled only while resumed. Each emission
        // pairs the question with its choice, which is reported before the rows redraw on the main
        // thread.
        onResumeDisposables.add(viewModel.choiceSelected.observeOnMainThread().subscribeBy(
            onNext = { (question, choice) ->
                questionnaireViewModel.onChoiceSelected(question, choice)
                updateViews()
            },
            onError = this::logError
        ))
    }
}
