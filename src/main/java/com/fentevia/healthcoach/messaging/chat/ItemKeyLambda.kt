/*
 * Turns an index-and-item key function into an index-only one; the index must lie within items.
 */
package com.fentevia.healthcoach.messaging.chat

class ItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
