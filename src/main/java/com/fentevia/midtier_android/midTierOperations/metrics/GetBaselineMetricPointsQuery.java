/*
 * Defines a GraphQL query that fetches baseline metric points for the input the caller passes in,
 * plus the typed model that its JSON response is read into. The caller builds the query with a
 * BaselineMetricPointsInput, either through the constructor or the Builder. Apollo's runtime then
 * calls composeRequestBody and later parse, or the responseFieldMapper, on the query. Parsing runs
 * a chain of nested Mapper classes, Data to Metrics to BaselineMetricPoints to
 * MemberMetricBaseline to Fragments, and the chain ends in the shared
 * MemberBaselineMetricPointFragment mapper. Each model class is immutable, and each one can write
 * itself back out through its marshaller.
 */
package com.fentevia.midtier_android.midTierOperations.metrics;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.MemberBaselineMetricPointFragment;
import com.fentevia.midtier_android.midTierOperations.type.BaselineMetricPointsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data appears as both the response type and the wrapped type, which is why wrapData can hand back
 * its argument unchanged; Variables carries the single required input argument.
 */
public final class GetBaselineMetricPointsQuery implements Query<GetBaselineMetricPointsQuery.Data, GetBaselineMetricPointsQuery.Data, GetBaselineMetricPointsQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(), which the request body composer can use to
     * identify this operation.
     */
    public static final String OPERATION_ID = "ebd359698be63f5c1d6520fe20f38ccad2632d2c6ec084c53797909c5c74542e";

    /**
     * Both fragment definitions have to ride along in the same document, because GraphQL requires
     * each spread fragment to be defined in the request. The outer fragment spreads
     * MetricPointSnapshotFragment, so dropping either definition makes the server reject the
     * query; minify only collapses the whitespace.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetBaselineMetricPoints($input: BaselineMetricPointsInput!) {\n" +
                    "  metrics {\n" +
                    "    __typename\n" +
                    "    baselineMetricPoints(input: $input) {\n" +
                    "      __typename\n" +
                    "      metricUrn\n" +
                    "      memberMetricBaselines {\n" +
                    "        __typename\n" +
                    "        ...MemberBaselineMetricPointFragment\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment MemberBaselineMetricPointFragment on MemberBaselineMetricPoint {\n" +
                    "  __typename\n" +
                    "  memberUrn\n" +
                    "  baselineMetricPoint {\n" +
                    "    __typename\n" +
                    "    ...MetricPointSnapshotFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment MetricPointSnapshotFragment on MetricPointSnapshot {\n" +
                    "  __typename\n" +
                    "  urn\n" +
                    "  uuid\n" +
                    "  valueStr\n" +
                    "  valueFloat\n" +
                    "  created\n" +
                    "  date\n" +
                    "  source\n" +
                    "  metricKey\n" +
                    "}"
    );

    /**
     * Anonymous OperationName shared by every instance; name() always returns the same literal, so
     * it can be used to tell operations apart in logs or caches.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        @NotNull
        public String name() {
            return "GetBaselineMetricPoints";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() returns the same instance
     * for the query's whole life.
     */
    private final GetBaselineMetricPointsQuery.Variables operationVariables;

    /**
     * Rejects a null input up front, so Variables and its marshaller can assume input is set when
     * they write the request.
     */
    public GetBaselineMetricPointsQuery(@NotNull BaselineMetricPointsInput input) {
        Utils.checkNotNull(input, "input == null");
        operationVariables = new GetBaselineMetricPointsQuery.Variables(input);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Default body: no automatic persisted query, and the full query document included, using the
     * default scalar adapters.
     */
    @Override
    @NotNull public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * The other two overloads delegate here with fixed flags; callers that want persisted-query
     * behaviour pass autoPersistQueries and withQueryDocument themselves.
     */
    @Override
    @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalars need
     * the overload that takes an adapter set.
     */
    @Override
    @NotNull public Response<GetBaselineMetricPointsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NotNull public Response<GetBaselineMetricPointsQuery.Data> parse(@NotNull BufferedSource source,
                                                                      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Reads the whole response, errors included, and uses this query's responseFieldMapper to
        // build the Data tree.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull public Response<GetBaselineMetricPointsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public Response<GetBaselineMetricPointsQuery.Data> parse(@NotNull ByteString byteString,
                                                                      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that ByteString input follows the same
        // BufferedSource path as streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public GetBaselineMetricPointsQuery.Variables variables() {
        return operationVariables;
    }

    /**
     * Each call returns a fresh Data.Mapper, and that mapper in turn creates one child mapper per
     * nested level.
     */
    @Override
    public ResponseFieldMapper<GetBaselineMetricPointsQuery.Data> responseFieldMapper() {
        return new GetBaselineMetricPointsQuery.Data.Mapper();
    }

    /**
     * The identity mapping is enough here because the generic signature makes the raw data and the
     * wrapped data the same Data type.
     */
    @Override
    public GetBaselineMetricPointsQuery.Data wrapData(GetBaselineMetricPointsQuery.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Builder is the alternative to the constructor; input must be set before build() is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable, and each setter call replaces the stored value; the NotNull annotation on input is
     * not enforced until build().
     */
    public static final class Builder {
        @NotNull
        private BaselineMetricPointsInput input;

        Builder() {
        }

        /**
         * Returns this so that calls can be chained, as in builder().input(x).build().
         */
        public Builder input(@NotNull BaselineMetricPointsInput input) {
            this.input = input;
            return this;
        }

        /**
         * Fails here when input was never set, rather than when the request is sent.
         */
        public GetBaselineMetricPointsQuery build() {
            Utils.checkNotNull(input, "input == null");
            return new GetBaselineMetricPointsQuery(input);
        }
    }

    /**
     * Holds the operation's only variable in two forms: the typed field, and a name-keyed map used
     * by code that handles variables generically.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final BaselineMetricPointsInput input;

        /**
         * Transient so the map is not serialized with the object; LinkedHashMap keeps keys in the
         * order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull BaselineMetricPointsInput input) {
            this.input = input;
            // The key matches the $input variable name in QUERY_DOCUMENT, so the value is bound to
            // the right argument.
            this.valueMap.put("input", input);
        }

        @NotNull
        public BaselineMetricPointsInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables behind the typed
            // field's back.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes input as a nested object, delegating to the input type's own marshaller,
            // under the same variable name the document declares.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response tree; it holds the single non-null metrics object read from the
     * top-level data.
     */
    public static class Data implements Operation.Data {
        /**
         * The false argument marks metrics as required, so a null metrics value fails the Data
         * constructor's null check.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("metrics", "metrics", null, false, Collections.emptyList())
        };

        @NotNull
        final Metrics metrics;

        /**
         * Caches for toString and hashCode; all fields are final and immutable, so each value only
         * needs computing once.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Metrics metrics) {
            this.metrics = Utils.checkNotNull(metrics, "metrics == null");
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
            // $hashCode is written before the volatile flag is set, so a thread that sees the flag
            // true also sees the stored value; threads that race both compute the same number.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= metrics.hashCode();
                // Worked example: if metrics.hashCode() is 5, h becomes 1 × 1000003 = 1000003,
                // then 1000003 ^ 5 = 1000006, which is cached.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built lazily on first call; nested objects contribute their own cached toString
            // output.
            if ($toString == null) {
                $toString = "Data{"
                        + "metrics=" + metrics
                        + "}";
            }
            return $toString;
        }

        @org.jetbrains.annotations.NotNull
        public Metrics metrics() {
            return this.metrics;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(fields[0], metrics.marshaller());
                }
            };
        }

        /**
         * Reads the required metrics object and delegates the contents to a single Metrics.Mapper
         * that is reused across map calls.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Metrics.Mapper metricsMapper = new Metrics.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the nested reader to the ObjectReader callback, so the child
                // mapper only sees fields inside metrics.
                final Metrics metrics = reader.readObject(fields[0], new ResponseReader.ObjectReader<Metrics>() {
                    @Override
                    public Metrics read(ResponseReader reader) {
                        return metricsMapper.map(reader);
                    }
                });
                return new Data(metrics);
            }
        }
    }

    /**
     * Models the metrics container; its baselineMetricPoints child may be null because the field
     * is declared optional.
     */
    public static class Metrics {
        /**
         * The argument map describes input as a reference to the operation variable named input,
         * not as a literal value, so it is resolved against Variables at read time.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("baselineMetricPoints", "baselineMetricPoints", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        @NotNull
        final String typename;

        /**
         * Null when the response has no baselineMetricPoints object; equals, hashCode and the
         * marshaller all check for that case.
         */
        @Nullable
        final BaselineMetricPoints baselineMetricPoints;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename is null-checked; a null baselineMetricPoints is accepted as a valid absent
         * value.
         */
        public Metrics(@NotNull String typename, @Nullable BaselineMetricPoints baselineMetricPoints) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.baselineMetricPoints = baselineMetricPoints;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Metrics) {
                Metrics that = (Metrics) o;
                // Null-safe comparison: two Metrics with null baselineMetricPoints and equal
                // typenames are equal.
                return this.typename.equals(that.typename)
                        && (this.baselineMetricPoints == null ? that.baselineMetricPoints == null : this.baselineMetricPoints.equals(that.baselineMetricPoints));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null child contributes 0, and XOR with 0 leaves h unchanged; int
                // multiplication wraps on overflow without failing.
                h ^= (baselineMetricPoints == null) ? 0 : baselineMetricPoints.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Metrics{"
                        + "__typename=" + typename + ", "
                        + "baselineMetricPoints=" + baselineMetricPoints
                        + "}";
            }
            return $toString;
        }

        @org.jetbrains.annotations.NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public BaselineMetricPoints baselineMetricPoints() {
            return this.baselineMetricPoints;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Passes null instead of a marshaller when the child is absent, so the writer
                    // emits a null value for the field.
                    writer.writeObject(fields[1], baselineMetricPoints != null ? baselineMetricPoints.marshaller() : null);
                }
            };
        }

        /**
         * Reads typename first and then the optional child, in the same order as the fields array.
         */
        public static final class Mapper implements ResponseFieldMapper<Metrics> {
            final BaselineMetricPoints.Mapper baselineMetricPointsMapper = new BaselineMetricPoints.Mapper();

            @Override
            public Metrics map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Returns null when the response holds null for this field, and the Metrics
                // constructor accepts that.
                final BaselineMetricPoints baselineMetricPoints = reader.readObject(fields[1], new ResponseReader.ObjectReader<BaselineMetricPoints>() {
                    @Override
                    public BaselineMetricPoints read(ResponseReader reader) {
                        return baselineMetricPointsMapper.map(reader);
                    }
                });
                return new Metrics(typename, baselineMetricPoints);
            }
        }
    }

    /**
     * Holds one metric's URN and the per-member baselines list; the URN may be null, but the list
     * must be present.
     */
    public static class BaselineMetricPoints {
        /**
         * metricUrn is marked optional (true) while memberMetricBaselines is required (false); a
         * required list can still be empty.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("metricUrn", "metricUrn", null, true, Collections.emptyList()),
                ResponseField.forList("memberMetricBaselines", "memberMetricBaselines", null, false, Collections.emptyList())
        };

        @NotNull
        final String typename;

        @Nullable
        final String metricUrn;

        /**
         * Must not be null, but an empty list is valid and simply means no member baselines came
         * back.
         */
        @NotNull
        final List<MemberMetricBaseline> memberMetricBaselines;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public BaselineMetricPoints(@NotNull String typename, @Nullable String metricUrn,
                             @NotNull List<MemberMetricBaseline> memberMetricBaselines) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.metricUrn = metricUrn;
            // A null list here throws, which is how a missing required list surfaces during
            // parsing.
            this.memberMetricBaselines = Utils.checkNotNull(memberMetricBaselines, "memberMetricBaselines == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BaselineMetricPoints) {
                BaselineMetricPoints that = (BaselineMetricPoints) o;
                return this.typename.equals(that.typename)
                        && (this.metricUrn == null ? that.metricUrn == null : this.metricUrn.equals(that.metricUrn))
                        && this.memberMetricBaselines.equals(that.memberMetricBaselines);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Same null rule as equals: a null metricUrn adds 0, so it is equal and hashes
                // alike to any other null URN.
                h ^= (metricUrn == null) ? 0 : metricUrn.hashCode();
                h *= 1000003;
                h ^= memberMetricBaselines.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "BaselineMetricPoints{"
                        + "__typename=" + typename + ", "
                        + "metricUrn=" + metricUrn + ", "
                        + "memberMetricBaselines=" + memberMetricBaselines
                        + "}";
            }
            return $toString;
        }

        public @org.jetbrains.annotations.NotNull String __typename() {
            return this.typename;
        }

        @Nullable
        public String metricUrn() {
            return this.metricUrn;
        }

        @NotNull
        public List<MemberMetricBaseline> memberMetricBaselines() {
            return this.memberMetricBaselines;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], metricUrn);
                    // The ListWriter casts the raw items back to MemberMetricBaseline and writes
                    // each one through its own marshaller, keeping list order.
                    writer.writeList(fields[2], memberMetricBaselines, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (MemberMetricBaseline memberMetricBaseline : (List<MemberMetricBaseline>) items) {
                                listItemWriter.writeObject(memberMetricBaseline.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * The single MemberMetricBaseline.Mapper is reused for every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<BaselineMetricPoints> {
            final MemberMetricBaseline.Mapper memberMetricBaselineMapper = new MemberMetricBaseline.Mapper();

            @Override
            public BaselineMetricPoints map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String metricUrn = reader.readString(fields[1]);
                // Each list item is read as an object; the item reader then goes to the member
                // mapper, which produces one MemberMetricBaseline per element, in order.
                final List<MemberMetricBaseline> memberMetricBaselines = reader.readList(fields[2], new ResponseReader.ListReader<MemberMetricBaseline>() {
                    @Override
                    public MemberMetricBaseline read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MemberMetricBaseline>() {
                            @Override
                            public MemberMetricBaseline read(ResponseReader reader) {
                                return memberMetricBaselineMapper.map(reader);
                            }
                        });
                    }
                });
                return new BaselineMetricPoints(typename, metricUrn, memberMetricBaselines);
            }
        }
    }

    /**
     * One element of memberMetricBaselines: its typename plus the fields supplied by
     * MemberBaselineMetricPointFragment, which are read from the same JSON object.
     */
    public static class MemberMetricBaseline {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        @NotNull
        final String typename;

        /**
         * Wraps the fragment so that a caller reaches its fields through
         * fragments().memberBaselineMetricPointFragment().
         */
        @NotNull
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public MemberMetricBaseline(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MemberMetricBaseline) {
                MemberMetricBaseline that = (MemberMetricBaseline) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MemberMetricBaseline{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public @org.jetbrains.annotations.NotNull String __typename() {
            return this.typename;
        }

        public @org.jetbrains.annotations.NotNull Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes typename, then lets the fragment write its fields into the same writer, so the
         * output stays one flat object with no extra nesting.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Called with this object's writer instead of through writeObject; the
                    // fragment's fields belong to this level of the response.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Container for the fragment data spread into MemberMetricBaseline; there is exactly one
         * fragment, and it is required.
         */
        public static class Fragments {
            @NotNull
            final MemberBaselineMetricPointFragment fragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Throws when the fragment could not be read, so a MemberMetricBaseline never exists
             * without its fragment data.
             */
            public Fragments(@NotNull MemberBaselineMetricPointFragment memberBaselineMetricPointFragment) {
                this.fragment = Utils.checkNotNull(memberBaselineMetricPointFragment, "memberBaselineMetricPointFragment == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.fragment.equals(that.fragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= fragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "memberBaselineMetricPointFragment=" + fragment
                            + "}";
                }
                return $toString;
            }

            public @org.jetbrains.annotations.NotNull MemberBaselineMetricPointFragment memberBaselineMetricPointFragment() {
                return this.fragment;
            }

            /**
             * writeFragment merges the fragment's own fields into the current object instead of
             * nesting them under a key.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(fragment.marshaller());
                    }
                };
            }

            /**
             * Reads the fragment from the reader for the enclosing object; it is not given a
             * nested child reader.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment pseudo-field keyed on __typename with no type conditions listed;
                 * readFragment uses it to decide whether to run the fragment mapper.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final MemberBaselineMetricPointFragment.Mapper fragmentMapper = new MemberBaselineMetricPointFragment.Mapper();

                @Override
                public @org.jetbrains.annotations.NotNull Fragments map(ResponseReader reader) {
                    // The result feeds straight into the Fragments constructor, so a null result
                    // there fails the null check.
                    final MemberBaselineMetricPointFragment memberBaselineMetricPointFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<MemberBaselineMetricPointFragment>() {
                        @Override
                        public MemberBaselineMetricPointFragment read(ResponseReader reader) {
                            return fragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(memberBaselineMetricPointFragment);
                }
            }
        }

        /**
         * Reads typename, then runs the Fragments mapper on the same reader, because fragment
         * fields share this object's JSON.
         */
        public static final class Mapper implements ResponseFieldMapper<MemberMetricBaseline> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public MemberMetricBaseline map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // No readObject wrapper here, unlike the other levels: the fragment data is not
                // under its own key, so the current reader is passed along directly.
                final Fragments fragments = fragmentsMapper.map(reader);
                return new MemberMetricBaseline(typename, fragments);
            }
        }
    }
}
