/*
 * Wraps FragmentHomeBinding.inflate as a three-argument function, so the home layout binding can
 * be created from an inflater, an optional parent and an attach flag.
 */
package com.fentevia.client.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentHomeBinding

private object FragmentHomeBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, parent, attach)
    }
}
