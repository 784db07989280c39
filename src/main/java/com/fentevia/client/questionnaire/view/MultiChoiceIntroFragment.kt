/*
 * Shows the survey intro screen, putting the user's name in the title, and its button asks the
 * shared QuestionnaireViewModel to load the prediabetes survey. The host activity must implement
 * MarkBackPressedActivity. Its backPressed flag chooses the slide direction of this fragment's
 * animations, and the flag is reset when this fragment enters.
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
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.questionnaire.NewQuestionnaireComponent
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentSurveyIntroBinding
import javax.inject.Inject

class MultiChoiceIntroFragment :
    ScreenTrackingFragment<FragmentSurveyIntroBinding>(FragmentSurveyIntroBinding::inflate) {

    private lateinit var questionnaireActivity: MarkBackPressedActivity

    @Inject
    lateinit var viewModel: QuestionnaireViewModel

    override val showUpButton = true
    override val topBarsColor: Int = R.color.white_tertiary
    override val feature: String = "onboarding"
    override val screen: String = "survey"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent<NewQuestionnaireComponent>().inject(this)
        // The cast runs on attach and throws ClassCastException if the host lacks
        // MarkBackPressedActivity; onCreateAnimation depends on this field being set.
        questionnaireActivity = this.activity as MarkBackPressedActivity
    }

    companion object {
        private const val ANIMATION_DURATION = 500L
        fun newInstance() = MultiChoiceIntroFragment()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // A true flag means the user went back, so the slide is RIGHT; otherwise it is LEFT, for
        // both entering and exiting.
        val direction = if (questionnaireActivity.backPressed) Direction.RIGHT else Direction.LEFT
        if (enter) {
            // Clearing on enter only means the next forward transition slides left again, unless a
            // new back press sets the flag.
            questionnaireActivity.backPressed = false
        }
        return MoveAnimation.create(direction, ANIMATION_DURATION, enter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getUserName's result fills the placeholder in the survey_intro_title string.
        binding.surveyPageTitle.text = getString(R.string.survey_intro_title, viewModel.getUserName())
        binding.surveyGetStartedButton.setOnClickListener {
            viewModel.loadPrediabetesSurvey()
        }
    }
}
