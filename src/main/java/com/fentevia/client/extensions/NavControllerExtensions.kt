package com.fentevia.client.extensions

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

private const val LOG_TAG = "NavControllerExtensions"

/**
 * Navigates, but a second tap racing the first (the action is unknown from the new destination)
 * or a controller in the wrong state is only logged.
 */
fun NavController.navigateSafely(
    @IdRes actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    runSafely { navigate(actionId, args, navOptions, navigatorExtras) }
}

fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions? = null) {
    runSafely { navigate(directions, navOptions) }
}

private inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: IllegalArgumentException) {
        Log.w(LOG_TAG, "Multiple navigation attempts handled.", e)
    } catch (e: IllegalStateException) {
        Log.w(LOG_TAG, e.toString(), e)
    }
}
