/*
 * Defines the UpdateCoachForTeam GraphQL mutation, which sends one UpdateCoachForTeamInput as the
 * $input variable and reads back coaching.updateCoachForTeam.coachUuid. The input comes in either
 * through the public constructor or through Builder.build. It is wrapped in a Variables object
 * that exposes it both as a name-to-value map and through a marshaller. responseFieldMapper
 * returns a Data.Mapper that reads Data, then Coaching, then UpdateCoachForTeam, each Mapper
 * reading its $responseFields entries by index. Each marshaller writes the same entries back in
 * the same order, and the value classes cache toString and hashCode after first use.
 */
package com.fentevia.client.midTierOperations.coaching;

import com.fentevia.client.midTierOperations.type.UpdateCoachForTeamInput;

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

public final class UpdateCoachForTeamMutation implements i_2<UpdateCoachForTeamMutation.Data, UpdateCoachForTeamMutation.Data, UpdateCoachForTeamMutation.Variables> {
  /**
   * Constant returned by operationId(); editing QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "e4fd1e6800a1b3dbc4be55281de71670543fb2553da148a6b000f2e562bfd084";

  /**
   * Declares $input as a non-null UpdateCoachForTeamInput and passes it to updateCoachForTeam. The
   * variable name has to match the "input" key used in Variables and in Coaching's argument map.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation UpdateCoachForTeam($input: UpdateCoachForTeamInput!) "
      + "{\n"
      + "  coaching {\n"
      + "    __typename\n"
      + "    updateCoachForTeam(input: $input) {\n"
      + "      __typename\n"
      + "      coachUuid\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "UpdateCoachForTeam";
    }
  };

  /**
   * Built once in the constructor and returned by variables() on every call.
   */
  private final Variables variables;

  /**
   * input goes through g_2.a before Variables is built; Builder.build makes the same call first,
   * so both routes handle input the same way.
   */
  public UpdateCoachForTeamMutation(UpdateCoachForTeamInput input) {
    g_2.a(input, "input == null");
    variables = new Variables(input);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public o_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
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
   * Keeps input twice: in the field read by input() and marshaller(), and in valueMap under the
   * key "input". The LinkedHashMap keeps insertion order, so with one entry valueMap() yields just
   * {input=...}.
   */
  public static final class Variables extends j_2.b {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UpdateCoachForTeamInput input;

    Variables(UpdateCoachForTeamInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateCoachForTeamInput input() {
      return input;
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // Writes the input under the name "input" using the input's own marshaller, so that name
          // must stay equal to $input in QUERY_DOCUMENT.
          writer.a("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the map filled in the constructor, so they cannot add or
      // replace the entry.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects input through a chained setter, where a later call replaces the earlier value; build
   * checks it through g_2.a and then hands it to the public constructor.
   */
  public static final class Builder {
    private UpdateCoachForTeamInput input;

    Builder() {
    }

    public Builder input(UpdateCoachForTeamInput input) {
      this.input = input;
      return this;
    }

    public UpdateCoachForTeamMutation build() {
      g_2.a(input, "input == null");
      return new UpdateCoachForTeamMutation(input);
    }
  }

  /**
   * Same shape as the query's root: one coaching field, read and written through
   * $responseFields[0].
   */
  public static class Data implements j_2.a {
    static final n_2[] $responseFields = {
        n_2.e("coaching", "coaching", null, false, Collections.emptyList())
    };

    final Coaching coaching;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Coaching coaching) {
      this.coaching = g_2.a(coaching, "coaching == null");
    }

    public Coaching coaching() {
      return this.coaching;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "coaching=" + coaching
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
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // h is 1 * 1000003 = 1000003 XORed with coaching.hashCode(), computed on the first call
        // and cached.
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public Data map(q_2 reader) {
        final Coaching coaching = reader.a($responseFields[0], new q_2.d<Coaching>() {
          @Override
          public Coaching read(q_2 reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new Data(coaching);
      }
    }
  }

  public static class Coaching {
    /**
     * Index 1 carries an argument map for updateCoachForTeam: the key input maps to a nested map
     * with kind Variable and variableName input. This ties the field's argument to the $input
     * variable in QUERY_DOCUMENT rather than to a literal value.
     */
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.e("updateCoachForTeam", "updateCoachForTeam", new f_2<String, Object>(1)
          .a("input", new f_2<String, Object>(2)
            .a("kind", "Variable")
            .a("variableName", "input")
            .a())
        .a(), false, Collections.emptyList())
    };

    final String __typename;

    final UpdateCoachForTeam updateCoachForTeam;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(String __typename, UpdateCoachForTeam updateCoachForTeam) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.updateCoachForTeam = g_2.a(updateCoachForTeam, "updateCoachForTeam == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateCoachForTeam updateCoachForTeam() {
      return this.updateCoachForTeam;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], updateCoachForTeam.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "updateCoachForTeam=" + updateCoachForTeam
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coaching) {
        Coaching that = (Coaching) o;
        return this.__typename.equals(that.__typename)
         && this.updateCoachForTeam.equals(that.updateCoachForTeam);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as the other value classes: ((1000003 ^ typenameHash) * 1000003) ^
        // updateCoachForTeam.hashCode(), with int overflow wrapping; the nested hash is cached
        // inside that object.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateCoachForTeam.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Coaching> {
      final UpdateCoachForTeam.Mapper updateCoachForTeamFieldMapper = new UpdateCoachForTeam.Mapper();

      @Override
      public Coaching map(q_2 reader) {
        // Reads __typename first, then the updateCoachForTeam object through a callback that hands
        // its own reader to updateCoachForTeamFieldMapper.
        final String __typename = reader.d($responseFields[0]);
        final UpdateCoachForTeam updateCoachForTeam = reader.a($responseFields[1], new q_2.d<UpdateCoachForTeam>() {
          @Override
          public UpdateCoachForTeam read(q_2 reader) {
            return updateCoachForTeamFieldMapper.map(reader);
          }
        });
        return new Coaching(__typename, updateCoachForTeam);
      }
    }
  }

  /**
   * Leaf of the response: both fields are plain strings, so its Mapper reads them directly by
   * index with reader.d and needs no nested mapper.
   */
  public static class UpdateCoachForTeam {
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.f("coachUuid", "coachUuid", null, false, Collections.emptyList())
    };

    final String __typename;

    final String coachUuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateCoachForTeam(String __typename, String coachUuid) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.coachUuid = g_2.a(coachUuid, "coachUuid == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String coachUuid() {
      return this.coachUuid;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], coachUuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCoachForTeam{"
          + "__typename=" + __typename + ", "
          + "coachUuid=" + coachUuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCoachForTeam) {
        UpdateCoachForTeam that = (UpdateCoachForTeam) o;
        // Two results are equal only when both __typename and coachUuid are equal strings.
        return this.__typename.equals(that.__typename)
         && this.coachUuid.equals(that.coachUuid);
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
        h ^= coachUuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<UpdateCoachForTeam> {
      @Override
      public UpdateCoachForTeam map(q_2 reader) {
        // Index 0 is read before index 1, the same order the marshaller writes them.
        final String __typename = reader.d($responseFields[0]);
        final String coachUuid = reader.d($responseFields[1]);
        return new UpdateCoachForTeam(__typename, coachUuid);
      }
    }
  }
}
