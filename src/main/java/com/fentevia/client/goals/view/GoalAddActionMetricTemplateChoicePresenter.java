/*
 * Drives the template choice screen from a view model. On start it sends the current metrics and
 * the template list to the view, and takes the icon and heading from the first template's parent
 * action template. Taps go to the show delegate and back presses go to the deep link delegate.
 */
package com.fentevia.client.goals.view;

import androidx.annotation.NonNull;

import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.goals.model.GoalAddActionMetricTemplateChoiceViewModel;

/**
 * This presenter forwards on the user's call to show a certain Template's selection screen.
 */
public class GoalAddActionMetricTemplateChoicePresenter implements GoalAddActionMetricTemplateChoiceMvp.Presenter {

    private final GoalAddActionMetricTemplateChoiceMvp.View view;
    private final GoalAddActionMetricTemplateChoiceViewModel viewModel;
    private final ShowAddActionMetricTemplateDelegate showDelegate;
    private final DeepLinkDelegate deepLinkDelegate;

    public interface ShowAddActionMetricTemplateDelegate {

        void showAddActionMetricTemplateScreen(@NonNull final GoalActionMetricTemplate template);
    }

    public GoalAddActionMetricTemplateChoicePresenter(GoalAddActionMetricTemplateChoiceMvp.View view,
                                                      GoalAddActionMetricTemplateChoiceViewModel viewModel,
                                                      ShowAddActionMetricTemplateDelegate showDelegate,
                                                      DeepLinkDelegate deepLinkDelegate) {
        this.view = view;
        this.viewModel = viewModel;
        this.showDelegate = showDelegate;
        this.deepLinkDelegate = deepLinkDelegate;
        // Registers itself on the view during construction, so the view already has a presenter
        // when its onCreateView calls start.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.updateTemplateChoiceRecyclerViewWithDataset(viewModel.currentList, viewModel.templateList);
        // templateList must hold at least one template, and only the first template's parent
        // supplies the icon and category title.
        view.showIcon(viewModel.templateList.get(0).getGoalActionTemplateDehydrated().getIcon());
        view.showTemplateTitle(viewModel.templateList.get(0).getGoalActionTemplateDehydrated().getCategoryTitle());
    }

    @Override
    public boolean handleBackPress() {
        // Passes false and returns the delegate's answer unchanged as the back press result.
        return deepLinkDelegate.finishActivityIfLaunchedFromDeepLink(false);
    }

    @Override
    public void stop() {

    }

    @Override
    public void templateClicked(GoalActionMetricTemplate template) {
        showDelegate.showAddActionMetricTemplateScreen(template);
    }
}
