/*
 * Callback that asks the host to switch to the goal overview screen.
 */
package com.fentevia.client.goals.view

interface ShowGoalOverviewDelegate {
    fun showGoalOverviewScreen()
}
