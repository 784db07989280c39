/*
 * Defines the GetActionRecommendations GraphQL query for the Apollo Android runtime: it holds the
 * query text and the single userUrn variable, composes the request body, and parses the reply into
 * immutable value objects. Parsing runs top-down through the nested Mapper classes, from Data to
 * Recommendations to a list of ActionRecommendation, each of which may hold one Insight and a list
 * of ParentList entries. Every model class keeps a static $responseFields array whose order its
 * Mapper (reading) and its marshaller (writing) both rely on by index, so the three must change
 * together. Each model computes its toString and hashCode once and then reuses them.
 */
package com.fentevia.midtier_android.midTierOperations.actionRecommendations;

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
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;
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

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData hands back its
 * argument unchanged; the only per-instance state is the Variables object built in the
 * constructor.
 */
public final class GetActionRecommendationsQuery
        implements Query<GetActionRecommendationsQuery.Data, GetActionRecommendationsQuery.Data, GetActionRecommendationsQuery.Variables> {
    /**
     * Fixed identifier string returned by operationId(); it is a constant, so it must be kept in
     * step with QUERY_DOCUMENT whenever the query text is edited.
     */
    public static final String OPERATION_ID =
            "74f5ee00765d01f1bc5e144efb27e7c1306045cddcf0ff074d4ae10f8c443b3b";

    /**
     * Minified once at class load and returned by queryDocument(). Every object level asks for
     * __typename, and the models store it as a non-null field. The $userUrn variable here is
     * filled from Variables, and the field list must match the $responseFields arrays below, since
     * the mappers read exactly those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetActionRecommendations($userUrn: String!) {\n"
                    + "  recommendations {\n"
                    + "    __typename\n"
                    + "    actionRecommendations(userUrn: $userUrn) {\n"
                    + "      __typename\n"
                    + "      buttonText\n"
                    + "      contentUrn\n"
                    + "      croppedImage\n"
                    + "      deeplink\n"
                    + "      duration\n"
                    + "      foregroundAsset\n"
                    + "      fullScreenImage\n"
                    + "      icon\n"
                    + "      insight {\n"
                    + "        __typename\n"
                    + "        congratulation\n"
                    + "        motivation\n"
                    + "      }\n"
                    + "      instanceUrn\n"
                    + "      parentContentTitle\n"
                    + "      parentContentUrn\n"
                    + "      parentList {\n"
                    + "        __typename\n"
                    + "        urn\n"
                    + "        title\n"
                    + "      }\n"
                    + "      rawType\n"
                    + "      recommendedAt\n"
                    + "      status\n"
                    + "      title\n"
                    + "      urn\n"
                    + "      userUrn\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Anonymous constant so that name() returns the same instance on every call; its name matches
     * the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetActionRecommendations";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final GetActionRecommendationsQuery.Variables variables;

    /**
     * The null check happens here rather than in Variables, because Variables only has a
     * package-private constructor and this is the public way to build it.
     */
    public GetActionRecommendationsQuery(@NotNull String userUrn) {
        Utils.checkNotNull(userUrn, "userUrn == null");
        variables = new GetActionRecommendationsQuery.Variables(userUrn);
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
     * Identity, because this query declares Data as both its data type and its wrapped type, so no
     * conversion is needed.
     */
    @Override
    public GetActionRecommendationsQuery.Data wrapData(GetActionRecommendationsQuery.Data data) {
        return data;
    }

    @Override
    public GetActionRecommendationsQuery.Variables variables() {
        return variables;
    }

    /**
     * A new Mapper per call; the Mapper builds its child mappers once in its own fields and reuses
     * them for every list item during that parse.
     */
    @Override
    public ResponseFieldMapper<GetActionRecommendationsQuery.Data> responseFieldMapper() {
        return new GetActionRecommendationsQuery.Data.Mapper();
    }

    /**
     * The main parsing entry point; the other three overloads end up here. The given adapters must
     * be able to decode the DATETIME custom scalar, because ActionRecommendation.Mapper casts that
     * result to a Joda DateTime.
     */
    @Override
    public Response<GetActionRecommendationsQuery.Data> parse(
            @NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT; a caller that needs a specific adapter for recommendedAt
     * should call the two-argument overload instead.
     */
    @Override
    public Response<GetActionRecommendationsQuery.Data> parse(@NotNull BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Wraps the bytes in a fresh okio Buffer so that byte strings and streamed sources share a
     * single parse path.
     */
    @Override
    public Response<GetActionRecommendationsQuery.Data> parse(@NotNull ByteString byteString,
                                                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<GetActionRecommendationsQuery.Data> parse(@NotNull ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Chains to the adapter overload with the default adapters, which in turn picks the flags
     * shown below.
     */
    @Override
    public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Defaults to no automatic persisted queries and to sending the full query document.
     */
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * The full form that the two shorter overloads reach; it passes this query, and through it
     * variables() and queryDocument(), to the library composer.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        );
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The Builder is the fluent route to the same constructor; build() repeats the null check, so
     * a missing userUrn fails at build time and not later.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and not shared: set userUrn, then call build(). Build can be called more than once,
     * and each call yields a new query.
     */
    public static final class Builder {
        /**
         * Starts as null despite its annotation, until userUrn(...) is called; build() is the
         * point where that gap is caught.
         */
        private @NotNull String userUrn;

        Builder() {
        }

        /**
         * Accepts any value, including null, without checking; it returns this so calls can be
         * chained.
         */
        public Builder userUrn(@NotNull String userUrn) {
            this.userUrn = userUrn;
            return this;
        }

        /**
         * Checks before delegating, so the error message names userUrn even though the constructor
         * would check it as well.
         */
        public GetActionRecommendationsQuery build() {
            Utils.checkNotNull(userUrn, "userUrn == null");
            return new GetActionRecommendationsQuery(userUrn);
        }
    }

    /**
     * Holds the query's only input. userUrn is stored both as a typed field and in valueMap, and
     * both are set once in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order for the variable map, and transient keeps it out
         * of Java serialization; its single entry is added in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final @NotNull String userUrn;

        /**
         * Package-private and unchecked; the callers shown here, the query constructor and
         * Builder.build(), have already rejected a null userUrn.
         */
        Variables(@NotNull String userUrn) {
            this.userUrn = userUrn;
            this.valueMap.put("userUrn", userUrn);
        }

        public @NotNull String userUrn() {
            return userUrn;
        }

        /**
         * Returns a read-only view on each call, so callers cannot add or remove variables in the
         * backing map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes userUrn as a string input field under the same name as $userUrn in
         * QUERY_DOCUMENT; if the names differ, the server cannot bind the variable.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userUrn", userUrn);
                }
            };
        }
    }

    /**
     * Root of the parsed result: it has exactly one non-null field, recommendations, which matches
     * the single top-level selection in QUERY_DOCUMENT.
     */
    public static class Data implements Operation.Data {
        /**
         * Marks recommendations as a required object, since its optional flag is false; Mapper and
         * marshaller both address it as index 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("recommendations", "recommendations", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Checked non-null in the constructor, which lets equals and hashCode dereference it
         * without a guard.
         */
        final @NotNull Recommendations recommendations;

        /**
         * Lazy cache for toString. It is volatile so other threads see a finished string; two
         * threads racing on it both compute the same text.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * It is written after $hashCode, and both are volatile, so a thread that reads true here
         * also sees the stored hash value.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Recommendations recommendations) {
            this.recommendations = Utils.checkNotNull(recommendations, "recommendations == null");
        }

        public @NotNull Recommendations recommendations() {
            return this.recommendations;
        }

        /**
         * Writes the one field back through the child's own marshaller; this is the reverse of
         * Mapper.map.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], recommendations.marshaller());
                }
            };
        }

        /**
         * Built on the first call and then returned as is; the string includes the child's own
         * cached toString.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "recommendations=" + recommendations
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares by value through recommendations.equals, so two separate parses of the same
         * reply are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetActionRecommendationsQuery.Data) {
                GetActionRecommendationsQuery.Data that = (GetActionRecommendationsQuery.Data) o;
                return (this.recommendations.equals(that.recommendations));
            }
            return false;
        }

        /**
         * It starts at 1, multiplies by 1000003 and XORs in the child hash. For example, if the
         * child hash is 5, then h = 1000003 ^ 5 = 1000006. The result is stored, and the flag is
         * set after it.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= recommendations.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless apart from one reused Recommendations.Mapper, so a single instance can map
         * many replies one after another.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActionRecommendationsQuery.Data> {
            final Recommendations.Mapper recommendationsFieldMapper = new Recommendations.Mapper();

            @Override
            public GetActionRecommendationsQuery.Data map(ResponseReader reader) {
                // Reads the required object at index 0 and hands its inner reader to the child
                // mapper; the Data constructor then rejects a null result.
                final Recommendations recommendations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Recommendations>() {
                    @Override
                    public Recommendations read(ResponseReader reader) {
                        return recommendationsFieldMapper.map(reader);
                    }
                });
                return new GetActionRecommendationsQuery.Data(recommendations);
            }
        }
    }

    /**
     * Middle level of the result: the __typename of the recommendations object plus the list of
     * recommendations for the requested user.
     */
    public static class Recommendations {
        /**
         * The argument map for actionRecommendations says that userUrn is a Variable named userUrn
         * and not a literal, so its value comes from the operation's variables. Index 0 is
         * __typename and index 1 is the list, both required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("actionRecommendations", "actionRecommendations",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "userUrn")
                                        .build())
                                .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Echoes the server's type name for this object; it is required, so the constructor
         * rejects null.
         */
        final @NotNull String __typename;

        /**
         * Marked deprecated here, on the accessor and on the constructor parameter, but it is
         * still read, written and compared like any other field.
         */
        final @Deprecated @NotNull List<ActionRecommendation> actionRecommendations;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Recommendations(@NotNull String __typename, @Deprecated @NotNull List<ActionRecommendation> actionRecommendations) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.actionRecommendations = Utils.checkNotNull(actionRecommendations, "actionRecommendations == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Deprecated @NotNull List<ActionRecommendation> actionRecommendations() {
            return this.actionRecommendations;
        }

        /**
         * Writes __typename, then the list, in $responseFields order. Each list item is written
         * through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The ListWriter callback receives the raw list and must cast it; each element
                    // is written as a nested object.
                    writer.writeList($responseFields[1], actionRecommendations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // This unchecked cast is valid because the list passed in is always
                            // this object's actionRecommendations field.
                            for (final ActionRecommendation $item : (List<ActionRecommendation>) items) {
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
                $toString = "Recommendations{"
                        + "__typename=" + __typename + ", "
                        + "actionRecommendations=" + actionRecommendations
                        + "}";
            }
            return $toString;
        }

        /**
         * Both fields are non-null, so they are compared directly; list equality compares elements
         * in order through ActionRecommendation.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Recommendations) {
                Recommendations that = (Recommendations) o;
                return (this.__typename.equals(that.__typename))
                        && (this.actionRecommendations.equals(that.actionRecommendations));
            }
            return false;
        }

        /**
         * Same scheme as Data, with two steps. For example, if the __typename hash were 0, h would
         * stay 1000003 and then wrap on the next multiply: 1000003 × 1000003 = 1000006000009,
         * which as an int is -721379959. Then the list hash is XORed in.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= actionRecommendations.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename, then the list, and builds the result; a missing required value then
         * fails in the constructor's null checks.
         */
        public static final class Mapper implements ResponseFieldMapper<Recommendations> {
            /**
             * A single child mapper shared by every element of the list during a parse, which
             * avoids creating one per item.
             */
            final ActionRecommendation.Mapper actionRecommendationFieldMapper = new ActionRecommendation.Mapper();

            @Override
            public Recommendations map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // For each list element, the item reader is opened as an object and passed to the
                // ActionRecommendation mapper; the list comes back in reply order.
                final List<ActionRecommendation> actionRecommendations = reader.readList($responseFields[1], new ResponseReader.ListReader<ActionRecommendation>() {
                    @Override
                    public ActionRecommendation read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ActionRecommendation>() {
                            @Override
                            public ActionRecommendation read(ResponseReader reader) {
                                return actionRecommendationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Recommendations(__typename, actionRecommendations);
            }
        }
    }

    /**
     * One recommendation as returned by the server: 20 fields, 9 of them optional. Required fields
     * are null-checked in the constructor, and optional fields stay nullable throughout equals,
     * hashCode and marshalling.
     */
    public static class ActionRecommendation {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("buttonText", "buttonText", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contentUrn", "contentUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("croppedImage", "croppedImage", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("deeplink", "deeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("foregroundAsset", "foregroundAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("fullScreenImage", "fullScreenImage", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("insight", "insight", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("instanceUrn", "instanceUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("parentContentTitle", "parentContentTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("parentContentUrn", "parentContentUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("parentList", "parentList", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rawType", "rawType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("recommendedAt", "recommendedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable String buttonText;

        final @Nullable String contentUrn;

        final @NotNull String croppedImage;

        final @NotNull String deeplink;

        final @Nullable Integer duration;

        final @Nullable String foregroundAsset;

        final @NotNull String fullScreenImage;

        final @Nullable String icon;

        /**
         * Optional nested object; when it is absent, the marshaller writes a null object, equals
         * treats two nulls as equal, and hashCode adds 0.
         */
        final @Nullable Insight insight;

        final @Nullable String instanceUrn;

        final @Nullable String parentContentTitle;

        final @Nullable String parentContentUrn;

        /**
         * Required list, which may still be empty; each entry is a ParentList holding a urn and a
         * title.
         */
        final @NotNull List<ParentList> parentList;

        final @NotNull String rawType;

        /**
         * Decoded from the DATETIME custom scalar by whatever adapter is passed to parse, then
         * cast to a Joda DateTime in Mapper.
         */
        final @NotNull DateTime recommendedAt;

        /**
         * Held as the enum type, but read and written as a string: Mapper converts with
         * safeValueOf, and the marshaller writes rawValue().
         */
        final @NotNull ActionRecommendationStatus status;

        final @NotNull String title;

        final @NotNull String urn;

        final @NotNull String userUrn;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameter order follows $responseFields. Required values go through Utils.checkNotNull,
         * so a reply missing one of them fails here, while optional values are stored as given.
         */
        public ActionRecommendation(@NotNull String __typename, @Nullable String buttonText, @Nullable String contentUrn,
                                    @NotNull String croppedImage, @NotNull String deeplink, @Nullable Integer duration, @Nullable String foregroundAsset,
                                    @NotNull String fullScreenImage, @Nullable String icon, @Nullable Insight insight,
                                    @Nullable String instanceUrn, @Nullable String parentContentTitle,
                                    @Nullable String parentContentUrn, @NotNull List<ParentList> parentList,
                                    @NotNull String rawType, @NotNull DateTime recommendedAt,
                                    @NotNull ActionRecommendationStatus status, @NotNull String title, @NotNull String urn,
                                    @NotNull String userUrn) {
            // The checks run in field order, so the first missing required field is the one named
            // in the error message.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.buttonText = buttonText;
            this.contentUrn = contentUrn;
            this.croppedImage = Utils.checkNotNull(croppedImage, "croppedImage == null");
            this.deeplink = Utils.checkNotNull(deeplink, "deeplink == null");
            this.duration = duration;
            this.foregroundAsset = foregroundAsset;
            this.fullScreenImage = Utils.checkNotNull(fullScreenImage, "fullScreenImage == null");
            this.icon = icon;
            this.insight = insight;
            this.instanceUrn = instanceUrn;
            this.parentContentTitle = parentContentTitle;
            this.parentContentUrn = parentContentUrn;
            this.parentList = Utils.checkNotNull(parentList, "parentList == null");
            this.rawType = Utils.checkNotNull(rawType, "rawType == null");
            this.recommendedAt = Utils.checkNotNull(recommendedAt, "recommendedAt == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        /**
         * The button text for prompting the user to act on the recommendation.
         */
        public @Nullable String buttonText() {
            return this.buttonText;
        }

        public @Nullable String contentUrn() {
            return this.contentUrn;
        }

        public @NotNull String croppedImage() {
            return this.croppedImage;
        }

        public @NotNull String deeplink() {
            return this.deeplink;
        }

        /**
         * If there is a duration related with the action recommendation, that's included here.
         */
        public @Nullable Integer duration() {
            return this.duration;
        }

        public @Nullable String foregroundAsset() {
            return this.foregroundAsset;
        }

        public @NotNull String fullScreenImage() {
            return this.fullScreenImage;
        }

        public @Nullable String icon() {
            return this.icon;
        }

        /**
         * The recommendation's insights.
         */
        public @Nullable Insight insight() {
            return this.insight;
        }

        public @Nullable String instanceUrn() {
            return this.instanceUrn;
        }

        /**
         * Writes all 20 fields in index order. Nullable values pass through to the writer, and the
         * enum and DateTime fields are converted back to their wire forms.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], buttonText);
                    writer.writeString($responseFields[2], contentUrn);
                    writer.writeString($responseFields[3], croppedImage);
                    writer.writeString($responseFields[4], deeplink);
                    writer.writeInt($responseFields[5], duration);
                    writer.writeString($responseFields[6], foregroundAsset);
                    writer.writeString($responseFields[7], fullScreenImage);
                    writer.writeString($responseFields[8], icon);
                    // A null insight is written as a null object instead of calling marshaller()
                    // on it, which would throw a NullPointerException.
                    writer.writeObject($responseFields[9], insight != null ? insight.marshaller() : null);
                    writer.writeString($responseFields[10], instanceUrn);
                    writer.writeString($responseFields[11], parentContentTitle);
                    writer.writeString($responseFields[12], parentContentUrn);
                    writer.writeList($responseFields[13], parentList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final ParentList $item : (List<ParentList>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[14], rawType);
                    // The cast to CustomTypeField is valid because index 15 was built with
                    // forCustomType; the writer then looks up the adapter for DATETIME.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], recommendedAt);
                    // Writes the enum's raw string, the reverse of the safeValueOf conversion in
                    // Mapper, so status is sent as the same string field it was read from.
                    writer.writeString($responseFields[16], status.rawValue());
                    writer.writeString($responseFields[17], title);
                    writer.writeString($responseFields[18], urn);
                    writer.writeString($responseFields[19], userUrn);
                }
            };
        }

        public @Nullable String parentContentTitle() {
            return this.parentContentTitle;
        }

        public @Nullable String parentContentUrn() {
            return this.parentContentUrn;
        }

        public @NotNull List<ParentList> parentList() {
            return this.parentList;
        }

        /**
         * The raw type of the content that the action recommendation is for
         */
        public @NotNull String rawType() {
            return this.rawType;
        }

        public @NotNull DateTime recommendedAt() {
            return this.recommendedAt;
        }

        /**
         * The action recommendation's status.
         */
        public @NotNull ActionRecommendationStatus status() {
            return this.status;
        }

        /**
         * The title of the action recommendation
         */
        public @NotNull String title() {
            return this.title;
        }

        /**
         * This is an unique identifier.
         */
        public @NotNull String urn() {
            return this.urn;
        }

        public @NotNull String userUrn() {
            return this.userUrn;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActionRecommendation{"
                        + "__typename=" + __typename + ", "
                        + "buttonText=" + buttonText + ", "
                        + "contentUrn=" + contentUrn + ", "
                        + "croppedImage=" + croppedImage + ", "
                        + "deeplink=" + deeplink + ", "
                        + "duration=" + duration + ", "
                        + "foregroundAsset=" + foregroundAsset + ", "
                        + "fullScreenImage=" + fullScreenImage + ", "
                        + "icon=" + icon + ", "
                        + "insight=" + insight + ", "
                        + "instanceUrn=" + instanceUrn + ", "
                        + "parentContentTitle=" + parentContentTitle + ", "
                        + "parentContentUrn=" + parentContentUrn + ", "
                        + "parentList=" + parentList + ", "
                        + "rawType=" + rawType + ", "
                        + "recommendedAt=" + recommendedAt + ", "
                        + "status=" + status + ", "
                        + "title=" + title + ", "
                        + "urn=" + urn + ", "
                        + "userUrn=" + userUrn
                        + "}";
            }
            return $toString;
        }

        /**
         * Required fields are compared directly. Nullable ones use a null-aware pattern, so two
         * nulls count as equal, and null against a value does not.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActionRecommendation) {
                ActionRecommendation that = (ActionRecommendation) o;
                // The && chain stops at the first field that differs, and status is compared with
                // equals even though it is an enum.
                return (this.__typename.equals(that.__typename))
                        && ((this.buttonText == null) ? (that.buttonText == null) : this.buttonText.equals(that.buttonText))
                        && ((this.contentUrn == null) ? (that.contentUrn == null) : this.contentUrn.equals(that.contentUrn))
                        && (this.croppedImage.equals(that.croppedImage))
                        && (this.deeplink.equals(that.deeplink))
                        && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
                        && ((this.foregroundAsset == null) ? (that.foregroundAsset == null) : this.foregroundAsset.equals(that.foregroundAsset))
                        && (this.fullScreenImage.equals(that.fullScreenImage))
                        && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
                        && ((this.insight == null) ? (that.insight == null) : this.insight.equals(that.insight))
                        && ((this.instanceUrn == null) ? (that.instanceUrn == null) : this.instanceUrn.equals(that.instanceUrn))
                        && ((this.parentContentTitle == null) ? (that.parentContentTitle == null) : this.parentContentTitle.equals(that.parentContentTitle))
                        && ((this.parentContentUrn == null) ? (that.parentContentUrn == null) : this.parentContentUrn.equals(that.parentContentUrn))
                        && (this.parentList.equals(that.parentList))
                        && (this.rawType.equals(that.rawType))
                        && (this.recommendedAt.equals(that.recommendedAt))
                        && (this.status.equals(that.status))
                        && (this.title.equals(that.title))
                        && (this.urn.equals(that.urn))
                        && (this.userUrn.equals(that.userUrn));
            }
            return false;
        }

        /**
         * Each of the 20 fields adds one multiply-then-XOR step in field order. A null field XORs
         * in 0 but still takes its multiply step, so moving a null between fields changes the
         * hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // For example, if buttonText is null, h is only multiplied by 1000003 at this
                // step, leaving the XOR as a no-op.
                h ^= (buttonText == null) ? 0 : buttonText.hashCode();
                h *= 1000003;
                h ^= (contentUrn == null) ? 0 : contentUrn.hashCode();
                h *= 1000003;
                h ^= croppedImage.hashCode();
                h *= 1000003;
                h ^= deeplink.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (foregroundAsset == null) ? 0 : foregroundAsset.hashCode();
                h *= 1000003;
                h ^= fullScreenImage.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (insight == null) ? 0 : insight.hashCode();
                h *= 1000003;
                h ^= (instanceUrn == null) ? 0 : instanceUrn.hashCode();
                h *= 1000003;
                h ^= (parentContentTitle == null) ? 0 : parentContentTitle.hashCode();
                h *= 1000003;
                h ^= (parentContentUrn == null) ? 0 : parentContentUrn.hashCode();
                h *= 1000003;
                h ^= parentList.hashCode();
                h *= 1000003;
                h ^= rawType.hashCode();
                h *= 1000003;
                h ^= recommendedAt.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= userUrn.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * It keeps one Insight mapper and one ParentList mapper, which are reused for every
         * recommendation this Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<ActionRecommendation> {
            final Insight.Mapper insightFieldMapper = new Insight.Mapper();

            final ParentList.Mapper parentListFieldMapper = new ParentList.Mapper();

            /**
             * Reads fields strictly by index from 0 to 19, converts status and recommendedAt, and
             * leaves every null check to the constructor.
             */
            @Override
            public ActionRecommendation map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String buttonText = reader.readString($responseFields[1]);
                final String contentUrn = reader.readString($responseFields[2]);
                final String croppedImage = reader.readString($responseFields[3]);
                final String deeplink = reader.readString($responseFields[4]);
                final Integer duration = reader.readInt($responseFields[5]);
                final String foregroundAsset = reader.readString($responseFields[6]);
                final String fullScreenImage = reader.readString($responseFields[7]);
                final String icon = reader.readString($responseFields[8]);
                final Insight insight = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Insight>() {
                    @Override
                    public Insight read(ResponseReader reader) {
                        return insightFieldMapper.map(reader);
                    }
                });
                final String instanceUrn = reader.readString($responseFields[10]);
                final String parentContentTitle = reader.readString($responseFields[11]);
                final String parentContentUrn = reader.readString($responseFields[12]);
                final List<ParentList> parentList = reader.readList($responseFields[13], new ResponseReader.ListReader<ParentList>() {
                    @Override
                    public ParentList read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ParentList>() {
                            @Override
                            public ParentList read(ResponseReader reader) {
                                return parentListFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String rawType = reader.readString($responseFields[14]);
                // Assumes the adapter registered for CustomType.DATETIME returns a Joda DateTime;
                // another adapter type would fail this cast at runtime.
                final DateTime recommendedAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
                final String statusStr = reader.readString($responseFields[16]);
                // A null string is passed through as null, and the constructor's status check then
                // rejects it, so a missing status fails construction. A non-null string goes
                // through safeValueOf.
                final ActionRecommendationStatus status = statusStr != null ? ActionRecommendationStatus.safeValueOf(statusStr) : null;
                final String title = reader.readString($responseFields[17]);
                final String urn = reader.readString($responseFields[18]);
                final String userUrn = reader.readString($responseFields[19]);
                // Argument order must match the constructor's parameter order; several
                // neighbouring parameters are Strings, so a swap would still compile.
                return new ActionRecommendation(__typename, buttonText, contentUrn, croppedImage, deeplink, duration, foregroundAsset,
                        fullScreenImage, icon, insight, instanceUrn, parentContentTitle, parentContentUrn,
                        parentList, rawType, recommendedAt, status, title, urn, userUrn);
            }
        }
    }

    /**
     * The optional insight object of a recommendation; once present, all three fields are required
     * and checked in the constructor.
     */
    public static class Insight {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("congratulation", "congratulation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("motivation", "motivation", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull String congratulation;

        final @NotNull String motivation;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each value is null-checked, so a server reply that includes insight but omits
         * congratulation or motivation fails here.
         */
        public Insight(@NotNull String __typename, @NotNull String congratulation, @NotNull String motivation) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.congratulation = Utils.checkNotNull(congratulation, "congratulation == null");
            this.motivation = Utils.checkNotNull(motivation, "motivation == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String congratulation() {
            return this.congratulation;
        }

        /**
         * Writes the three fields in index order 0, 1, 2, matching the order Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], congratulation);
                    writer.writeString($responseFields[2], motivation);
                }
            };
        }

        public @NotNull String motivation() {
            return this.motivation;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Insight{"
                        + "__typename=" + __typename + ", "
                        + "congratulation=" + congratulation + ", "
                        + "motivation=" + motivation
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Insight) {
                Insight that = (Insight) o;
                return (this.__typename.equals(that.__typename))
                        && (this.congratulation.equals(that.congratulation))
                        && (this.motivation.equals(that.motivation));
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
                h ^= congratulation.hashCode();
                h *= 1000003;
                h ^= motivation.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no state, so it needs no child mappers. It reads the three string fields by index
         * and lets the constructor reject nulls.
         */
        public static final class Mapper implements ResponseFieldMapper<Insight> {
            @Override
            public Insight map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String congratulation = reader.readString($responseFields[1]);
                final String motivation = reader.readString($responseFields[2]);
                return new Insight(__typename, congratulation, motivation);
            }
        }
    }

    /**
     * One entry of a recommendation's parentList: a type name, a urn and a title, all required.
     */
    public static class ParentList {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull String urn;

        final @NotNull String title;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three fields are checked here, so equals and hashCode can compare them without null
         * guards.
         */
        public ParentList(@NotNull String __typename, @NotNull String urn, @NotNull String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.title = Utils.checkNotNull(title, "title == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String urn() {
            return this.urn;
        }

        public @NotNull String title() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], urn);
                    writer.writeString($responseFields[2], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ParentList{"
                        + "__typename=" + __typename + ", "
                        + "urn=" + urn + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        /**
         * An entry equals another only when its type name, urn and title all match, compared in
         * that order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ParentList) {
                ParentList that = (ParentList) o;
                return (this.__typename.equals(that.__typename))
                        && (this.urn.equals(that.urn))
                        && (this.title.equals(that.title));
            }
            return false;
        }

        /**
         * Same three-step scheme as Insight, in field order __typename, urn, title; a different
         * order would give different hashes for the same data.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads indexes 0 to 2 as strings and builds the entry; called once per list element by
         * ActionRecommendation.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<ParentList> {
            @Override
            public ParentList map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String urn = reader.readString($responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                return new ParentList(__typename, urn, title);
            }
        }
    }
}
