/*
 * Declares two refetch modes, hard and background, with no behavior attached.
 */
package com.fentevia.client.Apollo

enum class RefetchType {
    HARD,
    BACKGROUND
}
