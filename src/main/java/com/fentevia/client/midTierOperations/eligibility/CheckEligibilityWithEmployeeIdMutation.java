/*
 * Builds and decodes one GraphQL mutation that submits a CheckEligibilityWithEmployeeIdInput and
 * reads back the matched user and organization identifiers, the match method and a verify-email
 * flag. A caller creates the operation through the constructor or the Builder; the input is stored
 * in Variables, whose value map feeds the "$employeeInfo" variable named in QUERY_DOCUMENT.
 * Response parsing runs top-down: responseFieldMapper returns a Data.Mapper, which delegates to
 * Eligibility.Mapper, which delegates to CheckEligibilityWithEmployeeId.Mapper, each reading the
 * fields listed in its class's $responseFields. The marshallers walk the same three levels in the
 * same order, so every $responseFields array must stay aligned with the fields and with the query
 * text.
 */
package com.fentevia.client.midTierOperations.eligibility;

import com.fentevia.client.midTierOperations.type.CheckEligibilityWithEmployeeIdInput;
import com.fentevia.client.midTierOperations.type.MatchMethod;

import j.a.a.j.i_2;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.f_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both the raw and the wrapped data type are Data, which is why wrapData can return its argument
 * unchanged.
 */
public final class CheckEligibilityWithEmployeeIdMutation implements i_2<CheckEligibilityWithEmployeeIdMutation.Data, CheckEligibilityWithEmployeeIdMutation.Data, CheckEligibilityWithEmployeeIdMutation.Variables> {
    public static final String OPERATION_ID = "f4141ab1723ea410c8a0650218ef69bbe66ec51a282fa911e5c5dc99ede3ab90";

    /**
     * The selection set here must match the three nested classes below: eligibility maps to
     * Eligibility, and checkEligibilityWithEmployeeId maps to CheckEligibilityWithEmployeeId with
     * its five fields plus __typename.
     */
    public static final String QUERY_DOCUMENT = d.a("mutation CheckEligibilityWithEmployeeId($employeeInfo: CheckEligibilityWithEmployeeIdInput!) {\n" +
            "  eligibility {\n" +
            "    __typename\n" +
            "    checkEligibilityWithEmployeeId(employeeInfo: $employeeInfo) {\n" +
            "      __typename\n" +
            "      vidaUserUuid\n" +
            "      webserverOrgUuid\n" +
            "      eligibleUserId\n" +
            "      successfulMatchMethod\n" +
            "      shouldVerifyEligibilityEmail\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * The returned name is the same identifier that follows "mutation" in QUERY_DOCUMENT.
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        @Override
        public String name() {
            return "CheckEligibilityWithEmployeeId";
        }
    };

    /**
     * Fixed at construction, so one instance always sends the same input.
     */
    private final CheckEligibilityWithEmployeeIdMutation.Variables variables;

    /**
     * The input goes to g_2.a before Variables is built, so both this constructor and
     * Builder.build perform that step.
     */
    public CheckEligibilityWithEmployeeIdMutation(CheckEligibilityWithEmployeeIdInput employeeInfo) {
        g_2.a(employeeInfo, "employeeInfo == null");
        this.variables = new CheckEligibilityWithEmployeeIdMutation.Variables(employeeInfo);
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
    public CheckEligibilityWithEmployeeIdMutation.Data wrapData(CheckEligibilityWithEmployeeIdMutation.Data data) {
        return data;
    }

    @Override
    public CheckEligibilityWithEmployeeIdMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Each call builds a fresh mapper chain, because every Mapper creates its child mapper as a
     * field when it is constructed.
     */
    @Override
    public o_2<CheckEligibilityWithEmployeeIdMutation.Data> responseFieldMapper() {
        return new CheckEligibilityWithEmployeeIdMutation.Data.Mapper();
    }

    @Override
    public k_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor is package-private, so code outside this package obtains a Builder only
     * through builder(); calling employeeInfo more than once keeps the last value.
     */
    public static final class Builder {
        private CheckEligibilityWithEmployeeIdInput employeeInfo;

        Builder() {
        }

        public CheckEligibilityWithEmployeeIdMutation.Builder employeeInfo(CheckEligibilityWithEmployeeIdInput employeeInfo) {
            this.employeeInfo = employeeInfo;
            return this;
        }

        /**
         * The input is passed to g_2.a here as well as in the mutation constructor, so an unset
         * input reaches that call before any mutation exists.
         */
        public CheckEligibilityWithEmployeeIdMutation build() {
            g_2.a(this.employeeInfo, "employeeInfo == null");
            return new CheckEligibilityWithEmployeeIdMutation(this.employeeInfo);
        }
    }

    /**
     * The top-level result holds a single non-optional child; its one-element $responseFields
     * entry names "eligibility" for both the response key and the field name.
     */
    public static class Data implements j_2.a {
        static final n_2[] $responseFields = new n_2[]{n_2.e("eligibility", "eligibility", null, false, Collections.emptyList())};

        final CheckEligibilityWithEmployeeIdMutation.Eligibility eligibility;
        /**
         * These transient volatile caches are filled on first use and never cleared; the cached
         * values stay correct only because every field they summarize is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(CheckEligibilityWithEmployeeIdMutation.Eligibility eligibility) {
            g_2.a(eligibility, "eligibility == null");
            this.eligibility = eligibility;
        }

        public CheckEligibilityWithEmployeeIdMutation.Eligibility eligibility() {
            return this.eligibility;
        }

        @Override
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    // Writes the nested object through the child's own marshaller, using the same
                    // field entry that Mapper reads with.
                    writer.a(CheckEligibilityWithEmployeeIdMutation.Data.$responseFields[0], Data.this.eligibility.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // If two threads race here, both build an identical string from final fields, so
            // whichever write wins gives the same text.
            if(this.$toString == null) {
                this.$toString = "Data{eligibility=" + this.eligibility + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof CheckEligibilityWithEmployeeIdMutation.Data) {
                CheckEligibilityWithEmployeeIdMutation.Data that = (CheckEligibilityWithEmployeeIdMutation.Data)o;
                return this.eligibility.equals(that.eligibility);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The hash is stored before the flag is set, and both are volatile, so a thread that
            // sees the flag as true also sees the stored hash. Example: with
            // eligibility.hashCode() equal to 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 5
            // = 1000006.
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.eligibility.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reuses one child mapper per instance, so every read through this mapper shares the same
         * Eligibility.Mapper.
         */
        public static final class Mapper implements o_2<CheckEligibilityWithEmployeeIdMutation.Data> {
            final CheckEligibilityWithEmployeeIdMutation.Eligibility.Mapper eligibilityFieldMapper = new CheckEligibilityWithEmployeeIdMutation.Eligibility.Mapper();

            public Mapper() {
            }

            @Override
            public CheckEligibilityWithEmployeeIdMutation.Data map(q_2 reader) {
                // The anonymous q_2.d callback passes the reader it receives straight to the
                // shared child mapper, so nested parsing starts from the position the outer reader
                // supplies.
                CheckEligibilityWithEmployeeIdMutation.Eligibility eligibility = (CheckEligibilityWithEmployeeIdMutation.Eligibility)reader.a(CheckEligibilityWithEmployeeIdMutation.Data.$responseFields[0], new q_2.d<CheckEligibilityWithEmployeeIdMutation.Eligibility>() {
                    @Override
                    public CheckEligibilityWithEmployeeIdMutation.Eligibility read(q_2 reader) {
                        return Mapper.this.eligibilityFieldMapper.map(reader);
                    }
                });
                return new CheckEligibilityWithEmployeeIdMutation.Data(eligibility);
            }
        }
    }

    /**
     * Mirrors the "eligibility" wrapper object: it carries the server's __typename and the single
     * nested result, and each of the two values goes to g_2.a in the constructor.
     */
    public static class Eligibility {
        static final n_2[] $responseFields;
        final String __typename;
        final CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public String __typename() {
            return this.__typename;
        }

        public CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId() {
            return this.checkEligibilityWithEmployeeId;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    // Field order follows $responseFields: index 0 is __typename and index 1 is
                    // the nested result, matching the order in which Mapper reads them.
                    writer.a(Eligibility.$responseFields[0], Eligibility.this.__typename);
                    writer.a(Eligibility.$responseFields[1], Eligibility.this.checkEligibilityWithEmployeeId.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Eligibility{__typename=" + this.__typename + ", checkEligibilityWithEmployeeId=" + this.checkEligibilityWithEmployeeId + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof CheckEligibilityWithEmployeeIdMutation.Eligibility) {
                CheckEligibilityWithEmployeeIdMutation.Eligibility that = (CheckEligibilityWithEmployeeIdMutation.Eligibility)o;
                // Both fields take part, so two wrappers with the same nested result but different
                // __typename strings are not equal.
                return this.__typename.equals(that.__typename) && this.checkEligibilityWithEmployeeId.equals(that.checkEligibilityWithEmployeeId);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each step multiplies the running value by 1000003 and then XORs in the next
                // field's hash; int multiplication in Java wraps on overflow, so large
                // intermediate values are expected and harmless.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.checkEligibilityWithEmployeeId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public Eligibility(String __typename, CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(checkEligibilityWithEmployeeId, "checkEligibilityWithEmployeeId == null");
            this.checkEligibilityWithEmployeeId = checkEligibilityWithEmployeeId;
        }

        static {
            // The second field entry carries an argument map: the argument "employeeInfo" maps to
            // a nested map whose "kind" is "Variable" and whose "variableName" is "employeeInfo".
            // This points the field's argument at the operation variable of the same name that
            // Variables puts into its value map.
            $responseFields = new n_2[]{n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.e("checkEligibilityWithEmployeeId", "checkEligibilityWithEmployeeId", (new f_2(1)).a("employeeInfo",
                    (new f_2(2)).a("kind", "Variable").a("variableName", "employeeInfo").a()).a(), false, Collections.emptyList())};
        }

        /**
         * Reads __typename first and then the nested object, in the order of $responseFields.
         */
        public static final class Mapper implements o_2<CheckEligibilityWithEmployeeIdMutation.Eligibility> {
            final CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.Mapper checkEligibilityWithEmployeeIdFieldMapper = new CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.Mapper();

            public Mapper() {
            }

            @Override
            public CheckEligibilityWithEmployeeIdMutation.Eligibility map(q_2 reader) {
                // Reads the plain string at index 0; index 1 is an object field and is read
                // through a callback instead.
                String __typename = reader.d(CheckEligibilityWithEmployeeIdMutation.Eligibility.$responseFields[0]);
                CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId = (CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId)reader.a(CheckEligibilityWithEmployeeIdMutation.Eligibility.$responseFields[1], new q_2.d<CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId>() {
                    @Override
                    public CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId read(q_2 reader) {
                        return Mapper.this.checkEligibilityWithEmployeeIdFieldMapper.map(reader);
                    }
                });
                return new CheckEligibilityWithEmployeeIdMutation.Eligibility(__typename, checkEligibilityWithEmployeeId);
            }
        }
    }

    /**
     * Holds the mutation's actual result. The four strings and the match method are passed to
     * g_2.a in the constructor, while shouldVerifyEligibilityEmail is a primitive and so always
     * has a value.
     */
    public static class CheckEligibilityWithEmployeeId {
        static final n_2[] $responseFields;
        final String __typename;
        final String vidaUserUuid;
        final String webserverOrgUuid;
        final String eligibleUserId;
        /**
         * Stored as the MatchMethod enum; it is converted to and from its raw string form when
         * marshalling and mapping.
         */
        final MatchMethod successfulMatchMethod;
        final boolean shouldVerifyEligibilityEmail;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public String __typename() {
            return this.__typename;
        }

        public String vidaUserUuid() {
            return this.vidaUserUuid;
        }

        public String webserverOrgUuid() {
            return this.webserverOrgUuid;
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

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    writer.a(CheckEligibilityWithEmployeeId.$responseFields[0], CheckEligibilityWithEmployeeId.this.__typename);
                    writer.a(CheckEligibilityWithEmployeeId.$responseFields[1], CheckEligibilityWithEmployeeId.this.vidaUserUuid);
                    writer.a(CheckEligibilityWithEmployeeId.$responseFields[2], CheckEligibilityWithEmployeeId.this.webserverOrgUuid);
                    writer.a(CheckEligibilityWithEmployeeId.$responseFields[3], CheckEligibilityWithEmployeeId.this.eligibleUserId);
                    // rawValue gives the string form that Mapper turns back into the enum with
                    // MatchMethod.safeValueOf.
                    writer.a(CheckEligibilityWithEmployeeId.$responseFields[4], CheckEligibilityWithEmployeeId.this.successfulMatchMethod.rawValue());
                    // The primitive flag is boxed before it is handed to the writer.
                    writer.a(CheckEligibilityWithEmployeeId.$responseFields[5], Boolean.valueOf(CheckEligibilityWithEmployeeId.this.shouldVerifyEligibilityEmail));
                }
            };
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                this.$toString = "CheckEligibilityWithEmployeeId{__typename=" + this.__typename + ", vidaUserUuid=" + this.vidaUserUuid + ", webserverOrgUuid=" + this.webserverOrgUuid + ", eligibleUserId=" + this.eligibleUserId + ", successfulMatchMethod=" + this.successfulMatchMethod + ", shouldVerifyEligibilityEmail=" + this.shouldVerifyEligibilityEmail + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId) {
                CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId that = (CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId)o;
                // Every field is compared with equals on the non-null references and with == on
                // the primitive flag.
                return this.__typename.equals(that.__typename) && this.vidaUserUuid.equals(that.vidaUserUuid) && this.webserverOrgUuid.equals(that.webserverOrgUuid) && this.eligibleUserId.equals(that.eligibleUserId) && this.successfulMatchMethod.equals(that.successfulMatchMethod) && this.shouldVerifyEligibilityEmail == that.shouldVerifyEligibilityEmail;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same scheme as the wrappers, applied over six fields: five reference hashes, then
            // the boxed flag's hash, each preceded by a multiply by 1000003.
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.vidaUserUuid.hashCode();
                h *= 1000003;
                h ^= this.webserverOrgUuid.hashCode();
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

        /**
         * Values go to g_2.a in field order, so when several are missing, the first message passed
         * names __typename before vidaUserUuid and so on.
         */
        public CheckEligibilityWithEmployeeId(String __typename, String vidaUserUuid, String webserverOrgUuid, String eligibleUserId, MatchMethod successfulMatchMethod, boolean shouldVerifyEligibilityEmail) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(vidaUserUuid, "vidaUserUuid == null");
            this.vidaUserUuid = vidaUserUuid;
            g_2.a(webserverOrgUuid, "webserverOrgUuid == null");
            this.webserverOrgUuid = webserverOrgUuid;
            g_2.a(eligibleUserId, "eligibleUserId == null");
            this.eligibleUserId = eligibleUserId;
            g_2.a(successfulMatchMethod, "successfulMatchMethod == null");
            this.successfulMatchMethod = successfulMatchMethod;
            this.shouldVerifyEligibilityEmail = shouldVerifyEligibilityEmail;
        }

        static {
            // Indexes 0 through 4 are built with n_2.f and index 5, the boolean, with n_2.a;
            // Mapper and the marshaller both depend on this exact order, so adding a field means
            // updating all three places together.
            $responseFields = new n_2[]{n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("vidaUserUuid", "vidaUserUuid", null, false, Collections.emptyList()), n_2.f("webserverOrgUuid", "webserverOrgUuid", null, false, Collections.emptyList()), n_2.f("eligibleUserId", "eligibleUserId", null, false, Collections.emptyList()), n_2.f("successfulMatchMethod", "successfulMatchMethod", null, false, Collections.emptyList()), n_2.a("shouldVerifyEligibilityEmail", "shouldVerifyEligibilityEmail", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements o_2<CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId> {
            public Mapper() {
            }

            @Override
            public CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId map(q_2 reader) {
                String __typename = reader.d(CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.$responseFields[0]);
                String vidaUserUuid = reader.d(CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.$responseFields[1]);
                String webserverOrgUuid = reader.d(CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.$responseFields[2]);
                String eligibleUserId = reader.d(CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.$responseFields[3]);
                // The match method is read as raw text and converted afterwards.
                String successfulMatchMethodString = reader.d(CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.$responseFields[4]);
                // A null string is passed on as null rather than given to safeValueOf, so the
                // constructor's g_2.a call receives it as it is.
                MatchMethod successfulMatchMethod = successfulMatchMethodString == null ? null : MatchMethod.safeValueOf(successfulMatchMethodString);
                // The boolean is read with reader.b rather than the string reader used for the
                // other five fields.
                boolean shouldVerifyEligibilityEmail = reader.b(CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId.$responseFields[5]);
                return new CheckEligibilityWithEmployeeIdMutation.CheckEligibilityWithEmployeeId(__typename, vidaUserUuid, webserverOrgUuid, eligibleUserId, successfulMatchMethod, shouldVerifyEligibilityEmail);
            }
        }
    }

    /**
     * Carries the operation's single input both as a typed field and as an entry in a
     * name-to-value map, which must use the same name as "$employeeInfo" in QUERY_DOCUMENT.
     */
    public static final class Variables extends j_2.b {
        private final CheckEligibilityWithEmployeeIdInput employeeInfo;
        /**
         * Transient, so Java serialization of a Variables leaves out this map and keeps only
         * employeeInfo.
         */
        private final transient Map<String, Object> valueMap;

        Variables(CheckEligibilityWithEmployeeIdInput employeeInfo) {
            // A LinkedHashMap keeps insertion order; with one key, this only matters if more
            // variables are added later.
            this.valueMap = new LinkedHashMap<>();
            this.employeeInfo = employeeInfo;
            this.valueMap.put("employeeInfo", employeeInfo);
        }

        public CheckEligibilityWithEmployeeIdInput employeeInfo() {
            return this.employeeInfo;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map rather than a copy, so callers cannot add
            // or replace variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * These f_2 and g_2 types are written with full names because the imports bind the simple
         * names to the different f_2 and g_2 in the j.a.a.j.u package.
         */
        @Override
        public j.a.a.j.f_2 marshaller() {
            return new j.a.a.j.f_2() {
                @Override
                public void marshal(j.a.a.j.g_2 writer) {
                    // The input serializes itself through its own marshaller, under the same key
                    // used in valueMap and in the query's variable.
                    writer.a("employeeInfo", Variables.this.employeeInfo.marshaller());
                }
            };
        }
    }
}
