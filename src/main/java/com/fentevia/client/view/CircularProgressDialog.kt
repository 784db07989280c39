/*
 * Shows a progress dialog with a circular progress view, an optional icon and an optional title,
 * all read from the fragment arguments. Callers build it through one of the two newInstance
 * factories, which put the title (as text or as a string resource id) and the icon id into a
 * Bundle. onCreateDialog reads those keys back, inflates the layout and builds an AlertDialog.
 * onResume then sizes the window to a 200 by 200 dp square and turns off dismissal by outside
 * taps.
 */
package com.fentevia.client.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.healthcoach.R

class CircularProgressDialog : DialogFragment() {

    companion object {
        private val LOG_TAG = CircularProgressDialog::class.java.name
        /**
         * Each key is prefixed with the class name so it cannot collide with other entries in the
         * arguments Bundle.
         */
        private val TITLE_ARG = "${LOG_TAG}_TITLE"
        private val TITLE_RESOURCE_ARG = "${LOG_TAG}_TITLE_RESOURCE"
        private val ICON_RESOURCE_ARG = "${LOG_TAG}_ICON"

        /**
         * A null parameter is left out of the Bundle, so onCreateDialog sees it as a missing key.
         */
        fun newInstance(imageResourceId: Int? = null, title: String? = null): CircularProgressDialog {
            val dialogFragment = CircularProgressDialog()
            val arguments = Bundle()

            title?.let { arguments.putString(TITLE_ARG, title) }
            imageResourceId?.let { arguments.putInt(ICON_RESOURCE_ARG, imageResourceId) }

            dialogFragment.arguments = arguments

            return dialogFragment
        }

        /**
         * Same as the text overload, but it stores a string resource id that onCreateDialog
         * resolves with the fragment's context.
         */
        fun newInstance(imageResourceId: Int? = null, titleResource: Int? = null): CircularProgressDialog {
            val dialogFragment = CircularProgressDialog()
            val arguments = Bundle()

            titleResource?.let { arguments.putInt(TITLE_RESOURCE_ARG, titleResource) }
            imageResourceId?.let { arguments.putInt(ICON_RESOURCE_ARG, imageResourceId) }

            dialogFragment.arguments = arguments

            return dialogFragment
        }
    }

    private lateinit var progressBar: CircularProgressView
    private lateinit var progressImage: ImageView
    private lateinit var titleView: TextView


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val context = context

        // A text title wins over a resource title. A resource id of 0 (what getInt returns for an
        // absent key) is skipped, so with neither one the title is an empty string. Without
        // arguments or a context, the base DialogFragment dialog is returned instead.
        if (null != args && null != context) {
            context.let { c ->
                val title = args.getString(TITLE_ARG) ?: arguments?.getInt(TITLE_RESOURCE_ARG)?.takeIf { it != 0 }?.let {
                    c.getString(it)
                } ?: ""
                // This is 0 when no icon was passed to newInstance.
                val icon = args.getInt(ICON_RESOURCE_ARG)

                val builder = AlertDialog.Builder(context)
                val dialogContetView = LayoutInflater.from(context).inflate(R.layout.circular_progress_dialog, null)
                builder.setView(dialogContetView)
                builder.setCancelable(false)
                
                //  Set theme
                builder.context.theme.applyStyle(R.style.CircularProgressDialogStyle, true)
                

                // The lateinit views are assigned only in this branch, so they stay uninitialized
                // when the fallback dialog is returned.
                progressBar = dialogContetView.findViewById(R.id.circular_progress_dialog_progress_view)
                progressImage = dialogContetView.findViewById(R.id.circular_progress_dialog_progress_view_image)
                titleView = dialogContetView.findViewById(R.id.circular_progress_dialog_title)

                progressImage.setImageResource(icon)
                titleView.text = title

                return builder.create()
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * This runs on every resume, so the 200 dp square size and the outside-touch rule are applied
     * again each time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        context?.let { context ->
            dialog?.let { dialog ->
                dialog.window?.setLayout(context.convertDpToPx(200), context.convertDpToPx(200))
            }
        }
        dialog?.setCanceledOnTouchOutside(false)
    }
}
