/*
 * Shows a fixed loading page in the home carousel and reports it to screen tracking under the home
 * feature. It inflates its layout directly and does not use a typed view binding.
 */
package com.fentevia.client.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.healthcoach.R

class HomeCarouselPageLoadingFragment :
    ScreenTrackingFragment<ViewBinding>(),
    HomeTabFragment.CarouselPageElement {

    override val feature: String = "home"

    override val screen: String = TrackableComponent.Name.ACTION_RECOMMENDATION_LOADING.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_action_hero_loading, container, false)
    }

    override val shouldConfigureTopBars: Boolean = false

    companion object {
        fun newInstance() = HomeCarouselPageLoadingFragment()
    }
}
