/*
 * Turns a Shaky shake report into an outgoing email and hands it to whichever app handles the send
 * action. submit calls onSubmit, which picks the recipient from the report's title, builds the
 * subject and body, and passes them to createEmailIntent to assemble the intent with any
 * attachments. isEnabled gates reporting on a stored setting.
 */
package com.fentevia.client.model

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.linkedin.android.shaky.Result
import com.linkedin.android.shaky.ShakeDelegate
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.settings.isShakeToReportEnabled
import com.fentevia.healthcoach.R

class VidaEmailShakeDelegate(
    private val storageHelper: () -> StorageHelper,
    private val bugAddress: EmailAddress,
    private val featureAddress: EmailAddress,
    private val feedbackAddress: EmailAddress,
    private val messageHead: String,
    private val messageTail: String
) : ShakeDelegate() {
    /**
     * Null attachments add no stream; exactly one goes in as a single stream under ACTION_SEND,
     * and any other count, an empty list included, switches to ACTION_SEND_MULTIPLE with the whole
     * list.
     */
    private fun createEmailIntent(
        destinationAddresses: Array<String>,
        subject: String,
        text: String,
        attachments: ArrayList<Uri>?
    ): Intent = Intent().apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        action = Intent.ACTION_SEND
        type = "plain/text"
        putExtra(Intent.EXTRA_EMAIL, destinationAddresses)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
        if (attachments != null) {
            when {
                attachments.size == 1 -> {
                    putExtra(Intent.EXTRA_STREAM, attachments.first())
                }

                else -> {
                    action = Intent.ACTION_SEND_MULTIPLE
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
                }
            }
        }
    }

    /**
     * The title is matched against localized strings, so a null or unmatched title goes to
     * feedbackAddress; a null title with message "x" gives subject "Android Report" and body
     * messageHead + "x" + messageTail.
     */
    private fun onSubmit(activity: Activity, result: Result): Intent = createEmailIntent(
        arrayOf(
            when (result.title) {
                activity.getString(R.string.shaky_bug_title) -> bugAddress.value
                activity.getString(R.string.shaky_feature_title) -> featureAddress.value
                activity.getString(R.string.shaky_general_title) -> feedbackAddress.value
                else -> feedbackAddress.value
            }
        ),
        "Android ${result.title ?: "Report"}",
        result.message?.let { messageHead + it + messageTail } ?: (messageHead + messageTail),
        result.attachments
    )

    override fun submit(activity: Activity, result: Result) {
        activity.startActivity(onSubmit(activity, result))
    }

    /**
     * Read from storage on every call, so a settings change applies without recreating the
     * delegate; the storage is fetched anew too, as a sign-in or sign-out rebuilds it.
     */
    override fun isEnabled(): Boolean = storageHelper().isShakeToReportEnabled

    companion object {
        const val KEY_IS_SHAKE_TO_REPORT_ENABLED = "isShakeToReportEnabled"
    }
}
