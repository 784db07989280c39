/*
 * Wraps a GraphQL mutation that sends an optional user email to `account.forgotPasswordRequest`
 * and turns the reply into a `Data` → `Account` → `ForgotPasswordRequest` tree whose only payload
 * is a nullable `result` string. A caller builds the mutation through `Builder` or the constructor
 * with an `Input<String>`. `Variables` then records whether the email is defined.
 * `composeRequestBody` hands the operation, its query text and its variables to Apollo's
 * `OperationRequestBodyComposer`. Every `parse` overload ends in `SimpleOperationResponseParser`,
 * which takes the mapper from `responseFieldMapper()`; that mapper chains `Data.Mapper`,
 * `Account.Mapper` and `ForgotPasswordRequest.Mapper`. Each response class caches its `hashCode`
 * and `toString` in volatile fields.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

import com.apollographql.apollo.api.Input;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForgotPasswordRequestMutation implements Mutation<ForgotPasswordRequestMutation.Data, ForgotPasswordRequestMutation.Data, ForgotPasswordRequestMutation.Variables> {

    /**
     * Created once in the constructor and returned unchanged by `variables()`, so the variables
     * are fixed for the life of the mutation.
     */
    private final ForgotPasswordRequestMutation.Variables variables;

    /**
     * Returned as-is by `operationId()`; kept as an opaque constant and not derived from
     * `QUERY_DOCUMENT` here.
     */
    public static final String OPERATION_ID = "f4fef009998f7bb1eed8fce2223ef7713bcf75dbba81f9dbeafa170627e8f302";

    /**
     * Minified once at class load. `__typename` is selected at both nested levels because both
     * response mappers require it and reject a null value.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation ForgotPasswordRequest($userEmail: String) {\n"
                    + "  account {\n"
                    + "    __typename\n"
                    + "    forgotPasswordRequest(userEmail: $userEmail) {\n"
                    + "      __typename\n"
                    + "      result\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * The returned name must match the operation name written in `QUERY_DOCUMENT`.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {

        public String name() {
            return "ForgotPasswordRequest";
        }
    };


    /**
     * Rejects a null `Input` but accepts `Input.absent()`; in that case the email is left out of
     * the variables entirely.
     */
    public ForgotPasswordRequestMutation(@NotNull Input<String> userEmail) {
        Utils.checkNotNull(userEmail, "userEmail == null");
        variables = new ForgotPasswordRequestMutation.Variables(userEmail);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // `false` turns off automatic persisted queries and `true` includes the full query text,
        // so the server receives the whole document.
        return OperationRequestBodyComposer.compose(this,false,true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource bufferedSource, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All `parse` overloads funnel into this one. The parser reads the JSON and maps the data
        // object through `responseFieldMapper()`.
        return SimpleOperationResponseParser.parse(bufferedSource, this,scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false,true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull final ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the `ByteString` into an okio `Buffer` so the `BufferedSource` overload can do
        // the reading.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public ForgotPasswordRequestMutation.Variables variables() {
        return this.variables;
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean b, boolean b1, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both composer flags, unlike the fixed `false`/`true` of the other
        // two overloads.
        return OperationRequestBodyComposer.compose(this, b,b1,scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource bufferedSource) throws IOException {
        // Default adapters are enough here because every field and variable in this operation is a
        // plain `String`.
        return parse(bufferedSource,ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }



    @NotNull
    public static ForgotPasswordRequestMutation.Builder builder() {
        return new ForgotPasswordRequestMutation.Builder();
    }

    public OperationName name() {
        return ForgotPasswordRequestMutation.OPERATION_NAME;
    }

    public String operationId() {
        return ForgotPasswordRequestMutation.OPERATION_ID;
    }

    public String queryDocument() {
        return ForgotPasswordRequestMutation.QUERY_DOCUMENT;
    }

    /**
     * A fresh mapper per call. Each mapper holds its own nested child mapper, so no mapper state
     * is shared between parses.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new ForgotPasswordRequestMutation.Data.Mapper();
    }

    /**
     * Identity, because the raw and wrapped data types are the same `Data` class.
     */
    public Data wrapData(final Data data) {
        return data;
    }


    /**
     * Holds the single optional variable. Both the map view and the marshaller include it only
     * when its `Input` is defined.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * Insertion-ordered map. It is `transient`, so it is excluded from Java serialization and
         * is rebuilt only by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final Input<String> userEmail;

        Variables(Input<String> userEmail) {
            this.userEmail = userEmail;
            // An absent input leaves the key out, so the variable is simply not sent. A defined
            // input with a null value puts `userEmail` → null in the map.
            if (userEmail.defined) {
                valueMap.put("userEmail",userEmail.value);
            }
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Applies the same `defined` test as the constructor; if one check changes, the
                // other must too, or the map and the written JSON will disagree.
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (userEmail.defined) {
                        writer.writeString("userEmail", userEmail.value);
                    }
                }
            };
        }

        @NotNull
        public Input<String> userEmail() {
            return this.userEmail;
        }

        /**
         * Read-only view over the internal map, so callers cannot add or drop variables.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Its default of `Input.absent()` means `build()` with no setter called produces a mutation
     * that sends no email variable.
     */
    public static final class Builder {
        private Input<String> userEmail = Input.absent();

        Builder() {
        }

        @NotNull
        public ForgotPasswordRequestMutation.Builder userEmailInput(@NotNull Input<String> userEmail) {
            // Takes an `Input` as given, so a caller can pass `Input.absent()` back in to omit the
            // email after setting it.
            this.userEmail = Utils.checkNotNull(userEmail,"userEmail == null");
            return this;
        }

        public ForgotPasswordRequestMutation build() {
            return new ForgotPasswordRequestMutation(this.userEmail);
        }

        @NotNull
        public ForgotPasswordRequestMutation.Builder userEmail(@Nullable String userEmail) {
            // `Input.fromNullable` marks the input as defined even for null. Passing null here
            // therefore sends an explicit null email instead of omitting it.
            this.userEmail = Input.<String>fromNullable(userEmail);
            return this;
        }
    }


    public static class Data implements Operation.Data {

        /**
         * One non-optional object field with no arguments or conditions. Index 0 is shared by the
         * marshaller and the mapper below.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("account","account",null,
                        false, Collections.emptyList())

        };

        @NotNull
        final ForgotPasswordRequestMutation.Account account;

        /**
         * Lazily cached string. A race between threads only recomputes an equal value, and
         * `volatile` makes a finished write visible.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is kept because a computed hash could itself be 0, which would otherwise
         * look like "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data( @NotNull final ForgotPasswordRequestMutation.Account account) {
            this.account = Utils.<ForgotPasswordRequestMutation.Account>checkNotNull(account, "account == null");
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                ForgotPasswordRequestMutation.Data that = (Data) o;
                return this.account.equals(that.account);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // XOR with the constant 1000003 mixes the single field's hash. Two `Data` objects
                // with equal accounts always get the same result.
                this.$hashCode = 1000003 ^ this.account.hashCode();
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{account=" + this.account + "}";
            }

            return this.$toString;
        }

        @NotNull
        public ForgotPasswordRequestMutation.Account account() {
            return this.account;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Nests the account's own marshaller, so writing `Data` recursively writes
                    // `Account` and then `ForgotPasswordRequest`.
                    writer.writeObject(Data.$responseFields[0],account.marshaller());
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ForgotPasswordRequestMutation.Account.Mapper accountFieldMapper = new ForgotPasswordRequestMutation.Account.Mapper();

            public ForgotPasswordRequestMutation.Data map(ResponseReader responseReader) {

                // The object reader delegates to the shared account mapper. A null account would
                // make the `Data` constructor throw, since the field is declared non-optional.
                final ForgotPasswordRequestMutation.Account account = responseReader.readObject(ForgotPasswordRequestMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<ForgotPasswordRequestMutation.Account>() {
                    public ForgotPasswordRequestMutation.Account read(ResponseReader reader) {
                        return accountFieldMapper.map(reader);
                    }
                });

                return new ForgotPasswordRequestMutation.Data(account);
            }
        }
    }

    public static class Account {

        /**
         * `__typename` is required. `forgotPasswordRequest` is optional, and its argument map
         * binds the field's `userEmail` argument to the operation variable of the same name,
         * resolved from `Variables` at execution time.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename","__typename",null,
                        false, Collections.emptyList()),
                ResponseField.forObject("forgotPasswordRequest","forgotPasswordRequest",new UnmodifiableMapBuilder<String, Object>(1)
                        .put("userEmail",
                                new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "userEmail").build()
                        ).build(),
                        true, Collections.emptyList())

        };

        @NotNull
        final String typename;

        @Nullable
        final ForgotPasswordRequestMutation.ForgotPasswordRequest forgotPasswordRequest;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * `typename` is checked for null, but `forgotPasswordRequest` may be null because the
         * server may return null for that optional field.
         */
        public Account(@NotNull final String typename,  @Nullable final ForgotPasswordRequestMutation.ForgotPasswordRequest forgotPasswordRequest) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.forgotPasswordRequest = forgotPasswordRequest;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Account) {
                ForgotPasswordRequestMutation.Account that = (ForgotPasswordRequestMutation.Account)o;
                // The null-aware comparison lets two accounts whose `forgotPasswordRequest` values
                // are both null compare equal.
                return this.typename.equals(that.typename) && (this.forgotPasswordRequest == null ? that.forgotPasswordRequest == null : this.forgotPasswordRequest.equals(that.forgotPasswordRequest));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The first field's mix is multiplied by 1000003 before the second hash is XORed
                // in, so swapping field values changes the result. The multiply wraps on int
                // overflow, which is harmless for a hash.
                this.$hashCode = (1000003 ^ this.typename.hashCode()) * 1000003;
                // A null `forgotPasswordRequest` contributes 0, matching the null handling in
                // `equals`.
                this.$hashCode ^= this.forgotPasswordRequest == null ? 0 : this.forgotPasswordRequest.hashCode();

                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;

        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Account{__typename=" + this.typename + ", forgotPasswordRequest=" + this.forgotPasswordRequest + "}";
            }

            return this.$toString;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public ForgotPasswordRequestMutation.ForgotPasswordRequest forgotPasswordRequest() {
            return this.forgotPasswordRequest;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ForgotPasswordRequestMutation.Account.$responseFields[0], typename);
                    // Passes a null marshaller when the child is null, so the writer records the
                    // field as null instead of skipping it.
                    writer.writeObject(ForgotPasswordRequestMutation.Account.$responseFields[1], forgotPasswordRequest != null?forgotPasswordRequest.marshaller():null);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Account> {
            final ForgotPasswordRequest.Mapper forgotPasswordRequestFieldMapper = new ForgotPasswordRequest.Mapper();

            /**
             * Reads the fields in the same index order as `$responseFields`; `readString` on index
             * 0 feeds the constructor's null check.
             */
            public Account map(ResponseReader responseReader) {
                final String typename = responseReader.readString(Account.$responseFields[0]);
                // Because the field is declared optional, a null result here is accepted by the
                // `Account` constructor.
                final ForgotPasswordRequest forgotPasswordRequest = responseReader.readObject(Account.$responseFields[1], new ResponseReader.ObjectReader<ForgotPasswordRequest>() {
                    @Override
                    public ForgotPasswordRequest read(ResponseReader reader) {
                        return forgotPasswordRequestFieldMapper.map(reader);
                    }
                });

                return new ForgotPasswordRequestMutation.Account(typename, forgotPasswordRequest);

            }
        }

    }

    public static class ForgotPasswordRequest {

        /**
         * `__typename` is required and `result` is optional. Both are plain strings with no
         * arguments.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename","__typename",null, false, Collections.emptyList()),
                ResponseField.forString("result","result", null,true,   Collections.emptyList())

        };

        @NotNull
        final String typename;

        @Nullable
        final String result;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only `typename` is null-checked; a null `result` is kept as-is and later shows up as
         * "null" in `toString`.
         */
        public ForgotPasswordRequest(@NotNull final String typename, @Nullable final String result) {
            this.typename = Utils.<String>checkNotNull(typename, "__typename == null");
            this.result = result;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ForgotPasswordRequest) {
                ForgotPasswordRequestMutation.ForgotPasswordRequest that = (ForgotPasswordRequestMutation.ForgotPasswordRequest)o;
                // `typename` is compared directly because the constructor guarantees it is
                // non-null; `result` needs the null-aware branch.
                return this.typename.equals(that.typename) && (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }


        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (1000003 ^ typename.hashCode()) * 1000003;
                // A null `result` adds 0 to the hash, consistent with `equals` treating two null
                // results as equal.
                int h = this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = this.$hashCode ^ h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ForgotPasswordRequest{__typename=" + this.typename + ", result=" + this.result + "}";
            }

            return this.$toString;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ForgotPasswordRequest.$responseFields[0], typename);
                    // `result` may be null and is written as given, mirroring how the mapper reads
                    // it back.
                    writer.writeString(ForgotPasswordRequest.$responseFields[1], result);
                }
            };
        }

        @Nullable
        public String result() {
            return this.result;
        }

        public static final class Mapper implements ResponseFieldMapper<ForgotPasswordRequest> {
            public ForgotPasswordRequest map(ResponseReader responseReader) {

                final String typename = responseReader.readString(ForgotPasswordRequest.$responseFields[0]);
                // Read after `__typename` to follow the field order declared in `$responseFields`.
                // A null here becomes a null `result`.
                final String result = responseReader.readString(ForgotPasswordRequest.$responseFields[1]);

                return new ForgotPasswordRequestMutation.ForgotPasswordRequest(typename, result);
            }
        }

    }


}
