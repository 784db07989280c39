/*
 * Builds and reads one GraphQL query that asks a habits field for two paged lists,
 * contextualIdentifiers and routines, both filtered and paged by the same urns, limit and offset
 * variables. A caller gets an instance from Builder or the constructor, and the three inputs are
 * held in Variables, which exposes them both as a value map and through a marshaller. Replies are
 * read top-down: Data.Mapper hands the nested reader to Habits.Mapper, which fans out to the
 * ContextualIdentifiers and Routines mappers and from there to their Meta and Item types. Each
 * response type keys its marshaller and Mapper by index into its own static $responseFields array,
 * so the array order is shared state both sides depend on. Every response type caches its toString
 * and hashCode after first use.
 */
package com.fentevia.client.midTierOperations.habits;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data fills both of the first two type slots, which is why wrapData can hand its argument
 * straight back.
 */
public final class GetRoutinesAndContextualIdentifiersQuery implements l_2<GetRoutinesAndContextualIdentifiersQuery.Data, GetRoutinesAndContextualIdentifiersQuery.Data, GetRoutinesAndContextualIdentifiersQuery.Variables> {
  /**
   * Literal returned unchanged by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "123a97df91b08bc20737cf549fc4b0c5ff775cf3a8a3d20259e29a1691312e95";

  /**
   * The document declares $limit with default 1000000 and $offset with default 0, so under GraphQL
   * rules a variable left out of the request falls back to these. Both habits subfields take the
   * same three variables: with limit 20 and offset 40 sent, contextualIdentifiers and routines
   * each receive limit 20 and offset 40, so the two lists cannot be paged separately with one
   * instance.
   */
  public static final String QUERY_DOCUMENT = d.a(
      "query GetRoutinesAndContextualIdentifiers($urns: [String!], $limit: Int = 1000000, $offset: Int = 0) {\n"
          + "  habits {\n"
          + "    __typename\n"
          + "    contextualIdentifiers(urns:$urns, limit: $limit, offset: $offset) {\n"
          + "      __typename\n"
          + "      meta {\n"
          + "        __typename\n"
          + "        limit\n"
          + "        next\n"
          + "        offset\n"
          + "        previous\n"
          + "        totalCount\n"
          + "      }\n"
          + "      items {\n"
          + "        __typename\n"
          + "        text\n"
          + "        urn\n"
          + "      }\n"
          + "    }\n"
          + "    routines(urns: $urns, limit: $limit, offset: $offset) {\n"
          + "      __typename\n"
          + "      meta {\n"
          + "        __typename\n"
          + "        limit\n"
          + "        next\n"
          + "        offset\n"
          + "        previous\n"
          + "        totalCount\n"
          + "      }\n"
          + "      items {\n"
          + "        __typename\n"
          + "        text\n"
          + "        urn\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * The name returned here matches the operation name in the query header above; name() returns
   * this shared instance every time.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetRoutinesAndContextualIdentifiers";
    }
  };

  /**
   * Built once in the constructor and returned by variables() as the same object on every call.
   */
  private final Variables variables;

  /**
   * The three wrappers go to g_2.a with their messages in the order urns, limit, offset before
   * Variables is built from them. Variables then decides per wrapper, from its b field, whether
   * that input is sent at all.
   */
  public GetRoutinesAndContextualIdentifiersQuery(e<List<String>> urns,
      e<Integer> limit, e<Integer> offset) {
    g_2.a(urns, "urns == null");
    g_2.a(limit, "limit == null");
    g_2.a(offset, "offset == null");
    variables = new Variables(urns, limit, offset);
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
    return new Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Each call starts a fresh Builder whose three fields all begin as e.a() with no argument.
    return new Builder();
  }

  public static final class Builder {
    /**
     * A field whose setter is never called keeps this no-argument e.a() value, and build() passes
     * it on unchanged; Variables only includes an input when that wrapper's b field is true.
     */
    private e<List<String>> urns = e.a();

    private e<Integer> limit = e.a();

    private e<Integer> offset = e.a();

    Builder() {
    }

    /**
     * Wraps the plain list with e.a(urns) without going through g_2.a, so a null list is wrapped
     * too. If that wrapper's b is true and its a is null, the marshaller writes null for urns
     * instead of looping over items.
     */
    public Builder urns(List<String> urns) {
      this.urns = e.a(urns);
      return this;
    }

    /**
     * Takes a prebuilt wrapper, for callers who want to control the b field themselves, and stores
     * whatever g_2.a returns for it.
     */
    public Builder urnsInput(e<List<String>> urns) {
      this.urns = g_2.a(urns, "urns == null");
      return this;
    }

    /**
     * Same pattern as urns: the Integer is wrapped with e.a, and a null Integer is wrapped as
     * well.
     */
    public Builder limit(Integer limit) {
      this.limit = e.a(limit);
      return this;
    }

    /**
     * Prebuilt wrapper for limit, stored after passing through g_2.a with its message.
     */
    public Builder limitInput(e<Integer> limit) {
      this.limit = g_2.a(limit, "limit == null");
      return this;
    }

    /**
     * Wraps offset with e.a; leaving it unset lets the document default of 0 apply when the query
     * is sent.
     */
    public Builder offset(Integer offset) {
      this.offset = e.a(offset);
      return this;
    }

    /**
     * Prebuilt wrapper for offset, stored after passing through g_2.a with its message.
     */
    public Builder offsetInput(e<Integer> offset) {
      this.offset = g_2.a(offset, "offset == null");
      return this;
    }

    /**
     * Setters replace the builder's fields rather than changing the wrappers inside them, so
     * calling build() again after more setters yields a new query while earlier ones keep their
     * old inputs.
     */
    public GetRoutinesAndContextualIdentifiersQuery build() {
      return new GetRoutinesAndContextualIdentifiersQuery(urns, limit, offset);
    }
  }

  /**
   * Holds the three input wrappers and derives two views from them: the value map, fixed in the
   * constructor, and a marshaller that writes the same entries in the same order.
   */
  public static final class Variables extends j_2.b {
    private final e<List<String>> urns;

    private final e<Integer> limit;

    private final e<Integer> offset;

    /**
     * LinkedHashMap keeps insertion order, so entries come out as urns, limit, offset, skipping
     * any that were not set; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(e<List<String>> urns, e<Integer> limit,
        e<Integer> offset) {
      this.urns = urns;
      this.limit = limit;
      this.offset = offset;
      // Only inputs that were explicitly set end up in the value map.
      if (urns.b) {
        // For a builder that only called limit(50), the map ends up with the single entry
        // limit=50, and urns and offset are left for the query defaults.
        this.valueMap.put("urns", urns.a);
      }
      if (limit.b) {
        this.valueMap.put("limit", limit.a);
      }
      if (offset.b) {
        this.valueMap.put("offset", offset.a);
      }
    }

    public e<List<String>> urns() {
      return urns;
    }

    public e<Integer> limit() {
      return limit;
    }

    public e<Integer> offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view blocks callers from putting entries; the backing map is only filled in the
      // constructor and never changed after.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      // Builds a new writer callback on each call. It reads the final fields, so it always writes
      // what the constructor received.
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          if (urns.b) {
            // A null urns list is written as null, because iterating it would throw; a non-null
            // list is written one String at a time through listItemWriter, keeping list order.
            writer.a("urns", urns.a != null ? new j.a.a.j.g_2.b() {
              @Override
              public void write(j.a.a.j.g_2.a listItemWriter) {
                for (String $item : urns.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
          if (limit.b) {
            // limit.a is written as whatever Integer the wrapper holds, null included.
            writer.a("limit", limit.a);
          }
          if (offset.b) {
            writer.a("offset", offset.a);
          }
        }
      };
    }
  }

  /**
   * Root of the reply: a single required habits object. Equality, hash and text form all come from
   * habits alone.
   */
  public static class Data implements j_2.a {
    /**
     * One entry for habits; the marshaller and Mapper both address it as index 0, so a field added
     * here has to be added at matching indices on both sides.
     */
    static final n_2[] $responseFields = {
      n_2.e("habits", "habits", null, false, Collections.emptyList())
    };

    final Habits habits;

    /**
     * Lazily filled text cache; volatile lets other threads see a value once it is set. Two
     * threads may both build it at the same time, but both produce the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value, so $hashCode alone cannot tell
     * whether it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Habits habits) {
      // toString, equals and hashCode call methods on habits with no null test, so this object
      // relies on a non-null habits.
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
          // Nests the habits object's own marshaller under the habits field, so writing Data walks
          // the whole tree down to each item.
          writer.a($responseFields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only; fields are final, so the cached text stays correct.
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
        // Equality rests only on habits, which compares its own children field by field.
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1 is multiplied by 1000003 and XORed with the child hash: for a habits hash of 5
        // this gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, and both are volatile, so a thread that sees the
        // flag true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on it.
       */
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(q_2 reader) {
        // The callback receives a reader for the nested habits object and hands it to
        // habitsFieldMapper; the result is then required non-null by the Data constructor.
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
   * Container for the two lists. Its $responseFields order is __typename, contextualIdentifiers,
   * routines, and the marshaller and Mapper below use indices 0, 1 and 2 in that same order.
   */
  public static class Habits {
    // Both fields pass the query's urns, limit and offset variables as arguments.
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("contextualIdentifiers", "contextualIdentifiers", new f_2<String, Object>(3)
        .a("urns", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "urns")
        .a())
        .a("limit", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "limit")
        .a())
        .a("offset", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "offset")
        .a())
      .a(), false, Collections.emptyList()),
      n_2.e("routines", "routines", new f_2<String, Object>(3)
        .a("urns", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "urns")
        .a())
        .a("limit", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "limit")
        .a())
        .a("offset", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "offset")
        .a())
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final ContextualIdentifiers contextualIdentifiers;

    final Routines routines;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments go through g_2.a with messages; equals and hashCode dereference each of
     * them without null tests.
     */
    public Habits(String __typename, ContextualIdentifiers contextualIdentifiers,
        Routines routines) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.contextualIdentifiers = g_2.a(contextualIdentifiers, "contextualIdentifiers == null");
      this.routines = g_2.a(routines, "routines == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ContextualIdentifiers contextualIdentifiers() {
      return this.contextualIdentifiers;
    }

    public Routines routines() {
      return this.routines;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes in array order: the type name as a plain value, then each list container
          // through its own marshaller.
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], contextualIdentifiers.marshaller());
          writer.a($responseFields[2], routines.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "contextualIdentifiers=" + contextualIdentifiers + ", "
          + "routines=" + routines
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
        // All three fields must match; && stops at the first one that differs.
        return this.__typename.equals(that.__typename)
         && this.contextualIdentifiers.equals(that.contextualIdentifiers)
         && this.routines.equals(that.routines);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three multiply-then-XOR rounds, one per field in declaration order, so swapping which
        // field goes first would change the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= contextualIdentifiers.hashCode();
        h *= 1000003;
        h ^= routines.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Habits> {
      final ContextualIdentifiers.Mapper contextualIdentifiersFieldMapper = new ContextualIdentifiers.Mapper();

      final Routines.Mapper routinesFieldMapper = new Routines.Mapper();

      @Override
      public Habits map(q_2 reader) {
        // String fields are read with reader.d and object fields with reader.a plus a callback
        // that maps the nested reader.
        final String __typename = reader.d($responseFields[0]);
        final ContextualIdentifiers contextualIdentifiers = reader.a($responseFields[1], new q_2.d<ContextualIdentifiers>() {
          @Override
          public ContextualIdentifiers read(q_2 reader) {
            return contextualIdentifiersFieldMapper.map(reader);
          }
        });
        final Routines routines = reader.a($responseFields[2], new q_2.d<Routines>() {
          @Override
          public Routines read(q_2 reader) {
            return routinesFieldMapper.map(reader);
          }
        });
        // Built only after all three reads return, so any failure while reading a child stops the
        // whole Habits from being made.
        return new Habits(__typename, contextualIdentifiers, routines);
      }
    }
  }

  /**
   * One paged list of contextual identifiers: the type name, a Meta block with paging figures, and
   * the items in reply order.
   */
  public static class ContextualIdentifiers {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("meta", "meta", null, false, Collections.emptyList()),
      n_2.d("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final Meta meta;

    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ContextualIdentifiers(String __typename, Meta meta,
        List<Item> items) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.meta = g_2.a(meta, "meta == null");
      // equals and hashCode use the List's own methods, so two instances are equal only when their
      // items match in the same order.
      this.items = g_2.a(items, "items == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Meta meta() {
      return this.meta;
    }

    public List<Item> items() {
      return this.items;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], meta.marshaller());
          // The items list is written through a callback that casts the raw List back to Item and
          // writes each element through its own marshaller, in list order.
          writer.a($responseFields[2], items, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (Item $item : (List<Item>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContextualIdentifiers{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContextualIdentifiers) {
        ContextualIdentifiers that = (ContextualIdentifiers) o;
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
         && this.items.equals(that.items);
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
        h ^= meta.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<ContextualIdentifiers> {
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ContextualIdentifiers map(q_2 reader) {
        // Fields are read in $responseFields order: type name, then meta, then the list.
        final String __typename = reader.d($responseFields[0]);
        final Meta meta = reader.a($responseFields[1], new q_2.d<Meta>() {
          @Override
          public Meta read(q_2 reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // The list callback is run per element: each listItemReader gets an inner callback that
        // hands the element's reader to the shared itemFieldMapper.
        final List<Item> items = reader.a($responseFields[2], new q_2.c<Item>() {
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
        return new ContextualIdentifiers(__typename, meta, items);
      }
    }
  }

  /**
   * Paging figures for the contextualIdentifiers list. next and previous are the only entries
   * whose fourth argument is true, and they are also the only String fields the constructor stores
   * without a g_2.a call.
   */
  public static class Meta {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.c("limit", "limit", null, false, Collections.emptyList()),
      n_2.f("next", "next", null, true, Collections.emptyList()),
      n_2.c("offset", "offset", null, false, Collections.emptyList()),
      n_2.f("previous", "previous", null, true, Collections.emptyList()),
      n_2.c("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * limit, offset and totalCount are primitive ints, so they can never be null here; the
     * marshaller boxes them with Integer.valueOf when writing.
     */
    final int limit;

    final String next;

    final int offset;

    final String previous;

    final int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Meta(String __typename, int limit, String next, int offset,
        String previous, int totalCount) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.limit = limit;
      // next and previous are assigned as given, so either may be null.
      this.next = next;
      this.offset = offset;
      this.previous = previous;
      this.totalCount = totalCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int limit() {
      return this.limit;
    }

    public String next() {
      return this.next;
    }

    public int offset() {
      return this.offset;
    }

    public String previous() {
      return this.previous;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], Integer.valueOf(limit));
          writer.a($responseFields[2], next);
          writer.a($responseFields[3], Integer.valueOf(offset));
          writer.a($responseFields[4], previous);
          writer.a($responseFields[5], Integer.valueOf(totalCount));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
          + "limit=" + limit + ", "
          + "next=" + next + ", "
          + "offset=" + offset + ", "
          + "previous=" + previous + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
        // Primitive fields are compared with ==; next and previous use a null-safe test in which
        // two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.limit == that.limit
         && ((this.next == null) ? (that.next == null) : this.next.equals(that.next))
         && this.offset == that.offset
         && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous))
         && this.totalCount == that.totalCount;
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
        // Int fields are XORed in directly instead of through a hashCode() call; next and previous
        // add 0 when null.
        h ^= limit;
        h *= 1000003;
        h ^= (next == null) ? 0 : next.hashCode();
        h *= 1000003;
        h ^= offset;
        h *= 1000003;
        h ^= (previous == null) ? 0 : previous.hashCode();
        h *= 1000003;
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Meta> {
      @Override
      public Meta map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // limit, offset and totalCount are read with reader.a and the single-argument form, which
        // yields the int stored here; the strings use reader.d.
        final int limit = reader.a($responseFields[1]);
        final String next = reader.d($responseFields[2]);
        final int offset = reader.a($responseFields[3]);
        final String previous = reader.d($responseFields[4]);
        final int totalCount = reader.a($responseFields[5]);
        return new Meta(__typename, limit, next, offset, previous, totalCount);
      }
    }
  }

  /**
   * One entry of the contextualIdentifiers list, with a required text and urn.
   */
  public static class Item {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("text", "text", null, false, Collections.emptyList()),
      n_2.f("urn", "urn", null, false, Collections.emptyList())
    };

    final String __typename;

    final String text;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, String text, String urn) {
      // All three strings go through g_2.a, and equals and hashCode call methods on each of them
      // without a null test.
      this.__typename = g_2.a(__typename, "__typename == null");
      this.text = g_2.a(text, "text == null");
      this.urn = g_2.a(urn, "urn == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public String urn() {
      return this.urn;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Written in $responseFields order, each value under its own index entry.
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], text);
          writer.a($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "urn=" + urn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Two items are equal only when type name, text and urn all match.
        return this.__typename.equals(that.__typename)
         && this.text.equals(that.text)
         && this.urn.equals(that.urn);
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
        h ^= text.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Item> {
      @Override
      public Item map(q_2 reader) {
        // Reads the three strings in array order and hands them to the constructor.
        final String __typename = reader.d($responseFields[0]);
        final String text = reader.d($responseFields[1]);
        final String urn = reader.d($responseFields[2]);
        return new Item(__typename, text, urn);
      }
    }
  }

  /**
   * Same shape as ContextualIdentifiers but built from Meta1 and Item1, which are separate
   * classes. Their equals checks instanceof, so an Item1 never equals an Item even when every
   * field matches.
   */
  public static class Routines {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("meta", "meta", null, false, Collections.emptyList()),
      n_2.d("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final Meta1 meta;

    final List<Item1> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Routines(String __typename, Meta1 meta, List<Item1> items) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.meta = g_2.a(meta, "meta == null");
      // items is compared and hashed through the List's own methods, in order.
      this.items = g_2.a(items, "items == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Meta1 meta() {
      return this.meta;
    }

    public List<Item1> items() {
      return this.items;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], meta.marshaller());
          // Same list-writing pattern as for contextual identifiers, here casting the raw List to
          // Item1.
          writer.a($responseFields[2], items, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (Item1 $item : (List<Item1>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Routines{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Routines) {
        Routines that = (Routines) o;
        // Compares type name, the Meta1 block and the ordered item list.
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
         && this.items.equals(that.items);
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
        h ^= meta.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Routines> {
      final Meta1.Mapper meta1FieldMapper = new Meta1.Mapper();

      final Item1.Mapper item1FieldMapper = new Item1.Mapper();

      @Override
      public Routines map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Meta1 meta = reader.a($responseFields[1], new q_2.d<Meta1>() {
          @Override
          public Meta1 read(q_2 reader) {
            return meta1FieldMapper.map(reader);
          }
        });
        // Each routine element is read through the inner callback into the shared
        // item1FieldMapper, in reply order.
        final List<Item1> items = reader.a($responseFields[2], new q_2.c<Item1>() {
          @Override
          public Item1 read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<Item1>() {
              @Override
              public Item1 read(q_2 reader) {
                return item1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Routines(__typename, meta, items);
      }
    }
  }

  /**
   * One routine entry: type name, text and urn, all required.
   */
  public static class Item1 {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("text", "text", null, false, Collections.emptyList()),
      n_2.f("urn", "urn", null, false, Collections.emptyList())
    };

    final String __typename;

    final String text;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item1(String __typename, String text, String urn) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.text = g_2.a(text, "text == null");
      // equals and hashCode dereference all three strings without null tests.
      this.urn = g_2.a(urn, "urn == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public String urn() {
      return this.urn;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], text);
          writer.a($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item1{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "urn=" + urn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        // Compares all three strings; an Item with the same values is a different class and fails
        // the instanceof test.
        return this.__typename.equals(that.__typename)
         && this.text.equals(that.text)
         && this.urn.equals(that.urn);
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
        h ^= text.hashCode();
        // Same three-round hash as Item; equal values across the two classes give equal hashes
        // even though equals says false.
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Item1> {
      @Override
      public Item1 map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // Same read order as Item.Mapper: type name, text, urn.
        final String text = reader.d($responseFields[1]);
        final String urn = reader.d($responseFields[2]);
        return new Item1(__typename, text, urn);
      }
    }
  }

  /**
   * Paging figures for the routines list, field for field the same as Meta; next and previous may
   * be null.
   */
  public static class Meta1 {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.c("limit", "limit", null, false, Collections.emptyList()),
      n_2.f("next", "next", null, true, Collections.emptyList()),
      n_2.c("offset", "offset", null, false, Collections.emptyList()),
      n_2.f("previous", "previous", null, true, Collections.emptyList()),
      n_2.c("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    final String __typename;

    final int limit;

    final String next;

    final int offset;

    final String previous;

    final int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Meta1(String __typename, int limit, String next, int offset,
        String previous, int totalCount) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.limit = limit;
      this.next = next;
      // offset is stored as read from the reply, separate from the offset variable sent in the
      // request.
      this.offset = offset;
      this.previous = previous;
      this.totalCount = totalCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public int limit() {
      return this.limit;
    }

    public String next() {
      return this.next;
    }

    public int offset() {
      return this.offset;
    }

    public String previous() {
      return this.previous;
    }

    public int totalCount() {
      return this.totalCount;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], Integer.valueOf(limit));
          writer.a($responseFields[2], next);
          writer.a($responseFields[3], Integer.valueOf(offset));
          writer.a($responseFields[4], previous);
          writer.a($responseFields[5], Integer.valueOf(totalCount));
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta1{"
          + "__typename=" + __typename + ", "
          + "limit=" + limit + ", "
          + "next=" + next + ", "
          + "offset=" + offset + ", "
          + "previous=" + previous + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta1) {
        Meta1 that = (Meta1) o;
        // Null-safe on next and previous only; the int fields use ==.
        return this.__typename.equals(that.__typename)
         && this.limit == that.limit
         && ((this.next == null) ? (that.next == null) : this.next.equals(that.next))
         && this.offset == that.offset
         && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous))
         && this.totalCount == that.totalCount;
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
        // For a limit of 20, the running hash is XORed with 20 after being multiplied by 1000003.
        h ^= limit;
        h *= 1000003;
        h ^= (next == null) ? 0 : next.hashCode();
        h *= 1000003;
        h ^= offset;
        h *= 1000003;
        h ^= (previous == null) ? 0 : previous.hashCode();
        h *= 1000003;
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Meta1> {
      @Override
      public Meta1 map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The three int fields are read with the single-argument reader.a, which yields an int.
        final int limit = reader.a($responseFields[1]);
        final String next = reader.d($responseFields[2]);
        final int offset = reader.a($responseFields[3]);
        final String previous = reader.d($responseFields[4]);
        final int totalCount = reader.a($responseFields[5]);
        // Arguments go in constructor order, which differs from nothing here but must stay in step
        // if fields are reordered.
        return new Meta1(__typename, limit, next, offset, previous, totalCount);
      }
    }
  }
}
