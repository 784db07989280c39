/*
 * Builds and parses one GraphQL mutation through the Apollo runtime: given a call uri, it asks the
 * server to set that scheduled call's state to "canceled-ante" and returns the updated call as a
 * ScheduledCallFragment. The request side runs from the constructor or Builder into Variables,
 * whose marshaller writes the single uri argument, and then into OperationRequestBodyComposer. The
 * response side runs the other way: Data.Mapper reads "calendaring" with Calendaring.Mapper, which
 * reads "updateScheduledCall" with UpdateScheduledCall.Mapper, which hands the same reader to
 * Fragments.Mapper and then to ScheduledCallFragment.Mapper. Each result class is immutable once
 * built and caches its hash code and string form after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.calendaring;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ScheduledCallFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class CancelScheduledCallMutation
implements Mutation<CancelScheduledCallMutation.Data, CancelScheduledCallMutation.Data, CancelScheduledCallMutation.Variables> {
    /**
     * Opaque constant that operationId() returns. Nothing at runtime derives it from
     * QUERY_DOCUMENT, so editing the document leaves this value as it is.
     */
    public static final String OPERATION_ID = "49bc4e626d1bbe798f6b3b6fd74afecea6cceaec94611ac09380efb67e5d98f0";
    /**
     * Minified once, when the class loads. The cancel state is written into the document as a
     * literal, so $uri is the only value a caller supplies. The fragment's field list decides
     * which fields the server sends back for ScheduledCallFragment.Mapper to read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CancelScheduledCall($uri: String!) {\n  calendaring {\n    __typename\n    updateScheduledCall(uri: $uri, input: {state: \"canceled-ante\"}) {\n      __typename\n      ...ScheduledCallFragment\n    }\n  }\n}\nfragment ScheduledCallFragment on ScheduledCall {\n  __typename\n  availabilityUri\n  callType\n  category\n  coach\n  coachDetail {\n    __typename\n    firstName\n    lastName\n    image {\n      __typename\n      height\n      width\n      url\n    }\n    name\n    resourceUri\n    urn\n    uuid\n  }\n  created\n  customer\n  date\n  frequency\n  isScheduledByCustomer\n  resourceUri\n  scheduledEndTime\n  state\n  uuid\n  urn\n}");
    /**
     * A single shared anonymous instance, returned by name(), that reports the operation name used
     * in the document above.
     */
    public static final OperationName OPERATION_NAME = new OperationName(){

        @Override
        public String name() {
            return "CancelScheduledCall";
        }
    };
    /**
     * Set once in the constructor and returned as is by variables(), so every request built from
     * this instance carries the same uri.
     */
    private final Variables variables;

    /**
     * Fails fast on a null uri, before any Variables object exists. An empty string passes this
     * check unchanged.
     */
    public CancelScheduledCallMutation(@NotNull String string) {
        Utils.checkNotNull(string, "uri == null");
        this.variables = new Variables(string);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the same false/true flag pair as the no-argument overload below. Only the
        // three-flag overload further down lets a caller choose the flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource bufferedSource, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the JSON body and maps its data through
        // responseFieldMapper(), so the whole Data tree is built from this one entry point.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that byte input and stream input share one parsing
        // path.
        return this.parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean bl, boolean bl2, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's two flags through unchanged. The other composeRequestBody overloads
        // fix them at false and true.
        return OperationRequestBodyComposer.compose(this, bl, bl2, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource bufferedSource) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
        return this.parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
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
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call. Each mapper builds its own chain of child mappers as
        // field initializers, so no mapper state is shared between parses.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because the operation's data type and its wrapped type are both Data.
        return data;
    }

    public static class UpdateScheduledCall {
        /**
         * Only fields[0] is read or written by this class, for the required "__typename" string.
         * The fragment's fields are handled by Fragments, not listed here.
         */
        final static ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        @NotNull
        final String typename;
        @NotNull
        private final Fragments fragments;
        /**
         * This cache and the two below are filled lazily, and they stay correct because typename
         * and fragments are final and non-null.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        /**
         * The hash cache has its own flag because a computed hash can legitimately be 0, so the
         * value alone cannot show whether it has been filled.
         */
        private transient volatile boolean hashCodeComputed;

        public UpdateScheduledCall(@NotNull String string, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(string, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof UpdateScheduledCall) {
                UpdateScheduledCall updateScheduledCall = (UpdateScheduledCall)object;
                return this.typename.equals(updateScheduledCall.typename) && this.fragments.equals(updateScheduledCall.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Java precedence makes this ((typename hash ^ 1000003) * 1000003) ^ fragments
                // hash. The multiplication wraps in int arithmetic, and the result matches
                // equals(), which compares the same two fields.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "UpdateScheduledCall{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(fields[0], UpdateScheduledCall.this.typename);
                    // The fragment is written into the same writer rather than as a nested object,
                    // so its fields land beside "__typename" in one JSON object, as the document's
                    // spread places them.
                    UpdateScheduledCall.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        /**
         * Holds the one fragment spread on updateScheduledCall. A null fragment is rejected at
         * construction, so a response that does not carry the fragment fails while mapping instead
         * of yielding a partial object.
         */
        public static class Fragments {
            @NotNull
            final ScheduledCallFragment scheduledCallFragment;
            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull ScheduledCallFragment scheduledCallFragment) {
                this.scheduledCallFragment = Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Fragments) {
                    Fragments fragments = (Fragments)object;
                    return this.scheduledCallFragment.equals(fragments.scheduledCallFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Same hashing scheme as the outer classes, but with one field: the fragment's
                    // hash XOR 1000003.
                    this.cachedHashCode = 1000003 ^ this.scheduledCallFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{scheduledCallFragment=" + this.scheduledCallFragment + "}";
                }
                return this.cachedString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller(){

                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment merges the fragment's own marshaller output into the
                        // current object.
                        responseWriter.writeFragment(Fragments.this.scheduledCallFragment.marshaller());
                    }
                };
            }

            @NotNull
            public ScheduledCallFragment scheduledCallFragment() {
                return this.scheduledCallFragment;
            }

            public static final class Mapper
            implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field with an empty condition list, so the fragment is read without
                 * any type check on "__typename".
                 */
                final static ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ScheduledCallFragment.Mapper scheduledCallFragmentMapper = new ScheduledCallFragment.Mapper();

                @Override
                @NotNull
                public Fragments map(ResponseReader responseReader) {
                    // readFragment reads the fragment's fields from the same reader the enclosing
                    // object uses. ScheduledCallFragment.Mapper therefore sees the fields of
                    // updateScheduledCall itself.
                    ScheduledCallFragment scheduledCallFragment = responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<ScheduledCallFragment>(){

                        @Override
                        public ScheduledCallFragment read(ResponseReader responseReader) {
                            return scheduledCallFragmentMapper.map(responseReader);
                        }
                    });
                    return new Fragments(scheduledCallFragment);
                }
            }

        }

        public static final class Mapper
        implements ResponseFieldMapper<UpdateScheduledCall> {
            /**
             * Held as a field, so one UpdateScheduledCall.Mapper reuses a single Fragments.Mapper
             * for every object it maps.
             */
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public UpdateScheduledCall map(ResponseReader responseReader) {
                // Reads "__typename" first and then passes the same reader to the fragment mapper,
                // so both values come from one JSON object.
                String string = responseReader.readString(fields[0]);
                Fragments fragments = this.fragmentsMapper.map(responseReader);
                return new UpdateScheduledCall(string, fragments);
            }
        }

    }

    public static class Calendaring {
        /**
         * The argument map for updateScheduledCall mirrors the document. "uri" is a variable
         * reference resolved from Variables under the name "uri", and "input" is the literal state
         * object, so a change here must match the document text.
         */
        final static ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("updateScheduledCall", "updateScheduledCall", new UnmodifiableMapBuilder(2).put("uri", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "uri").build()).put("input", new UnmodifiableMapBuilder(1).put("state", "canceled-ante").build()).build(), false, Collections.emptyList())};
        @NotNull
        final String typename;
        @NotNull
        final UpdateScheduledCall updateScheduledCall;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Calendaring(@NotNull String string, @NotNull UpdateScheduledCall updateScheduledCall) {
            this.typename = Utils.checkNotNull(string, "__typename == null");
            this.updateScheduledCall = Utils.checkNotNull(updateScheduledCall, "updateScheduledCall == null");
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Calendaring) {
                Calendaring calendaring = (Calendaring)object;
                return this.typename.equals(calendaring.typename) && this.updateScheduledCall.equals(calendaring.updateScheduledCall);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.updateScheduledCall.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Calendaring{__typename=" + this.typename + ", updateScheduledCall=" + this.updateScheduledCall + "}";
            }
            return this.cachedString;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(fields[0], Calendaring.this.typename);
                    // The updated call goes out as a nested object under "updateScheduledCall",
                    // unlike the fragment, which was merged in place.
                    responseWriter.writeObject(fields[1], Calendaring.this.updateScheduledCall.marshaller());
                }
            };
        }

        @NotNull
        public UpdateScheduledCall updateScheduledCall() {
            return this.updateScheduledCall;
        }

        public static final class Mapper
        implements ResponseFieldMapper<Calendaring> {
            final UpdateScheduledCall.Mapper updateScheduledCallMapper = new UpdateScheduledCall.Mapper();

            @Override
            public Calendaring map(ResponseReader responseReader) {
                String string = responseReader.readString(fields[0]);
                // readObject descends into the "updateScheduledCall" object and gives the nested
                // reader to UpdateScheduledCall.Mapper.
                UpdateScheduledCall updateScheduledCall = responseReader.readObject(fields[1], new ResponseReader.ObjectReader<UpdateScheduledCall>(){

                    @Override
                    public UpdateScheduledCall read(ResponseReader responseReader) {
                        return updateScheduledCallMapper.map(responseReader);
                    }
                });
                return new Calendaring(string, updateScheduledCall);
            }
        }

    }

    /**
     * Builder alternative to the constructor. Its uri starts null despite the annotation, and it
     * stays null until uri(...) is called.
     */
    public static final class Builder {
        @NotNull
        private String uri;

        Builder() {
        }

        public Builder uri(@NotNull String string) {
            // No check here, so a null can be stored. build() is where it is rejected.
            this.uri = string;
            return this;
        }

        public CancelScheduledCallMutation build() {
            // Checked here and again in the constructor, so a missing uri fails whichever way the
            // mutation is created.
            Utils.checkNotNull(this.uri, "uri == null");
            return new CancelScheduledCallMutation(this.uri);
        }
    }

    public static class Data
    implements Operation.Data {
        /**
         * The root "calendaring" object is required, so a response without it fails during
         * mapping.
         */
        final static ResponseField[] fields = new ResponseField[]{ResponseField.forObject("calendaring", "calendaring", null, false, Collections.emptyList())};
        @NotNull
        final Calendaring calendaring;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(@NotNull Calendaring calendaring) {
            this.calendaring = Utils.checkNotNull(calendaring, "calendaring == null");
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                Data data = (Data)object;
                return this.calendaring.equals(data.calendaring);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = 1000003 ^ this.calendaring.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{calendaring=" + this.calendaring + "}";
            }
            return this.cachedString;
        }

        @NotNull
        public Calendaring calendaring() {
            return this.calendaring;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // The write order mirrors the read order in Data.Mapper: the root object
                    // first, then its nested fields through each child's marshaller.
                    responseWriter.writeObject(fields[0], Data.this.calendaring.marshaller());
                }
            };
        }

        public static final class Mapper
        implements ResponseFieldMapper<Data> {
            final Calendaring.Mapper calendaringMapper = new Calendaring.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Entry point of the mapping chain. It reads "calendaring", and the nested reader
                // flows down through Calendaring.Mapper to the fragment mapper.
                Calendaring calendaring = responseReader.readObject(fields[0], new ResponseReader.ObjectReader<Calendaring>(){

                    @Override
                    public Calendaring read(ResponseReader responseReader) {
                        return calendaringMapper.map(responseReader);
                    }
                });
                return new Data(calendaring);
            }
        }

    }

    public final static class Variables
    extends Operation.Variables {
        @NotNull
        private final String uri;
        /**
         * Transient, so it is left out of Java serialization. It always holds exactly one entry,
         * "uri", set in the constructor.
         */
        private final transient Map<String, Object> valueMap;

         Variables(@NotNull String string) {
            // LinkedHashMap keeps insertion order. With the single "uri" entry, the order only
            // matters if more variables are added later.
            this.valueMap = new LinkedHashMap<String, Object>();
            this.uri = string;
            this.valueMap.put("uri", string);
        }

        @NotNull
        public String uri() {
            return this.uri;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the internal map, so callers cannot add or change
            // variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller(){

                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the uri under the key "uri", which must match the $uri name declared
                    // in QUERY_DOCUMENT and the variable reference in Calendaring.fields.
                    inputFieldWriter.writeString("uri", Variables.this.uri);
                }
            };
        }

    }

}
