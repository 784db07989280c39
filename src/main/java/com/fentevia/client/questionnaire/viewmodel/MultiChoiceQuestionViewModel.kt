/*
 * Turns clicks on a multi-choice question's choices into answers. subscribe maps each clicked
 * choice to a pair of this question's snapshot and a response built from the choice's order and
 * the question's key, then republishes it on choiceSelected. Stream errors are logged rather than
 * passed on, and dispose drops the click subscription.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.questionnaire.model.PhqGadQuestionChoice
import com.fentevia.client.questionnaire.model.PhqGadResponseChoice
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class MultiChoiceQuestionViewModel(
	val questionSnapshot: QuestionSnapshot,
	private val choiceClickStream: Observable<PhqGadQuestionChoice>
) : BaseViewModel {

	private val compositeDisposable = CompositeDisposable()

	companion object {
		private val LOG_TAG: String = MultiChoiceQuestionViewModel::class.java.simpleName
	}

	/**
	 * A PublishSubject emits only to current subscribers, so answers produced before anyone
	 * observes choiceSelected are lost.
	 */
	private val choiceSelectedSubject = PublishSubject.create<Pair<QuestionSnapshot, PhqGadResponseChoice>>()
	/**
	 * hide() exposes only the Observable side, so callers can't emit into the subject.
	 */
	val choiceSelected = choiceSelectedSubject.hide()

	override fun subscribe() {
		val observable = choiceClickStream
				.map {
					Pair(
							first = questionSnapshot,
							second = PhqGadResponseChoice(it.order, questionSnapshot.question.key)
					)
				}
		compositeDisposable.add(
				observable.subscribeBy(onError = ::logError, onNext = choiceSelectedSubject::onNext)
		)
	}


	internal fun logError(error: Throwable) {
		VLog.e(LOG_TAG, "Stream error: $error", error)
	}

	override fun dispose() {
		compositeDisposable.clear()
	}
}
