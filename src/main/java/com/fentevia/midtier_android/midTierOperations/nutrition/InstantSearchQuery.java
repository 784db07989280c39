/*
 * Describes one GraphQL query that sends an InstantSearchInput as the variable input and reads
 * back two lists of food items, common and branded, found under nutrition.instantSearch. The query
 * object holds the document text, a fixed operation id and a Variables holder, and
 * composeRequestBody hands all three to Apollo's OperationRequestBodyComposer. On the way back,
 * parse passes the bytes to SimpleOperationResponseParser, which reads them through Data.Mapper.
 * Each Mapper passes its nested object to the next one down: Nutrition, then InstantSearch, then
 * Common or Branded, whose items are read as NutritionIXSearchFoodItemFragment. Each marshaller
 * walks the same tree in the same order to write a response back out.
 */
package com.fentevia.midtier_android.midTierOperations.nutrition;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;
import static java.util.Collections.emptyList;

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
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionIXSearchFoodItemFragment;
import com.fentevia.midtier_android.midTierOperations.type.InstantSearchInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class InstantSearchQuery implements Query<InstantSearchQuery.Data, InstantSearchQuery.Data, InstantSearchQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it does not change with the variables.
   */
  public static final String OPERATION_ID = "6a633540d0045f4b06fd44d6b0774c204558d78a36bfd9524b7b635df5479382";

  /**
   * Minified once, when the class loads. The fragment definition follows the query so that the two
   * spreads in common and branded can resolve. __typename is asked for at every level because each
   * Mapper below reads it as its first field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query InstantSearchQuery($input: InstantSearchInput!) {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    instantSearch(instantSearchInput: $input) {\n"
        + "      __typename\n"
        + "      common {\n"
        + "        __typename\n"
        + "        ...NutritionIXSearchFoodItemFragment\n"
        + "      }\n"
        + "      branded {\n"
        + "        __typename\n"
        + "        ...NutritionIXSearchFoodItemFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment NutritionIXSearchFoodItemFragment on NutritionIXSearchFoodItem {\n"
        + "  __typename\n"
        + "  foodName\n"
        + "  servingUnit\n"
        + "  servingQty\n"
        + "  photoUrl\n"
        + "  nixBrandId\n"
        + "  brandName\n"
        + "  nixItemId\n"
        + "}"
  );

  /**
   * Returns the same name the document gives the query after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InstantSearchQuery";
    }
  };

  /**
   * Set once in the constructor and shared by variables(), composeRequestBody and the request
   * composer.
   */
  private final Variables variables;

  /**
   * A null input fails here with a NullPointerException carrying "input == null", before any
   * Variables object exists.
   */
  public InstantSearchQuery(@NotNull InstantSearchInput input) {
    checkNotNull(input, "input == null");
    variables = new Variables(input);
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Every Mapper builds its child mappers as fields, so
    // this one call creates the whole chain down to the fragment mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Uses autoPersistQueries false and withQueryDocument true, so the body carries the full
    // QUERY_DOCUMENT text plus the variables, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same flags as the no-argument form; only the scalar adapters come from the caller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
                                       boolean withQueryDocument,
                                       @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags come from the caller. With withQueryDocument false, the document text is left out
    // of the body.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT, so custom scalars get no caller-supplied adapter
    // here.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and maps the data object through responseFieldMapper(),
    // which yields the Data tree built by the nested Mappers.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so the BufferedSource overload does all the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input starts out null despite its annotation until input(...) is called. build() is where that
   * gets checked.
   */
  public static final class Builder {
    private @NotNull InstantSearchInput input;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check is deferred to build().
     */
    public Builder input(@NotNull InstantSearchInput input) {
      this.input = input;
      return this;
    }

    public InstantSearchQuery build() {
      // Throws a NullPointerException with "input == null" if input(...) was never called or was
      // given null.
      checkNotNull(input, "input == null");
      return new InstantSearchQuery(input);
    }
  }

  /**
   * Wraps the single operation variable. It exposes it both as a map and as a marshaller that
   * writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull InstantSearchInput searchInput;

    /**
     * Transient and insertion-ordered. It holds one entry only, put in by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull InstantSearchInput input) {
      this.searchInput = input;
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName in
      // Nutrition.fields, or the server and the argument map would not line up.
      this.valueMap.put("input", input);
    }

    public @NotNull InstantSearchInput input() {
      return searchInput;
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the single entry cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the same name, "input", and leaves the nested fields to
          // InstantSearchInput's own marshaller.
          writer.writeObject("input", searchInput.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed result; its only content is the non-null nutrition object.
   */
  public static class Data implements Operation.Data {
    /**
     * One non-optional object field with no arguments and no conditions. Both the Mapper and the
     * marshaller refer to it as fields[0].
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("nutrition", "nutrition", null, false, emptyList())
    };

    final @NotNull Nutrition nutrition;

    /**
     * Lazily filled caches. Being volatile, a value stored by one thread is visible to others. Two
     * threads racing on the first call both compute from the same final field and store equal
     * results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Nutrition nutrition) {
      // A null nutrition, for example from a response whose nutrition object is missing, fails
      // here with "nutrition == null".
      this.nutrition = checkNotNull(nutrition, "nutrition == null");
    }

    public @NotNull Nutrition nutrition() {
      return this.nutrition;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], nutrition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call. It includes nutrition's own toString, so the text nests down to
      // the fragments.
      if ($toString == null) {
        $toString = "Data{"
          + "nutrition=" + nutrition
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests on nutrition alone, since that is the only field.
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h goes from 1 to 1000003, then is XORed with nutrition's hash. If that
      // hash were 5, the result would be 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode. A thread that reads true therefore also sees the
        // stored hash, through volatile ordering.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final Nutrition.Mapper nutritionMapper = new Nutrition.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the anonymous ObjectReader a reader scoped to the nutrition object, and
        // that reader is what Nutrition.Mapper consumes.
        final Nutrition nutrition = reader.readObject(fields[0], new ResponseReader.ObjectReader<Nutrition>() {
          @Override
          public Nutrition read(ResponseReader reader) {
            return nutritionMapper.map(reader);
          }
        });
        return new Data(nutrition);
      }
    }
  }

  /**
   * Holds the __typename of the nutrition object and its one instantSearch child.
   */
  public static class Nutrition {
    /**
     * The argument map records that instantSearch's argument instantSearchInput takes its value
     * from the operation variable named input, of kind Variable, rather than from a literal.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forObject("instantSearch", "instantSearch",
        new UnmodifiableMapBuilder<String, Object>(1)
          .put("instantSearchInput",
            new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
              .build())
                .build()
          , false, emptyList())
    };

    final @NotNull String typename;

    final @NotNull InstantSearch instantSearch;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(@NotNull String typename, @NotNull InstantSearch instantSearch) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.instantSearch = checkNotNull(instantSearch, "instantSearch == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull InstantSearch instantSearch() {
      return this.instantSearch;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as fields and as Nutrition.Mapper reads them: __typename
          // first, then instantSearch.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], instantSearch.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nutrition{"
          + "__typename=" + typename
          + ", instantSearch=" + instantSearch
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nutrition) {
        Nutrition that = (Nutrition) o;
        return this.typename.equals(that.typename)
         && this.instantSearch.equals(that.instantSearch);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field version of the Data hash: h = ((1000003 ^ typenameHash) * 1000003) ^
      // instantSearchHash, with int overflow wrapping. Swapping the field order would give a
      // different hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= instantSearch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final InstantSearch.Mapper instantSearchMapper = new InstantSearch.Mapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        // Reads __typename first, matching fields[0]. The result is checked for null only later,
        // in the constructor.
        final String __typename = reader.readString(fields[0]);
        final InstantSearch instantSearch = reader.readObject(fields[1], new ResponseReader.ObjectReader<InstantSearch>() {
          @Override
          public InstantSearch read(ResponseReader reader) {
            return instantSearchMapper.map(reader);
          }
        });
        return new Nutrition(__typename, instantSearch);
      }
    }
  }

  /**
   * Holds the two result lists. Each item is a Common or a Branded wrapping the same fragment
   * type.
   */
  public static class InstantSearch {
    /**
     * Both lists are non-optional and take no arguments. fields[1] is common and fields[2] is
     * branded, in the same order the Mapper and marshaller use.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forList("common", "common", null, false, emptyList()),
      ResponseField.forList("branded", "branded", null, false, emptyList())
    };

    final @NotNull String typename;

    final @NotNull List<Common> common;

    final @NotNull List<Branded> branded;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The lists are stored by reference. Each must be non-null, but it may be empty.
     */
    public InstantSearch(@NotNull String typename, @NotNull List<Common> common,
                         @NotNull List<Branded> branded) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.common = checkNotNull(common, "common == null");
      this.branded = checkNotNull(branded, "branded == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull List<Common> common() {
      return this.common;
    }

    public @NotNull List<Branded> branded() {
      return this.branded;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The ListWriter callback gets the list as a raw List, which is why it is cast back to
          // List<Common>. Each item is written as an object through its own marshaller.
          writer.writeList(fields[1], common, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Common item : (List<Common>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same pattern as common, applied to the branded list under fields[2].
          writer.writeList(fields[2], branded, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Branded item : (List<Branded>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes both lists' toString output, which in turn calls each item's cached toString.
        $toString = "InstantSearch{"
          + "__typename=" + typename + ", "
          + "common=" + common + ", "
          + "branded=" + branded
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InstantSearch) {
        InstantSearch that = (InstantSearch) o;
        // List equality compares elements pairwise in order, so the same items in a different
        // order do not count as equal.
        return this.typename.equals(that.typename)
         && this.common.equals(that.common)
         && this.branded.equals(that.branded);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field chain with the same multiplier: multiply, XOR typename; multiply, XOR common;
      // multiply, XOR branded.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= common.hashCode();
        h *= 1000003;
        h ^= branded.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InstantSearch> {
      /**
       * Built once per InstantSearch.Mapper and reused for every element of the common list.
       */
      final Common.Mapper commonMapper = new Common.Mapper();

      /**
       * Built once and reused for every element of the branded list.
       */
      final Branded.Mapper brandedMapper = new Branded.Mapper();

      @Override
      public InstantSearch map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readList calls read once per array element, and each element is read as an object
        // through commonMapper. An empty JSON array gives an empty list.
        final List<Common> common = reader.readList(fields[1], new ResponseReader.ListReader<Common>() {
          @Override
          public Common read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Common>() {
              @Override
              public Common read(ResponseReader reader) {
                return commonMapper.map(reader);
              }
            });
          }
        });
        // Same per-element mapping for branded, through brandedMapper.
        final List<Branded> branded = reader.readList(fields[2], new ResponseReader.ListReader<Branded>() {
          @Override
          public Branded read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Branded>() {
              @Override
              public Branded read(ResponseReader reader) {
                return brandedMapper.map(reader);
              }
            });
          }
        });
        return new InstantSearch(__typename, common, branded);
      }
    }
  }

  /**
   * One entry of the common list: its __typename plus the fragment fields read from the same
   * object.
   */
  public static class Common {
    /**
     * The Mapper and the marshaller read and write only fields[0].
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, emptyList())
    };

    final @NotNull String typename;

    /**
     * Holds the fragment data read from this same object, not from a nested key.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Common(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename goes first, then the fragment's fields are written into the same writer. In
          // the response, a spread's fields sit beside __typename rather than under their own key.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Common{"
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
      if (o instanceof Common) {
        Common that = (Common) o;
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
     * Wraps the single NutritionIXSearchFoodItemFragment spread into a Common item.
     */
    public static class Fragments {
      final @NotNull NutritionIXSearchFoodItemFragment fragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull NutritionIXSearchFoodItemFragment nutritionIXSearchFoodItemFragment) {
        this.fragment = checkNotNull(nutritionIXSearchFoodItemFragment, "nutritionIXSearchFoodItemFragment == null");
      }

      public @NotNull NutritionIXSearchFoodItemFragment nutritionIXSearchFoodItemFragment() {
        return this.fragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // opening a nested one.
            writer.writeFragment(fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nutritionIXSearchFoodItemFragment=" + fragment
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
          return this.fragment.equals(that.fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same single-field hash as Data, applied to the fragment.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename, with no type conditions attached.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused for each list item that passes through it.
         */
        final NutritionIXSearchFoodItemFragment.Mapper nutritionIXSearchFoodItemFragmentFieldMapper = new NutritionIXSearchFoodItemFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The reader passed in is the item's own reader. The fragment mapper therefore reads
          // foodName, servingUnit and the other fields from the same object that gave __typename.
          final NutritionIXSearchFoodItemFragment fragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<NutritionIXSearchFoodItemFragment>() {
            @Override
            public NutritionIXSearchFoodItemFragment read(ResponseReader reader) {
              return nutritionIXSearchFoodItemFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(fragment);
        }
      }
    }

    /**
     * Reads one common-list item. The same reader serves both the typename and the fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Common> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Common map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Receives the same reader, with no nested readObject, because the fragment's fields live
        // at the item's own level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Common(__typename, fragments);
      }
    }
  }

  /**
   * One entry of the branded list. It has the same shape as Common but its own type, so the two
   * lists keep distinct element types.
   */
  public static class Branded {
    /**
     * As in Common, only fields[0] is read and written.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, emptyList())
    };

    final @NotNull String typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Branded(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename first, then the fragment's fields are flattened into the same writer.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Branded{"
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
      if (o instanceof Branded) {
        Branded that = (Branded) o;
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
     * Wraps the NutritionIXSearchFoodItemFragment spread into a Branded item.
     */
    public static class Fragments {
      final @NotNull NutritionIXSearchFoodItemFragment fragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull NutritionIXSearchFoodItemFragment nutritionIXSearchFoodItemFragment) {
        this.fragment = checkNotNull(nutritionIXSearchFoodItemFragment, "nutritionIXSearchFoodItemFragment == null");
      }

      public @NotNull NutritionIXSearchFoodItemFragment nutritionIXSearchFoodItemFragment() {
        return this.fragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the current object rather than nesting them.
            writer.writeFragment(fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nutritionIXSearchFoodItemFragment=" + fragment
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
          return this.fragment.equals(that.fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename, with no type conditions.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", emptyList())
        };

        final NutritionIXSearchFoodItemFragment.Mapper nutritionIXSearchFoodItemFragmentFieldMapper = new NutritionIXSearchFoodItemFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // Reads the fragment from the branded item's own reader, at the same level as its
          // __typename.
          final NutritionIXSearchFoodItemFragment fragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<NutritionIXSearchFoodItemFragment>() {
            @Override
            public NutritionIXSearchFoodItemFragment read(ResponseReader reader) {
              return nutritionIXSearchFoodItemFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(fragment);
        }
      }
    }

    /**
     * Reads one branded-list item. The typename and the fragment come from one reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Branded> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Branded map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Given the same reader as the typename read above, since the fragment's fields are not
        // nested.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Branded(__typename, fragments);
      }
    }
  }
}
