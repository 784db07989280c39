/*
 * When a deletion fails, hides the fragment's spinner and shows a short toast, which is skipped if
 * the fragment has no context.
 */
package com.fentevia.client.nutrition.foodlogger

import android.widget.Toast

internal class FoodLogDeleteErrorHandler(private val parent: FoodLogDeleteResultHandler) :
    Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {

        parent.fragment.loadingSpinner?.hideDialog()
        parent.fragment.context?.let {
            Toast.makeText(it, "Error deleting food log entry", Toast.LENGTH_SHORT).show()
        }
    }
}
