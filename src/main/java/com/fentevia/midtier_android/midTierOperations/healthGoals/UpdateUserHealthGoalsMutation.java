/*
 * Builds and runs a GraphQL mutation that sends one UpdateUserHealthGoalsInput and turns the reply
 * into immutable objects, using the Apollo Android runtime. Callers create the operation through
 * the constructor or the Builder; either way the input is null-checked and wrapped in Variables,
 * whose marshaller writes it as the "input" variable when composeRequestBody serializes the
 * request. Every parse overload ends in SimpleOperationResponseParser, which walks the JSON with
 * the mapper chain Data.Mapper, HealthGoals.Mapper, UpdateUserHealthGoal.Mapper and
 * Fragments.Mapper down to HealthGoalFragment. Each model class lazily caches its toString and
 * hashCode results in volatile transient fields.
 */
package com.fentevia.midtier_android.midTierOperations.healthGoals;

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
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment;
import com.fentevia.midtier_android.midTierOperations.type.UpdateUserHealthGoalsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class UpdateUserHealthGoalsMutation implements Mutation<UpdateUserHealthGoalsMutation.Data, UpdateUserHealthGoalsMutation.Data, UpdateUserHealthGoalsMutation.Variables> {
  /**
   * Constant handed back by operationId(); the request composer receives this operation object and
   * reads it from there.
   */
  public static final String OPERATION_ID = "e8a0a803cf01e89d41fa38d54cfb73e45ac6f13bb11c9864ac07db231ece8270";
  
  /**
   * Minified once at class load. The document declares $input as a required
   * UpdateUserHealthGoalsInput and appends the HealthGoalFragment definition so the spread
   * resolves. Each __typename selection here matches the __typename entry in the fields array of
   * the class that reads that level.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateUserHealthGoals($input: UpdateUserHealthGoalsInput!) {\n"
      + "  healthGoals {\n"
      + "    __typename\n"
      + "    updateUserHealthGoals(input: $input) {\n"
      + "      __typename\n"
      + "      ...HealthGoalFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment HealthGoalFragment on HealthGoal {\n"
      + "  __typename\n"
      + "  name\n"
      + "  urn\n"
      + "}");
  
  /**
   * Shared name object; the returned string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserHealthGoals";
    }
  };
  
  private final UpdateUserHealthGoalsMutation.Variables variables;
  
  /**
   * Rejects a null input through Utils.checkNotNull before wrapping it, so variables is never
   * built around null.
   */
  public UpdateUserHealthGoalsMutation(@NotNull UpdateUserHealthGoalsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateUserHealthGoalsMutation.Variables(input);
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
  public UpdateUserHealthGoalsMutation.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<UpdateUserHealthGoalsMutation.Data> responseFieldMapper() {
    // A new mapper on each call; the mapper keeps only child mapper instances and no parse state.
    return new UpdateUserHealthGoalsMutation.Data.Mapper();
  }
  
  @Override
  public UpdateUserHealthGoalsMutation.Data wrapData(UpdateUserHealthGoalsMutation.Data data) {
    return data;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Uses the defaults autoPersistQueries=false and withQueryDocument=true, so the full query
    // text goes into the body, along with the default scalar adapters.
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
    // The general overload; the two shorter ones call the composer with fixed flags instead of
    // routing through here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<UpdateUserHealthGoalsMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Same as the ByteString path but keeps the caller's source; both single-argument overloads
    // substitute the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<UpdateUserHealthGoalsMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<UpdateUserHealthGoalsMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that every parse path ends up reading a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<UpdateUserHealthGoalsMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response envelope and builds Data with responseFieldMapper(), so any
    // mapping change belongs in the Mapper classes.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Keeps the input in two places: a field that the marshaller serializes, and a map that
   * valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final UpdateUserHealthGoalsInput userHealthGoalsInput;
    
    /**
     * LinkedHashMap keeps insertion order. The key "input" must match $input in QUERY_DOCUMENT and
     * the variableName in HealthGoals.fields, or the server will not bind the argument.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();
    
    Variables(@NotNull UpdateUserHealthGoalsInput input) {
      this.userHealthGoalsInput = input;
      this.variableValues.put("input", input);
    }
    
    @NotNull
    public UpdateUserHealthGoalsInput input() {
      return userHealthGoalsInput;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(variableValues);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input object's own marshalled fields under the "input" key of the variables
          // JSON.
          writer.writeObject("input", userHealthGoalsInput.marshaller());
        }
      };
    }
  }
  
  /**
   * The field starts as null, and input() may be called any number of times; the last value wins.
   */
  public static final class Builder {
    @NotNull
    private UpdateUserHealthGoalsInput userHealthGoalsInput;
    
    Builder() {
    }
    
    public Builder input(@NotNull UpdateUserHealthGoalsInput input) {
      this.userHealthGoalsInput = input;
      return this;
    }
    
    public UpdateUserHealthGoalsMutation build() {
      // Performs the same check as the constructor, so build() fails early when input() was never
      // called or was given null.
      Utils.checkNotNull(userHealthGoalsInput, "input == null");
      return new UpdateUserHealthGoalsMutation(userHealthGoalsInput);
    }
  }
  
  /**
   * Root of the parsed reply; it holds the single required healthGoals object.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares healthGoals as a non-null object field with no arguments and no conditions; the
     * mapper and marshaller both use index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("healthGoals", "healthGoals", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final HealthGoals goals;
    
    /**
     * The caches are transient so they stay out of serialization. If two threads race, both may
     * compute the same string, which does no harm because the inputs are final.
     */
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    /**
     * A separate flag is needed because 0 is a valid hash value and cannot mark "not computed".
     */
    private transient volatile boolean hashCodeComputed;
    
    public Data(@NotNull HealthGoals goals) {
      this.goals = Utils.checkNotNull(goals, "healthGoals == null");
    }
    
    @NotNull
    public HealthGoals healthGoals() {
      return this.goals;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes healthGoals back through the child's marshaller, mirroring the order in which
          // Data.Mapper reads it.
          writer.writeObject(fields[0], goals.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "healthGoals=" + goals
            + "}";
      }
      return cachedString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserHealthGoalsMutation.Data) {
        UpdateUserHealthGoalsMutation.Data that = (UpdateUserHealthGoalsMutation.Data) o;
        // Equality compares only goals; the cached fields are ignored.
        return this.goals.equals(that.goals);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1, multiplies by 1000003 and XORs in goals' hash. For example, if
        // goals.hashCode() is 5, h = 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= goals.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
    
    /**
     * The child mapper is created once per Data.Mapper and reused for each healthGoals object it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateUserHealthGoalsMutation.Data> {
      final HealthGoals.Mapper healthGoalsMapper = new HealthGoals.Mapper();
      
      @Override
      public UpdateUserHealthGoalsMutation.Data map(ResponseReader reader) {
        // readObject moves the reader into the healthGoals JSON object before the nested
        // ObjectReader hands it to HealthGoals.Mapper.
        final HealthGoals goals = reader.readObject(fields[0], new ResponseReader.ObjectReader<HealthGoals>() {
          @Override
          public HealthGoals read(ResponseReader reader) {
            return healthGoalsMapper.map(reader);
          }
        });
        // The constructor throws if the reader produced a null healthGoals.
        return new UpdateUserHealthGoalsMutation.Data(goals);
      }
    }
  }
  
  /**
   * Health Goals
   */
  public static class HealthGoals {
    /**
     * updateUserHealthGoals is a required list whose "input" argument is marked as the Variable
     * named "input". The argument is therefore taken from Variables.valueMap() rather than written
     * inline.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("updateUserHealthGoals", "updateUserHealthGoals", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    @NotNull
    final List<UpdateUserHealthGoal> goalList;
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Both values are null-checked and stored as given; no copy is made of the list.
     */
    public HealthGoals(@NotNull String typename, @NotNull List<UpdateUserHealthGoal> goals) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.goalList = Utils.checkNotNull(goals, "updateUserHealthGoals == null");
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    @NotNull
    public List<UpdateUserHealthGoal> updateUserHealthGoals() {
      return this.goalList;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Each list element is cast to UpdateUserHealthGoal, so the list must hold only that
          // type or a ClassCastException follows.
          writer.writeList(fields[1], goalList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object listItem : items) {
                listItemWriter.writeObject(((UpdateUserHealthGoal) listItem).marshaller());
              }
            }
          });
        }
      };
    }
    
    @Override
    public String toString() {
      if (cachedString == null) {
        // Built on first use from the list's own toString, which includes every goal in it.
        cachedString = "HealthGoals{"
            + "__typename=" + typename + ", "
            + "updateUserHealthGoals=" + goalList
            + "}";
      }
      return cachedString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HealthGoals) {
        HealthGoals that = (HealthGoals) o;
        return this.typename.equals(that.typename)
            && this.goalList.equals(that.goalList);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Mixes the fields in declaration order: ((1000003 ^ typename.hashCode()) * 1000003) ^
        // goalList.hashCode(), with int overflow wrapping silently.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= goalList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<HealthGoals> {
      /**
       * A single goal mapper is reused for every element of the list.
       */
      final UpdateUserHealthGoal.Mapper goalMapper = new UpdateUserHealthGoal.Mapper();
      
      @Override
      public HealthGoals map(ResponseReader reader) {
        // Reads follow the order of the fields array: typename first, then the list.
        final String typename = reader.readString(fields[0]);
        final List<UpdateUserHealthGoal> goals = reader.readList(fields[1], new ResponseReader.ListReader<UpdateUserHealthGoal>() {
          @Override
          public UpdateUserHealthGoal read(ResponseReader.ListItemReader listItemReader) {
            // For each list item, readObject enters that JSON object and passes the reader to the
            // shared goal mapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateUserHealthGoal>() {
              @Override
              public UpdateUserHealthGoal read(ResponseReader reader) {
                return goalMapper.map(reader);
              }
            });
          }
        });
        return new HealthGoals(typename, goals);
      }
    }
  }
  
  public static class UpdateUserHealthGoal {
    /**
     * fields[0] describes the __typename that this class reads and writes.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    @NotNull
    final String typename;
    
    @NotNull
    private final Fragments fragmentSet;
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Both parts are required, so a goal cannot exist without its fragment data.
     */
    public UpdateUserHealthGoal(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragmentSet = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    @NotNull
    public String __typename() {
      return this.typename;
    }
    
    @NotNull
    public Fragments fragments() {
      return fragmentSet;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields are written into this same writer, next to __typename, because
          // the GraphQL spread merges them into the goal object instead of nesting them.
          fragmentSet.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "UpdateUserHealthGoal{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragmentSet
            + "}";
      }
      return cachedString;
    }
    
    @Override
    public boolean equals(Object o) {
      // Two goals are equal when typename and fragment data both match; the caches are excluded.
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserHealthGoal) {
        UpdateUserHealthGoal that = (UpdateUserHealthGoal) o;
        return this.typename.equals(that.typename)
            && this.fragmentSet.equals(that.fragmentSet);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same 1000003 multiply-and-XOR scheme as HealthGoals: typename first, then
        // fragmentSet.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragmentSet.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<UpdateUserHealthGoal> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();
      
      @Override
      public UpdateUserHealthGoal map(ResponseReader reader) {
        // Both reads use the same reader. The fragment mapper reads from the fields of this goal
        // object, not from a child object.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UpdateUserHealthGoal(__typename, fragments);
      }
    }
    
    /**
     * Holds the typed view of the HealthGoalFragment spread for one goal.
     */
    public static class Fragments {
      @NotNull
      final HealthGoalFragment fragment;
      
      private transient volatile String cachedString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
      public Fragments(@NotNull HealthGoalFragment healthGoalFragment) {
        // Null-checked, because the fragments mapper passes along whatever readFragment returns.
        this.fragment = Utils.checkNotNull(healthGoalFragment, "healthGoalFragment == null");
      }
      
      @NotNull
      public HealthGoalFragment healthGoalFragment() {
        return fragment;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields to the enclosing object instead of under a
            // new key.
            writer.writeFragment(fragment.marshaller());
          }
        };
      }
      
      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
              + "healthGoalFragment=" + fragment
              + "}";
        }
        return cachedString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Delegates to HealthGoalFragment.equals, so fragment equality decides goal equality.
          return this.fragment.equals(that.fragment);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With a fragment hash of 0, this gives h = 1000003; any other value is XORed into
          // 1000003.
          h ^= fragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Created once per Fragments.Mapper and reused for every goal read by that instance.
         */
        final HealthGoalFragment.Mapper healthGoalFragmentMapper = new HealthGoalFragment.Mapper();
        
        /**
         * A fragment field keyed on __typename with no type conditions listed; readFragment uses
         * it to decide how to read the spread.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };
        
        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current goal's reader to HealthGoalFragment.Mapper, which
          // builds the fragment from that same object's fields.
          final HealthGoalFragment healthGoalFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<HealthGoalFragment>() {
            @Override
            public HealthGoalFragment read(ResponseReader reader) {
              return healthGoalFragmentMapper.map(reader);
            }
          });
          // A null fragment result makes this constructor throw, which stops mapping of the whole
          // goal.
          return new Fragments(healthGoalFragment);
        }
      }
    }
  }
}
