/*
 * Models a medication with a name, a start date and a list of daily reminder times, and builds its
 * own JSON body for posting. The annotated fields map to server keys when the object is read from
 * JSON, but serializeForPost builds the outgoing body by hand and leaves out the task list.
 */
package com.fentevia.client.customertasks.medication;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.customertasks.model.CustomerTask;
import com.fentevia.client.model.BaseResource;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.util.DateUtil;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class Medication extends BaseResource implements SerializableForPost {

    /**
     * Filled only when a Medication is read from JSON. No constructor or setter here assigns it,
     * and serializeForPost never sends it.
     */
    @SerializedName("tasks")
    private List<CustomerTask> tasks;

    @SerializedName("name")
    private String name;

    @SerializedName("reminder_times")
    private List<LocalTime> reminderTimes;

    @SerializedName("start_date")
    private LocalDate startDate;

    protected Medication() {
    }

    @Override
    public JsonElement serializeForPost() {
        JsonObject body = new JsonObject();

        body.addProperty("name", name);
        body.addProperty("start_date", DateUtil.ServerDateFormat.writeLocalDate(startDate));

        JsonArray times = new JsonArray();
        // reminderTimes must not be null here, or the loop throws a NullPointerException. An empty
        // list produces an empty JSON array.
        for (LocalTime time : reminderTimes) {
            String strTime = DateUtil.ServerDateFormat.writeLocalTime(time);
            // A time that formats to null is skipped, so three reminder times with one
            // unformattable give a two-element array.
            if (strTime != null) times.add(new JsonPrimitive(strTime));
        }
        body.add("reminder_times", times);

        return body;
    }

    public Medication(String name, LocalDate startDate, List<LocalTime> reminderTimes) {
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

    public LocalDate getStartDate() { return startDate; }

    public List<CustomerTask> getTasks() {
        return tasks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReminderTimes(List<LocalTime> reminderTimes) {
        this.reminderTimes = reminderTimes;
    }

    public void setStartDate(LocalDate startDate) { this.startDate = startDate; }

}
