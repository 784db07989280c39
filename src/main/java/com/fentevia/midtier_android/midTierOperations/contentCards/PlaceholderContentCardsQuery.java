/*
 * Defines one GraphQL query that sends a single required string variable, userUrn, and reads back
 * the boolean at contentCards.placeholderContentCardsQuery.returnValue. The query object holds an
 * immutable Variables instance, and composeRequestBody hands the query to Apollo's
 * OperationRequestBodyComposer, which can write the document, its id and the variables. Each parse
 * overload ends in SimpleOperationResponseParser, which uses responseFieldMapper(). Data.Mapper
 * reads the root object and delegates to ContentCards.Mapper, which in turn delegates to
 * PlaceholderContentCardsQuery1.Mapper, each reading fields in the order of its static fields
 * array. The three response classes are immutable value types that build toString and hashCode
 * lazily, and their marshallers write the same fields back out in the same order.
 */
package com.fentevia.midtier_android.midTierOperations.contentCards;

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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderContentCardsQuery implements Query<PlaceholderContentCardsQuery.Data, PlaceholderContentCardsQuery.Data, PlaceholderContentCardsQuery.Variables> {

    /**
     * Returned unchanged by operationId(); it travels with the document, so it must change
     * whenever QUERY_DOCUMENT changes.
     */
    public static final String OPERATION_ID = "f1739ebe05228c119409ee06aebd6bf8bae89f3c5adacae362797e3cab03143b";
    /**
     * Minifying strips the line breaks and indentation so the request body stays compact; the
     * field and argument names in this text must match the ResponseField arrays below, since the
     * mappers read by those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query PlaceholderContentCardsQuery($userUrn: String!) {\n" +
                    "  contentCards {\n" +
                    "    __typename\n" +
                    "    placeholderContentCardsQuery(userUrn: $userUrn) {\n" +
                    "      __typename\n" +
                    "      returnValue\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );


    /**
     * One shared anonymous instance, returned by name(), so every query object reports the same
     * operation name without allocating.
     */
    public static final OperationName OPERATION_NAME =
            new OperationName() {
                @Override
                public String name() {
                    return "PlaceholderContentCardsQuery";
                }
            };

    private final PlaceholderContentCardsQuery.Variables variables;

    /**
     * Rejecting null here means Variables and the request body never carry a null userUrn;
     * Utils.checkNotNull throws NullPointerException with the given message.
     */
    public PlaceholderContentCardsQuery(@NotNull String userUrn) {
        Utils.checkNotNull(userUrn, "userUrn == null");
        variables = new PlaceholderContentCardsQuery.Variables(userUrn);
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
     * Uses the same flags as the scalar-adapter overload below, persisted queries false and
     * auto-persisted queries true, together with the default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean enablePersistQueries, boolean enableAutoPersistedQueries, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, enablePersistQueries, enableAutoPersistedQueries, scalarTypeAdapters);
    }

    /**
     * Data is both the raw and the wrapped result type, so no conversion is needed.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * A fresh mapper is returned on each call; it builds its nested mappers once and reuses them
     * for every object it reads.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new PlaceholderContentCardsQuery.Data.Mapper();
    }

    @Override
    public PlaceholderContentCardsQuery.Variables variables() {
        return variables;
    }

    /**
     * Both ByteString overloads end up here through the BufferedSource path, so parsing behaviour
     * is defined in one place.
     */
    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are written into an okio Buffer, which is a BufferedSource, so this reuses the
        // stream parser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * userUrn can stay unset while the builder is filled in; the null check is deferred to
     * build().
     */
    public static final class Builder {
        @NotNull
        private String userUrn;

        Builder() {
        }

        public Builder userUrn(@NotNull String userUrn) {
            this.userUrn = userUrn;
            return this;
        }

        /**
         * Throws NullPointerException if userUrn(...) was never called or was given null; the
         * constructor then repeats the same check.
         */
        public PlaceholderContentCardsQuery build() {
            Utils.checkNotNull(userUrn, "userUrn == null");
            return new PlaceholderContentCardsQuery(userUrn);
        }
    }

    /**
     * Holds the operation's only variable in two forms: the typed field for userUrn() and the map
     * for valueMap(), both set once in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String userUrn;
        /**
         * LinkedHashMap keeps insertion order, so the variables map is stable; it is transient and
         * is handed out only through a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String userUrn) {
            this.userUrn = userUrn;
            this.valueMap.put("userUrn", userUrn);
        }

        @NotNull
        public String userUrn() {
            return userUrn;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes userUrn under the same key as valueMap, which is the name the document declares
         * as $userUrn.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userUrn", userUrn);
                }
            };
        }
    }

    /**
     * Root of the response tree; holds the non-null contentCards object read from the top-level
     * field.
     */
    public static class Data implements Operation.Data {
        @NotNull
        final ContentCards contentCards;
        /**
         * Single non-null object field with no arguments and no conditions; index 0 is shared by
         * the marshaller and the Mapper.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("contentCards", "contentCards", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * These caches are filled on first use; two threads may both compute a value, but since
         * the fields are final they compute the same result.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        public Data(@NotNull ContentCards contentCards) {
            this.contentCards = Utils.checkNotNull(contentCards, "contentCards == null");
        }

        @NotNull
        public ContentCards contentCards() {
            return contentCards;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(fields[0], contentCards.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built once from contentCards' own toString and then reused on later calls.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "contentCards=" + contentCards
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only contentCards is compared, and instanceof also accepts subclasses, because Data
            // is not final.
            if (o instanceof PlaceholderContentCardsQuery.Data) {
                PlaceholderContentCardsQuery.Data that = (PlaceholderContentCardsQuery.Data) o;
                return this.contentCards.equals(that.contentCards);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starting from 1 and multiplying gives 1000003, which is then XORed with
            // contentCards' hash; for example, a child hash of 0 yields 1000003.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= contentCards.hashCode();
                cachedHashCode = h;
                // The flag is written after the value, so a thread that sees the volatile flag set
                // also sees the stored hash.
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ContentCards.Mapper contentCardsFieldMapper = new ContentCards.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested reader is passed to the reused ContentCards mapper; the Data
                // constructor then rejects a null result.
                final ContentCards contentCards = reader.readObject(fields[0], new ResponseReader.ObjectReader<ContentCards>() {
                    @Override
                    public ContentCards read(ResponseReader reader) {
                        return contentCardsFieldMapper.map(reader);
                    }
                });
                return new Data(contentCards);
            }
        }
    }

    /**
     * Middle level of the response; holds the typename and the object returned for the
     * placeholderContentCardsQuery field.
     */
    public static class ContentCards {
        @NotNull
        final String typename;
        @NotNull
        final PlaceholderContentCardsQuery1 placeholderContentCardsQuery;
        /**
         * The second field carries an argument map, userUrn -> {kind: Variable, variableName:
         * userUrn}, so the argument takes the operation variable's value at request time rather
         * than a literal.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("placeholderContentCardsQuery", "placeholderContentCardsQuery",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "userUrn")
                                        .build()
                                )
                                .build(), false, Collections.<ResponseField.Condition>emptyList())
        };
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        public ContentCards(@NotNull String typename, @NotNull PlaceholderContentCardsQuery1 placeholderContentCardsQuery) {
            // Both fields are required, so a response missing either one fails here with a
            // NullPointerException.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.placeholderContentCardsQuery = Utils.checkNotNull(placeholderContentCardsQuery, "placeholderContentCardsQuery == null");
        }

        @NotNull
        public String __typename() {
            return typename;
        }

        @NotNull
        public PlaceholderContentCardsQuery1 placeholderContentCardsQuery() {
            return placeholderContentCardsQuery;
        }

        /**
         * Writes typename and then the nested object, in the same order and with the same
         * ResponseField entries the Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], placeholderContentCardsQuery.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "ContentCards{"
                        + "__typename=" + typename + ", "
                        + "placeholderContentCardsQuery=" + placeholderContentCardsQuery
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentCards) {
                ContentCards that = (ContentCards) o;
                // Equal only when both the typename and the nested object are equal; this must
                // stay consistent with hashCode below.
                return this.typename.equals(that.typename)
                        && this.placeholderContentCardsQuery.equals(that.placeholderContentCardsQuery);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Each field is folded in by multiplying by 1000003 and XORing, so field order
                // matters; the int arithmetic wraps on overflow without error.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= placeholderContentCardsQuery.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ContentCards> {
            /**
             * Created once per ContentCards.Mapper and reused for every nested object it maps.
             */
            final PlaceholderContentCardsQuery1.Mapper placeholderContentCardsQueryFieldMapper = new PlaceholderContentCardsQuery1.Mapper();

            @Override
            public ContentCards map(ResponseReader reader) {
                // Reads follow the order of the fields array, typename at index 0 and the nested
                // object at index 1.
                final String __typename = reader.readString(fields[0]);
                final PlaceholderContentCardsQuery1 placeholderContentCardsQuery = reader.readObject(fields[1], new ResponseReader.ObjectReader<PlaceholderContentCardsQuery1>() {
                    @Override
                    public PlaceholderContentCardsQuery1 read(ResponseReader reader) {
                        return placeholderContentCardsQueryFieldMapper.map(reader);
                    }
                });
                return new ContentCards(__typename, placeholderContentCardsQuery);
            }
        }

    }

    /**
     * Innermost response object; returnValue is the single payload the query exists to fetch.
     */
    public static class PlaceholderContentCardsQuery1 {
        @NotNull
        final String typename;
        /**
         * Primitive boolean, so it has no null check and no null state.
         */
        final boolean returnValue;
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("returnValue", "returnValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeCalculated;

        public PlaceholderContentCardsQuery1(@NotNull String typename, boolean returnValue) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.returnValue = returnValue;
        }

        @NotNull
        public String __typename() {
            return typename;
        }

        /**
         * Writes the fields in the same order and under the same names that the Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeBoolean(fields[1], returnValue);
                }
            };
        }

        public boolean returnValue() {
            return returnValue;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "PlaceholderContentCardsQuery1{"
                        + "__typename=" + typename + ", "
                        + "returnValue=" + returnValue
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlaceholderContentCardsQuery1) {
                PlaceholderContentCardsQuery1 that = (PlaceholderContentCardsQuery1) o;
                // The primitive returnValue is compared with ==; typename needs equals because it
                // is a String.
                return this.typename.equals(that.typename)
                        && this.returnValue == that.returnValue;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the two values
                // produce different hashes for the same typename.
                h ^= Boolean.valueOf(returnValue).hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PlaceholderContentCardsQuery1> {
            @Override
            public PlaceholderContentCardsQuery1 map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // The value is read into a primitive boolean, so a null result here would throw
                // NullPointerException during unboxing.
                final boolean returnValue = reader.readBoolean(fields[1]);
                return new PlaceholderContentCardsQuery1(__typename, returnValue);
            }
        }
    }
}
