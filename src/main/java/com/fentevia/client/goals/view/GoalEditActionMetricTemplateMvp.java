/*
 * Defines the contract between the edit-action-metric screen and its presenter. The View sends
 * user actions to the Presenter: plus and minus clicks for amount and frequency, update, delete,
 * video link and back. The Presenter drives the View through show, toggle and colour calls. The
 * View receives its Presenter through the BaseView type parameter. The dates for update and delete
 * are supplied by the caller.
 */
package com.fentevia.client.goals.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.basecontract.BasePresenter;
import com.fentevia.client.basecontract.BaseView;
import com.fentevia.client.goals.model.GoalActionMetricFrequency;
import com.fentevia.client.goals.model.GoalActionTemplate;
import com.fentevia.client.goals.model.GoalAmount;
import com.fentevia.client.model.Image;

import org.joda.time.LocalDate;

public interface GoalEditActionMetricTemplateMvp {

    /**
     * The fragment calls these from click listeners after start(). Update and delete receive the
     * current local date from the caller instead of reading it themselves.
     */
    interface Presenter extends BasePresenter {
        /**
         * The result is returned unchanged from the fragment's onBackPressed.
         */
        boolean handleBackPress();

        void plusAmountClicked();

        void minusAmountClicked();

        void plusFrequencyClicked();

        void minusFrequencyClicked();

        /**
         * The fragment calls this only after the user confirms the delete dialog.
         */
        void deleteButtonClicked(LocalDate currentDate);

        void videoLinkClicked();

        void updateButtonClicked(LocalDate currentDate);
    }

    /**
     * Rendering calls the presenter makes. Each method sets widget state and none of them returns
     * data.
     */
    interface View extends BaseView<Presenter> {
        void setDeleteButtonBackgroundColor(GoalActionTemplate.Category category);

        /**
         * In the fragment, false disables the update button and turns it gray, whatever the
         * category.
         */
        void setupdateButtonBackgroundColor(GoalActionTemplate.Category category, boolean isAdding);

        void showAmount(GoalAmount amount);

        void showDeleteResult(boolean isSuccess);

        void showFrequency(GoalActionMetricFrequency frequency);

        /**
         * The fragment checks sources in this order: non-blank asset name, then drawable id, then
         * URL.
         */
        void showIcon(@Nullable Integer iconDrawableId, @NonNull String iconAssetName, @NonNull Image iconUrl);

        void showIntroVideo(String videoUrl);

        void showIntroVideoText(boolean visible);

        /**
         * The argument is unboxed in the fragment, so callers pass true to show the saving dialog
         * or false to dismiss it.
         */
        void showProgressDialog(Boolean inProgress);

        void showUpdateResult(boolean isSuccess);

        void toggleAmountPanelVisibility(boolean isVisible);

        void toggleDeleteButton(boolean visible);

        void showCommitmentStatement(String commitmentStatement);

        void showTemplateTitle(String title);

        void toggleMinusFrequencyButton(boolean enable);

        void toggleMinusAmountButton(boolean enable);

        void togglePlusAmountButton(boolean enable);

        void togglePlusFrequencyButton(boolean enable);
    }
}
