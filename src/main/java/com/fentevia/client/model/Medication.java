/*
 * Describes a medication with a name, start date, reminder times and related tasks, and builds the
 * JSON body used to post it. serializeForPost writes only the name, start date and reminder times;
 * the tasks list can be read but is not included in that body.
 */
package com.fentevia.client.model;

import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.util.DateUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class Medication extends BaseResource implements SerializableForPost {
    private static final String LOG_TAG = "Medication";

    @SerializedName("name")           private String name;
    @SerializedName("start_date")     private LocalDate startDate;
    @SerializedName("reminder_times") private List<LocalTime> reminderTimes;
    @SerializedName("tasks")          private List<CustomerTask> tasks;

    /**
     * Leaves every field null; the setters can fill them in afterwards.
     */
    protected Medication() {
        super();
    }

    /** Parameterized constructor */
    public Medication(String name, LocalDate startDate, List<LocalTime> reminderTimes) {
        super();
        this.name = name;
        this.startDate = startDate;
        this.reminderTimes = reminderTimes;
    }

    public String getName() {
        return name;
    }

    public List<LocalTime> getReminderTimes() {
        return reminderTimes;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public List<CustomerTask> getTasks() {
        return tasks;
    }

    @Override public JsonElement serializeForPost() {
        JsonObject result = new JsonObject();

        result.addProperty("name", name);
        // Dates and times are written with the server format helpers rather than Gson's default
        // encoding, so the strings take the shape DateUtil produces.
        result.addProperty("start_date", DateUtil.ServerDateFormat.writeLocalDate(startDate));

        JsonArray reminderTimesSerialized = new JsonArray();
        // Requires reminderTimes to be non-null, since the loop dereferences it. Any time the
        // formatter returns null for is skipped, so three times with one that cannot be written
        // give a two-element array.
        for (LocalTime lt : reminderTimes) {
            String serializedSr = DateUtil.ServerDateFormat.writeLocalTime(lt);
            if (serializedSr == null) {
                continue;
            }
            reminderTimesSerialized.add(new JsonPrimitive(serializedSr));
        }
        result.add("reminder_times", reminderTimesSerialized);

        return result;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReminderTimes(List<LocalTime> reminderTimes) {
        this.reminderTimes = reminderTimes;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }
}
