/*
 * Defines a GraphQL query that asks the server for one user's phqGad results (typename, gadScore,
 * phqScore, qualifiedProgramUrns, requiresCrisisLine) selected by a userUrn variable, and maps the
 * response into immutable value classes. A caller creates the query with the constructor or the
 * Builder, which stores the userUrn in a Variables object. The Apollo runtime then calls
 * composeRequestBody to serialise the operation and its variables, and parse to read the reply.
 * Parsing runs top-down: Data.Mapper reads the phqGad object through PhqGad.Mapper, which reads
 * results through Results.Mapper, each in the order of its $responseFields array. The marshaller
 * methods write the same fields back in that same order, and each value class caches its toString
 * and hashCode lazily in transient volatile fields.
 */
package com.fentevia.midtier_android.midTierOperations.phqGad;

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
 * The three type arguments are the raw data, the wrapped data and the variables. wrapData returns
 * its input unchanged, so both data types are Data.
 */
public final class GetPhqGadResultsQuery implements Query<GetPhqGadResultsQuery.Data, GetPhqGadResultsQuery.Data, GetPhqGadResultsQuery.Variables> {
  /**
   * OperationRequestBodyComposer sends this identifier when auto-persisted queries are requested.
   * It stands for QUERY_DOCUMENT, so the two must change together.
   */
  public static final String OPERATION_ID = "5a97b09b9000dc33d4e2eaa0c034911a8ac4473f1102fbc2d5d594a15028945e";

  /**
   * Minified once at class load and reused by every request body. The field selection here must
   * match the $responseFields arrays below, because the mappers read only those names.
   */
  public static final String QUERY_DOCUMENT =
      QueryDocumentMinifier.minify("query GetPhqGadResults($userUrn: String!) {\n  phqGad {\n    __typename\n    results(userUrn: $userUrn) {\n      __typename\n      gadScore\n      phqScore\n      qualifiedProgramUrns\n      requiresCrisisLine\n    }\n  }\n}");

  /**
   * A single constant instance, so name() returns the same object for every query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPhqGadResults";
    }
  };

  /**
   * Assigned only in the constructor, so the query cannot change after construction.
   */
  private final Variables variables;

  /**
   * A null userUrn fails here with "userUrn == null" instead of later, when the request body is
   * composed.
   */
  public GetPhqGadResultsQuery(@NotNull String userUrn) {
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
  @NotNull 
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Makes a fresh mapper on each call. That mapper holds the nested PhqGad and Results mappers
    // in its fields.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Data wrapData(@NotNull Data data) {
    // Data is both the raw and the wrapped type, so no wrapping is needed.
    return data;
  }

  @Override
  @NotNull 
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no auto-persisted query and the full query document included. For example,
    // composeRequestBody() with ScalarTypeAdapters.DEFAULT sends the document text rather than
    // only OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull 
  public ByteString composeRequestBody(boolean autoPersistQueries, final boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode and whether QUERY_DOCUMENT is included, for
    // example to send an id-only request.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  @NotNull 
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser uses responseFieldMapper() to turn the data
    // section into Data, and the returned Response also carries any errors.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull 
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; this query reads only
    // String, Int, Boolean and list-of-String values.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * userUrn stays null until it is set, and build() rejects that case.
   */
  public static final class Builder {
    private @NotNull String userUrn;

    /**
     * Package-private, so callers obtain an instance through builder().
     */
    Builder() {
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public GetPhqGadResultsQuery build() {
      // An unset userUrn fails with the same "userUrn == null" message the constructor uses.
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetPhqGadResultsQuery(userUrn);
    }
  }

  /**
   * Holds the single $userUrn variable in two forms: valueMap for lookups, and marshaller for
   * writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String userUrn;

    /**
     * Filled once in the constructor and only ever handed out as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUrn) {
      this.userUrn = userUrn;
      this.valueMap.put("userUrn", userUrn);
    }

    public @NotNull String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a new unmodifiable view on each call, so callers cannot add or change
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes userUrn under the same name the query declares as $userUrn. Renaming one
          // without the other breaks the request.
          writer.writeString("userUrn", userUrn);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Field descriptors shared by the mapper and the marshaller. Index 0 is phqGad, and the false
     * argument marks it as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("phqGad", "phqGad", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull PhqGad phqGad;

    /**
     * Built lazily and cached. Volatile makes a string stored by one thread visible to others; if
     * two threads race, the string is only built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, which would otherwise
     * look as if it had never been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull PhqGad phqGad) {
      this.phqGad = Utils.checkNotNull(phqGad, "phqGad == null");
    }

    public @NotNull PhqGad phqGad() {
      return this.phqGad;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], phqGad.marshaller());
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
        Data that = (Data) o;
        return this.phqGad.equals(that.phqGad);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same scheme as the other classes: start at 1, then multiply by 1000003 and XOR
        // in each field hash. With one field hash x, the result is 1000003 ^ x.
        int h = 1;
        h *= 1000003;
        h ^= phqGad.hashCode();
        $hashCode = h;
        // Set after $hashCode is stored, so through volatile ordering any thread that sees the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final PhqGad.Mapper phqGadFieldMapper = new PhqGad.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the ObjectReader a reader positioned on the nested phqGad object.
        final PhqGad phqGad = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PhqGad>() {
          @Override
          public PhqGad read(ResponseReader reader) {
            return phqGadFieldMapper.map(reader);
          }
        });
        
        // A null phqGad from the reader makes the Data constructor fail.
        return new Data(phqGad);
      }
    }
  }

  public static class PhqGad {
    /**
     * Index 0 is __typename and index 1 is results. results carries the argument map {userUrn:
     * {kind: Variable, variableName: userUrn}}, which describes its argument as a reference to the
     * $userUrn variable held in Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("results", "results", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Results results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so a null for either one fails construction.
     */
    public PhqGad(@NotNull String __typename, @NotNull Results results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Results results() {
      return this.results;
    }

    /**
     * Writes the fields in $responseFields order and hands results to its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], results.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PhqGad{"
          + "__typename=" + __typename + ", "
          + "results=" + results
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
        return this.__typename.equals(that.__typename)
         && this.results.equals(that.results);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked form: ((1 * 1000003) ^ typenameHash) * 1000003 ^ resultsHash, with overflow
      // wrapping as normal int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PhqGad> {
      final Results.Mapper resultsFieldMapper = new Results.Mapper();

      @Override
      public PhqGad map(ResponseReader reader) {
        // Reads in array order: __typename first, then the nested results object through
        // resultsFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final Results results = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Results>() {
          @Override
          public Results read(ResponseReader reader) {
            return resultsFieldMapper.map(reader);
          }
        });
        
        return new PhqGad(__typename, results);
      }
    }
  }

  public static class Results {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gadScore", "gadScore", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("phqScore", "phqScore", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("qualifiedProgramUrns", "qualifiedProgramUrns", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("requiresCrisisLine", "requiresCrisisLine", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int gadScore;

    final int phqScore;

    /**
     * May be null. equals and hashCode treat null apart from an empty list.
     */
    final @Nullable List<String> qualifiedProgramUrns;

    final boolean requiresCrisisLine;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Results(@NotNull String __typename, int gadScore, int phqScore,
        @Nullable List<String> qualifiedProgramUrns, boolean requiresCrisisLine) {
      // Only __typename is null-checked: the primitives cannot be null, and the list is allowed to
      // be.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.gadScore = gadScore;
      this.phqScore = phqScore;
      this.qualifiedProgramUrns = qualifiedProgramUrns;
      this.requiresCrisisLine = requiresCrisisLine;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int gadScore() {
      return this.gadScore;
    }

    public int phqScore() {
      return this.phqScore;
    }

    public @Nullable List<String> qualifiedProgramUrns() {
      return this.qualifiedProgramUrns;
    }

    public boolean requiresCrisisLine() {
      return this.requiresCrisisLine;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], gadScore);
          writer.writeInt($responseFields[2], phqScore);
          // Each element of the raw List is cast back to String, matching the field's declared
          // element type, and written one by one.
          writer.writeList($responseFields[3], qualifiedProgramUrns, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeBoolean($responseFields[4], requiresCrisisLine);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Results{"
          + "__typename=" + __typename + ", "
          + "gadScore=" + gadScore + ", "
          + "phqScore=" + phqScore + ", "
          + "qualifiedProgramUrns=" + qualifiedProgramUrns + ", "
          + "requiresCrisisLine=" + requiresCrisisLine
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Results) {
        Results that = (Results) o;
        // The list comparison is null-safe: two null lists are equal, but a null list and an empty
        // list are not.
        return this.__typename.equals(that.__typename)
         && this.gadScore == that.gadScore
         && this.phqScore == that.phqScore
         && ((this.qualifiedProgramUrns == null) ? (that.qualifiedProgramUrns == null) : this.qualifiedProgramUrns.equals(that.qualifiedProgramUrns))
         && this.requiresCrisisLine == that.requiresCrisisLine;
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
        h ^= gadScore;
        h *= 1000003;
        h ^= phqScore;
        h *= 1000003;
        // A null list contributes 0. An empty list's hashCode is 1, so null and an empty list hash
        // differently.
        h ^= (qualifiedProgramUrns == null) ? 0 : qualifiedProgramUrns.hashCode();
        h *= 1000003;
        // Boolean hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // result.
        h ^= Boolean.valueOf(requiresCrisisLine).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Results> {
      @Override
      public Results map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int gadScore = reader.readInt($responseFields[1]);
        final int phqScore = reader.readInt($responseFields[2]);
        // Each list element is read with readString through the ListReader.
        final List<String> qualifiedProgramUrns = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final boolean requiresCrisisLine = reader.readBoolean($responseFields[4]);
        // Values pass to the constructor in the same order as the descriptors, so reordering
        // $responseFields means updating this call and the marshaller too.
        return new Results(__typename, gadScore, phqScore, qualifiedProgramUrns, requiresCrisisLine);
      }
    }
  }
}
