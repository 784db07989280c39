/*
 * Defines a GraphQL query that sends one NaturalLanguageSearchInput as the variable $input and
 * turns the reply into a tree of value objects: Data holds Nutrition, which holds a list of
 * NaturalLanguageSearch items, and each item wraps a NutritionIXSearchDetailedFoodItemFragment.
 * Callers build the query with the constructor or the Builder. The query text, operation name and
 * id are static constants, and Variables carries the input both as a key-value map and as a
 * marshaller. Each level's Mapper reads fields in the order of that level's $responseFields array
 * and hands nested levels to a child Mapper, while each marshaller writes the same fields back in
 * that order.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.NutritionIXSearchDetailedFoodItemFragment;
import com.fentevia.client.midTierOperations.type.NaturalLanguageSearchInput;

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
import java.util.List;
import java.util.Map;

public final class NaturalLanguageSearchQuery implements l_2<NaturalLanguageSearchQuery.Data, NaturalLanguageSearchQuery.Data, NaturalLanguageSearchQuery.Variables> {
  /**
   * Opaque identifier that operationId() returns unchanged; nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "1380d6bf65b184c4a664ec23f1cc0b8d93d324d7bea275fa2f680504a84996dc";

  /**
   * Query and fragment text form a single string that goes through d.a once, at class load. The
   * selection names must match the field names in each $responseFields array, and the variable
   * $input must match both the "input" key used by Variables and the variableName in Nutrition's
   * argument entry.
   */
  public static final String QUERY_DOCUMENT = d.a(
    "query NaturalLanguageSearch($input: NaturalLanguageSearchInput!) {\n"
        + "  nutrition {\n"
        + "    __typename\n"
        + "    naturalLanguageSearch(naturalLanguageSearchInput: $input) {\n"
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
        + "}"
  );

  /**
   * A single anonymous instance, so name() returns the same object on every call; its string
   * matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "NaturalLanguageSearch";
    }
  };

  private final NaturalLanguageSearchQuery.Variables variables;

  public NaturalLanguageSearchQuery(NaturalLanguageSearchInput input) {
    // The input goes through g_2.a with this message before Variables captures it; the query keeps
    // no other state.
    g_2.a(input, "input == null");
    variables = new NaturalLanguageSearchQuery.Variables(input);
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public o_2<Data> responseFieldMapper() {
    // Builds a fresh Data.Mapper on every call, and that mapper creates its own child mappers, so
    // each call yields an independent chain Data, Nutrition, NaturalLanguageSearch, Fragments,
    // fragment.
    return new Data.Mapper();
  }

  @Override
  public NaturalLanguageSearchQuery.Variables variables() {
    return variables;
  }

  public static class Data implements j_2.a {
    /**
     * The root has one field, at index 0; the marshaller and the Mapper both use that index, so
     * the array order is a contract between them.
     */
    static final n_2[] $responseFields = {
      n_2.e("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    final NaturalLanguageSearchQuery.Nutrition nutrition;

    /**
     * Lazily filled caches for toString and hashCode. They are transient, so Java serialization
     * skips them, and volatile, so a value written by one thread is seen by others; two threads
     * may both compute the value before it is stored, which only repeats the same work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(NaturalLanguageSearchQuery.Nutrition nutrition) {
      this.nutrition = g_2.a(nutrition, "nutrition == null");
    }

    public NaturalLanguageSearchQuery.Nutrition nutrition() {
      return this.nutrition;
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
      // h starts at 1, is multiplied by 1000003 and is XORed with the child hash. A nutrition hash
      // of 0 gives 1000003, and a hash of 1 gives 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that reads true also sees the stored
        // hash, since both fields are volatile.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      final NaturalLanguageSearchQuery.Nutrition.Mapper nutritionFieldMapper = new NaturalLanguageSearchQuery.Nutrition.Mapper();

      @Override
      public Data map(q_2 reader) {
        // Passes a callback that hands the nested reader to the shared nutritionFieldMapper; the
        // Data constructor then checks the result with g_2.a.
        final NaturalLanguageSearchQuery.Nutrition nutrition = reader.a($responseFields[0], new q_2.d<NaturalLanguageSearchQuery.Nutrition>() {
          @Override
          public NaturalLanguageSearchQuery.Nutrition read(q_2 reader) {
            return nutritionFieldMapper.map(reader);
          }
        });
        return new Data(nutrition);
      }
    }
  }

  public static class Nutrition {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("naturalLanguageSearch", "naturalLanguageSearch", new f_2<String, Object>(1)
        .a("naturalLanguageSearchInput", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final List<NaturalLanguageSearchQuery.NaturalLanguageSearch> naturalLanguageSearch;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(String __typename, List<NaturalLanguageSearchQuery.NaturalLanguageSearch> naturalLanguageSearch) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.naturalLanguageSearch = g_2.a(naturalLanguageSearch, "naturalLanguageSearch == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<NaturalLanguageSearchQuery.NaturalLanguageSearch> naturalLanguageSearch() {
      return this.naturalLanguageSearch;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The list is written through a callback that marshals each item in list order. The
          // unchecked cast relies on the raw List being the naturalLanguageSearch list passed as
          // the previous argument.
          writer.a($responseFields[1], naturalLanguageSearch, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (NaturalLanguageSearchQuery.NaturalLanguageSearch $item : (List<NaturalLanguageSearchQuery.NaturalLanguageSearch>) items) {
                listItemWriter.a($item.marshaller());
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
          + "naturalLanguageSearch=" + naturalLanguageSearch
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
         && this.naturalLanguageSearch.equals(that.naturalLanguageSearch);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With two fields, the first child is mixed in before the second multiply: h = ((1000003 ^
        // t) * 1000003) ^ s. Int overflow wraps silently, and swapping the field order changes the
        // result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= naturalLanguageSearch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Nutrition> {
      final NaturalLanguageSearchQuery.NaturalLanguageSearch.Mapper naturalLanguageSearchFieldMapper = new NaturalLanguageSearchQuery.NaturalLanguageSearch.Mapper();

      @Override
      public Nutrition map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // Each list element passes through two callbacks: the list-item callback asks the item
        // reader for an object, and that object callback runs the shared
        // naturalLanguageSearchFieldMapper, so one mapper instance serves every element.
        final List<NaturalLanguageSearchQuery.NaturalLanguageSearch> naturalLanguageSearch = reader.a($responseFields[1], new q_2.c<NaturalLanguageSearchQuery.NaturalLanguageSearch>() {
          @Override
          public NaturalLanguageSearchQuery.NaturalLanguageSearch read(q_2.b reader) {
            return reader.a(new q_2.d<NaturalLanguageSearchQuery.NaturalLanguageSearch>() {
              @Override
              public NaturalLanguageSearchQuery.NaturalLanguageSearch read(q_2 reader) {
                return naturalLanguageSearchFieldMapper.map(reader);
              }
            });
          }
        });
        return new Nutrition(__typename, naturalLanguageSearch);
      }
    }
  }

  public static class NaturalLanguageSearch {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList(new String[] {
      "NutritionIXSearchDetailedFoodItem" }))
    };

    final String __typename;

    final NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NaturalLanguageSearch(String __typename, NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments fragments() {
      return this.fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // Fragment fields go into the same writer as __typename rather than under a nested key,
          // so they sit flat beside it, as the spread in the query text does.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NaturalLanguageSearch{"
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
      if (o instanceof NaturalLanguageSearch) {
        NaturalLanguageSearch that = (NaturalLanguageSearch) o;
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

    public static final class Mapper implements o_2<NaturalLanguageSearch> {
      final NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments.Mapper fragmentsFieldMapper = new NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments.Mapper();

      @Override
      public NaturalLanguageSearch map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The nested reader and conditionalType are both forwarded to the shared fragments mapper;
        // the constructor then checks that the result is present.
        final NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments fragments = reader.a($responseFields[1], new q_2.a<NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments>() {
          @Override
          public NaturalLanguageSearchQuery.NaturalLanguageSearch.Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new NaturalLanguageSearch(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment this selection spreads; equality, hash and text form depend on it
     * alone.
     */
    public static class Fragments {
      final NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment) {
        this.nutritionIXSearchDetailedFoodItemFragment = g_2.a(nutritionIXSearchDetailedFoodItemFragment, "nutritionIXSearchDetailedFoodItemFragment == null");
      }

      public NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment(
          ) {
        return this.nutritionIXSearchDetailedFoodItemFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final NutritionIXSearchDetailedFoodItemFragment $nutritionIXSearchDetailedFoodItemFragment = nutritionIXSearchDetailedFoodItemFragment;
            if ($nutritionIXSearchDetailedFoodItemFragment != null) {
              $nutritionIXSearchDetailedFoodItemFragment.marshaller().marshal(writer);
            }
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

      public static final class Mapper implements c<Fragments> {
        final NutritionIXSearchDetailedFoodItemFragment.Mapper nutritionIXSearchDetailedFoodItemFragmentFieldMapper = new NutritionIXSearchDetailedFoodItemFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // conditionalType is ignored because this selection has only one fragment, so the
          // fragment mapper reads straight from the reader. The result is checked with g_2.a here
          // and again in the Fragments constructor.
          NutritionIXSearchDetailedFoodItemFragment nutritionIXSearchDetailedFoodItemFragment = nutritionIXSearchDetailedFoodItemFragmentFieldMapper.map(reader);
          return new Fragments(g_2.a(nutritionIXSearchDetailedFoodItemFragment, "nutritionIXSearchDetailedFoodItemFragment == null"));
        }
      }
    }
  }

  /**
   * Stores input with no check until build(), so input may be set, overwritten or cleared freely
   * before then.
   */
  public static final class Builder {
    private NaturalLanguageSearchInput input;

    /**
     * Package-private, so code outside the package obtains a Builder through builder().
     */
    Builder() {
    }

    public Builder input(NaturalLanguageSearchInput input) {
      this.input = input;
      return this;
    }

    public NaturalLanguageSearchQuery build() {
      // The same check the constructor performs, run here first, so a missing input is reported at
      // build time with the same message.
      g_2.a(input, "input == null");
      return new NaturalLanguageSearchQuery(input);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends j_2.b {
    private final NaturalLanguageSearchInput input;

    /**
     * Insertion-ordered map holding the single "input" entry, filled once in the constructor;
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(NaturalLanguageSearchInput input) {
      // No check here: both paths that create Variables, the query constructor and build(), check
      // input first.
      this.input = input;
      this.valueMap.put("input", input);
    }

    public NaturalLanguageSearchInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // Writes the variable under the same "input" key that valueMap uses, and leaves the
          // object's own fields to the input's marshaller.
          writer.a("input", input.marshaller());
        }
      };
    }
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }
}
