/*
 * Builds a GraphQL query that asks for the action recommendations of one user, given by userURN,
 * and turns the JSON reply into objects with final fields. A caller creates the query through the
 * constructor or the Builder, which both store the userURN in Variables. A client then calls
 * composeRequestBody to send the minified QUERY_DOCUMENT with those variables, and parse to read
 * the reply through responseFieldMapper. Data.Mapper reads the top-level object,
 * ActionRecommendations.Mapper reads the list, and ActionRecommendation.Mapper reads each item
 * with its nested Insight and ParentList objects. Each nested class keeps a static FIELDS array
 * that its Mapper and marshaller index the same way, and it caches its toString text and hash code
 * on first use.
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
 * Data is used both as the parsed response type and as the wrapped result type, so no conversion
 * step sits between parsing and the caller. The only per-instance state is the Variables object
 * built in the constructor.
 */
public final class GetActionRecommendationsDepreciatedQuery
implements Query<GetActionRecommendationsDepreciatedQuery.Data, GetActionRecommendationsDepreciatedQuery.Data, GetActionRecommendationsDepreciatedQuery.Variables> {
    /**
     * Opaque identifier returned by operationId(); it is paired with QUERY_DOCUMENT, so both must
     * describe the same operation.
     */
    public static final String OPERATION_ID = "56bbaf4089222080b887eb05e38f960372330f40dac6573b8069e6948ccc33f2";
    /**
     * The selection set here must stay in step with the FIELDS arrays of the nested classes below,
     * because the mappers only read fields that those arrays name. Minifying removes the newlines
     * and indentation before the text is sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetActionRecommendationsDepreciated($userURN: String!) {\n  actionRecommendations {\n    __typename\n    actionRecommendations(userURN: $userURN) {\n      __typename\n      buttonText\n      contentURN\n      croppedImage\n      deeplink\n      duration\n      foregroundAsset\n      fullScreenImage\n      icon\n      insight {\n        __typename\n        congratulation\n        motivation\n      }\n      instanceURN\n      parentContentTitle\n      parentContentURN\n      parentList {\n        __typename\n        urn\n        title\n      }\n      rawType\n      recommendedAt\n      status\n      title\n      urn\n      userURN\n    }\n  }\n}");

    /**
     * A single shared instance, so every query of this type reports the same name through name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "GetActionRecommendationsDepreciated";
        }
    };

    /**
     * Set once in the constructor, so a query object always carries exactly one userURN.
     */
    private final GetActionRecommendationsDepreciatedQuery.Variables variables;

    /**
     * Rejects a null userURN here, so that Variables and the request body never see a missing
     * required variable.
     */
    public GetActionRecommendationsDepreciatedQuery(@NotNull String userURN) {
        Utils.checkNotNull(userURN, "userURN == null");
        variables = new GetActionRecommendationsDepreciatedQuery.Variables(userURN);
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
     * Returns its argument unchanged because the data type and the wrapped type are the same Data
     * class.
     */
    @Override public GetActionRecommendationsDepreciatedQuery.Data wrapData(GetActionRecommendationsDepreciatedQuery.Data data) {
        return data;
    }

    @Override public GetActionRecommendationsDepreciatedQuery.Variables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper is made on each call; it creates its child mappers as it is built, so no
     * mapper state is shared between parses.
     */
    @Override public ResponseFieldMapper<GetActionRecommendationsDepreciatedQuery.Data> responseFieldMapper() {
        return new GetActionRecommendationsDepreciatedQuery.Data.Mapper();
    }

    /**
     * Uses no automatic persisted query and includes the full query document, with the default
     * scalar adapters.
     */
    @NotNull
    @Override public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same request settings as the no-argument form, but with caller-supplied adapters for custom
     * scalars such as the date-time field.
     */
    @NotNull
    @Override public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Lets the caller choose whether to send the query document and whether to use automatic
     * persisted queries; the two shorter overloads fix these to false and true.
     */
    @NotNull
    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters. The ActionRecommendation mapper casts recommendedAt to
     * DateTime, so the adapters in use must produce that type for CustomType.DATETIME or the cast
     * fails.
     */
    @NotNull
    @Override public Response<Data> parse(@NotNull BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // The shared parser reads the JSON and hands the data object to the mapper from
        // responseFieldMapper(), so all field handling happens in the nested Mapper classes.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the
        // parsing; both byte forms end up on the same path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor; build() applies the same null check.
     */
    public static GetActionRecommendationsDepreciatedQuery.Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Stays null until userURN(...) is called, which makes build() fail if the setter was
         * skipped.
         */
        @NotNull private String userURNValue;

        Builder() {
        }

        /**
         * Accepts null without complaint; the check waits until build(), so the setter can be
         * called in any order or more than once, and the last value wins.
         */
        public Builder userURN(@NotNull String userURN) {
            this.userURNValue = userURN;
            return this;
        }

        public GetActionRecommendationsDepreciatedQuery build() {
            // Checks before construction so the error names the variable even though the
            // constructor would check again.
            Utils.checkNotNull(userURNValue, "userURN == null");
            return new GetActionRecommendationsDepreciatedQuery(userURNValue);
        }
    }

    /**
     * Holds the single required variable in two forms: a typed field read by the marshaller and a
     * map read through valueMap().
     */
    public static final class Variables extends Operation.Variables {

        @NotNull private final String userURNValue;

        /**
         * Insertion-ordered map with exactly one entry, "userURN", filled in the constructor; it
         * is transient, so it is not part of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String userURN) {
            this.userURNValue = userURN;
            // The map key must match the variable name used in QUERY_DOCUMENT ($userURN) and in
            // the argument description in ActionRecommendations.FIELDS.
            this.valueMap.put("userURN", userURN);
        }

        @NotNull
        public String userURN() {
            return userURNValue;
        }

        /**
         * Returns a read-only view, so callers cannot add or replace variables; the view still
         * reflects the backing map.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override public InputFieldMarshaller marshaller() {
            // Writes the variable as a JSON string under the same name used in the query document,
            // which is how it enters the request body.
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userURN", userURNValue);
                }
            };
        }
    }

    /**
     * Root of the parsed reply; it holds only the non-null actionRecommendations object.
     */
    public static class Data implements Operation.Data {
        /**
         * One required object field; the marshaller and the mapper both reach it as FIELDS[0].
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("actionRecommendations", "actionRecommendations", null, false, Collections.emptyList())
        };

        /**
         * The Java name differs from the response name, but the accessor and the null-check
         * message use the response name.
         */
        @Deprecated @NotNull
        final GetActionRecommendationsDepreciatedQuery.ActionRecommendations recommendations;

        /**
         * Lazily filled caches. hashCodeComputed is kept separately so that a real hash of 0 is
         * not mistaken for "not yet computed". Concurrent first calls may each compute the value
         * and store the same result.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated @NotNull GetActionRecommendationsDepreciatedQuery.ActionRecommendations recommendations) {
            // A reply missing this required object cannot produce a Data instance; the check fails
            // with the quoted message.
            this.recommendations = Utils.checkNotNull(recommendations, "actionRecommendations == null");
        }

        @Deprecated @NotNull
        public GetActionRecommendationsDepreciatedQuery.ActionRecommendations actionRecommendations() {
            return this.recommendations;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates to the child marshaller, so the whole tree is written by nesting
                    // rather than by this class.
                    writer.writeObject(FIELDS[0], recommendations.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and reused; it reflects the nested objects as they were at that
            // call.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "actionRecommendations=" + recommendations
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality depends only on the nested object, so two Data instances from separate
            // parses are equal when their recommendations match.
            if (o instanceof GetActionRecommendationsDepreciatedQuery.Data) {
                GetActionRecommendationsDepreciatedQuery.Data that = (GetActionRecommendationsDepreciatedQuery.Data) o;
                return this.recommendations.equals(that.recommendations);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, multiplies by 1000003 and XORs in the child hash, so the result is
            // 1000003 ^ recommendations.hashCode(); for a child hash of 1 that gives 1000002.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= recommendations.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActionRecommendationsDepreciatedQuery.Data> {
            /**
             * Created once per Data.Mapper and reused for the single nested object it reads.
             */
            final GetActionRecommendationsDepreciatedQuery.ActionRecommendations.Mapper actionRecommendationsMapper = new GetActionRecommendationsDepreciatedQuery.ActionRecommendations.Mapper();

            @Override
            public GetActionRecommendationsDepreciatedQuery.Data map(ResponseReader reader) {
                // The reader positions on the "actionRecommendations" object and passes a
                // sub-reader to the anonymous ObjectReader, which hands it to the child mapper.
                final GetActionRecommendationsDepreciatedQuery.ActionRecommendations recommendations = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetActionRecommendationsDepreciatedQuery.ActionRecommendations>() {
                    @Override
                    public GetActionRecommendationsDepreciatedQuery.ActionRecommendations read(ResponseReader reader) {
                        return actionRecommendationsMapper.map(reader);
                    }
                });
                // The constructor's null check is what rejects a reply in which this required
                // object came back null.
                return new GetActionRecommendationsDepreciatedQuery.Data(recommendations);
            }
        }
    }

    /**
     * Wrapper object that carries the user's recommendation list, fetched with the userURN
     * argument.
     */
    public static class ActionRecommendations {
        /**
         * The argument map for the list field marks userURN as a reference to the operation
         * variable of that name, not a literal value, so it is resolved from Variables.valueMap()
         * when the field is read or cached.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("actionRecommendations", "actionRecommendations", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("userURN", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userURN")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Required list; a null list is rejected, while an empty list is accepted as is.
         */
        @Deprecated @NotNull
        final List<GetActionRecommendationsDepreciatedQuery.ActionRecommendation> actionRecommendations;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActionRecommendations(@NotNull String __typename, @Deprecated @NotNull List<GetActionRecommendationsDepreciatedQuery.ActionRecommendation> recommendations) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // The null-check messages use the response names, so errors point at the JSON field
            // that was missing.
            this.actionRecommendations = Utils.checkNotNull(recommendations, "actionRecommendations == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Deprecated @NotNull
        public List<GetActionRecommendationsDepreciatedQuery.ActionRecommendation> actionRecommendations() {
            return this.actionRecommendations;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // Writes the list under FIELDS[1] and lets the ListWriter emit each element
                    // through its own marshaller.
                    writer.writeList(FIELDS[1], actionRecommendations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer passes a raw List, so each item is cast back to
                            // ActionRecommendation; anything else in the list would fail with a
                            // ClassCastException here.
                            for (Object item : items) {
                                listItemWriter.writeObject(((GetActionRecommendationsDepreciatedQuery.ActionRecommendation) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "ActionRecommendations{"
                        + "__typename=" + __typename + ", "
                        + "actionRecommendations=" + actionRecommendations
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetActionRecommendationsDepreciatedQuery.ActionRecommendations) {
                GetActionRecommendationsDepreciatedQuery.ActionRecommendations that = (GetActionRecommendationsDepreciatedQuery.ActionRecommendations) o;
                // Compares the type name as well as the list, and list equality follows element
                // order, so the same items in a different order are not equal.
                return this.__typename.equals(that.__typename)
                        && this.actionRecommendations.equals(that.actionRecommendations);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds of multiply-then-XOR. With a type-name hash a and a list hash b the
            // result is ((1000003 ^ a) * 1000003) ^ b; for a = 1 the product 1000002 * 1000003
            // overflows int and wraps to -722379962 before b is XORed in.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= actionRecommendations.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActionRecommendationsDepreciatedQuery.ActionRecommendations> {
            /**
             * One item mapper serves every element of the list.
             */
            final GetActionRecommendationsDepreciatedQuery.ActionRecommendation.Mapper actionRecommendationMapper = new GetActionRecommendationsDepreciatedQuery.ActionRecommendation.Mapper();

            @Override
            public GetActionRecommendationsDepreciatedQuery.ActionRecommendations map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readList walks the JSON array and calls this ListReader once per element.
                final List<GetActionRecommendationsDepreciatedQuery.ActionRecommendation> actionRecommendations = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetActionRecommendationsDepreciatedQuery.ActionRecommendation>() {
                    @Override
                    public GetActionRecommendationsDepreciatedQuery.ActionRecommendation read(ResponseReader.ListItemReader reader) {
                        // Each element is an object, so the item reader opens it and passes a
                        // sub-reader to the shared item mapper.
                        return reader.readObject(new ResponseReader.ObjectReader<GetActionRecommendationsDepreciatedQuery.ActionRecommendation>() {
                            @Override
                            public GetActionRecommendationsDepreciatedQuery.ActionRecommendation read(ResponseReader reader) {
                                return actionRecommendationMapper.map(reader);
                            }
                        });
                    }
                });
                // Both values pass through the constructor's null checks, so a missing type name
                // or list fails here.
                return new GetActionRecommendationsDepreciatedQuery.ActionRecommendations(__typename, actionRecommendations);
            }
        }
    }

    /**
     * One recommendation item. The required fields are null-checked in the constructor, and the
     * optional ones may be null.
     */
    public static class ActionRecommendation {
        /**
         * The fourth argument of each entry marks the field as optional (true) or required
         * (false); this must match which constructor arguments are null-checked. The marshaller
         * and mapper address these entries by position, so reordering this array requires changing
         * both.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("buttonText", "buttonText", null, true, Collections.emptyList()),
                ResponseField.forString("contentURN", "contentURN", null, true, Collections.emptyList()),
                ResponseField.forString("croppedImage", "croppedImage", null, false, Collections.emptyList()),
                ResponseField.forString("deeplink", "deeplink", null, false, Collections.emptyList()),
                ResponseField.forInt("duration", "duration", null, true, Collections.emptyList()),
                ResponseField.forString("foregroundAsset", "foregroundAsset", null, true, Collections.emptyList()),
                ResponseField.forString("fullScreenImage", "fullScreenImage", null, false, Collections.emptyList()),
                ResponseField.forString("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forObject("insight", "insight", null, true, Collections.emptyList()),
                ResponseField.forString("instanceURN", "instanceURN", null, true, Collections.emptyList()),
                ResponseField.forString("parentContentTitle", "parentContentTitle", null, true, Collections.emptyList()),
                ResponseField.forString("parentContentURN", "parentContentURN", null, true, Collections.emptyList()),
                ResponseField.forList("parentList", "parentList", null, false, Collections.emptyList()),
                ResponseField.forString("rawType", "rawType", null, false, Collections.emptyList()),
                ResponseField.forCustomType("recommendedAt", "recommendedAt", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
                ResponseField.forString("userURN", "userURN", null, false, Collections.emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final String buttonText;

        @Deprecated @Nullable
        final String contentURN;

        @NotNull
        final String croppedImage;

        @NotNull
        final String deeplink;

        /**
         * Boxed so that a missing duration stays null instead of becoming 0.
         */
        @Nullable
        final Integer duration;

        @Nullable
        final String foregroundAsset;

        @NotNull
        final String fullScreenImage;

        @Nullable
        final String icon;

        /**
         * Optional nested object; when it is null, the marshaller writes null and equals and
         * hashCode treat it as an empty value.
         */
        @Nullable
        final GetActionRecommendationsDepreciatedQuery.Insight insight;

        @Deprecated @Nullable
        final String instanceURN;

        @Nullable
        final String parentContentTitle;

        @Deprecated @Nullable
        final String parentContentURN;

        /**
         * Required, but an empty list is allowed.
         */
        @NotNull
        final List<GetActionRecommendationsDepreciatedQuery.ParentList> parentList;

        @NotNull
        final String rawType;

        /**
         * Read through the DATETIME custom scalar adapter and cast to DateTime.
         */
        @NotNull
        final DateTime recommendedAt;

        /**
         * Held as an enum here but carried as a string in JSON; the mapper converts on the way in
         * and rawValue() converts on the way out.
         */
        @NotNull
        final ActionRecommendationStatus status;

        @NotNull
        final String title;

        @NotNull
        final String urn;

        @Deprecated @NotNull
        final String userURN;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Argument order follows FIELDS, from __typename through userURN; the mapper passes the
         * values positionally, so a change here must be mirrored there.
         */
        public ActionRecommendation(@NotNull String __typename, @Nullable String buttonText,
                @Deprecated @Nullable String contentURN, @NotNull String croppedImage,
                @NotNull String deeplink, @Nullable Integer duration,
                @Nullable String foregroundAsset, @NotNull String fullScreenImage,
                @Nullable String icon, @Nullable GetActionRecommendationsDepreciatedQuery.Insight insight,
                @Deprecated @Nullable String instanceURN, @Nullable String parentContentTitle,
                @Deprecated @Nullable String parentContentURN,
                @NotNull List<GetActionRecommendationsDepreciatedQuery.ParentList> parentList, @NotNull String rawType,
                @NotNull DateTime recommendedAt, @NotNull ActionRecommendationStatus status,
                @NotNull String title, @NotNull String urn, @Deprecated @NotNull String userURN) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Optional values are stored as given, null included, with no check.
            this.buttonText = buttonText;
            this.contentURN = contentURN;
            this.croppedImage = Utils.checkNotNull(croppedImage, "croppedImage == null");
            this.deeplink = Utils.checkNotNull(deeplink, "deeplink == null");
            this.duration = duration;
            this.foregroundAsset = foregroundAsset;
            this.fullScreenImage = Utils.checkNotNull(fullScreenImage, "fullScreenImage == null");
            this.icon = icon;
            this.insight = insight;
            this.instanceURN = instanceURN;
            this.parentContentTitle = parentContentTitle;
            this.parentContentURN = parentContentURN;
            this.parentList = Utils.checkNotNull(parentList, "parentList == null");
            this.rawType = Utils.checkNotNull(rawType, "rawType == null");
            this.recommendedAt = Utils.checkNotNull(recommendedAt, "recommendedAt == null");
            // A missing status string reaches this point as null (see the mapper) and is rejected
            // here.
            this.status = Utils.checkNotNull(status, "status == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.userURN = Utils.checkNotNull(userURN, "userURN == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String buttonText() {
            return this.buttonText;
        }

        @Deprecated @Nullable
        public String contentURN() {
            return this.contentURN;
        }

        @NotNull
        public String croppedImage() {
            return this.croppedImage;
        }

        @NotNull
        public String deeplink() {
            return this.deeplink;
        }

        @Nullable
        public Integer duration() {
            return this.duration;
        }

        @Nullable
        public String foregroundAsset() {
            return this.foregroundAsset;
        }

        @NotNull
        public String fullScreenImage() {
            return this.fullScreenImage;
        }

        @Nullable
        public String icon() {
            return this.icon;
        }

        @Nullable
        public GetActionRecommendationsDepreciatedQuery.Insight insight() {
            return this.insight;
        }

        @Deprecated @Nullable
        public String instanceURN() {
            return this.instanceURN;
        }

        @Nullable
        public String parentContentTitle() {
            return this.parentContentTitle;
        }

        @Deprecated @Nullable
        public String parentContentURN() {
            return this.parentContentURN;
        }

        @NotNull
        public List<GetActionRecommendationsDepreciatedQuery.ParentList> parentList() {
            return this.parentList;
        }

        @NotNull
        public String rawType() {
            return this.rawType;
        }

        @NotNull
        public DateTime recommendedAt() {
            return this.recommendedAt;
        }

        @NotNull
        public ActionRecommendationStatus status() {
            return this.status;
        }

        @NotNull
        public String title() {
            return this.title;
        }

        @NotNull
        public String urn() {
            return this.urn;
        }

        @Deprecated @NotNull
        public String userURN() {
            return this.userURN;
        }

        /**
         * Writes every field in FIELDS order using the same indices as the mapper, so a marshalled
         * item can be read back by ActionRecommendation.Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], buttonText);
                    writer.writeString(FIELDS[2], contentURN);
                    writer.writeString(FIELDS[3], croppedImage);
                    writer.writeString(FIELDS[4], deeplink);
                    // duration may be null, and null is written as such rather than as 0.
                    writer.writeInt(FIELDS[5], duration);
                    writer.writeString(FIELDS[6], foregroundAsset);
                    writer.writeString(FIELDS[7], fullScreenImage);
                    writer.writeString(FIELDS[8], icon);
                    // Only builds a nested marshaller when insight exists; otherwise the object
                    // field is written as null.
                    writer.writeObject(FIELDS[9], insight != null ? insight.marshaller() : null);
                    writer.writeString(FIELDS[10], instanceURN);
                    writer.writeString(FIELDS[11], parentContentTitle);
                    writer.writeString(FIELDS[12], parentContentURN);
                    // Each ParentList element writes itself through its own marshaller, as the
                    // recommendation list does one level up.
                    writer.writeList(FIELDS[13], parentList, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((GetActionRecommendationsDepreciatedQuery.ParentList) item).marshaller());
                            }
                        }
                    });
                    writer.writeString(FIELDS[14], rawType);
                    // The cast is needed because writeCustom takes the custom-field subtype, and
                    // FIELDS[15] was made with forCustomType, so the cast holds.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[15], recommendedAt);
                    // Writes the enum's raw string, the same form the mapper reads back.
                    writer.writeString(FIELDS[16], status.rawValue());
                    writer.writeString(FIELDS[17], title);
                    writer.writeString(FIELDS[18], urn);
                    writer.writeString(FIELDS[19], userURN);
                }
            };
        }

        @Override
        public String toString() {
            // Built once from all twenty fields and then reused.
            if (cachedString == null) {
                cachedString = "ActionRecommendation{"
                        + "__typename=" + __typename + ", "
                        + "buttonText=" + buttonText + ", "
                        + "contentURN=" + contentURN + ", "
                        + "croppedImage=" + croppedImage + ", "
                        + "deeplink=" + deeplink + ", "
                        + "duration=" + duration + ", "
                        + "foregroundAsset=" + foregroundAsset + ", "
                        + "fullScreenImage=" + fullScreenImage + ", "
                        + "icon=" + icon + ", "
                        + "insight=" + insight + ", "
                        + "instanceURN=" + instanceURN + ", "
                        + "parentContentTitle=" + parentContentTitle + ", "
                        + "parentContentURN=" + parentContentURN + ", "
                        + "parentList=" + parentList + ", "
                        + "rawType=" + rawType + ", "
                        + "recommendedAt=" + recommendedAt + ", "
                        + "status=" + status + ", "
                        + "title=" + title + ", "
                        + "urn=" + urn + ", "
                        + "userURN=" + userURN
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetActionRecommendationsDepreciatedQuery.ActionRecommendation) {
                GetActionRecommendationsDepreciatedQuery.ActionRecommendation that = (GetActionRecommendationsDepreciatedQuery.ActionRecommendation) o;
                // Required fields are compared directly because the constructor guarantees they
                // are non-null; optional fields use the null-safe form, so two nulls count as
                // equal.
                return this.__typename.equals(that.__typename)
                        && (this.buttonText == null ? that.buttonText == null : this.buttonText.equals(that.buttonText))
                        && (this.contentURN == null ? that.contentURN == null : this.contentURN.equals(that.contentURN))
                        && this.croppedImage.equals(that.croppedImage)
                        && this.deeplink.equals(that.deeplink)
                        && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
                        && (this.foregroundAsset == null ? that.foregroundAsset == null : this.foregroundAsset.equals(that.foregroundAsset))
                        && this.fullScreenImage.equals(that.fullScreenImage)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.insight == null ? that.insight == null : this.insight.equals(that.insight))
                        && (this.instanceURN == null ? that.instanceURN == null : this.instanceURN.equals(that.instanceURN))
                        && (this.parentContentTitle == null ? that.parentContentTitle == null : this.parentContentTitle.equals(that.parentContentTitle))
                        && (this.parentContentURN == null ? that.parentContentURN == null : this.parentContentURN.equals(that.parentContentURN))
                        && this.parentList.equals(that.parentList)
                        && this.rawType.equals(that.rawType)
                        && this.recommendedAt.equals(that.recommendedAt)
                        && this.status.equals(that.status)
                        && this.title.equals(that.title)
                        && this.urn.equals(that.urn)
                        && this.userURN.equals(that.userURN);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-by-1000003-then-XOR step repeats for each of the twenty fields in
            // declaration order, so the field order affects the value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null optional field adds 0 to the XOR, which still changes the result through
                // the following multiplications.
                h ^= (buttonText == null) ? 0 : buttonText.hashCode();
                h *= 1000003;
                h ^= (contentURN == null) ? 0 : contentURN.hashCode();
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
                h ^= (instanceURN == null) ? 0 : instanceURN.hashCode();
                h *= 1000003;
                h ^= (parentContentTitle == null) ? 0 : parentContentTitle.hashCode();
                h *= 1000003;
                h ^= (parentContentURN == null) ? 0 : parentContentURN.hashCode();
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
                h ^= userURN.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetActionRecommendationsDepreciatedQuery.ActionRecommendation> {
            /**
             * Both child mappers are created once per item mapper and reused for every item it
             * reads.
             */
            final GetActionRecommendationsDepreciatedQuery.Insight.Mapper insightMapper = new GetActionRecommendationsDepreciatedQuery.Insight.Mapper();

            final GetActionRecommendationsDepreciatedQuery.ParentList.Mapper parentListMapper = new GetActionRecommendationsDepreciatedQuery.ParentList.Mapper();

            @Override
            public GetActionRecommendationsDepreciatedQuery.ActionRecommendation map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String buttonText = reader.readString(FIELDS[1]);
                final String contentURN = reader.readString(FIELDS[2]);
                final String croppedImage = reader.readString(FIELDS[3]);
                final String deeplink = reader.readString(FIELDS[4]);
                // readInt returns a boxed value, so a JSON null stays null.
                final Integer duration = reader.readInt(FIELDS[5]);
                final String foregroundAsset = reader.readString(FIELDS[6]);
                final String fullScreenImage = reader.readString(FIELDS[7]);
                final String icon = reader.readString(FIELDS[8]);
                // The nested insight object is read through a sub-reader handed to insightMapper;
                // the field is optional, so this may yield null.
                final GetActionRecommendationsDepreciatedQuery.Insight insight = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<GetActionRecommendationsDepreciatedQuery.Insight>() {
                    @Override public GetActionRecommendationsDepreciatedQuery.Insight read(ResponseReader reader) {
                        return insightMapper.map(reader);
                    }
                });
                final String instanceURN = reader.readString(FIELDS[10]);
                final String parentContentTitle = reader.readString(FIELDS[11]);
                final String parentContentURN = reader.readString(FIELDS[12]);
                // Each element of the parentList array is opened as an object and mapped by the
                // shared parentListMapper.
                final List<GetActionRecommendationsDepreciatedQuery.ParentList> parentList = reader.readList(FIELDS[13], new ResponseReader.ListReader<GetActionRecommendationsDepreciatedQuery.ParentList>() {
                    @Override
                    public GetActionRecommendationsDepreciatedQuery.ParentList read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<GetActionRecommendationsDepreciatedQuery.ParentList>() {
                            @Override
                            public GetActionRecommendationsDepreciatedQuery.ParentList read(ResponseReader reader) {
                                return parentListMapper.map(reader);
                            }
                        });
                    }
                });
                final String rawType = reader.readString(FIELDS[14]);
                // The conversion to a Java object is done by the scalar adapters given to parse;
                // the cast assumes the adapter for DATETIME returns a DateTime.
                final DateTime recommendedAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[15]);
                // Kept as a string here and converted to the enum only when the item is built.
                final String status = reader.readString(FIELDS[16]);
                final String title = reader.readString(FIELDS[17]);
                final String urn = reader.readString(FIELDS[18]);
                final String userURN = reader.readString(FIELDS[19]);
                // A null status stays null and is rejected by the constructor; a non-null string
                // goes through ActionRecommendationStatus.safeValueOf.
                return new GetActionRecommendationsDepreciatedQuery.ActionRecommendation(__typename, buttonText, contentURN, croppedImage, deeplink, duration, foregroundAsset, fullScreenImage, icon, insight, instanceURN, parentContentTitle, parentContentURN, parentList, rawType, recommendedAt, status != null ? ActionRecommendationStatus.safeValueOf(status) : null, title, urn, userURN);
            }
        }
    }

    /**
     * Optional nested object with two required text fields, congratulation and motivation.
     */
    public static class Insight {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("congratulation", "congratulation", null, false, Collections.emptyList()),
                ResponseField.forString("motivation", "motivation", null, false, Collections.emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String congratulation;

        @NotNull
        final String motivation;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * All three values are required, so an insight object that is present must carry every one
         * of them.
         */
        public Insight(@NotNull String __typename, @NotNull String congratulation, @NotNull String motivation) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.congratulation = Utils.checkNotNull(congratulation, "congratulation == null");
            this.motivation = Utils.checkNotNull(motivation, "motivation == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String congratulation() {
            return this.congratulation;
        }

        @NotNull
        public String motivation() {
            return this.motivation;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in FIELDS order, matching the indices read by Insight.Mapper.
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], congratulation);
                    writer.writeString(FIELDS[2], motivation);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Insight{"
                        + "__typename=" + __typename + ", "
                        + "congratulation=" + congratulation + ", "
                        + "motivation=" + motivation
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetActionRecommendationsDepreciatedQuery.Insight) {
                GetActionRecommendationsDepreciatedQuery.Insight that = (GetActionRecommendationsDepreciatedQuery.Insight) o;
                // Every field is non-null after construction, so plain equals calls need no null
                // guards.
                return this.__typename.equals(that.__typename)
                        && this.congratulation.equals(that.congratulation)
                        && this.motivation.equals(that.motivation);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same three-round scheme as ParentList: ((((1000003 ^ t) * 1000003) ^ c) *
                // 1000003) ^ m, with int overflow wrapping at each multiply.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= congratulation.hashCode();
                h *= 1000003;
                h ^= motivation.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds no state, so a single instance can map any number of insight objects.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActionRecommendationsDepreciatedQuery.Insight> {
            @Override
            public GetActionRecommendationsDepreciatedQuery.Insight map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String congratulation = reader.readString(FIELDS[1]);
                final String motivation = reader.readString(FIELDS[2]);
                // The constructor's checks reject a present insight that lacks any of its three
                // fields.
                return new GetActionRecommendationsDepreciatedQuery.Insight(__typename, congratulation, motivation);
            }
        }
    }

    /**
     * One entry of a recommendation's parentList, carrying an urn and a title.
     */
    public static class ParentList {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String urn;

        @NotNull
        final String title;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * All three values are required; a null in any of them fails with the field's name in the
         * message.
         */
        public ParentList(@NotNull String __typename, @NotNull String urn, @NotNull String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.title = Utils.checkNotNull(title, "title == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String urn() {
            return this.urn;
        }

        @NotNull
        public String title() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in FIELDS order, matching the indices read by ParentList.Mapper.
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], urn);
                    writer.writeString(FIELDS[2], title);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "ParentList{"
                        + "__typename=" + __typename + ", "
                        + "urn=" + urn + ", "
                        + "title=" + title
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetActionRecommendationsDepreciatedQuery.ParentList) {
                GetActionRecommendationsDepreciatedQuery.ParentList that = (GetActionRecommendationsDepreciatedQuery.ParentList) o;
                // Entries match only when all three fields match, type name included.
                return this.__typename.equals(that.__typename)
                        && this.urn.equals(that.urn)
                        && this.title.equals(that.title);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For type-name hash 1 the first step gives 1000003 ^ 1 = 1000002; the next multiply
            // wraps to -722379962 before the urn hash is XORed in.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds no state; one instance in each ActionRecommendation.Mapper serves every element of
         * every parentList it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetActionRecommendationsDepreciatedQuery.ParentList> {
            @Override
            public GetActionRecommendationsDepreciatedQuery.ParentList map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String urn = reader.readString(FIELDS[1]);
                final String title = reader.readString(FIELDS[2]);
                // Values go straight to the constructor, so a null urn or title from the reply is
                // rejected there.
                return new GetActionRecommendationsDepreciatedQuery.ParentList(__typename, urn, title);
            }
        }
    }
}
