/*
 * Shows one action recommendation as a hero card and turns its start-button clicks into ActionHero
 * events. The recommendation and list position come from the fragment arguments; they fill in the
 * title, duration, images and a foreground asset that is either an animation or a still image. The
 * button label or completion state is then set from the recommendation's status. Clicks go from
 * the button into buttonClickSubject, through ActionHeroViewModel, and out on actionEvent, but
 * only while the fragment is resumed. Injection runs in onAttach, before onCreateView uses the
 * loaders.
 */
package com.fentevia.client.now.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.animateVisibility
import androidx.core.view.isVisible
import com.fentevia.client.global.Injector
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus.COMPLETE
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.now.model.ActionButtonType
import com.fentevia.client.now.model.ActionButtonType.START
import com.fentevia.client.home.model.ActionContext
import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.now.model.ActionHero
import com.fentevia.client.now.model.ActionHeroElement
import com.fentevia.client.now.model.ActionHeroViewModel
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ActionRecommendationContext
import com.fentevia.client.home.model.ClassicTemplate
import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.util.AnimationLoader
import com.fentevia.client.view.ComponentTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentActionHeroBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class ActionHeroFragment : ComponentTrackingFragment(), ActionHeroElement {
    lateinit var imageLoader: ImageLoader
    lateinit var animationLoader: AnimationLoader
    private lateinit var viewModel: ActionHeroViewModel
    private lateinit var binding: FragmentActionHeroBinding
    /**
     * Lives as long as the fragment, so each view model made in onCreateView reads from the same
     * subject.
     */
    private val buttonClickSubject = PublishSubject.create<ActionButtonType>()
    private val actionEventSubject = PublishSubject.create<ActionHero>()
    /**
     * hide() gives callers only an Observable, so they cannot push events into the subject
     * themselves.
     */
    override val actionEvent: Observable<ActionHero> = actionEventSubject.hide()

    /**
     * If this is already set when the view is built, setupViews does not read it from the
     * arguments; onStatusChanged may replace it with a copy.
     */
    var actionRecommendation: ActionRecommendation? = null
    private var actionData: ClassicTemplate? = null
    private var position: Int? = null

    /**
     * Holds only the subscription made in onResume; onPause clears it, so no ActionHero events are
     * sent while paused.
     */
    private val compositeDisposable : CompositeDisposable = CompositeDisposable()

    companion object {
        const val KEY_ACTION_ARG = "KEY_ACTION_ARG"
        private const val POS_ARG = "POS_ARG"
        // Compared with the text from the asset URI's last dot onward, so the dot is part of the
        // match.
        private const val TYPE_ANIMATION = ".json"

        @JvmStatic
        fun newInstance(actionRecommendation: ActionRecommendation, pos: Int): ActionHeroFragment {
            val args = Bundle()
            args.putSerializable(KEY_ACTION_ARG, actionRecommendation)
            args.putInt(POS_ARG, pos)

            val fragment = ActionHeroFragment()
            fragment.arguments = args
            return fragment
        }

        val LOG_TAG: String = ActionHeroFragment::class.java.name
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before super.onAttach.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentActionHeroBinding.inflate(inflater, container, false)
        binding.actionStart.clicks().subscribeBy { buttonClickSubject.onNext(START) }
        // The view model is built on the subject the click handler already feeds, and it is
        // subscribed before setupViews runs.
        viewModel = ActionHeroViewModel(buttonClickSubject)
        viewModel.subscribe()
        setupViews()
        return binding.root
    }

    override val id: TrackableComponent.Name = TrackableComponent.Name.ACTION_RECOMMENDATION
    override val containerId: String = "now_tab"
    /**
     * The ActionContext comes first, followed by the recommendation's own contexts; with no
     * recommendation nothing is tracked.
     */
    override val trackingContexts: List<VidaContext>
        get() = if(actionRecommendation != null) {
            (listOf(ActionContext(actionRecommendation!!, position)) + ActionRecommendationContext.getActionRecommendationContexts(actionRecommendation!!, position))
        } else {
            listOf()
        }

    override val actionUrn: UniqueResourceName?
        get() = actionRecommendation?.urn

    private fun setupViews() {
        // Parse the action data from the arguments only when it is not set yet
        if (actionRecommendation == null) {
            // The safe cast gives null if the argument is missing or of another type; actionData
            // then stays null and no fields are filled.
            actionRecommendation = arguments?.getSerializable(KEY_ACTION_ARG) as? ActionRecommendation
            actionData = actionRecommendation?.uiData?.classicTemplate
        }

        actionData?.run {
            binding.actionTitle.text = title

            // The duration is cut to a whole number of minutes, so 7.9 shows as 7; a null duration
            // clears the text.
            binding.actionEstimatedTime.text = duration?.let { context?.getString(R.string.action_recommendation_n_min, it.toInt())}

            binding.actionBehaviorTitle.text = parentContentTitle
            imageLoader.load(croppedImage, binding.actionCroppedImage)
            binding.actionDetailText.text = insight?.motivation
            imageLoader.load(icon, binding.actionIcon)
            foregroundAsset?.let { url ->
                url.value?.let { uri ->
                    val type = uri.substring(uri.lastIndexOf(".").coerceAtLeast(0), uri.length)
                    when (type) {
                        TYPE_ANIMATION -> {
                            binding.foregroundAnimation.visibility = View.VISIBLE
                            binding.actionForegroundAsset.visibility = View.GONE
                            animationLoader.load(uri, binding.foregroundAnimation)
                        }
                        else -> {
                            binding.foregroundAnimation.visibility = View.GONE
                            binding.actionForegroundAsset.visibility = View.VISIBLE
                            // Passes the asset object itself, not the uri string.
                            imageLoader.load(foregroundAsset, binding.actionForegroundAsset)
                        }
                    }
                }
            }
        }

        actionRecommendation?.status?.let {
            updateButtons(it)
        }

        if (position == null) {
             // The position is kept only once. Bundle.getInt gives 0 when the key is missing, so
             // this stays null only without arguments.
             position = arguments?.getInt(POS_ARG)
        }
    }

    private fun updateButtons(status: ActionRecommendationStatus) {
        // onStatusChanged and onResume can call this before the view exists; without the guard the
        // binding access would throw.
        if (!this::binding.isInitialized) return
        when (status) {
            COMPLETE -> {
                // On completion, the congratulation text replaces the motivation text shown in the
                // same view.
                val congratulation = actionData?.insight?.congratulation
                binding.actionDetailText.text = congratulation

                with(binding) {
                    // INVISIBLE keeps the button's space, so the layout does not shift when the
                    // completed views appear.
                    actionStart.visibility = View.INVISIBLE
                    completedAnimation.visibility = View.VISIBLE
                    completedText.animateVisibility(View.VISIBLE)
                    completedAnimation.playAnimation()
                }
            }
            else -> {
                // Label order is: "resume" for IN_PROGRESS, then the template's buttonText, then
                // "got it" for instant actions, then "start".
                val actionStartText = if (status == ActionRecommendationStatus.IN_PROGRESS) {
                    binding.root.context.getText(R.string.resume).toString()
                } else {
                    actionData?.buttonText ?: if (actionData?.actionDeepLink == ActionDeepLink.INSTANT_ACTION) {
                        binding.root.context.getText(R.string.habits_got_it).toString()
                    } else {
                        binding.root.context.getText(R.string.start).toString()
                    }
                }
                binding.actionStart.text = actionStartText
                binding.actionStart.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onCreateView makes a fresh view model, so the old one is disposed with its view.
        viewModel.dispose()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        compositeDisposable.addAll(
            viewModel.buttonClicked.subscribeBy { action ->
                if(action == START) {
                    actionEventSubject.onNext(ActionHero(action, actionRecommendation))
                } else {
                    actionEventSubject.onNext(ActionHero(action))
                }
            }
        )
        // onStatusChanged redraws only for COMPLETE, so other status changes show up here on the
        // next resume.
        actionRecommendation?.let {
            updateButtons(it.status)
        }
    }

    override fun onStatusChanged(actionStatus: ActionRecommendationStatus) {
        // A repeated status is ignored, so the completion animation plays once per change.
        if (actionStatus != actionRecommendation?.status) {
            // For a ServerActionRecommendation, copy keeps every field but the status.
            actionRecommendation = (actionRecommendation as? ServerActionRecommendation)?.copy(status = actionStatus)
            if(actionStatus == COMPLETE) {
                updateButtons(actionStatus)
            }
        }
    }

    override fun onStateChanged(active: Boolean) {
        if(active) {
            //If the component isn't restored yet, then don't do anything
            if(!::binding.isInitialized) return
            // Visible only when setupViews found a ".json" asset, so still images are never sent
            // playAnimation.
            if(binding.foregroundAnimation.isVisible) {
                binding.foregroundAnimation.playAnimation()
            }
        }
    }

}
