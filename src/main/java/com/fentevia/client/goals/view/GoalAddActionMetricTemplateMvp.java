/*
 * Defines the contract between the goal template screen and its presenter. View lists the drawing
 * commands the presenter issues, each redrawing one part of the screen. Presenter lists the user
 * events the view forwards, plus back-press handling. The view holds no values of its own, so
 * everything it shows comes from the presenter's calls.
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

public interface GoalAddActionMetricTemplateMvp {
    interface View extends BaseView<Presenter> {
        void showCommitmentStatement(String goalAction);
        void showTemplateTitle(String title);
        void showAmount(GoalAmount amount);
        void showFrequency(GoalActionMetricFrequency frequency);
        /**
         * The URL is tried first, and the resource id and Image are fallbacks. The resource id is
         * the only argument allowed to be null.
         */
        void showIcon(@Nullable Integer fallbackIconResId, @NonNull String iconUrl, @NonNull Image fallbackImage);
        /**
         * The fragment unboxes these Boolean arguments, so callers must not pass null.
         */
        void showProgressDialog(Boolean isSaving);
        void showResult(Boolean success);
        void toggleAmountPanelVisibility(boolean visible);
        void togglePlusAmountButton(boolean enable);
        void toggleMinusAmountButton(boolean enable);
        void togglePlusFrequencyButton(boolean enable);
        void toggleMinusFrequencyButton(boolean enable);
        void setSubmitButtonBackgroundColor(GoalActionTemplate.Category category);
        void showIntroVideoText(boolean showText);
        void showIntroVideo(String videoUrl);
    }

    interface Presenter extends BasePresenter {
        void saveButtonClicked(LocalDate date);
        void plusAmountClicked();
        void minusAmountClicked();
        void plusFrequencyClicked();
        void minusFrequencyClicked();
        void videoLinkClicked();
        /**
         * Returns a boolean that the fragment hands back as its back-press result.
         */
        boolean handleBackPress();
    }
}
