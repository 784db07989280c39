/*
 * A set of journey data streams, each wrapped in Result: the journey programs, goal histories, the
 * active program length and one dehydrated program.
 */
package com.fentevia.client.journey.repository

import com.fentevia.client.goals.model.GoalHistory
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.journey.model.JourneyProgram
import com.fentevia.client.model.Result
import io.reactivex.Observable

interface JourneyManager {
    val program : Observable<Result<List<JourneyProgram>>>
    val goalHistories: Observable<Result<List<GoalHistory>>>
    val activeProgramLength : Observable<Result<Int>>
    val dehydratedProgram : Observable<Result<DehydratedProgram>>
}
