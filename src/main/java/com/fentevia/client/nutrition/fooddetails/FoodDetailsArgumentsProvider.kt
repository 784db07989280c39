/*
 * Supplies the given fragment's arguments bundle; error() throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.fentevia.client.nutrition.fooddetails

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FoodDetailsArgumentsProvider(val thisNavArgs: Fragment) : (() -> Bundle)
{
    override fun invoke(): Bundle =
        thisNavArgs.arguments ?: error("Fragment $thisNavArgs has null arguments")
}
