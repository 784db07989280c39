package com.fentevia.client.model

/**
 * A person's or a program's name: never blank.
 */
data class Name(val value: String) {
    init {
        require(value.isNotBlank()) { "Name cannot be blank" }
    }

    override fun toString() = value
}
