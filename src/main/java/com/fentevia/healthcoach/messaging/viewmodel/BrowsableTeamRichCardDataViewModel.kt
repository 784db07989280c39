/*
 * Turns the browsable-team service's data into rich cards for a chat card picker and reports card
 * selection back to observers. Each entry in otherTeams becomes a card, and a recommended team,
 * when present, is appended last with recommendation text and a score of 1.0. Selecting a card
 * emits a success on a subject that cardSelectionCompleted exposes.
 */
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

    /**
     * The getter swaps in a fresh CompositeDisposable when the current one is disposed, because a
     * disposed composite immediately disposes anything added to it.
     */
    private var disposables = CompositeDisposable()
        get() {
            if (field.isDisposed) {
                field = CompositeDisposable()
            }
            return field
        }

    /**
     * Computed getter, so every read calls getBrowsableTeams() again and builds a new chain. The
     * inner map turns the Result's team data into cards. For example, three other teams plus a
     * recommended one give four cards, with the recommended card last.
     */
    override val cards: Observable<Result<List<RichCard>>>
        get() = browsableTeamService.getBrowsableTeams().map { browsableTeams ->
            browsableTeams.map { teams ->
                teams.otherTeams.map { team ->
                    RichCard(
                        title = team.groupName,
                        shortDescription = team.tagline,
                        detailedDescription = team.groupDetailsText,
                        detailBannerImage = team.groupDetailsAsset.value,
                        backgroundColor = team.backgroundColor,
                        selectButtonText = if (team.hasJoined) R.string.go_to_group else R.string.join_group_button_text,
                        image = team.groupIcon.value,
                        urn = team.teamCode,
                        checkedText = R.string.joined,
                        isChecked = team.hasJoined,
                        deepLink = team.joinDeepLink,
                        vidaContext = TeamContextFactory.createTeamContext(team)
                    )
                } + if (teams.recommendedTeam != null) {
                    // Only this card sets recommendationInsightResource and a fixed
                    // recommendationScore of 1.0. As with the other cards, the button text
                    // switches to go_to_group once hasJoined is true.
                    listOf(
                        RichCard(
                            title = teams.recommendedTeam.groupName,
                            shortDescription = teams.recommendedTeam.tagline,
                            detailedDescription = teams.recommendedTeam.groupDetailsText,
                            detailBannerImage = teams.recommendedTeam.groupDetailsAsset.value,
                            backgroundColor = teams.recommendedTeam.backgroundColor,
                            selectButtonText = if (teams.recommendedTeam.hasJoined) R.string.go_to_group else R.string.join_group_button_text,
                            image = teams.recommendedTeam.groupIcon.value,
                            urn = teams.recommendedTeam.teamCode,
                            checkedText = R.string.joined,
                            isChecked = teams.recommendedTeam.hasJoined,
                            recommendationInsightResource = R.string.group_recommendation_text,
                            recommendationScore = 1.0,
                            deepLink = teams.recommendedTeam.joinDeepLink,
                            vidaContext = TeamContextFactory.createTeamContext(teams.recommendedTeam)
                        )
                    )
                } else {
                    // With no recommended team, only the otherTeams cards remain, so an empty
                    // otherTeams gives an empty list.
                    listOf()
                }
            }
        }

    /**
     * A PublishSubject keeps nothing, so a selection emitted before anyone subscribes is lost.
     */
    private val cardSelectionSubject = PublishSubject.create<Result<Unit>>()

    /**
     * hide() exposes a plain Observable, so callers can observe selections but cannot emit into
     * the subject.
     */
    override val cardSelectionCompleted = cardSelectionSubject.hide()

    override fun selectCard(card: RichCard) {
        // Emits one success per call to the current subscribers. No service call is made here.
        cardSelectionSubject.onNext(Result.success(Unit))
    }

    override fun dispose() {
        // clear() disposes the held subscriptions but leaves the composite usable, so the getter
        // keeps returning the same instance.
        disposables.clear()
    }
}
