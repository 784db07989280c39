/*
 * Defines one GraphQL query that fetches the programs prescribed for a user, optionally scoped by
 * a team code, and turns the JSON response into immutable value objects. Callers build the query
 * through Builder or the constructor, which wrap the arguments in Variables; the Apollo runtime
 * then calls composeRequestBody to serialize the document and variables, and parse to read the
 * reply. Parsing runs top-down through nested Mapper classes: Data, then Programs, then
 * PrescribedPrograms, then each Item, whose Fragments delegate to PrescribedProgramFragment. Each
 * marshaller walks the same tree in the same field order to write the objects back out.
 */
package com.fentevia.midtier_android.midTierOperations.programs;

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
import com.fentevia.midtier_android.midTierOperations.fragment.PrescribedProgramFragment;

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
 * Query whose data and wrapped-data types are both Data, so no wrapping step is needed; one
 * instance carries one fixed set of variables.
 */
public final class GetPrescribedProgramsQuery implements Query<GetPrescribedProgramsQuery.Data, GetPrescribedProgramsQuery.Data, GetPrescribedProgramsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it in place of the
   * full document when persisted queries are enabled.
   */
  public static final String OPERATION_ID = "0d27335b8e40eab24dee08399bcd26be5f616f3f6b67ed86dbc3f05694947e51";
  
  /**
   * Minified once when the class loads; the fragment definition must travel with the query because
   * items spread it, and every field selected here must match a ResponseField that a Mapper below
   * reads, or parsing will not find it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getPrescribedPrograms($userUrn: String!, $teamCode: String) {\n"
        + "  programs {\n"
        + "    __typename\n"
        + "    prescribedPrograms(userUrn: $userUrn, teamCode: $teamCode) {\n"
        + "      __typename\n"
        + "      additionalChoicesAllowed\n"
        + "      goStraightToDetailsPage\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...PrescribedProgramFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment PrescribedProgramFragment on Program {\n"
        + "  __typename\n"
        + "  category\n"
        + "  description\n"
        + "  detailDescription\n"
        + "  groupDetailDescription\n"
        + "  disclaimer\n"
        + "  icon\n"
        + "  image\n"
        + "  internalName\n"
        + "  isGroup\n"
        + "  isIndividual\n"
        + "  isTester\n"
        + "  leaderTitle\n"
        + "  length\n"
        + "  longProgramName\n"
        + "  overviewDescription\n"
        + "  programColor\n"
        + "  rawType\n"
        + "  requireStateMatch\n"
        + "  resourceUri\n"
        + "  title\n"
        + "  recommendationScore\n"
        + "  prescribedCoachingMethod\n"
        + "  urn\n"
        + "  uuid\n"
        + "  hgSupportedCreation\n"
        + "  existingCoachableTeams\n"
        + "}"
  );
  
  /**
   * Single shared name instance returned by name(); the string must match the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getPrescribedPrograms";
    }
  };
  
  /**
   * Set once in the constructor and never replaced, so every request body and response field
   * argument for this instance uses the same values.
   */
  private final GetPrescribedProgramsQuery.Variables variables;
  
  /**
   * Both arguments are rejected when null; to leave the team code out, pass Input.absent() rather
   * than null.
   */
  public GetPrescribedProgramsQuery(@NotNull String userUrn, @NotNull Input<String> teamCode) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    Utils.checkNotNull(teamCode, "teamCode == null");
    variables = new GetPrescribedProgramsQuery.Variables(userUrn, teamCode);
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
   * Uses the defaults of no automatic query persistence and including the full document text, with
   * the stock scalar adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  /**
   * Full form that the two shorter overloads pass fixed flags into; with withQueryDocument false
   * the body relies on the operation id alone.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public GetPrescribedProgramsQuery.Variables variables() {
    return variables;
  }
  
  /**
   * Returns a new mapper tree on each call, so mappers are never shared between parses.
   */
  @Override
  public ResponseFieldMapper<GetPrescribedProgramsQuery.Data> responseFieldMapper() {
    return new GetPrescribedProgramsQuery.Data.Mapper();
  }
  
  /**
   * Identity, because the query's data type needs no conversion into the wrapped type.
   */
  @Override
  public GetPrescribedProgramsQuery.Data wrapData(GetPrescribedProgramsQuery.Data data) {
    return data;
  }
  
  @Override
  @NotNull
  public Response<GetPrescribedProgramsQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * All parse overloads end here; the response parser reads the JSON envelope and uses
   * responseFieldMapper() to build Data from the "data" object.
   */
  @Override
  @NotNull
  public Response<GetPrescribedProgramsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<GetPrescribedProgramsQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Copies the bytes into an okio Buffer so the BufferedSource path can do the work.
   */
  @Override
  @NotNull
  public Response<GetPrescribedProgramsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Mutable helper for assembling a query; userUrn must be set before build(), while teamCode is
   * optional.
   */
  public static final class Builder {
    @NotNull
    private String userUrn;
    
    /**
     * Starts absent, so a builder that never sets a team code omits the variable entirely from the
     * request.
     */
    private Input<String> teamCode = Input.absent();
    
    Builder() {
    }
    
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }
    
    /**
     * Wraps a plain string with Input.fromNullable so callers need not build the Input themselves.
     */
    public Builder teamCode(@Nullable String teamCode) {
      this.teamCode = Input.fromNullable(teamCode);
      return this;
    }
    
    /**
     * Accepts an Input directly, which lets a caller reset to absent; a null Input fails here
     * rather than at build time.
     */
    public Builder teamCodeInput(@NotNull Input<String> teamCode) {
      this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
      return this;
    }
    
    /**
     * The setter does not check userUrn, so a missing value is caught only here, before the query
     * is constructed.
     */
    public GetPrescribedProgramsQuery build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetPrescribedProgramsQuery(userUrn, teamCode);
    }
  }
  
  /**
   * Holds the operation arguments and exposes them both as a map and through a writer, with the
   * same keys in each.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String userUrn;
    
    private final Input<String> teamCode;
    
    /**
     * LinkedHashMap keeps insertion order, so userUrn always precedes teamCode when iterated;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(@NotNull String userUrn, Input<String> teamCode) {
      this.userUrn = userUrn;
      this.teamCode = teamCode;
      this.valueMap.put("userUrn", userUrn);
      // An absent teamCode is omitted from the map, so the server sees no teamCode key at all; a
      // defined one is stored even when its value is null.
      if (teamCode.defined) {
        this.valueMap.put("teamCode", teamCode.value);
      }
    }
    
    @NotNull
    public String userUrn() {
      return userUrn;
    }
    
    public Input<String> teamCode() {
      return teamCode;
    }
    
    /**
     * Read-only view of the live map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
    
    /**
     * Writes the same keys under the same rule as valueMap: userUrn always, teamCode only when
     * defined.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userUrn", userUrn);
          if (teamCode.defined) {
            writer.writeString("teamCode", teamCode.value);
          }
        }
      };
    }
  }
  
  /**
   * Root of the response tree; holds the single non-null "programs" object.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the "programs" field as a required object with no arguments and no conditions;
     * both the Mapper and marshaller index into this array.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final Programs programs;
    
    /**
     * Lazily filled caches for toString and hashCode; they assume the wrapped values do not change
     * after construction.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(@NotNull Programs programs) {
      this.programs = Utils.checkNotNull(programs, "programs == null");
    }
    
    @NotNull
    public Programs programs() {
      return this.programs;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested object to Programs' own marshaller under the "programs" key.
          writer.writeObject(fields[0], GetPrescribedProgramsQuery.Data.this.programs.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      // Built on the first call and reused after that; two threads may both build it, but each
      // builds it from the same fields.
      if ($toString == null) {
        $toString = "Data{"
          + "programs=" + programs
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPrescribedProgramsQuery.Data) {
        GetPrescribedProgramsQuery.Data that = (GetPrescribedProgramsQuery.Data) o;
        return (this.programs.equals(that.programs));
      }
      return false;
    }
    
    /**
     * Same mixing scheme as every hashCode in this file: start at 1, then for each field multiply
     * by 1000003 and XOR in its hash; with one field the result is 1000003 ^ programs.hashCode(),
     * so a programs hash of 0 gives 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= programs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Holds a reusable Programs.Mapper and hands it the nested reader for the "programs" object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPrescribedProgramsQuery.Data> {
      final Programs.Mapper programsMapper = new Programs.Mapper();
      
      @Override
      public GetPrescribedProgramsQuery.Data map(ResponseReader reader) {
        final Programs programs = reader.readObject(fields[0], new ResponseReader.ObjectReader<Programs>() {
          @Override
          public Programs read(ResponseReader reader) {
            return programsMapper.map(reader);
          }
        });
        return new GetPrescribedProgramsQuery.Data(programs);
      }
    }
  }
  
  /**
   * The "programs" wrapper object, which carries its GraphQL type name and the prescribedPrograms
   * result.
   */
  public static class Programs {
    /**
     * The prescribedPrograms field's argument map marks each argument as kind Variable, so userUrn
     * and teamCode are resolved by name against this query's Variables rather than sent as literal
     * values.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("prescribedPrograms", "prescribedPrograms", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
        .build())
        .put("teamCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamCode")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    @NotNull
    final PrescribedPrograms prescribedPrograms;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both values are required; a null type name or result throws here with the matching message.
     */
    public Programs(@NotNull String typename, @NotNull PrescribedPrograms prescribedPrograms) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.prescribedPrograms = Utils.checkNotNull(prescribedPrograms, "prescribedPrograms == null");
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    @NotNull
    public PrescribedPrograms prescribedPrograms() {
      return this.prescribedPrograms;
    }
    
    /**
     * Writes fields in array order, typename then prescribedPrograms, matching the order the
     * Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], GetPrescribedProgramsQuery.Programs.this.typename);
          writer.writeObject(fields[1], GetPrescribedProgramsQuery.Programs.this.prescribedPrograms.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Programs{"
          + "__typename=" + typename + ", "
          + "prescribedPrograms=" + prescribedPrograms
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPrescribedProgramsQuery.Programs) {
        GetPrescribedProgramsQuery.Programs that = (GetPrescribedProgramsQuery.Programs) o;
        return (this.typename.equals(that.typename))
         && (this.prescribedPrograms.equals(that.prescribedPrograms));
      }
      return false;
    }
    
    /**
     * Two fields mix in sequence: h = ((1000003 ^ typenameHash) * 1000003) ^
     * prescribedProgramsHash, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= prescribedPrograms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads the type name first, then descends into prescribedPrograms with a mapper kept for
     * reuse.
     */
    public static final class Mapper implements ResponseFieldMapper<Programs> {
      final PrescribedPrograms.Mapper prescribedProgramsMapper = new PrescribedPrograms.Mapper();
      
      @Override
      public Programs map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final PrescribedPrograms prescribedPrograms = reader.readObject(fields[1], new ResponseReader.ObjectReader<PrescribedPrograms>() {
          @Override
          public PrescribedPrograms read(ResponseReader reader) {
            return prescribedProgramsMapper.map(reader);
          }
        });
        return new Programs(typename, prescribedPrograms);
      }
    }
  }
  
  /**
   * Result of prescribedPrograms: two required flags plus the list of program items.
   */
  public static class PrescribedPrograms {
    /**
     * Order here fixes the indexes used below: 0 type name, 1 and 2 the two booleans, 3 the item
     * list; all are marked required.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("additionalChoicesAllowed", "additionalChoicesAllowed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("goStraightToDetailsPage", "goStraightToDetailsPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    /**
     * Primitive booleans, so a parsed object can never hold null for either flag.
     */
    final boolean additionalChoicesAllowed;
    
    final boolean goStraightToDetailsPage;
    
    @NotNull
    final List<Item> items;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * The items list is stored as passed, not copied; only a null list is rejected.
     */
    public PrescribedPrograms(@NotNull String typename, boolean additionalChoicesAllowed,
        boolean goStraightToDetailsPage, @NotNull List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.additionalChoicesAllowed = additionalChoicesAllowed;
      this.goStraightToDetailsPage = goStraightToDetailsPage;
      this.items = Utils.checkNotNull(items, "items == null");
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    public boolean additionalChoicesAllowed() {
      return this.additionalChoicesAllowed;
    }
    
    public boolean goStraightToDetailsPage() {
      return this.goStraightToDetailsPage;
    }
    
    @NotNull
    public List<Item> items() {
      return this.items;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], PrescribedPrograms.this.typename);
          writer.writeBoolean(fields[1], PrescribedPrograms.this.additionalChoicesAllowed);
          writer.writeBoolean(fields[2], PrescribedPrograms.this.goStraightToDetailsPage);
          // Each item is written as an object through its own marshaller, keeping list order.
          writer.writeList(fields[3], PrescribedPrograms.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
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
        $toString = "PrescribedPrograms{"
          + "__typename=" + typename + ", "
          + "additionalChoicesAllowed=" + additionalChoicesAllowed + ", "
          + "goStraightToDetailsPage=" + goStraightToDetailsPage + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }
    
    /**
     * Items are compared with List.equals, so two results are equal only with equal items in the
     * same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPrescribedProgramsQuery.PrescribedPrograms) {
        GetPrescribedProgramsQuery.PrescribedPrograms that = (GetPrescribedProgramsQuery.PrescribedPrograms) o;
        return (this.typename.equals(that.typename))
         && (this.additionalChoicesAllowed == that.additionalChoicesAllowed)
         && (this.goStraightToDetailsPage == that.goStraightToDetailsPage)
         && (this.items.equals(that.items));
      }
      return false;
    }
    
    /**
     * Booleans hash as 1231 for true and 1237 for false, so flipping either flag changes the
     * result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(additionalChoicesAllowed).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(goStraightToDetailsPage).hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * One Item.Mapper is created per PrescribedPrograms.Mapper and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<PrescribedPrograms> {
      final Item.Mapper itemMapper = new Item.Mapper();
      
      @Override
      public PrescribedPrograms map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final boolean additionalChoicesAllowed = reader.readBoolean(fields[1]);
        final boolean goStraightToDetailsPage = reader.readBoolean(fields[2]);
        // Each list element is read as an object and handed to itemMapper; the resulting list
        // keeps the response order.
        final List<Item> items = reader.readList(fields[3], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        return new PrescribedPrograms(typename, additionalChoicesAllowed, goStraightToDetailsPage, items);
      }
    }
  }
  
  /**
   * One prescribed program entry: its type name plus the PrescribedProgramFragment fields, which
   * sit at the same JSON level because the query spreads the fragment inline.
   */
  public static class Item {
    /**
     * Only the first entry is read or written below; it supplies the __typename lookup.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    @NotNull
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both values are required and null checked here.
     */
    public Item(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes the type name, then lets the fragment write its fields into the same writer, so the
     * output is one flat object rather than a nested "fragments" key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], GetPrescribedProgramsQuery.Item.this.typename);
          GetPrescribedProgramsQuery.Item.this.fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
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
      if (o instanceof GetPrescribedProgramsQuery.Item) {
        GetPrescribedProgramsQuery.Item that = (GetPrescribedProgramsQuery.Item) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads the type name and then the fragment from the same reader, because the fragment's
     * fields live on the item object itself.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();
      
      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Item(typename, fragments);
      }
    }
    
    /**
     * Groups the fragment spreads of an item; here the only spread is PrescribedProgramFragment.
     */
    public static class Fragments {
      @NotNull
      final PrescribedProgramFragment fragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull PrescribedProgramFragment fragment) {
        // The error message names the fragment, not the field, so the message and field name
        // differ on purpose.
        this.fragment = Utils.checkNotNull(fragment, "prescribedProgramFragment == null");
      }
      
      @NotNull
      public PrescribedProgramFragment prescribedProgramFragment() {
        return this.fragment;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment builds its own marshaller; writeFragment writes its fields into the
            // enclosing object.
            final ResponseFieldMarshaller $fieldMarshaller = GetPrescribedProgramsQuery.Item.Fragments.this.fragment.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }
      
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "prescribedProgramFragment=" + fragment
            + "}";
        }
        return $toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetPrescribedProgramsQuery.Item.Fragments) {
          GetPrescribedProgramsQuery.Item.Fragments that = (GetPrescribedProgramsQuery.Item.Fragments) o;
          return (this.fragment.equals(that.fragment));
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      /**
       * Maps the fragment portion of an item from the reader of the item itself.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename with no conditions, which the reader uses when
         * deciding whether to map the fragment.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };
        
        /**
         * Created once per Fragments.Mapper and reused for every item it reads.
         */
        final PrescribedProgramFragment.Mapper prescribedProgramFragmentMapper = new PrescribedProgramFragment.Mapper();
        
        @NotNull
        @Override
        public GetPrescribedProgramsQuery.Item.Fragments map(ResponseReader reader) {
          // readFragment passes the item's reader through, so PrescribedProgramFragment.Mapper
          // reads its fields straight from the item object.
          final PrescribedProgramFragment fragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PrescribedProgramFragment>() {
            @Override
            public PrescribedProgramFragment read(ResponseReader reader) {
              return prescribedProgramFragmentMapper.map(reader);
            }
          });
          return new Fragments(fragment);
        }
      }
    }
  }
}
