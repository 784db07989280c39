/*
 * Describes a GraphQL query that sends one required FoodLogEntriesInput variable and reads back a
 * nutrition object holding a list of food log entries, each carried as a FoodLogEntryFragment. The
 * outer class exposes the minified query text, an operation id and name, request-body composition
 * and response parsing through the Apollo Operation interface. Parsing runs top down: Data.Mapper
 * reads nutrition, Nutrition.Mapper reads each list item with FoodLogEntry.Mapper, which reads the
 * type name and hands the same reader to Fragments.Mapper. Marshallers walk the same tree in the
 * same field order to write data back out, and every value class caches its string and hash on
 * first use.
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
import com.fentevia.midtier_android.midTierOperations.fragment.FoodLogEntryFragment;
import com.fentevia.midtier_android.midTierOperations.type.FoodLogEntriesInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetFoodLogEntriesQuery implements Query<GetFoodLogEntriesQuery.Data, GetFoodLogEntriesQuery.Data, GetFoodLogEntriesQuery.Variables> {
  /**
   * Returned unchanged by operationId() as the identifier the request composer attaches to this
   * operation.
   */
  public static final String OPERATION_ID = "d7198c14d0cc78ed7d92916e82921abb7958a91e45d32fcba0c750fb615a7068";

  /**
   * Minified once when the class loads; the fragment definitions must follow the query because the
   * query spreads FoodLogEntryFragment, which in turn spreads FoodLogEntryItemFragment and
   * LoggedFoodFragment, and GraphQL requires every spread fragment to be defined in the same
   * document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFoodLogEntries($foodLogEntriesInput: FoodLogEntriesInput!) {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    foodLogEntries(foodLogEntriesInput: $foodLogEntriesInput) {\n"
        + "      __typename\n"
        + "      ...FoodLogEntryFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment FoodLogEntryFragment on FoodLogEntry {\n"
        + "  __typename\n"
        + "  date\n"
        + "  mealName\n"
        + "  urn\n"
        + "  skipped\n"
        + "  foodLogEntryItems {\n"
        + "    __typename\n"
        + "    ...FoodLogEntryItemFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment FoodLogEntryItemFragment on FoodLogEntryItem {\n"
        + "  __typename\n"
        + "  description\n"
        + "  fullnessRating\n"
        + "  healthyRating\n"
        + "  image {\n"
        + "    __typename\n"
        + "    height\n"
        + "    width\n"
        + "    url\n"
        + "  }\n"
        + "  loggedFoods {\n"
        + "    __typename\n"
        + "    ...LoggedFoodFragment\n"
        + "  }\n"
        + "  time\n"
        + "  source\n"
        + "  sourceObject {\n"
        + "    __typename\n"
        + "    display\n"
        + "    key\n"
        + "    source\n"
        + "    subsource\n"
        + "  }\n"
        + "  urn\n"
        + "}\n"
        + "fragment LoggedFoodFragment on LoggedFood {\n"
        + "  __typename\n"
        + "  calories\n"
        + "  caloriesFromFat\n"
        + "  carbohydrateCaloriesPercentage\n"
        + "  carbohydrates\n"
        + "  cholesterol\n"
        + "  fat\n"
        + "  saturatedFat\n"
        + "  fatCaloriesPercentage\n"
        + "  fiber\n"
        + "  foodLogEntryItemUrn\n"
        + "  name\n"
        + "  brandName\n"
        + "  photoUrl\n"
        + "  protein\n"
        + "  proteinCaloriesPercentage\n"
        + "  servingMeasures {\n"
        + "    __typename\n"
        + "    measure\n"
        + "    quantity\n"
        + "  }\n"
        + "  servingQuantity\n"
        + "  servingUnit\n"
        + "  userSetServingQuantity\n"
        + "  userSetServingUnit\n"
        + "  sodium\n"
        + "  sugar\n"
        + "  thumbnailUrl\n"
        + "  urn\n"
        + "}");

  /**
   * Single shared instance returned by name(); its text matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFoodLogEntries";
    }
  };

  /**
   * Built once in the constructor and handed out as is by variables(), so the query's input is
   * fixed for the life of this object.
   */
  private final GetFoodLogEntriesQuery.Variables variables;

  /**
   * Rejects a null input before wrapping it, so Variables never holds null and its marshaller can
   * dereference the input freely.
   */
  public GetFoodLogEntriesQuery(@NotNull FoodLogEntriesInput foodLogEntriesInput) {
    Utils.checkNotNull(foodLogEntriesInput, "foodLogEntriesInput == null");
    variables = new GetFoodLogEntriesQuery.Variables(foodLogEntriesInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes withQueryDocument false and autoPersistQuery true, so this overload leaves the query
    // text out; use the three-argument overload to choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public GetFoodLogEntriesQuery.Data wrapData(GetFoodLogEntriesQuery.Data data) {
    // The query's data type and its wrapped type are the same class, so no conversion is needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<GetFoodLogEntriesQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; each mapper creates its own chain of nested mappers for
    // Nutrition, FoodLogEntry and Fragments.
    return new GetFoodLogEntriesQuery.Data.Mapper();
  }

  @Override
  public GetFoodLogEntriesQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public Response<GetFoodLogEntriesQuery.Data> parse(
      @NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Reads the JSON response from source and maps its data object through responseFieldMapper(),
    // with custom scalars converted by the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull @Override public ByteString composeRequestBody() {
    // Shortcut that composes with ScalarTypeAdapters.DEFAULT and the flags chosen by the
    // one-argument overload.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
                                       boolean autoPersistQuery, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull @Override public Response<Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // Shortcut for the two-argument parse using ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString)
      throws IOException {
    // Shortcut for the ByteString parse using ScalarTypeAdapters.DEFAULT.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    private FoodLogEntriesInput foodLogEntriesInput;

    /**
     * Package-private; outside callers get a builder through builder().
     */
    Builder() {
    }

    /**
     * Input for getting food log entries
     */
    public Builder foodLogEntriesInput(@NotNull FoodLogEntriesInput foodLogEntriesInput) {
      this.foodLogEntriesInput = foodLogEntriesInput;
      return this;
    }

    public GetFoodLogEntriesQuery build() {
      Utils.checkNotNull(foodLogEntriesInput, "foodLogEntriesInput == null");
      // Goes through the public constructor, which repeats the null check before creating
      // Variables.
      return new GetFoodLogEntriesQuery(foodLogEntriesInput);
    }
  }

  /**
   * Holds the one operation variable both as a typed field and in valueMap under its GraphQL name;
   * that key must match $foodLogEntriesInput in QUERY_DOCUMENT and the variableName in
   * Nutrition.fields, or the argument cannot be resolved.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final FoodLogEntriesInput foodLogEntriesInput;

    /**
     * Insertion-ordered and transient, so Java serialization skips it; it is filled only in the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull FoodLogEntriesInput foodLogEntriesInput) {
      this.foodLogEntriesInput = foodLogEntriesInput;
      this.valueMap.put("foodLogEntriesInput", foodLogEntriesInput);
    }

    /**
     * Input for getting food log entries
     */
    @NotNull
    public FoodLogEntriesInput foodLogEntriesInput() {
      return foodLogEntriesInput;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested JSON object under the variable name, leaving its inner
          // fields to the input type's own marshaller.
          writer.writeObject("foodLogEntriesInput", foodLogEntriesInput.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response; equality and hashing cover only the nutrition tree.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one non-null nutrition object field; index 0 is used by both the mapper and
     * the marshaller, so the two stay in step.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("nutrition", "nutrition", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Nutrition nutrition;

    /**
     * $toString, $hashCode and $hashCodeMemoized hold the results of the first toString() and
     * hashCode() calls; because the flag is written after the hash and both are volatile, a thread
     * that sees the flag set also sees the hash, and two racing threads only compute the same
     * value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Nutrition nutrition) {
      this.nutrition = Utils.checkNotNull(nutrition, "nutrition == null");
    }

    @NotNull
    public Nutrition nutrition() {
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
      // Built once; later calls return the same string even if objects inside nutrition changed
      // after the first call.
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
      if (o instanceof GetFoodLogEntriesQuery.Data) {
        GetFoodLogEntriesQuery.Data that = (GetFoodLogEntriesQuery.Data) o;
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs in the child hash; for example a nutrition
      // hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetFoodLogEntriesQuery.Data> {
      final Nutrition.Mapper nutritionMapper = new Nutrition.Mapper();

      @Override
      public GetFoodLogEntriesQuery.Data map(ResponseReader reader) {
        // Reads the nutrition object through the mapper held by this Mapper; if the reader yields
        // null, the Data constructor throws.
        final Nutrition nutrition = reader.readObject(fields[0], new ResponseReader.ObjectReader<Nutrition>() {
          @Override
          public Nutrition read(ResponseReader reader) {
            return nutritionMapper.map(reader);
          }
        });
        return new GetFoodLogEntriesQuery.Data(nutrition);
      }
    }
  }

  /**
   * Wraps the server's nutrition object: its GraphQL type name and the entries returned for the
   * query's input.
   */
  public static class Nutrition {
    /**
     * Index 0 is __typename; index 1 is foodLogEntries, whose argument map marks
     * foodLogEntriesInput as kind Variable so its value is looked up by that name in the operation
     * variables instead of being written inline.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("foodLogEntries", "foodLogEntries", new UnmodifiableMapBuilder<String, Object>(1)
        .put("foodLogEntriesInput", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "foodLogEntriesInput")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final List<FoodLogEntry> foodLogEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the given list reference directly; since toString and hashCode are cached on first
     * use, the list should not be changed after construction.
     */
    public Nutrition(@NotNull String typename, @NotNull List<FoodLogEntry> foodLogEntries) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.foodLogEntries = Utils.checkNotNull(foodLogEntries, "foodLogEntries == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public List<FoodLogEntry> foodLogEntries() {
      return this.foodLogEntries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same order the mapper reads them: type name first, then each
          // entry as its own object through the entry's marshaller.
          writer.writeString(fields[0], typename);
          writer.writeList(fields[1], foodLogEntries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FoodLogEntry item : (List<FoodLogEntry>) items) {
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
        $toString = "Nutrition{"
          + "__typename=" + typename + ", "
          + "foodLogEntries=" + foodLogEntries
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
         && this.foodLogEntries.equals(that.foodLogEntries);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Chains two children: for typename hash a and list hash b the result is ((1000003 ^ a) *
        // 1000003) ^ b, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= foodLogEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final FoodLogEntry.Mapper foodLogEntryMapper = new FoodLogEntry.Mapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Each list item is read as an object and mapped by the one FoodLogEntry.Mapper this
        // mapper holds; an empty JSON array yields an empty list, while a null list is rejected by
        // the Nutrition constructor.
        final List<FoodLogEntry> foodLogEntries = reader.readList(fields[1], new ResponseReader.ListReader<FoodLogEntry>() {
          @Override
          public FoodLogEntry read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<FoodLogEntry>() {
              @Override
              public FoodLogEntry read(ResponseReader reader) {
                return foodLogEntryMapper.map(reader);
              }
            });
          }
        });
        return new Nutrition(typename, foodLogEntries);
      }
    }
  }

  /**
   * Holds one entry's type name plus its fragment data; the entry's real fields such as date,
   * mealName and items live in FoodLogEntryFragment, reached through fragments().
   */
  public static class FoodLogEntry {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null, so fragments() and the marshaller can rely on a value.
     */
    public FoodLogEntry(@NotNull String typename, @NotNull Fragments fragments) {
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
          // After the type name, the fragment writes its own fields into the same writer, so the
          // entry comes out as one flat JSON object rather than a nested one.
          writer.writeString(fields[0], typename);

          final Fragments $fragments = fragments;
         $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FoodLogEntry{"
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
      if (o instanceof FoodLogEntry) {
        FoodLogEntry that = (FoodLogEntry) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Nutrition; for example typename and fragments hashes of 0 give 1000003 *
        // 1000003 = 1000006000009, which wraps in 32 bits to -721379959.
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
     * Groups the named fragments spread into a food log entry; here there is only
     * FoodLogEntryFragment.
     */
    public static class Fragments {
      @NotNull
      final FoodLogEntryFragment foodLogEntryFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FoodLogEntryFragment foodLogEntryFragment) {
        this.foodLogEntryFragment = Utils.checkNotNull(foodLogEntryFragment, "foodLogEntryFragment == null");
      }

      @NotNull
      public FoodLogEntryFragment foodLogEntryFragment() {
        return this.foodLogEntryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a key, matching how the mapper reads them.
            final ResponseFieldMarshaller $foodLogEntryFragmentFieldMarshaller = foodLogEntryFragment.marshaller();
            writer.writeFragment($foodLogEntryFragmentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "foodLogEntryFragment=" + foodLogEntryFragment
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
          return this.foodLogEntryFragment.equals(that.foodLogEntryFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-child hash, computed once and cached like the enclosing classes.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= foodLogEntryFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with no conditions, so FoodLogEntryFragment is read for every entry
         * whatever its type name.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FoodLogEntryFragment.Mapper foodLogEntryFragmentMapper = new FoodLogEntryFragment.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the current reader to the fragment mapper, so the fragment reads
          // its fields from the entry object itself.
          final FoodLogEntryFragment foodLogEntryFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<FoodLogEntryFragment>() {
            @NotNull
            @Override
            public FoodLogEntryFragment read(ResponseReader reader) {
              return foodLogEntryFragmentMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so a missing fragment fails here rather than
          // later in callers.
          return new Fragments(foodLogEntryFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FoodLogEntry> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public FoodLogEntry map(ResponseReader reader) {
        // Reads the type name first, then lets the fragments mapper read the remaining fields from
        // the same reader; the same fragments mapper is reused for every entry in the list.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new FoodLogEntry(typename, fragments);
      }
    }
  }
}
