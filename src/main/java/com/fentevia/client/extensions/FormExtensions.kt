/*
 * Wires validation callbacks onto Material text fields and submit buttons. Fields validate on
 * editor actions and on focus loss, and clear their error while the user types. A button submits
 * only when the caller's check passes.
 */
package com.fentevia.client.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo.IME_NULL
import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.global.VLog
import android.widget.Button

fun TextInputLayout.addValidation(validateInput: () -> Unit) {
    this.editText?.let { editText ->
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // NO-OP
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit clears the shown error, so a stale message goes away as soon as the
                // user starts correcting the input.
                this@addValidation.error = null
            }

            override fun afterTextChanged(editable: Editable?) {
                // NO-OP
            }
        })

        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after validation. Any earlier editor-action listener is replaced.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != IME_NULL) {
                validateInput()
            }
            false
        }

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateInput()
            }
        }
    } ?: VLog.e(TextInputLayout::class.java.name, "EditText is null")
}

fun Button.addValidation(
    isFormValid: () -> Boolean,
    submitForm: () -> Unit,
    handleInvalidForm: () -> Unit
) {
    // Replaces any earlier click listener. The form check runs on every click, and exactly one of
    // the two callbacks follows it.
    this.setOnClickListener {
        if (isFormValid()) {
            submitForm.invoke()
        } else {
            handleInvalidForm.invoke()
        }
    }
}
