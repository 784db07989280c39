package com.fentevia.client.programs.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevia.client.Apollo.getColor
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.client.model.Result
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.AddProgramFlowType
import com.fentevia.client.programs.model.ProgramSelectionState
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.viewholdermodel.ProgramSelectionCardHolderModel
import com.fentevia.client.programs.viewmodel.ProgramsOverviewViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.view_holder_models.ErrorHolderModel
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentProgramsOverviewBinding
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ProgramsOverviewFragment :
    OnboardingHeaderFragment<FragmentProgramsOverviewBinding>(FragmentProgramsOverviewBinding::inflate) {

    override val showUpButton: Boolean = true

    @Inject
    lateinit var programRxManager: ProgramsRxManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var programsContainerState: ProgramsContainerState

    /**
     * Shared by the list cards, the recommended card and the view model. It is created once per
     * fragment instance.
     */
    private val programClickSubject: PublishSubject<Program> = PublishSubject.create<Program>()
    private lateinit var viewModel: ProgramsOverviewViewModel

    private lateinit var programsAdapter: DynamicRecyclerAdapter

    override val screen: String = "program_selection"

    private fun logRecommendedNetworkErrorWithUi(error: Throwable) {
        contentBinding.programOverviewSelection.visibility = View.GONE
        Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    private fun setCBTRejectedError() {
        contentBinding.programsOverviewSummary.visibility = View.VISIBLE
        contentBinding.programsOverviewSummary.text = getText(R.string.cbt_rejected_error)
        // Clearing the saved state means the next list load does not restore an earlier scroll
        // position.
        programsContainerState.programSelectionState = null
    }

    private fun showModalityDialog(program: Program) {
        val modalityDialog = ProgramModalityBottomSheet(
            requireActivity()
        ) { chosenStyle: ProgramStyle ->
            viewModel.selectProgramModality(
                program,
                chosenStyle
            )
        }
        modalityDialog.show()
    }

    private fun updateRecommendedProgram(recommendedProgramResult: Result<Program>) {
        // While pending, the recommendation section stays hidden so a stale card is not shown.
        recommendedProgramResult.bind(
            empty = {
                contentBinding.programOverviewSelection.visibility = View.GONE
            },
            success = { program ->
                contentBinding.programOverviewSelection.visibility = View.VISIBLE
                contentBinding.programOverviewRecommendedDetails.text =
                    if (program.recommendationInsight.isNullOrBlank()) {
                        // A null or blank insight falls back to the generic recommendation text.
                        getString(R.string.program_overview_recommendation_text)
                    } else {
                        program.recommendationInsight
                    }

                contentBinding.programOverviewRecommendedProgram.apply {
                    // An empty or null long name falls back to the plain title.
                    programSelectionCardTitle.text = if (program.longProgramName
                            .isNullOrEmpty()
                    ) program.title else program.longProgramName
                    programSelectionCardDescription.text = program.overviewDescription
                    programSelectionCardImageBackground.setBackgroundColor(
                        getColor(
                            program.programColor,
                            binding.root.context
                        )
                    )
                    imageLoader.load(program.icon.value, this.programSelectionCardIcon)
                    // The recommended card feeds the same subject as the list cards, so the view
                    // model handles both kinds of click in one place.
                    programSelectionCard.setOnClickListener { programClickSubject.onNext(program) }
                }
            },
            failure = ::logRecommendedNetworkErrorWithUi
        )
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are set before any superclass
     * setup. The adapter is created here so it exists before onCreateView attaches it.
     */
    override fun onAttach(context: Context) {
        (activity as? ActivityComponentProvider<*>)?.let { injector: ActivityComponentProvider<*> ->
            (injector.component as NewProgramsComponent?)?.inject(this)
        }
        super.onAttach(context)
        programsAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding and contentBinding are only read after the superclass call.
        super.onCreateView(inflater, container, savedInstanceState)
        contentBinding.programsOverviewProgramsContainer.adapter = programsAdapter
        // A new view model is built for each view and is disposed in onDestroyView, so its
        // subscription lasts only as long as the view.
        viewModel = ProgramsOverviewViewModel(programRxManager, programClickSubject)
        viewModel.subscribe()
        arguments?.let {
            if (it.getBoolean(KEY_CBT_REJECTED_ERROR)) {
                setCBTRejectedError()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The list is disposed before the view model and before the superclass tears the view
        // down, while contentBinding is still reachable.
        contentBinding.programsOverviewProgramsContainer.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Remember the list position so it can be restored once the programs are shown again.
        val scrollPosition =
            (contentBinding.programsOverviewProgramsContainer.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition() ?: 0
        // If no item is fully visible, the position is RecyclerView.NO_POSITION.
        // findViewByPosition then returns null and the offset falls back to 0.
        val offset = (contentBinding.programsOverviewProgramsContainer.layoutManager as? LinearLayoutManager)
            ?.findViewByPosition(scrollPosition)?.y?.toInt() ?: 0
        // updatePrograms reads this on the next successful load to restore both the outer and the
        // list scroll, then clears it.
        programsContainerState.programSelectionState =
            ProgramSelectionState(
                scrollPosition = scrollPosition,
                offset = offset,
                containerScrollPosition = binding.onboardingContainerNestedScrollView.scrollY
            )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // These subscriptions are added on every resume, so they must be released again before the
        // next resume.
        onResumeDisposables.addAll(
            viewModel.sortedPrograms
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext = ::updatePrograms
                ),
            viewModel.selectedProgram
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext = { programsContainerState.showProgramDetailsFromProgramOverview(it) }
                ),
            viewModel.recommendedProgram
                .observeOnMainThread()
                .subscribeBy(
                    onError = ::logRecommendedNetworkErrorWithUi,
                    onNext = ::updateRecommendedProgram
                ),
            viewModel.showModality
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext = ::showModalityDialog
                )
        )
    }

    override fun onStart() {
        super.onStart()
        screenDidRender.onNext(true)
    }

    /**
     * Each group from groupBy holds at least one program, so programs[0] always exists for the
     * category header.
     */
    private fun updatePrograms(programsResult: Result<List<Program>>) {
        programsResult.bind(
            success = { programs ->
                if (programs.size <= 1) {
                    contentBinding.programOverviewSelection.visibility = View.GONE
                }
                val programHolderModels = mutableListOf<Any>()
                programs.groupBy { it.category }.forEach { (_, programs) ->
                    programHolderModels.add(
                        TextViewHolderModel(
                            text = binding.root.context.getString(Program.getStringResForCategory(
                                programs[0].category)),
                            paddingBottom = resources.getDimensionPixelOffset(R.dimen.vida_xs),
                            textAppearanceRes = R.style.Font_Body_Bold,
                            paddingTop = resources.getDimensionPixelOffset(R.dimen.vida_s),
                            paddingHorizontal = 0
                        )
                    )
                    programs.map {
                        ProgramSelectionCardHolderModel(
                            imageLoader,
                            it,
                            programClickSubject::onNext
                        )
                    }.let {
                        programHolderModels.addAll(
                            it
                        )
                    }
                    // The adapter is updated after each category with the list built so far. The
                    // last pass holds every header and card.
                    programsAdapter.updateHolderModels(programHolderModels)

                    programsContainerState.programSelectionState?.let {
                        // Posting defers the scroll until the new holder models are laid out.
                        // Scrolling now would target items that are not measured yet.
                        binding.onboardingContainerNestedScrollView.post {
                            binding.onboardingContainerNestedScrollView.scrollTo(
                                0,
                                it.containerScrollPosition
                            )
                            (contentBinding.programsOverviewProgramsContainer.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                it.scrollPosition,
                                it.offset
                            )
                        }
                    }
                    // This runs inside the per-category loop. The saved state is captured by the
                    // let above before it is cleared here, so only the first category's pass
                    // restores the scroll position.
                    programsContainerState.programSelectionState = null
                }
            },
            empty = { programsAdapter.updateHolderModels(listOf(LoadingViewHolderModel())) },
            failure = { error: Throwable ->
                contentBinding.programOverviewSelection.visibility = View.GONE
                programsAdapter.updateHolderModels(
                    listOf(
                        ErrorHolderModel(
                            error,
                            itemClicked = { viewModel.getPrograms(clearCachedPrograms = true) }
                        )
                    )
                )
                logError(error)
            }
        )
    }

    /**
     * The analytics feature name follows the add-program flow type: additional programs report
     * "personalized_program", and everything else reports "onboarding".
     */
    override val feature: String
        get() = if (programsContainerState.addProgramFlowType == AddProgramFlowType.AdditionalProgram) {
            "personalized_program"
        } else {
            "onboarding"
        }

    companion object {
        private const val KEY_CBT_REJECTED_ERROR = "KEY_CBT_REJECTED_ERROR"

        /**
         * The flag is read back in onCreateView. When it is true, the rejection message is shown
         * and the saved scroll state is dropped.
         */
        fun newInstance(cbtRejectedError: Boolean) = ProgramsOverviewFragment().also {
            it.arguments = Bundle().apply {
                putBoolean(KEY_CBT_REJECTED_ERROR, cbtRejectedError)
            }
        }
    }

    override fun getTitle(context: Context): String {
        return if (programsContainerState.addProgramFlowType == AddProgramFlowType.AdditionalProgram) {
            context.getString(R.string.add_a_program)
        } else context.getString(R.string.program_overview_title_text)
    }
}
