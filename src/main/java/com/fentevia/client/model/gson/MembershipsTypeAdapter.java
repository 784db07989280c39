package com.fentevia.client.model.gson;

import com.fentevia.client.model.Membership;
import com.fentevia.client.model.Memberships;

import j.e.c.b0.a;
import j.e.c.b0.c;
import j.e.c.w;

import java.util.List;

/**
 * Memberships is serialized as the bare list of Membership. The wrapper adds nothing to the format
 * and delegates both directions to the list adapter.
 */
class MembershipsTypeAdapter extends w<Memberships> {
	
	private final w<List<Membership>> membershipTypeAdapter;
	
	MembershipsTypeAdapter(w<List<Membership>> membershipTypeAdapter) {
		this.membershipTypeAdapter = membershipTypeAdapter;
	}
	
	@Override
	public Memberships read(a in) {
		return new Memberships(membershipTypeAdapter.read(in));
	}
	
	@Override
	public void write(c out, Memberships memberships) {
		membershipTypeAdapter.write(out, memberships.asList());
	}

}
