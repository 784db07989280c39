/*
 * Shows one action recommendation's headline template as a carousel page: a background image, body
 * text, optional sub-body text, and a start/resume button that gives way to a completion
 * animation. newInstance stores the recommendation and position in the arguments. onCreate injects
 * dependencies and reads those arguments, onCreateView fills the views and buttons, and onStart
 * subscribes to host events and clicks, adding each subscription to onStartDisposables. When the
 * host view model triggers completion for this page's URN, the page waits briefly, marks the
 * recommendation COMPLETE, plays the animation and reports back to the host when it ends.
 */
package com.fentevia.client.home.view

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.addTo
import com.fentevia.client.extensions.animateVisibility
import com.fentevia.client.extensions.isEllipsized
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.home.model.ActionContext
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ActionRecommendationContext
import com.fentevia.client.home.model.HeadlineTextTemplate
import com.fentevia.client.home.model.HomeCarouselPageViewModel
import com.fentevia.client.home.model.HomeTabViewModel
import com.fentevia.client.home.model.RecommendedDialogTextTemplate
import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.util.AnimationLoader
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHomeCarouselPageHeadlineBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class HomeCarouselPageHeadlineFragment : ScreenTrackingFragment<FragmentHomeCarouselPageHeadlineBinding>(FragmentHomeCarouselPageHeadlineBinding::inflate),
    HomeTabFragment.CarouselPageElement,
    RecommendedDialogActionListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var hostViewModel: HomeTabViewModel

    @Inject
    lateinit var animationLoader: AnimationLoader

    private var actionData: HeadlineTextTemplate? = null
    lateinit var viewModel: HomeCarouselPageViewModel
    /**
     * Can be assigned from outside before onCreate, in which case the serialized argument is not
     * read.
     */
    override var actionRecommendation: ActionRecommendation? = null
    private var position: Int? = null

    override val feature = TrackableComponent.Name.ACTION_RECOMMENDATION.value
    override val screen = "now_tab"
    override val shouldConfigureTopBars = false

    /**
     * True when either the body or the sub-body text view is ellipsized; it reads the binding, so
     * it is only usable while the view exists.
     */
    private val isContentEllipsized
        get() = arrayOf(
            binding.actionHeroHeadlineTextBody,
            binding.actionHeroHeadlineTextSubBody
        ).any {
            it.isEllipsized()
        }

    /**
     * Adds an action context and the recommendation's own contexts to the base contexts, but only
     * when a recommendation is present.
     */
    override val trackingContexts: List<VidaContext>
        get() = if (actionRecommendation != null) {
            super.trackingContexts + listOf(ActionContext(actionRecommendation!!, position)) + ActionRecommendationContext.getActionRecommendationContexts(actionRecommendation!!, position)
        } else {
            super.trackingContexts
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because hostViewModel is needed two lines later to build the page
        // view model.
        Injector.getHomeTabComponent().inject(this)
        super.onCreate(savedInstanceState)

        viewModel = HomeCarouselPageViewModel(hostViewModel)

        // A recommendation set before onCreate takes precedence over the KEY_RECOMMENDATION
        // argument.
        if (actionRecommendation == null) {
            actionRecommendation = arguments?.getSerializable("KEY_RECOMMENDATION") as? ActionRecommendation
        }

        actionData = actionRecommendation?.uiData?.headlineTextTemplate
        // Bundle.getInt gives 0 when the key is absent, so position is null only when there are no
        // arguments at all.
        position = arguments?.getInt("KEY_POSITION")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass, built with the binding's inflate function, is called first; the binding
        // is read only after this call.
        super.onCreateView(inflater, container, savedInstanceState)

        actionData?.let {
            setupViews(it)
        }

        // The current status decides whether the page shows the action button or the completed
        // state.
        actionRecommendation?.let { actionRecommendation ->
            updateButtons(actionRecommendation.status)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        hostViewModel.triggerCompletionAnimation
            .observeChangesOnMainThread()
            .subscribeBy(
                onError = {
                    logError(it)
                },
                onNext = {
                    // Mark this recommendation complete after a short delay, or report the animation as finished if it already is
                    if (it == actionRecommendation?.urn?.urn) {
                        // A page that is not yet complete is switched to COMPLETE after a delay.
                        // An already complete page plays no new animation, so the host is told at
                        // once that the animation has finished.
                        if (actionRecommendation?.status != ActionRecommendationStatus.COMPLETE) {
                            runOnHandler(0.25f) {
                                // The status change is kept on a copied recommendation so later
                                // clicks and tracking see COMPLETE.
                                actionRecommendation = (actionRecommendation as? ServerActionRecommendation)?.copy(status = ActionRecommendationStatus.COMPLETE)
                                updateButtons(ActionRecommendationStatus.COMPLETE)
                            }.addTo(onStartDisposables)
                        } else {
                            hostViewModel.notifyAnimationFinished(it)
                        }
                    }
                }
            ).addTo(onStartDisposables)

        // Tapping the page opens the full-text dialog only when some text is truncated; otherwise
        // the tap does nothing.
        binding.root.clicks()
            .subscribeBy {
                if (isContentEllipsized) {
                    showRecommendedDialog()
                }
            }
            .addTo(onStartDisposables)

        // Sends a START click with the current recommendation, which may already be the copy
        // marked COMPLETE.
        binding.actionHeroHeadlineTextActionButton.clicks()
            .subscribeBy {
                viewModel.onCarouselPageClick(HomeTabViewModel.ClickType.START, actionRecommendation)
            }
            .addTo(onStartDisposables)
    }

    override val actionUrn: UniqueResourceName?
        get() = actionRecommendation?.urn

    /**
     * Fills the static content from the template; the button state is handled separately by
     * updateButtons.
     */
    private fun setupViews(actionData: HeadlineTextTemplate) {
        actionData.backgroundImage?.let { url ->
            imageLoader.load(url, binding.actionHeroHeadlineTextBackgroundImage)
        }

        binding.actionHeroHeadlineTextBody.text = actionData.bodyText

        val subBodyText = actionData.subBodyText
        if (subBodyText != null) {
            // The sub-body is hidden with GONE when the template has no sub-body text, so it takes
            // no space.
            binding.actionHeroHeadlineTextSubBody.visibility = View.VISIBLE
            binding.actionHeroHeadlineTextSubBody.text = subBodyText
        } else {
            binding.actionHeroHeadlineTextSubBody.visibility = View.GONE
        }
        // Uses the template's sub-body style when there is one, and Font_Body_Regular otherwise.
        val style: Int = (if (actionData.subBodyStyle != null) actionData.subBodyStyle!!.getStyle() else R.style.Font_Body_Regular)
        TextViewCompat.setTextAppearance(binding.actionHeroHeadlineTextSubBody, style)
        // The color is set after the text appearance, which may carry its own text color, so the
        // sub-body always ends up white.
        binding.actionHeroHeadlineTextSubBody.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_primary))
    }

    /**
     * The dialog's call-to-action starts the action the same way the page's own button does.
     */
    override fun onCTAClicked() {
        viewModel.onCarouselPageClick(HomeTabViewModel.ClickType.START, actionRecommendation)
    }

    private fun showRecommendedDialog() {
        val imageUrl = actionData?.backgroundImage
        // The dialog receives the same template fields as the page, with an empty body when there
        // is no template.
        val bodyText = actionData?.bodyText ?: ""
        val buttonText = actionData?.buttonText
        val subBodyText = actionData?.subBodyText
        val subBodyStyle = actionData?.subBodyStyle
        val dialog = RecommendedDialog.getInstance(RecommendedDialogTextTemplate("", bodyText, subBodyText, buttonText, subBodyStyle, imageUrl))
        // Shown through the child fragment manager, so the dialog is tied to this fragment, and
        // with no tag.
        dialog.show(childFragmentManager, null)
    }

    /**
     * For COMPLETE, the button is hidden, the completed text fades in and the completion animation
     * plays. Any other status shows the button. Its label is the template's buttonText if set;
     * otherwise IN_PROGRESS gets action_resume and other statuses get action_start. For example,
     * IN_PROGRESS with no buttonText shows the resume label.
     */
    private fun updateButtons(status: ActionRecommendationStatus) {
        when (status) {
            ActionRecommendationStatus.COMPLETE -> {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when the animation appears.
                binding.actionHeroHeadlineTextActionButton.visibility = View.INVISIBLE
                binding.actionHeroHeadlineTextCompletedAnimation.visibility = View.VISIBLE
                binding.actionHeroHeadlineTextCompletedText.animateVisibility(View.VISIBLE)
                // Each call adds another listener. When the animation ends, the host is told so it
                // can go on after the completion.
                binding.actionHeroHeadlineTextCompletedAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        hostViewModel.notifyAnimationFinished(actionRecommendation!!.urn.urn)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                binding.actionHeroHeadlineTextCompletedAnimation.playAnimation()
            }
            else -> {
                val buttonLabel: CharSequence = if (actionData != null && actionData!!.buttonText != null) {
                    actionData!!.buttonText as CharSequence
                } else {
                    if (status == ActionRecommendationStatus.IN_PROGRESS) binding.root.context.getText(R.string.action_resume) else binding.root.context.getText(R.string.action_start)
                }
                binding.actionHeroHeadlineTextActionButton.text = buttonLabel
                binding.actionHeroHeadlineTextActionButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Appends the URN so log output can tell carousel pages apart.
     */
    override fun toString(): String {
        return super.toString() + ": actionUrn=" + actionUrn
    }

    companion object {
        /**
         * Uses the same argument keys that onCreate reads back.
         */
        fun newInstance(recommendation: ActionRecommendation, position: Int): HomeCarouselPageHeadlineFragment {
            val fragment = HomeCarouselPageHeadlineFragment()
            val args = Bundle().apply {
                putSerializable("KEY_RECOMMENDATION", recommendation)
                putInt("KEY_POSITION", position)
            }

            fragment.arguments = args

            return fragment
        }
    }
}
