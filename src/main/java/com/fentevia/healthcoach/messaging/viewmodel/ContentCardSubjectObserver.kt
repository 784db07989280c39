/*
 * Pushes each content card result into the given BehaviorSubject, which holds it as the latest
 * value for new subscribers.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.Result
import io.reactivex.subjects.BehaviorSubject

internal class ContentCardSubjectObserver(
    private val subject: BehaviorSubject<Result<ContentCard>>
) : (Result<ContentCard>) -> Unit {
    override fun invoke(result: Result<ContentCard>) {
        subject.onNext(result)
    }
}
