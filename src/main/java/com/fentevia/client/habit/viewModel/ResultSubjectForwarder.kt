/*
 * Pushes each Result<Unit> it gets into a PublishSubject, and only subscribers present at that
 * moment receive it.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.model.Result

import io.reactivex.subjects.PublishSubject

class ResultSubjectForwarder constructor(private val subject: PublishSubject<Result<Unit>>)
  : ((Result<Unit>) -> Unit) {

  override fun invoke(result: Result<Unit>) {
    subject.onNext(result)
  }
}
