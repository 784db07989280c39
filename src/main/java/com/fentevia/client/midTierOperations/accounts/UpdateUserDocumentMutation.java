/*
 * Defines an Apollo GraphQL mutation that sends a user id, a document id and two optional
 * visibility flags, then turns the response into immutable nested value objects. Callers build it
 * with the constructor or with the Builder. Variables then sends the arguments two ways, through
 * valueMap() and through marshaller(), and both leave out any flag whose Input is absent.
 * Data.Mapper reads the response top-down: it hands the "account" object to Account.Mapper, which
 * hands "updateUserDocument" to UpdateUserDocument.Mapper. Each value class caches its toString
 * and hashCode results, which is sound only because every field is final.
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
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateUserDocumentMutation implements Mutation<UpdateUserDocumentMutation.Data, UpdateUserDocumentMutation.Data, UpdateUserDocumentMutation.Variables> {
    public static final String OPERATION_ID = "dae723ef2ac3b687acaaa75445e941bca1aa0725ae8861623da5aeaf7f9b6d58";
    /**
     * The document is minified once, at class load. The selection set must match the
     * $responseFields arrays of Account and UpdateUserDocument, because their mappers read fields
     * by those descriptors. The $-variable names must match the keys written by Variables, or the
     * server will not receive those arguments.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateUserDocument($userUuid: String!, $docUuid: String!, $isVisibleToCustomer: Boolean, $isVisibleToAllTeams: Boolean) {\n" +
                    "  account {\n" +
                    "    __typename\n" +
                    "    updateUserDocument(userUuid: $userUuid, docUuid: $docUuid, isVisibleToCustomer: $isVisibleToCustomer, isVisibleToAllTeams: $isVisibleToAllTeams) {\n" +
                    "      __typename\n" +
                    "      isVisibleToCustomer\n" +
                    "      isVisibleToAllTeams\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");
    /**
     * Returned by name(); its value matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateUserDocument";
        }
    };
    private final UpdateUserDocumentMutation.Variables variables;
    /**
     * All four arguments are required to be non-null. To leave out a flag, pass Input.absent(),
     * not null. A null Input fails the check below before any Variables object is created.
     */
    public UpdateUserDocumentMutation(String userUuid, String docUuid,
                                      Input<Boolean> isVisibleToCustomer,
                                      Input<Boolean> isVisibleToAllTeams) {
        Utils.checkNotNull(userUuid, "userUuid == null");
        Utils.checkNotNull(docUuid, "docUuid == null");
        Utils.checkNotNull(isVisibleToCustomer, "isVisibleToCustomer == null");
        Utils.checkNotNull(isVisibleToAllTeams, "isVisibleToAllTeams == null");
        variables = new UpdateUserDocumentMutation.Variables(userUuid, docUuid, isVisibleToCustomer, isVisibleToAllTeams);
    }
    public static UpdateUserDocumentMutation.Builder builder() {
        return new UpdateUserDocumentMutation.Builder();
    }
    @Override public OperationName name() {
        return OPERATION_NAME;
    }
    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }
    /**
     * Data serves as both the raw and the wrapped result type, so wrapping returns the same
     * instance.
     */
    @Override public UpdateUserDocumentMutation.Data wrapData(UpdateUserDocumentMutation.Data data) {
        return data;
    }
    @Override public UpdateUserDocumentMutation.Variables variables() {
        return this.variables;
    }
    /**
     * A new Mapper is built on each call, and each one creates its own nested Account and
     * UpdateUserDocument mappers.
     */
    @Override public ResponseFieldMapper<UpdateUserDocumentMutation.Data> responseFieldMapper() {
        return new UpdateUserDocumentMutation.Data.Mapper();
    }
    @Override public String operationId() {
        return OPERATION_ID;
    }
    /**
     * Holds the mutation arguments. valueMap() and marshaller() must apply the same include/omit
     * rule for each flag, so any change to one must be copied to the other.
     */
    public static final class Variables extends Operation.Variables {
        private final String userUuid;
        private final String docUuid;
        private final Input<Boolean> isVisibleToCustomer;
        private final Input<Boolean> isVisibleToAllTeams;
        /**
         * LinkedHashMap keeps the key order fixed: userUuid, docUuid, then whichever flags are
         * defined. transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        Variables(String userUuid, String docUuid,
                  Input<Boolean> isVisibleToCustomer, Input<Boolean> isVisibleToAllTeams) {
            this.userUuid = userUuid;
            this.docUuid = docUuid;
            this.isVisibleToCustomer = isVisibleToCustomer;
            this.isVisibleToAllTeams = isVisibleToAllTeams;
            this.valueMap.put("userUuid", userUuid);
            this.valueMap.put("docUuid", docUuid);
            // The defined check separates "not sent" from "sent". An absent Input leaves the key
            // out entirely. A defined Input whose value is null still adds the key with a null
            // value.
            if (isVisibleToCustomer.defined) {
                this.valueMap.put("isVisibleToCustomer", isVisibleToCustomer.value);
            }
            if (isVisibleToAllTeams.defined) {
                this.valueMap.put("isVisibleToAllTeams", isVisibleToAllTeams.value);
            }
        }
        public String userUuid() {
            return userUuid;
        }
        public String docUuid() {
            return docUuid;
        }
        public Input<Boolean> isVisibleToCustomer() {
            return isVisibleToCustomer;
        }
        public Input<Boolean> isVisibleToAllTeams() {
            return isVisibleToAllTeams;
        }
        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove arguments after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same keys as valueMap, in the same order and under the same defined
            // checks. The two uuids are always written; each flag is written only when its Input
            // is defined.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                    writer.writeString("userUuid", userUuid);
                    writer.writeString("docUuid", docUuid);
                    if (isVisibleToCustomer.defined) {
                        writer.writeBoolean("isVisibleToCustomer", (Boolean) isVisibleToCustomer.value);
                    }
                    if (isVisibleToAllTeams.defined) {
                        writer.writeBoolean("isVisibleToAllTeams", (Boolean) isVisibleToAllTeams.value);
                    }
                }
            };
        }
    }
    /**
     * Collects arguments fluently. The uuids start null and are checked only in build(). Both
     * flags start as Input.absent(), so a flag that is never set is left out of the request.
     */
    public static final class Builder {
        private String userUuid;
        private String docUuid;
        private Input<Boolean> isVisibleToCustomer = Input.absent();
        private Input<Boolean> isVisibleToAllTeams = Input.absent();
        Builder() {
        }
        public UpdateUserDocumentMutation.Builder userUuid(String userUuid) {
            this.userUuid = userUuid;
            return this;
        }
        public UpdateUserDocumentMutation.Builder docUuid(String docUuid) {
            this.docUuid = docUuid;
            return this;
        }
        /**
         * Wraps a plain Boolean, which may be null, in an Input; the Input-taking variant below
         * lets the caller pass any Input, including absent().
         */
        public UpdateUserDocumentMutation.Builder isVisibleToCustomer(Boolean isVisibleToCustomer) {
            this.isVisibleToCustomer = Input.fromNullable(isVisibleToCustomer);
            return this;
        }
        public UpdateUserDocumentMutation.Builder isVisibleToCustomerInput(Input<Boolean> isVisibleToCustomer) {
            // Rejects a null Input, so the constructor's null check on this flag can never fail
            // through the Builder.
            Utils.checkNotNull(isVisibleToCustomer, "isVisibleToCustomer == null");
            this.isVisibleToCustomer = isVisibleToCustomer;
            return this;
        }
        public UpdateUserDocumentMutation.Builder isVisibleToAllTeams(Boolean isVisibleToAllTeams) {
            this.isVisibleToAllTeams = Input.fromNullable(isVisibleToAllTeams);
            return this;
        }
        public UpdateUserDocumentMutation.Builder isVisibleToAllTeamsInput(Input<Boolean> isVisibleToAllTeams) {
            Utils.checkNotNull(isVisibleToAllTeams, "isVisibleToAllTeams == null");
            this.isVisibleToAllTeams = isVisibleToAllTeams;
            return this;
        }
        /**
         * Fails if userUuid or docUuid was never set. The flags cannot be null here, because they
         * start absent and their Input setters reject null.
         */
        public UpdateUserDocumentMutation build() {
            Utils.checkNotNull(userUuid, "userUuid == null");
            Utils.checkNotNull(docUuid, "docUuid == null");
            return new UpdateUserDocumentMutation(userUuid, docUuid, isVisibleToCustomer, isVisibleToAllTeams);
        }
    }
    public static class Data implements Operation.Data {
        /**
         * There is a single required object field, "account". Index 0 is what both marshaller()
         * and Mapper read, so the array order matters.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final UpdateUserDocumentMutation.Account account;
        /**
         * The caches are volatile and are written without locking. Two threads may both compute
         * the value, but they get the same result because the fields are final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public Data(UpdateUserDocumentMutation.Account account) {
            // A response without "account" fails here, since the field is declared non-optional.
            this.account = Utils.checkNotNull(account, "account == null");
        }
        public UpdateUserDocumentMutation.Account account() {
            return this.account;
        }
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], account.marshaller());
                }
            };
        }
        @Override
        public String toString() {
            // Built on first use and reused afterwards. This is valid because account never
            // changes after construction.
            if ($toString == null) {
                $toString = "Data{"
                        + "account=" + account
                        + "}";
            }
            return $toString;
        }
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateUserDocumentMutation.Data) {
                UpdateUserDocumentMutation.Data that = (UpdateUserDocumentMutation.Data) o;
                return this.account.equals(that.account);
            }
            return false;
        }
        @Override
        public int hashCode() {
            // The separate memoized flag lets a real hash of 0 be cached too. Worked example: h =
            // 1 * 1000003 = 1000003, then 1000003 ^ account.hashCode(). $hashCode is written
            // before the volatile flag, so any thread that sees the flag set also sees the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= account.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        /**
         * Reuses one Account.Mapper for every map() call. The anonymous ObjectReader only forwards
         * the nested reader to that mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateUserDocumentMutation.Data> {
            final Account.Mapper accountFieldMapper = new Account.Mapper();
            @Override
            public UpdateUserDocumentMutation.Data map(ResponseReader reader) {
                final UpdateUserDocumentMutation.Account account = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserDocumentMutation.Account>() {
                    @Override
                    public UpdateUserDocumentMutation.Account read(ResponseReader reader) {
                        return accountFieldMapper.map(reader);
                    }
                });
                return new UpdateUserDocumentMutation.Data(account);
            }
        }
    }
    public static class Account {
        /**
         * Index 0 is __typename and index 1 is updateUserDocument. The argument map tags each of
         * the four arguments as kind "Variable", naming the variable to substitute, so those names
         * must match the keys in Variables.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("updateUserDocument", "updateUserDocument", new UnmodifiableMapBuilder<String, Object>(4)
                        .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userUuid")
                                .build())
                        .put("docUuid", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "docUuid")
                                .build())
                        .put("isVisibleToCustomer", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "isVisibleToCustomer")
                                .build())
                        .put("isVisibleToAllTeams", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "isVisibleToAllTeams")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * __typename is the GraphQL type name returned by the server, checked non-null in the
         * constructor.
         */
        final String __typename;
        final UpdateUserDocumentMutation.UpdateUserDocument updateUserDocument;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Both fields are required, so a response missing either field fails at construction.
         */
        public Account(String __typename, UpdateUserDocumentMutation.UpdateUserDocument updateUserDocument) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.updateUserDocument = Utils.checkNotNull(updateUserDocument, "updateUserDocument == null");
        }
        public String __typename() {
            return this.__typename;
        }
        public UpdateUserDocumentMutation.UpdateUserDocument updateUserDocument() {
            return this.updateUserDocument;
        }
        /**
         * Writes the fields in $responseFields order and delegates the nested object to its own
         * marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], updateUserDocument.marshaller());
                }
            };
        }
        @Override
        public String toString() {
            // Cached once. It includes the nested object's own cached toString.
            if ($toString == null) {
                $toString = "Account{"
                        + "__typename=" + __typename + ", "
                        + "updateUserDocument=" + updateUserDocument
                        + "}";
            }
            return $toString;
        }
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateUserDocumentMutation.Account) {
                UpdateUserDocumentMutation.Account that = (UpdateUserDocumentMutation.Account) o;
                // Equal only if both fields are equal; the nested comparison uses
                // UpdateUserDocument.equals.
                return this.__typename.equals(that.__typename)
                        && this.updateUserDocument.equals(that.updateUserDocument);
            }
            return false;
        }
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds each field in turn with multiply-then-XOR; int overflow simply wraps. For
                // two fields: h = ((1000003 ^ typenameHash) * 1000003) ^ updateHash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= updateUserDocument.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        /**
         * Reuses one UpdateUserDocument.Mapper; reads happen in the same order as the
         * $responseFields indices.
         */
        public static final class Mapper implements ResponseFieldMapper<Account> {
            final UpdateUserDocument.Mapper updateUserDocumentFieldMapper = new UpdateUserDocument.Mapper();
            @Override
            public Account map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final UpdateUserDocumentMutation.UpdateUserDocument updateUserDocument = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateUserDocumentMutation.UpdateUserDocument>() {
                    @Override
                    public UpdateUserDocumentMutation.UpdateUserDocument read(ResponseReader reader) {
                        return updateUserDocumentFieldMapper.map(reader);
                    }
                });
                return new Account(__typename, updateUserDocument);
            }
        }
    }
    public static class UpdateUserDocument {
        /**
         * Three required fields. The two flags are declared non-optional, so they are kept as
         * primitive booleans.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isVisibleToCustomer", "isVisibleToCustomer", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isVisibleToAllTeams", "isVisibleToAllTeams", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String __typename;
        /**
         * Unlike the request-side Input flags, these have no absent or null state; they hold the
         * values the server returned.
         */
        final boolean isVisibleToCustomer;
        final boolean isVisibleToAllTeams;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        public UpdateUserDocument(String __typename, boolean isVisibleToCustomer, boolean isVisibleToAllTeams) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isVisibleToCustomer = isVisibleToCustomer;
            this.isVisibleToAllTeams = isVisibleToAllTeams;
        }
        public String __typename() {
            return this.__typename;
        }
        public boolean isVisibleToCustomer() {
            return this.isVisibleToCustomer;
        }
        public boolean isVisibleToAllTeams() {
            return this.isVisibleToAllTeams;
        }
        /**
         * Writes __typename and both flags at indices 0 to 2, matching the order the Mapper reads
         * them in.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], isVisibleToCustomer);
                    writer.writeBoolean($responseFields[2], isVisibleToAllTeams);
                }
            };
        }
        @Override
        public String toString() {
            // Cached on first call; all three fields are final, so the string never goes stale.
            if ($toString == null) {
                $toString = "UpdateUserDocument{"
                        + "__typename=" + __typename + ", "
                        + "isVisibleToCustomer=" + isVisibleToCustomer + ", "
                        + "isVisibleToAllTeams=" + isVisibleToAllTeams
                        + "}";
            }
            return $toString;
        }
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateUserDocumentMutation.UpdateUserDocument) {
                UpdateUserDocumentMutation.UpdateUserDocument that = (UpdateUserDocumentMutation.UpdateUserDocument) o;
                // Compares __typename by value and the flags as primitives.
                return this.__typename.equals(that.__typename)
                        && this.isVisibleToCustomer == that.isVisibleToCustomer
                        && this.isVisibleToAllTeams == that.isVisibleToAllTeams;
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
                // Boolean.hashCode gives 1231 for true and 1237 for false. So a true
                // isVisibleToCustomer XORs 1231 into h after the second multiply by 1000003.
                h ^= Boolean.valueOf(isVisibleToCustomer).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isVisibleToAllTeams).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        /**
         * Carries no nested mappers because every field is a scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateUserDocument> {
            @Override
            public UpdateUserDocument map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reads each flag by its descriptor, in the same index order used by marshaller()
                // and hashCode().
                final boolean isVisibleToCustomer = reader.readBoolean($responseFields[1]);
                final boolean isVisibleToAllTeams = reader.readBoolean($responseFields[2]);
                return new UpdateUserDocument(__typename, isVisibleToCustomer, isVisibleToAllTeams);
            }
        }
    }
}
