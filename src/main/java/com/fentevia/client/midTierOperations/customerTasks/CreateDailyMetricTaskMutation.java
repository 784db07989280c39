/*
 * Defines a GraphQL mutation that sends one CreateDailyMetricTaskInput as the variable $input and
 * reads back the created task through the DailyMetricTaskResultFragment fields. The outer class
 * holds the operation id, the query text and a Variables object built once in the constructor,
 * either directly or through Builder.build. Responses pass down a chain of mappers: Data.Mapper
 * reads dailyMetricTasks, DailyMetricTasks.Mapper reads __typename and createDailyMetricTask, and
 * CreateDailyMetricTask.Mapper reads __typename and then hands the reader to Fragments.Mapper.
 * Each response class marshals its fields with the same $responseFields entries its mapper reads,
 * and caches its toString and hashCode.
 */
package com.fentevia.client.midTierOperations.customerTasks;

import com.fentevia.client.midTierOperations.fragment.DailyMetricTaskResultFragment;
import com.fentevia.client.midTierOperations.type.CreateDailyMetricTaskInput;

import j.a.a.j.c;
import j.a.a.j.i_2;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.f_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateDailyMetricTaskMutation implements i_2<CreateDailyMetricTaskMutation.Data, CreateDailyMetricTaskMutation.Data, CreateDailyMetricTaskMutation.Variables> {
    /**
     * Constant returned by operationId; nothing in this class derives it from QUERY_DOCUMENT, so
     * editing the query text leaves this value unchanged.
     */
    public static final String OPERATION_ID = "c60d29f9e20a2a1bc7dcc0b95d7122536b526786e0ffe7ae2db44bb881aea06a";

    /**
     * The nesting dailyMetricTasks then createDailyMetricTask must agree with the $responseFields
     * arrays of the nested classes, because the mappers read by those entries. The $input name
     * must also agree with the "input" key in Variables and the variableName in the
     * DailyMetricTasks argument map.
     */
    public static final String QUERY_DOCUMENT = d.a(
            "mutation CreateDailyMetricTask($input: CreateDailyMetricTaskInput!) {\n" +
            "  dailyMetricTasks {\n" +
            "    __typename\n" +
            "    createDailyMetricTask(input: $input) {\n" +
            "      __typename\n" +
            "      ...DailyMetricTaskResultFragment\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment DailyMetricTaskResultFragment on DailyMetricTaskResult {\n" +
            "  __typename\n" +
            "  created\n" +
            "  creator\n" +
            "  dailyMetricGoalFloat\n" +
            "  dailyMetricGoalType\n" +
            "  endDate\n" +
            "  metric\n" +
            "  repetitions\n" +
            "  repetitionsPeriod\n" +
            "  resourceUri\n" +
            "  startDate\n" +
            "  type\n" +
            "  user\n" +
            "  uuid\n" +
            "}"
    );

    /**
     * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        public String name() {
            return "CreateDailyMetricTask";
        }
    };

    private final CreateDailyMetricTaskMutation.Variables variables;

    /**
     * The input is checked before Variables is built, so Variables always receives the same
     * reference that passed the check.
     */
    public CreateDailyMetricTaskMutation(CreateDailyMetricTaskInput input) {
        g_2.a(input, "input == null");
        this.variables = new CreateDailyMetricTaskMutation.Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type parameter, so the response object is returned as
     * is.
     */
    public CreateDailyMetricTaskMutation.Data wrapData(CreateDailyMetricTaskMutation.Data data) {
        return data;
    }

    /**
     * A new mapper is made per call, and each mapper creates its own child mappers for the nested
     * levels.
     */
    public o_2<CreateDailyMetricTaskMutation.Data> responseFieldMapper() {
        return new CreateDailyMetricTaskMutation.Data.Mapper();
    }

    public CreateDailyMetricTaskMutation.Variables variables() {
        return this.variables;
    }

    public k_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the input until build; input starts null and repeated calls to input overwrite it, so
     * the last value wins.
     */
    public static final class Builder {
        private CreateDailyMetricTaskInput input;

        Builder() {
        }

        public CreateDailyMetricTaskMutation.Builder input(CreateDailyMetricTaskInput input) {
            this.input = input;
            return this;
        }

        public CreateDailyMetricTaskMutation build() {
            // Applies the same check as the constructor, so a Builder whose input was never set
            // fails here rather than producing a mutation.
            g_2.a(this.input, "input == null");
            return new CreateDailyMetricTaskMutation(this.input);
        }
    }

    public static final class Variables extends j_2.b {
        private final CreateDailyMetricTaskInput input;
        /**
         * LinkedHashMap keeps insertion order; the constructor adds only the "input" key. The
         * field is transient, so it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(CreateDailyMetricTaskInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public CreateDailyMetricTaskInput input() {
            return this.input;
        }

        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so entries can't be added or removed through it, but
            // later changes to the backing map would still show.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * The input object writes its own contents through its marshaller under the key "input",
         * which is the same key used in valueMap and in the query text.
         */
        public j.a.a.j.f_2 marshaller() {
            return new j.a.a.j.f_2() {
                public void marshal(j.a.a.j.g_2 writer) {
                    writer.a("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements j_2.a {
        /**
         * Single entry for the dailyMetricTasks object field; index 0 is used by both Mapper.map
         * and marshaller, so both stay in step.
         */
        static final n_2[] $responseFields = new n_2[]{
                n_2.e("dailyMetricTasks", "dailyMetricTasks", null, false, Collections.emptyList())
        };
        final CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks;
        /**
         * Lazy caches for toString and hashCode; volatile makes a finished value visible to other
         * threads, and because the fields they derive from are final, threads that race on the
         * first call compute identical values.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks) {
            g_2.a(dailyMetricTasks, "dailyMetricTasks == null");
            this.dailyMetricTasks = dailyMetricTasks;
        }

        public CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks() {
            return this.dailyMetricTasks;
        }

        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a($responseFields[0], dailyMetricTasks.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{dailyMetricTasks=" + this.dailyMetricTasks + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CreateDailyMetricTaskMutation.Data) {
                    CreateDailyMetricTaskMutation.Data that = (CreateDailyMetricTaskMutation.Data)o;
                    // Equality looks only at the child object; the cached string and hash fields
                    // are ignored.
                    return this.dailyMetricTasks.equals(that.dailyMetricTasks);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            // The hash is computed on the first call and then reused. With one field it is 1000003
            // XOR the child hash, so a child hash of 5 gives 1000003 ^ 5 = 1000006.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.dailyMetricTasks.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements o_2<CreateDailyMetricTaskMutation.Data> {
            final CreateDailyMetricTaskMutation.DailyMetricTasks.Mapper dailyMetricTasksFieldMapper = new CreateDailyMetricTaskMutation.DailyMetricTasks.Mapper();

            public Mapper() {
            }

            public CreateDailyMetricTaskMutation.Data map(q_2 reader) {
                // The reader receives the field entry and a callback; the callback hands the
                // nested object to the child mapper kept in this Mapper instance, so one child
                // mapper is reused across calls.
                CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks = (CreateDailyMetricTaskMutation.DailyMetricTasks)reader.a($responseFields[0], new q_2.d<CreateDailyMetricTaskMutation.DailyMetricTasks>() {
                    public CreateDailyMetricTaskMutation.DailyMetricTasks read(q_2 reader) {
                        return Mapper.this.dailyMetricTasksFieldMapper.map(reader);
                    }
                });
                return new CreateDailyMetricTaskMutation.Data(dailyMetricTasks);
            }
        }
    }

    public static class DailyMetricTasks {
        static final n_2[] $responseFields;
        final String __typename;
        final CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static {
            // Index 0 is __typename and index 1 is createDailyMetricTask; map and marshaller both
            // use this order.
            n_2[] fields = new n_2[2];
            fields[0] = n_2.f("__typename", "__typename", null, false, Collections.emptyList());
            // Builds the argument map for createDailyMetricTask as input → {kind: Variable,
            // variableName: input}. This ties the field's input argument to the $input variable
            // declared in QUERY_DOCUMENT instead of a literal value.
            f_2 arguments = new f_2<>(1);
            f_2 inputArgument = new f_2<>(2);
            inputArgument.a("kind", "Variable");
            inputArgument.a("variableName", "input");
            arguments.a("input", inputArgument.a());
            fields[1] = n_2.e("createDailyMetricTask", "createDailyMetricTask", arguments.a(), false, Collections.emptyList());
            $responseFields = fields;
        }

        public DailyMetricTasks(String __typename, CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(createDailyMetricTask, "createDailyMetricTask == null");
            this.createDailyMetricTask = createDailyMetricTask;
        }

        public String __typename() {
            return this.__typename;
        }

        public CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask() {
            return this.createDailyMetricTask;
        }

        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    // Fields are written in the same order the mapper reads them, __typename
                    // first, then the nested object through its own marshaller.
                    writer.a($responseFields[0], __typename);
                    writer.a($responseFields[1], createDailyMetricTask.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "DailyMetricTasks{__typename=" + this.__typename + ", createDailyMetricTask=" + this.createDailyMetricTask + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CreateDailyMetricTaskMutation.DailyMetricTasks) {
                    CreateDailyMetricTaskMutation.DailyMetricTasks that = (CreateDailyMetricTaskMutation.DailyMetricTasks)o;
                    return this.__typename.equals(that.__typename) && this.createDailyMetricTask.equals(that.createDailyMetricTask);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                // With two fields the result is ((1000003 ^ typenameHash) * 1000003) ^ childHash,
                // with int multiplication wrapping on overflow.
                h *= 1000003;
                h ^= this.createDailyMetricTask.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements o_2<CreateDailyMetricTaskMutation.DailyMetricTasks> {
            final CreateDailyMetricTaskMutation.CreateDailyMetricTask.Mapper createDailyMetricTaskFieldMapper = new CreateDailyMetricTaskMutation.CreateDailyMetricTask.Mapper();

            public Mapper() {
            }

            public CreateDailyMetricTaskMutation.DailyMetricTasks map(q_2 reader) {
                String __typename = reader.d($responseFields[0]);
                CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask = (CreateDailyMetricTaskMutation.CreateDailyMetricTask)reader.a($responseFields[1], new q_2.d<CreateDailyMetricTaskMutation.CreateDailyMetricTask>() {
                    public CreateDailyMetricTaskMutation.CreateDailyMetricTask read(q_2 reader) {
                        return Mapper.this.createDailyMetricTaskFieldMapper.map(reader);
                    }
                });
                // Both values go through the constructor checks, so a response lacking either
                // field does not produce a DailyMetricTasks.
                return new CreateDailyMetricTaskMutation.DailyMetricTasks(__typename, createDailyMetricTask);
            }
        }
    }

    public static class CreateDailyMetricTask {
        /**
         * The second entry carries the type condition "DailyMetricTaskResult", matching the
         * fragment's "on DailyMetricTaskResult" in the query; its conditionalType value is what
         * the mapper passes on to Fragments.Mapper.
         */
        static final n_2[] $responseFields = new n_2[]{
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.a("__typename", "__typename", Arrays.asList(new String[]{"DailyMetricTaskResult"}))
        };
        final String __typename;
        final CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public CreateDailyMetricTask(String __typename, CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments() {
            return this.fragments;
        }

        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a($responseFields[0], __typename);
                    // Unlike the nested field in DailyMetricTasks, the fragment's marshaller
                    // writes into this same writer rather than under a field entry. This matches
                    // the query, where the fragment's fields sit directly inside
                    // createDailyMetricTask.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CreateDailyMetricTask{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CreateDailyMetricTaskMutation.CreateDailyMetricTask) {
                    CreateDailyMetricTaskMutation.CreateDailyMetricTask that = (CreateDailyMetricTaskMutation.CreateDailyMetricTask)o;
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements o_2<CreateDailyMetricTaskMutation.CreateDailyMetricTask> {
            final CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments.Mapper fragmentsFieldMapper = new CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments.Mapper();

            public Mapper() {
            }

            public CreateDailyMetricTaskMutation.CreateDailyMetricTask map(q_2 reader) {
                String __typename = reader.d($responseFields[0]);
                // The callback receives a conditionalType string along with the reader and
                // forwards both to Fragments.Mapper.mapWithTypename.
                CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments = (CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments)reader.a($responseFields[1], new q_2.a<CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments>() {
                    public CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments read(String conditionalType, q_2 reader) {
                        return Mapper.this.fragmentsFieldMapper.mapWithTypename(reader, conditionalType);
                    }
                });
                return new CreateDailyMetricTaskMutation.CreateDailyMetricTask(__typename, fragments);
            }
        }

        /**
         * Wraps the one fragment spread on createDailyMetricTask, so callers reach the task fields
         * through fragments().dailyMetricTaskResultFragment().
         */
        public static class Fragments {
            final DailyMetricTaskResultFragment dailyMetricTaskResultFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(DailyMetricTaskResultFragment dailyMetricTaskResultFragment) {
                g_2.a(dailyMetricTaskResultFragment, "dailyMetricTaskResultFragment == null");
                this.dailyMetricTaskResultFragment = dailyMetricTaskResultFragment;
            }

            public DailyMetricTaskResultFragment dailyMetricTaskResultFragment() {
                return this.dailyMetricTaskResultFragment;
            }

            public p_2 marshaller() {
                return new p_2() {
                    public void marshal(r_2 writer) {
                        if (dailyMetricTaskResultFragment != null) {
                            dailyMetricTaskResultFragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{dailyMetricTaskResultFragment=" + this.dailyMetricTaskResultFragment + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments) {
                        CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments that = (CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments)o;
                        // Equality depends only on the wrapped fragment's own equals.
                        return this.dailyMetricTaskResultFragment.equals(that.dailyMetricTaskResultFragment);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.dailyMetricTaskResultFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Implements the two-argument map(reader, conditionalType) form used for fragment
             * spreads; map simply forwards to mapWithTypename.
             */
            public static final class Mapper implements c<CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments> {
                final DailyMetricTaskResultFragment.Mapper dailyMetricTaskResultFragmentFieldMapper = new DailyMetricTaskResultFragment.Mapper();

                public Mapper() {
                }

                public CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments map(q_2 reader, String conditionalType) {
                    return this.mapWithTypename(reader, conditionalType);
                }

                public CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments mapWithTypename(q_2 reader, String conditionalType) {
                    // conditionalType is not consulted. The fragment mapper reads the task fields
                    // from the reader it was given, and the result passes the same check as the
                    // Fragments constructor before being wrapped.
                    return new CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments((DailyMetricTaskResultFragment)g_2.a(this.dailyMetricTaskResultFragmentFieldMapper.map(reader), "dailyMetricTaskResultFragment == null"));
                }
            }
        }
    }
}
