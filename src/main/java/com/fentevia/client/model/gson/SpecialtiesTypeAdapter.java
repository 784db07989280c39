/*
 * Converts between Specialties and a JSON list of Name objects: reading turns each Name into its
 * string value, and writing wraps each string back in a Name for the list adapter.
 */
package com.fentevia.client.model.gson;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.fentevia.client.model.Name;
import com.fentevia.client.model.Specialties;

import java.io.IOException;
import java.util.List;

class SpecialtiesTypeAdapter extends TypeAdapter<Specialties> {

    private final TypeAdapter<List<Name>> namesTypeAdapter;

    SpecialtiesTypeAdapter(final TypeAdapter<List<Name>> namesTypeAdapter) {
        this.namesTypeAdapter = namesTypeAdapter;
    }

    @Override
    public Specialties read(final JsonReader in) throws IOException {
        // Lists.transform gives a lazy view, so getValue runs when an element is read, not up
        // front; a Name holding "Cardiology" yields "Cardiology".
        return new Specialties(Lists.transform(namesTypeAdapter.read(in),
                new Function<Name, String>() {
                    @Override
                    public String apply(final Name input) {
                        return input.getValue();
                    }
                }));
    }

    @Override
    public void write(final JsonWriter out, final Specialties value) throws IOException {
        // Each specialty string is wrapped in a new Name as the list adapter writes it.
        namesTypeAdapter.write(out, Lists.transform(value.getNames(),
                new Function<String, Name>() {
                    @Override
                    public Name apply(final String value) {
                        return new Name(value);
                    }
                }));
    }
}
