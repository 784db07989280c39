/*
 * Describes a GraphQL query that takes no arguments and fetches the list of nutrition pathways,
 * and gives the typed model that its response is read into and written back out of. The query
 * object supplies the minified document, the operation id and the name, and builds request bodies
 * through Apollo's request composer. To read a response, parse hands the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper(). Data.Mapper then calls
 * Nutrition.Mapper, which calls NutritionPathway.Mapper for each list element, and that delegates
 * to NutritionPathwayFragment.Mapper. The marshaller() methods walk the same tree in the opposite
 * direction to write the data out again.
 */
package com.fentevia.midtier_android.midTierOperations.nutrition;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionPathwayFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetNutritionPathwaysQuery implements Query<GetNutritionPathwaysQuery.Data, GetNutritionPathwaysQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(). When persisted queries are enabled, Apollo's request composer sends
   * this id instead of, or together with, the document text.
   */
  public static final String OPERATION_ID = "f09b93a75f6d5f531fb44bc80fd1277a4e5ed46fc28541bdd6fa71e54ddb1f23";

  /**
   * The document is minified once, when the class is loaded. It has to carry the definitions of
   * NutritionPathwayFragment and of the TestimonialFragment nested inside it, because a GraphQL
   * document must define every fragment it spreads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetNutritionPathways {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    nutritionPathways {\n"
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
   * The anonymous OperationName is shared by every instance and always returns the same fixed
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetNutritionPathways";
    }
  };

  /**
   * The query declares no variables, so the library's shared empty instance is used.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Passes withQueryDocument=false and enablePersistedQueries=true, so the default body carries
   * the operation id without the document text. Callers that need the text use the three-argument
   * overload.
   */
  @NotNull @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean enablePersistedQueries, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, enablePersistedQueries, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so that both ByteString overloads end up in the
   * BufferedSource path below.
   */
  @NotNull @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull @Override
  public Response<Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response, maps its data object through responseFieldMapper() into
    // Data, and passes the result through wrapData.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @NotNull @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override
  public Response<Data> parse(@NotNull BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The raw data type and the wrapped data type are both Data here, so wrapping returns the same
   * object unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh mapper. The mapper keeps no per-response state, only its child
    // mappers.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The constructor is package-private, so code in other packages has to get a builder through
     * builder(). Each call to build() creates a new, independent query object.
     */
    Builder() {
    }

    public GetNutritionPathwaysQuery build() {
      return new GetNutritionPathwaysQuery();
    }
  }

  /**
   * One element of the nutritionPathways list. Besides __typename, all of its data is held in the
   * NutritionPathwayFragment wrapped by Fragments.
   */
  public static class NutritionPathway {
    /**
     * Both entries describe __typename. The mapper and marshaller in this class use only index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final NutritionPathway.Fragments fragments;

    /**
     * This cache and the two hash fields below are volatile and transient. They are skipped by
     * serialization, and if two threads race, each one just computes and stores the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NutritionPathway(@NotNull String typename,
        @NotNull NutritionPathway.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public NutritionPathway.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment marshaller writes to the same writer, so the fragment's fields end up in
          // the same JSON object as __typename and not in a nested one.
          NutritionPathway.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NutritionPathway) {
        NutritionPathway that = (NutritionPathway) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is needed because 0 is a valid hash value. The hash starts at 1 and is multiplied
      // by 1000003 to give 1000003. That is XORed with typename's hash, multiplied by 1000003
      // again with int overflow wrapping, and then XORed with the fragments' hash.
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
      // The string is built on the first call and reused after that. This is valid because both
      // fields are final.
      if ($toString == null) {
        $toString = "NutritionPathway{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<NutritionPathway> {
      final NutritionPathway.Fragments.Mapper fragmentsFieldMapper = new NutritionPathway.Fragments.Mapper();

      @Override
      public NutritionPathway map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The fragment is read from the same reader as __typename because its fields sit on the
        // same response object. This is the mirror of how the marshaller writes it.
        final NutritionPathway.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NutritionPathway(typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on a NutritionPathway. There is only one here, and the
     * constructor rejects null for it.
     */
    public static class Fragments {
      @NotNull
      final NutritionPathwayFragment nutritionPathwayFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull NutritionPathwayFragment nutritionPathwayFragment) {
        this.nutritionPathwayFragment = Utils.checkNotNull(nutritionPathwayFragment, "nutritionPathwayFragment == null");
      }

      @NotNull
      public NutritionPathwayFragment nutritionPathwayFragment() {
        return this.nutritionPathwayFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $nutritionPathwayFragmentFieldMarshaller = nutritionPathwayFragment.marshaller();
            // writeFragment merges the fragment's fields into the current object instead of
            // writing them under a field name.
            writer.writeFragment($nutritionPathwayFragmentFieldMarshaller);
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

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nutritionPathwayFragment=" + nutritionPathwayFragment
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<GetNutritionPathwaysQuery.NutritionPathway.Fragments> {
        /**
         * The forFragment descriptor is keyed on __typename. readFragment uses it to choose and
         * read the fragment from the current object.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final NutritionPathwayFragment.Mapper nutritionPathwayFragmentFieldMapper = new NutritionPathwayFragment.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader passes the reader on to the shared
          // NutritionPathwayFragment.Mapper. The result is then null-checked by the Fragments
          // constructor.
          NutritionPathwayFragment nutritionPathwayFragment = reader.readFragment(Fragments.Mapper.$fields[0], new ResponseReader.ObjectReader<NutritionPathwayFragment>() {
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

  /**
   * The nutrition object of the response. It holds the typename and a required list of pathways.
   */
  public static class Nutrition {
    /**
     * Both fields are declared non-optional. Index 0 is __typename and index 1 is the
     * nutritionPathways list, and the mapper and marshaller both depend on that order.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nutritionPathways", "nutritionPathways", null, false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final List<NutritionPathway> nutritionPathways;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(@NotNull String typename,
        @NotNull List<NutritionPathway> nutritionPathways) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nutritionPathways = Utils.checkNotNull(nutritionPathways, "nutritionPathways == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public List<NutritionPathway> nutritionPathways() {
      return this.nutritionPathways;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Each list element is written as a nested object through its own marshaller, in list
          // order.
          writer.writeList(fields[1], nutritionPathways, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback gets a raw List, so it is cast back to the element type
              // that was passed to writeList just above.
              for (NutritionPathway pathway : (List<NutritionPathway>) items) {
                listItemWriter.writeObject(pathway.marshaller());
              }
            }
          });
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
        return this.typename.equals(that.typename)
         && this.nutritionPathways.equals(that.nutritionPathways);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as NutritionPathway: start at 1, then multiply by 1000003 and XOR for
      // typename, then for the list's hash. The list's hash depends on its elements and their
      // order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nutritionPathways.hashCode();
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
          + "nutritionPathways=" + nutritionPathways
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Nutrition> {
      final NutritionPathway.Mapper nutritionPathwayFieldMapper = new NutritionPathway.Mapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readList calls this reader once per array element. Each element is read as a nested
        // object through the shared NutritionPathway.Mapper, so elements come back in response
        // order.
        final List<NutritionPathway> nutritionPathways = reader.readList(fields[1], new ResponseReader.ListReader<NutritionPathway>() {
          @Override
          public NutritionPathway read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<NutritionPathway>() {
              @Override
              public NutritionPathway read(ResponseReader reader) {
                return nutritionPathwayFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename or list with a NullPointerException, so a
        // response missing either field fails here and no Data is built.
        return new Nutrition(typename, nutritionPathways);
      }
    }
  }

  /**
   * The root of the response data, as returned by responseFieldMapper(). It has a single required
   * nutrition object.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] fields = {
      ResponseField.forObject("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    @NotNull
    final Nutrition nutrition;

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
          // nutrition is written as a nested object under the nutrition key, and Nutrition's
          // marshaller fills in its contents.
          writer.writeObject(fields[0], nutrition.marshaller());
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
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "nutrition=" + nutrition
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject opens the nested nutrition object and hands its reader to Nutrition.Mapper.
        // If the result is null, the Data constructor throws.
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
}
