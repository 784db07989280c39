/*
 * Relays choice clicks for one pre-diabetes question as (question, choice) pairs on
 * choiceSelected. subscribe starts the relay and dispose stops it; clicks arriving before
 * subscribe are not forwarded.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.onboarding.model.PreDiabetesChoice
import com.fentevia.client.onboarding.model.PreDiabetesQuestion
import com.fentevia.client.onboarding.model.PreDiabetesQuestionWrapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class PreDiabetesQuestionViewModel(
	val preDiabetesQuestion: PreDiabetesQuestionWrapper,
	private val choiceClickStream: Observable<PreDiabetesChoice>
) : BaseViewModel {

	companion object {
		private val LOG_TAG: String = PreDiabetesQuestionViewModel::class.java.simpleName
	}

	private val compositeDisposable = CompositeDisposable()


	private val choiceSelectedSubject = PublishSubject.create<Pair<PreDiabetesQuestion, PreDiabetesChoice>>()
	val choiceSelected = choiceSelectedSubject.hide()

	override fun subscribe() {
		val stream = choiceClickStream
				.map {
					// Unwraps the question from its wrapper, so consumers receive the bare
					// question together with the clicked choice.
					Pair(preDiabetesQuestion.preDiabetesQuestion, it)
				}
		// An error is logged and ends the click subscription. choiceSelected stays open because
		// onError is not forwarded to the subject.
		stream.subscribeBy(onError = ::logError, onNext = { choiceSelectedSubject.onNext(it) })
				.addTo(compositeDisposable)
	}

	internal fun logError(error: Throwable) {
		VLog.e(LOG_TAG, "Stream error: $error", error)
	}

	override fun dispose() {
		// clear() rather than dispose() keeps the container usable, so a later subscribe can add a
		// fresh subscription.
		compositeDisposable.clear()
	}
}
