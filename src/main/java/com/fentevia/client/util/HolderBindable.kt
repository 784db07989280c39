package com.fentevia.client.util

/**
 * A holder that shows one model at a time.
 */
interface HolderBindable<T : BaseViewHolderModel> {

    fun bindData(vModel: T)

    fun unbindData()
}
