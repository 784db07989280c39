/*
 * Declares the RxJava operations for the programs flow. They read behaviours, programs,
 * testimonials, health conditions and health goals, and they update the user's conditions and
 * goal. Each operation creates a program instance and emits a Result wrapper.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.programs.model.CustomerTestimonial
import com.fentevia.client.programs.viewmodel.SelectableCondition
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment

import io.reactivex.Observable

interface ProgramsRxManager {

    fun getBehaviorsForProgram(programUrn: UniqueResourceName): Observable<Result<List<Behavior>>>
    fun getProgramsForUser(clearCache: Boolean): Observable<Result<Programs>>
    fun getHealthConditions(): Observable<Result<List<String>>>
    fun getUserHealthConditions(): Observable<Result<List<String>>>
    /**
     * Takes raw condition strings but emits SelectableCondition items.
     */
    fun updateUserHealthConditions(healthCondition: List<String>): Observable<Result<List<SelectableCondition>>>
    fun getTestimonialsForProgram(programUrn: UniqueResourceName): Observable<Result<List<CustomerTestimonial>>>
    /**
     * Defaults live on the interface declaration: teamCode and coachUuid become null and
     * isAdditionalProgram becomes false. Implementations inherit these and may not redeclare them.
     * Since programStyle has no default, callers skipping the earlier optionals must name it.
     */
    fun createProgramInstance(
        programUuid: String,
        teamCode: String? = null,
        coachUuid: String? = null,
        programStyle: ProgramStyle,
        isAdditionalProgram: Boolean = false
    ): Observable<Result<Unit>>

    fun getHealthGoals(): Observable<Result<List<HealthGoalFragment>>>
    /**
     * Emits a list of goals rather than only the updated one.
     */
    fun updateUserHealthGoal(healthGoal: HealthGoalFragment): Observable<Result<List<HealthGoalFragment>>>
    fun getPrograms(urns: List<String>): Observable<Result<List<Program>>>
}
