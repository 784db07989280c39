/*
 * Describes one list row that shows a date, and optionally a time, with separate flags for whether
 * each may be edited and an optional callback that takes the date and a nullable time.
 * createViewHolder inflates the row layout and binds the nested picker container to its generated
 * binding before handing both to CenteredDateHeaderHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.CenteredDateHeaderHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.DateTimePickerBinding
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class CenteredDateHeaderHolderModel(
    var localDate: LocalDate,
    var localTime: LocalTime? = null,
    val isDateEditable: Boolean = false,
    val isTimeEditable: Boolean = false,
    val listener: ((localDate: LocalDate, localTime: LocalTime?) -> Unit)? = null
) : BaseViewHolderModel(108, R.layout.holder_centered_date) {
    /**
     * lateinit, so it must be assigned before its first read or that read throws.
     */
    lateinit var fragmentManager: FragmentManager

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        parent.inflate(viewHolderResId).run {
            CenteredDateHeaderHolder(
                this,
                DateTimePickerBinding.bind(this.findViewById(R.id.date_time_picker_container))
            )
        }

}
