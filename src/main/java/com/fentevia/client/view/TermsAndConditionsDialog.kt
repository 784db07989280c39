/*
 * Non-cancelable dialog around an inflated layout: the accept button dismisses it and then runs
 * the accept callback, while the two subtitles run their own callbacks and leave the dialog open.
 */
package com.fentevia.client.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.fentevia.healthcoach.databinding.DialogTermsAndConditionsBinding

class TermsAndConditionsDialog(
    context: Context,
    private val acceptClick: () -> Unit,
    private val termsClick: () -> Unit,
    private val informedConsentClick: () -> Unit,
) : AlertDialog(context) {

    init {
        val binding = DialogTermsAndConditionsBinding.inflate(LayoutInflater.from(context))
        // Back presses and outside touches cannot close it, so within this dialog only the accept
        // button closes it.
        setCancelable(false)
        binding.termsConditionsAcceptButton.setOnClickListener {
            dismiss()
            acceptClick()
        }
        binding.termsConditionsSubtitle.setOnClickListener {
            termsClick()
        }
        binding.informedConsentSubtitle.setOnClickListener {
            informedConsentClick()
        }
        setView(binding.root)
    }
}
