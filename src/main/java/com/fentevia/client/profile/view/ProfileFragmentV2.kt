package com.fentevia.client.profile.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.setMargin
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.DisplayHabit
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.view.HabitDetailsContainerActivity
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.journey.repository.PlanManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.PlanViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.profile.model.ProfileTracker
import com.fentevia.client.profile.viewholdermodel.ProfileHabitCardHolderModel
import com.fentevia.client.profile.viewholdermodel.ProfilePlanHolderModel
import com.fentevia.client.profile.viewholdermodel.ProfileSectionTitleHolderModel
import com.fentevia.client.profile.viewmodel.ProfileViewModel
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HolderModelSection
import com.fentevia.client.view.BaseTitledFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentProfileV2Binding
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ProfileFragmentV2: BaseTitledFragment(false) {

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var habitManager: HabitManager

    @Inject
    lateinit var planManager: PlanManager

    @Inject
    lateinit var profileTracker: ProfileTracker

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: FragmentProfileV2Binding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: ProfileViewModel

    private var habitsHolderModelSection: HolderModelSection? = null
    private var plansHolderModelSection: HolderModelSection? = null

    private var originalStatusBarColor: Int? = null

    private lateinit var planAdapter: DynamicRecyclerAdapter

    private val habitCardClicks: PublishSubject<DisplayHabit> = PublishSubject.create()



    companion object {
        private val LOG_TAG: String = ProfileFragmentV2::class.java.name
        fun newInstance(): ProfileFragmentV2{
            return ProfileFragmentV2()
        }
    }

    private fun processModalState(state: ProfileViewModel.ModalState) {
        // States other than Settings and HabitDetails are ignored. If the host is not a
        // MessagingActivity, the settings action is skipped but the click is still tracked.
        if (state is ProfileViewModel.ModalState.Settings) {
            (activity as? MessagingActivity)?.handleAction(MessagingActivity.Action.ACTION_SETTINGS)
            profileTracker.trackSettingsClick(screenTrackingId(), "settings.settings")
        } else if (state is ProfileViewModel.ModalState.HabitDetails) {
            HabitDetailsContainerActivity.newInstance(
                context,
                LinkTarget.HabitDetails(state.habitUrn.urn))
                .let { startActivity(it) }
        }
    }

    override fun getFeature(): String = "me"

    override fun getScreen(): String = "me_tab"

    override fun getTrackingName(): String = "android"

    override fun onAttach(context: Context) {
        // Injection runs before anything else in attach, so the lateinit fields are set before any
        // later lifecycle step reads them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // The adapter is created once per attach, so it outlives view recreation. onCreateView
        // only re-binds it to the new RecyclerView.
        planAdapter = DynamicRecyclerAdapter(eventTracker)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentProfileV2Binding.inflate(inflater, container, false)

        // The container is pushed below the status bar by its height. With no context, no margin
        // is set.
        context?.let { binding.profileV2Container.setMargin(top = AndroidUtil.getStatusBarHeight(it)) }

        binding.profileV2PlanContainer.adapter = planAdapter

        // A new view model is built for each view because it takes the settings click stream of
        // this binding. It is subscribed here and disposed in onDestroyView, matching the view's
        // lifetime.
        viewModel = ProfileViewModel(
            loginManager,
            habitManager,
            planManager,
            binding.profileV2Settings.clicks(),
            habitCardClicks)
        viewModel.subscribe()

        return binding.root
    }

    override fun onDestroyView() {

        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the CompositeDisposable reusable, so the next
        // onResume can add new subscriptions to it.
        compositeDisposable.clear()
    }

    private fun logError(throwable: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :" + throwable, throwable)
    }

    /**
     * Stream subscriptions live only between resume and pause. Results are observed on the main
     * thread because every handler touches views or the adapter.
     */
    override fun onResume() {
        super.onResume()


        compositeDisposable.addAll(
            viewModel.updatedUser
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = this::updateProfileViews,
                    onError = this::logError
                ),
            viewModel.displayHabits
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = this::updateHabitSection,
                    onError = this::logError
                ),
            viewModel.plans
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = this::updatePlanSection,
                    onError = this::logError
                ),
            viewModel.modalState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = this::processModalState,
                    onError = this::logError
                )
        )
    }

    override fun getFragmentTitle(): String  = ""

    override fun isToolbarVisible(): Boolean  = false

    /**
     * Habits always come before plans. A null section adds no rows, so a failed habit load simply
     * drops that section.
     */
    private fun updateAdapter() {
        val newList = mutableListOf<BaseViewHolderModel>().apply {
            addAll(habitsHolderModelSection?.viewHolderModels ?: emptyList())
            addAll(plansHolderModelSection?.viewHolderModels ?: emptyList())
        }
        planAdapter.updateHolderModels(newList)
    }


    private fun updateHabitSection(habitsResult: Result<List<DisplayHabitImp>>){
        habitsHolderModelSection = habitsResult.match(
            onSuccess = { list ->
                mutableListOf<BaseViewHolderModel>().apply {

                    // With an empty list there is no title, and no rows at all.
                    if(list.isNotEmpty()) {
                        add(
                            ProfileSectionTitleHolderModel(
                                resources.getString(R.string.profile_my_habit_title)
                            )
                        )
                    }

                    // position is captured per card so the click tracking reports the habit's
                    // index in the list.
                    list.forEachIndexed { position, habit ->

                        add(
                            ProfileHabitCardHolderModel(
                                imageLoader = imageLoader,
                                displayHabit = habit,
                                onHabitClicked = { clickedHabit ->
                                    habitCardClicks.onNext(clickedHabit)
                                    profileTracker.trackHabitClick(
                                        screenTrackingId(),
                                        "habits.details",
                                        position,
                                        clickedHabit.urn)
                                }
                            )
                        )
                        // Only one divider is added, after the last habit, to separate habits from
                        // plans. For example, 2 habits give title, card, card, divider: 4 rows.
                        if (position == list.lastIndex) {
                            val dividerHeight = resources.getDimensionPixelSize(R.dimen.vida_s)
                            add(
                                DividerModel(
                                    spaceHeight = dividerHeight
                                )
                            )
                        }
                    }
                }.let { HolderModelSection(viewHolderModels = it) }
            },
            onLoading = { HolderModelSection(viewHolderModels = listOf(
                LoadingViewHolderModel()))},
            onError = {
                Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_LONG)
                .show()
                logError(it)
                null
            }
        )
        updateAdapter()

    }


    private fun updatePlanSection( list: List<PlanViewModel> ) {
        val viewHolderModels = mutableListOf<BaseViewHolderModel>()

        if(list.isNotEmpty()) {
            viewHolderModels.add(
                ProfileSectionTitleHolderModel(
                    resources.getString(R.string.profile_my_plan_title)))
        }

        list.forEachIndexed { index, planViewModel ->
            viewHolderModels.add(
                ProfilePlanHolderModel(
                    imageLoader,
                    planViewModel.planText,
                    planViewModel.planType,
                    planViewModel.coach,
                    experimentClient
                )
            )

            // Here dividers go between plans, with none after the last. For example, 3 plans give
            // title, plan, divider, plan, divider, plan: 6 rows.
            if ( index != list.lastIndex ){
                val dividerHeight = resources.getDimensionPixelSize(R.dimen.vida_s)
                viewHolderModels.add(DividerModel(spaceHeight = dividerHeight))
            }
        }

        plansHolderModelSection = HolderModelSection(viewHolderModels)

        updateAdapter()


    }

    /**
     * With no user, the name text is set to null and the image loader is given a null image.
     */
    private fun updateProfileViews(data: Optional<LoggedInUser>) {
        imageLoader.loadCircular(data.orNull()?.image, binding.userPhoto)
        binding.profileV2Name.text = data.orNull()?.fullName
    }

}
