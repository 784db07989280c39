/*
 * Defines a GraphQL query for the Apollo Android client that asks for the tag summaries of one
 * object, selected by a required urn string, and maps the reply onto nested value classes. A
 * caller builds the query through the constructor or Builder. The Apollo runtime composes the
 * request body from queryDocument and Variables, and parse hands the JSON to
 * SimpleOperationResponseParser, which drives Data.Mapper. Each Mapper reads fields through its
 * class's $responseFields array and hands nested objects to the next Mapper, so data flows Data,
 * Tags, TaggedObject, then a list of TagSummary. The marshaller methods walk the same tree the
 * other way, writing each field with the same descriptors.
 */
package com.fentevia.midtier_android.midTierOperations.tagging;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetTaggedObjectQuery implements Query<GetTaggedObjectQuery.Data, GetTaggedObjectQuery.Data, GetTaggedObjectQuery.Variables> {
   /**
    * Fixed identifier for this operation; operationId returns the same literal, so both must
    * change together if the query text changes.
    */
   public static final String OPERATION_ID = "099a66a9337e2af644975905c7fbc79bfe735d6e201af0c127ba0bdd8a3b2e41";
   /**
    * Minified once at class load, so every request sends the same compact text; the __typename
    * fields requested at each level are the ones the Mappers read at index 0.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetTaggedObject($urn: String!) {\n  tags {\n    __typename\n    taggedObject(urn: $urn) {\n      __typename\n      tagSummaries {\n        __typename\n        count\n        isTaggedByAuthenticatedTagger\n        name\n        urn\n      }\n      urn\n    }\n  }\n}");
   /**
    * Anonymous OperationName with a constant name, shared by every instance through name().
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "GetTaggedObject";
      }
   };
   /**
    * Holds the only input, urn; fixed at construction, so one query object always asks for the
    * same object.
    */
   private final GetTaggedObjectQuery.Variables variables;

   /**
    * Rejects a null urn here, so Variables can assume a non-null value when it writes the request.
    */
   public GetTaggedObjectQuery(String urn) {
      Utils.checkNotNull(urn, "urn == null");
      this.variables = new GetTaggedObjectQuery.Variables(urn);
   }

   public String operationId() {
      return "099a66a9337e2af644975905c7fbc79bfe735d6e201af0c127ba0bdd8a3b2e41";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

  /**
   * Uses the default scalar adapters, with automatic persisted queries off and the full query
   * document included in the body.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Lets the caller choose persisted-query mode and whether the document text is sent; the other
   * two overloads fix these to false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Delegates to the two-argument overload with the default adapters, so all source-based parsing
   * goes through SimpleOperationResponseParser.
   */
  @Override
  @NotNull
  public Response<GetTaggedObjectQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetTaggedObjectQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetTaggedObjectQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so byte-string input reuses
   * the source-based parser.
   */
  @Override
  @NotNull
  public Response<GetTaggedObjectQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

   /**
    * Data is both the parsed and the wrapped type here, so the parsed value passes through
    * unchanged.
    */
   public GetTaggedObjectQuery.Data wrapData(GetTaggedObjectQuery.Data data) {
      return data;
   }

   public GetTaggedObjectQuery.Variables variables() {
      return this.variables;
   }

   /**
    * Returns a fresh Data.Mapper on each call; that mapper builds its Tags, TaggedObject and
    * TagSummary mappers when it is created.
    */
   public ResponseFieldMapper<GetTaggedObjectQuery.Data> responseFieldMapper() {
      return new GetTaggedObjectQuery.Data.Mapper();
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Alternative to the constructor; build() applies the same null check on urn.
    */
   public static GetTaggedObjectQuery.Builder builder() {
      return new GetTaggedObjectQuery.Builder();
   }

   /**
    * Carries the urn in two forms: valueMap for lookups by variable name and marshaller for
    * writing the JSON variables.
    */
   public static final class Variables extends Operation.Variables {
      private final String urn;
      /**
       * Filled once in the constructor with the single key "urn"; LinkedHashMap keeps insertion
       * order, so iteration order is stable.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap();

      Variables(String urn) {
         this.urn = urn;
         this.valueMap.put("urn", urn);
      }

      public String urn() {
         return this.urn;
      }

      /**
       * Hands out a read-only view, so callers cannot add or replace variables after construction.
       */
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }

      /**
       * Writes the urn under the name "urn", which must match the $urn variable declared in
       * QUERY_DOCUMENT.
       */
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               writer.writeString("urn", Variables.this.urn);
            }
         };
      }
   }

   /**
    * Mutable and not shared; urn stays null until urn(String) is called, and build() fails in that
    * case.
    */
   public static final class Builder {
      private String urn;

      Builder() {
      }

      public GetTaggedObjectQuery.Builder urn(String urn) {
         this.urn = urn;
         return this;
      }

      /**
       * Checks for null before calling the constructor, which checks again, so a missing urn fails
       * with the same message either way.
       */
      public GetTaggedObjectQuery build() {
         Utils.checkNotNull(this.urn, "urn == null");
         return new GetTaggedObjectQuery(this.urn);
      }
   }

   /**
    * Root of the parsed reply; its only field, tags, is required, so a reply without it cannot
    * produce a Data.
    */
   public static class Data implements Operation.Data {
      /**
       * Index 0 describes the non-null "tags" object; the marshaller and Mapper refer to it by
       * that index.
       */
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("tags", "tags", (Map)null, false, Collections.emptyList())};
      final GetTaggedObjectQuery.Tags tags;
      /**
       * Cached results of toString and hashCode; volatile makes a cached value visible to other
       * threads, and if two threads compute at once they store equal values.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Data(GetTaggedObjectQuery.Tags tags) {
         this.tags = (GetTaggedObjectQuery.Tags)Utils.checkNotNull(tags, "tags == null");
      }

      public GetTaggedObjectQuery.Tags tags() {
         return this.tags;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeObject(Data.$responseFields[0], Data.this.tags.marshaller());
            }
         };
      }

      /**
       * Built on first call from tags' own toString and reused, which relies on the nested objects
       * not changing after construction.
       */
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Data{tags=" + this.tags + "}";
         }

         return this.$toString;
      }

      /**
       * Compares only tags, since that is the only field; nested classes compare field by field
       * down to each TagSummary.
       */
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof GetTaggedObjectQuery.Data) {
            GetTaggedObjectQuery.Data that = (GetTaggedObjectQuery.Data)o;
            return this.tags.equals(that.tags);
         } else {
            return false;
         }
      }

      /**
       * For each field the running value is multiplied by 1000003 and then XORed with the field's
       * hash; starting from 1 this gives 1000003 XOR tags.hashCode().
       */
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.tags.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Turns the reader's "tags" object into a Data by handing it to a Tags.Mapper kept in a
       * field.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTaggedObjectQuery.Data> {
         /**
          * Created once per Data.Mapper and reused for every read, since the mappers keep no state
          * between reads.
          */
         final GetTaggedObjectQuery.Tags.Mapper tagsFieldMapper = new GetTaggedObjectQuery.Tags.Mapper();

         public Mapper() {
         }

         /**
          * readObject calls the inner ObjectReader with a reader positioned on the "tags" object
          * and returns what Tags.Mapper builds.
          */
         public GetTaggedObjectQuery.Data map(ResponseReader reader) {
            GetTaggedObjectQuery.Tags tags = (GetTaggedObjectQuery.Tags)reader.readObject(GetTaggedObjectQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetTaggedObjectQuery.Tags>() {
               public GetTaggedObjectQuery.Tags read(ResponseReader reader) {
                  return Mapper.this.tagsFieldMapper.map(reader);
               }
            });
            return new GetTaggedObjectQuery.Data(tags);
         }
      }
   }

   /**
    * Container object in the reply that holds the one tagged object found for the requested urn.
    */
   public static class Tags {
      static final ResponseField[] $responseFields;
      final String __typename;
      final GetTaggedObjectQuery.TaggedObject taggedObject;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Tags(String __typename, GetTaggedObjectQuery.TaggedObject taggedObject) {
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
         this.taggedObject = (GetTaggedObjectQuery.TaggedObject)Utils.checkNotNull(taggedObject, "taggedObject == null");
      }

      public String __typename() {
         return this.__typename;
      }

      public GetTaggedObjectQuery.TaggedObject taggedObject() {
         return this.taggedObject;
      }

      /**
       * Writes __typename then taggedObject, using descriptors 0 and 1, the same slots the Mapper
       * reads.
       */
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(Tags.$responseFields[0], Tags.this.__typename);
               writer.writeObject(Tags.$responseFields[1], Tags.this.taggedObject.marshaller());
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Tags{__typename=" + this.__typename + ", taggedObject=" + this.taggedObject + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof GetTaggedObjectQuery.Tags) {
            GetTaggedObjectQuery.Tags that = (GetTaggedObjectQuery.Tags)o;
            // Both fields are non-null after construction, so equals can call them directly
            // without null checks.
            return this.__typename.equals(that.__typename) && this.taggedObject.equals(that.taggedObject);
         } else {
            return false;
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.taggedObject.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // The taggedObject descriptor carries an argument map saying its urn argument is bound to
         // the operation variable urn, so the library can resolve the value from this query's
         // variables.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("taggedObject", "taggedObject", new UnmodifiableMapBuilder(1).put("urn", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "urn").build()).build(), false, Collections.emptyList())};
      }

      /**
       * Builds a Tags from the reader, reading __typename directly and handing taggedObject to a
       * nested TaggedObject.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTaggedObjectQuery.Tags> {
         final GetTaggedObjectQuery.TaggedObject.Mapper taggedObjectFieldMapper = new GetTaggedObjectQuery.TaggedObject.Mapper();

         public Mapper() {
         }

         /**
          * Reads fields by descriptor rather than position; a null for either required field fails
          * in the Tags constructor.
          */
         public GetTaggedObjectQuery.Tags map(ResponseReader reader) {
            String __typename = reader.readString(GetTaggedObjectQuery.Tags.$responseFields[0]);
            GetTaggedObjectQuery.TaggedObject taggedObject = (GetTaggedObjectQuery.TaggedObject)reader.readObject(GetTaggedObjectQuery.Tags.$responseFields[1], new ResponseReader.ObjectReader<GetTaggedObjectQuery.TaggedObject>() {
               public GetTaggedObjectQuery.TaggedObject read(ResponseReader reader) {
                  return Mapper.this.taggedObjectFieldMapper.map(reader);
               }
            });
            return new GetTaggedObjectQuery.Tags(__typename, taggedObject);
         }
      }
   }

   /**
    * The object the tags belong to, with its urn and the list of tag summaries returned for it.
    */
   public static class TaggedObject {
      static final ResponseField[] $responseFields;
      final String __typename;
      final List<GetTaggedObjectQuery.TagSummary> tagSummaries;
      final String urn;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Stores the given list reference as is; the cached hash and string assume the list is not
       * changed after construction.
       */
      public TaggedObject(String __typename, List<GetTaggedObjectQuery.TagSummary> tagSummaries, String urn) {
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
         this.tagSummaries = (List)Utils.checkNotNull(tagSummaries, "tagSummaries == null");
         this.urn = (String)Utils.checkNotNull(urn, "urn == null");
      }

      public String __typename() {
         return this.__typename;
      }

      public List<GetTaggedObjectQuery.TagSummary> tagSummaries() {
         return this.tagSummaries;
      }

      public String urn() {
         return this.urn;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(TaggedObject.$responseFields[0], TaggedObject.this.__typename);
               // Writes each TagSummary through its own marshaller, in list order; an empty list
               // is written as an empty array.
               writer.writeList(TaggedObject.$responseFields[1], TaggedObject.this.tagSummaries, new ResponseWriter.ListWriter() {
                  public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = list.iterator();

                     while(iterator.hasNext()) {
                        GetTaggedObjectQuery.TagSummary item = (GetTaggedObjectQuery.TagSummary)iterator.next();
                        listItemWriter.writeObject(item.marshaller());
                     }

                  }
               });
               writer.writeString(TaggedObject.$responseFields[2], TaggedObject.this.urn);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "TaggedObject{__typename=" + this.__typename + ", tagSummaries=" + this.tagSummaries + ", urn=" + this.urn + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof GetTaggedObjectQuery.TaggedObject) {
            GetTaggedObjectQuery.TaggedObject that = (GetTaggedObjectQuery.TaggedObject)o;
            // List equality compares the TagSummary items in order, so the same summaries in a
            // different order are not equal.
            return this.__typename.equals(that.__typename) && this.tagSummaries.equals(that.tagSummaries) && this.urn.equals(that.urn);
         } else {
            return false;
         }
      }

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
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // Descriptor 1 is a non-null list; its items are read and written as objects by the
         // ListReader and ListWriter in this class.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("tagSummaries", "tagSummaries", (Map)null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", (Map)null, false, Collections.emptyList())};
      }

      public static final class Mapper implements ResponseFieldMapper<GetTaggedObjectQuery.TaggedObject> {
         final GetTaggedObjectQuery.TagSummary.Mapper tagSummaryFieldMapper = new GetTaggedObjectQuery.TagSummary.Mapper();

         public Mapper() {
         }

         /**
          * Reads __typename, then the list, then urn, and passes all three to the constructor,
          * which rejects any null.
          */
         public GetTaggedObjectQuery.TaggedObject map(ResponseReader reader) {
            String __typename = reader.readString(GetTaggedObjectQuery.TaggedObject.$responseFields[0]);
            // The ListReader runs once per list element, and each element is mapped by the shared
            // TagSummary.Mapper.
            List<GetTaggedObjectQuery.TagSummary> tagSummaries = reader.readList(GetTaggedObjectQuery.TaggedObject.$responseFields[1], new ResponseReader.ListReader<GetTaggedObjectQuery.TagSummary>() {
               public GetTaggedObjectQuery.TagSummary read(ResponseReader.ListItemReader listItemReader) {
                  return (GetTaggedObjectQuery.TagSummary)listItemReader.readObject(new ResponseReader.ObjectReader<GetTaggedObjectQuery.TagSummary>() {
                     public GetTaggedObjectQuery.TagSummary read(ResponseReader reader) {
                        return Mapper.this.tagSummaryFieldMapper.map(reader);
                     }
                  });
               }
            });
            String urn = reader.readString(GetTaggedObjectQuery.TaggedObject.$responseFields[2]);
            return new GetTaggedObjectQuery.TaggedObject(__typename, tagSummaries, urn);
         }
      }
   }

   /**
    * One tag on the object: its name and urn, how many times it was applied, and whether the
    * authenticated tagger applied it.
    */
   public static class TagSummary {
      static final ResponseField[] $responseFields;
      final String __typename;
      /**
       * A primitive int, so it can never be null; readInt supplies it from the required "count"
       * field.
       */
      final int count;
      final boolean isTaggedByAuthenticatedTagger;
      final String name;
      final String urn;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * count and the boolean are primitives and are stored without checks; only the three strings
       * are tested for null.
       */
      public TagSummary(String __typename, int count, boolean isTaggedByAuthenticatedTagger, String name, String urn) {
         this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
         this.count = count;
         this.isTaggedByAuthenticatedTagger = isTaggedByAuthenticatedTagger;
         this.name = (String)Utils.checkNotNull(name, "name == null");
         this.urn = (String)Utils.checkNotNull(urn, "urn == null");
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

      /**
       * Writes the five fields in descriptor order 0 to 4, the same indices the Mapper reads.
       */
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(TagSummary.$responseFields[0], TagSummary.this.__typename);
               writer.writeInt(TagSummary.$responseFields[1], TagSummary.this.count);
               writer.writeBoolean(TagSummary.$responseFields[2], TagSummary.this.isTaggedByAuthenticatedTagger);
               writer.writeString(TagSummary.$responseFields[3], TagSummary.this.name);
               writer.writeString(TagSummary.$responseFields[4], TagSummary.this.urn);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "TagSummary{__typename=" + this.__typename + ", count=" + this.count + ", isTaggedByAuthenticatedTagger=" + this.isTaggedByAuthenticatedTagger + ", name=" + this.name + ", urn=" + this.urn + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof GetTaggedObjectQuery.TagSummary) {
            GetTaggedObjectQuery.TagSummary that = (GetTaggedObjectQuery.TagSummary)o;
            return this.__typename.equals(that.__typename) && this.count == that.count && this.isTaggedByAuthenticatedTagger == that.isTaggedByAuthenticatedTagger && this.name.equals(that.name) && this.urn.equals(that.urn);
         } else {
            return false;
         }
      }

      /**
       * Same mixing as the other classes, over five fields; count is XORed in as its raw int
       * value.
       */
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.count;
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes
            // the hash.
            h ^= Boolean.valueOf(this.isTaggedByAuthenticatedTagger).hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.urn.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // Five non-null descriptors in the order __typename, count,
         // isTaggedByAuthenticatedTagger, name, urn; every index used in this class refers to this
         // order.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("count", "count", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("isTaggedByAuthenticatedTagger", "isTaggedByAuthenticatedTagger", (Map)null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", (Map)null, false, Collections.emptyList())};
      }

      public static final class Mapper implements ResponseFieldMapper<GetTaggedObjectQuery.TagSummary> {
         public Mapper() {
         }

         /**
          * Reads the five scalar fields by descriptor and builds the summary; this mapper has no
          * nested objects, so it holds no child mappers.
          */
         public GetTaggedObjectQuery.TagSummary map(ResponseReader reader) {
            String __typename = reader.readString(GetTaggedObjectQuery.TagSummary.$responseFields[0]);
            int count = reader.readInt(GetTaggedObjectQuery.TagSummary.$responseFields[1]);
            boolean isTaggedByAuthenticatedTagger = reader.readBoolean(GetTaggedObjectQuery.TagSummary.$responseFields[2]);
            String name = reader.readString(GetTaggedObjectQuery.TagSummary.$responseFields[3]);
            String urn = reader.readString(GetTaggedObjectQuery.TagSummary.$responseFields[4]);
            return new GetTaggedObjectQuery.TagSummary(__typename, count, isTaggedByAuthenticatedTagger, name, urn);
         }
      }
   }
}
