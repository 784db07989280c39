/*
 * Defines a GraphQL mutation that sends one CreateDailyMetricTaskInput and reads back the created
 * daily metric task through the Apollo runtime. The outer class carries the query text, the
 * operation id and the variables, and it hands request encoding and response parsing to Apollo
 * helpers. Parsing runs the nested Mappers top-down: Data reads dailyMetricTasks, DailyMetricTasks
 * reads createDailyMetricTask, and CreateDailyMetricTask reads its __typename and then the
 * fragment fields from the same JSON object. Each marshaller walks the same tree in the same order
 * to write it back out. Every model object is immutable after construction and caches its toString
 * and hashCode on first use.
 */
package com.fentevia.midtier_android.midTierOperations.customerTasks;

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
import com.fentevia.midtier_android.midTierOperations.fragment.DailyMetricTaskResultFragment;
import com.fentevia.midtier_android.midTierOperations.type.CreateDailyMetricTaskInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * The Mutation type parameters use Data both as the parsed payload and as the wrapped result,
 * which is why wrapData can return its argument unchanged.
 */
public final class CreateDailyMetricTaskMutation implements Mutation<CreateDailyMetricTaskMutation.Data, CreateDailyMetricTaskMutation.Data, CreateDailyMetricTaskMutation.Variables> {
   /**
    * Same constant that operationId() returns; both must stay identical, since changing only one
    * gives callers two different ids for the same operation.
    */
   public static final String OPERATION_ID = "c60d29f9e20a2a1bc7dcc0b95d7122536b526786e0ffe7ae2db44bb881aea06a";
   /**
    * The fragment definition is appended to the mutation text so the server can expand the spread;
    * its selection has to match what the fragment's own Mapper expects to read.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateDailyMetricTask($input: CreateDailyMetricTaskInput!) {\n  dailyMetricTasks {\n    __typename\n    createDailyMetricTask(input: $input) {\n      __typename\n      ...DailyMetricTaskResultFragment\n    }\n  }\n}\nfragment DailyMetricTaskResultFragment on DailyMetricTaskResult {\n  __typename\n  created\n  creator\n  dailyMetricGoalFloat\n  dailyMetricGoalType\n  endDate\n  metric\n  repetitions\n  repetitionsPeriod\n  resourceUri\n  startDate\n  type\n  user\n  uuid\n}");
   /**
    * Returned by name(); it gives the operation's name as a plain string without needing the query
    * text.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "CreateDailyMetricTask";
      }
   };
   /**
    * Built once in the constructor and never replaced, so one mutation instance always sends the
    * same input.
    */
   private final CreateDailyMetricTaskMutation.Variables variables;

   /**
    * Rejects a null input here, so variables() never holds a null value even when the Builder is
    * bypassed.
    */
   public CreateDailyMetricTaskMutation(@NotNull CreateDailyMetricTaskInput input) {
      Utils.checkNotNull(input, "input == null");
      this.variables = new CreateDailyMetricTaskMutation.Variables(input);
   }

   @NotNull
   public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
      // Passes autoPersistQueries as false and withQueryDocument as true, following the parameter
      // order of the three-argument overload, so the full query text is sent and not only the id.
      return OperationRequestBodyComposer.compose(this, false, true, adapters);
   }

   @NotNull
   public Response<CreateDailyMetricTaskMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters adapters) throws IOException {
      // Apollo's response parser drives the reader, which then calls responseFieldMapper() to
      // build Data from the JSON payload.
      return SimpleOperationResponseParser.parse(source, this, adapters);
   }

   @NotNull
   public ByteString composeRequestBody() {
      // Same as the one-argument overload, but with ScalarTypeAdapters.DEFAULT, so no custom
      // scalar adapters are applied.
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   @NotNull
   public Response<CreateDailyMetricTaskMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters adapters) throws IOException {
      // Copies the bytes into an okio Buffer so that byte input goes through the same
      // BufferedSource path as streamed input.
      return parse(new Buffer().write(byteString), adapters);
   }

   @NotNull
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters adapters) {
      // Lets the caller pick both flags, for example true and false to send only the operation id
      // with the persisted-query extension.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
   }

   @NotNull
   public Response<CreateDailyMetricTaskMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @NotNull
   public Response<CreateDailyMetricTaskMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   public String operationId() {
      return "c60d29f9e20a2a1bc7dcc0b95d7122536b526786e0ffe7ae2db44bb881aea06a";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public CreateDailyMetricTaskMutation.Variables variables() {
      return this.variables;
   }

   @NotNull
   public ResponseFieldMapper<CreateDailyMetricTaskMutation.Data> responseFieldMapper() {
      // A new Mapper tree is built on each call; every Mapper holds its child mappers as fields,
      // so one call wires the whole chain down to the fragment mapper.
      return new CreateDailyMetricTaskMutation.Data.Mapper();
   }

   @NotNull
   public CreateDailyMetricTaskMutation.Data wrapData(CreateDailyMetricTaskMutation.Data data) {
      // Identity, because the data and wrapped types are the same class.
      return data;
   }

   public static CreateDailyMetricTaskMutation.Builder builder() {
      return new CreateDailyMetricTaskMutation.Builder();
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Fluent alternative to the constructor; the input field stays null until input() is called.
    */
   public static final class Builder {
      @NotNull
      private CreateDailyMetricTaskInput input;

      Builder() {
      }

      /**
       * Accepts null without complaint; the null check is deferred until build().
       */
      public CreateDailyMetricTaskMutation.Builder input(@NotNull CreateDailyMetricTaskInput input) {
         this.input = input;
         return this;
      }

      /**
       * Fails with the message "input == null" if input() was never called or was given null, and
       * otherwise defers to the public constructor.
       */
      public CreateDailyMetricTaskMutation build() {
         Utils.checkNotNull(this.input, "input == null");
         return new CreateDailyMetricTaskMutation(this.input);
      }
   }

   /**
    * Holds the single operation variable both as a typed field and in a name-to-value map, the map
    * being the form Apollo uses to resolve variable references in field arguments.
    */
   public static final class Variables extends Operation.Variables {
      @NotNull
      private final CreateDailyMetricTaskInput inputValue;
      /**
       * Transient, so it is left out of Java serialization; LinkedHashMap keeps the variables in
       * insertion order, which here is just the one "input" entry.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      Variables(@NotNull CreateDailyMetricTaskInput input) {
         this.inputValue = input;
         // The key must match the variable name used in QUERY_DOCUMENT and the "variableName" in
         // DailyMetricTasks.fields, or the argument reference cannot find its value.
         this.valueMap.put("input", input);
      }

      @NotNull
      public CreateDailyMetricTaskInput input() {
         return this.inputValue;
      }

      /**
       * Returns a read-only view of the live map, so callers cannot add or remove variables but
       * see the one entry set in the constructor.
       */
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }

      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               // Delegates to the input type's own marshaller, which writes the nested input
               // object's fields under the "input" key of the request variables.
               writer.writeObject("input", CreateDailyMetricTaskMutation.Variables.this.inputValue.marshaller());
            }
         };
      }
   }

   /**
    * Root of the parsed response; it has exactly one required child, dailyMetricTasks.
    */
   public static class Data implements Operation.Data {
      /**
       * Response name and field name are the same, there are no arguments, and the false marks the
       * field as not optional, which matches the constructor's null check.
       */
      static final ResponseField[] fields = new ResponseField[]{ResponseField.forObject("dailyMetricTasks", "dailyMetricTasks", null, false, Collections.emptyList())};
      @NotNull
      final CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks;
      /**
       * These three caches are volatile so a value written by one thread is seen by others; the
       * model fields are final, so the cached result does not go stale.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Data(@NotNull CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks) {
         this.dailyMetricTasks = Utils.checkNotNull(dailyMetricTasks, "dailyMetricTasks == null");
      }

      @NotNull
      public CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks() {
         return this.dailyMetricTasks;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // Writes the child object under the same ResponseField used for reading, so a
               // marshalled Data can be read back by Data.Mapper.
               writer.writeObject(CreateDailyMetricTaskMutation.Data.fields[0], CreateDailyMetricTaskMutation.Data.this.dailyMetricTasks.marshaller());
            }
         };
      }

      public String toString() {
         // Built lazily once; two threads racing here may each build the string, and they build
         // the same text from the same final fields.
         if (this.$toString == null) {
            this.$toString = "Data{dailyMetricTasks=" + this.dailyMetricTasks + "}";
         }

         return this.$toString;
      }

      /**
       * Equality depends only on dailyMetricTasks; the cached string and hash take no part in it.
       */
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof CreateDailyMetricTaskMutation.Data) {
               CreateDailyMetricTaskMutation.Data that = (CreateDailyMetricTaskMutation.Data)o;
               return this.dailyMetricTasks.equals(that.dailyMetricTasks);
            } else {
               return false;
            }
         }
      }

      public int hashCode() {
         // The flag is written after $hashCode, so under volatile ordering a thread that sees true
         // also sees the stored hash.
         if (!this.$hashCodeMemoized) {
            int h = 1;
            // Starts from 1 and multiplies by 1000003 before each XOR; for example, if
            // dailyMetricTasks hashes to 5, the result is 1000003 ^ 5 = 1000006.
            h *= 1000003;
            h ^= this.dailyMetricTasks.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Stateless apart from its child mapper, so one instance can map any number of responses.
       */
      public static final class Mapper implements ResponseFieldMapper<CreateDailyMetricTaskMutation.Data> {
         final CreateDailyMetricTaskMutation.DailyMetricTasks.Mapper dailyMetricTasksFieldMapper = new CreateDailyMetricTaskMutation.DailyMetricTasks.Mapper();

         public Mapper() {
         }

         public CreateDailyMetricTaskMutation.Data map(ResponseReader reader) {
            // readObject moves the reader into the nested JSON object for dailyMetricTasks and
            // hands that nested reader to the child mapper.
            CreateDailyMetricTaskMutation.DailyMetricTasks dailyMetricTasks = reader.readObject(CreateDailyMetricTaskMutation.Data.fields[0], new ResponseReader.ObjectReader<CreateDailyMetricTaskMutation.DailyMetricTasks>() {
               public CreateDailyMetricTaskMutation.DailyMetricTasks read(ResponseReader reader) {
                  return CreateDailyMetricTaskMutation.Data.Mapper.this.dailyMetricTasksFieldMapper.map(reader);
               }
            });
            return new CreateDailyMetricTaskMutation.Data(dailyMetricTasks);
         }
      }
   }

   /**
    * Intermediate object in the response that holds the createDailyMetricTask result along with
    * its own __typename.
    */
   public static class DailyMetricTasks {
      static final ResponseField[] fields;
      @NotNull
      final String __typename;
      @NotNull
      final CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both values are required; a response missing either one fails here with a null-check
       * error.
       */
      public DailyMetricTasks(@NotNull String __typename, @NotNull CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.createDailyMetricTask = Utils.checkNotNull(createDailyMetricTask, "createDailyMetricTask == null");
      }

      @NotNull
      public String __typename() {
         return this.__typename;
      }

      @NotNull
      public CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask() {
         return this.createDailyMetricTask;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // Writes the fields in the same order as fields[] and as the Mapper reads them:
               // __typename first, then the nested result.
               writer.writeString(CreateDailyMetricTaskMutation.DailyMetricTasks.fields[0], CreateDailyMetricTaskMutation.DailyMetricTasks.this.__typename);
               writer.writeObject(CreateDailyMetricTaskMutation.DailyMetricTasks.fields[1], CreateDailyMetricTaskMutation.DailyMetricTasks.this.createDailyMetricTask.marshaller());
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "DailyMetricTasks{__typename=" + this.__typename + ", createDailyMetricTask=" + this.createDailyMetricTask + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof CreateDailyMetricTaskMutation.DailyMetricTasks) {
               CreateDailyMetricTaskMutation.DailyMetricTasks that = (CreateDailyMetricTaskMutation.DailyMetricTasks)o;
               // Compares __typename as well, so two objects with the same nested result but
               // different typenames are not equal.
               return this.__typename.equals(that.__typename) && this.createDailyMetricTask.equals(that.createDailyMetricTask);
            } else {
               return false;
            }
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            // Second round of the same mixing; with two fields the hash is ((1000003 ^
            // typenameHash) * 1000003) ^ resultHash, computed in int arithmetic that wraps on
            // overflow.
            h *= 1000003;
            h ^= this.createDailyMetricTask.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // The argument map says the "input" argument is a reference of kind Variable named input,
         // to be resolved from Variables.valueMap; it is not a literal value.
         fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("createDailyMetricTask", "createDailyMetricTask", new UnmodifiableMapBuilder<String, Object>(1)
                 .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                         .put("kind", "Variable")
                         .put("variableName", "input")
                         .build())
                 .build(), false, Collections.emptyList())};
      }

      /**
       * Reuses one CreateDailyMetricTask.Mapper for every response it maps.
       */
      public static final class Mapper implements ResponseFieldMapper<CreateDailyMetricTaskMutation.DailyMetricTasks> {
         final CreateDailyMetricTaskMutation.CreateDailyMetricTask.Mapper createDailyMetricTaskFieldMapper = new CreateDailyMetricTaskMutation.CreateDailyMetricTask.Mapper();

         public Mapper() {
         }

         public CreateDailyMetricTaskMutation.DailyMetricTasks map(ResponseReader reader) {
            // Reads __typename before the nested object, following the order of fields[].
            String __typename = reader.readString(CreateDailyMetricTaskMutation.DailyMetricTasks.fields[0]);
            CreateDailyMetricTaskMutation.CreateDailyMetricTask createDailyMetricTask = reader.readObject(CreateDailyMetricTaskMutation.DailyMetricTasks.fields[1], new ResponseReader.ObjectReader<CreateDailyMetricTaskMutation.CreateDailyMetricTask>() {
               public CreateDailyMetricTaskMutation.CreateDailyMetricTask read(ResponseReader reader) {
                  return CreateDailyMetricTaskMutation.DailyMetricTasks.Mapper.this.createDailyMetricTaskFieldMapper.map(reader);
               }
            });
            return new CreateDailyMetricTaskMutation.DailyMetricTasks(__typename, createDailyMetricTask);
         }
      }
   }

   /**
    * The created task: its __typename plus the fragment data, which is read from the same JSON
    * object and not from a nested one.
    */
   public static class CreateDailyMetricTask {
      static final ResponseField[] fields;
      @NotNull
      final String __typename;
      @NotNull
      final CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public CreateDailyMetricTask(@NotNull String __typename, @NotNull CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      @NotNull
      public String __typename() {
         return this.__typename;
      }

      @NotNull
      public CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(CreateDailyMetricTaskMutation.CreateDailyMetricTask.fields[0], CreateDailyMetricTaskMutation.CreateDailyMetricTask.this.__typename);
               // The fragment marshaller writes into the same writer and not under a nested key,
               // so the fragment's fields sit beside __typename in one object, matching how they
               // are read.
               CreateDailyMetricTaskMutation.CreateDailyMetricTask.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "CreateDailyMetricTask{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof CreateDailyMetricTaskMutation.CreateDailyMetricTask) {
               CreateDailyMetricTaskMutation.CreateDailyMetricTask that = (CreateDailyMetricTaskMutation.CreateDailyMetricTask)o;
               return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         }
      }

      /**
       * Follows the same two-field scheme as DailyMetricTasks.hashCode, using the typename and the
       * fragments holder.
       */
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // Only fields[0] is read, by the Mapper and by the marshaller; both entries describe the
         // __typename field.
         fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      }

      /**
       * Holds the parsed fragment separately from the outer object; its equality and hash are
       * based only on that fragment.
       */
      public static class Fragments {
         @NotNull
         final DailyMetricTaskResultFragment dailyMetricTaskResultFragment;
         private transient volatile String $toString;
         private transient volatile int $hashCode;
         private transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull DailyMetricTaskResultFragment dailyMetricTaskResultFragment) {
            this.dailyMetricTaskResultFragment = Utils.checkNotNull(dailyMetricTaskResultFragment, "dailyMetricTaskResultFragment == null");
         }

         @NotNull
         public DailyMetricTaskResultFragment dailyMetricTaskResultFragment() {
            return this.dailyMetricTaskResultFragment;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               public void marshal(ResponseWriter writer) {
                  // writeFragment lets the fragment write its own fields straight into the
                  // enclosing object.
                  writer.writeFragment(CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments.this.dailyMetricTaskResultFragment.marshaller());
               }
            };
         }

         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{dailyMetricTaskResultFragment=" + this.dailyMetricTaskResultFragment + "}";
            }

            return this.$toString;
         }

         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments) {
                  CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments that = (CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments)o;
                  return this.dailyMetricTaskResultFragment.equals(that.dailyMetricTaskResultFragment);
               } else {
                  return false;
               }
            }
         }

         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.dailyMetricTaskResultFragment.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements ResponseFieldMapper<CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments> {
            /**
             * The fragment entry is keyed on __typename; readFragment uses this entry to read the
             * fragment's fields from the current object.
             */
            static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final DailyMetricTaskResultFragment.Mapper dailyMetricTaskResultFragmentFieldMapper = new DailyMetricTaskResultFragment.Mapper();

            public Mapper() {
            }

            @NotNull
            public CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments map(ResponseReader reader) {
               // Reads the fragment with the same reader the enclosing object uses; the result
               // must be non-null, because the Fragments constructor rejects null.
               DailyMetricTaskResultFragment dailyMetricTaskResultFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<DailyMetricTaskResultFragment>() {
                  public DailyMetricTaskResultFragment read(ResponseReader reader) {
                     return CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments.Mapper.this.dailyMetricTaskResultFragmentFieldMapper.map(reader);
                  }
               });
               return new CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments(dailyMetricTaskResultFragment);
            }
         }
      }

      /**
       * Builds CreateDailyMetricTask without opening a nested object, because the fragment fields
       * live beside __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<CreateDailyMetricTaskMutation.CreateDailyMetricTask> {
         final CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments.Mapper fragmentsFieldMapper = new CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments.Mapper();

         public Mapper() {
         }

         public CreateDailyMetricTaskMutation.CreateDailyMetricTask map(ResponseReader reader) {
            // Reads __typename first; the fragment mapper then reads the remaining fields of the
            // same object.
            String __typename = reader.readString(CreateDailyMetricTaskMutation.CreateDailyMetricTask.fields[0]);
            // Passes the same reader directly rather than through readObject, which keeps the
            // fragment on the current JSON object.
            CreateDailyMetricTaskMutation.CreateDailyMetricTask.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new CreateDailyMetricTaskMutation.CreateDailyMetricTask(__typename, fragments);
         }
      }
   }
}
