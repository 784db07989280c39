/*
 * Wraps one GraphQL mutation for an Apollo client: it carries a urn string and a
 * HabitInstanceLogInput to the server and turns the reply into immutable Java objects. Callers
 * build it with the constructor or with Builder; both reject a null argument before a Variables
 * object is created. Variables supplies the values twice, as an ordered map and as a marshaller
 * that writes them out for the request. The reply is parsed top-down, with Data.Mapper calling
 * Habits.Mapper, then UpdateHabitInstanceLog.Mapper, then Fragments.Mapper, which hands the
 * fragment fields to HabitInstanceLogFragment.Mapper. Each response class caches its toString and
 * hashCode results after the first call.
 */
package com.fentevia.client.midTierOperations.habits;

import com.fentevia.client.midTierOperations.fragment.HabitInstanceLogFragment;
import com.fentevia.client.midTierOperations.type.HabitInstanceLogInput;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateHabitInstanceLogMutation implements Mutation<UpdateHabitInstanceLogMutation.Data, UpdateHabitInstanceLogMutation.Data, UpdateHabitInstanceLogMutation.Variables> {
    /**
     * Fixed identifier string that operationId() returns unchanged next to the query document.
     */
    public static final String OPERATION_ID = "a83fc64e55e9459f0af674903aa4435a5e1deed297c733e349667c321ef401ca";

    /**
     * Minified once, when the class loads. The selection nests habits, then
     * updateHabitInstanceLog, then the fragment, which is the same order the nested mappers read
     * the reply. A __typename is requested at every level because each mapper reads one there and
     * its constructor rejects null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateHabitInstanceLog($urn: String!, $log: HabitInstanceLogInput!) {\n"
            + "  habits {\n"
            + "    __typename\n"
            + "    updateHabitInstanceLog(urn: $urn, log: $log) {\n"
            + "      __typename\n"
            + "      ...HabitInstanceLogFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment HabitInstanceLogFragment on HabitInstanceLog {\n"
            + "  __typename\n"
            + "  count\n"
            + "  date\n"
            + "  habitInstanceAtTheTime {\n"
            + "    __typename\n"
            + "    contextualIdentifierText\n"
            + "    remindersRrule\n"
            + "    routineText\n"
            + "    scheduledRrule\n"
            + "    timesADay\n"
            + "  }\n"
            + "  habitInstanceUrn\n"
            + "  urn\n"
            + "}");

    /**
     * The name returned here matches the operation name written in the query document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UpdateHabitInstanceLog";
        }
    };

    private final UpdateHabitInstanceLogMutation.Variables variables;

    /**
     * Both arguments are checked here, so a Variables built on this path never holds a null urn or
     * log.
     */
    public UpdateHabitInstanceLogMutation(String urn, HabitInstanceLogInput log) {
        Utils.checkNotNull(urn, "urn == null");
        Utils.checkNotNull(log, "log == null");
        this.variables = new UpdateHabitInstanceLogMutation.Variables(urn, log);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type parameter, so the parsed value is passed through
     * unchanged.
     */
    public UpdateHabitInstanceLogMutation.Data wrapData(UpdateHabitInstanceLogMutation.Data data) {
        return data;
    }

    /**
     * Each call returns a fresh mapper, and it builds its own chain of nested mappers when it is
     * created.
     */
    public ResponseFieldMapper<UpdateHabitInstanceLogMutation.Data> responseFieldMapper() {
        return new UpdateHabitInstanceLogMutation.Data.Mapper();
    }

    public UpdateHabitInstanceLogMutation.Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static UpdateHabitInstanceLogMutation.Builder builder() {
        return new UpdateHabitInstanceLogMutation.Builder();
    }

    /**
     * Setters accept anything, including null; nulls are only caught when build() runs.
     */
    public static final class Builder {
        private String urn;
        private HabitInstanceLogInput log;

        Builder() {
        }

        public UpdateHabitInstanceLogMutation.Builder urn(String urn) {
            this.urn = urn;
            return this;
        }

        public UpdateHabitInstanceLogMutation.Builder log(HabitInstanceLogInput log) {
            this.log = log;
            return this;
        }

        /**
         * A missing field fails here, before the constructor repeats the same two checks.
         */
        public UpdateHabitInstanceLogMutation build() {
            Utils.checkNotNull(this.urn, "urn == null");
            Utils.checkNotNull(this.log, "log == null");
            return new UpdateHabitInstanceLogMutation(this.urn, this.log);
        }
    }

    /**
     * Holds the two request variables. valueMap() and marshaller() both draw on the same urn and
     * log fields.
     */
    public static final class Variables extends Operation.Variables {
        private final String urn;
        private final HabitInstanceLogInput log;
        /**
         * LinkedHashMap keeps insertion order, so the map always lists urn before log. It is
         * transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String urn, HabitInstanceLogInput log) {
            this.urn = urn;
            this.log = log;
            this.valueMap.put("urn", urn);
            this.valueMap.put("log", log);
        }

        public String urn() {
            return this.urn;
        }

        public HabitInstanceLogInput log() {
            return this.log;
        }

        /**
         * Returns a read-only view of the map, so callers cannot add or remove variables.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * urn is written as a plain string. log is written as a nested object through its own
         * marshaller, so its field layout is decided by HabitInstanceLogInput.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) {
                    writer.writeString("urn", Variables.this.urn);
                    writer.writeObject("log", Variables.this.log.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * A single non-null object field named habits, with no arguments. Both the mapper and the
         * marshaller use index 0 of this array.
         */
        static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forObject("habits", "habits", null, false, Collections.emptyList())};
        final UpdateHabitInstanceLogMutation.Habits habits;
        /**
         * These three volatile fields let toString and hashCode compute their result once. If two
         * threads race, both compute the same value, so the cached result stays consistent.
         */
        private volatile String toStringValue;
        private volatile int hashCodeValue;
        private volatile boolean hashCodeMemoized;

        public Data(UpdateHabitInstanceLogMutation.Habits habits) {
            Utils.checkNotNull(habits, "habits == null");
            this.habits = habits;
        }

        public UpdateHabitInstanceLogMutation.Habits habits() {
            return this.habits;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.responseFields[0], Data.this.habits.marshaller());
                }
            };
        }

        /**
         * Built on the first call and reused after that. The object is immutable, so the cached
         * text never goes stale.
         */
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Data{habits=" + this.habits + "}";
            }

            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UpdateHabitInstanceLogMutation.Data) {
                UpdateHabitInstanceLogMutation.Data that = (UpdateHabitInstanceLogMutation.Data) o;
                return this.habits.equals(that.habits);
            } else {
                return false;
            }
        }

        /**
         * The result is (1 * 1000003) ^ habits.hashCode(). For example, if habits hashes to 0,
         * this gives 1000003.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.habits.hashCode();
                this.hashCodeValue = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCodeValue;
        }

        /**
         * Holds one Habits.Mapper and reuses it for every reply it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateHabitInstanceLogMutation.Data> {
            final UpdateHabitInstanceLogMutation.Habits.Mapper habitsFieldMapper = new UpdateHabitInstanceLogMutation.Habits.Mapper();

            public Mapper() {
            }

            /**
             * readObject hands a sub-reader positioned on the habits object to the nested mapper.
             * The Data constructor then rejects a null result.
             */
            public UpdateHabitInstanceLogMutation.Data map(ResponseReader reader) {
                UpdateHabitInstanceLogMutation.Habits habits = reader.readObject(UpdateHabitInstanceLogMutation.Data.responseFields[0], new ResponseReader.ObjectReader<UpdateHabitInstanceLogMutation.Habits>() {
                    public UpdateHabitInstanceLogMutation.Habits read(ResponseReader reader) {
                        return Mapper.this.habitsFieldMapper.map(reader);
                    }
                });
                return new UpdateHabitInstanceLogMutation.Data(habits);
            }
        }
    }

    public static class Habits {
        /**
         * The updateHabitInstanceLog field carries two arguments, each of kind Variable, that name
         * the urn and log variables. This ties the field to the values held in Variables and to
         * the $urn and $log placeholders in the query.
         */
        static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("updateHabitInstanceLog", "updateHabitInstanceLog", new UnmodifiableMapBuilder(2).put("urn", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "urn").build()).put("log", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "log").build()).build(), false, Collections.emptyList())};
        final String __typename;
        final UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog updateHabitInstanceLog;
        private volatile String toStringValue;
        private volatile int hashCodeValue;
        private volatile boolean hashCodeMemoized;

        /**
         * Both fields are required. Either null check fails if the reply omits that field.
         */
        public Habits(String __typename, UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog updateHabitInstanceLog) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(updateHabitInstanceLog, "updateHabitInstanceLog == null");
            this.updateHabitInstanceLog = updateHabitInstanceLog;
        }

        public String __typename() {
            return this.__typename;
        }

        public UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog updateHabitInstanceLog() {
            return this.updateHabitInstanceLog;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Habits.responseFields[0], Habits.this.__typename);
                    writer.writeObject(Habits.responseFields[1], Habits.this.updateHabitInstanceLog.marshaller());
                }
            };
        }

        /**
         * Cached the same way as Data.toString. It includes the nested object's own cached text.
         */
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Habits{__typename=" + this.__typename + ", updateHabitInstanceLog=" + this.updateHabitInstanceLog + "}";
            }

            return this.toStringValue;
        }

        /**
         * Two Habits are equal only when both the __typename and the nested result are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof UpdateHabitInstanceLogMutation.Habits)) {
                return false;
            } else {
                UpdateHabitInstanceLogMutation.Habits that = (UpdateHabitInstanceLogMutation.Habits) o;
                return this.__typename.equals(that.__typename) && this.updateHabitInstanceLog.equals(that.updateHabitInstanceLog);
            }
        }

        /**
         * Multiplies by 1000003 and then XORs, once per field, in declaration order. Overflow
         * wraps silently, which is harmless because only equal objects need equal codes.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.updateHabitInstanceLog.hashCode();
                this.hashCodeValue = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCodeValue;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateHabitInstanceLogMutation.Habits> {
            final UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Mapper updateHabitInstanceLogFieldMapper = new UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Mapper();

            public Mapper() {
            }

            /**
             * Reads fields in the order of responseFields: first __typename, then the nested
             * object through the reused child mapper.
             */
            public UpdateHabitInstanceLogMutation.Habits map(ResponseReader reader) {
                String __typename = reader.readString(UpdateHabitInstanceLogMutation.Habits.responseFields[0]);
                UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog updateHabitInstanceLog = reader.readObject(UpdateHabitInstanceLogMutation.Habits.responseFields[1], new ResponseReader.ObjectReader<UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog>() {
                    public UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog read(ResponseReader reader) {
                        return Mapper.this.updateHabitInstanceLogFieldMapper.map(reader);
                    }
                });
                return new UpdateHabitInstanceLogMutation.Habits(__typename, updateHabitInstanceLog);
            }
        }
    }

    public static class UpdateHabitInstanceLog {
        /**
         * The second entry is a fragment condition on the type HabitInstanceLog. It is not a field
         * of its own; readConditional uses it to decide how to read the fragment fields at this
         * level.
         */
        static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("HabitInstanceLog"))};
        final String __typename;
        private final UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments fragments;
        private volatile String toStringValue;
        private volatile int hashCodeValue;
        private volatile boolean hashCodeMemoized;

        public UpdateHabitInstanceLog(String __typename, UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateHabitInstanceLog.responseFields[0], UpdateHabitInstanceLog.this.__typename);
                    // The fragment fields are written into the same writer, at the same level as
                    // __typename, not under a nested key. This matches how the query spreads the
                    // fragment inline.
                    UpdateHabitInstanceLog.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "UpdateHabitInstanceLog{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog)) {
                return false;
            } else {
                UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog that = (UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog) o;
                // Two instances are equal when both the __typename and the fragment contents are
                // equal.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCodeValue;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog> {
            final UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments.Mapper fragmentsFieldMapper = new UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments.Mapper();

            public Mapper() {
            }

            /**
             * __typename is read first. The fragment fields are then read from the same object
             * through readConditional.
             */
            public UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog map(ResponseReader reader) {
                String __typename = reader.readString(UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.responseFields[0]);
                // The concrete type name is passed on as conditionalType. Fragments.Mapper does
                // not use it and always builds a HabitInstanceLogFragment.
                UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments fragments = reader.readConditional(UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.responseFields[1], new ResponseReader.ConditionalTypeReader<UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments>() {
                    public UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment this selection spreads. Its constructor rejects a null fragment.
         */
        public static class Fragments {
            final HabitInstanceLogFragment habitInstanceLogFragment;
            private volatile String toStringValue;
            private volatile int hashCodeValue;
            private volatile boolean hashCodeMemoized;

            public Fragments(HabitInstanceLogFragment habitInstanceLogFragment) {
                Utils.checkNotNull(habitInstanceLogFragment, "habitInstanceLogFragment == null");
                this.habitInstanceLogFragment = habitInstanceLogFragment;
            }

            public HabitInstanceLogFragment habitInstanceLogFragment() {
                return this.habitInstanceLogFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.habitInstanceLogFragment != null) {
                            Fragments.this.habitInstanceLogFragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            /**
             * Cached after the first call, like the outer classes.
             */
            public String toString() {
                if (this.toStringValue == null) {
                    this.toStringValue = "Fragments{habitInstanceLogFragment=" + this.habitInstanceLogFragment + "}";
                }

                return this.toStringValue;
            }

            /**
             * Equality depends only on the contained fragment, so two Fragments built from equal
             * fragment data are equal.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments)) {
                    return false;
                } else {
                    UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments that = (UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments) o;
                    return this.habitInstanceLogFragment.equals(that.habitInstanceLogFragment);
                }
            }

            /**
             * With a single field, the result is 1000003 XOR the fragment's hash code.
             */
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.habitInstanceLogFragment.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeMemoized = true;
                }

                return this.hashCodeValue;
            }

            /**
             * Implements the fragment mapper interface, so the reader passes both a reader and a
             * type name, not just a reader.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments> {
                final HabitInstanceLogFragment.Mapper habitInstanceLogFragmentFieldMapper = new HabitInstanceLogFragment.Mapper();

                public Mapper() {
                }

                /**
                 * The fragment is mapped from the same reader as the enclosing object, so it sees
                 * the same fields: count, date and the other fields listed in the query.
                 */
                public UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments map(ResponseReader reader, String conditionalType) {
                    HabitInstanceLogFragment habitInstanceLogFragment = this.habitInstanceLogFragmentFieldMapper.map(reader);
                    // If the fragment mapper returns null, this fails before a Fragments object is
                    // constructed.
                    Utils.checkNotNull(habitInstanceLogFragment, "habitInstanceLogFragment == null");
                    return new UpdateHabitInstanceLogMutation.UpdateHabitInstanceLog.Fragments(habitInstanceLogFragment);
                }
            }
        }
    }
}
