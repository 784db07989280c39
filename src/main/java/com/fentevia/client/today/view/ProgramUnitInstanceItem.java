/*
 * Builds Today-screen cards for program unit tasks. create keeps only PROGRAM_UNIT_INSTANCE tasks
 * and returns them sorted by unit type, then by creation time. bindView shows a title with an
 * action prefix and a progress circle. onClick fetches the unit's client data through
 * programsManager behind a progress dialog, then opens ProgramUnitInstanceActivity or shows a
 * network error.
 */
package com.fentevia.client.today.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.CustomerTask;
import com.fentevia.client.model.type.CustomerTaskType;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;
import com.fentevia.client.programs.model.ProgramUnitInstanceTask;
import com.fentevia.client.programs.model.ProgramUnitType;
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.util.Callback;
import com.fentevia.client.view.DayProgressCircleView;
import com.fentevia.client.view.VProgressDialog;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.ActionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgramUnitInstanceItem extends ActionItem implements Comparable<ProgramUnitInstanceItem> {
    private ProgramUnitInstanceTask task;
    private Activity activity;
    private ExperimentClient experimentClient;

    /**
     * Package-private so the members injector can assign it; null until inject runs in the
     * constructor.
     */
    ProgramsManager programsManager;

    private ProgramUnitInstanceItem(ProgramUnitInstanceTask task, Activity activity, ExperimentClient experimentClient) {
        this.task = task;
        this.activity = activity;
        this.experimentClient = experimentClient;
        // Injection runs after the fields are set; programsManager is only read later in onClick.
        Injector.INSTANCE.getProgramComponent().inject(this);
    }

    /**
     * Other task types are skipped and each match is cast to ProgramUnitInstanceTask. An empty
     * input list gives an empty list.
     */
    public static List<ProgramUnitInstanceItem> create(List<CustomerTask> tasks, Activity activity, ExperimentClient experimentClient) {
        List<ProgramUnitInstanceItem> items = new ArrayList<>();

        for (CustomerTask task : tasks) {
            if (CustomerTaskType.PROGRAM_UNIT_INSTANCE == task.getType()) {
                items.add(new ProgramUnitInstanceItem((ProgramUnitInstanceTask) task, activity, experimentClient));
            }
        }
        // Uses compareTo below, so lessons and other unit types are grouped by enum order, then
        // oldest first within a type.
        Collections.sort(items);

        return items;
    }

    @Override
    public String getActionName() {
        return task.getTitle();
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.PROGRAM_UNIT;
    }

    /**
     * Incomplete tasks get the read string for lessons or the do_ string for other unit types,
     * plus a space, before the task title. Complete tasks show the bare title.
     */
    private String getTitle() {
        Context applicationContext = activity.getApplicationContext();
        String title = !task.getState().isComplete()
            ? (task.getProgramUnitType() == ProgramUnitType.LESSON
                ? applicationContext.getString(R.string.read) + " "
                : applicationContext.getString(R.string.do_) + " ")
            : "";
        title += task.getTitle();

        return title;
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.actions_program_unit_instance_item, parent, false);
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view, experimentClient);
        TextView titleText = (TextView) view.findViewById(R.id.actions_program_unit_instance_item_title);
        DayProgressCircleView dayProgressCircleView = (DayProgressCircleView) view.findViewById(R.id.actions_program_unit_instance_item_progress);

        titleText.setText(getTitle());

        // Complete tasks show the COMPLETE circle; every other state shows READ.
        if (task.getState().isComplete()) {
            dayProgressCircleView.setState(DayProgressCircleView.State.COMPLETE);
        } else {
            dayProgressCircleView.setState(DayProgressCircleView.State.READ);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed inside the callback whether or not data came back.
        final VProgressDialog progressDialog = UserAlert.showProgress(activity, R.string.loading);
        programsManager.getProgramUnitInstanceClient(task, new Callback<ProgramUnitInstanceClient>() {
            @Override
            public void call(ProgramUnitInstanceClient programUnitInstanceClient) {
                progressDialog.dismiss();

                // A null client is treated as a failed fetch: the user sees the generic network
                // error and no screen opens.
                if (programUnitInstanceClient == null) {
                    new UserAlert.Builder(activity)
                        .setMessage(R.string.generic_network_error_message)
                        .showSafely();

                    return;
                }

                Intent i = ProgramUnitInstanceActivity.createIntent(activity, programUnitInstanceClient);
                activity.startActivity(i);
            }
        });
    }

    @Override
    public int compareTo(ProgramUnitInstanceItem o) {
        int result;

        // Enum compareTo orders by declaration position, so the unit type decides first and
        // creation time only breaks ties.
        if (this.getTask().getProgramUnitType() == o.getTask().getProgramUnitType()) {
            result = this.getTask().getCreated().compareTo(o.getTask().getCreated());
        } else {
            result = this.getTask().getProgramUnitType().compareTo(o.getTask().getProgramUnitType());
        }

        return result;
    }

    public ProgramUnitInstanceTask getTask() {
        return task;
    }
}
