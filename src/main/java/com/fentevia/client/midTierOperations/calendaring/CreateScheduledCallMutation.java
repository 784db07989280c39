/*
 * Defines a GraphQL mutation that sends one CreateScheduledCallInput as the variable "input" and
 * reads the reply into a tree of immutable value classes: Data holds Calendaring, which holds a
 * list of CreateScheduledCall, each wrapping a Fragments that carries a ScheduledCallFragment. A
 * caller builds the mutation through builder() or the public constructor, and both reject a null
 * input. To parse a reply, responseFieldMapper() supplies Data.Mapper, which passes each nested
 * object to its own Mapper, reading fields in the order of each class's $responseFields. The
 * marshaller() methods walk the same tree to write it back out. Every value class computes
 * hashCode and toString lazily and caches them.
 */
package com.fentevia.client.midTierOperations.calendaring;

import com.fentevia.client.midTierOperations.fragment.ScheduledCallFragment;
import com.fentevia.client.midTierOperations.type.CreateScheduledCallInput;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateScheduledCallMutation implements Mutation<CreateScheduledCallMutation.Data, CreateScheduledCallMutation.Data, CreateScheduledCallMutation.Variables> {
    /**
     * Returned unchanged by operationId(); as a constant it is the same string for every instance.
     */
    public static final String OPERATION_ID = "684b80cd4a0658e4cdbd3131ae2f277da6e6bba4a3a9fc1948f71b64b2a05630";
    /**
     * Minified once at class load. The field names here, calendaring, createScheduledCalls and
     * __typename, must match those in the $responseFields arrays below, and the fragment's fields
     * are the ones ScheduledCallFragment.Mapper reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateScheduledCall($input: CreateScheduledCallInput!) {\n  calendaring {\n    __typename\n    createScheduledCalls(input: $input) {\n      __typename\n      ...ScheduledCallFragment\n    }\n  }\n}\nfragment ScheduledCallFragment on ScheduledCall {\n  __typename\n  availabilityUri\n  callType\n  category\n  coach\n  coachDetail {\n    __typename\n    firstName\n    lastName\n    image {\n      __typename\n      height\n      width\n      url\n    }\n    name\n    resourceUri\n    urn\n    uuid\n  }\n  created\n  customer\n  date\n  frequency\n  isScheduledByCustomer\n  resourceUri\n  scheduledEndTime\n  state\n  uuid\n  urn\n}");
    /**
     * A single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateScheduledCall";
        }
    };
    /**
     * Created once in the constructor and handed out by variables(), so the input is fixed for the
     * life of the mutation.
     */
    private final Variables variables;

    /**
     * Its constructor is package-private, so code outside this package starts from builder().
     * Calling input() again replaces the earlier value.
     */
    public static final class Builder {
        private CreateScheduledCallInput input;

        Builder() {
        }

        public CreateScheduledCallMutation build() {
            // Fails with "input == null" if input() was never called or was given null. The
            // mutation's constructor repeats the same check.
            Utils.checkNotNull(this.input, "input == null");
            return new CreateScheduledCallMutation(this.input);
        }

        public Builder input(CreateScheduledCallInput createScheduledCallInput) {
            this.input = createScheduledCallInput;
            return this;
        }
    }

    /**
     * Holds the "calendaring" object from the reply: its type name and the list of created calls.
     */
    public static class Calendaring {
        /**
         * Assigned in the static block rather than inline, because the list field needs an
         * argument map built first.
         */
        static final ResponseField[] $responseFields;
        /**
         * The memo fields are transient, so they are not serialized, and volatile, so other
         * threads see their writes. A race can at worst compute the same value twice.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final List<CreateScheduledCall> createScheduledCalls;

        static {
            // Binds the field argument "input" to the operation variable of the same name
            UnmodifiableMapBuilder<String, Object> mapBuilder = new UnmodifiableMapBuilder<>(1);
            // The inner map {kind: Variable, variableName: input} marks the argument as a
            // reference to the operation variable rather than a literal value.
            UnmodifiableMapBuilder<String, Object> mapBuilder2 = new UnmodifiableMapBuilder<>(2);
            mapBuilder2.put("kind", "Variable");
            mapBuilder2.put("variableName", "input");
            mapBuilder.put("input", mapBuilder2.build());
            // Both fields pass false as the optional flag, so the reply must carry __typename and
            // a createScheduledCalls list.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("createScheduledCalls", "createScheduledCalls", mapBuilder.build(), false, Collections.emptyList())};
        }

        /**
         * Both arguments must be non-null. The list reference is stored as given, so changing that
         * list later would change equals while a memoized hash stays stale.
         */
        public Calendaring(String str, List<CreateScheduledCall> list) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            Utils.checkNotNull(list, "createScheduledCalls == null");
            this.createScheduledCalls = list;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<CreateScheduledCall> createScheduledCalls() {
            return this.createScheduledCalls;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Calendaring) {
                Calendaring calendaring = (Calendaring) obj;
                return this.__typename.equals(calendaring.__typename) && this.createScheduledCalls.equals(calendaring.createScheduledCalls);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the two field hashes with the constant 1000003. If both inner hashes were
                // 0, 1000003 * 1000003 overflows int and the result is -721379959.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.createScheduledCalls.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes the fields in $responseFields order, __typename first and then the list. Each
         * list element is written through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Calendaring.$responseFields[0], Calendaring.this.__typename);
                    responseWriter.writeList(Calendaring.$responseFields[1], Calendaring.this.createScheduledCalls, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // The ListWriter is raw, so each item is cast back to
                                // CreateScheduledCall before its marshaller is taken.
                                listItemWriter.writeObject(((CreateScheduledCall) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Calendaring{__typename=" + this.__typename + ", createScheduledCalls=" + this.createScheduledCalls + "}";
            }
            return this.$toString;
        }

        /**
         * Keeps one CreateScheduledCall.Mapper and reuses it for every list item.
         */
        public static final class Mapper implements ResponseFieldMapper<Calendaring> {
            final CreateScheduledCall.Mapper createScheduledCallFieldMapper = new CreateScheduledCall.Mapper();

            @Override
            public Calendaring map(ResponseReader responseReader) {
                // Java evaluates constructor arguments left to right, so __typename is read before
                // the list. This matches the field order in $responseFields.
                return new Calendaring(responseReader.readString(Calendaring.$responseFields[0]), responseReader.readList(Calendaring.$responseFields[1], new ResponseReader.ListReader<CreateScheduledCall>() {
                    @Override
                    public CreateScheduledCall read(ResponseReader.ListItemReader listItemReader) {
                        return (CreateScheduledCall) listItemReader.readObject(new ResponseReader.ObjectReader<CreateScheduledCall>() {
                            @Override
                            public CreateScheduledCall read(ResponseReader responseReader2) {
                                return Mapper.this.createScheduledCallFieldMapper.map(responseReader2);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One element of createScheduledCalls. Its scheduled-call data lives in the fragment, not in
     * fields of its own.
     */
    public static class CreateScheduledCall {
        /**
         * The second entry is a fragment condition keyed on __typename with the type
         * "ScheduledCall". It tells the reader to hand the same JSON object to the fragment
         * mapper, not to a nested field.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("ScheduledCall"))};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        public CreateScheduledCall(String str, Fragments fragments) {
            Utils.checkNotNull(str, "__typename == null");
            this.__typename = str;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CreateScheduledCall) {
                CreateScheduledCall createScheduledCall = (CreateScheduledCall) obj;
                return this.__typename.equals(createScheduledCall.__typename) && this.fragments.equals(createScheduledCall.fragments);
            }
            return false;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CreateScheduledCall.$responseFields[0], CreateScheduledCall.this.__typename);
                    // The fragment's fields are written into the same writer as __typename, so
                    // they land flat in this object, as the fragment spread in QUERY_DOCUMENT
                    // expects.
                    CreateScheduledCall.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CreateScheduledCall{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<CreateScheduledCall> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CreateScheduledCall map(ResponseReader responseReader) {
                // readConditional passes the object's type name and reader to the callback, and
                // the constructor then rejects a null Fragments.
                return new CreateScheduledCall(responseReader.readString(CreateScheduledCall.$responseFields[0]), (Fragments) responseReader.readConditional(CreateScheduledCall.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String str, ResponseReader responseReader2) {
                        // The type name is passed along, but Fragments.Mapper does not use it and
                        // always maps a ScheduledCallFragment.
                        return Mapper.this.fragmentsFieldMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Wraps the fragment data spread into a CreateScheduledCall. It has a single member, so
         * its equality and hash depend only on that fragment.
         */
        public static class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final ScheduledCallFragment scheduledCallFragment;

            public Fragments(ScheduledCallFragment scheduledCallFragment) {
                Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
                this.scheduledCallFragment = scheduledCallFragment;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.scheduledCallFragment.equals(((Fragments) obj).scheduledCallFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With one field, the hash is the fragment's hash XOR 1000003. For example, a
                    // fragment hash of 0 gives 1000003.
                    this.$hashCode = this.scheduledCallFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        ScheduledCallFragment scheduledCallFragment = Fragments.this.scheduledCallFragment;
                        if (scheduledCallFragment != null) {
                            scheduledCallFragment.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public ScheduledCallFragment scheduledCallFragment() {
                return this.scheduledCallFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{scheduledCallFragment=" + this.scheduledCallFragment + "}";
                }
                return this.$toString;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ScheduledCallFragment.Mapper scheduledCallFragmentFieldMapper = new ScheduledCallFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader, String str) {
                    // Reads the fragment from the reader of the enclosing object, so its fields
                    // come from the same JSON object as __typename.
                    ScheduledCallFragment scheduledCallFragment = this.scheduledCallFragmentFieldMapper.map(responseReader);
                    // A null fragment here fails with "scheduledCallFragment == null" before the
                    // constructor's own check runs.
                    Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
                    return new Fragments(scheduledCallFragment);
                }
            }
        }
    }

    /**
     * Root of the parsed reply. Operation.Data requires marshaller(), which writes the tree back
     * from here.
     */
    public static class Data implements Operation.Data {
        /**
         * A single required object field with no arguments. Its contents are read by
         * Calendaring.Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("calendaring", "calendaring", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final Calendaring calendaring;

        /**
         * Rejects a null calendaring, so a reply without that object fails to map.
         */
        public Data(Calendaring calendaring2) {
            Utils.checkNotNull(calendaring2, "calendaring == null");
            this.calendaring = calendaring2;
        }

        public Calendaring calendaring() {
            return this.calendaring;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.calendaring.equals(((Data) obj).calendaring);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same scheme as Fragments: the nested object's hash XOR 1000003.
                this.$hashCode = this.calendaring.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes calendaring as a nested object through Calendaring's marshaller,
                    // which recurses into the list and the fragments.
                    responseWriter.writeObject(Data.$responseFields[0], Data.this.calendaring.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{calendaring=" + this.calendaring + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Built once per Data.Mapper and reused for the calendaring object.
             */
            final Calendaring.Mapper calendaringFieldMapper = new Calendaring.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject hands a reader scoped to the "calendaring" object to the callback.
                // The cast matches the generic type of the ObjectReader.
                return new Data((Calendaring) responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Calendaring>() {
                    @Override
                    public Calendaring read(ResponseReader responseReader2) {
                        return Mapper.this.calendaringFieldMapper.map(responseReader2);
                    }
                }));
            }
        }
    }

    /**
     * Holds the single variable and exposes it in two ways: as a name-to-value map and as a
     * marshaller that writes it for the request.
     */
    public static final class Variables extends Operation.Variables {
        private final CreateScheduledCallInput input;
        /**
         * LinkedHashMap keeps insertion order. It only ever holds the key "input", filled in the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Does no null check of its own and relies on the mutation's constructor, its only caller
         * here, to reject null first.
         */
        Variables(CreateScheduledCallInput createScheduledCallInput) {
            this.input = createScheduledCallInput;
            this.valueMap.put("input", createScheduledCallInput);
        }

        public CreateScheduledCallInput input() {
            return this.input;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) {
                    // The key "input" must match $input in QUERY_DOCUMENT. The value is written as
                    // a nested object through the input type's own marshaller.
                    inputFieldWriter.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables through this
            // map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Validates the input before wrapping it, so a Variables object built here never holds null.
     */
    public CreateScheduledCallMutation(CreateScheduledCallInput createScheduledCallInput) {
        Utils.checkNotNull(createScheduledCallInput, "input == null");
        this.variables = new Variables(createScheduledCallInput);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new Data.Mapper, with its nested mappers, on each call rather than sharing one.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
