/*
 * View model contract exposing a behavior metric group urn alongside the base subscribe and
 * dispose lifecycle calls.
 */
package com.fentevia.client.behavior_home.view_model

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.UniqueResourceName

interface BehaviorHomeContainerViewModel : BaseViewModel {
    val behaviorMetricGroupUrn: UniqueResourceName
}
