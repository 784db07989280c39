/*
 * Builds a GraphQL query for thought-tracker logs matching a ThoughtLogsInput and turns the JSON
 * reply into a tree of value objects. The caller creates it via the constructor or Builder; the
 * Apollo runtime composes the request from its document, operation ID and Variables, and parse
 * hands the reply to Data.Mapper, which descends through ThoughtTracker, Log and Question into the
 * Answer, RecentResponse and AnswerChoice fragment wrappers. Each value class has a static fields
 * array that its Mapper and marshaller index by position, so array order, read and write calls and
 * the document's selections must stay aligned. Value objects cache toString and hashCode after
 * first use.
 */
package com.fentevia.midtier_android.midTierOperations.thoughtTracker;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ThoughtLogAnswerFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ThoughtQuestionAnswerFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;
import com.fentevia.midtier_android.midTierOperations.type.ThoughtLogsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public final class GetThoughtLogsQuery implements Query<GetThoughtLogsQuery.Data, GetThoughtLogsQuery.Data, GetThoughtLogsQuery.Variables> {
    /**
     * Opaque identifier handed back by operationId(); OperationRequestBodyComposer can place it in
     * the request body when composeRequestBody is called with autoPersistQueries set, so it is
     * paired with the document text below and both describe the same operation.
     */
    public static final String OPERATION_ID = "a452167294f62de032022b151f18666add8cb948c66cdf4d05b69542820a71f2";

    /**
     * Minified once, when the class loads. The reader looks values up by the names selected here,
     * so each selection must match a ResponseField name in the fields arrays below. The two
     * fragment definitions at the end supply the fields read by ThoughtLogAnswerFragment.Mapper
     * and ThoughtQuestionAnswerFragment.Mapper. Each mapper starts by reading __typename as a
     * required string, so removing a __typename selection makes that read fail.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier
            .minify("query GetThoughtLogs($input: ThoughtLogsInput!) {\n" +
                    "  thoughtTracker {\n" +
                    "    __typename\n" +
                    "    logs(input: $input) {\n" +
                    "      __typename\n" +
                    "      answers {\n" +
                    "        __typename\n" +
                    "        ...ThoughtLogAnswerFragment\n" +
                    "      }\n" +
                    "      created\n" +
                    "      modified\n" +
                    "      questions {\n" +
                    "        __typename\n" +
                    "        answerChoices {\n" +
                    "          __typename\n" +
                    "          ...ThoughtQuestionAnswerFragment\n" +
                    "        }\n" +
                    "        isSingleAnswerSelection\n" +
                    "        questionType\n" +
                    "        recentResponse {\n" +
                    "          __typename\n" +
                    "          ...ThoughtLogAnswerFragment\n" +
                    "        }\n" +
                    "        text\n" +
                    "        tooltip\n" +
                    "        urn\n" +
                    "        questionGroupUrn\n" +
                    "        hasCompletedLevel\n" +
                    "      }\n" +
                    "      urn\n" +
                    "      userUrn\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n" +
                    "  __typename\n" +
                    "  answerChoiceUrn\n" +
                    "  freeResponse\n" +
                    "  questionUrn\n" +
                    "  urn\n" +
                    "}\n" +
                    "fragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n" +
                    "  __typename\n" +
                    "  description\n" +
                    "  freeResponseType\n" +
                    "  imageUrl\n" +
                    "  questionUrn\n" +
                    "  text\n" +
                    "  urn\n" +
                    "}"
            );

    /**
     * A single shared instance returned by name(); the string matches the operation name written
     * in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
                return "GetThoughtLogs";
            }
        };

    /**
     * Created once in the constructor and never replaced, so variables() returns the same object
     * on every call.
     */
    private final GetThoughtLogsQuery.Variables variables;

    public GetThoughtLogsQuery(@NotNull ThoughtLogsInput input) {
        // The check runs before Variables is built, so Variables and its marshaller can
        // dereference input without a null test.
        Utils.checkNotNull(input, "input == null");
        variables = new GetThoughtLogsQuery.Variables(input);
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
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // autoPersistQueries false and withQueryDocument true mean the full QUERY_DOCUMENT text
        // goes into the body together with the variables; the three-argument overload below lets
        // callers choose differently.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Same request as the overload above, but uses ScalarTypeAdapters.DEFAULT for scalar
        // conversion instead of caller-supplied adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<GetThoughtLogsQuery.Data> parse(@NotNull BufferedSource source,
                                                                    @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Every parse overload ends here. SimpleOperationResponseParser reads the JSON and builds
        // Data through responseFieldMapper(), so the adapters passed in decide how the DATETIME
        // fields in Log are converted.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<GetThoughtLogsQuery.Data> parse(@NotNull ByteString byteString,
                                                                    @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input goes
        // through the same parser as streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<GetThoughtLogsQuery.Data> responseFieldMapper() {
        // A new mapper tree on each call; the child mappers are created as fields inside it, so
        // one instance serves all list items of one parse.
        return new GetThoughtLogsQuery.Data.Mapper();
    }

    @Override
    public GetThoughtLogsQuery.Data wrapData(GetThoughtLogsQuery.Data data) {
        // Data is used as both the raw and the wrapped type parameter, so no conversion is needed
        // and the parsed object is returned unchanged.
        return data;
    }

    @Override
    public GetThoughtLogsQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // General form of the two composeRequestBody overloads above, which pass false and true
        // for these flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<GetThoughtLogsQuery.Data> parse(@NotNull BufferedSource source)
            throws IOException {
        // Chain for stream input: this overload supplies ScalarTypeAdapters.DEFAULT and calls the
        // two-argument form, which calls SimpleOperationResponseParser.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<GetThoughtLogsQuery.Data> parse(@NotNull ByteString byteString)
            throws IOException {
        // Chain for byte input: DEFAULT adapters are added here, the bytes are wrapped in a Buffer
        // by the two-argument overload, and parsing continues on the stream path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static GetThoughtLogsQuery.Builder builder() {
        return new GetThoughtLogsQuery.Builder();
    }

    public static final class Builder {
        /**
         * Stays null until input(...) is called; build() is where a missing value is rejected.
         */
        private @NotNull ThoughtLogsInput input;

        Builder() {
        }

        /**
         * Stores the value without checking it; a later call replaces the earlier one, and a null
         * is only caught when build() runs.
         */
        public GetThoughtLogsQuery.Builder input(@NotNull ThoughtLogsInput input) {
            this.input = input;
            return this;
        }

        public GetThoughtLogsQuery build() {
            // Throws with the message "input == null" when input was never set or was set to null,
            // before any query object exists.
            Utils.checkNotNull(input, "input == null");
            return new GetThoughtLogsQuery(input);
        }
    }

    /**
     * Holds the single query variable in two forms: valueMap for lookups by name and marshaller
     * for writing it into the request body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so variables appear in valueMap() in the order the
         * constructor put them; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final @NotNull ThoughtLogsInput input;

        Variables(@NotNull ThoughtLogsInput input) {
            this.input = input;
            // The key "input" is the same name as $input in QUERY_DOCUMENT and as the variableName
            // in ThoughtTracker's logs argument; renaming the variable means changing all three
            // and the key written by marshaller().
            this.valueMap.put("input", input);
        }

        public @NotNull ThoughtLogsInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables; the view still
            // reflects the map owned by this object.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to ThoughtLogsInput's own marshaller, which writes its nested
                    // fields under the "input" key; if the variable is renamed, this key must
                    // change along with valueMap.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the parsed reply; holds only the thoughtTracker object selected at the top of the
     * query.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry, marked not optional by the false argument, meaning the reply must carry a
         * thoughtTracker object.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("thoughtTracker", "thoughtTracker", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull ThoughtTracker thoughtTracker;

        /**
         * Built on the first toString() call and reused afterwards; all data fields are final, so
         * the cached text cannot go out of date.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Separates "not yet computed" from a hash that happens to be 0; testing cachedHashCode ==
         * 0 instead would recompute every time the real hash is 0.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(@NotNull ThoughtTracker thoughtTracker) {
            this.thoughtTracker = Utils.checkNotNull(thoughtTracker, "thoughtTracker == null");
        }

        public @NotNull ThoughtTracker thoughtTracker() {
            return this.thoughtTracker;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Inverse of Mapper.map: writes thoughtTracker back under fields[0] through
                    // ThoughtTracker's own marshaller, which recurses into logs.
                    writer.writeObject(fields[0], thoughtTracker.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Two threads can both find the cache empty and build the string; both build the same
            // text, so the result is the same either way.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "thoughtTracker=" + thoughtTracker
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetThoughtLogsQuery.Data) {
                GetThoughtLogsQuery.Data that = (GetThoughtLogsQuery.Data) o;
                // Equality depends only on the thoughtTracker subtree, which compares down through
                // every log, question and fragment.
                return this.thoughtTracker.equals(that.thoughtTracker);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With one field the mix is h = 1 * 1000003, then h = 1000003 ^
                // thoughtTracker.hashCode(); for example, a field hash of 3 gives 1000003 ^ 3 =
                // 1000000.
                int h = 1;
                h *= 1000003;
                h ^= thoughtTracker.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetThoughtLogsQuery.Data> {
            /**
             * Created once per Data.Mapper and reused for the single thoughtTracker object in the
             * reply.
             */
            final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

            @Override
            public GetThoughtLogsQuery.Data map(ResponseReader reader) {
                // readObject locates the thoughtTracker object by fields[0] and passes a reader
                // scoped to that object to the ObjectReader, which hands it to
                // ThoughtTracker.Mapper.
                final ThoughtTracker thoughtTracker = reader.readObject(fields[0],
                        new ResponseReader.ObjectReader<ThoughtTracker>() {
                            @Override
                            public ThoughtTracker read(ResponseReader reader) {
                                return thoughtTrackerFieldMapper.map(reader);
                            }
                        });
                // The Data constructor rejects a null thoughtTracker, so a reply where the reader
                // yields null for it fails here rather than producing a half-built tree.
                return new GetThoughtLogsQuery.Data(thoughtTracker);
            }
        }
    }

    /**
     * Holds the thoughtTracker object's typename and its logs list.
     */
    public static class ThoughtTracker {
        /**
         * fields[1] carries an argument map that binds the logs field's input argument to a
         * Variable named input; the runtime resolves it against Variables.valueMap(), which stores
         * the value under that key.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("logs", "logs",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "input")
                                        .build())
                                .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;
        final @NotNull List<Log> logs;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ThoughtTracker(@NotNull String typename, @NotNull List<Log> logs) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // An empty list passes this check; only a missing list is rejected.
            this.logs = Utils.checkNotNull(logs, "logs == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull List<Log> logs() {
            return this.logs;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The writer hands back the list as a raw List, so the cast restores the Log
                    // type; each Log is written as a nested object through its own marshaller.
                    writer.writeList(fields[1], logs, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Log item : (List<Log>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text includes logs, so its length grows with the whole subtree; the result
                // is cached after the first call.
                cachedToString = "ThoughtTracker{"
                        + "__typename=" + typename + ", "
                        + "logs=" + logs
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ThoughtTracker) {
                ThoughtTracker that = (ThoughtTracker) o;
                // Compares typename and logs only; list equality compares items in order, so the
                // same logs in a different order are not equal.
                return this.typename.equals(that.typename)
                        && this.logs.equals(that.logs);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Same mix as Data.hashCode, applied in field order: h = (1000003 ^
                // typename.hashCode()) * 1000003 ^ logs.hashCode(); swapping the two steps would
                // change the value, but not its agreement with equals.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= logs.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ThoughtTracker> {
            /**
             * Shared by every item of the logs list in one map call; it keeps no data between
             * items.
             */
            final Log.Mapper logFieldMapper = new Log.Mapper();

            @Override
            public ThoughtTracker map(ResponseReader reader) {
                // fields[0] must be read before fields[1] only to mirror the marshaller; the
                // reader resolves each field by its name, not by position in the reply.
                final String typename = reader.readString(fields[0]);
                // readList walks the JSON array and calls read once per element; each element is
                // read as an object and passed to logFieldMapper.
                final List<Log> logs = reader.readList(fields[1], new ResponseReader.ListReader<Log>() {
                    @Override
                    public Log read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Log>() {
                            @Override
                            public Log read(ResponseReader reader) {
                                return logFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null typename or logs list, so a reply missing either
                // stops here.
                return new ThoughtTracker(typename, logs);
            }
        }
    }

    /**
     * One log entry: its answers, created and modified timestamps, its optional questions, its urn
     * and the owning userUrn.
     */
    public static class Log {
        /**
         * Indices 0 to 6 are used by position in marshaller() and Mapper.map(). questions is the
         * only entry marked optional (true); created and modified are DATETIME custom scalars
         * converted through the ScalarTypeAdapters passed to parse.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("answers", "answers", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("modified", "modified", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("questions", "questions", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;
        final @NotNull List<Answer> answers;
        final @NotNull DateTime created;
        final @NotNull DateTime modified;
        /**
         * The only nullable field of Log; the constructor stores it without a check, and equals
         * and hashCode treat null explicitly.
         */
        final @Nullable List<Question> questions;
        final @NotNull String urn;
        final @NotNull String userUrn;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Log(@NotNull String typename, @NotNull List<Answer> answers, @NotNull DateTime created,
                   @NotNull DateTime modified, @Nullable List<Question> questions, @NotNull String urn,
                   @NotNull String userUrn) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.answers = Utils.checkNotNull(answers, "answers == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.modified = Utils.checkNotNull(modified, "modified == null");
            // No check here, because questions is optional in fields[4].
            this.questions = questions;
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull List<Answer> answers() {
            return this.answers;
        }

        public @NotNull DateTime created() {
            return this.created;
        }

        public @NotNull DateTime modified() {
            return this.modified;
        }

        public @Nullable List<Question> questions() {
            return this.questions;
        }

        public @NotNull String urn() {
            return this.urn;
        }

        public @NotNull String userUrn() {
            return this.userUrn;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeList(fields[1], answers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Answer item : (List<Answer>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // fields[2] and fields[3] were built with forCustomType, so the cast holds;
                    // writeCustom converts the DateTime back through the adapter registered for
                    // CustomType.DATETIME.
                    writer.writeCustom((ResponseField.CustomTypeField) fields[2], created);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[3], modified);
                    // questions may be null here; the list writer's loop only runs on a non-null
                    // list.
                    writer.writeList(fields[4], questions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Question item : (List<Question>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString(fields[5], urn);
                    writer.writeString(fields[6], userUrn);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Log{"
                        + "__typename=" + typename + ", "
                        + "answers=" + answers + ", "
                        + "created=" + created + ", "
                        + "modified=" + modified + ", "
                        + "questions=" + questions + ", "
                        + "urn=" + urn + ", "
                        + "userUrn=" + userUrn
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Log) {
                Log that = (Log) o;
                // Compares all seven fields; questions uses a null-aware test, so two logs that
                // both lack questions can still be equal.
                return this.typename.equals(that.typename)
                        && this.answers.equals(that.answers)
                        && this.created.equals(that.created)
                        && this.modified.equals(that.modified)
                        && ((this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions))
                        && this.urn.equals(that.urn)
                        && this.userUrn.equals(that.userUrn);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= answers.hashCode();
                h *= 1000003;
                h ^= created.hashCode();
                h *= 1000003;
                h ^= modified.hashCode();
                h *= 1000003;
                // A null questions list contributes 0 to the mix, which keeps hashCode consistent
                // with the null-aware test in equals.
                h ^= (questions == null) ? 0 : questions.hashCode();
                h *= 1000003;
                h ^= urn.hashCode();
                h *= 1000003;
                h ^= userUrn.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Log> {
            /**
             * These two mappers are reused for every answer and every question of the log being
             * read.
             */
            final Answer.Mapper answerFieldMapper = new Answer.Mapper();
            final Question.Mapper questionFieldMapper = new Question.Mapper();

            @Override
            public Log map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Each answers element is read as an object and built by answerChoice's
                // counterpart, answerFieldMapper, which reads __typename and then the fragment
                // fields.
                final List<Answer> answers = reader.readList(fields[1], new ResponseReader.ListReader<Answer>() {
                    @Override
                    public Answer read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Answer>() {
                            @Override
                            public Answer read(ResponseReader reader) {
                                return answerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readCustomType returns Object; the cast assumes the adapter registered for
                // CustomType.DATETIME yields a joda DateTime, and any other type fails here with
                // ClassCastException.
                final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
                final DateTime modified = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
                // Because fields[4] is optional, readList can return null here, and Log stores
                // that null unchanged.
                final List<Question> questions = reader.readList(fields[4], new ResponseReader.ListReader<Question>() {
                    @Override
                    public Question read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Question>() {
                            @Override
                            public Question read(ResponseReader reader) {
                                return questionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String urn = reader.readString(fields[5]);
                final String userUrn = reader.readString(fields[6]);
                // The argument order must match the constructor's parameters: typename, answers,
                // created, modified, questions, urn, userUrn.
                return new Log(typename, answers, created, modified, questions, urn, userUrn);
            }
        }
    }

    /**
     * Wraps one answer: its typename plus the fields of ThoughtLogAnswerFragment, which live at
     * the same JSON level as __typename.
     */
    public static class Answer {
        /**
         * marshaller() and Mapper.map() both use only fields[0]; the fragment's own fields are
         * described by ThoughtLogAnswerFragment, not by this array.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;
        /**
         * Private but exposed through fragments(); it holds the ThoughtLogAnswerFragment read from
         * the same JSON object.
         */
        private final @NotNull Answer.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Answer(@NotNull String typename, @NotNull Answer.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull Answer.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment writes into the same writer, so its fields land next to
                    // __typename rather than under a nested key, matching the spread
                    // ...ThoughtLogAnswerFragment in the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Answer{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Answer) {
                Answer that = (Answer) o;
                // Two answers are equal when typename and the wrapped fragment are equal; equality
                // of the fragment is defined by ThoughtLogAnswerFragment.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Mixed as for the other value classes: h = (1000003 ^ typename.hashCode()) *
                // 1000003 ^ fragments.hashCode().
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Container for the fragment selected on an answer; it has no JSON key of its own.
         */
        public static class Fragments {
            final @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                this.thoughtLogAnswerFragment = Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
            }

            public @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ThoughtLogAnswerFragment $thoughtLogAnswerFragment =
                                thoughtLogAnswerFragment;
                        // writeFragment lets the fragment's marshaller add its fields to the
                        // object currently being written.
                        writer.writeFragment($thoughtLogAnswerFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "thoughtLogAnswerFragment=" + thoughtLogAnswerFragment
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Delegates entirely to the fragment, since that is the only field.
                    return this.thoughtLogAnswerFragment.equals(that.thoughtLogAnswerFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= thoughtLogAnswerFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single forFragment entry keyed on __typename with no conditions attached, so
                 * nothing in this array limits which answer objects the fragment is read from.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * One fragment mapper per Fragments.Mapper, reused for each answer read by the
                 * enclosing Answer.Mapper.
                 */
                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                @Override
                public @NotNull Fragments map(ResponseReader reader) {
                    // readFragment gives the fragment mapper a reader over the current answer
                    // object, so it reads answerChoiceUrn, freeResponse, questionUrn and urn from
                    // the same level as __typename.
                    final ThoughtLogAnswerFragment thoughtLogAnswerFragment = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
                                @Override
                                public ThoughtLogAnswerFragment read(ResponseReader reader) {
                                    return thoughtLogAnswerFragmentFieldMapper.map(reader);
                                }
                            });
                    // The Fragments constructor rejects a null fragment, so an answer whose
                    // fragment could not be read fails here.
                    return new Fragments(thoughtLogAnswerFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Answer> {
            final Answer.Fragments.Mapper fragmentsFieldMapper = new Answer.Fragments.Mapper();

            @Override
            public Answer map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Reads from the same reader as the typename above; no nested object is entered,
                // because the fragment fields sit beside __typename.
                final Answer.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Answer(typename, fragments);
            }
        }
    }

    /**
     * One question in a log, with optional answer choices, an optional list of recent responses
     * and optional flags.
     */
    public static class Question {
        /**
         * Indices 0 to 9 are used by position in marshaller() and Mapper.map(). Entries 1, 2, 4, 6
         * and 9 are optional (true) and their fields are nullable; the rest are required and
         * checked in the constructor. recentResponse is declared and read as a list.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("answerChoices", "answerChoices", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("questionType", "questionType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("recentResponse", "recentResponse", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("tooltip", "tooltip", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("questionGroupUrn", "questionGroupUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hasCompletedLevel", "hasCompletedLevel", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;
        final @Nullable List<AnswerChoice> answerChoices;
        /**
         * Boxed Boolean so a missing value stays null instead of turning into false; the same
         * holds for hasCompletedLevel.
         */
        final @Nullable Boolean isSingleAnswerSelection;
        final @NotNull String questionType;
        final @Nullable List<RecentResponse> recentResponse;
        final @NotNull String text;
        final @Nullable String tooltip;
        final @NotNull String urn;
        final @NotNull String questionGroupUrn;
        final @Nullable Boolean hasCompletedLevel;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Question(@NotNull String typename, @Nullable List<AnswerChoice> answerChoices,
                        @Nullable Boolean isSingleAnswerSelection, @NotNull String questionType,
                        @Nullable List<RecentResponse> recentResponse, @NotNull String text,
                        @Nullable String tooltip, @NotNull String urn, @NotNull String questionGroupUrn,
                        @Nullable Boolean hasCompletedLevel) {
            // Only the five required fields are checked; the optional ones are stored as given,
            // null included.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.answerChoices = answerChoices;
            this.isSingleAnswerSelection = isSingleAnswerSelection;
            this.questionType = Utils.checkNotNull(questionType, "questionType == null");
            this.recentResponse = recentResponse;
            this.text = Utils.checkNotNull(text, "text == null");
            this.tooltip = tooltip;
            this.urn = Utils.checkNotNull(urn, "urn == null");
            this.questionGroupUrn = Utils.checkNotNull(questionGroupUrn, "questionGroupUrn == null");
            this.hasCompletedLevel = hasCompletedLevel;
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @Nullable List<AnswerChoice> answerChoices() {
            return this.answerChoices;
        }

        public @Nullable Boolean isSingleAnswerSelection() {
            return this.isSingleAnswerSelection;
        }

        public @NotNull String questionType() {
            return this.questionType;
        }

        public @Nullable List<RecentResponse> recentResponse() {
            return this.recentResponse;
        }

        public @NotNull String text() {
            return this.text;
        }

        public @Nullable String tooltip() {
            return this.tooltip;
        }

        public @NotNull String urn() {
            return this.urn;
        }

        public @NotNull String questionGroupUrn() {
            return this.questionGroupUrn;
        }

        public @Nullable Boolean hasCompletedLevel() {
            return this.hasCompletedLevel;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // answerChoices may be null; the loop only runs on a non-null list, writing
                    // each choice through its own marshaller.
                    writer.writeList(fields[1], answerChoices, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (AnswerChoice item : (List<AnswerChoice>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Passes the boxed value as is, so a null flag stays null in the written
                    // output.
                    writer.writeBoolean(fields[2], isSingleAnswerSelection);
                    writer.writeString(fields[3], questionType);
                    // Writes the recent responses the same way as answerChoices; each item writes
                    // its typename and then its fragment fields.
                    writer.writeList(fields[4], recentResponse, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (RecentResponse item : (List<RecentResponse>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString(fields[5], text);
                    // tooltip is optional and may be written as null; text, urn and
                    // questionGroupUrn are required.
                    writer.writeString(fields[6], tooltip);
                    writer.writeString(fields[7], urn);
                    writer.writeString(fields[8], questionGroupUrn);
                    writer.writeBoolean(fields[9], hasCompletedLevel);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Question{"
                        + "__typename=" + typename + ", "
                        + "answerChoices=" + answerChoices + ", "
                        + "isSingleAnswerSelection=" + isSingleAnswerSelection + ", "
                        + "questionType=" + questionType + ", "
                        + "recentResponse=" + recentResponse + ", "
                        + "text=" + text + ", "
                        + "tooltip=" + tooltip + ", "
                        + "urn=" + urn + ", "
                        + "questionGroupUrn=" + questionGroupUrn + ", "
                        + "hasCompletedLevel=" + hasCompletedLevel
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Question) {
                Question that = (Question) o;
                // Required fields use plain equals; each of the five optional fields uses a
                // null-aware test so that null matches only null.
                return this.typename.equals(that.typename)
                        && ((this.answerChoices == null) ? (that.answerChoices == null) : this.answerChoices.equals(that.answerChoices))
                        && ((this.isSingleAnswerSelection == null) ? (that.isSingleAnswerSelection == null) : this.isSingleAnswerSelection.equals(that.isSingleAnswerSelection))
                        && this.questionType.equals(that.questionType)
                        && ((this.recentResponse == null) ? (that.recentResponse == null) : this.recentResponse.equals(that.recentResponse))
                        && this.text.equals(that.text)
                        && ((this.tooltip == null) ? (that.tooltip == null) : this.tooltip.equals(that.tooltip))
                        && this.urn.equals(that.urn)
                        && this.questionGroupUrn.equals(that.questionGroupUrn)
                        && ((this.hasCompletedLevel == null) ? (that.hasCompletedLevel == null) : this.hasCompletedLevel.equals(that.hasCompletedLevel));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Each optional field adds 0 when null, matching the null-aware tests in equals;
                // for example a question with no tooltip mixes 0 at that step.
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
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Question> {
            /**
             * Both child mappers are created once and reused for every answer choice and recent
             * response in the question being read.
             */
            final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();
            final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

            @Override
            public Question map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // readList can return null because fields[1] is optional; each element is built by
                // answerChoiceFieldMapper.
                final List<AnswerChoice> answerChoices = reader.readList(fields[1], new ResponseReader.ListReader<AnswerChoice>() {
                    @Override
                    public AnswerChoice read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AnswerChoice>() {
                            @Override
                            public AnswerChoice read(ResponseReader reader) {
                                return answerChoiceFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readBoolean yields a Boolean, so a missing value comes back as null rather than
                // false.
                final Boolean isSingleAnswerSelection = reader.readBoolean(fields[2]);
                final String questionType = reader.readString(fields[3]);
                // Each element of the recentResponse array is read as an object and built by
                // recentResponseFieldMapper.
                final List<RecentResponse> recentResponse = reader.readList(fields[4], new ResponseReader.ListReader<RecentResponse>() {
                    @Override
                    public RecentResponse read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<RecentResponse>() {
                            @Override
                            public RecentResponse read(ResponseReader reader) {
                                return recentResponseFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String text = reader.readString(fields[5]);
                final String tooltip = reader.readString(fields[6]);
                final String urn = reader.readString(fields[7]);
                final String questionGroupUrn = reader.readString(fields[8]);
                final Boolean hasCompletedLevel = reader.readBoolean(fields[9]);
                // The argument order must match the constructor: the two nullable Booleans and the
                // nullable lists sit in specific slots, and swapping same-typed arguments would
                // compile but store values in the wrong fields.
                return new Question(typename, answerChoices, isSingleAnswerSelection, questionType,
                        recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);
            }
        }
    }

    /**
     * Same shape as Answer: a typename plus ThoughtLogAnswerFragment fields at the same JSON
     * level, used for a question's recentResponse entries.
     */
    public static class RecentResponse {
        /**
         * As in Answer, marshaller() and Mapper.map() use only fields[0]; the fragment's fields
         * come from ThoughtLogAnswerFragment.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;
        private final @NotNull RecentResponse.Fragments fragments;
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public RecentResponse(@NotNull String typename, @NotNull RecentResponse.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull RecentResponse.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment's fields are written into the same writer, beside __typename,
                    // rather than under a nested key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "RecentResponse{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecentResponse) {
                RecentResponse that = (RecentResponse) o;
                // Equal when typename and the wrapped fragment are equal.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the ThoughtLogAnswerFragment read from a recent response; separate from
         * Answer.Fragments although it wraps the same fragment type.
         */
        public static class Fragments {
            final @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
                this.thoughtLogAnswerFragment = Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
            }

            public @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
                return this.thoughtLogAnswerFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ThoughtLogAnswerFragment $thoughtLogAnswerFragment =
                                thoughtLogAnswerFragment;
                        // writeFragment merges the fragment's fields into the object being
                        // written.
                        writer.writeFragment($thoughtLogAnswerFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "thoughtLogAnswerFragment=" + thoughtLogAnswerFragment
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.thoughtLogAnswerFragment.equals(that.thoughtLogAnswerFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= thoughtLogAnswerFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry keyed on __typename, used only by readFragment
                 * below.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

                @Override
                public @NotNull Fragments map(ResponseReader reader) {
                    // The fragment mapper reads from the recent-response object itself, so the
                    // fragment fields must appear at that level of the reply.
                    final ThoughtLogAnswerFragment thoughtLogAnswerFragment = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
                                @Override
                                public ThoughtLogAnswerFragment read(ResponseReader reader) {
                                    return thoughtLogAnswerFragmentFieldMapper.map(reader);
                                }
                            });
                    // Rejects a null fragment, so a recent response whose fragment could not be
                    // read fails here.
                    return new Fragments(thoughtLogAnswerFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<RecentResponse> {
            final RecentResponse.Fragments.Mapper fragmentsFieldMapper = new RecentResponse.Fragments.Mapper();

            @Override
            public RecentResponse map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // The typename and the fragment come from the same reader, in that order,
                // mirroring marshaller().
                final RecentResponse.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new RecentResponse(typename, fragments);
            }
        }
    }

    /**
     * One answer choice of a question: a typename plus the fields of ThoughtQuestionAnswerFragment
     * at the same JSON level.
     */
    public static class AnswerChoice {
        /**
         * Only fields[0] is read and written here; the choice's description, freeResponseType,
         * imageUrl, questionUrn, text and urn are handled by ThoughtQuestionAnswerFragment.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String typename;
        private final @NotNull AnswerChoice.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AnswerChoice(@NotNull String typename, @NotNull AnswerChoice.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @NotNull String __typename() {
            return this.typename;
        }

        public @NotNull AnswerChoice.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment writes its fields into the same writer, matching the spread
                    // ...ThoughtQuestionAnswerFragment in the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AnswerChoice{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AnswerChoice) {
                AnswerChoice that = (AnswerChoice) o;
                // Equal when typename and the wrapped ThoughtQuestionAnswerFragment are equal.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the ThoughtQuestionAnswerFragment read from an answer choice; the only fragment
         * container here that wraps this type.
         */
        public static class Fragments {
            final @NotNull ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment) {
                this.thoughtQuestionAnswerFragment = Utils.checkNotNull(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
            }

            public @NotNull ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment() {
                return this.thoughtQuestionAnswerFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ThoughtQuestionAnswerFragment $thoughtQuestionAnswerFragment =
                                thoughtQuestionAnswerFragment;
                        // writeFragment lets the fragment's marshaller add its fields to the
                        // current object.
                        writer.writeFragment($thoughtQuestionAnswerFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "thoughtQuestionAnswerFragment=" + thoughtQuestionAnswerFragment
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.thoughtQuestionAnswerFragment.equals(that.thoughtQuestionAnswerFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= thoughtQuestionAnswerFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry keyed on __typename for readFragment below.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

                @Override
                public @NotNull Fragments map(ResponseReader reader) {
                    // The fragment mapper gets a reader over the answer-choice object, so the
                    // fields from the ThoughtQuestionAnswerFragment definition are read from that
                    // level.
                    final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<ThoughtQuestionAnswerFragment>() {
                                @Override
                                public ThoughtQuestionAnswerFragment read(ResponseReader reader) {
                                    return thoughtQuestionAnswerFragmentFieldMapper.map(reader);
                                }
                            });
                    // A null fragment is rejected by the constructor, stopping the parse of this
                    // choice.
                    return new Fragments(thoughtQuestionAnswerFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
            final AnswerChoice.Fragments.Mapper fragmentsFieldMapper = new AnswerChoice.Fragments.Mapper();

            @Override
            public AnswerChoice map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Reads the fragment from the same reader right after the typename; the result is
                // wrapped with it in an AnswerChoice.
                final AnswerChoice.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new AnswerChoice(typename, fragments);
            }
        }
    }
}
