/*
 * Builds a GraphQL query that asks for one coach's availability for one call type, and parses the
 * reply into typed, immutable-field objects. The query takes two required strings and wraps them
 * in Variables, which exposes them both as an ordered map and through a marshaller that writes
 * them as strings. A reply is read top-down: Data.Mapper reads the calendaring object and hands it
 * to Calendaring.Mapper, which hands coachAvailability to CoachAvailability.Mapper, which reads
 * the timeslot list and the duration. Each model can also write itself back through a marshaller
 * that reuses the same $responseFields arrays, so array indexes must agree between mappers and
 * marshallers.
 */
package com.fentevia.client.midTierOperations.calendaring;

import com.fentevia.client.midTierOperations.type.CustomType;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Data serves as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged.
 */
public final class GetCoachAvailabilityQuery implements Query<GetCoachAvailabilityQuery.Data, GetCoachAvailabilityQuery.Data, GetCoachAvailabilityQuery.Variables> {
    /**
     * Returned as-is by operationId() for every instance of this query.
     */
    public static final String OPERATION_ID = "25d08945f44249d98fe7a95bfb9402d54bab96c7bbe0e870cc070514a3c12667";
    /**
     * Both variables are declared non-null with String!, which matches the null checks in
     * Builder.build and the public constructor. The field names in this text match the names in
     * the $responseFields arrays below. Minification runs once, when the class is loaded.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCoachAvailability($coachUuid: String!, $callType: String!) {\n  calendaring {\n    __typename\n    coachAvailability(coachUuid: $coachUuid, callType: $callType) {\n      __typename\n      timeslots\n      duration\n    }\n  }\n}");
    /**
     * Shared anonymous singleton; name() returns this same object for every query instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetCoachAvailability";
        }
    };
    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * object for a given query.
     */
    private final Variables variables;

    /**
     * Both setters must be called before build(), or build() throws through checkNotNull. A setter
     * may be called more than once, and the last value wins.
     */
    public static final class Builder {
        private String callType;
        private String coachUuid;

        Builder() {
        }

        public Builder coachUuid(String coachUuid2) {
            this.coachUuid = coachUuid2;
            return this;
        }

        public Builder callType(String callType2) {
            this.callType = callType2;
            return this;
        }

        /**
         * coachUuid is checked first, so when both values are missing the error message names
         * coachUuid.
         */
        public GetCoachAvailabilityQuery build() {
            Utils.checkNotNull(this.coachUuid, "coachUuid == null");
            Utils.checkNotNull(this.callType, "callType == null");
            return new GetCoachAvailabilityQuery(this.coachUuid, this.callType);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String callType;
        private final String coachUuid;
        /**
         * LinkedHashMap keeps insertion order, so valueMap() iterates coachUuid before callType.
         * Being transient, the map is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String coachUuid2, String callType2) {
            this.coachUuid = coachUuid2;
            this.callType = callType2;
            this.valueMap.put("coachUuid", coachUuid2);
            this.valueMap.put("callType", callType2);
        }

        public String coachUuid() {
            return this.coachUuid;
        }

        public String callType() {
            return this.callType;
        }

        /**
         * Callers get a read-only view of the same map, not a separate copy, so put or remove on
         * the result throws UnsupportedOperationException.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the two variables in the same order as valueMap, coachUuid then callType, under
         * the names used in QUERY_DOCUMENT.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) {
                    writer.writeString("coachUuid", Variables.this.coachUuid);
                    writer.writeString("callType", Variables.this.callType);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One required object field; index 0 is shared by Mapper.map and marshaller(), so both
         * read and write calendaring through the same descriptor.
         */
        static final ResponseField[] $responseFields = {ResponseField.e("calendaring", "calendaring", null, false, Collections.emptyList())};
        final Calendaring calendaring;
        /**
         * The hash is cached with a separate flag so that a computed value of 0 is still
         * remembered. Two threads may both compute it, but they store the same value because
         * calendaring is final.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Calendaring.Mapper calendaringFieldMapper = new Calendaring.Mapper();

            /**
             * Reads the calendaring object and passes the nested reader to the single
             * Calendaring.Mapper held by this mapper. If the field comes back null, the Data
             * constructor rejects it.
             */
            public Data map(ResponseReader reader) {
                return new Data(reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Calendaring>() {
                    public Calendaring read(ResponseReader reader) {
                        return Mapper.this.calendaringFieldMapper.map(reader);
                    }
                }));
            }
        }

        public Data(Calendaring calendaring2) {
            Utils.checkNotNull(calendaring2, "calendaring == null");
            this.calendaring = calendaring2;
        }

        public Calendaring calendaring() {
            return this.calendaring;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.calendaring.marshaller());
                }
            };
        }

        /**
         * Built on first call and reused afterwards, so later calls return the same String
         * instance.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{calendaring=");
                sb.append(this.calendaring);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.calendaring.equals(((Data) o).calendaring);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: if calendaring.hashCode() is 0, the result is 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ this.calendaring.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Calendaring {
        /**
         * Index 0 is __typename and index 1 is coachAvailability. The argument map binds the
         * coachUuid and callType arguments to the query variables of the same names by marking
         * each one with kind Variable.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.e("coachAvailability", "coachAvailability", new UnmodifiableMapBuilder(2).put("coachUuid", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "coachUuid").build()).put("callType", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "callType").build()).build(), false, Collections.emptyList())};
        final CoachAvailability coachAvailability;
        final String __typename;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements ResponseFieldMapper<Calendaring> {
            final CoachAvailability.Mapper coachAvailabilityFieldMapper = new CoachAvailability.Mapper();

            public Calendaring map(ResponseReader reader) {
                // Constructor arguments follow descriptor order: __typename is read from index 0,
                // then coachAvailability from index 1 through the nested mapper.
                return new Calendaring(reader.d(Calendaring.$responseFields[0]), reader.readObject(Calendaring.$responseFields[1], new ResponseReader.ObjectReader<CoachAvailability>() {
                    public CoachAvailability read(ResponseReader reader) {
                        return Mapper.this.coachAvailabilityFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Both values are required. __typename is checked before coachAvailability, so a reply
         * missing both reports __typename.
         */
        public Calendaring(String __typename2, CoachAvailability coachAvailability2) {
            Utils.checkNotNull(__typename2, "__typename == null");
            this.__typename = __typename2;
            Utils.checkNotNull(coachAvailability2, "coachAvailability == null");
            this.coachAvailability = coachAvailability2;
        }

        public String __typename() {
            return this.__typename;
        }

        public CoachAvailability coachAvailability() {
            return this.coachAvailability;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Calendaring.$responseFields[0], Calendaring.this.__typename);
                    writer.writeObject(Calendaring.$responseFields[1], Calendaring.this.coachAvailability.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Calendaring{__typename=");
                sb.append(this.__typename);
                sb.append(", coachAvailability=");
                sb.append(this.coachAvailability);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Calendaring) {
                Calendaring that = (Calendaring) o;
                // Equal only when both __typename and coachAvailability are equal; __typename is
                // compared first.
                return this.__typename.equals(that.__typename) && this.coachAvailability.equals(that.coachAvailability);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiplying by 1000003 spreads bits between fields, and int overflow simply
                // wraps. Example: with both component hashes 0, the result is (1000003 * 1000003
                // wrapped to int) ^ 0.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.coachAvailability.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class CoachAvailability {
        /**
         * Order matters: index 0 is __typename, 1 is timeslots and 2 is duration. The mapper, the
         * marshaller and the constructor arguments all follow this order.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.d("timeslots", "timeslots", null, false, Collections.emptyList()), ResponseField.c("duration", "duration", null, false, Collections.emptyList())};
        /**
         * Stored as a primitive int, so a value that passes construction can never be null.
         */
        final int duration;
        final List<DateTime> timeslots;
        final String __typename;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements ResponseFieldMapper<CoachAvailability> {
            public CoachAvailability map(ResponseReader reader) {
                // Each list element is read as CustomType.DATETIME and cast to DateTime, so an
                // element of any other runtime type throws ClassCastException. The duration value
                // is unboxed with intValue(), so a null duration throws NullPointerException.
                return new CoachAvailability(reader.d(CoachAvailability.$responseFields[0]), reader.readList(CoachAvailability.$responseFields[1], new ResponseReader.ListReader<DateTime>() {
                    public DateTime read(ResponseReader.ListItemReader listItemReader) {
                        return (DateTime) listItemReader.readCustomType(CustomType.DATETIME);
                    }
                }), reader.a(CoachAvailability.$responseFields[2]).intValue());
            }
        }

        /**
         * The list is stored by reference, not copied, and it must be non-null. An empty list
         * passes the check.
         */
        public CoachAvailability(String __typename2, List<DateTime> timeslots2, int duration2) {
            Utils.checkNotNull(__typename2, "__typename == null");
            this.__typename = __typename2;
            Utils.checkNotNull(timeslots2, "timeslots == null");
            this.timeslots = timeslots2;
            this.duration = duration2;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<DateTime> timeslots() {
            return this.timeslots;
        }

        public int duration() {
            return this.duration;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CoachAvailability.$responseFields[0], CoachAvailability.this.__typename);
                    // Writes every timeslot in iteration order as a DATETIME custom value,
                    // mirroring how the mapper reads them.
                    writer.writeList(CoachAvailability.$responseFields[1], CoachAvailability.this.timeslots, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeCustom(CustomType.DATETIME, it.next());
                            }
                        }
                    });
                    // duration is boxed back to Integer for the writer. It comes third to match
                    // descriptor index 2.
                    writer.writeInt(CoachAvailability.$responseFields[2], Integer.valueOf(CoachAvailability.this.duration));
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CoachAvailability{__typename=");
                sb.append(this.__typename);
                sb.append(", timeslots=");
                sb.append(this.timeslots);
                sb.append(", duration=");
                sb.append(this.duration);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CoachAvailability) {
                CoachAvailability that = (CoachAvailability) o;
                // All three fields must match. Lists compare element by element in order, so the
                // same timeslots in a different order are not equal.
                return this.__typename.equals(that.__typename) && this.timeslots.equals(that.timeslots) && this.duration == that.duration;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds __typename, then timeslots, then duration with the same 1000003
                // multiply-and-XOR step as Calendaring. Example: if both string and list hashes
                // are 0 and duration is 30, the result is ((1000003 * 1000003) * 1000003, wrapped
                // to int) ^ 30.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.timeslots.hashCode()) * 1000003) ^ this.duration;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Returns a new mapper tree on each call; each Mapper builds its child mapper once, as a
     * field.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Applies the same null checks as Builder.build, so a query built either way always has both
     * variables set.
     */
    public GetCoachAvailabilityQuery(String coachUuid, String callType) {
        Utils.checkNotNull(coachUuid, "coachUuid == null");
        Utils.checkNotNull(callType, "callType == null");
        Variables variables2 = new Variables(coachUuid, callType);
        this.variables = variables2;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The identity function, since the query's data type and wrapped type are both Data.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fresh Builder with both values unset.
     */
    public static Builder builder() {
        return new Builder();
    }
}
