/*
 * Returns true only for the menu item whose id is the update-tracked-metric done item.
 */
package com.fentevia.client.tracking.view

import android.view.MenuItem

import com.fentevia.healthcoach.R

internal object OnCreateMenuItemDone : (MenuItem) -> Boolean {
    override fun invoke(it: MenuItem): Boolean = it.itemId == R.id.journeyMenuItemUpdateTrackedMetricDone
}
