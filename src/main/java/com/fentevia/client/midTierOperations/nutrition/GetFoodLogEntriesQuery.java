/*
 * Builds a request for food log entries, keeps its single input variable, and turns the response
 * into typed objects, then writes them back out. Data.Mapper reads the nutrition object,
 * Nutrition.Mapper reads each list item through one shared FoodLogEntry.Mapper, and
 * Fragments.Mapper hands the same reader to FoodLogEntryFragment.Mapper. Each marshaller walks the
 * same chain in the same order. Every nested class keeps a static $responseFields array, and its
 * mapper and marshaller index into it by position. Each also caches its toString and hashCode
 * results in volatile fields, which it fills on first use.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.FoodLogEntryFragment;
import com.fentevia.client.midTierOperations.type.FoodLogEntriesInput;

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

/**
 * Data is both the raw and the wrapped result type, so wrapData can hand back its argument
 * unchanged.
 */
public final class GetFoodLogEntriesQuery implements l_2<GetFoodLogEntriesQuery.Data, GetFoodLogEntriesQuery.Data, GetFoodLogEntriesQuery.Variables> {
  /**
   * Fixed string handed out by operationId(); nothing in this class derives it from QUERY_DOCUMENT
   * or checks it against it.
   */
  public static final String OPERATION_ID = "74f38539fde26ce534374ed2028689c7064fd3cffd909c7fd25f153ae33448ea";

  /**
   * The selections here must stay in step with the $responseFields arrays below: nutrition, its
   * __typename and foodLogEntries with the $foodLogEntriesInput argument. If a field is renamed
   * here but not there, the mappers ask the reader for names the response no longer carries. d.a
   * runs once, when the class is initialised.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetFoodLogEntries($foodLogEntriesInput: FoodLogEntriesInput!) {\n"
      + "  nutrition {\n"
      + "    __typename\n"
      + "    foodLogEntries(foodLogEntriesInput: $foodLogEntriesInput) {\n"
      + "      __typename\n"
      + "      ...FoodLogEntryFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment FoodLogEntryFragment on FoodLogEntry {\n"
      + "  __typename\n"
      + "  date\n"
      + "  mealName\n"
      + "  urn\n"
      + "  foodLogEntryItems {\n"
      + "    __typename\n"
      + "    ...FoodLogEntryItemFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment FoodLogEntryItemFragment on FoodLogEntryItem {\n"
      + "  __typename\n"
      + "  description\n"
      + "  fullnessRating\n"
      + "  healthyRating\n"
      + "  image {\n"
      + "    __typename\n"
      + "    height\n"
      + "    width\n"
      + "    url\n"
      + "  }\n"
      + "  loggedFoods {\n"
      + "    __typename\n"
      + "    ...LoggedFoodFragment\n"
      + "  }\n"
      + "  time\n"
      + "  source\n"
      + "  sourceObject {\n"
      + "    __typename\n"
      + "    display\n"
      + "    key\n"
      + "    source\n"
      + "    subsource\n"
      + "  }\n"
      + "  urn\n"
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
      + "}");

  /**
   * One shared instance serves every call to name(); its string matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetFoodLogEntries";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final GetFoodLogEntriesQuery.Variables variables;

  /**
   * The input is passed to g_2.a with the message "foodLogEntriesInput == null" before it is
   * wrapped in Variables.
   */
  public GetFoodLogEntriesQuery(FoodLogEntriesInput foodLogEntriesInput) {
    g_2.a(foodLogEntriesInput, "foodLogEntriesInput == null");
    variables = new GetFoodLogEntriesQuery.Variables(foodLogEntriesInput);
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
  public GetFoodLogEntriesQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, and that mapper creates the Nutrition, FoodLogEntry and
   * Fragments mappers as fields, so one mapper tree serves a whole response.
   */
  @Override
  public o_2<GetFoodLogEntriesQuery.Data> responseFieldMapper() {
    return new GetFoodLogEntriesQuery.Data.Mapper();
  }

  @Override
  public GetFoodLogEntriesQuery.Data wrapData(GetFoodLogEntriesQuery.Data data) {
    return data;
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setter stores whatever it is given, including null. The g_2.a check happens in build(),
   * and the constructor runs it a second time.
   */
  public static final class Builder {
    private FoodLogEntriesInput foodLogEntriesInput;

    Builder() {
    }

    public Builder foodLogEntriesInput(FoodLogEntriesInput foodLogEntriesInput) {
      this.foodLogEntriesInput = foodLogEntriesInput;
      return this;
    }

    public GetFoodLogEntriesQuery build() {
      g_2.a(foodLogEntriesInput, "foodLogEntriesInput == null");
      return new GetFoodLogEntriesQuery(foodLogEntriesInput);
    }
  }

  /**
   * Keeps the input both as a field and in valueMap under the key "foodLogEntriesInput". That key
   * matches $foodLogEntriesInput in QUERY_DOCUMENT and the variableName that Nutrition puts into
   * its field arguments.
   */
  public static final class Variables extends j_2.b {
    private final FoodLogEntriesInput foodLogEntriesInput;

    /**
     * A LinkedHashMap keeps insertion order. valueMap() returns an unmodifiable view of this live
     * map, so callers cannot change the entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(FoodLogEntriesInput foodLogEntriesInput) {
      this.foodLogEntriesInput = foodLogEntriesInput;
      this.valueMap.put("foodLogEntriesInput", foodLogEntriesInput);
    }

    public FoodLogEntriesInput foodLogEntriesInput() {
      return foodLogEntriesInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call builds a new marshaller. It writes the input under the same key as valueMap and
     * leaves the input's own fields to the input's marshaller.
     */
    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          writer.a("foodLogEntriesInput", foodLogEntriesInput.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. Its one response field, "nutrition", has null arguments, and the mapper
   * reads it at index 0.
   */
  public static class Data implements j_2.a {
    static final n_2[] $responseFields = {
        n_2.e("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    final Nutrition nutrition;

    /**
     * The cache fields are volatile and the values they hold come only from final fields. Two
     * threads racing on first use may both compute a value, but both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Nutrition nutrition) {
      g_2.a(nutrition, "nutrition == null");
      this.nutrition = nutrition;
    }

    public Nutrition nutrition() {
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

    /**
     * Start from 1, multiply by 1000003, then XOR in the field hash. With a nutrition hash of 5,
     * 1000003 ^ 5 gives 1000006. Overflow simply wraps within int.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        // $hashCode is written before the volatile flag. A thread that sees the flag as true is
        // therefore guaranteed to see the stored hash and not the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the nutrition object through a q_2.d callback that forwards the nested reader to the
     * single Nutrition.Mapper held in this field.
     */
    public static final class Mapper implements o_2<Data> {
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(q_2 reader) {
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
      n_2[] fields = new n_2[2];
      fields[0] = n_2.f("__typename", "__typename", null, false, Collections.emptyList());
      // Arguments of foodLogEntries: the query variable foodLogEntriesInput
      f_2 argumentsBuilder = new f_2<>(1);
      f_2 variableBuilder = new f_2<>(2);
      variableBuilder.a("kind", "Variable");
      variableBuilder.a("variableName", "foodLogEntriesInput");
      argumentsBuilder.a("foodLogEntriesInput", variableBuilder.a());
      fields[1] = n_2.d("foodLogEntries", "foodLogEntries", argumentsBuilder.a(), false, Collections.emptyList());
      $responseFields = fields;
    }

    final String __typename;

    final List<FoodLogEntry> foodLogEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(String __typename, List<FoodLogEntry> foodLogEntries) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(foodLogEntries, "foodLogEntries == null");
      this.foodLogEntries = foodLogEntries;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<FoodLogEntry> foodLogEntries() {
      return this.foodLogEntries;
    }

    /**
     * Writes __typename first and then the list, matching the index order of $responseFields. The
     * list callback casts the raw list and writes the items in list order, each through its own
     * marshaller.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], foodLogEntries, new r_2.b() {
            @Override
            public void write(List list, r_2.a listItemWriter) {
              for (FoodLogEntry item : (List<FoodLogEntry>) list) {
                listItemWriter.a(item.marshaller());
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
            + "foodLogEntries=" + foodLogEntries
            + "}";
      }
      return $toString;
    }

    /**
     * List.equals compares element by element in order. Two Nutrition values holding the same
     * entries in a different order are therefore not equal, and the hash built from the list also
     * depends on order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nutrition) {
        Nutrition that = (Nutrition) o;
        return this.__typename.equals(that.__typename)
            && this.foodLogEntries.equals(that.foodLogEntries);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, applied twice: ((1 * 1000003) ^ typenameHash) * 1000003 ^ listHash,
      // with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= foodLogEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Nutrition> {
      final FoodLogEntry.Mapper foodLogEntryFieldMapper = new FoodLogEntry.Mapper();

      /**
       * Reads __typename with reader.d and then the list. For each item, the q_2.c callback opens
       * an object reader and passes it to the one shared FoodLogEntry.Mapper, so every item reuses
       * the same mapper and its nested fragment mapper.
       */
      @Override
      public Nutrition map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final List<FoodLogEntry> foodLogEntries = reader.a($responseFields[1], new q_2.c<FoodLogEntry>() {
          @Override
          public FoodLogEntry read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<FoodLogEntry>() {
              @Override
              public FoodLogEntry read(q_2 reader) {
                return foodLogEntryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Nutrition(__typename, foodLogEntries);
      }
    }
  }

  /**
   * Both response fields are named "__typename". Index 0 is read as a plain string. Index 1 is
   * listed with the type "FoodLogEntry", and the mapper uses it to read the fragment data.
   */
  public static class FoodLogEntry {
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.a("__typename", "__typename", Arrays.<String>asList("FoodLogEntry"))
    };

    final String __typename;

    private final FoodLogEntry.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FoodLogEntry(String __typename, FoodLogEntry.Fragments fragments) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public FoodLogEntry.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Only field 0 is written under its own name. After that, the fragments marshaller writes into
     * the same writer, so the fragment's fields land in the same object as __typename and are not
     * nested under a separate key.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FoodLogEntry{"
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
      if (o instanceof FoodLogEntry) {
        FoodLogEntry that = (FoodLogEntry) o;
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

    public static final class Mapper implements o_2<FoodLogEntry> {
      final FoodLogEntry.Fragments.Mapper fragmentsFieldMapper = new FoodLogEntry.Fragments.Mapper();

      @Override
      public FoodLogEntry map(q_2 reader) {
        // __typename must be read before the fragments. The read at field 1 hands its callback a
        // conditionalType string, and that string is passed through to Fragments.Mapper.
        final String __typename = reader.d($responseFields[0]);
        final FoodLogEntry.Fragments fragments = reader.a($responseFields[1], new q_2.a<FoodLogEntry.Fragments>() {
          @Override
          public FoodLogEntry.Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FoodLogEntry(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment this entry selects. Its equals and hashCode depend only on that
     * fragment.
     */
    public static class Fragments {
      final FoodLogEntryFragment foodLogEntryFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FoodLogEntryFragment foodLogEntryFragment) {
        g_2.a(foodLogEntryFragment, "foodLogEntryFragment == null");
        this.foodLogEntryFragment = foodLogEntryFragment;
      }

      public FoodLogEntryFragment foodLogEntryFragment() {
        return this.foodLogEntryFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final FoodLogEntryFragment $foodLogEntryFragment = foodLogEntryFragment;
            if ($foodLogEntryFragment != null) {
              $foodLogEntryFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "foodLogEntryFragment=" + foodLogEntryFragment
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
          return this.foodLogEntryFragment.equals(that.foodLogEntryFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One field, so the hash is 1000003 XOR the fragment's hash, and it is cached like the
        // others.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= foodLogEntryFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * conditionalType is not consulted: FoodLogEntryFragment is read from the given reader
       * whatever value arrives. The result then goes through g_2.a before it is wrapped.
       */
      public static final class Mapper implements c<FoodLogEntry.Fragments> {
        final FoodLogEntryFragment.Mapper foodLogEntryFragmentFieldMapper = new FoodLogEntryFragment.Mapper();

        @Override
        public FoodLogEntry.Fragments map(q_2 reader, String conditionalType) {
          FoodLogEntryFragment foodLogEntryFragment = foodLogEntryFragmentFieldMapper.map(reader);
          g_2.a(foodLogEntryFragment, "foodLogEntryFragment == null");
          return new FoodLogEntry.Fragments(foodLogEntryFragment);
        }
      }
    }
  }
}
