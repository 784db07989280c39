/*
 * Shows a vertical list of browse buckets, each a row of content cards, driven by the view model's
 * stream of bucket results that switches between the list, loading and error views. onCreateView
 * builds the adapter and the view model, onStart subscribes to the bucket stream and onStop
 * disposes that subscription. While any favorite animation is running the subscription is dropped,
 * so no bucket updates reach the list; when the last one ends and the fragment is at least
 * started, it resubscribes. The outer list's scroll position and the nested rows' scroll states
 * are kept on the hosting MessagingActivity between view destructions and recreations.
 */
package com.fentevia.client.contenthome.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.server.BrowseContentService
import com.fentevia.client.contenthome.server.FavoritesFeature
import com.fentevia.client.contenthome.server.FavoritesHelper
import com.fentevia.client.contenthome.server.showSnackbar
import com.fentevia.client.contenthome.viewholdermodel.BrowseBucketHolderModel
import com.fentevia.client.contenthome.viewmodel.BrowseContentViewModel
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.enforceSingleScrollDirection
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.toUserMessage
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentBrowseContentBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class BrowseContentFragment : ScreenTrackingFragment<FragmentBrowseContentBinding>(
    FragmentBrowseContentBinding::inflate
) {

    @Inject
    lateinit var browseContentService: BrowseContentService

    @Inject
    lateinit var contentCardManager: ContentCardManager

    /**
     * Subscription to viewModel.browseBuckets; null until the first onStart, disposed in onStop
     * and whenever an animation is running.
     */
    private var contentDisposable: Disposable? = null

    @Inject
    lateinit var favoritesHelper: FavoritesHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * One pool instance is handed to every bucket holder model, so all nested rows share it.
     */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()

    lateinit var bucketsAdapter: DynamicRecyclerAdapter
    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws a
     * ClassCastException; it also stores the scroll state that outlives this fragment's view.
     */
    lateinit var messagingActivity: MessagingActivity

    @Inject
    lateinit var programsManager: ProgramsManager

    /**
     * Containers whose favorite animation is in progress; being a set, a repeated start for the
     * same container counts once, and one end removes it.
     */
    private val runningAnimations: MutableSet<ContentContainer> = mutableSetOf()

    override val shouldConfigureTopBars: Boolean = false

    private lateinit var viewModel: BrowseContentViewModel

    override val feature: String
        get() {
            return "content_home"
        }

    override val screen: String
        get() {
            return SCREEN
        }

    /**
     * Records the see-all click with the bucket's tracking context, then asks the activity to open
     * the full list for the bucket's key.
     */
    fun goToBucket(browseBucket: BrowseBucket) {

        // Track click on bucket see all
        eventTracker.trackClick(
            ClickEventV1(
                linkId = "see_all",
                parent = SCREEN
            ),
            listOf(browseBucket.trackingContext)
        )
        messagingActivity.showSeeAllBrowseBucket(browseBucket.key)
    }

    /**
     * The click is tracked before the creating-instance check, so clicks that are then ignored are
     * still recorded.
     */
    fun goToContent(contentContainer: ContentContainer, bucket: BrowseBucket, index: Int, sectionIndex: Int) {

        // Track click on content container
        eventTracker.trackClick(
            ClickEventV1(
                linkId = "content_container",
                parent = SCREEN,
                sectionIndex = sectionIndex,
                listIndex = index
            ),
            listOf(contentContainer.trackingContext, bucket.trackingContext)
        )

        if (favoritesHelper.isCreatingContentInstance(contentContainer)) {
            // Do nothing while we wait for the content instance to complete creating
            return
        }

        // With no context (fragment detached) nothing opens; the deeplink is appended to a fixed
        // base URL, and if LinkTarget.fromUri returns null the click does nothing further.
        context?.let { optContext ->
            val uri = Uri.parse("https://links.example/" + contentContainer.deeplink)
            LinkTarget.fromUri(uri)?.let { target ->
                optContext.startActivity(target.generateIntent(optContext, this@BrowseContentFragment))
            }
        }
    }

    /**
     * Example: A starts, giving {A}, and the subscription is disposed; B starts, giving {A, B}; A
     * ends, giving {B}, and disposal runs again harmlessly; B ends, giving {}, and the stream is
     * resubscribed if the fragment is started.
     */
    fun handleAnimations(contentContainer: ContentContainer, isAnimating: Boolean) {
        if (isAnimating) {
            runningAnimations.add(contentContainer)
        } else {
            runningAnimations.remove(contentContainer)
        }

        // Unsubscribe from content if not empty
        if (!runningAnimations.isNullOrEmpty()) {
            contentDisposable?.dispose()
        }

        // Subscribe to content if it has been disposed and runningAnimations is now empty
        else if (runningAnimations.isNullOrEmpty() && (contentDisposable == null || contentDisposable?.isDisposed == true) &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            subscribeBrowseBuckets()
        }
    }

    /**
     * Disposing first keeps at most one live subscription, since both onStart and handleAnimations
     * call this; clearing runningAnimations forgets any animation still recorded from before.
     */
    private fun subscribeBrowseBuckets() {
        contentDisposable?.dispose()
        // An error from the stream is only logged and ends this subscription; results arrive on
        // the main thread before touching views.
        contentDisposable = viewModel.browseBuckets.observeOnMainThread().subscribeBy(onError = ::logError) {
            updateBuckets(it)
        }
        runningAnimations.clear()
    }

    /**
     * bind takes three handlers, shown here by their effect: a list of buckets, a loading state,
     * and a failure carrying a throwable; each shows exactly one of the three views.
     */
    fun updateBuckets(bucketsResult: Result<List<BrowseBucket>>) {
        val binding = binding
        val loadingView = binding.browseContentLoadingLayout.browseContentLoadingContainer
        val errorView = binding.browseErrorView.networkFailureContainer
        val recyclerView = binding.browseRecyclerView

        bucketsResult.bind(
            { buckets ->
                recyclerView.visibility = VISIBLE
                loadingView.visibility = GONE
                errorView.visibility = GONE
                // sectionIndex is the bucket's position, e.g. the third bucket gets 2, and is
                // captured by its click listener for tracking.
                val updatedContent = buckets.mapIndexed { sectionIndex, bucket ->
                val breadcrumb = listOf(
                    bucket.trackingContext
                )
                // Tracking component for the bucket, with the bucket's own tracking context as its
                // only breadcrumb.
                val brokerContext = TrackableComponentImp(
                    id = TrackableComponent.getValueByName("content_container"),
                    containerId = screen,
                    trackingContexts = breadcrumb,
                    sectionIndex = sectionIndex,
                    null
                )
                BrowseBucketHolderModel(
                    bucket = bucket,
                    recyclerViewPool = recyclerViewPool,
                    eventTracker = eventTracker,
                    imageLoader = imageLoader,
                    seeAllClickListener = { goToBucket(bucket) },
                    contentCardClickListener = { contentContainer, index ->
                        goToContent(
                            contentContainer = contentContainer,
                            bucket = bucket,
                            index = index,
                            sectionIndex = sectionIndex
                        )
                    },
                    favoriteClickListener = { favoritedContentContainer ->
                        favoritesHelper.updateFavoriteFromContentContainer(
                            contentContainer = favoritedContentContainer,
                            programsManager = programsManager,
                            contentCardManager = contentCardManager
                        )

                        val trackingContext = favoritedContentContainer.favorite.getClickTrackingContext(favoritedContentContainer.favoritesTrackingState)

                        val favoritesFeature = FavoritesFeature.BROWSE
                        eventTracker.trackClick(
                            ClickEventV1(
                                linkId = favoritesFeature.trackingId
                            ),
                            listOf(trackingContext)
                        )

                        // Show Snackbar
                        val context = this@BrowseContentFragment.binding.root.context
                        val fragmentActivity = activity
                        fragmentActivity?.let {
                            // Runs only while the fragment has an activity; the snackbar is placed
                            // in that activity's container and anchored to its bottom navigation
                            // view.
                            favoritesHelper.showSnackbar(
                                favorite = favoritedContentContainer.favorite,
                                favoritesFeature = favoritesFeature,
                                view = it.findViewById(R.id.container),
                                context = context,
                                contentUrn = favoritedContentContainer.nonInstanceContentUrn,
                                anchorView = it.findViewById(R.id.bottom_navigation)
                            )
                        }
                    },
                    favoriteAnimationListener = { contentContainer, isAnimating ->
                        handleAnimations(
                            contentContainer = contentContainer,
                            isAnimating = isAnimating
                        )
                    },
                    trackableBucketComponent = brokerContext
                )
            }
            // The scroll position is restored after the new models are set, so the items it refers
            // to exist.
            bucketsAdapter.updateHolderModels(updatedContent)
            this@BrowseContentFragment.binding.browseRecyclerView.layoutManager?.onRestoreInstanceState(messagingActivity.browseSubtabScrollState)
            // The scroll state should only be restored once. Future updates to the list should not restore the scroll state.
            messagingActivity.browseSubtabScrollState = null
        },
            {
                recyclerView.visibility = GONE
                loadingView.visibility = VISIBLE
                errorView.visibility = GONE
            },
            {
                recyclerView.visibility = GONE
                loadingView.visibility = GONE
                errorView.visibility = VISIBLE
                // The failure is turned into user-facing text and also logged.
                binding.browseErrorView.networkFailureText.text = it.toUserMessage()
                logError(it)
            }
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any lifecycle
        // callback reads it.
        Injector.getContentHomeComponent().inject(this)
        super.onAttach(context)
        messagingActivity = context as MessagingActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The adapter is seeded with nested row scroll states saved in the previous onDestroyView,
        // keyed the same way the adapter stored them.
        bucketsAdapter = DynamicRecyclerAdapter(eventTracker).apply {
            holderModelState.putAll(messagingActivity.browseSubtabNestedScrollStates)
        }
        binding.browseRecyclerView.adapter = bucketsAdapter
        binding.browseRecyclerView.enforceSingleScrollDirection()
        // With no item animator, list updates redraw without the default change animations.
        binding.browseRecyclerView.itemAnimator = null

        // The view model receives the try-again button's click stream; it is subscribed here and
        // disposed in onDestroyView, and it exists before onStart reads browseBuckets.
        viewModel = BrowseContentViewModel(binding.browseErrorView.networkFailureTryAgainButton.clicks(), browseContentService).also {
            it.subscribe()
        }

        return binding.root
    }

    override fun onDestroyView() {
        binding.browseRecyclerView.dispose()
        // Scroll position and nested states are saved on the activity so the next view of this
        // fragment can restore them once.
        messagingActivity.browseSubtabScrollState = binding.browseRecyclerView.layoutManager?.onSaveInstanceState()
        messagingActivity.browseSubtabNestedScrollStates = bucketsAdapter.holderModelState
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        subscribeBrowseBuckets()
    }

    override fun onStop() {
        // After disposing here, handleAnimations does not resubscribe until the fragment is started
        // again; onStart resubscribes.
        contentDisposable?.dispose()
        super.onStop()
    }

    fun logError(t: Throwable) {
        // Used as the onError handler for the bucket stream; the throwable is logged with this
        // class name as tag.
        VLog.error(LOG_TAG, "Stream error $t", t)
    }

    companion object {
        private val LOG_TAG = BrowseContentFragment::class.java.name

        fun newInstance(): BrowseContentFragment {
            return BrowseContentFragment()
        }

        /**
         * Serves as the screen name, the bucket tracking container id, and the parent of every
         * click event sent here.
         */
        private const val SCREEN = "browse"
    }
}
