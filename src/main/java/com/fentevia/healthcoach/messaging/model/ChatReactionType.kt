package com.fentevia.healthcoach.messaging.model

/**
 * The reactions the chat offers, by the type id a reaction carries, in the order they are shown.
 */
enum class ChatReactionType(val id: String) {
    ThumbsUp("like"),
    Love("love"),
    Lol("haha");

    companion object {
        /**
         * Known types in the order above, then any other type by its id. Distinct ids never compare as equal, so a
         * sorted map keeps one entry per type.
         */
        val comparator: Comparator<String> = Comparator { first, second ->
            val firstIndex = values().indexOfFirst { it.id == first }.let { if (it < 0) Int.MAX_VALUE else it }
            val secondIndex = values().indexOfFirst { it.id == second }.let { if (it < 0) Int.MAX_VALUE else it }
            if (firstIndex != secondIndex) firstIndex.compareTo(secondIndex) else first.compareTo(second)
        }
    }
}
