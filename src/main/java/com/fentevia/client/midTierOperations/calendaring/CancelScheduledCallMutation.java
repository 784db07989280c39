/*
 * Builds an Apollo GraphQL mutation that moves one scheduled call, found by a required uri
 * variable, to a fixed state, and turns the server reply into immutable value objects. Callers
 * create it through the constructor or Builder, and Variables carries the uri both as a map and
 * through an input marshaller. Replies flow down a chain of mappers: Data.Mapper reads
 * calendaring, Calendaring.Mapper reads updateScheduledCall, and UpdateScheduledCall.Mapper hands
 * the fragment part to Fragments.Mapper and ScheduledCallFragment.Mapper. Every value class can
 * write itself back through a marshaller that uses the same $responseFields entries, in the same
 * order, as its mapper. Each value class also caches toString and hashCode in transient volatile
 * fields.
 */
package com.fentevia.client.midTierOperations.calendaring;

import com.fentevia.client.midTierOperations.fragment.ScheduledCallFragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CancelScheduledCallMutation implements Mutation<CancelScheduledCallMutation.Data, CancelScheduledCallMutation.Data, CancelScheduledCallMutation.Variables> {
    /**
     * Constant returned by operationId(); it is the same for every instance whatever uri is
     * passed.
     */
    public static final String OPERATION_ID = "49bc4e626d1bbe798f6b3b6fd74afecea6cceaec94611ac09380efb67e5d98f0";

    /**
     * Minified once, at class load. The target state is a literal inside the document, so uri is
     * the only variable the server receives. The ScheduledCallFragment definition is included
     * because the mutation body spreads it and the document must define every fragment it uses.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify( "mutation CancelScheduledCall($uri: String!) {\n" +
                    "  calendaring {\n" +
                    "    __typename\n" +
                    "    updateScheduledCall(uri: $uri, input: {state: \"canceled-ante\"}) {\n" +
                    "      __typename\n" +
                    "      ...ScheduledCallFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ScheduledCallFragment on ScheduledCall {\n" +
                    "  __typename\n" +
                    "  availabilityUri\n" +
                    "  callType\n" +
                    "  category\n" +
                    "  coach\n" +
                    "  coachDetail {\n" +
                    "    __typename\n" +
                    "    firstName\n" +
                    "    lastName\n" +
                    "    image {\n" +
                    "      __typename\n" +
                    "      height\n" +
                    "      width\n" +
                    "      url\n" +
                    "    }\n" +
                    "    name\n" +
                    "    resourceUri\n" +
                    "    urn\n" +
                    "    uuid\n" +
                    "  }\n" +
                    "  created\n" +
                    "  customer\n" +
                    "  date\n" +
                    "  frequency\n" +
                    "  isScheduledByCustomer\n" +
                    "  resourceUri\n" +
                    "  scheduledEndTime\n" +
                    "  state\n" +
                    "  uuid\n" +
                    "  urn\n" +
                    "}" );

    /**
     * One shared instance; the name it returns matches the operation name declared at the top of
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CancelScheduledCall";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null uri here, before Variables exists, so the variables object always holds a
     * non-null uri whichever creation path was used.
     */
    public CancelScheduledCallMutation(String uri) {
        Utils.checkNotNull(uri, "uri == null");
        variables = new Variables(uri);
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
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call; each mapper builds its child mappers once, as
        // fields, and reuses them for every nested read.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor; the null check is deferred until Builder.build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the single uri input in two forms: valueMap for callers that want a map, and
     * marshaller() for writing the request variables.
     */
    public static final class Variables extends Operation.Variables {
        private final String uri;

        /**
         * LinkedHashMap keeps keys in insertion order, and transient keeps the map out of Java
         * serialization; here it only ever holds the one "uri" key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String uri) {
            this.uri = uri;
            this.valueMap.put("uri", uri);
        }

        public String uri() {
            return uri;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the internal map in a read-only view, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                    // The key "uri" must match the $uri variable declared in QUERY_DOCUMENT, or
                    // the server would not bind the value.
                    writer.writeString("uri", uri);
                }
            };
        }
    }

    /**
     * Root of the response tree. calendaring is checked for null in the constructor, so a Data
     * always has a calendaring object.
     */
    public static class Data implements Operation.Data {
        final com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.Calendaring calendaring;

        public Data(com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.Calendaring calendaring) {
            this.calendaring = Utils.checkNotNull(calendaring, "calendaring == null");
        }

        public com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.Calendaring calendaring() {
            return calendaring;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes calendaring under the same ResponseField that Mapper reads, so a
                    // marshalled Data can be read back by Data.Mapper.
                    writer.writeObject($responseFields[0], calendaring.marshaller());
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Calendaring.Mapper calendaringFieldMapper = new Calendaring.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Delegates the nested object to the Calendaring mapper kept as a field;
                // readObject hands the ObjectReader a reader scoped to the calendaring object.
                final Calendaring calendaring = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Calendaring>() {
                    @Override
                    public Calendaring read(ResponseReader reader) {
                        return calendaringFieldMapper.map(reader);
                    }
                });
                return new Data(calendaring);
            }
        }

        /**
         * The false argument marks calendaring as not optional. A null from the reader would then
         * fail the constructor's checkNotNull.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("calendaring", "calendaring", null, false, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Built lazily and cached. Two threads may both build it before the cache is seen, but
            // both get identical text because the fields are final.
            if ($toString == null) {
                $toString = "Data{"
                        + "calendaring=" + calendaring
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
                return this.calendaring.equals(that.calendaring);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiply-then-XOR hashing with 1000003, computed once. Example: if
            // calendaring.hashCode() is 0, h becomes 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= calendaring.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a real hash of 0 cannot mean "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;
    }

    /**
     * Wrapper for the calendaring namespace; it holds the server type name and the single
     * updateScheduledCall result, and neither may be null.
     */
    public static class Calendaring {
        final String __typename;

        final com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall updateScheduledCall;

        public Calendaring(String __typename, com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall updateScheduledCall) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.updateScheduledCall = Utils.checkNotNull(updateScheduledCall, "updateScheduledCall == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall updateScheduledCall() {
            return updateScheduledCall;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes fields in the same order as $responseFields: the type name at index
                    // 0, then the nested result at index 1.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], updateScheduledCall.marshaller());
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Calendaring> {
            final UpdateScheduledCall.Mapper updateScheduledCallFieldMapper = new UpdateScheduledCall.Mapper();

            @Override
            public Calendaring map(ResponseReader reader) {
                // Reads in the same index order the marshaller writes; a missing __typename
                // reaches the constructor as null and is rejected there.
                final String __typename = reader.readString($responseFields[0]);
                final UpdateScheduledCall updateScheduledCall = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateScheduledCall>() {
                    @Override
                    public UpdateScheduledCall read(ResponseReader reader) {
                        return updateScheduledCallFieldMapper.map(reader);
                    }
                });
                return new Calendaring(__typename, updateScheduledCall);
            }
        }

        /**
         * Field descriptors whose argument map mirrors the query: uri is stored as a reference to
         * the variable named "uri", while input holds the literal state value, so the same name
         * and arguments appear in the document and in this metadata.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("updateScheduledCall", "updateScheduledCall", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("uri", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "uri")
                                .build())
                        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("state", "canceled-ante")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Calendaring{"
                        + "__typename=" + __typename + ", "
                        + "updateScheduledCall=" + updateScheduledCall
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Calendaring) {
                Calendaring that = (Calendaring) o;
                return this.__typename.equals(that.__typename)
                        && this.updateScheduledCall.equals(that.updateScheduledCall);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two fields are chained: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ updateHash,
            // so the order of the fields changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= updateScheduledCall.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
    }

    /**
     * The result of updateScheduledCall. Apart from __typename, its fields come only from the
     * ScheduledCallFragment spread, which is held in Fragments.
     */
    public static class UpdateScheduledCall {
        final String __typename;

        private final com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments fragments;

        public UpdateScheduledCall(String __typename, com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment's fields are written straight into this writer, at the same
                    // level as __typename, because a fragment spread adds no nesting of its own.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateScheduledCall> {
            final com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments.Mapper fragmentsFieldMapper = new com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments.Mapper();

            @Override
            public UpdateScheduledCall map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readConditional uses the fragment descriptor at index 1 and passes the type
                // condition it resolved to the callback; the result is then handed to
                // Fragments.Mapper.
                final com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments>() {
                    @Override
                    public com.fentevia.client.midTierOperations.calendaring.CancelScheduledCallMutation.UpdateScheduledCall.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new UpdateScheduledCall(__typename, fragments);
            }
        }

        /**
         * Index 1 is a fragment marker keyed on __typename with the single type condition
         * "ScheduledCall". It names the spread's type condition rather than a separate field in
         * the reply.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("ScheduledCall"))
        };

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UpdateScheduledCall{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateScheduledCall) {
                UpdateScheduledCall that = (UpdateScheduledCall) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holds the parsed ScheduledCallFragment for this result; the constructor requires it to
         * be non-null.
         */
        public static class Fragments {
            final ScheduledCallFragment scheduledCallFragment;

            public Fragments(ScheduledCallFragment scheduledCallFragment) {
                this.scheduledCallFragment = Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
            }

            public ScheduledCallFragment scheduledCallFragment() {
                return this.scheduledCallFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Copies the field to a local variable before the null check and the
                        // marshal call.
                        final ScheduledCallFragment $scheduledCallFragment = scheduledCallFragment;
                        if ($scheduledCallFragment != null) {
                            $scheduledCallFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ScheduledCallFragment.Mapper scheduledCallFragmentFieldMapper = new ScheduledCallFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // conditionalType is not consulted; the fragment is always parsed with
                    // ScheduledCallFragment's mapper, and the null check below throws if that
                    // mapper returns null.
                    ScheduledCallFragment scheduledCallFragment = scheduledCallFragmentFieldMapper.map(reader);
                    Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
                    return new Fragments(scheduledCallFragment);
                }
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "scheduledCallFragment=" + scheduledCallFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.scheduledCallFragment.equals(that.scheduledCallFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same memoized scheme as Data: one field gives 1000003 ^
                // scheduledCallFragment.hashCode().
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= scheduledCallFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;
        }
    }

    /**
     * Mutable staging object. uri is not checked when it is set, so a null uri is only rejected
     * when build() runs.
     */
    public static final class Builder {
        private String uri;

        Builder() {
        }

        public Builder uri(String uri) {
            this.uri = uri;
            return this;
        }

        public CancelScheduledCallMutation build() {
            // Fails early with the same message the constructor would give; the constructor checks
            // again, so either path rejects null.
            Utils.checkNotNull(uri, "uri == null");
            return new CancelScheduledCallMutation(uri);
        }
    }
}
