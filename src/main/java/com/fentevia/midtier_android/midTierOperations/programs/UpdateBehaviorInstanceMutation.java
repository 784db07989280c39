/*
 * Defines a GraphQL mutation for the Apollo Android client that sends a uri and a
 * BehaviorInstanceInput to programs.updateBehaviorInstance and parses the behavior instance the
 * server returns. Building the mutation, directly or through Builder, checks both arguments for
 * null and stores them in Variables, which writes them into the request body. Parsing goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper(). Data.Mapper reads "programs",
 * Programs.Mapper reads its typename and the updateBehaviorInstance object, and
 * UpdateBehaviorInstance.Mapper reads its typename and passes the same reader to Fragments.Mapper
 * to fill BehaviorInstanceFragment. Each response class also has a marshaller that writes its
 * fields back in the same nested order, and each lazily caches its toString and hashCode.
 */
package com.fentevia.midtier_android.midTierOperations.programs;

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
import com.fentevia.midtier_android.midTierOperations.fragment.BehaviorInstanceFragment;
import com.fentevia.midtier_android.midTierOperations.type.BehaviorInstanceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class UpdateBehaviorInstanceMutation implements Mutation<UpdateBehaviorInstanceMutation.Data, UpdateBehaviorInstanceMutation.Data, UpdateBehaviorInstanceMutation.Variables> {
    // Constant returned unchanged by operationId(); the request body composer reaches it through
    // this operation object.
    public static final String OPERATION_ID = "c78965c8bd42f44354f0dd83134a24d0740063b187b384d8f5eb1f577bf594b5";

    // Minified once, when the class loads. The three fragment definitions must travel with the
    // mutation because the selection spreads BehaviorInstanceFragment, which in turn spreads
    // StateInfoFragment, which spreads PossibleTransitionsFragment.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateBehaviorInstance($uri: String!, $input: BehaviorInstanceInput!) {\n"
                    + "  programs {\n"
                    + "    __typename\n"
                    + "    updateBehaviorInstance(uri: $uri, input: $input) {\n"
                    + "      __typename\n"
                    + "      ...BehaviorInstanceFragment\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment BehaviorInstanceFragment on BehaviorInstance {\n"
                    + "  __typename\n"
                    + "  amount\n"
                    + "  behavior\n"
                    + "  created\n"
                    + "  programInstance\n"
                    + "  stage\n"
                    + "  stateInfo {\n"
                    + "    __typename\n"
                    + "    ...StateInfoFragment\n"
                    + "  }\n"
                    + "  stageUri\n"
                    + "  uuid\n"
                    + "}\n"
                    + "fragment StateInfoFragment on StateInfo {\n"
                    + "  __typename\n"
                    + "  description\n"
                    + "  name\n"
                    + "  possibleTransitions {\n"
                    + "    __typename\n"
                    + "    ...PossibleTransitionsFragment\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment PossibleTransitionsFragment on PossibleTransition {\n"
                    + "  __typename\n"
                    + "  name\n"
                    + "  toState\n"
                    + "}");

    // One shared anonymous instance; name() returns the same name that follows "mutation" in
    // QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @NotNull
        @Override
        public String name() {
            return "UpdateBehaviorInstance";
        }
    };

    // Built once in the constructor and never replaced, so variables() hands out the same object
    // on every call.
    private final UpdateBehaviorInstanceMutation.Variables variables;

    // Both arguments are checked before Variables is built, each with a message naming the
    // argument, so no mutation object is ever built holding a null uri or input.
    public UpdateBehaviorInstanceMutation(@NotNull String uri, @NotNull BehaviorInstanceInput input) {
        Utils.checkNotNull(uri, "uri == null");
        Utils.checkNotNull(input, "input == null");
        variables = new UpdateBehaviorInstanceMutation.Variables(uri, input);
    }

    @NotNull
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @NotNull
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Data is also the wrapped type in the Mutation signature, so wrapping just returns its
    // argument.
    @NotNull
    @Override
    public UpdateBehaviorInstanceMutation.Data wrapData(@NotNull UpdateBehaviorInstanceMutation.Data data) {
        return data;
    }

    @NotNull
    @Override
    public UpdateBehaviorInstanceMutation.Variables variables() {
        return variables;
    }

    // Creates a fresh mapper on each call. Its constructor builds Programs.Mapper, which in turn
    // builds the nested mappers down to BehaviorInstanceFragment.Mapper.
    @NotNull
    @Override
    public ResponseFieldMapper<UpdateBehaviorInstanceMutation.Data> responseFieldMapper() {
        return new UpdateBehaviorInstanceMutation.Data.Mapper();
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Uses autoPersistQueries false, withQueryDocument true and the default scalar adapters; the
    // next overload uses the same flags with caller-supplied adapters.
    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true,
                ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true,
                scalarTypeAdapters);
    }

    // Overload that takes every setting; the two overloads above reduce to this same composer call
    // with fixed flags.
    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    // All four parse overloads end in the BufferedSource form below. The byte form goes through an
    // okio Buffer first, and the overloads without adapters fill in ScalarTypeAdapters.DEFAULT.
    @NotNull
    @Override
    public Response<UpdateBehaviorInstanceMutation.Data> parse(
            @NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @SuppressWarnings("SameParameterValue")
    @NotNull
    @Override
    public Response<UpdateBehaviorInstanceMutation.Data> parse(
            @NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the byte form can use the source-based parser.
        final BufferedSource source = new Buffer().write(byteString);
        return parse(source, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<UpdateBehaviorInstanceMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<UpdateBehaviorInstanceMutation.Data> parse(
            @NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Passes the source, this operation and the adapters to the library parser; the parser
        // gets the mapper chain from this operation and builds the Response from it.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    // Alternative to the constructor; the null checks are put off until build().
    public static UpdateBehaviorInstanceMutation.Builder builder() {
        return new UpdateBehaviorInstanceMutation.Builder();
    }

    // Setters accept any value, null included, and return this for chaining. Nothing is checked
    // until build(), so a builder missing either field fails only at build time.
    public static final class Builder {
        private @NotNull String uri;
        private @NotNull BehaviorInstanceInput input;

        Builder() {
        }

        public UpdateBehaviorInstanceMutation.Builder uri(@NotNull String uri) {
            this.uri = uri;
            return this;
        }

        public UpdateBehaviorInstanceMutation.Builder input(@NotNull BehaviorInstanceInput input) {
            this.input = input;
            return this;
        }

        /**
         * These checks run in order, so a missing uri is reported before input is examined. The
         * constructor then runs the same checks again.
         */
        public UpdateBehaviorInstanceMutation build() {
            Utils.checkNotNull(uri, "uri == null");
            Utils.checkNotNull(input, "input == null");
            return new UpdateBehaviorInstanceMutation(uri, input);
        }
    }

    // Holds the two variables in three forms: typed fields behind the getters, an ordered map for
    // valueMap(), and a marshaller that writes them into the request.
    public static final class Variables extends Operation.Variables {
        private final @NotNull String uri;

        private final @NotNull BehaviorInstanceInput input;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() iterates uri and then input;
         * transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        Variables(@NotNull String uri, @NotNull BehaviorInstanceInput input) {
            this.uri = uri;
            this.input = input;
            this.variableValues.put("uri", uri);
            this.variableValues.put("input", input);
        }

        public @NotNull String uri() {
            return uri;
        }

        public @NotNull BehaviorInstanceInput input() {
            return input;
        }

        /**
         * Returns a read-only view of the map, not a copy, so callers cannot add or remove
         * variables through it.
         */
        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(variableValues);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes uri as a plain string and hands input to BehaviorInstanceInput's own
            // marshaller as a nested object. The names "uri" and "input" must match $uri and
            // $input in QUERY_DOCUMENT.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("uri", uri);
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    // The object returned by updateBehaviorInstance: its own __typename, plus the fragment data
    // held in Fragments rather than in separate fields.
    public static class UpdateBehaviorInstance {
        /**
         * The mapper and the marshaller below both use fields[0] to read and write __typename.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;

        private final @NotNull UpdateBehaviorInstance.Fragments fragments;

        /**
         * Lazy caches for toString and hashCode. Because typename and fragments are final, a
         * cached value never goes stale.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Needed because a computed hash can be 0, so $hashCode alone cannot tell a computed value
         * from one not yet computed.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each field is rejected when null, with the field name in the message, so a mapper that
         * reads missing data fails here.
         */
        public UpdateBehaviorInstance(@NotNull String typename, @NotNull UpdateBehaviorInstance.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @NotNull String __typename() {
            return typename;
        }

        public @NotNull UpdateBehaviorInstance.Fragments fragments() {
            return fragments;
        }

        /**
         * Writes __typename first and then lets Fragments write into the same writer. The
         * fragment's fields therefore sit at this object's level, not nested under a key of their
         * own.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built from the fields on the first call and reused afterwards. If two threads make
            // the first call together, each may build the string, but the results are equal.
            if ($toString == null) {
                $toString = "UpdateBehaviorInstance{"
                        + "__typename=" + typename + ", "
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
            // Compares values, not identity: two instances from separate responses are equal when
            // their __typename and fragments are equal.
            if (o instanceof UpdateBehaviorInstance) {
                UpdateBehaviorInstance that = (UpdateBehaviorInstance) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: h starts at 1 and becomes 1000003 after the first multiply. It is
            // XORed with typename's hash, multiplied by 1000003 again with int overflow wrapping,
            // then XORed with the fragments hash. The multiply between the two steps makes the
            // order of the components matter.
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

        /**
         * Wraps the single BehaviorInstanceFragment read from the same response object as its
         * parent UpdateBehaviorInstance.
         */
        public static class Fragments {
            final @NotNull BehaviorInstanceFragment behaviorInstanceFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull BehaviorInstanceFragment behaviorInstanceFragment) {
                this.behaviorInstanceFragment = Utils.checkNotNull(behaviorInstanceFragment, "behaviorInstanceFragment == null");
            }

            public @NotNull BehaviorInstanceFragment behaviorInstanceFragment() {
                return behaviorInstanceFragment;
            }

            /**
             * writeFragment merges the fragment's fields into the enclosing object rather than
             * opening a new one.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(behaviorInstanceFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "behaviorInstanceFragment=" + behaviorInstanceFragment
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
                    return this.behaviorInstanceFragment.equals(that.behaviorInstanceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With a single component the result is 1000003 XOR the fragment's hash; for
                // example, a fragment hash of 0 gives 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= behaviorInstanceFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<UpdateBehaviorInstance.Fragments> {
                /**
                 * Declared with forFragment under the "__typename" key; readFragment uses it to
                 * read the fragment from the current object rather than from a child object.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once per Fragments.Mapper and reused on every map call.
                 */
                final BehaviorInstanceFragment.Mapper behaviorInstanceFragmentFieldMapper = new BehaviorInstanceFragment.Mapper();

                @NotNull
                @Override
                public UpdateBehaviorInstance.Fragments map(@NotNull ResponseReader reader) {
                    // The callback gets a reader over the same object, so the fragment mapper sees
                    // the fields listed in the BehaviorInstanceFragment definition at this level.
                    final BehaviorInstanceFragment behaviorInstanceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BehaviorInstanceFragment>() {
                        @Override
                        public BehaviorInstanceFragment read(ResponseReader reader) {
                            return behaviorInstanceFragmentFieldMapper.map(reader);
                        }
                    });
                    // The constructor rejects a null fragment, so a response without the fragment
                    // fails here instead of producing an empty Fragments.
                    return new UpdateBehaviorInstance.Fragments(behaviorInstanceFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateBehaviorInstance> {
            final UpdateBehaviorInstance.Fragments.Mapper fragmentsFieldMapper = new UpdateBehaviorInstance.Fragments.Mapper();

            @Override
            public UpdateBehaviorInstance map(ResponseReader reader) {
                // Reads __typename before the fragment, the same order the marshaller writes them
                // in; both come from the same reader and object.
                final String __typename = reader.readString(fields[0]);
                final UpdateBehaviorInstance.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UpdateBehaviorInstance(__typename, fragments);
            }
        }
    }

    public static class Programs {
        /**
         * The argument map in fields[1] treats uri and input as references to the operation
         * variables of those names, not as literal values, matching updateBehaviorInstance(uri:
         * $uri, input: $input) in the query. The false flag marks the field as not optional.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("updateBehaviorInstance", "updateBehaviorInstance", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("uri", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "uri").build())
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;

        final @NotNull UpdateBehaviorInstance updateBehaviorInstance;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required; a null from the mapper fails here with the field name in the
         * message.
         */
        public Programs(@NotNull String typename,
                        @NotNull UpdateBehaviorInstance updateBehaviorInstance) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.updateBehaviorInstance = Utils.checkNotNull(updateBehaviorInstance, "updateBehaviorInstance == null");
        }

        public @NotNull String __typename() {
            return typename;
        }

        public @NotNull UpdateBehaviorInstance updateBehaviorInstance() {
            return updateBehaviorInstance;
        }

        /**
         * Writes __typename, then updateBehaviorInstance as a nested object under the fields[1]
         * descriptor, which UpdateBehaviorInstance's marshaller fills.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], updateBehaviorInstance.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Programs{"
                        + "__typename=" + typename + ", "
                        + "updateBehaviorInstance=" + updateBehaviorInstance
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Programs) {
                Programs that = (Programs) o;
                return this.typename.equals(that.typename)
                        && this.updateBehaviorInstance.equals(that.updateBehaviorInstance);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-step multiply-and-XOR scheme as UpdateBehaviorInstance.hashCode, applied to
            // typename and updateBehaviorInstance.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= updateBehaviorInstance.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Programs> {
            final UpdateBehaviorInstance.Mapper updateBehaviorInstanceFieldMapper = new UpdateBehaviorInstance.Mapper();

            @Override
            public Programs map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // readObject opens the nested updateBehaviorInstance object and passes a reader
                // over it to the callback; a null result is then rejected by the Programs
                // constructor.
                final UpdateBehaviorInstance updateBehaviorInstance = reader.readObject(fields[1], new ResponseReader.ObjectReader<UpdateBehaviorInstance>() {
                    @Override
                    public UpdateBehaviorInstance read(ResponseReader reader) {
                        return updateBehaviorInstanceFieldMapper.map(reader);
                    }
                });
                return new Programs(__typename, updateBehaviorInstance);
            }
        }
    }

    // Root of the response tree; its only field is the required "programs" object.
    public static class Data implements Operation.Data {
        static final ResponseField[] fields = {
                ResponseField.forObject("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull UpdateBehaviorInstanceMutation.Programs programs;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull UpdateBehaviorInstanceMutation.Programs programs) {
            this.programs = Utils.checkNotNull(programs, "programs == null");
        }

        public @NotNull UpdateBehaviorInstanceMutation.Programs programs() {
            return programs;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Top-level write: programs as an object, which in turn writes Programs,
                    // UpdateBehaviorInstance and its fragment.
                    writer.writeObject(fields[0], programs.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "programs=" + programs
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only programs is compared, and its equals already covers every nested value.
            if (o instanceof UpdateBehaviorInstanceMutation.Data) {
                UpdateBehaviorInstanceMutation.Data that = (UpdateBehaviorInstanceMutation.Data) o;
                return this.programs.equals(that.programs);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a single component the result is 1000003 XOR programs.hashCode(), and that hash
            // already folds in the nested objects.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= programs.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateBehaviorInstanceMutation.Data> {
            final UpdateBehaviorInstanceMutation.Programs.Mapper programsFieldMapper = new UpdateBehaviorInstanceMutation.Programs.Mapper();

            @Override
            public UpdateBehaviorInstanceMutation.Data map(ResponseReader reader) {
                // Start of parsing: reads "programs" as an object and hands a reader over it to
                // Programs.Mapper, which continues down the tree.
                final UpdateBehaviorInstanceMutation.Programs programs = reader.readObject(fields[0], new ResponseReader.ObjectReader<UpdateBehaviorInstanceMutation.Programs>() {
                    @Override
                    public UpdateBehaviorInstanceMutation.Programs read(ResponseReader reader) {
                        return programsFieldMapper.map(reader);
                    }
                });
                // The constructor rejects a null programs, so a response without it fails here.
                return new UpdateBehaviorInstanceMutation.Data(programs);
            }
        }
    }
}
