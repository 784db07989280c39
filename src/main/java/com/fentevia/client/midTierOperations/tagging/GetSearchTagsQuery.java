/*
 * Describes the GetSearchTags GraphQL query, which sends up to four optional variables (groups,
 * name, size, start) and reads back tags.searchTags, a list of entries each with a name and a urn.
 * A caller fills a Builder, whose build passes four e wrappers to the constructor, which stores
 * them in a Variables object. Variables exposes the variables whose b flag is set, both as an
 * ordered map and through a marshaller. Responses go the other way: responseFieldMapper returns a
 * Data.Mapper, which hands the tags object to Tags.Mapper, which maps each list item with
 * SearchTag.Mapper. Each response class keeps a static $responseFields array that its mapper and
 * marshaller index by position.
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

public final class GetSearchTagsQuery implements l_2<GetSearchTagsQuery.Data, GetSearchTagsQuery.Data, GetSearchTagsQuery.Variables> {
    /**
     * A fixed literal returned unchanged by operationId(); nothing in this class recomputes it
     * from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "a5d42c823de47c2aa1c59d48e6a0417e0aafabc63c66b9ae7daca49204c12637";

    /**
     * The query declares $groups, $name, $size and $start, all without a trailing !, so none is
     * required; it selects __typename at each object level, and the response classes below read
     * exactly these selected fields, so a field added here needs a matching entry in the
     * $responseFields of the class that reads it.
     */
    public static final String QUERY_DOCUMENT = d.a(
            "query GetSearchTags($groups: [String!], $name: String, $size: Int, $start: Int) {\n"
                    + "  tags {\n"
                    + "    __typename\n"
                    + "    searchTags(groups: $groups, name: $name, size: $size, start: $start) {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      urn\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Its name() returns the name written after query in QUERY_DOCUMENT; one instance is shared by
     * every query through name().
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        @Override
        public String name() {
            return "GetSearchTags";
        }
    };

    /**
     * Set once in the constructor and never reassigned, so variables() returns the same object on
     * every call.
     */
    private final Variables variables;

    /**
     * Each argument is an e wrapper whose b flag decides whether Variables includes that variable;
     * each of the four is passed to g_2.a with a message naming it before Variables is built.
     */
    public GetSearchTagsQuery(e<List<String>> groups, e<String> name,
                              e<Integer> size, e<Integer> start) {
        g_2.a(groups, "groups == null");
        g_2.a(name, "name == null");
        g_2.a(size, "size == null");
        g_2.a(start, "start == null");
        variables = new Variables(groups, name, size, start);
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

    /**
     * Each call gives a new Data.Mapper, which creates its own Tags.Mapper and, through it, its
     * own SearchTag.Mapper, so mapper instances are not shared between calls.
     */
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

    /**
     * Starts every variable at e.a() and lets each be replaced either from a bare value, passed
     * through e.a(value), or from a ready wrapper through the matching Input method; setters
     * reassign the field and return this for chaining.
     */
    public static final class Builder {
        private e<List<String>> groups = e.a();

        private e<String> name = e.a();

        private e<Integer> size = e.a();

        private e<Integer> start = e.a();

        Builder() {
        }

        public Builder groups(List<String> groups) {
            this.groups = e.a(groups);
            return this;
        }

        /**
         * Stores the given wrapper without passing it through e.a, so a wrapper taken from another
         * query's variables() can be reused as it stands.
         */
        public Builder groupsInput(e<List<String>> groups) {
            g_2.a(groups, "groups == null");
            this.groups = groups;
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
         * Can be called more than once; each call makes a new query from the current fields, and
         * queries built earlier keep their wrappers because setters replace the builder's field
         * instead of changing the wrapper object.
         */
        public GetSearchTagsQuery build() {
            return new GetSearchTagsQuery(groups, name, size, start);
        }
    }

    /**
     * Holds the four wrappers plus a map of those whose b flag is true; valueMap() and
     * marshaller() apply the same b test, so both list the same variable names.
     */
    public static final class Variables extends j_2.b {
        private final e<List<String>> groups;

        private final e<String> name;

        private final e<Integer> size;

        private final e<Integer> start;

        /**
         * A LinkedHashMap keeps insertion order, so keys always come out in the order groups,
         * name, size, start for whichever subset is present; transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(e<List<String>> groups, e<String> name, e<Integer> size,
                  e<Integer> start) {
            this.groups = groups;
            this.name = name;
            this.size = size;
            this.start = start;
            // A wrapper with b false leaves no key at all, while one with b true and a null a adds
            // a key mapped to null; for example, if only size has b true, with a of 20, the map is
            // {size=20}.
            if (groups.b) {
                this.valueMap.put("groups", groups.a);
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

        public e<List<String>> groups() {
            return groups;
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
            // Returns a read-only view, so callers cannot add or remove variables; the backing map
            // is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public j.a.a.j.f_2 marshaller() {
            // Writes the variables in the same order and under the same b tests as the constructor
            // uses for the map.
            return new j.a.a.j.f_2() {
                @Override
                public void marshal(j.a.a.j.g_2 writer) {
                    if (groups.b) {
                        // A groups wrapper with b true but a null list writes null instead of
                        // being skipped; otherwise each string is written in list order through
                        // the item writer.
                        writer.a("groups", groups.a != null ? new j.a.a.j.g_2.b() {
                            @Override
                            public void write(j.a.a.j.g_2.a listItemWriter) {
                                for (String $item : groups.a) {
                                    listItemWriter.a($item);
                                }
                            }
                        } : null);
                    }
                    if (name.b) {
                        writer.a("name", (String) name.a);
                    }
                    if (size.b) {
                        writer.a("size", (Integer) size.a);
                    }
                    if (start.b) {
                        writer.a("start", (Integer) start.a);
                    }
                }
            };
        }
    }

    /**
     * Holds the tags object, its __typename and the searchTags list; toString and hashCode results
     * are cached in the volatile fields after first use.
     */
    public static class Tags {
        static final n_2[] $responseFields;

        static {
            // searchTags receives each query variable as an argument of the same name
            f_2 arguments = new f_2<>(4);
            // The number given to each f_2 equals the entries then added to it: four arguments in
            // the outer map, and the two keys kind and variableName in each inner one.
            f_2 groupsArgument = new f_2<>(2);
            groupsArgument.a("kind", "Variable");
            groupsArgument.a("variableName", "groups");
            arguments.a("groups", groupsArgument.a());
            f_2 nameArgument = new f_2<>(2);
            nameArgument.a("kind", "Variable");
            nameArgument.a("variableName", "name");
            arguments.a("name", nameArgument.a());
            f_2 sizeArgument = new f_2<>(2);
            sizeArgument.a("kind", "Variable");
            sizeArgument.a("variableName", "size");
            arguments.a("size", sizeArgument.a());
            f_2 startArgument = new f_2<>(2);
            startArgument.a("kind", "Variable");
            startArgument.a("variableName", "start");
            arguments.a("start", startArgument.a());
            // Index 0 is __typename and index 1 is searchTags; the marshaller and Mapper reach
            // them by position, so reordering this array would swap the fields they write and
            // read.
            $responseFields = new n_2[] {
                    n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                    n_2.d("searchTags", "searchTags", arguments.a(), false, Collections.emptyList())
            };
        }

        final String __typename;

        final List<SearchTag> searchTags;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Tags(String __typename, List<SearchTag> searchTags) {
            this.__typename = g_2.a(__typename, "__typename == null");
            this.searchTags = g_2.a(searchTags, "searchTags == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<SearchTag> searchTags() {
            return this.searchTags;
        }

        /**
         * Writes __typename, then searchTags as a list whose items each delegate to their own
         * SearchTag marshaller, in the same order Mapper reads them.
         */
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    writer.a($responseFields[0], __typename);
                    writer.a($responseFields[1], searchTags, new r_2.b() {
                        @Override
                        public void write(List items, r_2.a listItemWriter) {
                            for (SearchTag $item : (List<SearchTag>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused by every later call.
            if ($toString == null) {
                $toString = "Tags{"
                        + "__typename=" + __typename + ", "
                        + "searchTags=" + searchTags
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // searchTags is compared with List.equals, which checks order, so two Tags holding the
            // same tags in a different order are not equal.
            if (o instanceof Tags) {
                Tags that = (Tags) o;
                return this.__typename.equals(that.__typename)
                        && this.searchTags.equals(that.searchTags);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiplies by 1000003 and xors in each field's hash, letting int overflow wrap: h
            // goes 1, then 1000003, then 1000003 ^ __typename.hashCode(), then that times 1000003,
            // then xor searchTags.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= searchTags.hashCode();
                // $hashCode is written before the volatile flag, so a thread that sees
                // $hashCodeMemoized true also sees the stored hash; in the other order a reader
                // could return 0 before the hash was stored.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<Tags> {
            /**
             * Kept in a field so one SearchTag.Mapper serves every list item this mapper reads.
             */
            final SearchTag.Mapper searchTagFieldMapper = new SearchTag.Mapper();

            @Override
            public Tags map(q_2 reader) {
                // Reads in $responseFields order: __typename from index 0, then each item of the
                // index 1 list is opened as an object and passed to the SearchTag mapper.
                final String __typename = reader.d($responseFields[0]);
                final List<SearchTag> searchTags = reader.a($responseFields[1], new q_2.c<SearchTag>() {
                    @Override
                    public SearchTag read(q_2.b listItemReader) {
                        return listItemReader.a(new q_2.d<SearchTag>() {
                            @Override
                            public SearchTag read(q_2 reader) {
                                return searchTagFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Tags(__typename, searchTags);
            }
        }
    }

    /**
     * Root of the response, holding only the tags object; it caches its string and hash the same
     * way Tags does.
     */
    public static class Data implements j_2.a {
        /**
         * A single entry, so marshaller and Mapper both use index 0.
         */
        static final n_2[] $responseFields = {
                n_2.e("tags", "tags", null, false, Collections.emptyList())
        };

        final Tags tags;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Tags tags) {
            this.tags = g_2.a(tags, "tags == null");
        }

        public Tags tags() {
            return this.tags;
        }

        @Override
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
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // For example, if tags.hashCode() is 0 the result is 1000003; any other value is
                // xored into 1000003.
                h ^= tags.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<Data> {
            /**
             * Created once per Data.Mapper, so reading one response reuses the same Tags.Mapper
             * and, through it, the same SearchTag.Mapper.
             */
            final Tags.Mapper tagsFieldMapper = new Tags.Mapper();

            @Override
            public Data map(q_2 reader) {
                // The reader given to the callback goes straight to Tags.Mapper, whose result
                // becomes the only field of Data.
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

    /**
     * One tag entry with three string fields, each read and written in the order __typename, name,
     * urn.
     */
    public static class SearchTag {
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

        public SearchTag(String __typename, String name, String urn) {
            this.__typename = g_2.a(__typename, "__typename == null");
            this.name = g_2.a(name, "name == null");
            this.urn = g_2.a(urn, "urn == null");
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
                $toString = "SearchTag{"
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
            if (o instanceof SearchTag) {
                SearchTag that = (SearchTag) o;
                // All three strings must match, so two tags with the same name but different urn
                // values are not equal.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.urn.equals(that.urn);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Tags with a third round, giving ((1000003 ^ h1) * 1000003 ^ h2) *
            // 1000003 ^ h3 for the hashes of __typename, name and urn in that order.
            if (!$hashCodeMemoized) {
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

        public static final class Mapper implements o_2<SearchTag> {
            @Override
            public SearchTag map(q_2 reader) {
                // Each field is read with reader.d by its index, following the order of
                // $responseFields, and the three results go straight to the constructor.
                final String __typename = reader.d($responseFields[0]);
                final String name = reader.d($responseFields[1]);
                final String urn = reader.d($responseFields[2]);
                return new SearchTag(__typename, name, urn);
            }
        }
    }

}
