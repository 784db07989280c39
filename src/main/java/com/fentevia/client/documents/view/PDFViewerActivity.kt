/*
 * Shows a PDF one page at a time, with previous and next buttons and a share action. onCreate
 * reads the file url from the intent, finishes when it is missing, and builds a PDFViewerViewModel
 * from the url and the try-again button's click stream. In onStart the activity observes the view
 * model's pdfFile and modalState streams on the main thread. Each emitted file is opened with
 * PdfRenderer and the page stored in viewModel.pageIndex is drawn as a bitmap, while each modal
 * state toggles the spinner, error views and page controls. onStop closes the page, renderer and
 * descriptor, so after a restart nothing is drawn until pdfFile emits a file again.
 */
package com.fentevia.client.documents.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.documents.model.DocumentFileManager
import com.fentevia.client.documents.viewmodel.PDFViewerViewModel
import com.fentevia.client.documents.viewmodel.PDFViewerViewModel.PDFViewerModalState
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityPdfViewerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject

class PDFViewerActivity : VidaSecureActivity(), MenuProvider {

    companion object {
        private val LOG_TAG: String = PDFViewerActivity::class.java.name
        const val PDF_EXTENSION = ".pdf"
        private const val KEY_URL = "KEY_URL"
        private const val KEY_FILE_NAME = "KEY_FILE_NAME"

        /**
         * Puts the url and display name into the intent; an empty or absent url makes onCreate
         * finish the activity at once.
         */
        @JvmStatic
        fun createIntent(context: Context, fileUrl: String, fileName: String): Intent {
            val intent = Intent(context, PDFViewerActivity::class.java)
            intent.putExtra(KEY_URL, fileUrl)
            intent.putExtra(KEY_FILE_NAME, fileName)
            return intent
        }
    }

    internal lateinit var binding: ActivityPdfViewerBinding
    private lateinit var viewModel: PDFViewerViewModel

    /**
     * These three are opened by openRenderer and showPage and released by closeRenderer in onStop;
     * at most one page is held open at a time.
     */
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    private var currentPage: PdfRenderer.Page? = null
    private lateinit var imageScaleHelper: ImageScaleHelper

    @Inject
    lateinit var documentFileManager: DocumentFileManager

    override fun getToolbar(): Toolbar = binding.pdfViewerToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so documentFileManager is set before the view model factory below
        // reads it.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string; returning here leaves viewModel uninitialized,
        // which is why onDestroy checks it before use.
        val fileUrl = intent?.getStringExtra(KEY_URL) ?: ""
        if (fileUrl.isEmpty()) {
            VLog.error(LOG_TAG, "PDF file url not present")
            finish()
            return
        }
        // The view model is built with the try-again button clicks and the file url
        val viewModel: PDFViewerViewModel by viewModels {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PDFViewerViewModel(
                        documentFileManager,
                        binding.pdfViewerTryAgainButton.clicks(),
                        fileUrl
                    ) as T
            }
        }
        setupViews()
        this.viewModel = viewModel
        viewModel.subscribe()
        imageScaleHelper = ImageScaleHelper(binding.root.context)
    }

    private fun setupViews() {
        binding.pdfViewerToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // showPage checks only the upper bound; updateUI hides this button on the first page, and
        // an index of -1 would fail in openPage and be logged.
        binding.pdfViewerPreviousPage.setOnClickListener {
            currentPage?.let { showPage(it.index - 1) }
        }
        binding.pdfViewerNextPage.setOnClickListener {
            currentPage?.let { showPage(it.index + 1) }
        }
        val fileName = intent?.getStringExtra(KEY_FILE_NAME) ?: ""
        // Falls back to a string resource when no file name was passed.
        binding.pdfViewerToolbar.title =
            if (fileName.isEmpty()) getString(com.zendesk.sdk.R.string.app_name) else fileName
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the share menu is only registered while the
        // activity is started.
        binding.pdfViewerToolbar.addMenuProvider(this)
        onStartDisposables.addAll(
            viewModel.pdfFile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::renderPDF
                ),
            viewModel.modalState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::processModalState
                )
        )
    }

    @VisibleForTesting
    internal fun processModalState(state: PDFViewerModalState) {
        when (state) {
            PDFViewerModalState.LOADING -> {
                binding.pdfViewerLoadingSpinner.visibility = View.VISIBLE
                binding.pdfViewerStateImage.visibility = View.GONE
                binding.pdfViewerStateMessage.visibility = View.GONE
                binding.pdfViewerTryAgainButton.visibility = View.GONE
                binding.pdfViewerImage.visibility = View.GONE
                binding.pdfViewerPreviousPage.visibility = View.GONE
                binding.pdfViewerNextPage.visibility = View.GONE
                binding.pdfViewerPageCount.visibility = View.GONE
            }
            PDFViewerModalState.SUCCESS -> {
                binding.pdfViewerLoadingSpinner.visibility = View.GONE
                binding.pdfViewerStateImage.visibility = View.GONE
                binding.pdfViewerStateMessage.visibility = View.GONE
                binding.pdfViewerTryAgainButton.visibility = View.GONE
                binding.pdfViewerImage.visibility = View.VISIBLE
                binding.pdfViewerPageCount.visibility = View.VISIBLE
            }
            PDFViewerModalState.FAILURE -> {
                binding.pdfViewerLoadingSpinner.visibility = View.GONE
                binding.pdfViewerStateImage.visibility = View.VISIBLE
                binding.pdfViewerStateMessage.visibility = View.VISIBLE
                binding.pdfViewerTryAgainButton.visibility = View.VISIBLE
                binding.pdfViewerImage.visibility = View.GONE
                binding.pdfViewerPreviousPage.visibility = View.GONE
                binding.pdfViewerNextPage.visibility = View.GONE
                binding.pdfViewerPageCount.visibility = View.GONE
            }
        }
    }

    @VisibleForTesting
    internal fun renderPDF(file: File) {
        openRenderer(file)
        showPage(viewModel.pageIndex)
        imageScaleHelper.subscribeView(binding.pdfViewerImage)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first keeps repeated calls from adding the items twice.
        menu.clear()
        menuInflater.inflate(R.menu.menu_web_view, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.action_share -> {
            // Shares the file url as plain text, not the PDF itself.
            startActivity(getDocumentShareIntent())
            true
        }
        else -> false
    }

    override fun onDestroy() {
        if (::viewModel.isInitialized) viewModel.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        binding.pdfViewerToolbar.removeMenuProvider(this)
        // Releases the open page, the renderer and the descriptor so they are not held while the
        // activity is stopped.
        closeRenderer()
        imageScaleHelper.unsubscribeView()
        super.onStop()
    }

    private fun getDocumentShareIntent(): Intent {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, viewModel.fileUrl)
        }
        return shareIntent
    }

    private fun openRenderer(file: File) {
        try {
            parcelFileDescriptor = ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            parcelFileDescriptor?.let {
                pdfRenderer = PdfRenderer(it)
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun closeRenderer() {
        try {
            // The page is closed before the renderer that opened it.
            currentPage?.close()
            pdfRenderer?.close()
            parcelFileDescriptor?.close()
            currentPage = null
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun showPage(index: Int) {
        pdfRenderer?.apply {
            try {
                // Returns from showPage itself, because apply is inline. For example, with
                // pageCount 3, index 3 leaves the shown page unchanged.
                if (pageCount <= index) return
                // PdfRenderer allows only one open page, so the previous page must be closed
                // before openPage.
                currentPage?.close()
                currentPage = openPage(index)
                currentPage?.let { page ->
                    val bitmap = Bitmap.createBitmap(
                        page.width,
                        page.height,
                        Bitmap.Config.ARGB_8888
                    )
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    binding.pdfViewerImage.setImageBitmap(bitmap)
                    // The index is saved only after a successful render, so a failed page does not
                    // replace the remembered one.
                    viewModel.pageIndex = index
                    updateUI()
                }
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    private fun updateUI() {
        // For example, with index 0 and 3 pages, previous is hidden, next is shown, and the text
        // gets "1" and "3".
        val index: Int = currentPage?.index ?: 0
        val pageCount: Int = pdfRenderer?.pageCount ?: 0
        binding.pdfViewerPreviousPage.isVisible = index != 0
        binding.pdfViewerNextPage.isVisible = index + 1 < pageCount
        // When there are no pages, the previous page count text is left in place.
        if (pageCount != 0) {
            binding.pdfViewerPageCount.text =
                getString(
                    R.string.pdf_page_count_text,
                    (index + 1).toString(),
                    pageCount.toString()
                )
        }
    }

    /**
     * Used as the onError handler of both streams, and for exceptions caught while opening,
     * closing or rendering.
     */
    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Error $error", error)
    }
}
