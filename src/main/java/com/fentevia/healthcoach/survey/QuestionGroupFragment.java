/*
 * Shows one page of a survey. onCreate reads a serialized QuestionGroup and an expand flag from
 * the arguments. onCreateView then inflates the page, puts the question text in the title when the
 * group has exactly one question, and asks QuestionUIFactory for the UI that renders the group's
 * questions. The parent fragment acts as the SurveyEditHandler that hears about edits. Callers
 * read answers through getResponses or hasResponses, which give null or false until the view has
 * been built, and through getGroup, which needs onCreate to have run.
 */
package com.fentevia.healthcoach.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBinding;

import com.fentevia.client.model.QuestionGroup;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.SurveyQuestion;
import com.fentevia.client.model.SurveyQuestionGroup;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.survey.ui.QuestionUI;
import com.fentevia.healthcoach.survey.ui.QuestionUIFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment that hosts a question group UI.
 */
public class QuestionGroupFragment extends ScreenTrackingFragment<ViewBinding> {
    private static final String GROUP_KEY = "question-group";
    private static final String EXPAND_KEY = "EXPAND_QUESTIONS_VIEW";

    private QuestionGroup group;
    private QuestionUI questionUI;
    private boolean expandQuestions;

    /**
     * Arguments go into a Bundle instead of fields so the group and flag are restored when the
     * system recreates the fragment, which is why the group travels through putSerializable.
     */
    public static QuestionGroupFragment newInstance(QuestionGroup group, boolean expandQuestions) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(GROUP_KEY, group);
        arguments.putBoolean(EXPAND_KEY, expandQuestions);
        QuestionGroupFragment fragment = new QuestionGroupFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * True only when at least one collected response is not marked skipped. A choice question with
     * nothing selected yields a single skipped response, so it counts as unanswered.
     */
    public boolean hasResponses(){
        List<SurveyCustomerResponse> responses = getResponses();
        if(responses != null){
            for(SurveyCustomerResponse response : responses){
                if(!response.getSkipped()){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            group = (QuestionGroup) getArguments().getSerializable(GROUP_KEY);
            expandQuestions = getArguments().getBoolean(EXPAND_KEY);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_survey_page, container, false);
        /* For questions groups with a single question, display the question text to the user in the page title. */
        List<QuestionGroup.Question> questions = group.getQuestionList();
        if (questions.size() == 1) {
            SurveyQuestion surveyQuestion = questions.get(0).getSurveyQuestion();
            TextView title = (TextView) rootView.findViewById(R.id.survey_page_title);
            title.setText(surveyQuestion.getQuestionText(getContext()));
            title.setVisibility(View.VISIBLE);
            // In expanded mode the single-question title uses the bold body style.
            if (expandQuestions) {
                TextViewCompat.setTextAppearance(title, R.style.Font_Body_Bold);
            }
        }

        // Setup the question UI(s) here.
        ViewGroup content = (ViewGroup) rootView.findViewById(R.id.content);
        // The parent fragment must implement SurveyEditHandler or this cast throws
        // ClassCastException. The UI keeps the handler to report edits that change which actions
        // are allowed.
        questionUI = new QuestionUIFactory().createUI(group, (SurveyEditHandler) getParentFragment(), expandQuestions);
        content.addView(questionUI.createView(content));
        return rootView;
    }

    @NotNull
    @Override
    public String getFeature() {
        return "survey";
    }

    @NotNull
    @Override
    public String getScreen() {
        return "question_group";
    }

    public SurveyQuestionGroup getGroup() {
        return group.getQuestionGroup();
    }

    @Nullable
    public List<SurveyCustomerResponse> getResponses() {
        // Null before onCreateView has created questionUI. After that, each call reads the current
        // widget state.
        return questionUI == null ? null : questionUI.getResponses();
    }
}
