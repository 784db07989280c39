/*
 * Wraps scheduled-call requests in observables for consultation scheduling and keeps customer
 * tasks in step with the outcome. Each public method builds its own Observable.create stream that
 * first emits Result.empty(), then subscribes to a request converted by toObservableResult and
 * forwards its outcome, turning errors into Result.failure values rather than error signals.
 * Rescheduling posts the new call and then cancels the old one, while adding a call also clears
 * matching booking tasks. Follow-up availability joins two availability streams into one result.
 */
package com.fentevia.client.schedule_consultation.manager

import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ScheduleCallCategories
import com.fentevia.client.schedule_consultation.requests.GetCoachAvailabilityRequest
import com.fentevia.client.schedule_consultation.requests.GetScheduleCallCategoriesRequest
import com.fentevia.client.schedule_consultation.requests.PatchScheduledCallRequest
import com.fentevia.client.schedule_consultation.requests.PostScheduledCallRequest
import com.fentevia.client.util.DateUtil
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * scheduledCallManager is passed to every post and patch request, customerTaskManager is used for
 * task removal and refreshes, and actionHeroManager is used only when a call is added.
 */
class ScheduleConsultationManagerImp @Inject constructor(internal val scheduledCallManager: ScheduledCallManager,
                                                         internal val customerTaskManager: CustomerTaskManager,
                                                         private val actionHeroManager: ActionHeroManager)
    : ScheduleConsultationManager{

    // Interface Methods
    override fun updateMemberAddedToCalendar(scheduledCall: ScheduledCall): Observable<Result<ScheduledCall>> {
        // The work is deferred until subscription, so each subscriber gets its own empty Result
        // and triggers its own patch request.
        return Observable.create{ emitter ->
            emitter.onNext(Result.empty())
            // The patch sends addedToCalendarCallCopy of the call and its result is forwarded
            // unchanged; completing right after means subscribers see at most two items.
            val disposable = PatchScheduledCallRequest(scheduledCall.addedToCalendarCallCopy(), scheduledCallManager).toObservableResult().subscribeBy(
                    onError = { throwable ->
                        emitter.onNext(Result.failure(throwable))
                        emitter.onComplete()
                    },
                    onNext = { patchResult ->
                        emitter.onNext(patchResult)
                        emitter.onComplete()
                    }
            )

            // Binding the request subscription to the emitter makes disposing the returned
            // observable dispose the request too.
            emitter.setDisposable(disposable)
        }
    }

    override fun updateScheduledCall(newScheduledCall: ScheduledCall, originalScheduledCall: ScheduledCall): Observable<Result<ScheduledCall>> {
        return Observable.create { emitter ->
            emitter.onNext(Result.empty())

            val disposable = PostScheduledCallRequest(newScheduledCall, scheduledCallManager).toObservableResult().subscribeBy(
                    onError = { throwable ->
                        emitter.onNext(Result.failure(throwable))
                        emitter.onComplete()
                    },
                    onNext = { postResult ->
                        if (postResult.toOptional() == null) {
                            // The post gave no call, so the original is not cancelled and the post
                            // result itself becomes the final value.
                            emitter.onNext(postResult)
                            emitter.onComplete()
                            return@subscribeBy
                        }
                        // Cancel old
                        originalScheduledCall.let { original ->
                            val patchDisposable = PatchScheduledCallRequest(original.cancelCallCopy(), scheduledCallManager).toObservableResult().subscribeBy(
                                    onError = { throwable ->
                                        emitter.onNext(Result.failure(throwable))
                                        emitter.onComplete()
                                    },
                                    onNext = {
                                        emitter.onNext(postResult)
                                        emitter.onComplete()
                                    }
                            )
                            // The emitter now holds the patch subscription, so disposal cancels
                            // the pending cancel request. On success subscribers get the new call
                            // from postResult rather than the patch result; a patch error is
                            // emitted as a failure even though the new call was already posted.
                            emitter.setDisposable(patchDisposable)
                        }
                    }
            )


            // This binding covers the post request; the cancel step rebinds the emitter to its own
            // subscription.
            emitter.setDisposable(disposable)
        }
    }

    override fun coachAvailability(coachUuid: String, callType: ScheduledCallType): Observable<Result<List<ConsultationTime>>>{
        return Observable.create{ emitter ->
            emitter.onNext(Result.empty())

            // Unlike the other methods, onError here emits the failure without calling onComplete.
            // Successful values go to CoachAvailabilityResultHandler, which receives the emitter
            // and controls what is emitted and when the stream ends.
            val disposable = GetCoachAvailabilityRequest(coachUuid, callType).toObservableResult().subscribeBy (
                    onError = { throwable ->
                        emitter.onNext(Result.failure(throwable))
                    },
                    onNext = CoachAvailabilityResultHandler(emitter)
            )

            emitter.setDisposable(disposable)
        }
    }

    override fun followUpCoachAvailability(coachUuid: String): Observable<Result<ScheduleConsultationManagerImp.FollowUpConsultationTimes>> {
        // Each subscriber of the combined observable subscribes to both sources, so two
        // availability requests go out for the same coach.
        val quickTimes = coachAvailability(coachUuid, ScheduledCallType.QUICK_FOLLOWUP)
        val indepthTimes = coachAvailability(coachUuid, ScheduledCallType.INDEPTH_FOLLOWUP)
        // combineLatest emits only once both sources have emitted. Because each starts with
        // Result.empty(), a first combination arrives right away and later ones follow whenever
        // either side updates; Result.pairOf decides the combined value.
        return Observable.combineLatest(quickTimes, indepthTimes,
                FollowUpCoachAvailabilityCombiner<Result<List<ConsultationTime>>, Result<List<ConsultationTime>>, Result<FollowUpConsultationTimes>>())
    }


    override fun addScheduledCall(scheduledCall: ScheduledCall): Observable<Result<ScheduledCall>> {
        return Observable.create { emitter ->
            emitter.onNext(Result.empty())

            // Tasks are updated and refreshed even when the post result holds no call. The
            // recommendation is completed only when the posted call carries a coachUuid, and
            // postResult is emitted only after these side effects.
            val disposable = PostScheduledCallRequest(scheduledCall, scheduledCallManager).toObservableResult().subscribeBy(
                    onError = { throwable ->
                        emitter.onNext(Result.failure(throwable))
                        emitter.onComplete()
                    },
                    onNext = { postResult ->

                        updateCustomerTasksForAddedCall(postResult, shouldRefreshTasks = true)

                        // Complete Action Hero Recommendation
                        postResult.toOptional()?.coachUuid?.let { uuid ->
                            actionHeroManager.completeScheduleConsultationRecommendation(uuid)
                        }
                        emitter.onNext(postResult)
                        emitter.onComplete()
                    }
            )

            emitter.setDisposable(disposable)
        }
    }

    override fun cancelScheduledCall(scheduledCall: ScheduledCall): Observable<Result<ScheduledCall>> {
        return Observable.create { emitter ->
            emitter.onNext(Result.empty())

            // Any patch result, with or without a call, force-refreshes today's customer tasks
            // before it is emitted.
            val disposable = PatchScheduledCallRequest(scheduledCall.cancelCallCopy(), scheduledCallManager).toObservableResult().subscribeBy(
                    onError = { throwable ->
                        emitter.onNext(Result.failure(throwable))
                        emitter.onComplete()
                    },
                    onNext = { postResult ->
                        customerTaskManager.forceRefreshCustomerTasksForDate(DateUtil.getLocalDateNow(), null)
                        emitter.onNext(postResult)
                        emitter.onComplete()
                    }
            )

            emitter.setDisposable(disposable)
        }
    }

    override fun scheduleCallCategories(providerUrn: String, memberUrn: String): Observable<Result<ScheduleCallCategories>>{
        return Observable.create{ emitter ->
            emitter.onNext(Result.empty())

            // Category lookup for the given provider and member URNs yields one result or one
            // failure, then completes.
            val disposable = GetScheduleCallCategoriesRequest(providerUrn, memberUrn).toObservableResult().subscribeBy(
                    onError = {throwable ->
                        emitter.onNext(
                                Result.failure(throwable)
                        )
                        emitter.onComplete()
                    },
                    onNext = { categoriesResult ->
                        emitter.onNext(categoriesResult)
                        emitter.onComplete()
                    }
            )

            emitter.setDisposable(disposable)
        }
    }

    /**
     * Removes the booking tasks the posted call satisfies. Example: if the call's coachResourceURI
     * is X, the first initial-call task whose creatorResourceURI is X and the follow-up task
     * returned for X are removed; a second initial-call task from X stays. A result with no call
     * removes nothing.
     */
    internal fun updateCustomerTasksForAddedCall(postResult: Result<ScheduledCall>, shouldRefreshTasks: Boolean) {

        postResult.toOptional()?.let { scheduledCall ->

            customerTaskManager.bookInitialCallTasks.firstOrNull {
                it.creatorResourceURI == scheduledCall.coachResourceURI
            }?.let { customerTask ->
                customerTaskManager.removeTask(customerTask)
            }

            customerTaskManager.getBookFollowupCallTask(scheduledCall.coachResourceURI)?.let { customerTask ->
                customerTaskManager.removeTask(customerTask)
            }
        }

        // The refresh does not depend on whether a call was present, so true triggers a refresh
        // for today even after a failed post.
        if(shouldRefreshTasks){
            customerTaskManager.forceRefreshCustomerTasksForDate(DateUtil.getLocalDateNow(), null)
        }
    }

    /**
     * Holds the quick and in-depth follow-up slot lists as the value type of the Result that
     * followUpCoachAvailability emits.
     */
    data class FollowUpConsultationTimes(val quickFollowupTimes: List<ConsultationTime>, val indepthFollowupTimes: List<ConsultationTime>)
}
