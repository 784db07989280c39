/*
 * Defines a GraphQL mutation that sets the status of a recommendation for a user and reads back
 * the boolean updateStatus under the recommendations object. It takes the same
 * ActionRecommendationStatus type as UpdateStatusDepreciatedMutation but spells its variables
 * recommendationUrn and userUrn. Construction goes through the constructor or Builder, and each
 * null-checks all three values before storing them in an immutable Variables. Responses are parsed
 * top-down by Data.Mapper, which delegates the nested object to Recommendations.Mapper.
 * marshaller() methods write the same fields back out. Each model caches its hashCode and toString
 * after the first call.
 */
package com.fentevia.client.midTierOperations.actionRecommendations;

import com.fentevia.client.midTierOperations.type.ActionRecommendationStatus;

import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Mutation;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateStatusMutation implements Mutation<UpdateStatusMutation.Data, UpdateStatusMutation.Data, UpdateStatusMutation.Variables> {
    /**
     * Returned as is by operationId(); this class never computes it from the query text.
     */
    public static final String OPERATION_ID = "c37a97569edfec8cd089882f478a9f26991dd6ec8761fc8300b807217bd87d72";
    /**
     * Minified when the class loads; the variable names here must stay in step with the Variables
     * marshaller keys and with the variableName entries in Recommendations.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateStatus($recommendationUrn: String!, $status: ActionRecommendationStatus!, $userUrn: String!) {\n  recommendations {\n    __typename\n    updateStatus(recommendationUrn: $recommendationUrn, status: $status, userUrn: $userUrn)\n  }\n}");
    /**
     * Shared instance returned by name(), carrying the same operation name as QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UpdateStatus";
        }
    };
    /**
     * Assigned only in the constructor, so the mutation's inputs cannot change after creation.
     */
    private final Variables variables;

    /**
     * Null checks run in argument order, so the first null argument is the one reported; Variables
     * trusts that these checks have already run.
     */
    public UpdateStatusMutation(String recommendationUrn, ActionRecommendationStatus status, String userUrn) {
        Utils.checkNotNull(recommendationUrn, "recommendationUrn == null");
        Utils.checkNotNull(status, "status == null");
        Utils.checkNotNull(userUrn, "userUrn == null");
        this.variables = new Variables(recommendationUrn, status, userUrn);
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
     * A new mapper is created per call; it carries no per-response state, so each call is
     * independent.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Data is used as the wrapped type too, so this is an identity pass-through.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters only store values and return the Builder for chaining; missing values surface in
     * build().
     */
    public static final class Builder {
        private String recommendationUrn;
        private ActionRecommendationStatus status;
        private String userUrn;

        /**
         * Not public, so callers reach the Builder through builder().
         */
        Builder() {
        }

        public Builder recommendationUrn(String recommendationUrn) {
            this.recommendationUrn = recommendationUrn;
            return this;
        }

        public Builder status(ActionRecommendationStatus status) {
            this.status = status;
            return this;
        }

        public Builder userUrn(String userUrn) {
            this.userUrn = userUrn;
            return this;
        }

        /**
         * Rejects the first missing field, in the order recommendationUrn, status, userUrn. The
         * constructor then checks again, and repeated calls produce separate mutations.
         */
        public UpdateStatusMutation build() {
            Utils.checkNotNull(this.recommendationUrn, "recommendationUrn == null");
            Utils.checkNotNull(this.status, "status == null");
            Utils.checkNotNull(this.userUrn, "userUrn == null");
            return new UpdateStatusMutation(this.recommendationUrn, this.status, this.userUrn);
        }
    }

    /**
     * Immutable holder of the request variables, exposed both as typed getters and as a name-keyed
     * map.
     */
    public static final class Variables extends Operation.Variables {
        private final String recommendationUrn;
        private final ActionRecommendationStatus status;
        private final String userUrn;
        /**
         * Insertion order is kept, so iteration follows recommendationUrn, status, userUrn.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String recommendationUrn, ActionRecommendationStatus status, String userUrn) {
            this.recommendationUrn = recommendationUrn;
            this.status = status;
            this.userUrn = userUrn;
            this.valueMap.put("recommendationUrn", recommendationUrn);
            // The map keeps the enum object, whereas the marshaller sends status.rawValue() as a
            // string.
            this.valueMap.put("status", status);
            this.valueMap.put("userUrn", userUrn);
        }

        public String recommendationUrn() {
            return this.recommendationUrn;
        }

        public ActionRecommendationStatus status() {
            return this.status;
        }

        public String userUrn() {
            return this.userUrn;
        }

        /**
         * Each variable is written under its QUERY_DOCUMENT name; status is sent as its raw value
         * string.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("recommendationUrn", Variables.this.recommendationUrn);
                    writer.writeString("status", Variables.this.status.rawValue());
                    writer.writeString("userUrn", Variables.this.userUrn);
                }
            };
        }

        /**
         * Callers receive an unmodifiable view; changes to the variables are only possible by
         * building a new mutation.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Response root that wraps the single non-null recommendations object.
     */
    public static class Data implements Operation.Data {
        /**
         * Single entry for the recommendations key, shared at index 0 by Mapper.map and
         * marshaller() so both sides describe the field the same way.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.e("recommendations", "recommendations", null, false, Collections.emptyList())};
        /**
         * $hashCode is valid only once $hashCodeMemoized is true, since a real hash may be 0.
         * Volatile fields let a racing thread recompute the same value instead of seeing a
         * half-set cache.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Built on the first toString() call and reused after that.
         */
        private transient volatile String $toString;

        final Recommendations recommendations;

        public Data(Recommendations recommendations) {
            Utils.checkNotNull(recommendations, "recommendations == null");
            this.recommendations = recommendations;
        }

        public Recommendations recommendations() {
            return this.recommendations;
        }

        /**
         * Writes the nested object through Recommendations' marshaller, matching how Mapper reads
         * it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.recommendations.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{recommendations=" + this.recommendations + "}";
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
            // Compares only recommendations, which is never null after construction.
            if (this.recommendations.equals(((Data) o).recommendations)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With h the hash of recommendations, the value is 1000003 ^ h, cached after the
                // first call.
                this.$hashCode = 1000003 ^ this.recommendations.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One child mapper per Data.Mapper, reused for every response it maps.
             */
            final Recommendations.Mapper recommendationsFieldMapper = new Recommendations.Mapper();

            public Data map(ResponseReader reader) {
                // The callback hands the nested reader to the Recommendations mapper; the cast
                // result goes to the Data constructor, which rejects null.
                return new Data((Recommendations) reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Recommendations>() {
                    public Recommendations read(ResponseReader reader) {
                        return Mapper.this.recommendationsFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Nested object returned by the mutation: the server-side __typename plus the updateStatus
     * result.
     */
    public static class Recommendations {
        /**
         * Index 0 is __typename and index 1 is updateStatus. The argument map points
         * recommendationUrn, status and userUrn at same-named Variable entries, so a rename has to
         * reach this map, QUERY_DOCUMENT and Variables alike.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("updateStatus", "updateStatus", new UnmodifiableMapBuilder(3).put("recommendationUrn", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "recommendationUrn").build()).put("status", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "status").build()).put("userUrn", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userUrn").build()).build(), false, Collections.emptyList())};
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final boolean updateStatus;

        /**
         * __typename must be non-null; updateStatus is a primitive, so it needs no check.
         */
        public Recommendations(String __typename, boolean updateStatus) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.updateStatus = updateStatus;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean updateStatus() {
            return this.updateStatus;
        }

        /**
         * Writes __typename and then the boxed updateStatus, using the same entries that Mapper
         * reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Recommendations.$responseFields[0], Recommendations.this.__typename);
                    writer.writeBoolean(Recommendations.$responseFields[1], Boolean.valueOf(Recommendations.this.updateStatus));
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Recommendations{__typename=" + this.__typename + ", updateStatus=" + this.updateStatus + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Recommendations)) {
                return false;
            }
            Recommendations that = (Recommendations) o;
            // Equal only when both __typename and updateStatus match; __typename is non-null, so
            // equals() is called on it directly.
            if (this.__typename.equals(that.__typename) && this.updateStatus == that.updateStatus) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The last step XORs in 1231 for true or 1237 for false, so two objects that
                // differ only in updateStatus have hashes that differ by XOR 26. An int overflow
                // during the multiplication just wraps.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.updateStatus).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Recommendations> {
            public Recommendations map(ResponseReader reader) {
                // Reads __typename and updateStatus by their entries, and unboxes the Boolean with
                // booleanValue() for the constructor.
                return new Recommendations(reader.d(Recommendations.$responseFields[0]), reader.b(Recommendations.$responseFields[1]).booleanValue());
            }
        }
    }
}
