/*
 * Exposes a call's required and recommended check-in tasks as two streams of Result values, built
 * on top of HomeTabViewModel. fetchCheckInTasks sends the request and turns both task lists into
 * action items through the home tab model. It then pushes success or failure into both subjects on
 * the main thread. Lifecycle calls pass through to the home tab model, and dispose also cancels
 * pending fetches. The remaining helpers look up coaches and calls, build the prompt text and log
 * lists.
 */
package com.fentevia.client.home.model

import android.content.Context

import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.schedule_consultation.requests.GetCheckInTasksRequest
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import org.joda.time.LocalDate

class CheckInViewModel(
        val homeTabViewModel: HomeTabViewModel
) : BaseViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as an empty Result, so subscribers get a value before any fetch completes, and later
     * ones receive the latest value.
     */
    private val requiredSubject = BehaviorSubject.createDefault(Result.empty<List<ActionDataItem>>())
    val required = requiredSubject.hide()
    private val recommendedSubject = BehaviorSubject.createDefault(Result.empty<List<ActionDataItem>>())
    val recommended = recommendedSubject.hide()

    override fun subscribe() {
        homeTabViewModel.subscribe()
    }

    override fun dispose() {
        homeTabViewModel.dispose()
        // Cancels an in-flight fetch, and the disposed CompositeDisposable immediately disposes
        // anything added later, so fetches made after this publish nothing.
        compositeDisposable.dispose()
    }

    fun fetchCheckInTasks(scheduledCallUuid: String, scheduledCallDate: LocalDate) {
        // A single failure goes to both streams, while success publishes required and then
        // recommended, each list converted with the call date.
        GetCheckInTasksRequest(scheduledCallUuid)
            .toSingle()
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    requiredSubject.onNext(Result.failure(it))
                    recommendedSubject.onNext(Result.failure(it))
                },
                onSuccess = {
                    it.requiredTasks
                        .let { actionItems(it, scheduledCallDate) }
                        .let(Result.Companion::success)
                        .also { requiredSubject.onNext(it) }
                    it.optionalTasks
                        .let { actionItems(it, scheduledCallDate) }
                        .let(Result.Companion::success)
                        .also { recommendedSubject.onNext(it) }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Linear search of the home tab coach list that returns null when no uuid matches.
     */
    fun findCoach(coachUuid: String) = homeTabViewModel.coachList.find { it.uuid == coachUuid }

    fun findScheduleCall(scheduledCallUuid: String) = homeTabViewModel.findScheduleCall(scheduledCallUuid)

    fun makePromptText(context: Context): String {
        return makePromptText(context, homeTabViewModel.getUserFirstName())
    }

    private fun makePromptText(context: Context, firstName: String?): String {
        // A null or blank name falls back to the prompt without a name.
        return firstName
            ?.takeIf { it.isNotBlank() }
            ?.let { context.getString(R.string.check_in_prompt_with_name, it) }
            ?: context.getString(R.string.check_in_prompt_without_name)
    }

    private fun actionItems(
            customerTasks: List<CustomerTask>,
            date: LocalDate
    ) = homeTabViewModel.actionItems(date, customerTasks, false)

    private fun logItems(prefix: String, items: List<ActionDataItem>) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            // Each message is built inside runCatching, so if building it throws, the exception's
            // message is logged instead.
            VLog.d(logTag(), runCatching { "$prefix: ${items.size} items" }.getOrElse { it.message })
        }
        // Logs one debug line per item with its index, class name, action type, name and
        // completion state.
        items.forEachIndexed { index, item ->
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.d(logTag(), runCatching {
                    "  [$index] ${item::class.simpleName}, ${item.actionType}, ${item.actionName}, ${item.isComplete()}"
                }.getOrElse { it.message })
            }
        }
    }

    private fun logTasks(prefix: String, tasks: List<CustomerTask>) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.d(logTag(), runCatching { "$prefix: ${tasks.size} tasks" }.getOrElse { it.message })
        }
        tasks.forEachIndexed { index, item ->
            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                // Follows the same pattern as logItems but lists each task's state, type and urn.
                VLog.d(logTag(), runCatching {
                    "  [$index] ${item::class.simpleName}, ${item.customerTaskState}, ${item.type}, ${item.urn}"
                }.getOrElse { it.message })
            }
        }
    }

}
