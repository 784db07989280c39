/*
 * Lists the three kinds of screen a rich card list can serve.
 */
package com.fentevia.client.templatefragments.richcard.model

enum class RichCardScreenType {
    COACH_MATCHING,
    NUTRITION,
    SOCIAL_GROUPS
}
