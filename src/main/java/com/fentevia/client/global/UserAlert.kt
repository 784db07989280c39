/*
 * Builds and shows alert dialogs and progress dialogs. It falls back when no context is given,
 * when the caller is off the main thread, or when the activity is finishing. The Builder wraps
 * MaterialAlertDialogBuilder and returns itself from its setters so chains keep its extra methods.
 * After create or show it adds link detection to the message, and on show it applies an all-caps
 * setting to the three buttons. showSafely moves showing onto the main thread and turns failures
 * into null. ProgressDialog shows an indeterminate-progress layout with its own message view.
 * ProgressDialogWrapper exposes that dialog as a VProgressDialog and shows toasts when no activity
 * can host it. The factory methods at the end build web-page dialogs, progress dialogs and an
 * app-version dialog from these classes.
 */
package com.fentevia.client.global

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.util.LinkifyCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fentevia.client.extensions.dimensionFor
import com.fentevia.client.extensions.layoutInflater
import com.fentevia.client.util.AndroidIdUtil
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.ThreadUtilAndroid
import com.fentevia.client.util.logTag
import com.fentevia.client.view.VProgressDialog
import com.fentevia.healthcoach.BuildConfig
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication

import java.util.Locale

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Convenience wrapper for showing an Alert Dialog.
 *
 *
 * **Note:** Always prefer `UserAlert.Builder` to construct dialogs instead of Android's
 * `AlertDialog.Builder`.
 */
object UserAlert {

    /**
     * Wraps the `AlertDialog.Builder` to provide default builder settings and implement thread-safety.
     *
     * @param context     The Android context.
     * @param themeResId  The custom dialog theme.
     * @param safeContext The context used to build and show the dialog.
     */
    class Builder(
            context: Context?,
            @StyleRes themeResId: Int,
            private val safeContext: Context = getSafeContext(context)
    ) : MaterialAlertDialogBuilder(safeContext, themeResId) {

        /**
         * Passes theme 0, so no explicit theme override is given; a null context is resolved by
         * getSafeContext through the primary constructor's default.
         */
        constructor(context: Context? = null) : this(context, 0)

        /**
         * Read only by setupButtonAttributes, which runs from show(), so a dialog built with
         * create() and shown later never gets this setting. False is applied explicitly, so it
         * turns off caps even when the theme would set them.
         */
        private var buttonAllCaps: Boolean = false

        // Flag for linking messages (e.g., URLs) in alerts
        private var linkifyMask: Int = 0


        //region - Lifecycle Methods

        override fun create(): AlertDialog {
            // makeLinkable skips silently if the message view cannot be found yet, so linking at
            // create time depends on the dialog content already being in place.
            val dialog = super.create()
            makeLinkable(dialog)
            return dialog
        }

        override fun show(): AlertDialog {
            // AlertDialog.Builder.show() calls create() internally, which is the override above,
            // then shows the dialog; makeLinkable therefore runs a second time here, after the
            // dialog is on screen and its message view exists.
            val dialog = super.show()
            makeLinkable(dialog)
            // Runs after showing because the buttons are views in the shown dialog's layout.
            setupButtonAttributes(dialog)
            return dialog
        }

        //endregion

        //region - Button Action Methods

        fun setNegativeButtonWithCancelAction(
                @StringRes textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            // A cancel (back press or touch outside) is forwarded to the same listener with
            // BUTTON_CANCEL as the which value. One handler can then tell a cancel (-101) from a
            // negative-button tap (-2). With a null listener a cancel only closes the dialog.
            setNegativeButton(textId, listener)
            setOnCancelListener { dialog -> listener?.onClick(dialog, BUTTON_CANCEL) }
            return this
        }

        fun setNegativeButtonWithCancelAction(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            // Same cancel forwarding for a literal label.
            setNegativeButton(text, listener)
            setOnCancelListener { dialog -> listener?.onClick(dialog, BUTTON_CANCEL) }
            return this
        }

        fun setNeutralButtonWithCancelAction(
                @StringRes textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            setNeutralButton(textId, listener)
            // The builder keeps one cancel listener. If a negative and a neutral WithCancelAction
            // call are both made, only the listener from the last call receives cancels. Any later
            // setOnCancelListener call also replaces this forwarding.
            setOnCancelListener { dialog -> listener?.onClick(dialog, BUTTON_CANCEL) }
            return this
        }

        fun setNeutralButtonWithCancelAction(
                text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            setNeutralButton(text, listener)
            setOnCancelListener { dialog -> listener?.onClick(dialog, BUTTON_CANCEL) }
            return this
        }

        fun setGenericErrorWithMessage(@StringRes errorMessage: Int): Builder {
            // The OK button has a null listener, so tapping it only closes the dialog. Calling
            // setTitle or setPositiveButton afterwards overrides these defaults.
            setTitle(R.string.something_went_wrong)
            setPositiveButton(R.string.ok, null)
            setMessage(errorMessage)
            return this
        }

        fun setGenericErrorWithMessage(errorMessage: String?): Builder {
            setTitle(R.string.something_went_wrong)
            setPositiveButton(R.string.ok, null)
            setMessage(errorMessage)
            return this
        }

        fun setMessage(@StringRes messageId: Int, linkifyMask: Int): Builder {
            // Stores Linkify bit flags for makeLinkable; 0 turns linking off. The plain setMessage
            // overloads leave any mask set earlier unchanged.
            setMessage(messageId)
            this.linkifyMask = linkifyMask
            return this
        }

        fun setMessage(message: CharSequence?, linkifyMask: Int): Builder {
            setMessage(message)
            this.linkifyMask = linkifyMask
            return this
        }

        /**
         * Shows the alert dialog safely depending on the thread it is currently running on by always setting to the main thread.
         */
        fun showSafely(): AlertDialog? {
            // On the main thread this returns the shown dialog, or null if showing was skipped or
            // threw. Off the main thread it hands the work to runOnHandler and returns null at
            // once, so callers there never receive the dialog.
            return if (ThreadUtilAndroid.currentlyRunningOnMainThread())
                showAssumingMainThread()
            else {
                ThreadUtilAndroid.runOnHandler { showAssumingMainThread() }
                null
            }
        }

        /**
         * Only takes effect for dialogs shown through show() or showSafely().
         */
        fun setButtonAllCaps(buttonAllCaps: Boolean): Builder {
            this.buttonAllCaps = buttonAllCaps
            return this
        }

        //endregion

        //region - Builder Overrides (return this Builder for chaining)

        override fun setBackground(background: Drawable?): Builder {
            // Each override calls super and returns this Builder rather than the base type, so
            // chained calls can still reach showSafely and the custom setters.
            super.setBackground(background)
            return this
        }

        override fun setBackgroundInsetBottom(backgroundInsetBottom: Int): Builder {
            super.setBackgroundInsetBottom(backgroundInsetBottom)
            return this
        }

        override fun setBackgroundInsetEnd(backgroundInsetEnd: Int): Builder {
            super.setBackgroundInsetEnd(backgroundInsetEnd)
            return this
        }

        override fun setBackgroundInsetStart(backgroundInsetStart: Int): Builder {
            super.setBackgroundInsetStart(backgroundInsetStart)
            return this
        }

        override fun setBackgroundInsetTop(backgroundInsetTop: Int): Builder {
            super.setBackgroundInsetTop(backgroundInsetTop)
            return this
        }

        override fun setAdapter(adapter: ListAdapter?, listener: DialogInterface.OnClickListener?): Builder {
            super.setAdapter(adapter, listener)
            return this
        }

        override fun setCancelable(cancelable: Boolean): Builder {
            super.setCancelable(cancelable)
            return this
        }

        override fun setCursor(
                cursor: Cursor?, listener: DialogInterface.OnClickListener?, labelColumn: String): Builder {
            super.setCursor(cursor, listener, labelColumn)
            return this
        }

        override fun setCustomTitle(customTitleView: View?): Builder {
            super.setCustomTitle(customTitleView)
            return this
        }

        override fun setIconAttribute(attrId: Int): Builder {
            super.setIconAttribute(attrId)
            return this
        }

        override fun setNegativeButtonIcon(icon: Drawable?): Builder {
            super.setNegativeButtonIcon(icon)
            return this
        }

        override fun setNeutralButtonIcon(icon: Drawable?): Builder {
            super.setNeutralButtonIcon(icon)
            return this
        }

        /**
         * The WithCancelAction methods route through this override; calling it again later
         * replaces their forwarding listener.
         */
        override fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): Builder {
            super.setOnCancelListener(onCancelListener)
            return this
        }

        override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            super.setOnDismissListener(onDismissListener)
            return this
        }

        override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?): Builder {
            super.setOnItemSelectedListener(listener)
            return this
        }

        override fun setOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?): Builder {
            super.setOnKeyListener(onKeyListener)
            return this
        }

        override fun setPositiveButtonIcon(icon: Drawable?): Builder {
            super.setPositiveButtonIcon(icon)
            return this
        }

        override fun setIcon(iconId: Int): Builder {
            super.setIcon(iconId)
            return this
        }

        override fun setIcon(icon: Drawable?): Builder {
            super.setIcon(icon)
            return this
        }

        override fun setItems(itemsId: Int, listener: DialogInterface.OnClickListener?): Builder {
            super.setItems(itemsId, listener)
            return this
        }

        override fun setItems(items: Array<CharSequence>?, listener: DialogInterface.OnClickListener?): Builder {
            super.setItems(items, listener)
            return this
        }

        override fun setMessage(messageId: Int): Builder {
            super.setMessage(messageId)
            return this
        }

        override fun setMessage(message: CharSequence?): Builder {
            super.setMessage(message)
            return this
        }

        override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            super.setNegativeButton(textId, listener)
            return this
        }

        override fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            super.setNegativeButton(text, listener)
            return this
        }

        override fun setNeutralButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            super.setNeutralButton(textId, listener)
            return this
        }

        override fun setNeutralButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            super.setNeutralButton(text, listener)
            return this
        }

        override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            super.setPositiveButton(textId, listener)
            return this
        }

        override fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            super.setPositiveButton(text, listener)
            return this
        }

        override fun setTitle(titleId: Int): Builder {
            super.setTitle(titleId)
            return this
        }

        override fun setTitle(title: CharSequence?): Builder {
            super.setTitle(title)
            return this
        }

        override fun setView(layoutResId: Int): Builder {
            super.setView(layoutResId)
            return this
        }

        override fun setView(view: View?): Builder {
            super.setView(view)
            return this
        }

        override fun setMultiChoiceItems(
                itemsId: Int,
                checkedItems: BooleanArray?,
                listener: DialogInterface.OnMultiChoiceClickListener?): Builder {
            super.setMultiChoiceItems(itemsId, checkedItems, listener)
            return this
        }

        override fun setMultiChoiceItems(
                items: Array<CharSequence>?,
                checkedItems: BooleanArray?,
                listener: DialogInterface.OnMultiChoiceClickListener?): Builder {
            super.setMultiChoiceItems(items, checkedItems, listener)
            return this
        }

        override fun setMultiChoiceItems(
                cursor: Cursor?,
                isCheckedColumn: String,
                labelColumn: String,
                listener: DialogInterface.OnMultiChoiceClickListener?): Builder {
            super.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener)
            return this
        }

        override fun setSingleChoiceItems(
                itemsId: Int, checkedItem: Int, listener: DialogInterface.OnClickListener?): Builder {
            super.setSingleChoiceItems(itemsId, checkedItem, listener)
            return this
        }

        override fun setSingleChoiceItems(
                cursor: Cursor?,
                checkedItem: Int,
                labelColumn: String,
                listener: DialogInterface.OnClickListener?): Builder {
            super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener)
            return this
        }

        override fun setSingleChoiceItems(
                items: Array<CharSequence>?, checkedItem: Int, listener: DialogInterface.OnClickListener?): Builder {
            super.setSingleChoiceItems(items, checkedItem, listener)
            return this
        }

        override fun setSingleChoiceItems(
                adapter: ListAdapter?, checkedItem: Int, listener: DialogInterface.OnClickListener?): Builder {
            super.setSingleChoiceItems(adapter, checkedItem, listener)
            return this
        }

        //endregion

        //region - Helper Methods

        /**
         * Makes the dialog message linkable if necessary based on the linkify mask flag's state.
         *
         * @param dialog The dialog containing the message to search for links.
         */
        private fun makeLinkable(dialog: AlertDialog) {
            // Nothing happens when the mask is 0. The message view is looked up by the framework
            // id android.R.id.message, and if it is absent the step is skipped.
            if (linkifyMask != 0) {
                val messageView = dialog.findViewById<TextView>(android.R.id.message)
                if (messageView != null) {
                    LinkifyCompat.addLinks(messageView, linkifyMask)
                    // Without LinkMovementMethod the link spans would be drawn but taps on them
                    // would not open anything.
                    messageView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        /**
         * Sets any attributes like "All Caps" on the buttons of dialogs that are views.
         */
        private fun setupButtonAttributes(dialog: AlertDialog) {
            // All three buttons get the same value whether or not the dialog set text for them.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = buttonAllCaps
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = buttonAllCaps
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isAllCaps = buttonAllCaps
        }

        /**
         * Protection for showing a dialog on a bad context or thread.
         */
        private fun showAssumingMainThread(): AlertDialog? {
            // A finishing activity cannot host a new window, so the dialog is not shown and null
            // is returned. An application context from getSafeContext is not an Activity, so it
            // passes this check and the show is attempted.
            if (safeContext is Activity && safeContext.isFinishing) {
                if (VLog.getLoggingLevel() !== VLog.Level.OFF) {
                    VLog.w(this.logTag(), "Cannot show AlertDialog from background")
                }
            } else {
                // runCatching catches any Throwable from show() (for example a window token
                // error), logs it, and getOrNull turns the failure into a null return.
                return runCatching { show() }
                        .onFailure {
                            if (VLog.getLoggingLevel() !== VLog.Level.OFF) {
                                VLog.error(this.logTag(), "Failed to show AlertDialog", it)
                            }
                        }
                        .getOrNull()
            }
            return null
        }

        //endregion

    }

    /**
     * Uses dialog_progress_indeterminate as its view and cannot be cancelled unless a caller
     * changes that. Its message goes into that layout rather than AlertDialog's own message area,
     * and show() shrinks the window to wrap the content.
     */
    class ProgressDialog(
            context: Context?,
            @StyleRes themeResId: Int,
            private val safeContext: Context = getSafeContext(context)
    ) : AlertDialog(safeContext, themeResId) {

        /**
         * With no context, getSafeContext picks the active activity or the application context.
         */
        constructor(context: Context? = null) : this(context, 0)

        /**
         * There is no parent before the dialog is attached, so the layout is inflated with a null
         * root, which is what the lint suppression covers.
         */
        @SuppressLint("InflateParams")
        private val contentView = safeContext.layoutInflater
                .inflate(R.layout.dialog_progress_indeterminate, null, false)

        /**
         * This block runs after contentView's initializer because that property is declared above
         * it. Moving the property below init would leave contentView unset when setView reads it.
         */
        init {
            setView(contentView)
            setCancelable(false)
        }

        companion object {

            /**
             * JvmOverloads gives Java callers overloads for the trailing defaults. The cancelable
             * argument overrides the false set in init, and the message goes through the
             * overridden setMessage.
             */
            @JvmOverloads
            fun show(
                    context: Context? = null,
                    title: CharSequence? = null,
                    message: CharSequence? = null,
                    cancelable: Boolean = false,
                    cancelListener: DialogInterface.OnCancelListener? = null
            ): ProgressDialog {
                with(ProgressDialog(context)) {
                    setTitle(title)
                    setMessage(message)
                    setCancelable(cancelable)
                    setOnCancelListener(cancelListener)
                    show()
                    return this
                }
            }
        }

        /**
         * Writes into the inflated layout, so the layout must contain a TextView with id message;
         * AlertDialog's built-in message view is never used.
         */
        override fun setMessage(message: CharSequence?) {
            contentView.findViewById<TextView>(R.id.message).text = message
        }

        override fun show() {
            // Window attributes are changed only after super.show(), when the window exists. The
            // current attributes are copied first so that only width and height change to
            // WRAP_CONTENT.
            super.show()

            // Size the window to wrap its content
            window?.run {
                attributes = WindowManager.LayoutParams().apply {
                    copyFrom(this@run.attributes)
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                // Update the background inside the inset with the proper corners.
                (decorView.background as? InsetDrawable)
                        ?.drawable?.let { it as? GradientDrawable }
                        ?.cornerRadius = safeContext.dimensionFor(R.dimen.vida_xss)

                // Elevation is set only when OSVersion.isAtLeastApi22() returns true.
                if (OSVersion.isAtLeastApi22()) {
                    setElevation(safeContext.dimensionFor(R.dimen.vida_xs))
                }
            }
        }
    }

    /**
     * Adapts [ProgressDialog] to [VProgressDialog], falling back to toasts when no dialog could be shown.
     */
    private class ProgressDialogWrapper private constructor(
            private val dialog: ProgressDialog?
    ) : VProgressDialog {

        /**
         * With no dialog, the message is shown as a toast instead. Otherwise the resource is
         * resolved through the dialog's own context.
         */
        override fun setMessage(@StringRes messageId: Int) {
            if (dialog == null) {
                AndroidUtil.showToast(null, messageId)
            } else {
                dialog.setMessage(dialog.context.getString(messageId))
            }
        }

        override fun setMessage(message: String) {
            if (dialog == null) {
                AndroidUtil.showToast(null, message)
            } else {
                dialog.setMessage(message)
            }
        }

        /**
         * cancel() fires the cancel listener given to ProgressDialog.show, while dismiss() does
         * not. With a null dialog both are no-ops.
         */
        override fun cancel() {
            dialog?.cancel()
        }

        override fun dismiss() {
            dialog?.dismiss()
        }

        /**
         * A wrapper that fell back to toasts always reports false.
         */
        override fun isShowing(): Boolean {
            return dialog?.isShowing ?: false
        }

        companion object {

            fun showDialogForMessage(activity: Activity?, @StringRes messageId: Int): VProgressDialog {
                val wrapper: ProgressDialogWrapper
                // A missing or finishing activity yields a wrapper with no dialog. A warning is
                // logged and the message appears as a toast, so the caller still gets a usable
                // VProgressDialog.
                if (activity != null && !activity.isFinishing) {
                    wrapper = ProgressDialogWrapper(
                            ProgressDialog.show(activity, message = activity.getString(messageId)))
                } else {
                    wrapper = ProgressDialogWrapper(null)
                    if (VLog.getLoggingLevel() !== VLog.Level.OFF) {
                        VLog.w(this.logTag(), "Unable to show Progress Dialog without Activity")
                    }
                    AndroidUtil.showToast(null, messageId)
                }
                return wrapper
            }

            fun showDialogForMessage(activity: Activity?, message: String): VProgressDialog {
                val wrapper: ProgressDialogWrapper
                // Same branching as the resource-id overload, with a literal message.
                if (activity != null && !activity.isFinishing) {
                    wrapper = ProgressDialogWrapper(ProgressDialog.show(activity, message = message))
                } else {
                    wrapper = ProgressDialogWrapper(null)
                    if (VLog.getLoggingLevel() !== VLog.Level.OFF) {
                        VLog.w(this.logTag(), "Unable to show Progress Dialog without Activity")
                    }
                    AndroidUtil.showToast(null, message)
                }
                return wrapper
            }
        }
    }

    /**
     * Sits apart from DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2), BUTTON_NEUTRAL
     * (-3) and list item indexes (0 and up). This lets the WithCancelAction listeners recognise a
     * cancel.
     */
    const val BUTTON_CANCEL = -101

    /**
     * Gets the fallback context for showing dialogs.
     *
     * @param context the potential context which could null and should fall back on the application context.
     */
    private fun getSafeContext(context: Context?): Context =
            context ?: VidaApplication.getContext().activeActivity ?: VidaApplication.getContext()

    //region - Factory Methods - Generic Events

    /**
     * Shows a dialog that displays the clinical services page.
     *
     * @param activity The activity calling `this` dialog.
     */
    @JvmStatic
    fun showClinicalService(activity: Activity): AlertDialog {
        // The page URL comes from a string resource, so it can differ by locale or build variant.
        val url = activity.getString(R.string.clinical_services_url)
        return showWebViewDialog(activity, R.string.clinical_services_header, url)
    }

    /**
     * Shows a dialog that displays the terms and privacy policies.
     *
     * @param activity The activity calling `this` dialog.
     */
    @JvmStatic
    fun showTermsAndPrivacy(activity: Activity): AlertDialog {
        val url = activity.getString(R.string.terms_and_privacy_url)
        return showWebViewDialog(activity, R.string.terms_and_privacy_header, url)
    }

    /**
     * Must run on the main thread: off it, showSafely returns null and the !! below would throw.
     * It also throws if the activity is finishing or the show fails. The Accept-Language header
     * takes the default locale's language tag (for example "en-US"). It is sent both to the
     * embedded WebView and, through Browser.EXTRA_HEADERS, to the external browser.
     */
    private fun showWebViewDialog(activity: Activity, @StringRes title: Int, url: String): AlertDialog {
        ThreadUtilAndroid.assertCurrentlyRunningOnMainThread()
        val additionalHttpHeaders = hashMapOf("Accept-Language" to Locale.getDefault().toLanguageTag())

        val dialog = Builder(activity)
                .setTitle(title)
                .setView(R.layout.dialog_user_alert)
                .setNeutralButton(R.string.ok, null)
                .setPositiveButton(R.string.open_in_browser) { _, _ ->
                    val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        putExtra(
                            Browser.EXTRA_HEADERS,
                            Bundle().apply {
                                additionalHttpHeaders.forEach { putString(it.key, it.value) }
                            }
                        )
                    }
                    activity.startActivity(openUrlIntent)
                }
                .showSafely()!!

        // These lookups work only after the dialog is shown, because dialog_user_alert is
        // installed then. The layout must contain both ids, or !! throws.
        val progressBar: ProgressBar = dialog.findViewById(R.id.progressBar)!!
        val webView: WebView = dialog.findViewById(R.id.webView)!!
        // Reveal the page once it has loaded
        webView.webViewClient = object : WebViewClient() {
            // Swaps the progress bar for the page once loading ends. onPageFinished also fires for
            // error pages, so the spinner is hidden then too.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }
        // INVISIBLE keeps the WebView's layout space while it is hidden, and the transparent
        // background lets the dialog surface show through. The client is set before loadUrl so the
        // finished callback is not missed.
        webView.visibility = View.INVISIBLE
        webView.setBackgroundColor(Color.TRANSPARENT)

        webView.loadUrl(url, additionalHttpHeaders)
        return dialog
    }

    //endregion

    //region - Factory Methods

    /**
     * Shows a basic progress dialog with the given full loading message.
     *
     * @param activity The activity that will show this dialog.
     * @param message  The message to show on this dialog.
     * @return The dialog.
     */
    @JvmStatic
    fun showProgress(activity: Activity, message: String): VProgressDialog {
        // Always returns a VProgressDialog, even when the activity is finishing; in that case it
        // is a toast-backed wrapper.
        return ProgressDialogWrapper.showDialogForMessage(activity, message)
    }

    /**
     * Shows a basic progress dialog with the given loading message.
     *
     * @param activity  The activity that will show this dialog.
     * @param messageId The string resource ID of the loading message.
     * @return The dialog.
     */
    @JvmStatic
    fun showProgress(activity: Activity, @StringRes messageId: Int): VProgressDialog {
        // Resource-id form of the method above, with the same fallback.
        return ProgressDialogWrapper.showDialogForMessage(activity, messageId)
    }

    /**
     * Shows information about the current app version and build.
     *
     * @param activity The activity calling `this` dialog.
     */
    @JvmStatic
    fun showAppVersion(activity: Activity) {

        // The format arguments are the version name, the version code as text, a build time
        // formatted in the local time zone from a fixed millisecond constant, and a literal label
        // uppercased in the default locale.
        val message = activity.getString(
            R.string.app_version_description_text,
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE.toString(),

            // Build time
            DateTime(1676570147000L, DateUtil.getLocalTimeZone())
                .let {
                    DateUtil.DateDisplayFormat.abbreviatedMonthDayYearTimeZoneString(it)
                },
            "distro".uppercase(Locale.getDefault())
        ).let {
            // Only when QAConfig.isQABuild is true does extra text get appended. It adds literal
            // build labels, the time elapsed since the same millisecond constant (current time
            // minus it, in human-readable form) and the device id.
            if (QAConfig.isQABuild(activity)) {
                it + activity.getString(
                    R.string.app_version_additional_debug_description,
                    "release",
                    "f705d89f",
                    DateUtil.Durations.getHumanReadableFormat(
                        Duration.millis(System.currentTimeMillis() - 1676570147000L)
                    ),
                    AndroidIdUtil.getDeviceId(activity).id
                )
            } else it
        }

        // showSafely's result is ignored, so this works from any thread. Off the main thread the
        // dialog is shown later through the handler.
        Builder(activity)
            .setTitle(R.string.app_full_name)
            .setMessage(message)
            .setNeutralButton(R.string.ok, null)
            .apply {
                // The update button appears only when the login manager reports an available
                // update. Its tap opens showAppUpdateDialog for the same activity.
                with(Injector.getVidaComponent().provideLoginManager()) {
                    if (isAppUpdateAvailable) {
                        setPositiveButton(R.string.update_now) { _, _ -> showAppUpdateDialog(activity) }
                    }
                }
            }
            .showSafely()
    }
    //endregion

}
