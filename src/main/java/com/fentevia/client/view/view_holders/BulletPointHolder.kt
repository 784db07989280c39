/*
 * Draws one bullet-point row by colouring a round dot and setting the row's text and text colour
 * from the model. The dot is a new oval drawable set as the background of a separate view on every
 * bind, so a recycled row keeps no colour from its earlier item.
 */
package com.fentevia.client.view.view_holders

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.TextView
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.BulletPointHolderModel
import com.fentevia.healthcoach.R

class BulletPointHolder(itemView: View): BaseViewHolder<BulletPointHolderModel>(itemView) {
    private val bulletView: View =
        itemView.findViewById(R.id.bullet_point_view)
    private val textView: TextView =
        itemView.findViewById(R.id.bullet_point_text)

    override fun bindData(vModel: BulletPointHolderModel) {
        // Eight dp converted to pixels and truncated by toInt: at density 2.625 this is 21.0,
        // giving a 21 px dot; at 1.5 it is 12.
        val padding = itemView.context.convertDpToPx(8f).toInt()
        val viewBackground = ShapeDrawable(OvalShape()).apply {
            intrinsicWidth = padding
            intrinsicHeight = padding
            paint.color = vModel.bulletColor
        }
        bulletView.background = viewBackground
        textView.text = vModel.text
        textView.setTextColor(vModel.textColor)
    }
}
