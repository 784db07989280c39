/*
 * Menu item handler that does nothing with the item it is given.
 */
package com.fentevia.client.tracking.view

import android.view.MenuItem

internal object OnCreateMenuItemClick : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem) {}
}
