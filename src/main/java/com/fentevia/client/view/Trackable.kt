/*
 * Joins feature and screen with a dot: "home" and "list" give "home.list".
 */
package com.fentevia.client.view

val TrackableScreen.screenID: String get() = "$feature.$screen"
