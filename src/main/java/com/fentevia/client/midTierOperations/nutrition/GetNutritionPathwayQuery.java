/*
 * Defines one GraphQL query, GetNutritionPathway, that sends a single NutritionPathwayInput
 * variable and reads back nutrition.nutritionPathway with the fields listed in QUERY_DOCUMENT. A
 * query is built from that input, either directly or through Builder, and keeps it in a Variables
 * object that exposes it both as a name-keyed map and through a marshaller. Responses are read
 * top-down by a chain of Mapper classes, from Data to Nutrition to NutritionPathway to Fragments
 * to NutritionPathwayFragment. Each mapper creates the next one as a field and reads by index from
 * its class's $responseFields array. The resulting value classes hold only final fields, cache
 * toString and hashCode, and marshal back out through the same $responseFields entries.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.NutritionPathwayFragment;
import com.fentevia.client.midTierOperations.type.NutritionPathwayInput;

import j.a.a.j.c;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.l_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.f_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class GetNutritionPathwayQuery implements l_2<GetNutritionPathwayQuery.Data, GetNutritionPathwayQuery.Data, GetNutritionPathwayQuery.Variables> {

  public static final String OPERATION_ID = "4e41b241bbdf3ce0ae37a1aab482b94622314972aa443a31e9e01138843202c8";

  /**
   * The field names selected here must stay in step with the classes below: nutrition,
   * nutritionPathway and each __typename have matching $responseFields entries, and the fragment
   * spread on NutritionPathway is what Fragments maps.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetNutritionPathway($nutritionPathwayInput: NutritionPathwayInput!) {\n"
      + "  nutrition {\n"
      + "    __typename\n"
      + "    nutritionPathway(nutritionPathwayInput:$nutritionPathwayInput) {\n"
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
   * Returns the same name as the operation declared at the top of QUERY_DOCUMENT; one shared
   * instance serves every query object through name().
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetNutritionPathway";
    }
  };

  private final GetNutritionPathwayQuery.Variables variables;

  /**
   * The input is stored once in Variables, so every later variables() call returns that same
   * object rather than building a new one.
   */
  public GetNutritionPathwayQuery(NutritionPathwayInput nutritionPathwayInput) {
    g_2.a(nutritionPathwayInput, "nutritionPathwayInput == null");
    variables = new GetNutritionPathwayQuery.Variables(nutritionPathwayInput);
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
   * The same Data type fills both result type parameters, so the parsed response is handed back
   * unchanged.
   */
  @Override
  public GetNutritionPathwayQuery.Data wrapData(GetNutritionPathwayQuery.Data data) {
    return data;
  }

  @Override
  public GetNutritionPathwayQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper, which in turn creates its own Nutrition, NutritionPathway
   * and Fragments mappers, so separate calls share no mapper objects.
   */
  @Override
  public o_2<GetNutritionPathwayQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input before construction. The setter returns this so calls can be chained, and
   * build() may be called more than once, each time yielding a new query over whatever input is
   * set at that moment.
   */
  public static final class Builder {
    private NutritionPathwayInput nutritionPathwayInput;

    Builder() {
    }

    public Builder nutritionPathwayInput(NutritionPathwayInput nutritionPathwayInput) {
      this.nutritionPathwayInput = nutritionPathwayInput;
      return this;
    }

    public GetNutritionPathwayQuery build() {
      g_2.a(nutritionPathwayInput, "nutritionPathwayInput == null");
      return new GetNutritionPathwayQuery(nutritionPathwayInput);
    }
  }

  /**
   * Holds the one query variable in two forms: the typed field returned by
   * nutritionPathwayInput(), and a map keyed by the variable's name as written after the dollar
   * sign in QUERY_DOCUMENT.
   */
  public static final class Variables extends j_2.b {
    private final NutritionPathwayInput nutritionPathwayInput;

    /**
     * LinkedHashMap keeps entries in insertion order; it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(NutritionPathwayInput nutritionPathwayInput) {
      this.nutritionPathwayInput = nutritionPathwayInput;
      this.valueMap.put("nutritionPathwayInput", nutritionPathwayInput);
    }

    public NutritionPathwayInput nutritionPathwayInput() {
      return nutritionPathwayInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so no one can add to or change the variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // Writes under the same name as the map key and delegates the input's own fields to the
          // input's marshaller. A null input would throw NullPointerException only when marshal
          // runs, not when this marshaller is created.
          writer.a("nutritionPathwayInput", nutritionPathwayInput.marshaller());
        }
      };
    }
  }

  public static class Data implements j_2.a {
    /**
     * Position matters: marshaller() and Mapper.map() both use index 0 for nutrition, so
     * reordering or inserting entries shifts what they read and write.
     */
    static final n_2[] $responseFields = {
      n_2.e("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    final Nutrition nutrition;

    /**
     * Every field used by toString and hashCode is final, so these cached values never need
     * clearing once they are set.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Nutrition nutrition) {
      this.nutrition = g_2.a(nutrition, "nutrition == null");
    }

    public Nutrition nutrition() {
      return nutrition;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes the nested object under the nutrition field using its own marshaller, so its
          // fields stay nested beneath that key.
          writer.a($responseFields[0], nutrition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // If two threads race here, both build the same string, so whichever write lands last gives
      // an identical result.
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
      // Data is not final, so an instance of a subclass also passes this test and compares equal
      // when its nutrition matches.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h becomes 1 * 1000003 = 1000003 and is then XORed with nutrition's hash, so a
      // nutrition hash of 0 gives 1000003. $hashCode is written before the flag, and both are
      // volatile, so a thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(q_2 reader) {
        // The callback passes its own reader argument to the Nutrition.Mapper held in
        // nutritionFieldMapper, and that one mapper is reused for every map call on this
        // Data.Mapper.
        final Nutrition nutrition = reader.a($responseFields[0], new q_2.d<Nutrition>() {
          @Override
          public Nutrition read(q_2 reader) {
            return nutritionFieldMapper.map(reader);
          }
        });
        return new Data(nutrition);
      }
    }
  }

  public static class Nutrition {
    static final n_2[] $responseFields;

    static {
      // nutritionPathway takes its input argument from the query variable
      f_2 arguments = new f_2<>(1);
      // The argument is described as kind "Variable" with variableName "nutritionPathwayInput"
      // rather than holding a literal input, so this name must match both the Variables map key
      // and the variable declared in QUERY_DOCUMENT.
      f_2 inputVariable = new f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "nutritionPathwayInput");
      arguments.a("nutritionPathwayInput", inputVariable.a());
      // Index 0 is __typename and index 1 is nutritionPathway; the marshaller and the Mapper rely
      // on this order, and only entry 1 carries the arguments.
      $responseFields = new n_2[] {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.e("nutritionPathway", "nutritionPathway", arguments.a(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final NutritionPathway nutritionPathway;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(String __typename, NutritionPathway nutritionPathway) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.nutritionPathway = g_2.a(nutritionPathway, "nutritionPathway == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public NutritionPathway nutritionPathway() {
      return nutritionPathway;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], nutritionPathway.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nutrition{"
            + "__typename=" + __typename + ", "
            + "nutritionPathway=" + nutritionPathway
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
         && this.nutritionPathway.equals(that.nutritionPathway);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked case: starting from 1, h = ((1000003 ^ t) * 1000003) ^ p, where t and p are the
        // two field hashes. Int overflow during the multiply wraps silently, which does no harm to
        // a hash value.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nutritionPathway.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Nutrition> {
      final NutritionPathway.Mapper nutritionPathwayFieldMapper = new NutritionPathway.Mapper();

      @Override
      public Nutrition map(q_2 reader) {
        // __typename is read before nutritionPathway, matching the order of the array entries.
        final String __typename = reader.d($responseFields[0]);
        final NutritionPathway nutritionPathway = reader.a($responseFields[1], new q_2.d<NutritionPathway>() {
          @Override
          public NutritionPathway read(q_2 reader) {
            return nutritionPathwayFieldMapper.map(reader);
          }
        });
        return new Nutrition(__typename, nutritionPathway);
      }
    }
  }

  public static class NutritionPathway {
    /**
     * Entry 0 reads the type name as a plain string. Entry 1 reuses the __typename name but lists
     * "NutritionPathway", the type that the fragment in QUERY_DOCUMENT is declared on, and it is
     * read through a callback that also receives a conditionalType string.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("NutritionPathway"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NutritionPathway(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // Unlike Data and Nutrition, the fragment fields are written with this same writer
          // rather than under a field of their own. They therefore sit beside __typename at this
          // level, mirroring how the fragment is spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NutritionPathway{"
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
      if (o instanceof NutritionPathway) {
        NutritionPathway that = (NutritionPathway) o;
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

    public static final class Mapper implements o_2<NutritionPathway> {
      final NutritionPathway.Fragments.Mapper fragmentsFieldMapper = new NutritionPathway.Fragments.Mapper();

      @Override
      public NutritionPathway map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // This callback form hands conditionalType on to Fragments.Mapper, which accepts it but
        // does not use it.
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new NutritionPathway(__typename, fragments);
      }
    }

    /**
     * Groups the fragment spreads for this object; here there is just one,
     * NutritionPathwayFragment.
     */
    public static class Fragments {
      final NutritionPathwayFragment nutritionPathwayFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(NutritionPathwayFragment nutritionPathwayFragment) {
        this.nutritionPathwayFragment = g_2.a(nutritionPathwayFragment, "nutritionPathwayFragment == null");
      }

      public NutritionPathwayFragment nutritionPathwayFragment() {
        return nutritionPathwayFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final NutritionPathwayFragment $fragmentNutritionPathwayFragment = nutritionPathwayFragment;
            if ($fragmentNutritionPathwayFragment != null) {
              $fragmentNutritionPathwayFragment.marshaller().marshal(writer);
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= nutritionPathwayFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<NutritionPathway.Fragments> {
        final NutritionPathwayFragment.Mapper nutritionPathwayFragmentFieldMapper = new NutritionPathwayFragment.Mapper();

        @Override
        public NutritionPathway.Fragments map(q_2 reader, String conditionalType) {
          // Maps the fragment from the same reader as the enclosing object, with no nested field
          // lookup, because the fragment's fields belong to the NutritionPathway object itself.
          // conditionalType plays no part here, so the fragment is always built.
          NutritionPathwayFragment nutritionPathwayFragment = nutritionPathwayFragmentFieldMapper.map(reader);
          return new Fragments(g_2.a(nutritionPathwayFragment, "nutritionPathwayFragment == null"));
        }
      }
    }
  }
}
