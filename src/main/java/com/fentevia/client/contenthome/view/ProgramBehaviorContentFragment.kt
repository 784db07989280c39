/*
 * Shows a list of content cards for one program or behavior, grouped under sticky domain-title
 * headers. newInstance stores a ProgramBehaviorViewData in the arguments, and onCreateView reads
 * it back to build the view model. onStart subscribes to the view model's content stream, and
 * updateContent turns each successful emission into title and item holder models for the adapter.
 * The subscription ends in onStop. It is also paused while any card's favorite animation runs and
 * restarted once the last one finishes, so no list update arrives while a card is animating.
 */
package com.fentevia.client.contenthome.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fentevia.client.contenthome.model.ContentContainer
import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.contenthome.model.ProgramBehaviorViewData
import com.fentevia.client.contenthome.server.FavoritesFeature
import com.fentevia.client.contenthome.server.FavoritesHelper
import com.fentevia.client.contenthome.server.YourProgramManager
import com.fentevia.client.contenthome.server.showSnackbar
import com.fentevia.client.contenthome.viewholdermodel.ProgramBehaviorContentItemHolderModel
import com.fentevia.client.contenthome.viewholdermodel.ProgramBehaviorDomainTitleHolderModel
import com.fentevia.client.contenthome.viewmodel.ProgramBehaviorContentVM
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentProgramBehaviorContentBinding

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class ProgramBehaviorContentFragment : BaseMessagingFragment<FragmentProgramBehaviorContentBinding>(FragmentProgramBehaviorContentBinding::inflate, isModal = false) {

    /**
     * Filled by the content-home component injection in onAttach, which runs before
     * super.onAttach.
     */
    @Inject lateinit var programsManager: ProgramsManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var favoritesHelper: FavoritesHelper
    @Inject lateinit var contentCardManager: ContentCardManager
    @Inject lateinit var yourProgramManager: YourProgramManager

    /**
     * Built in onCreateView only when the fragment arguments hold a ProgramBehaviorViewData.
     */
    private lateinit var viewModel: ProgramBehaviorContentVM
    private lateinit var contentAdapter: DynamicRecyclerAdapter

    override val showUpButton: Boolean = true

    /**
     * Containers whose favorite animation is currently showing; while this set is non-empty the
     * content subscription stays disposed.
     */
    private val runningAnimations = mutableSetOf<ContentContainer>()

    /**
     * Current subscription to the content stream; null until the first subscribe, disposed in
     * onStop or while animations run.
     */
    private var contentDisposable: Disposable? = null

    override val feature = "content_home"

    override val screen = "content_group"

    /**
     * Injection happens first so the injected managers exist before any base-class or adapter
     * setup that follows.
     */
    override fun onAttach(context: Context) {
        Injector.getContentHomeComponent().inject(this)
        super.onAttach(context)
        contentAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.programBehaviorContentRecyclerView.let {
            it.adapter = contentAdapter
            // With no item animator, adapter updates swap rows without the default change
            // animations.
            it.itemAnimator = null
            // The decoration asks, per adapter position, whether that row is a header; positions
            // outside the current list count as non-headers.
            it.addItemDecoration(
                    StickyHeaderItemDecoration(it) { position: Int ->
                        // Only domain title rows act as sticky headers
                        contentAdapter.holderModelList.getOrNull(position) is ProgramBehaviorDomainTitleHolderModel
                    }
            )
        }

        // A missing or wrongly typed argument yields null, and the fragment then backs out and
        // returns no view.
        val program = (arguments?.getParcelable<Parcelable>(PROGRAM_BEHAVIOR) as? ProgramBehaviorViewData)
        if (program != null) {
            viewModel = ProgramBehaviorContentVM(program, yourProgramManager)
            viewModel.subscribe()
        } else {
            activity?.onBackPressed()
            return null
        }

        return binding.root
    }

    /**
     * The recycler view and view-model resources are released before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        binding.programBehaviorContentRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Each start makes a fresh subscription, matching the dispose in onStop.
        subscribeProgramBehaviorContent()
    }

    override fun onStop() {
        contentDisposable?.dispose()
        super.onStop()
    }

    /**
     * Records a click with the container's tracking context, then opens the container's deeplink.
     */
    private fun goToContent(contentContainer: ContentContainer) {
        eventTracker.trackClick(
                "content_container",
                null,
                "content_group",
                null,
                null,
                listOf(contentContainer.trackingContext)
        )
        // Navigation is skipped while the favorites helper reports that it is creating a content
        // instance for this container; otherwise the deeplink is appended to a fixed base URL and
        // parsed, and an unrecognised link opens nothing.
        if (!favoritesHelper.isCreatingContentInstance(contentContainer)) {
            context?.let { context ->
                LinkTarget.fromUri(Uri.parse("https://links.example/" + contentContainer.deeplink))?.let { linkTarget ->
                    context.startActivity(linkTarget.generateIntent(context, this))
                }
            }
        }
    }

    /**
     * Example: cards A and B start animating, so the set is {A, B} and the stream is disposed. A
     * ends, leaving {B}, and the stream stays disposed. B ends, leaving the set empty with a
     * disposed subscription, so the stream is subscribed again.
     */
    private fun handleAnimations(contentContainer: ContentContainer, showing: Boolean) {
        if (showing) runningAnimations.add(contentContainer) else runningAnimations.remove(contentContainer)
        if (runningAnimations.isNotEmpty() ?: false) {
            contentDisposable?.dispose()
        } else {
            // isDisposed != false is true when the subscription is disposed or when
            // contentDisposable is null, so a live subscription is never replaced here.
            if (runningAnimations.isEmpty() && (contentDisposable == null || contentDisposable?.isDisposed != false)) {
                subscribeProgramBehaviorContent()
            }
        }
    }

    private fun subscribeProgramBehaviorContent() {
        // Disposing the previous subscription keeps at most one active at a time.
        contentDisposable?.dispose()
        contentDisposable = viewModel.programBehaviorContent
                .observeOnMainThread()
                .subscribeBy(
                        onError = this::logError,
                        onNext = this::updateContent
                )
        // Animations started before this subscription no longer hold it paused; a later end
        // callback for them finds an empty set and a live subscription, so it does nothing.
        runningAnimations.clear()
    }

    private fun logError(throwable: Throwable) {
        // Stream errors are only logged; the list keeps whatever rows it already had.
        VLog.error(LOG_TAG, "Stream error $throwable", throwable)
    }

    /**
     * Rebuilds the whole row list from one emission and hands it to the adapter. Empty and failure
     * results change nothing.
     */
    private fun updateContent(result: Result<ProgramBehaviorData>) {
        result.bind(
                success = {
                    val holderModels = mutableListOf<BaseViewHolderModel>()
                    if (it is ProgramBehaviorData.GettingStarted) {
                        // Example: programs with 2, 0 and 1 containers give a title and 2 items,
                        // nothing, then a title and 1 item, for 5 rows.
                        it.programDataList.forEach { programData ->
                            if (!programData.contentContainers.isEmpty()) {
                                // A program's title row appears only when that program has at
                                // least one container.
                                holderModels.add(ProgramBehaviorDomainTitleHolderModel(title = programData.program.title))

                                programData.contentContainers.forEach { contentContainer ->
                                    val trackingContexts = listOf(contentContainer.trackingContext, programData.programInstance.trackingContext)
                                    // Each item's tracking joins the container context with its
                                    // program instance context. A favorite tap updates the
                                    // favorite through the helper, tracks a YOUR_PROGRAM click
                                    // and, when attached to an activity, shows a snackbar anchored
                                    // to the bottom navigation.
                                    holderModels.add(ProgramBehaviorContentItemHolderModel(
                                            contentContainer = contentContainer,
                                            trackableComponent = TrackableComponentImp(TrackableComponent.Name.CONTENT_CONTAINER, screen, trackingContexts),
                                            imageLoader = imageLoader,
                                            clickListener = this::goToContent,
                                            favoriteClickListener = { favoritedContentContainer ->
                                                favoritesHelper.updateFavoriteFromContentContainer(favoritedContentContainer, programsManager, contentCardManager)
                                                val favoriteTrackingContext = favoritedContentContainer.favorite.getClickTrackingContext(favoritedContentContainer.favoritesTrackingState)
                                                val feature = FavoritesFeature.YOUR_PROGRAM
                                                eventTracker.trackClick(ClickEventV1(feature.trackingId), listOf(favoriteTrackingContext))
                                                activity?.let { activity ->
                                                    favoritesHelper.showSnackbar(
                                                            favorite = favoritedContentContainer.favorite,
                                                            favoritesFeature = feature,
                                                            view = activity.findViewById(R.id.container),
                                                            context = binding.root.context,
                                                            contentUrn = favoritedContentContainer.nonInstanceContentUrn,
                                                            anchorView = activity.findViewById(R.id.bottom_navigation)
                                                    )
                                                }
                                            },
                                            favoriteAnimationListener = this::handleAnimations
                                    ))
                                }
                            }
                        }
                    } else if (it is ProgramBehaviorData.Behavior) {
                        // For behaviors, a domain title row is added only when the domain has a
                        // title. Its items are added either way, so untitled domains show items
                        // without a header.
                        it.behaviorData.domains.forEach { domain ->
                            domain.title?.let { title ->
                                holderModels.add(ProgramBehaviorDomainTitleHolderModel(title = title))
                            }
                            // Items here pair the container tracking context with the domain
                            // context rather than a program instance context.
                            domain.contentContainers.forEach { contentContainer ->
                                val trackingContexts = listOf(contentContainer.trackingContext, domain.trackingContext)

                                holderModels.add(ProgramBehaviorContentItemHolderModel(
                                        contentContainer = contentContainer,
                                        trackableComponent = TrackableComponentImp(TrackableComponent.Name.CONTENT_CONTAINER, screen, trackingContexts),
                                        imageLoader = imageLoader,
                                        clickListener = this::goToContent,
                                        favoriteClickListener = { favoritedContentContainer ->
                                            favoritesHelper.updateFavoriteFromContentContainer(favoritedContentContainer, programsManager, contentCardManager)
                                            val favoriteTrackingContext = favoritedContentContainer.favorite.getClickTrackingContext(favoritedContentContainer.favoritesTrackingState)
                                            val feature = FavoritesFeature.YOUR_PROGRAM
                                            eventTracker.trackClick(ClickEventV1(feature.trackingId), listOf(favoriteTrackingContext))
                                            activity?.let { activity ->
                                                favoritesHelper.showSnackbar(
                                                        favorite = favoritedContentContainer.favorite,
                                                        favoritesFeature = feature,
                                                        view = activity.findViewById(R.id.container),
                                                        context = binding.root.context,
                                                        contentUrn = favoritedContentContainer.nonInstanceContentUrn,
                                                        anchorView = activity.findViewById(R.id.bottom_navigation)
                                                )
                                            }
                                        },
                                        favoriteAnimationListener = this::handleAnimations
                                ))
                            }
                        }
                    }
                    contentAdapter.updateHolderModels(holderModels)
                },
                empty = {
                },
                failure = {
                }
        )
    }

    /**
     * Read from the same argument on each access; with no valid argument the title is an empty
     * string.
     */
    override val toolbarTitle: String get() {
        return (arguments?.getParcelable<Parcelable>(PROGRAM_BEHAVIOR) as? ProgramBehaviorViewData)?.getTitle(context) ?: ""
    }

    companion object {

        /**
         * The class name is used as the tag for stream-error logs.
         */
        private val LOG_TAG = ProgramBehaviorContentFragment::class.java.name
        /**
         * Bundle key shared by newInstance, onCreateView and toolbarTitle.
         */
        private const val PROGRAM_BEHAVIOR = "PROGRAM_BEHAVIOR"

        @JvmStatic
        fun newInstance(programBehavior: ProgramBehaviorViewData): ProgramBehaviorContentFragment {
            // Builds the fragment with the program or behavior stored under PROGRAM_BEHAVIOR,
            // which onCreateView needs or else it backs out.
            val fragment = ProgramBehaviorContentFragment()
            val args = Bundle()
            args.putParcelable(PROGRAM_BEHAVIOR, programBehavior)
            fragment.arguments = args
            return fragment
        }
    }

}
