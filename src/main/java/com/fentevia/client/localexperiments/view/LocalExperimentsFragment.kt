/*
 * Shows the locally stored split overrides in a list and lets the user change an override's status
 * or delete it. The fragment emits user actions into two subjects, which LocalExperimentsViewModel
 * reads through hide(); the view model's localExperiments stream feeds back into updateAdapter on
 * the main thread. The adapter is built in onCreate, the view model in each onCreateView and the
 * stream subscription in each onResume, so that order must hold. onDestroyView disposes the list
 * and the view model.
 */
package com.fentevia.client.localexperiments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.SplitOverrideManager
import com.fentevia.client.global.experiment.model.SplitOverride
import com.fentevia.client.localexperiments.viewholdermodel.SplitHolderModel
import com.fentevia.client.localexperiments.viewmodel.LocalExperimentsViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentLocalExperimentsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LocalExperimentsFragment : BaseMessagingFragment<FragmentLocalExperimentsBinding>(
    FragmentLocalExperimentsBinding::inflate,
    isModal = true
) {

    private var confirmationDialog: AlertDialog? = null
    private lateinit var recyclerAdapter: DynamicRecyclerAdapter

    @Inject
    lateinit var splitOverrideManager: SplitOverrideManager

    private lateinit var viewModel: LocalExperimentsViewModel

    /**
     * Subjects are fragment fields, so they outlive a recreated view; each new view model gets the
     * same sources.
     */
    private val updateSplitStatusSubject: PublishSubject<SplitOverride> =
        PublishSubject.create<SplitOverride>()

    private val removeSplitOverrideSubject: PublishSubject<String> =
        PublishSubject.create<String>()

    /**
     * Exactly one of the list and the empty text is visible: true hides the list and shows the
     * text.
     */
    private fun setEmptyLocalExperimentsMessageVisibility(shouldShow: Boolean) {
        binding.localExperimentsList.visibility = if (shouldShow) View.GONE else View.VISIBLE
        binding.localExperimentsEmptyListText.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun setupViews() {
        binding.localExperimentsList.apply {
            adapter = recyclerAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Kept in a field so onPause can dismiss it; only the positive button emits the key for
     * removal.
     */
    private fun showDeleteConfirmationDialog(localExperimentKey: String) {
        confirmationDialog = AlertDialog.Builder(binding.root.context)
            .setMessage(R.string.local_experiment_deletion_confirmation_title)
            .setPositiveButton(R.string.yes) { _, _ -> removeSplitOverrideSubject.onNext(localExperimentKey) }
            .setNegativeButton(com.stripe.android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Rebuilds every row model on each emission, so an empty list shows the empty message and
     * clears the rows. Each toggle callback emits a copy of its own override with only the status
     * replaced.
     */
    private fun updateAdapter(localOverrides: List<SplitOverride>) {
        setEmptyLocalExperimentsMessageVisibility(localOverrides.isEmpty())
        val list = mutableListOf<SplitHolderModel>()
        for (override in localOverrides) {
            list.add(
                SplitHolderModel(
                    override,
                    { newValue -> updateSplitStatusSubject.onNext(override.copy(status = newValue)) },
                    { clickedOverride -> showDeleteConfirmationDialog(clickedOverride.key) }
                )
            )
        }
        recyclerAdapter.updateHolderModels(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so splitOverrideManager is set before onCreateView passes it to the
        // view model.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Created once per fragment instance; setupViews attaches this same adapter to every new
        // list view.
        recyclerAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // hide() passes the subjects only as Observables, so the view model cannot push into them.
        viewModel = LocalExperimentsViewModel(
            splitOverrideManager,
            updateSplitStatusSubject.hide(),
            removeSplitOverrideSubject.hide()
        )
        viewModel.subscribe()
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        // List and view model are released before the base class tears down the view.
        binding.localExperimentsList.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Dismissing here keeps the dialog from staying up after the fragment pauses.
        confirmationDialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed again on every resume; an error is only logged, after which this subscription
        // receives no further updates.
        onResumeDisposables.addAll(
            viewModel.localExperiments
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::updateAdapter
                )
        )
    }

    override val screen get() = "local_experiments"

    override val feature get() = "split_overrides"

    override val toolbarTitle get() = getString(R.string.features)

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {

        private val LOG_TAG = LocalExperimentsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): LocalExperimentsFragment {
            return LocalExperimentsFragment()
        }
    }
}
