/*
 * Defines the GraphQL mutation that updates a nutrition pathway and turns the server's reply into
 * typed Java objects. The caller supplies one UpdateNutritionPathwayInput, directly or through
 * Builder, and it is stored in Variables under the name used by the query text. To send the
 * request, composeRequestBody hands this operation to OperationRequestBodyComposer. To read the
 * reply, parse passes it to SimpleOperationResponseParser, which calls responseFieldMapper(). That
 * walks Data, then Nutrition, then UpdateNutritionPathway, then Fragments, each mapper reading its
 * own fields and delegating the nested object to the next mapper. The marshaller methods walk the
 * same chain back out to a ResponseWriter.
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
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionPathwayFragment;
import com.fentevia.midtier_android.midTierOperations.type.UpdateNutritionPathwayInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Data is used both as the parsed result type and as the wrapped type, which is why wrapData below
 * can return its argument unchanged.
 */
public final class UpdateNutritionPathwayMutation implements Mutation<UpdateNutritionPathwayMutation.Data, UpdateNutritionPathwayMutation.Data, UpdateNutritionPathwayMutation.Variables> {
  /**
   * Returned by operationId() as the fixed identifier for this operation. Treat it as an opaque
   * value and keep it paired with the query text below.
   */
  public static final String OPERATION_ID = "a2b904a1eef1d1f99e96c1ad1085d3dfa94a5e0ccb8e6533aafacdbb5b7be069";

  /**
   * Minified once at class load. Its variable name, the selected fields and the two fragment
   * definitions must agree with the ResponseField arrays and the mappers in this class, because
   * the reader looks up response keys by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateNutritionPathway($updateNutritionPathwayInput: UpdateNutritionPathwayInput!) {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    updateNutritionPathway(updateNutritionPathwayInput: $updateNutritionPathwayInput) {\n"
        + "      __typename\n"
        + "      ...NutritionPathwayFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment NutritionPathwayFragment on NutritionPathway {\n"
        + "  __typename\n"
        + "  carbPercentage\n"
        + "  category\n"
        + "  detailedDescription\n"
        + "  detailImage\n"
        + "  fatPercentage\n"
        + "  listingImage\n"
        + "  proteinPercentage\n"
        + "  smallDescription\n"
        + "  testimonials {\n"
        + "    __typename\n"
        + "    ...TestimonialFragment\n"
        + "  }\n"
        + "  title\n"
        + "  urn\n"
        + "  circleIcon\n"
        + "}\n"
        + "fragment TestimonialFragment on Testimonial {\n"
        + "  __typename\n"
        + "  image\n"
        + "  text\n"
        + "  objectUrn\n"
        + "  urn\n"
        + "  userName\n"
        + "  uuid\n"
        + "}"
  );

  /**
   * A single shared instance, so every call to name() returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "UpdateNutritionPathway";
    }
  };

  /**
   * Holds the only input of the operation. It is set once in the constructor and never replaced.
   */
  private final UpdateNutritionPathwayMutation.Variables variables;

  /**
   * Null input is rejected here rather than at send time, so a built mutation always has its
   * variable.
   */
  public UpdateNutritionPathwayMutation(@NotNull UpdateNutritionPathwayInput updateNutritionPathwayInput) {
    Utils.checkNotNull(updateNutritionPathwayInput, "updateNutritionPathwayInput == null");
    variables = new UpdateNutritionPathwayMutation.Variables(updateNutritionPathwayInput);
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
  public ByteString composeRequestBody() {
    // The defaults are no automatic persisted query and with the full query document, so the whole
    // query text travels in the request body.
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
    // Lets the caller choose persisted-query mode and whether to include the text, for example
    // sending only the identifier first and the document on a retry.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateNutritionPathwayMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateNutritionPathwayMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and builds the data through responseFieldMapper(), using
    // the given adapters for any custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateNutritionPathwayMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateNutritionPathwayMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so both parse paths share the BufferedSource
    // implementation.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public UpdateNutritionPathwayMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateNutritionPathwayMutation.Data> responseFieldMapper() {
    // A new mapper each time, so no reader state is carried over between parses.
    return new UpdateNutritionPathwayMutation.Data.Mapper();
  }

  @Override
  public UpdateNutritionPathwayMutation.Data wrapData(UpdateNutritionPathwayMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder is an alternative to the constructor, for callers that set the input as a named step.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The field starts out null despite its annotation. build() is where the null check actually
   * happens.
   */
  public static final class Builder {
    private @NotNull UpdateNutritionPathwayInput updateNutritionPathwayInput;

    Builder() {
    }

    public Builder updateNutritionPathwayInput(@NotNull UpdateNutritionPathwayInput updateNutritionPathwayInput) {
      this.updateNutritionPathwayInput = updateNutritionPathwayInput;
      return this;
    }

    public UpdateNutritionPathwayMutation build() {
      // Calling build() without first calling updateNutritionPathwayInput fails here with this
      // message.
      Utils.checkNotNull(updateNutritionPathwayInput, "updateNutritionPathwayInput == null");
      return new UpdateNutritionPathwayMutation(updateNutritionPathwayInput);
    }
  }

  /**
   * Exposes the operation's variables in two forms: a name-to-value map and a marshaller that
   * writes them as JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull UpdateNutritionPathwayInput updateNutritionPathwayInput;

    /**
     * A LinkedHashMap keeps insertion order. Transient keeps it out of Java serialization, since
     * it only repeats the final field above.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UpdateNutritionPathwayInput updateNutritionPathwayInput) {
      this.updateNutritionPathwayInput = updateNutritionPathwayInput;
      // The key must match the $updateNutritionPathwayInput name in QUERY_DOCUMENT and the
      // variableName in Nutrition.fields.
      this.valueMap.put("updateNutritionPathwayInput", updateNutritionPathwayInput);
    }

    public @NotNull UpdateNutritionPathwayInput updateNutritionPathwayInput() {
      return updateNutritionPathwayInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input type serialises itself. This only places its output under the variable name.
          writer.writeObject("updateNutritionPathwayInput", updateNutritionPathwayInput.marshaller());
        }
      };
    }
  }

  /**
   * The response data that maps fields from the query to this java class
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field. The fourth argument, false, marks it as not optional, which matches
     * the constructor refusing null.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("nutrition", "nutrition", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private and final. Each class in this chain exposes its fields through accessor
     * methods named after the GraphQL fields.
     */
    final @NotNull Nutrition nutrition;

    /**
     * Caches the toString text, which is built once from final fields. Racing threads may each
     * build it, but they store equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. Writing $hashCode before this volatile
     * flag means any thread that sees the flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Nutrition nutrition) {
      this.nutrition = Utils.checkNotNull(nutrition, "nutrition == null");
    }

    public @NotNull Nutrition nutrition() {
      return this.nutrition;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same ResponseField that the Mapper reads, so writing and reading use the same
          // key.
          writer.writeObject(fields[0], nutrition.marshaller());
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: if nutrition.hashCode() were 5, then h = 1 * 1000003 = 1000003, and then
        // 1000003 ^ 5 = 1000006. The multiply step spreads the bits before each field is XORed in.
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper and reuses it for every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader moves into the nested "nutrition" JSON object and passes that sub-reader to
        // the Nutrition mapper.
        final Nutrition nutrition = reader.readObject(Data.fields[0], new ResponseReader.ObjectReader<Nutrition>() {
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
   * Models the "nutrition" object: its GraphQL type name and the result of the update call.
   */
  public static class Nutrition {
    /**
     * The argument map describes updateNutritionPathwayInput as a reference of kind Variable to
     * the operation variable with the same name. Its value is therefore taken from variables() and
     * not written literally.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateNutritionPathway", "updateNutritionPathway", new UnmodifiableMapBuilder<String, Object>(1)
        .put("updateNutritionPathwayInput", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "updateNutritionPathwayInput")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Named pathway in Java, but it is read, written and printed under the GraphQL name
     * updateNutritionPathway.
     */
    final @NotNull UpdateNutritionPathway pathway;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(@NotNull String typename, @NotNull UpdateNutritionPathway pathway) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pathway = Utils.checkNotNull(pathway, "updateNutritionPathway == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull UpdateNutritionPathway updateNutritionPathway() {
      return this.pathway;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as fields and as the Mapper reads them: __typename first,
          // then the nested object.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], pathway.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nutrition{"
          + "__typename=" + typename + ", "
          + "updateNutritionPathway=" + pathway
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
        // Both fields are non-null by construction, so equals can call them directly without null
        // checks.
        return this.typename.equals(that.typename)
         && this.pathway.equals(that.pathway);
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
        // With two fields the result is ((1000003 ^ typename.hashCode()) * 1000003) ^
        // pathway.hashCode(). Int multiplication overflow wraps silently, which is expected for a
        // hash.
        h ^= pathway.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final UpdateNutritionPathway.Mapper updateNutritionPathwayFieldMapper = new UpdateNutritionPathway.Mapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        // A required string. A missing value would reach the constructor and fail its null check.
        final String typename = reader.readString(fields[0]);
        final UpdateNutritionPathway pathway = reader.readObject(fields[1], new ResponseReader.ObjectReader<UpdateNutritionPathway>() {
          @Override
          public UpdateNutritionPathway read(ResponseReader reader) {
            return updateNutritionPathwayFieldMapper.map(reader);
          }
        });
        return new Nutrition(typename, pathway);
      }
    }
  }

  /**
   * Models the updated pathway object. Its own field is only __typename, and the rest of the data
   * comes from the fragment held in Fragments.
   */
  public static class UpdateNutritionPathway {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Private, unlike the other fields, and reachable only through fragments().
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateNutritionPathway(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
          writer.writeString(fields[0], typename);
          // Fragment fields are written into this same JSON object, not under a nested key. That
          // matches how Fragments.Mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateNutritionPathway{"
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
      if (o instanceof UpdateNutritionPathway) {
        UpdateNutritionPathway that = (UpdateNutritionPathway) o;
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

    public static final class Mapper implements ResponseFieldMapper<UpdateNutritionPathway> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateNutritionPathway map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Given the same reader as the line above, not a sub-reader, because the fragment's fields
        // are siblings of __typename in one JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateNutritionPathway(typename, fragments);
      }
    }

    /**
     * Wraps the spread NutritionPathwayFragment so the shared fragment type can be reused by any
     * operation that selects it.
     */
    public static class Fragments {
      final @NotNull NutritionPathwayFragment nutritionPathwayFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull NutritionPathwayFragment nutritionPathwayFragment) {
        this.nutritionPathwayFragment = Utils.checkNotNull(nutritionPathwayFragment, "nutritionPathwayFragment == null");
      }

      public @NotNull NutritionPathwayFragment nutritionPathwayFragment() {
        return this.nutritionPathwayFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // The fragment's marshaller is taken at write time, so it reflects the current
            // fragment object.
            final ResponseFieldMarshaller $nutritionPathwayFragmentFieldMarshaller = nutritionPathwayFragment.marshaller();
            writer.writeFragment($nutritionPathwayFragmentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nutritionPathwayFragment=" + nutritionPathwayFragment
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
          return this.nutritionPathwayFragment.equals(that.nutritionPathwayFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same scheme as the other classes. A fragment hash of 0 gives h = 1000003.
          h ^= nutritionPathwayFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment through readFragment, keyed by the static $responseFields entry
       * declared at the end of this class.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final NutritionPathwayFragment.Mapper nutritionPathwayFragmentFieldMapper = new NutritionPathwayFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader calls this ObjectReader to build the fragment from the current object. The
          // NutritionPathwayFragment mapper then reads carbPercentage, testimonials and the other
          // fragment fields.
          final NutritionPathwayFragment nutritionPathwayFragment = reader.readFragment(Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<NutritionPathwayFragment>() {
            @Override
            public NutritionPathwayFragment read(ResponseReader reader) {
              return nutritionPathwayFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(nutritionPathwayFragment);
        }

        /**
         * A fragment entry keyed on __typename with an empty condition list. It is static, so
         * every Fragments.Mapper shares one array.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
      }
    }
  }
}
