/*
 * Shows the onboarding "program matching" animation while programs load, then passes the result to
 * the shared ProgramsContainerState. Dependencies are injected in onAttach, and then the view
 * model is built from them and from a flag read from the arguments. Each resume subscribes the
 * view model and its programs stream. Each pause disposes the view model. Errors show a toast but
 * still end loading, so onboarding moves on.
 */
package com.fentevia.client.programs.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.announce
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.viewmodel.ProgramsLoadingViewModel
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingLoadingBinding

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class ProgramsLoadingFragment : ScreenTrackingFragment<FragmentOnboardingLoadingBinding>(FragmentOnboardingLoadingBinding::inflate) {
    override val feature = "onboarding"
    override val screen = "program_loading"
    override val showToolbar = false

    @Inject lateinit var programsContainerState: ProgramsContainerState
    @Inject lateinit var programsRxManager: ProgramsRxManager

    private lateinit var viewModel: ProgramsLoadingViewModel

    override fun onAttach(context: Context) {
        // Injection has to happen before the view model is built below, because that step reads
        // programsRxManager. If the activity does not supply a NewProgramsComponent, nothing is
        // injected, and that read throws on the uninitialized lateinit.
        activity?.let {
            (it as? ActivityComponentProvider<*>)?.let { activityComponentProvider ->
                (activityComponentProvider.component as? NewProgramsComponent)?.inject(this)
            }
        }
        super.onAttach(context)
        // A missing arguments bundle or key counts as false.
        viewModel = ProgramsLoadingViewModel(programsRxManager, arguments?.getBoolean(KEY_CBT_REJECTED_ERROR) ?: false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.progressBar.setAnimation(R.raw.animation_program_matching)
        binding.onboardingLoadingProgressMessage1.setText(R.string.programs_matching_text)

        return binding.root
    }

    override fun onPause() {
        viewModel.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.subscribe()
        // Stream errors and failures wrapped inside each emitted result go to the same handler.
        // Success forwards the programs together with the rejection flag.
        onResumeDisposables += viewModel.programs
            .observeOnMainThread()
            .subscribeBy(
                onError = ::logNetworkErrorWithUi,
                onNext = {
                    it.bind(
                        { programs -> programsContainerState.onLoadingFinished(programs, viewModel.cbtRejectedError) },
                        failure = ::logNetworkErrorWithUi
                    )
                }
            )

        binding.onboardingLoadingProgressMessage1.announce()
    }

    /**
     * After logging, the same rejection flag is forwarded as on success, so only the program list
     * differs.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        logError(error)

        Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()

        // Finish loading with an empty program list so the flow can continue
        programsContainerState.onLoadingFinished(Programs(emptyList(), false, false), viewModel.cbtRejectedError)
    }

    companion object {
        private const val KEY_CBT_REJECTED_ERROR = "KEY_CBT_REJECTED_ERROR"

        /**
         * The flag is kept in arguments rather than a field because Android restores arguments
         * when the fragment is recreated.
         */
        fun newInstance(cbtRejectedError: Boolean) = ProgramsLoadingFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean(KEY_CBT_REJECTED_ERROR, cbtRejectedError)
            }
        }
    }
}
