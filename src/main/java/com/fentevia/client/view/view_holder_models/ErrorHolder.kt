/*
 * Binds an error model to its row by showing the error as a user message and forwarding taps on
 * the try-again view to the model's callback.
 */
package com.fentevia.client.view.view_holder_models

import android.view.View

import com.fentevia.client.extensions.toUserMessage
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderErrorBinding

class ErrorHolder(itemView: View): BaseViewHolder<ErrorHolderModel>(itemView) {
  private val binding = HolderErrorBinding.bind(itemView)

  override fun bindData(vModel: ErrorHolderModel) {
    with(binding) {
      holderErrorText.text = vModel.error.toUserMessage()
      holderErrorTryAgain.setOnClickListener {
        // Does nothing when itemClicked is null.
        vModel.itemClicked?.invoke(Unit)
      }
    }
  }
}
