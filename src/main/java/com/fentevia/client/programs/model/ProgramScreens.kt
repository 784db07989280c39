/*
 * Holds the screen name string for the lesson details screen.
 */
package com.fentevia.client.programs.model

object ProgramScreens {
    const val LESSON_DETAILS = "lesson_details"
}
