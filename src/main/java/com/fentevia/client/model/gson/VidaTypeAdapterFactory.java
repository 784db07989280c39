/*
 * Gson factory that hands out custom adapters for a fixed set of model types and defers every
 * other type to the next factory in line. Message and CustomerTask adapters wrap the adapter Gson
 * would otherwise use, while the container types are built on Gson's adapter for a list of their
 * element type.
 */
package com.fentevia.client.model.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.customertasks.model.CustomerTask;
import com.fentevia.client.metrics.model.HistoricalDataValues;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.metrics.model.Metrics;
import com.fentevia.client.model.LocalDateDecimal;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.Name;
import com.fentevia.client.model.Qualification;
import com.fentevia.client.model.Qualifications;
import com.fentevia.client.model.Specialties;
import com.fentevia.client.model.type.StringEnumType;
import com.fentevia.client.nutrition.model.SingleDayMetricGoal;
import com.fentevia.client.nutrition.model.SingleDayMetricGoals;

import java.util.List;

class VidaTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // Matching is on the exact raw class, so subclasses such as TextMessage do not match and
        // are left to the delegate.
        final Class<? super T> rawType = type.getRawType();
        if (rawType == Message.class) {
            // getDelegateAdapter skips this factory, so the wrapped adapter is not this factory's
            // output and cannot recurse back into it.
            final TypeAdapter<Message> messageTypeAdapter = (TypeAdapter<Message>)gson.getDelegateAdapter(
                    this, TypeToken.get(Message.class));
            return (TypeAdapter<T>)new SmartMessageTypeAdapter(gson, messageTypeAdapter);
        } else if (rawType == CustomerTask.class) {
            final TypeAdapter<CustomerTask> customerTaskTypeAdapter = (TypeAdapter<CustomerTask>)gson.getDelegateAdapter(
                    this, TypeToken.get(CustomerTask.class));
            return (TypeAdapter<T>) new CustomerTaskTypeAdapter(gson, customerTaskTypeAdapter);
        } else if (rawType == HistoricalDataValues.class) {
            // Each container type is read and written through a list adapter for its element type,
            // here List<LocalDateDecimal>.
            return (TypeAdapter<T>)new HistoricalDataValuesAdapter(
                    gson.getAdapter(new TypeToken<List<LocalDateDecimal>>() {}));
        } else if (rawType == Metrics.class) {
            return (TypeAdapter<T>)new MetricsTypeAdapter(
                    gson.getAdapter(new TypeToken<List<Metric>>() {}));
        } else if (rawType == Specialties.class) {
            return (TypeAdapter<T>)new SpecialtiesTypeAdapter(
                    gson.getAdapter(new TypeToken<List<Name>>() {}));
        } else if (rawType == Qualifications.class) {
            return (TypeAdapter<T>)new QualificationsTypeAdapter(
                    gson.getAdapter(new TypeToken<List<Qualification>>() {}));
        } else if (rawType.isEnum() && StringEnumType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)new StringEnumTypeAdapter(type);
        } else if (rawType == SingleDayMetricGoals.class) {
            return (TypeAdapter<T>)new SingleDayMetricGoalAdapter(
                    gson.getAdapter(new TypeToken<List<SingleDayMetricGoal>>() {}));
        } else {
            // Every other type gets the adapter Gson would have chosen without this factory.
            return gson.getDelegateAdapter(this, type);
        }
    }
}
