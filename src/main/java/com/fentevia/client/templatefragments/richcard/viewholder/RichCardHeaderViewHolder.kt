/*
 * Binds the header of a rich card list: headline and summary are hidden when null or empty, and a
 * sort spinner is shown when the model enables category filtering. Each categories emission,
 * observed on the main thread, rebuilds the spinner with an "All" entry ahead of the categories.
 * It then subscribes to the spinner's selections, maps each one to a category name or the default
 * filter value, and pushes the result to the model's filter observer. Only the latest selection
 * subscription is tracked, so rebuilding the menu first drops the previous one.
 */
package com.fentevia.client.templatefragments.richcard.viewholder

import android.view.View
import android.widget.ArrayAdapter

import com.jakewharton.rxbinding3.widget.itemSelections
import com.fentevia.client.templatefragments.richcard.view.RightAlignedSpinnerAdapter
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardHeaderHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderCategorizedRichCardHeaderBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

private const val defaultCardFilterValue = ""

class RichCardHeaderViewHolder(itemView: View) : BaseViewHolder<RichCardHeaderHolderModel>(itemView) {
    val binding = HolderCategorizedRichCardHeaderBinding.bind(itemView)

    /**
     * Handle to the current spinner selection stream, kept apart so it can be removed from the
     * shared disposables without clearing other subscriptions.
     */
    private var sortMenuSelectionsDisposable: Disposable? = null

    private fun disposeSortMenuSelections() {
        // CompositeDisposable.remove also disposes the handle, so the old spinner stops forwarding
        // selections.
        sortMenuSelectionsDisposable?.let { getDisposables().remove(it) }
        sortMenuSelectionsDisposable = null
    }

    private fun setupCardsSortMenu(cardCategories: List<String>, filterObserver: Observer<String>) {
        val spinnerItems = mutableListOf(
            context.resources.getString(R.string.program_sort_menu_item_all)
        ).apply { addAll(cardCategories) }
        val spinnerAdapter: ArrayAdapter<String> =
            RightAlignedSpinnerAdapter(
                context,
                R.layout.program_categories_spinner_item,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerItems
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        // Drops the previous selection stream before the adapter is swapped, so only one
        // subscription feeds the filter observer.
        disposeSortMenuSelections()
        binding.sortMenu.adapter = spinnerAdapter

        binding.sortMenu
            .itemSelections()
            .distinctUntilChanged()
            .map { selectedCategoryIndex ->
                // the set selection is important since the spinner updates the ui depending on this value
                binding.sortMenu.setSelection(selectedCategoryIndex)

                // Example: categories [Cardio, Yoga] give the spinner [All, Cardio, Yoga]. Index 0
                // yields the default filter value, and index 2 yields cardCategories[1], which is
                // Yoga.
                return@map if (selectedCategoryIndex == 0) {
                    // The first category position is the "All categories"  category with no name associated with it
                    defaultCardFilterValue
                } else {
                    // Since we added the 'All' category at the first position in the spinner,
                    // we need to decrement the index to get the right item
                    cardCategories[selectedCategoryIndex - 1]
                }
            }
            .subscribe(
                { filterObserver.onNext(it) },
                { filterObserver.onError(it) },
                { filterObserver.onComplete() }
            )
            .also { sortMenuSelectionsDisposable = it }
            .addTo(getDisposables())
    }

    override fun bindData(vModel: RichCardHeaderHolderModel) {
        // Clears any sort subscription left from an earlier bind before this model's categories
        // are observed.
        disposeSortMenuSelections()
        if (vModel.headline.isNullOrEmpty()) {
            binding.headline.visibility = View.GONE
        } else {
            binding.headline.visibility = View.VISIBLE
            binding.headline.text = vModel.headline
        }

        if (vModel.summary.isNullOrEmpty()) {
            binding.summary.visibility = View.GONE
        } else {
            binding.summary.visibility = View.VISIBLE
            binding.summary.text = vModel.summary
        }

        if (vModel.categoriesFilter) {
            binding.sortByText.visibility = View.VISIBLE
            binding.sortMenu.visibility = View.VISIBLE

            vModel.categories
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { cardCategories ->
                    setupCardsSortMenu(cardCategories, vModel.filterObserver)
                }
                .addTo(getDisposables())
        } else {
            binding.sortByText.visibility = View.GONE
            binding.sortMenu.visibility = View.GONE
        }
    }
}
