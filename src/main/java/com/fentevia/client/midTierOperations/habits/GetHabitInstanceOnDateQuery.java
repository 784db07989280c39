/*
 * Defines a GraphQL query that fetches one habit instance by urn, with an optional date, and reads
 * the response into value classes with final fields. A caller builds the query through Builder or
 * the constructor. The urn and date are stored in Variables, which exposes them both as a map and
 * through a marshaller that writes them out. The response is read from the outside in: Data.Mapper
 * calls Habits.Mapper, then HabitInstance.Mapper, then Fragments.Mapper, which passes the reader
 * to HabitInstanceFragment's mapper. Each value class can write itself back out in the same
 * nesting, and caches its toString and hashCode after first use.
 */
package com.fentevia.client.midTierOperations.habits;

import com.fentevia.client.midTierOperations.fragment.HabitInstanceFragment;
import com.fentevia.client.midTierOperations.type.CustomType;

import j.a.a.j.c;
import j.a.a.j.e;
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

import org.joda.time.LocalDate;

public final class GetHabitInstanceOnDateQuery implements l_2<GetHabitInstanceOnDateQuery.Data, GetHabitInstanceOnDateQuery.Data, GetHabitInstanceOnDateQuery.Variables> {
  /**
   * Constant identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "22013ea415506e2e25b3e62a38a01078acb3bd1ecf13a083bc74732e11615491";
  
  /**
   * The query spreads HabitInstanceFragment, which spreads the action, image group, log, behavior
   * and program fragments, and both BehaviorFragment and ProgramFragment spread
   * HabitPaletteFragment, so every fragment reachable from the query is declared once in this
   * single string. The names habits and habitInstance here must match the $responseFields entries
   * below, which the mappers read by.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetHabitInstanceOnDate($urn: String!, $date: Date) {\n"
      + "  habits {\n"
      + "    __typename\n"
      + "    habitInstance(urn:$urn, onDate: $date) {\n"
      + "      __typename\n"
      + "      ...HabitInstanceFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment HabitInstanceFragment on HabitInstance {\n"
      + "  __typename\n"
      + "  actions {\n"
      + "    __typename\n"
      + "    ...HabitActionFragment\n"
      + "  }\n"
      + "  behaviorTitle\n"
      + "  color\n"
      + "  contextualIdentifierText\n"
      + "  effectiveDate\n"
      + "  imageGroup {\n"
      + "    __typename\n"
      + "    ...ImageGroupFragment\n"
      + "  }\n"
      + "  logs {\n"
      + "    __typename\n"
      + "    ...HabitInstanceLogFragment\n"
      + "  }\n"
      + "  mostRelevantBehavior {\n"
      + "    __typename\n"
      + "    ...BehaviorFragment\n"
      + "  }\n"
      + "  mostRelevantBehaviorUrn\n"
      + "  programOnCreation {\n"
      + "    __typename\n"
      + "    ...ProgramFragment\n"
      + "  }\n"
      + "  programUrnOnCreation\n"
      + "  relatedBehaviorUrns\n"
      + "  relevantBehaviors {\n"
      + "    __typename\n"
      + "    ...BehaviorFragment\n"
      + "  }\n"
      + "  remindersRrule\n"
      + "  routineText\n"
      + "  scheduledRrule\n"
      + "  streak {\n"
      + "    __typename\n"
      + "    current\n"
      + "    lifetimeCompletions\n"
      + "    longest\n"
      + "  }\n"
      + "  timesADay\n"
      + "  urn\n"
      + "  userUrn\n"
      + "}\n"
      + "fragment HabitActionFragment on HabitAction {\n"
      + "  __typename\n"
      + "  contentUrn\n"
      + "  deeplink\n"
      + "  habitUrn\n"
      + "  icon\n"
      + "  image\n"
      + "  text\n"
      + "  urn\n"
      + "}\n"
      + "fragment ImageGroupFragment on ImageGroup {\n"
      + "  __typename\n"
      + "  fullScreen\n"
      + "  halfSize\n"
      + "  nub {\n"
      + "    __typename\n"
      + "    large\n"
      + "    medium\n"
      + "    small\n"
      + "  }\n"
      + "  thin {\n"
      + "    __typename\n"
      + "    large\n"
      + "    small\n"
      + "  }\n"
      + "}\n"
      + "fragment HabitInstanceLogFragment on HabitInstanceLog {\n"
      + "  __typename\n"
      + "  count\n"
      + "  date\n"
      + "  habitInstanceAtTheTime {\n"
      + "    __typename\n"
      + "    contextualIdentifierText\n"
      + "    remindersRrule\n"
      + "    routineText\n"
      + "    scheduledRrule\n"
      + "    timesADay\n"
      + "  }\n"
      + "  habitInstanceUrn\n"
      + "  urn\n"
      + "}\n"
      + "fragment BehaviorFragment on Behavior {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  defaultRepetition\n"
      + "  defaultRepetitionPeriod\n"
      + "  description\n"
      + "  goalDescription\n"
      + "  habitPalette {\n"
      + "    __typename\n"
      + "    ...HabitPaletteFragment\n"
      + "  }\n"
      + "  howProgressCalculated\n"
      + "  icon\n"
      + "  metric\n"
      + "  rawType\n"
      + "  resourceUri\n"
      + "  taskType\n"
      + "  title\n"
      + "  urn\n"
      + "  uuid\n"
      + "}\n"
      + "fragment HabitPaletteFragment on HabitPalette {\n"
      + "  __typename\n"
      + "  color\n"
      + "  fullScreen\n"
      + "  halfSize\n"
      + "  nub {\n"
      + "    __typename\n"
      + "    large\n"
      + "    medium\n"
      + "    small\n"
      + "  }\n"
      + "  thin {\n"
      + "    __typename\n"
      + "    large\n"
      + "    small\n"
      + "  }\n"
      + "}\n"
      + "fragment ProgramFragment on Program {\n"
      + "  __typename\n"
      + "  category\n"
      + "  description\n"
      + "  detailDescription\n"
      + "  disclaimer\n"
      + "  habitPalette {\n"
      + "    __typename\n"
      + "    ...HabitPaletteFragment\n"
      + "  }\n"
      + "  icon\n"
      + "  image\n"
      + "  internalName\n"
      + "  isTester\n"
      + "  leaderTitle\n"
      + "  length\n"
      + "  longProgramName\n"
      + "  overviewDescription\n"
      + "  programColor\n"
      + "  rawType\n"
      + "  requireStateMatch\n"
      + "  resourceUri\n"
      + "  title\n"
      + "  recommendationScore\n"
      + "  recommendationInsight\n"
      + "  urn\n"
      + "  uuid\n"
      + "}");
  
  /**
   * Shared instance returned by name(); its name() is the operation name that follows the query
   * keyword in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetHabitInstanceOnDate";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables(), so every call sees the same
   * argument map.
   */
  private final Variables variables;

  /**
   * Both arguments go through g_2.a, with a message naming each, before Variables is built; the
   * date check covers the e wrapper itself, not the LocalDate inside it, and Builder passes its
   * e.a() default here when no date setter was called.
   */
  public GetHabitInstanceOnDateQuery(String urn, e<LocalDate> date)  {
    g_2.a(urn, "urn == null");
    g_2.a(date, "date == null");
    variables = new Variables(urn, date);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public o_2<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; that mapper drives the whole nested read of the
    // response.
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
   * Collects urn and date in any order; urn is checked only in build(), so an unset urn fails
   * there rather than in a setter.
   */
  public static final class Builder {
    private String urn;

    /**
     * Starts as e.a() so build() works without a date setter; Variables then includes a date only
     * when this value's b flag is true.
     */
    private e<LocalDate> date = e.a();

    Builder() {
    }

    public Builder urn(String urn) {
      this.urn = urn;
      return this;
    }

    /**
     * Wraps the plain LocalDate with e.a(date); unlike dateInput, this setter does not pass its
     * argument through g_2.a.
     */
    public Builder date(LocalDate date) {
      this.date = e.a(date);
      return this;
    }

    /**
     * Takes an already wrapped value and stores whatever g_2.a returns for it, with the same
     * message the query constructor uses.
     */
    public Builder dateInput(e<LocalDate> date) {
      this.date = g_2.a(date, "date == null");
      return this;
    }

    /**
     * date needs no check here because it always holds either its initializer value or a setter's
     * value.
     */
    public GetHabitInstanceOnDateQuery build() {
      g_2.a(urn, "urn == null");
      return new GetHabitInstanceOnDateQuery(urn, date);
    }
  }

  /**
   * Holds the query arguments in two forms, valueMap for map access and marshaller() for streamed
   * writes; both apply the same date rule, so they stay consistent.
   */
  public static final class Variables extends j_2.b {
    private final String urn;

    private final e<LocalDate> date;

    /**
     * LinkedHashMap keeps insertion order, so urn always comes before date; transient keeps the
     * map out of Java serialization, although the urn and date fields it is built from are not
     * transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String urn, e<LocalDate> date) {
      this.urn = urn;
      this.date = date;
      this.valueMap.put("urn", urn);
      // the date is only sent when it was set
      if (date.b) {
        // With no date set the map holds one entry, urn; with a date set it holds two.
        this.valueMap.put("date", date.a);
      }
    }

    public String urn() {
      return urn;
    }

    public e<LocalDate> date() {
      return date;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove arguments; the view reads the
      // single map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      // Writes urn unconditionally, and writes date tagged as CustomType.DATE only under the same
      // b check the constructor used. For example, a builder given only a urn writes one argument,
      // matching the single valueMap entry.
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          writer.a("urn", urn);
          if (Variables.this.date.b) {
            writer.a("date", CustomType.DATE, Variables.this.date.a != null ? Variables.this.date.a : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: a single required habits object.
   */
  public static class Data implements j_2.a {
    /**
     * Index 0 is what both the mapper and the marshaller use for habits, so reordering entries
     * changes what they read and write.
     */
    static final n_2[] $responseFields = {
      n_2.e("habits", "habits", null, false, Collections.emptyList())
    };

    final Habits habits;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values without locking, so two
     * threads may each compute them once; because the source fields are final, each computes the
     * same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Habits habits) {
      this.habits = g_2.a(habits, "habits == null");
    }

    public Habits habits() {
      return this.habits;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes habits as a nested object and delegates its contents to Habits' own marshaller.
          writer.a($responseFields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor starting from 1; with one field the result is (1 * 1000003) ^
      // habits.hashCode(), that is 1000003 ^ habits.hashCode(), stored on first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Habits.Mapper in a field, so repeated reads reuse it instead of creating a new one
     * each time.
     */
    public static final class Mapper implements o_2<Data> {
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(q_2 reader) {
        final Habits habits = reader.a($responseFields[0], new q_2.d<Habits>() {
          @Override
          public Habits read(q_2 reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new Data(habits);
      }
    }
  }

  /**
   * Object returned under habits, holding the server's type name and the one requested habit
   * instance.
   */
  public static class Habits {
    // habitInstance takes its urn and onDate arguments from the $urn and $date variables
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("habitInstance", "habitInstance", new f_2<String, Object>(2)
        .a("urn", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "urn")
          .a())
        .a("onDate", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "date")
          .a())
        .a(), false, Collections.emptyList())
    };

    final String __typename;

    final HabitInstance habitInstance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Habits(String __typename, HabitInstance habitInstance) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.habitInstance = g_2.a(habitInstance, "habitInstance == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public HabitInstance habitInstance() {
      return this.habitInstance;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // __typename is written first and habitInstance second, in the same order as
          // $responseFields.
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], habitInstance.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "habitInstance=" + habitInstance
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Habits) {
        Habits that = (Habits) o;
        return this.__typename.equals(that.__typename)
         && this.habitInstance.equals(that.habitInstance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields fold as ((1000003 ^ t) * 1000003) ^ i, where t and i are the hash codes of
      // __typename and habitInstance, so swapping the two values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= habitInstance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Habits> {
      final HabitInstance.Mapper habitInstanceFieldMapper = new HabitInstance.Mapper();

      /**
       * Reads __typename as a string at index 0, then reads the habitInstance object at index 1
       * through the reused HabitInstance.Mapper; that entry's urn and onDate arguments refer to
       * the query variables by name.
       */
      @Override
      public Habits map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final HabitInstance habitInstance = reader.a($responseFields[1], new q_2.d<HabitInstance>() {
          @Override
          public HabitInstance read(q_2 reader) {
            return habitInstanceFieldMapper.map(reader);
          }
        });
        return new Habits(__typename, habitInstance);
      }
    }
  }

  /**
   * Holds the instance's type name plus the fragment object that carries all its actual fields.
   */
  public static class HabitInstance {
    /**
     * The second entry is built by n_2.a with a list naming HabitInstance, the same type
     * HabitInstanceFragment is declared on in QUERY_DOCUMENT.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("HabitInstance"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HabitInstance(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // Fragment fields are written into the same writer rather than under a nested field
          // name, matching how the fragment is spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HabitInstance{"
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
      if (o instanceof HabitInstance) {
        HabitInstance that = (HabitInstance) o;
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

    public static final class Mapper implements o_2<HabitInstance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name, then reads index 1 with a q_2.a callback that receives a
       * conditionalType; the callback forwards it to Fragments.Mapper, whose map does not use it.
       */
      @Override
      public HabitInstance map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new HabitInstance(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of one habit instance; there is a single view here, read from the
     * same object as HabitInstance itself.
     */
    public static class Fragments {
      final HabitInstanceFragment habitInstanceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HabitInstanceFragment habitInstanceFragment) {
        this.habitInstanceFragment = g_2.a(habitInstanceFragment, "habitInstanceFragment == null");
      }

      public HabitInstanceFragment habitInstanceFragment() {
        return this.habitInstanceFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final HabitInstanceFragment $habitInstanceFragment = habitInstanceFragment;
            if ($habitInstanceFragment != null) {
              $habitInstanceFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitInstanceFragment=" + habitInstanceFragment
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
          return this.habitInstanceFragment.equals(that.habitInstanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as Data: with one field the result is 1000003 ^
        // habitInstanceFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitInstanceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Implements c rather than o_2 because its map takes the conditional type as a second
       * argument.
       */
      public static final class Mapper implements c<Fragments> {
        final HabitInstanceFragment.Mapper habitInstanceFragmentFieldMapper = new HabitInstanceFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // The fragment is read straight from the current reader with no type comparison; the
          // result passes through g_2.a here and again in the Fragments constructor.
          HabitInstanceFragment habitInstanceFragment = habitInstanceFragmentFieldMapper.map(reader);
          return new Fragments(g_2.a(habitInstanceFragment, "habitInstanceFragment == null"));
        }
      }
    }
  }
}
