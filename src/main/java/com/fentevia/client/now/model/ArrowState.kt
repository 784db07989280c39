package com.fentevia.client.now.model

/**
 * Which of the pager's navigation arrows show.
 */
class ArrowState(showLeft: Boolean, showRight: Boolean) {
    val beforeArrowVisible: Boolean = showLeft
    val nextArrowVisible: Boolean = showRight
}
