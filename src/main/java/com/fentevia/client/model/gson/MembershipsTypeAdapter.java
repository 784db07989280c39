/*
 * Gson adapter that stores Memberships as a plain JSON list of Membership. It delegates all
 * parsing and writing to a list adapter passed to its constructor, so the wrapper adds no JSON
 * level of its own.
 */
package com.fentevia.client.model.gson;

import com.fentevia.client.model.Membership;
import com.fentevia.client.model.Memberships;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

class MembershipsTypeAdapter extends TypeAdapter<Memberships> {
	
	private final TypeAdapter<List<Membership>> membershipTypeAdapter;
	
	MembershipsTypeAdapter(TypeAdapter<List<Membership>> membershipTypeAdapter) {
		this.membershipTypeAdapter = membershipTypeAdapter;
	}
	
	@Override
	public Memberships read(JsonReader in) throws IOException {
		// The delegate's result goes unchanged into the Memberships constructor.
		return new Memberships(membershipTypeAdapter.read(in));
	}
	
	@Override
	public void write(JsonWriter out, Memberships memberships) throws IOException {
		// Only the wrapped list is written, which keeps the output readable by read.
		membershipTypeAdapter.write(out, memberships.getMemberships());
	}

}
