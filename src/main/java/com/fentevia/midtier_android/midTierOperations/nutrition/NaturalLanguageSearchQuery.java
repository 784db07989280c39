/*
 * Builds a GraphQL query that sends one NaturalLanguageSearchInput variable and turns the JSON
 * reply into a tree of immutable objects. A caller creates the query with the constructor or with
 * Builder. Both reject a null input and wrap it in Variables, which exposes it as a name-to-value
 * map and also marshals it under the key "input". OperationRequestBodyComposer builds the request
 * body from this object, and SimpleOperationResponseParser parses the reply. That parse runs
 * Data.Mapper, which reads nutrition; Nutrition.Mapper reads the naturalLanguageSearch list; each
 * element reads its __typename and then the shared food-item fragment. The marshaller methods walk
 * the same tree in the same order to write it back out.
 */
package com.fentevia.midtier_android.midTierOperations.nutrition;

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
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionIXSearchDetailedFoodItemFragment;
import com.fentevia.midtier_android.midTierOperations.type.NaturalLanguageSearchInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class NaturalLanguageSearchQuery
        implements Query<NaturalLanguageSearchQuery.Data, NaturalLanguageSearchQuery.Data, NaturalLanguageSearchQuery.Variables> {
    /**
     * Fixed identifier returned unchanged by operationId(); nothing in this class computes it or
     * checks it against QUERY_DOCUMENT, so editing the query text does not update it.
     */
    public static final String OPERATION_ID =
            "9ff82c48f1d342c4fb12a52efd8b6c782143da6275f0e27220a37a2b5f5a9145";

    /**
     * Minified once, when the class loads. The fragment definition sits in the same string because
     * the query spreads it by name. The $input variable here must match the "input" key written by
     * Variables and the variableName given in Nutrition.fields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query NaturalLanguageSearch($input: NaturalLanguageSearchInput!) {\n"
                    + "  nutrition {\n"
                    + "    __typename\n"
                    + "    naturalLanguageSearch(naturalLanguageSearchInput: $input) {\n"
                    + "      __typename\n"
                    + "      ...NutritionIXSearchDetailedFoodItemFragment\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment NutritionIXSearchDetailedFoodItemFragment on NutritionIXSearchDetailedFoodItem {\n"
                    + "  __typename\n"
                    + "  foodName\n"
                    + "  servingUnit\n"
                    + "  servingQty\n"
                    + "  servingWeightGrams\n"
                    + "  photoUrl\n"
                    + "  nixBrandId\n"
                    + "  brandName\n"
                    + "  nixItemId\n"
                    + "  altMeasures {\n"
                    + "    __typename\n"
                    + "    servingWeight\n"
                    + "    unit\n"
                    + "    order\n"
                    + "    defaultQuantity\n"
                    + "  }\n"
                    + "  calories\n"
                    + "  totalFat\n"
                    + "  saturatedFat\n"
                    + "  cholesterol\n"
                    + "  sodium\n"
                    + "  totalCarbohydrate\n"
                    + "  dietaryFiber\n"
                    + "  sugars\n"
                    + "  protein\n"
                    + "  potassium\n"
                    + "  phosphorus\n"
                    + "}");

    /**
     * Anonymous OperationName whose name matches the name after "query" in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "NaturalLanguageSearch";
        }
    };

    /**
     * Set once in the constructor and returned by variables(); it is the only per-instance state
     * of the query.
     */
    private final NaturalLanguageSearchQuery.Variables variables;

    /**
     * A null input fails in Utils.checkNotNull before Variables is built, so every constructed
     * query carries a non-null input.
     */
    public NaturalLanguageSearchQuery(@NotNull NaturalLanguageSearchInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new NaturalLanguageSearchQuery.Variables(input);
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
     * The raw and wrapped data types are both Data, so nothing needs converting and the same
     * object is returned.
     */
    @Override
    public NaturalLanguageSearchQuery.Data wrapData(NaturalLanguageSearchQuery.Data data) {
        return data;
    }

    @Override
    public NaturalLanguageSearchQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<NaturalLanguageSearchQuery.Data> responseFieldMapper() {
        // Returns a fresh mapper on each call; that mapper builds its nested Nutrition,
        // NaturalLanguageSearch and Fragments mappers once and reuses them for every object it
        // reads.
        return new NaturalLanguageSearchQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the
     * full QUERY_DOCUMENT together with the variables; the no-argument overload below does the
     * same with ScalarTypeAdapters.DEFAULT.
     */
    @Override
    public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Every other parse overload ends here. The parser receives this query, so it has the
     * operation's responseFieldMapper() and produces a Response wrapping the mapped Data.
     */
    @Override
    public @NotNull Response<NaturalLanguageSearchQuery.Data> parse(@NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public @NotNull ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The only overload that lets the caller pick both flags; they are passed straight to the
     * composer.
     */
    @Override
    public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public @NotNull Response<NaturalLanguageSearchQuery.Data> parse(@NotNull BufferedSource source)
            throws IOException {
        // Falls back to the default scalar adapters, which give no custom handling of scalar
        // types.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public @NotNull Response<NaturalLanguageSearchQuery.Data> parse(@NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is copied into a new okio Buffer, which is a BufferedSource, so in-memory
        // bytes go through the same parse path as a stream.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public @NotNull Response<NaturalLanguageSearchQuery.Data> parse(@NotNull ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns a fresh Builder whose input is still unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single input before a query is created; an unset input is caught only when
     * build() runs.
     */
    public static final class Builder {
        private @NotNull
        NaturalLanguageSearchInput input;

        Builder() {
        }

        /**
         * Accepts null without complaint and returns this for chaining; the null check happens in
         * build().
         */
        public Builder input(@NotNull NaturalLanguageSearchInput input) {
            this.input = input;
            return this;
        }

        public NaturalLanguageSearchQuery build() {
            // Checked here and again in the constructor, so a Builder whose input() was never
            // called fails at build() instead of producing a query.
            Utils.checkNotNull(input, "input == null");
            return new NaturalLanguageSearchQuery(input);
        }
    }

    /**
     * Holds the input twice, as a typed field and as a map entry. The map is a LinkedHashMap, so
     * keys come back in insertion order, and it is transient, so Java serialization leaves it out.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull NaturalLanguageSearchInput input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull NaturalLanguageSearchInput input) {
            this.input = input;
            // The key "input" has to match $input in QUERY_DOCUMENT, or the server would not bind
            // the value to the query variable.
            this.valueMap.put("input", input);
        }

        public @NotNull
        NaturalLanguageSearchInput input() {
            return this.input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view, so callers cannot add or replace variables
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @SuppressWarnings({"unchecked", "rawtypes"})
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to the input's own marshaller, which writes the input as a nested
                    // object under the key "input".
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the parsed reply. Its single non-null member holds everything the query selects.
     */
    public static class Data implements Operation.Data {
        final @NotNull
        Nutrition nutrition;

        /**
         * Response name and field name are both "nutrition", with no arguments (null), marked not
         * optional (false) and with no conditions. The mapper and the marshaller both index
         * fields[0], so the array order must stay in step with them.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("nutrition", "nutrition", null, false, Collections.emptyList())
        };

        public Data(@NotNull Nutrition nutrition) {
            this.nutrition = Utils.checkNotNull(nutrition, "nutrition == null");
        }

        public @NotNull
        Nutrition nutrition() {
            return this.nutrition;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes nutrition with the same descriptor used to read it, so the written
                    // shape mirrors the parsed reply.
                    writer.writeObject(fields[0], nutrition.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // The text is built on the first call and cached in a volatile field. Since every
            // member is final, the cached text stays accurate; two threads may both build it, but
            // each produces the same text.
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "nutrition=" + nutrition
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality depends only on nutrition, the single member.
                return this.nutrition.equals(that.nutrition);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h$ starts at 1, becomes 1000003 after the multiply, then is XORed with
            // nutrition.hashCode(); a nested hash of 5 gives 1000006. The flag is set after
            // $hashCode, and both fields are volatile, so a thread that sees the flag as true also
            // sees the stored value.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= nutrition.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for each map call.
             */
            final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback hands the nested reader to the Nutrition mapper. A null result
                // would be rejected by the Data constructor's checkNotNull.
                final Nutrition nutrition = reader.readObject(fields[0], new ResponseReader.ObjectReader<Nutrition>() {
                    @Override
                    public Nutrition read(ResponseReader reader) {
                        return nutritionFieldMapper.map(reader);
                    }
                });

                return new Data(nutrition);
            }
        }
    }

    /**
     * The nutrition object, holding its GraphQL __typename and the list of search results.
     */
    public static class Nutrition {
        final @NotNull
        String typename;

        final @NotNull
        List<NaturalLanguageSearch> naturalLanguageSearch;

        /**
         * fields[1] carries an argument map: naturalLanguageSearchInput maps to {kind: Variable,
         * variableName: input}, which describes the argument as bound to the $input query
         * variable, mirroring QUERY_DOCUMENT. The mapper and the marshaller use index 0 for
         * __typename and index 1 for the list.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("naturalLanguageSearch", "naturalLanguageSearch", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("naturalLanguageSearchInput", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        /**
         * Both arguments must be non-null; an empty list passes the check and stands for zero
         * search results.
         */
        public Nutrition(@NotNull String typename,
                @NotNull List<NaturalLanguageSearch> naturalLanguageSearch) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.naturalLanguageSearch = Utils.checkNotNull(naturalLanguageSearch, "naturalLanguageSearch == null");
        }

        public @NotNull
        String __typename() {
            return this.typename;
        }

        public @NotNull
        List<NaturalLanguageSearch> naturalLanguageSearch() {
            return this.naturalLanguageSearch;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The ListWriter callback receives a raw List, so each element is cast back to
                    // NaturalLanguageSearch before its own marshaller writes it as one list item.
                    writer.writeList(fields[1], naturalLanguageSearch, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((NaturalLanguageSearch) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Nutrition{"
                        + "__typename=" + typename + ", "
                        + "naturalLanguageSearch=" + naturalLanguageSearch
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Nutrition) {
                Nutrition that = (Nutrition) o;
                // The lists are compared with List.equals, so element order matters: the same
                // results in a different order are not equal.
                return this.typename.equals(that.typename)
                        && this.naturalLanguageSearch.equals(that.naturalLanguageSearch);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds of multiply-then-XOR. With a typename hash of 2 and a list hash of 3, the
            // first round gives 1000003 ^ 2 = 1000001; the second multiplies 1000001 by 1000003,
            // letting int overflow wrap, then XORs in 3.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= typename.hashCode();
                h$ *= 1000003;
                h$ ^= naturalLanguageSearch.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Nutrition> {
            /**
             * One element mapper is shared by every item in the list.
             */
            final NaturalLanguageSearch.Mapper naturalLanguageSearchFieldMapper = new NaturalLanguageSearch.Mapper();

            @Override
            public Nutrition map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Each list item is read as an object, and its nested reader goes to the shared
                // element mapper. The resulting list keeps the order in which the reader yields
                // the items.
                final List<NaturalLanguageSearch> naturalLanguageSearch = reader.readList(fields[1], new ResponseReader.ListReader<NaturalLanguageSearch>() {
                    @Override
                    public NaturalLanguageSearch read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<NaturalLanguageSearch>() {
                            @Override
                            public NaturalLanguageSearch read(ResponseReader reader) {
                                return naturalLanguageSearchFieldMapper.map(reader);
                            }
                        });
                    }
                });

                return new Nutrition(__typename, naturalLanguageSearch);
            }
        }
    }

    /**
     * One search result: its __typename plus the food-item fragment spread into the same JSON
     * object. The marshaller and the mapper in this class read only fields[0].
     */
    public static class NaturalLanguageSearch {
        final @NotNull
        String typename;

        final @NotNull
        Fragments fragments;

        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public NaturalLanguageSearch(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @NotNull
        String __typename() {
            return this.typename;
        }

        public @NotNull
        Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment fields are written into the same writer right after __typename,
                    // not nested under a key, because spread fields sit flat beside __typename in
                    // the JSON object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NaturalLanguageSearch{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NaturalLanguageSearch) {
                NaturalLanguageSearch that = (NaturalLanguageSearch) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= typename.hashCode();
                h$ *= 1000003;
                h$ ^= fragments.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<NaturalLanguageSearch> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public NaturalLanguageSearch map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Fragments are read from the same reader as __typename, for the same reason: the
                // spread fields belong to this object, not to a child.
                final Fragments fragments = fragmentsFieldMapper.map(reader);

                return new NaturalLanguageSearch(__typename, fragments);
            }
        }

        /**
         * Wraps the single fragment spread in this selection, so callers reach the food-item data
         * through fragments().
         */
        public static class Fragments {
            final @NotNull
            NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment;

            public Fragments(
                    @NotNull NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment) {
                this.nutritionIXSearchDetailedFoodItemFragment = Utils.checkNotNull(nutritionIXSearchDetailedFoodItemFragment, "nutritionIXSearchDetailedFoodItemFragment == null");
            }

            public @NotNull
            NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment() {
                return this.nutritionIXSearchDetailedFoodItemFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's own marshaller write its fields at the
                        // level of the enclosing object.
                        writer.writeFragment(nutritionIXSearchDetailedFoodItemFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "nutritionIXSearchDetailedFoodItemFragment=" + nutritionIXSearchDetailedFoodItemFragment
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.nutritionIXSearchDetailedFoodItemFragment.equals(that.nutritionIXSearchDetailedFoodItemFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h$ = 1;
                    h$ *= 1000003;
                    h$ ^= nutritionIXSearchDetailedFoodItemFragment.hashCode();
                    $hashCode = h$;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Descriptor for the spread, keyed on __typename and with an empty condition list.
                 * readFragment uses it to read the fragment from the current object.
                 */
                final static ResponseField[] FRAGMENT_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per Fragments.Mapper and reused for each result that the enclosing
                 * element mapper maps.
                 */
                final NutritionIXSearchDetailedFoodItemFragment.Mapper nutritionIXSearchDetailedFoodItemFragmentFieldMapper = new NutritionIXSearchDetailedFoodItemFragment.Mapper();

                @Override
                public @NotNull
                Fragments map(ResponseReader reader) {
                    // The callback passes the nested reader to the fragment's mapper. If the
                    // reader yields null, the Fragments constructor's checkNotNull rejects it and
                    // mapping of this result fails.
                    NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment = reader.readFragment(FRAGMENT_FIELDS[0], new ResponseReader.ObjectReader<NutritionIXSearchDetailedFoodItemFragment>() {
                        @Override
                        public NutritionIXSearchDetailedFoodItemFragment read(ResponseReader reader) {
                            return nutritionIXSearchDetailedFoodItemFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(nutritionIXSearchDetailedFoodItemFragment);
                }
            }
        }
    }
}
