/*
 * Describes one GraphQL query that fetches thought logs for a ThoughtLogsInput and turns the
 * server response into a tree of immutable value objects. A caller builds the query with builder()
 * or the public constructor, which wraps the input in Variables under the key input to fill the
 * $input variable declared in QUERY_DOCUMENT. To read a response, responseFieldMapper() returns a
 * Data.Mapper, which goes down through the ThoughtTracker, Log and Question mappers and then the
 * fragment-backed Answer, AnswerChoice and RecentResponse mappers. Each mapper reads its fields in
 * the index order of its class's $responseFields array. Each value class can write itself back out
 * through marshaller() in that same order, and caches its toString and hashCode text and value
 * after first use.
 */
package com.fentevia.client.midTierOperations.thoughtTracker;

import com.fentevia.client.midTierOperations.fragment.ThoughtLogAnswerFragment;
import com.fentevia.client.midTierOperations.fragment.ThoughtQuestionAnswerFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.ThoughtLogsInput;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseField.CustomTypeField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseReader.ConditionalTypeReader;
import j.a.a.j.ResponseReader.ListItemReader;
import j.a.a.j.ResponseReader.ListReader;
import j.a.a.j.ResponseReader.ObjectReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.ResponseWriter.ListItemWriter;
import j.a.a.j.ResponseWriter.ListWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public final class GetThoughtLogsQuery implements Query<GetThoughtLogsQuery.Data, GetThoughtLogsQuery.Data, GetThoughtLogsQuery.Variables> {
    /**
     * Constant returned by operationId(). Both it and the query text are literals, so changing one
     * does not update the other.
     */
    public static final String OPERATION_ID = "a452167294f62de032022b151f18666add8cb948c66cdf4d05b69542820a71f2";
    /**
     * The query text lists fields in the same order as each nested class's $responseFields array,
     * and it declares both fragments it spreads. The raw text goes through QueryDocumentMinifier.a
     * once, when the class is initialized, and queryDocument() returns that stored result.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a("query GetThoughtLogs($input: ThoughtLogsInput!) {\n  thoughtTracker {\n    __typename\n    logs(input: $input) {\n      __typename\n      answers {\n        __typename\n        ...ThoughtLogAnswerFragment\n      }\n      created\n      modified\n      questions {\n        __typename\n        answerChoices {\n          __typename\n          ...ThoughtQuestionAnswerFragment\n        }\n        isSingleAnswerSelection\n        questionType\n        recentResponse {\n          __typename\n          ...ThoughtLogAnswerFragment\n        }\n        text\n        tooltip\n        urn\n        questionGroupUrn\n        hasCompletedLevel\n      }\n      urn\n      userUrn\n    }\n  }\n}\nfragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n  __typename\n  answerChoiceUrn\n  freeResponse\n  questionUrn\n  urn\n}\nfragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n  __typename\n  description\n  freeResponseType\n  imageUrl\n  questionUrn\n  text\n  urn\n}");
    /**
     * One shared anonymous instance returned by name(). Its name equals the operation name written
     * after the word query in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetThoughtLogs";
        }
    };
    /**
     * Built once in the constructor and returned by variables(). It is the only per-instance field
     * of the query object.
     */
    private final Variables variables;

    /**
     * One element of a log's answers list. It keeps only __typename and a Fragments holder, so the
     * answer's actual data is reached through fragments().thoughtLogAnswerFragment() rather than
     * through fields of this class.
     */
    public static class Answer {
        /**
         * Index 0 reads __typename as a plain field. Index 1 reuses the __typename names together
         * with the type list ThoughtLogAnswer, which matches the on ThoughtLogAnswer condition of
         * the fragment spread in the query. Mapper and marshaller both address these entries by
         * position, so the order of the array must stay fixed.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList(new String[]{"ThoughtLogAnswer"}))};
        /**
         * $hashCode and $hashCodeMemoized together cache the result of hashCode(). equals never
         * reads them, so they play no part in comparisons.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        /**
         * Holds the text built by the first toString() call. Later calls return it unchanged.
         */
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Holds one Fragments.Mapper that every Answer built by this mapper reuses. One
         * Answer.Mapper can therefore map a whole answers list.
         */
        public static final class Mapper implements ResponseFieldMapper<Answer> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Adapter that forwards the conditional type and the reader to the enclosing mapper's
             * fragmentsFieldMapper. As a non-static inner class it reaches that field through
             * Mapper.this.
             */
            class FragmentsReader implements ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                /**
                 * Passes conditionalType on unchanged. The Fragments mapper it calls does not
                 * consult it.
                 */
                public Fragments read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                }
            }

            /**
             * Reads the typename first and then the conditional entry through a FragmentsReader,
             * following the index order of $responseFields. Both values go straight to the
             * constructor.
             */
            public Answer map(ResponseReader reader) {
                String $__typename = reader.d(Answer.$responseFields[0]);
                Fragments fragments = (Fragments) reader.a(Answer.$responseFields[1], new FragmentsReader());
                return new Answer($__typename, fragments);
            }
        }

        /**
         * Both arguments go through Utils.a with a message naming the argument. No other
         * validation or copying happens here.
         */
        public Answer(String __typename, Fragments fragments) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.fragments = (Fragments) Utils.a(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragment write into the very same writer. The
         * fragment's fields therefore come out beside __typename rather than under a nested key.
         * Each call returns a new marshaller bound to this instance.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(Answer.$responseFields[0], Answer.this.__typename);
                    Answer.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Built on the first call and cached. Both fields are final, so the cached text stays
         * accurate. If two threads race here, each builds an equal string.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Answer{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Equal only to another Answer whose __typename and fragments are both equal. The cache
         * fields are not compared.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Answer) {
                Answer that = (Answer) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Mixes the two field hashes with the constant 1000003: XOR the typename hash with it,
         * multiply by it, then XOR in the fragments hash. If both hashes were 0, this gives
         * 1000003 × 1000003 = 1000006000009, which wraps in int arithmetic to -721379959. The
         * value is computed once, then read from $hashCode while $hashCodeMemoized is true.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holder for the single ThoughtLogAnswerFragment that carries an answer's data. Its
         * equality and hashing depend only on that fragment.
         */
        public static class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

            /**
             * Keeps one ThoughtLogAnswerFragment.Mapper and reuses it for every holder it builds.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                /**
                 * Does not consult conditionalType. It always has the fragment mapper read from
                 * the same reader the parent used, and passes the result through Utils.a before
                 * wrapping it.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    return new Fragments((ThoughtLogAnswerFragment) Utils.a(this.thoughtLogAnswerFragmentFieldMapper.map(reader), "thoughtLogAnswerFragment == null"));
                }
            }

            /**
             * The fragment goes through Utils.a with a message naming it.
             */
            public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                this.thoughtLogAnswerFragment = (ThoughtLogAnswerFragment) Utils.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
            }

            public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            /**
             * Delegates entirely to the fragment's own marshaller, using the caller's writer. When
             * the field is null, nothing is written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.thoughtLogAnswerFragment != null) {
                            Fragments.this.thoughtLogAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /**
             * Cached after the first call, like the outer class's toString.
             */
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{thoughtLogAnswerFragment=" + this.thoughtLogAnswerFragment + "}";
                }
                return this.$toString;
            }

            /**
             * Equal when the other object is also an Answer.Fragments holding an equal fragment.
             */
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
             * The fragment hash XORed with 1000003. For a fragment hashing to 0 the result is
             * 1000003, and for a fragment hashing to 1 it is 1000002.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.thoughtLogAnswerFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }
    }

    /**
     * One entry of a question's answerChoices list. It has the same shape as Answer, but its
     * single fragment is a ThoughtQuestionAnswerFragment.
     */
    public static class AnswerChoice {
        /**
         * Index 1 carries the type list ThoughtQuestionAnswerChoice, matching the on
         * ThoughtQuestionAnswerChoice condition of the second fragment in the query.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList(new String[]{"ThoughtQuestionAnswerChoice"}))};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Holds one Fragments.Mapper shared by every choice this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Forwards to fragmentsFieldMapper through Mapper.this.
             */
            class FragmentsReader implements ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                public Fragments read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                }
            }

            /**
             * Reads index 0 and then index 1, and hands both values to the constructor in that
             * order.
             */
            public AnswerChoice map(ResponseReader reader) {
                String $__typename = reader.d(AnswerChoice.$responseFields[0]);
                Fragments fragments = (Fragments) reader.a(AnswerChoice.$responseFields[1], new FragmentsReader());
                return new AnswerChoice($__typename, fragments);
            }
        }

        /**
         * Both arguments go through Utils.a with messages naming them.
         */
        public AnswerChoice(String __typename, Fragments fragments) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.fragments = (Fragments) Utils.a(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Same flat layout as Answer: __typename first, then the fragment's fields written into
         * the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(AnswerChoice.$responseFields[0], AnswerChoice.this.__typename);
                    AnswerChoice.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Cached after the first call.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AnswerChoice{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Compares __typename and fragments. A RecentResponse or Answer is never equal to an
         * AnswerChoice, because the instanceof test fails.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnswerChoice) {
                AnswerChoice that = (AnswerChoice) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same formula as Answer.hashCode, computed once and cached.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holder for the ThoughtQuestionAnswerFragment that carries a choice's data.
         */
        public static class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;

            /**
             * Keeps one ThoughtQuestionAnswerFragment.Mapper and reuses it for each holder.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

                /**
                 * Ignores conditionalType and always maps a ThoughtQuestionAnswerFragment, passing
                 * the result through Utils.a before wrapping it.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    return new Fragments((ThoughtQuestionAnswerFragment) Utils.a(this.thoughtQuestionAnswerFragmentFieldMapper.map(reader), "thoughtQuestionAnswerFragment == null"));
                }
            }

            /**
             * The fragment goes through Utils.a with a message naming it.
             */
            public Fragments(ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment) {
                this.thoughtQuestionAnswerFragment = (ThoughtQuestionAnswerFragment) Utils.a(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
            }

            public ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment() {
                return this.thoughtQuestionAnswerFragment;
            }

            /**
             * Lets the fragment write its own fields into the caller's writer. When the field is
             * null, nothing is written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.thoughtQuestionAnswerFragment != null) {
                            Fragments.this.thoughtQuestionAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{thoughtQuestionAnswerFragment=" + this.thoughtQuestionAnswerFragment + "}";
                }
                return this.$toString;
            }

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
             * The fragment hash XORed with 1000003, computed once.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.thoughtQuestionAnswerFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }
    }

    /**
     * Root of the response tree. It holds the one top-level thoughtTracker field the query
     * selects.
     */
    public static class Data implements Operation.Data {
        /**
         * A single entry named thoughtTracker. Its fourth argument is false, and the constructor
         * puts this field through Utils.a.
         */
        static final ResponseField[] $responseFields = {ResponseField.e("thoughtTracker", "thoughtTracker", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final ThoughtTracker thoughtTracker;

        /**
         * Start of the mapper chain. responseFieldMapper() returns a new Data.Mapper on each call,
         * and it owns a ThoughtTracker.Mapper, which in turn owns the Log mapper, and so on down
         * the tree.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

            /**
             * Object reader that delegates to thoughtTrackerFieldMapper through Mapper.this.
             */
            class ThoughtTrackerReader implements ObjectReader<ThoughtTracker> {
                ThoughtTrackerReader() {
                }

                public ThoughtTracker read(ResponseReader reader) {
                    return Mapper.this.thoughtTrackerFieldMapper.map(reader);
                }
            }

            /**
             * Reads the only field through the object reader and passes the result to the
             * constructor.
             */
            public Data map(ResponseReader reader) {
                return new Data((ThoughtTracker) reader.a(Data.$responseFields[0], new ThoughtTrackerReader()));
            }
        }

        /**
         * thoughtTracker goes through Utils.a with a message naming it.
         */
        public Data(ThoughtTracker thoughtTracker) {
            this.thoughtTracker = (ThoughtTracker) Utils.a(thoughtTracker, "thoughtTracker == null");
        }

        public ThoughtTracker thoughtTracker() {
            return this.thoughtTracker;
        }

        /**
         * Writes thoughtTracker by handing the writer the child's marshaller. This differs from
         * the fragment holders, which write directly into their parent's writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(Data.$responseFields[0], Data.this.thoughtTracker.marshaller());
                }
            };
        }

        /**
         * Cached after the first call.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{thoughtTracker=" + this.thoughtTracker + "}";
            }
            return this.$toString;
        }

        /**
         * Equal when the other object is a Data with an equal thoughtTracker.
         */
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
         * With a single field, the hash is the child's hash XORed with 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = this.thoughtTracker.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One entry of ThoughtTracker.logs. It holds the log's answers, its created and modified
     * DateTime values, its questions, and its own and its user's urn.
     */
    public static class Log {
        /**
         * Seven entries in query order. created and modified carry CustomType.DATETIME, and map
         * casts the values read for them to joda DateTime. Only questions, at index 4, has a true
         * fourth argument, and it is also the only field the constructor stores without Utils.a.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.d("answers", "answers", null, false, Collections.emptyList()), ResponseField.a("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.a("modified", "modified", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.d("questions", "questions", null, true, Collections.emptyList()), ResponseField.f("urn", "urn", null, false, Collections.emptyList()), ResponseField.f("userUrn", "userUrn", null, false, Collections.emptyList())};
        /**
         * All lists are stored by reference as passed in. The class itself never modifies them.
         */
        final List<Answer> answers;
        final DateTime created;
        final DateTime modified;
        final List<Question> questions;
        final String urn;
        final String userUrn;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;

        /**
         * Owns the Answer and Question mappers. The list readers below reach them through
         * Mapper.this, so every element of both lists is mapped by this same pair.
         */
        public static final class Mapper implements ResponseFieldMapper<Log> {
            final Answer.Mapper answerFieldMapper = new Answer.Mapper();
            final Question.Mapper questionFieldMapper = new Question.Mapper();

            /**
             * Called once per element of the answers list. Each call wraps the element in a fresh
             * AnswerReader that delegates to answerFieldMapper.
             */
            class AnswerListReader implements ListReader<Answer> {

                class AnswerReader implements ObjectReader<Answer> {
                    AnswerReader() {
                    }

                    public Answer read(ResponseReader reader) {
                        return Mapper.this.answerFieldMapper.map(reader);
                    }
                }

                AnswerListReader() {
                }

                /**
                 * Hands the per-element object reader to the list item reader and casts the result
                 * back to Answer.
                 */
                public Answer read(ListItemReader listItemReader) {
                    return (Answer) listItemReader.a(new AnswerReader());
                }
            }

            /**
             * Same pattern as AnswerListReader, but for the questions list, delegating to
             * questionFieldMapper.
             */
            class QuestionListReader implements ListReader<Question> {

                class QuestionReader implements ObjectReader<Question> {
                    QuestionReader() {
                    }

                    public Question read(ResponseReader reader) {
                        return Mapper.this.questionFieldMapper.map(reader);
                    }
                }

                QuestionListReader() {
                }

                /**
                 * Casts each item read through a new QuestionReader back to Question.
                 */
                public Question read(ListItemReader listItemReader) {
                    return (Question) listItemReader.a(new QuestionReader());
                }
            }

            /**
             * Reads all seven fields strictly by index, from 0 to 6, and passes them by position.
             * The constructor's parameter order must therefore match the $responseFields order.
             * Entries 2 and 3 are cast to CustomTypeField so they are read as custom scalars.
             */
            public Log map(ResponseReader reader) {
                return new Log(reader.d(Log.$responseFields[0]), reader.a(Log.$responseFields[1], new AnswerListReader()), (DateTime) reader.a((CustomTypeField) Log.$responseFields[2]), (DateTime) reader.a((CustomTypeField) Log.$responseFields[3]), reader.a(Log.$responseFields[4], new QuestionListReader()), reader.d(Log.$responseFields[5]), reader.d(Log.$responseFields[6]));
            }
        }

        /**
         * Every field except questions goes through Utils.a. questions is stored as given and may
         * be null, a case that equals, hashCode and toString all handle.
         */
        public Log(String __typename, List<Answer> answers, DateTime created, DateTime modified, List<Question> questions, String urn, String userUrn) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.answers = (List) Utils.a(answers, "answers == null");
            this.created = (DateTime) Utils.a(created, "created == null");
            this.modified = (DateTime) Utils.a(modified, "modified == null");
            this.questions = questions;
            this.urn = (String) Utils.a(urn, "urn == null");
            this.userUrn = (String) Utils.a(userUrn, "userUrn == null");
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
         * Writes the fields in index order. Each list goes through an anonymous ListWriter that
         * passes every element's own marshaller to the item writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(Log.$responseFields[0], Log.this.__typename);
                    writer.a(Log.$responseFields[1], Log.this.answers, new ListWriter() {
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (Answer $item : (List<Answer>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                    // The casts to CustomTypeField mirror the read side, so created and modified
                    // are written as the same custom scalar type they were read as.
                    writer.a((CustomTypeField) Log.$responseFields[2], Log.this.created);
                    writer.a((CustomTypeField) Log.$responseFields[3], Log.this.modified);
                    // questions may be null here, and it is passed to the writer as is.
                    writer.a(Log.$responseFields[4], Log.this.questions, new ListWriter() {
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (Question $item : (List<Question>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                    writer.a(Log.$responseFields[5], Log.this.urn);
                    writer.a(Log.$responseFields[6], Log.this.userUrn);
                }
            };
        }

        /**
         * Cached after the first call. A null questions list appears as the text null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Log{__typename=" + this.__typename + ", answers=" + this.answers + ", created=" + this.created + ", modified=" + this.modified + ", questions=" + this.questions + ", urn=" + this.urn + ", userUrn=" + this.userUrn + "}";
            }
            return this.$toString;
        }

        /**
         * Compares all seven fields. questions is compared null-safely, so two null lists match,
         * while a null list and an empty list do not.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Log) {
                Log that = (Log) o;
                if (this.__typename.equals(that.__typename) && this.answers.equals(that.answers) && this.created.equals(that.created) && this.modified.equals(that.modified) && (this.questions != null ? this.questions.equals(that.questions) : that.questions == null)) {
                    if (this.urn.equals(that.urn) && this.userUrn.equals(that.userUrn)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Chains the seven field hashes in index order: each step XORs the next hash into the
         * running value and multiplies by 1000003, and a null questions list contributes 0.
         * Overflow wraps, as Java int arithmetic does. The result is cached after the first call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.answers.hashCode()) * 1000003) ^ this.created.hashCode()) * 1000003) ^ this.modified.hashCode()) * 1000003) ^ (this.questions == null ? 0 : this.questions.hashCode())) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.userUrn.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One question attached to a log, with its answer choices, its recent responses held as a
     * list, its display text and tooltip, its urns, and two Boolean flags. Five of its fields are
     * optional.
     */
    public static class Question {
        /**
         * Ten entries in query order. The fourth argument is true for answerChoices,
         * isSingleAnswerSelection, recentResponse, tooltip and hasCompletedLevel, the same five
         * fields the constructor stores without Utils.a.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.d("answerChoices", "answerChoices", null, true, Collections.emptyList()), ResponseField.a("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.emptyList()), ResponseField.f("questionType", "questionType", null, false, Collections.emptyList()), ResponseField.d("recentResponse", "recentResponse", null, true, Collections.emptyList()), ResponseField.f("text", "text", null, false, Collections.emptyList()), ResponseField.f("tooltip", "tooltip", null, true, Collections.emptyList()), ResponseField.f("urn", "urn", null, false, Collections.emptyList()), ResponseField.f("questionGroupUrn", "questionGroupUrn", null, false, Collections.emptyList()), ResponseField.a("hasCompletedLevel", "hasCompletedLevel", null, true, Collections.emptyList())};
        /**
         * These fields are declared in a different order from $responseFields. Only the index
         * order of that array and of the constructor's parameters matters to the mapper.
         */
        final List<AnswerChoice> answerChoices;
        final Boolean hasCompletedLevel;
        final Boolean isSingleAnswerSelection;
        final String questionGroupUrn;
        final String questionType;
        final List<RecentResponse> recentResponse;
        final String text;
        final String tooltip;
        final String urn;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;

        /**
         * Owns the AnswerChoice and RecentResponse mappers, shared by every question and every
         * list element this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Question> {
            final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();
            final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

            /**
             * Called once per element of answerChoices. Each call delegates to
             * answerChoiceFieldMapper through a fresh AnswerChoiceReader.
             */
            class AnswerChoiceListReader implements ListReader<AnswerChoice> {

                class AnswerChoiceReader implements ObjectReader<AnswerChoice> {
                    AnswerChoiceReader() {
                    }

                    public AnswerChoice read(ResponseReader reader) {
                        return Mapper.this.answerChoiceFieldMapper.map(reader);
                    }
                }

                AnswerChoiceListReader() {
                }

                public AnswerChoice read(ListItemReader listItemReader) {
                    return (AnswerChoice) listItemReader.a(new AnswerChoiceReader());
                }
            }

            /**
             * Called once per element of recentResponse. Each call delegates to
             * recentResponseFieldMapper through a fresh RecentResponseReader.
             */
            class RecentResponseListReader implements ListReader<RecentResponse> {

                class RecentResponseReader implements ObjectReader<RecentResponse> {
                    RecentResponseReader() {
                    }

                    public RecentResponse read(ResponseReader reader) {
                        return Mapper.this.recentResponseFieldMapper.map(reader);
                    }
                }

                RecentResponseListReader() {
                }

                public RecentResponse read(ListItemReader listItemReader) {
                    return (RecentResponse) listItemReader.a(new RecentResponseReader());
                }
            }

            /**
             * Reads indices 0 to 9 in order. The two Boolean fields, at indices 2 and 9, go
             * through reader.b, the plain string fields through reader.d, and the two lists
             * through the list readers above.
             */
            public Question map(ResponseReader reader) {
                return new Question(reader.d(Question.$responseFields[0]), reader.a(Question.$responseFields[1], new AnswerChoiceListReader()), reader.b(Question.$responseFields[2]), reader.d(Question.$responseFields[3]), reader.a(Question.$responseFields[4], new RecentResponseListReader()), reader.d(Question.$responseFields[5]), reader.d(Question.$responseFields[6]), reader.d(Question.$responseFields[7]), reader.d(Question.$responseFields[8]), reader.b(Question.$responseFields[9]));
            }
        }

        /**
         * __typename, questionType, text, urn and questionGroupUrn each go through Utils.a. The
         * other five are stored as given, so either list may be null and each Boolean flag may be
         * true, false or null.
         */
        public Question(String __typename, List<AnswerChoice> answerChoices, Boolean isSingleAnswerSelection, String questionType, List<RecentResponse> recentResponse, String text, String tooltip, String urn, String questionGroupUrn, Boolean hasCompletedLevel) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.answerChoices = answerChoices;
            this.isSingleAnswerSelection = isSingleAnswerSelection;
            this.questionType = (String) Utils.a(questionType, "questionType == null");
            this.recentResponse = recentResponse;
            this.text = (String) Utils.a(text, "text == null");
            this.tooltip = tooltip;
            this.urn = (String) Utils.a(urn, "urn == null");
            this.questionGroupUrn = (String) Utils.a(questionGroupUrn, "questionGroupUrn == null");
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
         * Writes indices 0 to 9 in order. responseWriter is the same object as writer, so
         * switching between the two names does not change where or in what order values are
         * written.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(Question.$responseFields[0], Question.this.__typename);
                    ResponseWriter responseWriter = writer;
                    responseWriter.a(Question.$responseFields[1], Question.this.answerChoices, new ListWriter() {
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (AnswerChoice $item : (List<AnswerChoice>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                    writer.a(Question.$responseFields[2], Question.this.isSingleAnswerSelection);
                    writer.a(Question.$responseFields[3], Question.this.questionType);
                    responseWriter.a(Question.$responseFields[4], Question.this.recentResponse, new ListWriter() {
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (RecentResponse $item : (List<RecentResponse>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                    writer.a(Question.$responseFields[5], Question.this.text);
                    writer.a(Question.$responseFields[6], Question.this.tooltip);
                    writer.a(Question.$responseFields[7], Question.this.urn);
                    writer.a(Question.$responseFields[8], Question.this.questionGroupUrn);
                    writer.a(Question.$responseFields[9], Question.this.hasCompletedLevel);
                }
            };
        }

        /**
         * Cached after the first call. Null optional fields appear as the text null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Question{__typename=" + this.__typename + ", answerChoices=" + this.answerChoices + ", isSingleAnswerSelection=" + this.isSingleAnswerSelection + ", questionType=" + this.questionType + ", recentResponse=" + this.recentResponse + ", text=" + this.text + ", tooltip=" + this.tooltip + ", urn=" + this.urn + ", questionGroupUrn=" + this.questionGroupUrn + ", hasCompletedLevel=" + this.hasCompletedLevel + "}";
            }
            return this.$toString;
        }

        /**
         * The nested checks walk the ten fields in $responseFields order. Each optional field uses
         * the null-safe pattern, so two nulls match and a null never matches a value.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Question) {
                Question that = (Question) o;
                if (this.__typename.equals(that.__typename) && (this.answerChoices != null ? this.answerChoices.equals(that.answerChoices) : that.answerChoices == null)) {
                    if (this.isSingleAnswerSelection != null ? this.isSingleAnswerSelection.equals(that.isSingleAnswerSelection) : that.isSingleAnswerSelection == null) {
                        if (this.questionType.equals(that.questionType) && (this.recentResponse != null ? this.recentResponse.equals(that.recentResponse) : that.recentResponse == null)) {
                            if (this.text.equals(that.text) && (this.tooltip != null ? this.tooltip.equals(that.tooltip) : that.tooltip == null)) {
                                if (this.urn.equals(that.urn) && this.questionGroupUrn.equals(that.questionGroupUrn)) {
                                    if (this.hasCompletedLevel != null ? this.hasCompletedLevel.equals(that.hasCompletedLevel) : that.hasCompletedLevel == null) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * The same chaining scheme as Log, written out one field per step: XOR in the field's
         * hash, or 0 for a null optional field, then multiply by 1000003. The last field,
         * hasCompletedLevel, is XORed in without a final multiply. A question with
         * hasCompletedLevel null therefore hashes to the running value left after the
         * questionGroupUrn step.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.answerChoices == null ? 0 : this.answerChoices.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.isSingleAnswerSelection == null ? 0 : this.isSingleAnswerSelection.hashCode())) * 1000003;
                hashCode = (hashCode ^ this.questionType.hashCode()) * 1000003;
                hashCode = (hashCode ^ (this.recentResponse == null ? 0 : this.recentResponse.hashCode())) * 1000003;
                hashCode = (hashCode ^ this.text.hashCode()) * 1000003;
                hashCode = (hashCode ^ (this.tooltip == null ? 0 : this.tooltip.hashCode())) * 1000003;
                hashCode = (hashCode ^ this.urn.hashCode()) * 1000003;
                hashCode = (hashCode ^ this.questionGroupUrn.hashCode()) * 1000003;
                this.$hashCode = hashCode ^ (this.hasCompletedLevel == null ? 0 : this.hasCompletedLevel.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Element type of Question.recentResponse. It has the same structure as Answer, with the same
     * ThoughtLogAnswer type list and ThoughtLogAnswerFragment holder. Because it is a distinct
     * class, an Answer and a RecentResponse never compare equal, even with identical contents.
     */
    public static class RecentResponse {
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList(new String[]{"ThoughtLogAnswer"}))};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Holds one Fragments.Mapper reused for every recent response read by this mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<RecentResponse> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            class FragmentsReader implements ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                public Fragments read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                }
            }

            /**
             * Reads __typename and then the conditional fragment entry, in index order, and passes
             * both to the constructor.
             */
            public RecentResponse map(ResponseReader reader) {
                String $__typename = reader.d(RecentResponse.$responseFields[0]);
                Fragments fragments = (Fragments) reader.a(RecentResponse.$responseFields[1], new FragmentsReader());
                return new RecentResponse($__typename, fragments);
            }
        }

        /**
         * Both arguments go through Utils.a with messages naming them.
         */
        public RecentResponse(String __typename, Fragments fragments) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.fragments = (Fragments) Utils.a(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then the fragment's fields into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(RecentResponse.$responseFields[0], RecentResponse.this.__typename);
                    RecentResponse.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RecentResponse{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecentResponse) {
                RecentResponse that = (RecentResponse) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same formula as Answer.hashCode, computed once and cached.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holder for the ThoughtLogAnswerFragment behind one recent response.
         */
        public static class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                /**
                 * Ignores conditionalType, maps the fragment from the shared reader, and passes
                 * the result through Utils.a before wrapping it.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    return new Fragments((ThoughtLogAnswerFragment) Utils.a(this.thoughtLogAnswerFragmentFieldMapper.map(reader), "thoughtLogAnswerFragment == null"));
                }
            }

            public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                this.thoughtLogAnswerFragment = (ThoughtLogAnswerFragment) Utils.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
            }

            public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            /**
             * Delegates to the fragment's marshaller with the caller's writer. When the field is
             * null, nothing is written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.thoughtLogAnswerFragment != null) {
                            Fragments.this.thoughtLogAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{thoughtLogAnswerFragment=" + this.thoughtLogAnswerFragment + "}";
                }
                return this.$toString;
            }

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
             * The fragment hash XORed with 1000003, computed once.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.thoughtLogAnswerFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }
    }

    /**
     * The top-level thoughtTracker object: its __typename and the list of logs returned for the
     * query's input.
     */
    public static class ThoughtTracker {
        /**
         * Assigned in the static block below, because the logs entry needs an argument map built
         * first. Being static final, it is set once during class initialization, before any Mapper
         * or marshaller can read it.
         */
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final List<Log> logs;

        /**
         * Owns the Log mapper used for every element of the logs list.
         */
        public static final class Mapper implements ResponseFieldMapper<ThoughtTracker> {
            final Log.Mapper logFieldMapper = new Log.Mapper();

            /**
             * Called once per element of logs. Each call delegates to logFieldMapper through a
             * fresh LogReader.
             */
            class LogListReader implements ListReader<Log> {

                class LogReader implements ObjectReader<Log> {
                    LogReader() {
                    }

                    public Log read(ResponseReader reader) {
                        return Mapper.this.logFieldMapper.map(reader);
                    }
                }

                LogListReader() {
                }

                public Log read(ListItemReader listItemReader) {
                    return (Log) listItemReader.a(new LogReader());
                }
            }

            /**
             * Reads __typename at index 0 and the logs list at index 1, then passes both to the
             * constructor.
             */
            public ThoughtTracker map(ResponseReader reader) {
                return new ThoughtTracker(reader.d(ThoughtTracker.$responseFields[0]), reader.a(ThoughtTracker.$responseFields[1], new LogListReader()));
            }
        }

        static {
            // Builds the argument map for logs. Under the key input sits a two-entry map saying
            // the value is the Variable named input, mirroring logs(input: $input) in
            // QUERY_DOCUMENT. The builder sizes 1 and 2 equal the number of entries each builder
            // receives.
            UnmodifiableMapBuilder logsArg = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder inputArg = new UnmodifiableMapBuilder<>(2);
            inputArg.a("kind", "Variable");
            inputArg.a("variableName", "input");
            // The inner map is finished with inputArg.a() only after both of its pairs have been
            // given, and only then is it nested under the key input.
            logsArg.a("input", inputArg.a());
            // Index 0 is __typename, and index 1 is the logs list carrying the argument map. That
            // map's variableName must stay equal to the key that Variables.valueMap uses.
            $responseFields = new ResponseField[]{ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.d("logs", "logs", logsArg.a(), false, Collections.emptyList())};
        }

        /**
         * Both arguments go through Utils.a with messages naming them. The logs list is stored by
         * reference.
         */
        public ThoughtTracker(String __typename, List<Log> logs) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.logs = (List) Utils.a(logs, "logs == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Log> logs() {
            return this.logs;
        }

        /**
         * Writes __typename, then the logs list, passing each Log's marshaller to the item writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.a(ThoughtTracker.$responseFields[0], ThoughtTracker.this.__typename);
                    writer.a(ThoughtTracker.$responseFields[1], ThoughtTracker.this.logs, new ListWriter() {
                        public void write(List items, ListItemWriter listItemWriter) {
                            for (Log $item : (List<Log>) items) {
                                listItemWriter.a($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Cached after the first call. It includes every log's own toString text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ThoughtTracker{__typename=" + this.__typename + ", logs=" + this.logs + "}";
            }
            return this.$toString;
        }

        /**
         * Equal when both __typename and the logs list are equal. Comparing the lists compares
         * each Log in order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ThoughtTracker) {
                ThoughtTracker that = (ThoughtTracker) o;
                if (this.__typename.equals(that.__typename) && this.logs.equals(that.logs)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Typename hash XORed with 1000003, multiplied by 1000003, then XORed with the list hash,
         * which itself comes from each Log's hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.logs.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Carries the single query variable. valueMap and marshaller both expose it under the name
     * input, the same name the query text declares as $input and the logs argument map refers to.
     */
    public static final class Variables extends Operation.Variables {
        private final ThoughtLogsInput input;
        /**
         * An insertion-ordered map filled once in the constructor. It is exposed only through the
         * unmodifiable view returned by valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Stores input both in its own field and in valueMap. It does not check input itself; the
         * outer constructor, its caller in this class, passes input through Utils.a before calling
         * it.
         */
        Variables(ThoughtLogsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public ThoughtLogsInput input() {
            return this.input;
        }

        /**
         * Returns a read-only view backed by the live map, so callers can read the variable but
         * cannot add, replace or remove entries.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the variable under the key input by delegating to ThoughtLogsInput's own
         * marshaller. Each call returns a new marshaller bound to this instance.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) {
                    writer.a("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * Mutable helper returned by builder(). input may be set any number of times, the last value
     * wins, and the check happens only in build().
     */
    public static final class Builder {
        private ThoughtLogsInput input;

        Builder() {
        }

        /**
         * Returns this, so calls can be chained before build().
         */
        public Builder input(ThoughtLogsInput input) {
            this.input = input;
            return this;
        }

        /**
         * Passes input through Utils.a with the message input == null, then calls the public
         * constructor, which makes the same call again.
         */
        public GetThoughtLogsQuery build() {
            Utils.a(this.input, "input == null");
            return new GetThoughtLogsQuery(this.input);
        }
    }

    /**
     * Each call returns a new, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Puts input through Utils.a and then wraps it in Variables. After construction the query
     * object holds no state that changes.
     */
    public GetThoughtLogsQuery(ThoughtLogsInput input) {
        Utils.a(input, "input == null");
        this.variables = new Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The Query is parameterized with Data for both the response data and the wrapped type, so the
     * data is returned unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns a fresh Data.Mapper on each call, each with its own chain of nested mappers, so no
     * mapper instance is shared between calls.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns the shared OPERATION_NAME instance.
     */
    public OperationName name() {
        return OPERATION_NAME;
    }
}
