/*
 * Sends a GraphQL mutation that creates scheduled calls for a call type, a date and a coach, then
 * turns the server's JSON reply into typed objects. A caller builds the operation through the
 * constructor or Builder, and Variables holds the three inputs and writes them out, with date
 * going through the DATETIME custom scalar. Both composeRequestBody and parse hand off to Apollo
 * helpers. Parsing runs Data.Mapper, then Calendaring.Mapper, then CreateScheduledCall.Mapper,
 * then Fragments.Mapper, and finally ScheduledCallFragment.Mapper, while the marshallers walk the
 * same tree back out. Each response class caches toString and hashCode lazily in transient
 * volatile fields, which relies on its final fields not being reassigned.
 */
package com.fentevia.midtier_android.midTierOperations.calendaring;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ScheduledCallFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public final class CreateScheduledCallAsCustomerMutation implements Mutation<CreateScheduledCallAsCustomerMutation.Data, CreateScheduledCallAsCustomerMutation.Data, CreateScheduledCallAsCustomerMutation.Variables> {
  /**
   * The request body composer can send this identifier for automatic persisted queries. It stands
   * for the exact document text below, so the two must change together.
   */
  public static final String OPERATION_ID = "82b5d0758af6185e868461c4de93ad846bf18b82e93527c23a92612b733e23b8";

  /**
   * This is minified once, at class load. The fragment definition is appended because the mutation
   * spreads ...ScheduledCallFragment. The variable $coachUri is passed to the server argument
   * named coach, and the selection set should stay in step with the fields the mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateScheduledCallAsCustomer($callType: String!, $date: DateTime!, $coachUri: String!) {\n"
        + "  calendaring {\n"
        + "    __typename\n"
        + "    createScheduledCalls(input: {callType: $callType, date: $date, coach: $coachUri}) {\n"
        + "      __typename\n"
        + "      ...ScheduledCallFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ScheduledCallFragment on ScheduledCall {\n"
        + "  __typename\n"
        + "  availabilityUri\n"
        + "  callType\n"
        + "  category\n"
        + "  coach\n"
        + "  coachDetail {\n"
        + "    __typename\n"
        + "    firstName\n"
        + "    lastName\n"
        + "    image {\n"
        + "      __typename\n"
        + "      height\n"
        + "      width\n"
        + "      url\n"
        + "    }\n"
        + "    name\n"
        + "    resourceUri\n"
        + "    urn\n"
        + "    uuid\n"
        + "  }\n"
        + "  created\n"
        + "  customer\n"
        + "  date\n"
        + "  frequency\n"
        + "  isScheduledByCustomer\n"
        + "  resourceUri\n"
        + "  scheduledEndTime\n"
        + "  state\n"
        + "  uuid\n"
        + "  urn\n"
        + "}"
  );

  /**
   * This name must match the mutation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "CreateScheduledCallAsCustomer";
    }
  };

  /**
   * This is built once in the constructor and then shared by variables(), the request body
   * composer and the marshaller.
   */
  private final Variables variables;

  /**
   * All three arguments are checked before Variables is built, so a Variables instance made here
   * never holds a null. Builder.build repeats the same checks, so a missing builder value fails in
   * the same way.
   */
  public CreateScheduledCallAsCustomerMutation(@NotNull String callType, @NotNull DateTime date, @NotNull String coachUri) {
    Utils.checkNotNull(callType, "callType == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(coachUri, "coachUri == null");
    this.variables = new Variables(callType, date, coachUri);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Variables variables() {
    return this.variables;
  }

  /**
   * A fresh Data.Mapper is returned on each call. The response parser uses it to turn the reply's
   * data object into a Data tree.
   */
  @NotNull
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This form always sends the full query document, never asks for persisted-query handling, and
   * writes the date variable with ScalarTypeAdapters.DEFAULT.
   */
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Data is both the raw data type and the wrapped type of this operation, so no conversion
   * happens here.
   */
  @NotNull
  public Data wrapData(@NotNull Data data) {
    return data;
  }

  /**
   * Every parse overload ends in the form that takes a BufferedSource and adapters. The casts only
   * pick the intended overload.
   */
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse((BufferedSource)source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,@NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse((ByteString)byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The inputs are kept twice, as typed fields for marshaller() and as valueMap entries for
   * valueMap(). The constructor fills both together, so they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in insertion order: callType, date, coachUri. Marking it
     * transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    @NotNull
    private final String callType;
    @NotNull
    private final DateTime date;
    @NotNull
    private final String coachUri;

    @NotNull
    public String callType() {
      return this.callType;
    }

    @NotNull
    public String coachUri() {
      return this.coachUri;
    }

    @NotNull
    public DateTime date() {
      return this.date;
    }

    /**
     * This constructor does no null checks of its own. The mutation constructor performs them
     * before calling it.
     */
    Variables(@NotNull String callType, @NotNull DateTime date, @NotNull String coachUri) {
      this.callType = callType;
      this.date = date;
      this.coachUri = coachUri;
      this.valueMap.put("callType", callType);
      this.valueMap.put("date", date);
      this.valueMap.put("coachUri", coachUri);
    }

    /**
     * The caller gets a read-only view, so attempts to change it throw, and nothing in this class
     * changes the map after construction.
     */
    public Map<String,Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }

    /**
     * Values are written under the GraphQL variable names. The date goes through
     * CustomType.DATETIME, so the configured adapter turns the joda DateTime into its wire form,
     * and the mutation document maps coachUri onto the coach argument.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          writer.writeString("callType", Variables.this.callType);
          writer.writeCustom("date", CustomType.DATETIME, Variables.this.date);
          writer.writeString("coachUri", Variables.this.coachUri);
        }
      };
    }
  }

  /**
   * This is the root of the parsed reply and holds a single calendaring object.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    @NotNull
    final Calendaring calendaring;
    /**
     * The field is declared non-optional. If the reply has no calendaring, the Data constructor's
     * check throws rather than building a half-empty Data.
     */
    static final ResponseField[] fields = new ResponseField[]{ResponseField.forObject("calendaring", "calendaring", null, false, Collections.emptyList())};

    @NotNull
    public Calendaring calendaring() {
      return this.calendaring;
    }

    /**
     * The marshaller writes calendaring back under fields[0] and delegates its contents to the
     * Calendaring marshaller.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter responseWriter) {
          responseWriter.writeObject(fields[0], calendaring.marshaller());
        }
      };
    }

    public Data(@NotNull Calendaring calendaring1) {
      this.calendaring = (Calendaring) Utils.checkNotNull(calendaring1, "calendaring == null");
    }

    /**
     * One Calendaring.Mapper is created per Data.Mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Calendaring.Mapper calendaringMapper = new Calendaring.Mapper();

      public Mapper() {
      }

      @NotNull
      public Data map(@NotNull ResponseReader responseReader) {
        // readObject steps into the calendaring JSON object and gives the nested reader to
        // calendaringMapper.
        Calendaring calendaring1 = (Calendaring)responseReader.readObject(CreateScheduledCallAsCustomerMutation.Data.fields[0], new ResponseReader.ObjectReader() {
          @NotNull
          public CreateScheduledCallAsCustomerMutation.Calendaring read(@NotNull ResponseReader responseReader) {
            return CreateScheduledCallAsCustomerMutation.Data.Mapper.this.calendaringMapper.map(responseReader);
          }
        });
        return new Data(calendaring1);
      }
    }

    /**
     * These caches are filled lazily. Because they are volatile, one thread's result is visible to
     * others, and a race only computes the same value twice.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    @NotNull
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{calendaring=" + this.calendaring + "}";
      }
      return this.cachedToString;
    }

    /**
     * Only calendaring is compared, so two Data objects with equal calendaring trees are equal.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else {
        if (o instanceof Data) {
          Data other = (Data)o;
          if (this.calendaring.equals(other.calendaring))
            return true;
        }
        return false;
      }
    }

    /**
     * The computed hash is cached on first use. For example, a calendaring hash of 5 gives 1 *
     * 1000003 ^ 5, which is 1000006. hashCodeComputed is set after cachedHashCode, so a thread
     * that sees true also sees the stored hash.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h = h * 1000003 ^ this.calendaring.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  }

  /**
   * Fluent setters collect the three inputs in any order. Nothing is checked until build() runs.
   */
  public static final class Builder {
    @NotNull
    private String callType;
    @NotNull
    private DateTime date;
    @NotNull
    private String coachUri;

    public CreateScheduledCallAsCustomerMutation.Builder callType(@NotNull String callType) {
      this.callType = callType;
      return this;
    }

    public CreateScheduledCallAsCustomerMutation.Builder date(@NotNull DateTime date) {
      this.date = date;
      return this;
    }

    public CreateScheduledCallAsCustomerMutation.Builder coachUri(@NotNull String coachUri) {
      this.coachUri = coachUri;
      return this;
    }

    /**
     * The checks run in the order callType, date, coachUri and throw on the first missing value.
     * For example, builder().callType(t).build() fails on date.
     */
    public CreateScheduledCallAsCustomerMutation build() {
      Utils.checkNotNull(this.callType, "callType == null");
      Utils.checkNotNull(this.date, "date == null");
      Utils.checkNotNull(this.coachUri, "coachUri == null");
      return new CreateScheduledCallAsCustomerMutation(this.callType, this.date, this.coachUri);
    }

    /**
     * This constructor is package-private, so callers start from
     * CreateScheduledCallAsCustomerMutation.builder().
     */
    Builder() {
    }
  }

    /**
     * This is the calendaring object. Its list holds the entries returned for
     * createScheduledCalls, in the order they appear in the reply.
     */
    public static class Calendaring {
      @NotNull
      final String typename;
      @NotNull
      final List<CreateScheduledCall> createScheduledCalls;
      /**
       * The argument map describes input as an object whose three entries are variable references
       * of kind Variable. The date entry names variable date, and the coach entry names variable
       * coachUri, mirroring QUERY_DOCUMENT.
       */
      static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("createScheduledCalls", "createScheduledCalls", (new UnmodifiableMapBuilder<String, Object>(1)).put("input", (new UnmodifiableMapBuilder<String, Object>(3)).put("callType", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "callType").build()).put("date", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "date").build()).put("coach", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "coachUri").build()).build()).build(), false, Collections.emptyList())};

      @NotNull
      public String __typename() {
        return this.typename;
      }

      @NotNull
      public List<CreateScheduledCall> createScheduledCalls() {
        return this.createScheduledCalls;
      }

      /**
       * __typename is written first, then the list. Each item is written by its own marshaller, in
       * list order.
       */
      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(@NotNull ResponseWriter responseWriter) {
            responseWriter.writeString(fields[0], Calendaring.this.typename);
            responseWriter.writeList(fields[1], Calendaring.this.createScheduledCalls, new ResponseWriter.ListWriter() {
              public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                  CreateScheduledCall createScheduledCall = (CreateScheduledCall)iterator.next();
                  listItemWriter.writeObject(createScheduledCall.marshaller());
                }
              }
            });
          }
        };
      }

      /**
       * An empty list is accepted, but a null list or typename throws.
       */
      public Calendaring(@NotNull String typename, @NotNull List<CreateScheduledCall> createScheduledCalls) {
        this.typename = (String)Utils.checkNotNull(typename, "__typename == null");
        this.createScheduledCalls = (List)Utils.checkNotNull(createScheduledCalls, "createScheduledCalls == null");
      }

      @NotNull
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Calendaring{__typename=" + this.typename + ", createScheduledCalls=" + this.createScheduledCalls + "}";
        }

        return this.cachedToString;
      }

      /**
       * Breaking out of the matched block falls through to result = true, while running to the end
       * of the block returns false. Equality needs an equal typename and equal lists, and
       * List.equals compares the elements pairwise in order.
       */
      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else {
          matched: {
            if (o instanceof Calendaring) {
              Calendaring calendaring = (Calendaring)o;
              if (this.typename.equals(calendaring.typename) && this.createScheduledCalls.equals(calendaring.createScheduledCalls)) {
                break matched;
              }
            }

            result = false;
            return result;
          }

          result = true;
        }

        return result;
      }

      /**
       * Multiplication binds tighter than XOR, so the result is ((1000003 ^ typenameHash) *
       * 1000003) ^ listHash. Any int overflow simply wraps, which is harmless because only
       * consistency matters.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.createScheduledCalls.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
      }

      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      /**
       * A single CreateScheduledCall.Mapper is shared by every item in the list.
       */
      public static final class Mapper implements ResponseFieldMapper<Calendaring> {
        final CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Mapper createScheduledCallMapper = new CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Mapper();

        public Mapper() {
        }

        @NotNull
        public CreateScheduledCallAsCustomerMutation.Calendaring map(@NotNull ResponseReader responseReader) {
          // __typename is read first. Then each list element is read as an object and passed to
          // createScheduledCallMapper.
          String typename = responseReader.readString(CreateScheduledCallAsCustomerMutation.Calendaring.fields[0]);
          List createScheduledCalls = responseReader.readList(CreateScheduledCallAsCustomerMutation.Calendaring.fields[1], new ResponseReader.ListReader() {
            public CreateScheduledCallAsCustomerMutation.CreateScheduledCall read(@NotNull ResponseReader.ListItemReader listItemReader) {
              return (CreateScheduledCallAsCustomerMutation.CreateScheduledCall)listItemReader.readObject(new ResponseReader.ObjectReader() {
                public CreateScheduledCallAsCustomerMutation.CreateScheduledCall read(@NotNull ResponseReader itemReader) {
                  return Mapper.this.createScheduledCallMapper.map(itemReader);
                }
              });
            }
          });
          return new CreateScheduledCallAsCustomerMutation.Calendaring(typename, createScheduledCalls);
        }
      }
    }

    /**
     * This is one entry of the list, holding its own __typename plus the fragment data found in
     * the same JSON object.
     */
    public static class CreateScheduledCall {
      @NotNull
      final String typename;
      @NotNull
      private final CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Fragments fragments;
      /**
       * This class reads and writes only fields[0].
       */
      static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList())};

      @NotNull
      public String __typename() {
        return this.typename;
      }

      @NotNull
      public CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Fragments fragments() {
        return this.fragments;
      }

      /**
       * The fragment's fields are written into the same object right after __typename rather than
       * under a nested key, matching how the fragment spread places them.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(@NotNull ResponseWriter responseWriter) {
            responseWriter.writeString(fields[0], CreateScheduledCall.this.typename);
            CreateScheduledCall.this.fragments.marshaller().marshal(responseWriter);
          }
        };
      }

      /**
       * Both values are required, and a null for either throws.
       */
      public CreateScheduledCall(@NotNull String typename, @NotNull CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Fragments fragments) {
        this.typename = (String)Utils.checkNotNull(typename, "__typename == null");
        this.fragments = (CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Fragments)Utils.checkNotNull(fragments, "fragments == null");
      }

      @NotNull
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "CreateScheduledCall{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
        }

        return this.cachedToString;
      }

      /**
       * The same labeled-block pattern as Calendaring.equals applies: a match needs both typename
       * and fragments to be equal.
       */
      public boolean equals(Object o) {
        boolean result;
        if (o == this) {
          result = true;
        } else {
          matched: {
            if (o instanceof CreateScheduledCall) {
              CreateScheduledCall createScheduledCall = (CreateScheduledCall)o;
              if (this.typename.equals(createScheduledCall.typename) && this.fragments.equals(createScheduledCall.fragments)) {
                break matched;
              }
            }

            result = false;
            return result;
          }

          result = true;
        }

        return result;
      }

      /**
       * This uses the same two-step combine as Calendaring.hashCode, with fragments in place of
       * the list.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
      }

      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      /**
       * This holds the ScheduledCallFragment view of the same JSON object as the enclosing
       * CreateScheduledCall.
       */
      public static class Fragments {
        @NotNull
        final ScheduledCallFragment scheduledCallFragment;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Fragments(@NotNull ScheduledCallFragment scheduledCallFragment) {
          this.scheduledCallFragment = (ScheduledCallFragment)Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
        }

        @NotNull
        public ScheduledCallFragment scheduledCallFragment() {
          return this.scheduledCallFragment;
        }

        /**
         * writeFragment lets the fragment's marshaller write its fields straight into the current
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter responseWriter) {
              responseWriter.writeFragment(scheduledCallFragment.marshaller());
            }
          };
        }

        @NotNull
        public String toString() {
          if (this.cachedToString == null) {
            this.cachedToString = "Fragments{scheduledCallFragment=" + this.scheduledCallFragment + "}";
          }

          return this.cachedToString;
        }

        /**
         * Equality depends only on the wrapped fragment.
         */
        public boolean equals(Object obj) {
          boolean result;
          if (obj == this) {
            result = true;
          } else {
            matched: {
              if (obj instanceof Fragments) {
                Fragments fragments = (Fragments)obj;
                if (this.scheduledCallFragment.equals(fragments.scheduledCallFragment)) {
                  break matched;
                }
              }

              result = false;
              return result;
            }

            result = true;
          }

          return result;
        }

        /**
         * For example, a fragment hash of 5 gives 1000003 ^ 5, which is 1000006.
         */
        public int hashCode() {
          if (!this.hashCodeComputed) {
            int h = 1;
            h = h * 1000003 ^ this.scheduledCallFragment.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
          }

          return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Fragments> {
          /**
           * readFragment uses this entry to locate the fragment's data in the current object.
           */
          static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
          final ScheduledCallFragment.Mapper scheduledCallFragmentMapper = new ScheduledCallFragment.Mapper();

          @NotNull
          public Fragments map(@NotNull ResponseReader responseReader) {
            // The fragment reader points at the same object the parent reads __typename from, so
            // fields such as availabilityUri are found alongside __typename.
            ScheduledCallFragment scheduledCallFragment = (ScheduledCallFragment)responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<ScheduledCallFragment>() {
              public ScheduledCallFragment read(@NotNull ResponseReader fragmentReader) {
                return Mapper.this.scheduledCallFragmentMapper.map(fragmentReader);
              }
            });
            return new Fragments(scheduledCallFragment);
          }

          public Mapper() {
          }
        }
      }

      public static final class Mapper implements ResponseFieldMapper<CreateScheduledCallAsCustomerMutation.CreateScheduledCall> {
        /**
         * One Fragments.Mapper is created per CreateScheduledCall.Mapper and reused for every
         * item.
         */
        final CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Fragments.Mapper fragmentsMapper = new CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Fragments.Mapper();

        public Mapper() {
        }

        @NotNull
        public CreateScheduledCallAsCustomerMutation.CreateScheduledCall map(@NotNull ResponseReader responseReader) {
          // __typename is read before the fragments. Both reads use the same responseReader
          // because the spread's fields sit in the same object rather than in a child.
          String typename = responseReader.readString(CreateScheduledCallAsCustomerMutation.CreateScheduledCall.fields[0]);
          CreateScheduledCallAsCustomerMutation.CreateScheduledCall.Fragments fragments = this.fragmentsMapper.map(responseReader);
          return new CreateScheduledCallAsCustomerMutation.CreateScheduledCall(typename, fragments);
        }
      }
    }
  }
