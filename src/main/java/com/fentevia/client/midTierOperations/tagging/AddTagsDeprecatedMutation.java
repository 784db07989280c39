/*
 * Sends a GraphQL mutation that adds a list of tags to one object for a given tagger, and turns
 * the reply into immutable Java objects. The caller supplies three non-null variables through the
 * constructor or the Builder. Variables holds them and writes them out as the operation's input
 * through its marshaller. The reply is parsed by Data.Mapper, which hands the nested "tagging"
 * object to Tagging.Mapper, then to AddTags.Mapper and to TagSummary.Mapper for each list entry.
 * Each response class's marshaller walks the same tree back out, writing fields in the order of
 * its $responseFields array, and each class caches its toString and hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.tagging;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddTagsDeprecatedMutation implements Mutation<AddTagsDeprecatedMutation.Data, AddTagsDeprecatedMutation.Data, AddTagsDeprecatedMutation.Variables> {
    /**
     * Returned as is by operationId(). It is a fixed constant, so editing QUERY_DOCUMENT does not
     * change it.
     */
    public static final String OPERATION_ID = "6dd9a38bed89067ca9d069cf5dbc7784d73efef568104ba937d03d8035774fb0";

    /**
     * Minified once, at class initialization. The nesting here (tagging, then addTags, then
     * tagSummaries) mirrors the Data, Tagging, AddTags and TagSummary classes. Each field selected
     * here must also be listed in that class's $responseFields, and in the same order, or the
     * mappers would ask for fields the reply does not contain.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation AddTagsDeprecated($tagURNs: [String!]!, $taggedObjectURN: String!, $taggerURN: String!) {\n"
            + "  tagging {\n"
            + "    __typename\n"
            + "    addTags(tagURNs: $tagURNs, taggedObjectURN: $taggedObjectURN, taggerURN: $taggerURN) {\n"
            + "      __typename\n"
            + "      tagSummaries {\n"
            + "        __typename\n"
            + "        count\n"
            + "        isTaggedByAuthenticatedTagger\n"
            + "        name\n"
            + "        urn\n"
            + "      }\n"
            + "      urn\n"
            + "    }\n"
            + "  }\n"
            + "}"
    );

    /**
     * The name returned here must stay equal to the name written after "mutation" in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddTagsDeprecated";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same instance.
     */
    private final Variables variables;

    /**
     * Each argument is checked before Variables is built, so a Variables instance never holds a
     * null. The list is stored as passed, not copied, so later changes the caller makes to tagURNs
     * change what the marshaller sends.
     */
    public AddTagsDeprecatedMutation(List<String> tagURNs, String taggedObjectURN, String taggerURN) {
        Utils.checkNotNull(tagURNs, "tagURNs == null");
        Utils.checkNotNull(taggedObjectURN, "taggedObjectURN == null");
        Utils.checkNotNull(taggerURN, "taggerURN == null");
        this.variables = new Variables(tagURNs, taggedObjectURN, taggerURN);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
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
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call builds a fresh mapper tree: Data.Mapper holds a Tagging.Mapper, which holds an
        // AddTags.Mapper, which holds a TagSummary.Mapper.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Mutable and unsynchronized, so each instance belongs to one thread. The setters can be
     * called in any order or repeated, and the last value wins. Any field that is never set stays
     * null until build().
     */
    public static final class Builder {
        private List<String> tagURNs;
        private String taggedObjectURN;
        private String taggerURN;

        Builder() {
        }

        public Builder tagURNs(List<String> tagURNs) {
            this.tagURNs = tagURNs;
            return this;
        }

        public Builder taggedObjectURN(String taggedObjectURN) {
            this.taggedObjectURN = taggedObjectURN;
            return this;
        }

        public Builder taggerURN(String taggerURN) {
            this.taggerURN = taggerURN;
            return this;
        }

        /**
         * A missing setter call fails here with a message naming that field. For example,
         * builder().tagURNs(list).taggerURN(t).build() fails with "taggedObjectURN == null".
         */
        public AddTagsDeprecatedMutation build() {
            Utils.checkNotNull(this.tagURNs, "tagURNs == null");
            Utils.checkNotNull(this.taggedObjectURN, "taggedObjectURN == null");
            Utils.checkNotNull(this.taggerURN, "taggerURN == null");
            return new AddTagsDeprecatedMutation(this.tagURNs, this.taggedObjectURN, this.taggerURN);
        }
    }

    /**
     * Keeps the three variables twice: in typed fields for the getters and the marshaller, and in
     * valueMap under their GraphQL names.
     */
    public static final class Variables extends Operation.Variables {
        private final List<String> tagURNs;
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() iterates tagURNs, taggedObjectURN,
         * taggerURN, in the order the constructor puts them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final String taggedObjectURN;
        private final String taggerURN;

        Variables(List<String> tagURNs, String taggedObjectURN, String taggerURN) {
            this.tagURNs = tagURNs;
            this.taggedObjectURN = taggedObjectURN;
            this.taggerURN = taggerURN;
            // These keys must match the $-prefixed variable names declared in QUERY_DOCUMENT.
            this.valueMap.put("tagURNs", tagURNs);
            this.valueMap.put("taggedObjectURN", taggedObjectURN);
            this.valueMap.put("taggerURN", taggerURN);
        }

        public List<String> tagURNs() {
            return this.tagURNs;
        }

        public String taggedObjectURN() {
            return this.taggedObjectURN;
        }

        public String taggerURN() {
            return this.taggerURN;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view: a put through it throws UnsupportedOperationException, but it still
            // reflects the backing map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same three variables in the same order as valueMap. The list is iterated
            // only when marshal runs, so an empty tagURNs is written as an empty list.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("tagURNs", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // The raw Iterator needs a cast of each element to String before it is
                            // written.
                            Iterator iterator = Variables.this.tagURNs.iterator();
                            while (iterator.hasNext()) {
                                listItemWriter.writeString((String) iterator.next());
                            }
                        }
                    });
                    writer.writeString("taggedObjectURN", Variables.this.taggedObjectURN);
                    writer.writeString("taggerURN", Variables.this.taggerURN);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One field whose fourth argument, false, marks it as not optional. Index 0 is shared by
         * the marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("tagging", "tagging", null, false, Collections.emptyList())};
        final Tagging tagging;
        /**
         * Volatile, so a string cached by one thread is visible to the others. Two concurrent
         * first calls may each build the string, but they build equal strings, so either can be
         * the one that is kept.
         */
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        public Data(Tagging tagging) {
            // Rejecting null here lets equals, hashCode and the marshaller dereference tagging
            // without checks.
            Utils.checkNotNull(tagging, "tagging == null");
            this.tagging = tagging;
        }

        public Tagging tagging() {
            return this.tagging;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes tagging as a nested object through its own marshaller, which in turn
                    // recurses into AddTags and each TagSummary.
                    writer.writeObject(Data.$responseFields[0], Data.this.tagging.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{tagging=");
                sb.append(this.tagging);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.tagging.equals(((Data) obj).tagging);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, if tagging.hashCode() is 5, the result is 1000003 ^ 5 = 1000006.
                this.$hashCode = 1000003 ^ this.tagging.hashCode();
                // Set after $hashCode is stored. Both fields are volatile, so a thread that reads
                // true here also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call.
             */
            final Tagging.Mapper taggingFieldMapper = new Tagging.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the ObjectReader a reader scoped to the "tagging" object. Since
                // that field is required, a null result is rejected by the Data constructor.
                return new Data((Tagging) reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Tagging>() {
                    @Override
                    public Tagging read(ResponseReader reader) {
                        return Mapper.this.taggingFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the object selected as "tagging", carrying its __typename and the addTags result.
     */
    public static class Tagging {
        // addTags takes its arguments from the operation variables of the same names
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("addTags", "addTags", new UnmodifiableMapBuilder<String, Object>(3).put("tagURNs", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tagURNs").build()).put("taggedObjectURN", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "taggedObjectURN").build()).put("taggerURN", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "taggerURN").build()).build(), false, Collections.emptyList())
        };
        @Deprecated
        final AddTags addTags;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Each field is checked just before it is assigned, so a failed check leaves no partly
         * built object.
         */
        public Tagging(String __typename, @Deprecated AddTags addTags) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(addTags, "addTags == null");
            this.addTags = addTags;
        }

        public String __typename() {
            return this.__typename;
        }

        @Deprecated
        public AddTags addTags() {
            return this.addTags;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Tagging.$responseFields[0], Tagging.this.__typename);
                    // Written at indexes 0 then 1, the same order as the selection in
                    // QUERY_DOCUMENT.
                    writer.writeObject(Tagging.$responseFields[1], Tagging.this.addTags.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Tagging{__typename=");
                sb.append(this.__typename);
                sb.append(", addTags=");
                sb.append(this.addTags);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Tagging) {
                Tagging tagging = (Tagging) obj;
                return this.__typename.equals(tagging.__typename) && this.addTags.equals(tagging.addTags);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The int multiplication wraps on overflow, which is harmless for a hash. For
                // example, a __typename hash of 1 gives (1 ^ 1000003) * 1000003 = 1000002 *
                // 1000003, which wraps to -722379962 before the XOR with addTags' hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.addTags.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Tagging> {
            final AddTags.Mapper addTagsFieldMapper = new AddTags.Mapper();

            @Override
            public Tagging map(ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read before addTags,
                // matching $responseFields.
                return new Tagging(reader.readString(Tagging.$responseFields[0]), (AddTags) reader.readObject(Tagging.$responseFields[1], new ResponseReader.ObjectReader<AddTags>() {
                    @Override
                    public AddTags read(ResponseReader reader) {
                        return Mapper.this.addTagsFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the addTags result: the object's urn and the list of summaries of its tags.
     */
    public static class AddTags {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forList("tagSummaries", "tagSummaries", null, false, Collections.emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
        };
        /**
         * Stored as passed, not copied. toString and hashCode cache their first result, so they
         * reflect the list contents at the time of their first call.
         */
        final List<TagSummary> tagSummaries;
        final String __typename;
        final String urn;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        public AddTags(String __typename, List<TagSummary> tagSummaries, String urn) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(tagSummaries, "tagSummaries == null");
            this.tagSummaries = tagSummaries;
            Utils.checkNotNull(urn, "urn == null");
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddTags.$responseFields[0], AddTags.this.__typename);
                    // Each TagSummary is written as a nested object, in list order. An empty list
                    // is written as an empty list.
                    writer.writeList(AddTags.$responseFields[1], AddTags.this.tagSummaries, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                listItemWriter.writeObject(((TagSummary) iterator.next()).marshaller());
                            }
                        }
                    });
                    writer.writeString(AddTags.$responseFields[2], AddTags.this.urn);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AddTags{__typename=");
                sb.append(this.__typename);
                sb.append(", tagSummaries=");
                sb.append(this.tagSummaries);
                sb.append(", urn=");
                sb.append(this.urn);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AddTags) {
                AddTags addTags = (AddTags) obj;
                return this.__typename.equals(addTags.__typename) && this.tagSummaries.equals(addTags.tagSummaries) && this.urn.equals(addTags.urn);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same scheme as Tagging, chained over three fields: each step multiplies the
                // running value by 1000003 and then XORs in the next field's hash.
                this.$hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.tagSummaries.hashCode()) * 1000003) ^ this.urn.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AddTags> {
            final TagSummary.Mapper tagSummaryFieldMapper = new TagSummary.Mapper();

            @Override
            public AddTags map(ResponseReader reader) {
                // The ListReader is called for each list element, which is read as an object by
                // the shared TagSummary mapper, keeping the list order. Because tagSummaries is
                // not optional, a null list is rejected by the constructor.
                return new AddTags(reader.readString(AddTags.$responseFields[0]), reader.readList(AddTags.$responseFields[1], new ResponseReader.ListReader<TagSummary>() {
                    @Override
                    public TagSummary read(ResponseReader.ListItemReader listItemReader) {
                        return (TagSummary) listItemReader.readObject(new ResponseReader.ObjectReader<TagSummary>() {
                            @Override
                            public TagSummary read(ResponseReader reader) {
                                return Mapper.this.tagSummaryFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readString(AddTags.$responseFields[2]));
            }
        }
    }

    /**
     * One entry of tagSummaries, with five required scalar fields read and written in the order of
     * QUERY_DOCUMENT.
     */
    public static class TagSummary {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("count", "count", null, false, Collections.emptyList()),
            ResponseField.forBoolean("isTaggedByAuthenticatedTagger", "isTaggedByAuthenticatedTagger", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
        };
        final String name;
        final String __typename;
        final String urn;
        /**
         * These two are primitives, so the constructor needs no null checks for them.
         */
        final int count;
        final boolean isTaggedByAuthenticatedTagger;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        public TagSummary(String __typename, int count, boolean isTaggedByAuthenticatedTagger, String name, String urn) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.count = count;
            this.isTaggedByAuthenticatedTagger = isTaggedByAuthenticatedTagger;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
            Utils.checkNotNull(urn, "urn == null");
            this.urn = urn;
        }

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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(TagSummary.$responseFields[0], TagSummary.this.__typename);
                    // Boxed because the ResponseWriter methods take Integer and Boolean rather
                    // than primitives.
                    writer.writeInt(TagSummary.$responseFields[1], Integer.valueOf(TagSummary.this.count));
                    writer.writeBoolean(TagSummary.$responseFields[2], Boolean.valueOf(TagSummary.this.isTaggedByAuthenticatedTagger));
                    writer.writeString(TagSummary.$responseFields[3], TagSummary.this.name);
                    writer.writeString(TagSummary.$responseFields[4], TagSummary.this.urn);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("TagSummary{__typename=");
                sb.append(this.__typename);
                sb.append(", count=");
                sb.append(this.count);
                sb.append(", isTaggedByAuthenticatedTagger=");
                sb.append(this.isTaggedByAuthenticatedTagger);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", urn=");
                sb.append(this.urn);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TagSummary) {
                TagSummary tagSummary = (TagSummary) obj;
                // Primitive fields are compared with ==, string fields with equals. All five
                // fields must match.
                return this.__typename.equals(tagSummary.__typename) && this.count == tagSummary.count && this.isTaggedByAuthenticatedTagger == tagSummary.isTaggedByAuthenticatedTagger && this.name.equals(tagSummary.name) && this.urn.equals(tagSummary.urn);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the flag
                // changes the hash. count is XORed in directly as its int value.
                this.$hashCode = (((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.count) * 1000003) ^ Boolean.valueOf(this.isTaggedByAuthenticatedTagger).hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.urn.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TagSummary> {
            @Override
            public TagSummary map(ResponseReader reader) {
                // readInt and readBoolean return boxed values. intValue() and booleanValue() unbox
                // them, so a null from either would throw NullPointerException here, before the
                // constructor's own checks run.
                return new TagSummary(reader.readString(TagSummary.$responseFields[0]), reader.readInt(TagSummary.$responseFields[1]).intValue(), reader.readBoolean(TagSummary.$responseFields[2]).booleanValue(), reader.readString(TagSummary.$responseFields[3]), reader.readString(TagSummary.$responseFields[4]));
            }
        }
    }
}
