/*
 * Describes one GraphQL query, GetBehaviorMetricGroups, which takes no variables and asks for a
 * metrics object holding a list of behavior metric groups. Data, Metrics and BehaviorMetricGroup
 * form a tree of value classes with final fields that mirrors the query's selection set. Each
 * class has a static $responseFields table, a Mapper that builds an instance from a q_2 reader,
 * and a marshaller that writes the instance back to an r_2 writer through the same table. Parsing
 * starts at responseFieldMapper: Data.Mapper passes the metrics object to Metrics.Mapper, which
 * passes each list item to BehaviorMetricGroup.Mapper. The query text, the field tables, the
 * constructor parameters, the Mapper reads and the marshaller writes all follow one field order,
 * so a change to any of them must be matched in the others.
 */
package com.fentevia.client.midTierOperations.metrics;

import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.l_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Data serves as both the parsed type and the wrapped type, which is why wrapData can return its
 * argument unchanged.
 */
public final class GetBehaviorMetricGroupsQuery implements l_2<GetBehaviorMetricGroupsQuery.Data, GetBehaviorMetricGroupsQuery.Data, j_2.b> {
    /**
     * Names the same fields, in the same nesting, that the $responseFields tables below read and
     * write; the raw text passes through d.a before it is stored.
     */
    public static final String QUERY_DOCUMENT = d.a("query GetBehaviorMetricGroups {\n  metrics {\n    __typename\n    behaviorMetricGroups {\n      __typename\n      deeplink\n      goalActionTemplateUrn\n      goalsEmptyImage\n      headerImage\n      metricKeys\n      name\n      urn\n    }\n  }\n}");
    /**
     * operationId() returns this same literal directly instead of reading the constant, so the two
     * strings must be kept equal by hand.
     */
    public static final String OPERATION_ID = "92ba853611e7c83ad2cc1e273080305223c1518c598b0ebc73e429e2846f4098";
    /**
     * A single shared instance whose name() returns the operation name exactly as it is spelled in
     * QUERY_DOCUMENT.
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        @Override
        public String name() {
            return "GetBehaviorMetricGroups";
        }
    };
    /**
     * Fixed when the object is built and returned by variables(); nothing in this class ever
     * replaces it.
     */
    private final j_2.b variables = j_2.a;

    /**
     * Static entry point, because Builder's constructor is package-private and code outside this
     * package cannot call it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the metrics object of the response: its __typename and the full list of behavior
     * metric groups.
     */
    public static class Metrics {
        /**
         * Index 0 is __typename and index 1 is the list. The constructor, the Mapper and the
         * marshaller all use these positions, so the two entries cannot be reordered by
         * themselves.
         */
        static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.d("behaviorMetricGroups", "behaviorMetricGroups", null, false, Collections.emptyList())};
        final List<BehaviorMetricGroup> behaviorMetricGroups;
        final String __typename;
        /**
         * These three transient volatile fields cache hashCode and toString. Only the derived
         * strings and numbers are cached, never the data itself.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Hands each argument, along with a message naming its field, to g_2.a before storing it,
         * so every field is checked before it is assigned.
         */
        public Metrics(String str, List<BehaviorMetricGroup> list) {
            g_2.a(str, "__typename == null");
            this.__typename = str;
            g_2.a(list, "behaviorMetricGroups == null");
            this.behaviorMetricGroups = list;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<BehaviorMetricGroup> behaviorMetricGroups() {
            return this.behaviorMetricGroups;
        }

        /**
         * Returns a new writer object on each call. The writer reads this instance's fields only
         * when marshal runs, not when it is created.
         */
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 responseWriter) {
                    responseWriter.a(Metrics.$responseFields[0], Metrics.this.__typename);
                    // The list callback gives each group its own marshaller instead of writing
                    // plain values, so every element is written through BehaviorMetricGroup's
                    // field table.
                    responseWriter.a(Metrics.$responseFields[1], Metrics.this.behaviorMetricGroups, new r_2.b() {
                        @Override
                        public void write(List list, r_2.a listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.a(((BehaviorMetricGroup) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The string is built only on the first call and then reused. Because the fields are
            // final, later calls return the same text.
            if (this.$toString == null) {
                this.$toString = "Metrics{__typename=" + this.__typename + ", behaviorMetricGroups=" + this.behaviorMetricGroups + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metrics) {
                Metrics metrics = (Metrics) obj;
                // Compares both fields by value, so two instances parsed separately from the same
                // response are equal. The list comparison uses List.equals, which depends on
                // element order.
                return this.__typename.equals(metrics.__typename) && this.behaviorMetricGroups.equals(metrics.behaviorMetricGroups);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiplying by 1000003 overflows and wraps as an int. For example, if
                // __typename's hashCode were 0, then (0 ^ 1000003) * 1000003 = 1000006000009,
                // which wraps to -721379959 before it is XORed with the list's hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.behaviorMetricGroups.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * A single BehaviorMetricGroup.Mapper is kept in a field and reused for every list
         * element, rather than a new one being made per item.
         */
        public static final class Mapper implements o_2<Metrics> {
            final BehaviorMetricGroup.Mapper behaviorMetricGroupFieldMapper = new BehaviorMetricGroup.Mapper();

            @Override
            public Metrics map(q_2 responseReader) {
                // Reads __typename with d and the list with a. The a call takes two nested
                // callbacks: an outer one for each list item and an inner one that reads that item
                // as an object and passes it to the group mapper.
                return new Metrics(responseReader.d(Metrics.$responseFields[0]), responseReader.a(Metrics.$responseFields[1], new q_2.c<BehaviorMetricGroup>() {
                    @Override
                    public BehaviorMetricGroup read(q_2.b listItemReader) {
                        return (BehaviorMetricGroup) listItemReader.a(new q_2.d<BehaviorMetricGroup>() {
                            @Override
                            public BehaviorMetricGroup read(q_2 responseReader2) {
                                return Mapper.this.behaviorMetricGroupFieldMapper.map(responseReader2);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Holds one entry of the behaviorMetricGroups list, with eight fields that match the inner
     * selection of QUERY_DOCUMENT.
     */
    public static class BehaviorMetricGroup {
        /**
         * Only index 5, metricKeys, is built with n_2.d. Every other entry uses n_2.f, which is
         * why the Mapper and marshaller treat position 5 differently.
         */
        static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("deeplink", "deeplink", null, false, Collections.emptyList()), n_2.f("goalActionTemplateUrn", "goalActionTemplateUrn", null, false, Collections.emptyList()), n_2.f("goalsEmptyImage", "goalsEmptyImage", null, false, Collections.emptyList()), n_2.f("headerImage", "headerImage", null, false, Collections.emptyList()), n_2.d("metricKeys", "metricKeys", null, false, Collections.emptyList()), n_2.f("name", "name", null, false, Collections.emptyList()), n_2.f("urn", "urn", null, false, Collections.emptyList())};
        final String __typename;
        final String deeplink;
        final String goalActionTemplateUrn;
        final String goalsEmptyImage;
        final String headerImage;
        final List<String> metricKeys;
        final String name;
        final String urn;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * The constructor parameters follow the $responseFields order. The seventh parameter,
         * str6, is name and the eighth, str7, is urn, so positional callers must keep this order.
         */
        public BehaviorMetricGroup(String str, String str2, String str3, String str4, String str5, List<String> list, String str6, String str7) {
            g_2.a(str, "__typename == null");
            this.__typename = str;
            g_2.a(str2, "deeplink == null");
            this.deeplink = str2;
            g_2.a(str3, "goalActionTemplateUrn == null");
            this.goalActionTemplateUrn = str3;
            g_2.a(str4, "goalsEmptyImage == null");
            this.goalsEmptyImage = str4;
            g_2.a(str5, "headerImage == null");
            this.headerImage = str5;
            g_2.a(list, "metricKeys == null");
            this.metricKeys = list;
            g_2.a(str6, "name == null");
            this.name = str6;
            g_2.a(str7, "urn == null");
            this.urn = str7;
        }

        public String __typename() {
            return this.__typename;
        }

        public String deeplink() {
            return this.deeplink;
        }

        public String goalActionTemplateUrn() {
            return this.goalActionTemplateUrn;
        }

        public String goalsEmptyImage() {
            return this.goalsEmptyImage;
        }

        public String headerImage() {
            return this.headerImage;
        }

        public List<String> metricKeys() {
            return this.metricKeys;
        }

        public String name() {
            return this.name;
        }

        public String urn() {
            return this.urn;
        }

        /**
         * Writes the eight fields in table order. Positions 0 to 4 and 6 to 7 are single strings,
         * and position 5 is written through a list callback.
         */
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 responseWriter) {
                    responseWriter.a(BehaviorMetricGroup.$responseFields[0], BehaviorMetricGroup.this.__typename);
                    responseWriter.a(BehaviorMetricGroup.$responseFields[1], BehaviorMetricGroup.this.deeplink);
                    responseWriter.a(BehaviorMetricGroup.$responseFields[2], BehaviorMetricGroup.this.goalActionTemplateUrn);
                    responseWriter.a(BehaviorMetricGroup.$responseFields[3], BehaviorMetricGroup.this.goalsEmptyImage);
                    responseWriter.a(BehaviorMetricGroup.$responseFields[4], BehaviorMetricGroup.this.headerImage);
                    // Each key is cast to String and written as a plain item. Unlike the Metrics
                    // list, there is no nested marshaller here.
                    responseWriter.a(BehaviorMetricGroup.$responseFields[5], BehaviorMetricGroup.this.metricKeys, new r_2.b() {
                        @Override
                        public void write(List list, r_2.a listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.a((String) it.next());
                            }
                        }
                    });
                    responseWriter.a(BehaviorMetricGroup.$responseFields[6], BehaviorMetricGroup.this.name);
                    responseWriter.a(BehaviorMetricGroup.$responseFields[7], BehaviorMetricGroup.this.urn);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "BehaviorMetricGroup{__typename=" + this.__typename + ", deeplink=" + this.deeplink + ", goalActionTemplateUrn=" + this.goalActionTemplateUrn + ", goalsEmptyImage=" + this.goalsEmptyImage + ", headerImage=" + this.headerImage + ", metricKeys=" + this.metricKeys + ", name=" + this.name + ", urn=" + this.urn + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof BehaviorMetricGroup) {
                BehaviorMetricGroup behaviorMetricGroup = (BehaviorMetricGroup) obj;
                // Checks the fields in declaration order with &&, so the comparison stops at the
                // first field that differs.
                return this.__typename.equals(behaviorMetricGroup.__typename) && this.deeplink.equals(behaviorMetricGroup.deeplink) && this.goalActionTemplateUrn.equals(behaviorMetricGroup.goalActionTemplateUrn) && this.goalsEmptyImage.equals(behaviorMetricGroup.goalsEmptyImage) && this.headerImage.equals(behaviorMetricGroup.headerImage) && this.metricKeys.equals(behaviorMetricGroup.metricKeys) && this.name.equals(behaviorMetricGroup.name) && this.urn.equals(behaviorMetricGroup.urn);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Applies the same rule as Metrics, repeated for each field: XOR with the hash so
                // far, then multiply by 1000003 with int wraparound. Changing the order of fields
                // here changes the result.
                this.$hashCode = ((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.deeplink.hashCode()) * 1000003) ^ this.goalActionTemplateUrn.hashCode()) * 1000003) ^ this.goalsEmptyImage.hashCode()) * 1000003) ^ this.headerImage.hashCode()) * 1000003) ^ this.metricKeys.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.urn.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements o_2<BehaviorMetricGroup> {
            @Override
            public BehaviorMetricGroup map(q_2 responseReader) {
                // Reads the arguments in constructor order. Metric keys come from the list
                // reader's a(), one string per item, and indices 6 and 7 are read after the list.
                return new BehaviorMetricGroup(responseReader.d(BehaviorMetricGroup.$responseFields[0]), responseReader.d(BehaviorMetricGroup.$responseFields[1]), responseReader.d(BehaviorMetricGroup.$responseFields[2]), responseReader.d(BehaviorMetricGroup.$responseFields[3]), responseReader.d(BehaviorMetricGroup.$responseFields[4]), responseReader.a(BehaviorMetricGroup.$responseFields[5], new q_2.c<String>() {
                    @Override
                    public String read(q_2.b listItemReader) {
                        return listItemReader.a();
                    }
                }), responseReader.d(BehaviorMetricGroup.$responseFields[6]), responseReader.d(BehaviorMetricGroup.$responseFields[7]));
            }
        }
    }

    /**
     * The root of the parsed result. It holds only the metrics object, and its marshaller is what
     * writes the whole tree.
     */
    public static class Data implements j_2.a {
        /**
         * The only root field. It is built with n_2.e, and the Mapper reads it through an object
         * callback rather than as a string.
         */
        static final n_2[] $responseFields = {n_2.e("metrics", "metrics", null, false, Collections.emptyList())};
        final Metrics metrics;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Data(Metrics metrics) {
            g_2.a(metrics, "metrics == null");
            this.metrics = metrics;
        }

        public Metrics metrics() {
            return this.metrics;
        }

        @Override
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 responseWriter) {
                    // Hands the nested Metrics marshaller to the writer, which brings in the group
                    // list and each group's fields in turn.
                    responseWriter.a(Data.$responseFields[0], Data.this.metrics.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{metrics=" + this.metrics + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.metrics.equals(((Data) obj).metrics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With one field there is no multiplication step, so the result is just 1000003
                // XOR the hash of metrics.
                this.$hashCode = 1000003 ^ this.metrics.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements o_2<Data> {
            final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

            /**
             * Casts the result of responseReader.a back to Metrics and passes it to the Data
             * constructor, where it is checked with g_2.a like the other fields.
             */
            @Override
            public Data map(q_2 responseReader) {
                return new Data((Metrics) responseReader.a(Data.$responseFields[0], new q_2.d<Metrics>() {
                    @Override
                    public Metrics read(q_2 responseReader2) {
                        return Mapper.this.metricsFieldMapper.map(responseReader2);
                    }
                }));
            }
        }
    }

    @Override
    public o_2<Data> responseFieldMapper() {
        // Returns a new Data.Mapper, and so a new chain of nested mappers, on every call.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Returns the same object, since the parsed and wrapped types are both Data.
        return data;
    }

    @Override
    public String operationId() {
        // Must stay equal to OPERATION_ID above.
        return "92ba853611e7c83ad2cc1e273080305223c1518c598b0ebc73e429e2846f4098";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public j_2.b variables() {
        // Always the value set at construction, because the query declares no variables.
        return this.variables;
    }

    @Override
    public k_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Has no setters because the query has nothing to configure. Its package-private constructor
     * means outside code gets a Builder only from builder().
     */
    public static final class Builder {
        Builder() {
        }

        /**
         * Each call returns a new query object. Only the variables field is set on an instance;
         * the other values come from shared static constants.
         */
        public GetBehaviorMetricGroupsQuery build() {
            return new GetBehaviorMetricGroupsQuery();
        }
    }
}
