/*
 * Lays out several questions in a vertical list, one entry per question, getting each UI from
 * QuestionUIFactory. Unless expandQuestions is set, a choice question appears as a tappable line
 * showing its text and a colored summary of its answers. Tapping opens a dialog with the full
 * choice list: OK writes the dialog's answers into the question, Cancel rebuilds the choice rows
 * and notifies the handler, and closing refreshes the summary. Other questions are embedded
 * inline. getResponses concatenates the child UIs' responses in question order and needs
 * createView to have run.
 */
package com.fentevia.healthcoach.survey.ui;

import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentevia.client.global.UserAlert;
import com.fentevia.client.model.QuestionGroup;
import com.fentevia.client.model.SurveyAnswerChoice;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.SurveyQuestion;
import com.fentevia.client.model.type.QuestionType;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.LayoutQuestionDialogBinding;
import com.fentevia.healthcoach.survey.SurveyEditHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Manages UI for question groups which may contain one to many questions.
 */
class QuestionGroupUI implements QuestionUI {

    private final QuestionGroup group;
    private final SurveyEditHandler handler;
    private final boolean expandQuestions;

    /**
     * Child UIs in question order, filled by createView and null until then.
     */
    private List<QuestionUI> uis;

    QuestionGroupUI(QuestionGroup group, SurveyEditHandler handler, boolean expandQuestions) {
        this.group = group;
        this.handler = handler;
        this.expandQuestions = expandQuestions;
    }

    /**
     * Calls createView on the choice UI each time the dialog opens, so the rows are rebuilt from
     * question.getResponse for every choice instead of reusing earlier views.
     */
    private static View createDialogContent(ViewGroup container, String questionText, ChoiceQuestionUI choiceQuestionUI) {
        View choiceView = choiceQuestionUI.createView(container);
        LayoutInflater rootViewInflater = LayoutInflater.from(container.getContext());
        LayoutQuestionDialogBinding dialogView = LayoutQuestionDialogBinding.inflate(rootViewInflater, container, false);
        dialogView.questionDialogText.setText(questionText);
        dialogView.questionDialogText.setVisibility(View.VISIBLE);
        dialogView.questionDialogContainer.addView(choiceView);
        return dialogView.getRoot();
    }

    private TextView createChoiceQuestionView(ViewGroup container, QuestionGroup.Question question, ChoiceQuestionUI choiceQuestionUI) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        SurveyQuestion surveyQuestion = question.getSurveyQuestion();
        TextView choiceQuestionTextView = (TextView) layoutInflater.inflate(R.layout.survey_question_row_choice, container, false);
        // Replaced right away by updateSummary, which writes getText() followed by the answers.
        choiceQuestionTextView.setText(surveyQuestion.getQuestionText(container.getContext()));

        choiceQuestionTextView.setOnClickListener(v ->
                showQuestionDialog(container, surveyQuestion, choiceQuestionUI, question, choiceQuestionTextView, v));

        updateSummary(choiceQuestionTextView, question);
        return choiceQuestionTextView;
    }

    private LinearLayout createQuestionRow(ViewGroup container, QuestionGroup.Question question, QuestionUI ui) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.survey_question_row, container, false);
        // Time zone questions show no question text in the row.
        if (question.getQuestionType() != QuestionType.TIME_ZONE) {
            SurveyQuestion surveyQuestion = question.getSurveyQuestion();
            TextView questionTextView = (TextView) row.findViewById(R.id.survey_question_row_text);
            questionTextView.setText(surveyQuestion.getQuestionText(container.getContext()));
            questionTextView.setVisibility(View.VISIBLE);
        }
        row.addView(ui.createView(container));
        return row;
    }

    /**
     * Rebuilding the rows drops the selections made in the abandoned dialog, so this group's
     * getResponses reads fresh rows. The handler then re-checks allowed actions.
     */
    private void onCancelClicked(ChoiceQuestionUI choiceQuestionUI, ViewGroup container, DialogInterface dialog, int which) {
        refreshChoiceView(choiceQuestionUI, container);
        handler.onAllowedActionsUpdated();
    }

    /**
     * Stores the dialog's selections as the question's response list, including the single skipped
     * response when nothing was checked. updateSummary reads that list.
     */
    private static void onConfirmClicked(ChoiceQuestionUI choiceQuestionUI, QuestionGroup.Question question, DialogInterface dialog, int which) {
        question.setCustomerResponseList(choiceQuestionUI.getResponses());
    }

    private void showQuestionDialog(ViewGroup container, SurveyQuestion surveyQuestion, ChoiceQuestionUI choiceQuestionUI,
                                           QuestionGroup.Question question,
                                           TextView choiceQuestionTextView, View v) {
        new UserAlert.Builder(container.getContext())
                .setView(
                        createDialogContent(container, surveyQuestion.getText(),
                                choiceQuestionUI))
                .setNegativeButton(R.string.cancel,
                        (dialog, which) ->
                                onCancelClicked(choiceQuestionUI, container, dialog, which))
                .setPositiveButton(R.string.ok,
                        (dialog, which) ->
                                onConfirmClicked(choiceQuestionUI, question, dialog, which))
                .setOnDismissListener(dialog ->
                        onDismissed(choiceQuestionTextView, question, dialog))
                .setCancelable(false)
                .show();
    }

    /**
     * Skipped responses are left out. A non-empty free response is used as is, otherwise the
     * choice text in lower case, and empty results are dropped. Example: "Never" with no text and
     * "Other" with text "Tea" give "never, Tea".
     */
    private void updateSummary(TextView view, QuestionGroup.Question question) {
        List<SurveyCustomerResponse> responses = question.getCustomerResponseList();
        List<String> answers = new ArrayList<>();
        for (SurveyCustomerResponse customerResponse : responses) {
            if (!customerResponse.getSkipped()) {
                String answer = customerResponse.getFreeResponse();
                if (TextUtils.isEmpty(answer)) {
                    SurveyAnswerChoice answerChoice = customerResponse.getAnswerChoice();
                    answer = answerChoice == null ? "" : answerChoice.getText().toLowerCase(Locale.getDefault());
                }
                if (!TextUtils.isEmpty(answer)) {
                    answers.add(answer);
                }
            }
        }

        /*
         * Append the ellipsized answers to the question text, highlighted in color.
         */
        float availWidth = 1800;
        // The joined answers are cut with a trailing ellipsis to fit availWidth pixels in this
        // view's paint. With no answers the result is empty.
        CharSequence result = TextUtils.ellipsize(TextUtils.join(", ", answers), view.getPaint(), availWidth, TextUtils.TruncateAt.END);
        String questionText = question.getSurveyQuestion().getText();
        String text = questionText + " " + result;
        SpannableString span = new SpannableString(text);
        // The span starts at the end of the question text, so it colors the separating space and
        // the answers. With no answers it covers only the space.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.blue_primary)), questionText.length(), span.length(), 0);
        view.setText(span);
    }

    @Override
    public View createView(ViewGroup container) {
        LinearLayout rootView = new LinearLayout(container.getContext());
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(viewParams);
        rootView.setOrientation(LinearLayout.VERTICAL);

        uis = new ArrayList<>();
        for (QuestionGroup.Question question : group.getQuestionList()) {
            QuestionUI ui = new QuestionUIFactory().createUI(group, question, handler);
            // Checks the type and the UI class together, so a choice question given any other UI
            // falls through to an inline row.
            if (question.getQuestionType() == QuestionType.CHOICE && ui instanceof ChoiceQuestionUI && !expandQuestions) {
                ChoiceQuestionUI choiceQuestionUI = (ChoiceQuestionUI) ui;
                TextView choiceQuestionTextView = createChoiceQuestionView(container, question, choiceQuestionUI);
                rootView.addView(choiceQuestionTextView);
            } else {
                LinearLayout row = createQuestionRow(container, question, ui);
                rootView.addView(row);
            }
            // Every question's UI is kept, including collapsed ones, so getResponses covers them
            // all.
            uis.add(ui);
        }
        return rootView;
    }

    @Override
    public List<SurveyCustomerResponse> getResponses() {
        List<SurveyCustomerResponse> responses = new ArrayList<>();
        for (QuestionUI ui : uis) {
            responses.addAll(ui.getResponses());
        }
        return responses;
    }

    /**
     * Re-renders the summary from the question's stored responses when the dialog closes.
     */
    private void onDismissed(TextView view, QuestionGroup.Question question, DialogInterface dialog) {
        updateSummary(view, question);
    }

    /**
     * The returned view is discarded. The call is made for its effect of rebuilding the choice
     * UI's rows.
     */
    private void refreshChoiceView(ChoiceQuestionUI choiceQuestionUI, ViewGroup container) {
        choiceQuestionUI.createView(container);
    }
}
