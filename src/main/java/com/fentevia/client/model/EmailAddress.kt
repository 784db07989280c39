/*
 * Keeps an e-mail string that passed the pattern check. Gson goes through the nested adapter,
 * which writes the bare string and rebuilds instances with the constructor, so parsed values are
 * checked too.
 */
package com.fentevia.client.model

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * A checked e-mail address (something@domain.tld, no spaces). In JSON it is the plain string.
 */
@JsonAdapter(EmailAddress.JsonStringAdapter::class)
data class EmailAddress(val value: String) {
    init {
        require(PATTERN.matches(value)) { "Invalid email address" }
    }

    override fun toString() = value

    class JsonStringAdapter : TypeAdapter<EmailAddress>() {
        override fun write(out: JsonWriter, value: EmailAddress?) {
            if (value == null) out.nullValue() else out.value(value.value)
        }

        /**
         * A JSON string that fails the pattern throws IllegalArgumentException in the middle of
         * parsing.
         */
        override fun read(reader: JsonReader): EmailAddress = EmailAddress(reader.nextString())
    }

    companion object {
        private val PATTERN = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}
