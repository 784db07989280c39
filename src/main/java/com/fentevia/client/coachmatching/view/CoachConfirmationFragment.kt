/*
 * Shows a confirmation screen for the coach card passed in through navigation arguments and lets
 * the user confirm the change or, when switching coaches, keep the current one. onCreateView
 * builds a CoachConfirmationViewModel wired to the activity's CoachListRichCardDataViewModel and
 * fills the onboarding layout. onResume subscribes to the model's selection results and keep-coach
 * clicks, and onDestroyView disposes the model. The viewModel field is set only when the activity
 * supplies a coach list model; otherwise the screen pops back, and the later lifecycle methods
 * check whether it was initialized.
 */
package com.fentevia.client.coachmatching.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fentevia.client.coachmatching.CoachListRichCardDataViewModel
import com.fentevia.client.coachmatching.CoachMatchingActivityType
import com.fentevia.client.coachmatching.CoachMatchingActivityTypeProvider
import com.fentevia.client.coachmatching.model.CoachConfirmationViewModel
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModelProvider
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentOnboardingInfoBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CoachConfirmationFragment :
    ScreenTrackingFragment<FragmentOnboardingInfoBinding>(FragmentOnboardingInfoBinding::inflate) {

    @Inject lateinit var actionHeroManager: ActionHeroManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var vidaToastHelper: VidaToastHelper

    private val args: CoachConfirmationFragmentArgs by navArgs()
    private lateinit var viewModel: CoachConfirmationViewModel

    /**
     * Null when the activity does not implement RichCardDataViewModelProvider; the lazy value is
     * first read in onCreateView.
     */
    internal val richCardDataViewModel by lazy {
        (activity as? RichCardDataViewModelProvider)?.richCardDataViewModel
    }
    /**
     * Null when the fragment has no context at first use, so every dialog call goes through a safe
     * call.
     */
    internal val savingDialog by lazy { context?.let(::VidaSpinnerDialog) }

    override val showUpButton: Boolean = true
    override val topBarsColor: Int = R.color.white_tertiary
    override val screen = "match_confirmation"
    /**
     * Falls back to "coach_matching" when the activity is not a CoachMatchingActivityTypeProvider
     * or its featureName is null.
     */
    override val feature: String
        get() = (activity as? CoachMatchingActivityTypeProvider)?.featureName ?: "coach_matching"

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are already set while the
        // base class attaches.
        Injector.getCoachMatchingComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the base call is discarded; binding.root is returned at the end
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        (richCardDataViewModel as? CoachListRichCardDataViewModel)?.let { richCardDataViewModel ->
            val card = args.selectedCard
            val activityType = (activity as? CoachMatchingActivityTypeProvider)?.activityType
            // A null activity type counts as not switching, which hides the keep-current-coach
            // button.
            val isCoachSwitching = activityType == CoachMatchingActivityType.COACH_SWITCHING
            viewModel =
                CoachConfirmationViewModel(
                    card = card,
                    shouldAllowSkipAction = isCoachSwitching,
                    confirmCoachSelection = richCardDataViewModel::confirmCoachSelection,
                    selectCard = richCardDataViewModel::selectCard,
                )
            // The model is subscribed before the views are wired, so it is listening before any
            // button click can reach it.
            viewModel.subscribe()
            setupViews()
        } ?: run {
            // Without the coach list view model there is nothing to confirm, so go back to the list.
            logError(Throwable("richCardDataViewModel is null on CoachConfirmationFragment"))
            // Passing false for inclusive leaves switchableCoachesFragment itself on the back
            // stack as the visible screen.
            navigateSafely { findNavController().popBackStack(R.id.switchableCoachesFragment, false) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Skipped when the fallback branch ran and no model was ever created.
        if (::viewModel.isInitialized) viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!::viewModel.isInitialized) return
        // Subscriptions go into onResumeDisposables and are made again on every resume. The
        // result's bind picks one branch: success hides the spinner, finishes the activity and
        // tracks the confirm click; failure shows the error and returns to the coach list; empty
        // shows the saving spinner.
        viewModel.cardSelectionCompleted
            .observeOnMainThread()
            .subscribeBy(
                onError = ::logSelectionNetworkErrorWithUi,
                onNext = { cardSelectionResult ->
                    cardSelectionResult.bind(
                        {
                            savingDialog?.hideDialog()
                            activity?.finish()
                            trackClickEvent("confirm_change_coach")
                        },
                        failure = {
                            logSelectionNetworkErrorWithUi(it)
                            findNavController().popBackStack(R.id.switchableCoachesFragment, false)
                        },
                        empty = {
                            savingDialog?.showDialog()
                        },
                    )
                },
            )
            .addTo(onResumeDisposables)

        // Keeping the current coach simply finishes the activity; errors only log and show a
        // toast, without navigating.
        viewModel.keepCoachClicked
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    logError(it)
                    vidaToastHelper.showToast(R.string.coach_switching_select_error, 0)
                },
                onNext = {
                    activity?.finish()
                    trackClickEvent("keep_coach_button")
                },
            )
            .addTo(onResumeDisposables)
    }

    /**
     * The with block's last expression is the secondary button, which becomes the return value;
     * onCreateView ignores it.
     */
    private fun setupViews(): View? =
        with(binding) {
            onboardingInfoToolbarPlaceholder.visibility = View.GONE
            // The image is loaded only when the card has one; otherwise the view keeps its layout
            // default.
            viewModel.card.image?.let { onboardingInfoImage.let { view -> imageLoader.load(it, view) } }
            onboardingInfoTitle.text =
                getString(
                    R.string.coach_confirmation_title,
                    viewModel.card.title,
                )
            onboardingInfoDescription.text =
                getString(
                    R.string.coach_confirmation_description,
                    viewModel.card.title,
                )

            onboardingInfoBottomButton.setText(R.string.confirm_coach_change)
            onboardingInfoBottomButton.setOnClickListener { viewModel.handleSelectCoachClicks() }
            onboardingInfoSecondaryBottomButton.setText(R.string.coach_matching_keep_current_coach)
            onboardingInfoSecondaryBottomButton.setOnClickListener { viewModel.handleKeepCoachClicks() }
            onboardingInfoSecondaryBottomButton.visibility =
                if (viewModel.shouldAllowSkipAction) View.VISIBLE else View.GONE

            onboardingInfoSecondaryBottomButton
        }

    /**
     * Shared by the stream's onError and the result's failure branch, so the spinner is hidden on
     * either kind of failure.
     */
    internal fun logSelectionNetworkErrorWithUi(error: Throwable): Unit {
        logError(error)
        savingDialog?.hideDialog()
        vidaToastHelper.showToast(R.string.coach_switching_select_error, 0)
    }

    internal fun trackClickEvent(linkId: String) {
        // The screen name is passed as a literal that matches the screen property.
        eventTracker.trackClick(linkId, null, "match_confirmation", null, null, emptyList())
    }
}
