/*
 * Lets a holder expose a component whose type the implementer chooses.
 */
package com.fentevia.client.dagger

interface ActivityComponentProvider<ActivityComponent> {

    val component: ActivityComponent

}
