/*
 * Holds one survey question as Gson maps it from JSON: its text, type, answer choices, and whether
 * an answer is required or limited to one choice. findAnswerChoice finds a choice by resource URI,
 * and getQuestionText builds the display text, putting a red asterisk in front of required
 * questions.
 */
package com.fentevia.client.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.QuestionType;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class SurveyQuestion extends BaseResource implements Serializable {

    @SerializedName("answer_choices")
    private List<SurveyAnswerChoice> answerChoices;

    @SerializedName("is_single_answer_selection")
    private boolean isSingleAnswerSelection;

    @SerializedName("response_required")
    private boolean responseRequired = false;

    @SerializedName("text")
    private String text;

    @SerializedName("question_type")
    private QuestionType questionType;

    /**
     * Scans the choices in order and returns the index of the first one whose resource URI equals
     * urn. Returns -1 when there are no choices or none match. urn must be non-null because equals
     * is called on it.
     */
    public int findAnswerChoice(String urn) {
        if (answerChoices == null) {
            return -1;
        }

        for (int i = 0; i < answerChoices.size(); i++) {
            if (urn.equals(answerChoices.get(i).getResourceURI())) {
                return i;
            }
        }

        return -1;
    }

    public CharSequence getQuestionText(final Context context) {
        SpannableStringBuilder questionText = new SpannableStringBuilder();

        if (isResponseRequired()) {
            questionText.append("* ");
            final Resources resources = context.getResources();
            // The span covers offsets 0 to 2, which is exactly the two-character asterisk prefix.
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the question text appended next from turning red.
            questionText.setSpan(new ForegroundColorSpan(resources.getColor(R.color.status_red)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        questionText.append(getText());

        return questionText;
    }

    public List<SurveyAnswerChoice> getAnswerChoices() {
        return answerChoices;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public String getText() {
        return text;
    }

    public boolean isResponseRequired() {
        return responseRequired;
    }

    public boolean isSingleAnswerSelection() {
        return isSingleAnswerSelection;
    }
}
