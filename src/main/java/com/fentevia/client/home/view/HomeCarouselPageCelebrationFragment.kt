/*
 * Shows a carousel page that celebrates a finished action: it greets the logged-in user by first
 * name, plays a completion animation while started, and sends taps on the done button to a page
 * view model. onAttach injects the host HomeTabViewModel and LoginManager and builds the page view
 * model from the host, so later callbacks depend on it having run. Each onStart adds a click
 * subscription to onStartDisposables, and onStop cancels the animation that onStart began.
 */
package com.fentevia.client.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.Injector
import com.fentevia.client.home.model.HomeCarouselPageViewModel
import com.fentevia.client.home.model.HomeTabViewModel
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentHomeCarouselPageCelebrationBinding
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class HomeCarouselPageCelebrationFragment :
    ScreenTrackingFragment<FragmentHomeCarouselPageCelebrationBinding>(
        FragmentHomeCarouselPageCelebrationBinding::inflate
    ),
    HomeTabFragment.CarouselPageElement {

    @Inject
    lateinit var hostViewModel: HomeTabViewModel

    lateinit var viewModel: HomeCarouselPageViewModel

    @Inject
    lateinit var loginManager: LoginManager

    override val feature: String = "home"

    override val screen: String = TrackableComponent.Name.ACTION_RECOMMENDATION_CELEBRATION.value

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the view model is built from them
        Injector.getHomeTabComponent().inject(this)
        super.onAttach(context)

        // The page model wraps the injected host model, so done clicks reach the home tab's view
        // model through it.
        viewModel = HomeCarouselPageViewModel(hostViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val loggedInUser = loginManager.loggedInUser
        // With no logged-in user, the text view keeps whatever text the layout gives it.
        if (loggedInUser != null) {
            binding.actionCelebrationText.text = resources.getString(
                R.string.congratulations_name_s,
                loggedInUser.firstName
            )
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Subscribing in onStart means a new subscription is made on every start, each kept in
        // onStartDisposables.
        onStartDisposables.add(
            binding.actionCelebrationDone.clicks().subscribeBy(
                onNext = {
                    viewModel.onCarouselPageClick(HomeTabViewModel.ClickType.CELEBRATION_DONE, actionRecommendation)
                }
            )
        )

        binding.completedAnimation.playAnimation()
    }

    override fun onStop() {
        // Stops the animation begun in onStart so it does not keep running after the page stops.
        binding.completedAnimation.cancelAnimation()

        super.onStop()
    }

    override val shouldConfigureTopBars = false

    companion object {
        fun newInstance() = HomeCarouselPageCelebrationFragment()
    }
}
