/*
 * Navigates back one destination through the held fragment's NavController when invoked,
 * disregarding the Fragment argument it receives.
 */
package com.fentevia.client.nutrition.search

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

internal class PopBackStackFromSetupViews(
    private val fragment: FoodSearchConfirmationFragment
) : Function1<Fragment, Unit> {
    override fun invoke(it: Fragment) {
        fragment.findNavController().popBackStack()
    }
}
