/*
 * Describes one GraphQL mutation for the Apollo runtime that updates a habit instance identified
 * by a URN. A caller builds it through the constructor or Builder with a non-null urn and
 * HabitInstanceInput. Variables keeps both inputs and writes them out when the request is sent,
 * while QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME give the request text and identity. The
 * response is parsed top-down: Data.Mapper reads habits, Habits.Mapper reads updateHabitInstance,
 * and UpdateHabitInstance.Mapper passes that same object to Fragments.Mapper, which fills
 * HabitInstanceFragment. Each response class can marshal itself back through the same field
 * tables, and caches its toString and hashCode because every field is final.
 */
package com.fentevia.client.midTierOperations.habits;

import com.fentevia.client.midTierOperations.fragment.HabitInstanceFragment;
import com.fentevia.client.midTierOperations.type.HabitInstanceInput;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert;
 * Variables carries the two inputs.
 */
public final class UpdateHabitInstanceMutation implements Mutation<UpdateHabitInstanceMutation.Data, UpdateHabitInstanceMutation.Data, UpdateHabitInstanceMutation.Variables> {
  /**
   * Opaque identifier handed out unchanged by operationId(); it is kept as given and is not
   * computed from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "27281566ff241adbea1a63afa066f2b159178f6ee546cb45825fd3f0ed0a26ba";

  /**
   * Minified once, when the class loads. The text must define every fragment it spreads, directly
   * or through another fragment. HabitInstanceFragment pulls in HabitActionFragment,
   * ImageGroupFragment, HabitInstanceLogFragment, BehaviorFragment and ProgramFragment, and the
   * last two both spread HabitPaletteFragment, which is defined once. Selections here have to stay
   * in step with the classes that map these fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateHabitInstance($urn: String!, $habit: HabitInstanceInput!) {\n"
      + "  habits {\n"
      + "    __typename\n"
      + "    updateHabitInstance(urn: $urn, habit: $habit) {\n"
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
   * Matches the operation name declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateHabitInstance";
    }
  };

  /**
   * Set once in the constructor and never null there, because both inputs are checked first.
   */
  private final UpdateHabitInstanceMutation.Variables variables;

  /**
   * Validates both arguments before building Variables, so this constructor can't produce a
   * mutation with a missing input; Builder.build repeats the same checks.
   */
  public UpdateHabitInstanceMutation(String urn, HabitInstanceInput habit) {
    Utils.checkNotNull(urn, "urn == null");
    Utils.checkNotNull(habit, "habit == null");
    variables = new UpdateHabitInstanceMutation.Variables(urn, habit);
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
   * Identity, because the response type and the wrapped type are both Data.
   */
  @Override
  public UpdateHabitInstanceMutation.Data wrapData(UpdateHabitInstanceMutation.Data data) {
    return data;
  }

  @Override
  public UpdateHabitInstanceMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper builds its own Habits.Mapper chain, so
   * mappers aren't shared between calls.
   */
  @Override
  public ResponseFieldMapper<UpdateHabitInstanceMutation.Data> responseFieldMapper() {
    return new UpdateHabitInstanceMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder's fields start null, and build() fails unless urn and habit were both set.
   */
  public static UpdateHabitInstanceMutation.Builder builder() {
    return new UpdateHabitInstanceMutation.Builder();
  }

  /**
   * Holds the two inputs in two forms: typed fields that the marshaller writes into the request,
   * and valueMap for callers that want them keyed by variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final String urn;

    private final HabitInstanceInput habit;

    /**
     * LinkedHashMap keeps insertion order, urn before habit. The field is transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String urn, HabitInstanceInput habit) {
      this.urn = urn;
      this.habit = habit;
      // These keys correspond to the $urn and $habit variables in QUERY_DOCUMENT and to the
      // variableName entries in Habits.$responseFields.
      valueMap.put("urn", urn);
      valueMap.put("habit", habit);
    }

    public String urn() {
      return urn;
    }

    public HabitInstanceInput habit() {
      return habit;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          writer.writeString("urn", urn);
          // habit is written as a nested object through its own marshaller. It is non-null when
          // the mutation's constructor creates it, because that constructor checks it first.
          writer.writeObject("habit", habit.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers can't add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response, holding the single habits object. That object is required, so a response
   * without it fails in the constructor.
   */
  public static class Data implements Operation.Data {
    /**
     * Position matters: the marshaller and Mapper address this entry as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.e("habits", "habits", null, false, Collections.emptyList())
    };

    final Habits habits;

    /**
     * Lazy caches for toString and hashCode. They are volatile so a value stored by one thread is
     * seen by others. If two threads race, the same value is computed twice, because habits is
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag lets a computed hash of 0 still count as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Habits habits) {
      Utils.checkNotNull(habits, "habits == null");
      this.habits = habits;
    }

    public Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes habits as a nested object, delegating to the marshaller of Habits.
          writer.writeObject($responseFields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof UpdateHabitInstanceMutation.Data) {
        UpdateHabitInstanceMutation.Data that = (UpdateHabitInstanceMutation.Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if habits.hashCode() were 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 5 =
      // 1000006. In the nested classes the multiply can overflow, and int arithmetic simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every habits object that mapper reads.
       */
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the callback with a reader for the habits object, and the callback
        // delegates to habitsFieldMapper; the Data constructor then rejects a null result.
        final Habits habits = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new Data(habits);
      }
    }
  }

  /**
   * Middle level of the response: the __typename reported by the server plus the updated habit
   * instance.
   */
  public static class Habits {
    /**
     * Entry 1 passes the mutation's arguments by reference: its urn and habit arguments point at
     * variables named urn and habit. The marshaller and Mapper read this table by index, so order
     * matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("updateHabitInstance", "updateHabitInstance", new UnmodifiableMapBuilder<String, Object>(2)
        .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urn")
        .build())
        .put("habit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "habit")
        .build())
      .build(), false, Collections.emptyList())
    };

    final String __typename;

    final UpdateHabitInstance updateHabitInstance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a null from the server fails here rather than later in an
     * accessor.
     */
    public Habits(String __typename, UpdateHabitInstance updateHabitInstance) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(updateHabitInstance, "updateHabitInstance == null");
      this.updateHabitInstance = updateHabitInstance;
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateHabitInstance updateHabitInstance() {
      return this.updateHabitInstance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], updateHabitInstance.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "updateHabitInstance=" + updateHabitInstance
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
         && this.updateHabitInstance.equals(that.updateHabitInstance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a __typename hash t and a child hash u, the result is ((1000003 ^ t) * 1000003) ^ u,
      // wrapping on overflow. The two steps are order-dependent, so swapping them changes the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateHabitInstance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      final UpdateHabitInstance.Mapper updateHabitInstanceFieldMapper = new UpdateHabitInstance.Mapper();

      @Override
      public Habits map(ResponseReader reader) {
        // Fields are read in table order: __typename first, then updateHabitInstance.
        final String __typename = reader.d($responseFields[0]);
        // The nested reader goes to updateHabitInstanceFieldMapper, which is created once per
        // Habits.Mapper and reused.
        final UpdateHabitInstance updateHabitInstance = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateHabitInstance>() {
          @Override
          public UpdateHabitInstance read(ResponseReader reader) {
            return updateHabitInstanceFieldMapper.map(reader);
          }
        });
        return new Habits(__typename, updateHabitInstance);
      }
    }
  }

  /**
   * The object returned by updateHabitInstance; apart from __typename, all of its data lives in
   * Fragments.
   */
  public static class UpdateHabitInstance {
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      // fragment field matched against the HabitInstance type condition
      ResponseField.a("__typename", "__typename", Arrays.asList(new String[] {
        "HabitInstance"
      }))
    };

    final String __typename;

    /**
     * Never null once constructed; it holds the parsed HabitInstanceFragment.
     */
    private final UpdateHabitInstanceMutation.UpdateHabitInstance.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateHabitInstance(String __typename,
        UpdateHabitInstanceMutation.UpdateHabitInstance.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateHabitInstanceMutation.UpdateHabitInstance.Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fragment fields go into the same writer right after __typename, not into a nested
          // object, because the fragment spreads its fields at this level of the response.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateHabitInstance{"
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
      if (o instanceof UpdateHabitInstance) {
        UpdateHabitInstance that = (UpdateHabitInstance) o;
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

    public static final class Mapper implements ResponseFieldMapper<UpdateHabitInstance> {
      final UpdateHabitInstanceMutation.UpdateHabitInstance.Fragments.Mapper fragmentsFieldMapper = new UpdateHabitInstanceMutation.UpdateHabitInstance.Fragments.Mapper();

      @Override
      public UpdateHabitInstance map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // readConditional supplies the type the server reported, for matching against the
        // condition in entry 1. The callback passes that type on, but mapFragments does not use
        // it.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new UpdateHabitInstance(__typename, fragments);
      }
    }

    /**
     * One slot per fragment spread on this selection; here there is only HabitInstanceFragment.
     */
    public static class Fragments {
      final HabitInstanceFragment habitInstanceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HabitInstanceFragment habitInstanceFragment) {
        Utils.checkNotNull(habitInstanceFragment, "habitInstanceFragment == null");
        this.habitInstanceFragment = habitInstanceFragment;
      }

      public HabitInstanceFragment habitInstanceFragment() {
        return this.habitInstanceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final HabitInstanceFragment $fragmentHabitInstanceFragment = habitInstanceFragment;
            if ($fragmentHabitInstanceFragment != null) {
              $fragmentHabitInstanceFragment.marshaller().marshal(writer);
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
        // Same scheme as Data.hashCode with a single field, giving 1000003 ^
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

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final HabitInstanceFragment.Mapper habitInstanceFragmentFieldMapper = new HabitInstanceFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String __typename) {
          // Both entry points ignore __typename and map HabitInstanceFragment from the current
          // reader without any type check.
          return mapFragments(reader, __typename);
        }

        public Fragments mapFragments(ResponseReader reader, String __typename) {
          // The fragment mapper reads from the same reader as the enclosing object, because the
          // fragment's fields sit at that level.
          HabitInstanceFragment habitInstanceFragment = habitInstanceFragmentFieldMapper.map(reader);
          // A null fragment makes mapping fail with the message habitInstanceFragment == null
          // before Fragments is built.
          if (habitInstanceFragment == null) {
              Utils.checkNotNull(habitInstanceFragment, "habitInstanceFragment == null");
          }
          return new Fragments(habitInstanceFragment);
        }
      }
    }
  }

  /**
   * Collects the two inputs in any order. The setters accept null, and the check happens only in
   * build().
   */
  public static final class Builder {
    private String urn;

    private HabitInstanceInput habit;

    Builder() {
    }

    public Builder urn(String urn) {
      this.urn = urn;
      return this;
    }

    public Builder habit(HabitInstanceInput habit) {
      this.habit = habit;
      return this;
    }

    /**
     * Rejects a missing input before construction, so an incomplete builder never yields a
     * mutation.
     */
    public UpdateHabitInstanceMutation build() {
      Utils.checkNotNull(urn, "urn == null");
      Utils.checkNotNull(habit, "habit == null");
      return new UpdateHabitInstanceMutation(urn, habit);
    }
  }
}
