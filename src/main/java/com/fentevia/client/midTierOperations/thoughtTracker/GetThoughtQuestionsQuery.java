/*
 * Describes one GraphQL query that sends a single ThoughtQuestionsInput variable and reads back
 * the thought tracker's list of questions. Each question can carry answer choices and recent
 * responses, which arrive as shared fragments. A caller builds the query through the constructor
 * or the Builder, which wrap the input in Variables. The client then uses queryDocument,
 * operationId, variables and responseFieldMapper to send the query and decode the reply. Decoding
 * runs top-down: Data.Mapper hands its reader to ThoughtTracker.Mapper, whose Question.Mapper maps
 * each list item and delegates to the AnswerChoice and RecentResponse mappers and their Fragments
 * mappers. Each model class also has a marshaller that writes its fields back in the order its
 * $responseFields array lists them, plus a cached toString and hashCode.
 */
package com.fentevia.client.midTierOperations.thoughtTracker;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.client.midTierOperations.fragment.ThoughtLogAnswerFragment;
import com.fentevia.client.midTierOperations.fragment.ThoughtQuestionAnswerFragment;
import com.fentevia.client.midTierOperations.type.ThoughtQuestionsInput;

import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the response type and the wrapped type, so wrapData has nothing to convert. The
 * only per-instance state is the final variables, so a built query never changes.
 */
public final class GetThoughtQuestionsQuery implements Query<GetThoughtQuestionsQuery.Data, GetThoughtQuestionsQuery.Data, GetThoughtQuestionsQuery.Variables> {
  /**
   * Returned as-is by operationId(). Nothing in this class recomputes it when QUERY_DOCUMENT is
   * edited.
   */
  public static final String OPERATION_ID = "18b9fd2ee2c91ebb2318e409e9ec1d70cab6a6c2e751e1207163590f3fb49310";

  /**
   * The operation text with both fragment definitions appended. Under questions it selects the
   * same ten fields, in the same order, that Question.$responseFields declares. The fragment names
   * match the types mapped in AnswerChoice.Fragments and RecentResponse.Fragments. The literal
   * passes through d.a before it is stored.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetThoughtQuestions($input: ThoughtQuestionsInput!) {\n" + "  thoughtTracker {\n" + "    __typename\n" + "    questions(input: $input) {\n" + "      __typename\n" + "      answerChoices {\n" + "        __typename\n" + "        ...ThoughtQuestionAnswerFragment\n" + "      }\n" + "      isSingleAnswerSelection\n" + "      questionType\n" + "      recentResponse {\n" + "        __typename\n" + "        ...ThoughtLogAnswerFragment\n" + "      }\n" + "      text\n" + "      tooltip\n" + "      urn\n" + "      questionGroupUrn\n" + "      hasCompletedLevel\n" + "    }\n" + "  }\n" + "}\n" + "fragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n" + "  __typename\n" + "  description\n" + "  freeResponseType\n" + "  imageUrl\n" + "  questionUrn\n" + "  text\n" + "  urn\n" + "}\n" + "fragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n" + "  __typename\n" + "  answerChoiceUrn\n" + "  freeResponse\n" + "  questionUrn\n" + "  urn\n" + "}");

  /**
   * One shared anonymous instance whose name() is the operation name written in the document;
   * name() below always returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetThoughtQuestions";
    }
  };

  /**
   * Created once in the constructor and returned unchanged by variables().
   */
  private final GetThoughtQuestionsQuery.Variables variables;

  /**
   * Rejects a null input up front, so Variables, whose marshaller dereferences input, is never
   * built around null.
   */
  public GetThoughtQuestionsQuery(ThoughtQuestionsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetThoughtQuestionsQuery.Variables(input);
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
   * Identity, because the response and wrapped types are the same class.
   */
  @Override
  public GetThoughtQuestionsQuery.Data wrapData(GetThoughtQuestionsQuery.Data data) {
    return data;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Each one builds its own chain of child mappers, so
   * separate decodes share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<GetThoughtQuestionsQuery.Data> responseFieldMapper() {
    return new GetThoughtQuestionsQuery.Data.Mapper();
  }

  @Override
  public GetThoughtQuestionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the builder path; input must be set before build() or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the single input. Its constructor is package-private, so code outside the
   * package starts from builder().
   */
  public static final class Builder {
    private ThoughtQuestionsInput input;

    Builder() {
    }

    public Builder input(ThoughtQuestionsInput input) {
      this.input = input;
      return this;
    }

    /**
     * Input is checked here and again in the constructor, so a missing input fails with the same
     * "input == null" message on either path.
     */
    public GetThoughtQuestionsQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetThoughtQuestionsQuery(input);
    }
  }

  /**
   * Keeps input both as a field, for the typed accessor and marshaller, and in a map under the key
   * "input". ThoughtTracker.$responseFields binds the questions argument to a variable by that
   * same name.
   */
  public static final class Variables extends Operation.Variables {
    private final ThoughtQuestionsInput input;

    /**
     * Insertion-ordered map of variable name to value; transient, so Java serialization leaves it
     * out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ThoughtQuestionsInput input) {
      this.input = input;
      this.valueMap.put("input", input);

    }

    public ThoughtQuestionsInput input() {
      return input;

    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Built fresh on each call; it captures the final input, so every marshal writes the same
      // value.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // Writes input as a nested object under "input" by delegating to the input type's own
          // marshaller.
          writer.writeObject("input", input.marshaller());

        }
      };

    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);

    }

  }
  /**
   * Root of the response; the only field is the thoughtTracker object, which the constructor
   * refuses to accept as null.
   */
  public static class Data implements Operation.Data {
    /**
     * Entry 0 describes thoughtTracker. Both marshaller and Mapper index into this array by
     * position, so reordering it means updating both.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.e("thoughtTracker", "thoughtTracker", null, false, Collections.emptyList())
    };

    final ThoughtTracker thoughtTracker;

    /**
     * The three cache fields are volatile, so a value computed on one thread is visible to others,
     * and transient, so they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true here also sees the stored hash through
     * the volatile ordering.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ThoughtTracker thoughtTracker) {
      Utils.checkNotNull(thoughtTracker, "thoughtTracker == null");
      this.thoughtTracker = thoughtTracker;

    }

    public ThoughtTracker thoughtTracker() {
      return thoughtTracker;

    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the tracker's own marshaller, so writing the root writes the whole tree
          // depth-first.
          writer.writeObject($responseFields[0], thoughtTracker.marshaller());

        }
      };

    }

    @Override
    public String toString() {
      // Built on first call only. The field it prints is final, so later calls return the same
      // cached string.
      if ($toString == null) {
        $toString = "Data{"
            + "thoughtTracker=" + thoughtTracker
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
        GetThoughtQuestionsQuery.Data that = (GetThoughtQuestionsQuery.Data) o;
        // No null guard is needed; the constructor guarantees thoughtTracker is non-null on both
        // sides.
        return this.thoughtTracker.equals(that.thoughtTracker);

      }
      return false;

    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR, starting from 1. If thoughtTracker hashes to 5, h becomes 1 * 1000003 =
      // 1000003, then 1000003 ^ 5 = 1000006, which is stored and flagged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.thoughtTracker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;

    }

    /**
     * Creates one ThoughtTracker.Mapper with this mapper and reuses it for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetThoughtQuestionsQuery.Data> {
      final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

      @Override
      public GetThoughtQuestionsQuery.Data map(ResponseReader reader) {
        // Reads the object described by entry 0 and hands the nested reader to the child mapper.
        // If the result is null, the Data constructor throws.
        final ThoughtTracker thoughtTracker = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ThoughtTracker>() {
          @Override
          public ThoughtTracker read(ResponseReader reader) {
            return thoughtTrackerFieldMapper.map(reader);

          }
        });
        return new GetThoughtQuestionsQuery.Data(thoughtTracker);

      }
    }
  }
  /**
   * Holds the type name and the questions list; the constructor requires both.
   */
  public static class ThoughtTracker {
    /**
     * Entry 0 is __typename and entry 1 is questions. The questions entry carries an argument map
     * that binds its input argument to the variable named "input", the key Variables stores.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.d("questions", "questions", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    final String __typename;

    final List<Question> questions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThoughtTracker(String __typename, List<Question> questions) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(questions, "questions == null");
      this.questions = questions;

    }

    public String __typename() {
      return __typename;

    }

    public List<Question> questions() {
      return questions;

    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each question as a nested object through that question's marshaller, keeping
          // list order.
          writer.writeList($responseFields[1], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List listItems, ResponseWriter.ListItemWriter listItemWriter) {
              for (Question $item : (List<Question>) listItems) {
                listItemWriter.writeObject($item.marshaller());

              }
            }
          });

        }
      };

    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThoughtTracker{"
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
      if (o instanceof ThoughtTracker) {
        GetThoughtQuestionsQuery.ThoughtTracker that = (GetThoughtQuestionsQuery.ThoughtTracker) o;
        // List equality is ordered, so two trackers are equal only when their questions match
        // element by element in the same sequence.
        return this.__typename.equals(that.__typename)
            && this.questions.equals(that.questions);

      }
      return false;

    }

    @Override
    public int hashCode() {
      // Two rounds of the multiply-then-XOR scheme, one for __typename and one for questions. Both
      // fields are non-null by construction, so neither needs a null branch.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.questions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;

    }

    public static final class Mapper implements ResponseFieldMapper<GetThoughtQuestionsQuery.ThoughtTracker> {
      /**
       * One Question.Mapper is shared by every element of every list this mapper reads.
       */
      final Question.Mapper questionFieldMapper = new Question.Mapper();

      @Override
      public GetThoughtQuestionsQuery.ThoughtTracker map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // Each list item is read as an object and handed to questionFieldMapper. A null list would
        // make the ThoughtTracker constructor throw.
        final List<Question> questions = reader.readList($responseFields[1], new ResponseReader.ListReader<Question>() {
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
        // Values go to the constructor in $responseFields order; the constructor's null checks are
        // the only validation applied here.
        return new GetThoughtQuestionsQuery.ThoughtTracker(__typename, questions);

      }
    }
  }
  /**
   * A single question. __typename, questionType, text, urn and questionGroupUrn are required and
   * checked in the constructor. answerChoices, isSingleAnswerSelection, recentResponse, tooltip
   * and hasCompletedLevel may be null.
   */
  public static class Question {
    /**
     * The boolean argument is true for exactly the five fields the constructor leaves unchecked
     * and false for the five it checks. The marshaller and Mapper use indices 0 to 9 by position.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.d("answerChoices", "answerChoices", null, true, Collections.emptyList()),
        ResponseField.a("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.emptyList()),
        ResponseField.f("questionType", "questionType", null, false, Collections.emptyList()),
        ResponseField.d("recentResponse", "recentResponse", null, true, Collections.emptyList()),
        ResponseField.f("text", "text", null, false, Collections.emptyList()),
        ResponseField.f("tooltip", "tooltip", null, true, Collections.emptyList()),
        ResponseField.f("urn", "urn", null, false, Collections.emptyList()),
        ResponseField.f("questionGroupUrn", "questionGroupUrn", null, false, Collections.emptyList()),
        ResponseField.a("hasCompletedLevel", "hasCompletedLevel", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<AnswerChoice> answerChoices;

    final Boolean isSingleAnswerSelection;

    final String questionType;

    /**
     * List of RecentResponse objects, each wrapping a ThoughtLogAnswerFragment; may be null.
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
     * Parameters follow $responseFields order, and the Mapper passes values in that same order.
     * Adding a field means changing the array, this constructor and the Mapper together.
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
      return __typename;

    }

    public List<AnswerChoice> answerChoices() {
      return answerChoices;

    }

    public Boolean isSingleAnswerSelection() {
      return isSingleAnswerSelection;

    }

    public String questionType() {
      return questionType;

    }

    public List<RecentResponse> recentResponse() {
      return recentResponse;

    }

    public String text() {
      return text;

    }

    public String tooltip() {
      return tooltip;

    }

    public String urn() {
      return urn;

    }

    public String questionGroupUrn() {
      return questionGroupUrn;

    }

    public Boolean hasCompletedLevel() {
      return hasCompletedLevel;

    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each answer choice is written as a nested object through its own marshaller, in list
          // order.
          writer.writeList($responseFields[1], answerChoices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List listItems, ResponseWriter.ListItemWriter listItemWriter) {
              for (AnswerChoice $item : (List<AnswerChoice>) listItems) {
                listItemWriter.writeObject($item.marshaller());

              }
            }
          });
          // Fields 2 through 9 are written in $responseFields order, so each value stays paired
          // with its declared entry.
          writer.writeBoolean($responseFields[2], isSingleAnswerSelection);
          writer.writeString($responseFields[3], questionType);
          writer.writeList($responseFields[4], recentResponse, new ResponseWriter.ListWriter() {
            @Override
            public void write(List listItems, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentResponse $item : (List<RecentResponse>) listItems) {
                listItemWriter.writeObject($item.marshaller());

              }
            }
          });
          writer.writeString($responseFields[5], text);
          writer.writeString($responseFields[6], tooltip);
          writer.writeString($responseFields[7], urn);
          writer.writeString($responseFields[8], questionGroupUrn);
          writer.writeBoolean($responseFields[9], hasCompletedLevel);

        }
      };

    }

    /**
     * Absent optional fields print as the text null through string concatenation, and the result
     * is cached after the first call.
     */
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;

      }
      if (o instanceof Question) {
        GetThoughtQuestionsQuery.Question that = (GetThoughtQuestionsQuery.Question) o;
        // Required fields are compared directly, relying on the constructor checks. Each optional
        // field matches when both sides are null, or when equals holds on a non-null left side.
        return this.__typename.equals(that.__typename)
            && (this.answerChoices == null ? that.answerChoices == null : this.answerChoices.equals(that.answerChoices))
            && (this.isSingleAnswerSelection == null ? that.isSingleAnswerSelection == null : this.isSingleAnswerSelection.equals(that.isSingleAnswerSelection))
            && this.questionType.equals(that.questionType)
            && (this.recentResponse == null ? that.recentResponse == null : this.recentResponse.equals(that.recentResponse))
            && this.text.equals(that.text)
            && (this.tooltip == null ? that.tooltip == null : this.tooltip.equals(that.tooltip))
            && this.urn.equals(that.urn)
            && this.questionGroupUrn.equals(that.questionGroupUrn)
            && (this.hasCompletedLevel == null ? that.hasCompletedLevel == null : this.hasCompletedLevel.equals(that.hasCompletedLevel));

      }
      return false;

    }

    @Override
    public int hashCode() {
      // Ten rounds, one per field in declaration order. A null optional field contributes 0, so
      // after its round h equals the previous h times 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (answerChoices == null) ? 0 : answerChoices.hashCode();
        h *= 1000003;
        h ^= (isSingleAnswerSelection == null) ? 0 : isSingleAnswerSelection.hashCode();
        h *= 1000003;
        h ^= this.questionType.hashCode();
        h *= 1000003;
        h ^= (recentResponse == null) ? 0 : recentResponse.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= (tooltip == null) ? 0 : tooltip.hashCode();
        h *= 1000003;
        h ^= this.urn.hashCode();
        h *= 1000003;
        h ^= this.questionGroupUrn.hashCode();
        h *= 1000003;
        h ^= (hasCompletedLevel == null) ? 0 : hasCompletedLevel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;

    }

    /**
     * Holds one mapper for answer choices and one for recent responses; both are reused for every
     * item of every question.
     */
    public static final class Mapper implements ResponseFieldMapper<GetThoughtQuestionsQuery.Question> {
      final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();

      final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

      @Override
      public GetThoughtQuestionsQuery.Question map(ResponseReader reader) {
        // Fields are read in $responseFields order, index 0 through 9. A missing required value
        // surfaces as an exception from the Question constructor.
        final String __typename = reader.d($responseFields[0]);
        // Each list item is read as an object and handed to answerChoiceFieldMapper.
        final List<AnswerChoice> answerChoices = reader.readList($responseFields[1], new ResponseReader.ListReader<AnswerChoice>() {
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
        final Boolean isSingleAnswerSelection = reader.b($responseFields[2]);
        final String questionType = reader.d($responseFields[3]);
        // Same per-item pattern as answerChoices, but through recentResponseFieldMapper.
        final List<RecentResponse> recentResponse = reader.readList($responseFields[4], new ResponseReader.ListReader<RecentResponse>() {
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
        final String text = reader.d($responseFields[5]);
        final String tooltip = reader.d($responseFields[6]);
        final String urn = reader.d($responseFields[7]);
        final String questionGroupUrn = reader.d($responseFields[8]);
        final Boolean hasCompletedLevel = reader.b($responseFields[9]);
        // Argument order must match the constructor's parameter order, which follows
        // $responseFields.
        return new GetThoughtQuestionsQuery.Question(__typename, answerChoices, isSingleAnswerSelection, questionType, recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);

      }
    }
  }
  /**
   * One answer choice: its __typename plus a Fragments holder carrying the
   * ThoughtQuestionAnswerFragment parsed from the same object.
   */
  public static class AnswerChoice {
    /**
     * Entry 1 reuses the __typename name and lists ThoughtQuestionAnswerChoice, the type the
     * fragment definition targets. The Mapper passes this entry to readConditional to obtain the
     * Fragments.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("ThoughtQuestionAnswerChoice"))
    };

    final String __typename;

    private final AnswerChoice.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerChoice(String __typename, AnswerChoice.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;

    }

    public String __typename() {
      return __typename;

    }

    public AnswerChoice.Fragments fragments() {
      return fragments;

    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer, flat beside __typename rather than nested,
          // just as the fragment's fields sit beside __typename in the query.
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
        GetThoughtQuestionsQuery.AnswerChoice that = (GetThoughtQuestionsQuery.AnswerChoice) o;
        // Both fields are required by the constructor, so both are compared without null checks.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;

    }

    /**
     * One Fragments.Mapper is kept and reused for every answer choice this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetThoughtQuestionsQuery.AnswerChoice> {
      final AnswerChoice.Fragments.Mapper fragmentsFieldMapper = new AnswerChoice.Fragments.Mapper();

      @Override
      public GetThoughtQuestionsQuery.AnswerChoice map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // readConditional calls back with a type string and a reader, and both are forwarded. The
        // fragments mapper ignores the type and always maps ThoughtQuestionAnswerFragment.
        final AnswerChoice.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<AnswerChoice.Fragments>() {
          @Override
          public AnswerChoice.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);

          }
        });
        return new GetThoughtQuestionsQuery.AnswerChoice(__typename, fragments);

      }
    }
    /**
     * Holds the one fragment read from an answer choice object; the constructor requires it.
     */
    public static class Fragments {
      final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment) {
        Utils.checkNotNull(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
        this.thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragment;

      }

      public ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment() {
        return thoughtQuestionAnswerFragment;

      }

      /**
       * Writes the fragment's own fields straight into the caller's writer, adding no wrapper
       * object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
        if (o instanceof AnswerChoice.Fragments) {
          GetThoughtQuestionsQuery.AnswerChoice.Fragments that = (GetThoughtQuestionsQuery.AnswerChoice.Fragments) o;
          // The fragment is non-null by construction, so equality reduces to the fragment's own
          // equals.
          return this.thoughtQuestionAnswerFragment.equals(that.thoughtQuestionAnswerFragment);

        }
        return false;

      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.thoughtQuestionAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;

      }

      /**
       * A FragmentResponseFieldMapper, so it receives the conditional type alongside the reader,
       * unlike the plain mappers above.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<AnswerChoice.Fragments> {
        final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

        @Override
        public AnswerChoice.Fragments map(ResponseReader reader, String conditionalType) {
          // Maps the fragment from the same reader as the enclosing answer-choice object and
          // rejects a null result before construction.
          final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragmentFieldMapper.map(reader);
          Utils.checkNotNull(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
          return new AnswerChoice.Fragments(thoughtQuestionAnswerFragment);

        }
      }
    }
  }
  /**
   * Same shape as AnswerChoice, but the fragment is ThoughtLogAnswerFragment and the conditional
   * entry lists ThoughtLogAnswer.
   */
  public static class RecentResponse {
    /**
     * Entry 1 names ThoughtLogAnswer, the type the fragment definition targets; the Mapper hands
     * it to readConditional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("ThoughtLogAnswer"))
    };

    final String __typename;

    private final RecentResponse.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RecentResponse(String __typename, RecentResponse.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;

    }

    public String __typename() {
      return __typename;

    }

    public RecentResponse.Fragments fragments() {
      return fragments;

    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written flat into the same writer after __typename.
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
      if (o instanceof RecentResponse) {
        GetThoughtQuestionsQuery.RecentResponse that = (GetThoughtQuestionsQuery.RecentResponse) o;
        // Both fields are required by the constructor, so neither needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);

      }
      return false;

    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, for __typename and then fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;

    }

    /**
     * One Fragments.Mapper is reused across every recent response this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetThoughtQuestionsQuery.RecentResponse> {
      final RecentResponse.Fragments.Mapper fragmentsFieldMapper = new RecentResponse.Fragments.Mapper();

      @Override
      public GetThoughtQuestionsQuery.RecentResponse map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // As in AnswerChoice.Mapper, the type string is forwarded, but the fragments mapper maps
        // ThoughtLogAnswerFragment whatever its value.
        final RecentResponse.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<RecentResponse.Fragments>() {
          @Override
          public RecentResponse.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);

          }
        });
        return new GetThoughtQuestionsQuery.RecentResponse(__typename, fragments);

      }
    }
    /**
     * Holds the one ThoughtLogAnswerFragment read from a recent-response object; the constructor
     * requires it.
     */
    public static class Fragments {
      final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
        Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
        this.thoughtLogAnswerFragment = thoughtLogAnswerFragment;

      }

      public ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
        return thoughtLogAnswerFragment;

      }

      /**
       * Writes the fragment's fields directly into the caller's writer, with no nesting.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
        if (o instanceof RecentResponse.Fragments) {
          GetThoughtQuestionsQuery.RecentResponse.Fragments that = (GetThoughtQuestionsQuery.RecentResponse.Fragments) o;
          // The fragment is non-null by construction, so equality reduces to the fragment's own
          // equals.
          return this.thoughtLogAnswerFragment.equals(that.thoughtLogAnswerFragment);

        }
        return false;

      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.thoughtLogAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;

      }

      public static final class Mapper implements FragmentResponseFieldMapper<RecentResponse.Fragments> {
        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public RecentResponse.Fragments map(ResponseReader reader, String conditionalType) {
          // Maps the fragment from the same reader as the enclosing recent-response object and
          // rejects a null result before building the holder.
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = thoughtLogAnswerFragmentFieldMapper.map(reader);
          Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
          return new RecentResponse.Fragments(thoughtLogAnswerFragment);

        }
      }
    }
  }
}
