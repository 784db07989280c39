/*
 * Defines one GraphQL query that fetches a thought log for a single ThoughtLogInput and maps the
 * response into nested value classes. A caller creates it through the constructor or the Builder,
 * and the input becomes the only entry in Variables, which serializes it through its own
 * marshaller. Responses are read from the top down: Data.Mapper hands the thoughtTracker object to
 * ThoughtTracker.Mapper, which reads log, whose Mapper reads the lists of Answer and Question, and
 * each Question reads its AnswerChoice and RecentResponse lists. Answer, AnswerChoice and
 * RecentResponse store only __typename themselves and take the rest of their content from a
 * fragment read at the same response level. In every response class except the Fragments holders,
 * the index order of the static $responseFields array must match the Mapper's reads, the
 * constructor's parameters and the marshaller's writes.
 */
package com.fentevia.client.midTierOperations.thoughtTracker;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.CustomTypeField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader;
import com.apollographql.apollo.api.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.ResponseReader.ListReader;
import com.apollographql.apollo.api.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.ResponseWriter.ListWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.fentevia.client.midTierOperations.fragment.ThoughtLogAnswerFragment;
import com.fentevia.client.midTierOperations.fragment.ThoughtQuestionAnswerFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.ThoughtLogInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * third type argument ties the operation to the Variables class below, which carries the single
 * input.
 */
public final class GetThoughtLogQuery implements Query<GetThoughtLogQuery.Data, GetThoughtLogQuery.Data, GetThoughtLogQuery.Variables> {
    /**
     * operationId() returns this same literal directly instead of reading the constant, so a
     * change to one must be copied to the other or the two will disagree.
     */
    public static final String OPERATION_ID = "b5223c6fca6b970e6b55533c555ad2537f9589d5c74345ae69642a2f9ae6c841";

    /**
     * Holds the full query text with both fragment definitions appended, because the selections
     * spread ...ThoughtLogAnswerFragment and ...ThoughtQuestionAnswerFragment and the document has
     * to define them itself. Every field named here needs a matching descriptor in some
     * $responseFields array below. __typename is requested at every object level because each
     * nested class stores it and rejects a null value.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetThoughtLog($input: ThoughtLogInput!) {\n  thoughtTracker {\n    __typename\n    log(input: $input) {\n      __typename\n      answers {\n        __typename\n        ...ThoughtLogAnswerFragment\n      }\n      created\n      modified\n      questions {\n        __typename\n        answerChoices {\n          __typename\n          ...ThoughtQuestionAnswerFragment\n        }\n        isSingleAnswerSelection\n        questionType\n        recentResponse {\n          __typename\n          ...ThoughtLogAnswerFragment\n        }\n        text\n        tooltip\n        urn\n        questionGroupUrn\n        hasCompletedLevel\n      }\n      urn\n      userUrn\n    }\n  }\n}\nfragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n  __typename\n  answerChoiceUrn\n  freeResponse\n  questionUrn\n  urn\n}\nfragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n  __typename\n  description\n  freeResponseType\n  imageUrl\n  questionUrn\n  text\n  urn\n}");

    /**
     * A single shared, stateless instance returned by name(). The string it returns must match the
     * operation name declared after "query" in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetThoughtLog";
        }
    };

    /**
     * Built once in the constructor from a non-null input and never replaced, so every call to
     * variables() returns the same instance.
     */
    private final Variables variables;

    /**
     * The null check runs before Variables is built, so no query object can exist without an
     * input; a null argument fails with the message "input == null".
     */
    public GetThoughtLogQuery(ThoughtLogInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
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

    /**
     * Returns a new Data.Mapper on each call. Each mapper builds its own chain of nested mappers
     * (ThoughtTracker, Log, Answer, Question and so on), so two calls share no mapper instances.
     */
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
        return "b5223c6fca6b970e6b55533c555ad2537f9589d5c74345ae69642a2f9ae6c841";
    }

    /**
     * Returns its argument unchanged, because the class declares Data as both the raw and the
     * wrapped type.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * A mutable alternative to the constructor. input starts as null, and if input() is called
     * more than once the last value wins.
     */
    public static final class Builder {
        private ThoughtLogInput input;

        Builder() {
        }

        public Builder input(ThoughtLogInput input) {
            this.input = input;
            return this;
        }

        /**
         * Checks here and again in the constructor, so a Builder whose input() was never called
         * fails at build() with "input == null".
         */
        public GetThoughtLogQuery build() {
            Utils.checkNotNull(this.input, "input == null");
            return new GetThoughtLogQuery(this.input);
        }
    }

    /**
     * Holds the one query variable in two forms: the typed input field for callers and valueMap,
     * keyed by the variable name that QUERY_DOCUMENT declares as $input and that ThoughtTracker's
     * log argument refers to.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps entries in insertion order. Here it only ever gets the single
         * "input" entry, added in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final ThoughtLogInput input;

        Variables(ThoughtLogInput input) {
            this.input = input;
            // The key has to equal the variable name in QUERY_DOCUMENT and the "variableName"
            // entry in ThoughtTracker's argument map. Renaming one without the others breaks the
            // binding between them.
            this.valueMap.put("input", input);
        }

        public ThoughtLogInput input() {
            return this.input;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the input under the same "input" key used in valueMap. The writing of the
            // input object's own fields is left to ThoughtLogInput's marshaller.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response. Its only field is thoughtTracker, which the false optional flag in
     * $responseFields marks as required and which the constructor also rejects when null.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] $responseFields = {ResponseField.forObject("thoughtTracker", "thoughtTracker", null, false, Collections.emptyList())};
        /**
         * $hashCode means something only after $hashCodeMemoized is true. $toString uses null to
         * mean "not built yet".
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final ThoughtTracker thoughtTracker;

        /**
         * Holds one ThoughtTracker.Mapper, which is reused for every response this Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject gives the callback a reader positioned on the thoughtTracker object,
                // and the callback passes it to the shared ThoughtTracker.Mapper. If the result is
                // null, the Data constructor fails with "thoughtTracker == null".
                return new Data((ThoughtTracker) responseReader.readObject(Data.$responseFields[0], new ObjectReader<ThoughtTracker>() {
                    @Override
                    public ThoughtTracker read(ResponseReader reader) {
                        return Mapper.this.thoughtTrackerFieldMapper.map(reader);
                    }
                }));
            }
        }

        public Data(ThoughtTracker thoughtTracker) {
            Utils.checkNotNull(thoughtTracker, "thoughtTracker == null");
            this.thoughtTracker = thoughtTracker;
        }

        public ThoughtTracker thoughtTracker() {
            return this.thoughtTracker;
        }

        /**
         * Mirrors Mapper.map: it writes thoughtTracker under the same descriptor, and the nested
         * object's fields are written by ThoughtTracker's own marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.thoughtTracker.marshaller());
                }
            };
        }

        /**
         * The string is built on the first call from thoughtTracker's toString, then cached and
         * returned on later calls.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{thoughtTracker=" + this.thoughtTracker + "}";
            }
            return this.$toString;
        }

        /**
         * Compares only thoughtTracker, since that is the only field. instanceof also returns
         * false for null, so null is never equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.thoughtTracker.equals(((Data) o).thoughtTracker);
            }
            return false;
        }

        /**
         * Worked example: if thoughtTracker.hashCode() is 5, the result is 5 ^ 1000003 = 1000006.
         * The value is stored on the first call and reused once the flag is set.
         */
        @Override
        public int hashCode() {
            // The hash is stored before the flag is set. Because both fields are volatile, a
            // thread that reads the flag as true also reads the stored value.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = this.thoughtTracker.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holds the log chosen by the query's input argument. The log field's descriptor carries the
     * argument binding noted on its $responseFields line, and the ThoughtLogInput value itself
     * travels in Variables.
     */
    public static class ThoughtTracker {
        // the "input" argument of log is bound to the query variable of the same name
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("log", "log", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())};
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final Log log;
        private transient volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<ThoughtTracker> {
            /**
             * A single Log.Mapper that is reused for each map call.
             */
            final Log.Mapper logFieldMapper = new Log.Mapper();

            @Override
            public ThoughtTracker map(ResponseReader responseReader) {
                // Reads index 0 (__typename) and then index 1 (log) and passes both to the
                // constructor by position. The constructor rejects a null for either one, so a
                // missing log fails here rather than later.
                return new ThoughtTracker(responseReader.readString($responseFields[0]), (Log) responseReader.readObject($responseFields[1], new ObjectReader<Log>() {
                    @Override
                    public Log read(ResponseReader reader) {
                        return Mapper.this.logFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Checks each argument in order, so the first null argument fails with the message naming
         * that field.
         */
        public ThoughtTracker(String __typename, Log log) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(log, "log == null");
            this.log = log;
        }

        public String __typename() {
            return this.__typename;
        }

        public Log log() {
            return this.log;
        }

        /**
         * Writes __typename and then log with the same descriptors the Mapper reads, so the
         * written log field carries the same input-argument binding that $responseFields declares.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ThoughtTracker.$responseFields[0], ThoughtTracker.this.__typename);
                    writer.writeObject($responseFields[1], ThoughtTracker.this.log.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ThoughtTracker{__typename=" + this.__typename + ", log=" + this.log + "}";
            }
            return this.$toString;
        }

        /**
         * Two trackers are equal only when both __typename and log are equal. Neither field can be
         * null after construction, so no null-safe comparison is needed.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ThoughtTracker) {
                ThoughtTracker that = (ThoughtTracker) o;
                if (this.__typename.equals(that.__typename) && this.log.equals(that.log)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Computes ((typename hash ^ 1000003) * 1000003) ^ log hash. The multiplication may
         * overflow, and Java int arithmetic wraps, so the result stays the same for equal inputs.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.log.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The fetched log entry: its answers, created and modified timestamps, optional questions, and
     * urn and userUrn. Only questions may be null; every other constructor argument goes through
     * checkNotNull.
     */
    public static class Log {
        /**
         * Seven descriptors. Index i here must match the i-th constructor parameter, because the
         * Mapper reads by index and passes results by position. questions (index 4) is the only
         * one flagged optional (true), which matches the constructor skipping the null check for
         * it. The values readCustomType returns for the two CustomType.DATETIME fields must be
         * joda DateTime, or the casts in the Mapper throw ClassCastException.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("answers", "answers", null, false, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("modified", "modified", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forList("questions", "questions", null, true, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forString("userUrn", "userUrn", null, false, Collections.emptyList())};
        /**
         * The order in which these fields are declared doesn't matter. Only the constructor's
         * parameter order is tied to $responseFields.
         */
        final List<Answer> answers;
        final DateTime created;
        final DateTime modified;
        final List<Question> questions;
        final String urn;
        final String userUrn;
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * One Answer.Mapper and one Question.Mapper, each reused for every element of its list and
         * for every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<Log> {
            final Answer.Mapper answerFieldMapper = new Answer.Mapper();
            final Question.Mapper questionFieldMapper = new Question.Mapper();

            @Override
            public Log map(ResponseReader responseReader) {
                // readList calls each ListReader once per list element, and each element is read
                // as an object by the shared nested mapper. After the reads, the constructor
                // rejects a null answers list but keeps a null questions list.
                return new Log(responseReader.readString($responseFields[0]), responseReader.readList($responseFields[1], new ListReader<Answer>() {
                    @Override
                    public Answer read(ListItemReader listItemReader) {
                        return (Answer) listItemReader.readObject(new ObjectReader<Answer>() {
                            @Override
                            public Answer read(ResponseReader reader) {
                                return Mapper.this.answerFieldMapper.map(reader);
                            }
                        });
                    }
                }), (DateTime) responseReader.readCustomType((CustomTypeField) $responseFields[2]), (DateTime) responseReader.readCustomType((CustomTypeField) $responseFields[3]), responseReader.readList($responseFields[4], new ListReader<Question>() {
                    @Override
                    public Question read(ListItemReader listItemReader) {
                        return (Question) listItemReader.readObject(new ObjectReader<Question>() {
                            @Override
                            public Question read(ResponseReader reader) {
                                return Mapper.this.questionFieldMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readString($responseFields[5]), responseReader.readString($responseFields[6]));
            }
        }

        /**
         * Checks __typename, answers, created, modified, urn and userUrn in argument order, so the
         * first null among them fails with the message naming that field. questions is stored
         * without a check.
         */
        public Log(String __typename, List<Answer> answers, DateTime created, DateTime modified, List<Question> questions, String urn, String userUrn) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(answers, "answers == null");
            this.answers = answers;
            Utils.checkNotNull(created, "created == null");
            this.created = created;
            Utils.checkNotNull(modified, "modified == null");
            this.modified = modified;
            this.questions = questions;
            Utils.checkNotNull(urn, "urn == null");
            this.urn = urn;
            Utils.checkNotNull(userUrn, "userUrn == null");
            this.userUrn = userUrn;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Answer> answers() {
            return this.answers;
        }

        public DateTime created() {
            return this.created;
        }

        public DateTime modified() {
            return this.modified;
        }

        /**
         * Unlike the other accessors on Log, this one may return null, because questions is
         * optional in the response.
         */
        public List<Question> questions() {
            return this.questions;
        }

        public String urn() {
            return this.urn;
        }

        public String userUrn() {
            return this.userUrn;
        }

        /**
         * Writes the fields in $responseFields order. Each list goes through a ListWriter that
         * gives every element's own marshaller to the item writer, so writing the nested content
         * is left to Answer and Question.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Log.$responseFields[0], Log.this.__typename);
                    writer.writeList(Log.$responseFields[1], Log.this.answers, new ListWriter() {
                        @Override
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (Answer answer : (List<Answer>) items) {
                                listItemWriter.writeObject(answer.marshaller());
                            }
                        }
                    });
                    // created and modified are written as custom values under their
                    // CustomType.DATETIME descriptors, which reverses the casts done in the
                    // Mapper.
                    writer.writeCustom((CustomTypeField) Log.$responseFields[2], Log.this.created);
                    writer.writeCustom((CustomTypeField) Log.$responseFields[3], Log.this.modified);
                    // questions may be null here; the value is passed to writeList unchanged.
                    writer.writeList(Log.$responseFields[4], Log.this.questions, new ListWriter() {
                        @Override
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (Question question : (List<Question>) items) {
                                listItemWriter.writeObject(question.marshaller());
                            }
                        }
                    });
                    writer.writeString(Log.$responseFields[5], Log.this.urn);
                    writer.writeString(Log.$responseFields[6], Log.this.userUrn);
                }
            };
        }

        /**
         * Built on the first call from every field, including the nested lists' own toString
         * output, and then cached.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Log{__typename=" + this.__typename + ", answers=" + this.answers + ", created=" + this.created + ", modified=" + this.modified + ", questions=" + this.questions + ", urn=" + this.urn + ", userUrn=" + this.userUrn + "}";
            }
            return this.$toString;
        }

        /**
         * Required fields are compared directly with equals. questions, the only nullable field,
         * counts as equal when both sides are null. List.equals compares elements in order,
         * through Answer.equals and Question.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Log) {
                Log that = (Log) o;
                if (this.__typename.equals(that.__typename) && this.answers.equals(that.answers) && this.created.equals(that.created) && this.modified.equals(that.modified)) {
                    List list = this.questions;
                    if ((list != null ? list.equals(that.questions) : that.questions == null) && this.urn.equals(that.urn) && this.userUrn.equals(that.userUrn)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        /**
         * Combines the seven fields in constructor order. Each step XORs the running value with a
         * field's hash and multiplies by 1000003, except the last field, userUrn, which is only
         * XORed in. A null questions list adds 0, which is consistent with equals treating two
         * null lists as equal.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int result = (this.__typename.hashCode() ^ 1000003) * 1000003;
                result = (((((result ^ this.answers.hashCode()) * 1000003) ^ this.created.hashCode()) * 1000003) ^ this.modified.hashCode()) * 1000003;
                List list = this.questions;
                this.$hashCode = ((((result ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.userUrn.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One question in the log. __typename, questionType, text, urn and questionGroupUrn are
     * required. answerChoices, isSingleAnswerSelection, recentResponse, tooltip and
     * hasCompletedLevel may be null, matching the true optional flags in $responseFields.
     */
    public static class Question {
        /**
         * Index order here is the constructor's parameter order, from __typename at 0 to
         * hasCompletedLevel at 9. Inserting a field means shifting every later index in map and
         * marshal as well. recentResponse is declared with forList, so it arrives as a List of
         * RecentResponse objects.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("answerChoices", "answerChoices", null, true, Collections.emptyList()), ResponseField.forBoolean("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.emptyList()), ResponseField.forString("questionType", "questionType", null, false, Collections.emptyList()), ResponseField.forList("recentResponse", "recentResponse", null, true, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forString("tooltip", "tooltip", null, true, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forString("questionGroupUrn", "questionGroupUrn", null, false, Collections.emptyList()), ResponseField.forBoolean("hasCompletedLevel", "hasCompletedLevel", null, true, Collections.emptyList())};
        final List<AnswerChoice> answerChoices;
        /**
         * The two flags are boxed Booleans, so a value missing from the response stays null
         * instead of becoming false. Unboxing isSingleAnswerSelection or hasCompletedLevel without
         * a null check can throw NullPointerException.
         */
        final Boolean hasCompletedLevel;
        final Boolean isSingleAnswerSelection;
        final String questionGroupUrn;
        final String questionType;
        final List<RecentResponse> recentResponse;
        final String text;
        final String tooltip;
        final String urn;
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * One mapper per nested list type, each reused for every element.
         */
        public static final class Mapper implements ResponseFieldMapper<Question> {
            final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();
            final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

            @Override
            public Question map(ResponseReader responseReader) {
                // Reads ten fields in index order and passes them straight to the constructor. For
                // example, index 6 is tooltip, so the seventh constructor argument gets
                // readString($responseFields[6]). The two list fields use their own ListReader, so
                // each element becomes an AnswerChoice or a RecentResponse through the shared
                // mappers.
                return new Question(responseReader.readString($responseFields[0]), responseReader.readList($responseFields[1], new ListReader<AnswerChoice>() {
                    @Override
                    public AnswerChoice read(ListItemReader listItemReader) {
                        return (AnswerChoice) listItemReader.readObject(new ObjectReader<AnswerChoice>() {
                            @Override
                            public AnswerChoice read(ResponseReader reader) {
                                return Mapper.this.answerChoiceFieldMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readBoolean($responseFields[2]), responseReader.readString($responseFields[3]), responseReader.readList($responseFields[4], new ListReader<RecentResponse>() {
                    @Override
                    public RecentResponse read(ListItemReader listItemReader) {
                        return (RecentResponse) listItemReader.readObject(new ObjectReader<RecentResponse>() {
                            @Override
                            public RecentResponse read(ResponseReader reader) {
                                return Mapper.this.recentResponseFieldMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readString($responseFields[5]), responseReader.readString($responseFields[6]), responseReader.readString($responseFields[7]), responseReader.readString($responseFields[8]), responseReader.readBoolean($responseFields[9]));
            }
        }

        /**
         * Only the five required fields are checked, in argument order. The optional ones are
         * stored as given, null included.
         */
        public Question(String __typename, List<AnswerChoice> answerChoices, Boolean isSingleAnswerSelection, String questionType, List<RecentResponse> recentResponse, String text, String tooltip, String urn, String questionGroupUrn, Boolean hasCompletedLevel) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.answerChoices = answerChoices;
            this.isSingleAnswerSelection = isSingleAnswerSelection;
            Utils.checkNotNull(questionType, "questionType == null");
            this.questionType = questionType;
            this.recentResponse = recentResponse;
            Utils.checkNotNull(text, "text == null");
            this.text = text;
            this.tooltip = tooltip;
            Utils.checkNotNull(urn, "urn == null");
            this.urn = urn;
            Utils.checkNotNull(questionGroupUrn, "questionGroupUrn == null");
            this.questionGroupUrn = questionGroupUrn;
            this.hasCompletedLevel = hasCompletedLevel;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<AnswerChoice> answerChoices() {
            return this.answerChoices;
        }

        public Boolean isSingleAnswerSelection() {
            return this.isSingleAnswerSelection;
        }

        public String questionType() {
            return this.questionType;
        }

        public List<RecentResponse> recentResponse() {
            return this.recentResponse;
        }

        public String text() {
            return this.text;
        }

        public String tooltip() {
            return this.tooltip;
        }

        public String urn() {
            return this.urn;
        }

        public String questionGroupUrn() {
            return this.questionGroupUrn;
        }

        public Boolean hasCompletedLevel() {
            return this.hasCompletedLevel;
        }

        /**
         * Writes the ten fields in index order and passes the optional values, including null, to
         * the writer unchanged. Each list element writes itself through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Question.$responseFields[0], Question.this.__typename);
                    writer.writeList(Question.$responseFields[1], Question.this.answerChoices, new ListWriter() {
                        @Override
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (AnswerChoice answerChoice : (List<AnswerChoice>) items) {
                                listItemWriter.writeObject(answerChoice.marshaller());
                            }
                        }
                    });
                    writer.writeBoolean(Question.$responseFields[2], Question.this.isSingleAnswerSelection);
                    writer.writeString(Question.$responseFields[3], Question.this.questionType);
                    writer.writeList(Question.$responseFields[4], Question.this.recentResponse, new ListWriter() {
                        @Override
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (RecentResponse recentResponse : (List<RecentResponse>) items) {
                                listItemWriter.writeObject(recentResponse.marshaller());
                            }
                        }
                    });
                    writer.writeString(Question.$responseFields[5], Question.this.text);
                    writer.writeString(Question.$responseFields[6], Question.this.tooltip);
                    writer.writeString(Question.$responseFields[7], Question.this.urn);
                    writer.writeString(Question.$responseFields[8], Question.this.questionGroupUrn);
                    writer.writeBoolean(Question.$responseFields[9], Question.this.hasCompletedLevel);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Question{__typename=" + this.__typename + ", answerChoices=" + this.answerChoices + ", isSingleAnswerSelection=" + this.isSingleAnswerSelection + ", questionType=" + this.questionType + ", recentResponse=" + this.recentResponse + ", text=" + this.text + ", tooltip=" + this.tooltip + ", urn=" + this.urn + ", questionGroupUrn=" + this.questionGroupUrn + ", hasCompletedLevel=" + this.hasCompletedLevel + "}";
            }
            return this.$toString;
        }

        /**
         * Compares the fields in constructor order and returns false at the first mismatch. Each
         * nullable field uses a null-safe comparison, so null equals only null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Question) {
                Question that = (Question) o;
                if (this.__typename.equals(that.__typename)) {
                    List list = this.answerChoices;
                    if (list != null ? list.equals(that.answerChoices) : that.answerChoices == null) {
                        Boolean bool = this.isSingleAnswerSelection;
                        if ((bool != null ? bool.equals(that.isSingleAnswerSelection) : that.isSingleAnswerSelection == null) && this.questionType.equals(that.questionType)) {
                            list = this.recentResponse;
                            if (list != null ? list.equals(that.recentResponse) : that.recentResponse == null) {
                                if (this.text.equals(that.text)) {
                                    String str = this.tooltip;
                                    if ((str != null ? str.equals(that.tooltip) : that.tooltip == null) && this.urn.equals(that.urn) && this.questionGroupUrn.equals(that.questionGroupUrn)) {
                                        // The last field decides the result: true only when both
                                        // sides are null, or when this side is non-null and equal
                                        // to the other.
                                        Boolean bool2 = this.hasCompletedLevel;
                                        if (bool2 == null) {
                                            if (that.hasCompletedLevel == null) {
                                                return true;
                                            }
                                        } else if (bool2.equals(that.hasCompletedLevel)) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        /**
         * Uses the same combining scheme as Log.hashCode, over ten fields. Each nullable field
         * that is null adds 0, which is consistent with equals treating null as equal only to
         * null.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int result = (this.__typename.hashCode() ^ 1000003) * 1000003;
                List list = this.answerChoices;
                result = (result ^ (list == null ? 0 : list.hashCode())) * 1000003;
                Boolean bool = this.isSingleAnswerSelection;
                result = (((result ^ (bool == null ? 0 : bool.hashCode())) * 1000003) ^ this.questionType.hashCode()) * 1000003;
                list = this.recentResponse;
                result = (((result ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ this.text.hashCode()) * 1000003;
                String str = this.tooltip;
                result = (((((result ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.questionGroupUrn.hashCode()) * 1000003;
                bool = this.hasCompletedLevel;
                // Like the last step in Log.hashCode, the final field is only XORed in and not
                // multiplied.
                this.$hashCode = result ^ (bool != null ? bool.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One answer choice, whose content comes entirely from ThoughtQuestionAnswerFragment. The
     * class itself stores only __typename and the Fragments holder.
     */
    public static class AnswerChoice {
        /**
         * Index 1 is a fragment descriptor with the type condition ThoughtQuestionAnswerChoice,
         * the type named by the fragment definition in QUERY_DOCUMENT. It is read with
         * readConditional, not as a nested object.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"ThoughtQuestionAnswerChoice"}))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * The single Fragments.Mapper it holds is reused for every choice this Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AnswerChoice map(ResponseReader responseReader) {
                // readConditional gives the callback a type string and the same reader, so the
                // fragment's fields are read from this answer-choice object, not from a child
                // object. If readConditional returns null, the constructor fails with "fragments
                // == null".
                return new AnswerChoice(responseReader.readString($responseFields[0]), (Fragments) responseReader.readConditional($responseFields[1], new ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the one fragment spread on this selection, one field per fragment.
         */
        public static class Fragments {
            final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            /**
             * Implements FragmentResponseFieldMapper, whose map also receives the conditional
             * type. This mapper ignores that argument and always reads a
             * ThoughtQuestionAnswerFragment.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    // The result is checked here before construction and again in the constructor,
                    // so a null fragment fails with the same message either way.
                    ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = this.thoughtQuestionAnswerFragmentFieldMapper.map(responseReader);
                    Utils.checkNotNull(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
                    return new Fragments(thoughtQuestionAnswerFragment);
                }
            }

            public Fragments(ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment) {
                Utils.checkNotNull(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
                this.thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragment;
            }

            public ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment() {
                return this.thoughtQuestionAnswerFragment;
            }

            /**
             * Writes the fragment's fields into the caller's writer rather than into a nested
             * object, matching how the Mapper read them from the same level.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.thoughtQuestionAnswerFragment != null) {
                            Fragments.this.thoughtQuestionAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{thoughtQuestionAnswerFragment=" + this.thoughtQuestionAnswerFragment + "}";
                }
                return this.$toString;
            }

            /**
             * Equality depends only on the fragment, since it is the only field.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.thoughtQuestionAnswerFragment.equals(((Fragments) o).thoughtQuestionAnswerFragment);
                }
                return false;
            }

            /**
             * Worked example: if the fragment hashes to 5, the result is 5 ^ 1000003 = 1000006.
             * The value is cached after the first call.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.thoughtQuestionAnswerFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Both arguments are required. A null fails with the message naming the missing one.
         */
        public AnswerChoice(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then lets the fragment write its own fields at the same
         * level, the reverse of how map reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AnswerChoice.$responseFields[0], AnswerChoice.this.__typename);
                    AnswerChoice.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AnswerChoice{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Only another AnswerChoice can be equal, and then only when both __typename and the
         * fragment holder match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnswerChoice) {
                AnswerChoice that = (AnswerChoice) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Computes ((typename hash ^ 1000003) * 1000003) ^ fragments hash, where the fragments
         * hash is already the fragment's hash XORed with 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The most recent response to a question. It has the same shape as Answer: __typename plus a
     * ThoughtLogAnswerFragment read from the same object level.
     */
    public static class RecentResponse {
        /**
         * The type condition is ThoughtLogAnswer, the type named by the ThoughtLogAnswerFragment
         * definition in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"ThoughtLogAnswer"}))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<RecentResponse> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename and then the fragment through readConditional. The constructor
             * rejects a null result for either one.
             */
            @Override
            public RecentResponse map(ResponseReader responseReader) {
                return new RecentResponse(responseReader.readString($responseFields[0]), (Fragments) responseReader.readConditional($responseFields[1], new ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * A class separate from Answer.Fragments even though it holds the same fragment type, so
         * instances of the two never compare equal.
         */
        public static class Fragments {
            final ThoughtLogAnswerFragment thoughtLogAnswerFragment;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                /**
                 * Ignores conditionalType and always reads ThoughtLogAnswerFragment from the same
                 * reader. A null result fails the check before construction.
                 */
                @Override
                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    ThoughtLogAnswerFragment thoughtLogAnswerFragment = this.thoughtLogAnswerFragmentFieldMapper.map(responseReader);
                    Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                    return new Fragments(thoughtLogAnswerFragment);
                }
            }

            public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                this.thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            }

            public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            /**
             * Passes the writer through to the fragment's own marshaller, so its fields sit beside
             * __typename in the output, not under a child object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.thoughtLogAnswerFragment != null) {
                            Fragments.this.thoughtLogAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{thoughtLogAnswerFragment=" + this.thoughtLogAnswerFragment + "}";
                }
                return this.$toString;
            }

            /**
             * Compares only the wrapped fragment. instanceof makes a null argument or any other
             * type unequal.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.thoughtLogAnswerFragment.equals(((Fragments) o).thoughtLogAnswerFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.thoughtLogAnswerFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Both arguments are required. A null fails with the message naming the missing one.
         */
        public RecentResponse(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then the fragment's fields at the same level, mirroring how the
         * Mapper read them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RecentResponse.$responseFields[0], RecentResponse.this.__typename);
                    RecentResponse.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RecentResponse{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Only another RecentResponse can be equal. An Answer with identical content fails the
         * instanceof test even though its fields and hash formula are the same.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecentResponse) {
                RecentResponse that = (RecentResponse) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Computes ((typename hash ^ 1000003) * 1000003) ^ fragments hash and caches it once the
         * flag is set.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One entry of Log.answers. Its structure is identical to RecentResponse, with
     * ThoughtLogAnswerFragment read under the ThoughtLogAnswer type condition, but it is a
     * separate class with its own Fragments holder.
     */
    public static class Answer {
        /**
         * Index 0 reads __typename as a plain string. Index 1 reads the same key as a fragment
         * condition, so the fragment is selected by the object's own __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"ThoughtLogAnswer"}))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * A single Fragments.Mapper, reused for every element of Log.answers.
         */
        public static final class Mapper implements ResponseFieldMapper<Answer> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Answer map(ResponseReader responseReader) {
                // readConditional gives the callback the same reader, so the fragment's fields
                // come from this answer object. A null result fails the constructor's fragments
                // check.
                return new Answer(responseReader.readString($responseFields[0]), (Fragments) responseReader.readConditional($responseFields[1], new ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the answer's single ThoughtLogAnswerFragment, which is required by the
         * constructor.
         */
        public static class Fragments {
            final ThoughtLogAnswerFragment thoughtLogAnswerFragment;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                /**
                 * Reads the fragment without looking at conditionalType and checks it before
                 * construction, so a null fragment fails with "thoughtLogAnswerFragment == null".
                 */
                @Override
                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    ThoughtLogAnswerFragment thoughtLogAnswerFragment = this.thoughtLogAnswerFragmentFieldMapper.map(responseReader);
                    Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                    return new Fragments(thoughtLogAnswerFragment);
                }
            }

            public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                this.thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            }

            public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            /**
             * Passes the caller's writer to the fragment's marshaller, so the fragment fields end
             * up at the answer's level.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.thoughtLogAnswerFragment != null) {
                            Fragments.this.thoughtLogAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{thoughtLogAnswerFragment=" + this.thoughtLogAnswerFragment + "}";
                }
                return this.$toString;
            }

            /**
             * Equality depends only on the wrapped fragment. null and other types give false.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.thoughtLogAnswerFragment.equals(((Fragments) o).thoughtLogAnswerFragment);
                }
                return false;
            }

            /**
             * Worked example: if the fragment hashes to 5, the result is 5 ^ 1000003 = 1000006.
             * The value is cached after the first call.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.thoughtLogAnswerFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Both arguments are required. A null fails with the message naming the missing one.
         */
        public Answer(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragment write its fields at the same level, the
         * reverse of Mapper.map.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Answer.$responseFields[0], Answer.this.__typename);
                    Answer.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Answer{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Only another Answer can be equal, and then only when both __typename and the fragment
         * holder match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Answer) {
                Answer that = (Answer) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * For a __typename hash t and a fragments hash f, the result is ((t ^ 1000003) * 1000003)
         * ^ f. Int overflow in the multiplication wraps, so equal answers always hash the same.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
