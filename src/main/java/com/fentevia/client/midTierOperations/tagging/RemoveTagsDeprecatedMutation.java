/*
 * Defines a GraphQL mutation, for the Apollo client runtime, that removes a list of tags from one
 * tagged object for a given tagger, and maps the server's reply into Java value objects. A caller
 * builds it through the constructor or Builder, which both null-check the three inputs and wrap
 * them in Variables. The runtime sends them with the query text through Variables.marshaller. It
 * parses the reply with Data.Mapper, which descends through the Tagging, RemoveTags and TagSummary
 * mappers. Each response class keeps a static $responseFields array whose index order is shared by
 * its Mapper and its marshaller, and each caches its toString and hashCode lazily.
 */
package com.fentevia.client.midTierOperations.tagging;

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

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RemoveTagsDeprecatedMutation implements Mutation<RemoveTagsDeprecatedMutation.Data, RemoveTagsDeprecatedMutation.Data, RemoveTagsDeprecatedMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(); it is a separate constant from QUERY_DOCUMENT,
     * so editing the query text does not change it.
     */
    public static final String OPERATION_ID = "1ef75b67cdd97b3d934de571b744f3ce382c2a1da446b63784a143a1877ac529";

    /**
     * The selection set here must match the $responseFields arrays below: every level asks for
     * __typename, which each class reads at index 0, and the three $-variables are declared
     * non-null. The text is minified once, when the class loads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RemoveTagsDeprecated($tagURNs: [String!]!, $taggedObjectURN: String!, $taggerURN: String!) {\n  tagging {\n    __typename\n    removeTags(tagURNs: $tagURNs, taggedObjectURN: $taggedObjectURN, taggerURN: $taggerURN) {\n      __typename\n      tagSummaries {\n        __typename\n        count\n        isTaggedByAuthenticatedTagger\n        name\n        urn\n      }\n      urn\n    }\n  }\n}");

    /**
     * The name returned here is the same one written after the mutation keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RemoveTagsDeprecated";
        }
    };

    private final Variables variables;

    /**
     * All three inputs are checked before Variables is created, so a Variables instance never
     * holds a null field. Utils.checkNotNull throws with the given message. The list is stored as
     * passed, an empty list is accepted, and its elements are not checked.
     */
    public RemoveTagsDeprecatedMutation(List<String> tagURNs, String taggedObjectURN, String taggerURN) {
        Utils.checkNotNull(tagURNs, "tagURNs == null");
        Utils.checkNotNull(taggedObjectURN, "taggedObjectURN == null");
        Utils.checkNotNull(taggerURN, "taggerURN == null");
        this.variables = new Variables(tagURNs, taggedObjectURN, taggerURN);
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
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is returned on every call, and it holds one nested mapper for each level of
        // the response.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // The operation's data type and its wrapped type are both Data, so the parsed value is
        // handed back unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Offers a chained-setter alternative to the three-argument constructor; Builder.build applies
     * the same null checks.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Variables extends Operation.Variables {
        private final String taggedObjectURN;
        private final String taggerURN;
        private final List<String> tagURNs;
        /**
         * LinkedHashMap keeps the insertion order (tagURNs, taggedObjectURN, taggerURN), which is
         * the order valueMap() reports. The transient modifier leaves the map out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(List<String> tagURNs, String taggedObjectURN, String taggerURN) {
            this.tagURNs = tagURNs;
            this.taggedObjectURN = taggedObjectURN;
            this.taggerURN = taggerURN;
            // Keys are the variable names declared in QUERY_DOCUMENT without the leading $, so
            // each value is bound to the matching $-variable.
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
            // Callers get a read-only view over the live map, so put calls on the returned map
            // throw instead of changing the stored variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.InputFieldWriter writer) {
                    // The list is written through a callback, one string item at a time in the
                    // list's iteration order. An empty tagURNs list produces an empty array.
                    writer.writeList("tagURNs", new com.apollographql.apollo.api.InputFieldWriter.ListWriter() {
                        @Override
                        public void write(com.apollographql.apollo.api.InputFieldWriter.ListItemWriter listItemWriter) {
                            // The iterator is raw, so each element is cast back to String as it is
                            // written.
                            Iterator it = Variables.this.tagURNs.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeString((String) it.next());
                            }
                        }
                    });
                    // The two scalar variables follow the list, in the same order as in valueMap.
                    writer.writeString("taggedObjectURN", Variables.this.taggedObjectURN);
                    writer.writeString("taggerURN", Variables.this.taggerURN);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The three cache fields are volatile so that a value computed on one thread is seen by
         * others. If two threads race, both compute equal results, so either write is fine.
         */
        private volatile transient String $toString;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCode;
        final Tagging tagging;
        /**
         * A single non-null object field; index 0 is shared by marshaller() and Mapper.map.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("tagging", "tagging", null, false, Collections.emptyList())};

        public Data(Tagging tagging) {
            Utils.checkNotNull(tagging, "tagging == null");
            this.tagging = tagging;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // The nested Tagging marshaller writes the inner fields under this object
                    // entry.
                    responseWriter.writeObject(Data.$responseFields[0], Data.this.tagging.marshaller());
                }
            };
        }

        public Tagging tagging() {
            return this.tagging;
        }

        @Override
        public String toString() {
            // The string is built only on the first call and then reused.
            if (this.$toString == null) {
                StringBuilder append = new StringBuilder().append("Data{").append("tagging=");
                Tagging tagging = this.tagging;
                append.append(tagging).append("}");
                this.$toString = append.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            // Equality depends only on tagging; instanceof also accepts subclasses, because Data
            // is not final.
            return this.tagging.equals(((Data) o).tagging);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a tagging hash of 0, the result is 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ this.tagging.hashCode();
                // The flag is written after $hashCode. A thread that reads it as true through the
                // volatile read therefore also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Tagging.Mapper taggingFieldMapper = new Tagging.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject calls the ObjectReader with a reader scoped to the tagging object,
                // and the shared Tagging mapper builds the nested value.
                return new Data(responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Tagging>() {
                    @Override
                    public Tagging read(ResponseReader responseReader) {
                        return Mapper.this.taggingFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    public static class Tagging {
        private volatile transient String $toString;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCode;
        final String __typename;
        @Deprecated
        final RemoveTags removeTags;
        static final ResponseField[] $responseFields;

        static {
            // Index 0 holds __typename and index 1 holds removeTags. The marshaller and the Mapper
            // both depend on these positions.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // removeTags arguments are bound to the operation variables of the same names
            UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(3);
            // Each argument is a two-entry map with kind Variable and the variable name, which
            // ties the removeTags field to the operation's variables of those names.
            UnmodifiableMapBuilder<String, Object> tagURNsArgument = new UnmodifiableMapBuilder<>(2);
            tagURNsArgument.put("kind", "Variable");
            tagURNsArgument.put("variableName", "tagURNs");
            arguments.put("tagURNs", tagURNsArgument.build());
            UnmodifiableMapBuilder<String, Object> taggedObjectURNArgument = new UnmodifiableMapBuilder<>(2);
            taggedObjectURNArgument.put("kind", "Variable");
            taggedObjectURNArgument.put("variableName", "taggedObjectURN");
            arguments.put("taggedObjectURN", taggedObjectURNArgument.build());
            UnmodifiableMapBuilder<String, Object> taggerURNArgument = new UnmodifiableMapBuilder<>(2);
            taggerURNArgument.put("kind", "Variable");
            taggerURNArgument.put("variableName", "taggerURN");
            arguments.put("taggerURN", taggerURNArgument.build());
            // The argument map becomes part of the removeTags field description, which is marked
            // non-optional.
            fields[1] = ResponseField.forObject("removeTags", "removeTags", arguments.build(), false, Collections.emptyList());
            $responseFields = fields;
        }

        /**
         * Each argument is checked just before it is assigned, so a null removeTags fails after
         * __typename is already stored, but the constructor still throws and no object is
         * returned.
         */
        public Tagging(String typename, @Deprecated RemoveTags removeTags) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            Utils.checkNotNull(removeTags, "removeTags == null");
            this.removeTags = removeTags;
        }

        public String __typename() {
            return this.__typename;
        }

        @Deprecated
        public RemoveTags removeTags() {
            return this.removeTags;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Tagging.$responseFields[0], Tagging.this.__typename);
                    // removeTags is written as a nested object through its own marshaller, after
                    // __typename, following the order of $responseFields.
                    responseWriter.writeObject(Tagging.$responseFields[1], Tagging.this.removeTags.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tagging{" + "__typename=" + this.__typename + ", " + "removeTags=" + this.removeTags + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Tagging)) {
                return false;
            }
            Tagging that = (Tagging) o;
            // Both fields must match; removeTags equality compares the whole nested tree, down to
            // each TagSummary.
            return this.__typename.equals(that.__typename) && this.removeTags.equals(that.removeTags);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The fields are mixed with multiply and XOR in 32-bit arithmetic. If both hashes
                // are 0, (0 ^ 1000003) * 1000003 = 1000006000009, which wraps to -721379959, and
                // XOR with 0 leaves -721379959.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.removeTags.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Tagging> {
            final RemoveTags.Mapper removeTagsFieldMapper = new RemoveTags.Mapper();

            @Override
            public Tagging map(ResponseReader responseReader) {
                // Java evaluates constructor arguments left to right, so __typename (index 0) is
                // read before the removeTags object (index 1).
                return new Tagging(responseReader.readString(Tagging.$responseFields[0]), responseReader.readObject(Tagging.$responseFields[1], new ResponseReader.ObjectReader<RemoveTags>() {
                    @Override
                    public RemoveTags read(ResponseReader responseReader) {
                        return Mapper.this.removeTagsFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    public static class RemoveTags {
        private volatile transient String $toString;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCode;
        final String __typename;
        final List<TagSummary> tagSummaries;
        final String urn;
        /**
         * Index 0 is __typename, index 1 is the tagSummaries list and index 2 is urn. All three
         * are declared non-optional, and the constructor null-checks each.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("tagSummaries", "tagSummaries", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList())};

        public RemoveTags(String typename, List<TagSummary> tagSummaries, String urn) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(RemoveTags.$responseFields[0], RemoveTags.this.__typename);
                    // The list writer receives the stored list raw, casts each item to TagSummary
                    // and writes it as a nested object with that item's own marshaller.
                    responseWriter.writeList(RemoveTags.$responseFields[1], RemoveTags.this.tagSummaries, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                TagSummary item = (TagSummary) it.next();
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // urn is written last, matching its position at index 2.
                    responseWriter.writeString(RemoveTags.$responseFields[2], RemoveTags.this.urn);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RemoveTags{" + "__typename=" + this.__typename + ", " + "tagSummaries=" + this.tagSummaries + ", " + "urn=" + this.urn + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RemoveTags)) {
                return false;
            }
            RemoveTags that = (RemoveTags) o;
            // List equality compares element by element in order, using TagSummary.equals, so the
            // same summaries in a different order are not equal.
            return this.__typename.equals(that.__typename) && this.tagSummaries.equals(that.tagSummaries) && this.urn.equals(that.urn);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Three field hashes are folded with the same multiply-and-XOR step, each
                // intermediate product wrapping in 32-bit int arithmetic.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.tagSummaries.hashCode()) * 1000003) ^ this.urn.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RemoveTags> {
            final TagSummary.Mapper tagSummaryFieldMapper = new TagSummary.Mapper();

            @Override
            public RemoveTags map(ResponseReader responseReader) {
                // readList calls the ListReader once per array element, and each element is read
                // as an object by the shared TagSummary mapper. Left-to-right evaluation keeps the
                // reads in the order __typename, tagSummaries, urn.
                return new RemoveTags(responseReader.readString(RemoveTags.$responseFields[0]), responseReader.readList(RemoveTags.$responseFields[1], new ResponseReader.ListReader<TagSummary>() {
                    @Override
                    public TagSummary read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<TagSummary>() {
                            @Override
                            public TagSummary read(ResponseReader responseReader) {
                                return Mapper.this.tagSummaryFieldMapper.map(responseReader);
                            }
                        });
                    }
                }), responseReader.readString(RemoveTags.$responseFields[2]));
            }
        }
    }

    public static class TagSummary {
        private volatile transient String $toString;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCode;
        /**
         * count and isTaggedByAuthenticatedTagger are primitives, so the Mapper unboxes them. A
         * null Integer or Boolean from the reader would throw NullPointerException at intValue()
         * or booleanValue().
         */
        final int count;
        final boolean isTaggedByAuthenticatedTagger;
        final String name;
        final String urn;
        final String __typename;
        /**
         * There are five fields in a fixed order. Both the marshaller and the Mapper refer to them
         * by position, so reordering this array means changing both.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList()), ResponseField.forBoolean("isTaggedByAuthenticatedTagger", "isTaggedByAuthenticatedTagger", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList())};

        public TagSummary(String typename, int count, boolean isTaggedByAuthenticatedTagger, String name, String urn) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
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
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(TagSummary.$responseFields[0], TagSummary.this.__typename);
                    // The primitive values are boxed because the writer takes Integer and Boolean.
                    responseWriter.writeInt(TagSummary.$responseFields[1], Integer.valueOf(TagSummary.this.count));
                    responseWriter.writeBoolean(TagSummary.$responseFields[2], Boolean.valueOf(TagSummary.this.isTaggedByAuthenticatedTagger));
                    responseWriter.writeString(TagSummary.$responseFields[3], TagSummary.this.name);
                    responseWriter.writeString(TagSummary.$responseFields[4], TagSummary.this.urn);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TagSummary{" + "__typename=" + this.__typename + ", " + "count=" + this.count + ", " + "isTaggedByAuthenticatedTagger=" + this.isTaggedByAuthenticatedTagger + ", " + "name=" + this.name + ", " + "urn=" + this.urn + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TagSummary)) {
                return false;
            }
            TagSummary that = (TagSummary) o;
            return this.__typename.equals(that.__typename) && this.count == that.count && this.isTaggedByAuthenticatedTagger == that.isTaggedByAuthenticatedTagger && this.name.equals(that.name) && this.urn.equals(that.urn);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // count enters the hash directly by XOR. The boolean adds Boolean.hashCode, which
                // is 1231 for true and 1237 for false, so two summaries that differ only in that
                // flag usually get different hashes.
                this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.count) * 1000003) ^ Boolean.valueOf(this.isTaggedByAuthenticatedTagger).hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.urn.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TagSummary> {
            @Override
            public TagSummary map(ResponseReader responseReader) {
                // The five values are read in index order, because the arguments are evaluated
                // left to right; the two primitives are unboxed from the reader's boxed results.
                return new TagSummary(responseReader.readString(TagSummary.$responseFields[0]), responseReader.readInt(TagSummary.$responseFields[1]).intValue(), responseReader.readBoolean(TagSummary.$responseFields[2]).booleanValue(), responseReader.readString(TagSummary.$responseFields[3]), responseReader.readString(TagSummary.$responseFields[4]));
            }
        }
    }

    /**
     * Each setter stores its value without checks, and a second call replaces the first value. All
     * checks happen in build().
     */
    public static final class Builder {
        private String taggedObjectURN;
        private String taggerURN;
        private List<String> tagURNs;

        /**
         * The package-private constructor means code outside this package obtains a Builder
         * through builder().
         */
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
         * Each call creates a new mutation. Repeated calls hand the same tagURNs list reference to
         * each mutation, because the list is passed on as is.
         */
        public RemoveTagsDeprecatedMutation build() {
            // Any setter that was never called leaves its field null, so build throws here with a
            // message naming the missing variable.
            Utils.checkNotNull(this.tagURNs, "tagURNs == null");
            Utils.checkNotNull(this.taggedObjectURN, "taggedObjectURN == null");
            Utils.checkNotNull(this.taggerURN, "taggerURN == null");
            return new RemoveTagsDeprecatedMutation(this.tagURNs, this.taggedObjectURN, this.taggerURN);
        }
    }
}
