/*
 * A single-method contract for reacting to a back press, returning a Boolean.
 */
package com.fentevia.client.view

interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
