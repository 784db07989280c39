/*
 * Deserializes polymorphic customer tasks. Each JSON object is read whole, its "type" field picks
 * the concrete task class, and Gson binds the same object to that class. Consultation bookings
 * need a second lookup on "call_type" to choose between initial and follow-up call tasks. Writing
 * picks an adapter by the value's runtime class, and uses the adapter passed to the constructor
 * only for plain CustomerTask instances.
 */
package com.fentevia.client.model.gson;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.fentevia.client.customertasks.model.BookFollowupCallTask;
import com.fentevia.client.customertasks.model.BookInitialCallTask;
import com.fentevia.client.customertasks.model.ConnectBelnovelItemTask;
import com.fentevia.client.customertasks.model.CustomerTask;
import com.fentevia.client.customertasks.model.CustomerTaskType;
import com.fentevia.client.customertasks.model.DailyBooleanTask;
import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.customertasks.model.GoalCreateTask;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.ScheduledCallType;
import com.fentevia.client.programs.model.AddToCalendarTask;
import com.fentevia.client.programs.model.ProgramUnitInstanceTask;

import java.io.IOException;

public class CustomerTaskTypeAdapter extends TypeAdapter<CustomerTask> {

    private final static String LOG_TAG = "CustomerTaskTypeAdapter";

    /**
     * Supplied by the caller; used only to write values whose class is exactly CustomerTask.
     */
    private final TypeAdapter<CustomerTask> customerTaskTypeAdapter;
    private Gson gson;

    public CustomerTaskTypeAdapter(Gson gson, TypeAdapter<CustomerTask> customerTaskTypeAdapter) {
        this.gson = gson;
        this.customerTaskTypeAdapter = customerTaskTypeAdapter;
    }

    @Override
    public CustomerTask read(JsonReader in) {
        // Buffering the object as a JsonObject lets the discriminator be read first and the same
        // data then be bound to whichever class it selects. A streaming reader cannot be rewound
        // to do that.
        JsonObject jsonObject = gson.fromJson(in, JsonObject.class);

        String typeStr = jsonObject.getAsJsonPrimitive("type").getAsString();
        CustomerTaskType type = CustomerTaskType.fromID(typeStr);

        switch (type) {
            case METRIC:
                return gson.fromJson(jsonObject, DailyMetricTask.class);
            case BOOLEAN:
                return gson.fromJson(jsonObject, DailyBooleanTask.class);
            // INDEPTH_FOLLOWUP and QUICK_FOLLOWUP share BookFollowupCallTask. Any other call type
            // is logged and yields null.
            case BOOK_CONSULTATION:
                String callTypeString = jsonObject.getAsJsonPrimitive("call_type").getAsString();
                ScheduledCallType callType = ScheduledCallType.fromID(callTypeString);

                switch (callType) {
                    case INITIAL_CONSULT:
                        return gson.fromJson(jsonObject, BookInitialCallTask.class);
                    case INDEPTH_FOLLOWUP:
                    case QUICK_FOLLOWUP:
                        return gson.fromJson(jsonObject, BookFollowupCallTask.class);
                    default:
                        VLog.warning(LOG_TAG, "Unhandled call type: " + callTypeString);
                        return null;
                }
            case GOAL_CREATE:
                return gson.fromJson(jsonObject, GoalCreateTask.class);
            case PROGRAM_UNIT_INSTANCE:
                return gson.fromJson(jsonObject, ProgramUnitInstanceTask.class);
            case ADD_TO_CALENDAR:
                return gson.fromJson(jsonObject, AddToCalendarTask.class);
            case CONNECT_DEVICE:
                return gson.fromJson(jsonObject, ConnectBelnovelItemTask.class);
            // Unknown task types are logged as warnings and read as null rather than failing the
            // whole parse.
            default:
                VLog.warning(LOG_TAG, "Unhandled type: " + typeStr);
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, CustomerTask value) throws IOException {
        // Exact class check: subclasses fall through to Gson's adapter for their runtime class, so
        // their own fields are written and not only those declared on CustomerTask.
        if (value.getClass() == CustomerTask.class) {
            customerTaskTypeAdapter.write(out, value);
        } else {

            ((TypeAdapter<CustomerTask>) gson.getAdapter(value.getClass())).write(out, value);
        }
    }
}
