/*
 * Fills a RecyclerView with one text row per metric template, greying out templates whose metric
 * is already among the current action metrics. Each row reports its position to the supplied
 * listener when tapped, and the owner maps that position back to a template.
 */
package com.fentevia.client.goals.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevia.client.goals.model.GoalActionMetric;
import com.fentevia.client.goals.model.GoalActionMetricTemplate;
import com.fentevia.client.model.PositionClickListener;
import com.fentevia.healthcoach.R;

import java.util.List;

public class GoalAddActionMetricTemplateChoiceAdapter extends RecyclerView.Adapter<GoalAddActionMetricTemplateChoiceAdapter.ViewHolder> {
    /**
     * Metrics already chosen; used only to decide which rows are disabled.
     */
    private final List<GoalActionMetric> metricCurrentList;
    private final List<GoalActionMetricTemplate> metricTemplateList;
    private final PositionClickListener positionClickListener;

    public GoalAddActionMetricTemplateChoiceAdapter(
            List<GoalActionMetric> currentList,
            List<GoalActionMetricTemplate> templateList,
            PositionClickListener positionClickListener) {
        this.metricCurrentList = currentList;
        this.metricTemplateList = templateList;
        this.positionClickListener = positionClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoalActionMetricTemplate template = metricTemplateList.get(position);
        holder.titleView.setText(template.getTitle());
        // Re-enabled first because a recycled holder may still be disabled from an earlier row.
        holder.titleView.setEnabled(true);
        for (GoalActionMetric metric : metricCurrentList) {
            // Matches on Metric equality through each current metric's template; the first match
            // disables the row and ends the scan.
            if (metric.getTemplate().getMetric().equals(template.getMetric())) {
                holder.titleView.setEnabled(false);
                break;
            }
        }
        holder.itemView.setOnClickListener((view) -> {
            // Reports the position captured at bind time.
            positionClickListener.onItemClicked(position);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout's root must be a TextView, as the cast and the ViewHolder require.
        TextView v = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.goal_template_selection_button_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return metricTemplateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the same view as itemView, so enabling or disabling it affects the whole row.
         */
        public TextView titleView;
        public ViewHolder(TextView v) {
            super(v);
            this.titleView = v;
        }
    }
}
