package com.fentevia.client.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tag chip. When selectable, a tap toggles its selected state and reports the new state to the
 * selection listener; when not, taps do nothing.
 */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface TagSelectionChangeListener {
        fun onTagSelectionChange(selected: Boolean)
    }

    var isSelectable: Boolean = false
        set(value) {
            field = value
            isClickable = value
        }

    private var selectionChangeListener: TagSelectionChangeListener? = null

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
