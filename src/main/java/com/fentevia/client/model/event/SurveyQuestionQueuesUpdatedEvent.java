/*
 * Signal event with no payload; the private constructor keeps INSTANCE as the only one.
 */
package com.fentevia.client.model.event;

public class SurveyQuestionQueuesUpdatedEvent {
	
	public static final SurveyQuestionQueuesUpdatedEvent INSTANCE = new SurveyQuestionQueuesUpdatedEvent();
	
	private SurveyQuestionQueuesUpdatedEvent() {
		super();
	}
}
