/*
 * Describes one GraphQL mutation that sends an UpdateNutritionPathwayInput and turns the reply
 * into nested value objects. The mutation holds a Variables instance built from the input, and it
 * exposes a fixed operation id, query text and name. Data.Mapper is its response mapper. Reading
 * follows the shape of the reply: Data.Mapper builds Nutrition through Nutrition.Mapper, which
 * builds UpdateNutritionPathway, whose Fragments.Mapper builds the shared
 * NutritionPathwayFragment. Writing runs the other way, with each marshaller handing its child's
 * marshaller to the writer. Each value object caches its string form and hash code after first
 * use.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.NutritionPathwayFragment;
import com.fentevia.client.midTierOperations.type.UpdateNutritionPathwayInput;

import j.a.a.j.c;
import j.a.a.j.i_2;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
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

public final class UpdateNutritionPathwayMutation implements i_2<UpdateNutritionPathwayMutation.Data, UpdateNutritionPathwayMutation.Data, UpdateNutritionPathwayMutation.Variables> {

  public static final String OPERATION_ID = "402d7dd86ee16325da96ef297519dd7d292f6c9f0714fc7cf9bc19f1eba97258";

  /**
   * The nutrition and updateNutritionPathway selections in this text use the same names as the
   * descriptors in Data and Nutrition, and the argument name matches the key used by Variables, so
   * renaming one side means renaming the other.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation UpdateNutritionPathway($updateNutritionPathwayInput: UpdateNutritionPathwayInput!) {\n"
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
   * One shared instance is returned by name() for every mutation object; the anonymous class only
   * supplies the fixed name.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "UpdateNutritionPathway";
    }
  };

  /**
   * Built once in the constructor and handed out unchanged by variables(); it holds the only input
   * this mutation sends.
   */
  private final UpdateNutritionPathwayMutation.Variables variables;

  public UpdateNutritionPathwayMutation(UpdateNutritionPathwayInput updateNutritionPathwayInput) {
    // The input goes through g_2.a with a message naming it before Variables is built; build()
    // runs the same step first.
    g_2.a(updateNutritionPathwayInput, "updateNutritionPathwayInput == null");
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
  public UpdateNutritionPathwayMutation.Data wrapData(UpdateNutritionPathwayMutation.Data data) {
    return data;
  }

  @Override
  public UpdateNutritionPathwayMutation.Variables variables() {
    return variables;
  }

  @Override
  public o_2<UpdateNutritionPathwayMutation.Data> responseFieldMapper() {
    // A new mapper is made on each call, and it makes its own Nutrition.Mapper, which makes the
    // deeper mappers, so no mapper objects are shared between calls.
    return new UpdateNutritionPathwayMutation.Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single input before building; setting it more than once keeps only the last
   * value.
   */
  public static final class Builder {
    private UpdateNutritionPathwayInput updateNutritionPathwayInput;

    Builder() {
    }

    public Builder updateNutritionPathwayInput(UpdateNutritionPathwayInput updateNutritionPathwayInput) {
      this.updateNutritionPathwayInput = updateNutritionPathwayInput;
      return this;
    }

    public UpdateNutritionPathwayMutation build() {
      g_2.a(updateNutritionPathwayInput, "updateNutritionPathwayInput == null");
      return new UpdateNutritionPathwayMutation(updateNutritionPathwayInput);
    }
  }

  /**
   * Keeps the input both as a field and in an insertion-ordered map under the variable name used
   * in the query text, without the leading dollar sign.
   */
  public static final class Variables extends j_2.b {
    private final UpdateNutritionPathwayInput updateNutritionPathwayInput;

    /**
     * Marked transient, so Java serialization leaves it out; it is filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateNutritionPathwayInput updateNutritionPathwayInput) {
      this.updateNutritionPathwayInput = updateNutritionPathwayInput;
      this.valueMap.put("updateNutritionPathwayInput", updateNutritionPathwayInput);
    }

    public UpdateNutritionPathwayInput updateNutritionPathwayInput() {
      return updateNutritionPathwayInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map stays owned by this object and cannot be changed
      // through the result.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // The one variable is written under the same key that valueMap uses, and the input's own
          // marshaller does the writing.
          writer.a("updateNutritionPathwayInput", updateNutritionPathwayInput.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply, holding only the nutrition object, the single top-level field the query
   * selects.
   */
  public static class Data implements j_2.a {
    /**
     * Descriptors are used by position: index 0 serves both the marshaller and the Mapper, so
     * adding a field means keeping both in step with this array.
     */
    static final n_2[] $responseFields = {
      n_2.e("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    final Nutrition nutrition;

    /**
     * The three cache fields are volatile, so a value stored by one thread is seen by the others;
     * a race on first use can only compute the same value twice, because the fields they depend on
     * are final.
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
          writer.a($responseFields[0], nutrition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards.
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
      // Only nutrition is compared; instanceof also accepts subclasses of Data.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        // The result is (1 * 1000003) XOR the child hash; for example, a nutrition hash of 0 gives
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      /**
       * Created once per mapper and reused for every map call.
       */
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(q_2 reader) {
        // The nested object is read through a callback that is given a reader for it and passes
        // that reader to the reused Nutrition.Mapper; the result then goes to the Data
        // constructor.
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
    /**
     * The second descriptor carries an argument map pointing updateNutritionPathwayInput, as kind
     * Variable, at the variable of the same name; the numbers 1 and 2 match how many entries are
     * chained onto each map.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("updateNutritionPathway", "updateNutritionPathway", new f_2(1)
        .a("updateNutritionPathwayInput", new f_2(2)
          .a("kind", "Variable")
          .a("variableName", "updateNutritionPathwayInput")
        .a())
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final UpdateNutritionPathway updateNutritionPathway;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(String __typename, UpdateNutritionPathway updateNutritionPathway) {
      // Both values are required; each goes through g_2.a with its own message before it is
      // stored.
      this.__typename = g_2.a(__typename, "__typename == null");
      this.updateNutritionPathway = g_2.a(updateNutritionPathway, "updateNutritionPathway == null");
    }

    public String __typename() {
      return __typename;
    }

    public UpdateNutritionPathway updateNutritionPathway() {
      return updateNutritionPathway;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes by position, __typename at index 0 and then the nested object at index 1, so
          // the order must match $responseFields.
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], updateNutritionPathway.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nutrition{"
          + "__typename=" + __typename + ", "
          + "updateNutritionPathway=" + updateNutritionPathway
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
         && this.updateNutritionPathway.equals(that.updateNutritionPathway);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field multiplies by 1000003 and then XORs its hash: with hashes a and b the result
        // is ((1000003 ^ a) * 1000003) ^ b.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateNutritionPathway.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Nutrition> {
      final UpdateNutritionPathway.Mapper updateNutritionPathwayFieldMapper = new UpdateNutritionPathway.Mapper();

      @Override
      public Nutrition map(q_2 reader) {
        // Reads follow the descriptor order, __typename first and then the nested object through a
        // callback that reuses one UpdateNutritionPathway.Mapper.
        final String __typename = reader.d($responseFields[0]);
        final UpdateNutritionPathway updateNutritionPathway = reader.a($responseFields[1], new q_2.d<UpdateNutritionPathway>() {
          @Override
          public UpdateNutritionPathway read(q_2 reader) {
            return updateNutritionPathwayFieldMapper.map(reader);
          }
        });
        return new Nutrition(__typename, updateNutritionPathway);
      }
    }
  }

  /**
   * The object the mutation returns, kept as its __typename plus a Fragments holder rather than as
   * separate fields.
   */
  public static class UpdateNutritionPathway {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.<String>asList("NutritionPathway"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateNutritionPathway(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return __typename;
    }

    public Fragments fragments() {
      return fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The fragment's fields go straight into the same writer, so they sit beside __typename
          // instead of under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateNutritionPathway{"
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
      if (o instanceof UpdateNutritionPathway) {
        UpdateNutritionPathway that = (UpdateNutritionPathway) o;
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

    public static final class Mapper implements o_2<UpdateNutritionPathway> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateNutritionPathway map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // This callback takes both a type string and a reader, unlike the nested-object callbacks
        // above, and passes both on to Fragments.Mapper.
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateNutritionPathway(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment this selection spreads, so the pathway's fields are reached through
     * nutritionPathwayFragment().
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
        // Equality compares only the wrapped fragment.
        if (o instanceof UpdateNutritionPathway.Fragments) {
          UpdateNutritionPathway.Fragments that = (UpdateNutritionPathway.Fragments) o;
          return this.nutritionPathwayFragment.equals(that.nutritionPathwayFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR the fragment's hash, the same pattern as Data.
          h ^= nutritionPathwayFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<Fragments> {
        /**
         * Created once and reused, so a single Fragments.Mapper always builds its fragment with
         * the same mapper.
         */
        final NutritionPathwayFragment.Mapper nutritionPathwayFragmentFieldMapper = new NutritionPathwayFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // conditionalType is not consulted, so the fragment is mapped from the same reader every
          // time; the result goes through g_2.a before the constructor repeats that step.
          NutritionPathwayFragment nutritionPathwayFragment = nutritionPathwayFragmentFieldMapper.map(reader);
          g_2.a(nutritionPathwayFragment, "nutritionPathwayFragment == null");
          return new Fragments(nutritionPathwayFragment);
        }
      }
    }
  }
}
