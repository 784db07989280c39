/*
 * Search item kinds with order numbers. fromOrder(0) returns FREQUENTLY_LOGGED, and unknown orders
 * throw.
 */
package com.fentevia.client.nutrition.model

enum class FoodSearchItemType(val order: Int) {
    FREQUENTLY_LOGGED(0),
    FREQUENTLY_LOGGED_IMAGE(0),
    GROUPED_MEAL(1),
    COMMON(2),
    BRANDED(3);

    companion object {
        fun fromOrder(order: Int) = values().first { it.order == order }
    }
}
