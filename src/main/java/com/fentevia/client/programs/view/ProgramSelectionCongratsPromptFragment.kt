/*
 * Shows a congratulation screen after a program is chosen, built from a `Program` passed in
 * through the fragment arguments. `onAttach` injects the image loader, the shared
 * `ProgramsContainerState` and the Rx manager from the activity's `NewProgramsComponent`. These
 * must be present before `feature` or `setupViews` read them. The view fills in the program icon
 * and title, colours the title text, and shows a description only outside the add-program flow.
 * Pressing the bottom button reports to the container state that the prompt was shown.
 */
package com.fentevia.client.programs.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.updateNullableOrEmptyText
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingInfoBinding

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ProgramSelectionCongratsPromptFragment : ScreenTrackingFragment<FragmentOnboardingInfoBinding>(FragmentOnboardingInfoBinding::inflate) {

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var programsContainerState: ProgramsContainerState
    @Inject lateinit var programsRxManager: ProgramsRxManager

    /**
     * This reads the injected `programsContainerState`, so it fails with an uninitialized-lateinit
     * error if injection was skipped in `onAttach`.
     */
    override val feature: String
        get() = if (programsContainerState.addProgramFlowType.isAddingProgram()) {
            "personalized_program"
        } else {
            "onboarding"
        }
    override val screen = "program_welcome"
    override val topBarsColor = R.color.white_tertiary

    override val showToolbar = false

    companion object {

        private const val KEY_PROGRAM = "KEY_PROGRAM"

        /**
         * The program is stored as a serializable argument, and the framework keeps fragment
         * arguments across recreation.
         */
        fun newInstance(program: Program): ProgramSelectionCongratsPromptFragment {
            val fragment = ProgramSelectionCongratsPromptFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_PROGRAM, program)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // If the activity is not an `ActivityComponentProvider` or its component is not a
        // `NewProgramsComponent`, injection is silently skipped.
        activity?.let {
            ((it as? ActivityComponentProvider<*>)?.component as? NewProgramsComponent)?.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // If the argument is absent or not a `Program`, the layout is returned with no program
        // data filled in.
        val program = arguments?.getSerializable(KEY_PROGRAM) as? Program
        program?.let { setupViews(it) }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The render signal is emitted on every start, not only the first.
        screenDidRender.onNext(true)
    }

    fun setupViews(program: Program) = with(binding) {
        imageLoader.load(program.icon.value, onboardingInfoImage)

        onboardingInfoCheckmark.visibility = View.VISIBLE

        val titleString = SpannableString(requireContext().getString(R.string.you_are_in_a_vida_health_program, program.title))
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purple_secondary))
        // `indexOf` finds the title's first occurrence in the formatted string. For example, a
        // 5-character title found at index 10 gets the purple span over positions 10 to 15.
        val start = titleString.indexOf(program.title)
        titleString.setSpan(colorSpan, start, start + program.title.length, 0)

        onboardingInfoTitle.text = titleString

        // Passing null while in the add-program flow leaves it to `updateNullableOrEmptyText` to
        // handle the empty description.
        val description = if (!programsContainerState.addProgramFlowType.isAddingProgram()) {
            getString(R.string.great_pick_program)
        } else {
            null
        }
        onboardingInfoDescription.updateNullableOrEmptyText(description)

        // Only group programs change the button label; other styles keep the text set by the
        // layout.
        if (program.programStyle == ProgramStyle.GROUP) {
            onboardingInfoBottomButton.text = getString(R.string.continue_with_group_program)
        }

        onboardingInfoBottomButton.setOnClickListener {
            programsContainerState.onCongratsPromptDisplayed()
        }
    }
}
