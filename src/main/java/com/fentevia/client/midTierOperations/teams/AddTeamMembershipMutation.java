/*
 * Defines the AddTeamMembership GraphQL mutation: it holds a fixed operation ID, the query text
 * and the single input variable, and turns the response into a three-level tree, Data to Teams to
 * AddTeamMembership, whose leaf carries the wasAdded flag. Callers create it through the
 * constructor or Builder. responseFieldMapper returns a Data.Mapper that reads teams and hands off
 * to Teams.Mapper, which hands off in turn to AddTeamMembership.Mapper. Each response class can
 * write itself back out through marshaller, indexing the same $responseFields array its Mapper
 * reads, and caches its toString and hashCode after first use.
 */
package com.fentevia.client.midTierOperations.teams;

import com.fentevia.client.midTierOperations.type.AddTeamMembershipInput;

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

public final class AddTeamMembershipMutation implements i_2<AddTeamMembershipMutation.Data, AddTeamMembershipMutation.Data, AddTeamMembershipMutation.Variables> {
  public static final String OPERATION_ID = "5683eb25eedfd1482806ae8f7b2fac1dad031f1a9fe40c40bf07376d54784495";

  /**
   * __typename is selected at both nested levels because Teams and AddTeamMembership each read it
   * as their field 0 and require it in their constructors; the $input variable name here must
   * match the "input" key used in Variables and in the Teams argument map.
   */
  public static final String QUERY_DOCUMENT = d.a(
    "mutation AddTeamMembership($input: AddTeamMembershipInput!) {\n"
        + "  teams {\n"
        + "    __typename\n"
        + "    addTeamMembership(input: $input) {\n"
        + "      __typename\n"
        + "      wasAdded\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance; name() returns the same operation name that appears in
   * QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "AddTeamMembership";
    }
  };

  private final AddTeamMembershipMutation.Variables variables;

  /**
   * The Variables object is built once here, so every variables() call returns the same instance.
   */
  public AddTeamMembershipMutation(AddTeamMembershipInput input) {
    g_2.a(input, "input == null");
    variables = new AddTeamMembershipMutation.Variables(input);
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
  public AddTeamMembershipMutation.Data wrapData(AddTeamMembershipMutation.Data data) {
    // Data is used both as the raw and the wrapped result type, so the mapped value passes through
    // unchanged.
    return data;
  }

  @Override
  public AddTeamMembershipMutation.Variables variables() {
    return variables;
  }

  @Override
  public o_2<AddTeamMembershipMutation.Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and it creates its own Teams and AddTeamMembership
    // mappers as fields.
    return new AddTeamMembershipMutation.Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The input field stays null until input(...) is called; repeated calls overwrite it, so the
   * last value wins when build hands it to the constructor.
   */
  public static final class Builder {
    private AddTeamMembershipInput input;

    Builder() {
    }

    public Builder input(AddTeamMembershipInput input) {
      this.input = input;
      return this;
    }

    public AddTeamMembershipMutation build() {
      g_2.a(input, "input == null");
      return new AddTeamMembershipMutation(input);
    }
  }

  /**
   * AddTeamMembership operation root
   */
  public static class Data implements j_2.a {
    /**
     * The single descriptor for "teams" is read at index 0 by both marshaller and Mapper, so both
     * must change together.
     */
    static final n_2[] $responseFields = {n_2.e("teams", "teams", null, false, Collections.emptyList()) };

    final AddTeamMembershipMutation.Teams teams;

    /**
     * All fields down the tree are final, so the cached string and hash computed on first use
     * never go stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AddTeamMembershipMutation.Teams teams) {
      this.teams = g_2.a(teams, "teams == null");
    }

    public AddTeamMembershipMutation.Teams teams() {
      return teams;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Teams is written by nesting its own marshaller under the teams descriptor rather than
          // writing the object directly.
          writer.a($responseFields[0], teams.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "teams=" + teams
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddTeamMembershipMutation.Data) {
        AddTeamMembershipMutation.Data that = (AddTeamMembershipMutation.Data) o;
        return this.teams.equals(that.teams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With h = 1, the multiply gives 1000003, which is then XORed with teams.hashCode(); for a
      // teams hash of 5 the result is 1000003 ^ 5 = 1000006. The flag is written after $hashCode,
      // so a thread that sees it true also sees the stored value; a race only recomputes the same
      // number.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<AddTeamMembershipMutation.Data> {
      /**
       * Kept as a field so one Data.Mapper reuses the same Teams.Mapper on every map call.
       */
      final AddTeamMembershipMutation.Teams.Mapper teamsFieldMapper = new AddTeamMembershipMutation.Teams.Mapper();

      @Override
      public AddTeamMembershipMutation.Data map(q_2 reader) {
        // reader.a is given the teams descriptor and a callback; the callback forwards whatever
        // reader it receives to teamsFieldMapper, and the result becomes the only Data field.
        final AddTeamMembershipMutation.Teams teams = reader.a($responseFields[0], new q_2.d<AddTeamMembershipMutation.Teams>() {
          @Override
          public AddTeamMembershipMutation.Teams read(q_2 reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        return new AddTeamMembershipMutation.Data(teams);
      }
    }
  }

  public static class Teams {
    /**
     * The order is __typename at index 0 and addTeamMembership at index 1, matching marshaller and
     * Mapper. The argument map binds the field's "input" argument to the variable named "input",
     * mirroring addTeamMembership(input: $input) in the query text.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("addTeamMembership", "addTeamMembership", new f_2(1)
        .a("input", new f_2(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final AddTeamMembershipMutation.AddTeamMembership addTeamMembership;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Teams(String __typename, AddTeamMembershipMutation.AddTeamMembership addTeamMembership) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.addTeamMembership = g_2.a(addTeamMembership, "addTeamMembership == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public AddTeamMembershipMutation.AddTeamMembership addTeamMembership() {
      return this.addTeamMembership;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], addTeamMembership.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Teams{"
          + "__typename=" + __typename + ", "
          + "addTeamMembership=" + addTeamMembership
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddTeamMembershipMutation.Teams) {
        AddTeamMembershipMutation.Teams that = (AddTeamMembershipMutation.Teams) o;
        return this.__typename.equals(that.__typename)
         && this.addTeamMembership.equals(that.addTeamMembership);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as multiply-then-XOR: (1000003 ^ typenameHash) * 1000003 ^
      // addTeamMembershipHash, with int overflow wrapping silently, so swapping the two fields'
      // values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= addTeamMembership.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<AddTeamMembershipMutation.Teams> {
      final AddTeamMembershipMutation.AddTeamMembership.Mapper addTeamMembershipFieldMapper = new AddTeamMembershipMutation.AddTeamMembership.Mapper();

      @Override
      public AddTeamMembershipMutation.Teams map(q_2 reader) {
        // __typename comes from descriptor 0 through reader.d, then the nested object from
        // descriptor 1 through reader.a and the held mapper.
        final String __typename = reader.d($responseFields[0]);
        final AddTeamMembershipMutation.AddTeamMembership addTeamMembership = reader.a($responseFields[1], new q_2.d<AddTeamMembershipMutation.AddTeamMembership>() {
          @Override
          public AddTeamMembershipMutation.AddTeamMembership read(q_2 reader) {
            return addTeamMembershipFieldMapper.map(reader);
          }
        });
        return new AddTeamMembershipMutation.Teams(__typename, addTeamMembership);
      }
    }
  }

  public static class AddTeamMembership {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("wasAdded", "wasAdded", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive boolean, so it takes no null check and always has a value.
     */
    final boolean wasAdded;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddTeamMembership(String __typename, boolean wasAdded) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.wasAdded = wasAdded;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean wasAdded() {
      return this.wasAdded;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], Boolean.valueOf(wasAdded));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddTeamMembership{"
          + "__typename=" + __typename + ", "
          + "wasAdded=" + wasAdded
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddTeamMembershipMutation.AddTeamMembership) {
        AddTeamMembershipMutation.AddTeamMembership that = (AddTeamMembershipMutation.AddTeamMembership) o;
        return this.__typename.equals(that.__typename)
         && this.wasAdded == that.wasAdded;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The last step XORs Boolean.valueOf(wasAdded).hashCode(), which is 1231 for true and 1237
      // for false, so two results differing only in wasAdded hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(wasAdded).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<AddTeamMembershipMutation.AddTeamMembership> {
      @Override
      public AddTeamMembershipMutation.AddTeamMembership map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // reader.b yields the flag as a primitive, matching the non-null boolean field.
        final boolean wasAdded = reader.b($responseFields[1]);
        return new AddTeamMembershipMutation.AddTeamMembership(__typename, wasAdded);
      }
    }
  }

  public static final class Variables extends j_2.b {
    /**
     * LinkedHashMap keeps keys in insertion order; the field is transient and filled only in the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final AddTeamMembershipInput input;

    Variables(AddTeamMembershipInput input) {
      this.input = input;
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName in the Teams
      // argument map.
      valueMap.put("input", input);
    }

    public AddTeamMembershipInput input() {
      return input;
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // The input is written through its own marshaller under the "input" key, not as the raw
          // object.
          writer.a("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries, while the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
