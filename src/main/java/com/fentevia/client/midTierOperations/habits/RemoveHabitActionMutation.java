/*
 * Describes a GraphQL mutation, RemoveHabitAction, that sends one required string variable, urn,
 * and reads back a habits object holding __typename and a boolean removeHabitAction. A caller
 * creates the operation through the constructor or Builder, and either way urn ends up in a single
 * Variables instance. The operation then hands out the fixed document text, name, identifier,
 * variables and a fresh Data.Mapper. Data.Mapper reads the habits field and passes the inner
 * reader to Habits.Mapper. Each marshaller writes the same responseFields entries by index, so the
 * field arrays, mappers and marshallers must be changed together. Data and Habits never change
 * after construction and cache their toString and hashCode results.
 */
package com.fentevia.client.midTierOperations.habits;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoveHabitActionMutation implements i_2<RemoveHabitActionMutation.Data, RemoveHabitActionMutation.Data, RemoveHabitActionMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal and is not derived from
   * QUERY_DOCUMENT here, so editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "013756113e51dfa0e6e71ecadc4538e027bc8c2c193872038f895da7632fa6aa";

  /**
   * The $urn variable declared as String! is the one Variables supplies under the key "urn". The
   * habits selection must match the fields listed in the responseFields arrays of Data and Habits.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation RemoveHabitAction($urn: String!) {\n"
      + "  habits {\n"
      + "    __typename\n"
      + "    removeHabitAction(urn: $urn)\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance returned by every name() call; its string matches the operation name
   * inside QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "RemoveHabitAction";
    }
  };

  private final RemoveHabitActionMutation.Variables variables;

  public RemoveHabitActionMutation(String urn) {
    g_2.a(urn, "urn == null");
    // The Variables constructor does no check of its own, so urn goes through g_2.a before it is
    // stored.
    variables = new RemoveHabitActionMutation.Variables(urn);
  }

  public static Builder builder() {
    return new Builder();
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
  public RemoveHabitActionMutation.Data wrapData(RemoveHabitActionMutation.Data data) {
    // Data serves as both the parsed and the wrapped type, so the parsed value is returned
    // unchanged.
    return data;
  }

  @Override
  public o_2<RemoveHabitActionMutation.Data> responseFieldMapper() {
    // Each call creates a new Data.Mapper, and with it a new Habits.Mapper.
    return new RemoveHabitActionMutation.Data.Mapper();
  }

  @Override
  public RemoveHabitActionMutation.Variables variables() {
    return variables;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static class Data implements j_2.a {
    /**
     * The only entry, index 0, is what both marshaller and Mapper use for habits.
     */
    static final n_2[] responseFields = {
        n_2.e("habits", "habits", null, false, Collections.emptyList())
    };

    final RemoveHabitActionMutation.Habits habits;

    /**
     * Cached toString text. It is transient so it stays out of serialized state, and volatile so a
     * value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that reads
     * true also sees the stored hash. Two racing threads may both compute the hash, but they store
     * the same value because habits is final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(RemoveHabitActionMutation.Habits habits) {
      g_2.a(habits, "habits == null");
      this.habits = habits;
    }

    public RemoveHabitActionMutation.Habits habits() {
      return habits;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes habits under index 0, nesting the Habits marshaller for its two sub-fields.
          writer.a(responseFields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call only. A race just builds the same string twice.
      if ($toString == null) {
        $toString = "Data{"
            + "habits=" + habits
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without reaching the cast.
      if (o instanceof RemoveHabitActionMutation.Data) {
        RemoveHabitActionMutation.Data that = (RemoveHabitActionMutation.Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, a habits hash of 5 gives 1 × 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
        h ^= habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<RemoveHabitActionMutation.Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final RemoveHabitActionMutation.Habits.Mapper habitsFieldMapper = new RemoveHabitActionMutation.Habits.Mapper();

      @Override
      public RemoveHabitActionMutation.Data map(q_2 reader) {
        // The nested habits object is read through a callback that receives the inner reader and
        // delegates to habitsFieldMapper.
        final RemoveHabitActionMutation.Habits habits = reader.a(responseFields[0], new q_2.d<RemoveHabitActionMutation.Habits>() {
          @Override
          public RemoveHabitActionMutation.Habits read(q_2 reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new RemoveHabitActionMutation.Data(habits);
      }
    }
  }

  public static class Habits {
    static final n_2[] responseFields;

    static {
      // The order of this array defines indices 0 (__typename) and 1 (removeHabitAction), which
      // marshaller and Mapper both depend on.
      n_2[] fields = new n_2[2];
      fields[0] = n_2.f("__typename", "__typename", null, false, Collections.emptyList());
      f_2 arguments = new f_2<>(1);
      f_2 urnVariable = new f_2<>(2);
      // These values name the argument urn and tie it to the operation variable urn in
      // QUERY_DOCUMENT. They are built once, when the class loads.
      urnVariable.a("kind", "Variable");
      urnVariable.a("variableName", "urn");
      arguments.a("urn", urnVariable.a());
      fields[1] = n_2.a("removeHabitAction", "removeHabitAction", arguments.a(), false, Collections.emptyList());
      responseFields = fields;
    }

    final String __typename;

    /**
     * The field is primitive, so it can never be null, and equals compares it with ==.
     */
    final boolean removeHabitAction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Habits(String __typename, boolean removeHabitAction) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.removeHabitAction = removeHabitAction;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean removeHabitAction() {
      return this.removeHabitAction;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(responseFields[0], __typename);
          // The primitive is boxed before it is written under index 1.
          writer.a(responseFields[1], Boolean.valueOf(removeHabitAction));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
            + "__typename=" + __typename + ", "
            + "removeHabitAction=" + removeHabitAction
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveHabitActionMutation.Habits) {
        RemoveHabitActionMutation.Habits that = (RemoveHabitActionMutation.Habits) o;
        return this.__typename.equals(that.__typename)
         && this.removeHabitAction == that.removeHabitAction;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. The second multiply often
        // overflows the int and wraps, which only scrambles the hash further.
        h ^= Boolean.valueOf(removeHabitAction).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<RemoveHabitActionMutation.Habits> {
      @Override
      public RemoveHabitActionMutation.Habits map(q_2 reader) {
        final String __typename = reader.d(responseFields[0]);
        // The values go into the constructor in field order: index 0 as the type name and index 1
        // as the boolean.
        final boolean removeHabitAction = reader.b(responseFields[1]);
        return new RemoveHabitActionMutation.Habits(__typename, removeHabitAction);
      }
    }
  }

  public static final class Variables extends j_2.b {
    private final String urn;

    /**
     * LinkedHashMap keeps insertion order. The map is transient, so it is left out of Java
     * serialization while urn is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String urn) {
      this.urn = urn;
      valueMap.put("urn", urn);
    }

    public String urn() {
      return urn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. Callers cannot change the variables through it, but the view
      // still follows the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // Writes urn under the same key used in valueMap and declared as $urn in QUERY_DOCUMENT.
          writer.a("urn", urn);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Stays null until urn(...) is called. Repeated calls overwrite it, so the last value wins.
     */
    private String urn;

    Builder() {
    }

    public Builder urn(String urn) {
      this.urn = urn;
      return this;
    }

    public RemoveHabitActionMutation build() {
      // If urn(...) was never called, null reaches g_2.a here, before the constructor runs its own
      // g_2.a call.
      g_2.a(urn, "urn == null");
      return new RemoveHabitActionMutation(urn);
    }
  }
}
