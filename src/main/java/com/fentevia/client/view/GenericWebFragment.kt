/*
 * Shows one web page in a WebView inside a tracked screen, with an optional authorization header,
 * a share action and a retry-or-error flow. newInstance writes the url, web settings and auth flag
 * into the arguments; onAttach and onCreateView read them back, configure the WebView and start
 * the first loadUrl. When credentials are missing or expired, loadUrl refreshes them in the
 * background and calls itself again. The WebViewClient callbacks and handleErrorState share the
 * flags firstError, isPageStarted, reloadAttempts and authenticationError to switch between
 * spinner, page and error container, reload pages and retry once.
 */
package com.fentevia.client.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.internal.StabilityInferred

import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.behavior_home.view.ThoughtTrackerJSInterface
import com.fentevia.client.eventtracking.GenericUrlTracking
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.PartialWebSettings
import com.fentevia.client.model.Result
import com.fentevia.client.model.VidaWebAddress
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentGenericWebBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Screen tracking comes from the base class, which is given the binding's inflate function;
 * feature, screen and trackingContexts describe this screen to it.
 */
@StabilityInferred(parameters = 0)
class GenericWebFragment : ScreenTrackingFragment<FragmentGenericWebBinding>(
    FragmentGenericWebBinding::inflate
) {
    companion object {

        private val LOG_TAG = GenericWebFragment.Companion::class.java.canonicalName

        /**
         * These keys are written by createArguments and newInstance and read by onAttach and
         * onCreateView, so both sides must change together.
         */
        private const val ARG_AUTHENTICATION_REQUIRED = "ARG_AUTHENTICATION_REQUIRED"
        private const val ARG_PARTIAL_WEB_SETTINGS = "ARG_PARTIAL_WEB_SETTINGS"
        private const val ARG_URL = "ARG_URL"

        /**
         * onAttach falls back to this when the arguments hold no url.
         */
        private const val DEFAULT_URL = "https://www.coachapp.example"

        private const val PDF_EXTENSION = ".pdf"
        private const val GOOGLE_DOCS_VIEWER_HOST = "docs.google.com"

        private const val AUTHORIZATION = "AUTHORIZATION"
        private const val JAVASCRIPT_OBJECT_NAME = "android"

        /**
         * reloadAttempts counts up to this in onPageFinished and is reset to 0 by every loadUrl
         * call.
         */
        private const val MAX_RELOAD_ATTEMPTS = 10

        /**
         * PDF links that are not already opened through the Google Docs viewer are wrapped in it,
         * with web settings suited to document viewing.
         **/
        private fun createArguments(context: Context, url: String,
                webSettings: PartialWebSettings? = null): Bundle{
            // Assigned in both branches of the if below, so it can stay a val.
            val webSettingsCopy: PartialWebSettings?
            val urlCopy = if (url.contains(PDF_EXTENSION) && !url.contains(GOOGLE_DOCS_VIEWER_HOST)) {
                // For a PDF the caller's settings are replaced by this fixed set; only
                // showShareAction is carried over, defaulting to false when no settings were
                // given.
                webSettingsCopy = PartialWebSettings(
                        false,
                        true,
                        false,
                        true,
                        webSettings?.showShareAction ?: false)

                // The original url is percent-encoded, for example ':' and '/' become %3A and %2F,
                // and passed as the format argument of the string resource.
                context.getString(R.string.google_docs_viewer_prefix_url, Uri.encode(url))
            } else {
                webSettingsCopy = null
                url
            }

            val bundle = Bundle()
            bundle.putString(ARG_URL, urlCopy)
            // For a non-PDF url webSettingsCopy is null, so the caller's settings are stored
            // unchanged, which may also be null.
            bundle.putSerializable(ARG_PARTIAL_WEB_SETTINGS, webSettingsCopy ?: webSettings)
            return bundle
        }

        /**
         * ARG_AUTHENTICATION_REQUIRED is never written here, so onAttach reads false and no
         * authorization header is sent.
         */
        fun newInstance(context: Context, url: String, webSettings: PartialWebSettings? = null) =
            GenericWebFragment().apply {
                arguments = createArguments(context, url, webSettings)
            }

        /**
         * @param destination The web address to load and whether it needs the authentication header
         **/
        fun newInstance(context: Context, destination: VidaWebAddress,
                webSettings: PartialWebSettings? = null): GenericWebFragment {
            val args = createArguments(context, destination.url, webSettings).apply {
                putBoolean(ARG_AUTHENTICATION_REQUIRED, destination.shouldAuthenticate)
            }
            return GenericWebFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * authenticationError blocks the automatic retry in handleErrorState; firstError allows one
     * retry until a page finishes; isPageStarted is set by onPageStarted and cleared by loadUrl.
     */
    internal var authenticationError: Boolean = false
    private var authenticationRequired: Boolean = false
    private var firstError: Boolean = true
    private var isPageStarted: Boolean = false
    private var reloadAttempts: Int = 0
    private var showShareAction: Boolean = false
    internal lateinit var url: String

    @Inject
    lateinit var loginManager: LoginManager

    override val feature = "feature_agnostic"

    override val screen = "generic_web"

    /**
     * Query parameters are ignored except that thoughtLogUrn must be present for hasReflection to
     * be true; a path with a trailing slash or a different host does not match. It runs only for
     * the url the view was created with.
     */
    private fun addJSInterface(urlString: String) {
        val uri = Uri.parse(urlString)
        val compareUri = Uri.parse("https://coachapp.example/clients/views/thoughttracker")
        // The scheme, host and path must all match for the page to get the interface.
        if (uri.scheme == compareUri.scheme && uri.host == compareUri.host &&
                uri.path == compareUri.path) {
            val thoughtLogUrn = uri.getQueryParameter("thoughtLogUrn")
            val hasReflection = thoughtLogUrn != null
            binding.genericWebWebView.addJavascriptInterface(
                    ThoughtTrackerJSInterface(activity, hasReflection),
                    JAVASCRIPT_OBJECT_NAME)
        }
    }

    /**
     * The refresh blocks on an io thread and the result is handled on the main thread. A null
     * method makes the !! throw inside the lambda given to Result.from. On success loadUrl runs
     * again and checks the new credentials. On failure authenticationError is set first, so
     * handleErrorState shows the error container instead of retrying.
     */
    private fun getAuthTokenASynchronously() {
        onCreateViewDisposables.add(Observable.create<Result<AuthenticationMethod>> {
            val authenticationMethod = loginManager.refreshJWTSynchronously()
            it.onNext(Result.from { authenticationMethod!! })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::logError,
                onNext = { result ->
                    result.bind(
                            success = { loadUrl(url) },
                            failure = {
                                authenticationError = true
                                handleErrorState(url, "Authentication failed")
                            })
                }
            ))
    }

    /**
     * Shares the url field as plain text, which for a PDF is the wrapped viewer url.
     */
    private fun getDocumentShareIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        return intent
    }

    /**
     * May return early without loading and start a credential refresh that calls back into this
     * method.
     */
    internal fun loadUrl(url: String) {
        val headers = mutableMapOf<String, String>()
        if (authenticationRequired) {
            val credentials = loginManager.currentCredentials ?: run {
                // If there are no credentials fetch them and try again
                getAuthTokenASynchronously()
                return
            }
            if (credentials.isExpiredAt(DateTime.now())) {
                // If the credentials expired fetch them and try again
                getAuthTokenASynchronously()
                return
            }
            // When getAuthHeader returns null the page loads without an authorization header.
            credentials.getAuthHeader()?.let { headers[AUTHORIZATION] = it }
        }

        // Sent on every load from the device's default locale, for example "en-US".
        val languageTag = Locale.getDefault().toLanguageTag()
        headers["Accept-Language"] = languageTag
        // Per-load state is reset so onPageFinished counts reloads from zero and waits for a fresh
        // onPageStarted.
        authenticationError = false
        isPageStarted = false
        reloadAttempts = 0
        binding.genericWebWebView.loadUrl(url, headers)
    }

    /**
     * Adds the current url as a custom context to whatever the base class already reports.
     */
    override val trackingContexts: List<VidaContext>
        get() {
            val contextProperties = mapOf("url" to url)

            return super.trackingContexts + CustomContext(GenericUrlTracking.context, contextProperties)
        }

    /**
     * The first failure with a known url and no auth error reloads that url once. A later failure,
     * a null url or an auth error shows the error container. firstError becomes true again only
     * after a page finishes normally. The error is logged in every case.
     */
    fun handleErrorState(failingUrl: String?, errorDescription: String) {
        if (firstError && authenticationError.not() && failingUrl != null) {
            firstError = false
            loadUrl(failingUrl)
        } else {
            binding.genericWebWebView.visibility = View.GONE
            binding.genericWebLoadingSpinnerProgressBar.visibility = View.GONE
            binding.genericWebErrorContainerLinearLayout.visibility = View.VISIBLE
        }
        logError(Throwable(errorDescription))
    }

    override fun onAttach(context: Context) {
        // Injection fills loginManager, which loadUrl reads whenever authentication is required.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)

        url = arguments?.getString(ARG_URL) ?: DEFAULT_URL
        // getBoolean returns false when the key is absent, as it is for the plain-url newInstance.
        authenticationRequired = arguments?.getBoolean(ARG_AUTHENTICATION_REQUIRED) ?: false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        menu.clear()
        menuInflater.inflate(R.menu.menu_web_view, menu)
        // showShareAction is set in onCreateView. The safe call keeps this from failing if the
        // menu has no share item.
        menu.findItem(R.id.action_share)?.isVisible = showShareAction
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val cookieManager = CookieManager.getInstance()
        // Session cookies are cleared here and again in onDestroyView, so session cookies are not
        // kept from one view to the next.
        cookieManager.removeSessionCookies(null)

        // as? gives null when the argument is missing or of another type, and the defaults below
        // then apply: wide viewport on, share hidden.
        val partialWebSettings = arguments?.getSerializable(ARG_PARTIAL_WEB_SETTINGS) as? PartialWebSettings
        showShareAction = partialWebSettings?.showShareAction ?: false

        with(binding.genericWebWebView) {
            settings.apply {
                useWideViewPort = partialWebSettings?.useWideViewPort ?: true
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // These three settings override the WebView's defaults only when the given value is
            // non-null.
            partialWebSettings?.loadWithOverviewMode?.let { settings.loadWithOverviewMode = it }
            partialWebSettings?.builtInZoomControls?.let { settings.builtInZoomControls = it }
            partialWebSettings?.displayZoomControls?.let { settings.setDisplayZoomControls(it) }
            webViewClient = ConnectDevicesWebViewClient()
        }

        // Retry goes through loadUrl, so credential checks and state resets run again.
        onCreateViewDisposables.add(binding.genericWebRetryButton.clicks()
            .subscribeBy(
                onError = ::logError,
                onNext = { loadUrl(url) }
            ))

        // Registered before the first load so the page can reach the interface.
        addJSInterface(url)
        loadUrl(url)

        return binding.root
    }

    override fun onDestroyView() {
        // Removed with the view so the interface is not left on the WebView.
        binding.genericWebWebView.removeJavascriptInterface(JAVASCRIPT_OBJECT_NAME)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        super.onDestroyView()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.action_share -> {
            startActivity(getDocumentShareIntent())
            true
        }
        else -> super.onMenuItemSelected(menuItem)
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :${error}", error)
    }

    /**
     * An inner class, so it reads and writes the fragment's flags and binding directly.
     */
    private inner class ConnectDevicesWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Callbacks that arrive while the fragment is not visible change nothing here.
            if (isVisible) {
                // Reload while no page start has been reported, up to MAX_RELOAD_ATTEMPTS times,
                // then fall back to the error state.
                if (reloadAttempts < MAX_RELOAD_ATTEMPTS && !isPageStarted && url != null) {
                    // Example: onPageFinished arrives without a preceding onPageStarted, so the
                    // page reloads and reloadAttempts becomes 1. After 10 such reloads the next
                    // finish shows the error container.
                    view?.reload()
                    reloadAttempts++
                } else if (reloadAttempts >= MAX_RELOAD_ATTEMPTS) {
                    binding.genericWebWebView.visibility = View.GONE
                    binding.genericWebLoadingSpinnerProgressBar.visibility = View.GONE
                    binding.genericWebErrorContainerLinearLayout.visibility = View.VISIBLE
                } else {
                    binding.genericWebLoadingSpinnerProgressBar.visibility = View.GONE
                    screenDidRender.onNext(true)
                    // A finished, started page re-enables the one automatic retry in
                    // handleErrorState.
                    firstError = true
                }
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Set even when the fragment is not visible, so onPageFinished can still see that this
            // load started.
            isPageStarted = true
            if (isVisible) {
                binding.genericWebWebView.visibility = View.VISIBLE
                binding.genericWebLoadingSpinnerProgressBar.visibility = View.VISIBLE
                binding.genericWebErrorContainerLinearLayout.visibility = View.GONE
            }
        }

        /**
         * This older callback has no main-frame check, so each error it reports for a visible
         * fragment reaches handleErrorState.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            if (isVisible) {
                handleErrorState(failingUrl, "Error Code: $errorCode Description: $description")
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only main-frame failures count; errors from images, scripts and other subresources
            // are ignored. A null error gives an empty description.
            if (isVisible && request != null && request.isForMainFrame) {
                handleErrorState(request.url?.toString(), if (error == null) "" else "Error Code: ${error.errorCode} Description: ${error.description}")
            }
        }
    }
}
