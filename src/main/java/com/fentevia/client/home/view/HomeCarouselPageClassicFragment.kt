/*
 * Shows one action recommendation in the home carousel using the classic template: title,
 * estimated minutes, cropped image, an optional foreground image or animation, a type icon and a
 * start button whose label follows the recommendation's status. onCreate injects dependencies and
 * reads the recommendation and position from the arguments. onCreateView fills the views, onResume
 * binds click streams and onStart listens to the host view model's completion trigger. Start
 * clicks and the dialog's call to action both go to HomeCarouselPageViewModel, which wraps the
 * injected HomeTabViewModel. When the trigger names this page's URN, the page switches to its
 * completed state, plays the completion animation and reports the URN back to the host when the
 * animation ends.
 */
package com.fentevia.client.home.view

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.addTo
import com.fentevia.client.extensions.animateVisibility
import com.fentevia.client.extensions.isEllipsized
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.home.model.ActionContext
import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ActionRecommendationContext
import com.fentevia.client.home.model.ClassicTemplate
import com.fentevia.client.home.model.HomeCarouselPageViewModel
import com.fentevia.client.home.model.HomeTabViewModel
import com.fentevia.client.home.model.RecommendedDialogTextTemplate
import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.util.AnimationLoader
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHomeCarouselPageClassicBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class HomeCarouselPageClassicFragment : ScreenTrackingFragment<FragmentHomeCarouselPageClassicBinding>(
    FragmentHomeCarouselPageClassicBinding::inflate), HomeTabFragment.CarouselPageElement,
    RecommendedDialogActionListener {

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var animationLoader: AnimationLoader

  @Inject
  lateinit var hostViewModel: HomeTabViewModel

  /**
   * Built in onCreate after injection, because it wraps hostViewModel.
   */
  lateinit var viewModel: HomeCarouselPageViewModel

  /**
   * Taken from the arguments only when not already set, and replaced by a COMPLETE copy when the
   * completion trigger fires. The tracking contexts, actionUrn and both start paths read it.
   */
  override var actionRecommendation: ActionRecommendation? = null

  /**
   * Null only when the fragment has no arguments; Bundle.getInt returns 0 for a missing key.
   */
  private var position: Int? = null
  override val shouldConfigureTopBars: Boolean = false

  private fun setupViews(actionData: ClassicTemplate) {
    binding.actionTitle.text = actionData.title
    binding.actionEstimatedTime.text = actionData.duration?.let {
      context?.getString(R.string.action_recommendation_n_min, it.toInt())
    }
    imageLoader.load(actionData.croppedImage, binding.actionImage)
    // Nothing foreground-related is changed unless the asset and its path are present. The
    // extension runs from the last dot to the end, so "media/run.json" gives ".json" and the
    // animation view is used. A path with no dot gives index -1, which is coerced to 0, so the
    // whole path is compared and the image view is used.
    actionData.foregroundAsset?.let { asset ->
      asset.value?.let { path ->
        val extension = path.substring(path.lastIndexOf(".").coerceAtLeast(0), path.length)
        val isAnimation = extension == TYPE_ANIMATION

        // Exactly one of the two foreground views is left visible.
        binding.foregroundAnimation.isVisible = isAnimation
        binding.foregroundImage.isVisible = !isAnimation

        if (isAnimation) {
          animationLoader.load(path, binding.foregroundAnimation)
        } else {
          // The image loader is given the asset itself, not the extracted path.
          imageLoader.load(actionData.foregroundAsset, binding.foregroundImage)
        }
      }
    }
  }

  private fun showRecommendedDialog() {
    // The dialog heading falls back to an empty string, while the button text, motivation and
    // image may stay null.
    val heading = getActionData()?.title ?: ""
    val action = getActionData()?.buttonText
    val content = getActionData()?.insight?.motivation
    val image = getActionData()?.croppedImage
    val recommendedDialogText = RecommendedDialogTextTemplate(parentContentTitle = "", bodyText = heading, subBodyText = content, buttonText = action, backgroundImage = image)
    RecommendedDialog
        .getInstance(recommendedDialogText)
        .show(childFragmentManager, null)
  }

  /**
   * COMPLETE changes the views only while the fragment is visible; otherwise the call does
   * nothing. For every other status, the button label comes from the template's buttonText, then
   * the "got it" text for instant actions, then the plain start text.
   */
  private fun updateButtons(status: ActionRecommendationStatus) {
    when (status) {
      ActionRecommendationStatus.COMPLETE -> {
        if (isVisible) {
          binding.actionStart.animateVisibility(View.INVISIBLE)
          binding.completedText.animateVisibility(View.VISIBLE)
          binding.foregroundAnimation.isVisible = false
          binding.foregroundImage.isVisible = false
          binding.completedAnimation.isVisible = true
          // A new listener is added on each COMPLETE update. Its end callback dereferences the
          // recommendation's URN, so the recommendation must be set by the time the animation
          // ends.
          binding.completedAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
              hostViewModel.notifyAnimationFinished(actionRecommendation!!.urn.urn)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
          })
          binding.completedAnimation.playAnimation()
        }
      }
      ActionRecommendationStatus.IN_PROGRESS -> {
        binding.actionStart.visibility = View.VISIBLE
        binding.actionStart.text = binding.root.context.getText(R.string.action_resume)
      }
      else -> {
        binding.actionStart.visibility = View.VISIBLE
        if (getActionData()?.buttonText != null) {
          binding.actionStart.text = getActionData()?.buttonText
        } else {
          if (getActionData()?.actionDeepLink == ActionDeepLink.INSTANT_ACTION) {
            binding.actionStart.text = binding.root.context.getText(R.string.habits_got_it)
          } else {
            binding.actionStart.text = binding.root.context.getText(R.string.action_start)
          }
        }
      }
    }
  }

  /**
   * A null or unlisted type falls through to the setup icon.
   */
  private fun updateIcon(recommendationType: String?) {
    when (recommendationType) {
      "WATCH_VIDEO" -> binding.actionIcon.setImageResource(R.drawable.ic_carousel_video_type)
      "START_PLAYLIST" -> binding.actionIcon.setImageResource(R.drawable.ic_carousel_audio_type)
      "READ_CONTENT_CARD", "READ_LESSON", "READ_TOOL" -> binding.actionIcon.setImageResource(R.drawable.ic_carousel_read_type)
      "LOG_GROUP_METRIC", "LOG_METRIC", "PRACTICE_HABIT_ACTION", "SCHEDULE_CONSULT", "SET_PROGRAM_GOAL" -> binding.actionIcon.setImageResource(R.drawable.ic_carousel_boolean_type)
      else -> binding.actionIcon.setImageResource(R.drawable.ic_carousel_setup_type)
    }
  }

  /**
   * Adds an ActionContext plus the recommendation's own contexts to the base contexts, both tagged
   * with the carousel position. With no recommendation, nothing is added.
   */
  override val trackingContexts: List<VidaContext>
    get() = super.trackingContexts +
        (actionRecommendation?.run {
          listOf<VidaContext>(ActionContext(this, position)) +
              ActionRecommendationContext.getActionRecommendationContexts(this, position)
        } ?: listOf())

  override fun onCreate(savedInstanceState: Bundle?) {
    Injector.getHomeTabComponent().inject(this)
    super.onCreate(savedInstanceState)
    viewModel = HomeCarouselPageViewModel(hostViewModel)
    actionRecommendation = actionRecommendation ?: arguments?.getSerializable("KEY_RECOMMENDATION") as? ActionRecommendation
    position = arguments?.getInt("KEY_POSITION")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // The views are filled only when the recommendation carries a classic template. The icon and
    // buttons only need the recommendation itself.
    getActionData()?.let { setupViews(it) }
    actionRecommendation?.let {
      updateIcon(it.type)
      updateButtons(it.status)
    }
    return binding.root
  }

  override val feature = "home"
  override val screen = TrackableComponent.Name.ACTION_RECOMMENDATION.value

  override fun onResume() {
    super.onResume()
    // A root click opens the dialog only when the title is ellipsized, so the full title can be
    // read there as its heading.
    binding.root.clicks()
        .subscribeBy(onNext = {
          if (isContentEllipsized()) {
            showRecommendedDialog()
          }
        })
        .addTo(onResumeDisposables)
    binding.actionStart.clicks()
        .subscribeBy(onNext = {
          viewModel.onCarouselPageClick(HomeTabViewModel.ClickType.START, actionRecommendation)
        })
        .addTo(onResumeDisposables)
  }

  override fun onStart() {
    super.onStart()
    // Each emission is a URN. Only the page whose recommendation has that URN reacts.
    hostViewModel.triggerCompletionAnimation
        .observeChangesOnMainThread()
        .subscribeBy(onError = this::logError,
            onNext = { actionRecUrn ->
              if (actionRecUrn == actionRecommendation?.urn?.urn) {
                // A page that is already complete reports back at once, so the host is not left
                // waiting for an animation that will not play.
                if (actionRecommendation?.status == ActionRecommendationStatus.COMPLETE) {
                  hostViewModel.notifyAnimationFinished(actionRecUrn)
                } else {
                  // Mark the recommendation complete after a short delay, then play the completion state.
                  runOnHandler(0.25f) {
                    // Only a ServerActionRecommendation is copied with COMPLETE; any other
                    // type is kept as it is.
                    actionRecommendation =
                        (actionRecommendation as? ServerActionRecommendation)?.copy(
                            status = ActionRecommendationStatus.COMPLETE) ?: actionRecommendation
                    // The completed views are shown after the 0.25 delay. The delayed task is
                    // disposed together with the other onStart subscriptions.
                    updateButtons(ActionRecommendationStatus.COMPLETE)
                  }.addTo(onStartDisposables)
                }
              }
            }
        )
        .addTo(onStartDisposables)
  }

  /**
   * Replays the foreground animation only when the page becomes active and the animation view is
   * the visible foreground. A failure is logged rather than thrown.
   */
  override fun onStateChanged(active: Boolean) {
    if (active) {
      binding.foregroundAnimation.let {
        try {
          if (it.isVisible) {
            it.playAnimation()
          }
        } catch (throwable: Throwable) {
          logError(throwable)
        }
      }
    }
  }

  private fun getActionData(): ClassicTemplate? {
    // Null when either the recommendation or its UI data is missing.
    return actionRecommendation?.uiData?.classicTemplate
  }

  private fun isContentEllipsized(): Boolean {
    return binding.actionTitle.isEllipsized()
  }

  private fun logError(e: Throwable) {
    VLog.error(LOG_TAG, e.message, e)
  }

  override val actionUrn: UniqueResourceName?
    get() = actionRecommendation?.urn

  override fun onCTAClicked() {
    viewModel.onCarouselPageClick(HomeTabViewModel.ClickType.START, actionRecommendation)
  }

  override fun toString(): String {
    return "${super.toString()}: actionUrn=$actionUrn"
  }

  companion object {
    @JvmStatic
    fun newInstance(recommendation: ActionRecommendation, position: Int): HomeCarouselPageClassicFragment {
      val fragment = HomeCarouselPageClassicFragment()
      fragment.arguments = Bundle().apply {
        putSerializable("KEY_RECOMMENDATION", recommendation)
        putInt("KEY_POSITION", position)
      }
      return fragment
    }

    private val LOG_TAG: String = HomeCarouselPageClassicFragment::class.simpleName!!
    /**
     * Compared with the extension including its leading dot, as extracted in setupViews.
     */
    private const val TYPE_ANIMATION = ".json"
  }
}
