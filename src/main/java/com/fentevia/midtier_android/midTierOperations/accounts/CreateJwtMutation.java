/*
 * Builds the Apollo GraphQL mutation that sends an email and passcode and reads back a token
 * record (authentication token, expiration date, refresh token) nested under an account object.
 * Callers build an instance through Builder or the constructor, and Variables keeps only the
 * inputs marked defined. The Apollo runtime then calls composeRequestBody to serialize the query
 * document and those variables, and parse to turn the reply into Data. Parsing walks Data.Mapper,
 * then Account.Mapper, then CreateJwt.Mapper, each reading its own static fields array in order.
 * Each response class is immutable and caches its toString and hashCode on first use.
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

public final class CreateJwtMutation implements Mutation<CreateJwtMutation.Data, CreateJwtMutation.Data, CreateJwtMutation.Variables> {
    /**
     * Identifier returned by operationId(); it is a fixed constant and is not derived from
     * QUERY_DOCUMENT at runtime.
     */
    public static final String OPERATION_ID = "5313a3e4993720480282e86f641c19a6e1435dff45889ce842f5ba8a738760ae";

    /**
     * Minified once at class load; the variable names and selected fields here must stay in step
     * with the Variables marshaller keys and the fields arrays, or requests and parsing will
     * disagree.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CreateJwt($email: String, $passcode: String) {\n"
        + "  account {\n"
        + "    __typename\n"
        + "    createJwt(email: $email, passcode: $passcode) {\n"
        + "      __typename\n"
        + "      authenticationToken\n"
        + "      expirationDate\n"
        + "      refreshToken\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

    /**
     * Anonymous constant so name() hands out one shared instance, not a new object per call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateJwt";
        }
    };

    private final CreateJwtMutation.Variables variables;

    /**
     * Both wrappers must be non-null even when a value is not meant to be sent; pass
     * Input.absent() to leave a variable out of the request.
     */
    public CreateJwtMutation(@NotNull Input<String> email, @NotNull Input<String> passcode) {
        Utils.checkNotNull(email, "email == null");
        Utils.checkNotNull(passcode, "passcode == null");
        variables = new CreateJwtMutation.Variables(email, passcode);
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
    @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries
        // the full query text with the caller's scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull BufferedSource source,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull public ByteString composeRequestBody() {
        // Same as the overload above but always uses the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull ByteString byteString,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload, so every
        // parse path ends in SimpleOperationResponseParser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public CreateJwtMutation.Variables variables() {
        return variables;
    }

    @Override
    @NotNull public ByteString composeRequestBody(boolean autoPersistQueries,
        boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Only overload that lets the caller choose whether to send the query text and whether to
        // use persisted-query mode.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters);
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull BufferedSource source) throws
        IOException {
        // Uses the default adapters, which suits this operation because every field it reads is a
        // plain string.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull ByteString byteString) throws
        IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper per call; it builds its own Account.Mapper, which in turn builds a
        // CreateJwt.Mapper.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped result type, so the parsed value is returned
        // unchanged.
        return data;
    }

    /**
     * Both inputs start absent, so a variable that is never set is left out of valueMap and of the
     * marshalled request.
     */
    public static final class Builder {
        private Input<String> email = Input.absent();

        private Input<String> passcode = Input.absent();

        Builder() {
        }

        public Builder email(@Nullable String email) {
            // Input.fromNullable marks the input defined even for null, so email(null) sends an
            // explicit null rather than omitting the variable.
            this.email = Input.fromNullable(email);
            return this;
        }

        public Builder emailInput(@NotNull Input<String> email) {
            // Use this form to reset the field to Input.absent() or to pass a prepared Input; a
            // null wrapper fails here instead of in build().
            this.email = Utils.checkNotNull(email, "email == null");
            return this;
        }

        public Builder passcode(@Nullable String passcode) {
            this.passcode = Input.fromNullable(passcode);
            return this;
        }

        public Builder passcodeInput(@NotNull Input<String> passcode) {
            this.passcode = Utils.checkNotNull(passcode, "passcode == null");
            return this;
        }

        public CreateJwtMutation build() {
            // Can be called repeatedly; each call makes a new mutation from the current builder
            // values.
            return new CreateJwtMutation(email, passcode);
        }
    }

    /**
     * Holds the two inputs and mirrors the defined ones into a map; the map and the marshaller
     * apply the same defined check, so both expose the same variable set.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> email;

        private final Input<String> passcode;

        /**
         * LinkedHashMap keeps insertion order, so when both inputs are defined the map iterates
         * email before passcode.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<String> email, Input<String> passcode) {
            this.email = email;
            this.passcode = passcode;
            // An absent input adds no key at all, while a defined input with a null value adds the
            // key mapped to null.
            if (email.defined) {
                valueMap.put("email", email.value);
            }
            if (passcode.defined) {
                valueMap.put("passcode", passcode.value);
            }
        }

        public Input<String> email() {
            return email;
        }

        public Input<String> passcode() {
            return passcode;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the internal map, so callers cannot add or remove variables
            // after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes in the same order and under the same defined rule as the constructor,
                    // e.g. with only passcode defined the writer receives just one "passcode"
                    // entry.
                    if (Variables.this.email.defined) {
                        writer.writeString("email", Variables.this.email.value);
                    }
                    if (Variables.this.passcode.defined) {
                        writer.writeString("passcode", Variables.this.passcode.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the response; account is required, so a reply without it cannot become a Data.
     */
    public static class Data implements Operation.Data {
        @NotNull
        final Account account;

        public Data(@NotNull Account account) {
            this.account = Utils.checkNotNull(account, "account == null");
        }

        public @NotNull Account account() {
            return this.account;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the account under fields[0], delegating the nested structure to
                    // Account's own marshaller.
                    writer.writeObject(fields[0], Data.this.account.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and stored in a volatile field; two threads may both build it,
            // but they produce equal strings.
            if (this.$toString == null) {
                this.$toString = "Data{"
                    + "account=" + this.account
                    + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.account.equals(that.account);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and memoized; for one field the result is (1 * 1000003) ^
            // account.hashCode().
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.account.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * One non-null object field with no arguments or conditions; Mapper and marshaller both
         * index it as fields[0].
         */
        static final ResponseField[] fields = {
            ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Account.Mapper accountFieldMapper = new Account.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The ObjectReader callback hands the nested reader to the shared Account.Mapper,
                // so one mapper instance serves every parse that uses this Data.Mapper.
                final Account account = reader.readObject(fields[0], new ResponseReader.ObjectReader<Account>() {
                    @Override
                    public Account read(ResponseReader reader) {
                        return accountFieldMapper.map(reader);
                    }
                });
                return new Data(account);
            }
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
    }

    /**
     * Wraps the createJwt result together with the type name the server reports for the account
     * object.
     */
    public static class Account {
        @NotNull
        final String typename;

        @NotNull
        final CreateJwt createJwt;

        public Account(@NotNull String typename, @NotNull CreateJwt createJwt) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.createJwt = Utils.checkNotNull(createJwt, "createJwt == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull CreateJwt createJwt() {
            return this.createJwt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], Account.this.typename);
                    writer.writeObject(fields[1], Account.this.createJwt.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Account{"
                    + "__typename=" + this.typename + ", "
                    + "createJwt=" + this.createJwt
                    + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Account) {
                Account that = (Account) o;
                // Two accounts are equal only when both the type name and the nested token record
                // are equal.
                return this.typename.equals(that.typename)
                    && this.createJwt.equals(that.createJwt);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.createJwt.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * The createJwt arguments are entries of kind "Variable", so email and passcode are taken
         * from the operation's variables instead of being fixed values.
         */
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("createJwt", "createJwt", new UnmodifiableMapBuilder<String, Object>(2)
                 .put("email", new UnmodifiableMapBuilder<String, Object>(2)
                 .put("kind", "Variable")
                 .put("variableName", "email")
               .build())
                 .put("passcode", new UnmodifiableMapBuilder<String, Object>(2)
                 .put("kind", "Variable")
                 .put("variableName", "passcode")
               .build())
             .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        public static final class Mapper implements ResponseFieldMapper<Account> {
            final CreateJwt.Mapper createJwtFieldMapper = new CreateJwt.Mapper();

            @Override
            public Account map(ResponseReader reader) {
                // Reads the type name first and then the nested object, matching the fields array
                // order and the marshaller's write order.
                final String __typename = reader.readString(fields[0]);
                final CreateJwt createJwt = reader.readObject(fields[1], new ResponseReader.ObjectReader<CreateJwt>() {
                    @Override
                    public CreateJwt read(ResponseReader reader) {
                        return createJwtFieldMapper.map(reader);
                    }
                });
                return new Account(__typename, createJwt);
            }
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
    }

    /**
     * Token record holding the server-reported type name and three required strings;
     * expirationDate stays a raw string and is not parsed into a date here.
     */
    public static class CreateJwt {
        @NotNull
        final String typename;

        @NotNull
        final String authenticationToken;

        @NotNull
        final String expirationDate;

        @NotNull
        final String refreshToken;

        public CreateJwt(@NotNull String typename, @NotNull String authenticationToken,
            @NotNull String expirationDate, @NotNull String refreshToken) {
            // Each check throws with the field's name, so a null reaching this constructor from
            // the mapper names the failing field.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.authenticationToken = Utils.checkNotNull(authenticationToken, "authenticationToken == null");
            this.expirationDate = Utils.checkNotNull(expirationDate, "expirationDate == null");
            this.refreshToken = Utils.checkNotNull(refreshToken, "refreshToken == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull String authenticationToken() {
            return this.authenticationToken;
        }

        public @NotNull String expirationDate() {
            return this.expirationDate;
        }

        public @NotNull String refreshToken() {
            return this.refreshToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes all four strings in fields order; changing this order without
                    // changing fields and Mapper would mismatch indexes.
                    writer.writeString(fields[0], CreateJwt.this.typename);
                    writer.writeString(fields[1], CreateJwt.this.authenticationToken);
                    writer.writeString(fields[2], CreateJwt.this.expirationDate);
                    writer.writeString(fields[3], CreateJwt.this.refreshToken);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CreateJwt{"
                    + "__typename=" + this.typename + ", "
                    + "authenticationToken=" + this.authenticationToken + ", "
                    + "expirationDate=" + this.expirationDate + ", "
                    + "refreshToken=" + this.refreshToken
                    + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateJwt) {
                CreateJwt that = (CreateJwt) o;
                return this.typename.equals(that.typename)
                    && this.authenticationToken.equals(that.authenticationToken)
                    && this.expirationDate.equals(that.expirationDate)
                    && this.refreshToken.equals(that.refreshToken);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the four fields in a fixed order: start at 1, then for each field multiply
                // by 1000003 and XOR in its hash, so swapping two values usually changes the
                // result.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.authenticationToken.hashCode();
                h *= 1000003;
                h ^= this.expirationDate.hashCode();
                h *= 1000003;
                h ^= this.refreshToken.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * All four entries are required strings with no arguments; indexes 0 to 3 are shared by
         * the Mapper, the marshaller and the field order here.
         */
        static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("authenticationToken", "authenticationToken", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("expirationDate", "expirationDate", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("refreshToken", "refreshToken", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public static final class Mapper implements ResponseFieldMapper<CreateJwt> {
            @Override
            public CreateJwt map(ResponseReader reader) {
                // Each readString uses the field at the same index that the marshaller writes, so
                // the two directions of conversion stay symmetric.
                final String __typename = reader.readString(fields[0]);
                final String authenticationToken = reader.readString(fields[1]);
                final String expirationDate = reader.readString(fields[2]);
                final String refreshToken = reader.readString(fields[3]);
                return new CreateJwt(__typename, authenticationToken, expirationDate, refreshToken);
            }
        }

        /**
         * Transient, so the cached string and hash are not serialized, and volatile, so a value
         * stored by one thread is seen by others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
    }
}
