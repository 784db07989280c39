/*
 * Shows a crisis-line prompt in the programs flow, reusing the onboarding info layout, and drives
 * a view model built from the crisis program URN passed in the arguments. The Continue button is
 * forwarded to the view model. Its showCoachMatching stream opens coach matching for a result, and
 * the returned coach UUID is stored in the shared container state and used to create a program
 * instance. The program-creation and network-result streams show or hide a spinner, toast on
 * failure, and on creation success navigate through the container state. The view model is created
 * in onCreateView, so onStart and onResume depend on that having run.
 */
package com.fentevia.client.programs.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.viewmodel.ProgramsCrisisPromptViewModel
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingInfoBinding

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class ProgramsCrisisPromptFragment :
    ScreenTrackingFragment<FragmentOnboardingInfoBinding>(FragmentOnboardingInfoBinding::inflate) {
    override val feature = "onboarding"
    override val screen = "crisis_line"
    override val showToolbar = false
    override val topBarsColor = R.color.white_tertiary

    @Inject
    lateinit var programsManager: ProgramsRxManager

    @Inject
    lateinit var vidaToastHelper: VidaToastHelper

    @Inject
    lateinit var programsContainerState: ProgramsContainerState

    /**
     * Lazy, so the dialog is built on first use with the context at that moment; it stays null if
     * there is no context then, which is why every caller uses safe calls.
     */
    internal val savingDialog by lazy { context?.let { VidaSpinnerDialog(it) } }

    private lateinit var viewModel: ProgramsCrisisPromptViewModel

    /**
     * Shared failure path for both result streams: hides any open spinner, shows a short toast and
     * logs the error.
     */
    internal fun logNetworkErrorWithUi(error: Throwable) {
        savingDialog?.hideDialog()
        Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    /**
     * Only the coach matching request code is handled. An OK result with a non-null coach UUID
     * records the UUID in the container state and then starts program creation with it. A null
     * UUID does nothing. Any other result code finishes the host without data, but only if the
     * host is a ProgramsContainerActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            COACH_MATCHING_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val coachUuid = CoachMatchingActivity.getCoachUuid(data)
                    coachUuid?.let {
                        programsContainerState.scheduleConsultCoachUuid = it
                        viewModel.createProgramInstanceWithCoach(coachUuid)
                    }
                } else {
                    (activity as? ProgramsContainerActivity)?.finishWithoutData()
                }
            }
        }
    }

    /**
     * Injects the fields only when the host activity implements ActivityComponentProvider; its
     * component is cast to NewProgramsComponent, and a null component skips injection.
     */
    override fun onAttach(context: Context) {
        activity?.run {
            if (this is ActivityComponentProvider<*>) {
                (this.component as NewProgramsComponent?)?.inject(this@ProgramsCrisisPromptFragment)
            }
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        (arguments?.getSerializable(KEY_CRISIS_PROGRAM_URN) as? String)?.let {
            viewModel = ProgramsCrisisPromptViewModel(
                programsManager,
                it,
                programsContainerState.addProgramFlowType
            )
            viewModel.subscribe()
        }

        // Each emission launches coach matching with false and the view model's current program
        // URN, which may be null; the result comes back through onActivityResult under
        // COACH_MATCHING_REQUEST_CODE.
        onCreateViewDisposables += viewModel.showCoachMatching
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    logError(it)
                },
                onNext = {
                    val activityResultIntent =
                        CoachMatchingActivity.newInstance(requireContext(), false, viewModel.program?.urn?.urn)
                    startActivityForResult(activityResultIntent, COACH_MATCHING_REQUEST_CODE)
                }
            )

        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Subscribed anew on each resume. An empty state shows the spinner, and success hides it
        // and navigates with the program, which must already be non-null here because of the !!
        // assertion.
        onResumeDisposables += viewModel.programCreation
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    logNetworkErrorWithUi(it)
                },
                onNext = {
                    it.bind(
                        success = {
                            savingDialog?.hideDialog()
                            programsContainerState.navigateToScreenAfterCrisisProgramSelection(viewModel.program!!)
                        },
                        empty = {
                            savingDialog?.showDialog()
                        },
                        failure = {
                            logNetworkErrorWithUi(it)
                        }
                    )
                }
            )
    }

    override fun onStart() {
        super.onStart()

        // Handles the spinner and error toast the same way as program creation, but success only
        // hides the spinner and does not navigate.
        viewModel.networkResultObservable
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    logNetworkErrorWithUi(it)
                },
                onNext = {
                    it.bind(
                        success = {
                            savingDialog?.hideDialog()
                        },
                        empty = {
                            savingDialog?.showDialog()
                        },
                        failure = {
                            logNetworkErrorWithUi(it)
                        }
                    )
                }
            ).addTo(onStartDisposables)

        // Emitted after the start subscription is in place.
        screenDidRender.onNext(true)
    }

    fun setupViews() {
        binding.onboardingInfoImage.setImageResource(R.drawable.ic_cbt_crisis_prompt)
        binding.onboardingInfoTitle.setText(R.string.programs_crisis_prompt_title)
        binding.onboardingInfoDescription.setText(R.string.programs_crisis_prompt_description)
        binding.onboardingInfoDescription.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        binding.onboardingInfoBottomButton.setOnClickListener {
            viewModel.continueClicked()
        }
    }

    companion object {
        private const val KEY_CRISIS_PROGRAM_URN = "KEY_CRISIS_PROGRAM_URN"
        /**
         * Matched in onActivityResult to recognise the coach matching result.
         */
        private const val COACH_MATCHING_REQUEST_CODE = 0

        /**
         * The URN is stored as a Serializable and read back in onCreateView with a cast to String.
         */
        fun newInstance(crisisProgramUrn: String) = ProgramsCrisisPromptFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_CRISIS_PROGRAM_URN, crisisProgramUrn)
            }
        }
    }
}
