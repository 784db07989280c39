/*
 * Defines a GraphQL query that asks for eligibility partners matching a PartnersInput, plus the
 * immutable value types its response is read into. A caller builds the query with a non-null
 * PartnersInput, either directly or through Builder. The Apollo client reads queryDocument(),
 * operationId() and variables() to send it, then calls responseFieldMapper() to turn the response
 * into Data. Parsing runs top-down: Data.Mapper reads the eligibility object with
 * Eligibility.Mapper, which reads each list item with Partner.Mapper. Each value class keeps a
 * static $responseFields array whose index order is shared by its Mapper and its marshaller, so
 * both must change together with the query text.
 */
package com.fentevia.client.midTierOperations.eligibility;

import com.fentevia.client.midTierOperations.type.PartnersInput;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

/**
 * The type arguments are Data, Data, Variables, so the parsed response and the value handed back
 * to callers are the same class; that is why wrapData passes its argument through.
 */
public final class GetPartnersWithInputQuery implements Query<GetPartnersWithInputQuery.Data, GetPartnersWithInputQuery.Data, GetPartnersWithInputQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). It is a constant, so editing QUERY_DOCUMENT does
     * not change it.
     */
    public static final String OPERATION_ID = "6c3370390e4c2baedc940417e26bd8eb1a68490813d739aa2feebfc3ab8241e6";

    /**
     * Minified once at class load. The selected field names here must agree with the ResponseField
     * arrays of Data, Eligibility and Partner, because the mappers read by those entries. The
     * $partnersInput variable is declared non-null (PartnersInput!), which matches the null checks
     * in the constructor and in Builder.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPartnersWithInput($partnersInput: PartnersInput!) {\n  eligibility {\n    __typename\n    partners(partnersInput: $partnersInput) {\n      __typename\n      eligibilityCheckFields\n      employeeIdDisplayName\n      employeeIdDescription\n      employeeIdInteger\n      name\n      ssoUrl\n      supportsEligibilityCheck\n      uuid\n      webserverOrgUuid\n    }\n  }\n}");

    /**
     * A single shared anonymous instance, so name() returns the same object on every call instead
     * of creating a new one.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPartnersWithInput";
        }
    };

    /**
     * Built once in the constructor; the query holds no other per-instance state.
     */
    private final Variables variables;

    /**
     * Rejects a null input up front with a NullPointerException carrying the message shown. As a
     * result Variables never wraps null and marshalling never dereferences a missing input.
     */
    public GetPartnersWithInputQuery(PartnersInput partnersInput) {
        Utils.checkNotNull(partnersInput, "partnersInput == null");
        this.variables = new Variables(partnersInput);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a fresh Data.Mapper on each call. Each mapper builds its own nested Eligibility and
     * Partner mappers, and none of them holds state between responses.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }
    
    /**
     * Identity, because the first two type parameters are both Data; there is no conversion step
     * between the parsed result and the returned one.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Holds the single variable in two forms: valueMap for code that reads variables as a map, and
     * marshaller() for writing them into the request. Both use the key partnersInput, which is the
     * name that the query document and the partners field argument refer to.
     */
    public static final class Variables extends Operation.Variables {
        private final PartnersInput partnersInput;

        /**
         * LinkedHashMap keeps insertion order; with its one entry the map reads as
         * {partnersInput=...}. The field is transient, so it is excluded from Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private. Within this file only the query constructor calls it, and only after
         * its null check, so partnersInput is non-null here.
         */
        Variables(PartnersInput partnersInput) {
            this.partnersInput = partnersInput;
            this.valueMap.put("partnersInput", partnersInput);
        }

        public PartnersInput partnersInput() {
            return this.partnersInput;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                    // Delegates to the input's own marshaller, which writes its fields as a nested
                    // object under the partnersInput key.
                    writer.writeObject("partnersInput", Variables.this.partnersInput.marshaller());
                }
            };
        }

        /**
         * Returns a read-only view of the internal map, so callers cannot add or replace
         * variables. The entry is the same PartnersInput object the query was built with.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Collects the input step by step. It may be set any number of times, and only the last value
     * reaches build().
     */
    public static final class Builder {
        private PartnersInput partnersInput;

        Builder() {
        }

        public Builder partnersInput(PartnersInput partnersInput) {
            this.partnersInput = partnersInput;
            return this;
        }

        /**
         * Checks here as well as in the constructor, so a missing partnersInput fails at build()
         * with the same message before any query object exists.
         */
        public GetPartnersWithInputQuery build() {
            Utils.checkNotNull(this.partnersInput, "partnersInput == null");
            return new GetPartnersWithInputQuery(this.partnersInput);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One entry: a non-optional object field named eligibility with no arguments. Its index 0
         * is used by both the mapper and the marshaller.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("eligibility", "eligibility", null, false, Collections.emptyList())};

        final Eligibility eligibility;

        /**
         * $toString and $hashCode are computed on first use and then cached. volatile makes a
         * value cached by one thread visible to others. Two racing threads may both compute it,
         * but they store the same result because they read the same final field.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * eligibility is required. A null here, including one the mapper produces for a missing
         * field, throws NullPointerException.
         */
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
                    // Writes the nested object by delegating to Eligibility's marshaller,
                    // mirroring how Data.Mapper reads it.
                    writer.writeObject(Data.$responseFields[0], Data.this.eligibility.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{eligibility=" + this.eligibility + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            // Equality depends only on eligibility, which in turn compares its type name and its
            // partner list element by element.
            if (o == this)
                return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.eligibility.equals(that.eligibility);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same multiply-then-xor steps as the other value classes. Worked
                // example: h starts at 1 and becomes 1000003 after the multiply. If
                // eligibility.hashCode() were 5, the xor gives 1000006, which is cached and
                // returned on every later call.
                int h = 1;
                h *= 1000003;
                h ^= this.eligibility.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for the one eligibility object in each
             * response.
             */
            final GetPartnersWithInputQuery.Eligibility.Mapper eligibilityFieldMapper = new GetPartnersWithInputQuery.Eligibility.Mapper();

            @Override
            public GetPartnersWithInputQuery.Data map(ResponseReader reader) {
                // readObject calls the anonymous ObjectReader with a reader positioned on the
                // eligibility object. The cast only restates the generic result type.
                GetPartnersWithInputQuery.Eligibility eligibility = (GetPartnersWithInputQuery.Eligibility)reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Eligibility>() {
                            @Override
                            public GetPartnersWithInputQuery.Eligibility read(ResponseReader reader) {
                                return GetPartnersWithInputQuery.Data.Mapper.this.eligibilityFieldMapper.map(reader);
                            }
                        });
                // Data's constructor rejects a null eligibility, so a response without that object
                // fails here instead of producing a Data with a missing field.
                return new GetPartnersWithInputQuery.Data(eligibility);
            }
        }
    }

    /**
     * Carries the GraphQL __typename and the partners list. Neither may be null, but the list may
     * be empty.
     */
    public static class Eligibility {
        static final ResponseField[] $responseFields;

        final String __typename;

        final List<Partner> partners;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        static {
            // The second entry gives partners its argument map: the argument partnersInput is
            // bound to a reference of kind Variable named partnersInput, the same key that
            // Variables puts in valueMap. Renaming the variable on one side without the other
            // breaks that link.
            $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("partners", "partners", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("partnersInput", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "partnersInput")
                            .build()).build(), false, Collections.emptyList()) };
        }

        /**
         * The list is stored as given, not copied. toString and hashCode cache their results, so
         * changes made to that list after the first call are not reflected in them.
         */
        public Eligibility(String __typename, List<Partner> partners) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(partners, "partners == null");
            this.partners = partners;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Partner> partners() {
            return this.partners;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetPartnersWithInputQuery.Eligibility.$responseFields[0], GetPartnersWithInputQuery.Eligibility.this.__typename);
                    // The ListWriter writes each Partner as a nested object through that Partner's
                    // own marshaller, keeping the list order.
                    writer.writeList(GetPartnersWithInputQuery.Eligibility.$responseFields[1], GetPartnersWithInputQuery.Eligibility.this.partners, new ResponseWriter.ListWriter() {
                                @Override
                                public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                                    // Unchecked cast: writeList passes the raw list back, and that
                                    // list is the partners field given just above.
                                    for (GetPartnersWithInputQuery.Partner $item : (List<GetPartnersWithInputQuery.Partner>) list) {
                                        listItemWriter.writeObject($item.marshaller());
                                    }
                                }
                            });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Eligibility{__typename=" + this.__typename + ", partners=" + this.partners + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Eligibility) {
                Eligibility that = (Eligibility)o;
                // Both fields are non-null because of the constructor checks, so equals can be
                // called on them directly. List.equals compares the partners in order.
                return (this.__typename.equals(that.__typename) && this.partners.equals(that.partners));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Two mixing rounds: the first for __typename and the second for the partner list,
                // whose hash List.hashCode builds from its items.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.partners.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Eligibility> {
            final GetPartnersWithInputQuery.Partner.Mapper partnerFieldMapper = new GetPartnersWithInputQuery.Partner.Mapper();

            /**
             * Reads in $responseFields order, __typename first and then partners. Each list item
             * goes through the inner ObjectReader to the shared Partner.Mapper.
             */
            @Override
            public GetPartnersWithInputQuery.Eligibility map(ResponseReader reader) {
                String __typename = reader.readString(Eligibility.$responseFields[0]);
                List<GetPartnersWithInputQuery.Partner> partners = reader.readList( Eligibility.$responseFields[1], new ResponseReader.ListReader<Partner>() {
                            @Override
                            public GetPartnersWithInputQuery.Partner read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Partner>() {
                                            @Override
                                            public GetPartnersWithInputQuery.Partner read(ResponseReader reader) {
                                                return GetPartnersWithInputQuery.Eligibility.Mapper.this.partnerFieldMapper.map(reader);
                                            }
                                        });
                            }
                        });
                // A missing __typename or partners list arrives here as null and fails the
                // constructor's checks.
                return new GetPartnersWithInputQuery.Eligibility(__typename, partners);
            }
        }
    }

    /**
     * One entry in the partners list. Its $responseFields mark __typename, name,
     * supportsEligibilityCheck and uuid as non-optional; the other six fields are optional.
     */
    public static class Partner {
        /**
         * Ten entries, indexes 0 to 9, in the same order as the query selection, the constructor
         * parameters, the mapper's reads and the marshaller's writes. Entries 4 and 7 are booleans
         * and the rest are strings. The boolean argument after null marks whether each field is
         * optional.
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("eligibilityCheckFields", "eligibilityCheckFields", null, true, Collections.emptyList()), ResponseField.forString("employeeIdDisplayName", "employeeIdDisplayName", null, true, Collections.emptyList()), ResponseField.forString("employeeIdDescription", "employeeIdDescription", null, true, Collections.emptyList()), ResponseField.forBoolean("employeeIdInteger", "employeeIdInteger", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("ssoUrl", "ssoUrl", null, true, Collections.emptyList()), ResponseField.forBoolean("supportsEligibilityCheck", "supportsEligibilityCheck", null, false, Collections.emptyList()), ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList()), ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, true, Collections.emptyList()) };

        final String __typename;

        final String eligibilityCheckFields;

        final String employeeIdDisplayName;

        final String employeeIdDescription;

        final Boolean employeeIdInteger;

        final String name;

        final String ssoUrl;

        final boolean supportsEligibilityCheck;

        final String uuid;

        final String webserverOrgUuid;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The non-null checks cover exactly the three required string fields.
         * supportsEligibilityCheck is a primitive and cannot be null. employeeIdInteger is a
         * nullable Boolean, so an absent value stays distinct from false.
         */
        public Partner(String __typename, String eligibilityCheckFields, String employeeIdDisplayName, String employeeIdDescription, Boolean employeeIdInteger, String name, String ssoUrl, boolean supportsEligibilityCheck, String uuid, String webserverOrgUuid) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.eligibilityCheckFields = eligibilityCheckFields;
            this.employeeIdDisplayName = employeeIdDisplayName;
            this.employeeIdDescription = employeeIdDescription;
            this.employeeIdInteger = employeeIdInteger;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
            this.ssoUrl = ssoUrl;
            this.supportsEligibilityCheck = supportsEligibilityCheck;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
            this.webserverOrgUuid = webserverOrgUuid;
        }

        public String __typename() {
            return this.__typename;
        }

        public String eligibilityCheckFields() {
            return this.eligibilityCheckFields;
        }

        public String employeeIdDisplayName() {
            return this.employeeIdDisplayName;
        }

        public String employeeIdDescription() {
            return this.employeeIdDescription;
        }

        public Boolean employeeIdInteger() {
            return this.employeeIdInteger;
        }

        public String name() {
            return this.name;
        }

        public String ssoUrl() {
            return this.ssoUrl;
        }

        public boolean supportsEligibilityCheck() {
            return this.supportsEligibilityCheck;
        }

        public String uuid() {
            return this.uuid;
        }

        public String webserverOrgUuid() {
            return this.webserverOrgUuid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[0], GetPartnersWithInputQuery.Partner.this.__typename);
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[1], GetPartnersWithInputQuery.Partner.this.eligibilityCheckFields);
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[2], GetPartnersWithInputQuery.Partner.this.employeeIdDisplayName);
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[3], GetPartnersWithInputQuery.Partner.this.employeeIdDescription);
                    writer.writeBoolean(GetPartnersWithInputQuery.Partner.$responseFields[4], GetPartnersWithInputQuery.Partner.this.employeeIdInteger);
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[5], GetPartnersWithInputQuery.Partner.this.name);
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[6], GetPartnersWithInputQuery.Partner.this.ssoUrl);
                    // Boxes the primitive because writeBoolean takes a Boolean, the same call used
                    // for the nullable employeeIdInteger at index 4.
                    writer.writeBoolean(GetPartnersWithInputQuery.Partner.$responseFields[7], Boolean.valueOf(GetPartnersWithInputQuery.Partner.this.supportsEligibilityCheck));
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[8], GetPartnersWithInputQuery.Partner.this.uuid);
                    writer.writeString(GetPartnersWithInputQuery.Partner.$responseFields[9], GetPartnersWithInputQuery.Partner.this.webserverOrgUuid);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Partner{__typename=" + this.__typename + ", eligibilityCheckFields=" + this.eligibilityCheckFields + ", employeeIdDisplayName=" + this.employeeIdDisplayName + ", employeeIdDescription=" + this.employeeIdDescription + ", employeeIdInteger=" + this.employeeIdInteger + ", name=" + this.name + ", ssoUrl=" + this.ssoUrl + ", supportsEligibilityCheck=" + this.supportsEligibilityCheck + ", uuid=" + this.uuid + ", webserverOrgUuid=" + this.webserverOrgUuid + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Partner) {
                Partner that = (Partner)o;
                // Optional fields use a null-aware test, so two nulls match and a null never
                // matches a value. Required fields and the primitive flag are compared directly.
                return (this.__typename.equals(that.__typename) && ((this.eligibilityCheckFields == null) ? (that.eligibilityCheckFields == null) : this.eligibilityCheckFields.equals(that.eligibilityCheckFields)) && ((this.employeeIdDisplayName == null) ? (that.employeeIdDisplayName == null) : this.employeeIdDisplayName.equals(that.employeeIdDisplayName)) && ((this.employeeIdDescription == null) ? (that.employeeIdDescription == null) : this.employeeIdDescription.equals(that.employeeIdDescription)) && ((this.employeeIdInteger == null) ? (that.employeeIdInteger == null) : this.employeeIdInteger.equals(that.employeeIdInteger)) && this.name.equals(that.name) && ((this.ssoUrl == null) ? (that.ssoUrl == null) : this.ssoUrl.equals(that.ssoUrl)) && this.supportsEligibilityCheck == that.supportsEligibilityCheck && this.uuid.equals(that.uuid) && ((this.webserverOrgUuid == null) ? (that.webserverOrgUuid == null) : this.webserverOrgUuid.equals(that.webserverOrgUuid)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // An absent optional field contributes 0 to the xor, so after that round h is just
                // the multiplied previous value.
                h ^= (this.eligibilityCheckFields == null) ? 0 : this.eligibilityCheckFields.hashCode();
                h *= 1000003;
                h ^= (this.employeeIdDisplayName == null) ? 0 : this.employeeIdDisplayName.hashCode();
                h *= 1000003;
                h ^= (this.employeeIdDescription == null) ? 0 : this.employeeIdDescription.hashCode();
                h *= 1000003;
                h ^= (this.employeeIdInteger == null) ? 0 : this.employeeIdInteger.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (this.ssoUrl == null) ? 0 : this.ssoUrl.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always
                // changes the hash.
                h ^= Boolean.valueOf(this.supportsEligibilityCheck).hashCode();
                h *= 1000003;
                h ^= this.uuid.hashCode();
                h *= 1000003;
                h ^= (this.webserverOrgUuid == null) ? 0 : this.webserverOrgUuid.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Partner> {
            @Override
            public GetPartnersWithInputQuery.Partner map(ResponseReader reader) {
                // Arguments are read in index order and passed by position. Reordering
                // $responseFields without reordering this list would hand the constructor the
                // wrong values whenever the swapped fields share a type. For index 7, readBoolean
                // returns a Boolean that is unboxed here; if the response has no value, unboxing
                // throws NullPointerException before the constructor runs.
                return new GetPartnersWithInputQuery.Partner(
                        reader.readString(Partner.$responseFields[0]),
                        reader.readString(Partner.$responseFields[1]),
                        reader.readString(Partner.$responseFields[2]),
                        reader.readString(Partner.$responseFields[3]),
                        reader.readBoolean(Partner.$responseFields[4]),
                        reader.readString(Partner.$responseFields[5]),
                        reader.readString(Partner.$responseFields[6]),
                        reader.readBoolean(Partner.$responseFields[7]).booleanValue(),
                        reader.readString(Partner.$responseFields[8]),
                        reader.readString(Partner.$responseFields[9])
                );
            }
        }
    }
}
