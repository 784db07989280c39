package com.fentevia.client.model

/**
 * A US ZIP code: five digits, optionally followed by "-" and four more.
 */
data class ZipCode(val value: String) {
    init {
        require(PATTERN.matches(value)) { "Invalid zip code" }
    }

    override fun toString() = value

    companion object {
        private val PATTERN = Regex("^[0-9]{5}(-[0-9]{4})?$")
    }
}
