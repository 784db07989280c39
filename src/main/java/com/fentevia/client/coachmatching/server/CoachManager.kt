/*
 * Declares the coach-matching server operations, each returning an Observable of Result so success
 * and failure both arrive as stream items. Callers save coaching preferences, fetch matching
 * coaches, choose a coach, and read and answer a feedback survey.
 */
package com.fentevia.client.coachmatching.server

import com.fentevia.client.coachmatching.model.CoachingStyle
import com.fentevia.client.coachmatching.model.HourInterval
import com.fentevia.client.global.Mockable
import com.fentevia.client.model.Result
import com.fentevia.client.model.SurveyCustomerResponse
import com.fentevia.client.model.SurveyResponse
import com.fentevia.client.model.User
import com.fentevia.midtier_android.midTierOperations.fragment.GetMatchingCoachesWithTrackingFragment
import io.reactivex.Observable
import java.util.TimeZone

@Mockable
interface CoachManager {

    /**
     * Each availability entry pairs an HourInterval with a Boolean flag, and timeZone is passed
     * alongside the weekday and weekend lists.
     */
    fun updateCoachingPreferences(
            coachingStyles: List<CoachingStyle>,
            weekdayAvailability: List<Pair<HourInterval, Boolean>>,
            weekendAvailability: List<Pair<HourInterval, Boolean>>,
            timeZone: TimeZone
    ): Observable<Result<Unit>>

    /**
     * Both filters default to null, so Kotlin callers may omit either one.
     */
    fun getMatchingCoaches(
            teamCode: String? = null,
            programUrn: String? = null
    ): Observable<Result<GetMatchingCoachesWithTrackingFragment>>

    /**
     * teamCode and batchUuid may be null, and the emitted Result wraps a User.
     */
    fun updateCoach(coachUuid: String, teamCode: String?, batchUuid: String?): Observable<Result<User>>

    fun getFeedbackQuestion(): Observable<Result<SurveyResponse>>

    /**
     * A Unit result carries only success or failure.
     */
    fun submitFeedbackQuestion(customerResponses: List<SurveyCustomerResponse>): Observable<Result<Unit>>
}
