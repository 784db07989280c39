package com.fentevia.client.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tag chip. When selectable, a tap toggles its selected state and reports the new state to the
 * selection listener; when not, taps do nothing.
 */
class TagView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    interface TagSelectionChangeListener {
        fun onTagSelectionChange(selected: Boolean)
    }

    private var selectionChangeListener: TagSelectionChangeListener? = null

    var isSelectable: Boolean = false
        set(value) {
            field = value
            isClickable = value
        }

    init {
        setOnClickListener {
            if (isSelectable) {
                isSelected = !isSelected
                selectionChangeListener?.onTagSelectionChange(isSelected)
            }
        }
        isClickable = false
    }

    fun setSelectionChangeListener(listener: TagSelectionChangeListener?) {
        selectionChangeListener = listener
    }
}
