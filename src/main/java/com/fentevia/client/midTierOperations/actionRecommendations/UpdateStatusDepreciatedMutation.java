/*
 * Defines a GraphQL mutation that sends a recommendation URN, a status and a user URN, and reads
 * back the boolean updateStatus nested under the actionRecommendations object. A caller creates it
 * through the constructor or the Builder, and both null-check every argument before freezing them
 * in Variables. The request is formed from queryDocument(), operationId() and the Variables
 * marshaller. The response takes the reverse path: Data.Mapper reads the actionRecommendations
 * object and hands it to ActionRecommendations.Mapper, which reads __typename and updateStatus.
 * Every model is immutable once built, and hashCode and toString are computed once and then
 * cached.
 */
package com.fentevia.client.midTierOperations.actionRecommendations;

import com.fentevia.client.midTierOperations.type.ActionRecommendationStatus;

import j.a.a.j.Mutation;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateStatusDepreciatedMutation implements Mutation<UpdateStatusDepreciatedMutation.Data, UpdateStatusDepreciatedMutation.Data, UpdateStatusDepreciatedMutation.Variables> {
    /**
     * Opaque identifier returned by operationId(); nothing in this class derives it from
     * QUERY_DOCUMENT, so changing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "93324e96e30cdff49498bf18a7b54e5c91f6729708f7015f203bd8f1b04ede5b";
    /**
     * Minified once at class load; the names $recommendationURN, $status and $userURN must match
     * the keys the Variables marshaller writes and the variableName entries in
     * ActionRecommendations.$responseFields, because those refer to them by name.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateStatusDepreciated($recommendationURN: String!, $status: ActionRecommendationStatus!, $userURN: String!) {\n  actionRecommendations {\n    __typename\n    updateStatus(recommendationURN: $recommendationURN, status: $status, userURN: $userURN)\n  }\n}");
    /**
     * One shared instance returned by name(); its string matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new j.a.a.j.OperationName() {
        public String name() {
            return "UpdateStatusDepreciated";
        }
    };
    /**
     * Set once in the constructor and never replaced, so every variables() call returns the same
     * instance.
     */
    private final Variables variables;

    /**
     * Checks run in the order recommendationURN, status, userURN, so when several arguments are
     * null the message names the first. The Variables constructor does no checks of its own and
     * relies on this one.
     */
    public UpdateStatusDepreciatedMutation(String recommendationURN, ActionRecommendationStatus status, String userURN) {
        Utils.checkNotNull(recommendationURN, "recommendationURN == null");
        Utils.checkNotNull(status, "status == null");
        Utils.checkNotNull(userURN, "userURN == null");
        this.variables = new Variables(recommendationURN, status, userURN);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new Data.Mapper on each call; a mapper holds only its child mapper and keeps no
     * state from one response to the next.
     */
    public j.a.a.j.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The parsed data and the wrapped data are the same type, so the response passes through
     * unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public j.a.a.j.OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gathers the three variables through chained setters; nothing is checked until build(), and
     * calling a setter again overwrites the earlier value.
     */
    public static final class Builder {
        private String recommendationURN;
        private ActionRecommendationStatus status;
        private String userURN;

        /**
         * Package-private, so code outside the package gets a Builder only through builder().
         */
        Builder() {
        }

        public Builder recommendationURN(String recommendationURN) {
            this.recommendationURN = recommendationURN;
            return this;
        }

        public Builder status(ActionRecommendationStatus status) {
            this.status = status;
            return this;
        }

        public Builder userURN(String userURN) {
            this.userURN = userURN;
            return this;
        }

        /**
         * Stops at the first unset field before calling the constructor, which repeats the same
         * checks. A Builder can be built from more than once, and each call returns a new
         * mutation.
         */
        public UpdateStatusDepreciatedMutation build() {
            Utils.checkNotNull(this.recommendationURN, "recommendationURN == null");
            Utils.checkNotNull(this.status, "status == null");
            Utils.checkNotNull(this.userURN, "userURN == null");
            return new UpdateStatusDepreciatedMutation(this.recommendationURN, this.status, this.userURN);
        }
    }

    /**
     * Keeps the request variables in two forms: typed fields for the getters and the marshaller,
     * and valueMap keyed by variable name.
     */
    public static final class Variables extends j.a.a.j.Operation.Variables {
        private final String recommendationURN;
        private final ActionRecommendationStatus status;
        private final String userURN;
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() lists recommendationURN, status and
         * userURN in that order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String recommendationURN, ActionRecommendationStatus status, String userURN) {
            this.recommendationURN = recommendationURN;
            this.status = status;
            this.userURN = userURN;
            this.valueMap.put("recommendationURN", recommendationURN);
            // valueMap stores the status enum itself, while the marshaller writes
            // status.rawValue(), so readers of valueMap get the enum and not the text that is
            // sent.
            this.valueMap.put("status", status);
            this.valueMap.put("userURN", userURN);
        }

        public String recommendationURN() {
            return this.recommendationURN;
        }

        public ActionRecommendationStatus status() {
            return this.status;
        }

        public String userURN() {
            return this.userURN;
        }

        /**
         * Writes all three variables as strings under the names used in QUERY_DOCUMENT; status
         * goes out as its rawValue(), not its Java constant name.
         */
        public j.a.a.j.InputFieldMarshaller marshaller() {
            return new j.a.a.j.InputFieldMarshaller() {
                public void marshal(j.a.a.j.InputFieldWriter writer) throws IOException {
                    writer.writeString("recommendationURN", Variables.this.recommendationURN);
                    writer.writeString("status", Variables.this.status.rawValue());
                    writer.writeString("userURN", Variables.this.userURN);
                }
            };
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the response tree; it wraps the one non-null actionRecommendations object that
     * Mapper reads and marshaller() writes back.
     */
    public static class Data implements Operation.Data {
        /**
         * A single entry for the actionRecommendations key; Mapper.map and marshaller() both use
         * index 0, so reading and writing share one field description.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.e("actionRecommendations", "actionRecommendations", null, false, Collections.emptyList())};
        @Deprecated
        final ActionRecommendations actionRecommendations;
        /**
         * $hashCodeMemoized records whether $hashCode holds a computed value, because 0 is a
         * possible hash. Two threads that race may both compute it, but they store the same
         * result, since the inputs are final.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * toString() cache; a race at worst builds the same string twice.
         */
        private transient volatile String $toString;

        public Data(@Deprecated ActionRecommendations actionRecommendations) {
            Utils.checkNotNull(actionRecommendations, "actionRecommendations == null");
            this.actionRecommendations = actionRecommendations;
        }

        @Deprecated
        public ActionRecommendations actionRecommendations() {
            return this.actionRecommendations;
        }

        /**
         * Hands the nested object to ActionRecommendations' own marshaller, the mirror of Mapper
         * passing reading to ActionRecommendations.Mapper.
         */
        public j.a.a.j.ResponseFieldMarshaller marshaller() {
            return new j.a.a.j.ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.actionRecommendations.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{actionRecommendations=" + this.actionRecommendations + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            // Equality rests only on actionRecommendations, which the constructor guarantees is
            // non-null, so this call cannot fail on the receiver side.
            if (this.actionRecommendations.equals(((Data) o).actionRecommendations)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // If actionRecommendations.hashCode() is h, the result is 1000003 ^ h; it is
                // computed on the first call and reused after that.
                this.$hashCode = 1000003 ^ this.actionRecommendations.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once for each Data.Mapper and reused on every map() call.
             */
            final ActionRecommendations.Mapper actionRecommendationsFieldMapper = new ActionRecommendations.Mapper();

            /**
             * readObject receives field 0 and a callback that passes the nested reader to the
             * ActionRecommendations mapper. The result is cast and given to the Data constructor,
             * which rejects null.
             */
            public Data map(ResponseReader reader) {
                return new Data((ActionRecommendations) reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<ActionRecommendations>() {
                    public ActionRecommendations read(ResponseReader reader) {
                        return Mapper.this.actionRecommendationsFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Nested response object that holds the server's __typename and the boolean result of
     * updateStatus.
     */
    public static class ActionRecommendations {
        /**
         * Field 0 is __typename and field 1 is updateStatus. The updateStatus argument map links
         * each argument to a Variable entry whose variableName matches a Variables key, so
         * renaming a variable means changing it here, in QUERY_DOCUMENT and in Variables together.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("updateStatus", "updateStatus", new UnmodifiableMapBuilder(3).put("recommendationURN", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "recommendationURN").build()).put("status", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "status").build()).put("userURN", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userURN").build()).build(), false, Collections.emptyList())};
        @Deprecated
        final boolean updateStatus;
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Only __typename is checked; updateStatus is a primitive and cannot be null.
         */
        public ActionRecommendations(String __typename, @Deprecated boolean updateStatus) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.updateStatus = updateStatus;
        }

        public String __typename() {
            return this.__typename;
        }

        @Deprecated
        public boolean updateStatus() {
            return this.updateStatus;
        }

        /**
         * Writes the same two field entries in the same order that Mapper reads them, boxing
         * updateStatus for the writer.
         */
        public j.a.a.j.ResponseFieldMarshaller marshaller() {
            return new j.a.a.j.ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ActionRecommendations.$responseFields[0], ActionRecommendations.this.__typename);
                    writer.writeBoolean(ActionRecommendations.$responseFields[1], Boolean.valueOf(ActionRecommendations.this.updateStatus));
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ActionRecommendations{__typename=" + this.__typename + ", updateStatus=" + this.updateStatus + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ActionRecommendations)) {
                return false;
            }
            ActionRecommendations that = (ActionRecommendations) o;
            // Both fields must match; __typename is non-null by construction, so equals() is
            // called on it directly.
            if (this.__typename.equals(that.__typename) && this.updateStatus == that.updateStatus) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two instances with the same __typename share the inner part and differ only in
                // the last XOR, between Boolean.TRUE.hashCode() 1231 and Boolean.FALSE.hashCode()
                // 1237, so their hashes differ by XOR 26. An overflow in the int multiplication
                // simply wraps.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.updateStatus).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ActionRecommendations> {
            public ActionRecommendations map(ResponseReader reader) {
                // Reads field 0, then field 1, through their $responseFields entries, and unboxes
                // the second with booleanValue() for the primitive constructor parameter.
                return new ActionRecommendations(reader.d(ActionRecommendations.$responseFields[0]), reader.b(ActionRecommendations.$responseFields[1]).booleanValue());
            }
        }
    }
}
