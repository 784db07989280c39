/*
 * Models a checkable row whose title and subtitle come from either string resources or plain
 * strings. onChecked and onDeleteClicked push events into two PublishSubjects, which checks() and
 * deleteClicksObservable expose to subscribers.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import androidx.annotation.StringRes

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.CheckableTextHolder
import com.fentevia.healthcoach.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CheckableTextHolderModel(
  var isChecked: Boolean = false,
  @StringRes
  var titleTextResId: Int? = null,
  @StringRes
  var subtitleTextResId: Int? = null,
  var titleText: String? = null,
  var subtitleText: String? = null
): BaseViewHolderModel(105, R.layout.holder_checkable_text) {
  /**
   * A PublishSubject keeps no history, so only subscribers present when onChecked runs receive
   * that value.
   */
  private val itemClickedSubject: PublishSubject<Boolean> = PublishSubject.create()
  private val deleteClickedSubject: PublishSubject<Unit> = PublishSubject.create()
  /**
   * hide() wraps the subject so callers can subscribe but cannot emit delete events themselves.
   */
  val deleteClicksObservable: Observable<Unit> = deleteClickedSubject.hide()

  override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
    return CheckableTextHolder(parent.inflate(viewHolderResId))
  }

  fun onChecked(isChecked: Boolean) {
    itemClickedSubject.onNext(
      isChecked
    )
  }

  fun checks(): Observable<Boolean> {
    return itemClickedSubject
  }

  fun onDeleteClicked() {
    deleteClickedSubject.onNext(Unit)
  }
}
