/*
 * Shows one program passed in the fragment arguments: header images, style label, title, markdown
 * description, eligibility text, and a two-column grid of behavior cards followed by customer
 * testimonials. onAttach injects dependencies, builds the view model from the arguments and
 * creates the adapter. onCreateView subscribes the view model, binds the views and starts coach
 * matching when the view model asks for it. onStart feeds behaviors and testimonials into the
 * adapter and routes program-instance results to the join handler, the saving dialog or an error
 * toast. The chosen coach comes back through onActivityResult, and an app bar listener fades and
 * shrinks the header while it collapses.
 */
package com.fentevia.client.programs.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.fentevia.client.view.ViewHolderTypes
import com.google.android.material.appbar.AppBarLayout
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.client.model.Result
import com.fentevia.client.programs.NewProgramsComponent
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.CustomerTestimonial
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.viewholdermodel.ProgramBehaviorCardHolderModel
import com.fentevia.client.programs.viewholdermodel.ProgramCustomerReferenceCardHolderModel
import com.fentevia.client.programs.viewmodel.ProgramDetailsViewModel
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HolderModelSection
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentProgramsDetailsBinding
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Inflates FragmentProgramsDetailsBinding through the base class and overrides the screen and
 * feature names that the base class reports.
 */
class ProgramDetailsFragment :
    ScreenTrackingFragment<FragmentProgramsDetailsBinding>(
        FragmentProgramsDetailsBinding::inflate,
    ) {
    /**
     * Injected in onAttach from the activity's component and used for both header images, the icon
     * and every card model.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Created in onAttach, so it exists before setupViews attaches it to the list.
     */
    private lateinit var programBehaviorAdapter: DynamicRecyclerAdapter
    /**
     * Both sections stay null until their first successful result, and updateAdapter reads null as
     * empty, so either list can arrive first.
     */
    private var customerTestimonialSection: HolderModelSection? = null
    private var programBehaviorSection: HolderModelSection? = null

    @Inject
    lateinit var programManager: ProgramsRxManager

    /**
     * Shared with the view model; it handles back navigation, keeps the chosen coach uuid and
     * decides the feature name.
     */
    @Inject
    lateinit var programsContainerState: ProgramsContainerState

    override val showToolbar: Boolean = false

    /**
     * Set in onAttach only when the arguments hold a Program; every later lifecycle step reads it.
     */
    internal lateinit var viewModel: ProgramDetailsViewModel

    /**
     * Null if there is no context on first access. It is shown by the second branch of the
     * createProgramInstance result and hidden by logNetworkErrorWithUi.
     */
    internal val savingDialog: VidaSpinnerDialog? by lazy {
        context?.let { VidaSpinnerDialog(it) }
    }

    /**
     * Built on first use with requireContext, so the first setMarkdown call must happen while the
     * fragment is attached; bare URLs become links and ProgramDetailsMarkwonPlugin is added after
     * that.
     */
    private val markwon: Markwon by lazy {
        val context = requireContext()
        Markwon
            .builder(context)
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(
                ProgramDetailsMarkwonPlugin(context),
            ).build()
    }

    /**
     * Runs on every onStart, so the status bar is reset each time the fragment becomes visible.
     */
    private fun setupToolbar() {
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(context, R.color.transparent)

            // The light status bar flag exists only from API 23, so older devices get a gray scrim
            // behind the status bar instead.
            if (isAtLeastApi23()) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                binding.programDetailsProgramCollapsingToolbar.setStatusBarScrimColor(
                    ContextCompat.getColor(context, R.color.gray_secondary),
                )
            }
        }

        // Back navigation goes through the shared container state, not through the activity.
        binding.programDetailsProgramToolbar.setNavigationOnClickListener {
            programsContainerState.onBackPressed()
        }
    }

    /**
     * Needs both binding and viewModel, so it can only run from onCreateView after onAttach has
     * set the view model.
     */
    private fun setupViews() {
        with(binding) {
            with(viewModel.program) {
                // getBoolean never returns null here, so a missing key reads as false and hides
                // the button. The layout's visibility is kept only when arguments are null.
                arguments?.getBoolean(KEY_SHOW_SEE_MORE_OPTIONS, false)?.let {
                    seeMoreOptions.visibility = if (it) View.VISIBLE else View.GONE
                }

                // Exactly one header image view is shown. V2 shows the toolbar context and loads
                // into the V2 image; otherwise the older image view gets the picture.
                arguments?.getBoolean(KEY_PROGRAM_DETAILS_V2, false)?.let { showProgramDetailsV2 ->
                    programDetailsProgramToolbarContextV2.visibility =
                        if (showProgramDetailsV2) View.VISIBLE else View.GONE
                    programDetailsProgramImage.visibility =
                        if (showProgramDetailsV2) View.GONE else View.VISIBLE
                    if (showProgramDetailsV2) {
                        imageLoader.loadWithPalette(
                            image?.value,
                            programDetailsProgramImageV2,
                        )
                    } else {
                        imageLoader.loadWithPalette(image?.value, programDetailsProgramImage)
                    }
                }

                // Only INDIVIDUAL gets the individual label; every other style, null included, is
                // labeled as a group program.
                programDetailsExpandedProgramStyle.text =
                    when (programStyle) {
                        ProgramStyle.INDIVIDUAL -> getString(R.string.individual_program_style)
                        else -> getString(R.string.group_program_style)
                    }

                imageLoader.load(
                    icon.value,
                    programDetailsProgramIcon,
                )

                // An empty or null long name falls back to title. The same string is handed to the
                // offset listener for the collapsed toolbar.
                val displayTitle: String =
                    if (!longProgramName.isNullOrEmpty()) longProgramName else title

                programDetailsExpandedTitle.text = displayTitle

                // Group programs prefer a non-blank group description, so a group description of "
                // " falls back to detailDescription. Other styles always use detailDescription,
                // and null becomes an empty string.
                markwon.setMarkdown(
                    programDetailsProgramDescription,
                    if (programStyle == ProgramStyle.GROUP) {
                        groupDetailDescription?.takeIf { it.isNotBlank() } ?: detailDescription
                    } else {
                        detailDescription
                    } ?: "",
                )

                // A null or whitespace-only disclaimer leaves the eligibility view with its layout
                // visibility and the join button with its layout text.
                if (!disclaimer.isNullOrBlank()) {
                    // The prefix names the button the user will press. "join" is used unless state
                    // selection, the PHQ/GAD survey or an additional program with an empty team
                    // list applies. A null team list does not count as empty, so it keeps "join".
                    val eligibilityText =
                        StringBuilder(
                            getString(
                                R.string.program_eligibility_criteria_prefix,
                                getString(
                                    if (!viewModel.showStateSelection &&
                                        !viewModel.showPhqGadSurvey &&
                                        !(
                                            viewModel.isAdditionalProgram &&
                                                viewModel.program.existingCoachableTeams?.isEmpty() == true
                                        )
                                    ) {
                                        R.string.join_program
                                    } else {
                                        R.string.continue_text
                                    },
                                ),
                            ),
                        )

                    eligibilityText.append(disclaimer)

                    markwon.setMarkdown(
                        programDetailsProgramEligibilityCriteria,
                        eligibilityText.toString(),
                    )

                    // Same test as the prefix, so the button label matches the text. Because it
                    // sits inside the disclaimer check, the label changes only when a disclaimer
                    // is shown.
                    if (viewModel.showStateSelection ||
                        viewModel.showPhqGadSurvey ||
                        (
                            viewModel.isAdditionalProgram &&
                                viewModel.program.existingCoachableTeams?.isEmpty() == true
                        )
                    ) {
                        joinProgram.text = getString(R.string.continue_text)
                    }

                    // Makes the links in the rendered markdown respond to taps.
                    programDetailsProgramEligibilityCriteria.movementMethod = LinkMovementMethod.getInstance()
                    programDetailsProgramEligibilityCriteria.visibility = View.VISIBLE
                }

                // Clicks only notify the view model; their effects come back through its streams
                // subscribed in onCreateView and onStart.
                joinProgram.setOnClickListener { viewModel.programDetailsOnClick() }

                seeMoreOptions.setOnClickListener { viewModel.seeMoreOptionsOnClick() }

                // A new listener is added on each onCreateView, bound to that view's binding and
                // display title.
                programDetailsProgramAppbar.addOnOffsetChangedListener(
                    OnOffsetChangedListener(binding, displayTitle),
                )
            }

            // Two columns, so behavior cards sit in pairs while dividers and testimonial cards
            // take a full row.
            programDetailsBehaviorsList.adapter = programBehaviorAdapter
            val layoutManager =
                GridLayoutManager(programDetailsBehaviorsList.context, 2).apply {
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // view types 114 and 1101 fill the whole row, 1100 takes one column
                            override fun getSpanSize(position: Int): Int =
                                when (programBehaviorAdapter.getItemViewType(position)) {
                                    ViewHolderTypes.DIVIDER_HOLDER,
                                    ViewHolderTypes.PROGRAM_CUSTOMER_REFERENCE_CARD,
                                    -> 2

                                    ViewHolderTypes.PROGRAM_BEHAVIOR_CARD -> 1
                                    else -> -1
                                }
                        }
                }
            programDetailsBehaviorsList.layoutManager = layoutManager
        }
    }

    /**
     * Rebuilds the whole list whenever either section changes. With 3 behaviors and 2 testimonials
     * the adapter gets 3 + 2×2 = 7 models. The behaviors title is hidden when there are no
     * behaviors, even if testimonials exist.
     */
    private fun updateAdapter() {
        val behaviorModels: List<BaseViewHolderModel> =
            programBehaviorSection?.viewHolderModels?.toList()
                ?: emptyList()
        // each testimonial is preceded by a divider
        val models: List<BaseViewHolderModel> =
            behaviorModels +
                (
                    customerTestimonialSection
                        ?.viewHolderModels
                        ?.flatMap { listOf(DividerModel(), it) }
                        ?: emptyList()
                )
        programBehaviorAdapter.updateHolderModels(models)
        binding.programDetailsBehaviorsTitle.visibility = if (behaviorModels.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A success replaces the testimonial section completely. A failed Result shows a toast and
     * logs, and the previous section stays.
     */
    internal fun updateCustomerTestimonials(customerTestimonialResult: Result<List<CustomerTestimonial>>) {
        customerTestimonialResult.bind({ customerTestimonials ->
            customerTestimonialSection =
                HolderModelSection(
                    customerTestimonials.map {
                        ProgramCustomerReferenceCardHolderModel(it, imageLoader)
                    },
                )
            updateAdapter()
        }, failure = ::logFetchingNetworkErrorWithUi)
    }

    /**
     * A success replaces the behavior section completely. A failed Result shows a toast and logs,
     * and the last good behaviors stay on screen.
     */
    internal fun updateProgramBehavior(behaviorResult: Result<List<Behavior>>) {
        behaviorResult.bind({ behaviors ->
            programBehaviorSection =
                HolderModelSection(
                    behaviors.map {
                        ProgramBehaviorCardHolderModel(
                            imageLoader = imageLoader,
                            behavior = it,
                        )
                    },
                )
            updateAdapter()
        }, failure = ::logFetchingNetworkErrorWithUi)
    }

    /**
     * Used for read failures, so the saving dialog is left alone.
     */
    internal fun logFetchingNetworkErrorWithUi(error: Throwable) {
        Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    /**
     * Used where the saving dialog may be open, so it hides the dialog before showing the toast.
     */
    internal fun logNetworkErrorWithUi(error: Throwable) {
        savingDialog?.hideDialog()
        Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
        logError(error)
    }

    /**
     * Reading viewModel before onAttach sets it throws, and the catch then falls back to the
     * non-group name.
     */
    override val screen: String
        get() =
            try {
                when (viewModel.program.programStyle) {
                    ProgramStyle.GROUP -> "group_program_detail"
                    else -> "program_detail"
                }
            } catch (e: Exception) {
                "program_detail"
            }

    /**
     * Only the coach matching request is handled. An OK result with a coach uuid stores it in the
     * container state and then asks the view model for an instance with that coach. An OK result
     * without a uuid does nothing. Any other result code finishes the host, but only when it is a
     * ProgramsContainerActivity.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            COACH_MATCHING_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    CoachMatchingActivity.getCoachUuid(data)?.let { coachUuid ->
                        programsContainerState.scheduleConsultCoachUuid = coachUuid
                        viewModel.createProgramInstanceWithCoach(coachUuid)
                    }
                } else {
                    (activity as? ProgramsContainerActivity)?.finishWithoutData()
                }
            }
        }
    }

    /**
     * Injection runs before super.onAttach and before the adapter is built, because both need the
     * injected fields. The inner let yields Unit only when a Program is found. Null arguments, or
     * arguments without a Program, both reach onBackPressed, and viewModel stays unset.
     */
    override fun onAttach(context: Context) {
        (activity as? ActivityComponentProvider<*>)?.component?.run {
            (this as NewProgramsComponent).inject(this@ProgramDetailsFragment)
        }
        super.onAttach(context)

        programBehaviorAdapter = DynamicRecyclerAdapter(eventTracker)

        arguments?.let { args ->
            (args.getSerializable(KEY_PROGRAM) as? Program)?.let { program ->
                viewModel =
                    ProgramDetailsViewModel(
                        program,
                        programManager,
                        programsContainerState,
                        args.getBoolean(KEY_SHOULD_CREATE_INSTANCE),
                    )
            }
        } ?: programsContainerState.onBackPressed()
    }

    /**
     * The view model is subscribed before setupViews reads its flags and program.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.subscribe()

        setupViews()

        with(viewModel) {
            // Each emission opens coach matching for this program's urn without waiting for a
            // result value. The answer returns through onActivityResult under request code 0.
            onCreateViewDisposables +=
                showCoachMatching
                    .observeOnMainThread()
                    .subscribeBy(onError = ::logNetworkErrorWithUi, onNext = {
                        val context = requireContext()
                        CoachMatchingActivity
                            .newInstance(
                                context,
                                false,
                                viewModel.program.urn.urn,
                            ).also {
                                startActivityForResult(it, COACH_MATCHING_REQUEST_CODE)
                            }
                    })
        }

        return binding.root
    }

    /**
     * The list and the view model are released before super, while binding is still usable.
     */
    override fun onDestroyView() {
        binding.programDetailsBehaviorsList.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    /**
     * The toolbar is set up after super.onStart, so it is reapplied on every start.
     */
    override fun onStart() {
        super.onStart()
        setupToolbar()
        with(viewModel) {
            // These subscriptions are tied to the start lifecycle, so they resubscribe on every
            // start. For an instance result, success goes to JoinedProgramHandler, the second
            // branch shows the saving dialog, and failure hides it with a toast.
            onStartDisposables.addAll(
                programBehaviors
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = ::logFetchingNetworkErrorWithUi,
                        onNext = ::updateProgramBehavior,
                    ),
                customerTestimonials
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = ::logFetchingNetworkErrorWithUi,
                        onNext = ::updateCustomerTestimonials,
                    ),
                createProgramInstance
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = ::logNetworkErrorWithUi,
                        onNext = { networkResult ->
                            networkResult.bind(
                                JoinedProgramHandler(this@ProgramDetailsFragment),
                                { savingDialog?.showDialog() },
                                ::logNetworkErrorWithUi,
                            )
                        },
                    ),
            )
        }
    }

    companion object {
        private const val COACH_MATCHING_REQUEST_CODE = 0

        private const val KEY_PROGRAM = "KEY_PROGRAM"
        private const val KEY_SHOULD_CREATE_INSTANCE = "KEY_SHOULD_CREATE_INSTANCE"
        private const val KEY_SHOW_SEE_MORE_OPTIONS = "KEY_SHOW_SEE_MORE_OPTIONS"
        private const val KEY_PROGRAM_DETAILS_V2 = "KEY_PROGRAM_DETAILS_V2"

        /**
         * Both display flags default to false, so plain callers get the older header and no "see
         * more options" button.
         */
        fun newInstance(
            program: Program,
            shouldCreateInstance: Boolean,
            showSeeMoreOptions: Boolean = false,
            isProgramDetailsV2: Boolean = false,
        ): ProgramDetailsFragment =
            ProgramDetailsFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putSerializable(KEY_PROGRAM, program)
                            putBoolean(KEY_SHOULD_CREATE_INSTANCE, shouldCreateInstance)
                            putBoolean(KEY_SHOW_SEE_MORE_OPTIONS, showSeeMoreOptions)
                            putBoolean(KEY_PROGRAM_DETAILS_V2, isProgramDetailsV2)
                        }
                }
    }

    /**
     * Tracked as "personalized_program" while the container is in an add-program flow, otherwise
     * as "onboarding".
     */
    override val feature: String
        get() =
            if (programsContainerState.addProgramFlowType.isAddingProgram()) {
                "personalized_program"
            } else {
                "onboarding"
            }

    /**
     * The app bar reports offset 0 when fully expanded and minus the scroll range when fully
     * collapsed.
     */
    private class OnOffsetChangedListener(
        val binding: FragmentProgramsDetailsBinding,
        val toolbarTitle: String,
    ) : AppBarLayout.OnOffsetChangedListener {
        private var maxOffset = 0

        override fun onOffsetChanged(
            appBarLayout: AppBarLayout,
            offset: Int,
        ) {
            // the scroll range is taken once, on the first callback
            if (maxOffset == 0) {
                maxOffset = appBarLayout.totalScrollRange
            }
            // With a range of 300 and offset -150, alpha is 0.5 and scale is 1 − 0.5 × 0.2 = 0.9.
            // The icon shrinks and fades toward 0, while the style label and title shrink only to
            // 0.8.
            val alpha = 1.0f - Math.abs(offset).toFloat() / maxOffset
            val scale = 1.0f - Math.abs(offset).toFloat() / maxOffset * 0.2f
            binding.programDetailsProgramIcon.run {
                scaleX = alpha
                scaleY = alpha
                this.alpha = alpha
            }
            binding.programDetailsExpandedProgramStyle.run {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            }
            binding.programDetailsExpandedTitle.run {
                scaleX = scale
                scaleY = scale
                // Only at full collapse, when offset equals minus maxOffset, does the title move
                // into the collapsing toolbar and the expanded title hide. Any other offset clears
                // the toolbar title.
                if (maxOffset + offset == 0) {
                    binding.programDetailsProgramCollapsingToolbar.title = toolbarTitle
                    this.alpha = 0f
                } else {
                    binding.programDetailsProgramCollapsingToolbar.title = ""
                    this.alpha = alpha
                }
            }
        }
    }
}
