/*
 * Defines a GraphQL query with no variables that asks for the `healthConditions` object's
 * `__typename` and its list of strings, and turns the server's reply into immutable `Data` and
 * `HealthConditions` values. To build a request, `OperationRequestBodyComposer` reads
 * `operationId`, `queryDocument` and `variables` from this object. Every `parse` overload ends in
 * `SimpleOperationResponseParser`, which gets a `Data.Mapper` from `responseFieldMapper`. That
 * mapper reads the top-level object and passes the nested reader to `HealthConditions.Mapper`. The
 * marshallers walk the same `$responseFields` arrays in the other direction, so reading and
 * writing share one field order.
 */
package com.fentevia.midtier_android.midTierOperations.healthConditions;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetHealthConditionsQuery implements Query<GetHealthConditionsQuery.Data, GetHealthConditionsQuery.Data, Operation.Variables> {
    /**
     * Returned by `operationId()` and passed to the request composer as this operation's key; keep
     * it matching `QUERY_DOCUMENT` whenever the query text is edited.
     */
    public static final String OPERATION_ID = "b08a63abb6544809a2537d7be0e611546f9b9646f933b05c6b620fac3139269f";

    /**
     * Minified once, when the class loads; the selected field names must match the
     * `$responseFields` arrays below, or the mappers will look for fields the reply does not
     * contain.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetHealthConditions {\n"
            + "  healthConditions {\n"
            + "    __typename\n"
            + "    healthConditions\n"
            + "  }\n"
            + "}");

    /**
     * Single shared instance returned by `name()`, so every query object reports the same
     * operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetHealthConditions";
        }
    };

    /**
     * The query declares no variables, so the library's shared empty variables object is used.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; the parser uses it to build `Data` from the reply.
        return new Data.Mapper();
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        // `false` turns off persisted-query mode and `true` includes the full query text, so the
        // default body always carries `QUERY_DOCUMENT`.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags, for example sending only the operation id when
        // persisted queries are in use.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data are the same `Data` type here, so the value passes through
        // unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source,
                                   @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All parse overloads end here; the parser uses this query's `responseFieldMapper` to turn
        // the JSON reply into a `Response`.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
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
        // Copies the bytes into a fresh `Buffer`, so byte-string input and stream input take the
        // same parsing path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public static final class Builder {
        /**
         * Package-private, so code outside this package goes through `builder()`.
         */
        Builder() {
        }

        /**
         * The query takes no input, so every built query sends the same request.
         */
        public GetHealthConditionsQuery build() {
            return new GetHealthConditionsQuery();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Data implements Operation.Data {
        /**
         * One field, required (the `false` flag marks it as not optional), with no arguments;
         * index 0 is what both the marshaller and `Mapper` refer to.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("healthConditions", "healthConditions", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final HealthConditions healthConditions;

        /**
         * Lazily filled caches for `toString` and `hashCode`; `volatile` makes a value written by
         * one thread visible to others.
         */
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        public Data(@NotNull HealthConditions healthConditions) {
            // Rejects a null nested object, so the getter and `equals` never see null.
            this.healthConditions = Utils.checkNotNull(healthConditions, "healthConditions == null");
        }

        @NotNull
        public HealthConditions healthConditions() {
            return this.healthConditions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under its response name, using the nested object's
                    // own marshaller for its fields.
                    writer.writeObject($responseFields[0], healthConditions.marshaller());
                }
            };
        }

        @SuppressWarnings({"unchecked", "ArraysHashCode", "RectangularArrayEquals"})
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality depends only on the nested object, so two replies with equal contents
                // compare equal.
                return this.healthConditions.equals(that.healthConditions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed at most once per instance in the normal case: `$hashCode` is stored before
            // the flag, so a thread that sees the flag also sees the hash, and a race only
            // recomputes the same value. For example, if the nested hash is 5, then h = 1000003 ^
            // 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= healthConditions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards; the fields are final, so the cached text
            // stays tied to the same objects.
            if ($toString == null) {
                $toString = "Data{"
                        + "healthConditions=" + healthConditions
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<GetHealthConditionsQuery.Data> {
            /**
             * One nested mapper, created with this `Mapper` and reused for every reply it maps.
             */
            final HealthConditions.Mapper healthConditionsFieldMapper = new HealthConditions.Mapper();

            @Override
            public GetHealthConditionsQuery.Data map(ResponseReader reader) {
                // `readObject` gives the `ObjectReader` a reader scoped to the nested object; the
                // nested mapper then reads `__typename` and the list from it.
                final HealthConditions healthConditions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<HealthConditions>() {
                    @Override
                    public HealthConditions read(ResponseReader reader) {
                        return healthConditionsFieldMapper.map(reader);
                    }
                });
                return new GetHealthConditionsQuery.Data(healthConditions);
            }
        }
    }

    public static class HealthConditions {
        /**
         * Index 0 is `__typename` and index 1 is the string list, both required; the marshaller
         * and `Mapper` depend on this order.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("healthConditions", "healthConditions", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final List<String> healthConditions;

        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        public HealthConditions(@NotNull String __typename, @NotNull List<String> healthConditions) {
            // Both values are checked, so a reply missing either one fails here instead of
            // yielding a half-filled object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.healthConditions = Utils.checkNotNull(healthConditions, "healthConditions == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<String> healthConditions() {
            return this.healthConditions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // `writeList` calls this `ListWriter` with the list, and the writer emits each
                    // element in list order.
                    writer.writeList($responseFields[1], healthConditions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The `ListWriter` callback receives a raw `List`, so it is cast back
                            // to strings; the items are the same `healthConditions` list.
                            for (String item : (List<String>) items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                }
            };
        }

        @SuppressWarnings({"unchecked", "ArraysHashCode", "RectangularArrayEquals"})
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HealthConditions) {
                HealthConditions that = (HealthConditions) o;
                // List equality is element by element and in order, so `["a","b"]` and `["b","a"]`
                // make the objects unequal.
                return this.__typename.equals(that.__typename)
                        && this.healthConditions.equals(that.healthConditions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds both fields with the same multiplier, and int overflow simply wraps: h =
            // ((1000003 ^ typenameHash) * 1000003) ^ listHash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= healthConditions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "HealthConditions{"
                        + "__typename=" + __typename + ", "
                        + "healthConditions=" + healthConditions
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<HealthConditions> {
            @Override
            public HealthConditions map(ResponseReader reader) {
                // Read in `$responseFields` order: first the type name, then the list.
                final String __typename = reader.readString($responseFields[0]);
                // The `ListReader` is called once per element and reads each one as a string.
                final List<String> healthConditions = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new HealthConditions(__typename, healthConditions);
            }
        }
    }
}
