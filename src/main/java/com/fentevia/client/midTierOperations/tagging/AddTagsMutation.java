/*
 * Defines the AddTags GraphQL mutation: it carries three required variables, exposes the mutation
 * text, name and id, and turns the response into nested immutable values, Data holding Tags
 * holding AddTags holding a list of TagSummary. Each value type has a static $responseFields
 * array, and both its Mapper and its marshaller address fields by index into that array, so order
 * and index must stay in step. Callers create the operation through the constructor or through
 * builder(), and Variables presents the same three values both as an ordered map and through a
 * marshaller. Each value type caches its toString and hashCode in transient volatile fields after
 * first use.
 */
package com.fentevia.client.midTierOperations.tagging;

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
import java.util.List;
import java.util.Map;

public final class AddTagsMutation implements i_2<AddTagsMutation.Data, AddTagsMutation.Data, AddTagsMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept as an opaque constant and nothing in
   * this class derives it from the query text.
   */
  public static final String OPERATION_ID = "316c47e61f7fc0dbfdfd6bfe53413883a3ffcce6208228b730d20ad6186bc8cf";

  /**
   * The selection set here must match the nested $responseFields arrays: tags, then addTags with
   * tagSummaries and urn, then the five TagSummary fields. A field added here without a matching
   * entry and Mapper read is never read into the value types.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation AddTags($tagUrns: [String!]!, $taggedObjectUrn: String!, $taggerUrn: String!) {\n  tags {\n    __typename\n    addTags(tagUrns: $tagUrns, taggedObjectUrn: $taggedObjectUrn, taggerUrn: $taggerUrn) {\n      __typename\n      tagSummaries {\n        __typename\n        count\n        isTaggedByAuthenticatedTagger\n        name\n        urn\n      }\n      urn\n    }\n  }\n}");

  /**
   * Returns "AddTags", the same name declared in the mutation text.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "AddTags";
    }
  };

  private final Variables variables;

  /**
   * All three arguments pass through g_2.a with a message naming the argument before Variables is
   * built. The list is stored as given, so later changes to the caller's list show up in the
   * variables.
   */
  public AddTagsMutation(List<String> tagUrns, String taggedObjectUrn,
      String taggerUrn) {
    g_2.a(tagUrns, "tagUrns == null");
    g_2.a(taggedObjectUrn, "taggedObjectUrn == null");
    g_2.a(taggerUrn, "taggerUrn == null");
    variables = new Variables(tagUrns, taggedObjectUrn, taggerUrn);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Each call returns a new Data.Mapper, which in turn creates the Tags, AddTags and TagSummary
   * mappers it delegates to.
   */
  @Override
  public o_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * The parsed and the wrapped data types are both Data, so the parsed value is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements j_2.a {
    /**
     * Index 0 is the only entry; both map() and marshal() rely on it being the tags object field.
     */
    static final n_2[] $responseFields = {
      n_2.e("tags", "tags", null, false, Collections.emptyList())
    };

    final Tags tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Tags tags) {
      g_2.a(tags, "tags == null");
      this.tags = tags;
    }

    public Tags tags() {
      return tags;
    }

    /**
     * Writes tags under its field entry by handing over the nested Tags marshaller, which recurses
     * down to each TagSummary.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], tags.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string; since the fields are final, each build
      // gives an equal result.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
         Data that = (Data) o;
        return this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag. Because both fields are volatile, a thread that sees
      // the flag set also sees the stored hash; reversing the two writes could let it return 0.
      // For example, if tags.hashCode() is 0, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      final Tags.Mapper tagsFieldMapper = new Tags.Mapper();

      @Override
      public Data map(q_2 reader) {
        // The nested reader callback hands the tags object to the single Tags.Mapper held in
        // tagsFieldMapper.
        final Tags tags = reader.a($responseFields[0], new q_2.d<Tags>() {
          @Override
          public Tags read(q_2 reader) {
            return tagsFieldMapper.map(reader);
          }
        });
        return new Data(tags);
      }
    }
  }

  public static class Tags {
    static final n_2[] $responseFields;

    // The addTags arguments are bound to the operation's variables of the same names.
    static {
      // Two slots: index 0 is __typename, read with reader.d, and index 1 is addTags with its
      // argument map, read as a nested object in Mapper.map.
      n_2[] fields = new n_2[2];
      fields[0] = n_2.f("__typename", "__typename", null, false, Collections.emptyList());
      f_2<String, Object> arguments = new f_2<>(3);
      f_2<String, Object> tagUrnsArgument = new f_2<>(2);
      tagUrnsArgument.a("kind", "Variable");
      tagUrnsArgument.a("variableName", "tagUrns");
      arguments.a("tagUrns", tagUrnsArgument.a());
      f_2<String, Object> taggedObjectUrnArgument = new f_2<>(2);
      taggedObjectUrnArgument.a("kind", "Variable");
      taggedObjectUrnArgument.a("variableName", "taggedObjectUrn");
      arguments.a("taggedObjectUrn", taggedObjectUrnArgument.a());
      f_2<String, Object> taggerUrnArgument = new f_2<>(2);
      taggerUrnArgument.a("kind", "Variable");
      taggerUrnArgument.a("variableName", "taggerUrn");
      arguments.a("taggerUrn", taggerUrnArgument.a());
      // The argument map built above is attached only to addTags; the tags field itself takes no
      // arguments.
      fields[1] = n_2.e("addTags", "addTags", arguments.a(), false, Collections.emptyList());
      $responseFields = fields;
    }

    final String __typename;

    final AddTags addTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values go through g_2.a before being stored, so the nested equals and hashCode can call
     * methods on them without a null guard.
     */
    public Tags(String __typename, AddTags addTags) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(addTags, "addTags == null");
      this.addTags = addTags;
    }

    public String __typename() {
      return this.__typename;
    }

    public AddTags addTags() {
      return this.addTags;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], addTags.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tags{"
          + "__typename=" + __typename + ", "
          + "addTags=" + addTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tags) {
         Tags that = (Tags) o;
        return this.__typename.equals(that.__typename)
         && this.addTags.equals(that.addTags);
      }
      return false;
    }

    /**
     * Each field folds in as multiply by 1000003 then xor, so swapping the field order gives a
     * different hash; equals compares the same two fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= addTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Tags> {
      final AddTags.Mapper addTagsFieldMapper = new AddTags.Mapper();

      @Override
      public Tags map(q_2 reader) {
        // Reads must use the same indexes as the static block: 0 for __typename and 1 for addTags.
        final String __typename = reader.d($responseFields[0]);
        final AddTags addTags = reader.a($responseFields[1], new q_2.d<AddTags>() {
          @Override
          public AddTags read(q_2 reader) {
            return addTagsFieldMapper.map(reader);
          }
        });
        return new Tags(__typename, addTags);
      }
    }
  }

  public static class AddTags {
    /**
     * Index 1 is a list entry, so map() reads it with a per-item callback and the marshaller
     * writes it with a list writer; indexes 0 and 2 are plain strings.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("tagSummaries", "tagSummaries", null, false, Collections.emptyList()),
      n_2.f("urn", "urn", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Stored as the list reference received from the constructor. The cached hashCode assumes the
     * list does not change after its first use.
     */
    final List<TagSummary> tagSummaries;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddTags(String __typename, List<TagSummary> tagSummaries,
        String urn) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(tagSummaries, "tagSummaries == null");
      this.tagSummaries = tagSummaries;
      g_2.a(urn, "urn == null");
      this.urn = urn;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<TagSummary> tagSummaries() {
      return this.tagSummaries;
    }

    public String urn() {
      return this.urn;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], tagSummaries, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              // The list arrives untyped and is cast back to TagSummary; each item writes through
              // its own marshaller, and an empty list makes no item writes.
              for (TagSummary item: (List<TagSummary>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.a($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddTags{"
          + "__typename=" + __typename + ", "
          + "tagSummaries=" + tagSummaries + ", "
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
      if (o instanceof AddTags) {
         AddTags that = (AddTags) o;
        return this.__typename.equals(that.__typename)
         && this.tagSummaries.equals(that.tagSummaries)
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
        h ^= tagSummaries.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<AddTags> {
      final TagSummary.Mapper tagSummaryFieldMapper = new TagSummary.Mapper();

      /**
       * Fields are read in index order: __typename, then the tagSummaries list, then urn.
       */
      @Override
      public AddTags map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // Each list element gets its own item reader, and the shared tagSummaryFieldMapper turns
        // it into a TagSummary.
        final List<TagSummary> tagSummaries = reader.a($responseFields[1], new q_2.c<TagSummary>() {
          @Override
          public TagSummary read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<TagSummary>() {
              @Override
              public TagSummary read(q_2 reader) {
                return tagSummaryFieldMapper.map(reader);
              }
            });
          }
        });
        final String urn = reader.d($responseFields[2]);
        return new AddTags(__typename, tagSummaries, urn);
      }
    }
  }

  public static class TagSummary {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.c("count", "count", null, false, Collections.emptyList()),
      n_2.a("isTaggedByAuthenticatedTagger", "isTaggedByAuthenticatedTagger", null, false, Collections.emptyList()),
      n_2.f("name", "name", null, false, Collections.emptyList()),
      n_2.f("urn", "urn", null, false, Collections.emptyList())
    };

    final String __typename;

    final int count;

    final boolean isTaggedByAuthenticatedTagger;

    final String name;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * count and isTaggedByAuthenticatedTagger are primitives and skip the g_2.a call; the three
     * strings go through it.
     */
    public TagSummary(String __typename, int count, boolean isTaggedByAuthenticatedTagger,
        String name, String urn) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.count = count;
      this.isTaggedByAuthenticatedTagger = isTaggedByAuthenticatedTagger;
      g_2.a(name, "name == null");
      this.name = name;
      g_2.a(urn, "urn == null");
      this.urn = urn;
    }

    /**
     * A class name included in a GraphQL response.
     */
    public String __typename() {
      return this.__typename;
    }

    public int count() {
      return this.count;
    }

    public boolean isTaggedByAuthenticatedTagger() {
      return this.isTaggedByAuthenticatedTagger;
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
          // The primitives are boxed before being written.
          writer.a($responseFields[1], Integer.valueOf(count));
          writer.a($responseFields[2], Boolean.valueOf(isTaggedByAuthenticatedTagger));
          writer.a($responseFields[3], name);
          writer.a($responseFields[4], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagSummary{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "isTaggedByAuthenticatedTagger=" + isTaggedByAuthenticatedTagger + ", "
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
      if (o instanceof TagSummary) {
         TagSummary that = (TagSummary) o;
        return this.__typename.equals(that.__typename)
         && this.count == that.count
         && this.isTaggedByAuthenticatedTagger == that.isTaggedByAuthenticatedTagger
         && this.name.equals(that.name)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-xor chain over five fields, in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is folded in directly; for example, with h = 1000003 and count = 2, h becomes
        // 1000001.
        h ^= count;
        h *= 1000003;
        // Boolean.hashCode() gives 1231 for true and 1237 for false, so the flag changes the hash.
        h ^= Boolean.valueOf(isTaggedByAuthenticatedTagger).hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<TagSummary> {
      @Override
      public TagSummary map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The five reads use indexes 0 to 4 in the same order as $responseFields and as the
        // marshaller writes.
        final int count = reader.a($responseFields[1]);
        final boolean isTaggedByAuthenticatedTagger = reader.b($responseFields[2]);
        final String name = reader.d($responseFields[3]);
        final String urn = reader.d($responseFields[4]);
        return new TagSummary(__typename, count, isTaggedByAuthenticatedTagger, name, urn);
      }
    }
  }

  /**
   * Setters accept null and may be called in any order or repeated, with the last value kept.
   * Nothing is checked until build().
   */
  public static final class Builder {
    private List<String> tagUrns;

    private String taggedObjectUrn;

    private String taggerUrn;

    Builder() {
    }

    public Builder tagUrns(List<String> tagUrns) {
      this.tagUrns = tagUrns;
      return this;
    }

    public Builder taggedObjectUrn(String taggedObjectUrn) {
      this.taggedObjectUrn = taggedObjectUrn;
      return this;
    }

    public Builder taggerUrn(String taggerUrn) {
      this.taggerUrn = taggerUrn;
      return this;
    }

    /**
     * Repeats the constructor's three g_2.a calls with the same messages before constructing, so a
     * missing value is reported here with the field name.
     */
    public AddTagsMutation build() {
      g_2.a(tagUrns, "tagUrns == null");
      g_2.a(taggedObjectUrn, "taggedObjectUrn == null");
      g_2.a(taggerUrn, "taggerUrn == null");
      return new AddTagsMutation(tagUrns, taggedObjectUrn, taggerUrn);
    }
  }

  /**
   * Constructed only from this package, in practice by the AddTagsMutation constructor, after the
   * three values have been checked.
   */
  public static final class Variables extends j_2.b {
    private final List<String> tagUrns;

    private final String taggedObjectUrn;

    private final String taggerUrn;

    /**
     * The LinkedHashMap keeps insertion order, so valueMap() lists tagUrns, taggedObjectUrn and
     * taggerUrn in that order. The field is transient and is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> tagUrns, String taggedObjectUrn,
        String taggerUrn) {
      this.tagUrns = tagUrns;
      this.taggedObjectUrn = taggedObjectUrn;
      this.taggerUrn = taggerUrn;
      valueMap.put("tagUrns", tagUrns);
      valueMap.put("taggedObjectUrn", taggedObjectUrn);
      valueMap.put("taggerUrn", taggerUrn);
    }

    public List<String> tagUrns() {
      return tagUrns;
    }

    public String taggedObjectUrn() {
      return taggedObjectUrn;
    }

    public String taggerUrn() {
      return taggerUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call; the entries themselves, such as the tagUrns list,
      // are the same objects that were stored.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // The list is written item by item from the stored tagUrns, so an empty list produces no
          // item writes.
          writer.a("tagUrns", new j.a.a.j.g_2.b() {
            @Override
            public void write(j.a.a.j.g_2.a listItemWriter) {
              for (String $item : tagUrns) {
                listItemWriter.a($item);
              }
            }
          });
          // Both strings are written under the same names used as keys in valueMap and as
          // variables in the mutation text.
          writer.a("taggedObjectUrn", taggedObjectUrn);
          writer.a("taggerUrn", taggerUrn);
        }
      };
    }
  }
}
