/*
 * Picks the QuestionUI implementation first by the group's question count, then by question type.
 */
package com.fentevia.healthcoach.survey.ui;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.QuestionGroup;
import com.fentevia.healthcoach.survey.SurveyEditHandler;

/**
 * Creates the UI for a given {@link QuestionGroup} or {@link QuestionGroup.Question}.
 */
public class QuestionUIFactory {

    private static final String TAG = "QuestionUIFactory";

    /**
     * Creates a {@link QuestionUI} for the given {@link QuestionGroup}.
     */
    public QuestionUI createUI(QuestionGroup group, SurveyEditHandler handler, boolean expandQuestions) {
        // More than one question gets a QuestionGroupUI. Otherwise the first question is rendered
        // directly, so the list must not be empty, and expandQuestions has no effect.
        if (group.getQuestionList().size() > 1) {
            return new QuestionGroupUI(group, handler, expandQuestions);
        } else {
            return createUI(group, group.getQuestionList().get(0), handler);
        }
    }

    /**
     * Creates a {@link QuestionUI} for the given {@link QuestionGroup.Question}.
     */
    public QuestionUI createUI(QuestionGroup group, QuestionGroup.Question question, SurveyEditHandler handler) {
        switch (question.getQuestionType()) {
            case FREE_RESPONSE_TEXT:
            case FREE_RESPONSE_NUMBER:
                return new FreeResponseUI(group, question, handler);
            case TIME_ZONE:
                return new TimeZoneQuestionUI(group, question);
            case CHOICE:
                return new ChoiceQuestionUI(group, question, handler);
            default:
                // Unrecognized types are logged with the question's resource URI and get an empty
                // view that supplies no responses.
                VLog.warning(TAG, "Unknown question type, question resourceIRI: " + question.getSurveyQuestion().getResourceURI());
                return new UnknownQuestionUI();
        }
    }
}
