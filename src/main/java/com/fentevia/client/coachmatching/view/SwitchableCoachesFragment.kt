/*
 * Shows the coaches a user can switch to, with a continue button that leads to a confirmation
 * screen. The view model is created and subscribed in onCreateView and disposed in onDestroyView.
 * onResume subscribes to its coach list and next-button state, adding both subscriptions to
 * onResumeDisposables. Each coach emission is a result with a success, loading or error case,
 * which the fragment turns into adapter rows while toggling an empty-state message. Tapping a
 * coach row stores its team code in the shared containerState before passing the coach to the view
 * model.
 */
package com.fentevia.client.coachmatching.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.fentevia.client.coachmatching.CoachMatchingActivityTypeProvider
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState
import com.fentevia.client.coachmatching.model.SwitchableCoachHolderModel
import com.fentevia.client.coachmatching.model.SwitchableCoachesViewModel
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.view_holder_models.ErrorHolderModel
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentSwitchableCoachesBinding
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class SwitchableCoachesFragment : OnboardingHeaderFragment<FragmentSwitchableCoachesBinding>(
    FragmentSwitchableCoachesBinding::inflate) {

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var teamsRepository: TeamsRepository
    @Inject
    lateinit var coachProfilesRepository: CoachProfilesRepository
    @Inject
    lateinit var containerState: CoachMatchingContainerState
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var programInstancesService: ProgramInstancesService

    internal lateinit var viewModel: SwitchableCoachesViewModel
    /**
     * True while the adapter holds a loading or error row instead of coach rows, so the next
     * successful result rebuilds every holder rather than updating them in place.
     */
    internal var errorOrLoading: Boolean = false
    internal lateinit var adapter: DynamicRecyclerAdapter

    /**
     * Falls back to the fixed feature name when the hosting activity does not implement
     * CoachMatchingActivityTypeProvider.
     */
    override val feature: String
        get() = (activity as? CoachMatchingActivityTypeProvider)?.featureName ?: "coach_matching"

    override val showUpButton: Boolean = true

    override val screen: String
        get() = "coach_switching_selection"

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the lateinit fields are already set when the
        // base class attaches.
        Injector.getCoachMatchingComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // setupViews reads contentBinding, so it follows super.onCreateView; it must also run
        // before onResume, whose subscriptions use the adapter.
        setupViews()
        viewModel = SwitchableCoachesViewModel(teamsRepository, containerState, coachProfilesRepository, programInstancesService)
        viewModel.subscribe()
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the recycler and disposes the view model subscribed in onCreateView;
        // subscriptions made in onResume are held separately in onResumeDisposables.
        contentBinding.coachRecyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        onResumeDisposables += viewModel.coachesObservable
            .observeChangesOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = { result ->
                    result.bind({ coachDetails ->
                        if (errorOrLoading || adapter.holderModelList.size != coachDetails.size) {
                            // A full rebuild happens after a loading or error state or when the
                            // count changes, e.g. from 3 coaches to 4; going from 3 to 3 reuses
                            // the existing holders.
                            adapter.updateHolderModels(coachDetails.map { coachDetail ->
                                SwitchableCoachHolderModel(imageLoader, coachDetail) {
                                    // The team code goes into containerState first, and only then
                                    // does the view model receive the selected coach.
                                    containerState.coachSwitchingTeamCode = it.teamCode
                                    viewModel.coachSelected(it)
                                }
                            })
                        } else {
                            // Same number of coaches: refresh the existing holders in place
                            coachDetails.forEachIndexed { index, item ->
                                (adapter.holderModelList[index] as? SwitchableCoachHolderModel)?.coachDetail = item
                            }

                            // The holders were changed directly, so the adapter is told that any
                            // row may have changed.
                            adapter.notifyDataSetChanged()
                        }

                        errorOrLoading = false
                        // An empty successful list hides the recycler and shows the
                        // no-matching-coach text.
                        updateEmptyStateUI(coachDetails.isEmpty())
                    }, {
                        // Loading replaces all rows with a single loading row and keeps the
                        // empty-state text hidden.
                        errorOrLoading = true
                        adapter.updateHolderModels(listOf(LoadingViewHolderModel()))
                        updateEmptyStateUI(false)
                    }, {
                        // This branch logs the failure and replaces the rows with one error row
                        // that can retry; the flag forces a full rebuild on the next successful
                        // result.
                        error ->
                        errorOrLoading = true
                        logError(error)
                        adapter.updateHolderModels(listOf(ErrorHolderModel(error, SwitchableCoachesRetryAction(this))))
                        updateEmptyStateUI(false)
                    })
                }
            )

        // Copies each emitted boolean onto the bottom button's enabled state.
        onResumeDisposables += viewModel.nextButtonState
            .observeChangesOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = { enableState ->
                    binding.onboardingBottomButton.isEnabled = enableState
                }
            )
    }

    private fun setupViews() {
        adapter = DynamicRecyclerAdapter(eventTracker)

        contentBinding.coachRecyclerView.apply {
            adapter = this@SwitchableCoachesFragment.adapter
        }
    }

    /**
     * Shows exactly one of the two views: true shows the no-matching-coach text, and false shows
     * the list.
     */
    internal fun updateEmptyStateUI(isShown: Boolean) {
        contentBinding.run {
            coachRecyclerView.visibility = if (isShown) View.GONE else View.VISIBLE
            tvNoMatchingCoach.visibility = if (isShown) View.VISIBLE else View.GONE
        }
    }

    override fun getTitle(context: Context): String = context.getString(R.string.switchable_coaches_title)

    override fun getSubtitle(context: Context): String = context.getString(R.string.switchable_coaches_subtitle)

    /**
     * Continue navigates to the confirmation screen, with the navigation call wrapped in
     * navigateSafely.
     */
    override fun setUpBottomButton(context: Context, button: Button) {
        button.run {
            setText(R.string.continue_text)
            setOnClickListener {
                this@SwitchableCoachesFragment.navigateSafely {
                    findNavController().navigate(R.id.action_switchableCoachesFragment_to_coachSwitchingConfirmationFragment)
                }
            }
        }
    }
}
