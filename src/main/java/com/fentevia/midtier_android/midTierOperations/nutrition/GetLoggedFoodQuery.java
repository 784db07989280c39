/*
 * Builds the GraphQL query that fetches the logged-food list under the nutrition root for one
 * LoggedFoodInput, and decodes the response into nested value objects. A caller creates the query
 * directly or through Builder, and the input is held in Variables, which the request composer
 * serializes next to QUERY_DOCUMENT. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser. The parser walks Data.Mapper, then Nutrition.Mapper, then
 * LoggedFood.Mapper for each list item, and finally Fragments.Mapper into LoggedFoodFragment. Each
 * response type can write itself back out through a marshaller in the same nesting order, and each
 * caches its toString and hashCode after the first call.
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
import com.fentevia.midtier_android.midTierOperations.fragment.LoggedFoodFragment;
import com.fentevia.midtier_android.midTierOperations.type.LoggedFoodInput;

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
 * The foods logged in one food log entry, with their nutrients and serving sizes.
 */
public final class GetLoggedFoodQuery implements Query<GetLoggedFoodQuery.Data, GetLoggedFoodQuery.Data, GetLoggedFoodQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). The composer puts it in the request body when
   * composeRequestBody is called with autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "455dbc5e7dcb8cb728a4faf4ed1cfd9e7a9dacb59682c9b8a83d935068d4a29a";

  /**
   * The fragment definition is appended after the operation because GraphQL needs every spread
   * fragment defined in the same document. minify runs once, when the class loads. The field names
   * here must match the $responseFields arrays below, or the mappers will not find their values.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLoggedFood($loggedFoodInput: LoggedFoodInput!) {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    loggedFood(loggedFoodInput: $loggedFoodInput) {\n"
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
   * Returned by name() and sent as the operation name; it matches the name declared at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLoggedFood";
    }
  };

  /**
   * Built once in the constructor, so every request body composed from this instance carries the
   * same variables.
   */
  private final GetLoggedFoodQuery.Variables variables;

  /**
   * Rejects a null input here, because the Variables constructor stores whatever it is given
   * without checking.
   */
  public GetLoggedFoodQuery(@NotNull LoggedFoodInput loggedFoodInput) {
    Utils.checkNotNull(loggedFoodInput, "loggedFoodInput == null");
    variables = new GetLoggedFoodQuery.Variables(loggedFoodInput);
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
   * Data is already the result type, so the parsed value is returned unchanged.
   */
  @Override
  public GetLoggedFoodQuery.Data wrapData(GetLoggedFoodQuery.Data data) {
    return data;
  }

  @Override
  public GetLoggedFoodQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper creates its nested mappers once and
   * reuses them for every object and list item it decodes.
   */
  @Override
  public ResponseFieldMapper<GetLoggedFoodQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The defaults send the full query text, do not request a persisted query, and use the default
   * scalar adapters. The three-argument overload lets the caller choose both flags.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. The ByteString forms copy the bytes into an okio Buffer, and
   * the one-argument forms supply ScalarTypeAdapters.DEFAULT. The parser then uses this
   * operation's responseFieldMapper to build Data.
   */
  @Override
  @NotNull
  public Response<GetLoggedFoodQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetLoggedFoodQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetLoggedFoodQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetLoggedFoodQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder whose field starts null, so build() succeeds only after loggedFoodInput(...)
   * has been given a non-null value.
   */
  public static final class Builder {
    private @NotNull LoggedFoodInput loggedFoodInput;

    Builder() {
    }

    public Builder loggedFoodInput(@NotNull LoggedFoodInput loggedFoodInput) {
      this.loggedFoodInput = loggedFoodInput;
      return this;
    }

    /**
     * Checked here as well as in the query constructor, so a builder with no input fails at build
     * time with the same message.
     */
    public GetLoggedFoodQuery build() {
      Utils.checkNotNull(loggedFoodInput, "loggedFoodInput == null");
      return new GetLoggedFoodQuery(loggedFoodInput);
    }
  }

  /**
   * The request variables: the input is kept as a field for marshalling and in valueMap under
   * loggedFoodInput. That key must match $loggedFoodInput in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull LoggedFoodInput loggedFoodInput;

    /**
     * Insertion-ordered, so valueMap() lists variables in the order they were put. transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull LoggedFoodInput loggedFoodInput) {
      this.loggedFoodInput = loggedFoodInput;
      this.valueMap.put("loggedFoodInput", loggedFoodInput);
    }

    public @NotNull LoggedFoodInput loggedFoodInput() {
      return loggedFoodInput;
    }

    /**
     * Returns a read-only view: callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object through LoggedFoodInput's own marshaller. If the
          // value were null, an explicit null would be written instead of the key being skipped.
          writer.writeObject("loggedFoodInput", loggedFoodInput != null ? loggedFoodInput.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the decoded response, holding the one non-optional nutrition object listed in
   * $responseFields.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("nutrition", "nutrition", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Nutrition nutrition;

    /**
     * Lazily filled cache. Every data field is final, so one computation is enough, and volatile
     * makes the finished string visible to other threads. Threads that race here each build an
     * equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. A thread that sees true therefore also sees the stored
     * hash.
     */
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
          writer.writeObject($responseFields[0], nutrition.marshaller());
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

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied by 1000003 and then XORed with the field hash. Example: a
      // nutrition hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the nutrition object with readObject and passes its nested reader to a single
     * Nutrition.Mapper that belongs to this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Nutrition nutrition = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Nutrition>() {
          @Override
          public Nutrition read(ResponseReader reader) {
            return nutritionFieldMapper.map(reader);
          }
        });
        // If the response held null for nutrition, the Data constructor would throw here, since
        // the field is declared non-optional.
        return new Data(nutrition);
      }
    }
  }

  /**
   * Decoded nutrition object, holding its __typename and the loggedFood list returned for the
   * query argument.
   */
  public static class Nutrition {
    /**
     * The loggedFood entry stores its argument as a map with kind Variable and variableName
     * loggedFoodInput, so the argument is taken from the operation's variables rather than a
     * literal. Both fields are marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("loggedFood", "loggedFood", new UnmodifiableMapBuilder<String, Object>(1)
          .put("loggedFoodInput", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "loggedFoodInput")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * Never null, but it can be empty; elements keep the order of the response array.
     */
    @NotNull final List<LoggedFood> loggedFood;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(@NotNull String __typename, @NotNull List<LoggedFood> loggedFood) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.loggedFood = Utils.checkNotNull(loggedFood, "loggedFood == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<LoggedFood> loggedFood() {
      return this.loggedFood;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each element through its own marshaller, in list order. The cast of the raw
          // items back to LoggedFood holds because only this.loggedFood is passed to writeList.
          writer.writeList($responseFields[1], loggedFood, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LoggedFood $item : (List<LoggedFood>) items) {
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
        $toString = "Nutrition{"
          + "__typename=" + __typename + ", "
          + "loggedFood=" + loggedFood
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Value equality on __typename and the list. List.equals compares element by element, in
      // order.
      if (o instanceof Nutrition) {
        Nutrition that = (Nutrition) o;
        return this.__typename.equals(that.__typename)
         && this.loggedFood.equals(that.loggedFood);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, run over two fields: multiply by 1000003 and XOR before each field
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= loggedFood.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final LoggedFood.Mapper loggedFoodFieldMapper = new LoggedFood.Mapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element is read as an object and decoded by the one shared LoggedFood.Mapper.
        final List<LoggedFood> loggedFood = reader.readList($responseFields[1], new ResponseReader.ListReader<LoggedFood>() {
          @Override
          public LoggedFood read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LoggedFood>() {
              @Override
              public LoggedFood read(ResponseReader reader) {
                return loggedFoodFieldMapper.map(reader);
              }
            });
          }
        });
        return new Nutrition(__typename, loggedFood);
      }
    }
  }

  /**
   * One logged food: its __typename plus a Fragments holder. The fragment's fields sit on this
   * same JSON object rather than in a nested one, because the query spreads LoggedFoodFragment
   * inline.
   */
  public static class LoggedFood {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * Not exposed as separate fields; callers reach the food data through
     * fragments().loggedFoodFragment().
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LoggedFood(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer rather than into a child object, which
          // mirrors how the spread flattens its fields into this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoggedFood{"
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
      if (o instanceof LoggedFood) {
        LoggedFood that = (LoggedFood) o;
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

    public static final class Mapper implements ResponseFieldMapper<LoggedFood> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LoggedFood map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments.Mapper is given this same reader, so the fragment's fields are read from the
        // current object alongside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new LoggedFood(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread on a logged food, so its fields stay grouped apart from
     * __typename.
     */
    public static class Fragments {
      final @NotNull LoggedFoodFragment loggedFoodFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull LoggedFoodFragment loggedFoodFragment) {
        this.loggedFoodFragment = Utils.checkNotNull(loggedFoodFragment, "loggedFoodFragment == null");
      }

      public @NotNull LoggedFoodFragment loggedFoodFragment() {
        return this.loggedFoodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(loggedFoodFragment.marshaller());
          }
        };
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
          h ^= loggedFoodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry has no conditions attached, so it is read for every item.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LoggedFoodFragment.Mapper loggedFoodFragmentFieldMapper = new LoggedFoodFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment passes the current object's reader to LoggedFoodFragment.Mapper. A null
          // result would make the Fragments constructor throw.
          final LoggedFoodFragment loggedFoodFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LoggedFoodFragment>() {
            @Override
            public LoggedFoodFragment read(ResponseReader reader) {
              return loggedFoodFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(loggedFoodFragment);
        }
      }
    }
  }
}
