/*
 * Builds the GraphQL request that looks up nutrition details and turns the JSON reply back into
 * typed objects. The caller supplies one ItemDetailsInput, either to the constructor or through
 * Builder. Variables holds it and writes it under "itemDetailsInput" when the request body is
 * composed. On parse, the library parser drives Data.Mapper, then Nutrition.Mapper and
 * ItemDetail.Mapper for each list element, following the nesting of QUERY_DOCUMENT. Every response
 * class also writes itself back out through a marshaller in the order it was read, and memoizes
 * toString and hashCode.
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
import com.fentevia.midtier_android.midTierOperations.type.ItemDetailsInput;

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
 * Looks up the full nutrition details of the given NutritionIX foods.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class GetItemDetailsQuery implements Query<GetItemDetailsQuery.Data, GetItemDetailsQuery.Data, GetItemDetailsQuery.Variables> {
  public static final String OPERATION_ID = "cc7f6a5e1d157912dba94f017e900ddc6fe064ed1650d1162f2a8e302a0faa23";

  // Minified once, when the class loads. Nutrition.FIELDS and ItemDetail.FIELDS address the reply
  // by the names and nesting given here. Every food-level field, from foodName down to phosphorus,
  // is read through the NutritionIXSearchDetailedFoodItemFragment spread.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetItemDetails($itemDetailsInput: ItemDetailsInput!) {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    itemDetails(itemDetailsInput: $itemDetailsInput) {\n"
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
        + "}"
  );

  // Returned by name(). The string matches the operation name declared at the top of
  // QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetItemDetails";
    }
  };

  private final GetItemDetailsQuery.Variables variables;

  // Rejects a null itemDetailsInput before wrapping it. Variables does not repeat the check, so
  // this is what keeps its field non-null.
  public GetItemDetailsQuery(@NotNull ItemDetailsInput itemDetailsInput) {
    Utils.checkNotNull(itemDetailsInput, "itemDetailsInput == null");
    variables = new GetItemDetailsQuery.Variables(itemDetailsInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Data serves as both the raw and the wrapped type, so the parsed value is returned unchanged.
  @Override
  public GetItemDetailsQuery.Data wrapData(GetItemDetailsQuery.Data data) {
    return data;
  }

  @Override
  public GetItemDetailsQuery.Variables variables() {
    return variables;
  }

  // Each call returns a new Data.Mapper, which in turn builds one mapper per nested level.
  @Override
  public ResponseFieldMapper<GetItemDetailsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // All other parse overloads end here. This one passes this operation to the library parser,
  // which reads the envelope and uses responseFieldMapper() to build Data.
  @Override
  @NotNull
  public Response<GetItemDetailsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the parsing.
  @Override
  @NotNull
  public Response<GetItemDetailsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  // Uses the default scalar adapters. The ByteString overload below does the same.
  @Override
  @NotNull
  public Response<GetItemDetailsQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetItemDetailsQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // Sends the full query document, with automatic persisted queries off. The no-argument overload
  // below uses the same settings with the default adapters.
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // The full form, where the caller chooses both the persisted-query flag and whether
  // QUERY_DOCUMENT is included.
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Starts with itemDetailsInput unset. build() fails with "itemDetailsInput == null" if
  // itemDetailsInput() was never called.
  public static final class Builder {
    private @NotNull ItemDetailsInput itemDetailsInput;

    Builder() {
    }

    public Builder itemDetailsInput(@NotNull ItemDetailsInput itemDetailsInput) {
      this.itemDetailsInput = itemDetailsInput;
      return this;
    }

    public GetItemDetailsQuery build() {
      Utils.checkNotNull(itemDetailsInput, "itemDetailsInput == null");
      return new GetItemDetailsQuery(itemDetailsInput);
    }
  }

  // Keeps the one variable both as a typed field and in valueMap, under the same name the document
  // declares, $itemDetailsInput.
  public static final class Variables extends Operation.Variables {
    private final @NotNull ItemDetailsInput itemDetailsInput;

    /**
     * Transient and insertion-ordered. The constructor fills it with one entry, and it is only
     * exposed through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull ItemDetailsInput itemDetailsInput) {
      this.itemDetailsInput = itemDetailsInput;
      this.valueMap.put("itemDetailsInput", itemDetailsInput);
    }

    public @NotNull ItemDetailsInput itemDetailsInput() {
      return itemDetailsInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "itemDetailsInput" must match the variable name in QUERY_DOCUMENT. A non-null
          // input is written as a nested object by its own marshaller.
          writer.writeObject("itemDetailsInput", itemDetailsInput != null ? itemDetailsInput.marshaller() : null);
        }
      };
    }
  }

  // Root of the reply: one required nutrition object, addressed by FIELDS[0] both when read and
  // when written.
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("nutrition", "nutrition", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Nutrition nutrition;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches without locking. Concurrent first
     * calls may each compute the value. Because $hashCode is written before the volatile flag, a
     * thread that sees the flag true also sees the hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Nutrition nutrition) {
      this.nutrition = Utils.checkNotNull(nutrition, "nutrition == null");
    }

    public @NotNull Nutrition nutrition() {
      return this.nutrition;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], nutrition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    /**
     * Computes 1000003 ^ nutrition.hashCode(); for example, a nested hash of 0 gives 1000003. The
     * flag exists because 0 is a valid hash and cannot itself mark an empty cache.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      /**
       * Reads the nutrition object through the single nutritionFieldMapper held by this Mapper and
       * wraps it in Data.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Nutrition nutrition = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetItemDetailsQuery.Nutrition>() {
          @Override
          public GetItemDetailsQuery.Nutrition read(ResponseReader reader) {
            return nutritionFieldMapper.map(reader);
          }
        });
        return new Data(nutrition);
      }
    }
  }
  // Unlike a plain wrapper, this object carries the argumented field directly, and that field is a
  // list of details rather than a single object.
  public static class Nutrition {
    /**
     * In FIELDS[1], the argument map ties the itemDetails field's "itemDetailsInput" argument to
     * the operation variable of the same name, matching itemDetails(itemDetailsInput:
     * $itemDetailsInput) in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("itemDetails", "itemDetails", new UnmodifiableMapBuilder<String, Object>(1)
          .put("itemDetailsInput", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemDetailsInput")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<ItemDetail> itemDetails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null fails here with the matching "== null" message. An empty
     * list is accepted.
     */
    public Nutrition(@NotNull String __typename, @NotNull List<ItemDetail> itemDetails) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.itemDetails = Utils.checkNotNull(itemDetails, "itemDetails == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<ItemDetail> itemDetails() {
      return this.itemDetails;
    }

    /**
     * Writes __typename, then the list with each element cast back to ItemDetail and written as
     * its own object. This is the same order Mapper reads in.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeList(FIELDS[1], itemDetails, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetItemDetailsQuery.ItemDetail) item).marshaller());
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
          + "__typename=" + __typename + ", "
          + "itemDetails=" + itemDetails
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
        return this.__typename.equals(that.__typename)
         && this.itemDetails.equals(that.itemDetails);
      }
      return false;
    }

    /**
     * Combines the fields as ((1000003 ^ h(__typename)) * 1000003) ^ h(itemDetails) with int
     * overflow. Two zero hashes give -721379959. List hashing depends on element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= itemDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final ItemDetail.Mapper itemDetailFieldMapper = new ItemDetail.Mapper();

      /**
       * Reads __typename, then every element of itemDetails as an object mapped by the one
       * itemDetailFieldMapper.
       */
      @Override
      public Nutrition map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<ItemDetail> itemDetails = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetItemDetailsQuery.ItemDetail>() {
          @Override
          public GetItemDetailsQuery.ItemDetail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetItemDetailsQuery.ItemDetail>() {
              @Override
              public GetItemDetailsQuery.ItemDetail read(ResponseReader reader) {
                return itemDetailFieldMapper.map(reader);
              }
            });
          }
        });
        return new Nutrition(__typename, itemDetails);
      }
    }
  }
  // One food's details. The only own value is __typename; the nutrition values live in the
  // fragment held by Fragments, which is read from the same JSON object. Only FIELDS[0] is used.
  public static class ItemDetail {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ItemDetail(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its fields into the same writer, so the
     * output stays one flat object, as it was read.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ItemDetail{"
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
      if (o instanceof ItemDetail) {
        ItemDetail that = (ItemDetail) o;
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
     * Wraps the single NutritionIXSearchDetailedFoodItemFragment. Equality and hashing depend on
     * that value alone.
     */
    public static class Fragments {
      final @NotNull NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment) {
        this.nutritionIXSearchDetailedFoodItemFragment = Utils.checkNotNull(nutritionIXSearchDetailedFoodItemFragment, "nutritionIXSearchDetailedFoodItemFragment == null");
      }

      public @NotNull NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment() {
        return this.nutritionIXSearchDetailedFoodItemFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(nutritionIXSearchDetailedFoodItemFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nutritionIXSearchDetailedFoodItemFragment=" + nutritionIXSearchDetailedFoodItemFragment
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
          return this.nutritionIXSearchDetailedFoodItemFragment.equals(that.nutritionIXSearchDetailedFoodItemFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= nutritionIXSearchDetailedFoodItemFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename. readFragment gives the ObjectReader the current
         * element's reader, so the fragment mapper reads from the element itself and not from a
         * child object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final NutritionIXSearchDetailedFoodItemFragment.Mapper nutritionIXSearchDetailedFoodItemFragmentFieldMapper = new NutritionIXSearchDetailedFoodItemFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<NutritionIXSearchDetailedFoodItemFragment>() {
            @Override
            public NutritionIXSearchDetailedFoodItemFragment read(ResponseReader reader) {
              return nutritionIXSearchDetailedFoodItemFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(nutritionIXSearchDetailedFoodItemFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ItemDetail> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then passes the same reader to the fragments mapper, so both parts come
       * from one JSON object.
       */
      @Override
      public ItemDetail map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ItemDetail(__typename, fragments);
      }
    }
  }
}
