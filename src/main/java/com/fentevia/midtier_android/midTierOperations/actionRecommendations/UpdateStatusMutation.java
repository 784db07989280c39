/*
 * Builds a GraphQL mutation that sets the status of one action recommendation for a user, and
 * reads back the single boolean the server returns. The constructor or the Builder rejects null
 * arguments and packs them into Variables. Variables feeds both the request body, through its
 * marshaller, and the read-only valueMap. A caller composes the request body, sends it, and passes
 * the raw reply to parse. Parsing runs Data.Mapper, which hands the nested recommendations object
 * to Recommendations.Mapper, and yields immutable objects whose toString and hashCode are computed
 * once and cached.
 */
package com.fentevia.midtier_android.midTierOperations.actionRecommendations;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the status of one action recommendation for a user; the server answers whether it was
 * updated.
 */
public final class UpdateStatusMutation implements Mutation<UpdateStatusMutation.Data, UpdateStatusMutation.Data, UpdateStatusMutation.Variables> {
  public static final String OPERATION_ID = "c37a97569edfec8cd089882f478a9f26991dd6ec8761fc8300b807217bd87d72";

  /**
   * The document is minified once, when the class loads. queryDocument returns this same string,
   * and composeRequestBody puts it in the request whenever withQueryDocument is true, which both
   * short overloads pass.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateStatus($recommendationUrn: String!, $status: ActionRecommendationStatus!, $userUrn: String!) {\n"
        + "  recommendations {\n"
        + "    __typename\n"
        + "    updateStatus(recommendationUrn: $recommendationUrn, status: $status, userUrn: $userUrn)\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous instance is shared by every mutation object; the name it returns is the
   * operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateStatus";
    }
  };

  private final UpdateStatusMutation.Variables variables;

  /**
   * Each argument is checked before Variables is built, so a null fails here with its own message
   * rather than later during marshalling.
   */
  public UpdateStatusMutation(@NotNull String recommendationUrn, @NotNull ActionRecommendationStatus status,
      @NotNull String userUrn) {
    Utils.checkNotNull(recommendationUrn, "recommendationUrn == null");
    Utils.checkNotNull(status, "status == null");
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new UpdateStatusMutation.Variables(recommendationUrn, status, userUrn);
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
   * Data already serves as the caller-facing type, so wrapping returns it unchanged.
   */
  @Override
  public UpdateStatusMutation.Data wrapData(UpdateStatusMutation.Data data) {
    return data;
  }

  @Override
  public UpdateStatusMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateStatusMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults to no automatic query persistence (false), includes the full document (true) and
    // uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The other two overloads delegate here with fixed flags; only this one lets the caller choose
    // persistence and whether the document is sent.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateStatusMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the ByteString forms copy their bytes into a Buffer and call
    // the BufferedSource forms, which fall back to ScalarTypeAdapters.DEFAULT when no adapters are
    // given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateStatusMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateStatusMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateStatusMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields start as null and the setters store whatever they are given. Only build() checks
   * them, so a missing setter call fails at build time with that field's message.
   */
  public static final class Builder {
    private String recommendationUrn;

    private ActionRecommendationStatus status;

    private String userUrn;

    Builder() {
    }

    public Builder recommendationUrn(@NotNull String recommendationUrn) {
      this.recommendationUrn = recommendationUrn;
      return this;
    }

    public Builder status(@NotNull ActionRecommendationStatus status) {
      this.status = status;
      return this;
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public UpdateStatusMutation build() {
      Utils.checkNotNull(recommendationUrn, "recommendationUrn == null");
      Utils.checkNotNull(status, "status == null");
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new UpdateStatusMutation(recommendationUrn, status, userUrn);
    }
  }

  /**
   * Holds each value twice: in final fields for the getters and marshaller, and in an
   * insertion-ordered map for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String recommendationUrn;

    @NotNull
    private final ActionRecommendationStatus status;

    @NotNull
    private final String userUrn;

    /**
     * LinkedHashMap keeps entries in the order recommendationUrn, status, userUrn. Being
     * transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String recommendationUrn, @NotNull ActionRecommendationStatus status,
        @NotNull String userUrn) {
      this.recommendationUrn = recommendationUrn;
      this.status = status;
      this.userUrn = userUrn;
      // The keys must match the variable names in QUERY_DOCUMENT and in the argument map of
      // Recommendations, or the values would not be bound to the mutation's arguments.
      this.valueMap.put("recommendationUrn", recommendationUrn);
      // The map keeps the enum object itself; it is turned into a string only when marshalled.
      this.valueMap.put("status", status);
      this.valueMap.put("userUrn", userUrn);
    }

    @NotNull
    public String recommendationUrn() {
      return recommendationUrn;
    }

    @NotNull
    public ActionRecommendationStatus status() {
      return status;
    }

    @NotNull
    public String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes happen in the same order as the valueMap entries, and every value is written as
          // a string.
          writer.writeString("recommendationUrn", recommendationUrn);
          // The enum goes out as its schema value.
          writer.writeString("status", status.rawValue());
          writer.writeString("userUrn", userUrn);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single non-null object field sits at index 0, which both the marshaller and Mapper use,
     * so the array's order must stay in step with them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("recommendations", "recommendations", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Recommendations recommendations;

    /**
     * These caches are volatile. Two threads may both compute a value, but because the fields
     * behind them are final they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Recommendations recommendations) {
      this.recommendations = Utils.checkNotNull(recommendations, "recommendations == null");
    }

    @NotNull
    public Recommendations recommendations() {
      return this.recommendations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], recommendations.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "recommendations=" + recommendations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Data is not final, so an instance of a subclass with equal recommendations also compares
      // equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.recommendations.equals(that.recommendations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set. A thread that sees the flag as true therefore
      // also sees the stored hash. With one field it is 1 * 1000003 ^ recommendations.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= recommendations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Recommendations.Mapper recommendationsFieldMapper = new Recommendations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned inside the recommendations object. The
        // callback delegates to the one field mapper that this Mapper keeps and reuses.
        final Recommendations recommendations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Recommendations>() {
          @Override
          public Recommendations read(ResponseReader reader) {
            return recommendationsFieldMapper.map(reader);
          }
        });
        return new Data(recommendations);
      }
    }
  }

  public static class Recommendations {
    /**
     * Both fields are non-null (false). The argument map marks each of updateStatus's three
     * arguments as a Variable, with a variableName that matches a key in Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("updateStatus", "updateStatus", new UnmodifiableMapBuilder<String, Object>(3)
        .put("recommendationUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "recommendationUrn")
          .build())
        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
          .build())
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * A primitive, so there is no null case; it holds the server's answer to the update.
     */
    final boolean updateStatus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Recommendations(@NotNull String __typename, boolean updateStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateStatus = updateStatus;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean updateStatus() {
      return this.updateStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in $responseFields order, the same order Mapper reads them in.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], updateStatus);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommendations{"
          + "__typename=" + __typename + ", "
          + "updateStatus=" + updateStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommendations) {
        Recommendations that = (Recommendations) o;
        return this.__typename.equals(that.__typename)
         && this.updateStatus == that.updateStatus;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^ 1231 when updateStatus is
      // true, or ^ 1237 when false, since those are Boolean's hash codes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(updateStatus).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Recommendations> {
      @Override
      public Recommendations map(ResponseReader reader) {
        // Fields are read in array order. A null __typename would be rejected by the constructor's
        // check.
        final String __typename = reader.readString($responseFields[0]);
        final boolean updateStatus = reader.readBoolean($responseFields[1]);
        return new Recommendations(__typename, updateStatus);
      }
    }
  }
}
