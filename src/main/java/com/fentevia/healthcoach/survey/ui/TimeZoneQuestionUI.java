/*
 * Answers a time zone question with the device's default time zone, without asking the user.
 * createView shows the zone's display name, and getResponses sends its ID as the free response,
 * never skipped and with no answer choice.
 */
package com.fentevia.healthcoach.survey.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentevia.client.model.QuestionGroup;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.healthcoach.R;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Manages UI for question that represent time zone questions.
 */
class TimeZoneQuestionUI implements QuestionUI {

    private QuestionGroup group;
    private QuestionGroup.Question question;

    TimeZoneQuestionUI(QuestionGroup group, QuestionGroup.Question question) {
        this.group = group;
        this.question = question;
    }

    @Override
    public View createView(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        TextView rootView = (TextView) inflater.inflate(R.layout.survey_question_row_time_zone, container, false);
        rootView.setText(TimeZone.getDefault().getDisplayName());
        return rootView;
    }

    @Override
    public List<SurveyCustomerResponse> getResponses() {
        // The zone is read again at call time, for example "Europe/Paris", and any stored response
        // is ignored.
        SurveyCustomerResponse response = SurveyCustomerResponse.create(group.getQuestionGroup(),
                question.getSurveyQuestion(), null, TimeZone.getDefault().getID(), false, group.getSurveyResourceURI(), group.getProgramUnitInstanceURI());
        return Collections.singletonList(response);
    }
}
