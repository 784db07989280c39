/*
 * Two plan kinds; isPrivate is true only for PRIVATE.
 */
package com.fentevia.client.model.type;

public enum PlanType {
	
	COMMON,
	PRIVATE;
	
	public boolean isPrivate() {
		return this == PRIVATE;
	}

}
