/*
 * Only holds the urn given at construction; subscribe and dispose have empty bodies, so the
 * activity's lifecycle calls change nothing here.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.model.UniqueResourceName

class BehaviorHomeContainerViewModelImp(override val behaviorMetricGroupUrn: UniqueResourceName):
    BehaviorHomeContainerViewModel {

    override fun subscribe() {

    }

    override fun dispose() {

    }
}
