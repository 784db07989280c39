/*
 * Shows the user's chat teams as sections in a list and opens a team's chat when a row is tapped.
 * onCreateView builds a view model from chatManager and starts it. onStart then subscribes to its
 * team stream, and each list that arrives is sorted, grouped by type, turned into header and row
 * models, and handed to the adapter. The stream subscription and every row model share
 * onStartDisposables. Injection in onAttach has to run before any of this, and the view model has
 * to exist before onStart reads it.
 */
package com.fentevia.healthcoach.messaging

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentTeamsSelectionBinding
import com.fentevia.healthcoach.messaging.model.CareTeamsGroupsHeaderHolderModel
import com.fentevia.healthcoach.messaging.model.CareTeamsGroupsHolderModel
import com.fentevia.healthcoach.messaging.model.SocialGroupPromptHolderModel
import com.fentevia.healthcoach.messaging.server.ChatManager
import com.fentevia.healthcoach.messaging.viewmodel.CareTeamsGroupsSelectionVM
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CareTeamsGroupsSelectionFragment : BaseMessagingFragment<FragmentTeamsSelectionBinding>(FragmentTeamsSelectionBinding::inflate, isModal = false) {

    @Inject
    lateinit var chatManager: ChatManager
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var teamsManager: TeamsManager
    @Inject
    lateinit var teamsRepository: TeamsRepository

    /**
     * Created once per fragment instance on first use, so the same adapter is attached again if
     * the view is recreated.
     */
    private val adapter: DynamicRecyclerAdapter by lazy { DynamicRecyclerAdapter(eventTracker) }
    /**
     * Replaced on every onCreateView and disposed in onDestroyView, so its lifetime follows the
     * view rather than the fragment.
     */
    private lateinit var viewModel: CareTeamsGroupsSelectionVM

    override val feature: String
        get() = "chat"
    override val screen: String
        get() = "team_selection"

    override val toolbarTitle: String
        get() = getString(R.string.chat_tab_title)

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the lateinit fields are set before any later lifecycle
        // callback reads them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel = CareTeamsGroupsSelectionVM(chatManager)
        viewModel.subscribe()

        binding.teamsRecyclerView.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        // The recycler is released before the view model is disposed, and both happen before super
        // tears down the binding.
        binding.teamsRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen becomes visible, the last active team is cleared with null for both
        // arguments.
        teamsManager.setLastActiveTeamUrn(null, null)
    }

    override fun onStart() {
        super.onStart()
        // throttleLast passes on only the newest list in each 333 ms window, so a burst of five
        // updates within 100 ms causes one redraw.
        viewModel.getTeams()
            .throttleLast(333L, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .subscribeBy(onError = { error ->
                logError(error)
            }, onNext = { teamData ->
                teamData.toOptional()?.let {
                    classifyTeams(it)
                }
            }).addTo(onStartDisposables)
    }

    private fun classifyTeams(teamData: List<Team>) {
        // groupBy keeps encounter order, so each section stays sorted with the most unread first,
        // for example counts 0, 5, 2 become 5, 2, 0. Teams of any other type are dropped.
        teamData.sortedByDescending { chatManager.readUnreadCount(it) }.groupBy { TeamType.fromID(it.teamType) }.let {
            showTeamSections(it[TeamType.CARE_TEAM].orEmpty(), it[TeamType.CARE_GROUP_SOLO].orEmpty(), it[TeamType.CARE_GROUP].orEmpty(), it[TeamType.GROUP].orEmpty())
        }
    }

    private fun buildTeamModels(teams: List<Team>, teamType: TeamType): List<BaseViewHolderModel> {
        val models = mutableListOf<BaseViewHolderModel>()

        // An empty list yields no header at all. The header's second argument is true only when
        // the section has two or more teams.
        if (teams.isNotEmpty()) {
            if(teams.size == 1) {
                models.add(CareTeamsGroupsHeaderHolderModel(teamType))
            } else {
                models.add(CareTeamsGroupsHeaderHolderModel(teamType, true))
            }

            // The index counts within this section only, not across the whole list, and is
            // reported with the click.
            models.addAll(teams.mapIndexed { index, team ->
                CareTeamsGroupsHolderModel(team, { onTeamClicked(team, index) }, context, imageLoader, chatManager, experimentClient, onStartDisposables)
            })
        }

        return models
    }

    private fun onTeamClicked(teamToShow: Team, index: Int) {
        // Track click
        eventTracker.trackClick(ChatTrackingConstants.KEY_TEAM_CHAT_CLICK, "chat.chat", screenTrackingId().parentId, null, index, emptyList())

        (activity as? MessagingActivity)?.showTeam(teamToShow, null)
                ?: VLog.e(CLASS_NAME, "$CLASS_NAME called from outside of MessagingActivity")
    }

    private fun showTeamSections(careTeams: List<Team>, careGroupSolo: List<Team>, careGroups: List<Team>, groups: List<Team>) {
        val models = mutableListOf<BaseViewHolderModel>()
        // Solo care groups follow every care team under one care-team header, so a care team with
        // 0 unread still appears above a solo group with 9.
        models.addAll(buildTeamModels(careTeams + careGroupSolo, TeamType.CARE_TEAM))
        models.addAll(buildTeamModels(careGroups, TeamType.CARE_GROUP))
        models.addAll(buildTeamModels(groups, TeamType.GROUP))
        if (experimentClient.getIsTreatmentOn(Experiment.BROWSE_SOCIAL_GROUPS)) {
            // buildTeamModels added no group header for an empty list, so one is added here to
            // give the prompt a heading.
            if (groups.isEmpty()) {
                models.add(CareTeamsGroupsHeaderHolderModel(TeamType.GROUP))
            }
            models.add(SocialGroupPromptHolderModel(groups.isEmpty(),
                    {
                        when {
                            groups.isEmpty() -> trackBrowseClick("chat.find_group_button")
                            groups.isNotEmpty() -> trackBrowseClick("chat.join_another_group_button")
                        }
                    },
                    { browseSocialGroups() }))
        }

        // Replaces the whole list of models on every emission.
        adapter.updateHolderModels(models)
    }

    fun browseSocialGroups() {
        val messagingActivity = activity as? MessagingActivity
        if (messagingActivity != null) {
            messagingActivity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_JOIN_GROUPS)
        } else {
            VLog.e(CLASS_NAME, "$CLASS_NAME called from outside of MessagingActivity")
        }
    }

    fun trackBrowseClick(clickID: String) {
        eventTracker.trackClick(clickID, "chat.browsable_teams_list", screenTrackingId().parentId, null, null, emptyList())
    }

    fun logError(error: Throwable) {
        VLog.error(CLASS_NAME, "Stream error $error", error)
    }


    companion object {
        /**
         * Used as the log tag for every error this fragment logs.
         */
        private val CLASS_NAME = CareTeamsGroupsSelectionFragment::class.java.name

        @JvmStatic
        fun newInstance(): CareTeamsGroupsSelectionFragment = CareTeamsGroupsSelectionFragment()
    }
}
