/*
 * Gson model for one completion of a daily yes/no task, keyed by the date it happened. create()
 * builds a local marker holding only the date. createForServer() also fills the task URI and the
 * completed flag so the result can be posted.
 */
package com.fentevia.client.model;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.util.DateUtil;

import org.joda.time.LocalDate;

public class DailyBooleanTaskCompletion extends BaseResource implements SerializableForPost {

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("task")
    private String taskResourceURI;

    @SerializedName("date_completed")
    private LocalDate dateCompleted;

    /**
     * The task URI and completed flag stay unset, so this instance suits local tracking rather
     * than posting.
     */
    public static DailyBooleanTaskCompletion create(LocalDate dateCompleted) {
        final DailyBooleanTaskCompletion completion = new DailyBooleanTaskCompletion();
        completion.dateCompleted = dateCompleted;
        return completion;
    }

    public static DailyBooleanTaskCompletion createForServer(CustomerTask task, LocalDate date, boolean completed) {
        final DailyBooleanTaskCompletion serializableTask = new DailyBooleanTaskCompletion();
        serializableTask.taskResourceURI = task.getResourceURI();
        serializableTask.dateCompleted = date;
        serializableTask.completed = completed;
        return serializableTask;
    }

    /**
     * Two completions are equal when the superclass considers them equal and their dates match.
     * The task URI and the completed flag are ignored.
     */
    @Override
    public boolean equals(final Object object) {

        if (this == object)
            return true;
        if (object == null || DailyBooleanTaskCompletion.class != object.getClass())
            return false;
        if (!super.equals(object))
            return false;

        final DailyBooleanTaskCompletion that = (DailyBooleanTaskCompletion) object;

        return Objects.equal(dateCompleted, that.dateCompleted);
    }

    public LocalDate getDateCompleted() {
        return dateCompleted;
    }

    @Override
    public int hashCode() {
        // With no arguments, Guava returns the hash of an empty array, so every instance gets the
        // same value. That stays consistent with equals, but all instances fall into one hash
        // bucket.
        return Objects.hashCode();
    }

    @Override
    public JsonElement serializeForPost() {
        final JsonObject serializedObject = new JsonObject();
        serializedObject.addProperty("task", taskResourceURI);
        serializedObject.addProperty("date_completed", DateUtil.ServerDateFormat.writeLocalDate(dateCompleted));
        serializedObject.addProperty("completed", completed);
        return serializedObject;
    }
}
