/*
 * Describes one GraphQL query for the Apollo client: the query text, its five optional variables,
 * and typed classes for the response tree Data, then Teams, then a list of TeamsV5. Callers build
 * an instance through Builder or the constructor, which packs the arguments into Variables, and
 * the request body is composed from the query document plus the Variables marshaller output. A
 * response comes back through parse, which hands the data object to the nested Mapper classes;
 * they read fields in the order of each class's $fields array and pass them to constructors that
 * reject null in required fields. Each response class's marshaller writes the same fields back out
 * in the same order, and equals, hashCode and toString compare and print by value, with hashCode
 * and toString cached after first use.
 */
package com.fentevia.midtier_android.midTierOperations.teams;

import com.apollographql.apollo.api.Input;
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
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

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
import org.joda.time.DateTime;

public final class GetTeamsV5Query implements Query<GetTeamsV5Query.Data, GetTeamsV5Query.Data, GetTeamsV5Query.Variables> {
    /**
     * Returned unchanged by operationId(), so every instance of this query reports the same
     * identifier.
     */
    public static final String OPERATION_ID = "441684c05b83aaa1e04c2d1369453dc90fb8590b3e0206e97350aada7ccfb846";

    /**
     * Minified once when the class loads. All five variables have nullable GraphQL types, so each
     * may be left out of the request; their names must match the keys written by Variables and the
     * variableName entries in Teams.$fields. The fields selected under teamsV5 must stay in step
     * with TeamsV5.$fields, which the Mapper reads by position.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetTeamsV5($requestingUserUrn: String, $teamType: String, $userUrn: String, $requestingUserRoles: [String!], $isBrowsable: Boolean) {\n"
                    + "  teams {\n"
                    + "    __typename\n"
                    + "    teamsV5(requestingUserUrn: $requestingUserUrn, teamType: $teamType, userUrn: $userUrn, requestingUserRoles: $requestingUserRoles, isBrowsable: $isBrowsable) {\n"
                    + "      __typename\n"
                    + "      code\n"
                    + "      created\n"
                    + "      icon\n"
                    + "      isBrowsable\n"
                    + "      lastSeen\n"
                    + "      modality\n"
                    + "      primaryCoach\n"
                    + "      socialGroupConfigurationKey\n"
                    + "      subtitle\n"
                    + "      teamType\n"
                    + "      title\n"
                    + "      urn\n"
                    + "      uuid\n"
                    + "      unreadMessageCount\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Single shared instance returned by name(); its string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "GetTeamsV5";
        }
    };

    /**
     * Built once in the constructor and never replaced, so a query's arguments cannot change after
     * it is created.
     */
    private final GetTeamsV5Query.Variables variables;

    /**
     * Each argument is an Input wrapper rather than a raw value so that an omitted variable,
     * Input.absent(), can be told apart from one sent as an explicit null. The wrappers themselves
     * must be non-null; checkNotNull throws NullPointerException with the given message otherwise.
     */
    public GetTeamsV5Query(@NotNull Input<String> requestingUserUrn, @NotNull Input<String> teamType,
                           @NotNull Input<String> userUrn, @NotNull Input<List<String>> requestingUserRoles,
                           @NotNull Input<Boolean> isBrowsable) {
        Utils.checkNotNull(requestingUserUrn, "requestingUserUrn == null");
        Utils.checkNotNull(teamType, "teamType == null");
        Utils.checkNotNull(userUrn, "userUrn == null");
        Utils.checkNotNull(requestingUserRoles, "requestingUserRoles == null");
        Utils.checkNotNull(isBrowsable, "isBrowsable == null");
        // Variables computes its value map here, once per query instance.
        variables = new GetTeamsV5Query.Variables(requestingUserUrn, teamType, userUrn, requestingUserRoles, isBrowsable);
    }

    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the operation's data type and the wrapped type, so no conversion is
     * needed.
     */
    @Override public GetTeamsV5Query.Data wrapData(GetTeamsV5Query.Data data) {
        return data;
    }

    @Override public GetTeamsV5Query.Variables variables() {
        return variables;
    }

    /**
     * A fresh Data.Mapper per call; it creates its own nested Teams and TeamsV5 mappers.
     */
    @Override public ResponseFieldMapper<GetTeamsV5Query.Data> responseFieldMapper() {
        return new GetTeamsV5Query.Data.Mapper();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Same as the three-argument overload called with false, true and ScalarTypeAdapters.DEFAULT:
     * the full query document is included and automatic persisted-query mode is off.
     */
    @Override public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Both flags go straight to the composer together with this operation, which supplies its id,
     * document and variables.
     */
    @Override public ByteString composeRequestBody(boolean autoPersistQuery,
                                                   boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Delegates with ScalarTypeAdapters.DEFAULT; use the two-argument form to supply adapters for
     * custom scalars such as the DATETIME fields of TeamsV5.
     */
    @Override public Response<GetTeamsV5Query.Data> parse(@NotNull BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The parser reads the JSON response and turns its data object into Data through
     * responseFieldMapper().
     */
    @Override public Response<GetTeamsV5Query.Data> parse(@NotNull BufferedSource source,
                                                          @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override public Response<GetTeamsV5Query.Data> parse(@NotNull ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    @Override public Response<GetTeamsV5Query.Data> parse(@NotNull ByteString byteString,
                                                          @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Starts with every variable absent, so build() with no setters yields a request that carries
     * no variables at all.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the five variables, each starting as Input.absent(). There are two setters per
     * variable: the form ending in Input takes an Input as given, for example Input.absent() to
     * drop a value again, while the plain form wraps the value with Input.fromNullable.
     */
    public static final class Builder {

        private @NotNull Input<String> requestingUserUrn = Input.absent();

        private @NotNull Input<String> teamType = Input.absent();

        private @NotNull Input<String> userUrn = Input.absent();

        private @NotNull Input<List<String>> requestingUserRoles = Input.absent();

        private @NotNull Input<Boolean> isBrowsable = Input.absent();

        /**
         * Package-private, so outside code obtains a Builder through builder().
         */
        Builder() {
        }

        /**
         * Rejects a null wrapper at once rather than later in build().
         */
        public Builder isBrowsableInput(@NotNull Input<Boolean> isBrowsable) {
            this.isBrowsable = Utils.checkNotNull(isBrowsable, "isBrowsable == null");
            return this;
        }

        public Builder requestingUserRolesInput(@NotNull Input<List<String>> requestingUserRoles) {
            this.requestingUserRoles = Utils.checkNotNull(requestingUserRoles, "requestingUserRoles == null");
            return this;
        }

        public Builder requestingUserUrnInput(@NotNull Input<String> requestingUserUrn) {
            this.requestingUserUrn = Utils.checkNotNull(requestingUserUrn, "requestingUserUrn == null");
            return this;
        }

        public Builder teamTypeInput(@NotNull Input<String> teamType) {
            this.teamType = Utils.checkNotNull(teamType, "teamType == null");
            return this;
        }

        public Builder userUrnInput(@NotNull Input<String> userUrn) {
            this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
            return this;
        }

        /**
         * The Builder stays usable after this call: later setters only reassign its own fields and
         * do not touch queries already built.
         */
        public GetTeamsV5Query build() {
            return new GetTeamsV5Query(requestingUserUrn, teamType, userUrn, requestingUserRoles, isBrowsable);
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null, so isBrowsable(null)
         * sends an explicit null instead of leaving the variable out;
         * isBrowsableInput(Input.absent()) leaves it out.
         */
        public Builder isBrowsable(@Nullable Boolean isBrowsable) {
            this.isBrowsable = Input.fromNullable(isBrowsable);
            return this;
        }

        /**
         * A null list becomes a defined null and is sent as an explicit null; an empty list is
         * defined and sent as an empty array.
         */
        public Builder requestingUserRoles(@Nullable List<String> requestingUserRoles) {
            this.requestingUserRoles = Input.fromNullable(requestingUserRoles);
            return this;
        }

        public Builder requestingUserUrn(@Nullable String requestingUserUrn) {
            this.requestingUserUrn = Input.fromNullable(requestingUserUrn);
            return this;
        }

        public Builder teamType(@Nullable String teamType) {
            this.teamType = Input.fromNullable(teamType);
            return this;
        }

        public Builder userUrn(@Nullable String userUrn) {
            this.userUrn = Input.fromNullable(userUrn);
            return this;
        }
    }

    /**
     * Holds the five Inputs. The constructor precomputes valueMap from only the defined variables,
     * and marshaller() writes the same set into the request; both skip absent Inputs in the same
     * way, so the map and the written variables agree.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> requestingUserUrn;

        private final Input<String> teamType;

        private final Input<String> userUrn;

        private final Input<java.util.List<String>> requestingUserRoles;

        private final Input<Boolean> isBrowsable;

        /**
         * LinkedHashMap keeps insertion order, which follows the constructor's fixed sequence
         * below rather than the order the setters were called in. Being transient, it is left out
         * of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull Input<String> requestingUserUrn, @NotNull Input<String> teamType,
                  @NotNull Input<String> userUrn, @NotNull Input<java.util.List<String>> requestingUserRoles,
                  @NotNull Input<Boolean> isBrowsable) {
            this.requestingUserUrn = requestingUserUrn;
            this.teamType = teamType;
            this.userUrn = userUrn;
            this.requestingUserRoles = requestingUserRoles;
            this.isBrowsable = isBrowsable;
            // Only defined Inputs become entries, and a defined Input whose value is null still
            // adds its key mapped to null. Example: builder().teamType("x").userUrn(null).build()
            // gives {teamType=x, userUrn=null}, and the other three keys are missing.
            if (requestingUserUrn.defined) {
                this.valueMap.put("requestingUserUrn", requestingUserUrn.value);
            }
            if (teamType.defined) {
                this.valueMap.put("teamType", teamType.value);
            }
            if (userUrn.defined) {
                this.valueMap.put("userUrn", userUrn.value);
            }
            if (requestingUserRoles.defined) {
                this.valueMap.put("requestingUserRoles", requestingUserRoles.value);
            }
            if (isBrowsable.defined) {
                this.valueMap.put("isBrowsable", isBrowsable.value);
            }
        }

        public Input<String> requestingUserUrn() {
            return requestingUserUrn;
        }

        public Input<String> teamType() {
            return teamType;
        }

        public Input<String> userUrn() {
            return userUrn;
        }

        public Input<java.util.List<String>> requestingUserRoles() {
            return requestingUserRoles;
        }

        public Input<Boolean> isBrowsable() {
            return isBrowsable;
        }

        /**
         * Returns a read-only view of the internal map on each call, so callers cannot add or
         * remove variables through it.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes each defined variable under its GraphQL name; an absent Input writes nothing, so
         * that variable does not appear in the request.
         */
        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    if (requestingUserUrn.defined) {
                        writer.writeString("requestingUserUrn", requestingUserUrn.value);
                    }
                    if (teamType.defined) {
                        writer.writeString("teamType", teamType.value);
                    }
                    if (userUrn.defined) {
                        writer.writeString("userUrn", userUrn.value);
                    }
                    if (requestingUserRoles.defined) {
                        // A null list reaches writeList as null and is written as an explicit
                        // null; otherwise an anonymous ListWriter writes each role string in list
                        // order. The loop reads requestingUserRoles.value again at write time, and
                        // the surrounding null check is what keeps that loop from running on null.
                        writer.writeList("requestingUserRoles", requestingUserRoles.value != null ? new InputFieldWriter.ListWriter() {
                            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : requestingUserRoles.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    // writeBoolean takes a boxed Boolean, which is null when the Input was defined
                    // with a null value.
                    if (isBrowsable.defined) {
                        writer.writeBoolean("isBrowsable", isBrowsable.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the response, holding the single required teams object. Instances come from Mapper
     * during parsing or from callers directly, and marshaller() writes the same shape back out.
     */
    public static class Data implements Operation.Data {
        /**
         * The forObject arguments are response name, field name, arguments, optional flag and
         * conditions; false marks teams as required, and index 0 is how both Mapper and
         * marshaller() refer to it.
         */
        static final ResponseField[] $fields = {
                ResponseField.forObject("teams", "teams", null, false, Collections.emptyList())
        };

        final @NotNull Teams teams;

        /**
         * Caches for toString and hashCode, filled on first use; volatile makes a value written by
         * one thread visible to the others, and transient keeps them out of serialized form.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Teams teams) {
            this.teams = Utils.checkNotNull(teams, "teams == null");
        }

        public @NotNull Teams teams() {
            return this.teams;
        }

        @Override public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeObject($fields[0], teams.marshaller());
                }
            };
        }

        /**
         * Built on the first call and then reused; two threads racing on first use each build an
         * equal string and one of the writes remains.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "teams=" + teams
                        + "}";
            }
            return $toString;
        }

        /**
         * teams is never null after construction, so it is compared without a null check.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.teams.equals(that.teams);
            }
            return false;
        }

        /**
         * Starts at 1, multiplies by 1000003 and XORs in each field's hash, the same scheme Teams
         * and TeamsV5 use. With one field the result is 1000003 ^ teams.hashCode(), so a teams
         * hash of 0 gives 1000003. $hashCode is written before $hashCodeMemoized, so a thread that
         * sees the flag true also sees the stored value.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= teams.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Teams.Mapper is created per Data.Mapper and reused for each map call.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Teams.Mapper teamsFieldMapper = new Teams.Mapper();

            /**
             * readObject hands a reader for the teams object to the ObjectReader, and the
             * resulting Teams goes to the constructor, which throws NullPointerException if it is
             * null.
             */
            @Override public Data map(ResponseReader reader) {
                final Teams teams = reader.readObject($fields[0], new ResponseReader.ObjectReader<Teams>() {
                    @Override public Teams read(ResponseReader reader) {
                        return teamsFieldMapper.map(reader);
                    }
                });
                return new Data(teams);
            }
        }
    }

    /**
     * The teams object: its __typename plus the required teamsV5 list fetched with the query's
     * five variables.
     */
    public static class Teams {
        /**
         * Index 0 is __typename and index 1 is teamsV5, both required since their optional flag is
         * false. The argument map for teamsV5 records each argument as kind Variable with the
         * variable's name rather than a literal value; its keys and variableName values must match
         * the names used in QUERY_DOCUMENT and Variables.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("teamsV5", "teamsV5", new UnmodifiableMapBuilder<String, Object>(5)
                        .put("requestingUserUrn", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "requestingUserUrn")
                                .build())
                        .put("teamType", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "teamType")
                                .build())
                        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userUrn")
                                .build())
                        .put("requestingUserRoles", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "requestingUserRoles")
                                .build())
                        .put("isBrowsable", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "isBrowsable")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final @NotNull String $__typename;

        /**
         * Never null after construction, though it may be empty when the response holds no teams.
         */
        final @NotNull List<TeamsV5> teamsV5;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a null one throws NullPointerException naming the field.
         */
        public Teams(@NotNull String __typename, @NotNull List<TeamsV5> teamsV5) {
            this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.teamsV5 = Utils.checkNotNull(teamsV5, "teamsV5 == null");
        }

        public @NotNull String __typename() {
            return this.$__typename;
        }

        public @NotNull List<TeamsV5> teamsV5() {
            return this.teamsV5;
        }

        /**
         * Writes __typename and then the list. The ListWriter receives the list without a type
         * parameter and casts each item back to TeamsV5 to reach its marshaller, so the list may
         * hold only TeamsV5 instances.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], $__typename);
                    writer.writeList($fields[1], teamsV5, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object items$value : items) {
                                listItemWriter.writeObject(((TeamsV5) items$value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Teams{"
                        + "__typename=" + $__typename + ", "
                        + "teamsV5=" + teamsV5
                        + "}";
            }
            return $toString;
        }

        /**
         * Both fields are non-null after construction, so equals is called on them directly. List
         * equality compares elements in order, so the same teams in a different order are not
         * equal.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Teams) {
                Teams that = (Teams) o;
                return this.$__typename.equals(that.$__typename)
                        && this.teamsV5.equals(that.teamsV5);
            }
            return false;
        }

        /**
         * Two rounds of the multiply-and-XOR step, one per field, in declaration order.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= $__typename.hashCode();
                h *= 1000003;
                h ^= teamsV5.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one TeamsV5.Mapper that every element of the list reuses.
         */
        public static final class Mapper implements ResponseFieldMapper<Teams> {
            final TeamsV5.Mapper teamsV5FieldMapper = new TeamsV5.Mapper();

            /**
             * Reads fields in $fields order. For each element of the teamsV5 array, the ListReader
             * reads an object and maps it with teamsV5FieldMapper, so a response with three teams
             * yields a list of three TeamsV5 in the same order.
             */
            @Override public Teams map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final List<TeamsV5> teamsV5 = reader.readList($fields[1], new ResponseReader.ListReader<TeamsV5>() {
                    @Override public TeamsV5 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<TeamsV5>() {
                            @Override public TeamsV5 read(ResponseReader reader) {
                                return teamsV5FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Teams(__typename, teamsV5);
            }
        }
    }

    public static class TeamsV5 {
        /**
         * Position in this array is the contract shared by Mapper and marshaller(): both address
         * fields by index, so inserting or reordering an entry means updating every index that
         * follows. created and lastSeen are DATETIME custom scalars converted through the
         * ScalarTypeAdapters given to parse, and unreadMessageCount is an Int.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("code", "code", null, false, Collections.emptyList()),
                ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isBrowsable", "isBrowsable", null, true, Collections.emptyList()),
                ResponseField.forCustomType("lastSeen", "lastSeen", null, true, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("modality", "modality", null, true, Collections.emptyList()),
                ResponseField.forString("primaryCoach", "primaryCoach", null, true, Collections.emptyList()),
                ResponseField.forString("socialGroupConfigurationKey", "socialGroupConfigurationKey", null, true, Collections.emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
                ResponseField.forString("teamType", "teamType", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
                ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList()),
                ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, true, Collections.emptyList())
        };

        final @NotNull String $__typename;

        final @NotNull String code;

        /**
         * Comes from the DATETIME adapter and must be a Joda DateTime, because Mapper casts the
         * adapter's result to that type.
         */
        final @NotNull DateTime created;

        final @Nullable String icon;

        final @Nullable Boolean isBrowsable;

        final @Nullable DateTime lastSeen;

        final @Nullable String modality;

        final @Nullable String primaryCoach;

        final @Nullable String socialGroupConfigurationKey;

        final @Nullable String subtitle;

        final @NotNull String teamType;

        final @Nullable String title;

        final @NotNull String urn;

        final @NotNull String uuid;

        /**
         * Boxed so that a missing or null count stays null rather than becoming 0.
         */
        final @Nullable Integer unreadMessageCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Required fields pass through checkNotNull, which throws NullPointerException naming the
         * field; optional ones are stored as given, null included.
         */
        public TeamsV5(@NotNull String __typename, @NotNull String code, @NotNull DateTime created,
                       @Nullable String icon, @Nullable Boolean isBrowsable, @Nullable DateTime lastSeen,
                       @Nullable String modality, @Nullable String primaryCoach,
                       @Nullable String socialGroupConfigurationKey, @Nullable String subtitle, @NotNull String teamType,
                       @Nullable String title, @NotNull String urn, @NotNull String uuid,
                       @Nullable Integer unreadMessageCount) {
            this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.code = Utils.checkNotNull(code, "code == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.icon = icon;
            this.isBrowsable = isBrowsable;
            this.lastSeen = lastSeen;
            this.modality = modality;
            this.primaryCoach = primaryCoach;
            this.socialGroupConfigurationKey = socialGroupConfigurationKey;
            this.subtitle = subtitle;
            this.teamType = Utils.checkNotNull(teamType, "teamType == null");
            this.title = title;
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.unreadMessageCount = unreadMessageCount;
        }

        public @NotNull String __typename() {
            return this.$__typename;
        }

        public @NotNull String code() {
            return this.code;
        }

        public @NotNull DateTime created() {
            return this.created;
        }

        public @Nullable String icon() {
            return this.icon;
        }

        public @Nullable Boolean isBrowsable() {
            return this.isBrowsable;
        }

        public @Nullable DateTime lastSeen() {
            return this.lastSeen;
        }

        public @Nullable String modality() {
            return this.modality;
        }

        public @Nullable String primaryCoach() {
            return this.primaryCoach;
        }

        public @Nullable String socialGroupConfigurationKey() {
            return this.socialGroupConfigurationKey;
        }

        public @Nullable String subtitle() {
            return this.subtitle;
        }

        public @NotNull String teamType() {
            return this.teamType;
        }

        public @Nullable String title() {
            return this.title;
        }

        public @NotNull String urn() {
            return this.urn;
        }

        public @NotNull String uuid() {
            return this.uuid;
        }

        public @Nullable Integer unreadMessageCount() {
            return this.unreadMessageCount;
        }

        /**
         * Writes all fifteen fields in $fields order, nulls for optional fields included. The two
         * DATETIME fields are cast to CustomTypeField so the writer can find the adapter that
         * turns a DateTime back into its response form.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], $__typename);
                    writer.writeString($fields[1], code);
                    writer.writeCustom((ResponseField.CustomTypeField) $fields[2], created);
                    writer.writeString($fields[3], icon);
                    writer.writeBoolean($fields[4], isBrowsable);
                    writer.writeCustom((ResponseField.CustomTypeField) $fields[5], lastSeen);
                    writer.writeString($fields[6], modality);
                    writer.writeString($fields[7], primaryCoach);
                    writer.writeString($fields[8], socialGroupConfigurationKey);
                    writer.writeString($fields[9], subtitle);
                    writer.writeString($fields[10], teamType);
                    writer.writeString($fields[11], title);
                    writer.writeString($fields[12], urn);
                    writer.writeString($fields[13], uuid);
                    writer.writeInt($fields[14], unreadMessageCount);
                }
            };
        }

        /**
         * Joins every field as name=value, with a null field shown as the text null, and caches
         * the result like the other response classes.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "TeamsV5{"
                        + "__typename=" + $__typename + ", "
                        + "code=" + code + ", "
                        + "created=" + created + ", "
                        + "icon=" + icon + ", "
                        + "isBrowsable=" + isBrowsable + ", "
                        + "lastSeen=" + lastSeen + ", "
                        + "modality=" + modality + ", "
                        + "primaryCoach=" + primaryCoach + ", "
                        + "socialGroupConfigurationKey=" + socialGroupConfigurationKey + ", "
                        + "subtitle=" + subtitle + ", "
                        + "teamType=" + teamType + ", "
                        + "title=" + title + ", "
                        + "urn=" + urn + ", "
                        + "uuid=" + uuid + ", "
                        + "unreadMessageCount=" + unreadMessageCount
                        + "}";
            }
            return $toString;
        }

        /**
         * Required fields are compared directly since the constructor forbids null in them; each
         * optional field counts two nulls as equal and null against a value as unequal. Joda's
         * DateTime.equals also compares chronology and time zone, so the same instant in two zones
         * does not match.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TeamsV5) {
                TeamsV5 that = (TeamsV5) o;
                return this.$__typename.equals(that.$__typename)
                        && this.code.equals(that.code)
                        && this.created.equals(that.created)
                        && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
                        && ((this.isBrowsable == null) ? (that.isBrowsable == null) : this.isBrowsable.equals(that.isBrowsable))
                        && ((this.lastSeen == null) ? (that.lastSeen == null) : this.lastSeen.equals(that.lastSeen))
                        && ((this.modality == null) ? (that.modality == null) : this.modality.equals(that.modality))
                        && ((this.primaryCoach == null) ? (that.primaryCoach == null) : this.primaryCoach.equals(that.primaryCoach))
                        && ((this.socialGroupConfigurationKey == null) ? (that.socialGroupConfigurationKey == null) : this.socialGroupConfigurationKey.equals(that.socialGroupConfigurationKey))
                        && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
                        && this.teamType.equals(that.teamType)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && this.urn.equals(that.urn)
                        && this.uuid.equals(that.uuid)
                        && ((this.unreadMessageCount == null) ? (that.unreadMessageCount == null) : this.unreadMessageCount.equals(that.unreadMessageCount));
            }
            return false;
        }

        /**
         * Fifteen multiply-and-XOR rounds in field order, with each null optional field
         * contributing 0. The int products overflow and wrap around, which does no harm because
         * the only requirement is that equal objects give equal hashes.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= $__typename.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                h *= 1000003;
                h ^= created.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (isBrowsable == null) ? 0 : isBrowsable.hashCode();
                h *= 1000003;
                h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
                h *= 1000003;
                h ^= (modality == null) ? 0 : modality.hashCode();
                h *= 1000003;
                h ^= (primaryCoach == null) ? 0 : primaryCoach.hashCode();
                h *= 1000003;
                h ^= (socialGroupConfigurationKey == null) ? 0 : socialGroupConfigurationKey.hashCode();
                h *= 1000003;
                h ^= (subtitle == null) ? 0 : subtitle.hashCode();
                h *= 1000003;
                h ^= teamType.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= (unreadMessageCount == null) ? 0 : unreadMessageCount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state, so one instance serves every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<TeamsV5> {
            /**
             * Reads each field by index into locals, in $fields order, and passes them to the
             * constructor. The DateTime casts rely on the DATETIME adapter returning DateTime; any
             * other type fails here with ClassCastException. A null in a required field is
             * rejected by the constructor at the latest.
             */
            @Override public TeamsV5 map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String code = reader.readString($fields[1]);
                final DateTime created = (DateTime) reader.readCustomType( (ResponseField.CustomTypeField) $fields[2]);
                final String icon = reader.readString($fields[3]);
                final Boolean isBrowsable = reader.readBoolean($fields[4]);
                final DateTime lastSeen = (DateTime) reader.readCustomType( (ResponseField.CustomTypeField) $fields[5]);
                final String modality = reader.readString($fields[6]);
                final String primaryCoach = reader.readString($fields[7]);
                final String socialGroupConfigurationKey = reader.readString($fields[8]);
                final String subtitle = reader.readString($fields[9]);
                final String teamType = reader.readString($fields[10]);
                final String title = reader.readString($fields[11]);
                final String urn = reader.readString($fields[12]);
                final String uuid = reader.readString($fields[13]);
                // readInt yields a boxed Integer, so a null count in the response stays null here.
                final Integer unreadMessageCount = reader.readInt($fields[14]);
                return new TeamsV5(__typename, code, created, icon, isBrowsable, lastSeen, modality,
                        primaryCoach, socialGroupConfigurationKey, subtitle, teamType, title, urn, uuid,
                        unreadMessageCount);
            }
        }
    }
}
