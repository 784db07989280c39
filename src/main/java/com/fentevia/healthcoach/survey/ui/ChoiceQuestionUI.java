/*
 * Renders a multiple-choice question as a vertical list of rows, one per answer choice, each
 * holding a radio button or checkbox and an optional free-text box. createView builds the rows and
 * restores checked state and text from the question's stored responses. Click and text listeners
 * then keep the buttons, text boxes and handler in step, enforcing single-selection exclusivity by
 * hand across rows. getResponses turns the checked rows into customer responses, reading whatever
 * rows the latest createView call built.
 */
package com.fentevia.healthcoach.survey.ui;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.client.model.QuestionGroup;
import com.fentevia.client.model.SurveyAnswerChoice;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.type.FreeResponseType;
import com.fentevia.client.view.TextWatcherAdapter;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.survey.ScrollableEditTextTouchHelper;
import com.fentevia.healthcoach.survey.SurveyEditHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages UI for question elements that are multiple choice.
 */
class ChoiceQuestionUI implements QuestionUI {

    /**
     * Indexed the same as question.getAnswerChoices(). The listeners capture a row index and look
     * it up here, so the list must keep that order.
     */
    private List<ChoiceRow> rows = new ArrayList<>();
    private QuestionGroup group;
    private QuestionGroup.Question question;
    private SurveyEditHandler handler;

    ChoiceQuestionUI(QuestionGroup group, QuestionGroup.Question question, SurveyEditHandler handler) {
        this.group = group;
        this.question = question;
        this.handler = handler;
    }

    /**
     * Shows a radio button for single-answer questions and a checkbox otherwise, hiding the other
     * one. A stored response that is not skipped pre-checks the button and marks the row
     * activated.
     */
    private CompoundButton createChoiceButton(SurveyAnswerChoice choice, ViewGroup row, SurveyCustomerResponse response, final int index) {
        CompoundButton choiceButton;
        RadioButton radioButton = (RadioButton) row.findViewById(R.id.survey_choice_radio_button);
        CheckBox checkBox = (CheckBox) row.findViewById(R.id.survey_choice_checkbox);

        if (question.isSingleAnswerSelection()) {
            radioButton.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            choiceButton = radioButton;
        } else {
            radioButton.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            choiceButton = checkBox;
        }
        choiceButton.setEnabled(group.isEnabled());
        choiceButton.setText(choice.getText());

        if (response != null) {
            choiceButton.setChecked(!response.getSkipped());
            row.setActivated(!response.getSkipped());
        }

        final InputMethodManager inputMethodManager = (InputMethodManager) choiceButton.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each row is inflated on its own, so radio buttons in different rows do not clear each
        // other. onChoiceClicked does that, using the captured index.
        choiceButton.setOnClickListener(v -> onChoiceClicked(index, choiceButton, choice, inputMethodManager, v));

        return choiceButton;
    }

    /**
     * Every row gets a text box and a listener, but the box is visible only when the choice asks
     * for a free response. Numbers get a one-line decimal field, and other types get a text field
     * of one to four lines. Stored text is loaded only into visible boxes.
     */
    private EditText createFreeTextInput(SurveyAnswerChoice choice, ViewGroup row, SurveyCustomerResponse response, final int index) {
        TextInputLayout inputLayout = (TextInputLayout) row.findViewById(R.id.survey_choice_free_text_layout);
        final EditText freeText = (EditText) row.findViewById(R.id.survey_choice_free_text);
        freeText.setEnabled(group.isEnabled());
        if (choice.getFreeResponseType() != FreeResponseType.NONE) {
            if (response != null) {
                freeText.setText(response.getFreeResponse());
            }
            if (choice.getFreeResponseType() == FreeResponseType.NUMBER) {
                freeText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                freeText.setSingleLine(true);
                freeText.setMinLines(1);
                freeText.setMaxLines(1);
            } else {
                freeText.setInputType(
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                                InputType.TYPE_CLASS_TEXT);
                freeText.setSingleLine(false);
                freeText.setMinLines(1);
                freeText.setMaxLines(4);
            }
            inputLayout.setVisibility(View.VISIBLE);
        } else {
            inputLayout.setVisibility(View.GONE);
        }
        // The watcher is added after the stored text is set, so loading it triggers no update.
        TextWatcher watcher = new TextWatcherAdapter(freeText, (textView, text) -> onFreeTextChanged(freeText, index, textView, text));
        freeText.addTextChangedListener(watcher);
        freeText.setOnTouchListener(new ScrollableEditTextTouchHelper());
        return freeText;
    }

    /**
     * For single-answer questions, every other row is unchecked and its text cleared, and this
     * button is checked last. That keeps it checked even if clearing a focused box unchecked rows
     * through onFreeTextChanged. A checkbox has already toggled itself before this listener runs.
     */
    private void onChoiceClicked(int index, CompoundButton choiceButton, SurveyAnswerChoice choice, InputMethodManager inputMethodManager, View v) {
        if (question.isSingleAnswerSelection()) {
            for (int i = 0; i < rows.size(); i++) {
                if (i != index) {
                    rows.get(i).freeText.setText("");
                    rows.get(i).button.setChecked(false);
                }
            }
            choiceButton.setChecked(true);
        }
        /*
         * Decide about focus and `onSelectionsChanged` depending on
         * whether this choice has a text box.
         */
        if (choice.getFreeResponseType() == FreeResponseType.NONE) {
            // A choice without a text box is complete once clicked, so the keyboard is hidden and
            // the handler is told at once.
            inputMethodManager.hideSoftInputFromWindow(choiceButton.getWindowToken(), 0);
            onSelectionsChanged();
        } else {
            // A choice with a text box gets focus and the keyboard instead. The handler is told
            // later, from onFreeTextChanged, once the user types.
            EditText freeText = rows.get(index).freeText;
            freeText.requestFocus();
            inputMethodManager.showSoftInput(freeText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Acts only while this box has focus, so text set by code on an unfocused box, such as the
     * clearing in onChoiceClicked, is ignored.
     */
    private void onFreeTextChanged(EditText freeTextView, int index, EditText textView, String text) {
        if (!freeTextView.hasFocus()) {
            return;
        }

        // Example with a single answer and three rows: typing "2" into row 1 checks row 1,
        // unchecks rows 0 and 2 and clears their text. Deleting back to empty unchecks row 1 too,
        // leaving nothing selected.
        boolean responseExists = text.length() != 0;
        if (question.isSingleAnswerSelection()) {
            /* If this response doesn't have an empty string, select this, and clear all the other rows. */
            for (int i = 0; i < rows.size(); i++) {
                ChoiceRow choiceRow = rows.get(i);
                choiceRow.button.setChecked(i == index && responseExists);
                if (i != index) {
                    choiceRow.freeText.setText("");
                }
            }
        } else {
            /* Just check or uncheck based on if the text is empty. */
            rows.get(index).button.setChecked(responseExists);
        }

        onSelectionsChanged();
    }

    @Override
    public View createView(ViewGroup container) {
        LinearLayout rootView = new LinearLayout(container.getContext());
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(viewParams);
        rootView.setOrientation(LinearLayout.VERTICAL);

        // Each call drops the previous rows, so getResponses follows only the views built here.
        rows = new ArrayList<>();

        List<SurveyAnswerChoice> answerChoices = question.getAnswerChoices();
        for (int i = 0; i < answerChoices.size(); i++) {
            SurveyAnswerChoice choice = answerChoices.get(i);
            ViewGroup row = (ViewGroup) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.survey_choice_row_with_text, container, false);
            SurveyCustomerResponse response = question.getResponse(choice);

            EditText freeText = createFreeTextInput(choice, row, response, i);
            CompoundButton choiceButton = createChoiceButton(choice, row, response, i);
            ChoiceRow choiceRow = new ChoiceRow(choice, choiceButton, freeText);
            rows.add(i, choiceRow);
            rootView.addView(row);
        }
        return rootView;
    }

    /**
     * Gives one non-skipped response per checked row, in choice order, carrying that row's trimmed
     * text. For example, rows 0 and 2 checked give two responses.
     */
    @Override
    public List<SurveyCustomerResponse> getResponses() {
        List<SurveyCustomerResponse> responses = new ArrayList<>();
        for (ChoiceRow row : rows) {
            if (row.isChecked()) {
                responses.add(SurveyCustomerResponse.create(group.getQuestionGroup(),
                        question.getSurveyQuestion(), row.choice, row.getFreeTextResponse(), false, group.getSurveyResourceURI(), group.getProgramUnitInstanceURI()));
            }
        }

        /*
         * If the user hasn't chosen any options, then we'll still have them
         * skip the question.
         */
        if (responses.isEmpty()) {
            // When no row is checked, exactly one response is added, marked skipped with no choice
            // and no text, so the returned list is never empty.
            responses.add(SurveyCustomerResponse.create(group.getQuestionGroup(), question.getSurveyQuestion(), null, null, true, group.getSurveyResourceURI(), group.getProgramUnitInstanceURI()));
        }

        return responses;
    }

    public void onSelectionsChanged() {
        handler.onAllowedActionsUpdated();
    }

    static class ChoiceRow {
        final SurveyAnswerChoice choice;
        final CompoundButton button;
        final EditText freeText;

        public ChoiceRow(SurveyAnswerChoice choice, CompoundButton button, EditText freeText) {
            this.choice = choice;
            this.button = button;
            this.freeText = freeText;
        }

        /**
         * Trimmed, so text made only of spaces is sent as an empty string.
         */
        public String getFreeTextResponse() {
            return freeText.getText().toString().trim();
        }

        public boolean isChecked() {
            return button.isChecked();
        }
    }
}
