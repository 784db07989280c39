package com.fentevia.client.documents.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.documents.holdermodel.DocumentsViewHolderModel
import com.fentevia.client.documents.model.DocumentsManager
import com.fentevia.client.documents.model.UserDocument
import com.fentevia.client.documents.viewmodel.DocumentsViewModel
import com.fentevia.client.documents.viewmodel.DocumentsViewModel.ModalState
import com.fentevia.client.extensions.dispose
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.PartialWebSettings
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentDocumentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DocumentsFragment :
        BaseMessagingFragment<FragmentDocumentBinding>(FragmentDocumentBinding::inflate, true) {

    @Inject
    lateinit var documentManager: DocumentsManager

    private lateinit var documentAdapter: DynamicRecyclerAdapter

    private lateinit var viewModel: DocumentsViewModel

    override val screen: String = "documents"

    override val feature: String = "documents"

    override val toolbarTitle: String get() {
        return getString(R.string.documents_title)
    }

    companion object {
        private val LOG_TAG = DocumentsFragment::class.java.name

        @JvmStatic
        fun newInstance(): DocumentsFragment {
            return DocumentsFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so documentManager is set before onCreateView builds the view
        // model.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)

        // The adapter is created once per attach and is reused when the view is recreated.
        documentAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.documentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = documentAdapter
        }

        // The view model takes the retry button's click stream, so it is rebuilt for every new
        // view and disposed with it in onDestroyView.
        viewModel = DocumentsViewModel(documentManager, binding.tryItAgainButton.clicks())
        viewModel.subscribe()
        return binding.root
    }

    override fun onDestroyView() {
        // The recycler view and view model are released before super.onDestroyView runs.
        binding.documentsRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Both streams are observed on the main thread because their handlers change views.
        onResumeDisposables.addAll(
                viewModel.getUserDocuments()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = ::updateDocumentList
                        ),

                viewModel.getModelState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = ::processModalState
                        )
        )
    }

    /**
     * Each branch sets all six views, so no visibility is left over from the previous state.
     */
    private fun processModalState(state: ModalState) {
        when (state) {
            ModalState.SUCCESS -> {
                binding.documentsStateImage.visibility = View.GONE
                binding.documentsStateMessage.visibility = View.GONE
                binding.documentsLoadingSpinner.visibility = View.GONE
                binding.documentsRecyclerView.visibility = View.VISIBLE
                binding.documentsHeader.visibility = View.VISIBLE
                binding.tryItAgainButton.visibility = View.GONE
            }
            ModalState.LOADING -> {
                binding.documentsStateImage.visibility = View.GONE
                binding.documentsStateMessage.visibility = View.GONE
                binding.documentsLoadingSpinner.visibility = View.VISIBLE
                binding.documentsRecyclerView.visibility = View.GONE
                binding.documentsHeader.visibility = View.GONE
                binding.tryItAgainButton.visibility = View.GONE
            }
            ModalState.EMPTY -> {
                binding.documentsStateImage.setImageResource(R.drawable.ic_documents_empty_state)
                binding.documentsStateImage.visibility = View.VISIBLE
                binding.documentsStateMessage.setText(R.string.empty_documents_message)
                binding.documentsStateMessage.visibility = View.VISIBLE
                binding.documentsLoadingSpinner.visibility = View.GONE
                binding.documentsRecyclerView.visibility = View.GONE
                binding.documentsHeader.visibility = View.GONE
                binding.tryItAgainButton.visibility = View.GONE
            }
            else -> {
                binding.documentsStateImage.setImageResource(R.drawable.ic_offline_icon)
                binding.documentsStateImage.visibility = View.VISIBLE
                binding.documentsStateMessage.setText(R.string.documents_failed_to_load)
                binding.documentsStateMessage.visibility = View.VISIBLE
                binding.documentsLoadingSpinner.visibility = View.GONE
                binding.documentsRecyclerView.visibility = View.GONE
                binding.documentsHeader.visibility = View.GONE
                binding.tryItAgainButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * One holder model per document, in the order the list gives.
     */
    private fun updateDocumentList(documents: List<UserDocument>) {
        val holderModels = documents.map { document ->
            DocumentsViewHolderModel(document, this::handleItemClick)
        }

        documentAdapter.updateHolderModels(holderModels)
    }

    private fun handleItemClick(document: UserDocument) {
        // Without a context the fragment is detached, so the click does nothing.
        context?.let { context ->
            when {
                // This matches ".pdf" anywhere in the URL, so "a.pdf?x=1" also opens the in-app
                // viewer; every other URL opens in the web view with a header.
                document.url.contains(".pdf") -> {
                    startActivity(PDFViewerActivity.createIntent(
                            context = context,
                            fileUrl = document.url,
                            title = document.fileName
                    ))
                }
                else -> {
                    startActivity(GenericWebViewActivity.getOpenBrowserLinkTarget(
                            document.url,
                            PartialWebSettings(showHeader = true)
                    ).generateIntent(context, this))
                }
            }
        }
    }

    /**
     * Stream errors are only logged; the screen keeps its current state.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }
}
