/*
 * Binds the schedule_appointment_coach_row layout, a FrameLayout holding two Buttons, to typed
 * fields. bind requires both buttons to exist in the layout and throws naming the first missing
 * one, so every holder has both.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ScheduleAppointmentCoachRowBinding implements ViewBinding {
    /**
     * Both buttons are present in every bound row. The binding sets neither their visibility nor
     * their text; that is left to callers.
     */
    @NonNull
    public final Button availableCoachName;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button unavailableCoachName;

    private ScheduleAppointmentCoachRowBinding(@NonNull FrameLayout rootView, @NonNull Button availableCoachName, @NonNull Button unavailableCoachName) {
        this.rootView = rootView;
        this.availableCoachName = availableCoachName;
        this.unavailableCoachName = unavailableCoachName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScheduleAppointmentCoachRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleAppointmentCoachRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that inflate returns the FrameLayout itself. addView
        // then attaches it only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.schedule_appointment_coach_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleAppointmentCoachRowBinding bind(@NonNull View rootView) {
        // available_coach_name is looked up first, so a layout missing both buttons reports that
        // name. If only unavailable_coach_name is missing, id has already moved on and the message
        // names it.
        int id = R.id.available_coach_name;
        Button availableCoachName = (Button) ViewBindings.findChildViewById(rootView, R.id.available_coach_name);
        if (availableCoachName != null) {
            id = R.id.unavailable_coach_name;
            Button unavailableCoachName = (Button) ViewBindings.findChildViewById(rootView, R.id.unavailable_coach_name);
            if (unavailableCoachName != null) {
                return new ScheduleAppointmentCoachRowBinding((FrameLayout) rootView, availableCoachName, unavailableCoachName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
