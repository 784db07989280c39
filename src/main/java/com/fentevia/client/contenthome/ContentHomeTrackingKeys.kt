/*
 * Element identifiers used in content home tracking, such as see-all buttons and program cells.
 */
package com.fentevia.client.contenthome

object ContentHomeTrackingKeys {
    const val ID_CONTENT_CONTAINER = "content_container"
    const val ID_SEE_ALL_BUTTON = "see_all"
    const val ID_YOUR_PROGRAM_BROWSE = "your_program_browse"
    const val ID_YOUR_PROGRAM_CELL = "your_program_cell"
}
