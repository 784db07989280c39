package com.fentevia.healthcoach.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fentevia.healthcoach.VidaSecureActivity;

/**
 * Shows the active survey response (for example the coach-change survey that
 * ActionHeroScreenRouterActivity stores before opening this screen) in a {@link SurveyFragment}.
 * The activity finishes with RESULT_OK once the survey is sent as complete.
 */
public class SurveyActivity extends VidaSecureActivity {
    private static final String EXPAND_QUESTIONS_KEY = "EXPAND_QUESTIONS";
    private static final String CONTAINER_ID_KEY = "CONTAINER_ID";

    private int containerId;

    public static Intent createIntent(Context context, boolean expandQuestions) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra(EXPAND_QUESTIONS_KEY, expandQuestions);
        return intent;
    }

    /**
     * The survey screen has no toolbar of its own.
     */
    @Nullable
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState == null
                ? View.generateViewId()
                : savedInstanceState.getInt(CONTAINER_ID_KEY, View.generateViewId());
        container.setId(containerId);
        setContentView(container);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            boolean expandQuestions = getIntent().getBooleanExtra(EXPAND_QUESTIONS_KEY, false);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(container.getId(), SurveyFragment.newInstance(expandQuestions))
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTAINER_ID_KEY, containerId);
    }
}
