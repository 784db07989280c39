/*
 * Defines a GraphQL query that fetches the tagging taggedObject for one urn, together with its
 * list of tag summaries, and maps the response into a tree of nested classes with final fields. A
 * caller builds the query through builder().urn(...).build() or the constructor, and Variables
 * keeps that urn for both valueMap() and its input marshaller. On a response,
 * responseFieldMapper() returns Data.Mapper, which chains through Tagging.Mapper and
 * TaggedObject.Mapper down to TagSummary.Mapper, one mapper per nesting level of QUERY_DOCUMENT.
 * Each response class lists its fields in a static $responseFields array whose indexes its mapper
 * and marshaller share, and it caches hashCode and toString in volatile fields.
 */
package com.fentevia.client.midTierOperations.tagging;

import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetTaggingTaggedObjectQuery implements Query<GetTaggingTaggedObjectQuery.Data, GetTaggingTaggedObjectQuery.Data, GetTaggingTaggedObjectQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "1872bda429aed761e0a3ea0d42601ac29c1200d0a84c87b894cd772ae43b7220";

    /**
     * This selection set fixes the nesting that the response classes mirror: tagging holds
     * taggedObject, which holds the tagSummaries list plus its own urn, and each object also asks
     * for __typename. Adding or removing a field here means changing the matching $responseFields
     * array, constructor, mapper and marshaller as well.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a("query GetTaggingTaggedObject($urn: String!) {\n  tagging {\n    __typename\n    taggedObject(urn: $urn) {\n      __typename\n      tagSummaries {\n        __typename\n        count\n        isTaggedByAuthenticatedTagger\n        name\n        urn\n      }\n      urn\n    }\n  }\n}");

    /**
     * Anonymous instance returned by name(). Its string equals the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetTaggingTaggedObject";
        }
    };

    /**
     * Created once in the constructor and returned as is by variables(), so every call sees the
     * same urn.
     */
    private final Variables variables;

    /**
     * Public entry point besides builder(). The Variables object is created here, so the urn
     * cannot change after construction.
     */
    public GetTaggingTaggedObjectQuery(String str) {
        Utils.a(str, "urn == null");
        this.variables = new Variables(str);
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
    public ResponseFieldMapper<Data> responseFieldMapper() {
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

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Mutable helper in which urn stays unset until urn(String) is called. build() hands over the
     * current value, so one builder can produce several queries, and each query keeps the urn the
     * builder had at build time.
     */
    public static final class Builder {
        private String urn;

        Builder() {
        }

        public Builder urn(String str) {
            this.urn = str;
            return this;
        }

        public GetTaggingTaggedObjectQuery build() {
            Utils.a(this.urn, "urn == null");
            return new GetTaggingTaggedObjectQuery(this.urn);
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization of Variables skips it. It holds the same single urn
         * entry as the field below and keeps insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final String urn;

        Variables(String str) {
            this.urn = str;
            this.valueMap.put("urn", str);
        }

        public String urn() {
            return this.urn;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables, while the
            // backing map stays with this instance.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) {
                    // Writes from the urn field rather than from valueMap. Both were set from the
                    // same constructor argument, so they stay in step.
                    inputFieldWriter.a("urn", Variables.this.urn);
                }
            };
        }
    }

    /**
     * Middle level of the response. It wraps the __typename and the single taggedObject that the
     * urn argument selects.
     */
    public static class Tagging {
        static final ResponseField[] $responseFields;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final TaggedObject taggedObject;

        static {
            ResponseField[] responseFieldArr = new ResponseField[2];
            responseFieldArr[0] = ResponseField.f("__typename", "__typename", null, false, Collections.emptyList());
            // taggedObject takes its "urn" argument from the query's $urn variable
            UnmodifiableMapBuilder mapBuilder = new UnmodifiableMapBuilder(1);
            // The variableName "urn" here has to match the $urn declaration in QUERY_DOCUMENT and
            // the key Variables puts in valueMap. Renaming the variable means changing all three
            // together.
            UnmodifiableMapBuilder mapBuilder2 = new UnmodifiableMapBuilder(2);
            mapBuilder2.a("kind", "Variable");
            mapBuilder2.a("variableName", "urn");
            mapBuilder.a("urn", mapBuilder2.a());
            responseFieldArr[1] = ResponseField.e("taggedObject", "taggedObject", mapBuilder.a(), false, Collections.emptyList());
            $responseFields = responseFieldArr;
        }

        /**
         * Each field is passed to Utils.a with a "== null" message before it is assigned. equals
         * and hashCode later call methods on both fields directly, so a null value would surface
         * there as a NullPointerException.
         */
        public Tagging(String str, TaggedObject taggedObject2) {
            Utils.a(str, "__typename == null");
            this.__typename = str;
            Utils.a(taggedObject2, "taggedObject == null");
            this.taggedObject = taggedObject2;
        }

        /**
         * Each call returns a new marshaller. It writes __typename and then delegates the nested
         * object to TaggedObject's own marshaller, using the same $responseFields indexes that the
         * Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.a(Tagging.$responseFields[0], Tagging.this.__typename);
                    responseWriter.a(Tagging.$responseFields[1], Tagging.this.taggedObject.marshaller());
                }
            };
        }

        public String __typename() {
            return this.__typename;
        }

        public TaggedObject taggedObject() {
            return this.taggedObject;
        }

        @Override
        public String toString() {
            // Built lazily and cached. Two threads may both see null and build the string, but
            // both produce identical text from the final fields.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Tagging{__typename=");
                sb.append(this.__typename);
                sb.append(", taggedObject=");
                sb.append(this.taggedObject);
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
            boolean z = false;
            if (!(obj instanceof Tagging)) {
                return false;
            }
            Tagging tagging = (Tagging) obj;
            // Equal only when both __typename and the nested taggedObject compare equal, so
            // equality reaches down to every TagSummary in the list.
            if (this.__typename.equals(tagging.__typename) && this.taggedObject.equals(tagging.taggedObject)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes field hashes with multiply and XOR in int arithmetic, which wraps on
                // overflow. The volatile flag is written after the value, so a thread that reads
                // the flag as true also sees the stored hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.taggedObject.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Tagging> {
            /**
             * One TaggedObject.Mapper is kept per Tagging.Mapper and reused for every read.
             */
            final TaggedObject.Mapper taggedObjectFieldMapper = new TaggedObject.Mapper();

            @Override
            public Tagging map(ResponseReader responseReader) {
                // Reads __typename at index 0 and hands the nested object at index 1 to
                // taggedObjectFieldMapper through an ObjectReader callback. The reads follow the
                // constructor's argument order.
                return new Tagging(responseReader.d(Tagging.$responseFields[0]), (TaggedObject) responseReader.a(Tagging.$responseFields[1], new ResponseReader.ObjectReader<TaggedObject>() {
                    @Override
                    public TaggedObject read(ResponseReader responseReader) {
                        return Mapper.this.taggedObjectFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Root of the response, built by the mapper that responseFieldMapper() returns. It holds only
     * the tagging object.
     */
    public static class Data implements Operation.Data {
        /**
         * Single entry at index 0, read by Data.Mapper and written by the marshaller below.
         */
        static final ResponseField[] $responseFields = {ResponseField.e("tagging", "tagging", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final Tagging tagging;

        public Data(Tagging tagging2) {
            // equals and hashCode dereference tagging without a check, so they rely on it being
            // set here.
            Utils.a(tagging2, "tagging == null");
            this.tagging = tagging2;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.a(Data.$responseFields[0], Data.this.tagging.marshaller());
                }
            };
        }

        public Tagging tagging() {
            return this.tagging;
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
            if (!(obj instanceof Data)) {
                return false;
            }
            return this.tagging.equals(((Data) obj).tagging);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With one field, the hash is a single XOR. For example, a tagging hash of 0 gives
                // 1000003, and a tagging hash of 1000003 gives 0.
                this.$hashCode = this.tagging.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Tagging.Mapper taggingFieldMapper = new Tagging.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Response parsing starts here. The tagging object at index 0 is read through an
                // ObjectReader callback into taggingFieldMapper, which in turn drives the lower
                // mappers.
                return new Data((Tagging) responseReader.a(Data.$responseFields[0], new ResponseReader.ObjectReader<Tagging>() {
                    @Override
                    public Tagging read(ResponseReader responseReader) {
                        return Mapper.this.taggingFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    public static class TaggedObject {
        /**
         * Index 0 is __typename, index 1 is the tagSummaries list and index 2 is the object's own
         * urn. The marshaller and the Mapper both address fields by these positions.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.d("tagSummaries", "tagSummaries", null, false, Collections.emptyList()), ResponseField.f("urn", "urn", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final List<TagSummary> tagSummaries;
        final String urn;

        /**
         * The list is stored by reference as passed. If it changes later, equals and
         * tagSummaries() see the change, but a hashCode or toString that was already cached keeps
         * its old value.
         */
        public TaggedObject(String str, List<TagSummary> list, String str2) {
            Utils.a(str, "__typename == null");
            this.__typename = str;
            Utils.a(list, "tagSummaries == null");
            this.tagSummaries = list;
            Utils.a(str2, "urn == null");
            this.urn = str2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.a(TaggedObject.$responseFields[0], TaggedObject.this.__typename);
                    // The list writer walks the items in order and hands each TagSummary's
                    // marshaller to the item writer, so the output order matches the stored list.
                    responseWriter.a(TaggedObject.$responseFields[1], TaggedObject.this.tagSummaries, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.a(((TagSummary) it.next()).marshaller());
                            }
                        }
                    });
                    responseWriter.a(TaggedObject.$responseFields[2], TaggedObject.this.urn);
                }
            };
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

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("TaggedObject{__typename=");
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
            boolean z = false;
            if (!(obj instanceof TaggedObject)) {
                return false;
            }
            TaggedObject taggedObject = (TaggedObject) obj;
            // List equality compares element by element in order, so the same summaries in a
            // different order make two TaggedObjects unequal.
            if (this.__typename.equals(taggedObject.__typename) && this.tagSummaries.equals(taggedObject.tagSummaries) && this.urn.equals(taggedObject.urn)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same multiply-and-XOR chain as in Tagging, extended to three fields in the order
                // __typename, tagSummaries, urn. Reordering the terms changes every hash value.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.tagSummaries.hashCode()) * 1000003) ^ this.urn.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TaggedObject> {
            final TagSummary.Mapper tagSummaryFieldMapper = new TagSummary.Mapper();

            @Override
            public TaggedObject map(ResponseReader responseReader) {
                // Fields are read in index order 0, 1, 2. Each list item goes through
                // ListItemReader into an ObjectReader that calls the shared tagSummaryFieldMapper,
                // so one mapper instance parses every summary.
                return new TaggedObject(responseReader.d(TaggedObject.$responseFields[0]), responseReader.a(TaggedObject.$responseFields[1], new ResponseReader.ListReader<TagSummary>() {
                    @Override
                    public TagSummary read(ResponseReader.ListItemReader listItemReader) {
                        return (TagSummary) listItemReader.a(new ResponseReader.ObjectReader<TagSummary>() {
                            @Override
                            public TagSummary read(ResponseReader responseReader) {
                                return Mapper.this.tagSummaryFieldMapper.map(responseReader);
                            }
                        });
                    }
                }), responseReader.d(TaggedObject.$responseFields[2]));
            }
        }
    }

    /**
     * Leaf of the response tree: one tag's name and urn, its count, and whether the authenticated
     * tagger applied it.
     */
    public static class TagSummary {
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.c("count", "count", null, false, Collections.emptyList()), ResponseField.a("isTaggedByAuthenticatedTagger", "isTaggedByAuthenticatedTagger", null, false, Collections.emptyList()), ResponseField.f("name", "name", null, false, Collections.emptyList()), ResponseField.f("urn", "urn", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * The primitive fields need no null handling; only the three strings are passed to Utils.a
         * in the constructor.
         */
        final int count;
        final boolean isTaggedByAuthenticatedTagger;
        final String name;
        final String urn;

        public TagSummary(String str, int i, boolean z, String str2, String str3) {
            Utils.a(str, "__typename == null");
            this.__typename = str;
            this.count = i;
            this.isTaggedByAuthenticatedTagger = z;
            Utils.a(str2, "name == null");
            this.name = str2;
            Utils.a(str3, "urn == null");
            this.urn = str3;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.a(TagSummary.$responseFields[0], TagSummary.this.__typename);
                    // The primitives are boxed with Integer.valueOf and Boolean.valueOf before
                    // writing, the reverse of the unboxing done in Mapper.
                    responseWriter.a(TagSummary.$responseFields[1], Integer.valueOf(TagSummary.this.count));
                    responseWriter.a(TagSummary.$responseFields[2], Boolean.valueOf(TagSummary.this.isTaggedByAuthenticatedTagger));
                    responseWriter.a(TagSummary.$responseFields[3], TagSummary.this.name);
                    responseWriter.a(TagSummary.$responseFields[4], TagSummary.this.urn);
                }
            };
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
            boolean z = false;
            if (!(obj instanceof TagSummary)) {
                return false;
            }
            TagSummary tagSummary = (TagSummary) obj;
            // Primitives compare with == and strings with equals. All five fields must match for
            // two summaries to be equal.
            if (this.__typename.equals(tagSummary.__typename) && this.count == tagSummary.count && this.isTaggedByAuthenticatedTagger == tagSummary.isTaggedByAuthenticatedTagger && this.name.equals(tagSummary.name) && this.urn.equals(tagSummary.urn)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The count enters as its raw int value, and the flag enters through
                // Boolean.hashCode, which is 1231 for true and 1237 for false. Flipping only the
                // flag therefore changes that step's XOR input from 1231 to 1237 and changes the
                // final hash.
                this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.count) * 1000003) ^ Boolean.valueOf(this.isTaggedByAuthenticatedTagger).hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.urn.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TagSummary> {
            @Override
            public TagSummary map(ResponseReader responseReader) {
                // The count and flag results are unboxed with intValue and booleanValue, so a null
                // there would throw NullPointerException before the constructor runs.
                return new TagSummary(responseReader.d(TagSummary.$responseFields[0]), responseReader.a(TagSummary.$responseFields[1]).intValue(), responseReader.b(TagSummary.$responseFields[2]).booleanValue(), responseReader.d(TagSummary.$responseFields[3]), responseReader.d(TagSummary.$responseFields[4]));
            }
        }
    }
}
