/*
 * Shows a shimmer and an animation as a pager page while recommendations load. The binding is held
 * only between onCreateView and onDestroyView, so the shimmer can be stopped when the view goes
 * away. actionEvent never emits, and status and state changes are ignored.
 */
package com.fentevia.client.now.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.global.Injector
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.now.model.ActionHero
import com.fentevia.client.now.model.ActionHeroElement
import com.fentevia.client.view.ComponentTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.databinding.FragmentActionHeroLoadingBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable

/**
 * The Now tab's placeholder page while recommendations load: a shimmering card with no buttons,
 * so it sends no action events.
 */
class ActionHeroLoadingFragment : ComponentTrackingFragment(), ActionHeroElement {

    /**
     * Null outside the view's lifetime; it is kept so onDestroyView can reach the shimmer
     * container.
     */
    private var binding: FragmentActionHeroLoadingBinding? = null

    override val id: TrackableComponent.Name = TrackableComponent.Name.ACTION_RECOMMENDATION_LOADING
    override val containerId: String = "now_tab"

    /**
     * never() emits nothing and never completes, so the tab's subscription to this page stays open
     * without events.
     */
    override val actionEvent: Observable<ActionHero> = Observable.never()
    override val actionUrn: UniqueResourceName? = null

    companion object {
        @JvmStatic
        fun newInstance(): ActionHeroLoadingFragment = ActionHeroLoadingFragment()
    }

    override fun onAttach(context: Context) {
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return FragmentActionHeroLoadingBinding.inflate(inflater, container, false).also {
            binding = it
            it.container.startShimmer()
            it.loadingAnimation.playAnimation()
        }.root
    }

    override fun onDestroyView() {
        // With a null binding this does nothing, which covers a view that was never created.
        binding?.container?.stopShimmer()
        // Clearing the reference keeps the fragment from holding the old view tree after it is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onStatusChanged(actionStatus: ActionRecommendationStatus) {
    }

    override fun onStateChanged(active: Boolean) {
    }
}
