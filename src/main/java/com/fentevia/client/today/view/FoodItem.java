/*
 * Builds the food-logging row of a day's action list: a title plus breakfast, lunch, dinner and
 * snack slots, each showing an icon or a photo from that meal's log entry. The constructor
 * field-injects the image loader, experiment client and food-log manager before storing the
 * actions state and metric. bindView reads the date from the shared actions state.
 * bindEntryForThumb first resets each slot to the log-food icons, then upgrades it for a skipped
 * meal, a logged meal, or a logged meal with a photo. Clicks are routed back to the actions state.
 */
package com.fentevia.client.today.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.FoodLogEntry;
import com.fentevia.client.model.FoodLogItem;
import com.fentevia.client.model.Metric;
import com.fentevia.client.model.type.MealType;
import com.fentevia.client.nutrition.FoodLogRxManager;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.ActionItem;
import com.fentevia.healthcoach.messaging.TodayActionsController;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class FoodItem extends ActionItem {
    @Inject ImageLoader imageLoader;
    @Inject ExperimentClient experimentClient;
    @Inject FoodLogRxManager foodLogRxManager;

    private TodayActionsController.ActionsState actionsState;
    private Metric foodMetric;

    public FoodItem(TodayActionsController.ActionsState actionsState, Metric foodMetric) {
        // Injection runs before anything else, so the managers used by bindView are set before the
        // first bind.
        Injector.INSTANCE.getTodayComponent().inject(this);
        this.actionsState = actionsState;
        this.foodMetric = foodMetric;
    }

    /**
     * The slot is put into its default state before the entry is looked up, so each early return
     * below leaves a consistent slot. No entry, or one whose isLocal() is true, keeps the log-food
     * icon and mini log icon. A skipped entry shows the skip icon without a mini icon. An entry
     * with items gets the completed mini icon, and a photo replaces the icon when the chosen item
     * has an image.
     */
    private void bindEntryForThumb(LocalDate date, MealType mealType, LinearLayout mealLayout) {
        // thumbs in absence of any log entries
        final ImageView thumbImageView = (CircleImageView) mealLayout.findViewById(R.id.actions_food_item_thumb_image);
        final ImageView thumbIconView = (ImageView) mealLayout.findViewById(R.id.actions_food_item_thumb_icon);
        final ImageView miniIconView = (ImageView) mealLayout.findViewById(R.id.actions_food_item_thumb_nested_icon);

        final TextView mealTypeText = (TextView) mealLayout.findViewById(R.id.mealType);
        mealTypeText.setText(mealType.getDisplayName());

        thumbImageView.setVisibility(View.GONE);
        thumbIconView.setImageResource(R.drawable.ic_card_icon_logfood);
        miniIconView.setImageResource(R.drawable.ic_today_card_mini_icon_minilog);

        thumbIconView.setVisibility(View.VISIBLE);
        miniIconView.setVisibility(View.VISIBLE);

        final FoodLogEntry foodLogEntry = foodLogRxManager.getFoodLogEntry(date, mealType, true);

        if (foodLogEntry == null || foodLogEntry.isLocal()) {
            return;
        }

        if (foodLogEntry.isSkipped()) {
            thumbIconView.setImageResource(R.drawable.group_6);
            miniIconView.setVisibility(View.GONE);
            return;
        }

        // try to pull an image from the food log items
        final FoodLogItem logItem = getThumbItemForEntry(foodLogEntry);
        if (logItem == null) {
            return;
        }

        miniIconView.setImageResource(R.drawable.ic_today_card_mini_icon_minicompleted);

        if (logItem.getImage() == null) {
            return;
        }

        imageLoader.load(logItem.getImage(), thumbImageView);
        thumbImageView.setVisibility(View.VISIBLE);
        thumbIconView.setVisibility(View.GONE);
    }

    /**
     * Prefers the first item that has an image and otherwise falls back to the first item. Items
     * [A without image, B with image] give B. Items where none has an image give the first item,
     * so the slot gets the completed mini icon but no photo. A null entry or an empty or null item
     * list gives null.
     */
    private FoodLogItem getThumbItemForEntry(FoodLogEntry foodLogEntry) {
        if (foodLogEntry == null) {
            return null;
        }
        final List<FoodLogItem> entryItems = foodLogEntry.getFoodLogItems();
        if (entryItems == null || entryItems.isEmpty()) {
            return null;
        }

        for (final FoodLogItem logItem : entryItems) {
            if (logItem.getImage() != null) {
                return logItem;
            }
        }
        return entryItems.get(0);
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view, experimentClient);
        final TextView textView = (TextView) view.findViewById(R.id.actions_food_item_text);
        final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.actions_food_container);
        textView.setText(foodMetric.getGroup());

        // All four meal slots use the same date from the actions state.
        final LocalDate date = actionsState.getDate();
        final LinearLayout breakFastLayout = (LinearLayout) layout.findViewById(R.id.breakfast);
        bindEntryForThumb(date, MealType.BREAKFAST, breakFastLayout);

        final LinearLayout lunchLayout = (LinearLayout) layout.findViewById(R.id.lunch);
        bindEntryForThumb(date, MealType.LUNCH, lunchLayout);

        final LinearLayout dinnerLayout = (LinearLayout) layout.findViewById(R.id.dinner);
        bindEntryForThumb(date, MealType.DINNER, dinnerLayout);

        final LinearLayout snackLayout = (LinearLayout) layout.findViewById(R.id.snack);
        bindEntryForThumb(date, MealType.SNACK, snackLayout);

        // Once the journal is done for the date the title is just the group name; otherwise the
        // group name is wrapped in the format_log_title string.
        if (foodLogRxManager.isJournalDoneForDate(date)) {
            textView.setText(foodMetric.getGroup());
        } else {
            final String barcodeText = view.getContext().getString(R.string.format_log_title, foodMetric.getGroup());
            textView.setText(barcodeText);
        }
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.actions_food_item_with_behavior, parent, false);
    }

    @Override
    public String getActionName() {
        return foodMetric.getGroup();
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.METRIC_GROUP;
    }

    @Override
    public void onClick(View v) {
        // Only the top banner is told apart by id; any other clicked view counts as a food click.
        if(v.getId() == R.id.behavior_card_top_banner) {
            actionsState.onBehaviorClicked(behaviorMetricGroup);
        } else {
            actionsState.onFoodClicked();
        }
    }
}
