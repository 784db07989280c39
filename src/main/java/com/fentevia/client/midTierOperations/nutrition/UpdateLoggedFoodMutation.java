/*
 * Defines the GraphQL mutation UpdateLoggedFood, which sends one UpdateLoggedFoodInput variable
 * and reads back the updated logged food under nutrition.updateLoggedFood. A caller creates the
 * operation through the constructor or Builder, and both wrap the input in Variables, which
 * exposes it as a name-keyed map and through a marshaller. A response is read from the top down:
 * Data.Mapper delegates to Nutrition.Mapper, then to UpdateLoggedFood.Mapper, then to
 * Fragments.Mapper, which hands the reader to LoggedFoodFragment.Mapper. Each response class keeps
 * its fields in a static $responseFields array whose indices its mapper and marshaller share. Each
 * also caches its toString and hashCode results in volatile fields after their first use.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.LoggedFoodFragment;
import com.fentevia.client.midTierOperations.type.UpdateLoggedFoodInput;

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

/**
 * The only instance state is variables, which is fixed at construction; every other member here is
 * a static constant or a nested type.
 */
public final class UpdateLoggedFoodMutation implements i_2<UpdateLoggedFoodMutation.Data, UpdateLoggedFoodMutation.Data, UpdateLoggedFoodMutation.Variables> {
  /**
   * operationId() returns this fixed value unchanged, so every instance reports the same id
   * whatever its input.
   */
  public static final String OPERATION_ID = "66daee84e22d2ca69a2f80faff6fe30ed1b61622c4b55200d85a84647a5f3528";

  /**
   * The field names selected here must match the $responseFields entries of Data, Nutrition and
   * UpdateLoggedFood, because each mapper reads by those entries; the fields listed in the
   * fragment are read by LoggedFoodFragment.Mapper.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation UpdateLoggedFood($updateLoggedFoodInput: UpdateLoggedFoodInput!) {\n  nutrition {\n    __typename\n    updateLoggedFood(updateLoggedFoodInput: $updateLoggedFoodInput) {\n      __typename\n      ...LoggedFoodFragment\n    }\n  }\n}\nfragment LoggedFoodFragment on LoggedFood {\n  __typename\n  calories\n  caloriesFromFat\n  carbohydrateCaloriesPercentage\n  carbohydrates\n  cholesterol\n  fat\n  saturatedFat\n  fatCaloriesPercentage\n  fiber\n  foodLogEntryItemUrn\n  name\n  photoUrl\n  protein\n  proteinCaloriesPercentage\n  servingMeasures {\n    __typename\n    measure\n    quantity\n  }\n  servingQuantity\n  servingUnit\n  userSetServingQuantity\n  userSetServingUnit\n  sodium\n  sugar\n  thumbnailUrl\n  urn\n}");

  /**
   * name() returns this single shared instance, and its name matches the word after the mutation
   * keyword in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    public String name() {
      return "UpdateLoggedFood";
    }
  };

  private final UpdateLoggedFoodMutation.Variables variables;

  /**
   * g_2.a receives the input before Variables is created, so whatever it checks runs before any
   * state is set; Builder.build() passes it the same value first.
   */
  public UpdateLoggedFoodMutation(UpdateLoggedFoodInput updateLoggedFoodInput) {
    g_2.a(updateLoggedFoodInput, "updateLoggedFoodInput == null");
    this.variables = new UpdateLoggedFoodMutation.Variables(updateLoggedFoodInput);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The first and second type arguments of i_2 are both Data, so no conversion is needed and the
   * argument is returned as is.
   */
  public UpdateLoggedFoodMutation.Data wrapData(UpdateLoggedFoodMutation.Data data) {
    return data;
  }

  public UpdateLoggedFoodMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper creates its Nutrition.Mapper once, in a
   * field, and reuses it for every map call.
   */
  public o_2<UpdateLoggedFoodMutation.Data> responseFieldMapper() {
    return new UpdateLoggedFoodMutation.Data.Mapper();
  }

  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements j_2.a {
    /**
     * Index 0 is the nutrition entry; both marshaller() and Mapper.map look it up by index, so
     * reordering this array changes which field each of them reads and writes.
     */
    static final n_2[] $responseFields = {
      n_2.e("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    final UpdateLoggedFoodMutation.Nutrition nutrition;

    /**
     * Null until toString() first runs; two threads may both build the string, and later calls
     * return whatever was stored.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * $hashCode is written before this flag and both fields are volatile, so a thread that reads
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateLoggedFoodMutation.Nutrition nutrition) {
      g_2.a(nutrition, "nutrition == null");
      this.nutrition = nutrition;
    }

    public UpdateLoggedFoodMutation.Nutrition nutrition() {
      return this.nutrition;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], nutrition.marshaller());
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "nutrition=" + nutrition
          + "}";
      }
      return $toString;
    }

    /**
     * With h starting at 1, the result is 1000003 ^ nutrition.hashCode(); for a nutrition hash of
     * 0 that gives 1000003.
     */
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

    /**
     * Only nutrition is compared; the cache fields are left out, so an object that has cached its
     * hash still equals one that has not.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateLoggedFoodMutation.Data) {
        UpdateLoggedFoodMutation.Data that = (UpdateLoggedFoodMutation.Data) o;
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    public static final class Mapper implements o_2<UpdateLoggedFoodMutation.Data> {
      final UpdateLoggedFoodMutation.Nutrition.Mapper nutritionFieldMapper = new UpdateLoggedFoodMutation.Nutrition.Mapper();

      public UpdateLoggedFoodMutation.Data map(q_2 reader) {
        // reader.a gets the nutrition entry and a callback that passes whatever reader it is given
        // to nutritionFieldMapper; Data is built from the value reader.a returns.
        final UpdateLoggedFoodMutation.Nutrition nutrition = reader.a($responseFields[0], new q_2.d<UpdateLoggedFoodMutation.Nutrition>() {
          public UpdateLoggedFoodMutation.Nutrition read(q_2 reader) {
            return nutritionFieldMapper.map(reader);
          }
        });
        return new UpdateLoggedFoodMutation.Data(nutrition);
      }
    }
  }

  /**
   * Offers an alternative to the constructor; the field starts null, and build() passes it to
   * g_2.a before constructing, so build() without a prior setter call sends null to that check.
   */
  public static final class Builder {
    private UpdateLoggedFoodInput updateLoggedFoodInput;

    Builder() {
    }

    /**
     * Overwrites any earlier value, so the last call before build() wins.
     */
    public Builder updateLoggedFoodInput(UpdateLoggedFoodInput updateLoggedFoodInput) {
      this.updateLoggedFoodInput = updateLoggedFoodInput;
      return this;
    }

    public UpdateLoggedFoodMutation build() {
      g_2.a(updateLoggedFoodInput, "updateLoggedFoodInput == null");
      return new UpdateLoggedFoodMutation(updateLoggedFoodInput);
    }
  }

  public static class Nutrition {
    /**
     * This array is assigned in the static block because the updateLoggedFood entry needs the
     * argument map built first; index 0 is __typename and index 1 is updateLoggedFood.
     */
    static final n_2[] $responseFields;

    static {
      // Field arguments: updateLoggedFoodInput bound to the operation variable of the same name
      f_2 arguments = new f_2<>(1);
      // The kind and variableName entries mirror the $updateLoggedFoodInput reference in
      // QUERY_DOCUMENT; variableName must equal the key that Variables puts into valueMap.
      f_2 inputVariable = new f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "updateLoggedFoodInput");
      arguments.a("updateLoggedFoodInput", inputVariable.a());
      $responseFields = new n_2[] {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.e("updateLoggedFood", "updateLoggedFood", arguments.a(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final UpdateLoggedFoodMutation.UpdateLoggedFood updateLoggedFood;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nutrition(String __typename, UpdateLoggedFoodMutation.UpdateLoggedFood updateLoggedFood) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(updateLoggedFood, "updateLoggedFood == null");
      this.updateLoggedFood = updateLoggedFood;
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateLoggedFoodMutation.UpdateLoggedFood updateLoggedFood() {
      return this.updateLoggedFood;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          // Writes __typename first, then hands the nested marshaller to writer.a under index 1,
          // so the nested object writes its own fields.
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], updateLoggedFood.marshaller());
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Nutrition{"
          + "__typename=" + __typename + ", "
          + "updateLoggedFood=" + updateLoggedFood
          + "}";
      }
      return $toString;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With two fields the result is ((1000003 ^ __typename.hashCode()) * 1000003) ^
        // updateLoggedFood.hashCode(), with int overflow wrapping; for two hashes of 0 this is
        // 1000003 * 1000003 truncated to int, which is -721379959.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateLoggedFood.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateLoggedFoodMutation.Nutrition) {
        UpdateLoggedFoodMutation.Nutrition that = (UpdateLoggedFoodMutation.Nutrition) o;
        return this.__typename.equals(that.__typename)
         && this.updateLoggedFood.equals(that.updateLoggedFood);
      }
      return false;
    }

    public static final class Mapper implements o_2<UpdateLoggedFoodMutation.Nutrition> {
      final UpdateLoggedFoodMutation.UpdateLoggedFood.Mapper updateLoggedFoodFieldMapper = new UpdateLoggedFoodMutation.UpdateLoggedFood.Mapper();

      public UpdateLoggedFoodMutation.Nutrition map(q_2 reader) {
        // The reads follow the $responseFields order, __typename at index 0 and updateLoggedFood
        // at index 1, and the marshaller writes in the same order.
        final String __typename = reader.d($responseFields[0]);
        final UpdateLoggedFoodMutation.UpdateLoggedFood updateLoggedFood = reader.a($responseFields[1], new q_2.d<UpdateLoggedFoodMutation.UpdateLoggedFood>() {
          public UpdateLoggedFoodMutation.UpdateLoggedFood read(q_2 reader) {
            return updateLoggedFoodFieldMapper.map(reader);
          }
        });
        return new UpdateLoggedFoodMutation.Nutrition(__typename, updateLoggedFood);
      }
    }
  }

  public static class UpdateLoggedFood {
    /**
     * Index 1 lists LoggedFood as its type name, matching the fragment's "on LoggedFood"
     * condition; Mapper reads the fragments through this entry.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("LoggedFood"))
    };

    final String __typename;

    private final UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateLoggedFood(String __typename,
        UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments fragments) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments fragments() {
      return this.fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The fragment marshaller gets this same writer, so the fragment's fields are written at
          // the same level as __typename rather than under a nested key, as the
          // ...LoggedFoodFragment spread implies.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "UpdateLoggedFood{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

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

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateLoggedFoodMutation.UpdateLoggedFood) {
        UpdateLoggedFoodMutation.UpdateLoggedFood that = (UpdateLoggedFoodMutation.UpdateLoggedFood) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public static final class Mapper implements o_2<UpdateLoggedFoodMutation.UpdateLoggedFood> {
      final UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments.Mapper fragmentsFieldMapper = new UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments.Mapper();

      public UpdateLoggedFoodMutation.UpdateLoggedFood map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // Uses the q_2.a callback form, whose read receives a conditionalType string along with
        // the reader and passes it on to Fragments.Mapper.
        final UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments fragments = reader.a($responseFields[1], new q_2.a<UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments>() {
          public UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateLoggedFoodMutation.UpdateLoggedFood(__typename, fragments);
      }
    }

    public static class Fragments {
      final LoggedFoodFragment loggedFoodFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LoggedFoodFragment loggedFoodFragment) {
        g_2.a(loggedFoodFragment, "loggedFoodFragment == null");
        this.loggedFoodFragment = loggedFoodFragment;
      }

      public LoggedFoodFragment loggedFoodFragment() {
        return this.loggedFoodFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          public void marshal(r_2 writer) {
            final LoggedFoodFragment fragment = loggedFoodFragment;
            if (fragment != null) {
              fragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "loggedFoodFragment=" + loggedFoodFragment
            + "}";
        }
        return $toString;
      }

      /**
       * This is the same single-field formula as in Data: 1000003 ^ loggedFoodFragment.hashCode().
       */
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

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments) {
          UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments that = (UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments) o;
          return this.loggedFoodFragment.equals(that.loggedFoodFragment);
        }
        return false;
      }

      /**
       * Implements c instead of o_2 because its map takes a fragment condition type in addition to
       * the reader.
       */
      public static final class Mapper implements c<UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments> {
        final LoggedFoodFragment.Mapper loggedFoodFragmentFieldMapper = new LoggedFoodFragment.Mapper();

        /**
         * fragmentConditionType is ignored, and the reader is mapped as LoggedFoodFragment
         * whatever type is passed in.
         */
        public UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments map(q_2 reader, String fragmentConditionType) {
          LoggedFoodFragment loggedFoodFragment = loggedFoodFragmentFieldMapper.map(reader);
          g_2.a(loggedFoodFragment, "loggedFoodFragment == null");
          return new UpdateLoggedFoodMutation.UpdateLoggedFood.Fragments(loggedFoodFragment);
        }
      }
    }
  }

  /**
   * The only place this file creates one is the outer constructor, so the input has already passed
   * through g_2.a by the time it arrives here.
   */
  public static final class Variables extends j_2.b {
    private final UpdateLoggedFoodInput updateLoggedFoodInput;

    /**
     * LinkedHashMap keeps insertion order; here it holds a single entry, keyed
     * updateLoggedFoodInput.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateLoggedFoodInput updateLoggedFoodInput) {
      this.updateLoggedFoodInput = updateLoggedFoodInput;
      this.valueMap.put("updateLoggedFoodInput", updateLoggedFoodInput);
    }

    public UpdateLoggedFoodInput updateLoggedFoodInput() {
      return updateLoggedFoodInput;
    }

    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot add or change keys, while
      // the view still reflects the entry set in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        public void marshal(j.a.a.j.g_2 writer) {
          // The key written here matches the valueMap key and the $updateLoggedFoodInput variable
          // in QUERY_DOCUMENT; the input object supplies the marshaller for its own fields.
          writer.a("updateLoggedFoodInput", updateLoggedFoodInput.marshaller());
        }
      };
    }
  }
}
