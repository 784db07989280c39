/*
 * Builds its own layout in code: a page container that fills the space above a shared Next button.
 * onCreateView picks the page from the active survey and the saved group index. showGroup swaps in
 * a QuestionGroupFragment and sets the button; onNextClicked sends the group's answers and then
 * either moves on or finishes the survey, and showCompleted puts up the final page. The group
 * index and the container id are saved so that a recreated fragment returns to the same page, and
 * questionGroupFragment is null whenever no group is shown.
 */
package com.fentevia.healthcoach.survey;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.client.global.Injector;
import com.fentevia.client.manager.SurveyResponseManager;
import com.fentevia.client.model.BaseSurveyResponse;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.model.QuestionGroup;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.SurveyQuestionGroup;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.FragmentSurveyCompletedBinding;
import com.fentevia.healthcoach.databinding.FragmentSurveyIntroBinding;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Walks the active survey response: an intro page, then one {@link QuestionGroupFragment} per
 * question group (Next sends the group's answers), then a completed page once the survey is
 * marked complete on the server. Hosts the question groups, so it is their {@link SurveyEditHandler}.
 */
public class SurveyFragment extends ScreenTrackingFragment<ViewBinding> implements SurveyEditHandler {
    private static final String EXPAND_QUESTIONS_KEY = "EXPAND_QUESTIONS";
    private static final String GROUP_INDEX_KEY = "GROUP_INDEX";
    private static final String PAGE_CONTAINER_ID_KEY = "PAGE_CONTAINER_ID";

    private SurveyResponseManager surveyResponseManager;
    private boolean expandQuestions;
    /**
     * -1 while the intro page shows.
     */
    private int groupIndex = -1;
    /**
     * Kept across recreation so the container gets the same id, which the child fragment manager
     * needs in order to put restored child fragments back into it.
     */
    private int pageContainerId = View.NO_ID;
    private FrameLayout pageContainer;
    private Button nextButton;
    private QuestionGroupFragment questionGroupFragment;

    public static SurveyFragment newInstance(boolean expandQuestions) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(EXPAND_QUESTIONS_KEY, expandQuestions);
        SurveyFragment fragment = new SurveyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every step reads the active survey again through this manager rather than keeping a
        // copy.
        surveyResponseManager = new SurveyResponseManager(Injector.getVidaComponent().providePersistenceManager());
        if (getArguments() != null) {
            expandQuestions = getArguments().getBoolean(EXPAND_QUESTIONS_KEY);
        }
        if (savedInstanceState != null) {
            // A missing saved index means -1, so the intro shows.
            groupIndex = savedInstanceState.getInt(GROUP_INDEX_KEY, -1);
            pageContainerId = savedInstanceState.getInt(PAGE_CONTAINER_ID_KEY, View.NO_ID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        pageContainer = new FrameLayout(inflater.getContext());
        if (pageContainerId == View.NO_ID) {
            pageContainerId = View.generateViewId();
        }
        pageContainer.setId(pageContainerId);
        // A height of 0 with weight 1 lets the page take all the space the Next button leaves.
        root.addView(pageContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        nextButton = new Button(inflater.getContext());
        nextButton.setText(R.string.next);
        nextButton.setOnClickListener(v -> onNextClicked());
        root.addView(nextButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // No survey, or one already finished, shows the completed page; otherwise the saved index
        // chooses between the intro and a group. A restored index rebuilds that group with a new
        // fragment and no earlier answers.
        BaseSurveyResponse survey = surveyResponseManager.getActiveSurvey();
        if (survey == null || survey.hasSurveyFinished()) {
            showCompleted();
        } else if (groupIndex < 0) {
            showIntro(inflater);
        } else {
            showGroup(groupIndex);
        }
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(GROUP_INDEX_KEY, groupIndex);
        outState.putInt(PAGE_CONTAINER_ID_KEY, pageContainerId);
    }

    private String firstName() {
        LoggedInUser user = Injector.getVidaComponent().provideLoginManager().getLoggedInUser();
        // With no signed-in user, the titles get an empty name.
        return user == null ? "" : user.getFirstName();
    }

    private void showIntro(LayoutInflater inflater) {
        FragmentSurveyIntroBinding intro = FragmentSurveyIntroBinding.inflate(inflater, pageContainer, false);
        intro.surveyPageTitle.setText(getString(R.string.survey_intro_title, firstName()));
        intro.surveyGetStartedButton.setOnClickListener(v -> showGroup(0));
        pageContainer.removeAllViews();
        pageContainer.addView(intro.getRoot());
        // The intro starts the survey with its own button, so Next is hidden.
        nextButton.setVisibility(View.GONE);
    }

    private void showGroup(int index) {
        BaseSurveyResponse survey = surveyResponseManager.getActiveSurvey();
        // Set first so that the index saved on recreation and used by Next is the group being
        // shown.
        groupIndex = index;
        SurveyQuestionGroup group = survey.findGroupByIndex(index);
        List<SurveyCustomerResponse> responses = Collections.emptyList();
        QuestionGroup questionGroup = new QuestionGroup(survey.getResourceURI(), group, responses, true);
        questionGroupFragment = QuestionGroupFragment.newInstance(questionGroup, expandQuestions);
        pageContainer.removeAllViews();
        getChildFragmentManager()
                .beginTransaction()
                .replace(pageContainer.getId(), questionGroupFragment)
                .commitNow();
        nextButton.setVisibility(View.VISIBLE);
        // The last group reads Submit: with 3 groups, index 2 shows Submit, and indexes 0 and 1
        // show Next.
        nextButton.setText(index == survey.getGroupCount() - 1 ? R.string.submit : R.string.next);
        // Sets Next to match the new group's answers.
        onAllowedActionsUpdated();
    }

    private void onNextClicked() {
        BaseSurveyResponse survey = surveyResponseManager.getActiveSurvey();
        if (questionGroupFragment == null || survey == null) {
            return;
        }
        List<SurveyCustomerResponse> responses = questionGroupFragment.getResponses();
        // Null answers send nothing, but the survey still moves on.
        if (responses != null) {
            surveyResponseManager.sendResponsesForGroup(responses, questionGroupFragment.getGroup());
        }
        // With 3 groups, Next on index 1 shows index 2, and Next on index 2 finishes the survey.
        if (groupIndex + 1 < survey.getGroupCount()) {
            showGroup(groupIndex + 1);
        } else {
            // Disabled while finishing so that a second tap cannot finish the survey twice.
            nextButton.setEnabled(false);
            surveyResponseManager.finishSurvey(success -> {
                // The callback may arrive after the fragment has left its activity, and then
                // nothing is shown; otherwise its UI work is posted to the main thread.
                if (isAdded()) {
                    requireActivity().runOnUiThread(() -> {
                        if (success) {
                            showCompleted();
                        } else {
                            // The manager clears the survey either way, so it cannot be sent again
                            // from here; the caller gets RESULT_CANCELED.
                            Toast.makeText(requireContext(), R.string.error_generic_message, Toast.LENGTH_SHORT).show();
                            requireActivity().finish();
                        }
                    });
                }
            });
        }
    }

    private void showCompleted() {
        // The question group is removed and forgotten before the completed view goes in, so Next
        // and onAllowedActionsUpdated() ignore it.
        if (questionGroupFragment != null) {
            getChildFragmentManager().beginTransaction().remove(questionGroupFragment).commitNow();
            questionGroupFragment = null;
        }
        FragmentSurveyCompletedBinding completed =
                FragmentSurveyCompletedBinding.inflate(getLayoutInflater(), pageContainer, false);
        completed.surveyPageTitle.setText(getString(R.string.survey_completed_title, firstName()));
        completed.surveyGetStartedButton.setOnClickListener(v -> {
            // This is the only place RESULT_OK is set.
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });
        pageContainer.removeAllViews();
        pageContainer.addView(completed.getRoot());
        nextButton.setVisibility(View.GONE);
    }

    /**
     * Next is allowed once the shown group has an answer that is not skipped.
     */
    @Override
    public void onAllowedActionsUpdated() {
        // Skipped before the view exists and on the intro and completed pages.
        if (nextButton != null && questionGroupFragment != null) {
            nextButton.setEnabled(questionGroupFragment.hasResponses());
        }
    }

    @NotNull
    @Override
    public String getFeature() {
        // Screen tracking gets the same name for the feature and the screen.
        return "survey";
    }

    @NotNull
    @Override
    public String getScreen() {
        return "survey";
    }
}
