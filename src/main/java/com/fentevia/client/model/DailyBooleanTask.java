/*
 * Gson model of a recurring yes/no task whose completions are tracked per date. It can also carry
 * a video attachment, a reminder time and grouping text. Completion state is changed locally by
 * toggleCompletionOnDate and queried by isCompleteOn. For the server, serializeForPost sends only
 * the resource URI and end date, which taskForDeletion uses to build a minimal copy that closes
 * the task on a given date.
 */
package com.fentevia.client.model;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class DailyBooleanTask extends FrequencyCustomerTask implements SerializableForPost {

    @SerializedName("description")
    private String description;

    @SerializedName("attachment")
    private VideoAttachment attachment;

    @SerializedName("completions")
    private List<DailyBooleanTaskCompletion> completions;

    @SerializedName("group")
    private String group;

    @SerializedName("reminder_time")
    private LocalTime reminderTime;

    @SerializedName("subtext")
    private String subtext;

    @Override
    public Object clone() {
        // Copies the completions list so that toggling completions on the clone leaves the
        // original's list untouched. The completion objects themselves are still shared. A null
        // list becomes an empty one.
        final DailyBooleanTask dailyBooleanTaskModel = (DailyBooleanTask) super.clone();
        dailyBooleanTaskModel.completions = null == completions ? new ArrayList<DailyBooleanTaskCompletion>()
                : new ArrayList<DailyBooleanTaskCompletion>(completions);
        return dailyBooleanTaskModel;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public LocalTime getReminderTime() {
        return reminderTime;
    }

    public String getSubtext() {
        return subtext;
    }

    /**
     * Returns null when there is no attachment or no thumbnail URL. Otherwise it wraps the URL
     * string as a remote image.
     */
    public Image getThumbnailImage() {
        if (attachment == null) return null;
        final Uri thumbnailUri = attachment.getThumbnailURL();
        return thumbnailUri == null ? null : Image.createRemote(thumbnailUri.toString());
    }

    public String getVideoName() {
        return attachment == null ? null : attachment.getName();
    }

    public Uri getVideoURL() {
        return attachment == null ? null : attachment.getVideoURL();
    }

    /**
     * Means at least one completion exists on any date, not on a particular day.
     */
    public boolean hasBeenCompleted() {
        return null != completions && completions.size() != 0;
    }

    /**
     * Scans every completion and matches on the completion date only. A null or empty list yields
     * false.
     */
    public boolean isCompleteOn(LocalDate date) {
        if (null == completions) return false;

        for (final DailyBooleanTaskCompletion completion : completions) {
            if (completion.getDateCompleted().equals(date)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the resource URI and the end date are posted. Description, completions and other fields
     * are never sent from here.
     */
    @Override
    public JsonElement serializeForPost() {
        final JsonObject serializedTask = new JsonObject();
        serializedTask.addProperty("resource_uri", resourceURI);
        serializedTask.addProperty("end_date", DateUtil.ServerDateFormat.writeLocalDate(getEndDate()));
        return serializedTask;
    }

    /**
     * Builds a bare task that shares only the resource URI and has its end date set to the given
     * day. Posting it with serializeForPost then ends the task on that date.
     */
    public DailyBooleanTask taskForDeletion(LocalDate date) {
        final DailyBooleanTask task = new DailyBooleanTask();
        task.resourceURI = resourceURI;
        task.setEndDate(date);
        return task;
    }

    /**
     * Works as a toggle: the first completion on the date is removed, or a new one is appended if
     * none exists. For example, toggling day D twice leaves the list as it was. A null list is
     * created first, so the method never fails on it.
     */
    public void toggleCompletionOnDate(LocalDate date) {
        if (null == completions) completions = new ArrayList<DailyBooleanTaskCompletion>();

        // Removing
        for (int i = 0; i < completions.size(); i++) {
            if (completions.get(i).getDateCompleted().equals(date)) {
                completions.remove(i);
                return;
            }
        }

        // Adding
        final DailyBooleanTaskCompletion completion = DailyBooleanTaskCompletion.create(date);
        completions.add(completion);
    }
}
