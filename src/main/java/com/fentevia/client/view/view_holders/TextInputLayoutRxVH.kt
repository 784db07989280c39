/*
 * Shows a fixed postfix after the user's text by appending one space that carries a
 * TextReplacementSpan, while reporting only the user's own text to the model. bindData attaches
 * the holder as its own TextWatcher and onRecycled detaches it and clears postfix and consumer.
 * afterTextChanged keeps the span-bearing space at the end and the cursor before it, and
 * onTextChanged strips that space before calling putText. The consumer is assigned at the end of
 * bindData, so text rewritten during binding after a recycle is not pushed to the model. Error
 * messages arrive from the model's stream on the main thread.
 */
package com.fentevia.client.view.view_holders

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.span.TextReplacementSpan
import com.fentevia.client.view.view_holder_models.TextInputLayoutRxHolderModel
import com.fentevia.healthcoach.databinding.HolderTextInputLayoutRxBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class TextInputLayoutRxVH(view: View) : BaseViewHolder<TextInputLayoutRxHolderModel>(view), TextWatcher {
    val binding = HolderTextInputLayoutRxBinding.bind(view)
    private var consumer: TextInputLayoutRxHolderModel? = null
    private var postfix: String? = null

    /**
     * With no postfix the watcher does nothing here, so the field behaves as plain text.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s?.let { it } ?: return
        val postfix = postfix?.let { it } ?: return
        when {
            text.isEmpty() -> {}
            // A lone space means the user deleted all their text and only the postfix carrier is
            // left, so the field is cleared and the postfix disappears.
            text.length == 1 && text.toString() == SPACE -> binding.rxTextInputEditText.setText(SpannableStringBuilder(""))
            // No span yet, e.g. typing "5" into an empty field gives "5", which becomes "5 " with
            // the span on index 1 and the cursor at 1; setText re-enters this method, where the
            // span now exists and the else branch runs.
            text.getSpans(0, text.length, TextReplacementSpan::class.java).isEmpty() -> {
                val postfixString = SpannableStringBuilder(text.toString()).apply {
                    append(SPACE)
                    setSpan(
                        TextReplacementSpan(postfix),
                        length - 1,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.rxTextInputEditText.setText(postfixString)
                binding.rxTextInputEditText.setSelection(text.length)
            }
            else ->
                binding.rxTextInputEditText.setSelection(text.length - 1)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onRecycled() {
        postfix = null
        consumer = null
        binding.rxTextInputEditText.removeTextChangedListener(this)
        super.onRecycled()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s as? Spanned ?: return
        // When the span is present the last character is taken to be the postfix space, so "50 "
        // is reported as "50".
        val userInput = text.getSpans(0, text.length, TextReplacementSpan::class.java).let { spans ->
            if (spans.isEmpty()) {
                text.toString()
            } else {
                text.toString().substring(0, text.length - 1)
            }
        }
        consumer?.putText(userInput)
    }

    override fun bindData(vModel: TextInputLayoutRxHolderModel) {
        postfix = vModel.postfix
        binding.rxTextInputLayout.hint = vModel.hint
        vModel.currentText()?.let { SpannableStringBuilder(it) }?.let { text ->
            binding.rxTextInputEditText.setText(text)
        }
        binding.rxTextInputEditText.inputType = vModel.inputType
        binding.rxTextInputEditText.addTextChangedListener(this)
        // The text above was set before the watcher was attached, so this call applies the postfix
        // to it; a null currentText() leaves the field's existing text in place.
        afterTextChanged(binding.rxTextInputEditText.text)

        vModel.errorMessage()
            .observeOnMainThread()
            .subscribeBy(
                onNext = { error ->
                    binding.rxTextInputEditText.error = error.toOptional()
                },
                onError = this::logError
            ).addTo(disposables)

        this.consumer = vModel
    }

    private fun logError(t: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $t", t)
    }

    companion object {
        private val LOG_TAG = TextInputLayoutRxVH::class.java.name
        private const val SPACE = " "
    }
}
