/*
 * Wraps a date paired with a numeric value from a GraphQL response as an immutable object. Mapper
 * reads the three $responseFields entries by index, casting the date entry through
 * ResponseField.CustomTypeField to a Joda LocalDate. marshaller() writes the entries back in the
 * same order and boxes the double. Equality, hash and string form are value-based, and the hash
 * and string are cached per instance.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;

import j.a.a.j.GraphqlFragment;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public class TimestampValueFragment implements GraphqlFragment {
    public static final String FRAGMENT_DEFINITION = "fragment TimestampValueFragment on TimestampValue {\n" +
            "  __typename\n" +
            "  date\n" +
            "  value\n" +
            "}";
    /**
     * Entry 1 is built with CustomType.DATE, and both Mapper and marshaller() cast it to
     * ResponseField.CustomTypeField, so it must stay at index 1 and stay a custom-type entry.
     */
    static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("date", "date", null, false, CustomType.DATE, Collections.emptyList()), ResponseField.b("value", "value", null, false, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"TimestampValue"}));
    final LocalDate date;
    final String __typename;
    final double value;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    public static final class Mapper implements ResponseFieldMapper<TimestampValueFragment> {
        @Override
        public TimestampValueFragment map(ResponseReader responseReader) {
            // value is a primitive double parameter, so it has no null state, unlike __typename
            // and date, which go through Utils.a.
            return new TimestampValueFragment(responseReader.d(TimestampValueFragment.$responseFields[0]), (LocalDate) responseReader.a((ResponseField.CustomTypeField) TimestampValueFragment.$responseFields[1]), responseReader.c(TimestampValueFragment.$responseFields[2]));
        }
    }

    public TimestampValueFragment(String typename, LocalDate date, double value) {
        Utils.a(typename, "__typename == null");
        this.__typename = typename;
        Utils.a(date, "date == null");
        this.date = date;
        this.value = value;
    }

    public String __typename() {
        return this.__typename;
    }

    public LocalDate date() {
        return this.date;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimestampValueFragment) {
            TimestampValueFragment timestampValueFragment = (TimestampValueFragment) obj;
            // Compares value by bit pattern, so two NaN values count as equal while 0.0 and -0.0
            // differ, which keeps equals consistent with the Double hash used in hashCode.
            if (!this.__typename.equals(timestampValueFragment.__typename) || !this.date.equals(timestampValueFragment.date) || Double.doubleToLongBits(this.value) != Double.doubleToLongBits(timestampValueFragment.value)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Same (h * 1000003) ^ fieldHash fold as the other fragment; the Double hash XORs the
            // high and low 32 bits of the value's bit pattern, so 1.0 contributes 1072693248.
            this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.date.hashCode()) * 1000003) ^ Double.valueOf(this.value).hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.a(TimestampValueFragment.$responseFields[0], TimestampValueFragment.this.__typename);
                responseWriter.a((ResponseField.CustomTypeField) TimestampValueFragment.$responseFields[1], TimestampValueFragment.this.date);
                responseWriter.a(TimestampValueFragment.$responseFields[2], Double.valueOf(TimestampValueFragment.this.value));
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // value prints with Java's double formatting, so a whole number appears as 1.0 rather
            // than 1.
            this.$toString = "TimestampValueFragment{__typename=" + this.__typename + ", date=" + this.date + ", value=" + this.value + "}";
        }
        return this.$toString;
    }

    public double value() {
        return this.value;
    }
}
