/*
 * Defines a GraphQL mutation that sends one CreateThoughtLogInput as the $input variable and reads
 * back the updated thought log with its answers, questions, answer choices and recent responses. A
 * caller gets the operation from the constructor or from Builder. Variables holds the input and
 * writes it under the key "input", which must match both the variable in QUERY_DOCUMENT and the
 * argument set up in ThoughtTracker's static block. Responses are turned into objects top down:
 * responseFieldMapper supplies Data.Mapper, which passes each nested object to the mapper of the
 * next class, from Data to ThoughtTracker to UpdateThoughtLog, then to Answer and Question, and
 * from Question to AnswerChoice and RecentResponse, whose inner parts come from the shared
 * fragment classes. Each response class keeps a static $responseFields array whose index positions
 * are shared by its Mapper and its marshaller, and each caches its toString text and hash code
 * after the first call.
 */
package com.fentevia.client.midTierOperations.thoughtTracker;

import com.fentevia.client.midTierOperations.fragment.ThoughtLogAnswerFragment;
import com.fentevia.client.midTierOperations.fragment.ThoughtQuestionAnswerFragment;
import com.fentevia.client.midTierOperations.type.CreateThoughtLogInput;
import com.fentevia.client.midTierOperations.type.CustomType;

import j.a.a.j.c;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * The type arguments name Data twice and Variables once, which is why wrapData can take and return
 * the same type and responseFieldMapper and variables() hand out those two nested classes.
 */
public final class UpdateThoughtLogMutation implements i_2<UpdateThoughtLogMutation.Data, UpdateThoughtLogMutation.Data, UpdateThoughtLogMutation.Variables> {
    /**
     * Returned as is by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
     * editing the document text leaves this value unchanged and the two must be kept in step by
     * hand.
     */
    public static final String OPERATION_ID = "b0f5b93a22cb22c4379da7841b467cc433efea369107851e456174a41552a63b";

    /**
     * The GraphQL text for this mutation, passed once through d.a when the class loads. It carries
     * the definitions of both fragments it spreads: ThoughtLogAnswerFragment for answers and
     * recentResponse, and ThoughtQuestionAnswerFragment for answerChoices. Its selections match
     * the $responseFields arrays of the nested classes below, so adding a field here also needs a
     * new entry in the matching array, a read in that class's Mapper and a write in its
     * marshaller.
     */
    public static final String QUERY_DOCUMENT = d.a("mutation UpdateThoughtLog($input: CreateThoughtLogInput!) {\n  thoughtTracker {\n    __typename\n    updateThoughtLog(input: $input) {\n      __typename\n      answers {\n        __typename\n        ...ThoughtLogAnswerFragment\n      }\n      created\n      modified\n      questions {\n        __typename\n        answerChoices {\n          __typename\n          ...ThoughtQuestionAnswerFragment\n        }\n        isSingleAnswerSelection\n        questionType\n        recentResponse {\n          __typename\n          ...ThoughtLogAnswerFragment\n        }\n        text\n        tooltip\n        urn\n        questionGroupUrn\n        hasCompletedLevel\n      }\n      urn\n      userUrn\n    }\n  }\n}\nfragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n  __typename\n  answerChoiceUrn\n  freeResponse\n  questionUrn\n  urn\n}\nfragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n  __typename\n  description\n  freeResponseType\n  imageUrl\n  questionUrn\n  text\n  urn\n}");

    /**
     * One shared instance for the whole class; name() on the operation returns this same object on
     * every call, and its name matches the name in the mutation header of QUERY_DOCUMENT.
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        public String name() {
            return "UpdateThoughtLog";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same Variables instance.
     */
    private final UpdateThoughtLogMutation.Variables variables;

    /**
     * The input is handed to g_2.a with a message naming it before the Variables object is built.
     * Builder.build makes the same call before reaching this constructor.
     */
    public UpdateThoughtLogMutation(CreateThoughtLogInput input) {
        g_2.a(input, "input == null");
        variables = new UpdateThoughtLogMutation.Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the parsed type and the returned type, so no conversion happens and the
     * argument itself comes back, null included.
     */
    public UpdateThoughtLogMutation.Data wrapData(UpdateThoughtLogMutation.Data data) {
        return data;
    }

    public UpdateThoughtLogMutation.Variables variables() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper on each call. Each one builds its own chain of nested mappers
     * through its field initialisers, so mappers from separate calls share no state.
     */
    public o_2<UpdateThoughtLogMutation.Data> responseFieldMapper() {
        return new UpdateThoughtLogMutation.Data.Mapper();
    }

    public k_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor that lets the input be supplied after creation; the input is
     * only checked once build() runs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the single input of the mutation in two forms: the typed field used by input() and
     * marshaller(), and a name-keyed map returned by valueMap().
     */
    public static final class Variables extends j_2.b {
        private final CreateThoughtLogInput input;

        /**
         * Keyed by the variable name "input". That key must equal the $input name in
         * QUERY_DOCUMENT and the variableName set in ThoughtTracker's static block, or the value
         * will not reach the updateThoughtLog argument. A LinkedHashMap keeps entries in insertion
         * order, which only starts to matter once more variables are added.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(CreateThoughtLogInput input) {
            this.input = input;
            // The same object goes into both the field and the map, so input() and
            // valueMap().get("input") return one instance.
            this.valueMap.put("input", input);
        }

        public CreateThoughtLogInput input() {
            return input;
        }

        /**
         * Gives a read-only view over the live map. Callers cannot put or remove entries, and any
         * attempt throws UnsupportedOperationException.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the variable under the name "input" by delegating to the input's own marshaller,
         * so CreateThoughtLogInput decides how its inner fields are written. The types j.a.a.j.f_2
         * and j.a.a.j.g_2 are spelled in full because the short names f_2 and g_2 already refer to
         * the imported classes from j.a.a.j.u.
         */
        public j.a.a.j.f_2 marshaller() {
            return new j.a.a.j.f_2() {
                public void marshal(j.a.a.j.g_2 writer) {
                    writer.a("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response: the one object under the top-level thoughtTracker field of the
     * mutation result.
     */
    public static class Data implements j_2.a {
        final ThoughtTracker thoughtTracker;

        /**
         * One entry per selected field. Index 0 is shared by the marshaller and Data.Mapper, so
         * reordering or inserting entries means changing both uses.
         */
        static final n_2[] $responseFields = {
                n_2.e("thoughtTracker", "thoughtTracker", null, false, Collections.emptyList())
        };

        /**
         * Caches for toString and hashCode, declared volatile so a value written by one thread is
         * visible to others. They can be cached because the only field they read is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * thoughtTracker is passed to g_2.a first. equals, hashCode, toString and the marshaller
         * then dereference it without a null test, so they depend on it being set here.
         */
        public Data(ThoughtTracker thoughtTracker) {
            g_2.a(thoughtTracker, "thoughtTracker == null");
            this.thoughtTracker = thoughtTracker;
        }

        public ThoughtTracker thoughtTracker() {
            return this.thoughtTracker;
        }

        /**
         * Returns a callback instead of writing at once. When run, it writes the thoughtTracker
         * entry through the nested object's own marshaller, which in turn walks down the rest of
         * the tree.
         */
        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(UpdateThoughtLogMutation.Data.$responseFields[0], thoughtTracker.marshaller());
                }
            };
        }

        /**
         * Built on the first call and reused afterwards. Two threads racing on the first call may
         * each build the text, but with unchanged nested values both produce the same string, so
         * it does not matter whose write lands last.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{").append("thoughtTracker=").append(this.thoughtTracker).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            // Checks identity first, then type. instanceof is false for null, so equals(null)
            // returns false without touching the field.
            if (object == this) {
                return true;
            } else if (object instanceof Data) {
                UpdateThoughtLogMutation.Data that = (Data) object;
                return this.thoughtTracker.equals(that.thoughtTracker);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. h starts at 1, is multiplied by 1000003 and XORed with the field
            // hash, so the result is 1000003 ^ thoughtTracker.hashCode(); a field hash of 0 gives
            // 1000003. $hashCode is written before $hashCodeMemoized, so under volatile ordering
            // any thread that sees the flag set also sees the stored hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= thoughtTracker.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<UpdateThoughtLogMutation.Data> {
            /**
             * Created once per Data.Mapper and reused for every map call.
             */
            final UpdateThoughtLogMutation.ThoughtTracker.Mapper thoughtTrackerFieldMapper = new UpdateThoughtLogMutation.ThoughtTracker.Mapper();

            public Data map(q_2 reader) {
                // reader.a gets the field descriptor and a q_2.d callback whose read(q_2)
                // delegates to the ThoughtTracker mapper; the result goes straight to the Data
                // constructor, which runs its own check.
                final ThoughtTracker thoughtTracker = reader.a($responseFields[0], new q_2.d<ThoughtTracker>() {
                    @Override
                    public ThoughtTracker read(q_2 reader) {
                        return thoughtTrackerFieldMapper.map(reader);
                    }
                });
                return new Data(thoughtTracker);
            }
        }
    }

    /**
     * Middle layer of the response, holding the GraphQL type name and the result of
     * updateThoughtLog.
     */
    public static class ThoughtTracker {
        final String __typename;

        final UpdateThoughtLog updateThoughtLog;

        /**
         * Filled in by the static block below rather than inline, because the updateThoughtLog
         * entry needs its argument map built first.
         */
        static final n_2[] $responseFields;

        static {
            // updateThoughtLog receives the operation's $input variable as its "input" argument
            f_2 arguments = new f_2<>(1);
            // Describes the argument value as a reference to an operation variable rather than a
            // literal, through the pair kind = Variable and variableName = input.
            f_2 inputVariable = new f_2<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            // Entry 0 is the type name and entry 1 the nested object together with its arguments.
            // The marshaller and the Mapper both refer to these two indexes.
            $responseFields = new n_2[] {
                    n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                    n_2.e("updateThoughtLog", "updateThoughtLog", arguments.a(), false, Collections.emptyList())
            };
        }

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values go through g_2.a and are later used without null tests in equals, hashCode,
         * toString and the marshaller.
         */
        public ThoughtTracker(String __typename, UpdateThoughtLog updateThoughtLog) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(updateThoughtLog, "updateThoughtLog == null");
            this.updateThoughtLog = updateThoughtLog;
        }

        public String __typename() {
            return this.__typename;
        }

        public UpdateThoughtLog updateThoughtLog() {
            return this.updateThoughtLog;
        }

        /**
         * Writes __typename as a plain value at index 0, then the nested object at index 1 through
         * its own marshaller.
         */
        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(UpdateThoughtLogMutation.ThoughtTracker.$responseFields[0], __typename);
                    writer.a(UpdateThoughtLogMutation.ThoughtTracker.$responseFields[1], updateThoughtLog.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("ThoughtTracker{")
                        .append("__typename=")
                        .append(this.__typename)
                        .append(", ")
                        .append("updateThoughtLog=")
                        .append(this.updateThoughtLog)
                        .append("}")
                        .toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof ThoughtTracker) {
                UpdateThoughtLogMutation.ThoughtTracker that = (ThoughtTracker) object;
                // Compares the type name first. && stops at the first mismatch, so
                // updateThoughtLog.equals only runs when the names already match.
                return this.__typename.equals(that.__typename)
                        && this.updateThoughtLog.equals(that.updateThoughtLog);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds of multiply-then-XOR, with int products that wrap. With a __typename hash
            // of 5 and an updateThoughtLog hash of 0: 1000003 ^ 5 = 1000006, then 1000006 *
            // 1000003 = 1000009000018, which wraps to -718379950, and XOR 0 leaves -718379950.
            // Swapping the two field hashes gives a different result, so field order counts.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= updateThoughtLog.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<UpdateThoughtLogMutation.ThoughtTracker> {
            /**
             * One UpdateThoughtLog.Mapper per ThoughtTracker.Mapper, reused across calls.
             */
            final UpdateThoughtLogMutation.UpdateThoughtLog.Mapper updateThoughtLogFieldMapper = new UpdateThoughtLogMutation.UpdateThoughtLog.Mapper();

            public ThoughtTracker map(q_2 reader) {
                // Reads entry 0 with reader.d and then the nested object through entry 1. Both
                // results go to the constructor, which checks each of them.
                final String __typename = reader.d(UpdateThoughtLogMutation.ThoughtTracker.$responseFields[0]);
                final UpdateThoughtLog updateThoughtLog = reader.a($responseFields[1], new q_2.d<UpdateThoughtLog>() {
                    @Override
                    public UpdateThoughtLog read(q_2 reader) {
                        return updateThoughtLogFieldMapper.map(reader);
                    }
                });
                return new ThoughtTracker(__typename, updateThoughtLog);
            }
        }
    }

    /**
     * The updated log as the mutation returns it: its answers, its creation and modification
     * times, its questions, and two identifiers.
     */
    public static class UpdateThoughtLog {
        final String __typename;

        final List<Answer> answers;

        final DateTime created;

        final DateTime modified;

        final List<Question> questions;

        final String urn;

        final String userUrn;

        /**
         * Seven entries in the order of the marshaller's writes and the Mapper's reads. created
         * and modified are declared with CustomType.DATETIME, which is why their reads and writes
         * cast the entry to n_2.c and the read result to DateTime. questions is the only entry
         * flagged true, and it is also the only field the constructor leaves unchecked and the
         * only one equals and hashCode test for null.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.d("answers", "answers", null, false, Collections.emptyList()),
                n_2.a("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
                n_2.a("modified", "modified", null, false, CustomType.DATETIME, Collections.emptyList()),
                n_2.d("questions", "questions", null, true, Collections.emptyList()),
                n_2.f("urn", "urn", null, false, Collections.emptyList()),
                n_2.f("userUrn", "userUrn", null, false, Collections.emptyList())
        };

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every argument except questions goes through g_2.a, so questions may be null and the
         * null tests in equals and hashCode cover that case. The lists are stored as given, not
         * copied.
         */
        public UpdateThoughtLog(String __typename, List<Answer> answers, DateTime created, DateTime modified, List<Question> questions, String urn, String userUrn) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(answers, "answers == null");
            this.answers = answers;
            g_2.a(created, "created == null");
            this.created = created;
            g_2.a(modified, "modified == null");
            this.modified = modified;
            this.questions = questions;
            g_2.a(urn, "urn == null");
            this.urn = urn;
            g_2.a(userUrn, "userUrn == null");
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
         * Writes entries 0 to 6 in order. Each list is written one item at a time through the
         * item's own marshaller, which keeps the order of answers and questions.
         */
        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[0], UpdateThoughtLogMutation.UpdateThoughtLog.this.__typename);
                    writer.a(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[1], UpdateThoughtLogMutation.UpdateThoughtLog.this.answers, new r_2.b() {
                        public void write(List items, r_2.a listItemWriter) {
                            // items arrives as a raw List and is cast to List<Answer> without a
                            // check, so a list holding another type fails only when an element is
                            // used as an Answer in the loop.
                            for (Answer item : (List<Answer>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                    // The DATETIME entries are cast to n_2.c so that the overload taking that type
                    // is chosen for the DateTime values.
                    writer.a((n_2.c) UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[2], UpdateThoughtLogMutation.UpdateThoughtLog.this.created);
                    writer.a((n_2.c) UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[3], UpdateThoughtLogMutation.UpdateThoughtLog.this.modified);
                    writer.a(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[4], UpdateThoughtLogMutation.UpdateThoughtLog.this.questions, new r_2.b() {
                        public void write(List items, r_2.a listItemWriter) {
                            for (Question item : (List<Question>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                    writer.a(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[5], UpdateThoughtLogMutation.UpdateThoughtLog.this.urn);
                    writer.a(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[6], UpdateThoughtLogMutation.UpdateThoughtLog.this.userUrn);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("UpdateThoughtLog{")
                        .append("__typename=")
                        .append(this.__typename)
                        .append(", ")
                        .append("answers=")
                        .append(this.answers)
                        .append(", ")
                        .append("created=")
                        .append(this.created)
                        .append(", ")
                        .append("modified=")
                        .append(this.modified)
                        .append(", ")
                        .append("questions=")
                        .append(this.questions)
                        .append(", ")
                        .append("urn=")
                        .append(this.urn)
                        .append(", ")
                        .append("userUrn=")
                        .append(this.userUrn)
                        .append("}")
                        .toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof UpdateThoughtLog) {
                UpdateThoughtLogMutation.UpdateThoughtLog that = (UpdateThoughtLog) object;
                // questions is compared null-safely: two null lists are equal, while a null list
                // and a non-null one are not. List.equals compares elements in order, so the same
                // answers in a different order make two logs unequal.
                return this.__typename.equals(that.__typename)
                        && this.answers.equals(that.answers)
                        && this.created.equals(that.created)
                        && this.modified.equals(that.modified)
                        && (this.questions == null ? that.questions == null : this.questions.equals(that.questions))
                        && this.urn.equals(that.urn)
                        && this.userUrn.equals(that.userUrn);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Seven multiply-then-XOR rounds in field order. A null questions list adds 0, while
            // an empty list adds its List hashCode of 1, so null and empty hash apart, just as
            // equals tells them apart.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= answers.hashCode();
                h *= 1000003;
                h ^= created.hashCode();
                h *= 1000003;
                h ^= modified.hashCode();
                h *= 1000003;
                h ^= (questions == null) ? 0 : questions.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= userUrn.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<UpdateThoughtLogMutation.UpdateThoughtLog> {
            /**
             * One Answer.Mapper and one Question.Mapper, reused for every list element of every
             * map call.
             */
            final UpdateThoughtLogMutation.Answer.Mapper answerFieldMapper = new UpdateThoughtLogMutation.Answer.Mapper();

            final UpdateThoughtLogMutation.Question.Mapper questionFieldMapper = new UpdateThoughtLogMutation.Question.Mapper();

            public UpdateThoughtLog map(q_2 reader) {
                final String __typename = reader.d(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[0]);
                // Answers are read as a list. The q_2.c callback takes a list item reader and,
                // through a nested q_2.d callback, hands the reader for that item to
                // answerFieldMapper.
                final List<Answer> answers = reader.a(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[1], new q_2.c<Answer>() {
                    @Override
                    public Answer read(q_2.b listItemReader) {
                        return listItemReader.a(new q_2.d<Answer>() {
                            @Override
                            public Answer read(q_2 reader) {
                                // The qualified UpdateThoughtLog.Mapper.this reaches the outer
                                // mapper's field from inside two levels of anonymous classes.
                                return UpdateThoughtLog.Mapper.this.answerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The cast to DateTime depends on the value produced for a CustomType.DATETIME
                // entry; any other type throws ClassCastException here.
                final DateTime created = (DateTime) reader.a((n_2.c) UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[2]);
                final DateTime modified = (DateTime) reader.a((n_2.c) UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[3]);
                // Read in the same way as answers. This list may come back null, and the
                // constructor accepts that.
                final List<Question> questions = reader.a(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[4], new q_2.c<Question>() {
                    @Override
                    public Question read(q_2.b listItemReader) {
                        return listItemReader.a(new q_2.d<Question>() {
                            @Override
                            public Question read(q_2 reader) {
                                return UpdateThoughtLog.Mapper.this.questionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String urn = reader.d(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[5]);
                final String userUrn = reader.d(UpdateThoughtLogMutation.UpdateThoughtLog.$responseFields[6]);
                // Arguments must follow the seven-parameter constructor order. urn and userUrn are
                // both String, so swapping them would still compile.
                return new UpdateThoughtLog(__typename, answers, created, modified, questions, urn, userUrn);
            }
        }
    }

    /**
     * One answer of the log, holding only its type name and a Fragments wrapper; the answer's own
     * fields live in ThoughtLogAnswerFragment.
     */
    public static class Answer {
        final String __typename;

        private final UpdateThoughtLogMutation.Answer.Fragments fragments;

        /**
         * Both entries use the response key __typename. Entry 1 carries a type list holding
         * ThoughtLogAnswer, the type the fragment is declared on in QUERY_DOCUMENT. Answer.Mapper
         * reads the fragment part through it, but the marshaller never writes entry 1 directly.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.a("__typename", "__typename", Arrays.asList("ThoughtLogAnswer"))
        };

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values go through g_2.a, and equals and hashCode then use them without null tests.
         */
        public Answer(String __typename, UpdateThoughtLogMutation.Answer.Fragments fragments) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public UpdateThoughtLogMutation.Answer.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then has the fragment write its fields into the same writer, so those
         * fields sit at this object's level rather than under a nested key.
         */
        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(UpdateThoughtLogMutation.Answer.$responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Answer{")
                        .append("__typename=")
                        .append(this.__typename)
                        .append(", ")
                        .append("fragments=")
                        .append(this.fragments)
                        .append("}")
                        .toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof Answer) {
                UpdateThoughtLogMutation.Answer that = (Answer) object;
                // Equal only when both the type name and the fragment wrapper match.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Same memoised multiply-then-XOR scheme over the type name and then the fragment
            // wrapper.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Wrapper around the one fragment this selection spreads, with its own equality and hash
         * so Answer can compare and hash it as a unit.
         */
        public static class Fragments {
            final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                this.thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            }

            public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            /**
             * Runs the fragment's marshaller against the writer it was given rather than a new
             * one, so the fragment fields are added to the enclosing object.
             */
            public p_2 marshaller() {
                return new p_2() {
                    public void marshal(r_2 writer) {
                        if (thoughtLogAnswerFragment != null) {
                            thoughtLogAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder("Fragments{")
                            .append("thoughtLogAnswerFragment=")
                            .append(this.thoughtLogAnswerFragment)
                            .append("}")
                            .toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                } else if (object instanceof Fragments) {
                    UpdateThoughtLogMutation.Answer.Fragments that = (Fragments) object;
                    return this.thoughtLogAnswerFragment.equals(that.thoughtLogAnswerFragment);
                }

                return false;
            }

            @Override
            public int hashCode() {
                // One multiply-then-XOR round over the fragment's own hash, cached like the other
                // classes.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= thoughtLogAnswerFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Maps the fragment from the reader on every call, whatever conditionalType holds, and
             * passes the result to g_2.a before wrapping it.
             */
            public static final class Mapper implements c<UpdateThoughtLogMutation.Answer.Fragments> {
                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                public UpdateThoughtLogMutation.Answer.Fragments map(q_2 reader, String conditionalType) {
                    ThoughtLogAnswerFragment thoughtLogAnswerFragment = thoughtLogAnswerFragmentFieldMapper.map(reader);
                    g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                    return new Fragments(thoughtLogAnswerFragment);
                }
            }
        }

        /**
         * One Fragments.Mapper per Answer.Mapper, reused across calls.
         */
        public static final class Mapper implements o_2<UpdateThoughtLogMutation.Answer> {
            final UpdateThoughtLogMutation.Answer.Fragments.Mapper fragmentsFieldMapper = new UpdateThoughtLogMutation.Answer.Fragments.Mapper();

            /**
             * Reads __typename, then reads the fragment part through entry 1. The q_2.a callback
             * receives a conditional type name and a reader and passes both on to
             * Fragments.Mapper.
             */
            public Answer map(q_2 reader) {
                final String __typename = reader.d(UpdateThoughtLogMutation.Answer.$responseFields[0]);
                final UpdateThoughtLogMutation.Answer.Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, q_2 reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Answer(__typename, fragments);
            }
        }
    }

    /**
     * One question of the log with its answer choices, its recent responses and its display text.
     * Five of its ten fields may be null.
     */
    public static class Question {
        final String __typename;

        final List<AnswerChoice> answerChoices;

        final Boolean isSingleAnswerSelection;

        final String questionType;

        final List<RecentResponse> recentResponse;

        final String text;

        final String tooltip;

        final String urn;

        final String questionGroupUrn;

        final Boolean hasCompletedLevel;

        /**
         * Ten entries matched by index in the marshaller and the Mapper. The entries flagged true
         * (1, 2, 4, 6 and 9) are exactly the fields the constructor lets through without g_2.a and
         * that equals and hashCode test for null. Entries 2 and 9 are the Boolean fields, read
         * with reader.b.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.d("answerChoices", "answerChoices", null, true, Collections.emptyList()),
                n_2.a("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.emptyList()),
                n_2.f("questionType", "questionType", null, false, Collections.emptyList()),
                n_2.d("recentResponse", "recentResponse", null, true, Collections.emptyList()),
                n_2.f("text", "text", null, false, Collections.emptyList()),
                n_2.f("tooltip", "tooltip", null, true, Collections.emptyList()),
                n_2.f("urn", "urn", null, false, Collections.emptyList()),
                n_2.f("questionGroupUrn", "questionGroupUrn", null, false, Collections.emptyList()),
                n_2.a("hasCompletedLevel", "hasCompletedLevel", null, true, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Five of the ten arguments go through g_2.a: __typename, questionType, text, urn and
         * questionGroupUrn. The two lists, the two Booleans and tooltip are stored as given, null
         * included.
         */
        public Question(String __typename, List<AnswerChoice> answerChoices, Boolean isSingleAnswerSelection, String questionType, List<RecentResponse> recentResponse, String text, String tooltip, String urn, String questionGroupUrn, Boolean hasCompletedLevel) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.answerChoices = answerChoices;
            this.isSingleAnswerSelection = isSingleAnswerSelection;
            g_2.a(questionType, "questionType == null");
            this.questionType = questionType;
            this.recentResponse = recentResponse;
            g_2.a(text, "text == null");
            this.text = text;
            this.tooltip = tooltip;
            g_2.a(urn, "urn == null");
            this.urn = urn;
            g_2.a(questionGroupUrn, "questionGroupUrn == null");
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
         * Writes all ten entries in index order. Lists are written item by item through each
         * item's marshaller, and the Boolean and nullable String fields are passed as they are,
         * null included.
         */
        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[0], __typename);
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[1], answerChoices, new r_2.b() {
                        public void write(List items, r_2.a listItemWriter) {
                            for (AnswerChoice item : (List<AnswerChoice>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[2], isSingleAnswerSelection);
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[3], questionType);
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[4], recentResponse, new r_2.b() {
                        public void write(List items, r_2.a listItemWriter) {
                            for (RecentResponse item : (List<RecentResponse>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[5], text);
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[6], tooltip);
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[7], urn);
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[8], questionGroupUrn);
                    writer.a(UpdateThoughtLogMutation.Question.$responseFields[9], hasCompletedLevel);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Question{")
                        .append("__typename=")
                        .append(this.__typename)
                        .append(", ")
                        .append("answerChoices=")
                        .append(this.answerChoices)
                        .append(", ")
                        .append("isSingleAnswerSelection=")
                        .append(this.isSingleAnswerSelection)
                        .append(", ")
                        .append("questionType=")
                        .append(this.questionType)
                        .append(", ")
                        .append("recentResponse=")
                        .append(this.recentResponse)
                        .append(", ")
                        .append("text=")
                        .append(this.text)
                        .append(", ")
                        .append("tooltip=")
                        .append(this.tooltip)
                        .append(", ")
                        .append("urn=")
                        .append(this.urn)
                        .append(", ")
                        .append("questionGroupUrn=")
                        .append(this.questionGroupUrn)
                        .append(", ")
                        .append("hasCompletedLevel=")
                        .append(this.hasCompletedLevel)
                        .append("}")
                        .toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof Question)) {
                return false;
            } else {
                Question that = (Question) object;
                // Required fields use plain equals, and each nullable field uses the null-safe
                // form in which two nulls match. Boolean fields compare by value, so two separate
                // Boolean objects that are both true count as equal.
                return (this.__typename.equals(that.__typename))
                        && ((this.answerChoices == null) ? (that.answerChoices == null) : this.answerChoices.equals(that.answerChoices))
                        && ((this.isSingleAnswerSelection == null) ? (that.isSingleAnswerSelection == null) : this.isSingleAnswerSelection.equals(that.isSingleAnswerSelection))
                        && (this.questionType.equals(that.questionType))
                        && ((this.recentResponse == null) ? (that.recentResponse == null) : this.recentResponse.equals(that.recentResponse))
                        && (this.text.equals(that.text))
                        && ((this.tooltip == null) ? (that.tooltip == null) : this.tooltip.equals(that.tooltip))
                        && (this.urn.equals(that.urn))
                        && (this.questionGroupUrn.equals(that.questionGroupUrn))
                        && ((this.hasCompletedLevel == null) ? (that.hasCompletedLevel == null) : this.hasCompletedLevel.equals(that.hasCompletedLevel));
            }
        }

        @Override
        public int hashCode() {
            // Ten rounds in field order, with 0 for each null field. Boolean.hashCode is 1231 for
            // true and 1237 for false, so a null hasCompletedLevel (0) and a false one (1237) hash
            // apart.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (answerChoices == null) ? 0 : answerChoices.hashCode();
                h *= 1000003;
                h ^= (isSingleAnswerSelection == null) ? 0 : isSingleAnswerSelection.hashCode();
                h *= 1000003;
                h ^= questionType.hashCode();
                h *= 1000003;
                h ^= (recentResponse == null) ? 0 : recentResponse.hashCode();
                h *= 1000003;
                h ^= text.hashCode();
                h *= 1000003;
                h ^= (tooltip == null) ? 0 : tooltip.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= questionGroupUrn.hashCode();
                h *= 1000003;
                h ^= (hasCompletedLevel == null) ? 0 : hasCompletedLevel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<UpdateThoughtLogMutation.Question> {
            /**
             * One AnswerChoice.Mapper and one RecentResponse.Mapper, reused across elements and
             * calls.
             */
            final UpdateThoughtLogMutation.AnswerChoice.Mapper answerChoiceFieldMapper = new UpdateThoughtLogMutation.AnswerChoice.Mapper();

            final UpdateThoughtLogMutation.RecentResponse.Mapper recentResponseFieldMapper = new UpdateThoughtLogMutation.RecentResponse.Mapper();

            public Question map(q_2 reader) {
                final String __typename = reader.d(UpdateThoughtLogMutation.Question.$responseFields[0]);
                // Read item by item through answerChoiceFieldMapper, in the same way
                // UpdateThoughtLog.Mapper reads answers. The list may be null.
                final List<AnswerChoice> answerChoices = reader.a(UpdateThoughtLogMutation.Question.$responseFields[1], new q_2.c<AnswerChoice>() {
                    @Override
                    public AnswerChoice read(q_2.b listItemReader) {
                        return listItemReader.a(new q_2.d<AnswerChoice>() {
                            @Override
                            public AnswerChoice read(q_2 reader) {
                                return answerChoiceFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // reader.b yields a Boolean here, which may be null for this field.
                final Boolean isSingleAnswerSelection = reader.b(UpdateThoughtLogMutation.Question.$responseFields[2]);
                final String questionType = reader.d(UpdateThoughtLogMutation.Question.$responseFields[3]);
                // Each element becomes a RecentResponse through recentResponseFieldMapper; the
                // list as a whole may be null.
                final List<RecentResponse> recentResponse = reader.a(UpdateThoughtLogMutation.Question.$responseFields[4], new q_2.c<RecentResponse>() {
                    @Override
                    public RecentResponse read(q_2.b listItemReader) {
                        return listItemReader.a(new q_2.d<RecentResponse>() {
                            @Override
                            public RecentResponse read(q_2 reader) {
                                return recentResponseFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String text = reader.d(UpdateThoughtLogMutation.Question.$responseFields[5]);
                // tooltip may be null, and the constructor stores it without a check.
                final String tooltip = reader.d(UpdateThoughtLogMutation.Question.$responseFields[6]);
                final String urn = reader.d(UpdateThoughtLogMutation.Question.$responseFields[7]);
                final String questionGroupUrn = reader.d(UpdateThoughtLogMutation.Question.$responseFields[8]);
                final Boolean hasCompletedLevel = reader.b(UpdateThoughtLogMutation.Question.$responseFields[9]);
                // Ten arguments in constructor order. Several share a type, String or Boolean, so
                // a swap would compile and only show up as wrong values.
                return new Question(__typename, answerChoices, isSingleAnswerSelection, questionType, recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);
            }
        }
    }

    /**
     * Same shape and fragment as Answer, but a separate type. Each equals checks its own class
     * with instanceof, so an Answer and a RecentResponse never compare equal even with identical
     * contents.
     */
    public static class RecentResponse {
        final String __typename;

        private final UpdateThoughtLogMutation.RecentResponse.Fragments fragments;

        /**
         * As in Answer, entry 1 ties the fragment read to the type ThoughtLogAnswer.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.a("__typename", "__typename", Arrays.asList("ThoughtLogAnswer"))
        };

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values go through g_2.a before equals and hashCode use them without null tests.
         */
        public RecentResponse(String __typename, UpdateThoughtLogMutation.RecentResponse.Fragments fragments) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public UpdateThoughtLogMutation.RecentResponse.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes the type name, then lets the fragment add its fields to the same writer.
         */
        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(UpdateThoughtLogMutation.RecentResponse.$responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("RecentResponse{")
                        .append("__typename=")
                        .append(this.__typename)
                        .append(", ")
                        .append("fragments=")
                        .append(this.fragments)
                        .append("}")
                        .toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof RecentResponse) {
                UpdateThoughtLogMutation.RecentResponse that = (RecentResponse) object;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Memoised over the type name and the fragment wrapper, with the hash written before
            // the flag.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Same shape as Answer.Fragments but a distinct class, so the two cannot be swapped for
         * each other and instanceof keeps them unequal.
         */
        public static class Fragments {
            final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                this.thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            }

            public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            /**
             * Runs the fragment's marshaller on the writer it receives.
             */
            public p_2 marshaller() {
                return new p_2() {
                    public void marshal(r_2 writer) {
                        if (thoughtLogAnswerFragment != null) {
                            thoughtLogAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder("Fragments{")
                            .append("thoughtLogAnswerFragment=")
                            .append(this.thoughtLogAnswerFragment)
                            .append("}")
                            .toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                } else if (object instanceof Fragments) {
                    UpdateThoughtLogMutation.RecentResponse.Fragments that = (Fragments) object;
                    return this.thoughtLogAnswerFragment.equals(that.thoughtLogAnswerFragment);
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= thoughtLogAnswerFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements c<UpdateThoughtLogMutation.RecentResponse.Fragments> {
                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                /**
                 * Maps ThoughtLogAnswerFragment from the reader on each call, whatever
                 * conditionalType holds, and passes the result to g_2.a before wrapping it.
                 */
                public UpdateThoughtLogMutation.RecentResponse.Fragments map(q_2 reader, String conditionalType) {
                    ThoughtLogAnswerFragment thoughtLogAnswerFragment = thoughtLogAnswerFragmentFieldMapper.map(reader);
                    g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
                    return new Fragments(thoughtLogAnswerFragment);
                }
            }
        }

        public static final class Mapper implements o_2<UpdateThoughtLogMutation.RecentResponse> {
            final UpdateThoughtLogMutation.RecentResponse.Fragments.Mapper fragmentsFieldMapper = new UpdateThoughtLogMutation.RecentResponse.Fragments.Mapper();

            /**
             * Reads __typename, then the fragment part through entry 1 with a q_2.a callback that
             * forwards the type name and the reader to Fragments.Mapper.
             */
            public RecentResponse map(q_2 reader) {
                final String __typename = reader.d(UpdateThoughtLogMutation.RecentResponse.$responseFields[0]);
                final UpdateThoughtLogMutation.RecentResponse.Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, q_2 reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new RecentResponse(__typename, fragments);
            }
        }
    }

    /**
     * One choice offered by a question. Its own fields come from ThoughtQuestionAnswerFragment
     * rather than from this class.
     */
    public static class AnswerChoice {
        final String __typename;

        private final UpdateThoughtLogMutation.AnswerChoice.Fragments fragments;

        /**
         * Entry 1 names ThoughtQuestionAnswerChoice, the type ThoughtQuestionAnswerFragment is
         * declared on in QUERY_DOCUMENT.
         */
        static final n_2[] $responseFields = {
                n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                n_2.a("__typename", "__typename", Arrays.asList("ThoughtQuestionAnswerChoice"))
        };

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values go through g_2.a, and the later methods use them without null tests.
         */
        public AnswerChoice(String __typename, UpdateThoughtLogMutation.AnswerChoice.Fragments fragments) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public UpdateThoughtLogMutation.AnswerChoice.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes the type name, then the fragment's fields into the same writer.
         */
        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(UpdateThoughtLogMutation.AnswerChoice.$responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("AnswerChoice{")
                        .append("__typename=")
                        .append(this.__typename)
                        .append(", ")
                        .append("fragments=")
                        .append(this.fragments)
                        .append("}")
                        .toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof AnswerChoice) {
                UpdateThoughtLogMutation.AnswerChoice that = (AnswerChoice) object;
                // Equal only when the type name and the wrapped fragment both match; instanceof
                // rules out null and other classes.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Memoised over the type name and the fragment wrapper, like the other nested classes.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Wraps the one answer-choice fragment so AnswerChoice can compare and hash it as a unit.
         */
        public static class Fragments {
            final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment) {
                g_2.a(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
                this.thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragment;
            }

            public ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment() {
                return this.thoughtQuestionAnswerFragment;
            }

            public p_2 marshaller() {
                return new p_2() {
                    public void marshal(r_2 writer) {
                        if (thoughtQuestionAnswerFragment != null) {
                            thoughtQuestionAnswerFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder("Fragments{")
                            .append("thoughtQuestionAnswerFragment=")
                            .append(this.thoughtQuestionAnswerFragment)
                            .append("}")
                            .toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                } else if (object instanceof Fragments) {
                    UpdateThoughtLogMutation.AnswerChoice.Fragments that = (Fragments) object;
                    return this.thoughtQuestionAnswerFragment.equals(that.thoughtQuestionAnswerFragment);
                }

                return false;
            }

            @Override
            public int hashCode() {
                // One multiply-then-XOR round over the fragment's hash, cached after the first
                // call.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= thoughtQuestionAnswerFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements c<UpdateThoughtLogMutation.AnswerChoice.Fragments> {
                final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

                /**
                 * Maps ThoughtQuestionAnswerFragment from the reader on each call, whatever
                 * conditionalType holds, and checks the result with g_2.a before wrapping it.
                 */
                public UpdateThoughtLogMutation.AnswerChoice.Fragments map(q_2 reader, String conditionalType) {
                    ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragmentFieldMapper.map(reader);
                    g_2.a(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
                    return new Fragments(thoughtQuestionAnswerFragment);
                }
            }
        }

        public static final class Mapper implements o_2<UpdateThoughtLogMutation.AnswerChoice> {
            final UpdateThoughtLogMutation.AnswerChoice.Fragments.Mapper fragmentsFieldMapper = new UpdateThoughtLogMutation.AnswerChoice.Fragments.Mapper();

            /**
             * Reads the type name, then the fragment part through entry 1, forwarding the
             * conditional type name and the reader to Fragments.Mapper.
             */
            public AnswerChoice map(q_2 reader) {
                final String __typename = reader.d(UpdateThoughtLogMutation.AnswerChoice.$responseFields[0]);
                final UpdateThoughtLogMutation.AnswerChoice.Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, q_2 reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new AnswerChoice(__typename, fragments);
            }
        }
    }

    /**
     * Mutable holder for the input until build. One Builder can be reused, and each build creates
     * a new operation from whatever input was set last.
     */
    public static final class Builder {
        private CreateThoughtLogInput input;

        /**
         * Package-private, so code outside this package can only get a Builder through
         * UpdateThoughtLogMutation.builder().
         */
        Builder() {
        }

        /**
         * Returns this so calls can be chained. A second call replaces the earlier input, and null
         * is accepted here and only checked in build.
         */
        public UpdateThoughtLogMutation.Builder input(CreateThoughtLogInput input) {
            this.input = input;
            return this;
        }

        /**
         * The input goes through g_2.a here and again in the constructor, so an unset input is
         * caught before the operation exists.
         */
        public UpdateThoughtLogMutation build() {
            g_2.a(input, "input == null");
            return new UpdateThoughtLogMutation(input);
        }
    }
}
