/*
 * Array adapter for a spinner that fills the closed title view and the dropdown rows from two
 * separate layouts, both taking their text from one list of strings. makeLayout reuses a recycled
 * TextView or inflates the given layout, then writes the item's text.
 */
package com.fentevia.client.templatefragments.richcard.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

class RightAlignedSpinnerAdapter(
    context: Context,
    @LayoutRes private val titleRes: Int,
    @LayoutRes private val itemRes: Int,
    private val menuItems: List<String>
) : ArrayAdapter<String>(context, titleRes, menuItems) {
    private fun makeLayout(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        @LayoutRes layout: Int
    ): View = (if (convertView is TextView) convertView else LayoutInflater.from(context).inflate(layout, parent, false))
        .apply {
            if (this is TextView) {
                text = menuItems[position]
            }
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        makeLayout(position, convertView, parent, itemRes)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inside a Spinner the title shows the current selection, so position is swapped for the
        // selected index; outside an AdapterView, position is used.
        val index = if (parent is AdapterView<*>) parent.selectedItemPosition else position
        return makeLayout(index, convertView, parent, titleRes)
    }
}
