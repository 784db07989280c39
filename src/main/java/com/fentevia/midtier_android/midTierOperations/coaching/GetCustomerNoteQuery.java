/*
 * Defines an Apollo GraphQL query that sends one required GetCustomerNoteInput variable and turns
 * the reply into immutable value objects. A caller creates the query through the constructor or
 * the Builder, and both reject a null input before Variables stores it under the key "input". The
 * composeRequestBody overloads hand the query to OperationRequestBodyComposer. The parse overloads
 * all end in SimpleOperationResponseParser, which runs Data.Mapper, then Coaching.Mapper, then
 * CustomerNote.Mapper. Each response class keeps a static fields array whose index order its
 * marshaller and mapper share, and it computes and caches toString and hashCode on first use.
 */
package com.fentevia.midtier_android.midTierOperations.coaching;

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
import com.fentevia.midtier_android.midTierOperations.type.GetCustomerNoteInput;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetCustomerNoteQuery implements Query<GetCustomerNoteQuery.Data, GetCustomerNoteQuery.Data, GetCustomerNoteQuery.Variables> {
    /**
     * operationId() returns the same literal as this constant, so if one changes the other must
     * change with it or they will no longer agree.
     */
    public static final String OPERATION_ID = "4ec71f4168e28eacbde793024c70018e9ec60ce890c9a8a6e1b8a972067cc2ff";

    /**
     * Minified once, when the class loads. Each field selected here is read back only through the
     * matching entry in a fields array below, so a new field needs a new entry there and in the
     * mapper.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCustomerNote($input: GetCustomerNoteInput!) {\n  coaching {\n    __typename\n    customerNote(input:$input) {\n      __typename\n      coach\n      customer\n      team\n      created\n      text\n      resourceUri\n    }\n  }\n}");

    /**
     * The returned name is the same as the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetCustomerNote";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every request body built from one query
     * carries the same input.
     */
    private final Variables variables;

    /**
     * Fails with the message "input == null" before any Variables exists, so a query object always
     * holds an input.
     */
    public GetCustomerNoteQuery(@NotNull GetCustomerNoteInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new GetCustomerNoteQuery.Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the literal directly rather than OPERATION_ID, and the two strings are identical.
     */
    public String operationId() {
        return "4ec71f4168e28eacbde793024c70018e9ec60ce890c9a8a6e1b8a972067cc2ff";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetCustomerNoteQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Builds a new Data.Mapper on each call, and that mapper creates its own nested Coaching and
     * CustomerNote mappers.
     */
    public ResponseFieldMapper<GetCustomerNoteQuery.Data> responseFieldMapper() {
        return new GetCustomerNoteQuery.Data.Mapper();
    }

    /**
     * Passes false and true in the positions that the four-argument overload below names
     * autoPersistOperation and autoPersistQueryDocument.
     */
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    public Response<GetCustomerNoteQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Does the same as the overload above, using ScalarTypeAdapters.DEFAULT for custom scalar
     * handling.
     */
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
     */
    @NotNull
    public Response<GetCustomerNoteQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return this.parse((BufferedSource)(new Buffer()).write(byteString), scalarTypeAdapters);
    }

    /**
     * Lets the caller choose both flags instead of the fixed false/true that the shorter overloads
     * use.
     */
    public ByteString composeRequestBody(boolean autoPersistOperation, boolean autoPersistQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistOperation, autoPersistQueryDocument, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part in reading the
     * reply.
     */
    @NotNull
    public Response<GetCustomerNoteQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<GetCustomerNoteQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument unchanged, because Query is parameterised with Data for both the raw
     * and the wrapped data type.
     */
    public GetCustomerNoteQuery.Data wrapData(GetCustomerNoteQuery.Data data) {
        return data;
    }

    /**
     * Holds the single operation variable in two forms: a value map for callers and a marshaller
     * that writes it into the request body.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final GetCustomerNoteInput input;
        /**
         * A LinkedHashMap keeps insertion order. It is transient, so it is not serialised with the
         * object.
         */
        private final transient Map<String, Object> valueMap;

        @NotNull
        public GetCustomerNoteInput input() {
            return this.input;
        }

        /**
         * Package-private and has no null check of its own. It relies on the outer constructor
         * having already rejected a null input.
         */
        Variables(@NotNull GetCustomerNoteInput input) {
            this.input = input;
            this.valueMap = new LinkedHashMap();
            this.valueMap.put("input", input);
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables. Changes to the
         * backing map would still show through the view.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the input as a nested object under the key "input", delegating its contents to
         * GetCustomerNoteInput's own marshaller.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", GetCustomerNoteQuery.Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * The field starts as null. The only check that it was set happens in build().
     */
    public static final class Builder {
        @NotNull
        private GetCustomerNoteInput input;

        Builder() {
        }

        /**
         * Returns this so calls can be chained. A second call replaces the earlier input.
         */
        public GetCustomerNoteQuery.Builder input(@NotNull GetCustomerNoteInput input) {
            this.input = input;
            return this;
        }

        /**
         * Fails with "input == null" if input() was never called or was passed null. Otherwise it
         * goes through the same checking constructor.
         */
        public GetCustomerNoteQuery build() {
            Utils.checkNotNull(this.input, "input == null");
            return new GetCustomerNoteQuery(this.input);
        }
    }

    /**
     * Root of the parsed reply. It wraps the single non-null coaching object.
     */
    public static class Data implements Operation.Data {
        /**
         * Declares one non-null object field named "coaching" with no arguments. The marshaller
         * and Mapper both address it as index 0.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forObject("coaching", "coaching", (Map)null, false, Collections.emptyList())};
        @NotNull
        final GetCustomerNoteQuery.Coaching coaching;
        /**
         * These caches are volatile, so a value written by one thread is visible to others. Two
         * threads racing on first use may each compute it, but they store the same result.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(@NotNull GetCustomerNoteQuery.Coaching coaching) {
            // Rejects a null coaching with the message "coaching == null". A reply missing that
            // object therefore cannot produce a Data.
            this.coaching = (GetCustomerNoteQuery.Coaching) Utils.checkNotNull(coaching, "coaching == null");
        }

        @NotNull
        public GetCustomerNoteQuery.Coaching coaching() {
            return this.coaching;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetCustomerNoteQuery.Data.fields[0], GetCustomerNoteQuery.Data.this.coaching.marshaller());
                }
            };
        }

        /**
         * Builds the string on the first call and returns the stored copy after that.
         */
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{coaching=" + this.coaching + "}";
            }

            return this.cachedString;
        }

        /**
         * Two Data objects are equal when their coaching objects are equal. Any other type,
         * including null, is unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerNoteQuery.Data) {
                GetCustomerNoteQuery.Data that = (GetCustomerNoteQuery.Data)o;
                return this.coaching.equals(that.coaching);
            } else {
                return false;
            }
        }

        /**
         * Starts at 1, multiplies by 1000003 and then XORs in the field hash. For a coaching hash
         * of 0 the result is 1000003. The result is cached after the first call.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.coaching.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerNoteQuery.Data> {
            /**
             * One Coaching.Mapper is created with this Mapper and reused for every map call.
             */
            final GetCustomerNoteQuery.Coaching.Mapper coachingFieldMapper = new GetCustomerNoteQuery.Coaching.Mapper();

            public Mapper() {
            }

            /**
             * Reads the object at fields[0] and hands its nested reader to the coaching mapper.
             * The result then goes to the Data constructor, which rejects null.
             */
            public GetCustomerNoteQuery.Data map(ResponseReader reader) {
                GetCustomerNoteQuery.Coaching coaching = (GetCustomerNoteQuery.Coaching) reader.readObject(GetCustomerNoteQuery.Data.fields[0], new ResponseReader.ObjectReader<GetCustomerNoteQuery.Coaching>() {
                    public GetCustomerNoteQuery.Coaching read(ResponseReader reader) {
                        return Mapper.this.coachingFieldMapper.map(reader);
                    }
                });
                return new GetCustomerNoteQuery.Data(coaching);
            }
        }
    }

    /**
     * Holds the coaching object's __typename and the nullable list of notes that the query returns
     * for the given input.
     */
    public static class Coaching {
        /**
         * customerNote is a nullable list whose argument map {input: {kind: Variable,
         * variableName: input}} takes its value from the operation's "input" variable. __typename
         * is a non-null string.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()),
                ResponseField.forList("customerNote", "customerNote",
                        new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind",
                                "Variable").put("variableName", "input").build()).build(),
                        true, Collections.emptyList())};
        @NotNull
        final String typename;
        @Nullable
        final List<GetCustomerNoteQuery.CustomerNote> customerNote;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is null-checked. A null customerNote list is accepted and stored as is.
         */
        public Coaching(@NotNull String typename, @Nullable List<GetCustomerNoteQuery.CustomerNote> customerNote) {
            this.typename = (String)Utils.checkNotNull(typename, "__typename == null");
            this.customerNote = customerNote;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public List<GetCustomerNoteQuery.CustomerNote> customerNote() {
            return this.customerNote;
        }
        /**
         * Writes __typename at index 0, then the list at index 1, with each note written through
         * its own marshaller in list order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerNoteQuery.Coaching.fields[0], GetCustomerNoteQuery.Coaching.this.typename);
                    writer.writeList(GetCustomerNoteQuery.Coaching.fields[1], GetCustomerNoteQuery.Coaching.this.customerNote, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetCustomerNoteQuery.CustomerNote item = (GetCustomerNoteQuery.CustomerNote)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        /**
         * Builds the string once, including the list's own toString output, and returns the stored
         * copy after that.
         */
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Coaching{__typename=" + this.typename + ", customerNote=" + this.customerNote + "}";
            }

            return this.cachedString;
        }

        /**
         * Compares __typename with equals. The lists count as equal when both are null or when
         * List.equals holds.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerNoteQuery.Coaching) {
                GetCustomerNoteQuery.Coaching that = (GetCustomerNoteQuery.Coaching)o;
                return this.typename.equals(that.typename) && (this.customerNote != null ? this.customerNote.equals(that.customerNote) : that.customerNote == null);
            } else {
                return false;
            }
        }

        /**
         * Combines two fields with the multiply-then-XOR scheme. With a typename hash of 0 and a
         * null list, 1000003 * 1000003 = 1000006000009 wraps in int arithmetic to -721379959, and
         * XOR with 0 leaves that value.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.customerNote == null ? 0 : this.customerNote.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Reuses a single CustomerNote.Mapper for every note in every reply it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerNoteQuery.Coaching> {
            final GetCustomerNoteQuery.CustomerNote.Mapper customerNoteFieldMapper = new GetCustomerNoteQuery.CustomerNote.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename first, then the list. Each list item is read as an object and
             * passed to the shared note mapper.
             */
            public GetCustomerNoteQuery.Coaching map(ResponseReader reader) {
                String typename = reader.readString(GetCustomerNoteQuery.Coaching.fields[0]);
                List<GetCustomerNoteQuery.CustomerNote> customerNote = reader.readList(GetCustomerNoteQuery.Coaching.fields[1], new ResponseReader.ListReader<GetCustomerNoteQuery.CustomerNote>() {
                    public GetCustomerNoteQuery.CustomerNote read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCustomerNoteQuery.CustomerNote)listItemReader.readObject(new ResponseReader.ObjectReader<GetCustomerNoteQuery.CustomerNote>() {
                            public GetCustomerNoteQuery.CustomerNote read(ResponseReader reader) {
                                return Mapper.this.customerNoteFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null typename from the reader fails here with "__typename == null". A null
                // list passes through unchanged.
                return new GetCustomerNoteQuery.Coaching(typename, customerNote);
            }
        }
    }

    /**
     * One note from the reply: its type name plus six optional string values.
     */
    public static class CustomerNote {
        /**
         * Seven string fields, and only __typename is non-null. Constructor parameters, marshaller
         * writes and mapper reads all follow this index order 0 to 6.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()),
                ResponseField.forString("coach", "coach", (Map)null, true, Collections.emptyList()),
                ResponseField.forString("customer", "customer", (Map)null, true, Collections.emptyList()),
                ResponseField.forString("team", "team", (Map)null, true, Collections.emptyList()),
                ResponseField.forString("created", "created", (Map)null, true, Collections.emptyList()),
                ResponseField.forString("text", "text", (Map)null, true, Collections.emptyList()),
                ResponseField.forString("resourceUri", "resourceUri", (Map)null, true, Collections.emptyList())};
        @NotNull
        final String typename;
        @Nullable
        final String coach;
        @Nullable
        final String customer;
        @Nullable
        final String team;
        @Nullable
        final String created;
        @Nullable
        final String text;
        @Nullable
        final String resourceUri;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked for null. The other six values may be null and are stored
         * unchanged.
         */
        public CustomerNote(@NotNull String __typename,
                            @Nullable String coach,
                            @Nullable String customer,
                            @Nullable String team,
                            @Nullable String created,
                            @Nullable String text,
                            @Nullable String resourceUri) {
            this.typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.coach = coach;
            this.customer = customer;
            this.team = team;
            this.created = created;
            this.text = text;
            this.resourceUri = resourceUri;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public String coach() {
            return this.coach;
        }

        @Nullable
        public String customer() {
            return this.customer;
        }

        @Nullable
        public String team() {
            return this.team;
        }

        @Nullable
        public String created() {
            return this.created;
        }

        @Nullable
        public String text() {
            return this.text;
        }

        @Nullable
        public String resourceUri() {
            return this.resourceUri;
        }

        /**
         * Writes all seven fields in index order, so the written object uses the same field set
         * that the mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerNoteQuery.CustomerNote.fields[0], GetCustomerNoteQuery.CustomerNote.this.typename);
                    writer.writeString(GetCustomerNoteQuery.CustomerNote.fields[1], GetCustomerNoteQuery.CustomerNote.this.coach);
                    writer.writeString(GetCustomerNoteQuery.CustomerNote.fields[2], GetCustomerNoteQuery.CustomerNote.this.customer);
                    writer.writeString(GetCustomerNoteQuery.CustomerNote.fields[3], GetCustomerNoteQuery.CustomerNote.this.team);
                    writer.writeString(GetCustomerNoteQuery.CustomerNote.fields[4], GetCustomerNoteQuery.CustomerNote.this.created);
                    writer.writeString(GetCustomerNoteQuery.CustomerNote.fields[5], GetCustomerNoteQuery.CustomerNote.this.text);
                    writer.writeString(GetCustomerNoteQuery.CustomerNote.fields[6], GetCustomerNoteQuery.CustomerNote.this.resourceUri);
                }
            };
        }

        /**
         * Built once on first use and includes every field, with null values shown as "null".
         */
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "CustomerNote{__typename=" + this.typename + ", coach=" + this.coach + ", customer=" + this.customer + ", team=" + this.team + ", created=" + this.created + ", text=" + this.text + ", resourceUri=" + this.resourceUri + "}";
            }

            return this.cachedString;
        }

        /**
         * Equal only when __typename matches and each of the six optional fields is either null on
         * both sides or equal by String.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerNoteQuery.CustomerNote) {
                GetCustomerNoteQuery.CustomerNote that = (GetCustomerNoteQuery.CustomerNote)o;
                return this.typename.equals(that.typename) && (this.coach == null ? that.coach == null : this.coach.equals(that.coach)) && (this.customer == null ? that.customer == null : this.customer.equals(that.customer)) && (this.team == null ? that.team == null : this.team.equals(that.team)) && (this.created == null ? that.created == null : this.created.equals(that.created)) && (this.text == null ? that.text == null : this.text.equals(that.text)) && (this.resourceUri == null ? that.resourceUri == null : this.resourceUri.equals(that.resourceUri));
            } else {
                return false;
            }
        }

        /**
         * Applies the multiply-by-1000003-then-XOR step once per field, in index order, with a
         * null field contributing 0. Reordering the steps changes the hash values but not
         * equality.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.coach == null ? 0 : this.coach.hashCode();
                h *= 1000003;
                h ^= this.customer == null ? 0 : this.customer.hashCode();
                h *= 1000003;
                h ^= this.team == null ? 0 : this.team.hashCode();
                h *= 1000003;
                h ^= this.created == null ? 0 : this.created.hashCode();
                h *= 1000003;
                h ^= this.text == null ? 0 : this.text.hashCode();
                h *= 1000003;
                h ^= this.resourceUri == null ? 0 : this.resourceUri.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerNoteQuery.CustomerNote> {

            public Mapper() {
            }

            /**
             * Java evaluates constructor arguments left to right, so the reads happen in index
             * order 0 through 6 and each value lands in the matching constructor parameter.
             */
            public GetCustomerNoteQuery.CustomerNote map(ResponseReader reader) {
                return new GetCustomerNoteQuery.CustomerNote(reader.readString(GetCustomerNoteQuery.CustomerNote.fields[0]),
                        reader.readString(GetCustomerNoteQuery.CustomerNote.fields[1]),
                        reader.readString(GetCustomerNoteQuery.CustomerNote.fields[2]),
                        reader.readString(GetCustomerNoteQuery.CustomerNote.fields[3]),
                        reader.readString(GetCustomerNoteQuery.CustomerNote.fields[4]),
                        reader.readString(GetCustomerNoteQuery.CustomerNote.fields[5]),
                        reader.readString(GetCustomerNoteQuery.CustomerNote.fields[6]));
            }
        }
    }

}
