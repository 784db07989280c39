/*
 * Callback that hands over a BaseFragment once that fragment has created its view.
 */
package com.fentevia.client.view

interface OnCreateViewListener {
    fun onFragmentCreateView(fragment: BaseFragment)
}
