/*
 * Declares a view model that accepts choice selections and exposes search results as
 * Result-wrapped HabitChoiceHolderModel lists, along with its HabitChoiceType and an optional
 * routine text.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.view.view_holder_models.HabitChoiceHolderModel
import io.reactivex.Observable

interface HabitChoiceSelectionVM: BaseViewModel {

    fun choiceSelected(habitText: HabitText)

    val searchResults: Observable<Result<List<HabitChoiceHolderModel>>>
    val type: HabitChoiceType
    val routineText: HabitText?

}
