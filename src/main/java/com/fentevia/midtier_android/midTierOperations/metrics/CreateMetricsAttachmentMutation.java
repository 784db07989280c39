/*
 * Sends one CreateMetricsAttachmentInput as a GraphQL mutation and reads back the created
 * attachment nested under metrics, with its urn, metric points, user uuid and resource uri. The
 * outer class holds the query text, a fixed operation id and name, and a Variables object. It
 * hands request building to OperationRequestBodyComposer and response parsing to
 * SimpleOperationResponseParser. Parsing walks a chain of mappers: Data.Mapper reads metrics,
 * Metrics.Mapper reads createMetricsAttachment, and that mapper reads each MetricPoint. Each
 * response class keeps a $responseFields table whose positions must match both its Mapper read
 * order and its marshaller write order, and its instances change only through lazily cached
 * toString and hashCode values.
 */
package com.fentevia.midtier_android.midTierOperations.metrics;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.fentevia.midtier_android.midTierOperations.type.CreateMetricsAttachmentInput;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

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
import org.joda.time.DateTime;

public final class CreateMetricsAttachmentMutation implements Mutation<CreateMetricsAttachmentMutation.Data, CreateMetricsAttachmentMutation.Data, CreateMetricsAttachmentMutation.Variables> {
    /**
     * The query text is minified once, when the class loads, and every queryDocument() call
     * returns that same string. Its selection set must match the fields listed in the
     * $responseFields tables below, or the mappers will look for keys the server never sends.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation CreateMetricsAttachment($input: CreateMetricsAttachmentInput!) {\n"
            + "  metrics {\n"
            + "    __typename\n"
            + "    createMetricsAttachment(input: $input) {\n"
            + "      __typename\n"
            + "      urn\n"
            + "      metricPoints {\n"
            + "        __typename\n"
            + "        date\n"
            + "        key\n"
            + "        value\n"
            + "      }\n"
            + "      userUuid\n"
            + "      resourceUri\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * Constant returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
     * it does not follow edits to the query text.
     */
    public static final String OPERATION_ID = "efce535493be94163d4d7fae4f796de6cfd2e2c3fba3e1c3a470b8257cd0081b";

    /**
     * Anonymous OperationName shared by every instance; name() yields the same string as the
     * operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "CreateMetricsAttachment";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() returns the same object for
     * the life of the mutation.
     */
    private final CreateMetricsAttachmentMutation.Variables variables;

    /**
     * Rejects a null input before building Variables, so neither this constructor nor
     * Builder.build() can produce a mutation without input.
     */
    public CreateMetricsAttachmentMutation(@NotNull CreateMetricsAttachmentInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type here, so the value passes through
     * unchanged.
     */
    @Override public CreateMetricsAttachmentMutation.Data wrapData(CreateMetricsAttachmentMutation.Data data) {
        return data;
    }

    /**
     * Uses the default scalar adapters and the flag pair false, true; the three-argument overload
     * below lets a caller choose both flags.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public CreateMetricsAttachmentMutation.Variables variables() {
        return variables;
    }

    /**
     * Each call creates a new Data.Mapper, and with it fresh nested mappers.
     */
    @Override
    public ResponseFieldMapper<CreateMetricsAttachmentMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every parse overload funnels into the BufferedSource-plus-adapters version; without an
     * adapters argument, ScalarTypeAdapters.DEFAULT is used for custom scalars such as the
     * MetricPoint date.
     */
    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // SimpleOperationResponseParser receives this operation and reads the response through the
        // mapper that responseFieldMapper() supplies.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean b, boolean b1, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, b, b1, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull ByteString byteString,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into an okio Buffer, which is a BufferedSource, so the source-based
        // overload does the actual parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Data returned for the mutation.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry: metrics is a non-optional object field with no arguments or conditions, and
         * both Mapper and marshaller address it as index 0.
         */
        static final ResponseField[] $responseFields = { ResponseField.forObject("metrics", "metrics", null, false, Collections.<ResponseField.Condition>emptyList()) };

        @NotNull final Metrics metrics;

        /**
         * These three volatile fields cache toString and hashCode and take no part in equality; if
         * two threads race, both compute the same value.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Metrics metrics) {
            // Rejects null metrics, matching the non-optional field declared in $responseFields.
            this.metrics = Utils.checkNotNull(metrics, "metrics == null");
        }

        @NotNull
        public Metrics metrics() {
            return this.metrics;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes metrics back under the same field descriptor it was read with,
                    // delegating the nested object to the Metrics marshaller.
                    writer.writeObject($responseFields[0], metrics.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and then reused; since every field is final, the cached text
            // cannot go stale.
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
            // instanceof also accepts subclasses of Data, since the class is not final.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.metrics.equals(that.metrics);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
            // silently. Example: from 1, one step gives 1000003, and if metrics.hashCode() were 5,
            // then 1000003 ^ 5 = 1000006. The flag is written after $hashCode, so a thread that
            // sees the flag set also sees the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= metrics.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper is created per Data.Mapper and reused for every metrics object it
             * reads.
             */
            final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes a reader scoped to the nested metrics object to the callback,
                // which delegates to Metrics.Mapper.
                final Metrics metrics = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Metrics>() {
                    @Override
                    public Metrics read(ResponseReader reader) {
                        return metricsFieldMapper.map(reader);
                    }
                });
                return new Data(metrics);
            }
        }
    }

    public static class Metrics {
        /**
         * Index 0 is __typename and index 1 is createMetricsAttachment. The argument map on index
         * 1 records that its input argument is the operation variable named input, the same key
         * that Variables puts in valueMap.
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("createMetricsAttachment", "createMetricsAttachment", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.<ResponseField.Condition>emptyList()) };

        @NotNull final String typename;

        @NotNull final CreateMetricsAttachment createMetricsAttachment;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Metrics(@NotNull String typename, @NotNull CreateMetricsAttachment createMetricsAttachment) {
            // Both fields are declared non-optional, so null for either one is rejected at
            // construction.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.createMetricsAttachment = Utils.checkNotNull(createMetricsAttachment, "createMetricsAttachment == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public CreateMetricsAttachment createMetricsAttachment() {
            return this.createMetricsAttachment;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same order and at the same indexes the Mapper reads:
                    // __typename first, then the nested object through its own marshaller.
                    writer.writeString($responseFields[0], typename);
                    writer.writeObject($responseFields[1], createMetricsAttachment.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Metrics{"
                        + "__typename=" + typename + ", "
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
                // Compares __typename as well as the payload, so two results with equal payloads
                // but different type names are not equal.
                return this.typename.equals(that.typename)
                        && this.createMetricsAttachment.equals(that.createMetricsAttachment);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-xor scheme as Data, applied to __typename and then to
            // createMetricsAttachment; the order changes the value but not which objects are
            // equal.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= createMetricsAttachment.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Metrics> {
            final CreateMetricsAttachment.Mapper createMetricsAttachmentFieldMapper = new CreateMetricsAttachment.Mapper();

            @Override
            public Metrics map(ResponseReader reader) {
                // Reads __typename before the nested object, following the order of
                // $responseFields.
                final String typename = reader.readString($responseFields[0]);
                final CreateMetricsAttachment createMetricsAttachment = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CreateMetricsAttachment>() {
                    @Override
                    public CreateMetricsAttachment read(ResponseReader reader) {
                        return createMetricsAttachmentFieldMapper.map(reader);
                    }
                });
                return new Metrics(typename, createMetricsAttachment);
            }
        }
    }

    public static class CreateMetricsAttachment {
        /**
         * Five fields in index order: __typename, urn, metricPoints (a list), userUuid and
         * resourceUri. None is optional, and the Mapper and marshaller rely on these exact
         * positions.
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("metricPoints", "metricPoints", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("userUuid", "userUuid", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()) };

        @NotNull final String typename;

        @NotNull final String urn;

        @NotNull final List<MetricPoint> metricPoints;

        @NotNull final String userUuid;

        @NotNull final String resourceUri;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public CreateMetricsAttachment(@NotNull String typename, @NotNull String urn,
                                       @NotNull List<MetricPoint> metricPoints, @NotNull String userUuid,
                                       @NotNull String resourceUri) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
            // The list reference is kept as passed in; an empty list is accepted, and only null is
            // rejected.
            this.metricPoints = Utils.checkNotNull(metricPoints, "metricPoints == null");
            this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
            this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public String urn() {
            return this.urn;
        }

        @NotNull
        public List<MetricPoint> metricPoints() {
            return this.metricPoints;
        }

        @NotNull
        public String userUuid() {
            return this.userUuid;
        }

        @NotNull
        public String resourceUri() {
            return this.resourceUri;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], typename);
                    writer.writeString($responseFields[1], urn);
                    // The list writer receives untyped items and casts each one to MetricPoint so
                    // its marshaller can write it, so the list must hold only MetricPoint objects.
                    writer.writeList($responseFields[2], metricPoints, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((MetricPoint) item).marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[3], userUuid);
                    writer.writeString($responseFields[4], resourceUri);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateMetricsAttachment{"
                        + "__typename=" + typename + ", "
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
                // Compares field by field; metricPoints uses List.equals, which compares points in
                // order through MetricPoint.equals.
                return this.typename.equals(that.typename)
                        && this.urn.equals(that.urn)
                        && this.metricPoints.equals(that.metricPoints)
                        && this.userUuid.equals(that.userUuid)
                        && this.resourceUri.equals(that.resourceUri);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the five field hashes in declaration order with the same 1000003 multiplier;
            // the list hash depends on element order, as equals does.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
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

        public static final class Mapper implements ResponseFieldMapper<CreateMetricsAttachment> {
            /**
             * A single MetricPoint mapper is reused for every list element.
             */
            final MetricPoint.Mapper metricPointFieldMapper = new MetricPoint.Mapper();

            @Override
            public CreateMetricsAttachment map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                final String urn = reader.readString($responseFields[1]);
                // readList calls the list reader once per element, and each element is read as an
                // object and mapped with metricPointFieldMapper. A list of three points therefore
                // yields three MetricPoint instances, in the order the response gives them.
                final List<MetricPoint> metricPoints = reader.readList($responseFields[2], new ResponseReader.ListReader<MetricPoint>() {
                    @Override
                    public MetricPoint read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MetricPoint>() {
                            @Override
                            public MetricPoint read(ResponseReader reader) {
                                return metricPointFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The scalar fields after the list are read from the same reader, in
                // $responseFields order.
                final String userUuid = reader.readString($responseFields[3]);
                final String resourceUri = reader.readString($responseFields[4]);
                return new CreateMetricsAttachment(typename, urn, metricPoints, userUuid, resourceUri);
            }
        }
    }

    public static class MetricPoint {
        /**
         * date is the only optional field and is a DATETIME custom type, so its value goes through
         * the scalar adapters rather than readString; key and value stay plain strings.
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("date", "date", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()) };

        @NotNull final String typename;

        @Nullable final DateTime date;

        @NotNull final String key;

        @NotNull final String value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public MetricPoint(@NotNull String typename, @Nullable DateTime date, @NotNull String key,
                           @NotNull String value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // date is not null-checked, matching its optional declaration, so a point without a
            // date is valid.
            this.date = date;
            this.key = Utils.checkNotNull(key, "key == null");
            this.value = Utils.checkNotNull(value, "value == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public DateTime date() {
            return this.date;
        }

        @NotNull
        public String key() {
            return this.key;
        }

        @NotNull
        public String value() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, and index 1
                    // was built with forCustomType; date may be null at this point.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
                    writer.writeString($responseFields[2], key);
                    writer.writeString($responseFields[3], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MetricPoint{"
                        + "__typename=" + typename + ", "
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
                // A null date equals only another null date; otherwise DateTime.equals decides.
                return this.typename.equals(that.typename)
                        && (this.date == null ? that.date == null : this.date.equals(that.date))
                        && this.key.equals(that.key)
                        && this.value.equals(that.value);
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
                // A missing date contributes 0 to the hash, consistent with equals treating two
                // null dates as equal.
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

        public static final class Mapper implements ResponseFieldMapper<MetricPoint> {
            @Override
            public MetricPoint map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                // readCustomType returns Object, so the result is cast to DateTime; the cast holds
                // only if the adapter used for DATETIME produces DateTime values.
                final DateTime date = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String key = reader.readString($responseFields[2]);
                final String value = reader.readString($responseFields[3]);
                return new MetricPoint(typename, date, key, value);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Also stored in valueMap under the key input; both fields refer to the same object.
         */
        @NotNull private final CreateMetricsAttachmentInput input;

        /**
         * LinkedHashMap keeps insertion order; with a single entry it holds just the input key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull CreateMetricsAttachmentInput input) {
            this.input = input;
            // The key input must match the $input variable name in QUERY_DOCUMENT and the
            // variableName in the Metrics argument map.
            this.valueMap.put("input", input);
        }

        @NotNull
        public CreateMetricsAttachmentInput input() {
            return input;
        }

        @Override public Map<String, Object> valueMap() {
            // Callers get a read-only view: writes through it are rejected, but it still reflects
            // the backing map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input under the variable name input and delegates its fields to
                    // the CreateMetricsAttachmentInput marshaller.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Starts as null despite the annotation; build() is where a missing input is caught.
         */
        @NotNull private CreateMetricsAttachmentInput input;

        /**
         * The constructor is package-private, so callers outside the package obtain a Builder
         * through builder().
         */
        Builder() {
        }

        /**
         * Accepts null without a check, and a later call replaces an earlier value.
         */
        public Builder input(@NotNull CreateMetricsAttachmentInput input) {
            this.input = input;
            return this;
        }

        public CreateMetricsAttachmentMutation build() {
            // Checked here as well as in the constructor, so a missing input fails with the same
            // message on either path.
            Utils.checkNotNull(input, "input == null");
            return new CreateMetricsAttachmentMutation(input);
        }
    }
}
