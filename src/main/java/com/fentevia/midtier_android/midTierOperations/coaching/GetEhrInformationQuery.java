/*
 * Defines an Apollo GraphQL query that asks for the coaching section's EHR information for an
 * optional provider URN and member URN, and returns an SSO link URL that may be null. The caller
 * builds it through Builder or the constructor, and the two Input values are wrapped in Variables.
 * Variables puts only defined inputs into its value map and marshaller, so an absent variable is
 * left out of the request. Parsing goes through SimpleOperationResponseParser, which runs
 * Data.Mapper, then Coaching.Mapper, then EhrInformation.Mapper; each mapper reads its fields by
 * index from its own $responseFields array. The three response classes are immutable value objects
 * that compute toString and hashCode on first use and then cache them.
 */
package com.fentevia.midtier_android.midTierOperations.coaching;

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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetEhrInformationQuery implements Query<GetEhrInformationQuery.Data, GetEhrInformationQuery.Data, GetEhrInformationQuery.Variables> {
  public static final String OPERATION_ID = "3fa37dd8e816377ef22a361ae2e1559106d09d5ab39cfd6ae6aa200627b1f99e";

  /**
   * The document is minified once when the class loads, and every call to queryDocument returns
   * that same string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetEhrInformation($providerUrn: String, $memberUrn: String) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    ehrInformation(providerUrn: $providerUrn, memberUrn: $memberUrn) {\n"
        + "      __typename\n"
        + "      ssoLinkUrl\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "GetEhrInformation";
    }
  };

  private final GetEhrInformationQuery.Variables variables;

  /**
   * Both wrappers must be non-null even when a variable is not wanted; pass Input.absent() to omit
   * a variable and keep it out of the request.
   */
  public GetEhrInformationQuery(@NotNull Input<String> providerUrn, @NotNull Input<String> memberUrn) {
    Utils.checkNotNull(providerUrn, "providerUrn == null");
    Utils.checkNotNull(memberUrn, "memberUrn == null");
    variables = new GetEhrInformationQuery.Variables(providerUrn, memberUrn);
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
    // The flags false and true mean autoPersistQueries is off and the full query document is
    // included, so the request does not depend on the server already knowing OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // This is the only overload that lets the caller choose whether to send the persisted-query
    // hash and whether to include the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetEhrInformationQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so that the BufferedSource overload does the real
    // parsing with the given adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped result type, so no conversion is needed and the
    // instance is returned as it is.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The default is absent, which is different from null: an unset variable is not sent at all,
     * while providerUrn(null) goes through Input.fromNullable and gives a defined input that is
     * sent as an explicit null.
     */
    private Input<String> providerUrn = Input.absent();

    private Input<String> memberUrn = Input.absent();

    Builder() {
    }

    public Builder providerUrn(@Nullable String providerUrn) {
      this.providerUrn = Input.fromNullable(providerUrn);
      return this;
    }

    public Builder providerUrnInput(@NotNull Input<String> providerUrn) {
      // Unlike providerUrn(String), this setter keeps the caller's Input as it is, so the caller
      // can pass absent, null or a value directly.
      this.providerUrn = Utils.checkNotNull(providerUrn, "providerUrn == null");
      return this;
    }

    public Builder memberUrn(@Nullable String memberUrn) {
      this.memberUrn = Input.fromNullable(memberUrn);
      return this;
    }

    public Builder memberUrnInput(@NotNull Input<String> memberUrn) {
      this.memberUrn = Utils.checkNotNull(memberUrn, "memberUrn == null");
      return this;
    }

    public GetEhrInformationQuery build() {
      return new GetEhrInformationQuery(providerUrn, memberUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> providerUrn;

    private final Input<String> memberUrn;

    /**
     * Filled once in the constructor; the LinkedHashMap keeps the order providerUrn then
     * memberUrn. It is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> providerUrn, Input<String> memberUrn) {
      this.providerUrn = providerUrn;
      this.memberUrn = memberUrn;
      // Only defined inputs get a key, so an absent providerUrn gives a map without that key, and
      // a defined null gives the key mapped to null.
      if (providerUrn.defined) {
        this.valueMap.put("providerUrn", providerUrn.value);
      }
      if (memberUrn.defined) {
        this.valueMap.put("memberUrn", memberUrn.value);
      }
    }

    public Input<String> providerUrn() {
      return providerUrn;
    }

    public Input<String> memberUrn() {
      return memberUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view is returned so callers cannot change the variables that the request and
      // cache keys rely on.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This repeats the defined checks of the constructor, so the written JSON variables
          // always match valueMap, including explicit nulls.
          if (providerUrn.defined) {
            writer.writeString("providerUrn", providerUrn.value);
          }
          if (memberUrn.defined) {
            writer.writeString("memberUrn", memberUrn.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The coaching object is declared non-optional (false) with no arguments; the marshaller and
     * the mapper both reach it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.emptyList())
    };

    @NotNull
    final Coaching coaching;

    /**
     * The three cached fields are volatile; if two threads race, both compute the same value, so
     * the only cost is doing the work twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Coaching coaching) {
      this.coaching = Utils.checkNotNull(coaching, "coaching == null");
    }

    @NotNull
    public Coaching coaching() {
      return this.coaching;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "coaching=" + coaching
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
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With h starting at 1, the result is 1000003 XOR coaching.hashCode(), which stays
        // consistent with equals because equals compares only coaching.
        h *= 1000003;
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the field by its descriptor and passes the nested reader to the
        // Coaching mapper, which this Mapper instance creates once and reuses.
        final Coaching coaching = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Coaching>() {
          @Override
          public Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new Data(coaching);
      }
    }
  }

  public static class Coaching {
    /**
     * The argument map for ehrInformation marks each argument as kind Variable with a variable
     * name, so its value is looked up from the operation's Variables instead of being fixed here.
     * The array order matters because the marshaller and the mapper both use indexes 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("ehrInformation", "ehrInformation", new UnmodifiableMapBuilder<String, Object>(2)
        .put("providerUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "providerUrn")
          .build())
        .put("memberUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberUrn")
          .build())
        .build(), false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final EhrInformation ehrInformation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(@NotNull String typename, @NotNull EhrInformation ehrInformation) {
      // A missing __typename or ehrInformation fails here at construction, so a Coaching object
      // never holds null in these fields.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.ehrInformation = Utils.checkNotNull(ehrInformation, "ehrInformation == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public EhrInformation ehrInformation() {
      return this.ehrInformation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // Fields are written in the same index order that the mapper reads them, so a marshalled
          // object maps back to an equal one.
          writer.writeObject($responseFields[1], ehrInformation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + typename + ", "
          + "ehrInformation=" + ehrInformation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coaching) {
        Coaching that = (Coaching) o;
        return this.typename.equals(that.typename)
         && this.ehrInformation.equals(that.ehrInformation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // For two fields the hash is ((1000003 ^ typename hash) * 1000003) ^ ehrInformation hash;
        // int overflow simply wraps around, which hashing allows.
        h *= 1000003;
        h ^= ehrInformation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final EhrInformation.Mapper ehrInformationFieldMapper = new EhrInformation.Mapper();

      @Override
      public Coaching map(ResponseReader reader) {
        // __typename is read before the nested object, following the order of $responseFields.
        final String typename = reader.readString($responseFields[0]);
        final EhrInformation ehrInformation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<EhrInformation>() {
          @Override
          public EhrInformation read(ResponseReader reader) {
            return ehrInformationFieldMapper.map(reader);
          }
        });
        return new Coaching(typename, ehrInformation);
      }
    }
  }

  public static class EhrInformation {
    /**
     * ssoLinkUrl is declared optional (true), so the reader may return null for it, and the class
     * keeps that null instead of rejecting it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("ssoLinkUrl", "ssoLinkUrl", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String ssoLinkUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EhrInformation(@NotNull String typename, @Nullable String ssoLinkUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // ssoLinkUrl is stored without a null check because the server may leave it out.
      this.ssoLinkUrl = ssoLinkUrl;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String ssoLinkUrl() {
      return this.ssoLinkUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // A null URL is handed to the writer as it is, matching the optional flag in the field
          // descriptor.
          writer.writeString($responseFields[1], ssoLinkUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EhrInformation{"
          + "__typename=" + typename + ", "
          + "ssoLinkUrl=" + ssoLinkUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EhrInformation) {
        EhrInformation that = (EhrInformation) o;
        return this.typename.equals(that.typename)
         && (this.ssoLinkUrl == null ? that.ssoLinkUrl == null : this.ssoLinkUrl.equals(that.ssoLinkUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null URL adds 0 after the XOR, which matches the null-equals-null rule in equals.
        h ^= (ssoLinkUrl == null) ? 0 : ssoLinkUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EhrInformation> {
      @Override
      public EhrInformation map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // This reads the URL that callers get through ssoLinkUrl(); it can be null when the server
        // gives no link.
        final String ssoLinkUrl = reader.readString($responseFields[1]);
        return new EhrInformation(typename, ssoLinkUrl);
      }
    }
  }
}
