package com.fentevia.client.templatefragments.richcard.model

interface RichCardDataViewModelProvider {

    val richCardDataViewModel: RichCardDataViewModel

    /**
     * Callback that needs to be called after selecting a card from the list
     */
    fun richCardSelectedCallback(selectedCard: RichCard)

    /**
     * Callback that needs to be called after seeing the empty list
     */
    fun emptyCardListCallback() {
        // By default, an empty list only warms up this provider's view model through the shared
        // helper.
        RichCardViewModelHelper.warmUpViewModel(this)
    }
}
