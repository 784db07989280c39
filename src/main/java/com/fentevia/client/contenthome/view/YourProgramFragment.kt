/*
 * Shows the user's program behaviors as a list of tiles, with loading, error and empty states.
 * Injection and adapter creation happen in onAttach, so the adapter exists before onCreateView
 * attaches it to the RecyclerView. The view model is built with the retry button's click stream,
 * and onStart subscribes to its state stream. Each state then switches which layout is visible.
 * Tile clicks are tracked and then routed to the hosting activity, and a trailing browse tile asks
 * the parent fragment to change tab.
 */
package com.fentevia.client.contenthome.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.contenthome.model.ProgramBehaviorData
import com.fentevia.client.contenthome.server.YourProgramManager
import com.fentevia.client.contenthome.viewholder.ProgramBehaviorBrowseHolderModel
import com.fentevia.client.contenthome.viewholder.ProgramBehaviorTileHolderModel
import com.fentevia.client.contenthome.viewmodel.YourProgramVM
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.toUserMessage
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.healthcoach.databinding.FragmentYourProgramBinding
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class YourProgramFragment :
    ScreenTrackingFragment<FragmentYourProgramBinding>({
        layoutInflater, rootView, attachToRoot ->

        FragmentYourProgramBinding.inflate(
            layoutInflater, rootView, attachToRoot
        )
    }) {

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var yourProgramManager: YourProgramManager
    @Inject lateinit var programsRxManager: ProgramsRxManager

    private lateinit var viewModel: YourProgramVM
    private lateinit var programBehaviorAdapter: DynamicRecyclerAdapter

    // The screen value is also passed to each tile's trackable component, so tile impressions
    // carry this screen name.
    override val feature: String = "content_home"
    override val screen: String = "your_program"
    override val shouldConfigureTopBars: Boolean = false

    companion object {
        private val LOG_TAG = YourProgramFragment::class.java.name

        fun newInstance() = YourProgramFragment()
    }

    override fun onAttach(context: Context) {
        // Fills the @Inject fields, and runs before anything in this class reads them.
        Injector.getContentHomeComponent().inject(this)
        super.onAttach(context)

        // The adapter is built once per attach rather than per view, so each recreated
        // RecyclerView gets this same adapter instance.
        programBehaviorAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.programBehaviorRecyclerView.also {
            it.adapter = programBehaviorAdapter
            // With no item animator, updateHolderModels changes appear immediately, without item
            // change animations.
            it.itemAnimator = null
        }

        binding.yourProgramEmptyLayout.yourProgramEmptyButton.setOnClickListener {
            val intent = LinkTarget.Chat().generateIntent(inflater.context)
            // If the chat activity is already in the task, the activities above it are cleared and
            // the existing instance is reused instead of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        // A new view model is created for every view, and subscribe() starts it. onDestroyView
        // disposes it, so each instance lives only as long as its view.
        viewModel = YourProgramVM(
            yourProgramManager,
            binding.yourProgramErrorView.networkFailureTryAgainButton.clicks()
        ).also { it.subscribe() }

        return binding.root
    }

    override fun onDestroyView() {
        // The RecyclerView and view model are disposed before super, while binding is still
        // usable.
        binding.programBehaviorRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Results are moved to the main thread because every branch below changes view visibility
        // or text.
        onStartDisposables.addAll(
            viewModel.programsBehaviorsData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::logError,
                    onNext = { programBehaviorsState ->
                        programBehaviorsState.bind(
                            {
                                binding.yourProgramLoadingLayout.programBehaviorLoadingLayout.visibility = View.GONE
                                binding.yourProgramErrorView.root.visibility = View.GONE
                                updateBehaviorsSection(it)
                            },
                            {
                                binding.programBehaviorRecyclerView.visibility = View.GONE
                                binding.yourProgramLoadingLayout.programBehaviorLoadingLayout.visibility = View.VISIBLE
                                binding.yourProgramErrorView.root.visibility = View.GONE
                            },
                            { error ->
                                binding.programBehaviorRecyclerView.visibility = View.GONE
                                binding.yourProgramLoadingLayout.programBehaviorLoadingLayout.visibility = View.GONE
                                binding.yourProgramErrorView.root.visibility = View.VISIBLE
                                // The error text is replaced on each error state, and the error is
                                // logged as well as shown.
                                binding.yourProgramErrorView.networkFailureText.text = error.toUserMessage()
                                logError(error)
                            }
                        )
                    }
                )
        )
    }

    internal fun updateBehaviorsSection(programBehaviors: List<ProgramBehaviorData>) {
        // A non-empty list hides the empty view and shows one tile per item plus a single browse
        // tile at the end. For example, 3 items give 4 holder models: tiles at indexes 0, 1 and 2,
        // then the browse tile. An empty list shows only the empty view.
        if (programBehaviors.isNotEmpty()) {
            binding.yourProgramEmptyLayout.yourProgramEmptyView.visibility = View.GONE
            binding.programBehaviorRecyclerView.visibility = View.VISIBLE
            programBehaviorAdapter.updateHolderModels(
                programBehaviors.mapIndexed { index, item ->
                    val trackingContexts = when (item) {
                        is ProgramBehaviorData.Behavior -> {
                            listOfNotNull(item.behaviorData.behaviorInstance?.trackingContext)
                        }
                        is ProgramBehaviorData.GettingStarted -> emptyList()
                    }
                    ProgramBehaviorTileHolderModel(
                        item,
                        index,
                        trackableComponent = TrackableComponentImp(
                            TrackableComponent.Name.YOUR_PROGRAM_CELL,
                            screen,
                            trackingContexts = trackingContexts
                        ),
                        clickListener = {
                            eventTracker.trackClick("your_program_cell", null, "your_program", null, index, trackingContexts)
                            goToProgramBehavior(item)
                        },
                        imageLoader
                    )
                } + ProgramBehaviorBrowseHolderModel(
                    {
                        val clickEvent = ClickEventV1(
                            linkId = "your_program_browse",
                            destination = "browse",
                            parent = "your_program"
                        )
                        eventTracker.trackClick(
                            clickEvent,
                            trackingContexts
                        )

                        (parentFragment as? ContentHomeFragment)?.selectTab(1, true)
                    }
                )
            )
        } else {
            binding.yourProgramEmptyLayout.yourProgramEmptyView.visibility = View.VISIBLE
            binding.programBehaviorRecyclerView.visibility = View.GONE
        }
    }

    // Navigation happens only when the hosting activity is a MessagingActivity; otherwise the call
    // is skipped.
    private fun goToProgramBehavior(programBehavior: ProgramBehaviorData) {
        (activity as? MessagingActivity)?.showProgramBehaviorContent(programBehavior.viewData)
    }

    // Used for failures of the state stream itself and for error states. The throwable is passed
    // along, not only its text.
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }
}
