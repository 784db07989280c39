/*
 * Builds the AddTags GraphQL request, which sends a list of tag URNs, a tagged object URN and a
 * tagger URN, and reads the answer into immutable value objects. Callers create it with the
 * constructor or with Builder. Both reject null arguments and keep the three values in Variables,
 * whose map and marshaller feed the request body composed by OperationRequestBodyComposer. The
 * response is parsed by SimpleOperationResponseParser through Data.Mapper, which walks from Data
 * to Tags to AddTags to a list of TagSummary. Each level reads its fields by index from its own
 * static $responseFields array. Every response object can write itself back through its
 * marshaller, and caches its toString and hashCode after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.tagging;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Request and response model for the AddTags mutation. Every nested response class keeps its
 * field list, reader and writer in the same field order, so a field added to the query has to be
 * added to all of them.
 */
public final class AddTagsMutation implements Mutation<AddTagsMutation.Data, AddTagsMutation.Data, AddTagsMutation.Variables> {
    /**
     * Returned by operationId(). Depending on the autoPersistQueries and withQueryDocument flags,
     * the composed body carries this id along with the query text or in its place.
     */
    public static final String OPERATION_ID = "316c47e61f7fc0dbfdfd6bfe53413883a3ffcce6208228b730d20ad6186bc8cf";
    
    /**
     * Assigned once in the static block below. The fields the query selects are exactly the ones
     * the $responseFields arrays of Tags, AddTags and TagSummary read, so the text and those
     * arrays must change together.
     */
    public static final String QUERY_DOCUMENT;
    
    /**
     * The name reported by name(); it matches the name after "mutation" in the query document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddTags";
        }
    };
    
    /**
     * Built once by the constructor and never replaced, so variables() returns the same instance
     * on every call.
     */
    private final AddTagsMutation.Variables variables;
    
    static {
        // Minifying collapses the layout whitespace of the readable text. The $tagUrns,
        // $taggedObjectUrn and $taggerUrn names declared here are the ones the Variables map and
        // the addTags argument references point to.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddTags($tagUrns: [String!]!, $taggedObjectUrn: String!, $taggerUrn: String!) {\n  tags {\n    __typename\n    addTags(tagUrns: $tagUrns, taggedObjectUrn: $taggedObjectUrn, taggerUrn: $taggerUrn) {\n      __typename\n      tagSummaries {\n        __typename\n        count\n        isTaggedByAuthenticatedTagger\n        name\n        urn\n      }\n      urn\n    }\n  }\n}");
    }
    
    /**
     * Rejects a null for any of the three arguments, so Variables never holds a null. An empty
     * tagUrns list passes these checks and is sent as an empty list.
     */
    public AddTagsMutation(final List<String> tagUrns, final String taggedObjectUrn, final String taggerUrn) {
        Utils.checkNotNull(tagUrns, "tagUrns == null");
        Utils.checkNotNull(taggedObjectUrn, "taggedObjectUrn == null");
        Utils.checkNotNull(taggerUrn, "taggerUrn == null");
        // The caller's list is stored as passed, not copied. Changes made to it before the body is
        // composed appear in the request.
        this.variables = new AddTagsMutation.Variables(tagUrns, taggedObjectUrn, taggerUrn);
    }
    
    /**
     * Collects the same three arguments one at a time; build() runs the null checks before calling
     * the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    public OperationName name() {
        return AddTagsMutation.OPERATION_NAME;
    }
    
    public String queryDocument() {
        return AddTagsMutation.QUERY_DOCUMENT;
    }

  /**
   * Default body: no automatic persisted queries, the query document included, and the default
   * scalar adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The same flags as the default body, with the caller's scalar adapters for custom scalar types.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Lets the caller choose both flags: whether the body is composed for persisted queries, and
   * whether the query text goes with it.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters; the next overload does the work.
   */
  @Override
  @NotNull
  public Response<AddTagsMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<AddTagsMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response JSON and builds Data with the mapper from
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AddTagsMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    // Uses the default scalar adapters, like the source-based overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<AddTagsMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so both byte-based overloads end in the same
    // BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
    
    /**
     * Returns a new mapper tree on each call. Its nested mappers are created in the constructors
     * below.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }
    
    public AddTagsMutation.Variables variables() {
        return this.variables;
    }
    
    public String operationId() {
        return AddTagsMutation.OPERATION_ID;
    }
    
    /**
     * Data is already the type callers get back, so it is returned unchanged.
     */
    public Data wrapData(final Data data) {
        return data;
    }
    
    /**
     * Its fields stay null until set. Setters return the builder for chaining and may be called in
     * any order.
     */
    public static final class Builder
    {
        private List<String> tagUrns;
        private String taggedObjectUrn;
        private String taggerUrn;
        
        /**
         * Package-private, so outside code gets a builder only through builder().
         */
        Builder() {
        }
                
        public Builder tagUrns(final List<String> tagUrns) {
            this.tagUrns = tagUrns;
            return this;
        }
        
        public Builder taggedObjectUrn(final String taggedObjectUrn) {
            this.taggedObjectUrn = taggedObjectUrn;
            return this;
        }
        
        public Builder taggerUrn(final String taggerUrn) {
            this.taggerUrn = taggerUrn;
            return this;
        }
        
        /**
         * A field never set is still null and fails here, before the constructor repeats the same
         * checks.
         */
        public AddTagsMutation build() {
            Utils.checkNotNull(this.tagUrns, "tagUrns == null");
            Utils.checkNotNull(this.taggedObjectUrn, "taggedObjectUrn == null");
            Utils.checkNotNull(this.taggerUrn, "taggerUrn == null");
            return new AddTagsMutation(this.tagUrns, this.taggedObjectUrn, this.taggerUrn);
        }
    }
    
    public static final class Variables extends Operation.Variables
    {
        /**
         * An insertion-ordered map from variable name to value; valueMap() exposes it read-only.
         */
        private final transient Map<String, Object> valueMap;
        private final List<String> tagUrns;
        private final String taggedObjectUrn;
        private final String taggerUrn;
        
        Variables(final List<String> tagUrns, final String taggedObjectUrn, final String taggerUrn) {
            this.valueMap = new LinkedHashMap<String, Object>();
            this.tagUrns = tagUrns;
            this.taggedObjectUrn = taggedObjectUrn;
            this.taggerUrn = taggerUrn;
            // These keys are the variableName values referenced by the addTags field arguments
            // in Tags, and they must stay the same.
            this.valueMap.put("tagUrns", tagUrns);
            this.valueMap.put("taggedObjectUrn", taggedObjectUrn);
            this.valueMap.put("taggerUrn", taggerUrn);
        }
        
        /**
         * Writes the variables into the request JSON in the order tagUrns, taggedObjectUrn,
         * taggerUrn.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    writer.writeList("tagUrns", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Walks the stored list at the moment the body is composed and writes
                            // one string per entry.
                            for (final String $item : Variables.this.tagUrns) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    // The two single URNs are written as plain strings after the list.
                    writer.writeString("taggedObjectUrn", Variables.this.taggedObjectUrn);
                    writer.writeString("taggerUrn", Variables.this.taggerUrn);
                }
            };
        }
        
        public List<String> tagUrns() {
            return this.tagUrns;
        }
        
        public String taggedObjectUrn() {
            return this.taggedObjectUrn;
        }
        
        public String taggerUrn() {
            return this.taggerUrn;
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map. Callers cannot change the map through it, but it
            // still reflects the stored values.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
    
    /**
     * The root of the response: the non-null "tags" object.
     */
    public static class Data implements Operation.Data
    {
        /**
         * A single entry for "tags"; the marshaller and Mapper both use index 0.
         */
        static final ResponseField[] $responseFields;
        final Tags tags;
        /**
         * These three fields cache the toString and hashCode results. They are volatile so a value
         * set by one thread is visible to others. Two threads racing may both compute it, which
         * gives the same result because the fields it is built from are final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        public Data(final Tags tags) {
            this.tags = Utils.checkNotNull(tags, "tags == null");
        }
        
        public Tags tags() {
            return this.tags;
        }
        
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // Delegates the nested object to the marshaller of Tags.
                    writer.writeObject(AddTagsMutation.Data.$responseFields[0], Data.this.tags.marshaller());
                }
            };
        }
        
        @Override
        public String toString() {
            // Built on the first call and reused afterwards. The fields are final, so the cached
            // text cannot go out of date.
            if (this.$toString == null) {
                this.$toString = "Data{tags=" + this.tags + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            // Compares by value: two Data objects with equal tags are equal, whatever their
            // identity.
            if (o instanceof Data) {
                final Data that = (Data)o;
                return this.tags.equals(that.tags);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // The same scheme at every level: start at 1, then for each field multiply by 1000003
            // and XOR in the field's hash, so the order of the fields matters. For example, one
            // field with hash 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.tags.hashCode();
                this.$hashCode = h;
                // The flag is written after the value, and both are volatile. A thread that sees
                // the flag set therefore also sees the value it guards.
                $hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        
        static {
            // The response name and the field name are both "tags", with no arguments. The false
            // marks the field as not optional, matching the null check in the constructor.
            $responseFields = new ResponseField[] { ResponseField.forObject("tags", "tags", null, false, Collections.emptyList()) };
        }
        
        public static final class Mapper implements ResponseFieldMapper<Data>
        {
            /**
             * One Tags.Mapper is created per Data.Mapper and reused for each read.
             */
            final Tags.Mapper tagsFieldMapper;
            
            public Mapper() {
                this.tagsFieldMapper = new Tags.Mapper();
            }
            
            public Data map(final ResponseReader reader) {
                // Hands the nested reader for the "tags" object to the Tags mapper, which reads
                // its fields in turn.
                final Tags tags = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Tags>() {
                    public Tags read(final ResponseReader reader) {
                        return Mapper.this.tagsFieldMapper.map(reader);
                    }
                });
                return new Data(tags);
            }
        }
    }
    
    /**
     * The "tags" object: its GraphQL type name and the addTags result.
     */
    public static class Tags
    {
        static final ResponseField[] $responseFields;
        final String __typename;
        final AddTags addTags;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        public Tags(final String __typename, final AddTags addTags) {
            // Both fields are required, so a null in either fails here when the object is built.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.addTags = Utils.checkNotNull(addTags, "addTags == null");
        }
        
        public String __typename() {
            return this.__typename;
        }
        
        public AddTags addTags() {
            return this.addTags;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // Writes in $responseFields index order, the same order Mapper reads in.
                    writer.writeString(AddTagsMutation.Tags.$responseFields[0], Tags.this.__typename);
                    writer.writeObject(AddTagsMutation.Tags.$responseFields[1], Tags.this.addTags.marshaller());
                }
            };
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tags{__typename=" + this.__typename + ", addTags=" + this.addTags + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tags) {
                final Tags that = (Tags)o;
                // Equal only when both the type name and the nested addTags result are equal.
                return this.__typename.equals(that.__typename) && this.addTags.equals(that.addTags);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Two fields: __typename is mixed in first, then addTags, each after a multiply by
                // 1000003.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.addTags.hashCode();
                this.$hashCode = h;
                $hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        
        static {
            // Each addTags argument points to a mutation variable by name rather than a
            // literal. The names must match the keys put in Variables.valueMap.
            $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("addTags", "addTags", new UnmodifiableMapBuilder<String, Object>(3).put("tagUrns", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tagUrns").build()).put("taggedObjectUrn", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "taggedObjectUrn").build()).put("taggerUrn", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "taggerUrn").build()).build(), false, Collections.emptyList()) };
        }
        
        public static final class Mapper implements ResponseFieldMapper<Tags>
        {
            /**
             * A single AddTags.Mapper is reused for every Tags this mapper reads.
             */
            final AddTags.Mapper addTagsFieldMapper;
            
            public Mapper() {
                this.addTagsFieldMapper = new AddTags.Mapper();
            }
            
            public Tags map(final ResponseReader reader) {
                // Reads follow the index order of $responseFields: __typename at 0, then
                // addTags at 1.
                final String __typename = reader.readString(Tags.$responseFields[0]);
                final AddTags addTags = reader.readObject(Tags.$responseFields[1], new ResponseReader.ObjectReader<AddTags>() {
                    public AddTags read(final ResponseReader reader) {
                        return Mapper.this.addTagsFieldMapper.map(reader);
                    }
                });
                return new Tags(__typename, addTags);
            }
        }
    }
    
    /**
     * The addTags result: type name, the list of tag summaries and the urn selected beside them.
     */
    public static class AddTags
    {
        static final ResponseField[] $responseFields;
        final String __typename;
        final List<TagSummary> tagSummaries;
        final String urn;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        public AddTags(final String __typename, final List<TagSummary> tagSummaries, final String urn) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // The list must be non-null. An empty list is allowed and takes part in equals and
            // hashCode like any other.
            this.tagSummaries = Utils.checkNotNull(tagSummaries, "tagSummaries == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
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
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(AddTagsMutation.AddTags.$responseFields[0], AddTags.this.__typename);
                    // Each summary is written by its own marshaller. The cast of the raw list
                    // holds because the list passed in is this.tagSummaries.
                    writer.writeList(AddTagsMutation.AddTags.$responseFields[1], AddTags.this.tagSummaries, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List list, final ResponseWriter.ListItemWriter listItemWriter) {
                            for (final TagSummary $item : (List<TagSummary>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // urn is written last, at index 2, after the list.
                    writer.writeString(AddTagsMutation.AddTags.$responseFields[2], AddTags.this.urn);
                }
            };
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AddTags{__typename=" + this.__typename + ", tagSummaries=" + this.tagSummaries + ", urn=" + this.urn + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddTags) {
                final AddTags that = (AddTags)o;
                // List.equals compares the summaries pair by pair in order, so the same summaries
                // in a different order are not equal.
                return this.__typename.equals(that.__typename) && this.tagSummaries.equals(that.tagSummaries) && this.urn.equals(that.urn);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.tagSummaries.hashCode();
                h *= 1000003;
                h ^= this.urn.hashCode();
                this.$hashCode = h;
                $hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        
        static {
            // Index 1 is declared with forList, so tagSummaries is read and written as a list
            // rather than as a single object.
            $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("tagSummaries", "tagSummaries", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()) };
        }
        
        public static final class Mapper implements ResponseFieldMapper<AddTags>
        {
            /**
             * A single TagSummary.Mapper is shared by every item of the list.
             */
            final TagSummary.Mapper tagSummaryFieldMapper;
            
            public Mapper() {
                this.tagSummaryFieldMapper = new TagSummary.Mapper();
            }
            
            /**
             * Reads __typename, then the list, then urn: indexes 0, 1 and 2, the order the
             * marshaller writes in.
             */
            public AddTags map(final ResponseReader reader) {
                final String __typename = reader.readString(AddTags.$responseFields[0]);
                // Each list item is an object, handed to the shared TagSummary mapper through its
                // own nested reader.
                final List<TagSummary> tagSummaries = reader.readList(AddTags.$responseFields[1], new ResponseReader.ListReader<TagSummary>() {
                    @Override
                    public TagSummary read(final ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<TagSummary>() {
                            @Override
                            public TagSummary read(final ResponseReader reader) {
                                return Mapper.this.tagSummaryFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String urn = reader.readString(AddTags.$responseFields[2]);
                return new AddTags(__typename, tagSummaries, urn);
            }
        }
    }
    
    /**
     * One entry of tagSummaries: type name, count, the isTaggedByAuthenticatedTagger flag, name
     * and urn.
     */
    public static class TagSummary
    {
        static final ResponseField[] $responseFields;
        final String __typename;
        final int count;
        final boolean isTaggedByAuthenticatedTagger;
        final String name;
        final String urn;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        public TagSummary(final String __typename, final int count, final boolean isTaggedByAuthenticatedTagger, final String name, final String urn) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // count and the flag are primitives, so only the three strings need null checks.
            this.count = count;
            this.isTaggedByAuthenticatedTagger = isTaggedByAuthenticatedTagger;
            this.name = Utils.checkNotNull(name, "name == null");
            this.urn = Utils.checkNotNull(urn, "urn == null");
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
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(AddTagsMutation.TagSummary.$responseFields[0], TagSummary.this.__typename);
                    // Boxed to match the object parameters of writeInt and writeBoolean.
                    writer.writeInt(AddTagsMutation.TagSummary.$responseFields[1], (Integer)TagSummary.this.count);
                    writer.writeBoolean(AddTagsMutation.TagSummary.$responseFields[2], (Boolean)TagSummary.this.isTaggedByAuthenticatedTagger);
                    writer.writeString(AddTagsMutation.TagSummary.$responseFields[3], TagSummary.this.name);
                    writer.writeString(AddTagsMutation.TagSummary.$responseFields[4], TagSummary.this.urn);
                }
            };
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TagSummary{__typename=" + this.__typename + ", count=" + this.count + ", isTaggedByAuthenticatedTagger=" + this.isTaggedByAuthenticatedTagger + ", name=" + this.name + ", urn=" + this.urn + "}";
            }
            return this.$toString;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TagSummary) {
                final TagSummary that = (TagSummary)o;
                // The primitive fields compare with ==, the strings with equals.
                return this.__typename.equals(that.__typename) && this.count == that.count && this.isTaggedByAuthenticatedTagger == that.isTaggedByAuthenticatedTagger && this.name.equals(that.name) && this.urn.equals(that.urn);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // count is XORed in directly as its own hash. The boolean uses Boolean's hash:
                // 1231 for true, 1237 for false.
                h ^= this.count;
                h *= 1000003;
                h ^= Boolean.valueOf(this.isTaggedByAuthenticatedTagger).hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.urn.hashCode();
                this.$hashCode = h;
                $hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        
        static {
            // The index order here (__typename, count, isTaggedByAuthenticatedTagger, name, urn)
            // is the order the marshaller and Mapper use. The read calls must match the declared
            // kinds: readInt for forInt and readBoolean for forBoolean.
            $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList()), ResponseField.forBoolean("isTaggedByAuthenticatedTagger", "isTaggedByAuthenticatedTagger", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()) };
        }
        
        /**
         * Holds no nested mapper, because a summary has no object fields.
         */
        public static final class Mapper implements ResponseFieldMapper<TagSummary>
        {
            @Override
            public TagSummary map(final ResponseReader reader) {
                final String __typename = reader.readString(TagSummary.$responseFields[0]);
                // The count is read at index 1 and the flag at index 2, both straight into
                // primitives.
                final int count = reader.readInt(TagSummary.$responseFields[1]);
                final boolean isTaggedByAuthenticatedTagger = reader.readBoolean(TagSummary.$responseFields[2]);
                final String name = reader.readString(TagSummary.$responseFields[3]);
                final String urn = reader.readString(TagSummary.$responseFields[4]);
                return new TagSummary(__typename, count, isTaggedByAuthenticatedTagger, name, urn);
            }
        }
    }
}
