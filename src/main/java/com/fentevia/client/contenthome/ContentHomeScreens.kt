/*
 * Route names for the content home screens; the program behavior screen's value is content_group.
 */
package com.fentevia.client.contenthome

object ContentHomeScreens {
    const val BROWSE = "browse"
    const val BROWSE_SEE_ALL = "browse_see_all"
    const val CONTENT_HOME = "content_home"
    const val PROGRAM_BEHAVIOR_CONTENT = "content_group"
    const val YOUR_PROGRAM = "your_program"
}
