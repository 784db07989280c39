/*
 * A fragment that shows one action recommendation as a headline-text card and relays its view
 * model's action clicks as ActionHero events. newInstance packs the recommendation and its
 * position into the arguments bundle, and onAttach reads them back. onCreateView fills the text,
 * image and button from the template, then builds a view model fed by the button's click stream.
 * Click events reach actionEventSubject only between onStart and onStop, because onStop clears
 * that subscription. Status changes from outside come in through onStatusChanged, which either
 * relabels the button or plays the completion animation.
 */
package com.fentevia.client.now.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.animateVisibility
import com.fentevia.client.global.Injector
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.home.model.ActionContext
import com.fentevia.client.now.model.ActionHero
import com.fentevia.client.now.model.ActionHeroElement
import com.fentevia.client.now.model.ActionHeroHeadlineTextViewModel
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ActionRecommendationContext
import com.fentevia.client.home.model.HeadlineTextTemplate
import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.view.ComponentTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentActionHeroHeadlineTextBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ActionHeroHeadlineTextFragment : ComponentTrackingFragment(), ActionHeroElement {
    private var actionData: HeadlineTextTemplate? = null
    private var actionRecommendation: ActionRecommendation? = null
    private var position: Int? = null
    @Inject lateinit var imageLoader: ImageLoader
    private lateinit var viewModel: ActionHeroHeadlineTextViewModel
    private lateinit var binding: FragmentActionHeroHeadlineTextBinding
    private val compositeDisposable = CompositeDisposable()
    private val actionEventSubject = PublishSubject.create<ActionHero>()
    /**
     * hide() exposes the subject as a plain Observable, so holders of actionEvent can listen but
     * cannot push events into it.
     */
    override val actionEvent: Observable<ActionHero> = actionEventSubject.hide()
    override val id: TrackableComponent.Name = TrackableComponent.Name.ACTION_RECOMMENDATION
    override val containerId: String = "now_tab"
    /**
     * Null when no recommendation was passed, or when the cast in onAttach did not match.
     */
    override val actionUrn: UniqueResourceName?
        get() = actionRecommendation?.urn

    override val trackingContexts: List<VidaContext>
        get() {
            return actionRecommendation?.let {
                // The ActionContext comes first, followed by the recommendation-specific contexts.
                // Without a recommendation the list is empty.
                listOf(ActionContext(it, position)) + ActionRecommendationContext.getActionRecommendationContexts(it, position)
            } ?: listOf()
        }

    override fun onAttach(context: Context) {
        // Injection fills imageLoader, which setupViews needs later in onCreateView.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // The safe cast yields null for a missing argument or one of a different type. The card
        // then gets neither template text nor a button update.
        actionRecommendation = arguments?.getSerializable(KEY_ACTION_RECOMMENDATION) as? ActionRecommendation
        actionData = actionRecommendation?.uiData?.headlineTextTemplate
        // getInt returns 0 when the key is absent, so position is null only when there is no
        // arguments bundle at all.
        position = arguments?.getInt(KEY_POSITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentActionHeroHeadlineTextBinding.inflate(inflater, container, false)
        actionData?.let {
            setupViews(it)
        }
        actionRecommendation?.let {
            updateButton(it.status)
        }
        val actionButtonClicks = binding.actionHeroHeadlineTextActionButton.clicks()
        // viewModel is lateinit and is created only here. onStart and onDestroyView therefore
        // depend on onCreateView having run first.
        viewModel = ActionHeroHeadlineTextViewModel(actionButtonClicks, actionRecommendation)
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view model is built with each new view, so the old one is disposed together with
        // its view.
        viewModel.dispose()
    }

    override fun onStart() {
        super.onStart()
        // Observing on the main thread means listeners of actionEvent receive each event on the
        // main thread.
        compositeDisposable.add(
            viewModel.actionClick
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { actionEvent -> actionEventSubject.onNext(actionEvent) }
                )
        )
    }

    override fun onStatusChanged(actionStatus: ActionRecommendationStatus) {
        // An unchanged status returns early, so the button is not redrawn and the completion
        // animation does not replay.
        if (actionStatus != actionRecommendation?.status) {
            // Only a ServerActionRecommendation is copied with the new status. Any other type
            // becomes null here, which afterwards empties trackingContexts and makes actionUrn
            // null.
            actionRecommendation = (actionRecommendation as? ServerActionRecommendation)?.copy(status = actionStatus)
            updateButton(actionStatus)
        }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun onStateChanged(active: Boolean) {
    }

    private fun setupViews(template: HeadlineTextTemplate) {
        // With no background image, the view keeps whatever the layout gives it.
        template.backgroundImage?.also { imageLoader.load(it, binding.backgroundImage) }
        binding.actionHeroHeadlineTextTitle.text = template.parentContentTitle
        binding.actionHeroHeadlineTextBody.text = template.bodyText
        template.subBodyText?.let {
            binding.actionHeroHeadlineTextSubBody.visibility = View.VISIBLE
            binding.actionHeroHeadlineTextSubBody.text = it
        } ?: kotlin.run {
            binding.actionHeroHeadlineTextSubBody.visibility = View.GONE
        }
        // A template with no subBodyStyle falls back to R.style.Font_Accent.
        val subBodyStyle =  template.subBodyStyle?.getStyle() ?: R.style.Font_Accent
        TextViewCompat.setTextAppearance(binding.actionHeroHeadlineTextSubBody, subBodyStyle)
        // The colour is set after the text appearance, so gray_white overrides any colour the
        // style defines.
        binding.actionHeroHeadlineTextSubBody.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_white))
    }

    private fun updateButton(actionRecommendationStatus: ActionRecommendationStatus) {
        if (actionRecommendationStatus != ActionRecommendationStatus.COMPLETE) {
            // A button text from the template always wins. Otherwise IN_PROGRESS shows "resume"
            // and every other non-complete status shows "start".
            val buttonText: String =
                actionData?.buttonText
                    ?: if (actionRecommendationStatus == ActionRecommendationStatus.IN_PROGRESS) {
                        binding.root.context.getText(R.string.resume).toString()
                    } else {
                        binding.root.context.getText(R.string.start).toString()
                    }
            binding.actionHeroHeadlineTextActionButton.text = buttonText
            binding.actionHeroHeadlineTextActionButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout while the
            // completed animation and text appear.
            binding.actionHeroHeadlineTextActionButton.visibility = View.INVISIBLE
            binding.actionHeroHeadlineTextCompletedAnimation.visibility = View.VISIBLE
            binding.actionHeroHeadlineTextCompletedText.animateVisibility(View.VISIBLE)
            binding.actionHeroHeadlineTextCompletedAnimation.playAnimation()
        }
    }

    companion object {
        private val LOG_TAG = ActionHeroHeadlineTextFragment::class.java.name
        private const val KEY_ACTION_RECOMMENDATION = "KEY_ACTION_RECOMMENDATION"
        private const val KEY_POSITION = "KEY_POSITION"

        /**
         * Values stored in the arguments bundle survive fragment recreation, and putSerializable
         * requires the recommendation to be Serializable.
         */
        fun newInstance(actionRecommendation: ActionRecommendation, position: Int): ActionHeroHeadlineTextFragment {
            with(Bundle()) {
                putSerializable(KEY_ACTION_RECOMMENDATION, actionRecommendation)
                putInt(KEY_POSITION, position)
                return ActionHeroHeadlineTextFragment().apply {
                    arguments = this@with
                }
            }
        }
    }
}
