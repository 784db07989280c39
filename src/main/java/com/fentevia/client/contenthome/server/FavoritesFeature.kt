/*
 * Screens that can toggle favorites, each with a tracking ID.
 */
package com.fentevia.client.contenthome.server

enum class FavoritesFeature(val trackingId: String) {
    BROWSE("favorite_browse"),
    BROWSE_SEE_ALL("favorite_browse_see_all"),
    YOUR_PROGRAM("favorite_your_program"),
    /**
     * Shares its tracking ID with CONTENT_CARD.
     */
    LESSON_TOOL("favorite_inside_content"),
    CONTENT_CARD("favorite_inside_content")
}
