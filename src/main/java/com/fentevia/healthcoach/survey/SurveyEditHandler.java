package com.fentevia.healthcoach.survey;

/**
 * Callback interface to notify the hosting fragment of events and changes to a question element.
 */
public interface SurveyEditHandler {

    /**
     * Called whenever an answer changes, so the host can recheck which actions are currently
     * allowed.
     */
    void onAllowedActionsUpdated();

}
