/*
 * Defines a GraphQL mutation for the Apollo client that sends one required
 * CheckEligibilityWithUserInfoInput and reads back an eligibility result. The constructor or
 * Builder wraps the input in Variables, and the client sends QUERY_DOCUMENT with that input
 * marshalled under the name userInfo. Nested Mapper classes parse the response from the top down:
 * Data.Mapper reads eligibility and hands it to Eligibility.Mapper, which reads __typename and
 * hands the nested result to CheckEligibilityWithUserInfo.Mapper for the six leaf fields. Each
 * response class keeps a static $responseFields array whose indexes its Mapper and marshaller
 * share, so reading and writing follow the same field order. Response objects reject null
 * reference fields at construction and cache toString and hashCode on first use.
 */
package com.fentevia.client.midTierOperations.eligibility;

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
import com.fentevia.client.midTierOperations.type.CheckEligibilityWithUserInfoInput;
import com.fentevia.client.midTierOperations.type.MatchMethod;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CheckEligibilityWithUserInfoMutation implements Mutation<CheckEligibilityWithUserInfoMutation.Data, CheckEligibilityWithUserInfoMutation.Data, CheckEligibilityWithUserInfoMutation.Variables> {
    /**
     * Returned by operationId() as a fixed identifier for this operation; it is the same for every
     * instance whatever the variables hold.
     */
    public static final String OPERATION_ID = "9c7cd5e0f72bdd4aef09d4b40882069df68bae668d98444b9d3cc92271d0c694";

    /**
     * Minified once, when the class loads. The document declares a single non-null variable
     * $userInfo and selects the same six leaf fields that
     * CheckEligibilityWithUserInfo.$responseFields lists. A field added here alone is not read
     * unless it is also added to that array and to its Mapper.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CheckEligibilityWithUserInfo($userInfo: CheckEligibilityWithUserInfoInput!) {\n  eligibility {\n    __typename\n    checkEligibilityWithUserInfo(userInfo: $userInfo) {\n      __typename\n      webserverOrgUuid\n      vidaUserUuid\n      eligibleUserId\n      successfulMatchMethod\n      shouldVerifyEligibilityEmail\n    }\n  }\n}");

    /**
     * Single shared instance returned by name(); its value matches the operation name inside
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CheckEligibilityWithUserInfo";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final Variables variables;

    /**
     * A null userInfo fails here with the given message, before any Variables object is created.
     */
    public CheckEligibilityWithUserInfoMutation(CheckEligibilityWithUserInfoInput userInfo) {
        Utils.checkNotNull(userInfo, "userInfo == null");
        this.variables = new Variables(userInfo);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the raw and the wrapped type, so the parsed object is returned
     * unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new mapper on each call, and each Data.Mapper builds its own chain of nested
     * mappers, so no mapper state is shared between calls.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder with a single field; userInfo can be set any number of times and the last value
     * wins. The value is not checked until build().
     */
    public static final class Builder {
        private CheckEligibilityWithUserInfoInput userInfo;

        Builder() {
        }

        public Builder userInfo(CheckEligibilityWithUserInfoInput userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        /**
         * If userInfo was never set, this check fails at build(), with the same message the
         * constructor would give.
         */
        public CheckEligibilityWithUserInfoMutation build() {
            Utils.checkNotNull(this.userInfo, "userInfo == null");
            return new CheckEligibilityWithUserInfoMutation(this.userInfo);
        }
    }

    /**
     * Holds the single input in two forms: the typed userInfo field and the name-to-value map
     * returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists entries in the order the
         * constructor adds them. Marking the map transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final CheckEligibilityWithUserInfoInput userInfo;

        Variables(CheckEligibilityWithUserInfoInput userInfo) {
            this.userInfo = userInfo;
            // The key must match the variable $userInfo in QUERY_DOCUMENT, without the dollar
            // sign.
            valueMap.put("userInfo", userInfo);
        }

        public CheckEligibilityWithUserInfoInput userInfo() {
            return this.userInfo;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Hands the writing of the input's own fields to the input's marshaller, which
                    // nests them as an object under the userInfo key.
                    writer.writeObject("userInfo", Variables.this.userInfo.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Eligibility is the only top-level field. It is a required object with no arguments, and
         * index 0 is used by both the marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forObject("eligibility", "eligibility", null, false, Collections.emptyList())
        };

        final Eligibility eligibility;

        /**
         * The cache fields are transient, so they are not serialized, and volatile, so a value one
         * thread writes is visible to others. Because they are derived from final fields, two
         * threads that race here compute the same value.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Eligibility eligibility) {
            Utils.checkNotNull(eligibility, "eligibility == null");
            this.eligibility = eligibility;
        }

        public Eligibility eligibility() {
            return this.eligibility;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.eligibility.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            // Equality rests on eligibility alone, which in turn compares every nested field.
            if (o instanceof Data) {
                Data that = (Data)o;
                return this.eligibility.equals(that.eligibility);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h starts at 1, becomes 1000003 after the multiply, and is then XORed with
            // eligibility.hashCode(). The hash is stored before the flag is set, so a thread that
            // sees the flag as true also sees the stored hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.eligibility.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that; each nested object's own toString
            // supplies the inner text.
            if (this.$toString == null)
                this.$toString = "Data{eligibility=" + this.eligibility + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for the eligibility object that mapper
             * reads.
             */
            final Eligibility.Mapper eligibilityFieldMapper = new Eligibility.Mapper();

            @Override
            public CheckEligibilityWithUserInfoMutation.Data map(ResponseReader reader) {
                // The reader passes the inner ObjectReader a sub-reader positioned on the
                // eligibility object, and the inner reader hands it to Eligibility.Mapper. If the
                // result is null, Data's constructor rejects it.
                Eligibility eligibility = reader.readObject(CheckEligibilityWithUserInfoMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<Eligibility>() {
                    @Override
                    public CheckEligibilityWithUserInfoMutation.Eligibility read(ResponseReader reader) {
                        return CheckEligibilityWithUserInfoMutation.Data.Mapper.this.eligibilityFieldMapper.map(reader);
                    }
                });
                return new CheckEligibilityWithUserInfoMutation.Data(eligibility);
            }
        }
    }

    public static class Eligibility {
        /**
         * Index 0 is __typename and index 1 is checkEligibilityWithUserInfo. The argument map
         * tells the reader that the field's userInfo argument comes from the variable named
         * userInfo, matching the call in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

          ResponseField.forObject("checkEligibilityWithUserInfo", "checkEligibilityWithUserInfo", new UnmodifiableMapBuilder(1)
            .put("userInfo", (new UnmodifiableMapBuilder(2))
              .put("kind", "Variable")
              .put("variableName", "userInfo")
              .build())
            .build(), false, Collections.emptyList())
        };

        final String __typename;

        final CheckEligibilityWithUserInfo checkEligibilityWithUserInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required, and __typename is checked first, so if both are null the
         * error names __typename.
         */
        public Eligibility(String __typename, CheckEligibilityWithUserInfo checkEligibilityWithUserInfo) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(checkEligibilityWithUserInfo, "checkEligibilityWithUserInfo == null");
            this.checkEligibilityWithUserInfo = checkEligibilityWithUserInfo;
        }

        public String __typename() {
            return this.__typename;
        }

        public CheckEligibilityWithUserInfo checkEligibilityWithUserInfo() {
            return this.checkEligibilityWithUserInfo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in $responseFields order: the type name first, then the nested object
                    // through its own marshaller.
                    writer.writeString(CheckEligibilityWithUserInfoMutation.Eligibility.$responseFields[0], CheckEligibilityWithUserInfoMutation.Eligibility.this.__typename);
                    writer.writeObject(CheckEligibilityWithUserInfoMutation.Eligibility.$responseFields[1], CheckEligibilityWithUserInfoMutation.Eligibility.this.checkEligibilityWithUserInfo.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Eligibility) {
                Eligibility that = (Eligibility)o;
                // Compares the type name as well as the nested result, so two results that differ
                // only in __typename are unequal.
                return this.__typename.equals(that.__typename) && this.checkEligibilityWithUserInfo.equals(that.checkEligibilityWithUserInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Uses the same mixing as Data, with one multiply-then-XOR round per field in
                // declaration order; changing the order of the fields changes the hash.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.checkEligibilityWithUserInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Eligibility{__typename=" + this.__typename + ", checkEligibilityWithUserInfo=" + this.checkEligibilityWithUserInfo + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Eligibility> {
            final CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.Mapper checkEligibilityWithUserInfoFieldMapper = new CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.Mapper();

            @Override
            public CheckEligibilityWithUserInfoMutation.Eligibility map(ResponseReader reader) {
                // Reads __typename before the nested object, in the same order as $responseFields.
                String __typename = reader.readString(CheckEligibilityWithUserInfoMutation.Eligibility.$responseFields[0]);
                CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo checkEligibilityWithUserInfo = reader.readObject(CheckEligibilityWithUserInfoMutation.Eligibility.$responseFields[1], new ResponseReader.ObjectReader<CheckEligibilityWithUserInfo>() {
                    @Override
                    public CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo read(ResponseReader reader) {
                        return CheckEligibilityWithUserInfoMutation.Eligibility.Mapper.this.checkEligibilityWithUserInfoFieldMapper.map(reader);
                    }
                });
                return new CheckEligibilityWithUserInfoMutation.Eligibility(__typename, checkEligibilityWithUserInfo);
            }
        }
    }

    public static class CheckEligibilityWithUserInfo {
        /**
         * Lists the six leaf fields; indexes 0 to 5 are shared by the marshaller and the Mapper
         * below, so inserting a field in the middle shifts every later index in both places. The
         * match method travels as a string and is converted to MatchMethod in the Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

          ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, false, Collections.emptyList()),

          ResponseField.forString("vidaUserUuid", "vidaUserUuid", null, false, Collections.emptyList()),

          ResponseField.forString("eligibleUserId", "eligibleUserId", null, false, Collections.emptyList()),

          ResponseField.forString("successfulMatchMethod", "successfulMatchMethod", null, false, Collections.emptyList()),

          ResponseField.forBoolean("shouldVerifyEligibilityEmail", "shouldVerifyEligibilityEmail", null, false, Collections.emptyList())
        };

        final String __typename;

        final String webserverOrgUuid;

        final String vidaUserUuid;

        final String eligibleUserId;

        /**
         * Stored as the enum rather than the raw string; the marshaller converts it back with
         * rawValue().
         */
        final MatchMethod successfulMatchMethod;

        /**
         * Being a primitive boolean, this field has no null check and always holds a value once
         * the object exists.
         */
        final boolean shouldVerifyEligibilityEmail;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each reference argument is checked in declaration order, so the error message names the
         * first null one.
         */
        public CheckEligibilityWithUserInfo(String __typename, String webserverOrgUuid, String vidaUserUuid, String eligibleUserId, MatchMethod successfulMatchMethod, boolean shouldVerifyEligibilityEmail) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(webserverOrgUuid, "webserverOrgUuid == null");
            this.webserverOrgUuid = webserverOrgUuid;
            Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
            this.vidaUserUuid = vidaUserUuid;
            Utils.checkNotNull(eligibleUserId, "eligibleUserId == null");
            this.eligibleUserId = eligibleUserId;
            Utils.checkNotNull(successfulMatchMethod, "successfulMatchMethod == null");
            this.successfulMatchMethod = successfulMatchMethod;
            this.shouldVerifyEligibilityEmail = shouldVerifyEligibilityEmail;
        }

        public String __typename() {
            return this.__typename;
        }

        public String webserverOrgUuid() {
            return this.webserverOrgUuid;
        }

        public String vidaUserUuid() {
            return this.vidaUserUuid;
        }

        public String eligibleUserId() {
            return this.eligibleUserId;
        }

        public MatchMethod successfulMatchMethod() {
            return this.successfulMatchMethod;
        }

        public boolean shouldVerifyEligibilityEmail() {
            return this.shouldVerifyEligibilityEmail;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[0], CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.this.__typename);
                    writer.writeString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[1], CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.this.webserverOrgUuid);
                    writer.writeString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[2], CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.this.vidaUserUuid);
                    writer.writeString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[3], CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.this.eligibleUserId);
                    // Writes the enum as its raw string, the same form the Mapper reads at index
                    // 4.
                    writer.writeString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[4], CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.this.successfulMatchMethod.rawValue());
                    // Boxes the primitive because writeBoolean takes a Boolean.
                    writer.writeBoolean(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[5], Boolean.valueOf(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.this.shouldVerifyEligibilityEmail));
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CheckEligibilityWithUserInfo) {
                CheckEligibilityWithUserInfo that = (CheckEligibilityWithUserInfo)o;
                // Enum equals is identity comparison; the primitive flag is compared with ==.
                return (this.__typename.equals(that.__typename) && this.webserverOrgUuid.equals(that.webserverOrgUuid) && this.vidaUserUuid.equals(that.vidaUserUuid) && this.eligibleUserId.equals(that.eligibleUserId) && this.successfulMatchMethod.equals(that.successfulMatchMethod) && this.shouldVerifyEligibilityEmail == that.shouldVerifyEligibilityEmail);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Runs six rounds of multiplying by 1000003 and XORing, and int overflow simply
                // wraps. The last round uses Boolean's hash, 1231 for true and 1237 for false, so
                // the flag always changes the result.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.webserverOrgUuid.hashCode();
                h *= 1000003;
                h ^= this.vidaUserUuid.hashCode();
                h *= 1000003;
                h ^= this.eligibleUserId.hashCode();
                h *= 1000003;
                h ^= this.successfulMatchMethod.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.shouldVerifyEligibilityEmail).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "CheckEligibilityWithUserInfo{__typename=" + this.__typename + ", webserverOrgUuid=" + this.webserverOrgUuid + ", vidaUserUuid=" + this.vidaUserUuid + ", eligibleUserId=" + this.eligibleUserId + ", successfulMatchMethod=" + this.successfulMatchMethod + ", shouldVerifyEligibilityEmail=" + this.shouldVerifyEligibilityEmail + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<CheckEligibilityWithUserInfo> {
            @Override
            public CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo map(ResponseReader reader) {
                // Reads the five string fields in $responseFields order; index 4 stays a raw
                // string until it is converted below.
                String str1 = reader.readString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[0]);
                String str2 = reader.readString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[1]);
                String str3 = reader.readString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[2]);
                String str4 = reader.readString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[3]);
                String str5 = reader.readString(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[4]);
                // Converts the match-method string to MatchMethod only when it is present; when
                // str5 is null, null is passed on and the constructor's null check rejects it. The
                // Boolean read for index 5 is unboxed with booleanValue().
                return new CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo(str1, str2, str3, str4, (str5 != null) ? MatchMethod.safeValueOf(str5) : null, reader.readBoolean(CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.$responseFields[5]).booleanValue());
            }
        }
    }
}
