/*
 * Builds and decodes one GraphQL request that fetches habit recommendations for a single user,
 * identified by the userUrn variable. The outer class supplies the query text, a fixed operation
 * id, the variables and request-body composition through Apollo's OperationRequestBodyComposer.
 * Its parse overloads all end in SimpleOperationResponseParser, which is handed this query and so
 * reaches Data.Mapper. Each nested class mirrors one selection set of the query and owns a Mapper
 * that reads it and a marshaller that writes it back. Reading therefore flows from Data to Habits
 * to HabitRecommendations to each Item, and on to the Item's sub-objects, while every built object
 * caches its toString and hashCode lazily.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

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
import com.fentevia.midtier_android.midTierOperations.fragment.BehaviorFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ImageGroupFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramFragment;
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor;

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
 * Implements Query with the same Data type for both the raw and the wrapped result, which is why
 * wrapData can hand its argument straight back. One instance carries one Variables object fixed at
 * construction, so a different user needs a new query instance.
 */
public final class GetHabitRecommendationsQuery implements Query<GetHabitRecommendationsQuery.Data, GetHabitRecommendationsQuery.Data, GetHabitRecommendationsQuery.Variables> {
    /**
     * Constant identifier handed out by operationId(). It is a plain string, and nothing in this
     * class computes it from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "311b9b67b2e06a2161fe8fc22ccb9dbadef3ce25da66f96722c564a8c94d67db";

    /**
     * Minified once, when the class loads. The document declares one required variable, $userUrn,
     * and pulls in four fragments: ImageGroupFragment, BehaviorFragment, ProgramFragment and
     * HabitPaletteFragment, the last spread from both BehaviorFragment and ProgramFragment. Each
     * field selected here needs a matching ResponseField entry in the nested class for that level,
     * or its Mapper will not read it. For example, adding a field under routine means extending
     * Routine.$responseFields, its constructor, its Mapper and its marshaller together.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetHabitRecommendations($userUrn: String!) {\n"
                    + "  habits {\n"
                    + "    __typename\n"
                    + "    habitRecommendations(userUrn:$userUrn) {\n"
                    + "      __typename\n"
                    + "      items {\n"
                    + "        __typename\n"
                    + "        batchUuid\n"
                    + "        behaviorTitle\n"
                    + "        color\n"
                    + "        contextualIdentifier {\n"
                    + "          __typename\n"
                    + "          text\n"
                    + "          urn\n"
                    + "        }\n"
                    + "        imageGroup {\n"
                    + "          __typename\n"
                    + "          ...ImageGroupFragment\n"
                    + "        }\n"
                    + "        insights {\n"
                    + "          __typename\n"
                    + "          motivation\n"
                    + "        }\n"
                    + "        mostRelevantBehavior {\n"
                    + "          __typename\n"
                    + "          ...BehaviorFragment\n"
                    + "        }\n"
                    + "        programOnRequestTime {\n"
                    + "          __typename\n"
                    + "          ...ProgramFragment\n"
                    + "        }\n"
                    + "        recommendationUrn\n"
                    + "        routine {\n"
                    + "          __typename\n"
                    + "          text\n"
                    + "          urn\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment ImageGroupFragment on ImageGroup {\n"
                    + "  __typename\n"
                    + "  fullScreen\n"
                    + "  halfSize\n"
                    + "  nub {\n"
                    + "    __typename\n"
                    + "    large\n"
                    + "    medium\n"
                    + "    small\n"
                    + "  }\n"
                    + "  thin {\n"
                    + "    __typename\n"
                    + "    large\n"
                    + "    small\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment BehaviorFragment on Behavior {\n"
                    + "  __typename\n"
                    + "  amount\n"
                    + "  defaultRepetition\n"
                    + "  defaultRepetitionPeriod\n"
                    + "  description\n"
                    + "  goalDescription\n"
                    + "  habitPalette {\n"
                    + "    __typename\n"
                    + "    ...HabitPaletteFragment\n"
                    + "  }\n"
                    + "  howProgressCalculated\n"
                    + "  icon\n"
                    + "  metric\n"
                    + "  rawType\n"
                    + "  resourceUri\n"
                    + "  taskType\n"
                    + "  title\n"
                    + "  urn\n"
                    + "  uuid\n"
                    + "}\n"
                    + "fragment HabitPaletteFragment on HabitPalette {\n"
                    + "  __typename\n"
                    + "  color\n"
                    + "  fullScreen\n"
                    + "  halfSize\n"
                    + "  nub {\n"
                    + "    __typename\n"
                    + "    large\n"
                    + "    medium\n"
                    + "    small\n"
                    + "  }\n"
                    + "  thin {\n"
                    + "    __typename\n"
                    + "    large\n"
                    + "    small\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment ProgramFragment on Program {\n"
                    + "  __typename\n"
                    + "  category\n"
                    + "  description\n"
                    + "  detailDescription\n"
                    + "  groupDetailDescription\n"
                    + "  disclaimer\n"
                    + "  habitPalette {\n"
                    + "    __typename\n"
                    + "    ...HabitPaletteFragment\n"
                    + "  }\n"
                    + "  icon\n"
                    + "  image\n"
                    + "  internalName\n"
                    + "  isGroup\n"
                    + "  isIndividual\n"
                    + "  isTester\n"
                    + "  leaderTitle\n"
                    + "  length\n"
                    + "  longProgramName\n"
                    + "  overviewDescription\n"
                    + "  programColor\n"
                    + "  rawType\n"
                    + "  requireStateMatch\n"
                    + "  resourceUri\n"
                    + "  title\n"
                    + "  recommendationScore\n"
                    + "  recommendationInsight\n"
                    + "  urn\n"
                    + "  uuid\n"
                    + "  hgSupportedCreation\n"
                    + "  existingCoachableTeams\n"
                    + "}"
    );

    /**
     * Anonymous OperationName whose name() returns the same name used after the query keyword in
     * the document text. name() on the query returns this single shared instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetHabitRecommendations";
        }
    };

    /**
     * Built once in the constructor and never replaced. variables() returns this same object, so
     * the request composer and the parser both see the userUrn given at construction.
     */
    private final GetHabitRecommendationsQuery.Variables variables;

    /**
     * Rejects a null userUrn before building Variables, because the Variables constructor stores
     * the value without a check of its own. Builder.build() runs the same check and then delegates
     * here.
     */
    public GetHabitRecommendationsQuery(@NotNull String userUrn) {
        Utils.checkNotNull(userUrn, "userUrn == null");
        variables = new GetHabitRecommendationsQuery.Variables(userUrn);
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
     * Identity mapping, because Data is both the parsed type and the wrapped type, so no
     * conversion is needed.
     */
    @Override
    public GetHabitRecommendationsQuery.Data wrapData(GetHabitRecommendationsQuery.Data data) {
        return data;
    }

    @Override
    public GetHabitRecommendationsQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call. That mapper holds one Habits.Mapper, which holds
     * the next level's mapper, so each call builds the whole chain of field mappers for one
     * response.
     */
    @Override
    public ResponseFieldMapper<GetHabitRecommendationsQuery.Data> responseFieldMapper() {
        return new GetHabitRecommendationsQuery.Data.Mapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes autoPersistQueries false and withQueryDocument true, the parameter meanings named
        // in the three-argument overload below, together with the caller's scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT. The variables of
        // this query hold only a String, so no custom scalar adapter is involved in writing them.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags. All three composeRequestBody overloads end in the
        // same OperationRequestBodyComposer.compose call, so only the flag values and the adapters
        // differ.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Central parse path. The parser is given this query itself, which gives it access to
        // responseFieldMapper() and variables(). The other three parse overloads all funnel into
        // this one.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Defaults the scalar adapters and then takes the two-argument path above.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        // Defaults the adapters for a ByteString input, then goes to the ByteString overload
        // below, which converts the bytes into a readable source.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource. For
        // example, parse(bytes) goes to parse(bytes, DEFAULT), then here, then to parse(buffer,
        // DEFAULT), and finally to the parser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor for callers that set userUrn by name. The returned Builder
     * starts with no userUrn set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable helper. userUrn may be set any number of times, and only the last value reaches
     * build().
     */
    public static final class Builder {
        /**
         * Null until userUrn(...) is called, despite the annotation. build() checks it before any
         * use.
         */
        @NotNull
        private String userUrn;

        Builder() {
        }

        /**
         * Stores the value without a check and returns this builder so calls can be chained, as in
         * builder().userUrn(urn).build().
         */
        public Builder userUrn(@NotNull String userUrn) {
            this.userUrn = userUrn;
            return this;
        }

        /**
         * Fails on a missing userUrn at build time rather than later in the request. It then
         * passes the value to the public constructor, which checks it a second time.
         */
        public GetHabitRecommendationsQuery build() {
            Utils.checkNotNull(userUrn, "userUrn == null");
            return new GetHabitRecommendationsQuery(userUrn);
        }
    }

    /**
     * Root of the response tree. It holds the single non-null habits object read from the
     * top-level data map.
     */
    public static class Data implements Operation.Data {
        /**
         * Single entry for the habits object field, marked non-optional by the false argument.
         * Index 0 is used by both Mapper.map and the marshaller, so reading and writing use the
         * same key.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final GetHabitRecommendationsQuery.Habits habits;

        /**
         * Lazily built string cache. It is volatile so a value written by one thread is visible to
         * others, and transient so it is left out of Java serialization.
         */
        private transient volatile String $toString;

        /**
         * Cached hash value. It is meaningful only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Separate flag so that a computed hash of 0 still counts as cached. A zero test on
         * $hashCode alone could not tell a real 0 from an uncomputed value.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null habits is rejected here, matching the non-optional habits field.
         */
        public Data(@NotNull GetHabitRecommendationsQuery.Habits habits) {
            this.habits = Utils.checkNotNull(habits, "habits == null");
        }

        @NotNull
        public GetHabitRecommendationsQuery.Habits habits() {
            return this.habits;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes habits as a nested object under the key from $responseFields[0]. Its
                    // contents are delegated to the Habits marshaller, so the output keeps the
                    // same nesting as the response.
                    writer.writeObject($responseFields[0], habits.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Usually built once. If two threads race here, both build the string from the same
            // final field and the last write wins.
            if ($toString == null) {
                $toString = "Data{"
                        + "habits=" + habits
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof also accepts subclasses of Data, since the class is not final. The
            // comparison then rests solely on habits.
            if (o instanceof GetHabitRecommendationsQuery.Data) {
                GetHabitRecommendationsQuery.Data that = (GetHabitRecommendationsQuery.Data) o;
                return this.habits.equals(that.habits);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Multiply-then-xor mix used by every class in this file. With one field the
                // result is 1000003 ^ habits.hashCode(); for example, a habits hash of 5 gives
                // 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= habits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Entry point for decoding the top-level object. The Habits.Mapper held in the field below
         * is created with this mapper and reused on every map call, instead of being created for
         * each read.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.Data> {
            final GetHabitRecommendationsQuery.Habits.Mapper habitsFieldMapper = new GetHabitRecommendationsQuery.Habits.Mapper();

            @Override
            public GetHabitRecommendationsQuery.Data map(ResponseReader reader) {
                // readObject steps into the habits JSON object and passes a reader positioned on
                // it to the anonymous ObjectReader, which delegates to habitsFieldMapper.
                final GetHabitRecommendationsQuery.Habits habits = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.Habits>() {
                    @Override
                    public GetHabitRecommendationsQuery.Habits read(ResponseReader reader) {
                        return habitsFieldMapper.map(reader);
                    }
                });
                // The result goes through the Data constructor, so its null check on habits
                // applies to decoded responses as well as to hand-built ones.
                return new GetHabitRecommendationsQuery.Data(habits);
            }
        }
    }

    /**
     * Middle layer of the response. It carries the __typename reported by the server and the
     * habitRecommendations object that was selected with the userUrn argument.
     */
    public static class Habits {
        /**
         * The second entry carries the field's argument map. userUrn is described as kind Variable
         * with variableName userUrn, so the argument refers to this query's userUrn variable
         * rather than holding a literal value. The builder sizes, 1 and 2, match the number of
         * entries each map receives.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("habitRecommendations", "habitRecommendations", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userUrn")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final GetHabitRecommendationsQuery.HabitRecommendations habitRecommendations;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are required, so a null in either argument stops construction at its
         * checkNotNull.
         */
        public Habits(@NotNull String __typename, @NotNull GetHabitRecommendationsQuery.HabitRecommendations habitRecommendations) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.habitRecommendations = Utils.checkNotNull(habitRecommendations, "habitRecommendations == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public GetHabitRecommendationsQuery.HabitRecommendations habitRecommendations() {
            return this.habitRecommendations;
        }

        /**
         * Returns a new marshaller on each call. It captures this instance's final fields, so it
         * always writes the values held since construction.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Follows the $responseFields order: __typename at index 0 first, then the
                    // habitRecommendations object at index 1, which recurses into that object's
                    // own marshaller.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], habitRecommendations.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Embeds the habitRecommendations string, which in turn embeds every item, so the
            // first call walks the whole tree below this object.
            if ($toString == null) {
                $toString = "Habits{"
                        + "__typename=" + __typename + ", "
                        + "habitRecommendations=" + habitRecommendations
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetHabitRecommendationsQuery.Habits) {
                GetHabitRecommendationsQuery.Habits that = (GetHabitRecommendationsQuery.Habits) o;
                // Compares field by field. __typename takes part, so two objects with equal
                // content but different server type names are unequal.
                return this.__typename.equals(that.__typename)
                        && this.habitRecommendations.equals(that.habitRecommendations);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                // Second round of the mix, in which the running value is multiplied again before
                // the next field is folded in, so field order matters. With a __typename hash of
                // 0, the product 1000003 * 1000003 = 1000006000009 wraps in 32-bit int arithmetic
                // to -721379959 before habitRecommendations is xored in.
                h *= 1000003;
                h ^= habitRecommendations.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one HabitRecommendations mapper as a field, so that mapper is reused across map
         * calls.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.Habits> {
            final GetHabitRecommendationsQuery.HabitRecommendations.Mapper habitRecommendationsFieldMapper = new GetHabitRecommendationsQuery.HabitRecommendations.Mapper();

            @Override
            public GetHabitRecommendationsQuery.Habits map(ResponseReader reader) {
                // Reads the plain __typename string at index 0 before descending into the
                // habitRecommendations object at index 1.
                final String __typename = reader.readString($responseFields[0]);
                final GetHabitRecommendationsQuery.HabitRecommendations habitRecommendations = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.HabitRecommendations>() {
                    @Override
                    public GetHabitRecommendationsQuery.HabitRecommendations read(ResponseReader reader) {
                        return habitRecommendationsFieldMapper.map(reader);
                    }
                });
                return new GetHabitRecommendationsQuery.Habits(__typename, habitRecommendations);
            }
        }
    }

    /**
     * Holds the recommendation list. items is non-null but may be empty; in that case the
     * marshaller writes an empty list, and hashCode folds in the empty list's hash, which is 1 by
     * the List contract.
     */
    public static class HabitRecommendations {
        /**
         * items is declared with forList and marked non-optional. The Mapper reads it element by
         * element through a ListReader.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * The constructor stores the given List reference as it is. The cached toString and
         * hashCode assume the list is not changed afterwards.
         */
        @NotNull
        final List<GetHabitRecommendationsQuery.Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public HabitRecommendations(@NotNull String __typename, @NotNull List<GetHabitRecommendationsQuery.Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<GetHabitRecommendationsQuery.Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // writeList hands the list to the anonymous ListWriter, which writes each
                    // element as an object through that Item's own marshaller.
                    writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object items_item : items) {
                                // The raw List parameter forces this cast. Each element is
                                // expected to be an Item, as the typed items field declares.
                                listItemWriter.writeObject(((GetHabitRecommendationsQuery.Item) items_item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Includes the whole item list through List.toString, so the first call costs time
                // in proportion to the list; later calls return the cache.
                $toString = "HabitRecommendations{"
                        + "__typename=" + __typename + ", "
                        + "items=" + items
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetHabitRecommendationsQuery.HabitRecommendations) {
                GetHabitRecommendationsQuery.HabitRecommendations that = (GetHabitRecommendationsQuery.HabitRecommendations) o;
                // List equality compares items pairwise and in order, so the same recommendations
                // in a different order make two instances unequal.
                return this.__typename.equals(that.__typename)
                        && this.items.equals(that.items);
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
                h ^= items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Item.Mapper is created with this mapper and reused for every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.HabitRecommendations> {
            final GetHabitRecommendationsQuery.Item.Mapper itemFieldMapper = new GetHabitRecommendationsQuery.Item.Mapper();

            @Override
            public GetHabitRecommendationsQuery.HabitRecommendations map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readList calls the ListReader once for each array element. Each element is read
                // as an object and passed to itemFieldMapper, so the Items keep the order of the
                // response.
                final List<GetHabitRecommendationsQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<GetHabitRecommendationsQuery.Item>() {
                    @Override
                    public GetHabitRecommendationsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.Item>() {
                            @Override
                            public GetHabitRecommendationsQuery.Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetHabitRecommendationsQuery.HabitRecommendations(__typename, items);
            }
        }
    }

    public static class Item {
        /**
         * Eleven entries whose indexes are used directly by Mapper.map and the marshaller: 0
         * __typename, 1 batchUuid, 2 behaviorTitle, 3 color, 4 contextualIdentifier, 5 imageGroup,
         * 6 insights, 7 mostRelevantBehavior, 8 programOnRequestTime, 9 recommendationUrn and 10
         * routine. Only index 7 passes true for optional. Reordering this array without updating
         * both users would read and write values under the wrong keys.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("batchUuid", "batchUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("behaviorTitle", "behaviorTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("contextualIdentifier", "contextualIdentifier", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("imageGroup", "imageGroup", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("insights", "insights", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("mostRelevantBehavior", "mostRelevantBehavior", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("programOnRequestTime", "programOnRequestTime", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("recommendationUrn", "recommendationUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("routine", "routine", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String batchUuid;

        @NotNull
        final String behaviorTitle;

        /**
         * Held as the StyleGuideColor type even though the response carries color as a string. The
         * Mapper converts it on read, and the marshaller writes rawValue() back.
         */
        @NotNull
        final StyleGuideColor color;

        @NotNull
        final GetHabitRecommendationsQuery.ContextualIdentifier contextualIdentifier;

        @NotNull
        final GetHabitRecommendationsQuery.ImageGroup imageGroup;

        @NotNull
        final GetHabitRecommendationsQuery.Insights insights;

        /**
         * The only nullable member. It is null whenever the Mapper or caller supplied none.
         */
        @Nullable
        final GetHabitRecommendationsQuery.MostRelevantBehavior mostRelevantBehavior;

        @NotNull
        final GetHabitRecommendationsQuery.ProgramOnRequestTime programOnRequestTime;

        @NotNull
        final String recommendationUrn;

        @NotNull
        final GetHabitRecommendationsQuery.Routine routine;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Takes eleven arguments in the same order as $responseFields. Each required one is
         * checked, so an Item with a missing required value cannot be built.
         */
        public Item(@NotNull String __typename, @NotNull String batchUuid, @NotNull String behaviorTitle, @NotNull StyleGuideColor color, @NotNull GetHabitRecommendationsQuery.ContextualIdentifier contextualIdentifier, @NotNull GetHabitRecommendationsQuery.ImageGroup imageGroup, @NotNull GetHabitRecommendationsQuery.Insights insights, @Nullable GetHabitRecommendationsQuery.MostRelevantBehavior mostRelevantBehavior, @NotNull GetHabitRecommendationsQuery.ProgramOnRequestTime programOnRequestTime, @NotNull String recommendationUrn, @NotNull GetHabitRecommendationsQuery.Routine routine) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.batchUuid = Utils.checkNotNull(batchUuid, "batchUuid == null");
            this.behaviorTitle = Utils.checkNotNull(behaviorTitle, "behaviorTitle == null");
            this.color = Utils.checkNotNull(color, "color == null");
            this.contextualIdentifier = Utils.checkNotNull(contextualIdentifier, "contextualIdentifier == null");
            this.imageGroup = Utils.checkNotNull(imageGroup, "imageGroup == null");
            this.insights = Utils.checkNotNull(insights, "insights == null");
            // Stored without a check, the one exception in this constructor, in line with the
            // field being optional.
            this.mostRelevantBehavior = mostRelevantBehavior;
            this.programOnRequestTime = Utils.checkNotNull(programOnRequestTime, "programOnRequestTime == null");
            this.recommendationUrn = Utils.checkNotNull(recommendationUrn, "recommendationUrn == null");
            this.routine = Utils.checkNotNull(routine, "routine == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String batchUuid() {
            return this.batchUuid;
        }

        @NotNull
        public String behaviorTitle() {
            return this.behaviorTitle;
        }

        @NotNull
        public StyleGuideColor color() {
            return this.color;
        }

        @NotNull
        public GetHabitRecommendationsQuery.ContextualIdentifier contextualIdentifier() {
            return this.contextualIdentifier;
        }

        @NotNull
        public GetHabitRecommendationsQuery.ImageGroup imageGroup() {
            return this.imageGroup;
        }

        @NotNull
        public GetHabitRecommendationsQuery.Insights insights() {
            return this.insights;
        }

        @Nullable
        public GetHabitRecommendationsQuery.MostRelevantBehavior mostRelevantBehavior() {
            return this.mostRelevantBehavior;
        }

        @NotNull
        public GetHabitRecommendationsQuery.ProgramOnRequestTime programOnRequestTime() {
            return this.programOnRequestTime;
        }

        @NotNull
        public String recommendationUrn() {
            return this.recommendationUrn;
        }

        @NotNull
        public GetHabitRecommendationsQuery.Routine routine() {
            return this.routine;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], batchUuid);
                    writer.writeString($responseFields[2], behaviorTitle);
                    // The enum is written back as its raw string via rawValue(), the counterpart
                    // of the safeValueOf conversion in Mapper.map.
                    writer.writeString($responseFields[3], color.rawValue());
                    writer.writeObject($responseFields[4], contextualIdentifier.marshaller());
                    writer.writeObject($responseFields[5], imageGroup.marshaller());
                    writer.writeObject($responseFields[6], insights.marshaller());
                    // Passes null to writeObject for a missing behavior rather than skipping the
                    // call, so field 7 is always written.
                    writer.writeObject($responseFields[7], mostRelevantBehavior != null ? mostRelevantBehavior.marshaller() : null);
                    writer.writeObject($responseFields[8], programOnRequestTime.marshaller());
                    writer.writeString($responseFields[9], recommendationUrn);
                    writer.writeObject($responseFields[10], routine.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // A null mostRelevantBehavior is printed as the text null by string concatenation, so
            // this method needs no null branch.
            if ($toString == null) {
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "batchUuid=" + batchUuid + ", "
                        + "behaviorTitle=" + behaviorTitle + ", "
                        + "color=" + color + ", "
                        + "contextualIdentifier=" + contextualIdentifier + ", "
                        + "imageGroup=" + imageGroup + ", "
                        + "insights=" + insights + ", "
                        + "mostRelevantBehavior=" + mostRelevantBehavior + ", "
                        + "programOnRequestTime=" + programOnRequestTime + ", "
                        + "recommendationUrn=" + recommendationUrn + ", "
                        + "routine=" + routine
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetHabitRecommendationsQuery.Item) {
                GetHabitRecommendationsQuery.Item that = (GetHabitRecommendationsQuery.Item) o;
                // Compares all eleven fields. mostRelevantBehavior uses a null-safe test, so two
                // Items that both lack a behavior can still be equal.
                return this.__typename.equals(that.__typename)
                        && this.batchUuid.equals(that.batchUuid)
                        && this.behaviorTitle.equals(that.behaviorTitle)
                        && this.color.equals(that.color)
                        && this.contextualIdentifier.equals(that.contextualIdentifier)
                        && this.imageGroup.equals(that.imageGroup)
                        && this.insights.equals(that.insights)
                        && (this.mostRelevantBehavior == null ? that.mostRelevantBehavior == null : this.mostRelevantBehavior.equals(that.mostRelevantBehavior))
                        && this.programOnRequestTime.equals(that.programOnRequestTime)
                        && this.recommendationUrn.equals(that.recommendationUrn)
                        && this.routine.equals(that.routine);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Eleven rounds of multiply-then-xor, one per field in declaration order, all computed
            // on the first call only.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= batchUuid.hashCode();
                h *= 1000003;
                h ^= behaviorTitle.hashCode();
                h *= 1000003;
                h ^= color.hashCode();
                h *= 1000003;
                h ^= contextualIdentifier.hashCode();
                h *= 1000003;
                h ^= imageGroup.hashCode();
                h *= 1000003;
                h ^= insights.hashCode();
                h *= 1000003;
                // A null behavior contributes 0 at this step, consistent with equals treating two
                // nulls as equal.
                h ^= (mostRelevantBehavior == null) ? 0 : mostRelevantBehavior.hashCode();
                h *= 1000003;
                h ^= programOnRequestTime.hashCode();
                h *= 1000003;
                h ^= recommendationUrn.hashCode();
                h *= 1000003;
                h ^= routine.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one mapper for each of the six object fields. Each is created with this mapper and
         * reused for every list item it decodes.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.Item> {
            final GetHabitRecommendationsQuery.ContextualIdentifier.Mapper contextualIdentifierFieldMapper = new GetHabitRecommendationsQuery.ContextualIdentifier.Mapper();

            final GetHabitRecommendationsQuery.ImageGroup.Mapper imageGroupFieldMapper = new GetHabitRecommendationsQuery.ImageGroup.Mapper();

            final GetHabitRecommendationsQuery.Insights.Mapper insightsFieldMapper = new GetHabitRecommendationsQuery.Insights.Mapper();

            final GetHabitRecommendationsQuery.MostRelevantBehavior.Mapper mostRelevantBehaviorFieldMapper = new GetHabitRecommendationsQuery.MostRelevantBehavior.Mapper();

            final GetHabitRecommendationsQuery.ProgramOnRequestTime.Mapper programOnRequestTimeFieldMapper = new GetHabitRecommendationsQuery.ProgramOnRequestTime.Mapper();

            final GetHabitRecommendationsQuery.Routine.Mapper routineFieldMapper = new GetHabitRecommendationsQuery.Routine.Mapper();

            /**
             * Reads the fields in array order. Plain strings come straight from readString, color
             * needs a conversion, and each object field goes through readObject with its
             * sub-mapper.
             */
            @Override
            public GetHabitRecommendationsQuery.Item map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String batchUuid = reader.readString($responseFields[1]);
                final String behaviorTitle = reader.readString($responseFields[2]);
                final StyleGuideColor color;
                // Read as text first. A present string is converted with
                // StyleGuideColor.safeValueOf; a null string leaves color null, and the Item
                // constructor's color check then receives that null.
                String colorStr = reader.readString($responseFields[3]);
                color = colorStr != null ? StyleGuideColor.safeValueOf(colorStr) : null;
                final GetHabitRecommendationsQuery.ContextualIdentifier contextualIdentifier = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.ContextualIdentifier>() {
                    @Override
                    public GetHabitRecommendationsQuery.ContextualIdentifier read(ResponseReader reader) {
                        return contextualIdentifierFieldMapper.map(reader);
                    }
                });
                final GetHabitRecommendationsQuery.ImageGroup imageGroup = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.ImageGroup>() {
                    @Override
                    public GetHabitRecommendationsQuery.ImageGroup read(ResponseReader reader) {
                        return imageGroupFieldMapper.map(reader);
                    }
                });
                final GetHabitRecommendationsQuery.Insights insights = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.Insights>() {
                    @Override
                    public GetHabitRecommendationsQuery.Insights read(ResponseReader reader) {
                        return insightsFieldMapper.map(reader);
                    }
                });
                // Field 7 is optional, so the value here may be null, and it is passed to the
                // constructor unchecked.
                final GetHabitRecommendationsQuery.MostRelevantBehavior mostRelevantBehavior = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.MostRelevantBehavior>() {
                    @Override
                    public GetHabitRecommendationsQuery.MostRelevantBehavior read(ResponseReader reader) {
                        return mostRelevantBehaviorFieldMapper.map(reader);
                    }
                });
                final GetHabitRecommendationsQuery.ProgramOnRequestTime programOnRequestTime = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.ProgramOnRequestTime>() {
                    @Override
                    public GetHabitRecommendationsQuery.ProgramOnRequestTime read(ResponseReader reader) {
                        return programOnRequestTimeFieldMapper.map(reader);
                    }
                });
                final String recommendationUrn = reader.readString($responseFields[9]);
                final GetHabitRecommendationsQuery.Routine routine = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<GetHabitRecommendationsQuery.Routine>() {
                    @Override
                    public GetHabitRecommendationsQuery.Routine read(ResponseReader reader) {
                        return routineFieldMapper.map(reader);
                    }
                });
                // Arguments are passed in $responseFields order, which is also the constructor's
                // parameter order.
                return new GetHabitRecommendationsQuery.Item(__typename, batchUuid, behaviorTitle, color, contextualIdentifier, imageGroup, insights, mostRelevantBehavior, programOnRequestTime, recommendationUrn, routine);
            }
        }
    }

    /**
     * Plain object with three required strings and no nested objects, so its Mapper needs no
     * sub-mappers.
     */
    public static class ContextualIdentifier {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String text;

        @NotNull
        final String urn;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each of the three strings is required, and each message names the field that was
         * missing.
         */
        public ContextualIdentifier(@NotNull String __typename, @NotNull String text, @NotNull String urn) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.text = Utils.checkNotNull(text, "text == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String text() {
            return this.text;
        }

        @NotNull
        public String urn() {
            return this.urn;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], text);
                    writer.writeString($responseFields[2], urn);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ContextualIdentifier{"
                        + "__typename=" + __typename + ", "
                        + "text=" + text + ", "
                        + "urn=" + urn
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetHabitRecommendationsQuery.ContextualIdentifier) {
                GetHabitRecommendationsQuery.ContextualIdentifier that = (GetHabitRecommendationsQuery.ContextualIdentifier) o;
                return this.__typename.equals(that.__typename)
                        && this.text.equals(that.text)
                        && this.urn.equals(that.urn);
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
                h ^= text.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads all three strings from the reader that Item.Mapper has already positioned on the
         * contextualIdentifier object.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.ContextualIdentifier> {
            @Override
            public GetHabitRecommendationsQuery.ContextualIdentifier map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String text = reader.readString($responseFields[1]);
                final String urn = reader.readString($responseFields[2]);
                return new GetHabitRecommendationsQuery.ContextualIdentifier(__typename, text, urn);
            }
        }
    }

    /**
     * Wrapper for the image group. Besides __typename it holds the ImageGroupFragment data inside
     * Fragments, which is read from the same JSON object rather than from a nested key.
     */
    public static class ImageGroup {
        /**
         * Index 0 supplies __typename for both Mapper.map and the marshaller. The fragment's own
         * fields come from the separate array in Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Private, unlike the other fields, and reached through fragments(). It is always present
         * because the constructor rejects null.
         */
        @NotNull
        private final GetHabitRecommendationsQuery.ImageGroup.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ImageGroup(@NotNull String __typename, @NotNull GetHabitRecommendationsQuery.ImageGroup.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public GetHabitRecommendationsQuery.ImageGroup.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first. The Fragments marshaller then writes the fragment's
                    // fields into the same writer, so they sit beside __typename instead of under
                    // a nested key.
                    writer.writeString($responseFields[0], __typename);
                    final ResponseFieldMarshaller fieldMarshaller = fragments.marshaller();
                    fieldMarshaller.marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ImageGroup{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof GetHabitRecommendationsQuery.ImageGroup) {
                GetHabitRecommendationsQuery.ImageGroup that = (GetHabitRecommendationsQuery.ImageGroup) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the parsed ImageGroupFragment, keeping the fragment data apart from the fields
         * selected directly on the image group.
         */
        public static class Fragments {
            @NotNull
            final ImageGroupFragment imageGroupFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull ImageGroupFragment imageGroupFragment) {
                this.imageGroupFragment = Utils.checkNotNull(imageGroupFragment, "imageGroupFragment == null");
            }

            @NotNull
            public ImageGroupFragment imageGroupFragment() {
                return this.imageGroupFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment passes the writer to the fragment's marshaller, which
                        // flattens the fragment's fields into the current object.
                        writer.writeFragment(imageGroupFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "imageGroupFragment=" + imageGroupFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetHabitRecommendationsQuery.ImageGroup.Fragments) {
                    GetHabitRecommendationsQuery.ImageGroup.Fragments that = (GetHabitRecommendationsQuery.ImageGroup.Fragments) o;
                    return this.imageGroupFragment.equals(that.imageGroupFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= imageGroupFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Uses the reader it is given by ImageGroup.Mapper, so the fragment is decoded from
             * the fields of the image group object itself.
             */
            public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.ImageGroup.Fragments> {
                /**
                 * A forFragment entry keyed on __typename with an empty condition list. It is the
                 * handle that readFragment is called with, and it is separate from the outer
                 * class's array.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * ImageGroupFragment's own mapper, created with this mapper and reused for each
                 * read.
                 */
                final ImageGroupFragment.Mapper imageGroupFragmentFieldMapper = new ImageGroupFragment.Mapper();

                @Override
                @NotNull
                public GetHabitRecommendationsQuery.ImageGroup.Fragments map(ResponseReader reader) {
                    // readFragment hands the current reader to the ObjectReader, so
                    // ImageGroupFragment.Mapper sees the fields of the image group object.
                    final ImageGroupFragment imageGroupFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageGroupFragment>() {
                        @Override
                        public ImageGroupFragment read(ResponseReader reader) {
                            return imageGroupFragmentFieldMapper.map(reader);
                        }
                    });
                    return new GetHabitRecommendationsQuery.ImageGroup.Fragments(imageGroupFragment);
                }
            }
        }

        /**
         * Reads __typename and then the fragment from one reader. No readObject step sits between
         * them, because the fragment spreads into this object.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.ImageGroup> {
            final GetHabitRecommendationsQuery.ImageGroup.Fragments.Mapper fragmentsFieldMapper = new GetHabitRecommendationsQuery.ImageGroup.Fragments.Mapper();

            @Override
            public GetHabitRecommendationsQuery.ImageGroup map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Called directly, not through readObject, so the reader stays on the image group
                // object for the fragment's fields.
                final GetHabitRecommendationsQuery.ImageGroup.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetHabitRecommendationsQuery.ImageGroup(__typename, fragments);
            }
        }
    }

    /**
     * Two required strings: the server's __typename and a motivation text.
     */
    public static class Insights {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("motivation", "motivation", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String motivation;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Insights(@NotNull String __typename, @NotNull String motivation) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.motivation = Utils.checkNotNull(motivation, "motivation == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String motivation() {
            return this.motivation;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], motivation);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Insights{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof GetHabitRecommendationsQuery.Insights) {
                GetHabitRecommendationsQuery.Insights that = (GetHabitRecommendationsQuery.Insights) o;
                return this.__typename.equals(that.__typename)
                        && this.motivation.equals(that.motivation);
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
                h ^= motivation.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads both strings from the insights object that Item.Mapper stepped into.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.Insights> {
            @Override
            public GetHabitRecommendationsQuery.Insights map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String motivation = reader.readString($responseFields[1]);
                return new GetHabitRecommendationsQuery.Insights(__typename, motivation);
            }
        }
    }

    /**
     * Same layout as ImageGroup, but built around BehaviorFragment. An Item may hold none of these
     * because its field is optional, but an instance that exists always has both values.
     */
    public static class MostRelevantBehavior {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        private final GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Even though the Item-level field is optional, a MostRelevantBehavior, once built, must
         * have both its __typename and its fragments.
         */
        public MostRelevantBehavior(@NotNull String __typename, @NotNull GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then writes BehaviorFragment's fields flat into the same object
         * through the Fragments marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    final ResponseFieldMarshaller fieldMarshaller = fragments.marshaller();
                    fieldMarshaller.marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MostRelevantBehavior{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof GetHabitRecommendationsQuery.MostRelevantBehavior) {
                GetHabitRecommendationsQuery.MostRelevantBehavior that = (GetHabitRecommendationsQuery.MostRelevantBehavior) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the BehaviorFragment parsed from the behavior object. Its marshaller, equals and
         * hashCode depend only on that one value.
         */
        public static class Fragments {
            @NotNull
            final BehaviorFragment behaviorFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull BehaviorFragment behaviorFragment) {
                this.behaviorFragment = Utils.checkNotNull(behaviorFragment, "behaviorFragment == null");
            }

            @NotNull
            public BehaviorFragment behaviorFragment() {
                return this.behaviorFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(behaviorFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "behaviorFragment=" + behaviorFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments) {
                    GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments that = (GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments) o;
                    return this.behaviorFragment.equals(that.behaviorFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= behaviorFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Reads BehaviorFragment from the reader positioned on the behavior object. The
             * forFragment entry below is what readFragment is called with.
             */
            public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final BehaviorFragment.Mapper behaviorFragmentFieldMapper = new BehaviorFragment.Mapper();

                @Override
                @NotNull
                public GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments map(ResponseReader reader) {
                    // The ObjectReader delegates to BehaviorFragment.Mapper, of which this mapper
                    // keeps a single instance.
                    final BehaviorFragment behaviorFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BehaviorFragment>() {
                        @Override
                        public BehaviorFragment read(ResponseReader reader) {
                            return behaviorFragmentFieldMapper.map(reader);
                        }
                    });
                    return new GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments(behaviorFragment);
                }
            }
        }

        /**
         * Invoked through Item.Mapper's readObject callback for field 7. It pulls __typename and
         * then the fragment from the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.MostRelevantBehavior> {
            final GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments.Mapper fragmentsFieldMapper = new GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments.Mapper();

            @Override
            public GetHabitRecommendationsQuery.MostRelevantBehavior map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Fragment data is read from the same reader, so the behavior's fields and its
                // __typename come from one JSON object.
                final GetHabitRecommendationsQuery.MostRelevantBehavior.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetHabitRecommendationsQuery.MostRelevantBehavior(__typename, fragments);
            }
        }
    }

    /**
     * Third fragment wrapper, built around ProgramFragment. Unlike MostRelevantBehavior, it is
     * required on every Item.
     */
    public static class ProgramOnRequestTime {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        private final GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both checks apply here, as programOnRequestTime is a required field of Item.
         */
        public ProgramOnRequestTime(@NotNull String __typename, @NotNull GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments fragments() {
            return this.fragments;
        }

        /**
         * ProgramFragment's fields follow __typename in the same written object, through
         * writeFragment in Fragments.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    final ResponseFieldMarshaller fieldMarshaller = fragments.marshaller();
                    fieldMarshaller.marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProgramOnRequestTime{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof GetHabitRecommendationsQuery.ProgramOnRequestTime) {
                GetHabitRecommendationsQuery.ProgramOnRequestTime that = (GetHabitRecommendationsQuery.ProgramOnRequestTime) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the parsed ProgramFragment, which itself spreads HabitPaletteFragment in the query
         * text.
         */
        public static class Fragments {
            @NotNull
            final ProgramFragment programFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull ProgramFragment programFragment) {
                this.programFragment = Utils.checkNotNull(programFragment, "programFragment == null");
            }

            @NotNull
            public ProgramFragment programFragment() {
                return this.programFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(programFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "programFragment=" + programFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments) {
                    GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments that = (GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments) o;
                    return this.programFragment.equals(that.programFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= programFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Reads ProgramFragment through readFragment on the program object's reader. The
             * single forFragment entry serves only that call.
             */
            public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final ProgramFragment.Mapper programFragmentFieldMapper = new ProgramFragment.Mapper();

                @Override
                @NotNull
                public GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments map(ResponseReader reader) {
                    // Delegates to ProgramFragment.Mapper, which is kept in the field above and
                    // reused.
                    final ProgramFragment programFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ProgramFragment>() {
                        @Override
                        public ProgramFragment read(ResponseReader reader) {
                            return programFragmentFieldMapper.map(reader);
                        }
                    });
                    return new GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments(programFragment);
                }
            }
        }

        /**
         * Reads __typename at index 0 and then the fragment from the same reader, in the same way
         * as the other two fragment wrappers.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.ProgramOnRequestTime> {
            final GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments.Mapper fragmentsFieldMapper = new GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments.Mapper();

            @Override
            public GetHabitRecommendationsQuery.ProgramOnRequestTime map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final GetHabitRecommendationsQuery.ProgramOnRequestTime.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetHabitRecommendationsQuery.ProgramOnRequestTime(__typename, fragments);
            }
        }
    }

    /**
     * Same shape as ContextualIdentifier: three required strings, read and written in the order
     * __typename, text, urn.
     */
    public static class Routine {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String text;

        @NotNull
        final String urn;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three strings are checked. The order matches the Mapper's reads and the
         * $responseFields indexes.
         */
        public Routine(@NotNull String __typename, @NotNull String text, @NotNull String urn) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.text = Utils.checkNotNull(text, "text == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String text() {
            return this.text;
        }

        @NotNull
        public String urn() {
            return this.urn;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], text);
                    writer.writeString($responseFields[2], urn);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Routine{"
                        + "__typename=" + __typename + ", "
                        + "text=" + text + ", "
                        + "urn=" + urn
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetHabitRecommendationsQuery.Routine) {
                GetHabitRecommendationsQuery.Routine that = (GetHabitRecommendationsQuery.Routine) o;
                return this.__typename.equals(that.__typename)
                        && this.text.equals(that.text)
                        && this.urn.equals(that.urn);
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
                h ^= text.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads from the routine object that Item.Mapper entered with readObject, so no
         * sub-mappers are needed.
         */
        public static final class Mapper implements ResponseFieldMapper<GetHabitRecommendationsQuery.Routine> {
            @Override
            public GetHabitRecommendationsQuery.Routine map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String text = reader.readString($responseFields[1]);
                final String urn = reader.readString($responseFields[2]);
                return new GetHabitRecommendationsQuery.Routine(__typename, text, urn);
            }
        }
    }

    /**
     * A GraphQL variables container
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The only variable the query declares. The constructor stores it without a check, so it
         * depends on the null check in the query constructor.
         */
        @NotNull
        private final String userUrn;

        /**
         * Insertion-ordered map from variable name to value, filled once in the constructor and
         * never changed afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String userUrn) {
            this.userUrn = userUrn;
            // The key must match the $userUrn name in QUERY_DOCUMENT and the variableName in
            // Habits.$responseFields, or the argument would not find its value.
            valueMap.put("userUrn", userUrn);
        }

        @NotNull
        public String userUrn() {
            return userUrn;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same single value under the same name as valueMap, so both views
                    // of the variables agree.
                    writer.writeString("userUrn", userUrn);
                }
            };
        }
    }
}
