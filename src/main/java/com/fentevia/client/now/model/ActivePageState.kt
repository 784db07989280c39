package com.fentevia.client.now.model

/**
 * The pager page now shown, and the arrows that go with it.
 */
data class ActivePageState(val activeIndex: Int, val arrowState: ArrowState)
