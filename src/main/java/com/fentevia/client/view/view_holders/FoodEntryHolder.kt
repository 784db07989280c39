package com.fentevia.client.view.view_holders

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.logError
import com.fentevia.client.view.view_holder_models.FoodEntryHolderModel
import com.fentevia.healthcoach.R
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * One entry of a meal being logged: its text, which can be edited, its photo, if any, and a delete
 * button. Each text change is reported with the entry as it was and as it is now.
 */
class FoodEntryHolder(itemView: View) : BaseViewHolder<FoodEntryHolderModel>(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.food_entry_image)
    private val textView: EditText = itemView.findViewById(R.id.food_entry_text)
    private val deleteView: View = itemView.findViewById(R.id.food_entry_delete)

    override fun bindData(vModel: FoodEntryHolderModel) {
        val item = vModel.foodLogItem
        textView.setText(item.text)

        val image = item.image
        if (image != null) {
            imageView.visibility = View.VISIBLE
            Glide.with(context).load(image.uri).into(imageView)
        } else {
            imageView.visibility = View.GONE
        }
        imageView.setOnClickListener { vModel.setImageOnClickListener?.invoke(Unit) }
        deleteView.setOnClickListener { vModel.deleteOnClickListener?.invoke(Unit) }

        // The first emission is the text just set, so it is skipped.
        textView.textChanges()
            .skipInitialValue()
            .subscribeBy(
                onError = { logError(it) },
                onNext = { text ->
                    val before = FoodLogItem.copyOf(vModel.foodLogItem)
                    vModel.foodLogItem.setText(text.toString())
                    vModel.textChangedListener?.invoke(before, vModel.foodLogItem)
                }
            )
            .addTo(disposables)
    }
}
