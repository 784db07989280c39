/*
 * Sends one CreateThoughtLogInput as a GraphQL mutation and turns the reply into a tree of
 * immutable value classes. The outer class holds the query text, its id and name, and a Variables
 * object built from the input. responseFieldMapper hands out a Data.Mapper, which walks the reply
 * top down: ThoughtTracker, then CreateThoughtLog, then its Answer and Question lists, then each
 * question's AnswerChoice and RecentResponse lists. Data and each nested record except the
 * Fragments holders pair a static $responseFields array with a marshaller that writes the same
 * fields back by the same indices. All of them cache toString and hashCode in volatile fields
 * after first use.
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

public final class CreateThoughtLogMutation implements i_2<CreateThoughtLogMutation.Data, CreateThoughtLogMutation.Data, CreateThoughtLogMutation.Variables> {
  /**
   * Fixed id returned by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
   * the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "5576911b279c65029b6b08b7551313030dd219cf6dc16156813d00653f99458a";

  /**
   * Holds the mutation text plus both fragment definitions it spreads, passed once through d.a
   * when the class loads. The fields inside each selection come in the same order as the matching
   * $responseFields array below. __typename is requested at every object level because each value
   * class stores it as a required field.
   */
  public static final String QUERY_DOCUMENT = d.a(
    "mutation CreateThoughtLog($input: CreateThoughtLogInput!) {\n"
        + "  thoughtTracker {\n"
        + "    __typename\n"
        + "    createThoughtLog(input: $input) {\n"
        + "      __typename\n"
        + "      answers {\n"
        + "        __typename\n"
        + "        ...ThoughtLogAnswerFragment\n"
        + "      }\n"
        + "      created\n"
        + "      modified\n"
        + "      questions {\n"
        + "        __typename\n"
        + "        answerChoices {\n"
        + "          __typename\n"
        + "          ...ThoughtQuestionAnswerFragment\n"
        + "        }\n"
        + "        isSingleAnswerSelection\n"
        + "        questionType\n"
        + "        recentResponse {\n"
        + "          __typename\n"
        + "          ...ThoughtLogAnswerFragment\n"
        + "        }\n"
        + "        text\n"
        + "        tooltip\n"
        + "        urn\n"
        + "        questionGroupUrn\n"
        + "        hasCompletedLevel\n"
        + "      }\n"
        + "      urn\n"
        + "      userUrn\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n"
        + "  __typename\n"
        + "  answerChoiceUrn\n"
        + "  freeResponse\n"
        + "  questionUrn\n"
        + "  urn\n"
        + "}\n"
        + "fragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n"
        + "  __typename\n"
        + "  description\n"
        + "  freeResponseType\n"
        + "  imageUrl\n"
        + "  questionUrn\n"
        + "  text\n"
        + "  urn\n"
        + "}"
  );

  /**
   * Returned by name(). It matches the mutation name written in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "CreateThoughtLog";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  private final CreateThoughtLogMutation.Variables variables;

  /**
   * Passes the input through g_2.a with the message "input == null" before wrapping it.
   * Builder.build runs that same step and then calls here, so a mutation made through the builder
   * goes through it twice.
   */
  public CreateThoughtLogMutation(CreateThoughtLogInput input) {
    g_2.a(input, "input == null");
    variables = new CreateThoughtLogMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The parsed type and the wrapped type are both Data, so the parsed object is handed back
   * unchanged.
   */
  @Override
  public CreateThoughtLogMutation.Data wrapData(CreateThoughtLogMutation.Data data) {
    return data;
  }

  @Override
  public CreateThoughtLogMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper creates its nested mappers as fields, so
   * one call yields a whole chain of mappers from Data down to the fragment mappers.
   */
  @Override
  public o_2<CreateThoughtLogMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor: set input on the Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the one input. build reads the field without clearing it, so calling build
   * twice gives two mutations over the same input object.
   */
  public static final class Builder {
    private CreateThoughtLogInput input;

    Builder() {
    }

    /**
     * Returns this so calls can chain; a later call replaces the earlier input.
     */
    public Builder input(CreateThoughtLogInput input) {
      this.input = input;
      return this;
    }

    /**
     * Runs the g_2.a check before delegating. If input was never set, the field is still null when
     * that check runs.
     */
    public CreateThoughtLogMutation build() {
      g_2.a(input, "input == null");
      return new CreateThoughtLogMutation(input);
    }
  }

  /**
   * Exposes the input in two ways: as a typed field for callers, and as a name-to-value map. The
   * map's only key, "input", matches the $input variable declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends j_2.b {
    /**
     * Insertion-ordered, so keys come out in the order they were put. Marked transient, so Java
     * serialization skips it and input remains the serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CreateThoughtLogInput input;

    Variables(CreateThoughtLogInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CreateThoughtLogInput input() {
      return input;
    }

    /**
     * Wraps the map in a read-only view on each call. Callers cannot add or remove variables, and
     * the view still reflects the same backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input under the same name "input" used in valueMap, leaving its nested fields to
     * the input's own marshaller.
     */
    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          writer.a("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply, holding the single top-level thoughtTracker selection.
   */
  public static class Data implements j_2.a {
    /**
     * Index 0 here is the index used by both marshaller and Mapper, so adding or moving entries
     * means updating those index lookups too.
     */
    static final n_2[] $responseFields = {
      n_2.e("thoughtTracker", "thoughtTracker", null, false, Collections.emptyList())
    };

    final ThoughtTracker thoughtTracker;

    /**
     * Lazy cache for toString, null until the first call. The field it prints is final, so two
     * threads that both find it null build equal strings; the race only repeats work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both fields are volatile, so a thread that reads
     * true here also sees the stored hash; swapping the two assignments in hashCode would break
     * that.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Passes the value through g_2.a with the message "thoughtTracker == null". Mapper.map calls
     * this with whatever reader.a returned.
     */
    public Data(ThoughtTracker thoughtTracker) {
      this.thoughtTracker = g_2.a(thoughtTracker, "thoughtTracker == null");
    }

    public ThoughtTracker thoughtTracker() {
      return this.thoughtTracker;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], thoughtTracker.marshaller());
        }
      };
    }

    /**
     * Built once from the nested object's own toString, which is itself cached; later calls return
     * the stored text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "thoughtTracker=" + thoughtTracker
          + "}";
      }
      return $toString;
    }

    /**
     * Compares only thoughtTracker, whose equals in turn compares each field down the tree. Two
     * replies are therefore equal when their whole content matches, even if they are different
     * instances.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.thoughtTracker.equals(that.thoughtTracker);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003 and XORs in the field's hash. For a thoughtTracker hash
     * of 5 the result is 1000003 ^ 5 = 1000006. Reusing the first result works because the field
     * is final and its own hash is cached the same way.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= thoughtTracker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads thoughtTracker through reader.a with an inline callback. The callback hands the nested
     * reader to a ThoughtTracker.Mapper kept as a field, so one instance serves every map call.
     */
    public static final class Mapper implements o_2<Data> {
      final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

      @Override
      public Data map(q_2 reader) {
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
   * Object between Data and the created log, carrying its own __typename and the createThoughtLog
   * result.
   */
  public static class ThoughtTracker {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      // createThoughtLog takes the operation's "input" variable as its argument
      n_2.e("createThoughtLog", "createThoughtLog", new f_2<String, Object>(1)
        .a("input", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final CreateThoughtLog createThoughtLog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThoughtTracker(String __typename, CreateThoughtLog createThoughtLog) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.createThoughtLog = g_2.a(createThoughtLog, "createThoughtLog == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CreateThoughtLog createThoughtLog() {
      return this.createThoughtLog;
    }

    /**
     * Writes __typename as a plain value and then createThoughtLog through its own marshaller. It
     * uses the indices 0 and 1 that Mapper reads.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], createThoughtLog.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThoughtTracker{"
          + "__typename=" + __typename + ", "
          + "createThoughtLog=" + createThoughtLog
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThoughtTracker) {
        ThoughtTracker that = (ThoughtTracker) o;
        return this.__typename.equals(that.__typename)
         && this.createThoughtLog.equals(that.createThoughtLog);
      }
      return false;
    }

    /**
     * Two fields fold as ((1*1000003) ^ typenameHash) * 1000003 ^ logHash in int arithmetic, which
     * wraps on overflow. With both hashes 0, 1000003*1000003 = 1000006000009 wraps to -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= createThoughtLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename with reader.d, then the nested log object at index 1 through the kept
     * CreateThoughtLog.Mapper.
     */
    public static final class Mapper implements o_2<ThoughtTracker> {
      final CreateThoughtLog.Mapper createThoughtLogFieldMapper = new CreateThoughtLog.Mapper();

      @Override
      public ThoughtTracker map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final CreateThoughtLog createThoughtLog = reader.a($responseFields[1], new q_2.d<CreateThoughtLog>() {
          @Override
          public CreateThoughtLog read(q_2 reader) {
            return createThoughtLogFieldMapper.map(reader);
          }
        });
        return new ThoughtTracker(__typename, createThoughtLog);
      }
    }
  }

  /**
   * The created log as the reply returns it: its answers, two timestamps, an optional question
   * list and two identifiers.
   */
  public static class CreateThoughtLog {
    /**
     * The fourth argument is true only for questions, the one field the constructor stores without
     * g_2.a. created and modified use a different factory with CustomType.DATETIME, which is why
     * the readers and writers cast those entries to n_2.c.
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

    final String __typename;

    final List<Answer> answers;

    final DateTime created;

    final DateTime modified;

    /**
     * May be null, unlike the other fields here. toString then prints it as "null", and equals and
     * hashCode each handle null separately.
     */
    final List<Question> questions;

    final String urn;

    final String userUrn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument except questions goes through g_2.a with a message naming the field.
     * questions is stored as given, so a null list stays null.
     */
    public CreateThoughtLog(String __typename, List<Answer> answers,
        DateTime created, DateTime modified,
        List<Question> questions, String urn,
        String userUrn) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.answers = g_2.a(answers, "answers == null");
      this.created = g_2.a(created, "created == null");
      this.modified = g_2.a(modified, "modified == null");
      this.questions = questions;
      this.urn = g_2.a(urn, "urn == null");
      this.userUrn = g_2.a(userUrn, "userUrn == null");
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
     * Lists are written through a callback that receives the items. Each callback casts the raw
     * List back to its element type and writes the elements in list order, each with its own
     * marshaller.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], answers, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (Answer answers_item : (List<Answer>) items) {
                listItemWriter.a(answers_item.marshaller());
              }
            }
          });
          // Uses the custom-type overload, reached by casting the entry. This relies on indices 2
          // and 3 holding the DATETIME entries; any other entry there fails the cast at run time.
          writer.a((n_2.c) $responseFields[2], created);
          writer.a((n_2.c) $responseFields[3], modified);
          // questions may be null here and is passed to the writer as is, together with the item
          // callback.
          writer.a($responseFields[4], questions, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (Question questions_item : (List<Question>) items) {
                listItemWriter.a(questions_item.marshaller());
              }
            }
          });
          writer.a($responseFields[5], urn);
          writer.a($responseFields[6], userUrn);
        }
      };
    }

    /**
     * Lists print through List.toString, which in turn calls each Answer's or Question's cached
     * toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateThoughtLog{"
          + "__typename=" + __typename + ", "
          + "answers=" + answers + ", "
          + "created=" + created + ", "
          + "modified=" + modified + ", "
          + "questions=" + questions + ", "
          + "urn=" + urn + ", "
          + "userUrn=" + userUrn
          + "}";
      }
      return $toString;
    }

    /**
     * questions is compared null-safely. Two logs whose questions are both null match on that
     * field, while a null list and an empty list do not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateThoughtLog) {
        CreateThoughtLog that = (CreateThoughtLog) o;
        return this.__typename.equals(that.__typename)
         && this.answers.equals(that.answers)
         && this.created.equals(that.created)
         && this.modified.equals(that.modified)
         && ((this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions))
         && this.urn.equals(that.urn)
         && this.userUrn.equals(that.userUrn);
      }
      return false;
    }

    /**
     * Seven fields fold in the same multiply-then-XOR pattern. A null questions list contributes
     * 0, so at that step XOR leaves h unchanged and only the multiply has an effect.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    /**
     * One Answer.Mapper and one Question.Mapper are created with this mapper and reused for every
     * list item.
     */
    public static final class Mapper implements o_2<CreateThoughtLog> {
      final Answer.Mapper answerFieldMapper = new Answer.Mapper();

      final Question.Mapper questionFieldMapper = new Question.Mapper();

      @Override
      public CreateThoughtLog map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // Each list element is read through listItemReader.a with an object callback, so every
        // answer is built by the same Answer.Mapper.
        final List<Answer> answers = reader.a($responseFields[1], new q_2.c<Answer>() {
          @Override
          public Answer read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<Answer>() {
              @Override
              public Answer read(q_2 reader) {
                return answerFieldMapper.map(reader);
              }
            });
          }
        });
        // The custom-type read is cast to DateTime, which assumes the value produced for
        // CustomType.DATETIME is a Joda DateTime.
        final DateTime created = (DateTime) reader.a((n_2.c) $responseFields[2]);
        final DateTime modified = (DateTime) reader.a((n_2.c) $responseFields[3]);
        final List<Question> questions = reader.a($responseFields[4], new q_2.c<Question>() {
          @Override
          public Question read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<Question>() {
              @Override
              public Question read(q_2 reader) {
                return questionFieldMapper.map(reader);
              }
            });
          }
        });
        final String urn = reader.d($responseFields[5]);
        final String userUrn = reader.d($responseFields[6]);
        // Arguments follow the constructor's parameter order. urn and userUrn are both Strings, so
        // swapping them here would still compile.
        return new CreateThoughtLog(__typename, answers, created, modified, questions, urn, userUrn);
      }
    }
  }

  /**
   * One element of the answers list: __typename plus the fields of ThoughtLogAnswerFragment, held
   * in Fragments.
   */
  public static class Answer {
    /**
     * Both entries use the name __typename. The first reads the plain string. The second carries
     * the type list ["ThoughtLogAnswer"], the type the fragment in QUERY_DOCUMENT is declared on,
     * and Mapper reads the fragment data through it.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("ThoughtLogAnswer"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Answer(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * After __typename, the fragment's marshaller writes into the same writer. The fragment fields
     * therefore land beside __typename in this object rather than under a nested key, as the
     * inline spread in the query shapes them.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Answer{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Checks instanceof Answer, so an Answer never equals a RecentResponse even when both hold the
     * same __typename and fragment data.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Answer) {
        Answer that = (Answer) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fragment through the second __typename entry. Its callback receives a
     * conditionalType string with the reader and passes both to Fragments.Mapper.mapFragment.
     */
    public static final class Mapper implements o_2<Answer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Answer map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.mapFragment(reader, conditionalType);
          }
        });
        return new Answer(__typename, fragments);
      }
    }

    /**
     * Holds one answer's fragment data apart from Answer, so the fragment class, with its own
     * Mapper and marshaller, owns those fields.
     */
    public static class Fragments {
      final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
        this.thoughtLogAnswerFragment = g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
      }

      public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
        return this.thoughtLogAnswerFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final ThoughtLogAnswerFragment $thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            if ($thoughtLogAnswerFragment != null) {
              $thoughtLogAnswerFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thoughtLogAnswerFragment=" + thoughtLogAnswerFragment
            + "}";
        }
        return $toString;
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

      /**
       * With one field the hash is 1000003 ^ fragmentHash. For example, a fragment hash of 0
       * leaves 1000003.
       */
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

      /**
       * Implements c<Fragments> by delegating map to mapFragment; the Answer.Mapper callback calls
       * mapFragment directly.
       */
      public static final class Mapper implements c<Fragments> {
        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          return mapFragment(reader, conditionalType);
        }

        /**
         * Builds the fragment with ThoughtLogAnswerFragment.Mapper on the same reader as the
         * enclosing answer, because the fragment's fields sit at that level. The result goes
         * through g_2.a before it is wrapped.
         */
        public Fragments mapFragment(q_2 reader, String conditionalType) {
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = thoughtLogAnswerFragmentFieldMapper.map(reader);
          return new Fragments(g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null"));
        }
      }
    }
  }

  /**
   * One entry of the optional questions list. It holds the question text and type, two
   * identifiers, optional answer choices, an optional recentResponse list and two optional flags.
   */
  public static class Question {
    /**
     * The fourth argument is true for exactly the five fields the constructor stores without
     * g_2.a: answerChoices, isSingleAnswerSelection, recentResponse, tooltip and
     * hasCompletedLevel. The two Boolean fields are built with the n_2.a factory and read with
     * reader.b.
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

    final String __typename;

    final List<AnswerChoice> answerChoices;

    /**
     * A boxed Boolean so it can be null. In equals a null matches only null, and in hashCode it
     * adds 0, while Boolean.FALSE adds 1237.
     */
    final Boolean isSingleAnswerSelection;

    final String questionType;

    /**
     * A list of RecentResponse objects, each wrapping one ThoughtLogAnswerFragment.
     */
    final List<RecentResponse> recentResponse;

    final String text;

    final String tooltip;

    final String urn;

    final String questionGroupUrn;

    final Boolean hasCompletedLevel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow the order of $responseFields. text, tooltip, urn and questionGroupUrn are
     * adjacent Strings, so a swapped argument in Mapper.map would still compile.
     */
    public Question(String __typename, List<AnswerChoice> answerChoices,
        Boolean isSingleAnswerSelection, String questionType,
        List<RecentResponse> recentResponse, String text,
        String tooltip, String urn, String questionGroupUrn,
        Boolean hasCompletedLevel) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.answerChoices = answerChoices;
      this.isSingleAnswerSelection = isSingleAnswerSelection;
      this.questionType = g_2.a(questionType, "questionType == null");
      this.recentResponse = recentResponse;
      this.text = g_2.a(text, "text == null");
      this.tooltip = tooltip;
      this.urn = g_2.a(urn, "urn == null");
      this.questionGroupUrn = g_2.a(questionGroupUrn, "questionGroupUrn == null");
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
     * Writes indices 0 to 9 in the order Mapper reads them. The two list fields use item callbacks
     * that write each element with its own marshaller. The Boolean and String fields, null or not,
     * go straight to the writer.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], answerChoices, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (AnswerChoice answerChoices_item : (List<AnswerChoice>) items) {
                listItemWriter.a(answerChoices_item.marshaller());
              }
            }
          });
          writer.a($responseFields[2], isSingleAnswerSelection);
          writer.a($responseFields[3], questionType);
          writer.a($responseFields[4], recentResponse, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (RecentResponse recentResponse_item : (List<RecentResponse>) items) {
                listItemWriter.a(recentResponse_item.marshaller());
              }
            }
          });
          writer.a($responseFields[5], text);
          writer.a($responseFields[6], tooltip);
          writer.a($responseFields[7], urn);
          writer.a($responseFields[8], questionGroupUrn);
          writer.a($responseFields[9], hasCompletedLevel);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "__typename=" + __typename + ", "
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
      return $toString;
    }

    /**
     * Nullable fields are compared with a null-safe ternary and required ones with a direct
     * equals. A null hasCompletedLevel therefore never matches Boolean.FALSE.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question) {
        Question that = (Question) o;
        return this.__typename.equals(that.__typename)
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

    /**
     * Ten multiply-and-XOR rounds. With isSingleAnswerSelection true that step XORs in 1231, while
     * null XORs in 0, so the two states hash differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    /**
     * Keeps one AnswerChoice.Mapper and one RecentResponse.Mapper, reused across list items and
     * across calls.
     */
    public static final class Mapper implements o_2<Question> {
      final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();

      final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

      @Override
      public Question map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final List<AnswerChoice> answerChoices = reader.a($responseFields[1], new q_2.c<AnswerChoice>() {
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
        // Boolean fields use reader.b, String fields reader.d, and lists reader.a with an item
        // callback; each call takes the entry at its own index.
        final Boolean isSingleAnswerSelection = reader.b($responseFields[2]);
        final String questionType = reader.d($responseFields[3]);
        final List<RecentResponse> recentResponse = reader.a($responseFields[4], new q_2.c<RecentResponse>() {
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
        final String text = reader.d($responseFields[5]);
        final String tooltip = reader.d($responseFields[6]);
        final String urn = reader.d($responseFields[7]);
        final String questionGroupUrn = reader.d($responseFields[8]);
        final Boolean hasCompletedLevel = reader.b($responseFields[9]);
        // Ten arguments in $responseFields order, so any field added to the array also needs a
        // slot here and in the constructor.
        return new Question(__typename, answerChoices, isSingleAnswerSelection, questionType, recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);
      }
    }
  }

  /**
   * Same shape as Answer, used for each element of a question's recentResponse list. It has its
   * own Fragments and Mapper types rather than reusing Answer's.
   */
  public static class RecentResponse {
    /**
     * The type list matches the ThoughtLogAnswer fragment spread inside recentResponse in
     * QUERY_DOCUMENT.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("ThoughtLogAnswer"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RecentResponse(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment marshaller add its fields to the same writer.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentResponse{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Checks instanceof RecentResponse, so an Answer holding equal data is never equal to this
      // object.
      if (o instanceof RecentResponse) {
        RecentResponse that = (RecentResponse) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads through the second __typename entry and passes the conditionalType and reader on to
     * mapFragment, as Answer.Mapper does.
     */
    public static final class Mapper implements o_2<RecentResponse> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RecentResponse map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.mapFragment(reader, conditionalType);
          }
        });
        return new RecentResponse(__typename, fragments);
      }
    }

    /**
     * Holds the same fragment type as Answer.Fragments but is a separate class, so instances of
     * the two never compare equal.
     */
    public static class Fragments {
      final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
        this.thoughtLogAnswerFragment = g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
      }

      public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
        return this.thoughtLogAnswerFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final ThoughtLogAnswerFragment $thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            if ($thoughtLogAnswerFragment != null) {
              $thoughtLogAnswerFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thoughtLogAnswerFragment=" + thoughtLogAnswerFragment
            + "}";
        }
        return $toString;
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

      /**
       * One round: 1000003 XOR the fragment's hash, computed on first call and reused afterwards.
       */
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

      public static final class Mapper implements c<Fragments> {
        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          return mapFragment(reader, conditionalType);
        }

        /**
         * Maps the fragment fields from the enclosing object's reader and passes the result
         * through g_2.a before wrapping it.
         */
        public Fragments mapFragment(q_2 reader, String conditionalType) {
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = thoughtLogAnswerFragmentFieldMapper.map(reader);
          return new Fragments(g_2.a(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null"));
        }
      }
    }
  }

  /**
   * One element of a question's answerChoices list. Unlike Answer and RecentResponse, it wraps
   * ThoughtQuestionAnswerFragment.
   */
  public static class AnswerChoice {
    /**
     * The second entry lists ThoughtQuestionAnswerChoice, the type the answer-choice fragment in
     * QUERY_DOCUMENT is declared on.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("ThoughtQuestionAnswerChoice"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerChoice(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the answer-choice fragment's fields through the same writer.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnswerChoice{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnswerChoice) {
        AnswerChoice that = (AnswerChoice) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Folds __typename and then fragments. With both hashes 0 this gives the same -721379959 as
     * any other two-field record here, so only the field hashes separate objects.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * Reads __typename at index 0 and the fragment through index 1's callback, using one kept
     * Fragments.Mapper.
     */
    public static final class Mapper implements o_2<AnswerChoice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AnswerChoice map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.mapFragment(reader, conditionalType);
          }
        });
        return new AnswerChoice(__typename, fragments);
      }
    }

    /**
     * Holds the answer choice's fragment data; equality and hashing depend only on that fragment.
     */
    public static class Fragments {
      final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment) {
        this.thoughtQuestionAnswerFragment = g_2.a(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
      }

      public ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment() {
        return this.thoughtQuestionAnswerFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final ThoughtQuestionAnswerFragment $thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragment;
            if ($thoughtQuestionAnswerFragment != null) {
              $thoughtQuestionAnswerFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thoughtQuestionAnswerFragment=" + thoughtQuestionAnswerFragment
            + "}";
        }
        return $toString;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= thoughtQuestionAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Implements c<Fragments> by delegating map to mapFragment, which AnswerChoice.Mapper's
       * callback calls directly.
       */
      public static final class Mapper implements c<Fragments> {
        final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          return mapFragment(reader, conditionalType);
        }

        /**
         * Builds ThoughtQuestionAnswerFragment from the answer choice's own reader, because the
         * fragment fields sit at that level. The result goes through g_2.a before it is wrapped.
         */
        public Fragments mapFragment(q_2 reader, String conditionalType) {
          final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragmentFieldMapper.map(reader);
          return new Fragments(g_2.a(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null"));
        }
      }
    }
  }
}
