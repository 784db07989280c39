/*
 * Declares tracking calls for taps on a profile habit and on settings, each recording the parent
 * screen and the destination screen.
 */
package com.fentevia.client.profile.model

import com.fentevia.client.view.TrackingID

interface ProfileTracker {

    fun trackHabitClick(parentScreenId: TrackingID, destinationScreenId: String, index: Int, habitUrn: String)

    fun trackSettingsClick(parentScreenId: TrackingID, destinationScreenId: String)

}
