/*
 * Defines a GraphQL query that fetches one coach's Google calendar sync details, keyed by a
 * coachUrn string, for the Apollo client. A caller builds it with the constructor or the Builder,
 * and the coachUrn goes into Variables, which supplies it both as a value map and as serialized
 * input. Request bodies are composed by OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser into Data.Mapper, which descends into GoogleCalendar.Mapper and
 * then GoogleCalendarDetails.Mapper, each reading the fields listed in its own $fields array. The
 * response classes are immutable and compute toString and hashCode lazily, caching each on first
 * use.
 */
package com.fentevia.midtier_android.midTierOperations.googleCalendar;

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
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * Query for a coach's Google calendar details.
 */
@SuppressWarnings({"WeakerAccess", "unused", "NullableProblems"})
public final class GetGoogleCalendarDetailsQuery implements Query<GetGoogleCalendarDetailsQuery.Data, GetGoogleCalendarDetailsQuery.Data, GetGoogleCalendarDetailsQuery.Variables> {
  // Returned unchanged by operationId() for every instance of this query.
  public static final String OPERATION_ID = "191f4a52d6a01208910c59d1b7d35f7fe576c2c9ed062f4ea3d4d59aae7616f6";

  // Minified once, when the class loads. The field names selected here must match the names in the
  // $fields arrays below, because the mappers look up response values by those names. __typename
  // is selected at each object level because GoogleCalendar and GoogleCalendarDetails both reject
  // a null __typename.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetGoogleCalendarDetails($coachUrn: String!) {\n"
        + "  googleCalendar {\n"
        + "    __typename\n"
        + "    googleCalendarDetails(coachUrn: $coachUrn) {\n"
        + "      __typename\n"
        + "      lastSyncTime\n"
        + "      syncStatus\n"
        + "      googleCalendarExists\n"
        + "      googleOauthUrl\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  // A single shared instance, returned by name() for every query object.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGoogleCalendarDetails";
    }
  };

  private final GetGoogleCalendarDetailsQuery.Variables variables;

  // Null is rejected here, before Variables is built, so every constructed query carries a
  // non-null coachUrn.
  public GetGoogleCalendarDetailsQuery(@NotNull String coachUrn) {
    Utils.checkNotNull(coachUrn, "coachUrn == null");
    variables = new GetGoogleCalendarDetailsQuery.Variables(coachUrn);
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
  public GetGoogleCalendarDetailsQuery.Data wrapData(GetGoogleCalendarDetailsQuery.Data data) {
    // The response data type and the wrapped type are the same, so no conversion is needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<GetGoogleCalendarDetailsQuery.Data> responseFieldMapper() {
    return new GetGoogleCalendarDetailsQuery.Data.Mapper();
  }

  @Override
  public GetGoogleCalendarDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults to no automatic query persistence, the query document included, and the default
    // scalar adapters.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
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
    // The two flags pass straight through, so a caller can send the operation ID without the
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetGoogleCalendarDetailsQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Both single-argument parse overloads fall back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetGoogleCalendarDetailsQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetGoogleCalendarDetailsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetGoogleCalendarDetailsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so that ByteString input goes through the same
    // BufferedSource path as stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // The coachUrn field stays null until coachUrn(...) is called. The @NotNull annotation does not
  // enforce this; the check happens only in build().
  public static final class Builder {
    private @NotNull String coachUrn;

    Builder() {
    }

    public Builder coachUrn(@NotNull String coachUrn) {
      this.coachUrn = coachUrn;
      return this;
    }

    public GetGoogleCalendarDetailsQuery build() {
      // A builder whose coachUrn was never set throws here rather than producing a query.
      Utils.checkNotNull(coachUrn, "coachUrn == null");
      return new GetGoogleCalendarDetailsQuery(coachUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String coachUrn;

    /**
     * The LinkedHashMap keeps keys in insertion order. It is filled once, in the constructor, and
     * valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String coachUrn) {
      this.coachUrn = coachUrn;
      this.valueMap.put("coachUrn", coachUrn);
    }

    public @NotNull String coachUrn() {
      return coachUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the same name as the $coachUrn variable declared in
          // QUERY_DOCUMENT.
          writer.writeString("coachUrn", coachUrn);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is an object, not optional, and has no arguments or conditions.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("googleCalendar", "googleCalendar", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull GoogleCalendar googleCalendar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GoogleCalendar googleCalendar) {
      // The null check makes mapping fail when the response has no googleCalendar object.
      this.googleCalendar = Utils.checkNotNull(googleCalendar, "googleCalendar == null");
    }

    public @NotNull GoogleCalendar googleCalendar() {
      return this.googleCalendar;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested object to GoogleCalendar's marshaller, reversing what Mapper
          // reads.
          writer.writeObject($fields[0], googleCalendar.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Because every field is final, the cached string never goes stale. If two threads race
      // here, both build the same text and either result is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "googleCalendar=" + googleCalendar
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
        return this.googleCalendar.equals(that.googleCalendar);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so a reader that sees the flag set also sees the
      // stored value. For example, if googleCalendar hashes to 5, then h = 1 * 1000003 = 1000003,
      // and 1000003 XOR 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= googleCalendar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created with this Mapper and reused on every map call.
       */
      final GoogleCalendar.Mapper googleCalendarFieldMapper = new GoogleCalendar.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject supplies a reader scoped to the nested object, and the callback passes that
        // reader to the child mapper.
        final GoogleCalendar googleCalendar = reader.readObject($fields[0], new ResponseReader.ObjectReader<GoogleCalendar>() {
          @Override
          public GoogleCalendar read(ResponseReader reader) {
            return googleCalendarFieldMapper.map(reader);
          }
        });
        return new Data(googleCalendar);
      }
    }
  }

  public static class GoogleCalendar {
    /**
     * googleCalendarDetails takes a coachUrn argument, marked as kind Variable with variableName
     * coachUrn, so its value is taken from this operation's Variables rather than given literally.
     * Unlike __typename, this field is marked optional (true).
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("googleCalendarDetails", "googleCalendarDetails", new UnmodifiableMapBuilder<String, Object>(1)
        .put("coachUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coachUrn")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable GoogleCalendarDetails googleCalendarDetails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GoogleCalendar(@NotNull String __typename, @Nullable GoogleCalendarDetails googleCalendarDetails) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Left unchecked because googleCalendarDetails is optional and may be absent from the
      // response.
      this.googleCalendarDetails = googleCalendarDetails;
    }

    /**
     * A string that identifies the Schema type this object belongs to.
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable GoogleCalendarDetails googleCalendarDetails() {
      return this.googleCalendarDetails;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // A missing details object is written as null instead of calling a marshaller.
          writer.writeObject($fields[1], googleCalendarDetails != null ? googleCalendarDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GoogleCalendar{"
          + "__typename=" + __typename + ", "
          + "googleCalendarDetails=" + googleCalendarDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GoogleCalendar) {
        GoogleCalendar that = (GoogleCalendar) o;
        // Equality needs the same __typename and either both details null or both details equal.
        return this.__typename.equals(that.__typename)
         && (this.googleCalendarDetails == null ? that.googleCalendarDetails == null : this.googleCalendarDetails.equals(that.googleCalendarDetails));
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
        // Null details contribute 0 to the hash, which keeps hashCode consistent with the null
        // handling in equals.
        h ^= (googleCalendarDetails == null) ? 0 : googleCalendarDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GoogleCalendar> {
      final GoogleCalendarDetails.Mapper googleCalendarDetailsFieldMapper = new GoogleCalendarDetails.Mapper();

      @Override
      public GoogleCalendar map(ResponseReader reader) {
        // Fields are read by their $fields entries, __typename first and then the nested details
        // object.
        final String __typename = reader.readString($fields[0]);
        final GoogleCalendarDetails googleCalendarDetails = reader.readObject($fields[1], new ResponseReader.ObjectReader<GoogleCalendarDetails>() {
          @Override
          public GoogleCalendarDetails read(ResponseReader reader) {
            return googleCalendarDetailsFieldMapper.map(reader);
          }
        });
        return new GoogleCalendar(__typename, googleCalendarDetails);
      }
    }
  }

  public static class GoogleCalendarDetails {
    /**
     * Only __typename is required. The other four fields are optional, and lastSyncTime is a
     * custom scalar tagged CustomType.DATETIME that is held as a Joda DateTime.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastSyncTime", "lastSyncTime", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("syncStatus", "syncStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("googleCalendarExists", "googleCalendarExists", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("googleOauthUrl", "googleOauthUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable DateTime lastSyncTime;

    final @Nullable String syncStatus;

    final @Nullable Boolean googleCalendarExists;

    final @Nullable String googleOauthUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GoogleCalendarDetails(@NotNull String __typename, @Nullable DateTime lastSyncTime,
        @Nullable String syncStatus, @Nullable Boolean googleCalendarExists,
        @Nullable String googleOauthUrl) {
      // Only __typename is null-checked; all other fields accept null because the schema marks
      // them optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lastSyncTime = lastSyncTime;
      this.syncStatus = syncStatus;
      this.googleCalendarExists = googleCalendarExists;
      this.googleOauthUrl = googleOauthUrl;
    }

    /**
     * A string that identifies the Schema type this object belongs to.
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable DateTime lastSyncTime() {
      return this.lastSyncTime;
    }

    public @Nullable String syncStatus() {
      return this.syncStatus;
    }

    public @Nullable Boolean googleCalendarExists() {
      return this.googleCalendarExists;
    }

    public @Nullable String googleOauthUrl() {
      return this.googleOauthUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and $fields[1] was
          // created with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], lastSyncTime);
          writer.writeString($fields[2], syncStatus);
          // The value stays a boxed Boolean so that a missing value can be written as null,
          // distinct from false.
          writer.writeBoolean($fields[3], googleCalendarExists);
          writer.writeString($fields[4], googleOauthUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GoogleCalendarDetails{"
          + "__typename=" + __typename + ", "
          + "lastSyncTime=" + lastSyncTime + ", "
          + "syncStatus=" + syncStatus + ", "
          + "googleCalendarExists=" + googleCalendarExists + ", "
          + "googleOauthUrl=" + googleOauthUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GoogleCalendarDetails) {
        GoogleCalendarDetails that = (GoogleCalendarDetails) o;
        // Each optional field is compared null-safely: two nulls count as equal, and a null never
        // equals a value.
        return this.__typename.equals(that.__typename)
         && (this.lastSyncTime == null ? that.lastSyncTime == null : this.lastSyncTime.equals(that.lastSyncTime))
         && (this.syncStatus == null ? that.syncStatus == null : this.syncStatus.equals(that.syncStatus))
         && (this.googleCalendarExists == null ? that.googleCalendarExists == null : this.googleCalendarExists.equals(that.googleCalendarExists))
         && (this.googleOauthUrl == null ? that.googleOauthUrl == null : this.googleOauthUrl.equals(that.googleOauthUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the five fields is folded in by multiplying by 1000003 and then XORing the field's
      // hash, with null counting as 0. With all four optional fields null, the hash depends only
      // on __typename.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (lastSyncTime == null) ? 0 : lastSyncTime.hashCode();
        h *= 1000003;
        h ^= (syncStatus == null) ? 0 : syncStatus.hashCode();
        h *= 1000003;
        h ^= (googleCalendarExists == null) ? 0 : googleCalendarExists.hashCode();
        h *= 1000003;
        h ^= (googleOauthUrl == null) ? 0 : googleOauthUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GoogleCalendarDetails> {
      @Override
      public GoogleCalendarDetails map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readCustomType returns Object, and the cast assumes the scalar adapter for DATETIME
        // produces a Joda DateTime. Any other result type throws ClassCastException here.
        final DateTime lastSyncTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String syncStatus = reader.readString($fields[2]);
        // A missing or null googleCalendarExists comes back as null, not false.
        final Boolean googleCalendarExists = reader.readBoolean($fields[3]);
        final String googleOauthUrl = reader.readString($fields[4]);
        // The constructor argument order must match the field order in $fields and in the
        // marshaller above.
        return new GoogleCalendarDetails(__typename, lastSyncTime, syncStatus, googleCalendarExists, googleOauthUrl);
      }
    }
  }
}
