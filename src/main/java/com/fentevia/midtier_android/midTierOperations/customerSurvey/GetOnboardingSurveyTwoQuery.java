/*
 * Builds and runs a GraphQL query for onboarding survey questions in question set 2, with an
 * optional user URN as its only variable. The query object holds a Variables instance built once
 * from an Input<String>. Request bodies come from OperationRequestBodyComposer, and parsing goes
 * through SimpleOperationResponseParser, which calls responseFieldMapper(). That mapper chains
 * Data.Mapper into CustomerSurvey.Mapper, then OnboardingSurvey.Mapper, then Choice.Mapper to
 * build immutable response objects. Each response class reads and writes its values by position in
 * its static fields array, and caches toString and hashCode in transient volatile fields.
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
 * queries onboarding survey for question set 2
 */
public final class GetOnboardingSurveyTwoQuery implements Query<GetOnboardingSurveyTwoQuery.Data, GetOnboardingSurveyTwoQuery.Data, GetOnboardingSurveyTwoQuery.Variables> {
  /**
   * Returned unchanged by operationId() and handed to the request composer together with the
   * document.
   */
  public static final String OPERATION_ID = "1d3a38a56fdeff12fb1169cc430d79e20c8cb6148d36456ed666383295448874";

  /**
   * Minified once, when the class loads. The question set is fixed at 2 in the text, and only
   * userUrn is passed as a variable. The field names selected here must match the ResponseField
   * arrays below, because the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetOnboardingSurveyTwo($userUrn: String) {\n"
        + "  customerSurvey {\n"
        + "    __typename\n"
        + "    onboardingSurvey(questionSet: 2, userUrn: $userUrn) {\n"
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
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOnboardingSurveyTwo";
    }
  };

  /**
   * Set only in the constructor and never replaced, so every request built from this query sends
   * the same variables.
   */
  private final GetOnboardingSurveyTwoQuery.Variables variables;

  /**
   * The Input itself must not be null, but it may be absent, in which case userUrn is left out of
   * the request variables.
   */
  public GetOnboardingSurveyTwoQuery(@NotNull Input<String> userUrn) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new GetOnboardingSurveyTwoQuery.Variables(userUrn);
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
  @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query mode and includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode and whether to include the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(GetOnboardingSurveyTwoQuery.Data data) {
    // Data is both the operation's data type and its wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  @NotNull public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Uses the default scalar adapters, since the selected fields are only strings and ints.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull public Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response and builds Data through responseFieldMapper(), returning
    // it with any errors in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer, so ByteString input takes the same parse path as a
    // stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetOnboardingSurveyTwoQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper tree is built for each call. Each mapper creates its child mapper once and
    // reuses it for every list element.
    return new Data.Mapper();
  }

  /**
   * The builder starts with userUrn absent, so calling build() right away sends no userUrn
   * variable.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Absent, unlike a defined null, makes Variables skip userUrn entirely.
     */
    private Input<String> userUrn = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. A null argument is
     * therefore sent as an explicit null rather than being omitted.
     */
    public Builder userUrn(@Nullable String userUrn) {
      this.userUrn = Input.fromNullable(userUrn);
      return this;
    }

    public Builder userUrnInput(@NotNull Input<String> userUrn) {
      // Rejects a null Input but accepts Input.absent(), which resets the builder to its default.
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
      return this;
    }

    /**
     * Each call creates a separate query with its own Variables.
     */
    public GetOnboardingSurveyTwoQuery build() {
      return new GetOnboardingSurveyTwoQuery(userUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds userUrn only when its Input is defined, and then possibly with a null value.
     * LinkedHashMap keeps the insertion order for callers that iterate it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> userUrn;

    Variables(Input<String> userUrn) {
      this.userUrn = userUrn;
      // This check and the one in marshaller() must agree, so that valueMap() and the serialized
      // variables list the same keys.
      if (userUrn.defined) {
        this.valueMap.put("userUrn", userUrn.value);
      }
    }

    public Input<String> userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Skipping an absent value leaves the key out of the JSON variables object. A defined
          // null writes the key with a null value.
          if (userUrn.defined) {
            writer.writeString("userUrn", userUrn.value);
          }
        }
      };
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Choice  {
    /**
     * Positions 0 to 2 are __typename, order and text, and the marshaller and Mapper index this
     * array by those positions. order is declared non-nullable; __typename and order are not
     * optional, while text is optional.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())};
    /**
     * Cached by toString() on first use. This is safe to memoize because every data field is
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    final String __typename;

    final int order;

    /**
     * question answer choice text
     */
    @Nullable
    final String text;

    public Choice(@NotNull String __typename, int order, @Nullable String text) {
      // The typename is required; a null value from the mapper or the caller throws here.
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

    /**
     * question answer choice text
     */
    @Nullable
    public String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same order as the fields array, which mirrors the selection in
          // the query document.
          writer.writeString(fields[0], __typename);
          writer.writeInt(fields[1], order);
          writer.writeString(fields[2], text);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. They produce equal results, so the race
      // only repeats work.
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
        // Two nulls compare equal for text. __typename is compared directly, since the constructor
        // guarantees it is not null.
        return this.__typename.equals(that.__typename)
         && this.order == that.order
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from h = 1, each step multiplies by 1000003 and XORs in the next field's hash,
      // with a null field adding 0; int overflow simply wraps. $hashCode is written before the
      // volatile flag, so a thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.order;
        h *= 1000003;
        h ^= (this.text == null) ? 0 : this.text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Choice> {
      @Override
      public Choice map(ResponseReader reader) {
        // Reads in the fields-array order and passes the values to the constructor, which rejects
        // a null __typename.
        final String __typename = reader.readString(fields[0]);
        final int order = reader.readInt(fields[1]);
        final String text = reader.readString(fields[2]);
        return new Choice(__typename, order, text);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class CustomerSurvey  {
    /**
     * The argument map records questionSet as the literal 2 and userUrn as a reference to the
     * operation variable of that name. The library substitutes that variable's value when it
     * resolves the field's arguments. The list itself is optional.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("onboardingSurvey", "onboardingSurvey", new UnmodifiableMapBuilder<String, Object>(2)
      .put("questionSet", 2)
      .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "userUrn")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())};
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    final String __typename;

    @Nullable
    final List<OnboardingSurvey> onboardingSurvey;

    public CustomerSurvey(@NotNull String __typename,
        @Nullable List<OnboardingSurvey> onboardingSurvey) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as given, without a copy, so changes made later by the caller show
      // through this object.
      this.onboardingSurvey = onboardingSurvey;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * returns onboarding survey
     */
    @Nullable
    public List<OnboardingSurvey> onboardingSurvey() {
      return this.onboardingSurvey;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Each element is cast to OnboardingSurvey and written through its own marshaller, which
          // nests the choices in turn.
          writer.writeList(fields[1], onboardingSurvey, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((OnboardingSurvey) item).marshaller());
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerSurvey) {
        CustomerSurvey that = (CustomerSurvey) o;
        // List.equals compares the elements pairwise in order, so two responses with the same
        // questions in a different order are not equal.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // The list's hash combines each OnboardingSurvey's memoized hash, so the whole tree is
        // hashed only once per object.
        h ^= (this.onboardingSurvey == null) ? 0 : this.onboardingSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerSurvey> {
      /**
       * Created once per CustomerSurvey.Mapper and shared by every element of the onboardingSurvey
       * list.
       */
      final OnboardingSurvey.Mapper onboardingSurveyFieldMapper = new OnboardingSurvey.Mapper();

      @Override
      public CustomerSurvey map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The reader calls this ListReader once for each array element, and each element is read
        // as a nested object through the shared mapper.
        final List<OnboardingSurvey> onboardingSurvey = reader.readList(fields[1], new ResponseReader.ListReader<OnboardingSurvey>() {
          @Override
          public OnboardingSurvey read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<OnboardingSurvey>() {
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

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The single root field is declared non-optional, to match the Data constructor's null check.
     */
    static final ResponseField[] fields = {ResponseField.forObject("customerSurvey", "customerSurvey", null, false, Collections.<ResponseField.Condition>emptyList())};
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    final CustomerSurvey customerSurvey;

    public Data(@NotNull CustomerSurvey customerSurvey) {
      // The mapper passes along whatever readObject returns, so a null customerSurvey fails here
      // rather than later.
      this.customerSurvey = Utils.checkNotNull(customerSurvey, "customerSurvey == null");
    }

    /**
     * returns onboarding customer survey
     */
    @NotNull
    public CustomerSurvey customerSurvey() {
      return this.customerSurvey;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the whole subtree to CustomerSurvey's marshaller under the customerSurvey
          // key.
          writer.writeObject(fields[0], customerSurvey.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "customerSurvey=" + customerSurvey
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
        return this.customerSurvey.equals(that.customerSurvey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.customerSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CustomerSurvey.Mapper customerSurveyFieldMapper = new CustomerSurvey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Nests a reader for the customerSurvey object and maps it with the shared CustomerSurvey
        // mapper.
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

  @SuppressWarnings("WeakerAccess")
  public static class OnboardingSurvey  {
    /**
     * Positions 0 to 4 are __typename, choices, key, order and text. The marshaller and Mapper
     * both depend on these indexes, so adding a field means updating the array, both of them and
     * QUERY_DOCUMENT. order is declared non-nullable; __typename and order are not optional, while
     * choices, key and text are optional.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("choices", "choices", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())};
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    final String __typename;

    /**
     * question answer choices
     */
    @Nullable
    final List<Choice> choices;

    /**
     * question key
     */
    @Nullable
    final String key;

    /**
     * A plain int, so it always holds a value; it is read as non-nullable from the response.
     */
    final int order;

    /**
     * question text
     */
    @Nullable
    final String text;

    public OnboardingSurvey(@NotNull String __typename, @Nullable List<Choice> choices,
        @Nullable String key, int order, @Nullable String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored without copying, as with the survey list in CustomerSurvey.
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
     * question answer choices
     */
    @Nullable
    public List<Choice> choices() {
      return this.choices;
    }

    /**
     * question key
     */
    @Nullable
    public String key() {
      return this.key;
    }

    public int order() {
      return this.order;
    }

    /**
     * question text
     */
    @Nullable
    public String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The choices are written in list order, each through Choice's marshaller.
          writer.writeList(fields[1], choices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Choice) item).marshaller());
              }
            }
          });
          // key, order and text follow the choices so that the write order matches the fields
          // array.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnboardingSurvey) {
        OnboardingSurvey that = (OnboardingSurvey) o;
        // choices are compared with List.equals, which relies on Choice.equals for each element.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.choices == null) ? 0 : this.choices.hashCode();
        h *= 1000003;
        h ^= (this.key == null) ? 0 : this.key.hashCode();
        h *= 1000003;
        // order is XORed in as a raw int, unlike the reference fields, which add their hashCode.
        h ^= this.order;
        h *= 1000003;
        h ^= (this.text == null) ? 0 : this.text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OnboardingSurvey> {
      /**
       * Created once per OnboardingSurvey.Mapper and reused for the choices of every question that
       * mapper reads.
       */
      final Choice.Mapper choiceFieldMapper = new Choice.Mapper();

      @Override
      public OnboardingSurvey map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Each choices element is read as a nested object and built by the shared Choice mapper.
        final List<Choice> choices = reader.readList(fields[1], new ResponseReader.ListReader<Choice>() {
          @Override
          public Choice read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Choice>() {
              @Override
              public Choice read(ResponseReader reader) {
                return choiceFieldMapper.map(reader);
              }
            });
          }
        });
        final String key = reader.readString(fields[2]);
        // The order value is read after key, following the fields-array positions rather than the
        // order of the constructor's parameters.
        final int order = reader.readInt(fields[3]);
        final String text = reader.readString(fields[4]);
        return new OnboardingSurvey(__typename, choices, key, order, text);
      }
    }
  }
}
