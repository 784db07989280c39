/*
 * Defines a GraphQL query that fetches one user's health goals by user URN, together with the
 * typed model its response is parsed into. A caller creates it through the constructor or the
 * Builder, and both reject a null URN. The URN is held in Variables, which exposes it as a
 * one-entry map and through a marshaller that writes it as a string input. Parsing runs top down:
 * Data.Mapper reads healthGoals through HealthGoals.Mapper, which reads each list item through
 * UserHealthGoal.Mapper, which hands the fragment fields to Fragments.Mapper and
 * HealthGoalFragment.Mapper. The marshallers walk the same tree in the same order, and each model
 * class caches its toString and hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.healthGoals;

import com.fentevia.client.midTierOperations.fragment.HealthGoalFragment;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetUserHealthGoalsQuery implements Query<GetUserHealthGoalsQuery.Data, GetUserHealthGoalsQuery.Data, GetUserHealthGoalsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and has no link to the variables.
   */
  public static final String OPERATION_ID = "edb874a0af8ccd95ab68bd75d2441e7d10683ff6a439fbc530d24661c9773083";

  /**
   * Declares $userUrn as a non-null String and passes it as the userUrn argument; the fragment
   * definition is appended so the text includes every fragment it spreads.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetUserHealthGoals($userUrn: String!) {\n"
      + "  healthGoals {\n"
      + "    __typename\n"
      + "    userHealthGoals(userUrn: $userUrn) {\n"
      + "      __typename\n"
      + "      ...HealthGoalFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment HealthGoalFragment on HealthGoal {\n"
      + "  __typename\n"
      + "  name\n"
      + "  urn\n"
      + "}");

  /**
   * The name returned here must stay equal to the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetUserHealthGoals";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() always returns the same
   * instance.
   */
  private final GetUserHealthGoalsQuery.Variables variables;

  /**
   * Passes the null check only with a non-null URN, then wraps it in a new Variables object.
   */
  public GetUserHealthGoalsQuery(String userUrn) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new GetUserHealthGoalsQuery.Variables(userUrn);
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
  public GetUserHealthGoalsQuery.Data wrapData(GetUserHealthGoalsQuery.Data data) {
    return data;
  }

  @Override
  public GetUserHealthGoalsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserHealthGoalsQuery.Data> responseFieldMapper() {
    return new GetUserHealthGoalsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper; userUrn may be set any number of times and the last value wins, and build()
   * checks it before calling the constructor, which checks it again.
   */
  public static final class Builder {
    private  String userUrn;

    Builder() {
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public GetUserHealthGoalsQuery build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetUserHealthGoalsQuery(userUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userUrn;

    /**
     * LinkedHashMap keeps insertion order; the map holds the single userUrn entry and is marked
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userUrn) {
      this.userUrn = userUrn;
      valueMap.put("userUrn", userUrn);
    }

    public String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map rather than a copy, so callers cannot add or
      // change entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the URN under the same key as the map entry, and that key matches the $userUrn
      // variable in the document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          writer.writeString("userUrn", userUrn);
        }
      };
    }
  }

  /**
   * field: healthGoals
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by the marshaller and the Mapper, so any reordering must update both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.e("healthGoals", "healthGoals", null, false, Collections.emptyList())
    };

    final HealthGoals healthGoals;

    /**
     * Volatile so that a string built on one thread is seen by others; two threads may both build
     * it, but the fields are final, so both build the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark the hash as not yet
     * computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(HealthGoals healthGoals) {
      Utils.checkNotNull(healthGoals, "healthGoals == null");
      this.healthGoals = healthGoals;
    }

    public HealthGoals healthGoals() {
      return this.healthGoals;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], healthGoals.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "healthGoals=" + healthGoals
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserHealthGoalsQuery.Data) {
        GetUserHealthGoalsQuery.Data that = (GetUserHealthGoalsQuery.Data) o;
        return this.healthGoals.equals(that.healthGoals);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then multiplies by 1000003 and XORs in each field's hash in declaration
        // order, e.g. a healthGoals hash of 5 gives 1000003 ^ 5 = 1000006; int overflow in later
        // steps wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= healthGoals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserHealthGoalsQuery.Data> {
      final HealthGoals.Mapper healthGoalsFieldMapper = new HealthGoals.Mapper();

      @Override
      public GetUserHealthGoalsQuery.Data map(ResponseReader reader) {
        // Reads the healthGoals object and delegates its body to the cached child mapper; the
        // result goes to the Data constructor, which rejects null.
        final HealthGoals healthGoals = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<HealthGoals>() {
          @Override
          public HealthGoals read(ResponseReader reader) {
            return healthGoalsFieldMapper.map(reader);
          }
        });
        return new GetUserHealthGoalsQuery.Data(healthGoals);
      }
    }
  }

  /**
   * field: healthGoals
   */
  public static class HealthGoals {
    /**
     * Index 0 is __typename and index 1 is the list; the argument map records userUrn as a
     * reference to the variable named userUrn rather than a literal value, matching
     * userHealthGoals(userUrn: $userUrn) in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.d("userHealthGoals", "userHealthGoals", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
        .build())
      .build(), false, Collections.emptyList())
    };

    final String __typename;

    final List<UserHealthGoal> userHealthGoals;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null; the list reference is stored as passed, and an empty list is
     * accepted.
     */
    public HealthGoals(String __typename, List<UserHealthGoal> userHealthGoals) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(userHealthGoals, "userHealthGoals == null");
      this.userHealthGoals = userHealthGoals;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<UserHealthGoal> userHealthGoals() {
      return this.userHealthGoals;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the list in its own order, with each element written through its own
          // marshaller.
          writer.writeList($responseFields[1], userHealthGoals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer hands over a raw List, so the items are cast back to UserHealthGoal
              // here.
              for (GetUserHealthGoalsQuery.UserHealthGoal item : (List<GetUserHealthGoalsQuery.UserHealthGoal>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HealthGoals{"
          + "__typename=" + __typename + ", "
          + "userHealthGoals=" + userHealthGoals
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserHealthGoalsQuery.HealthGoals) {
        GetUserHealthGoalsQuery.HealthGoals that = (GetUserHealthGoalsQuery.HealthGoals) o;
        // List.equals compares element by element in order, so the same goals in a different order
        // are not equal.
        return this.__typename.equals(that.__typename)
         && this.userHealthGoals.equals(that.userHealthGoals);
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
        // Because of the multiply-then-XOR chain, swapping the two field lines would change every
        // hash value.
        h ^= userHealthGoals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserHealthGoalsQuery.HealthGoals> {
      final GetUserHealthGoalsQuery.UserHealthGoal.Mapper userHealthGoalFieldMapper = new GetUserHealthGoalsQuery.UserHealthGoal.Mapper();

      @Override
      public GetUserHealthGoalsQuery.HealthGoals map(ResponseReader reader) {
        // Reads the fields in the same index order as $responseFields, __typename first and then
        // the list.
        final String __typename = reader.d($responseFields[0]);
        // Each element is read as an object and passed to the cached UserHealthGoal mapper; the
        // finished list goes to the constructor, which rejects a null list.
        final List<UserHealthGoal> userHealthGoals = reader.readList($responseFields[1], new ResponseReader.ListReader<UserHealthGoal>() {
          @Override
          public UserHealthGoal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserHealthGoal>() {
              @Override
              public UserHealthGoal read(ResponseReader reader) {
                return userHealthGoalFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetUserHealthGoalsQuery.HealthGoals(__typename, userHealthGoals);
      }
    }
  }

  /**
   * field: userHealthGoals
   */
  public static class UserHealthGoal {
    /**
     * Index 1 is a conditional entry keyed on __typename and listing only "HealthGoal", matching
     * the fragment's "on HealthGoal" type condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList(new String[] {
        "HealthGoal"
      }))
    };

    final String __typename;

    /**
     * Holds the spread fragment's fields, which are read from the same object as __typename rather
     * than from a nested field.
     */
    private final GetUserHealthGoalsQuery.UserHealthGoal.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserHealthGoal(String __typename, GetUserHealthGoalsQuery.UserHealthGoal.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public GetUserHealthGoalsQuery.UserHealthGoal.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields to the same writer right after __typename, so they
          // appear at the same level as __typename and not as a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserHealthGoal{"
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
      if (o instanceof GetUserHealthGoalsQuery.UserHealthGoal) {
        GetUserHealthGoalsQuery.UserHealthGoal that = (GetUserHealthGoalsQuery.UserHealthGoal) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetUserHealthGoalsQuery.UserHealthGoal> {
      final GetUserHealthGoalsQuery.UserHealthGoal.Fragments.Mapper fragmentsFieldMapper = new GetUserHealthGoalsQuery.UserHealthGoal.Fragments.Mapper();

      @Override
      public GetUserHealthGoalsQuery.UserHealthGoal map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // Reads the conditional entry and passes the reported type name on to Fragments.Mapper,
        // which builds the fragment from this same reader.
        final GetUserHealthGoalsQuery.UserHealthGoal.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetUserHealthGoalsQuery.UserHealthGoal.Fragments>() {
          @Override
          public GetUserHealthGoalsQuery.UserHealthGoal.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetUserHealthGoalsQuery.UserHealthGoal(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into userHealthGoals; this query spreads only
     * HealthGoalFragment.
     */
    public static class Fragments {
      final HealthGoalFragment healthGoalFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HealthGoalFragment healthGoalFragment) {
        Utils.checkNotNull(healthGoalFragment, "healthGoalFragment == null");
        this.healthGoalFragment = healthGoalFragment;
      }

      public HealthGoalFragment healthGoalFragment() {
        return this.healthGoalFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local variable before the null check, then lets the fragment
            // marshal its own fields.
            final HealthGoalFragment $healthGoalFragment = healthGoalFragment;
            if ($healthGoalFragment != null) {
              $healthGoalFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "healthGoalFragment=" + healthGoalFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetUserHealthGoalsQuery.UserHealthGoal.Fragments) {
          GetUserHealthGoalsQuery.UserHealthGoal.Fragments that = (GetUserHealthGoalsQuery.UserHealthGoal.Fragments) o;
          // Both sides passed the constructor check, so neither fragment is null and equals can be
          // called directly.
          return this.healthGoalFragment.equals(that.healthGoalFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= healthGoalFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Takes the reader of the enclosing object because the fragment's fields are read at that
       * same level.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetUserHealthGoalsQuery.UserHealthGoal.Fragments> {
        final HealthGoalFragment.Mapper healthGoalFragmentFieldMapper = new HealthGoalFragment.Mapper();

        @Override
        public GetUserHealthGoalsQuery.UserHealthGoal.Fragments map(ResponseReader reader,
            String conditionalType) {
          // conditionalType is not consulted; HealthGoalFragment is always mapped, and a null
          // result fails the check before a Fragments object is built.
          HealthGoalFragment healthGoalFragment = healthGoalFragmentFieldMapper.map(reader);
          Utils.checkNotNull(healthGoalFragment, "healthGoalFragment == null");
          return new GetUserHealthGoalsQuery.UserHealthGoal.Fragments(healthGoalFragment);
        }
      }
    }
  }
}
