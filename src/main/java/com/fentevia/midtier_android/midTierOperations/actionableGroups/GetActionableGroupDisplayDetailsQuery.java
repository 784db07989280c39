/*
 * Defines a GraphQL query for the Apollo client runtime that fetches the display details of one
 * actionable group, selected by a URN string. A caller creates the query through the constructor
 * or the Builder, and it holds an immutable Variables object. To send it, the runtime composes a
 * request body from QUERY_DOCUMENT and the variables. To read the reply, parse hands the JSON to
 * Data.Mapper, which calls ActionableGroups.Mapper, which calls
 * ActionableGroupDisplayDetails.Mapper, building a nested tree of immutable value objects. In each
 * nested class, the static fields array, its mapper and its marshaller must all list the same
 * fields in the same order.
 */
package com.fentevia.midtier_android.midTierOperations.actionableGroups;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetActionableGroupDisplayDetailsQuery implements Query<GetActionableGroupDisplayDetailsQuery.Data, GetActionableGroupDisplayDetailsQuery.Data, GetActionableGroupDisplayDetailsQuery.Variables> {
    /**
     * Fixed identifier that composeRequestBody can send in place of, or beside, the full query
     * text when autoPersistQueries is true; it must change whenever QUERY_DOCUMENT changes, or a
     * server matching by id would run a different query.
     */
    public static final String OPERATION_ID = "1b1d129dbb0e2ca929479dee742e042c7f492bb3e4bea5e89edd7ae850ae269a";

    /**
     * Minified once at class load, so every request reuses the same string; the selection set here
     * must list the same fields, in the same order, as the ResponseField arrays in
     * ActionableGroups and ActionableGroupDisplayDetails below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetActionableGroupDisplayDetails($actionableGroupUrn: String!) {\n"
                    + "  actionableGroups {\n"
                    + "    __typename\n"
                    + "    actionableGroupDisplayDetails(actionableGroupUrn: $actionableGroupUrn) {\n"
                    + "      __typename\n"
                    + "      actionableGroupCollectionTitle\n"
                    + "      actionableGroupCollectionUrn\n"
                    + "      actionableGroupUrn\n"
                    + "      groupDisplayTitle\n"
                    + "      groupDescription\n"
                    + "      groupShortDescription\n"
                    + "      key\n"
                    + "      vidapediaLinkUrl\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Shared single instance returned by name(); its name must match the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "GetActionableGroupDisplayDetails";
        }
    };

    /**
     * Set once in the constructor and never replaced, so a query object always carries exactly one
     * URN.
     */
    private final Variables variables;

    /**
     * Rejects a null URN here, before Variables is built, because the Variables constructor itself
     * does no null check.
     */
    public GetActionableGroupDisplayDetailsQuery(@NotNull String actionableGroupUrn) {
        Utils.checkNotNull(actionableGroupUrn, "actionableGroupUrn == null");variables = new Variables(actionableGroupUrn);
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
     * Uses the default scalar adapters, sends the full query text, and does not ask for automatic
     * persisted queries (the two flags passed are false then true).
     */
    @NotNull @Override public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull @Override public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * The only overload that lets the caller choose both flags; the two shorter overloads fix them
     * to false and true.
     */
    @NotNull @Override public ByteString composeRequestBody(boolean autoPersistQueries,
                                                            boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull @Override public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Every parse overload ends here: the parser reads the JSON and builds Data through
     * responseFieldMapper(), using the given adapters for custom scalars.
     */
    @NotNull @Override public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input takes the
        // same path as stream input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper each call; the mapper keeps the nested mappers it builds in fields
        // but holds no per-response state.
        return new Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped type of this operation, so nothing needs converting.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The Builder lets the URN be set in steps; build() still requires it to be non-null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Value object implementation of the operation's variables and variables adapters.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled once in the constructor; it is transient, so it is left out of Java
         * serialization, and LinkedHashMap keeps the order in which variables were added.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        @NotNull
        private final String actionableGroupUrn;

        /**
         * Package-private, so within the shown code only the query constructor creates it, after
         * that constructor has already checked the URN for null.
         */
        Variables(@NotNull String actionableGroupUrn) {
            this.actionableGroupUrn = actionableGroupUrn;

            // The map key must equal the $actionableGroupUrn variable name in QUERY_DOCUMENT and
            // the variableName entry in ActionableGroups.fields.
            variableValues.put("actionableGroupUrn", actionableGroupUrn);
        }

        @NotNull
        public String actionableGroupUrn() {return actionableGroupUrn;}

        /**
         * Writes the variable into the request body's variables object under the same name used in
         * valueMap.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("actionableGroupUrn", actionableGroupUrn);
                }
            };
        }

        /**
         * Returns a read-only view, so callers cannot add or remove entries; the backing map is
         * never changed after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(variableValues);
        }
    }

    /**
     * An Operation's data
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single non-null root field; Mapper reads it by index 0 and marshaller
         * writes it by that same index.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("actionableGroups", "actionableGroups", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final ActionableGroups actionableGroups;

        /**
         * Cached on first toString call; a race can build the string twice, but both results are
         * equal because every field it reads is final.
         */
        private transient volatile String $toString;

        /**
         * Valid only once $hashCodeMemoized is true; hashCode writes this before the flag, and
         * both are volatile, so a thread that sees the flag also sees the hash.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull ActionableGroups actionableGroups) {
            this.actionableGroups = Utils.checkNotNull(actionableGroups, "actionableGroups == null");
        }

        @NotNull
        public ActionableGroups actionableGroups() {
            return this.actionableGroups;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates the nested object to its own marshaller, so the written JSON
                    // mirrors the shape that Mapper reads.
                    writer.writeObject(fields[0], actionableGroups.marshaller());
                }
            };
        }

        /**
         * Builds the string by concatenation, which calls the nested object's toString and so
         * caches it too.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "actionableGroups=" + actionableGroups
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares by value, so two separately parsed responses with equal content are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.actionableGroups.equals(that.actionableGroups);
            }
            return false;
        }

        /**
         * Computed once, then cached; with one field the result is 1000003 XOR the nested hash, so
         * a nested hash of 0 would give 1000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= actionableGroups.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reuses one nested mapper for every read instead of creating a new one per field.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ActionableGroups.Mapper actionableGroupsMapper = new ActionableGroups.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the nested reader with a reader scoped to the actionableGroups
                // JSON object, so the nested mapper sees only that object's fields.
                final ActionableGroups actionableGroups = reader.readObject(fields[0], new ResponseReader.ObjectReader<ActionableGroups>() {
                    @Override
                    public ActionableGroups read(ResponseReader reader) {
                        return actionableGroupsMapper.map(reader);
                    }
                });
                return new Data(actionableGroups);
            }
        }
    }

    /**
     * Mutable and not thread-safe; build() copies the current URN into a new immutable query each
     * time it is called.
     */
    public static final class Builder {
        @NotNull
        private String actionableGroupUrn;

        Builder() {
        }

        /**
         * Accepts null without complaint; the null check is deferred to build().
         */
        public Builder actionableGroupUrn(@NotNull String actionableGroupUrn) {
            this.actionableGroupUrn = actionableGroupUrn;
            return this;
        }

        /**
         * Checks the URN a second time here; the constructor it calls would reject null anyway,
         * with the same message.
         */
        public GetActionableGroupDisplayDetailsQuery build() {
            Utils.checkNotNull(actionableGroupUrn, "actionableGroupUrn == null");
            return new GetActionableGroupDisplayDetailsQuery(actionableGroupUrn);
        }
    }

    public static class ActionableGroups {
        /**
         * Index 0 is __typename and index 1 is the details object; the argument map marks
         * actionableGroupUrn as a reference to the operation variable of that name rather than a
         * literal value.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("actionableGroupDisplayDetails", "actionableGroupDisplayDetails", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("actionableGroupUrn", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "actionableGroupUrn")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Holds the GraphQL __typename, which the query requests at every object level.
         */
        @NotNull
        final String typename;

        @NotNull
        final ActionableGroupDisplayDetails actionableGroupDisplayDetails;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required: a null value for either makes construction fail with the
         * message given here.
         */
        public ActionableGroups(@NotNull String typename,
                                @NotNull ActionableGroupDisplayDetails actionableGroupDisplayDetails) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.actionableGroupDisplayDetails = Utils.checkNotNull(actionableGroupDisplayDetails, "actionableGroupDisplayDetails == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @NotNull
        public ActionableGroupDisplayDetails actionableGroupDisplayDetails() {
            return this.actionableGroupDisplayDetails;
        }

        /**
         * Writes __typename first and then the nested details, matching the index order of fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], actionableGroupDisplayDetails.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActionableGroups{"
                        + "__typename=" + typename + ", "
                        + "actionableGroupDisplayDetails=" + actionableGroupDisplayDetails
                        + "}";
            }
            return $toString;
        }

        /**
         * Both fields are non-null by construction, so equals is called on them directly with no
         * null guards.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActionableGroups) {
                ActionableGroups that = (ActionableGroups) o;
                return this.typename.equals(that.typename)
                        && this.actionableGroupDisplayDetails.equals(that.actionableGroupDisplayDetails);
            }
            return false;
        }

        /**
         * Mixes two fields: for a typename "A" (hash 65) the first step gives 1000003 XOR 65 =
         * 999938, which is then multiplied by 1000003, with int overflow wrapping silently, before
         * the details hash is XORed in.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= actionableGroupDisplayDetails.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one nested mapper and reuses it for every details object it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<ActionableGroups> {
            final ActionableGroupDisplayDetails.Mapper actionableGroupDisplayDetailsMapper = new ActionableGroupDisplayDetails.Mapper();

            @Override
            public ActionableGroups map(ResponseReader reader) {
                // Reads in fields order; the values then go to the constructor, which rejects a
                // null __typename or a null details object.
                final String __typename = reader.readString(fields[0]);
                final ActionableGroupDisplayDetails actionableGroupDisplayDetails = reader.readObject(fields[1], new ResponseReader.ObjectReader<ActionableGroupDisplayDetails>() {
                    @Override
                    public ActionableGroupDisplayDetails read(ResponseReader reader) {
                        return actionableGroupDisplayDetailsMapper.map(reader);
                    }
                });
                return new ActionableGroups(__typename, actionableGroupDisplayDetails);
            }
        }
    }

    public static class ActionableGroupDisplayDetails {
        /**
         * Only __typename is marked non-optional (false); the other eight strings are optional
         * (true) and may come back null.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("actionableGroupCollectionTitle", "actionableGroupCollectionTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("actionableGroupCollectionUrn", "actionableGroupCollectionUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("actionableGroupUrn", "actionableGroupUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("groupDisplayTitle", "groupDisplayTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("groupDescription", "groupDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("groupShortDescription", "groupShortDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vidapediaLinkUrl", "vidapediaLinkUrl", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String typename;

        /**
         * This field and every field below it may be null when the server omits the value.
         */
        @Nullable
        final String actionableGroupCollectionTitle;

        @Nullable
        final String actionableGroupCollectionUrn;

        @Nullable
        final String actionableGroupUrn;

        @Nullable
        final String groupDisplayTitle;

        @Nullable
        final String groupDescription;

        @Nullable
        final String groupShortDescription;

        @Nullable
        final String key;

        @Nullable
        final String vidapediaLinkUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename is null-checked; all other arguments are stored as given, including null.
         */
        public ActionableGroupDisplayDetails(@NotNull String typename,
                                             @Nullable String actionableGroupCollectionTitle, @Nullable String actionableGroupCollectionUrn,
                                             @Nullable String actionableGroupUrn, @Nullable String groupDisplayTitle,
                                             @Nullable String groupDescription, @Nullable String groupShortDescription, @Nullable String key,
                                             @Nullable String vidapediaLinkUrl) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.actionableGroupCollectionTitle = actionableGroupCollectionTitle;
            this.actionableGroupCollectionUrn = actionableGroupCollectionUrn;
            this.actionableGroupUrn = actionableGroupUrn;
            this.groupDisplayTitle = groupDisplayTitle;
            this.groupDescription = groupDescription;
            this.groupShortDescription = groupShortDescription;
            this.key = key;
            this.vidapediaLinkUrl = vidapediaLinkUrl;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        @Nullable
        public String actionableGroupCollectionTitle() {
            return this.actionableGroupCollectionTitle;
        }

        @Nullable
        public String actionableGroupCollectionUrn() {
            return this.actionableGroupCollectionUrn;
        }

        /**
         * <p>Group Urn ID</p>
         */
        @Nullable
        public String actionableGroupUrn() {
            return this.actionableGroupUrn;
        }

        @Nullable
        public String groupDisplayTitle() {
            return this.groupDisplayTitle;
        }

        /**
         * <p>Description of the group</p>
         */
        @Nullable
        public String groupDescription() {
            return this.groupDescription;
        }

        @Nullable
        public String groupShortDescription() {
            return this.groupShortDescription;
        }

        @Nullable
        public String key() {
            return this.key;
        }

        /**
         * <p>Hyperlink to vidapedia</p>
         */
        @Nullable
        public String vidapediaLinkUrl() {
            return this.vidapediaLinkUrl;
        }

        /**
         * Writes all nine strings in the index order of fields, passing nulls through as they are.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], actionableGroupCollectionTitle);
                    writer.writeString(fields[2], actionableGroupCollectionUrn);
                    writer.writeString(fields[3], actionableGroupUrn);
                    writer.writeString(fields[4], groupDisplayTitle);
                    writer.writeString(fields[5], groupDescription);
                    writer.writeString(fields[6], groupShortDescription);
                    writer.writeString(fields[7], key);
                    writer.writeString(fields[8], vidapediaLinkUrl);
                }
            };
        }

        /**
         * Null fields appear as the text "null" through string concatenation, not as missing
         * entries.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActionableGroupDisplayDetails{"
                        + "__typename=" + typename + ", "
                        + "actionableGroupCollectionTitle=" + actionableGroupCollectionTitle + ", "
                        + "actionableGroupCollectionUrn=" + actionableGroupCollectionUrn + ", "
                        + "actionableGroupUrn=" + actionableGroupUrn + ", "
                        + "groupDisplayTitle=" + groupDisplayTitle + ", "
                        + "groupDescription=" + groupDescription + ", "
                        + "groupShortDescription=" + groupShortDescription + ", "
                        + "key=" + key + ", "
                        + "vidapediaLinkUrl=" + vidapediaLinkUrl
                        + "}";
            }
            return $toString;
        }

        /**
         * Two objects are equal only if every one of the nine fields matches, with two nulls
         * counted as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActionableGroupDisplayDetails) {
                ActionableGroupDisplayDetails that = (ActionableGroupDisplayDetails) o;
                // Each ternary checks for null before calling equals, because every field except
                // typename may be null.
                return this.typename.equals(that.typename)
                        && ((this.actionableGroupCollectionTitle == null) ? (that.actionableGroupCollectionTitle == null) : this.actionableGroupCollectionTitle.equals(that.actionableGroupCollectionTitle))
                        && ((this.actionableGroupCollectionUrn == null) ? (that.actionableGroupCollectionUrn == null) : this.actionableGroupCollectionUrn.equals(that.actionableGroupCollectionUrn))
                        && ((this.actionableGroupUrn == null) ? (that.actionableGroupUrn == null) : this.actionableGroupUrn.equals(that.actionableGroupUrn))
                        && ((this.groupDisplayTitle == null) ? (that.groupDisplayTitle == null) : this.groupDisplayTitle.equals(that.groupDisplayTitle))
                        && ((this.groupDescription == null) ? (that.groupDescription == null) : this.groupDescription.equals(that.groupDescription))
                        && ((this.groupShortDescription == null) ? (that.groupShortDescription == null) : this.groupShortDescription.equals(that.groupShortDescription))
                        && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                        && ((this.vidapediaLinkUrl == null) ? (that.vidapediaLinkUrl == null) : this.vidapediaLinkUrl.equals(that.vidapediaLinkUrl));
            }
            return false;
        }

        /**
         * Same multiply-then-XOR scheme as the enclosing classes, applied to nine fields in
         * declaration order.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null field adds 0, so null and a string whose hashCode is 0 (such as the empty
                // string) give the same hash here, while equals still tells them apart.
                h ^= (actionableGroupCollectionTitle == null) ? 0 : actionableGroupCollectionTitle.hashCode();
                h *= 1000003;
                h ^= (actionableGroupCollectionUrn == null) ? 0 : actionableGroupCollectionUrn.hashCode();
                h *= 1000003;
                h ^= (actionableGroupUrn == null) ? 0 : actionableGroupUrn.hashCode();
                h *= 1000003;
                h ^= (groupDisplayTitle == null) ? 0 : groupDisplayTitle.hashCode();
                h *= 1000003;
                h ^= (groupDescription == null) ? 0 : groupDescription.hashCode();
                h *= 1000003;
                h ^= (groupShortDescription == null) ? 0 : groupShortDescription.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (vidapediaLinkUrl == null) ? 0 : vidapediaLinkUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state, since every field is a plain string with no nested object.
         */
        public static final class Mapper implements ResponseFieldMapper<ActionableGroupDisplayDetails> {
            @Override
            public ActionableGroupDisplayDetails map(ResponseReader reader) {
                // Each read uses the field at its index, so reordering the array without updating
                // these lines would put values into the wrong fields.
                final String __typename = reader.readString(fields[0]);
                final String actionableGroupCollectionTitle = reader.readString(fields[1]);
                final String actionableGroupCollectionUrn = reader.readString(fields[2]);
                final String actionableGroupUrn = reader.readString(fields[3]);
                final String groupDisplayTitle = reader.readString(fields[4]);
                final String groupDescription = reader.readString(fields[5]);
                final String groupShortDescription = reader.readString(fields[6]);
                final String key = reader.readString(fields[7]);
                final String vidapediaLinkUrl = reader.readString(fields[8]);
                return new ActionableGroupDisplayDetails(__typename, actionableGroupCollectionTitle, actionableGroupCollectionUrn, actionableGroupUrn, groupDisplayTitle, groupDescription, groupShortDescription, key, vidapediaLinkUrl);
            }
        }
    }

}
