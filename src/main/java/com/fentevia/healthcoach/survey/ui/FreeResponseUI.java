/*
 * Renders a free-response question as one EditText: multi-line text for FREE_RESPONSE_TEXT, and a
 * one-line decimal field for any other type. The constructor takes the first stored response as
 * the starting text, createView builds and configures the field, and each later edit notifies the
 * handler. getResponses reads the field, so createView must run first.
 */
package com.fentevia.healthcoach.survey.ui;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.common.base.MoreObjects;
import com.fentevia.client.model.QuestionGroup;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.type.QuestionType;
import com.fentevia.client.view.OnTextChangedListener;
import com.fentevia.client.view.TextWatcherAdapter;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.survey.ScrollableEditTextTouchHelper;
import com.fentevia.healthcoach.survey.SurveyEditHandler;

import java.util.Collections;
import java.util.List;

/**
 * Manages the UI for free response question elements.
 */
class FreeResponseUI implements QuestionUI, OnTextChangedListener {

    private QuestionGroup group;
    private QuestionGroup.Question question;
    private QuestionType questionType;
    private String freeResponse;
    private SurveyEditHandler handler;
    private EditText editText;

    FreeResponseUI(QuestionGroup group, QuestionGroup.Question question, SurveyEditHandler handler) {
        this.group = group;
        this.questionType = question.getQuestionType();
        this.question = question;
        this.handler = handler;
        // Only the first existing response is used.
        List<SurveyCustomerResponse> responses = question.getCustomerResponseList();
        if (!responses.isEmpty()) {
            SurveyCustomerResponse response = responses.get(0);
            // A null stored text becomes an empty string before trimming. With no stored
            // responses, freeResponse stays null.
            this.freeResponse = MoreObjects.firstNonNull(response.getFreeResponse(), "").trim();
        }
    }

    @Override
    public View createView(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.survey_question_free_response, container, false);
        editText = (EditText) rootView.findViewById(R.id.survey_question_free_response_text);
        editText.setEnabled(group.isEnabled());
        editText.setText(freeResponse);

        // Display a hint to the user for required questions to let them know they must answer.
        if (question.getSurveyQuestion().isResponseRequired()) {
            // Only the hint marks a required question here.
            editText.setHint(R.string.required_question_hint);
        }
        // Added after setText, so loading the stored text does not notify the handler.
        editText.addTextChangedListener(new TextWatcherAdapter(editText, this));
        editText.setOnTouchListener(new ScrollableEditTextTouchHelper());

        if (questionType == QuestionType.FREE_RESPONSE_TEXT) {
            /*
             * Multi-line free text input, shown with 3 to 6 lines.
             */
            editText.setInputType(
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    | InputType.TYPE_CLASS_TEXT);
            editText.setSingleLine(false);
            editText.setMinLines(3);
            editText.setMaxLines(6);
        } else { // QuestionType.FREE_RESPONSE_NUMBER
            /*
             * Single-line decimal number input.
             */
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            editText.setSingleLine(true);
            editText.setMinLines(1);
            editText.setMaxLines(1);
        }
        return rootView;
    }

    /**
     * Always returns exactly one response. The text is trimmed, and an empty result marks the
     * response skipped while still carrying the empty string. Example: "  12 " becomes "12", not
     * skipped, and "   " becomes "", skipped.
     */
    @Override
    public List<SurveyCustomerResponse> getResponses() {
        String freeResponse = editText.getText().toString().trim();
        boolean skipped = TextUtils.isEmpty(freeResponse);
        return Collections.singletonList(SurveyCustomerResponse.create(group.getQuestionGroup(),
                question.getSurveyQuestion(), null, freeResponse, skipped, group.getSurveyResourceURI(), group.getProgramUnitInstanceURI()));
    }

    @Override
    public void onTextChanged(EditText textView, String text) {
        // Every edit, including one that empties the field, asks the host to re-check allowed
        // actions.
        handler.onAllowedActionsUpdated();
    }
}
