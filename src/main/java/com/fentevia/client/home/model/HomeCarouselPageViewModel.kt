/*
 * Passes carousel page clicks straight to the owning HomeTabViewModel, which does all of the click
 * handling.
 */
package com.fentevia.client.home.model

class HomeCarouselPageViewModel(val homeTabViewModel: HomeTabViewModel) {

    companion object {
        private const val LOG_TAG = "HomeCarouselPageViewModel"
    }

    fun onCarouselPageClick(clickType: HomeTabViewModel.ClickType, recommendation: ActionRecommendation?) {
        homeTabViewModel.onCarouselPageClick(clickType, recommendation)
    }
}
