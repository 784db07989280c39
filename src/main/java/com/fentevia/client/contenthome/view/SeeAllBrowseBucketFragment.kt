/*
 * Shows every item of one browse bucket, chosen by a key stored in the fragment's arguments by
 * newInstance. onAttach injects the services and builds the adapter, and onCreateView reads the
 * key and creates and starts a SeeAllBrowseBucketVM fed with the retry button's clicks. The view
 * model's content stream is subscribed in onStart and disposed in onStop. Each emission is bound
 * to one of three screen states (content, loading, error), and content becomes holder models for
 * the adapter. The runningAnimations set is shared with the card callbacks, and while it is
 * non-empty the content stream stays paused.
 */
package com.fentevia.client.contenthome.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.server.FavoritesFeature
import com.fentevia.client.contenthome.server.FavoritesHelper
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketService
import com.fentevia.client.contenthome.server.showSnackbar
import com.fentevia.client.contenthome.viewholdermodel.ProgramBehaviorContentItemHolderModel
import com.fentevia.client.contenthome.viewmodel.SeeAllBrowseBucketVM
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.toUserMessage
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentSeeAllBrowseBucketBinding
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class SeeAllBrowseBucketFragment : BaseMessagingFragment<FragmentSeeAllBrowseBucketBinding>(FragmentSeeAllBrowseBucketBinding::inflate, isModal = false) {

    @Inject
    lateinit var seeAllBrowseBucketService: SeeAllBrowseBucketService

    @Inject
    lateinit var favoritesHelper: FavoritesHelper

    @Inject
    lateinit var contentCardManager: ContentCardManager

    @Inject
    lateinit var programsManager: ProgramsManager

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var contentAdapter: DynamicRecyclerAdapter
    private lateinit var viewModel: SeeAllBrowseBucketVM
    private var contentDisposable: Disposable? = null
    private lateinit var bucketKey: String
    private var bucketTitle: String? = null

    override fun onAttach(context: Context) {
        // Injection runs first so the injected fields are set before anything else in the fragment
        // reads them. The adapter is built after super.onAttach and takes the base class's
        // eventTracker.
        Injector.getContentHomeComponent().inject(this)
        super.onAttach(context)
        contentAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Without a bucket key there is nothing to load, so the screen backs out and returns no
        // view.
        arguments?.getString(BUCKET_KEY)?.let {
            bucketKey = it
        } ?: run {
            activity?.onBackPressed()
            return null
        }

        val binding = this.binding

        binding.seeAllRecyclerView.adapter = contentAdapter
        // Turning off the item animator stops the default change animations from running each time
        // updateHolderModels swaps the list.
        binding.seeAllRecyclerView.itemAnimator = null

        // The view model must exist and be subscribed here, before onStart reads
        // browseBucketContent.
        viewModel = SeeAllBrowseBucketVM(
            binding.bucketErrorView.networkFailureTryAgainButton.clicks(),
            bucketKey,
            seeAllBrowseBucketService
        )
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {
        binding.seeAllRecyclerView.let {
            it.dispose()
        }
        // The view model holds the retry button's click stream, so it is disposed together with
        // the view.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        subscribeBrowseBucket()
    }

    override fun onStop() {
        // The stream only runs while the fragment is started, and onStart subscribes again.
        contentDisposable?.dispose()
        super.onStop()
    }

    /**
     * The title stays empty until updateContent stores the first bucket's title.
     */
    override val toolbarTitle get() = bucketTitle ?: ""

    override val feature = "content_home"

    override val screen = "browse_see_all"

    override val showUpButton = true

    private fun subscribeBrowseBucket() {
        // Any earlier subscription is disposed first, so only one stays live whether this is
        // called from onStart or from handleAnimations.
        contentDisposable?.dispose()
        contentDisposable = viewModel.browseBucketContent.observeOnMainThread().subscribeBy(
            onError = this::logError,
            onNext = {
                val binding = this.binding
                it.bind( { bucket ->
                    binding.seeAllRecyclerView.visibility = View.VISIBLE
                    // Content state: the list is shown and the spinner and error view are hidden.
                    binding.seeAllLoadingSpinner.visibility = View.GONE
                    binding.bucketErrorView.root.visibility = View.GONE
                    updateContent(bucket)
                }, {
                    binding.seeAllRecyclerView.visibility = View.GONE
                    // Loading state: only the spinner is shown.
                    binding.seeAllLoadingSpinner.visibility = View.VISIBLE
                    binding.bucketErrorView.root.visibility = View.GONE
                }, { error ->
                    binding.seeAllRecyclerView.visibility = View.GONE
                    binding.seeAllLoadingSpinner.visibility = View.GONE
                    // Error state: the error view shows a user-facing message, and its retry
                    // button feeds the view model's click stream.
                    binding.bucketErrorView.root.visibility = View.VISIBLE
                    binding.bucketErrorView.networkFailureText.text = error.toUserMessage()
                    logError(error)
                })
            }
        )
        // A fresh subscription starts with no animations counted, so a later end-of-animation
        // callback cannot keep it paused.
        runningAnimations.clear()
    }

    /**
     * Logs the click with the row index and the content and bucket tracking contexts, then opens
     * the item's deeplink. Navigation is skipped while favoritesHelper reports that it is creating
     * an instance for this content. If the URI yields no LinkTarget or no intent, nothing happens.
     */
    private fun goToContent(content: ContentContainer, row: Int, bucket: BrowseBucket) {
        eventTracker.trackClick(
            ClickEventV1("content_container", parent = screen, listIndex = row),
            listOf(content.trackingContext, bucket.trackingContext)
        )

        if (!favoritesHelper.isCreatingContentInstance(content)) {
            context?.let { ctx ->
                LinkTarget.fromUri(Uri.parse("https://links.example/${content.deeplink}"))?.generateIntent(ctx, this)?.apply {
                    ctx.startActivity(this)
                }
            }
        }
    }

    /**
     * A set, so a repeated start event for the same card counts once. Example: A starts, then B
     * starts, and the stream is disposed. A ends, and B still holds the pause. B ends, the set is
     * empty, and the stream resubscribes.
     */
    private val runningAnimations = mutableSetOf<ContentContainer>()

    // While any card is animating, content updates are paused so the animation isn't interrupted
    private fun handleAnimations(content: ContentContainer, isAnimating: Boolean) {
        if (isAnimating) {
            runningAnimations.add(content)
        } else {
            runningAnimations.remove(content)
        }

        if (runningAnimations.isNotEmpty()) {
            contentDisposable?.dispose()
        } else {
            // The check `!= false` is true when the disposable is null or already disposed, so a
            // live subscription is never restarted.
            if (contentDisposable?.isDisposed != false) {
                subscribeBrowseBucket()
            }
        }
    }

    /**
     * The title is taken only from the first bucket, and refreshTopBars then updates the toolbar.
     * Each container is mapped to a holder model along with its index, which is used for both the
     * tracking component and click tracking.
     */
    private fun updateContent(bucket: BrowseBucket) {
        if (bucketTitle == null) {
            bucketTitle = bucket.title
            refreshTopBars()
        }

        val list = bucket.contentContainers.mapIndexed { index, content ->
            ProgramBehaviorContentItemHolderModel(
                contentContainer = content,
                trackableComponent = TrackableComponentImp(
                    TrackableComponent.Name.CONTENT_CONTAINER,
                    screen,
                    trackingContexts,
                    null,
                    index
                ),
                imageLoader = imageLoader,
                clickListener = {
                    goToContent(content, index, bucket)
                },
                favoriteClickListener = { toggledContent ->
                    favoritesHelper.updateFavoriteFromContentContainer(toggledContent, programsManager, contentCardManager)
                    val context = toggledContent.favorite.getClickTrackingContext(toggledContent.favoritesTrackingState)

                    val feature = FavoritesFeature.BROWSE_SEE_ALL
                    eventTracker.trackClick(
                        ClickEventV1(linkId = feature.trackingId),
                        listOf(context)
                    )

                    activity?.let {
                        // The snackbar is anchored to the activity's container and bottom
                        // navigation views, and is only shown while an activity is attached.
                        favoritesHelper.showSnackbar(
                            toggledContent.favorite,
                            feature,
                            it.findViewById(R.id.container),
                            binding.root.context,
                            toggledContent.nonInstanceContentUrn,
                            it.findViewById(R.id.bottom_navigation)
                        )
                    }
                },
                favoriteAnimationListener = this::handleAnimations,
            )
        }

        // Each emission replaces the adapter's whole list of models.
        contentAdapter.updateHolderModels(list)
    }

    private fun logError(error: Throwable) {
        // Used for stream errors and for the error state, and does not change what is on screen.
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    companion object {
        /**
         * Argument key under which newInstance stores the bucket key and onCreateView reads it
         * back.
         */
        private const val BUCKET_KEY = "BUCKET_KEY"
        private val LOG_TAG: String = SeeAllBrowseBucketFragment::class.java.name

        @JvmStatic
        fun newInstance(bucketKey: String): SeeAllBrowseBucketFragment {
            // Passing the key through arguments lets onCreateView read it again after the fragment
            // is re-created.
            val bundle = Bundle()
            bundle.putString(BUCKET_KEY, bucketKey)

            return SeeAllBrowseBucketFragment().apply {
                arguments = bundle
            }
        }
    }
}
