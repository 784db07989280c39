/*
 * Defines a GraphQL query with no variables that fetches one phqGad object, its list of questions,
 * and each question's list of choices. The outer class builds the request body and starts parsing.
 * Parsing goes down a chain of Mapper classes: Data.Mapper calls PhqGad.Mapper, which calls
 * Question.Mapper once per question, which calls Choice.Mapper once per choice. Each model class
 * also has a marshaller that writes its fields back out in the same order as its fields array.
 * Those fields arrays are shared by reading and writing, so the array position each Mapper and
 * marshaller uses must stay in line with that array.
 */
package com.fentevia.midtier_android.midTierOperations.phqGad;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetPhqGadQuestionsQuery implements Query<GetPhqGadQuestionsQuery.Data, GetPhqGadQuestionsQuery.Data, Operation.Variables> {
    /**
     * Returned unchanged by operationId() so the request composer can name this operation without
     * the full document text.
     */
    public static final String OPERATION_ID = "d37f3341cd30abfc42c8c6f4a9982d0b01f4e1fc88b5a01f9a0a2c879ba5aef4";

    /**
     * Minified once when the class loads. The field names listed here must match the ResponseField
     * descriptors of the nested classes, or the Mappers will look for keys the server never sends.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetPhqGadQuestions {\n"
                    + "  phqGad {\n"
                    + "    __typename\n"
                    + "    questions {\n"
                    + "      __typename\n"
                    + "      choices {\n"
                    + "        __typename\n"
                    + "        order\n"
                    + "        text\n"
                    + "      }\n"
                    + "      key\n"
                    + "      order\n"
                    + "      text\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared instance is enough because name() always returns the same constant string.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPhqGadQuestions";
        }
    };


    /**
     * The query takes no arguments, so it always holds the library's shared empty variables
     * object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    @NotNull public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    @NotNull public ByteString composeRequestBody() {
        // Uses the defaults of no automatic persisted queries and the full query document
        // included, with the default scalar adapters. It matches the three-argument overload
        // called with false, true and DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Same defaults as the no-argument overload, but with the caller's scalar adapters used to
        // encode values.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull BufferedSource bufferedSource) throws IOException {
        // Both parse paths meet in the two-argument BufferedSource overload, which gives the JSON
        // to the library parser. That parser then reaches responseFieldMapper() to build Data.
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull BufferedSource bufferedSource,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull public Response<Data> parse(@NotNull ByteString byteString,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a fresh okio Buffer so that ByteString input goes down the same
        // parsing path as streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // The raw data type and the wrapped data type are both Data, so no conversion is needed.
        return data;
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The Builder has no setters because there are no variables, so builder().build() is the same
     * as creating a new query.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new Mapper tree on each call. Each Mapper keeps its child Mapper in a final
        // field, so the tree is built once per call rather than once per object read.
        return new Data.Mapper();
    }

    /**
     * Root of the response. It holds just the non-optional phqGad object.
     */
    public static class Data implements Operation.Data {
        /**
         * The false argument marks phqGad as non-optional, and the null means the field takes no
         * arguments.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("phqGad", "phqGad", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final GetPhqGadQuestionsQuery.PhqGad phqGad;

        /**
         * These transient volatile caches are filled lazily. If two threads race, both compute the
         * same value from final fields, so the worst case is repeated work.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash value and cannot mean "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull GetPhqGadQuestionsQuery.PhqGad phqGad) {
            // Rejects a null phqGad with the message given, so a response missing this required
            // object fails here instead of later in callers.
            this.phqGad = Utils.checkNotNull(phqGad, "phqGad == null");
        }

        @NotNull
        public GetPhqGadQuestionsQuery.PhqGad phqGad() {
            return this.phqGad;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes phqGad under descriptor 0 and hands the nested writing to PhqGad's
                    // own marshaller.
                    writer.writeObject(fields[0], phqGad.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once and then reused. It is not rebuilt if the list contents
            // change later.
            if ($toString == null) {
                $toString = "Data{"
                        + "phqGad=" + phqGad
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
                // Equality depends only on phqGad, which agrees with hashCode below, since that
                // also mixes in only phqGad.
                return this.phqGad.equals(that.phqGad);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Starting from 1, the multiply gives 1000003, which is then XORed with phqGad's
                // hash. The nested classes repeat this multiply-then-XOR step for each field, in
                // declaration order.
                h ^= phqGad.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The entry point the library calls with a reader positioned on the response's data
         * object.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final GetPhqGadQuestionsQuery.PhqGad.Mapper phqGadFieldMapper = new GetPhqGadQuestionsQuery.PhqGad.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the object under descriptor 0 and gives the nested reader to
                // PhqGad.Mapper. If that call returns null, the Data constructor rejects it.
                final GetPhqGadQuestionsQuery.PhqGad phqGad = reader.readObject(fields[0], new ResponseReader.ObjectReader<GetPhqGadQuestionsQuery.PhqGad>() {
                    @Override
                    public GetPhqGadQuestionsQuery.PhqGad read(ResponseReader reader) {
                        return phqGadFieldMapper.map(reader);
                    }
                });
                return new Data(phqGad);
            }
        }
    }

    /**
     * Holds the __typename string and the ordered list of questions.
     */
    public static class PhqGad {
        /**
         * Index 0 is __typename and index 1 is questions. The Mapper and the marshaller below both
         * refer to these fixed positions.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("questions", "questions", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final List<GetPhqGadQuestionsQuery.Question> questions;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null. An empty questions list is accepted.
         */
        public PhqGad(@NotNull String __typename, @NotNull List<GetPhqGadQuestionsQuery.Question> questions) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.questions = Utils.checkNotNull(questions, "questions == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<GetPhqGadQuestionsQuery.Question> questions() {
            return this.questions;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PhqGad{"
                        + "__typename=" + __typename + ", "
                        + "questions=" + questions
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PhqGad) {
                PhqGad that = (PhqGad) o;
                // List equality compares the questions element by element in order, so the same
                // questions in a different order count as unequal.
                return this.__typename.equals(that.__typename) && this.questions.equals(that.questions);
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
                // The list's hash depends on element order and on each Question's memoized hash.
                h ^= questions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Writes __typename first, then the questions as a list. Each element is written by that
         * question's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeList(fields[1], questions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List from the library is cast to Question elements. This
                            // holds because the list written is always this object's questions
                            // field.
                            for (GetPhqGadQuestionsQuery.Question item : (List<GetPhqGadQuestionsQuery.Question>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Holds one Question.Mapper and reuses it for every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<PhqGad> {
            final GetPhqGadQuestionsQuery.Question.Mapper questionFieldMapper = new GetPhqGadQuestionsQuery.Question.Mapper();

            @Override
            public PhqGad map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // The ListReader is called once per array element. Each element is read as an
                // object and mapped by the shared questionFieldMapper, keeping the server's order.
                final List<GetPhqGadQuestionsQuery.Question> questions = reader.readList(fields[1], new ResponseReader.ListReader<GetPhqGadQuestionsQuery.Question>() {
                    @Override
                    public GetPhqGadQuestionsQuery.Question read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetPhqGadQuestionsQuery.Question>() {
                            @Override
                            public GetPhqGadQuestionsQuery.Question read(ResponseReader reader) {
                                return questionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If __typename or questions was missing or null, the constructor's null checks
                // reject it.
                return new PhqGad(__typename, questions);
            }
        }
    }

    /**
     * One question: its __typename, its ordered choices, its key, its integer order and its text.
     */
    public static class Question {
        /**
         * Positions 0 to 4 are __typename, choices, key, order and text. The marshaller and Mapper
         * both index this array by those positions.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("choices", "choices", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final List<GetPhqGadQuestionsQuery.Choice> choices;

        @NotNull
        final String key;

        /**
         * A primitive int with no null state, so it needs no null check, unlike the string and
         * list fields.
         */
        final int order;

        @NotNull
        final String text;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every reference argument goes through checkNotNull, so a Question never holds null for
         * these fields.
         */
        public Question(@NotNull String __typename, @NotNull List<GetPhqGadQuestionsQuery.Choice> choices,
                        @NotNull String key, int order, @NotNull String text) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.choices = Utils.checkNotNull(choices, "choices == null");
            this.key = Utils.checkNotNull(key, "key == null");
            this.order = order;
            this.text = Utils.checkNotNull(text, "text == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<GetPhqGadQuestionsQuery.Choice> choices() {
            return this.choices;
        }

        @NotNull
        public String key() {
            return this.key;
        }

        public int order() {
            return this.order;
        }

        @NotNull
        public String text() {
            return this.text;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Question{"
                        + "__typename=" + __typename + ", "
                        + "choices=" + choices + ", "
                        + "key=" + key + ", "
                        + "order=" + order + ", "
                        + "text=" + text
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Question) {
                Question that = (Question) o;
                // All five fields must match. Choices are compared as ordered lists, and order is
                // compared by value.
                return this.__typename.equals(that.__typename)
                        && this.choices.equals(that.choices)
                            && this.key.equals(that.key)
                            && this.order == that.order
                            && this.text.equals(that.text);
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
                h ^= choices.hashCode();
                h *= 1000003;
                h ^= key.hashCode();
                h *= 1000003;
                // The int order is XORed in directly, with no hashing step. For example, an order
                // of 3 flips the low two bits of the running value.
                h ^= order;
                h *= 1000003;
                h ^= text.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Writes fields in array order: __typename, the choices list (each through Choice's
         * marshaller), then key, order and text.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeList(fields[1], choices, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetPhqGadQuestionsQuery.Choice item : (List<GetPhqGadQuestionsQuery.Choice>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString(fields[2], key);
                    writer.writeInt(fields[3], order);
                    writer.writeString(fields[4], text);
                }
            };
        }

        /**
         * The Choice.Mapper is created once per Question.Mapper and shared across all choices of
         * all questions that this Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Question> {
            final GetPhqGadQuestionsQuery.Choice.Mapper choiceFieldMapper = new GetPhqGadQuestionsQuery.Choice.Mapper();

            @Override
            public Question map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // Reads each choice the same way PhqGad.Mapper reads questions, keeping the array
                // order the server sent.
                final List<GetPhqGadQuestionsQuery.Choice> choices = reader.readList(fields[1], new ResponseReader.ListReader<GetPhqGadQuestionsQuery.Choice>() {
                    @Override
                    public GetPhqGadQuestionsQuery.Choice read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetPhqGadQuestionsQuery.Choice>() {
                            @Override
                            public GetPhqGadQuestionsQuery.Choice read(ResponseReader reader) {
                                return choiceFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String key = reader.readString(fields[2]);
                // order is read as an integer and stored as a primitive, so it has no null state,
                // unlike the string fields.
                final int order = reader.readInt(fields[3]);
                final String text = reader.readString(fields[4]);
                // Any null string or list passed here makes the constructor throw.
                return new Question(__typename, choices, key, order, text);
            }
        }
    }

    /**
     * One answer option within a question: its __typename, its integer order and its display text.
     */
    public static class Choice {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * A primitive int with no null check. Whether the order values are unique across a
         * question's choices is not checked here.
         */
        final int order;

        @NotNull
        final String text;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Choice(@NotNull String __typename, int order, @NotNull String text) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.order = order;
            this.text = Utils.checkNotNull(text, "text == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int order() {
            return this.order;
        }

        @NotNull
        public String text() {
            return this.text;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Choice{"
                        + "__typename=" + __typename + ", "
                        + "order=" + order + ", "
                        + "text=" + text
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Choice) {
                Choice that = (Choice) o;
                // Two choices are equal only when the type name, order and text all match.
                return this.__typename.equals(that.__typename)
                        && this.order == that.order
                                && this.text.equals(that.text);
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
                // As in Question, order goes into the hash directly, between the two string
                // hashes.
                h ^= order;
                h *= 1000003;
                h ^= text.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Writes the three scalar fields in the order of the fields array: __typename, order,
         * text.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeInt(fields[1], order);
                    writer.writeString(fields[2], text);
                }
            };
        }

        /**
         * A leaf mapper with no child mappers, because a choice has only scalar fields.
         */
        public static final class Mapper implements ResponseFieldMapper<Choice> {
            @Override
            public Choice map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                // The string reads on either side of this int read also use fixed array indexes.
                // Changing the fields array means updating these indexes too.
                final int order = reader.readInt(fields[1]);
                final String text = reader.readString(fields[2]);
                return new Choice(__typename, order, text);
            }
        }
    }

    /**
     * Its constructor is package-private, so outside code gets a Builder only through
     * GetPhqGadQuestionsQuery.builder().
     */
    public static final class Builder {
        Builder() {
        }

        /**
         * There is nothing to configure, so every call returns a new query that is the same as all
         * the others.
         */
        public GetPhqGadQuestionsQuery build() {
            return new GetPhqGadQuestionsQuery();
        }
    }
}
