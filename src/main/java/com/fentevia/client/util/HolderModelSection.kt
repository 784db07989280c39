package com.fentevia.client.util

/**
 * Rows added and removed together in a [DynamicRecyclerAdapter].
 */
class HolderModelSection(val viewHolderModels: Collection<BaseViewHolderModel>)
