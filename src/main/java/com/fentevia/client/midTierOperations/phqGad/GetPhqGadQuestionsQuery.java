/*
 * Defines a GraphQL query with no variables that fetches the phqGad questions and each question's
 * answer choices, and turns the response into value objects with final fields. A caller builds the
 * query, and the client reads the document and operation id from it. The response is then mapped
 * top-down: Data.Mapper hands the phqGad object to PhqGad.Mapper, which hands each list item to
 * Question.Mapper, which hands each choice to Choice.Mapper. Each value class can write itself
 * back out through marshaller() in the same field order it was read. Each value class also caches
 * its toString and hashCode after the first call, which holds up because none of its fields can be
 * reassigned.
 */
package com.fentevia.client.midTierOperations.phqGad;

import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.l_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Collections;
import java.util.List;

/**
 * Data is used for both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class GetPhqGadQuestionsQuery implements l_2<GetPhqGadQuestionsQuery.Data, GetPhqGadQuestionsQuery.Data, j_2.b> {
  public static final String OPERATION_ID = "d37f3341cd30abfc42c8c6f4a9982d0b01f4e1fc88b5a01f9a0a2c879ba5aef4";

  /**
   * The selection nests phqGad, then questions, then choices, matching the PhqGad, Question and
   * Choice classes below. Every level requests __typename, which each class stores and compares in
   * equals alongside its other fields.
   */
  public static final String QUERY_DOCUMENT = d.a(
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
   * The name returned here matches the name after "query" in QUERY_DOCUMENT, so renaming the query
   * means changing both.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetPhqGadQuestions";
    }
  };

  /**
   * The query declares no variables, so every instance holds the same j_2.a value and variables()
   * returns it as is.
   */
  private final j_2.b variables = j_2.a;

  public GetPhqGadQuestionsQuery() {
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
  public GetPhqGadQuestionsQuery.Data wrapData(GetPhqGadQuestionsQuery.Data data) {
    return data;
  }

  @Override
  public j_2.b variables() {
    return variables;
  }

  @Override
  public o_2<GetPhqGadQuestionsQuery.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, which creates its own PhqGad.Mapper, so mappers are not
    // shared between calls.
    return new GetPhqGadQuestionsQuery.Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to set because the query has no variables, so build() just returns a new
   * query, the same as calling the public constructor.
   */
  public static final class Builder {

    Builder() {
    }

    public GetPhqGadQuestionsQuery build() {
      return new GetPhqGadQuestionsQuery();
    }
  }

  /**
   * One answer option of a question; two Choices are equal only when __typename, order and text
   * all match.
   */
  public static class Choice {
    /**
     * The Mapper reads by these indices and the marshaller writes by them (0 __typename, 1 order,
     * 2 text), so adding or reordering a field means updating every index use together.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.c("order", "order", null, false, Collections.emptyList()),
      n_2.f("text", "text", null, false, Collections.emptyList())
    };

    final String __typename;

    final int order;

    final String text;

    /**
     * These three fields are caches filled on first use; transient leaves them out of any Java
     * serialization, and volatile makes a value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Choice(String __typename, int order, String text) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.order = order;
      this.text = g_2.a(text, "text == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int order() {
      return this.order;
    }

    public String text() {
      return this.text;
    }

    public p_2 marshaller() {
      // Each call returns a new callback bound to this Choice that writes the three fields in the
      // same index order Mapper.map reads them.
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], Choice.this.__typename);
          writer.a($responseFields[1], Choice.this.order);
          writer.a($responseFields[2], Choice.this.text);
        }
      };
    }

    @Override
    public String toString() {
      // If two threads both see null, each builds an equal string, so the race only costs repeated
      // work.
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
        // Strings compare by content and order compares as an int, so two choices that differ only
        // in order are unequal.
        return (this.__typename.equals(that.__typename))
         && (this.order == that.order)
         && (this.text.equals(that.text));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR runs over the same three fields equals uses, so equal Choices hash
      // alike. Starting from h = 1, the first step gives 1000003 before __typename's hash is mixed
      // in, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= text.hashCode();
        // $hashCode is written before the volatile flag is set, so a thread that reads the flag as
        // true also sees the finished hash; with the two lines swapped it could return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map any number of choices: it reads the three fields by
     * index and passes them to the constructor.
     */
    public static final class Mapper implements o_2<Choice> {
      @Override
      public Choice map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final int order = reader.a($responseFields[1]);
        final String text = reader.d($responseFields[2]);
        return new Choice(__typename, order, text);
      }
    }
  }

  /**
   * Root of the response, holding the one phqGad object.
   */
  public static class Data implements j_2.a {
    static final n_2[] $responseFields = {
      n_2.e("phqGad", "phqGad", null, false, Collections.emptyList())
    };

    final GetPhqGadQuestionsQuery.PhqGad phqGad;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetPhqGadQuestionsQuery.PhqGad phqGad) {
      this.phqGad = g_2.a(phqGad, "phqGad == null");
    }

    public GetPhqGadQuestionsQuery.PhqGad phqGad() {
      return this.phqGad;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // The nested object is written by passing PhqGad's own marshaller, so writing recurses
          // down through questions to each Choice.
          writer.a($responseFields[0], Data.this.phqGad.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
        GetPhqGadQuestionsQuery.Data that = (GetPhqGadQuestionsQuery.Data) o;
        // Equality goes down the tree, so two Data objects are equal only when every question and
        // choice matches, in list order.
        return (this.phqGad.equals(that.phqGad));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field this gives 1000003 ^ phqGad.hashCode(); for example, a phqGad hash of 0
        // yields 1000003.
        h ^= phqGad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      /**
       * Created once per Data.Mapper and reused for every phqGad it maps.
       */
      final GetPhqGadQuestionsQuery.PhqGad.Mapper phqGadFieldMapper = new GetPhqGadQuestionsQuery.PhqGad.Mapper();

      @Override
      public Data map(q_2 reader) {
        // reader.a is given the field and a callback that turns the q_2 it receives into a PhqGad
        // through phqGadFieldMapper; Data is then built from the result.
        final GetPhqGadQuestionsQuery.PhqGad phqGad = reader.a($responseFields[0], new q_2.d<GetPhqGadQuestionsQuery.PhqGad>() {
          @Override
          public GetPhqGadQuestionsQuery.PhqGad read(q_2 reader) {
            return phqGadFieldMapper.map(reader);
          }
        });
        return new Data(phqGad);
      }
    }
  }

  /**
   * Holds the list of questions; equals, hashCode and toString use __typename and the list.
   */
  public static class PhqGad {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("questions", "questions", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<GetPhqGadQuestionsQuery.Question> questions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PhqGad(String __typename, List<GetPhqGadQuestionsQuery.Question> questions) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.questions = g_2.a(questions, "questions == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<GetPhqGadQuestionsQuery.Question> questions() {
      return this.questions;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], PhqGad.this.__typename);
          // Each list element is cast to Question and its own marshaller is passed on, so each
          // question writes its choices in turn.
          writer.a($responseFields[1], PhqGad.this.questions, new r_2.b() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void write(List items, r_2.a listItemWriter) {
              for (Object item: items) {
                listItemWriter.a(((GetPhqGadQuestionsQuery.Question) item).marshaller());
              }
            }
          });
        }
      };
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
        // List equality runs element by element in order, so the same questions in a different
        // order give unequal PhqGad objects.
        return (this.__typename.equals(that.__typename))
         && (this.questions.equals(that.questions));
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
        h ^= questions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<PhqGad> {
      /**
       * Created once per PhqGad.Mapper and shared by every list item it maps.
       */
      final GetPhqGadQuestionsQuery.Question.Mapper questionFieldMapper = new GetPhqGadQuestionsQuery.Question.Mapper();

      @Override
      public PhqGad map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // Items are read through two callbacks: the outer q_2.c receives an item reader, and the
        // inner q_2.d maps that item's object through questionFieldMapper.
        final List<GetPhqGadQuestionsQuery.Question> questions = reader.a($responseFields[1], new q_2.c<GetPhqGadQuestionsQuery.Question>() {
          @Override
          public GetPhqGadQuestionsQuery.Question read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<GetPhqGadQuestionsQuery.Question>() {
              @Override
              public GetPhqGadQuestionsQuery.Question read(q_2 reader) {
                return questionFieldMapper.map(reader);
              }
            });
          }
        });
        return new PhqGad(__typename, questions);
      }
    }
  }

  /**
   * One question with its key, order, text and list of choices; equals and hashCode cover all five
   * fields.
   */
  public static class Question {
    /**
     * Indices are 0 __typename, 1 choices, 2 key, 3 order and 4 text, used in the same way by the
     * marshaller and the Mapper.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("choices", "choices", null, false, Collections.emptyList()),
      n_2.f("key", "key", null, false, Collections.emptyList()),
      n_2.c("order", "order", null, false, Collections.emptyList()),
      n_2.f("text", "text", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<GetPhqGadQuestionsQuery.Choice> choices;

    final String key;

    final int order;

    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Question(String __typename, List<GetPhqGadQuestionsQuery.Choice> choices,
        String key, int order, String text) {
      // order is a primitive int; each of the other four arguments passes through g_2.a with a
      // message naming that parameter.
      this.__typename = g_2.a(__typename, "__typename == null");
      this.choices = g_2.a(choices, "choices == null");
      this.key = g_2.a(key, "key == null");
      this.order = order;
      this.text = g_2.a(text, "text == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<GetPhqGadQuestionsQuery.Choice> choices() {
      return this.choices;
    }

    public String key() {
      return this.key;
    }

    public int order() {
      return this.order;
    }

    public String text() {
      return this.text;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], Question.this.__typename);
          // Choices are written the same way PhqGad writes questions: each item is cast to Choice
          // and its own marshaller is passed on.
          writer.a($responseFields[1], Question.this.choices, new r_2.b() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void write(List items, r_2.a listItemWriter) {
              for (Object item: items) {
                listItemWriter.a(((GetPhqGadQuestionsQuery.Choice) item).marshaller());
              }
            }
          });
          // The remaining scalars follow at indices 2, 3 and 4, keeping the write order the same
          // as the field list.
          writer.a($responseFields[2], Question.this.key);
          writer.a($responseFields[3], Question.this.order);
          writer.a($responseFields[4], Question.this.text);
        }
      };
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
        return (this.__typename.equals(that.__typename))
         && (this.choices.equals(that.choices))
         && (this.key.equals(that.key))
         && (this.order == that.order)
         && (this.text.equals(that.text));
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
        // choices.hashCode() combines each Choice's own cached hash, so this value depends on
        // every choice and its position in the list.
        h ^= choices.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Question> {
      /**
       * Reused for every choice in every question this Mapper reads.
       */
      final GetPhqGadQuestionsQuery.Choice.Mapper choiceFieldMapper = new GetPhqGadQuestionsQuery.Choice.Mapper();

      @Override
      public Question map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The choices list is read before key, order and text, following the order of
        // $responseFields and of the query document.
        final List<GetPhqGadQuestionsQuery.Choice> choices = reader.a($responseFields[1], new q_2.c<GetPhqGadQuestionsQuery.Choice>() {
          @Override
          public GetPhqGadQuestionsQuery.Choice read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<GetPhqGadQuestionsQuery.Choice>() {
              @Override
              public GetPhqGadQuestionsQuery.Choice read(q_2 reader) {
                return choiceFieldMapper.map(reader);
              }
            });
          }
        });
        final String key = reader.d($responseFields[2]);
        final int order = reader.a($responseFields[3]);
        final String text = reader.d($responseFields[4]);
        return new Question(__typename, choices, key, order, text);
      }
    }
  }
}
