/*
 * Shows a failed load of recommendations as an error page in the Now tab's pager and lets the user
 * ask for a retry. The message travels from newInstance through the fragment arguments, so it
 * survives the fragment being recreated, and it is read back when the view is built. Clicks on
 * retry go through a subject to actionEvent, which the tab observes. Status and state changes are
 * ignored.
 */
package com.fentevia.client.now.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.Apollo.GraphQLErrors
import com.fentevia.client.global.Injector
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.now.model.ActionButtonType
import com.fentevia.client.now.model.ActionHero
import com.fentevia.client.now.model.ActionHeroElement
import com.fentevia.client.view.ComponentTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HomeSectionGenericErrorBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The Now tab's page when recommendations failed to load: the server's message when the failure
 * was a GraphQL error, else a generic one, and a retry button that sends RETRY.
 */
class ActionHeroErrorFragment : ComponentTrackingFragment(), ActionHeroElement {

    /**
     * Set by the component injection in onAttach.
     */
    @Inject
    lateinit var experimentClient: ExperimentClient

    private val actionEventSubject = PublishSubject.create<ActionHero>()
    override val actionEvent: Observable<ActionHero> = actionEventSubject.hide()
    override val actionUrn: UniqueResourceName? = null

    override val id: TrackableComponent.Name = TrackableComponent.Name.ACTION_RECOMMENDATION
    override val containerId: String = "now_tab"

    companion object {
        private const val KEY_ERROR_MESSAGE = "KEY_ERROR_MESSAGE"

        @JvmStatic
        fun newInstance(errors: GraphQLErrors?): ActionHeroErrorFragment = ActionHeroErrorFragment().apply {
            // A null errors argument, or one whose message is null, stores null, and onCreateView
            // then falls back to the generic text.
            arguments = Bundle().apply { putString(KEY_ERROR_MESSAGE, errors?.message) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so injected fields are already set when the base
        // class handles the attach.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = HomeSectionGenericErrorBinding.inflate(inflater, container, false)
        binding.errorMessage.text = arguments?.getString(KEY_ERROR_MESSAGE) ?: getString(R.string.now_actions_error_text)
        binding.buttonRetry.setText(R.string.retry)
        // Clicks are not throttled here, so each tap emits its own RETRY.
        binding.buttonRetry.setOnClickListener { actionEventSubject.onNext(ActionHero(ActionButtonType.RETRY)) }
        return binding.root
    }

    override fun onStatusChanged(actionStatus: ActionRecommendationStatus) {
    }

    override fun onStateChanged(active: Boolean) {
    }
}
