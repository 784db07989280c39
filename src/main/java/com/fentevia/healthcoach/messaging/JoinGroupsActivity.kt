/*
 * Hosts a navigation graph of joinable groups shown as rich cards, backed by a lazily built view
 * model over the injected BrowsableTeamService. When the activity is started from a browse link
 * that carries a team code, it watches the card stream and navigates to that card's details once a
 * card with a matching urn appears. Card selections from the hosted screens come back through the
 * RichCardDataViewModelProvider callbacks, which record a click event and then open the card's
 * deep link.
 */
package com.fentevia.healthcoach.messaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModel
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModelProvider
import com.fentevia.client.templatefragments.richcard.model.RichCardViewModelHelper
import com.fentevia.client.util.logError
import com.fentevia.client.view.ToolbarConfig
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityJoinGroupsBinding
import com.fentevia.healthcoach.messaging.JoinGroupsConstants.GO_TO_GROUP
import com.fentevia.healthcoach.messaging.JoinGroupsConstants.JOIN_GROUP
import com.fentevia.healthcoach.messaging.JoinGroupsConstants.KEY_BROWSABLE_TEAM_CARD_CLICK_DESTINATION_ID
import com.fentevia.healthcoach.messaging.server.BrowsableTeamService
import com.fentevia.healthcoach.messaging.viewmodel.BrowsableTeamRichCardDataViewModel
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * A named function object that holds the activity and the target urn. It does nothing when no card
 * matches and takes the first card when several match. The matched card is passed to the details
 * destination under the selectedCard key.
 */
private class NavigateToCardLambda(private val activity: JoinGroupsActivity, private val urn: String) : (List<RichCard>) -> Unit {
    override fun invoke(cards: List<RichCard>) {
        cards.firstOrNull { it.urn == urn }?.let { card ->
            val bundle = Bundle().apply {
                putSerializable("selectedCard", card)
            }

            activity.findNavController(R.id.groups_nav_host)
                .navigate(R.id.browsableTeamDetailsFragment, bundle)
        }
    }
}

class JoinGroupsActivity : VidaSecureActivity(), RichCardDataViewModelProvider {

    private lateinit var binding: ActivityJoinGroupsBinding

    @Inject lateinit var browsableTeamService: BrowsableTeamService
    @Inject lateinit var eventTracker: EventTracker

    /**
     * The lazy delegate defers construction until first use, which must come after injection in
     * onCreate; reading it earlier would hit the uninitialized browsableTeamService.
     */
    private val viewModel by lazy { BrowsableTeamRichCardDataViewModel(browsableTeamService) }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = Intent(context, JoinGroupsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.getVidaComponent().inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityJoinGroupsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.socialGroupsToolbar.title = getString(R.string.browsable_teams_title)
        setupTopBarsConfigHandling(binding.socialGroupsToolbar)
        // The toolbar is configured by the fragment currently shown inside the nav host, but only
        // if that fragment implements ToolbarConfig.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.groups_nav_host)
        val navFragment = navHostFragment?.childFragmentManager?.findFragmentById(R.id.groups_nav_host)
        (navFragment as? ToolbarConfig)?.let { refreshTopBars(it) }

        val linkTarget = intent?.getParcelableExtra<LinkTarget.BrowseSocialGroup>("key_link_target")
        // Only a link target with a team code subscribes; the subscription is added to
        // onCreateDisposables, and stream errors go to logError.
        linkTarget?.teamCode?.let { urn ->
            onCreateDisposables.addAll(
                viewModel.cards.observeChangesOnMainThread()
                    .subscribeBy(
                        onError = this::logError,
                        onNext = { it.bind(NavigateToCardLambda(this, urn)) }
                    )
            )
        }
    }

    private fun trackCardClick(selectedCard: RichCard) {
        val isExistingTeam = selectedCard.isChecked
        // A checked card counts as an existing team, so the click is logged as going to the group;
        // an unchecked card is logged as joining one.
        val elementId = if (isExistingTeam) GO_TO_GROUP else JOIN_GROUP

        eventTracker.trackClick(
            elementId,
            "chat.chat",
            KEY_BROWSABLE_TEAM_CARD_CLICK_DESTINATION_ID,
            null,
            null,
            listOfNotNull(selectedCard.vidaContext)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.groups_nav_host).navigateUp()
    }

    override fun richCardSelectedCallback(selectedCard: RichCard) {
        trackCardClick(selectedCard)

        // An unrecognised deep link yields a null target or intent; the click is still tracked,
        // but no screen opens.
        val uri = Uri.parse(selectedCard.deepLink)
        val linkTarget = LinkTarget.fromUri(uri)
        val intent = linkTarget?.generateIntent(this)
        intent?.let { startActivity(it) }
    }

    override fun emptyCardListCallback() {
        RichCardViewModelHelper.preloadViewModel(this)
    }

    override val richCardDataViewModel: RichCardDataViewModel get() = viewModel
    override fun getToolbar(): Toolbar = binding.socialGroupsToolbar
}
