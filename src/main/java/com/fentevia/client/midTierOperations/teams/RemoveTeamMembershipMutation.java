/*
 * Defines the RemoveTeamMembership GraphQL mutation, which sends a team code and a membership UUID
 * and reads back a wasDeleted flag nested under teams. Instances come from the two-argument
 * constructor or from Builder, and both paths end in a Variables object holding the two strings in
 * a fixed order. responseFieldMapper returns a Data.Mapper whose map call descends through
 * Teams.Mapper into RemoveTeamMembership.Mapper, each level reading its own $responseFields by
 * index. The response classes mirror that order when writing back out through marshaller, and each
 * caches its toString and hashCode lazily.
 */
package com.fentevia.client.midTierOperations.teams;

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

public final class RemoveTeamMembershipMutation implements i_2<RemoveTeamMembershipMutation.Data, RemoveTeamMembershipMutation.Data, RemoveTeamMembershipMutation.Variables> {
  public static final String OPERATION_ID = "1080541cf3ebfad7ebef52589cb20d6641d6279af9ecc1e9df8f44b050543378";

  /**
   * Both variables are declared String! and passed to removeTeamMembership by name; those names
   * must match the Variables keys and the Teams argument map entries.
   */
  public static final String QUERY_DOCUMENT = d.a(
    "mutation RemoveTeamMembership($teamCode: String!, $membershipUuid: String!) {\n"
        + "  teams {\n"
        + "    __typename\n"
        + "    removeTeamMembership(teamCode: $teamCode, membershipUuid: $membershipUuid) {\n"
        + "      __typename\n"
        + "      wasDeleted\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared single instance whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "RemoveTeamMembership";
    }
  };

  private final RemoveTeamMembershipMutation.Variables variables;

  /**
   * Both strings go to g_2.a in the same order as the Variables constructor before the one
   * Variables instance is built and kept for variables().
   */
  public RemoveTeamMembershipMutation(String teamCode, String membershipUuid) {
    g_2.a(teamCode, "teamCode == null");
    g_2.a(membershipUuid, "membershipUuid == null");
    variables = new RemoveTeamMembershipMutation.Variables(teamCode, membershipUuid);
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
  public RemoveTeamMembershipMutation.Data wrapData(RemoveTeamMembershipMutation.Data data) {
    return data;
  }

  @Override
  public RemoveTeamMembershipMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper, which creates its own nested mapper chain.
   */
  @Override
  public o_2<RemoveTeamMembershipMutation.Data> responseFieldMapper() {
    return new RemoveTeamMembershipMutation.Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields start null; each setter returns this for chaining, and a repeated call replaces
   * the earlier value.
   */
  public static final class Builder {
    private String teamCode;

    private String membershipUuid;

    Builder() {
    }

    public Builder teamCode(String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public Builder membershipUuid(String membershipUuid) {
      this.membershipUuid = membershipUuid;
      return this;
    }

    /**
     * The two strings are passed to g_2.a in the same order as the constructor, teamCode first,
     * then membershipUuid.
     */
    public RemoveTeamMembershipMutation build() {
      g_2.a(teamCode, "teamCode == null");
      g_2.a(membershipUuid, "membershipUuid == null");
      return new RemoveTeamMembershipMutation(teamCode, membershipUuid);
    }
  }

  /**
   * RemoveTeamMembership operation root
   */
  public static class Data implements j_2.a {
    /**
     * One descriptor, read at index 0 by both marshaller and Mapper.
     */
    static final n_2[] $responseFields = {n_2.e("teams", "teams", null, false, Collections.emptyList()) };

    final RemoveTeamMembershipMutation.Teams teams;

    /**
     * Every field in the tree is final, so the string and hash cached on first use stay accurate
     * for the object's life.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(RemoveTeamMembershipMutation.Teams teams) {
      this.teams = g_2.a(teams, "teams == null");
    }

    public RemoveTeamMembershipMutation.Teams teams() {
      return teams;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // The nested Teams object is written by delegating to its marshaller under the teams
          // descriptor.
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
      if (o instanceof RemoveTeamMembershipMutation.Data) {
        RemoveTeamMembershipMutation.Data that = (RemoveTeamMembershipMutation.Data) o;
        return this.teams.equals(that.teams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Trace: h starts at 1, becomes 1000003 after the multiply, then is XORed with
      // teams.hashCode(); for a teams hash of 5 that gives 1000006. Setting the flag after the
      // value lets a reader that sees true also see the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<RemoveTeamMembershipMutation.Data> {
      /**
       * Held as a field so repeated map calls on one Data.Mapper share a single Teams.Mapper.
       */
      final RemoveTeamMembershipMutation.Teams.Mapper teamsFieldMapper = new RemoveTeamMembershipMutation.Teams.Mapper();

      @Override
      public RemoveTeamMembershipMutation.Data map(q_2 reader) {
        // The callback passed to reader.a forwards its reader to teamsFieldMapper; the mapped
        // Teams then becomes the only argument to Data.
        final RemoveTeamMembershipMutation.Teams teams = reader.a($responseFields[0], new q_2.d<RemoveTeamMembershipMutation.Teams>() {
          @Override
          public RemoveTeamMembershipMutation.Teams read(q_2 reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        return new RemoveTeamMembershipMutation.Data(teams);
      }
    }
  }

  public static class Teams {
    /**
     * Index 0 is __typename and index 1 is removeTeamMembership. The argument map carries two
     * entries, teamCode and membershipUuid, each bound to the variable of the same name, mirroring
     * the call in QUERY_DOCUMENT.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("removeTeamMembership", "removeTeamMembership", new f_2(2)
        .a("teamCode", new f_2(2)
          .a("kind", "Variable")
          .a("variableName", "teamCode")
        .a())
      .a("membershipUuid", new f_2(2)
          .a("kind", "Variable")
          .a("variableName", "membershipUuid")
        .a())
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both constructor arguments go through g_2.a together with a message naming the parameter.
     */
    public Teams(String __typename, RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.removeTeamMembership = g_2.a(removeTeamMembership, "removeTeamMembership == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership() {
      return this.removeTeamMembership;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], removeTeamMembership.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Teams{"
          + "__typename=" + __typename + ", "
          + "removeTeamMembership=" + removeTeamMembership
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveTeamMembershipMutation.Teams) {
        RemoveTeamMembershipMutation.Teams that = (RemoveTeamMembershipMutation.Teams) o;
        return this.__typename.equals(that.__typename)
         && this.removeTeamMembership.equals(that.removeTeamMembership);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folded in order: (1000003 ^ typenameHash) * 1000003 ^ removeTeamMembershipHash, with int
      // overflow wrapping silently; the field order therefore matters to the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= removeTeamMembership.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<RemoveTeamMembershipMutation.Teams> {
      final RemoveTeamMembershipMutation.RemoveTeamMembership.Mapper removeTeamMembershipFieldMapper = new RemoveTeamMembershipMutation.RemoveTeamMembership.Mapper();

      @Override
      public RemoveTeamMembershipMutation.Teams map(q_2 reader) {
        // Field 0 is read as a string through reader.d before field 1 is read through reader.a
        // with the held nested mapper.
        final String __typename = reader.d($responseFields[0]);
        final RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership = reader.a($responseFields[1], new q_2.d<RemoveTeamMembershipMutation.RemoveTeamMembership>() {
          @Override
          public RemoveTeamMembershipMutation.RemoveTeamMembership read(q_2 reader) {
            return removeTeamMembershipFieldMapper.map(reader);
          }
        });
        return new RemoveTeamMembershipMutation.Teams(__typename, removeTeamMembership);
      }
    }
  }

  public static class RemoveTeamMembership {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("wasDeleted", "wasDeleted", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive boolean, so it cannot be null and is copied straight from the reader.
     */
    final boolean wasDeleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RemoveTeamMembership(String __typename, boolean wasDeleted) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.wasDeleted = wasDeleted;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean wasDeleted() {
      return this.wasDeleted;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], Boolean.valueOf(wasDeleted));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveTeamMembership{"
          + "__typename=" + __typename + ", "
          + "wasDeleted=" + wasDeleted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveTeamMembershipMutation.RemoveTeamMembership) {
        RemoveTeamMembershipMutation.RemoveTeamMembership that = (RemoveTeamMembershipMutation.RemoveTeamMembership) o;
        return this.__typename.equals(that.__typename)
         && this.wasDeleted == that.wasDeleted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The final XOR uses Boolean.valueOf(wasDeleted).hashCode(), 1231 for true or 1237 for
      // false, so a deleted and a not-deleted result with the same typename get different hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(wasDeleted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<RemoveTeamMembershipMutation.RemoveTeamMembership> {
      @Override
      public RemoveTeamMembershipMutation.RemoveTeamMembership map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // reader.b yields the flag as a primitive, matching the non-null boolean field.
        final boolean wasDeleted = reader.b($responseFields[1]);
        return new RemoveTeamMembershipMutation.RemoveTeamMembership(__typename, wasDeleted);
      }
    }
  }

  public static final class Variables extends j_2.b {
    /**
     * An insertion-ordered map filled once in the constructor and excluded from serialization by
     * transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String teamCode;

    private final String membershipUuid;

    Variables(String teamCode, String membershipUuid) {
      this.teamCode = teamCode;
      this.membershipUuid = membershipUuid;
      // Inserted teamCode first, then membershipUuid, so iterating valueMap yields them in that
      // order.
      valueMap.put("teamCode", teamCode);
      valueMap.put("membershipUuid", membershipUuid);
    }

    public String teamCode() {
      return teamCode;
    }

    public String membershipUuid() {
      return membershipUuid;
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // Both strings are written directly under their variable names, in the same order as the
          // valueMap entries.
          writer.a("teamCode", teamCode);
          writer.a("membershipUuid", membershipUuid);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; any put or remove through it fails, while the view still
      // tracks the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
