package com.fentevia.client.view

/**
 * The screen's id as sent with tracking and link extras: "feature.screen".
 */
fun TrackableScreen.getScreenID(): String = screenID
