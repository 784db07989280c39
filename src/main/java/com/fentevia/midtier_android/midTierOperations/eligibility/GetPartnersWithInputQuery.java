/*
 * Defines a GraphQL query that asks the server's eligibility object for its partners, filtered by
 * one required PartnersInput variable, and turns the reply into immutable typed objects. A caller
 * builds the query through the constructor or the Builder, and the input is wrapped in Variables.
 * composeRequestBody sends the query document plus the variables' marshaller to the Apollo body
 * composer. Every parse overload ends in SimpleOperationResponseParser, which walks the reply with
 * Data.Mapper, then Eligibility.Mapper, then Partner.Mapper once per list item. Each response
 * class keeps a static fields array that its Mapper and its marshaller both index by position, so
 * reading and writing must keep the same order.
 */
package com.fentevia.midtier_android.midTierOperations.eligibility;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.fentevia.midtier_android.midTierOperations.type.PartnersInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is used as both the raw and the wrapped result type, so wrapData can hand back its argument
 * unchanged.
 */
public final class GetPartnersWithInputQuery implements Query<GetPartnersWithInputQuery.Data, GetPartnersWithInputQuery.Data, GetPartnersWithInputQuery.Variables> {

    /**
     * Fixed identifier returned by operationId(). It is stored apart from QUERY_DOCUMENT, so
     * editing the query text does not change it.
     */
    public static final String OPERATION_ID = "6c3370390e4c2baedc940417e26bd8eb1a68490813d739aa2feebfc3ab8241e6";
    /**
     * Minified once at class load. The name $partnersInput must match the key stored in
     * Variables.valueMap and the variableName argument in Eligibility.fields, or the server
     * receives an unbound variable. Each field selected under partners has a matching entry in
     * Partner.fields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetPartnersWithInput($partnersInput: PartnersInput!) {\n" +
            "  eligibility {\n" +
            "    __typename\n" +
            "    partners(partnersInput: $partnersInput) {\n" +
            "      __typename\n" +
            "      eligibilityCheckFields\n" +
            "      employeeIdDisplayName\n" +
            "      employeeIdDescription\n" +
            "      employeeIdInteger\n" +
            "      name\n" +
            "      ssoUrl\n" +
            "      supportsEligibilityCheck\n" +
            "      uuid\n" +
            "      webserverOrgUuid\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * One shared anonymous instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPartnersWithInput";
        }
    };

    /**
     * Set once in the constructor and never null, because the constructor rejects a null input
     * first.
     */
    private final GetPartnersWithInputQuery.Variables variables;

    /**
     * The null check runs before any Variables object is built, so a query can never exist without
     * its required input.
     */
    public GetPartnersWithInputQuery(@NotNull PartnersInput partnersInput) {
        Utils.checkNotNull(partnersInput, "partnersInput == null");
        variables = new GetPartnersWithInputQuery.Variables(partnersInput);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Default body: the persisted-query flag is off (false) and the full query document is
        // included (true). The caller's adapters handle any custom scalars.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<GetPartnersWithInputQuery.Data> parse(@NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the JSON, builds Data through responseFieldMapper(), and returns it in
        // a Response together with any errors the server sent.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Same flags as the overload that takes adapters, but uses ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<GetPartnersWithInputQuery.Data> parse(@NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload does the parsing.
        // All four parse overloads end in that method.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's two flags straight to the composer, for callers that need persisted
        // queries or want to leave the document out.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<GetPartnersWithInputQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        // Uses the default scalar adapters, then follows the same path as the overload that takes
        // adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<GetPartnersWithInputQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        // Uses the default scalar adapters, then goes through the ByteString overload and the
        // buffer copy.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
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
    public GetPartnersWithInputQuery.Data wrapData(GetPartnersWithInputQuery.Data data) {
        return data;
    }

    @Override
    public GetPartnersWithInputQuery.Variables variables() {
        // Returns the same Variables instance on every call. Its valueMap view is read-only.
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetPartnersWithInputQuery.Data> responseFieldMapper() {
        // Returns a new mapper tree on each call. Data.Mapper holds one Eligibility.Mapper, which
        // holds one Partner.Mapper, so every list item in a reply reuses the same Partner.Mapper.
        return new GetPartnersWithInputQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Second way to build the query. build() applies the same null rule as the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts as null. The NotNull annotation is not enforced until build() runs.
         */
        private @NotNull PartnersInput partnersInput;

        Builder() {
        }

        /**
         * Stores any value, including null, without checking. Repeated calls overwrite the earlier
         * value.
         */
        public Builder partnersInput(@NotNull PartnersInput partnersInput) {
            this.partnersInput = partnersInput;
            return this;
        }

        public GetPartnersWithInputQuery build() {
            // Checks before calling the constructor, so a missing input fails here with the
            // message partnersInput == null.
            Utils.checkNotNull(partnersInput, "partnersInput == null");
            return new GetPartnersWithInputQuery(partnersInput);
        }
    }

    /**
     * Holds the single operation variable in two forms: a value map for lookups and a marshaller
     * for the request body.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull PartnersInput partnersInput;

        /**
         * Marked transient, so it is left out of Java serialization. Insertion order is kept,
         * though only one key is ever stored.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull PartnersInput partnersInput) {
            this.partnersInput = partnersInput;
            // The key must match the $partnersInput name in QUERY_DOCUMENT and the variableName in
            // Eligibility.fields.
            this.valueMap.put("partnersInput", partnersInput);
        }

        public @NotNull PartnersInput partnersInput() {
            return partnersInput;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot add or replace
            // variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested JSON object under partnersInput.
                    // PartnersInput's own marshaller writes the inner fields.
                    writer.writeObject("partnersInput", partnersInput.marshaller());
                }
            };
        }
    }

    /**
     * Root of the reply. It holds only the non-null eligibility object.
     */
    public static class Data implements Operation.Data {
        final @NotNull Eligibility eligibility;

        public Data(@NotNull Eligibility eligibility) {
            // Rejects a null eligibility, which matches the non-optional flag (false) on
            // fields[0].
            this.eligibility = Utils.checkNotNull(eligibility, "eligibility == null");
        }

        public @NotNull Eligibility eligibility() {
            return this.eligibility;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // fields[0] supplies the eligibility key. The nested marshaller then writes
                    // __typename and the partners list inside it.
                    writer.writeObject(fields[0], eligibility.marshaller());
                }
            };
        }

        /**
         * Assigned once in the static block below. The Mapper and the marshaller both read index
         * 0, so the two must stay in step.
         */
        static final ResponseField[] fields;

        /**
         * These caches are volatile so other threads see a filled value. Two threads may both
         * build the string, but the result is the same because every field it reads is final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Written after $hashCode. A volatile write is ordered after earlier writes, so a thread
         * that sees true also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<GetPartnersWithInputQuery.Data> {
            /**
             * Created once per Data.Mapper and reused for the nested object.
             */
            final Eligibility.Mapper eligibilityFieldMapper = new Eligibility.Mapper();

            @Override
            public GetPartnersWithInputQuery.Data map(ResponseReader reader) {
                // readObject calls the ObjectReader with a reader placed on the nested eligibility
                // object, then hands that reader to the Eligibility mapper.
                final Eligibility eligibility = reader.readObject(fields[0], new ResponseReader.ObjectReader<Eligibility>() {
                    @Override
                    public Eligibility read(ResponseReader reader) {
                        return eligibilityFieldMapper.map(reader);
                    }
                });
                // If the reply produced a null eligibility, the constructor check throws here.
                return new Data(eligibility);
            }
        }

        static {
            // Response key and schema field name are both eligibility. The field takes no
            // arguments (null), may not be null (false), and has no include or skip conditions.
            fields = new ResponseField[] {
                ResponseField.forObject("eligibility", "eligibility", null, false, Collections.<ResponseField.Condition>emptyList())
            };
        }

        @Override
        public String toString() {
            // Built on first use only. This is correct because eligibility is final and cannot
            // change afterwards.
            if ($toString == null) {
                $toString = "Data{"
                    + "eligibility=" + eligibility
                + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetPartnersWithInputQuery.Data) {
                GetPartnersWithInputQuery.Data that = (GetPartnersWithInputQuery.Data) o;
                // Compares only eligibility. Eligibility.equals in turn compares __typename and
                // the partners list element by element through Partner.equals.
                return this.eligibility.equals(that.eligibility);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003, then XORs in each field's hash. With one
                // field the result is 1000003 ^ eligibility.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= eligibility.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * The eligibility object from the reply. It holds its GraphQL __typename and the partners list
     * returned for the query's input.
     */
    public static class Eligibility {
        final @NotNull String typename;

        final @NotNull List<Partner> partners;

        public Eligibility(@NotNull String typename, @NotNull List<Partner> partners) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Only the list reference is checked for null. The items inside are taken as they are.
            this.partners = Utils.checkNotNull(partners, "partners == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull List<Partner> partners() {
            return this.partners;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // writeList hands the list to this ListWriter, which writes each Partner
                    // through its own marshaller. The unchecked cast relies on partners holding
                    // only Partner objects.
                    writer.writeList(fields[1], partners, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Partner item : (List<Partner>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Index 0 is __typename and index 1 is partners, as used by both the Mapper and the
         * marshaller.
         */
        static final ResponseField[] fields;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Eligibility> {
            /**
             * One Partner.Mapper shared by every element of the list.
             */
            final Partner.Mapper partnerFieldMapper = new Partner.Mapper();

            @Override
            public Eligibility map(ResponseReader reader) {
                // A null __typename from the reply makes the constructor check below throw.
                final String typename = reader.readString(fields[0]);
                // The ListReader runs once per array element. Each element is read as a nested
                // object and mapped by the shared Partner.Mapper, so the list keeps the reply's
                // order.
                final List<Partner> partners = reader.readList(fields[1], new ResponseReader.ListReader<Partner>() {
                    @Override
                    public Partner read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Partner>() {
                            @Override
                            public Partner read(ResponseReader reader) {
                                return partnerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Eligibility(typename, partners);
            }
        }

        static {
            // The partners entry carries an argument map, partnersInput to {kind: Variable,
            // variableName: partnersInput}. This tells the library the argument comes from the
            // operation variable of that name, not from a literal value.
            fields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("partners", "partners", new UnmodifiableMapBuilder<String, Object>(1)
                  .put("partnersInput", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "partnersInput")
                  .build())
                .build(), false, Collections.<ResponseField.Condition>emptyList())
            };
        }

        @Override
        public String toString() {
            // Cached the first time it is built. Both fields it reads are final, so the cached
            // text stays valid.
            if ($toString == null) {
                $toString = "Eligibility{"
                    + "__typename=" + typename + ", "
                    + "partners=" + partners
                + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetPartnersWithInputQuery.Eligibility) {
                GetPartnersWithInputQuery.Eligibility that = (GetPartnersWithInputQuery.Eligibility) o;
                // List.equals is order-sensitive, so the same partners in a different order are
                // not equal.
                return this.typename.equals(that.typename)
                 && this.partners.equals(that.partners);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example: h = (1000003 ^ typename.hashCode()) * 1000003 ^ partners.hashCode(),
                // with int overflow allowed to wrap.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= partners.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One partner entry. Its ten fields follow the selection order in QUERY_DOCUMENT and the order
     * of Partner.fields.
     */
    public static class Partner {
        final @NotNull String typename;

        final @Nullable String eligibilityCheckFields;

        final @Nullable String employeeIdDisplayName;

        final @Nullable String employeeIdDescription;

        /**
         * Uses boxed Boolean so that null can stand for a value the server left out.
         * supportsEligibilityCheck below is a primitive and cannot be null.
         */
        final @Nullable Boolean employeeIdInteger;

        final @NotNull String name;

        final @Nullable String ssoUrl;

        /**
         * Primitive, because the schema marks this field as non-optional in fields.
         */
        final boolean supportsEligibilityCheck;

        final @NotNull String uuid;

        final @Nullable String webserverOrgUuid;

        public Partner(@NotNull String typename, @Nullable String eligibilityCheckFields,
                @Nullable String employeeIdDisplayName, @Nullable String employeeIdDescription,
                @Nullable Boolean employeeIdInteger, @NotNull String name, @Nullable String ssoUrl,
                boolean supportsEligibilityCheck, @NotNull String uuid,
                @Nullable String webserverOrgUuid) {
            // Only __typename, name and uuid are checked for null. The other seven are stored as
            // given, and nulls are allowed for the six nullable ones.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.eligibilityCheckFields = eligibilityCheckFields;
            this.employeeIdDisplayName = employeeIdDisplayName;
            this.employeeIdDescription = employeeIdDescription;
            this.employeeIdInteger = employeeIdInteger;
            this.name = Utils.checkNotNull(name, "name == null");
            this.ssoUrl = ssoUrl;
            this.supportsEligibilityCheck = supportsEligibilityCheck;
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.webserverOrgUuid = webserverOrgUuid;
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @Nullable String eligibilityCheckFields() {
            return this.eligibilityCheckFields;
        }

        public @Nullable String employeeIdDisplayName() {
            return this.employeeIdDisplayName;
        }

        public @Nullable String employeeIdDescription() {
            return this.employeeIdDescription;
        }

        public @Nullable Boolean employeeIdInteger() {
            return this.employeeIdInteger;
        }

        public @NotNull String name() {
            return this.name;
        }

        public @Nullable String ssoUrl() {
            return this.ssoUrl;
        }

        public boolean supportsEligibilityCheck() {
            return this.supportsEligibilityCheck;
        }

        public @NotNull String uuid() {
            return this.uuid;
        }

        public @Nullable String webserverOrgUuid() {
            return this.webserverOrgUuid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], eligibilityCheckFields);
                    writer.writeString(fields[2], employeeIdDisplayName);
                    writer.writeString(fields[3], employeeIdDescription);
                    // Writes the boxed value, which may be null, just as the Mapper read it.
                    writer.writeBoolean(fields[4], employeeIdInteger);
                    writer.writeString(fields[5], name);
                    writer.writeString(fields[6], ssoUrl);
                    // The primitive is auto-boxed. It is always written as true or false, never
                    // null.
                    writer.writeBoolean(fields[7], supportsEligibilityCheck);
                    writer.writeString(fields[8], uuid);
                    writer.writeString(fields[9], webserverOrgUuid);
                }
            };
        }

        /**
         * Ten entries. Their order must match both the marshaller's writes and the Mapper's reads,
         * index by index.
         */
        static final ResponseField[] fields;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Partner> {
            @Override
            public Partner map(ResponseReader reader) {
                // Reads use the same indexes the marshaller writes, from 0 through 9.
                final String typename = reader.readString(fields[0]);
                final String eligibilityCheckFields = reader.readString(fields[1]);
                final String employeeIdDisplayName = reader.readString(fields[2]);
                final String employeeIdDescription = reader.readString(fields[3]);
                final Boolean employeeIdInteger = reader.readBoolean(fields[4]);
                final String name = reader.readString(fields[5]);
                final String ssoUrl = reader.readString(fields[6]);
                // readBoolean returns a boxed value that is unboxed into a primitive here. A null
                // would throw on unboxing; the field is marked non-optional in fields.
                final boolean supportsEligibilityCheck = reader.readBoolean(fields[7]);
                final String uuid = reader.readString(fields[8]);
                final String webserverOrgUuid = reader.readString(fields[9]);
                // The constructor runs the null checks on typename, name and uuid.
                return new Partner(typename, eligibilityCheckFields, employeeIdDisplayName, employeeIdDescription, employeeIdInteger, name, ssoUrl, supportsEligibilityCheck, uuid, webserverOrgUuid);
            }
        }

        static {
            // The fourth argument of each forString or forBoolean marks whether null is allowed.
            // It is true for the six optional fields and false for __typename, name,
            // supportsEligibilityCheck and uuid.
            fields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("eligibilityCheckFields", "eligibilityCheckFields", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("employeeIdDisplayName", "employeeIdDisplayName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("employeeIdDescription", "employeeIdDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("employeeIdInteger", "employeeIdInteger", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("ssoUrl", "ssoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("supportsEligibilityCheck", "supportsEligibilityCheck", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once and cached. Null fields appear as the text null because of string
                // concatenation.
                $toString = "Partner{"
                    + "__typename=" + typename + ", "
                    + "eligibilityCheckFields=" + eligibilityCheckFields + ", "
                    + "employeeIdDisplayName=" + employeeIdDisplayName + ", "
                    + "employeeIdDescription=" + employeeIdDescription + ", "
                    + "employeeIdInteger=" + employeeIdInteger + ", "
                    + "name=" + name + ", "
                    + "ssoUrl=" + ssoUrl + ", "
                    + "supportsEligibilityCheck=" + supportsEligibilityCheck + ", "
                    + "uuid=" + uuid + ", "
                    + "webserverOrgUuid=" + webserverOrgUuid
                + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetPartnersWithInputQuery.Partner) {
                GetPartnersWithInputQuery.Partner that = (GetPartnersWithInputQuery.Partner) o;
                // Nullable fields use a null-safe test: null equals only null, otherwise String or
                // Boolean equals decides. The primitive is compared with ==.
                return this.typename.equals(that.typename)
                 && (this.eligibilityCheckFields == null ? that.eligibilityCheckFields == null : this.eligibilityCheckFields.equals(that.eligibilityCheckFields))
                 && (this.employeeIdDisplayName == null ? that.employeeIdDisplayName == null : this.employeeIdDisplayName.equals(that.employeeIdDisplayName))
                 && (this.employeeIdDescription == null ? that.employeeIdDescription == null : this.employeeIdDescription.equals(that.employeeIdDescription))
                 && (this.employeeIdInteger == null ? that.employeeIdInteger == null : this.employeeIdInteger.equals(that.employeeIdInteger))
                 && this.name.equals(that.name)
                 && (this.ssoUrl == null ? that.ssoUrl == null : this.ssoUrl.equals(that.ssoUrl))
                 && this.supportsEligibilityCheck == that.supportsEligibilityCheck
                 && this.uuid.equals(that.uuid)
                 && (this.webserverOrgUuid == null ? that.webserverOrgUuid == null : this.webserverOrgUuid.equals(that.webserverOrgUuid));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same multiply-then-XOR scheme over all ten fields in declaration order. A null
                // field adds 0 at its step, so moving a null to another field still changes the
                // result.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (eligibilityCheckFields == null) ? 0 : eligibilityCheckFields.hashCode();
                h *= 1000003;
                h ^= (employeeIdDisplayName == null) ? 0 : employeeIdDisplayName.hashCode();
                h *= 1000003;
                h ^= (employeeIdDescription == null) ? 0 : employeeIdDescription.hashCode();
                h *= 1000003;
                h ^= (employeeIdInteger == null) ? 0 : employeeIdInteger.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (ssoUrl == null) ? 0 : ssoUrl.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so this step XORs in
                // one of those two numbers.
                h ^= Boolean.valueOf(supportsEligibilityCheck).hashCode();
                h *= 1000003;
                h ^= this.uuid.hashCode();
                h *= 1000003;
                h ^= (webserverOrgUuid == null) ? 0 : webserverOrgUuid.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }
}
