package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.eventtracking.factories.TeamContextFactory
import com.fentevia.client.model.Result
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.server.BrowsableTeamService
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class BrowsableTeamRichCardDataViewModel(private val browsableTeamService: BrowsableTeamService) :
    RichCardDataViewModel {

    override val clickRecommendedCardLinkId = "chat.recommended_browsable_team_card"
    override val clickCardLinkId = "chat.browsable_team_card"
    override val clickCardDestinationId = "chat.join_team_details"

    private var disposables = CompositeDisposable()
        get() {
            if (field.isDisposed) {
                field = CompositeDisposable()
            }
            return field
        }

    override val cards: Observable<Result<List<RichCard>>>
        get() = browsableTeamService.getBrowsableTeams().map { browsableTeams ->
            browsableTeams.map { teams ->
                teams.otherTeams.map { team ->
                    RichCard(
                        header = team.groupName,
                        subheader = team.tagline,
                        bodyText = team.groupDetailsText,
                        asset = team.groupDetailsAsset.value,
                        backgroundColor = team.backgroundColor,
                        actionText = if (team.hasJoined) R.string.go_to_group else R.string.join_group_button_text,
                        assetBackground = team.groupIcon.value,
                        teamCode = team.teamCode,
                        joinedStatusString = R.string.joined,
                        isJoined = team.hasJoined,
                        destinationRoute = team.joinDeepLink,
                        teamContext = TeamContextFactory.createTeamContext(team)
                    )
                } + if (teams.recommendedTeam != null) {
                    listOf(
                        RichCard(
                            header = teams.recommendedTeam.groupName,
                            subheader = teams.recommendedTeam.tagline,
                            bodyText = teams.recommendedTeam.groupDetailsText,
                            asset = teams.recommendedTeam.groupDetailsAsset.value,
                            backgroundColor = teams.recommendedTeam.backgroundColor,
                            actionText = if (teams.recommendedTeam.hasJoined) R.string.go_to_group else R.string.join_group_button_text,
                            assetBackground = teams.recommendedTeam.groupIcon.value,
                            teamCode = teams.recommendedTeam.teamCode,
                            joinedStatusString = R.string.joined,
                            isJoined = teams.recommendedTeam.hasJoined,
                            recommendedTeamRibbon = R.string.group_recommendation_text,
                            recommendedAspectRatio = 1.0,
                            destinationRoute = teams.recommendedTeam.joinDeepLink,
                            teamContext = TeamContextFactory.createTeamContext(teams.recommendedTeam)
                        )
                    )
                } else {
                    listOf()
                }
            }
        }

    private val cardSelectionSubject = PublishSubject.create<Result<Unit>>()

    override val cardSelectionCompleted = cardSelectionSubject.hide()

    override fun selectCard(card: RichCard) {
        cardSelectionSubject.onNext(Result.success(Unit))
    }

    override fun dispose() {
        disposables.clear()
    }
}
