/*
 * Models one GraphQL query that fetches a user's nutrition pathway and turns the reply into an
 * immutable object tree. The query holds its single optional input in Variables. Both valueMap()
 * and the marshaller send that input only when its b flag is set. Parsing runs top-down through
 * nested Mapper classes: Data.Mapper reads nutrition, Nutrition.Mapper reads the pathway under it,
 * and NutritionPathwayForUser.Mapper hands the same reader to Fragments.Mapper, which fills a
 * NutritionPathwayFragment from the pathway's own fields. Each model's marshaller walks the tree
 * in the same order to write it back, and each caches its toString and hashCode after first use.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.NutritionPathwayFragment;
import com.fentevia.client.midTierOperations.type.NutritionPathwayForUserInput;

import j.a.a.j.c;
import j.a.a.j.Input;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetNutritionPathwayForUserQuery implements Query<GetNutritionPathwayForUserQuery.Data, GetNutritionPathwayForUserQuery.Data, GetNutritionPathwayForUserQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "104007d5ff47a5b2b8b52919793cc7c2c79673a32463bdbbd99f72c6fc60af33";

  /**
   * The text carries both fragment definitions because the selection spreads
   * NutritionPathwayFragment, and that fragment in turn spreads TestimonialFragment; dropping
   * either definition would leave a spread with no matching fragment. Every selected object also
   * asks for __typename, which the models below store and compare.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetNutritionPathwayForUser($nutritionPathwayForUserInput: NutritionPathwayForUserInput) {\n"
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
      + "}\n"
      + "fragment TestimonialFragment on Testimonial {\n"
      + "  __typename\n"
      + "  image\n"
      + "  text\n"
      + "  objectUrn\n"
      + "  urn\n"
      + "  userName\n"
      + "  uuid\n"
      + "}");

  /**
   * The returned name matches the operation name written after query in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetNutritionPathwayForUser";
    }
  };

  /**
   * Built once in the constructor; variables() returns this same instance on every call.
   */
  private final GetNutritionPathwayForUserQuery.Variables variables;

  /**
   * The constructor hands the Input wrapper itself to Variables, not the value inside it, so that
   * wrapper decides whether the argument is sent.
   */
  public GetNutritionPathwayForUserQuery(Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput) {
    Utils.a(nutritionPathwayForUserInput, "nutritionPathwayForUserInput == null");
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

  @Override
  public GetNutritionPathwayForUserQuery.Data wrapData(GetNutritionPathwayForUserQuery.Data data) {
    return data;
  }

  @Override
  public GetNutritionPathwayForUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh Mapper, so parses do not share the chain of nested mappers it
    // creates.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the optional input and passes it to the public constructor in build(); until either
   * setter runs, the field holds Input.a().
   */
  public static final class Builder {
    private Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput = Input.a();

    Builder() {
    }

    /**
     * Takes a plain value, possibly null, and wraps it with Input.a before storing it.
     */
    public Builder nutritionPathwayForUserInput(NutritionPathwayForUserInput nutritionPathwayForUserInput) {
      this.nutritionPathwayForUserInput = Input.a(nutritionPathwayForUserInput);
      return this;
    }

    /**
     * Takes an already built Input wrapper as is; it passes through Utils.a with the same message
     * the constructor uses.
     */
    public Builder nutritionPathwayForUserInputInput(Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput) {
      this.nutritionPathwayForUserInput = Utils.a(nutritionPathwayForUserInput, "nutritionPathwayForUserInput == null");
      return this;
    }

    /**
     * Each call creates a new query from the wrapper held at that moment, so later setter calls
     * leave queries already built unchanged.
     */
    public GetNutritionPathwayForUserQuery build() {
      return new GetNutritionPathwayForUserQuery(nutritionPathwayForUserInput);
    }
  }

  /**
   * Holds the single query variable in two forms: the Input wrapper, used by the accessor and the
   * marshaller, and a name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput;

    /**
     * With one possible key, the map is either empty or holds just nutritionPathwayForUserInput.
     * Marked transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput) {
      this.nutritionPathwayForUserInput = nutritionPathwayForUserInput;
      // The key is added only when the wrapper's b flag is set; when b is set and a is null, the
      // map holds the key with a null value.
      if (nutritionPathwayForUserInput.b) {
        this.valueMap.put("nutritionPathwayForUserInput", nutritionPathwayForUserInput.a);
      }
    }

    public Input<NutritionPathwayForUserInput> nutritionPathwayForUserInput() {
      return nutritionPathwayForUserInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map rather than a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // Uses the same b test as the constructor, so the written variables and valueMap() hold
          // the same key. A null a is written as a null marshaller instead of calling marshaller()
          // on null.
          if (nutritionPathwayForUserInput.b) {
            writer.a("nutritionPathwayForUserInput", nutritionPathwayForUserInput.a != null ? nutritionPathwayForUserInput.a.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply; its one field, nutrition, goes through Utils.a in the constructor,
   * unlike the pathway stored inside Nutrition.
   */
  public static class Data implements Operation.Data {
    /**
     * The only entry, paired with nutrition in both marshaller() and Mapper.map(); it passes false
     * where Nutrition's pathway entry passes true.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.e("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    final Nutrition nutrition;

    /**
     * Lazily filled cache. Volatile makes a value written by one thread visible to others, and a
     * race only makes two threads compute the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Nutrition nutrition) {
      this.nutrition = Utils.a(nutrition, "nutrition == null");
    }

    public Nutrition nutrition() {
      return this.nutrition;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], nutrition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the field it reads is final.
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
      // Example: if nutrition.hashCode() is 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 5 =
      // 1000006, which is stored. $hashCode is written before the flag, so a thread that sees the
      // flag as true also sees the stored value.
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

      @Override
      public Data map(ResponseReader reader) {
        // Reads index 0 as a nested object and lets the reused Nutrition.Mapper build it from the
        // sub-reader, then wraps the result in Data.
        final Nutrition nutrition = reader.a($responseFields[0], new ResponseReader.ObjectReader<Nutrition>() {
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
   * Holds the type name and the pathway for the nutrition field; the pathway may be null.
   */
  public static class Nutrition {
    static final ResponseField[] $responseFields;

    static {
      // The two builders produce the argument map for nutritionPathwayForUser. Its one argument
      // holds the pairs kind Variable and variableName nutritionPathwayForUserInput. These match
      // the $nutritionPathwayForUserInput reference in QUERY_DOCUMENT, so the field is tied to the
      // query variable rather than a literal.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> variable = new UnmodifiableMapBuilder<>(2);
      variable.a("kind", "Variable");
      variable.a("variableName", "nutritionPathwayForUserInput");
      arguments.a("nutritionPathwayForUserInput", variable.a());
      // Index 0 pairs with __typename and index 1 with the pathway, in both marshaller() and
      // Mapper.map(); only index 1 carries the argument map.
      $responseFields = new ResponseField[] {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("nutritionPathwayForUser", "nutritionPathwayForUser", arguments.a(), true, Collections.emptyList())
      };
    }

    final String __typename;

    final NutritionPathwayForUser nutritionPathwayForUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(String __typename, NutritionPathwayForUser nutritionPathwayForUser) {
      this.__typename = Utils.a(__typename, "__typename == null");
      // __typename goes through Utils.a, but the pathway is stored as given, so a null pathway is
      // accepted here and the methods below handle it.
      this.nutritionPathwayForUser = nutritionPathwayForUser;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    public NutritionPathwayForUser nutritionPathwayForUser() {
      return this.nutritionPathwayForUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], __typename);
          // Writes a null marshaller for a missing pathway instead of dereferencing it.
          writer.a($responseFields[1], nutritionPathwayForUser != null ? nutritionPathwayForUser.marshaller() : null);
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
        // Type names must be equal, and the pathways are compared null-safely: two nulls are
        // equal, while a null and a non-null are not.
        return this.__typename.equals(that.__typename)
         && (this.nutritionPathwayForUser == null ? that.nutritionPathwayForUser == null : this.nutritionPathwayForUser.equals(that.nutritionPathwayForUser));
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
        // A null pathway contributes 0. With type hash t and pathway hash p, h = ((1000003 ^ t) *
        // 1000003) ^ p, where the multiply wraps around on int overflow as Java defines.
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
        // Reads fields in array order: __typename first, then the pathway object through the
        // reused child mapper.
        final String __typename = reader.d($responseFields[0]);
        final NutritionPathwayForUser nutritionPathwayForUser = reader.a($responseFields[1], new ResponseReader.ObjectReader<NutritionPathwayForUser>() {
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
   * Beyond __typename, the pathway's fields live only inside Fragments, because the query selects
   * them through the fragment spread.
   */
  public static class NutritionPathwayForUser {
    /**
     * Both entries use the name __typename. The second lists NutritionPathway, the type in the
     * fragment's on clause, and Mapper.map() reads it with a conditional type reader to build
     * Fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("NutritionPathway"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NutritionPathwayForUser(String __typename, Fragments fragments) {
      this.__typename = Utils.a(__typename, "__typename == null");
      this.fragments = Utils.a(fragments, "fragments == null");
    }

    /**
     * The name of the current Object type at runtime.
     */
    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], __typename);
          // Fragment fields are written with the same writer right after __typename, so they land
          // in this object rather than a nested one, mirroring how Mapper reads them from the same
          // reader.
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
        final String __typename = reader.d($responseFields[0]);
        // The conditional reader hands both the type name it receives and the current reader on to
        // Fragments.Mapper.
        final Fragments fragments = reader.a($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new NutritionPathwayForUser(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread in the pathway selection, whose fields are those listed under
     * NutritionPathwayFragment in QUERY_DOCUMENT.
     */
    public static class Fragments {
      final NutritionPathwayFragment nutritionPathwayFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(NutritionPathwayFragment nutritionPathwayFragment) {
        this.nutritionPathwayFragment = Utils.a(nutritionPathwayFragment, "nutritionPathwayFragment == null");
      }

      public NutritionPathwayFragment nutritionPathwayFragment() {
        return this.nutritionPathwayFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field to a local before the null test and the call.
            final NutritionPathwayFragment $nutritionPathwayFragment = nutritionPathwayFragment;
            if ($nutritionPathwayFragment != null) {
              $nutritionPathwayFragment.marshaller().marshal(writer);
            }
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
        // Same one-field scheme as Data.hashCode(): 1000003 XOR the fragment's hash, computed once
        // and then reused.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= nutritionPathwayFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Implements c rather than ResponseFieldMapper, because its map method takes the conditional
       * type as a second argument.
       */
      public static final class Mapper implements c<Fragments> {
        final NutritionPathwayFragment.Mapper nutritionPathwayFragmentFieldMapper = new NutritionPathwayFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Reads the fragment's fields from the same reader the parent uses, so they come
          // straight from the pathway object.
          NutritionPathwayFragment nutritionPathwayFragment = nutritionPathwayFragmentFieldMapper.map(reader);
          return new Fragments(Utils.a(nutritionPathwayFragment, "nutritionPathwayFragment == null"));
        }
      }
    }
  }
}
