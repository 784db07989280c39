/*
 * Shows one pre-diabetes question as a list of choice rows and reports the chosen answer to the
 * shared questionnaire view model. The question wrapper travels in the arguments Bundle, and
 * onCreateView builds a PreDiabetesQuestionViewModel from it. Tapping a row pushes that choice
 * into a private subject. The view model reads the subject through a read-only view, and its
 * choiceSelected stream is observed from onResume onward. Each emission is forwarded to
 * questionnaireViewModel and redraws the rows. onAttach must run before onCreateView, because it
 * creates the adapter that the view installs.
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
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.onboarding.model.PreDiabetesChoice
import com.fentevia.client.onboarding.model.PreDiabetesQuestionWrapper
import com.fentevia.client.programs.viewholdermodel.QuestionnaireChoiceHolderModel
import com.fentevia.client.questionnaire.NewQuestionnaireComponent
import com.fentevia.client.questionnaire.viewmodel.PreDiabetesQuestionViewModel
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.healthcoach.databinding.FragmentMultiChoiceQuestionBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class PreDiabetesQuestionFragment : OnboardingHeaderFragment<FragmentMultiChoiceQuestionBinding>(FragmentMultiChoiceQuestionBinding::inflate) {

    companion object {
        private const val KEY_QUESTION = "KEY_QUESTION"

        private const val ANIMATION_DURATION = 500L

        /**
         * The wrapper is stored under KEY_QUESTION and read back in onCreateView.
         */
        fun newInstance(preDiabetesQuestion: PreDiabetesQuestionWrapper): PreDiabetesQuestionFragment {
            val fragment = PreDiabetesQuestionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_QUESTION, preDiabetesQuestion)
            }
            return fragment
        }
    }

    private lateinit var choiceAdapter: DynamicRecyclerAdapter

    @Inject
    lateinit var questionnaireViewModel: QuestionnaireViewModel

    private lateinit var viewModel: PreDiabetesQuestionViewModel
    /**
     * Row taps feed this subject; only the view model's output stream drives redraws.
     */
    private val selectedChoiceSubject: Subject<PreDiabetesChoice> = PublishSubject.create()

    override val showUpButton: Boolean = true

    override val feature = "onboarding"

    override val screen = "pre_diabetes_survey"

    private fun updateViews(newSelectedChoice: PreDiabetesChoice?) {
        // A non-null argument wins. Given null, as on the first draw from onCreateView, the answer
        // already stored in the wrapper is highlighted.
        val prevSelectedChoice = newSelectedChoice ?: viewModel.preDiabetesQuestion.preDiabetesChoice

        choiceAdapter.updateHolderModels(
            viewModel.preDiabetesQuestion.preDiabetesQuestion.choices.map { choice ->
                QuestionnaireChoiceHolderModel(
                    choice.text,
                    prevSelectedChoice?.surveyChoiceUrn == choice.surveyChoiceUrn
                ) {
                    // The tap only emits here. The highlight changes when the view model echoes
                    // the choice back through choiceSelected.
                    selectedChoiceSubject.onNext(choice)
                }
            }
        )
    }

    override fun getTitle(context: Context) = viewModel.preDiabetesQuestion.preDiabetesQuestion.text

    override fun getSubtitle(context: Context) = viewModel.preDiabetesQuestion.preDiabetesQuestion.additionalInfo

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The adapter is built at attach time because onCreateView assigns it to the list.
        choiceAdapter = DynamicRecyclerAdapter(eventTracker)

        (activity as? ActivityComponentProvider<*>)?.component?.let {
            (it as NewQuestionnaireComponent?)?.inject(this)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // A back press slides the screen RIGHT; forward navigation slides it LEFT.
        val direction = if (((activity as? QuestionnaireActivity)?.backPressed == true)) Direction.RIGHT else Direction.LEFT
        // Only the entering fragment clears the flag, so later transitions default to LEFT again.
        if (enter) {
            (activity as? QuestionnaireActivity)?.backPressed = false
        }
        return MoveAnimation.create(direction, ANIMATION_DURATION, enter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        contentBinding.multiChoiceQuestionChoicesContainer.adapter = choiceAdapter

        arguments?.getParcelable<PreDiabetesQuestionWrapper>(KEY_QUESTION)?.let {
            // hide() hands the view model a stream it can read but cannot push into.
            viewModel = PreDiabetesQuestionViewModel(it, selectedChoiceSubject.hide())
            viewModel.subscribe()
            updateViews(null)
        } ?: run {
            // Without a question argument there is nothing to show, so the host activity is
            // closed.
            activity?.finish()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The list container is disposed first, then the view model's subscriptions, before the
        // view is torn down.
        contentBinding.multiChoiceQuestionChoicesContainer.dispose()
        viewModel.dispose()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume. The pair's first value and the chosen choice
        // go to the questionnaire, and the choice also becomes the new highlight.
        onResumeDisposables.add(viewModel.choiceSelected.observeOnMainThread().subscribeBy(
            onNext = {
                questionnaireViewModel.onChoiceSelected(it.first, it.second)
                updateViews(it.second)
            },
            onError = { logError(it) }
        ))
    }
}
