package com.fentevia.healthcoach.survey.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentevia.client.model.SurveyCustomerResponse;

import java.util.Collections;
import java.util.List;

/**
 * Fallback for question types that cannot be handled: renders an empty view and gives no responses.
 */
class UnknownQuestionUI implements QuestionUI {

    @Override
    public View createView(ViewGroup container) {
        // An empty TextView gives the row a valid view without showing anything.
        return new TextView(container.getContext());
    }

    @Override
    public List<SurveyCustomerResponse> getResponses() {
        // No responses, so this question contributes nothing, not even a skip.
        return Collections.unmodifiableList(Collections.emptyList());
    }
}
