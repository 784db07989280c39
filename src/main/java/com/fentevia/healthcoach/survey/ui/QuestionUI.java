package com.fentevia.healthcoach.survey.ui;

import android.view.View;
import android.view.ViewGroup;

import com.fentevia.client.model.SurveyCustomerResponse;

import java.util.List;

/**
 * Common interface that supports question group, question row, etc. views.
 */
public interface QuestionUI {

    /**
     * Builds the view. Implementations that read their widgets need this called before
     * getResponses.
     */
    View createView(ViewGroup container);

    /**
     * Responses reflecting the current answers.
     */
    List<SurveyCustomerResponse> getResponses();

}
