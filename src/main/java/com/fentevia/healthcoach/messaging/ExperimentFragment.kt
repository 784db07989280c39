/*
 * Shows a modal list of experiments with each one's split treatment and the value actually in
 * effect, and lets the user flip that value locally. onStart subscribes to the split client's
 * state, and each emission either builds the list or shows a failure dialog. Each row is built by
 * createModel; tapping it opens the override dialog, whose confirmation stores the inverted value
 * and asks the hosting MessagingActivity to run its local-experiments action. Injection in
 * onAttach must come before any use of splitOverrideManager, and onStop tears down the list and
 * any open dialog.
 */
package com.fentevia.healthcoach.messaging

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.SplitOverrideManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.view_holder_models.BoldTextViewHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.split.android.client.events.SplitEvent
import javax.inject.Inject

class ExperimentFragment : BaseMessagingFragment<ViewBinding>(isModal = true) {

    @Inject
    lateinit var splitOverrideManager: SplitOverrideManager

    override val feature: String = "experiments"
    override val screen: String = "experiments"
    override val toolbarTitle: String
        get() = getString(R.string.experiments)
    private var overrideDialog: AlertDialog? = null
    private var failureDialog: AlertDialog? = null
    private var recyclerView: RecyclerView? = null

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so splitOverrideManager is set before any later lifecycle
        // step reads it.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's onCreateView result is not used; this inflated layout is the view
        // returned.
        val view = inflater.inflate(R.layout.fragment_experiments, container, false)
        recyclerView = view.findViewById(R.id.experiments_recycler)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Ready or ready-from-cache maps to true and any other event to false, so a non-ready
        // event shows the failure dialog instead of the list. Results are delivered on the main
        // thread because setupRecyclerView touches views and dialogs.
        onStartDisposables.add(
            experimentClient.client.splitStateObservable()
                .map { it == SplitEvent.SDK_READY || it == SplitEvent.SDK_READY_FROM_CACHE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::setupRecyclerView, onError = ::logError)
        )
    }

    override fun onStop() {
        // Dismissing here keeps dialogs from outliving the stopped fragment.
        recyclerView?.dispose()
        overrideDialog?.dismiss()
        failureDialog?.dismiss()
        super.onStop()
    }

    private fun logError(error: Throwable) {
        VLog.error(logTag, error.message, error)
    }

    private fun createModel(featureName: String, feature: Experiment): BoldTextViewHolderModel {
        // A non-null local override wins; only when none is stored does the client's treatment
        // decide the on/off value.
        val isFeatureOn = splitOverrideManager.isOverriddenStatus(featureName) ?: experimentClient.getIsTreatmentOn(feature)
        val postSplitMessage = if (isFeatureOn) "on" else "off"
        val splitTreatment = experimentClient.client.getTreatment(feature)
        return BoldTextViewHolderModel(
            SpannableStringBuilder().apply {
                append("$featureName\n")
                // The span runs from 0 to the current length, so it covers only the feature name
                // and its newline.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_primary)), 0, length, 0)
                append(splitTreatment)
                append(" \u2192 ")
                // For "newFlow\ncontrol → off", splitMessageStart points at "off", so only that
                // word gets the green span below.
                val splitMessageStart = length
                append(postSplitMessage)

                // Highlight experiments whose effective value differs from the split treatment
                if (postSplitMessage != splitTreatment) {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.status_green)),
                        splitMessageStart,
                        length,
                        0
                    )
                }
            },
            onClickListener = { showOverrideDialog(featureName, isFeatureOn) }
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onFailureDismissed(di: DialogInterface, which: Int) {
        di.dismiss()
        activity?.onBackPressed()
    }

    private fun confirmOverride(featureName: String, isFeatureOn: Boolean, di: DialogInterface, which: Int) {
        // A non-blank name typed into the dialog's field is used as the override title; otherwise
        // the feature name is used.
        val actualTitle = (di as? AlertDialog)?.findViewById<TextInputEditText>(R.id.override_split_name)?.text?.toString().takeIf { !it.isNullOrBlank() } ?: featureName
        // Stores the opposite of the value that was in effect when the row was tapped, as captured by createModel.
        splitOverrideManager.setLocalOverride(featureName, !isFeatureOn, actualTitle)
        (activity as? MessagingActivity)?.performMessagingAction(MessagingActivity.MessagingAction.ACTION_LOCAL_EXPERIMENTS)
    }

    private fun showOverrideDialog(featureName: String, isFeatureOn: Boolean) {
        // Without a context no dialog is shown; the reference is kept so onStop can dismiss it.
        overrideDialog = UserAlert.Builder(context ?: return)
            .setTitle(R.string.override_confirmation_title)
            .setView(R.layout.dialog_override_confirmation)
            .setPositiveButton(R.string.ok) { di, which -> confirmOverride(featureName, isFeatureOn, di, which) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    internal fun setupRecyclerView(isReady: Boolean) {
        if (!isReady) {
            // Acknowledging the failure closes the dialog and leaves the screen through
            // onBackPressed.
            failureDialog = UserAlert.Builder(context ?: return)
                .setMessage(R.string.failed_to_load_experiments)
                .setPositiveButton(R.string.ok) { di, which -> onFailureDismissed(di, which) }
                .show()
            return
        }
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = DynamicRecyclerAdapter(eventTracker).apply {
            updateHolderModels(
                Experiment.values().map { it.rawValue }.let { vidaSplits ->
                    experimentClient.client.splits.filter { vidaSplits.contains(it.name) }.sortedBy { it.name }.mapNotNull { split -> Experiment.fromRawValue(split.name)?.let { createModel(split.name, it) } }
                }
            )
        }
    }

    companion object {
        fun newInstance(): ExperimentFragment = ExperimentFragment()
        /**
         * Uses the fully qualified class name as the tag for logged errors.
         */
        private val logTag = ExperimentFragment::class.java.name
    }
}
