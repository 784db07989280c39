/*
 * Defines the GraphQL query GetTaggingTags, which asks for the name and urn of tags under tagging,
 * filtered by six variables, and turns the response into nested value objects Data, Tagging and
 * Tag. Builder collects the six wrapped variables, and build() passes them to the constructor,
 * which packs them into Variables. Variables fills valueMap and writes its marshaller output only
 * for wrappers whose b flag is set. responseFieldMapper() returns a Data.Mapper, which reads
 * tagging through a Tagging.Mapper, which reads each list item through a Tag.Mapper. Each value
 * class caches its toString and hashCode in transient volatile fields.
 */
package com.fentevia.client.midTierOperations.tagging;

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

public final class GetTaggingTagsQuery implements l_2<GetTaggingTagsQuery.Data, GetTaggingTagsQuery.Data, GetTaggingTagsQuery.Variables> {
  /**
   * operationId() returns this string as is, and nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document does not change it.
   */
  public static final String OPERATION_ID = "86a7242efcfba8685c09d7e6042f06276b40c8e0ccc0889240708935354d87a9";

  /**
   * The document declares six variables whose names match the Variables keys and selects
   * __typename at every level, which is why Tagging and Tag each carry a __typename field; the
   * $responseFields arrays below must follow these selections.
   */
  public static final String QUERY_DOCUMENT = d.a(
      "query GetTaggingTags($urns: [String!], $keys: [String!], $group: String, $name: String, $size: Int, $start: Int) {\n"
          + "  tagging {\n"
          + "    __typename\n"
          + "    tags(urns: $urns, keys: $keys, group: $group, name: $name, size: $size, start: $start) {\n"
          + "      __typename\n"
          + "      name\n"
          + "      urn\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetTaggingTags";
    }
  };

  private final Variables variables;

  /**
   * Each of the six wrappers goes to g_2.a with a message naming the argument before all six are
   * packed into one Variables, the same call the Builder's *Input setters make.
   */
  public GetTaggingTagsQuery(e<List<String>> urns,
      e<List<String>> keys, e<String> group,
      e<String> name, e<Integer> size,
      e<Integer> start) {
    g_2.a(urns, "urns == null");
    g_2.a(keys, "keys == null");
    g_2.a(group, "group == null");
    g_2.a(name, "name == null");
    g_2.a(size, "size == null");
    g_2.a(start, "start == null");
    variables = new Variables(urns, keys, group, name, size, start);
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
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every builder field starts from e.a() with no argument, and the matching wrapper is passed
     * to build() unless a setter replaces it.
     */
    private e<List<String>> urns = e.a();

    private e<List<String>> keys = e.a();

    private e<String> group = e.a();

    private e<String> name = e.a();

    private e<Integer> size = e.a();

    private e<Integer> start = e.a();

    Builder() {
    }

    /**
     * The plain setters pass their argument, null included, straight to e.a(...), while the *Input
     * setters take a wrapper the caller has already built and first hand it to g_2.a.
     */
    public Builder urns(List<String> urns) {
      this.urns = e.a(urns);
      return this;
    }

    public Builder urnsInput(e<List<String>> urns) {
      g_2.a(urns, "urns == null");
      this.urns = urns;
      return this;
    }

    public Builder keys(List<String> keys) {
      this.keys = e.a(keys);
      return this;
    }

    public Builder keysInput(e<List<String>> keys) {
      g_2.a(keys, "keys == null");
      this.keys = keys;
      return this;
    }

    public Builder group(String group) {
      this.group = e.a(group);
      return this;
    }

    public Builder groupInput(e<String> group) {
      g_2.a(group, "group == null");
      this.group = group;
      return this;
    }

    public Builder name(String name) {
      this.name = e.a(name);
      return this;
    }

    public Builder nameInput(e<String> name) {
      g_2.a(name, "name == null");
      this.name = name;
      return this;
    }

    public Builder size(Integer size) {
      this.size = e.a(size);
      return this;
    }

    public Builder sizeInput(e<Integer> size) {
      g_2.a(size, "size == null");
      this.size = size;
      return this;
    }

    public Builder start(Integer start) {
      this.start = e.a(start);
      return this;
    }

    public Builder startInput(e<Integer> start) {
      g_2.a(start, "start == null");
      this.start = start;
      return this;
    }

    /**
     * build() reads the current fields and can be called again; the builder is not reset, so later
     * queries reuse earlier settings.
     */
    public GetTaggingTagsQuery build() {
      return new GetTaggingTagsQuery(urns, keys, group, name, size, start);
    }
  }

  /**
   * Holds the six wrappers for the accessors and the marshaller, plus valueMap, which lists only
   * the variables whose b flag is set.
   */
  public static final class Variables extends j_2.b {
    private final e<List<String>> urns;

    private final e<List<String>> keys;

    private final e<String> group;

    private final e<String> name;

    private final e<Integer> size;

    private final e<Integer> start;

    /**
     * LinkedHashMap keeps insertion order, so entries appear as urns, keys, group, name, size,
     * start; it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(e<List<String>> urns, e<List<String>> keys,
        e<String> group, e<String> name, e<Integer> size,
        e<Integer> start) {
      this.urns = urns;
      this.keys = keys;
      this.group = group;
      this.name = name;
      this.size = size;
      this.start = start;
      // Only a wrapper whose b flag is true adds an entry, and that entry may hold a null a; for
      // example, if only size has b true with a equal to 10, valueMap is {size=10}.
      if (urns.b) {
        this.valueMap.put("urns", urns.a);
      }
      if (keys.b) {
        this.valueMap.put("keys", keys.a);
      }
      if (group.b) {
        this.valueMap.put("group", group.a);
      }
      if (name.b) {
        this.valueMap.put("name", name.a);
      }
      if (size.b) {
        this.valueMap.put("size", size.a);
      }
      if (start.b) {
        this.valueMap.put("start", start.a);
      }
    }

    public e<List<String>> urns() {
      return urns;
    }

    public e<List<String>> keys() {
      return keys;
    }

    public e<String> group() {
      return group;
    }

    public e<String> name() {
      return name;
    }

    public e<Integer> size() {
      return size;
    }

    public e<Integer> start() {
      return start;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the backing map, which is not changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      // The marshaller uses the same b gating as valueMap; a list variable is written element by
      // element through the item writer, and a null list is passed as null, so the loop never
      // iterates over null.
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          if (urns.b) {
            writer.a("urns", urns.a != null ? new j.a.a.j.g_2.b() {
              @Override
              public void write(j.a.a.j.g_2.a listItemWriter) {
                for (String $item : urns.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
          if (keys.b) {
            writer.a("keys", keys.a != null ? new j.a.a.j.g_2.b() {
              @Override
              public void write(j.a.a.j.g_2.a listItemWriter) {
                for (String $item : keys.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
          if (group.b) {
            writer.a("group", group.a);
          }
          // Qualified so the reference resolves to this Variables' name field, whatever members
          // the anonymous type brings into scope.
          if (GetTaggingTagsQuery.Variables.this.name.b) {
            writer.a("name", GetTaggingTagsQuery.Variables.this.name.a);
          }
          if (size.b) {
            writer.a("size", size.a);
          }
          if (start.b) {
            writer.a("start", start.a);
          }
        }
      };
    }
  }

  /**
   * Response data of the query.
   */
  public static class Data implements j_2.a {
    /**
     * The single descriptor sits at index 0, which both marshaller() and Mapper.map use.
     */
    static final n_2[] $responseFields = {
      n_2.e("tagging", "tagging", null, false, Collections.emptyList())
    };

    final Tagging tagging;

    /**
     * The cached string is built on first use; since tagging is final, racing threads compute the
     * same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Tagging tagging) {
      g_2.a(tagging, "tagging == null");
      this.tagging = tagging;
    }

    public Tagging tagging() {
      return this.tagging;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], tagging.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "tagging=" + tagging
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
        // Only tagging is compared, so two Data objects holding equal Tagging values are equal.
        return this.tagging.equals(that.tagging);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag as true also
      // sees the stored value; two threads may both compute it, with the same result.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a tagging hash of 0, h becomes 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= tagging.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Data mapper.
     */
    public static final class Mapper implements o_2<Data> {
      final Tagging.Mapper taggingFieldMapper = new Tagging.Mapper();

      @SuppressWarnings("unchecked")
      @Override
      public Data map(q_2 reader) {
        // The tagging field is read through a nested reader callback that delegates to the shared
        // taggingFieldMapper, and the result goes to the Data constructor.
        final Tagging tagging = reader.a(
            $responseFields[0],
            new q_2.d<Tagging>() {
              @Override
              public Tagging read(q_2 reader) {
                return taggingFieldMapper.map(reader);
              }
            }
        );
        return new Data(tagging);
      }
    }
  }

  public static class Tagging {
    static final n_2[] $responseFields;

    static {
      // Each argument of tags refers to the query variable of the same name.
      f_2 tagsArguments = new f_2<>(6);
      // Each argument entry is its own f_2 of capacity 2 holding kind=Variable and variableName
      // set to the argument's name, and its a() result is stored in tagsArguments under that same
      // name.
      f_2 urnsVariable = new f_2<>(2);
      urnsVariable.a("kind", "Variable");
      urnsVariable.a("variableName", "urns");
      tagsArguments.a("urns", urnsVariable.a());
      f_2 keysVariable = new f_2<>(2);
      keysVariable.a("kind", "Variable");
      keysVariable.a("variableName", "keys");
      tagsArguments.a("keys", keysVariable.a());
      f_2 groupVariable = new f_2<>(2);
      groupVariable.a("kind", "Variable");
      groupVariable.a("variableName", "group");
      tagsArguments.a("group", groupVariable.a());
      f_2 nameVariable = new f_2<>(2);
      nameVariable.a("kind", "Variable");
      nameVariable.a("variableName", "name");
      tagsArguments.a("name", nameVariable.a());
      f_2 sizeVariable = new f_2<>(2);
      sizeVariable.a("kind", "Variable");
      sizeVariable.a("variableName", "size");
      tagsArguments.a("size", sizeVariable.a());
      f_2 startVariable = new f_2<>(2);
      startVariable.a("kind", "Variable");
      startVariable.a("variableName", "start");
      tagsArguments.a("start", startVariable.a());
      // Index 0 is __typename and index 1 is tags with the six arguments; marshaller() and
      // Mapper.map address the fields by these indices.
      $responseFields = new n_2[] {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.d("tags", "tags", tagsArguments.a(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final List<Tag> tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tagging(String __typename, List<Tag> tags) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(tags, "tags == null");
      this.tags = tags;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Tag> tags() {
      return this.tags;
    }

    /**
     * __typename is written first, then the tags list, with each Tag written through its own
     * marshaller by an unchecked cast of the raw list.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], tags, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (Tag $item : (List<Tag>) items) {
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
        $toString = "Tagging{"
          + "__typename=" + __typename + ", "
          + "tags=" + tags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tagging) {
        Tagging that = (Tagging) o;
        return this.__typename.equals(that.__typename)
         && this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both field hashes 0, h = (1000003 * 1000003) ^ 0, and 1000006000009 wraps under int
      // overflow to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Tagging> {
      final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @SuppressWarnings("unchecked")
      @Override
      public Tagging map(q_2 reader) {
        // __typename is read as a string, then tags as a list in which each item is read through a
        // nested reader and mapped by the shared tagFieldMapper.
        final String __typename = reader.d($responseFields[0]);
        final List<Tag> tags = reader.a($responseFields[1], new q_2.c<Tag>() {
          @Override
          public Tag read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<Tag>() {
              @Override
              public Tag read(q_2 reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        return new Tagging(__typename, tags);
      }
    }
  }

  public static class Tag {
    /**
     * The three string descriptors at indices 0, 1 and 2 follow the constructor order of
     * __typename, name and urn, which marshaller() and Mapper.map rely on.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("name", "name", null, false, Collections.emptyList()),
      n_2.f("urn", "urn", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes to g_2.a with a message naming it before it is assigned, in the same
     * order as the fields.
     */
    public Tag(String __typename, String name, String urn) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(name, "name == null");
      this.name = name;
      g_2.a(urn, "urn == null");
      this.urn = urn;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String urn() {
      return this.urn;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], name);
          writer.a($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // All three strings must match for two Tag values to be equal, in line with hashCode,
        // which mixes the same three fields.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash alternates multiplying by 1000003 and XOR-ing each field hash in declaration
        // order, so changing the field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Tag> {

      @Override
      public Tag map(q_2 reader) {
        // The reads follow descriptor indices 0 to 2 and feed the constructor positionally;
        // swapping two reads would silently swap name and urn.
        final String __typename = reader.d($responseFields[0]);
        final String name = reader.d($responseFields[1]);
        final String urn = reader.d($responseFields[2]);
        return new Tag(__typename, name, urn);
      }
    }
  }
}
