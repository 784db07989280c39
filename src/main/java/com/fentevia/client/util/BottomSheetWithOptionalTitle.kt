/*
 * Shows a bottom-sheet dialog that lists string options, with the title and divider shown only
 * when the title is non-empty. Each time the dialog starts, the strings are rebuilt into item
 * models and handed to DynamicRecyclerAdapter after clearing it. A tap dismisses the sheet before
 * passing the position on to the caller's callback. On stop the recycler view is disposed before
 * the dialog's own stop handling runs.
 */
package com.fentevia.client.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.extensions.dispose
import com.fentevia.healthcoach.databinding.BottomSheetWithTitleBinding

class BottomSheetWithOptionalTitle(
    private val title: String = "",
    private val itemsList: List<String>,
    private val clickAction: (Int) -> Unit,
    eventTracker: EventTracker,
    context: Context
) : BottomSheetDialog(context) {
    private val binding: BottomSheetWithTitleBinding = BottomSheetWithTitleBinding.inflate(layoutInflater)
    private val recyclerAdapter = DynamicRecyclerAdapter(eventTracker)

    init {
        setContentView(binding.root)
    }

    /**
     * Dismisses first and then invokes the callback, so the caller's action runs after the sheet
     * has started closing.
     */
    private fun clickActionWithDismissal(position: Int) {
        dismiss()
        clickAction(position)
    }

    override fun onStart() {
        super.onStart()

        val itemModelList = mutableListOf<BottomSheetItemHolderModel>()

        if (title.isNotEmpty()) {
            binding.title.text = title
            binding.title.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        binding.sheetItemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }

        itemsList.forEach {
            itemModelList.add(
                BottomSheetItemHolderModel(
                    sheetItem = it,
                    clickAction = ::clickActionWithDismissal
                )
            )

        }

        // Clearing first stops a later onStart, for example when the same dialog is shown again,
        // from appending the items a second time.
        recyclerAdapter.clear()

        recyclerAdapter.addHolderModelCollection(itemModelList)
    }

    override fun onStop() {
        binding.sheetItemsRecyclerView.dispose()
        super.onStop()
    }
}
