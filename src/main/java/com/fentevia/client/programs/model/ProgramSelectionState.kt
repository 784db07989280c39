/*
 * Stores a scroll position and an offset; containerScrollPosition defaults to zero when not given.
 */
package com.fentevia.client.programs.model

data class ProgramSelectionState(val scrollPosition: Int,
                                 val offset: Int,
                                 val containerScrollPosition : Int = 0)
