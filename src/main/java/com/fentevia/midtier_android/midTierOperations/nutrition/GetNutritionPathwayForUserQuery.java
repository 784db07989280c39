/*
 * Builds the GraphQL query that asks the nutrition root for the user's nutrition pathway, and
 * decodes the answer through NutritionPathwayFragment, whose definition in turn spreads
 * TestimonialFragment. The single variable is optional and travels as an Input wrapper. Builder
 * starts it absent, and Variables adds it to valueMap and writes it only when it is defined. An
 * absent input therefore leaves the variable out of the request, while a defined null is sent as
 * an explicit null. On the response side SimpleOperationResponseParser drives Data.Mapper,
 * Nutrition.Mapper, NutritionPathwayForUser.Mapper and Fragments.Mapper in turn. The pathway
 * object may be null, and that null is kept on Nutrition.
 */
package com.fentevia.midtier_android.midTierOperations.nutrition;

import com.apollographql.apollo.api.Input;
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
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionPathwayFragment;
import com.fentevia.midtier_android.midTierOperations.type.NutritionPathwayForUserInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The member's nutrition pathway, if one was chosen.
 */
public final class GetNutritionPathwayForUserQuery implements Query<GetNutritionPathwayForUserQuery.Data, GetNutritionPathwayForUserQuery.Data, GetNutritionPathwayForUserQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). The composer includes it only when a request body
   * is composed with autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "55d47c9b3ca4bdee55fc027d90e355521c74ecf61ece6e3621cdb249752daeb1";

  /**
   * The variable type has no "!", so the server accepts it missing or null, which matches the
   * Input wrapper used here. TestimonialFragment is spread inside NutritionPathwayFragment, so
   * both definitions must be appended for the document to be complete. Field names must match the
   * $responseFields arrays below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetNutritionPathwayForUser($nutritionPathwayForUserInput: NutritionPathwayForUserInput) {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    nutritionPathwayForUser(nutritionPathwayForUserInput:$nutritionPathwayForUserInput) {\n"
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
   * Returned by name() and sent as the operation name; it matches the name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetNutritionPathwayForUser";
    }
  };

  private final GetNutritionPathwayForUserQuery.Variables variables;

  /**
   * Only the wrapper must be non-null; the value inside it may be absent or null. Use
   * Input.absent() to omit the variable entirely.
   */
  public GetNutritionPathwayForUserQuery(@NotNull Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput) {
    Utils.checkNotNull(nutritionPathwayForUserInput, "nutritionPathwayForUserInput == null");
    variables = new GetNutritionPathwayForUserQuery.Variables(nutritionPathwayForUserInput);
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
   * Data is already the result type, so it is returned unchanged.
   */
  @Override
  public GetNutritionPathwayForUserQuery.Data wrapData(GetNutritionPathwayForUserQuery.Data data) {
    return data;
  }

  @Override
  public GetNutritionPathwayForUserQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. That mapper builds its nested mappers once and reuses
   * them.
   */
  @Override
  public ResponseFieldMapper<GetNutritionPathwayForUserQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Sends the full query text without requesting a persisted query, using the default scalar
   * adapters; the three-argument overload can change both flags.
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
   * Every parse overload ends here. The ByteString forms copy into an okio Buffer, and the
   * one-argument forms supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  @NotNull
  public Response<GetNutritionPathwayForUserQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetNutritionPathwayForUserQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetNutritionPathwayForUserQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetNutritionPathwayForUserQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The field starts as Input.absent(), so build() works with no setter called and produces a
   * request that omits the variable.
   */
  public static final class Builder {
    private Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable turns null into a defined input holding null. Passing null therefore
     * sends an explicit null rather than omitting the variable, which is the builder's default.
     */
    public Builder nutritionPathwayForUserInput(@Nullable NutritionPathwayForUserInput nutritionPathwayForUserInput) {
      this.nutritionPathwayForUserInput = Input.fromNullable(nutritionPathwayForUserInput);
      return this;
    }

    /**
     * Accepts a prepared wrapper as is, for example Input.absent() to return to omitting the
     * variable; a null wrapper is rejected.
     */
    public Builder nutritionPathwayForUserInputInput(@NotNull Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput) {
      this.nutritionPathwayForUserInput = Utils.checkNotNull(nutritionPathwayForUserInput, "nutritionPathwayForUserInput == null");
      return this;
    }

    /**
     * No check is needed here: the field starts absent and neither setter can store a null
     * wrapper.
     */
    public GetNutritionPathwayForUserQuery build() {
      return new GetNutritionPathwayForUserQuery(nutritionPathwayForUserInput);
    }
  }

  /**
   * Request variables built from the Input wrapper. The wrapper keeps its defined flag so valueMap
   * and the marshaller can tell absent from null.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput) {
      this.nutritionPathwayForUserInput = nutritionPathwayForUserInput;
      // When the input is absent, nothing is put, so valueMap() comes back empty. A defined null
      // is stored as a null value under the key.
      if (nutritionPathwayForUserInput.defined) {
        this.valueMap.put("nutritionPathwayForUserInput", nutritionPathwayForUserInput.value);
      }
    }

    public @NotNull Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput() {
      return nutritionPathwayForUserInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the insertion-ordered map; callers cannot change the variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Skipped entirely when the input is absent, so the variable never appears. When
          // defined, a null value becomes an explicit null and a present value is written through
          // its own marshaller.
          if (nutritionPathwayForUserInput.defined) {
            writer.writeObject("nutritionPathwayForUserInput", nutritionPathwayForUserInput.value != null ? nutritionPathwayForUserInput.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the decoded response, holding the non-optional nutrition object.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("nutrition", "nutrition", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Nutrition nutrition;

    /**
     * Lazily filled caches. The data fields are final, so one computation stays correct, and
     * volatile makes the stored values visible across threads.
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
      // h starts at 1, is multiplied by 1000003 and then XORed with the field hash.
      // $hashCodeMemoized is set after $hashCode, so a thread that sees the flag also sees the
      // value.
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
     * Reads nutrition as an object and decodes it with one Nutrition.Mapper kept for the life of
     * this mapper; a null nutrition would make the Data constructor throw.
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
        return new Data(nutrition);
      }
    }
  }

  /**
   * Decoded nutrition object: its __typename and the pathway, which is null when the server
   * returns none.
   */
  public static class Nutrition {
    /**
     * The pathway entry is marked optional (true), unlike __typename. Its argument map points at
     * the nutritionPathwayForUserInput variable rather than at a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nutritionPathwayForUser", "nutritionPathwayForUser", new UnmodifiableMapBuilder<String, Object>(1)
          .put("nutritionPathwayForUserInput", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "nutritionPathwayForUserInput")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @Nullable final NutritionPathwayForUser nutritionPathwayForUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(@NotNull String __typename, @Nullable NutritionPathwayForUser nutritionPathwayForUser) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nutritionPathwayForUser = nutritionPathwayForUser;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public NutritionPathwayForUser nutritionPathwayForUser() {
      return this.nutritionPathwayForUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null pathway is written as an explicit null instead of calling a marshaller.
          writer.writeObject($responseFields[1], nutritionPathwayForUser != null ? nutritionPathwayForUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nutrition{"
          + "__typename=" + __typename + ", "
          + "nutritionPathwayForUser=" + nutritionPathwayForUser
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
        // Null-aware comparison: two null pathways are equal, and a null pathway never equals a
        // present one.
        return this.__typename.equals(that.__typename)
         && ((this.nutritionPathwayForUser == null) ? (that.nutritionPathwayForUser == null) : this.nutritionPathwayForUser.equals(that.nutritionPathwayForUser));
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
        // A null pathway contributes 0. Example: a __typename hash of 0 with a null pathway leaves
        // h = 1000003 * 1000003, which overflows int and wraps to -721379959.
        h ^= (nutritionPathwayForUser == null) ? 0 : nutritionPathwayForUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final NutritionPathwayForUser.Mapper nutritionPathwayForUserFieldMapper = new NutritionPathwayForUser.Mapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For a null pathway in the response, readObject returns null without calling the nested
        // mapper, and the null is passed straight into Nutrition.
        final NutritionPathwayForUser nutritionPathwayForUser = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<NutritionPathwayForUser>() {
          @Override
          public NutritionPathwayForUser read(ResponseReader reader) {
            return nutritionPathwayForUserFieldMapper.map(reader);
          }
        });
        return new Nutrition(__typename, nutritionPathwayForUser);
      }
    }
  }

  /**
   * The chosen pathway: its __typename and a Fragments holder. The pathway's fields sit on this
   * same JSON object, because the query spreads NutritionPathwayFragment inline.
   */
  public static class NutritionPathwayForUser {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NutritionPathwayForUser(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment writes into this object's writer rather than into a child object,
          // matching the flattened spread.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NutritionPathwayForUser{"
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
      if (o instanceof NutritionPathwayForUser) {
        NutritionPathwayForUser that = (NutritionPathwayForUser) o;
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

    public static final class Mapper implements ResponseFieldMapper<NutritionPathwayForUser> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public NutritionPathwayForUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments.Mapper is handed this same reader, so the fragment's fields come from the
        // current object, alongside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NutritionPathwayForUser(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread on the pathway. Callers reach the pathway data, including its
     * testimonials, through fragments().nutritionPathwayFragment().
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
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(nutritionPathwayFragment.marshaller());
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
          h ^= nutritionPathwayFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry carries no conditions, so it is read for every pathway object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final NutritionPathwayFragment.Mapper nutritionPathwayFragmentFieldMapper = new NutritionPathwayFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment passes the current object's reader to NutritionPathwayFragment.Mapper. A
          // null result would make the Fragments constructor throw.
          final NutritionPathwayFragment nutritionPathwayFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NutritionPathwayFragment>() {
            @Override
            public NutritionPathwayFragment read(ResponseReader reader) {
              return nutritionPathwayFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(nutritionPathwayFragment);
        }
      }
    }
  }
}
