/*
 * Implements CoachManager on top of REST-style request objects and an Apollo GraphQL client. It
 * covers four jobs: it loads and answers the coach-change survey, it queries coaches that match a
 * team or program, it switches a team's coach, and it sends coaching preferences. Each method
 * returns a Reactive Observable of Result. Several of them emit Result.empty() first as a
 * placeholder before real data arrives. The repositories are Lazy and resolved with get() only at
 * call time, and the only mutable state is the per-call team URN inside updateCoach.
 */
package com.fentevia.client.coachmatching.server

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.mutate
import com.fentevia.client.coachmatching.model.CoachingStyle
import com.fentevia.client.coachmatching.model.HourInterval
import com.fentevia.client.extensions.switchMapObservableResult
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.model.Result
import com.fentevia.client.model.SurveyCustomerResponse
import com.fentevia.client.model.SurveyResponse
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.User
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.server.PatchSurveyCustomerResponses
import com.fentevia.client.server.PatchSurveyResponseCompleteRequest
import com.fentevia.client.server.PostSurveyResponseRequest
import com.fentevia.client.server.invalidateMemberships
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.midtier_android.midTierOperations.coaching.GetMatchingCoachesForSwitchingWithTrackingQuery
import com.fentevia.midtier_android.midTierOperations.coaching.GetMatchingCoachesWithTrackingQuery
import com.fentevia.midtier_android.midTierOperations.coaching.UpdateCoachForTeamMutation
import com.fentevia.midtier_android.midTierOperations.coaching.UpdateCoachingPreferencesMutation
import com.fentevia.midtier_android.midTierOperations.fragment.GetMatchingCoachesWithTrackingFragment
import com.fentevia.midtier_android.midTierOperations.type.GetMatchingCoachesForSwitchingInput
import com.fentevia.midtier_android.midTierOperations.type.UpdateCoachForTeamInput
import com.fentevia.midtier_android.midTierOperations.type.UpdateCoachingPreferencesInput
import dagger.Lazy
import io.reactivex.Observable
import java.util.TimeZone
import javax.inject.Inject

class CoachManagerImp @Inject constructor(
    private val teamsManager: Lazy<TeamsManager>,
    internal val teamsRepository: Lazy<TeamsRepository>,
    internal val coachProfilesRepository: Lazy<CoachProfilesRepository>,
    internal val membershipsRepository: Lazy<MembershipsRepository>,
    internal val apolloClient: VidaApolloClient
) : CoachManager {
    companion object {
        /**
         * Survey key sent when requesting the feedback question in getFeedbackQuestion.
         */
        private const val KEY_COACH_CHANGE = "coach-change-v2"

        /**
         * Used as the prefix of the failure message when updateCoach finds no team.
         */
        internal val LOG_TAG = CoachManagerImp::class.java.name
    }

    /**
     * Marks the survey response at this URI complete, keeping only success or failure and dropping
     * the payload.
     */
    private fun finishSurvey(surveyResponseURI: String): Observable<Result<Unit>> =
            PatchSurveyResponseCompleteRequest(surveyResponseURI)
                    .toObservableResult()
                    .map { it.map { Unit } }

    /**
     * Expands every available interval into each hour from lowHour to highHour inclusive, then
     * removes duplicates while keeping first-seen order. For example, (8..10, true), (10..12,
     * true) and (12..14, false) give 8, 9, 10, 11, 12. Unavailable intervals and empty input
     * contribute nothing.
     */
    private fun transformAvailabilityData(availability: List<Pair<HourInterval, Boolean>>): List<Int> =
        mutableListOf<Int>().apply {
            availability.forEach { (interval, available) ->
                if (available) {
                    addAll(interval.lowHour..interval.highHour)
                }
            }
        }.distinct()

    override fun getFeedbackQuestion() : Observable<Result<SurveyResponse>> {
        return PostSurveyResponseRequest()
                .withSurveyResponseKey(KEY_COACH_CHANGE)
                .toObservableResult()
                .startWith(Result.empty())
    }

    override fun getMatchingCoaches(teamCode: String?, programUrn: String?):
            Observable<Result<GetMatchingCoachesWithTrackingFragment>> {
        // A team code selects the switching query for that team. Otherwise the general query runs
        // with programUrn as an optional input. Both paths unwrap to the same fragment, so callers
        // handle a single type.
        if (teamCode != null) {
            val query = GetMatchingCoachesForSwitchingWithTrackingQuery.builder()
                    .input(GetMatchingCoachesForSwitchingInput.builder().teamCode(teamCode).build())
                    .build()
            // With CACHE_AND_NETWORK, a cached result may be emitted before the network result.
            return apolloClient.query(query, ApolloResponseFetchers.CACHE_AND_NETWORK, false)
                    .map { it.map { data -> data.coaching().matchingCoachesForSwitchingWithTracking().fragments().matchingCoachesWithTrackingFragment } }
        }

        val query = GetMatchingCoachesWithTrackingQuery(Input.optional(programUrn));
        return apolloClient.query(query, ApolloResponseFetchers.CACHE_AND_NETWORK, false)
                .map { it.map { data -> data.coaching().matchingCoachesWithTracking().fragments().matchingCoachesWithTrackingFragment } }
    }

    override fun submitFeedbackQuestion(customerResponses: List<SurveyCustomerResponse>) : Observable<Result<Unit>> {
        return PatchSurveyCustomerResponses(customerResponses).toObservableResult()
                .switchMap { result ->
                    if (result.isSuccess) {
                        // Only the first response's URI is used to complete the survey. With no
                        // responses, an empty URI is sent.
                        val surveyResponseURI = customerResponses.firstOrNull()?.surveyResponseURI ?: ""
                        finishSurvey(surveyResponseURI)
                    } else {
                        // A failed patch is passed on unchanged and the survey is not completed.
                        Observable.just(result.map { })
                    }
                }
                .startWith(Result.empty())
    }

    override fun updateCoach(
            coachUuid: String,
            teamCode: String?,
            batchUuid: String?
    ): Observable<Result<User>> {
        // Set once the team is known; used to invalidate cached teams and memberships after the update
        var teamUrn: String? = null
        // Without a code, the primary team is used. takeUntil passes through loading (empty)
        // results and completes after the first non-empty one, so at most one mutation is issued
        // per subscription.
        return (if (teamCode == null) {
            teamsManager.get().getPrimaryTeam()
        } else {
            teamsRepository.get().getTeamFromTeamCode(teamCode)
        })
                .takeUntil { !it.isEmpty() }
                .map { result -> result.map { team -> Pair(team, team.primaryCoachUrn?.let { UniqueResourceUtil.urnToUuid(it) }) } }
                .flatMap {
                    // A loaded team triggers the mutation, an empty result stays empty, and a
                    // failure becomes a "no team found" failure.
                    it.match(
                            { (team, primaryCoachUuid) ->
                                teamUrn = team.urn
                                // oldCoachUuid is the team's current primary coach converted from
                                // URN to UUID. It is null when the team has none.
                                val input = UpdateCoachForTeamInput.builder()
                                        .coachUuid(coachUuid)
                                        .teamCode(team.code)
                                        .oldCoachUuid(primaryCoachUuid)
                                        .batchUuid(batchUuid)
                                        .build()
                                apolloClient.mutate(UpdateCoachForTeamMutation(input))
                            },
                            { Observable.just(Result.empty()) },
                            { Observable.just(Result.failure("$LOG_TAG: no team found")) }
                    )
                }
                .switchMapObservableResult { data ->
                    val resolvedTeamUrn = teamUrn
                    // Cached teams and memberships are dropped before profiles are fetched, so
                    // later reads reflect the new coach. This is skipped when the URN is null or
                    // blank.
                    if (resolvedTeamUrn != null && !resolvedTeamUrn.isBlank()) {
                        teamsRepository.get().invalidateTeams()
                        membershipsRepository.get().invalidateMemberships(resolvedTeamUrn)
                    }

                    // Looks up the profile whose user UUID equals the coach UUID returned by the
                    // mutation. Kotlin's first throws NoSuchElementException if no profile
                    // matches.
                    coachProfilesRepository.get().fetchCoachProfiles()
                            .map { profiles -> profiles.map {
                                it.first { coachProfile ->
                                    coachProfile.user.uuid == data.coaching().updateCoachForTeam().coachUuid()
                                }.user
                            } }
                }
    }

    override fun updateCoachingPreferences(
            coachingStyles: List<CoachingStyle>,
            weekdayAvailability: List<Pair<HourInterval, Boolean>>,
            weekendAvailability: List<Pair<HourInterval, Boolean>>,
            timeZone : TimeZone
    ): Observable<Result<Unit>> {
        // Sends style ids, hour lists built by transformAvailabilityData, and the time zone's id
        // string.
        val input = UpdateCoachingPreferencesInput.builder()
                .coachingStyles(coachingStyles.map { it.id })
                .weekdayAvailability(transformAvailabilityData(weekdayAvailability))
                .weekendAvailability(transformAvailabilityData(weekendAvailability))
                .timezone(timeZone.id)
                .build()
        // Only success or failure of the mutation is kept. An empty result is emitted first as a
        // loading state.
        return apolloClient.mutate(UpdateCoachingPreferencesMutation(input))
                .map { result -> result.map { Unit } }
                .startWith(Result.empty())
    }
}
