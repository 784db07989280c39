package com.fentevia.client.model.type;

public enum MetricDisplayType {

	/**
	 * INVALID is declared first, so its ordinal is 0.
	 */
	INVALID,
	/*TYPES OF INPUT: if you change this and forget to update the implementation you're dead! */
	SLIDER,
	TEXT_INPUT,
	PICKER
}
