/*
 * Defines a GraphQL query that takes a userUrn and fetches that user's phqGad results: gadScore,
 * phqScore, an optional list of qualified program URNs and a requiresCrisisLine flag. The userUrn
 * is held in Variables, which exposes it both as a read-only map and through a marshaller.
 * PhqGad's response field for results carries an argument that refers to that variable by name. A
 * response is mapped top-down through Data.Mapper, PhqGad.Mapper and Results.Mapper. Each value
 * class writes itself back out through marshaller() in the same field order, and caches toString
 * and hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.phqGad;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The third type parameter is this class's own Variables because the document declares the
 * $userUrn variable.
 */
public final class GetPhqGadResultsQuery implements l_2<GetPhqGadResultsQuery.Data, GetPhqGadResultsQuery.Data, GetPhqGadResultsQuery.Variables> {
  public static final String OPERATION_ID = "5a97b09b9000dc33d4e2eaa0c034911a8ac4473f1102fbc2d5d594a15028945e";

  /**
   * $userUrn is declared String!, and both the constructor and Builder.build pass userUrn through
   * g_2.a before it is used.
   */
  public static final String QUERY_DOCUMENT = d.a(
    "query GetPhqGadResults($userUrn: String!) {\n"
      + "  phqGad {\n"
      + "    __typename\n"
      + "    results(userUrn: $userUrn) {\n"
      + "      __typename\n"
      + "      gadScore\n"
      + "      phqScore\n"
      + "      qualifiedProgramUrns\n"
      + "      requiresCrisisLine\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetPhqGadResults";
    }
  };

  /**
   * Set once in the constructor, so a query's userUrn cannot change after the query is created.
   */
  private final GetPhqGadResultsQuery.Variables variables;

  public GetPhqGadResultsQuery(String userUrn) {
    g_2.a(userUrn, "userUrn == null");
    variables = new GetPhqGadResultsQuery.Variables(userUrn);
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
  public GetPhqGadResultsQuery.Data wrapData(GetPhqGadResultsQuery.Data data) {
    return data;
  }

  @Override
  public GetPhqGadResultsQuery.Variables variables() {
    return variables;
  }

  @Override
  public o_2<GetPhqGadResultsQuery.Data> responseFieldMapper() {
    return new GetPhqGadResultsQuery.Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * userUrn starts as null and stays null until userUrn(...) is called; build() passes it through
   * g_2.a, and the constructor then does the same again.
   */
  public static final class Builder {
    private String userUrn;

    Builder() {
    }

    /**
     * Returns this so calls chain, as in builder().userUrn(urn).build(); a later call replaces the
     * earlier value.
     */
    public GetPhqGadResultsQuery.Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public GetPhqGadResultsQuery build() {
      g_2.a(userUrn, "userUrn == null");
      return new GetPhqGadResultsQuery(userUrn);
    }
  }

  /**
   * One user's scores and flag. qualifiedProgramUrns is the only field the constructor stores
   * without g_2.a, and equals and hashCode each branch on it being null.
   */
  public static class Results {
    /**
     * Index 3, qualifiedProgramUrns, is the only entry built with true as its fourth argument, and
     * it is also the one field the class allows to be null.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.c("gadScore", "gadScore", null, false, Collections.emptyList()),
      n_2.c("phqScore", "phqScore", null, false, Collections.emptyList()),
      n_2.d("qualifiedProgramUrns", "qualifiedProgramUrns", null, true, Collections.emptyList()),
      n_2.a("requiresCrisisLine", "requiresCrisisLine", null, false, Collections.emptyList())
    };

    final String __typename;

    final int gadScore;

    final int phqScore;

    final List<String> qualifiedProgramUrns;

    final boolean requiresCrisisLine;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Results(String __typename, int gadScore, int phqScore,
        List<String> qualifiedProgramUrns, boolean requiresCrisisLine) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.gadScore = gadScore;
      this.phqScore = phqScore;
      this.qualifiedProgramUrns = qualifiedProgramUrns;
      this.requiresCrisisLine = requiresCrisisLine;
    }

    public String __typename() {
      return this.__typename;
    }

    public int gadScore() {
      return this.gadScore;
    }

    public int phqScore() {
      return this.phqScore;
    }

    public List<String> qualifiedProgramUrns() {
      return this.qualifiedProgramUrns;
    }

    public boolean requiresCrisisLine() {
      return this.requiresCrisisLine;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], Results.this.__typename);
          writer.a($responseFields[1], Results.this.gadScore);
          writer.a($responseFields[2], Results.this.phqScore);
          // List items are cast to String and written one by one, since they are scalars with no
          // marshaller of their own.
          writer.a($responseFields[3], Results.this.qualifiedProgramUrns, new r_2.b() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void write(List items, r_2.a listItemWriter) {
              for (Object item: items) {
                listItemWriter.a((String) item);
              }
            }
          });
          writer.a($responseFields[4], Results.this.requiresCrisisLine);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // A null qualifiedProgramUrns shows as "null" in the string, by Java string concatenation.
        $toString = "Results{"
          + "__typename=" + __typename + ", "
          + "gadScore=" + gadScore + ", "
          + "phqScore=" + phqScore + ", "
          + "qualifiedProgramUrns=" + qualifiedProgramUrns + ", "
          + "requiresCrisisLine=" + requiresCrisisLine
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Results) {
        Results that = (Results) o;
        return (this.__typename.equals(that.__typename))
         && (this.gadScore == that.gadScore)
         && (this.phqScore == that.phqScore)
         && ((this.qualifiedProgramUrns == null) ? (that.qualifiedProgramUrns == null) : this.qualifiedProgramUrns.equals(that.qualifiedProgramUrns))
         && (this.requiresCrisisLine == that.requiresCrisisLine);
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
        h ^= gadScore;
        h *= 1000003;
        h ^= phqScore;
        h *= 1000003;
        // A null list adds 0 at this step, while an empty list adds its List hash of 1.
        h ^= (qualifiedProgramUrns == null) ? 0 : qualifiedProgramUrns.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag changes the hash
        // either way.
        h ^= Boolean.valueOf(requiresCrisisLine).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Results> {
      @Override
      public Results map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final int gadScore = reader.a($responseFields[1]);
        final int phqScore = reader.a($responseFields[2]);
        // The item callback returns each element as a String, so scalar items need no nested
        // mapper.
        final List<String> qualifiedProgramUrns = reader.a($responseFields[3], new q_2.c<String>() {
          @Override
          public String read(q_2.b listItemReader) {
            return listItemReader.a();
          }
        });
        // requiresCrisisLine is read last, at index 4, after the list.
        final boolean requiresCrisisLine = reader.b($responseFields[4]);
        return new Results(__typename, gadScore, phqScore, qualifiedProgramUrns, requiresCrisisLine);
      }
    }
  }

  /**
   * Wraps the single Results object returned for the userUrn argument.
   */
  public static class PhqGad {
    // The results field takes the query's userUrn variable as its argument.
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("results", "results", new f_2<String, Object>(1)
        .a("userUrn", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "userUrn")
        .a()).a(), false, Collections.emptyList())
    };

    final String __typename;

    final GetPhqGadResultsQuery.Results results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PhqGad(String __typename, GetPhqGadResultsQuery.Results results) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.results = g_2.a(results, "results == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public GetPhqGadResultsQuery.Results results() {
      return this.results;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], PhqGad.this.__typename);
          // results is written through its own marshaller, which writes the five fields in index
          // order.
          writer.a($responseFields[1], PhqGad.this.results.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PhqGad{"
          + "__typename=" + __typename + ", "
          + "results=" + results
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhqGad) {
        PhqGad that = (PhqGad) o;
        return (this.__typename.equals(that.__typename))
         && (this.results.equals(that.results));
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
        h ^= results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<PhqGad> {
      final GetPhqGadResultsQuery.Results.Mapper resultsFieldMapper = new GetPhqGadResultsQuery.Results.Mapper();

      @Override
      public PhqGad map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The q_2.d callback maps the nested results object through resultsFieldMapper, which is
        // created once per PhqGad.Mapper.
        final GetPhqGadResultsQuery.Results results = reader.a($responseFields[1], new q_2.d<GetPhqGadResultsQuery.Results>() {
          @Override
          public GetPhqGadResultsQuery.Results read(q_2 reader) {
            return resultsFieldMapper.map(reader);
          }
        });
        return new PhqGad(__typename, results);
      }
    }
  }

  /**
   * Root of the response, holding the one phqGad object.
   */
  public static class Data implements j_2.a {
    static final n_2[] $responseFields = {
      n_2.e("phqGad", "phqGad", null, false, Collections.emptyList())
    };

    final GetPhqGadResultsQuery.PhqGad phqGad;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetPhqGadResultsQuery.PhqGad phqGad) {
      this.phqGad = g_2.a(phqGad, "phqGad == null");
    }

    public GetPhqGadResultsQuery.PhqGad phqGad() {
      return this.phqGad;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], Data.this.phqGad.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "phqGad=" + phqGad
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
        GetPhqGadResultsQuery.Data that = (GetPhqGadResultsQuery.Data) o;
        return (this.phqGad.equals(that.phqGad));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field this gives 1000003 ^ phqGad.hashCode(); for example, a phqGad hash of 7
        // yields 1000003 ^ 7 = 1000004.
        h ^= phqGad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      /**
       * Created once per Data.Mapper and reused for every phqGad it maps.
       */
      final GetPhqGadResultsQuery.PhqGad.Mapper phqGadFieldMapper = new GetPhqGadResultsQuery.PhqGad.Mapper();

      @Override
      public Data map(q_2 reader) {
        final GetPhqGadResultsQuery.PhqGad phqGad = reader.a($responseFields[0], new q_2.d<GetPhqGadResultsQuery.PhqGad>() {
          @Override
          public GetPhqGadResultsQuery.PhqGad read(q_2 reader) {
            return phqGadFieldMapper.map(reader);
          }
        });
        return new Data(phqGad);
      }
    }
  }

  /**
   * Holds the one query variable in two forms that must agree: valueMap under the key "userUrn",
   * and the marshaller, which writes the same key.
   */
  public static final class Variables extends j_2.b {
    private final String userUrn;

    /**
     * A LinkedHashMap keeps keys in insertion order; it is filled only in the constructor and is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The constructor is package-private, so outside code gets Variables only through the query's
     * constructor or its Builder.
     */
    Variables(String userUrn) {
      this.userUrn = userUrn;
      this.valueMap.put("userUrn", userUrn);
    }

    public String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so only this class can change the map, and the view
      // always shows its current contents.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // The key "userUrn" must match both the valueMap key and the $userUrn name in the
          // document.
          writer.a("userUrn", userUrn);
        }
      };
    }
  }
}
