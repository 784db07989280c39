/*
 * Screen identifier strings for the action and action recommendation screens.
 */
package com.fentevia.client.home.view

object NowScreens {
        const val ACTION = "action"
        const val ACTION_RECOMMENDATION = "action_recommendation"
}
