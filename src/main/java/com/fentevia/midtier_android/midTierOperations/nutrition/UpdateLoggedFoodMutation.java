/*
 * Defines the GraphQL mutation that updates one logged food entry and maps the server's reply into
 * typed objects. A caller builds it from an UpdateLoggedFoodInput, either directly or through
 * Builder, and that input becomes the only entry in Variables. The request body is composed from
 * the query document and those variables. On the way back, parse feeds the response to
 * Data.Mapper, which nests into Nutrition.Mapper, then UpdateLoggedFood.Mapper, then
 * Fragments.Mapper, ending in LoggedFoodFragment. Each response class caches its hashCode and
 * toString after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.nutrition;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.fentevia.midtier_android.midTierOperations.fragment.LoggedFoodFragment;
import com.fentevia.midtier_android.midTierOperations.type.UpdateLoggedFoodInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class UpdateLoggedFoodMutation implements Mutation<UpdateLoggedFoodMutation.Data, UpdateLoggedFoodMutation.Data, UpdateLoggedFoodMutation.Variables> {
  /**
   * Fixed identifier of this operation, returned unchanged by operationId(); it must stay paired
   * with QUERY_DOCUMENT, since both describe the same operation.
   */
  public static final String OPERATION_ID = "d6622bc0a3f1067673e5252701018f062d2a816e705684746b2267fd8323b6a0";

  /**
   * Minified once, when the class loads. The LoggedFoodFragment definition sits in the same string
   * because the mutation spreads ...LoggedFoodFragment, so the server must receive both together.
   * Any field added or removed here must also be reflected in the $responseFields arrays and
   * mappers below, which read exactly this shape.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateLoggedFood($updateLoggedFoodInput: UpdateLoggedFoodInput!) {\n"
      + "  nutrition {\n"
      + "    __typename\n"
      + "    updateLoggedFood(updateLoggedFoodInput: $updateLoggedFoodInput) {\n"
      + "      __typename\n"
      + "      ...LoggedFoodFragment\n"
      + "    }\n"
      + "  }\n"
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
      + "}"
    );

  /**
   * Returns the same name as the "mutation UpdateLoggedFood" line of the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateLoggedFood";
    }
  };

  private final UpdateLoggedFoodMutation.Variables variables;

  /**
   * Fails at once on a null input, so every instance holds a non-null variable.
   */
  public UpdateLoggedFoodMutation(@NotNull UpdateLoggedFoodInput updateLoggedFoodInput) {
    Utils.checkNotNull(updateLoggedFoodInput, "updateLoggedFoodInput == null");
    variables = new UpdateLoggedFoodMutation.Variables(updateLoggedFoodInput);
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
    // With false and true in the autoPersistQueries and withQueryDocument positions of the
    // three-argument overload, this sends the full document and does not ask for an auto-persisted
    // query.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateLoggedFoodMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passes this operation to the parser, which builds Data with responseFieldMapper() using the
    // given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same as the one-argument overload, but uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateLoggedFoodMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that a single BufferedSource path does all the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public UpdateLoggedFoodMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both the persisted-query flag and whether the
    // document text is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateLoggedFoodMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateLoggedFoodMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns an empty builder; build() must be called only after updateLoggedFoodInput has been
   * set.
   */
  @NotNull
  public static UpdateLoggedFoodMutation.Builder builder() {
    return new UpdateLoggedFoodMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<UpdateLoggedFoodMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and each mapper builds its own child mappers, so no
    // mapper instance is shared between calls.
    return new UpdateLoggedFoodMutation.Data.Mapper();
  }

  @Override
  public UpdateLoggedFoodMutation.Data wrapData(UpdateLoggedFoodMutation.Data data) {
    // Returns its argument unchanged, because the operation's data type and the type it wraps are
    // both Data.
    return data;
  }

  /**
   * Holds the input until build(); the field stays null until the setter is called, and the setter
   * can be called again to replace it.
   */
  public static final class Builder {
    @NotNull
    private UpdateLoggedFoodInput updateLoggedFoodInput;

    Builder() {
    }

    public Builder updateLoggedFoodInput(@NotNull UpdateLoggedFoodInput updateLoggedFoodInput) {
      this.updateLoggedFoodInput = updateLoggedFoodInput;
      return this;
    }

    public UpdateLoggedFoodMutation build() {
      // Rejects an unset or null input here rather than deferring the error to the constructor.
      Utils.checkNotNull(updateLoggedFoodInput, "updateLoggedFoodInput == null");
      return new UpdateLoggedFoodMutation(updateLoggedFoodInput);
    }
  }

  /**
   * Carries the single GraphQL variable, in two forms: as a name-to-value map and as a marshaller
   * that writes the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final UpdateLoggedFoodInput updateLoggedFoodInput;

    /**
     * Insertion-ordered and transient, so it is skipped by Java serialization; it is filled only
     * once, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UpdateLoggedFoodInput updateLoggedFoodInput) {
      this.updateLoggedFoodInput = updateLoggedFoodInput;
      // The key must equal the $updateLoggedFoodInput variable name in QUERY_DOCUMENT, or the
      // server would not bind the argument.
      this.valueMap.put("updateLoggedFoodInput", updateLoggedFoodInput);
    }

    @NotNull
    public UpdateLoggedFoodInput updateLoggedFoodInput() {
      return updateLoggedFoodInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller, which writes its fields nested under the
          // same variable name used in valueMap.
          writer.writeObject("updateLoggedFoodInput", updateLoggedFoodInput.marshaller());
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single non-optional root field, nutrition; the false argument marks it as
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("nutrition", "nutrition", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Nutrition nutrition;

    /**
     * These three fields cache toString and hashCode. They are safe to cache because every field
     * they read is final.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes nutrition back out as a nested object, in the same layout the mapper reads.
          writer.writeObject($responseFields[0], nutrition.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on nutrition; the cache fields are ignored.
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. For Data, h becomes 1 * 1000003 = 1000003, then 1000003
      // XOR nutrition.hashCode(). The flag is set after $hashCode, so a reader that sees true also
      // finds the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call only; a second call returns the same String instance.
      if ($toString == null) {
        $toString = "Data{"
          + "nutrition=" + nutrition
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested nutrition object. If the reader yields null, the Data constructor
        // rejects it, because the field is required.
        final Nutrition nutrition = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Nutrition>() {
          @Override
          public Nutrition read(ResponseReader reader) {
            return nutritionFieldMapper.map(reader);
          }
        });
        return new Data(nutrition);
      }
    }
  }

  public static class Nutrition {
    /**
     * The argument map binds the updateLoggedFoodInput argument to the variable of the same name,
     * mirroring "updateLoggedFood(updateLoggedFoodInput: $updateLoggedFoodInput)" in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateLoggedFood", "updateLoggedFood", new UnmodifiableMapBuilder<String, Object>(1)
        .put("updateLoggedFoodInput", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateLoggedFoodInput")
          .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final UpdateLoggedFood updateLoggedFood;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null __typename or result fails here, with the names shown in
     * the messages.
     */
    public Nutrition(@NotNull String typename, @NotNull UpdateLoggedFood updateLoggedFood) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.updateLoggedFood = Utils.checkNotNull(updateLoggedFood, "updateLoggedFood == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public UpdateLoggedFood updateLoggedFood() {
      return this.updateLoggedFood;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the nested result, in the same order as $responseFields.
          writer.writeString($responseFields[0], typename);
          writer.writeObject($responseFields[1], updateLoggedFood.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nutrition) {
        Nutrition that = (Nutrition) o;
        // Two Nutrition values are equal only when both the typename and the nested result are
        // equal.
        return this.typename.equals(that.typename)
         && this.updateLoggedFood.equals(that.updateLoggedFood);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each further field repeats the multiply-then-XOR step, on top of the previous h. With
        // two fields, h = ((1000003 ^ typename.hashCode()) * 1000003) ^
        // updateLoggedFood.hashCode(), and int overflow simply wraps.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateLoggedFood.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nutrition{"
          + "__typename=" + typename + ", "
          + "updateLoggedFood=" + updateLoggedFood
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final UpdateLoggedFood.Mapper updateLoggedFoodFieldMapper = new UpdateLoggedFood.Mapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        // Reads the fields in $responseFields order: __typename first, then the updateLoggedFood
        // object through its own mapper.
        final String typename = reader.readString($responseFields[0]);
        final UpdateLoggedFood updateLoggedFood = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateLoggedFood>() {
          @Override
          public UpdateLoggedFood read(ResponseReader reader) {
            return updateLoggedFoodFieldMapper.map(reader);
          }
        });
        // A missing __typename or result makes this constructor fail rather than produce a partial
        // object.
        return new Nutrition(typename, updateLoggedFood);
      }
    }
  }

  public static class UpdateLoggedFood {
    /**
     * Only entry 0 is read, by the mapper and the marshaller; the fragment's fields are not listed
     * here and are handled through Fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Holds the fragment data that was spread onto this same JSON object, rather than a nested
     * child.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateLoggedFood(@NotNull String typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[0], typename);
          // The fragment writes its fields into this same writer, flattening them beside
          // __typename, just as the mapper reads them from one object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateLoggedFood) {
        UpdateLoggedFood that = (UpdateLoggedFood) o;
        // Two results are equal only when their typenames and fragment contents are equal.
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateLoggedFood{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static class Fragments {
      /**
       * Required; the constructor rejects null, so a response without fragment data cannot be
       * represented.
       */
      @NotNull
      final LoggedFoodFragment loggedFoodFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull LoggedFoodFragment loggedFoodFragment) {
        this.loggedFoodFragment = Utils.checkNotNull(loggedFoodFragment, "loggedFoodFragment == null");
      }

      @NotNull
      public LoggedFoodFragment loggedFoodFragment() {
        return this.loggedFoodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // writing a new nested key.
            writer.writeFragment(loggedFoodFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.loggedFoodFragment.equals(that.loggedFoodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same scheme as above with one field: 1000003 XOR loggedFoodFragment.hashCode().
          h ^= loggedFoodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "loggedFoodFragment=" + loggedFoodFragment
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, so the fragment is always read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LoggedFoodFragment.Mapper loggedFoodFragmentFieldMapper = new LoggedFoodFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment reads from the current object, not a child, so LoggedFoodFragment.Mapper
          // sees the same fields as the enclosing UpdateLoggedFood.
          final LoggedFoodFragment loggedFoodFragment = reader.readFragment($responseFields[0], new
              ResponseReader.ObjectReader<LoggedFoodFragment>() {
            @Override
            public LoggedFoodFragment read(ResponseReader reader) {
              return loggedFoodFragmentFieldMapper.map(reader);
            }
          });
          // The result is always wrapped; a null fragment fails in the Fragments constructor.
          return new Fragments(loggedFoodFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateLoggedFood> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateLoggedFood map(ResponseReader reader) {
        // __typename is read first. The fragment mapper is then given the same reader, not a
        // nested one, because the fragment's fields sit on this same object.
        final String typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // Both parts are checked for null in the constructor, so a result missing either one is
        // rejected.
        return new UpdateLoggedFood(typename, fragments);
      }
    }
  }
}
