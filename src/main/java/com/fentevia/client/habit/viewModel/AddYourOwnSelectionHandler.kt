package com.fentevia.client.habit.viewModel

/**
 * Forwards an add-your-own selection to the view model.
 */
private class AddYourOwnSelectionHandler(private val receiver: HabitChoiceSelectionVMImpl) :
    Function1<String, Unit> {
    /**
     * The selection text is forwarded unchanged, without trimming or blank checks.
     */
    override fun invoke(selection: String) {
        receiver.processAddYourOwnSelection(selection)
    }
}
