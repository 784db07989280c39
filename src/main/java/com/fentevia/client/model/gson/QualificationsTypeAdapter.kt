/*
 * Serializes Qualifications as the bare JSON list of its qualifications, with no wrapping object,
 * by passing both directions to the injected list adapter.
 */
package com.fentevia.client.model.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.fentevia.client.model.Qualification
import com.fentevia.client.model.Qualifications

class QualificationsTypeAdapter(
    private val qualificationsTypeAdapter: TypeAdapter<List<Qualification>>
) : TypeAdapter<Qualifications>() {

    override fun read(`in`: JsonReader): Qualifications {
        // Whatever list the inner adapter reads from the stream becomes the wrapper's contents
        // unchanged.
        return Qualifications(qualificationsTypeAdapter.read(`in`))
    }

    override fun write(out: JsonWriter, value: Qualifications) {
        qualificationsTypeAdapter.write(out, value.qualifications)
    }
}
