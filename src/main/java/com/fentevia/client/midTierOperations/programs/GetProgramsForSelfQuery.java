/*
 * Declares the GraphQL query GetProgramsForSelf, which takes no variables and asks for programs,
 * then a nested programs object, then its items list, where each item spreads ProgramFragment.
 * Parsing runs top-down: Data.Mapper reads "programs" and hands it to Programs.Mapper, then
 * Programs1.Mapper, then Item.Mapper per list element, then Fragments.Mapper, which builds the
 * ProgramFragment. Each marshaller walks the same tree and writes fields in the order of its
 * class's RESPONSE_FIELDS. The value classes hold final fields and lazily cache their toString and
 * hashCode results.
 */
package com.fentevia.client.midTierOperations.programs;

import com.fentevia.client.midTierOperations.fragment.ProgramFragment;

import j.a.a.j.c;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.l_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetProgramsForSelfQuery implements l_2<GetProgramsForSelfQuery.Data, GetProgramsForSelfQuery.Data, j_2.b> {
  /**
   * operationId() returns this constant unchanged; nothing here derives it from QUERY_DOCUMENT, so
   * the two are kept side by side as separate literals.
   */
  public static final String OPERATION_ID = "629397e49b5eed9958a74ca371bafd295d3ceff9c0a47acb5fdf73237c21d6f1";

  /**
   * Holds the whole query text, including HabitPaletteFragment, because ProgramFragment spreads it
   * and the text must define every fragment it uses; d.a runs once when the class loads. Each
   * selection level asks for __typename, which the Mappers below read as their first field.
   */
  public static final String QUERY_DOCUMENT = d.a(
      "query GetProgramsForSelf {\n"
        + "  programs {\n"
        + "    __typename\n"
        + "    programs {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...ProgramFragment\n"
        + "      }\n"
        + "    }\n"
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
        + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetProgramsForSelf";
    }
  };

  private final j_2.b variables;

  /**
   * The query declares no variables, so the constructor stores j_2.a and variables() returns it
   * for every instance.
   */
  public GetProgramsForSelfQuery() {
    this.variables = j_2.a;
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
  public k_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public j_2.b variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is returned per call; its constructor builds the chain of child Mappers
   * that the parse goes through.
   */
  @Override
  public o_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the parsed type and the wrapped type in the l_2 parameters, so the parsed object
   * is handed back as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private and the builder takes no input, so build() yields a query
   * equal in content to any other instance.
   */
  public static final class Builder {
    Builder() {
    }

    public GetProgramsForSelfQuery build() {
      return new GetProgramsForSelfQuery();
    }
  }

  /**
   * Root of the response tree; it holds only the top-level "programs" object.
   */
  public static class Data implements j_2.a {
    /**
     * map and marshal look fields up by index, so each position here must match the index used
     * below; reordering entries would pair values with the wrong field.
     */
    static final n_2[] RESPONSE_FIELDS = {
      n_2.e("programs", "programs", null, false, Collections.emptyList())
    };

    final Programs programs;

    /**
     * These caches are volatile and excluded from serialization; because every field they are
     * built from is final, two threads racing to fill them compute the same value.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public Data(Programs programs) {
      g_2.a(programs, "programs == null");
      this.programs = programs;
    }

    public Programs programs() {
      return this.programs;
    }

    /**
     * Returns a new anonymous marshaller each call; it writes the nested programs object under
     * RESPONSE_FIELDS[0] by delegating to that object's own marshaller.
     */
    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(RESPONSE_FIELDS[0], programs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call and reused; the nested objects' own cached toString supplies the
      // inner text.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "programs=" + programs
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because a computed hash can be 0, which the cache field alone
      // could not tell apart from unset. With one field the result is 1 * 1000003 ^
      // programs.hashCode(); if that child hash were 5, h = 1000003 ^ 5 = 1000006.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= programs.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    /**
     * The child mapper is created once per Mapper and reused for the nested object.
     */
    public static final class Mapper implements o_2<Data> {
      final Programs.Mapper programsFieldMapper = new Programs.Mapper();

      @Override
      public Data map(q_2 reader) {
        // The q_2.d callback is how a nested object is parsed: the reader passes a reader for the
        // sub-object and the child mapper turns it into Programs.
        final Programs programs = reader.a(RESPONSE_FIELDS[0], new q_2.d<Programs>() {
          @Override
          public Programs read(q_2 reader) {
            return programsFieldMapper.map(reader);
          }
        });
        return new Data(programs);
      }
    }
  }

  /**
   * Intermediate object of the response, holding __typename and a second nested programs object,
   * which is generated as Programs1 to avoid a name clash.
   */
  public static class Programs {
    static final n_2[] RESPONSE_FIELDS = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("programs", "programs", null, false, Collections.emptyList())
    };

    final String __typename;

    final Programs1 programs;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public Programs(String __typename, Programs1 programs) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(programs, "programs == null");
      this.programs = programs;
    }

    public String __typename() {
      return this.__typename;
    }

    public Programs1 programs() {
      return this.programs;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          writer.a(RESPONSE_FIELDS[1], programs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Programs{"
          + "__typename=" + __typename + ", "
          + "programs=" + programs
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programs) {
        Programs that = (Programs) o;
        return this.__typename.equals(that.__typename)
         && this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XOR-ing its hash; for hashes a and b
      // the result is ((1 * 1000003) ^ a) * 1000003 ^ b, so field order affects the value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= programs.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements o_2<Programs> {
      final Programs1.Mapper programs1FieldMapper = new Programs1.Mapper();

      @Override
      public Programs map(q_2 reader) {
        // __typename is read first, matching index 0 of RESPONSE_FIELDS and the first selection in
        // the query text.
        final String __typename = reader.d(RESPONSE_FIELDS[0]);
        final Programs1 programs = reader.a(RESPONSE_FIELDS[1], new q_2.d<Programs1>() {
          @Override
          public Programs1 read(q_2 reader) {
            return programs1FieldMapper.map(reader);
          }
        });
        return new Programs(__typename, programs);
      }
    }
  }

  /**
   * Innermost wrapper holding the items list that carries the programs.
   */
  public static class Programs1 {
    static final n_2[] RESPONSE_FIELDS = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item> items;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public Programs1(String __typename, List<Item> items) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(items, "items == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          // The list is written through an r_2.b callback, which receives the list and a
          // per-element writer.
          writer.a(RESPONSE_FIELDS[1], items, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              // The callback receives a raw List, so it is cast back to List<Item>; each item's
              // marshaller is written in list order, so the output order matches the order of the
              // items.
              for (Item item : (List<Item>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Programs1{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programs1) {
        Programs1 that = (Programs1) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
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
        h ^= items.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements o_2<Programs1> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Programs1 map(q_2 reader) {
        final String __typename = reader.d(RESPONSE_FIELDS[0]);
        // Lists are read in two steps: a q_2.c callback is called per element, and it asks the
        // element reader for an object through a q_2.d callback, which the shared Item mapper
        // fills.
        final List<Item> items = reader.a(RESPONSE_FIELDS[1], new q_2.c<Item>() {
          @Override
          public Item read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<Item>() {
              @Override
              public Item read(q_2 reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Programs1(__typename, items);
      }
    }
  }

  /**
   * A single entry of the items list: its __typename plus the fragment data read for it.
   */
  public static class Item {
    /**
     * The second entry reuses the name __typename and lists the type "Program"; it is read through
     * a q_2.a callback below, which also receives a conditionalType string.
     */
    static final n_2[] RESPONSE_FIELDS = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("Program"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public Item(String __typename, Fragments fragments) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(fragments, "fragments == null");
      this.fragments = fragments;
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
          writer.a(RESPONSE_FIELDS[0], __typename);
          // The fragment's fields are written straight into the same writer, after __typename and
          // with no wrapping key, which mirrors the ...ProgramFragment spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Item{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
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
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements o_2<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(q_2 reader) {
        final String __typename = reader.d(RESPONSE_FIELDS[0]);
        // The q_2.a callback gets both the conditional type string and a reader, and forwards both
        // to Fragments.Mapper.
        final Fragments fragments = reader.a(RESPONSE_FIELDS[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Groups the fragment objects spread into an item; this query spreads only ProgramFragment.
     */
    public static class Fragments {
      final ProgramFragment programFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(ProgramFragment programFragment) {
        g_2.a(programFragment, "programFragment == null");
        this.programFragment = programFragment;
      }

      public ProgramFragment programFragment() {
        return this.programFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final ProgramFragment $programFragment = programFragment;
            // The field is copied to a local before the check, so the check and the call use the
            // same reference.
            if ($programFragment != null) {
              $programFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "programFragment=" + programFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.programFragment.equals(that.programFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= programFragment.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      /**
       * Implements c rather than o_2, so its map takes the conditional type along with the reader.
       */
      public static final class Mapper implements c<Fragments> {
        final ProgramFragment.Mapper programFragmentFieldMapper = new ProgramFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // ProgramFragment is parsed from the same reader the item was read with, since the
          // fragment's fields sit at the item's level in the response.
          ProgramFragment programFragment = programFragmentFieldMapper.map(reader);
          g_2.a(programFragment, "programFragment == null");
          return new Fragments(programFragment);
        }
      }
    }
  }
}
