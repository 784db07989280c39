/*
 * Converts the response of the update health conditions mutation into a list of selectable
 * conditions, each one marked as selected.
 */
package com.fentevia.client.programs.manager

import com.fentevia.client.programs.viewmodel.SelectableCondition
import com.fentevia.midtier_android.midTierOperations.healthConditions.UpdateUserHealthConditionsMutation

class UpdateUserHealthConditionsDataMapper :
        (UpdateUserHealthConditionsMutation.Data) -> List<SelectableCondition> {

    override fun invoke(it: UpdateUserHealthConditionsMutation.Data): List<SelectableCondition> {
        // The conditions are read from the updateUserHealthConditions list inside the mutation's
        // health-conditions field.
        val selectedHealthConditions = it.healthConditions().updateUserHealthConditions()

        // Every entry comes out selected, the order follows the response, and an empty response
        // gives an empty list.
        return selectedHealthConditions.map {
            SelectableCondition(it, isSelected = true)
        }
    }

}
