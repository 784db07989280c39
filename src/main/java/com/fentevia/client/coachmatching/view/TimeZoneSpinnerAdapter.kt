package com.fentevia.client.coachmatching.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Time zone names for the availability screen's spinner. The collapsed spinner shows the
 * selected zone's name in [selectedLayout]; until the user touches the spinner that is the
 * preselected (the user's) zone, whatever item the spinner first reports.
 */
class TimeZoneSpinnerAdapter(
    context: Context,
    @LayoutRes private val selectedLayout: Int,
    @LayoutRes itemLayout: Int,
    zoneNames: List<String>,
    private var selectedName: String
) : ArrayAdapter<String>(context, itemLayout, zoneNames) {

    private var touched = false

    fun setTouched(touched: Boolean) {
        this.touched = touched
    }

    /** The name the collapsed spinner shows; before a touch only the preselected zone is shown. */
    fun updateSelectedItem(name: String) {
        if (touched) {
            selectedName = name
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView as? TextView)
            ?: LayoutInflater.from(context).inflate(selectedLayout, parent, false) as TextView
        view.text = selectedName
        return view
    }
}
