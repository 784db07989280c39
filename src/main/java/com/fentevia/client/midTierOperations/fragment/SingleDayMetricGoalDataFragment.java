/*
 * Holds one SingleDayMetricGoalData result from a GraphQL response as an immutable value: a
 * metric's numeric and text value, its unit, a goal's type with its numeric and text value, and
 * several keys, names and URNs. The nested Mapper reads the fields from a ResponseReader in the
 * order of responseFields and passes them to the constructor, which rejects any null string.
 * marshaller() writes the fields back out under the same descriptors. equals, hashCode and
 * toString cover every field, and the last two cache their result after the first call.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SingleDayMetricGoalDataFragment implements GraphqlFragment {
    /**
     * GraphQL text of the fragment, with its selected fields in the same order as responseFields.
     * A field added here needs a matching descriptor, constructor parameter, mapper read and
     * marshaller write.
     */
    public static final String FRAGMENT_DEFINITION = "fragment SingleDayMetricGoalDataFragment on SingleDayMetricGoalData {\n  __typename\n  metricValue\n  metricValueString\n  unit\n  goalType\n  goalValue\n  goalValueString\n  metricKey\n  metricUrn\n  metricName\n  goalUrn\n}";
    /**
     * Descriptors indexed 0 to 10, which Mapper and marshaller use only by position. Each one
     * passes the same name as response name and field name, no arguments, false for optional and
     * no conditions, so every field is required.
     */
    static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("metricValue", "metricValue", null, false, Collections.emptyList()), ResponseField.forString("metricValueString", "metricValueString", null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", null, false, Collections.emptyList()), ResponseField.forString("goalType", "goalType", null, false, Collections.emptyList()), ResponseField.forDouble("goalValue", "goalValue", null, false, Collections.emptyList()), ResponseField.forString("goalValueString", "goalValueString", null, false, Collections.emptyList()), ResponseField.forString("metricKey", "metricKey", null, false, Collections.emptyList()), ResponseField.forString("metricUrn", "metricUrn", null, false, Collections.emptyList()), ResponseField.forString("metricName", "metricName", null, false, Collections.emptyList()), ResponseField.forString("goalUrn", "goalUrn", null, false, Collections.emptyList())};
    /**
     * Single type name this fragment applies to, held in an unmodifiable list.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"SingleDayMetricGoalData"}));
    final String __typename;
    final String goalType;
    final String goalUrn;
    final double goalValue;
    final String goalValueString;
    /**
     * hashCode memo: hashCodeMemoized is set only after hashCodeCache has been written, and as
     * transient fields both are left out of Java serialization.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeMemoized;
    final String metricKey;
    final String metricName;
    final String metricUrn;
    final double metricValue;
    final String metricValueString;
    final String unit;
    /**
     * Lazily built toString text; null means it has not been built yet.
     */
    private transient volatile String toStringCache;

    /**
     * Turns one response object into a fragment. It holds no state, so one instance can serve any
     * number of reads.
     */
    public static final class Mapper implements ResponseFieldMapper<SingleDayMetricGoalDataFragment> {
        @Override // com.apollographql.apollo.api.ResponseFieldMapper
        public SingleDayMetricGoalDataFragment map(ResponseReader reader) {
            // Reads fields 0 to 10 in order and passes them by position, so index i must line up
            // with the i-th constructor parameter. The two doubles are unboxed with doubleValue(),
            // so a null from the reader fails here, before the constructor runs.
            return new SingleDayMetricGoalDataFragment(reader.readString(SingleDayMetricGoalDataFragment.responseFields[0]), reader.readDouble(SingleDayMetricGoalDataFragment.responseFields[1]).doubleValue(), reader.readString(SingleDayMetricGoalDataFragment.responseFields[2]), reader.readString(SingleDayMetricGoalDataFragment.responseFields[3]), reader.readString(SingleDayMetricGoalDataFragment.responseFields[4]), reader.readDouble(SingleDayMetricGoalDataFragment.responseFields[5]).doubleValue(), reader.readString(SingleDayMetricGoalDataFragment.responseFields[6]), reader.readString(SingleDayMetricGoalDataFragment.responseFields[7]), reader.readString(SingleDayMetricGoalDataFragment.responseFields[8]), reader.readString(SingleDayMetricGoalDataFragment.responseFields[9]), reader.readString(SingleDayMetricGoalDataFragment.responseFields[10]));
        }
    }

    /**
     * Parameter order follows responseFields. Each of the nine strings is null-checked just before
     * it is assigned, so a null fails construction with a message naming that field. The two
     * doubles are primitives and cannot be null.
     */
    public SingleDayMetricGoalDataFragment(String __typename, double metricValue, String metricValueString, String unit, String goalType, double goalValue, String goalValueString, String metricKey, String metricUrn, String metricName, String goalUrn) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.metricValue = metricValue;
        Utils.checkNotNull(metricValueString, "metricValueString == null");
        this.metricValueString = metricValueString;
        Utils.checkNotNull(unit, "unit == null");
        this.unit = unit;
        Utils.checkNotNull(goalType, "goalType == null");
        this.goalType = goalType;
        this.goalValue = goalValue;
        Utils.checkNotNull(goalValueString, "goalValueString == null");
        this.goalValueString = goalValueString;
        Utils.checkNotNull(metricKey, "metricKey == null");
        this.metricKey = metricKey;
        Utils.checkNotNull(metricUrn, "metricUrn == null");
        this.metricUrn = metricUrn;
        Utils.checkNotNull(metricName, "metricName == null");
        this.metricName = metricName;
        Utils.checkNotNull(goalUrn, "goalUrn == null");
        this.goalUrn = goalUrn;
    }

    public String __typename() {
        return this.__typename;
    }

    public double metricValue() {
        return this.metricValue;
    }

    public String metricValueString() {
        return this.metricValueString;
    }

    public String unit() {
        return this.unit;
    }

    public String goalType() {
        return this.goalType;
    }

    public double goalValue() {
        return this.goalValue;
    }

    public String goalValueString() {
        return this.goalValueString;
    }

    public String metricKey() {
        return this.metricKey;
    }

    public String metricUrn() {
        return this.metricUrn;
    }

    public String metricName() {
        return this.metricName;
    }

    public String goalUrn() {
        return this.goalUrn;
    }

    /**
     * Returns a new marshaller bound to this instance on each call. It writes all eleven fields
     * under the same descriptors the Mapper reads, so mapping and then marshalling gives back the
     * same values.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
            public void marshal(ResponseWriter writer) {
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[0], SingleDayMetricGoalDataFragment.this.__typename);
                // The primitive is boxed for writeDouble, the reverse of the unboxing in Mapper.
                writer.writeDouble(SingleDayMetricGoalDataFragment.responseFields[1], Double.valueOf(SingleDayMetricGoalDataFragment.this.metricValue));
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[2], SingleDayMetricGoalDataFragment.this.metricValueString);
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[3], SingleDayMetricGoalDataFragment.this.unit);
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[4], SingleDayMetricGoalDataFragment.this.goalType);
                writer.writeDouble(SingleDayMetricGoalDataFragment.responseFields[5], Double.valueOf(SingleDayMetricGoalDataFragment.this.goalValue));
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[6], SingleDayMetricGoalDataFragment.this.goalValueString);
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[7], SingleDayMetricGoalDataFragment.this.metricKey);
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[8], SingleDayMetricGoalDataFragment.this.metricUrn);
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[9], SingleDayMetricGoalDataFragment.this.metricName);
                writer.writeString(SingleDayMetricGoalDataFragment.responseFields[10], SingleDayMetricGoalDataFragment.this.goalUrn);
            }
        };
    }

    @Override // java.lang.Object
    public String toString() {
        // Built on the first call only. Because every field is final, the cached string never goes
        // stale, and two threads racing here build equal strings.
        if (this.toStringCache == null) {
            this.toStringCache = "SingleDayMetricGoalDataFragment{__typename=" + this.__typename + ", metricValue=" + this.metricValue + ", metricValueString=" + this.metricValueString + ", unit=" + this.unit + ", goalType=" + this.goalType + ", goalValue=" + this.goalValue + ", goalValueString=" + this.goalValueString + ", metricKey=" + this.metricKey + ", metricUrn=" + this.metricUrn + ", metricName=" + this.metricName + ", goalUrn=" + this.goalUrn + "}";
        }
        return this.toStringCache;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SingleDayMetricGoalDataFragment) {
            SingleDayMetricGoalDataFragment that = (SingleDayMetricGoalDataFragment) o;
            // Doubles are compared by bit pattern rather than with ==, so NaN equals NaN while 0.0
            // and -0.0 differ; this matches Double.hashCode used below. The constructor forbids
            // null strings, so equals is called on them directly.
            if (this.__typename.equals(that.__typename) && Double.doubleToLongBits(this.metricValue) == Double.doubleToLongBits(that.metricValue) && this.metricValueString.equals(that.metricValueString) && this.unit.equals(that.unit) && this.goalType.equals(that.goalType) && Double.doubleToLongBits(this.goalValue) == Double.doubleToLongBits(that.goalValue) && this.goalValueString.equals(that.goalValueString) && this.metricKey.equals(that.metricKey) && this.metricUrn.equals(that.metricUrn) && this.metricName.equals(that.metricName) && this.goalUrn.equals(that.goalUrn)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed once. Starting from __typename, each step XORs in the next field's hash and
        // multiplies by 1000003, and int overflow simply wraps. Field order matters, so swapping
        // the values of two fields such as metricKey and metricName usually changes the result. A
        // race can compute the value twice, but the inputs are final, so both results are the
        // same.
        if (!this.hashCodeMemoized) {
            this.hashCodeCache = ((((((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Double.valueOf(this.metricValue).hashCode()) * 1000003) ^ this.metricValueString.hashCode()) * 1000003) ^ this.unit.hashCode()) * 1000003) ^ this.goalType.hashCode()) * 1000003) ^ Double.valueOf(this.goalValue).hashCode()) * 1000003) ^ this.goalValueString.hashCode()) * 1000003) ^ this.metricKey.hashCode()) * 1000003) ^ this.metricUrn.hashCode()) * 1000003) ^ this.metricName.hashCode()) * 1000003) ^ this.goalUrn.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.hashCodeCache;
    }
}
