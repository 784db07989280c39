package com.fentevia.client.model

/**
 * A password as typed: not empty. Its rules beyond that are the server's.
 */
data class Password(val value: String) {
    init {
        require(value.isNotEmpty()) { "Password cannot be empty" }
    }

    override fun toString() = "Password(***)"
}
