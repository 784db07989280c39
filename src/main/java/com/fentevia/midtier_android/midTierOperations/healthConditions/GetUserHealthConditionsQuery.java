/*
 * Defines a GraphQL query that takes one required string variable, `userUrn`, and passes it as the
 * argument of `healthConditions.userHealthConditions`. The reply is turned into immutable `Data`
 * and `HealthConditions` values. The query is built through its constructor or `Builder`. Both
 * paths reject a null `userUrn` and store it in a `Variables` object. That object supplies the
 * value map and the marshaller the request composer uses to write the variables. Parsing follows
 * `SimpleOperationResponseParser`, then `Data.Mapper`, then `HealthConditions.Mapper`. The
 * argument description in `$responseFields` links the field's argument to the `userUrn` variable.
 */
package com.fentevia.midtier_android.midTierOperations.healthConditions;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Every warning in this class is suppressed, including the unchecked list casts in the marshaller.
 */
@SuppressWarnings("all")
public final class GetUserHealthConditionsQuery implements Query<GetUserHealthConditionsQuery.Data, GetUserHealthConditionsQuery.Data, GetUserHealthConditionsQuery.Variables> {
    /**
     * Returned by `operationId()` and passed to the request composer as this operation's key; keep
     * it matching `QUERY_DOCUMENT` whenever the query text is edited.
     */
    public static final String OPERATION_ID = "b748ab590405406912b7b53ce68b994c78723dab2e01fd0ca0edf3bea9dea68c";

    /**
     * `$userUrn` is declared `String!` here, which matches the non-null checks in the constructor
     * and `Builder`; the selected field names must match the `$responseFields` entries below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUserHealthConditions($userUrn: String!) {\n"
            + "  healthConditions {\n"
            + "    __typename\n"
            + "    userHealthConditions(userUrn: $userUrn)\n"
            + "  }\n"
            + "}");

    /**
     * Single shared instance returned by `name()`, so every query object reports the same
     * operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetUserHealthConditions";
        }
    };

    /**
     * Set once in the constructor; it is the only per-instance input, so two queries with the same
     * `userUrn` send the same request.
     */
    private final GetUserHealthConditionsQuery.Variables variables;

    public GetUserHealthConditionsQuery(@NotNull String userUrn) {
        // Fails before `Variables` is built, so a query object never carries a null user value.
        Utils.checkNotNull(userUrn, "userUrn == null");
        variables = new GetUserHealthConditionsQuery.Variables(userUrn);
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
    public GetUserHealthConditionsQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetUserHealthConditionsQuery.Data> responseFieldMapper() {
        // Returns a new mapper on each call; the parser uses it to build `Data` from the reply.
        return new GetUserHealthConditionsQuery.Data.Mapper();
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        // `false` turns off persisted-query mode and `true` includes the full query text; the
        // composer also writes the variables from this query's `variables()`.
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
    public GetUserHealthConditionsQuery.Data wrapData(GetUserHealthConditionsQuery.Data data) {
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
    public Response<GetUserHealthConditionsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<GetUserHealthConditionsQuery.Data> parse(@NotNull BufferedSource source,
                                                             @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All parse overloads end here; the parser resolves the `userHealthConditions` argument
        // from this query's variables while it maps the reply.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<GetUserHealthConditionsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<GetUserHealthConditionsQuery.Data> parse(@NotNull ByteString byteString,
                                                             @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh `Buffer`, so byte-string input and stream input take the
        // same parsing path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public static final class Builder {
        /**
         * Starts out null; `build()` is the point where a missing value is caught.
         */
        @NotNull
        private String userUrn;

        Builder() {
        }

        /**
         * Returns the same builder, so calls can be chained.
         */
        public Builder userUrn(@NotNull String userUrn) {
            this.userUrn = userUrn;
            return this;
        }

        public GetUserHealthConditionsQuery build() {
            // Rejects a builder whose `userUrn` was never set or was set to null, before the
            // constructor runs its own check.
            Utils.checkNotNull(userUrn, "userUrn == null");
            return new GetUserHealthConditionsQuery(userUrn);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String userUrn;

        /**
         * Insertion-ordered map with the one entry `userUrn`; it is transient, so Java
         * serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String userUrn) {
            this.userUrn = userUrn;
            // Fills the map at construction, so `valueMap()` and the marshaller always report the
            // same value.
            this.valueMap.put("userUrn", userUrn);
        }

        @NotNull
        public String userUrn() {
            return userUrn;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Hands out a read-only view, so callers cannot add or change variables sent with the
            // request.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variable under the name the query document declares; a different
                    // key would leave `$userUrn` unset on the server.
                    writer.writeString("userUrn", userUrn);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One required object field with no arguments; index 0 is what both the marshaller and
         * `Mapper` refer to.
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
            if (o instanceof GetUserHealthConditionsQuery.Data) {
                GetUserHealthConditionsQuery.Data that = (GetUserHealthConditionsQuery.Data) o;
                // Equality depends only on the nested object; the query's `userUrn` is not part of
                // `Data`.
                return this.healthConditions.equals(that.healthConditions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // `$hashCode` is stored before the flag, so a thread that sees the flag also sees the
            // hash; a race only recomputes the same value. For example, if the nested hash is 5,
            // then h = 1000003 ^ 5 = 1000006.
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
            // Built on first call and reused afterwards.
            if ($toString == null) {
                $toString = "Data{"
                        + "healthConditions=" + healthConditions
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUserHealthConditionsQuery.Data> {
            /**
             * One nested mapper, created with this `Mapper` and reused for every reply it maps.
             */
            final HealthConditions.Mapper healthConditionsFieldMapper = new HealthConditions.Mapper();

            @Override
            public GetUserHealthConditionsQuery.Data map(ResponseReader reader) {
                // `readObject` gives the `ObjectReader` a reader scoped to the nested object; the
                // nested mapper then reads its two fields from it.
                final HealthConditions healthConditions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<HealthConditions>() {
                    @Override
                    public HealthConditions read(ResponseReader reader) {
                        return healthConditionsFieldMapper.map(reader);
                    }
                });
                return new GetUserHealthConditionsQuery.Data(healthConditions);
            }
        }
    }

    public static class HealthConditions {
        /**
         * Index 0 is `__typename` and index 1 is the list, both required. The argument map for
         * index 1 is `{userUrn: {kind: Variable, variableName: userUrn}}`, which tells the library
         * to take the argument's value from the operation variable named `userUrn` instead of a
         * literal.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("userHealthConditions", "userHealthConditions", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("userUrn", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userUrn")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final List<String> userHealthConditions;

        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        /**
         * Null checks on both values mean a reply missing either field fails here.
         */
        public HealthConditions(@NotNull String __typename, @NotNull List<String> userHealthConditions) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.userHealthConditions = Utils.checkNotNull(userHealthConditions, "userHealthConditions == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<String> userHealthConditions() {
            return this.userHealthConditions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // `writeList` calls this `ListWriter` with the list, and the writer emits each
                    // element in list order.
                    writer.writeList($responseFields[1], userHealthConditions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The `ListWriter` callback receives a raw `List`, so it is cast back
                            // to strings.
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
                // List equality is element by element and in order, so the same conditions in a
                // different order make the objects unequal.
                return this.__typename.equals(that.__typename)
                        && this.userHealthConditions.equals(that.userHealthConditions);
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
                h ^= userHealthConditions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards.
            if ($toString == null) {
                $toString = "HealthConditions{"
                        + "__typename=" + __typename + ", "
                        + "userHealthConditions=" + userHealthConditions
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
                final List<String> userHealthConditions = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new HealthConditions(__typename, userHealthConditions);
            }
        }
    }
}
