/*
 * Describes one GraphQL mutation that requests account.createJwt from an optional email and
 * passcode and reads back an authentication token, an expiration date and a refresh token as
 * immutable value objects. A caller gets a Builder from builder(), and build() packs the two
 * inputs into Variables. Variables exposes only the inputs marked defined, both as a map and
 * through a marshaller that writes them. Responses are read top-down by Data.Mapper, which
 * delegates to Account.Mapper and then to CreateJwt.Mapper, and they are written back by the
 * matching chain of marshaller() methods. Each value class caches its hash code and string form on
 * first use.
 */
package com.fentevia.client.midTierOperations.accounts;

import com.apollographql.apollo.api.Input;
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

import j.a.a.o.d;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is both the raw and the wrapped result type, so wrapData returns its argument unchanged.
 * The only instance state is the Variables built in the constructor.
 */
public final class CreateJwtMutation implements Mutation<CreateJwtMutation.Data, CreateJwtMutation.Data, CreateJwtMutation.Variables> {
    /**
     * Returned as-is by operationId(). Nothing in this class ties it to QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "5313a3e4993720480282e86f641c19a6e1435dff45889ce842f5ba8a738760ae";
    /**
     * Both variables are typed String without a '!', so GraphQL treats them as nullable, which
     * fits the Input wrappers that may leave either one out. The selection asks for __typename at
     * each level, so the mappers can fill their required __typename fields.
     */
    public static final String QUERY_DOCUMENT = d.a("mutation CreateJwt($email: String, $passcode: String) {\n  account {\n    __typename\n    createJwt(email: $email, passcode: $passcode) {\n      __typename\n      authenticationToken\n      expirationDate\n      refreshToken\n    }\n  }\n}");
    /**
     * A single shared anonymous instance whose name() always returns CreateJwt, the operation name
     * used in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateJwt";
        }
    };
    private final Variables variables;

    /**
     * Value for the account object. Its response fields are read and written by index, 0 for
     * __typename and 1 for createJwt, so the order of that array must match the mapper and the
     * marshaller.
     */
    public static class Account {
        // createJwt takes its email and passcode arguments from the operation variables
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("createJwt", "createJwt", new UnmodifiableMapBuilder<String, Object>(2).put("email", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "email").build()).put("passcode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "passcode").build()).build(), false, Collections.emptyList())};
        /**
         * $hashCodeMemoized is kept apart from $hashCode because 0 is a legal hash and cannot mean
         * "not yet computed". If two threads race here, both compute the same value from the final
         * fields, so the race only repeats work.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final CreateJwt createJwt;

        public static final class Mapper implements ResponseFieldMapper<Account> {
            final CreateJwt.Mapper createJwtFieldMapper = new CreateJwt.Mapper();

            @Override
            public Account map(ResponseReader responseReader) {
                // Reads __typename and then the nested object. readObject gives a sub-reader to
                // the ObjectReader, which reuses this mapper's single CreateJwt.Mapper.
                return new Account(responseReader.readString(Account.$responseFields[0]), responseReader.readObject(Account.$responseFields[1], new ResponseReader.ObjectReader<CreateJwt>() {
                    @Override
                    public CreateJwt read(ResponseReader responseReader) {
                        return Mapper.this.createJwtFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Account(String str, CreateJwt createJwt) {
            // Both response fields are declared non-optional, so a null fails construction with
            // the given message instead of producing a partial Account.
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.createJwt = Utils.checkNotNull(createJwt, "createJwt == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public CreateJwt createJwt() {
            return this.createJwt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Account.$responseFields[0], Account.this.__typename);
                    // The nested object is written by handing over the child's own marshaller, so
                    // this write path mirrors the read path in Account.Mapper.
                    responseWriter.writeObject(Account.$responseFields[1], Account.this.createJwt.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built once and then reused. The nested createJwt part comes from CreateJwt's own
            // cached toString.
            if (this.$toString == null) {
                this.$toString = "Account{__typename=" + this.__typename + ", createJwt=" + this.createJwt + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Account)) {
                return false;
            }
            Account account = (Account) obj;
            // Compares by value: both __typename and createJwt must be equal. An instance of a
            // subclass also passes the instanceof test.
            if (!(this.__typename.equals(account.__typename) && this.createJwt.equals(account.createJwt))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With h1 = __typename.hashCode() and h2 = createJwt.hashCode(), the result is
                // ((h1 ^ 1000003) * 1000003) ^ h2, and int overflow wraps. For example, h1 = 0 and
                // h2 = 0 give 1000006000009 wrapped to 32 bits, which is -721379959.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.createJwt.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Value for the createJwt result: four required strings at indexes 0 to 3 of $responseFields,
     * in the order __typename, authenticationToken, expirationDate, refreshToken.
     */
    public static class CreateJwt {
        /**
         * Each field is declared with optional set to false, and the constructor rejects a null
         * for any of them.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("authenticationToken", "authenticationToken", null, false, Collections.emptyList()), ResponseField.forString("expirationDate", "expirationDate", null, false, Collections.emptyList()), ResponseField.forString("refreshToken", "refreshToken", null, false, Collections.emptyList())};
        final String __typename;
        final String authenticationToken;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String expirationDate;
        final String refreshToken;

        public static final class Mapper implements ResponseFieldMapper<CreateJwt> {
            @Override
            public CreateJwt map(ResponseReader responseReader) {
                // Values are passed by position. If the entries of $responseFields or the
                // constructor parameters were reordered without the other, values would land in
                // the wrong fields without any error.
                return new CreateJwt(responseReader.readString(CreateJwt.$responseFields[0]), responseReader.readString(CreateJwt.$responseFields[1]), responseReader.readString(CreateJwt.$responseFields[2]), responseReader.readString(CreateJwt.$responseFields[3]));
            }
        }

        public CreateJwt(String str, String str2, String str3, String str4) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.authenticationToken = Utils.checkNotNull(str2, "authenticationToken == null");
            this.expirationDate = Utils.checkNotNull(str3, "expirationDate == null");
            this.refreshToken = Utils.checkNotNull(str4, "refreshToken == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String authenticationToken() {
            return this.authenticationToken;
        }

        public String expirationDate() {
            return this.expirationDate;
        }

        public String refreshToken() {
            return this.refreshToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CreateJwt.$responseFields[0], CreateJwt.this.__typename);
                    responseWriter.writeString(CreateJwt.$responseFields[1], CreateJwt.this.authenticationToken);
                    responseWriter.writeString(CreateJwt.$responseFields[2], CreateJwt.this.expirationDate);
                    responseWriter.writeString(CreateJwt.$responseFields[3], CreateJwt.this.refreshToken);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The cached text includes every field value in full, the tokens among them.
                this.$toString = "CreateJwt{__typename=" + this.__typename + ", authenticationToken=" + this.authenticationToken + ", expirationDate=" + this.expirationDate + ", refreshToken=" + this.refreshToken + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CreateJwt)) {
                return false;
            }
            CreateJwt createJwt = (CreateJwt) obj;
            if (!(this.__typename.equals(createJwt.__typename) && this.authenticationToken.equals(createJwt.authenticationToken) && this.expirationDate.equals(createJwt.expirationDate) && this.refreshToken.equals(createJwt.refreshToken))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the four string hashes in declaration order: h = (typename ^ 1000003) *
                // 1000003, and then for each later field h = h ^ next, multiplied by 1000003 again
                // before the next field is folded in. Changing the order of the fields changes the
                // result.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.authenticationToken.hashCode()) * 1000003) ^ this.expirationDate.hashCode()) * 1000003) ^ this.refreshToken.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Builder {
        /**
         * Both inputs start as absent, so a field that is never set is left out of
         * Variables.valueMap and out of the marshalled variables.
         */
        private Input<String> email = Input.absent();
        private Input<String> passcode = Input.absent();

        /**
         * Package-private, so callers get a builder through CreateJwtMutation.builder().
         */
        Builder() {
        }

        public Builder email(String str) {
            this.email = Input.a(str);
            return this;
        }

        /**
         * Takes the wrapper itself, so a caller can pass Input.absent() to drop a value set
         * earlier. Only a null wrapper is rejected.
         */
        public Builder emailInput(Input<String> optional) {
            this.email = Utils.checkNotNull(optional, "email == null");
            return this;
        }

        public Builder passcode(String str) {
            this.passcode = Input.a(str);
            return this;
        }

        public Builder passcodeInput(Input<String> optional) {
            this.passcode = Utils.checkNotNull(optional, "passcode == null");
            return this;
        }

        /**
         * Can be called more than once. Each call builds a new mutation from the current email and
         * passcode.
         */
        public CreateJwtMutation build() {
            return new CreateJwtMutation(this.email, this.passcode);
        }
    }

    /**
     * Root of the response: one required account object, read by Data.Mapper and written by
     * marshaller().
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("account", "account", null, false, Collections.emptyList())};
        final Account account;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Account.Mapper accountFieldMapper = new Account.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Starts the read chain. This mapper's Account.Mapper holds a CreateJwt.Mapper in
                // turn, so one Data.Mapper carries the whole tree of mappers.
                return new Data(responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Account>() {
                    @Override
                    public Account read(ResponseReader responseReader) {
                        return Mapper.this.accountFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(Account account) {
            this.account = Utils.checkNotNull(account, "account == null");
        }

        public Account account() {
            return this.account;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeObject(Data.$responseFields[0], Data.this.account.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{account=" + this.account + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!this.account.equals(((Data) obj).account)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a single field the scheme reduces to 1000003 ^ account.hashCode(). No
                // multiply follows because no further field is folded in.
                this.$hashCode = 1000003 ^ this.account.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization leaves this map out. LinkedHashMap keeps email before
         * passcode when both are present.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final Input<String> email;
        private final Input<String> passcode;

        Variables(Input<String> optional, Input<String> optional2) {
            this.email = optional;
            this.passcode = optional2;
            // Only inputs flagged as defined become map entries. With email defined and passcode
            // absent, valueMap() holds just the email key.
            if (optional.defined) {
                this.valueMap.put("email", optional.value);
            }
            if (optional2.defined) {
                this.valueMap.put("passcode", optional2.value);
            }
        }

        public Input<String> email() {
            return this.email;
        }

        public Input<String> passcode() {
            return this.passcode;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same keys under the same defined checks as the constructor, so
                    // the marshalled variables match valueMap().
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

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The null checks apply to the Input wrappers, not to the strings inside them. Builder starts
     * both wrappers as absent rather than null.
     */
    public CreateJwtMutation(Input<String> optional, Input<String> optional2) {
        Utils.checkNotNull(optional, "email == null");
        Utils.checkNotNull(optional2, "passcode == null");
        this.variables = new Variables(optional, optional2);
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
        // Returns a new mapper on every call, and with it a new chain of nested mappers.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }
}
