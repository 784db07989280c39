/*
 * Reacts to a failed habit edit by showing a short toast with the unable-to-edit message, and
 * ignores the error's details.
 */
package com.fentevia.client.home.view

import android.widget.Toast
import com.fentevia.healthcoach.R

private class HabitEditErrorHandler(
    private val owner: HomeTabFragment
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Toast.makeText(owner.context, R.string.unable_to_edit_data_points, Toast.LENGTH_SHORT)
            .show()
    }
}
