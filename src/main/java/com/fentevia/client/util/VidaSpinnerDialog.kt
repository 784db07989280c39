package com.fentevia.client.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A spinner over the screen that the user can't dismiss, shown while work runs. Showing it twice
 * or hiding it when not shown does nothing.
 */
class VidaSpinnerDialog(context: Context) {

    private val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun showDialog() {
        if (!dialog.isShowing) dialog.show()
    }

    fun hideDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
