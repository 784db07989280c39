/*
 * Defines the contract between the template choice screen and its presenter. The presenter handles
 * taps and back presses. The View receives the list data, the icon and the heading title to show.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.basecontract.BasePresenter;
import com.fentevia.client.basecontract.BaseView;
import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.model.Image;

import java.util.List;

public interface GoalAddActionMetricTemplateChoiceMvp {

    interface Presenter extends BasePresenter {
        void templateClicked(GoalActionMetricTemplate template);

        /**
         * The screen returns this result from its own back press handling.
         */
        boolean handleBackPress();
    }

    interface View extends BaseView<Presenter> {


        void updateTemplateChoiceRecyclerViewWithDataset(
                List<GoalActionMetric> currentList,
                List<GoalActionMetricTemplate> templateList);

        void showIcon(Image icon);

        void showTemplateTitle(String title);
    }
}
