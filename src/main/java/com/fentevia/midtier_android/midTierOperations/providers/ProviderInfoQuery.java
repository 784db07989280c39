/*
 * Defines a GraphQL query that asks for one user's provider team details, together with the
 * immutable model that the reply is parsed into. A caller supplies a user UUID through the
 * constructor or the Builder, and that UUID lives in Variables, which exposes it as a map and
 * writes it as the request's input field. The Apollo client composes the request body from the
 * minified document, the operation name and the variables. It parses the reply through
 * Data.Mapper, which passes each nested JSON object to the Mapper of the matching nested class:
 * Providers, ProviderInfo, GuestCoach or PrimaryCoach, Program or Program1, and User or User1,
 * whose Fragments delegate to ProviderBatchedUserFragment. Each model class can write itself back
 * out through its marshaller in the same field order, and it caches its toString and hashCode
 * after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.providers;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ProviderBatchedUserFragment;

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
 * Joins the document, the variables and the root mapper under the Query interface. Its three type
 * parameters are Data, Data and Variables, so the parsed data and the data handed to callers share
 * one type. An instance never changes after construction, because its only instance field is the
 * Variables object created in the constructor.
 */
public final class ProviderInfoQuery implements Query<ProviderInfoQuery.Data, ProviderInfoQuery.Data, ProviderInfoQuery.Variables> {
    /**
     * Returned as-is by operationId(). It is a literal constant, so an edit to QUERY_DOCUMENT does
     * not change it.
     */
    public static final String OPERATION_ID = "15d4ef2aaa50e9aa5530e1a00e9aa3c481dca7effbf41f0d57094ee43e402434";
    
    /**
     * The query takes one required String variable, userUuid. Both coach selections spread
     * ProviderBatchedUserFragment, so the fragment definition is appended to the same document, as
     * GraphQL requires for any fragment that a query spreads. QueryDocumentMinifier collapses the
     * layout whitespace once, when the class loads, and every request reuses that compact string.
     * The selections here must stay in step with the ResponseField arrays of the nested classes,
     * because the mappers read exactly those field names from the reply.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ProviderInfo($userUuid: String!) {\n"
                    + "  providers {\n"
                    + "    __typename\n"
                    + "    providerInfo(userUuid: $userUuid) {\n"
                    + "      __typename\n"
                    + "      guestCoaches {\n"
                    + "        __typename\n"
                    + "        coachTitle\n"
                    + "        coachType\n"
                    + "        lastConsultDate\n"
                    + "        programs {\n"
                    + "          __typename\n"
                    + "          state\n"
                    + "          title\n"
                    + "        }\n"
                    + "        teamJoinDate\n"
                    + "        user {\n"
                    + "          __typename\n"
                    + "          ...ProviderBatchedUserFragment\n"
                    + "        }\n"
                    + "      }\n"
                    + "      primaryCoach {\n"
                    + "        __typename\n"
                    + "        coachTitle\n"
                    + "        coachType\n"
                    + "        lastConsultDate\n"
                    + "        programs {\n"
                    + "          __typename\n"
                    + "          state\n"
                    + "          title\n"
                    + "        }\n"
                    + "        teamJoinDate\n"
                    + "        user {\n"
                    + "          __typename\n"
                    + "          ...ProviderBatchedUserFragment\n"
                    + "        }\n"
                    + "      }\n"
                    + "      teamCode\n"
                    + "      teamCreated\n"
                    + "      teamModified\n"
                    + "      teamType\n"
                    + "      teamUrn\n"
                    + "      title\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment ProviderBatchedUserFragment on ProviderBatchedUser {\n"
                    + "  __typename\n"
                    + "  uuid\n"
                    + "  urn\n"
                    + "  email\n"
                    + "  phone\n"
                    + "  firstName\n"
                    + "  lastName\n"
                    + "  name\n"
                    + "  imageUrl\n"
                    + "  timezone\n"
                    + "  dateJoined\n"
                    + "}"
    );
    
    /**
     * Supplies the name returned by name(). It matches the name that follows the query keyword in
     * QUERY_DOCUMENT, and one shared anonymous instance serves every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ProviderInfo";
        }
    };
    
    /**
     * The only per-instance state. It is set once in the constructor and returned unchanged by
     * variables().
     */
    private final ProviderInfoQuery.Variables variables;
    
    /**
     * Fails at once on a null UUID with the message userUuid == null, so a Variables object is
     * never built around a null value.
     */
    public ProviderInfoQuery(@NotNull String userUuid) {
        Utils.checkNotNull(userUuid, "userUuid == null");
        this.variables = new ProviderInfoQuery.Variables(userUuid);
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
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The false and true arguments take the positions of optimized and withQueryDocument in
        // the three-flag overload further down. The result is therefore an unoptimized body that
        // carries the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    
    @Override
    @NotNull
    public Response<ProviderInfoQuery.Data> parse(@NotNull BufferedSource source,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Passes this operation to SimpleOperationResponseParser. The parser reads the JSON and
        // uses responseFieldMapper() to build Data, and any IOException raised while reading the
        // source propagates to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    
    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Builds the same body as the overload above, but with ScalarTypeAdapters.DEFAULT. Every
        // field and variable in this query is a plain String, so no custom adapter comes into
        // play.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
    
    @Override
    @NotNull
    public Response<ProviderInfoQuery.Data> parse(@NotNull ByteString byteString,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that a ByteString reply follows the same
        // BufferedSource path as a streamed one.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    
    @Override
    public ProviderInfoQuery.Variables variables() {
        return variables;
    }
    
    @Override
    public ResponseFieldMapper<ProviderInfoQuery.Data> responseFieldMapper() {
        // Creates a fresh root mapper on each call. Its field initializers then build the whole
        // chain of nested mappers for that parse.
        return new ProviderInfoQuery.Data.Mapper();
    }
    
    @NotNull
    @Override
    public ByteString composeRequestBody(boolean optimized, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags. The other composeRequestBody overloads are fixed
        // forms of this call with optimized set to false and withQueryDocument set to true.
        return OperationRequestBodyComposer.compose(this, optimized, withQueryDocument, scalarTypeAdapters);
    }
    
    @Override
    @NotNull
    public Response<ProviderInfoQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        // Both single-argument parse overloads forward with ScalarTypeAdapters.DEFAULT, so all
        // four parse variants end in the BufferedSource form that takes adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    
    @Override
    @NotNull
    public Response<ProviderInfoQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    
    @Override
    public ProviderInfoQuery.Data wrapData(ProviderInfoQuery.Data data) {
        // Returns its argument unchanged, because the query uses the same Data type for the parsed
        // value and the wrapped value.
        return data;
    }
    
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
    
    public static Builder builder() {
        // Starts a Builder with no UUID set. userUuid(...) must be called before build(), or
        // build() fails.
        return new Builder();
    }
    
    /**
     * Mutable helper that assembles a query step by step. Unlike the query, it can hold a null
     * UUID until build() checks it. Its constructor is package-private, so code outside the
     * package reaches it through builder().
     */
    public static final class Builder {
        @NotNull
        private String userUuid;
        
        Builder() {
        }
        
        public Builder userUuid(@NotNull String userUuid) {
            // Stores the value without checking it and returns the same Builder so that calls can
            // be chained. A later call replaces the value from an earlier one.
            this.userUuid = userUuid;
            return this;
        }
        
        public ProviderInfoQuery build() {
            // Rejects a missing UUID with the same message as the constructor, then delegates to
            // the constructor, which repeats the check.
            Utils.checkNotNull(userUuid, "userUuid == null");
            return new ProviderInfoQuery(userUuid);
        }
    }
    
    /**
     * Carries the query's only variable in two forms that must agree: the typed field returned by
     * userUuid() and the map that Operation.Variables exposes through valueMap().
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String userUuid;
        
        /**
         * Insertion-ordered map filled once in the constructor with the single key userUuid. It is
         * marked transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        /**
         * Package-private, so Variables objects come only from the query constructor, which has
         * already rejected a null UUID.
         */
        Variables(@NotNull String userUuid) {
            this.userUuid = userUuid;
            this.valueMap.put("userUuid", userUuid);
        }
        
        @NotNull
        public String userUuid() {
            return userUuid;
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map. Callers cannot add or replace
            // entries through it.
            return Collections.unmodifiableMap(valueMap);
        }
        
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variable as a String input field named userUuid, matching the
                    // $userUuid: String! declaration in the document. This name must also match
                    // the key in valueMap and the variableName in the providerInfo argument map.
                    writer.writeString("userUuid", userUuid);
                }
            };
        }
    }
    
    /**
     * Root of the parsed reply. It holds only the providers object, which the descriptor below
     * marks as required.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single top-level field. The response name and field name are both
         * providers, there are no arguments, optional is false and there are no conditions. The
         * mapper and the marshaller both reach this descriptor by index 0.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("providers", "providers", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final Providers providers;
        
        /**
         * Cached text built on the first toString call and reused afterwards. Because it is
         * volatile, a string one thread stores is visible to the others, and a race between
         * threads at most repeats the concatenation.
         */
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        /**
         * Marks whether $hashCode holds a computed value. A separate flag is needed because 0 is a
         * legal hash code and so cannot serve as the "not yet computed" marker.
         */
        private transient volatile boolean $hashCodeMemoized;
        
        public Data(@NotNull Providers providers) {
            // Rejects null at construction, so providers() never returns null for a Data built
            // through this constructor.
            this.providers = Utils.checkNotNull(providers, "providers == null");
        }
        
        @NotNull
        public Providers providers() {
            return this.providers;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the object through the same descriptor the mapper reads, and
                    // delegates the nested content to the Providers marshaller. The ResponseWriter
                    // is supplied later by whoever calls marshal.
                    writer.writeObject(fields[0], providers.marshaller());
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "providers=" + providers
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof also returns false for null, so equals(null) reaches the final false
            // without a separate check.
            if (o instanceof ProviderInfoQuery.Data) {
                ProviderInfoQuery.Data that = (ProviderInfoQuery.Data) o;
                return this.providers.equals(that.providers);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts from 1, multiplies by 1000003, then folds in the field with XOR. For
                // example, a providers hash of 3 gives 1000003 ^ 3 = 1000000, since the low six
                // bits of 1000000 are zero.
                int h = 1;
                h *= 1000003;
                h ^= providers.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<ProviderInfoQuery.Data> {
            /**
             * Created once per Data.Mapper and reused on every map call of that mapper.
             */
            final Providers.Mapper providersFieldMapper = new Providers.Mapper();
            
            @Override
            public ProviderInfoQuery.Data map(ResponseReader reader) {
                // readObject hands the nested JSON object to the callback as a reader of its own,
                // so the mapper chain continues one level down. If the result is null, the Data
                // constructor throws.
                final Providers providers = reader.readObject(fields[0], new ResponseReader.ObjectReader<Providers>() {
                    @Override
                    public Providers read(ResponseReader reader) {
                        return providersFieldMapper.map(reader);
                    }
                });
                return new ProviderInfoQuery.Data(providers);
            }
        }
    }
    
    /**
     * The providers object: a typename plus the list returned for providerInfo called with the
     * userUuid argument.
     */
    public static class Providers {
        /**
         * The providerInfo descriptor carries an argument map in which userUuid has kind Variable
         * and variableName userUuid. The argument value is therefore taken from the query's
         * variables and is not written as a literal, so renaming the variable means changing this
         * map as well. Both descriptors pass false for optional.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("providerInfo", "providerInfo", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userUuid")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        /**
         * Holds the providerInfo entries in the order the reader returns them. The constructor
         * rejects only a null list and does not check its elements.
         */
        @NotNull
        final List<ProviderInfo> providerInfo;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public Providers(@NotNull String typename, @NotNull List<ProviderInfo> providerInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.providerInfo = Utils.checkNotNull(providerInfo, "providerInfo == null");
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @NotNull
        public List<ProviderInfo> providerInfo() {
            return this.providerInfo;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes typename first and then the list, following the index order of
                    // fields. Each element is written as an object through its own marshaller.
                    writer.writeString(fields[0], typename);
                    writer.writeList(fields[1], providerInfo, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // items arrives as a raw List, so it is cast back to the ProviderInfo
                            // element type that was passed to writeList.
                            for (ProviderInfo $item : (List<ProviderInfo>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Providers{"
                        + "__typename=" + typename + ", "
                        + "providerInfo=" + providerInfo
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Providers) {
                Providers that = (Providers) o;
                return this.typename.equals(that.typename)
                        && this.providerInfo.equals(that.providerInfo);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Applies the same multiply-then-XOR pattern once per field: ((1000003 ^
                // typenameHash) * 1000003) ^ listHash. The int multiplication wraps on overflow,
                // and the field order affects the result.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= providerInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<Providers> {
            /**
             * One ProviderInfo.Mapper serves every element of the providerInfo list.
             */
            final ProviderInfo.Mapper providerInfoFieldMapper = new ProviderInfo.Mapper();
            
            @Override
            public Providers map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Each list item is a JSON object. listItemReader opens it and passes a reader for
                // it to the shared ProviderInfo mapper.
                final List<ProviderInfo> providerInfo = reader.readList(fields[1], new ResponseReader.ListReader<ProviderInfo>() {
                    @Override
                    public ProviderInfo read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProviderInfo>() {
                            @Override
                            public ProviderInfo read(ResponseReader reader) {
                                return providerInfoFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Providers(typename, providerInfo);
            }
        }
    }
    
    /**
     * One entry of the providerInfo list. It holds the guest coach list, an optional primary coach
     * and six optional strings, from teamCode through title.
     */
    public static class ProviderInfo {
        /**
         * The index order here is both the order the mapper reads and the order the marshaller
         * writes. Only __typename and guestCoaches pass false for optional; the other seven pass
         * true, and their values may be null.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("guestCoaches", "guestCoaches", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("primaryCoach", "primaryCoach", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("teamCode", "teamCode", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("teamCreated", "teamCreated", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("teamModified", "teamModified", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("teamType", "teamType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("teamUrn", "teamUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        /**
         * Required, but it may be empty, because the constructor rejects only null.
         */
        @NotNull
        final List<GuestCoach> guestCoaches;
        
        /**
         * Null when the reply carries no primary coach. The marshaller, equals and hashCode each
         * test for that case before using the value.
         */
        @Nullable
        final PrimaryCoach primaryCoach;
        
        @Nullable
        final String teamCode;
        
        @Nullable
        final String teamCreated;
        
        @Nullable
        final String teamModified;
        
        @Nullable
        final String teamType;
        
        @Nullable
        final String teamUrn;
        
        @Nullable
        final String title;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public ProviderInfo(@NotNull String typename, @NotNull List<GuestCoach> guestCoaches, @Nullable PrimaryCoach primaryCoach, @Nullable String teamCode, @Nullable String teamCreated, @Nullable String teamModified, @Nullable String teamType, @Nullable String teamUrn, @Nullable String title) {
            // Checks only the two required values. Every other argument is stored exactly as
            // given, including null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.guestCoaches = Utils.checkNotNull(guestCoaches, "guestCoaches == null");
            this.primaryCoach = primaryCoach;
            this.teamCode = teamCode;
            this.teamCreated = teamCreated;
            this.teamModified = teamModified;
            this.teamType = teamType;
            this.teamUrn = teamUrn;
            this.title = title;
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @NotNull
        public List<GuestCoach> guestCoaches() {
            return this.guestCoaches;
        }
        
        @Nullable
        public PrimaryCoach primaryCoach() {
            return this.primaryCoach;
        }
        
        @Nullable
        public String teamCode() {
            return this.teamCode;
        }
        
        @Nullable
        public String teamCreated() {
            return this.teamCreated;
        }
        
        @Nullable
        public String teamModified() {
            return this.teamModified;
        }
        
        @Nullable
        public String teamType() {
            return this.teamType;
        }
        
        @Nullable
        public String teamUrn() {
            return this.teamUrn;
        }
        
        @Nullable
        public String title() {
            return this.title;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeList(fields[1], guestCoaches, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GuestCoach $item : (List<GuestCoach>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // Passes null instead of a marshaller when there is no primary coach, so
                    // marshaller() is never called on a null reference.
                    writer.writeObject(fields[2], primaryCoach != null ? primaryCoach.marshaller() : null);
                    writer.writeString(fields[3], teamCode);
                    writer.writeString(fields[4], teamCreated);
                    writer.writeString(fields[5], teamModified);
                    writer.writeString(fields[6], teamType);
                    writer.writeString(fields[7], teamUrn);
                    writer.writeString(fields[8], title);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProviderInfo{"
                        + "__typename=" + typename + ", "
                        + "guestCoaches=" + guestCoaches + ", "
                        + "primaryCoach=" + primaryCoach + ", "
                        + "teamCode=" + teamCode + ", "
                        + "teamCreated=" + teamCreated + ", "
                        + "teamModified=" + teamModified + ", "
                        + "teamType=" + teamType + ", "
                        + "teamUrn=" + teamUrn + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProviderInfo) {
                ProviderInfo that = (ProviderInfo) o;
                // Compares the required fields directly and checks each nullable field for null
                // first. Two entries that both lack a teamCode, for example, still count as equal
                // on that field.
                return this.typename.equals(that.typename)
                        && this.guestCoaches.equals(that.guestCoaches)
                        && (this.primaryCoach == null ? that.primaryCoach == null : this.primaryCoach.equals(that.primaryCoach))
                        && (this.teamCode == null ? that.teamCode == null : this.teamCode.equals(that.teamCode))
                        && (this.teamCreated == null ? that.teamCreated == null : this.teamCreated.equals(that.teamCreated))
                        && (this.teamModified == null ? that.teamModified == null : this.teamModified.equals(that.teamModified))
                        && (this.teamType == null ? that.teamType == null : this.teamType.equals(that.teamType))
                        && (this.teamUrn == null ? that.teamUrn == null : this.teamUrn.equals(that.teamUrn))
                        && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each absent nullable field contributes 0 to the XOR. An entry with no title
                // therefore hashes as if the title's hash were 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= guestCoaches.hashCode();
                h *= 1000003;
                h ^= (primaryCoach == null) ? 0 : primaryCoach.hashCode();
                h *= 1000003;
                h ^= (teamCode == null) ? 0 : teamCode.hashCode();
                h *= 1000003;
                h ^= (teamCreated == null) ? 0 : teamCreated.hashCode();
                h *= 1000003;
                h ^= (teamModified == null) ? 0 : teamModified.hashCode();
                h *= 1000003;
                h ^= (teamType == null) ? 0 : teamType.hashCode();
                h *= 1000003;
                h ^= (teamUrn == null) ? 0 : teamUrn.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<ProviderInfo> {
            /**
             * Both nested mappers are created once per ProviderInfo.Mapper and reused for every
             * guest coach and every call.
             */
            final GuestCoach.Mapper guestCoachFieldMapper = new GuestCoach.Mapper();
            
            final PrimaryCoach.Mapper primaryCoachFieldMapper = new PrimaryCoach.Mapper();
            
            @Override
            public ProviderInfo map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final List<GuestCoach> guestCoaches = reader.readList(fields[1], new ResponseReader.ListReader<GuestCoach>() {
                    @Override
                    public GuestCoach read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GuestCoach>() {
                            @Override
                            public GuestCoach read(ResponseReader reader) {
                                return guestCoachFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The result may be null, because this field is optional and the constructor
                // accepts null for primaryCoach.
                final PrimaryCoach primaryCoach = reader.readObject(fields[2], new ResponseReader.ObjectReader<PrimaryCoach>() {
                    @Override
                    public PrimaryCoach read(ResponseReader reader) {
                        return primaryCoachFieldMapper.map(reader);
                    }
                });
                final String teamCode = reader.readString(fields[3]);
                final String teamCreated = reader.readString(fields[4]);
                final String teamModified = reader.readString(fields[5]);
                final String teamType = reader.readString(fields[6]);
                final String teamUrn = reader.readString(fields[7]);
                final String title = reader.readString(fields[8]);
                // The arguments must follow the constructor's parameter order. Seven of them are
                // Strings, so swapping two of those would still compile.
                return new ProviderInfo(typename, guestCoaches, primaryCoach, teamCode, teamCreated, teamModified, teamType, teamUrn, title);
            }
        }
    }
    
    /**
     * One entry of guestCoaches. It holds four optional strings, a required programs list of
     * Program and an optional User.
     */
    public static class GuestCoach {
        /**
         * Has the same shape as PrimaryCoach.fields. The two classes differ only in the element
         * type of programs and the type of user.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("coachTitle", "coachTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("coachType", "coachType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastConsultDate", "lastConsultDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("teamJoinDate", "teamJoinDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        @Nullable
        final String coachTitle;
        
        @Nullable
        final String coachType;
        
        @Nullable
        final String lastConsultDate;
        
        /**
         * Required, but it may be empty, because the constructor rejects only null.
         */
        @NotNull
        final List<Program> programs;
        
        @Nullable
        final String teamJoinDate;
        
        /**
         * Null when the reply has no user for this coach. Otherwise it carries the fragment data
         * described under User.
         */
        @Nullable
        final User user;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public GuestCoach(@NotNull String typename, @Nullable String coachTitle, @Nullable String coachType, @Nullable String lastConsultDate, @NotNull List<Program> programs, @Nullable String teamJoinDate, @Nullable User user) {
            // Only typename and programs are checked, so the four optional strings and user may be
            // null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coachTitle = coachTitle;
            this.coachType = coachType;
            this.lastConsultDate = lastConsultDate;
            this.programs = Utils.checkNotNull(programs, "programs == null");
            this.teamJoinDate = teamJoinDate;
            this.user = user;
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @Nullable
        public String coachTitle() {
            return this.coachTitle;
        }
        
        @Nullable
        public String coachType() {
            return this.coachType;
        }
        
        @Nullable
        public String lastConsultDate() {
            return this.lastConsultDate;
        }
        
        @NotNull
        public List<Program> programs() {
            return this.programs;
        }
        
        @Nullable
        public String teamJoinDate() {
            return this.teamJoinDate;
        }
        
        @Nullable
        public User user() {
            return this.user;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], coachTitle);
                    writer.writeString(fields[2], coachType);
                    writer.writeString(fields[3], lastConsultDate);
                    // programs is written item by item between lastConsultDate and teamJoinDate,
                    // which keeps the output in index order 0 to 6.
                    writer.writeList(fields[4], programs, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Program $item : (List<Program>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeString(fields[5], teamJoinDate);
                    // Follows the same null handling as primaryCoach in ProviderInfo: when there
                    // is no user, null is passed in place of a marshaller.
                    writer.writeObject(fields[6], user != null ? user.marshaller() : null);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GuestCoach{"
                        + "__typename=" + typename + ", "
                        + "coachTitle=" + coachTitle + ", "
                        + "coachType=" + coachType + ", "
                        + "lastConsultDate=" + lastConsultDate + ", "
                        + "programs=" + programs + ", "
                        + "teamJoinDate=" + teamJoinDate + ", "
                        + "user=" + user
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GuestCoach) {
                GuestCoach that = (GuestCoach) o;
                // A GuestCoach never equals a PrimaryCoach, even with identical values, because
                // equality requires instanceof GuestCoach.
                return this.typename.equals(that.typename)
                        && (this.coachTitle == null ? that.coachTitle == null : this.coachTitle.equals(that.coachTitle))
                        && (this.coachType == null ? that.coachType == null : this.coachType.equals(that.coachType))
                        && (this.lastConsultDate == null ? that.lastConsultDate == null : this.lastConsultDate.equals(that.lastConsultDate))
                        && this.programs.equals(that.programs)
                        && (this.teamJoinDate == null ? that.teamJoinDate == null : this.teamJoinDate.equals(that.teamJoinDate))
                        && (this.user == null ? that.user == null : this.user.equals(that.user));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds seven fields in declaration order, using 0 for each absent nullable field,
                // so the result depends on both the values and their positions.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (coachTitle == null) ? 0 : coachTitle.hashCode();
                h *= 1000003;
                h ^= (coachType == null) ? 0 : coachType.hashCode();
                h *= 1000003;
                h ^= (lastConsultDate == null) ? 0 : lastConsultDate.hashCode();
                h *= 1000003;
                h ^= programs.hashCode();
                h *= 1000003;
                h ^= (teamJoinDate == null) ? 0 : teamJoinDate.hashCode();
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<GuestCoach> {
            /**
             * Program.Mapper and User.Mapper are each built once per GuestCoach.Mapper and shared
             * across calls.
             */
            final Program.Mapper programFieldMapper = new Program.Mapper();
            
            final User.Mapper userFieldMapper = new User.Mapper();
            
            @Override
            public GuestCoach map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String coachTitle = reader.readString(fields[1]);
                final String coachType = reader.readString(fields[2]);
                final String lastConsultDate = reader.readString(fields[3]);
                // Each list item is a JSON object that listItemReader opens and passes to the
                // shared Program mapper.
                final List<Program> programs = reader.readList(fields[4], new ResponseReader.ListReader<Program>() {
                    @Override
                    public Program read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Program>() {
                            @Override
                            public Program read(ResponseReader reader) {
                                return programFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String teamJoinDate = reader.readString(fields[5]);
                // user is optional, so null is allowed here and passed straight to the
                // constructor.
                final User user = reader.readObject(fields[6], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                // The order must match the constructor: typename, coachTitle, coachType,
                // lastConsultDate, programs, teamJoinDate, user. The four optional strings share
                // one type, so a mix-up among them would still compile.
                return new GuestCoach(typename, coachTitle, coachType, lastConsultDate, programs, teamJoinDate, user);
            }
        }
    }
    
    /**
     * The primaryCoach object. It has the same fields as GuestCoach, but maps programs to Program1
     * and user to User1, so a value of one coach class is never equal to a value of the other.
     */
    public static class PrimaryCoach {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("coachTitle", "coachTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("coachType", "coachType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastConsultDate", "lastConsultDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("teamJoinDate", "teamJoinDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        @Nullable
        final String coachTitle;
        
        @Nullable
        final String coachType;
        
        @Nullable
        final String lastConsultDate;
        
        /**
         * Required list of Program1 entries. An empty list is accepted.
         */
        @NotNull
        final List<Program1> programs;
        
        @Nullable
        final String teamJoinDate;
        
        /**
         * Null when the primary coach has no user in the reply.
         */
        @Nullable
        final User1 user;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public PrimaryCoach(@NotNull String typename, @Nullable String coachTitle, @Nullable String coachType, @Nullable String lastConsultDate, @NotNull List<Program1> programs, @Nullable String teamJoinDate, @Nullable User1 user) {
            // Rejects null only for typename and programs, just as GuestCoach does.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.coachTitle = coachTitle;
            this.coachType = coachType;
            this.lastConsultDate = lastConsultDate;
            this.programs = Utils.checkNotNull(programs, "programs == null");
            this.teamJoinDate = teamJoinDate;
            this.user = user;
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @Nullable
        public String coachTitle() {
            return this.coachTitle;
        }
        
        @Nullable
        public String coachType() {
            return this.coachType;
        }
        
        @Nullable
        public String lastConsultDate() {
            return this.lastConsultDate;
        }
        
        @NotNull
        public List<Program1> programs() {
            return this.programs;
        }
        
        @Nullable
        public String teamJoinDate() {
            return this.teamJoinDate;
        }
        
        @Nullable
        public User1 user() {
            return this.user;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], coachTitle);
                    writer.writeString(fields[2], coachType);
                    writer.writeString(fields[3], lastConsultDate);
                    // Writes the list between lastConsultDate and teamJoinDate, delegating each
                    // element to the Program1 marshaller.
                    writer.writeList(fields[4], programs, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Program1 $item : (List<Program1>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeString(fields[5], teamJoinDate);
                    // When there is no user, null is passed in place of a marshaller, so
                    // User1.marshaller() is never called on null.
                    writer.writeObject(fields[6], user != null ? user.marshaller() : null);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PrimaryCoach{"
                        + "__typename=" + typename + ", "
                        + "coachTitle=" + coachTitle + ", "
                        + "coachType=" + coachType + ", "
                        + "lastConsultDate=" + lastConsultDate + ", "
                        + "programs=" + programs + ", "
                        + "teamJoinDate=" + teamJoinDate + ", "
                        + "user=" + user
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PrimaryCoach) {
                PrimaryCoach that = (PrimaryCoach) o;
                // Compares field by field, with null checks on the optional strings and on user.
                // programs is compared with List.equals, so element order matters.
                return this.typename.equals(that.typename)
                        && (this.coachTitle == null ? that.coachTitle == null : this.coachTitle.equals(that.coachTitle))
                        && (this.coachType == null ? that.coachType == null : this.coachType.equals(that.coachType))
                        && (this.lastConsultDate == null ? that.lastConsultDate == null : this.lastConsultDate.equals(that.lastConsultDate))
                        && this.programs.equals(that.programs)
                        && (this.teamJoinDate == null ? that.teamJoinDate == null : this.teamJoinDate.equals(that.teamJoinDate))
                        && (this.user == null ? that.user == null : this.user.equals(that.user));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Uses the same XOR-and-multiply fold as GuestCoach over the same seven fields, in
                // the same order.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (coachTitle == null) ? 0 : coachTitle.hashCode();
                h *= 1000003;
                h ^= (coachType == null) ? 0 : coachType.hashCode();
                h *= 1000003;
                h ^= (lastConsultDate == null) ? 0 : lastConsultDate.hashCode();
                h *= 1000003;
                h ^= programs.hashCode();
                h *= 1000003;
                h ^= (teamJoinDate == null) ? 0 : teamJoinDate.hashCode();
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<PrimaryCoach> {
            /**
             * The Program1 and User1 mappers are created once per PrimaryCoach.Mapper.
             */
            final Program1.Mapper program1FieldMapper = new Program1.Mapper();
            
            final User1.Mapper user1FieldMapper = new User1.Mapper();
            
            @Override
            public PrimaryCoach map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String coachTitle = reader.readString(fields[1]);
                final String coachType = reader.readString(fields[2]);
                final String lastConsultDate = reader.readString(fields[3]);
                // Each program under a primary coach is mapped to a Program1 by the shared
                // program1FieldMapper.
                final List<Program1> programs = reader.readList(fields[4], new ResponseReader.ListReader<Program1>() {
                    @Override
                    public Program1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Program1>() {
                            @Override
                            public Program1 read(ResponseReader reader) {
                                return program1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String teamJoinDate = reader.readString(fields[5]);
                // user is optional, so a null result passes through to the constructor.
                final User1 user = reader.readObject(fields[6], new ResponseReader.ObjectReader<User1>() {
                    @Override
                    public User1 read(ResponseReader reader) {
                        return user1FieldMapper.map(reader);
                    }
                });
                return new PrimaryCoach(typename, coachTitle, coachType, lastConsultDate, programs, teamJoinDate, user);
            }
        }
    }
    
    /**
     * A program listed under a primary coach: a required typename plus an optional state and
     * title.
     */
    public static class Program1 {
        /**
         * __typename passes false for optional; state and title pass true.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        @Nullable
        final String state;
        
        @Nullable
        final String title;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public Program1(@NotNull String typename, @Nullable String state, @Nullable String title) {
            // Only typename is checked, so state and title may both be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.state = state;
            this.title = title;
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @Nullable
        public String state() {
            return this.state;
        }
        
        @Nullable
        public String title() {
            return this.title;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the three fields in index order, using the same descriptors the
                    // mapper reads.
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], state);
                    writer.writeString(fields[2], title);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Program1{"
                        + "__typename=" + typename + ", "
                        + "state=" + state + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Program1) {
                Program1 that = (Program1) o;
                // A Program1 never equals a Program with the same values, because the check is
                // instanceof Program1.
                return this.typename.equals(that.typename)
                        && (this.state == null ? that.state == null : this.state.equals(that.state))
                        && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-field fold: ((1000003 ^ typenameHash) * 1000003 ^ stateHash) * 1000003 ^
                // titleHash, with 0 used for a null state or title.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (state == null) ? 0 : state.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<Program1> {
            @Override
            public Program1 map(ResponseReader reader) {
                // Reads the three strings in the same order as fields. A null typename would make
                // the constructor throw.
                final String typename = reader.readString(fields[0]);
                final String state = reader.readString(fields[1]);
                final String title = reader.readString(fields[2]);
                return new Program1(typename, state, title);
            }
        }
    }
    
    /**
     * A program listed under a guest coach. It has the same fields as Program1 but is a separate
     * class, so the two are never equal to each other.
     */
    public static class Program {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        @Nullable
        final String state;
        
        @Nullable
        final String title;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public Program(@NotNull String typename, @Nullable String state, @Nullable String title) {
            // Only typename is checked, so state and title may both be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.state = state;
            this.title = title;
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @Nullable
        public String state() {
            return this.state;
        }
        
        @Nullable
        public String title() {
            return this.title;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the three fields in index order, using the same descriptors the
                    // mapper reads.
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], state);
                    writer.writeString(fields[2], title);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Program{"
                        + "__typename=" + typename + ", "
                        + "state=" + state + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Program) {
                Program that = (Program) o;
                // Compares typename directly, and compares state and title null-safely.
                return this.typename.equals(that.typename)
                        && (this.state == null ? that.state == null : this.state.equals(that.state))
                        && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Uses the same three-field fold as Program1, with 0 for each absent optional
                // string.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (state == null) ? 0 : state.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<Program> {
            @Override
            public Program map(ResponseReader reader) {
                // Reads the fields in the same order as fields before building the Program.
                final String typename = reader.readString(fields[0]);
                final String state = reader.readString(fields[1]);
                final String title = reader.readString(fields[2]);
                return new Program(typename, state, title);
            }
        }
    }
    
    /**
     * The user of a guest coach. Apart from typename, all of its data comes from
     * ProviderBatchedUserFragment, which is read from the same JSON object.
     */
    public static class User {
        /**
         * The mapper and the marshaller read and write index 0 only.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        /**
         * Private, and reachable only through fragments(). The constructor rejects null.
         */
        @NotNull
        private final Fragments fragments;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public User(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment's fields are written into the same writer right after typename,
                    // so they end up in the user's own object and not in a nested one.
                    fragments.marshaller().marshal(writer);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Holds the result of the fragment spread in the user selection. The fragment has no
         * ResponseField of its own in User.fields.
         */
        public static class Fragments {
            @NotNull
            final ProviderBatchedUserFragment providerBatchedUserFragment;
            
            private transient volatile String $toString;
            
            private transient volatile int $hashCode;
            
            private transient volatile boolean $hashCodeMemoized;
            
            public Fragments(@NotNull ProviderBatchedUserFragment providerBatchedUserFragment) {
                this.providerBatchedUserFragment = Utils.checkNotNull(providerBatchedUserFragment, "providerBatchedUserFragment == null");
            }
            
            @NotNull
            public ProviderBatchedUserFragment providerBatchedUserFragment() {
                return this.providerBatchedUserFragment;
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the fragment marshaller the current writer, so the
                        // fragment writes its fields into the enclosing user object.
                        writer.writeFragment(providerBatchedUserFragment.marshaller());
                    }
                };
            }
            
            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "providerBatchedUserFragment=" + providerBatchedUserFragment
                            + "}";
                }
                return $toString;
            }
            
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.providerBatchedUserFragment.equals(that.providerBatchedUserFragment);
                }
                return false;
            }
            
            @Override
            public int hashCode() {
                // Single-field fold: 1000003 ^ fragmentHash, computed once and then cached.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= providerBatchedUserFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
            
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor on __typename with no conditions. readFragment uses it to
                 * read the fragment from the current object.
                 */
                static final ResponseField[] FRAGMENT_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };
                
                /**
                 * Created once per Fragments.Mapper and reused for every user this mapper reads.
                 */
                final ProviderBatchedUserFragment.Mapper providerBatchedUserFragmentFieldMapper = new ProviderBatchedUserFragment.Mapper();
                
                @Override
                @NotNull
                public Fragments map(ResponseReader reader) {
                    // The callback maps the fragment from the reader for the current object. If
                    // readFragment returns null, the Fragments constructor throws.
                    final ProviderBatchedUserFragment providerBatchedUserFragment = reader.readFragment(FRAGMENT_FIELDS[0], new ResponseReader.ObjectReader<ProviderBatchedUserFragment>() {
                        @Override
                        public ProviderBatchedUserFragment read(ResponseReader reader) {
                            return providerBatchedUserFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(providerBatchedUserFragment);
                }
            }
        }
        
        public static final class Mapper implements ResponseFieldMapper<User> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            
            @Override
            public User map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Passes the same reader to the Fragments mapper, so typename and the fragment
                // fields come from one JSON object; the reader does not step into a child object.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new User(typename, fragments);
            }
        }
    }
    
    /**
     * The user of a primary coach. It has the same structure and fragment handling as User, but is
     * a separate class, so a User1 never equals a User.
     */
    public static class User1 {
        /**
         * The mapper and the marshaller read and write index 0 only.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        
        @NotNull
        final String typename;
        
        /**
         * Private, and reachable only through fragments(). The constructor rejects null.
         */
        @NotNull
        private final Fragments fragments;
        
        private transient volatile String $toString;
        
        private transient volatile int $hashCode;
        
        private transient volatile boolean $hashCodeMemoized;
        
        public User1(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        @NotNull
        public String __typename() {
            return this.typename;
        }
        
        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Writes the fragment's fields straight after typename into the same object,
                    // as User does.
                    fragments.marshaller().marshal(writer);
                }
            };
        }
        
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User1{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User1) {
                User1 that = (User1) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * The User1 counterpart of User.Fragments. It wraps the same fragment type and reads it
         * the same way.
         */
        public static class Fragments {
            @NotNull
            final ProviderBatchedUserFragment providerBatchedUserFragment;
            
            private transient volatile String $toString;
            
            private transient volatile int $hashCode;
            
            private transient volatile boolean $hashCodeMemoized;
            
            public Fragments(@NotNull ProviderBatchedUserFragment providerBatchedUserFragment) {
                this.providerBatchedUserFragment = Utils.checkNotNull(providerBatchedUserFragment, "providerBatchedUserFragment == null");
            }
            
            @NotNull
            public ProviderBatchedUserFragment providerBatchedUserFragment() {
                return this.providerBatchedUserFragment;
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment places the fragment's fields in the enclosing user object,
                        // not under a separate key.
                        writer.writeFragment(providerBatchedUserFragment.marshaller());
                    }
                };
            }
            
            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "providerBatchedUserFragment=" + providerBatchedUserFragment
                            + "}";
                }
                return $toString;
            }
            
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.providerBatchedUserFragment.equals(that.providerBatchedUserFragment);
                }
                return false;
            }
            
            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= providerBatchedUserFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
            
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor on __typename with no conditions, used as the key by
                 * readFragment.
                 */
                static final ResponseField[] FRAGMENT_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };
                
                final ProviderBatchedUserFragment.Mapper providerBatchedUserFragmentFieldMapper = new ProviderBatchedUserFragment.Mapper();
                
                @Override
                @NotNull
                public Fragments map(ResponseReader reader) {
                    // A null result from readFragment would make the Fragments constructor throw,
                    // so a user object without the fragment data cannot be built.
                    final ProviderBatchedUserFragment providerBatchedUserFragment = reader.readFragment(FRAGMENT_FIELDS[0], new ResponseReader.ObjectReader<ProviderBatchedUserFragment>() {
                        @Override
                        public ProviderBatchedUserFragment read(ResponseReader reader) {
                            return providerBatchedUserFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(providerBatchedUserFragment);
                }
            }
        }
        
        public static final class Mapper implements ResponseFieldMapper<User1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            
            @Override
            public User1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Shares the reader with the fragment mapper, so the fragment fields are read from
                // the primary coach's user object itself.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new User1(typename, fragments);
            }
        }
    }
}
