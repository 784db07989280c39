/*
 * Shows the metric templates of one action template so the user can pick one. In onAttach the goal
 * component injects imageLoader. onCreateView then finds the title, icon and list views and calls
 * the presenter's start, which sends the list, icon and heading back through the View methods. A
 * tapped row is turned into its template and handed to the presenter, and back presses are handed
 * to it as well. setPresenter must run before onCreateView; without a presenter the screen backs
 * out.
 */
package com.fentevia.client.goals.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.extensions.RecyclerViewExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.model.Image;
import com.fentevia.client.view.OnBackPressListener;
import com.fentevia.healthcoach.R;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class GoalAddActionMetricTemplateChoiceFragment extends Fragment implements GoalAddActionMetricTemplateChoiceMvp.View, OnBackPressListener {

    static final String LOG_TAG = GoalAddActionMetricTemplateChoiceFragment.class.getName();

    @Inject
    ImageLoader imageLoader;

    private GoalAddActionMetricTemplateChoiceMvp.Presenter presenter;
    private RecyclerView templateChoiceRecyclerView;
    private TextView titleView;
    private ImageView iconImageView;

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so imageLoader is set before any later lifecycle
        // step.
        Injector.INSTANCE.getGoalComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_goal_add_action_metric_template_choice, container, false);
        titleView = view.findViewById(R.id.goal_action_metric_template_choice_screen_title);
        templateChoiceRecyclerView = view.findViewById(R.id.template_buttons_recyclerview);
        iconImageView = view.findViewById(R.id.goal_action_metric_template_choice_icon);

        // With no presenter nothing can fill the screen, so the activity's back handling runs and
        // no view is returned.
        if(presenter == null && getActivity() != null){
            getActivity().onBackPressed();
            return null;
        }
        // This must follow the findViewById calls, because start drives the View methods that
        // write to these views.
        presenter.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        RecyclerViewExtensionsKt.dispose(templateChoiceRecyclerView);
        super.onDestroyView();
    }

    @Override
    public void updateTemplateChoiceRecyclerViewWithDataset(List<GoalActionMetric> currentList, List<GoalActionMetricTemplate> templateList) {
        // Each call sets a new vertical layout manager and adapter, replacing any earlier ones.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        templateChoiceRecyclerView.setLayoutManager(layoutManager);

        RecyclerView.Adapter mAdapter = new GoalAddActionMetricTemplateChoiceAdapter(
                currentList,
                templateList,
                (position) -> presenter.templateClicked(templateList.get(position)));

        templateChoiceRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setPresenter(GoalAddActionMetricTemplateChoiceMvp.Presenter presenter) {
        this.presenter = presenter;
    }

    public static GoalAddActionMetricTemplateChoiceFragment newInstance() {
        return new GoalAddActionMetricTemplateChoiceFragment();
    }

    @Override
    public boolean onBackPressed() {
        return presenter.handleBackPress();
    }

    @Override
    public void showIcon(Image icon) {
        imageLoader.loadCircular(icon, iconImageView, R.drawable.image_placeholder);
    }

    @Override
    public void showTemplateTitle(String title) {
        // The category title fills the placeholder in the heading format string.
        titleView.setText(getString(R.string.goal_add_action_choose_template_heading_format, title));
    }
}
