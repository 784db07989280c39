/*
 * Completion callback that hides any loading dialog and then pops the current destination off the
 * navigation back stack, ignoring its Unit argument.
 */
package com.fentevia.client.nutrition.fooddetails

import androidx.navigation.fragment.findNavController

private class FoodDetailsPopBackHandler(
    val self: FoodDetailsFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        self.loadingDialog?.hideDialog()
        self.findNavController()
            .popBackStack()
    }
}
