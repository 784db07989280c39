/*
 * Turns the program data from YourProgramService into a flat list of ProgramBehaviorData items and
 * answers lookups against it. getProgramBehaviorData builds the list again on each emission of the
 * service stream. getBehaviorContent and getGettingStartedContent map that same stream, pick one
 * item, and turn a miss into a failure Result.
 */
package com.fentevia.client.contenthome.server

import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.model.Result
import io.reactivex.Observable
import javax.inject.Inject

class YourProgramManagerImp @Inject constructor(
        private val yourProgramService: YourProgramService
) : YourProgramManager {

    /**
     * When uuid is non-null, only the instance uuid is compared and title is ignored, so a
     * behavior with no instance never matches. When uuid is null, the first behavior with an equal
     * title wins, so an activated one is found before a deactivated one.
     */
    override fun getBehaviorContent(
            uuid: String?,
            title: String
    ): Observable<Result<ProgramBehaviorData>> =
            getProgramBehaviorData().map {
                it.flatMap { behaviorList ->
                    behaviorList.filterIsInstance<ProgramBehaviorData.Behavior>()
                            .firstOrNull { argument ->
                                uuid?.let { argument.behaviorData.behaviorInstance?.uuid == it }
                                        ?: (argument.behaviorData.behavior.title == title)
                            }
                            ?.let { Result.success(it) }
                            ?: Result.failure("No Behavior data")
                }
            }

    override fun getGettingStartedContent(): Observable<Result<ProgramBehaviorData>> =
            getProgramBehaviorData().map {
                it.flatMap { programBehaviorData ->
                    programBehaviorData.firstOrNull { item -> item is ProgramBehaviorData.GettingStarted }
                            ?.let { item -> Result.success(item) } ?: Result.failure("No GettingStarted data")
                }
            }

    /**
     * Only programs with content containers feed the getting-started item, which is left out when
     * none have any. Each behavior lands in exactly one of the activated or deactivated lists.
     */
    override fun getProgramBehaviorData(): Observable<Result<List<ProgramBehaviorData>>> =
            yourProgramService.getYourProgram().map { result ->
                result.map { yourProgramData ->
                    val gettingStarted = yourProgramData.programData
                            .filter { it.contentContainers.isNotEmpty() }
                            .let { programs -> if (programs.isNotEmpty()) ProgramBehaviorData.GettingStarted(programs) else null }

                    // Null sort keys come before any date and ties keep their order, so an
                    // activated behavior with a uuid but no focus date is placed first.
                    val activatedBehaviors = yourProgramData.programData
                            .flatMap { programData ->
                                programData.behaviorData
                                        .mapNotNull { behavior ->
                                            if (behavior.isActivated) Pair(ProgramBehaviorData.Behavior(behavior), programData)
                                            else null
                                        }
                            }
                            // Focus date first; behaviors without a uuid fall back to the program's creation date
                            .sortedBy { (behavior, program) ->
                                behavior.behaviorData.behaviorInstance?.initialFocusedDate
                                        ?: if (behavior.behaviorData.behavior.uuid == null) program.programInstance.createdDate else null
                            }.map { it.first }

                    val deactivatedBehaviors = yourProgramData.programData.flatMap { programData ->
                        programData.behaviorData.mapNotNull { behavior ->
                            if (!behavior.isActivated) ProgramBehaviorData.Behavior(behavior)
                            else null
                        }
                    }

                    // The order is getting-started, then activated, then deactivated in source
                    // order. Both lookups take the first match, so they depend on it.
                    return@map listOfNotNull(gettingStarted) + activatedBehaviors + deactivatedBehaviors
                }
            }

}
