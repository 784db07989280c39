/*
 * Contract for finishing an activity launched from a deep link, given an outcome flag.
 */
package com.fentevia.client.goals.view

interface DeepLinkDelegate {

    fun finishActivityIfLaunchedFromDeepLink(isSuccessful: Boolean): Boolean
}
