/*
 * Builds the Apollo GraphQL query that fetches onboarding survey questions for question set 1,
 * optionally scoped to a userUrn variable, and turns the JSON reply back into immutable value
 * objects. Callers create the query through Builder or the constructor, and Variables decides
 * whether userUrn is sent at all. composeRequestBody hands the query to
 * OperationRequestBodyComposer, and parse hands the reply to SimpleOperationResponseParser. That
 * parser walks responseFieldMapper's Data.Mapper, which delegates to CustomerSurvey.Mapper, then
 * OnboardingSurvey.Mapper, then Choice.Mapper. Each value class caches its hashCode and toString
 * and has a marshaller that writes the same shape back out.
 */
package com.fentevia.midtier_android.midTierOperations.customerSurvey;

import com.apollographql.apollo.api.Input;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uses Data as both the raw and the wrapped data type, which is why wrapData can simply hand its
 * argument back.
 */
public final class GetOnboardingSurveyOneQuery implements Query<GetOnboardingSurveyOneQuery.Data, GetOnboardingSurveyOneQuery.Data, GetOnboardingSurveyOneQuery.Variables> {
  /**
   * The question set is fixed at 1 inside the document text, so userUrn is the only value a caller
   * can vary; the field selections here must stay in step with the fields arrays of the nested
   * classes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetOnboardingSurveyOne($userUrn: String) {\n"
        + "  customerSurvey {\n"
        + "    __typename\n"
        + "    onboardingSurvey(questionSet: 1, userUrn: $userUrn) {\n"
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
   * Fixed identifier returned by operationId(), and available to the request composer alongside
   * the document.
   */
  public static final String OPERATION_ID = "5dcd1b4bb5b8921b787f76738a7d8904c569a65191c549ea79b925130dfda47c";

  /**
   * Shared anonymous instance, so every query object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOnboardingSurveyOne";
    }
  };

  /**
   * Created once in the constructor and returned by variables(), so the same instance backs both
   * valueMap() and marshaller() for the life of the query.
   */
  private final Variables variables;

  /**
   * The Input wrapper itself must not be null; to leave userUrn out, pass Input.absent(), which is
   * also what Builder uses by default.
   */
  public GetOnboardingSurveyOneQuery(@NotNull Input<String> userUrn) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new Variables(userUrn);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity mapping, because the parsed Data is already the type callers receive.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Full form of the body composer; the two shorter overloads below fix autoPersistQueries to
   * false and withQueryDocument to true.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Sends the full document without persisted-query mode, using the caller's scalar adapters.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above but with the library's default scalar adapters, for callers with no
   * custom scalars.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the reply envelope and uses responseFieldMapper() to build Data; every other
   * parse overload funnels into this one.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the stream-based
   * parse.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Preferred entry point: Builder starts with userUrn absent, so build() without any setter
   * yields a query that omits the variable.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single optional userUrn argument and exposes it both as a map and through a field
   * marshaller that writes the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map, filled only in the constructor; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> userUrn;

    Variables(@NotNull Input<String> userUrn) {
      this.userUrn = userUrn;
      // An absent Input is left out of the map entirely, while a defined Input whose value is null
      // is still recorded, so the server can tell "not sent" from "sent as null".
      if (userUrn.defined) {
        valueMap.put("userUrn", userUrn.value);
      }
    }

    public Input<String> userUrn() {
      return userUrn;
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor rule: only a defined Input is written, and a defined null
          // becomes an explicit null string value.
          if (userUrn.defined) {
            writer.writeString("userUrn", (String) userUrn.value);
          }
        }
      };
    }
  }

  /**
   * Customer Survey
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor for the non-nullable customerSurvey object; index 0 is used by both the
     * mapper and the marshaller, so reordering this array breaks both.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("customerSurvey", "customerSurvey", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final CustomerSurvey customerSurvey;

    /**
     * Rejects a null customerSurvey, so a reply that lacks this required object fails here instead
     * of producing a half-built Data.
     */
    public Data(@NotNull CustomerSurvey customerSurvey) {
      this.customerSurvey = Utils.checkNotNull(customerSurvey, "customerSurvey == null");
    }

    @NotNull
    public CustomerSurvey customerSurvey() {
      return this.customerSurvey;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on customerSurvey, so two replies with equal nested content compare
      // equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.customerSurvey.equals(that.customerSurvey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per instance, which is sound because every field is final; if two
      // threads race, both compute the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= customerSurvey.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the volatile flag as
        // true also sees the finished hash. For example, h goes from 1 to 1000003 and is then
        // XORed with customerSurvey.hashCode().
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through CustomerSurvey's own marshaller, so serialization
          // follows the same tree as parsing.
          writer.writeObject(fields[0], customerSurvey.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string lazily on first call and reuses it afterwards; nested objects contribute
      // their own cached strings.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "customerSurvey=" + customerSurvey
          + "}";
      }
      return this.$toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps one CustomerSurvey.Mapper and reuses it for every map call instead of creating a new
     * one each time.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CustomerSurvey.Mapper customerSurveyFieldMapper = new CustomerSurvey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader positions itself on the customerSurvey object and passes a reader scoped to
        // it into the nested mapper.
        final CustomerSurvey customerSurvey = reader.readObject(fields[0], new ResponseReader.ObjectReader<CustomerSurvey>() {
          @Override
          public CustomerSurvey read(ResponseReader reader) {
            return customerSurveyFieldMapper.map(reader);
          }
        });
        return new Data(customerSurvey);
      }
    }
  }

  /**
   * Customer Survey object
   */
  public static class CustomerSurvey {
    /**
     * The onboardingSurvey descriptor repeats the document's arguments: questionSet as the literal
     * 1, and userUrn as a Variable reference naming userUrn, so its value comes from the
     * operation's Variables. The list is nullable, while __typename is not.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("onboardingSurvey", "onboardingSurvey", new UnmodifiableMapBuilder<String, Object>(2)
        .put("questionSet", 1)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<OnboardingSurvey> onboardingSurvey;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; a null onboardingSurvey is kept as null and not
     * replaced by an empty list.
     */
    public CustomerSurvey(@NotNull String __typename, @Nullable List<OnboardingSurvey> onboardingSurvey) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.onboardingSurvey = onboardingSurvey;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Survey questions, requested with questionSet 1 and the userUrn variable
     */
    @Nullable
    public List<OnboardingSurvey> onboardingSurvey() {
      return this.onboardingSurvey;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerSurvey) {
        CustomerSurvey that = (CustomerSurvey) o;
        // Null-aware comparison: two null lists are equal, while a null list never equals a
        // non-null one, even an empty one.
        return this.__typename.equals(that.__typename)
         && ((this.onboardingSurvey == null) ? (that.onboardingSurvey == null) : this.onboardingSurvey.equals(that.onboardingSurvey));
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
        // A null list contributes 0; every other field is mixed in by multiplying by 1000003
        // first, so field order affects the result.
        h ^= (onboardingSurvey == null) ? 0 : onboardingSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Each question is written through its own marshaller, so choices nested inside
          // questions are written recursively.
          writer.writeList(fields[1], onboardingSurvey, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OnboardingSurvey item : (List<OnboardingSurvey>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerSurvey{"
          + "__typename=" + __typename + ", "
          + "onboardingSurvey=" + onboardingSurvey
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerSurvey> {
      final OnboardingSurvey.Mapper onboardingSurveyFieldMapper = new OnboardingSurvey.Mapper();

      /**
       * Reads the fields in the order of the fields array, with each list element mapped by the
       * shared OnboardingSurvey.Mapper.
       */
      @Override
      public CustomerSurvey map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final List<OnboardingSurvey> onboardingSurvey = reader.readList(fields[1], new ResponseReader.ListReader<OnboardingSurvey>() {
          @Override
          public OnboardingSurvey read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OnboardingSurvey>() {
              @Override
              public OnboardingSurvey read(ResponseReader reader) {
                return onboardingSurveyFieldMapper.map(reader);
              }
            });
          }
        });
        return new CustomerSurvey(__typename, onboardingSurvey);
      }
    }
  }

  /**
   * Customer Onboarding Survey question
   */
  public static class OnboardingSurvey {
    /**
     * Index positions 0 to 4 are hard-wired into both the mapper and the marshaller below. Only
     * __typename and order are non-nullable, and choices, key and text may be null.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("choices", "choices", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Answer choices
     */
    @Nullable
    final List<Choice> choices;

    /**
     * Question key
     */
    @Nullable
    final String key;

    /**
     * Order of questions
     */
    final int order;

    /**
     * Question text
     */
    @Nullable
    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; order is a primitive int and so always has a value once
     * constructed.
     */
    public OnboardingSurvey(@NotNull String __typename, @Nullable List<Choice> choices,
        @Nullable String key, int order, @Nullable String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.choices = choices;
      this.key = key;
      this.order = order;
      this.text = text;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Answer choices
     */
    @Nullable
    public List<Choice> choices() {
      return this.choices;
    }

    /**
     * Question key
     */
    @Nullable
    public String key() {
      return this.key;
    }

    /**
     * Order of questions
     */
    public int order() {
      return this.order;
    }

    /**
     * Question text
     */
    @Nullable
    public String text() {
      return this.text;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnboardingSurvey) {
        OnboardingSurvey that = (OnboardingSurvey) o;
        // Every field takes part in equality, with null-aware checks for choices, key and text and
        // a plain int comparison for order.
        return this.__typename.equals(that.__typename)
         && ((this.choices == null) ? (that.choices == null) : this.choices.equals(that.choices))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && this.order == that.order
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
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
        h ^= (choices == null) ? 0 : choices.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        // order is XORed in as a raw int; for example, order 2 flips only the second-lowest bit of
        // the running value.
        h ^= order;
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Choices are written before key, order and text, matching the fields-array order used
          // when reading.
          writer.writeList(fields[1], choices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Choice item : (List<Choice>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // A null key or text is passed to the writer as is, matching the nullable descriptors at
          // indexes 2 and 4.
          writer.writeString(fields[2], key);
          writer.writeInt(fields[3], order);
          writer.writeString(fields[4], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OnboardingSurvey{"
          + "__typename=" + __typename + ", "
          + "choices=" + choices + ", "
          + "key=" + key + ", "
          + "order=" + order + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<OnboardingSurvey> {
      final Choice.Mapper choiceFieldMapper = new Choice.Mapper();

      @Override
      public OnboardingSurvey map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final List<Choice> choices = reader.readList(fields[1], new ResponseReader.ListReader<Choice>() {
          @Override
          public Choice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Choice>() {
              @Override
              public Choice read(ResponseReader reader) {
                return choiceFieldMapper.map(reader);
              }
            });
          }
        });
        final String key = reader.readString(fields[2]);
        // order is declared non-nullable and unboxed straight into an int, so a reply that has no
        // order value fails mapping here.
        final int order = reader.readInt(fields[3]);
        final String text = reader.readString(fields[4]);
        return new OnboardingSurvey(__typename, choices, key, order, text);
      }
    }
  }

  /**
   * The Question's Answers/Choices
   */
  public static class Choice {
    /**
     * Three descriptors used by index in both Mapper and marshaller: __typename at 0, order at 1,
     * text at 2.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final int order;

    @Nullable
    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Choices carry their own order, separate from the order of the question that contains them.
     */
    public Choice(@NotNull String __typename, int order, @Nullable String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.order = order;
      this.text = text;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int order() {
      return this.order;
    }

    @Nullable
    public String text() {
      return this.text;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Choice) {
        Choice that = (Choice) o;
        return this.__typename.equals(that.__typename)
         && this.order == that.order
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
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
        // Same mixing scheme as the other classes: multiply by 1000003, then XOR in __typename,
        // order and text in turn, with a null text counted as 0.
        h ^= order;
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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

    public static final class Mapper implements ResponseFieldMapper<Choice> {
      @Override
      public Choice map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // As with questions, order is read as non-nullable and stored as a primitive, while text
        // may come back null.
        final int order = reader.readInt(fields[1]);
        final String text = reader.readString(fields[2]);
        return new Choice(__typename, order, text);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a setter omits userUrn from the request rather than
     * sending null.
     */
    private Input<String> userUrn = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so userUrn(null) sends
     * an explicit null, unlike never calling this method.
     */
    public Builder userUrn(@Nullable String userUrn) {
      this.userUrn = Input.fromNullable(userUrn);
      return this;
    }

    /**
     * Takes a ready-made Input, which lets a caller switch back to absent after a value was set;
     * the wrapper itself must not be null.
     */
    public Builder userUrnInput(@NotNull Input<String> userUrn) {
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
      return this;
    }

    /**
     * Can be called repeatedly; each call creates a new query from the userUrn held at that
     * moment.
     */
    public GetOnboardingSurveyOneQuery build() {
      return new GetOnboardingSurveyOneQuery(userUrn);
    }
  }
}
