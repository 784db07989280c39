/*
 * Defines the GraphQL mutation CreateMetricsAttachment, which sends one
 * CreateMetricsAttachmentInput as the $input variable and models the reply as nested immutable
 * value classes: Data holds Metrics, which holds CreateMetricsAttachment, which holds a list of
 * MetricPoint. Each value class keeps a static $responseFields array whose entries are used by
 * index both by its Mapper, to read a response, and by its marshaller, to write the object back
 * out, so the two must keep the same field order. Variables carries the single input under the key
 * "input", the same name the query text and the Metrics argument map use. The overridden i_2
 * methods expose the id, document, name, variables and a fresh Data.Mapper.
 */
package com.fentevia.client.midTierOperations.metrics;

import com.fentevia.client.midTierOperations.type.CreateMetricsAttachmentInput;
import com.fentevia.client.midTierOperations.type.CustomType;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * The three type arguments give Data twice and then Variables, which is why wrapData can hand back
 * its argument unchanged.
 */
public final class CreateMetricsAttachmentMutation implements i_2<CreateMetricsAttachmentMutation.Data, CreateMetricsAttachmentMutation.Data, CreateMetricsAttachmentMutation.Variables> {

    public static final String OPERATION_ID = "efce535493be94163d4d7fae4f796de6cfd2e2c3fba3e1c3a470b8257cd0081b";

    /**
     * The selection set must match the $responseFields arrays below, field for field; each nested
     * object and each metricPoints item also asks for __typename, which every value class stores
     * as its first field.
     */
    public static final String QUERY_DOCUMENT = d.a("mutation CreateMetricsAttachment($input: CreateMetricsAttachmentInput!) {\n" +
            "  metrics {\n" +
            "    __typename\n" +
            "    createMetricsAttachment(input: $input) {\n" +
            "      __typename\n" +
            "      urn\n" +
            "      metricPoints {\n" +
            "        __typename\n" +
            "        date\n" +
            "        key\n" +
            "        value\n" +
            "      }\n" +
            "      userUuid\n" +
            "      resourceUri\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * Anonymous k_2 whose name() returns the same operation name that follows the mutation keyword
     * in QUERY_DOCUMENT; name() hands out this one shared instance.
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        @Override
        public String name() {
            return "CreateMetricsAttachment";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(); it holds the only input
     * this mutation sends.
     */
    private final Variables variables;

    /**
     * The input goes through g_2.a with the message "input == null" before Variables stores it;
     * Builder.build makes the same call before delegating here.
     */
    public CreateMetricsAttachmentMutation(CreateMetricsAttachmentInput input) {
        g_2.a(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public o_2<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public k_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable helper: input() can be called any number of times and the last value wins, while
     * each build() creates a new mutation from the current input.
     */
    public static final class Builder {
        private CreateMetricsAttachmentInput input;

        /**
         * Package-private, so code outside the package gets a Builder only through builder().
         */
        Builder() {
        }

        public Builder input(CreateMetricsAttachmentInput input) {
            this.input = input;
            return this;
        }

        public CreateMetricsAttachmentMutation build() {
            g_2.a(input, "input == null");
            return new CreateMetricsAttachmentMutation(input);
        }
    }

    public static class Data implements j_2.a {
        /**
         * Single descriptor for the top-level metrics object; index 0 is shared by marshaller()
         * and Mapper.map.
         */
        static final n_2[] $responseFields = {
                n_2.e("metrics", "metrics", null, false, Collections.emptyList())
        };

        final Metrics metrics;

        /**
         * $toString, $hashCode and $hashCodeMemoized cache results on first use; they are
         * transient and never reset, which relies on metrics being final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Written only after $hashCode is stored, so a thread that reads true through this
         * volatile flag also sees the stored hash; two threads racing at worst compute the same
         * value twice.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Metrics metrics) {
            this.metrics = g_2.a(metrics, "metrics == null");
        }

        public Metrics metrics() {
            return this.metrics;
        }

        @Override
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    // Delegates to Metrics' own marshaller, so writing recurses down through
                    // CreateMetricsAttachment to each MetricPoint.
                    writer.a($responseFields[0], metrics.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "metrics=" + metrics
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.metrics.equals(that.metrics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With h starting at 1 and multiplied by 1000003, the result is 1000003 XOR
            // metrics.hashCode(); for example, a metrics hash of 0 gives 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= metrics.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<Data> {
            final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

            @Override
            public Data map(q_2 reader) {
                // The metrics field is read through a callback that hands the nested reader to the
                // reused metricsFieldMapper, and the result goes straight to the Data constructor.
                final Metrics metrics = reader.a($responseFields[0], new q_2.d<Metrics>() {
                    @Override
                    public Metrics read(q_2 reader) {
                        return metricsFieldMapper.map(reader);
                    }
                });
                return new Data(metrics);
            }
        }
    }

    public static class Metrics {
        /**
         * Index 1 carries the argument entries: they mark the field's input argument as kind
         * Variable named input, tying it to $input in QUERY_DOCUMENT and to the "input" key in
         * Variables, so all three names must agree.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.e("createMetricsAttachment", "createMetricsAttachment", new f_2<String, Object>(1)
                        .a("input", new f_2<String, Object>(2)
                                .a("kind", "Variable")
                                .a("variableName", "input")
                                .a())
                        .a(), false, Collections.emptyList())
        };

        final String __typename;

        final CreateMetricsAttachment createMetricsAttachment;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Metrics(String __typename, CreateMetricsAttachment createMetricsAttachment) {
            this.__typename = g_2.a(__typename, "__typename == null");
            this.createMetricsAttachment = g_2.a(createMetricsAttachment, "createMetricsAttachment == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public CreateMetricsAttachment createMetricsAttachment() {
            return this.createMetricsAttachment;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    // Writes follow the $responseFields indices, the same order Mapper.map reads
                    // them.
                    writer.a($responseFields[0], __typename);
                    writer.a($responseFields[1], createMetricsAttachment.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Metrics{"
                        + "__typename=" + __typename + ", "
                        + "createMetricsAttachment=" + createMetricsAttachment
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Metrics) {
                Metrics that = (Metrics) o;
                // Compares the same two fields hashCode mixes in, so equal objects give equal
                // hashes.
                return this.__typename.equals(that.__typename)
                        && this.createMetricsAttachment.equals(that.createMetricsAttachment);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; int
            // arithmetic wraps, so with both hashes 0 the result is 1000003 * 1000003, which
            // overflows to -721379959.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= createMetricsAttachment.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<Metrics> {
            /**
             * Created once per Metrics.Mapper and reused on every map call.
             */
            final CreateMetricsAttachment.Mapper createMetricsAttachmentFieldMapper = new CreateMetricsAttachment.Mapper();

            @Override
            public Metrics map(q_2 reader) {
                final String __typename = reader.d($responseFields[0]);
                // __typename is read first, then the nested object through a callback that passes
                // its reader to createMetricsAttachmentFieldMapper.
                final CreateMetricsAttachment createMetricsAttachment = reader.a($responseFields[1], new q_2.d<CreateMetricsAttachment>() {
                    @Override
                    public CreateMetricsAttachment read(q_2 reader) {
                        return createMetricsAttachmentFieldMapper.map(reader);
                    }
                });
                return new Metrics(__typename, createMetricsAttachment);
            }
        }
    }

    public static class CreateMetricsAttachment {
        /**
         * Index 2 is the only descriptor made with n_2.d, and it is the one index that marshaller
         * and Mapper pass to list callbacks (r_2.b and q_2.c); the other four are plain string
         * fields.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.f("urn", "urn", null, false, Collections.emptyList()),
                n_2.d("metricPoints", "metricPoints", null, false, Collections.emptyList()),
                n_2.f("userUuid", "userUuid", null, false, Collections.emptyList()),
                n_2.f("resourceUri", "resourceUri", null, false, Collections.emptyList())
        };

        final String __typename;

        final String urn;

        final List<MetricPoint> metricPoints;

        final String userUuid;

        final String resourceUri;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each of the five arguments goes through g_2.a with its own "== null" message; an empty
         * metricPoints list is stored as is, and the marshaller's loop then writes no items for
         * it.
         */
        public CreateMetricsAttachment(String __typename, String urn, List<MetricPoint> metricPoints, String userUuid, String resourceUri) {
            this.__typename = g_2.a(__typename, "__typename == null");
            this.urn = g_2.a(urn, "urn == null");
            this.metricPoints = g_2.a(metricPoints, "metricPoints == null");
            this.userUuid = g_2.a(userUuid, "userUuid == null");
            this.resourceUri = g_2.a(resourceUri, "resourceUri == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String urn() {
            return this.urn;
        }

        public List<MetricPoint> metricPoints() {
            return this.metricPoints;
        }

        public String userUuid() {
            return this.userUuid;
        }

        public String resourceUri() {
            return this.resourceUri;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    writer.a($responseFields[0], __typename);
                    writer.a($responseFields[1], urn);
                    // The raw List argument is cast back to List<MetricPoint>, and each item is
                    // written in list order through listItemWriter with that item's own
                    // marshaller.
                    writer.a($responseFields[2], metricPoints, new r_2.b() {
                        @Override
                        public void write(List items, r_2.a listItemWriter) {
                            for (MetricPoint $item : (List<MetricPoint>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                    writer.a($responseFields[3], userUuid);
                    writer.a($responseFields[4], resourceUri);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateMetricsAttachment{"
                        + "__typename=" + __typename + ", "
                        + "urn=" + urn + ", "
                        + "metricPoints=" + metricPoints + ", "
                        + "userUuid=" + userUuid + ", "
                        + "resourceUri=" + resourceUri
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateMetricsAttachment) {
                CreateMetricsAttachment that = (CreateMetricsAttachment) o;
                return this.__typename.equals(that.__typename)
                        && this.urn.equals(that.urn)
                        && this.metricPoints.equals(that.metricPoints)
                        && this.userUuid.equals(that.userUuid)
                        && this.resourceUri.equals(that.resourceUri);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five fields fold in declaration order, each step multiplying by 1000003 and then
            // XOR-ing the next hash; metricPoints contributes List.hashCode, which depends on
            // every item's MetricPoint.hashCode and on their order.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= metricPoints.hashCode();
                h *= 1000003;
                h ^= userUuid.hashCode();
                h *= 1000003;
                h ^= resourceUri.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<CreateMetricsAttachment> {
            final MetricPoint.Mapper metricPointFieldMapper = new MetricPoint.Mapper();

            @Override
            public CreateMetricsAttachment map(q_2 reader) {
                final String __typename = reader.d($responseFields[0]);
                final String urn = reader.d($responseFields[1]);
                // Each element is read through two nested callbacks: the list callback gets an
                // item reader, which yields an object reader that metricPointFieldMapper maps, and
                // that one mapper instance is reused for every item.
                final List<MetricPoint> metricPoints = reader.a($responseFields[2], new q_2.c<MetricPoint>() {
                    @Override
                    public MetricPoint read(q_2.b listItemReader) {
                        return listItemReader.a(new q_2.d<MetricPoint>() {
                            @Override
                            public MetricPoint read(q_2 reader) {
                                return metricPointFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String userUuid = reader.d($responseFields[3]);
                final String resourceUri = reader.d($responseFields[4]);
                return new CreateMetricsAttachment(__typename, urn, metricPoints, userUuid, resourceUri);
            }
        }
    }

    public static class MetricPoint {
        /**
         * Index 1 is the only descriptor built with n_2.a and CustomType.DATETIME; marshaller and
         * Mapper both cast it to n_2.c, so it must stay at index 1 and keep that form.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.a("date", "date", null, true, CustomType.DATETIME, Collections.emptyList()),
                n_2.f("key", "key", null, false, Collections.emptyList()),
                n_2.f("value", "value", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * The one field the constructor leaves unguarded, so it may be null; equals and hashCode
         * handle that case explicitly.
         */
        final DateTime date;

        final String key;

        final String value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public MetricPoint(String __typename, DateTime date, String key, String value) {
            this.__typename = g_2.a(__typename, "__typename == null");
            this.date = date;
            this.key = g_2.a(key, "key == null");
            this.value = g_2.a(value, "value == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public DateTime date() {
            return this.date;
        }

        public String key() {
            return this.key;
        }

        public String value() {
            return this.value;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    writer.a($responseFields[0], __typename);
                    // Uses the same cast descriptor as Mapper.map, so a date written here is read
                    // back through the same custom type.
                    writer.a((n_2.c) $responseFields[1], date);
                    writer.a($responseFields[2], key);
                    writer.a($responseFields[3], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MetricPoint{"
                        + "__typename=" + __typename + ", "
                        + "date=" + date + ", "
                        + "key=" + key + ", "
                        + "value=" + value
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MetricPoint) {
                MetricPoint that = (MetricPoint) o;
                // Two points with null dates match on this field, while a null date never matches
                // a non-null one.
                return this.__typename.equals(that.__typename)
                        && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
                        && this.key.equals(that.key)
                        && this.value.equals(that.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null date contributes 0 to the XOR, matching equals, which treats two null dates
            // as equal.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (date == null) ? 0 : date.hashCode();
                h *= 1000003;
                h ^= key.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<MetricPoint> {
            @Override
            public MetricPoint map(q_2 reader) {
                final String __typename = reader.d($responseFields[0]);
                // Reads through the cast descriptor at index 1; the value may be null, which the
                // constructor accepts.
                final DateTime date = reader.a((n_2.c) $responseFields[1]);
                final String key = reader.d($responseFields[2]);
                final String value = reader.d($responseFields[3]);
                return new MetricPoint(__typename, date, key, value);
            }
        }
    }

    /**
     * Holds the one variable the mutation declares, both as a typed field and in a name-keyed map.
     */
    public static final class Variables extends j_2.b {
        /**
         * Filled once in the constructor and kept in insertion order; valueMap() returns an
         * unmodifiable view, so callers cannot add or remove entries.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final CreateMetricsAttachmentInput input;

        /**
         * Package-private; the mutation's constructor creates the single instance each mutation
         * holds.
         */
        Variables(CreateMetricsAttachmentInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public CreateMetricsAttachmentInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * j.a.a.j.f_2 and j.a.a.j.g_2 are written fully qualified because the imported f_2 and g_2
         * come from j.a.a.j.u and are different types.
         */
        @Override
        public j.a.a.j.f_2 marshaller() {
            return new j.a.a.j.f_2() {
                @Override
                public void marshal(j.a.a.j.g_2 writer) {
                    // Writes the input under the same "input" key used in valueMap, leaving its
                    // inner field layout to the input's own marshaller.
                    writer.a("input", input.marshaller());
                }
            };
        }
    }
}
