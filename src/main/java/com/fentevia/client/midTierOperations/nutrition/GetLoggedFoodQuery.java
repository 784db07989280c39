/*
 * Defines the GraphQL query GetLoggedFood, which asks for nutrition.loggedFood for one
 * LoggedFoodInput and turns the reply into a tree: Data holds Nutrition, Nutrition holds a list of
 * LoggedFood, and each LoggedFood holds Fragments wrapping a LoggedFoodFragment. Each level has a
 * Mapper that builds it from a q_2 reader and a marshaller that writes it back to an r_2 writer.
 * Both use the same responseFields array by index, so reading and writing stay in step only while
 * those indexes match. Variables carries the single input under the key loggedFoodInput, the same
 * name the query text and Nutrition's argument map refer to. The value classes compute toString
 * and hashCode lazily and cache them in transient volatile fields.
 */
package com.fentevia.client.midTierOperations.nutrition;

import com.fentevia.client.midTierOperations.fragment.LoggedFoodFragment;
import com.fentevia.client.midTierOperations.type.LoggedFoodInput;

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

public final class GetLoggedFoodQuery implements l_2<GetLoggedFoodQuery.Data, GetLoggedFoodQuery.Data, GetLoggedFoodQuery.Variables> {
  public static final String OPERATION_ID = "795c4a0877701a97f66a7ac6b3f6ef387f8f93995c9c2460c74703fad8015382";

  /**
   * The field names requested here (nutrition, loggedFood, __typename) are the same names listed
   * in the responseFields arrays of Data, Nutrition and LoggedFood below, and the variable
   * $loggedFoodInput matches the key used in Variables.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetLoggedFood($loggedFoodInput: LoggedFoodInput!) {\n"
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
   * One shared anonymous instance whose name() gives the same operation name as the query text;
   * name() below returns this object rather than a new one.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetLoggedFood";
    }
  };

  private final GetLoggedFoodQuery.Variables variables;

  /**
   * The input goes through g_2.a with the message "loggedFoodInput == null" here and in
   * Builder.build, because the Variables constructor stores whatever it is given without any such
   * call.
   */
  public GetLoggedFoodQuery(LoggedFoodInput loggedFoodInput) {
    g_2.a(loggedFoodInput, "loggedFoodInput == null");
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

  @Override
  public GetLoggedFoodQuery.Data wrapData(GetLoggedFoodQuery.Data data) {
    return data;
  }

  @Override
  public o_2<GetLoggedFoodQuery.Data> responseFieldMapper() {
    return new GetLoggedFoodQuery.Data.Mapper();
  }

  @Override
  public GetLoggedFoodQuery.Variables variables() {
    return variables;
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the one input: repeated calls to loggedFoodInput keep only the last value,
   * and build applies the same g_2.a call as the constructor, so build without a prior setter call
   * hands it a null.
   */
  public static final class Builder {
    private LoggedFoodInput loggedFoodInput;

    Builder() {
    }

    public Builder loggedFoodInput(LoggedFoodInput loggedFoodInput) {
      this.loggedFoodInput = loggedFoodInput;
      return this;
    }

    public GetLoggedFoodQuery build() {
      g_2.a(loggedFoodInput, "loggedFoodInput == null");
      return new GetLoggedFoodQuery(loggedFoodInput);
    }
  }

  public static class Data implements j_2.a {
    static final n_2[] responseFields = {
      n_2.e("nutrition", "nutrition", null, false, Collections.emptyList())
    };

    public Data(Nutrition nutrition) {
      g_2.a(nutrition, "nutrition == null");
      this.nutrition = nutrition;
    }

    final Nutrition nutrition;

    public Nutrition nutrition() {
      return nutrition;
    }

    /**
     * Writing recurses: the nutrition value is written under responseFields[0] by handing over
     * Nutrition's own marshaller, which in turn hands over each LoggedFood's.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(responseFields[0], nutrition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards; with no lock, two threads may
      // both build it, and since the referenced fields are final they produce equal strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "nutrition=" + nutrition
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLoggedFoodQuery.Data) {
        GetLoggedFoodQuery.Data that = (GetLoggedFoodQuery.Data) o;
        return this.nutrition.equals(that.nutrition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag lets a computed hash of 0 be told apart from "not yet computed".
      // Example: h becomes 1 * 1000003 = 1000003, and if nutrition.hashCode() were 3, then 1000003
      // ^ 3 = 1000000 is stored and returned from then on.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nutrition.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Transient keeps these caches out of Java serialization; volatile makes a value cached by one
     * thread visible to others without locking.
     */
    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Reads responseFields[0] with a callback that delegates to the one Nutrition.Mapper held in
     * nutritionFieldMapper; the result goes to the Data constructor, which passes it to g_2.a with
     * "nutrition == null".
     */
    public static final class Mapper implements o_2<Data> {
      final Nutrition.Mapper nutritionFieldMapper = new Nutrition.Mapper();

      @Override
      public Data map(q_2 reader) {
        final Nutrition nutrition = reader.a(responseFields[0], new q_2.d<Nutrition>() {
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
    static final n_2[] responseFields;

    static {
      // loggedFood takes its loggedFoodInput argument from the query variable of the same name
      f_2<String, Object> loggedFoodArguments = new f_2<>(1);
      // These entries refer to the query variable by the name loggedFoodInput, the same key
      // Variables puts in its value map, so renaming it in one place alone breaks the link between
      // the argument and the supplied value.
      f_2<String, Object> loggedFoodInputVariable = new f_2<>(2);
      loggedFoodInputVariable.a("kind", "Variable");
      loggedFoodInputVariable.a("variableName", "loggedFoodInput");
      loggedFoodArguments.a("loggedFoodInput", loggedFoodInputVariable.a());
      // Index 0 is __typename and index 1 is loggedFood; the marshaller and Mapper both address
      // these by position, so any reordering must be applied to both.
      responseFields = new n_2[] {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.d("loggedFood", "loggedFood", loggedFoodArguments.a(), false, Collections.emptyList())
      };
    }

    /**
     * The list is stored as the same reference that was passed in; changing its contents
     * afterwards would leave the cached toString and hashCode describing the old contents.
     */
    public Nutrition(String __typename, List<LoggedFood> loggedFood) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(loggedFood, "loggedFood == null");
      this.loggedFood = loggedFood;
    }

    final String __typename;

    public String __typename() {
      return __typename;
    }

    final List<LoggedFood> loggedFood;

    public List<LoggedFood> loggedFood() {
      return loggedFood;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(responseFields[0], __typename);
          // The callback receives a raw List, hence the unchecked cast, and hands each element's
          // marshaller to listItemWriter in list order.
          writer.a(responseFields[1], loggedFood, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (LoggedFood $item : (List<LoggedFood>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Nutrition{"
          + "__typename=" + __typename + ", "
          + "loggedFood=" + loggedFood
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nutrition) {
        Nutrition that = (Nutrition) o;
        return this.__typename.equals(that.__typename)
         && this.loggedFood.equals(that.loggedFood);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Same scheme as Data with a second round: multiply by 1000003 again, then XOR the list's
        // hash; int multiplication wraps on overflow, so the result may be negative.
        h *= 1000003;
        h ^= loggedFood.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements o_2<Nutrition> {
      final LoggedFood.Mapper loggedFoodFieldMapper = new LoggedFood.Mapper();

      @Override
      public Nutrition map(q_2 reader) {
        final String __typename = reader.d(responseFields[0]);
        // The outer callback runs once per list element and gets a listItemReader, which then
        // takes an object callback; every element is mapped by the same loggedFoodFieldMapper
        // instance.
        final List<LoggedFood> loggedFood = reader.a(responseFields[1], new q_2.c<LoggedFood>() {
          @Override
          public LoggedFood read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<LoggedFood>() {
              @Override
              public LoggedFood read(q_2 reader) {
                return loggedFoodFieldMapper.map(reader);
              }
            });
          }
        });
        return new Nutrition(__typename, loggedFood);
      }
    }
  }

  public static class LoggedFood {
    /**
     * Index 1 carries the type name LoggedFood, the type the fragment in the query is declared on,
     * and the Mapper reads the Fragments value through this entry.
     */
    static final n_2[] responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("LoggedFood"))
    };

    public LoggedFood(String __typename, Fragments fragments) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    final String __typename;

    public String __typename() {
      return __typename;
    }

    private final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * After __typename, the fragment's fields are written straight into the same writer rather
     * than under a nested field, matching how the query spreads the fragment fields directly into
     * loggedFood.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LoggedFood{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public static final class Mapper implements o_2<LoggedFood> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LoggedFood map(q_2 reader) {
        final String __typename = reader.d(responseFields[0]);
        // The callback receives a conditionalType string together with the reader and forwards
        // both to Fragments.Mapper.map, where the string arrives as typeName.
        final Fragments fragments = reader.a(responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        }
      );
        return new LoggedFood(__typename, fragments);
      }
    }

    /**
     * Holds the single LoggedFoodFragment read for a LoggedFood; equality and hashing depend on
     * that fragment alone.
     */
    public static class Fragments {
      
      public Fragments(LoggedFoodFragment loggedFoodFragment) {
        g_2.a(loggedFoodFragment, "loggedFoodFragment == null");
        this.loggedFoodFragment = loggedFoodFragment;
      }

      final LoggedFoodFragment loggedFoodFragment;

      public LoggedFoodFragment loggedFoodFragment() {
        return this.loggedFoodFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            // The field is read into a local once, and the fragment writes itself only when that
            // local is non-null.
            final LoggedFoodFragment $loggedFoodFragment = loggedFoodFragment;
            if ($loggedFoodFragment != null) {
              $loggedFoodFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "loggedFoodFragment=" + loggedFoodFragment
            + "}";
        }
        return cachedToString;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= loggedFoodFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      private transient volatile String cachedToString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements c<Fragments> {
        final LoggedFoodFragment.Mapper loggedFoodFragmentFieldMapper = new LoggedFoodFragment.Mapper();

        /**
         * typeName is not consulted: whatever type name is reported, the reader is mapped as a
         * LoggedFoodFragment and the result passes through g_2.a before wrapping.
         */
        @Override
        public Fragments map(q_2 reader, String typeName) {
          LoggedFoodFragment loggedFoodFragment = loggedFoodFragmentFieldMapper.map(reader);
          g_2.a(loggedFoodFragment, "loggedFoodFragment == null");
          return new Fragments(loggedFoodFragment);
        }
      }
    }
  }

  public static final class Variables extends j_2.b {
    private final LoggedFoodInput loggedFoodInput;

    /**
     * A LinkedHashMap keeps insertion order; it holds exactly one entry, put by the constructor,
     * and is excluded from Java serialization by transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(LoggedFoodInput loggedFoodInput) {
      this.loggedFoodInput = loggedFoodInput;
      this.valueMap.put("loggedFoodInput", loggedFoodInput);
    }

    public LoggedFoodInput loggedFoodInput() {
      return loggedFoodInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove entries, while the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // The input is written under the key loggedFoodInput by delegating to LoggedFoodInput's
          // own marshaller, using the same name as the query variable and the value map.
          writer.a("loggedFoodInput", loggedFoodInput.marshaller());
        }
      };
    }
  }
}
