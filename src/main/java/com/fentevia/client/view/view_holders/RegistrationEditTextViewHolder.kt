/*
 * Binds one registration text field in a list to its holder model and keeps the two in step. Typed
 * text flows out through a text watcher into the model's updateText. The model drives the view
 * back through four Rx streams for validation, error text, keyboard display and enabled state, and
 * each subscription is added to the inherited disposables. Each bind detaches the previous watcher
 * before adding a new one. onRecycled clears holderModel and the editor listener, so a recycled
 * row stops writing into the old model.
 */
package com.fentevia.client.view.view_holders

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.extensions.addValidation
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.showKeyboard
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.RegistrationEditTextHolderModel
import com.fentevia.healthcoach.databinding.HolderRegistrationEditTextBinding
import io.reactivex.rxkotlin.subscribeBy

class RegistrationEditTextViewHolder(rootView: View) : BaseViewHolder<RegistrationEditTextHolderModel>(rootView) {
    /**
     * The watcher reads this field when text changes instead of capturing vModel, so nulling it in
     * onRecycled silences text updates.
     */
    private var holderModel: RegistrationEditTextHolderModel? = null
    internal val binding = HolderRegistrationEditTextBinding.bind(rootView)
    private val editText = binding.registrationEditText
    /**
     * Kept so the next bind can detach this watcher; otherwise watchers would pile up on a reused
     * EditText and each keystroke would call updateText once per past bind.
     */
    private var textWatcher: TextWatcher? = null

    override fun onRecycled() {
        holderModel = null
        editText.setOnEditorActionListener(null)
        super.onRecycled()
    }

    override fun bindData(vModel: RegistrationEditTextHolderModel) {
        holderModel = vModel

        editText.inputType = vModel.inputType
        editText.imeOptions = vModel.imeOptions
        // holderModel already points at the new model here, so the previous bind's watcher, still
        // attached at this point, forwards this text to the new model rather than the old one.
        editText.setText(vModel.getCurrentValue())
        binding.registrationEditTextLayout.hint = vModel.hint
        textWatcher?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.toString()?.let { holderModel?.updateText(it) }
            }

            override fun afterTextChanged(editedString: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
        }
        textWatcher = watcher
        editText.addTextChangedListener(watcher)
        editText.setOnEditorActionListener(vModel.onEditorActionListener)
        // A null list keeps whatever filters the EditText had from an earlier bind.
        vModel.inputFilters?.let { editText.filters = it }

        //Validation
        binding.registrationEditTextLayout.endIconMode = if (vModel.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                // Only an exact match of text class plus password variation gets the show/hide
                // toggle; a numeric password type, or a text password with extra flags added, gets
                // no icon.
                TextInputLayout.END_ICON_PASSWORD_TOGGLE
             } else {
                TextInputLayout.END_ICON_NONE
            }
        if (vModel.validator != null) {
            binding.registrationEditTextLayout.addValidation {
                vModel.validator!!.invoke(binding.registrationEditTextLayout)
            }
            if (vModel.onEditorActionListener != null) {
                // Replaces the listener set above with one that runs the validator first; an
                // action id of IME_NULL skips validation but is still passed on to the model's
                // listener.
                editText.setOnEditorActionListener { v, id, event ->
                    if(id != EditorInfo.IME_NULL) {
                        vModel.validator!!.invoke(binding.registrationEditTextLayout)
                    }

                    vModel.onEditorActionListener.onEditorAction(v, id, event)
                }
            }
        }

        val validateDisposable = vModel.validateObservable.observeOnMainThread().subscribeBy(
            onError = { logError(it) },
            onNext = { vModel.validator?.invoke(binding.registrationEditTextLayout) })

        //Error
        val errorDisposable = vModel
            .errorObservable
            .subscribeBy(
                onError = { editText.error = null },
                onNext = { errorMessage ->
                    editText.error = errorMessage.toOptional()
                }
            )

        // Focus
        val requestFocusDisposable = vModel
            .requestFocusObservable
            .observeOnMainThread()
            .subscribeBy (
                onError = { logError(it) },
                onNext = { requestFocus ->
                    if (requestFocus) {
                        // Both branches show the keyboard; true only defers it 50 ms through the
                        // view's message queue.
                        editText.postDelayed({
                            editText.showKeyboard()
                        }, 50)
                    } else {
                        editText.showKeyboard()
                    }
                }
            )

        // Enabled
        val enabledDisposable = vModel
            .enabled
            .observeOnMainThread()
            .subscribeBy(
                onError = { logError(it) },
                onNext = { enabled ->
                    editText.isEnabled = enabled
                }
            )

        disposables.addAll(validateDisposable, errorDisposable, requestFocusDisposable, enabledDisposable)
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    companion object {
        /**
         * Fully qualified class name, used as the tag for VLog.
         */
        private val LOG_TAG = RegistrationEditTextViewHolder::class.java.name
    }
}
