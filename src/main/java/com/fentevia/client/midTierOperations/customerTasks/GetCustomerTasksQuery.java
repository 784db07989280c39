/*
 * Defines the GetCustomerTasks GraphQL query. It holds the query text, a fixed operation id and
 * one required CustomerTasksInput variable, and it turns the response into a tree of immutable
 * value objects. Parsing starts at Data.Mapper and goes down through CustomerTasks and
 * CustomerTasks1 to the paging Meta and the list of Item values. Item.Mapper matches each item
 * against five concrete task types in turn and falls back to AsCustomerTask when none of them
 * applies. Each value class has a marshaller that writes its fields back out through the same
 * $responseFields entries its mapper reads. Every value class also caches its toString and
 * hashCode in volatile fields, which relies on its fields being final.
 */
package com.fentevia.client.midTierOperations.customerTasks;

import com.fentevia.client.midTierOperations.fragment.BookConsultationTaskFragment;
import com.fentevia.client.midTierOperations.fragment.BooleanTaskFragment;
import com.fentevia.client.midTierOperations.fragment.CollectionPagingFragment;
import com.fentevia.client.midTierOperations.fragment.CreateGoalTaskFragment;
import com.fentevia.client.midTierOperations.fragment.MetricTaskFragment;
import com.fentevia.client.midTierOperations.fragment.ProgramUnitInstanceTaskFragment;
import com.fentevia.client.midTierOperations.type.CustomerTasksInput;

import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.c;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.d;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetCustomerTasksQuery implements Query<GetCustomerTasksQuery.Data, GetCustomerTasksQuery.Data, GetCustomerTasksQuery.Variables> {
  /**
   * A fixed identifier that operationId() returns unchanged. Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "151989cbfa46ae5c117bc692ebc3d5134791ed21964d3f7b8f73f44b01ac2edc";

  /**
   * The query selects customerTasks at two levels: an outer field with no arguments and an inner
   * one that takes $input. The classes CustomerTasks and CustomerTasks1 mirror those two levels.
   * Every fragment the text spreads by name is defined in the same string, including
   * CustomerTaskFragment and TimestampValueFragment, which only other fragments spread. The text
   * must stay complete whenever a fragment is added or renamed. The field names here match the
   * names in each class's $responseFields.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetCustomerTasks($input: CustomerTasksInput!) {\n"
      + "  customerTasks {\n"
      + "    __typename\n"
      + "    customerTasks(input: $input) {\n"
      + "      __typename\n"
      + "      meta {\n"
      + "        __typename\n"
      + "        ...CollectionPagingFragment\n"
      + "      }\n"
      + "      items {\n"
      + "        __typename\n"
      + "        ... on BookConsultationTask {\n"
      + "          ...BookConsultationTaskFragment\n"
      + "        }\n"
      + "        ... on BooleanTask {\n"
      + "          ...BooleanTaskFragment\n"
      + "        }\n"
      + "        ... on CreateGoalTask {\n"
      + "          ...CreateGoalTaskFragment\n"
      + "        }\n"
      + "        ... on MetricTask {\n"
      + "          ...MetricTaskFragment\n"
      + "        }\n"
      + "        ... on ProgramUnitInstanceTask {\n"
      + "          ...ProgramUnitInstanceTaskFragment\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment CollectionPagingFragment on CollectionPaging {\n"
      + "  __typename\n"
      + "  limit\n"
      + "  next\n"
      + "  offset\n"
      + "  previous\n"
      + "  totalCount\n"
      + "}\n"
      + "fragment BookConsultationTaskFragment on BookConsultationTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  callType\n"
      + "  followUpAvailabilityResourceUri\n"
      + "  initialAvailabilityResourceUri\n"
      + "}\n"
      + "fragment CustomerTaskFragment on CustomerTask {\n"
      + "  __typename\n"
      + "  created\n"
      + "  creator\n"
      + "  endDate\n"
      + "  resourceUri\n"
      + "  startDate\n"
      + "  type\n"
      + "  user\n"
      + "}\n"
      + "fragment BooleanTaskFragment on BooleanTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  completions {\n"
      + "    __typename\n"
      + "    dateCompleted\n"
      + "  }\n"
      + "  description\n"
      + "  group\n"
      + "  reminderTime\n"
      + "  repetitions\n"
      + "  repetitionsPeriod\n"
      + "  subtext\n"
      + "  urn\n"
      + "}\n"
      + "fragment CreateGoalTaskFragment on CreateGoalTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "}\n"
      + "fragment MetricTaskFragment on MetricTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  dailyMetricGoalFloat\n"
      + "  dailyMetricGoalType\n"
      + "  historicalData {\n"
      + "    __typename\n"
      + "    ...TimestampValueFragment\n"
      + "  }\n"
      + "  metricUri\n"
      + "  repetitions\n"
      + "  repetitionsPeriod\n"
      + "  urn\n"
      + "}\n"
      + "fragment TimestampValueFragment on TimestampValue {\n"
      + "  __typename\n"
      + "  date\n"
      + "  value\n"
      + "}\n"
      + "fragment ProgramUnitInstanceTaskFragment on ProgramUnitInstanceTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  actionRecCroppedImageUrl\n"
      + "  actionRecFullScreenImageUrl\n"
      + "  completionTime\n"
      + "  icon\n"
      + "  lessonNumber\n"
      + "  programUnitType\n"
      + "  programUnitUuid\n"
      + "  readTime\n"
      + "  state\n"
      + "  title\n"
      + "  uuid\n"
      + "}");

  /**
   * Returns the constant "GetCustomerTasks", the same name the query text declares after the word
   * query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCustomerTasks";
    }
  };

  /**
   * Built once in the constructor. variables() hands back this same instance on every call.
   */
  private final GetCustomerTasksQuery.Variables variables;

  /**
   * The input is required: a null input fails checkNotNull with the message "input == null" before
   * any Variables object is made.
   */
  public GetCustomerTasksQuery(CustomerTasksInput input) {
    // This check means Variables, whose constructor is package-private and checks nothing itself,
    // only ever receives a non-null input from here.
    Utils.checkNotNull(input, "input == null");
    variables = new GetCustomerTasksQuery.Variables(input);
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
  public GetCustomerTasksQuery.Data wrapData(GetCustomerTasksQuery.Data data) {
    return data;
  }

  @Override
  public GetCustomerTasksQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCustomerTasksQuery.Data> responseFieldMapper() {
    return new GetCustomerTasksQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Gives a fluent alternative to the constructor. The builder's input starts as null, and build()
   * rejects it if input(...) was never called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomerTasksInput input;

    Builder() {
    }

    /**
     * Stores the value without checking it; a null is only caught in build(). Returns this so that
     * calls can be chained.
     */
    public Builder input(CustomerTasksInput input) {
      this.input = input;
      return this;
    }

    public GetCustomerTasksQuery build() {
      // Repeats the constructor's check with the same message, so a missing input fails the same
      // way on either path.
      Utils.checkNotNull(input, "input == null");
      return new GetCustomerTasksQuery(input);
    }
  }

  /**
   * Keeps the single operation variable in two forms: as a typed field for input(), and in
   * valueMap under the key "input". That key is the name the query declares as $input and the name
   * that CustomerTasks' argument map refers to.
   */
  public static final class Variables extends Operation.Variables {
    private final CustomerTasksInput input;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order the
     * constructor put them in. The transient modifier leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CustomerTasksInput input) {
      this.input = input;
      // The key "input" must equal the variable name in the query text, without the dollar sign,
      // so that the value lines up with the $input placeholder.
      this.valueMap.put("input", input);
    }

    public CustomerTasksInput input() {
      return input;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the object's content to CustomerTasksInput's own marshaller under the key
          // "input". The input is non-null here because both construction paths check it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view instead of the map itself, so callers cannot add or remove
      // variables. Any change made inside this class would still show through the view.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data Class
   */
  public static class Data implements Operation.Data {
    /**
     * A single descriptor for the top-level customerTasks field. The mapper reads and the
     * marshaller writes through index 0 of this array, so the entries and those indices must
     * change together.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.e("customerTasks", "customerTasks", null, false, Collections.emptyList())
    };

    /**
     * Required. The constructor rejects null, so equals and hashCode below call methods on this
     * field without a null check.
     */
    final CustomerTasks customerTasks;

    /**
     * Holds the text toString() builds on first use. Because the field is volatile, a value
     * written by one thread is seen by others. If two threads race, they only both build the same
     * text from final fields.
     */
    private transient volatile String $toString;

    /**
     * Only meaningful once $hashCodeMemoized is true. Until then it keeps its default of 0.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Because this flag is volatile, a thread that reads
     * it as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CustomerTasks customerTasks) {
      this.customerTasks = Utils.checkNotNull(customerTasks, "customerTasks == null");
    }

    public CustomerTasks customerTasks() {
      return this.customerTasks;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through the same descriptor the mapper reads with, and leaves
          // its content to CustomerTasks' marshaller.
          writer.writeObject($responseFields[0], customerTasks.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. This is correct only because customerTasks
      // is final and its own toString is cached the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "customerTasks=" + customerTasks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any other type yields false, and so does null, since instanceof is false for null.
      if (o instanceof GetCustomerTasksQuery.Data) {
        GetCustomerTasksQuery.Data that = (GetCustomerTasksQuery.Data) o;
        return this.customerTasks.equals(that.customerTasks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and then, for each field, multiplies by 1000003 and XORs in the
      // field's hash. With this one field the result is 1000003 ^ customerTasks.hashCode(); for
      // example, a field hash of 65 gives 999938.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= customerTasks.hashCode();
        // The hash is stored before the flag is set, so a reader that sees the flag as true never
        // gets the default 0 in its place.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call this mapper serves.
       */
      final CustomerTasks.Mapper customerTasksFieldMapper = new CustomerTasks.Mapper();

      @Override
      public GetCustomerTasksQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives a reader scoped to the customerTasks object and
        // forwards it unchanged to the child mapper.
        final CustomerTasks customerTasks = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerTasks>() {
          @Override
          public CustomerTasks read(ResponseReader reader) {
            return customerTasksFieldMapper.map(reader);
          }
        });
        // If the read yields null, the Data constructor throws. A response without this object
        // therefore fails here instead of producing a Data with an empty field.
        return new GetCustomerTasksQuery.Data(customerTasks);
      }
    }
  }

  public static class CustomerTasks {
    /**
     * Entry 0 is __typename and entry 1 is the inner customerTasks field with its argument map.
     * Both the marshaller and the mapper rely on these positions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("customerTasks", "customerTasks", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build()).build(), false, Collections.emptyList())
    };

    /**
     * Required, like every __typename in this file. It is never empty-checked, only null-checked.
     */
    final String __typename;

    /**
     * Holds the inner customerTasks level, the one that takes $input and carries meta and items.
     */
    final CustomerTasks1 customerTasks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomerTasks(String __typename, CustomerTasks1 customerTasks) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.customerTasks = Utils.checkNotNull(customerTasks, "customerTasks == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CustomerTasks1 customerTasks() {
      return this.customerTasks;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the nested object, in the same order as
          // $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], customerTasks.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerTasks{"
          + "__typename=" + __typename + ", "
          + "customerTasks=" + customerTasks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCustomerTasksQuery.CustomerTasks) {
        GetCustomerTasksQuery.CustomerTasks that = (GetCustomerTasksQuery.CustomerTasks) o;
        // Both fields are non-null by construction, so plain equals is used on each with no null
        // guards.
        return this.__typename.equals(that.__typename)
         && this.customerTasks.equals(that.customerTasks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The two-field form of the hash is h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // innerHash, using 32-bit int arithmetic. Overflow wraps silently, which only scrambles
        // the bits further.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= customerTasks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.CustomerTasks> {
      /**
       * A single mapper for the inner level, reused across calls on this CustomerTasks.Mapper.
       */
      final CustomerTasks1.Mapper customerTasks1FieldMapper = new CustomerTasks1.Mapper();

      @Override
      public GetCustomerTasksQuery.CustomerTasks map(ResponseReader reader) {
        // The value read through descriptor 0 becomes __typename. The reads follow the order of
        // $responseFields, and the constructor rejects a null here.
        final String __typename = reader.d($responseFields[0]);
        final CustomerTasks1 customerTasks = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CustomerTasks1>() {
          @Override
          public CustomerTasks1 read(ResponseReader reader) {
            return customerTasks1FieldMapper.map(reader);
          }
        });
        // Both values pass the constructor's null checks, so a missing __typename or a missing
        // inner object throws instead of returning.
        return new GetCustomerTasksQuery.CustomerTasks(__typename, customerTasks);
      }
    }
  }

  public static class CustomerTasks1 {
    /**
     * __typename is at index 0, meta at 1 and the items list at 2. The mapper reads and the
     * marshaller writes in exactly this order.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("meta", "meta", null, false, Collections.emptyList()),
        ResponseField.d("items", "items", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required: the paging information that the query's CollectionPagingFragment selects, such as
     * limit, offset and totalCount.
     */
    final Meta meta;

    /**
     * The only field here that may be null. The constructor does not check it, and equals,
     * hashCode and toString all handle the null case.
     */
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomerTasks1(String __typename, Meta meta,
        List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
      // Stored by reference without a null check or a copy. A caller must not change the list
      // after construction, or the cached hashCode and toString stop matching its contents.
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public Meta meta() {
      return this.meta;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Meta writes its own content, including its fragment fields, through its marshaller.
          writer.writeObject($responseFields[1], meta.marshaller());
          // The list writer calls back with the list it was given. Each item then writes itself,
          // so an AsCustomerTask writes only __typename while the five concrete task types also
          // write their fragment fields.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the callback is cast back to List<Item>. This holds because the
              // list handed to writeList is this object's items.
              for (Item $item : (List<Item>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerTasks1{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCustomerTasksQuery.CustomerTasks1) {
        GetCustomerTasksQuery.CustomerTasks1 that = (GetCustomerTasksQuery.CustomerTasks1) o;
        // Items are compared with null in mind: two null lists are equal, while one null and one
        // non-null list are not.
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
         && (this.items == null ? that.items == null : this.items.equals(that.items));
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
        h ^= meta.hashCode();
        h *= 1000003;
        // A null items list adds 0. For example, with __typename and meta hashes both 0, the
        // result is (1000003 * 1000003) ^ 0 * 1000003 in wrapped int arithmetic.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.CustomerTasks1> {
      /**
       * Reused for the single meta object of each response this mapper reads.
       */
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      /**
       * One Item.Mapper serves every element of the list, so its own per-variant mappers are also
       * shared across elements.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetCustomerTasksQuery.CustomerTasks1 map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        final Meta meta = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // readList invokes the ListReader once per element. Each element is read as an object and
        // passed to Item.Mapper, which picks the concrete task class. A null list result is
        // accepted by the constructor.
        final List<Item> items = reader.<Item>readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.<Item>readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Only __typename and meta are required here. A response with no items still produces a
        // CustomerTasks1 with null items.
        return new GetCustomerTasksQuery.CustomerTasks1(__typename, meta, items);
      }
    }
  }

  public static class Meta {
    /**
     * Entry 0 is __typename. Entry 1 names the single type, CollectionPaging, for which the
     * mapper's conditional read is set up.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("CollectionPaging"))
    };

    final String __typename;

    /**
     * Wraps the paging fragment. The constructor rejects a null wrapper.
     */
    private final GetCustomerTasksQuery.Meta.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Meta(String __typename,
        GetCustomerTasksQuery.Meta.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public GetCustomerTasksQuery.Meta.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same writer right after __typename, not into a
          // nested object, so they sit beside __typename in the output.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCustomerTasksQuery.Meta) {
        GetCustomerTasksQuery.Meta that = (GetCustomerTasksQuery.Meta) o;
        // Two Meta objects are equal only when their typenames and their wrapped paging fragments
        // are both equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.Meta> {
      final GetCustomerTasksQuery.Meta.Fragments.Mapper fragmentsFieldMapper = new GetCustomerTasksQuery.Meta.Fragments.Mapper();

      @Override
      public GetCustomerTasksQuery.Meta map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // readConditional hands the response's conditional type and a reader to the callback,
        // which passes both on to Fragments.Mapper.
        final GetCustomerTasksQuery.Meta.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.Meta.Fragments>() {
          @Override
          public GetCustomerTasksQuery.Meta.Fragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both arguments are null-checked by the constructor, so a failed conditional read
        // surfaces here as an exception.
        return new GetCustomerTasksQuery.Meta(__typename, fragments);
      }
    }

    /**
     * Meta's fragment wrapper holds exactly one fragment, and that fragment is required.
     */
    public static class Fragments {
      final CollectionPagingFragment collectionPagingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CollectionPagingFragment collectionPagingFragment) {
        // Unlike the task Fragments classes below, this wrapper refuses a null fragment, so a Meta
        // always carries paging data.
        this.collectionPagingFragment = Utils.checkNotNull(collectionPagingFragment, "collectionPagingFragment == null");
      }

      public CollectionPagingFragment collectionPagingFragment() {
        return this.collectionPagingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (collectionPagingFragment != null) {
              final ResponseFieldMarshaller collectionPagingFragmentFieldMarshaller = collectionPagingFragment.marshaller();
              collectionPagingFragmentFieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "collectionPagingFragment=" + collectionPagingFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetCustomerTasksQuery.Meta.Fragments) {
          GetCustomerTasksQuery.Meta.Fragments that = (GetCustomerTasksQuery.Meta.Fragments) o;
          return this.collectionPagingFragment.equals(that.collectionPagingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With the single required fragment, the hash is 1000003 ^
          // collectionPagingFragment.hashCode().
          h ^= collectionPagingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<GetCustomerTasksQuery.Meta.Fragments> {
        final CollectionPagingFragment.Mapper collectionPagingFragmentFieldMapper = new CollectionPagingFragment.Mapper();

        @Override
        public GetCustomerTasksQuery.Meta.Fragments map(ResponseReader reader,
            String conditionalType) {
          // The conditional type is not consulted here: the paging fragment is always mapped, and
          // a null result fails the check on the next line.
          CollectionPagingFragment collectionPagingFragment = collectionPagingFragmentFieldMapper.map(reader);
          return new GetCustomerTasksQuery.Meta.Fragments(Utils.checkNotNull(collectionPagingFragment, "collectionPagingFragment == null"));
        }
      }
    }
  }

  /**
   * The common view of one entry in the items list. Every variant exposes its __typename and a
   * marshaller, and the type-specific fragments are reached through the concrete As* classes.
   */
  public interface Item {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One mapper per variant, created once per Item.Mapper and reused for every list element it
       * maps.
       */
      final GetCustomerTasksQuery.AsBookConsultationTask.Mapper asBookConsultationTaskFieldMapper = new GetCustomerTasksQuery.AsBookConsultationTask.Mapper();

      final GetCustomerTasksQuery.AsBooleanTask.Mapper asBooleanTaskFieldMapper = new GetCustomerTasksQuery.AsBooleanTask.Mapper();

      final GetCustomerTasksQuery.AsCreateGoalTask.Mapper asCreateGoalTaskFieldMapper = new GetCustomerTasksQuery.AsCreateGoalTask.Mapper();

      final GetCustomerTasksQuery.AsMetricTask.Mapper asMetricTaskFieldMapper = new GetCustomerTasksQuery.AsMetricTask.Mapper();

      final GetCustomerTasksQuery.AsProgramUnitInstanceTask.Mapper asProgramUnitInstanceTaskFieldMapper = new GetCustomerTasksQuery.AsProgramUnitInstanceTask.Mapper();

      /**
       * The fallback mapper, used only after all five typed attempts return null.
       */
      final GetCustomerTasksQuery.AsCustomerTask.Mapper asCustomerTaskFieldMapper = new GetCustomerTasksQuery.AsCustomerTask.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // Each attempt names exactly one type, and a null result means the item is not that type,
        // so the next candidate is tried. For example, a MetricTask item gives null for
        // BookConsultationTask, BooleanTask and CreateGoalTask, and is returned as an AsMetricTask
        // on the fourth attempt.
        GetCustomerTasksQuery.AsBookConsultationTask asBookConsultationTask = reader.readConditional(ResponseField.b("__typename", "__typename", Arrays.asList("BookConsultationTask")), new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsBookConsultationTask>() {
          @Override
          public GetCustomerTasksQuery.AsBookConsultationTask read(String conditionalType,
              ResponseReader reader) {
            // The conditional type passed to this callback is not used here;
            // AsBookConsultationTask.Mapper performs its own conditional read for the fragment.
            return asBookConsultationTaskFieldMapper.map(reader);
          }
        });
        if (asBookConsultationTask != null) {
          return asBookConsultationTask;
        }
        // Reached only when the item was not a BookConsultationTask. The steps from here mirror
        // the first attempt, with BooleanTask as the single listed type.
        GetCustomerTasksQuery.AsBooleanTask asBooleanTask = reader.readConditional(ResponseField.b("__typename", "__typename", Arrays.asList("BooleanTask")), new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsBooleanTask>() {
          @Override
          public GetCustomerTasksQuery.AsBooleanTask read(String conditionalType,
              ResponseReader reader) {
            return asBooleanTaskFieldMapper.map(reader);
          }
        });
        if (asBooleanTask != null) {
          return asBooleanTask;
        }
        // Third candidate. CreateGoalTask's fragment selects only the common CustomerTaskFragment
        // fields, yet it still gets its own class so that callers can tell it apart.
        GetCustomerTasksQuery.AsCreateGoalTask asCreateGoalTask = reader.readConditional(ResponseField.b("__typename", "__typename", Arrays.asList("CreateGoalTask")), new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsCreateGoalTask>() {
          @Override
          public GetCustomerTasksQuery.AsCreateGoalTask read(String conditionalType,
              ResponseReader reader) {
            return asCreateGoalTaskFieldMapper.map(reader);
          }
        });
        if (asCreateGoalTask != null) {
          return asCreateGoalTask;
        }
        // Fourth candidate. Because every attempt lists one distinct type name, at most one of
        // them can match a given item, and their order only changes how many reads come first.
        GetCustomerTasksQuery.AsMetricTask asMetricTask = reader.readConditional(ResponseField.b("__typename", "__typename", Arrays.asList("MetricTask")), new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsMetricTask>() {
          @Override
          public GetCustomerTasksQuery.AsMetricTask read(String conditionalType,
              ResponseReader reader) {
            return asMetricTaskFieldMapper.map(reader);
          }
        });
        if (asMetricTask != null) {
          return asMetricTask;
        }
        // Last typed candidate, checked before falling through to the plain customer task.
        GetCustomerTasksQuery.AsProgramUnitInstanceTask asProgramUnitInstanceTask = reader.readConditional(ResponseField.b("__typename", "__typename", Arrays.asList("ProgramUnitInstanceTask")), new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsProgramUnitInstanceTask>() {
          @Override
          public GetCustomerTasksQuery.AsProgramUnitInstanceTask read(String conditionalType,
              ResponseReader reader) {
            return asProgramUnitInstanceTaskFieldMapper.map(reader);
          }
        });
        if (asProgramUnitInstanceTask != null) {
          // If none of the five matched, control falls through to AsCustomerTask, so an unknown
          // task type still yields a non-null Item that carries only its __typename.
          return asProgramUnitInstanceTask;
        }
        // No known task type matched: fall back to the plain customer task
        return asCustomerTaskFieldMapper.map(reader);
      }
    }
  }

  /**
   * The Item variant for BookConsultationTask. Its fragment adds callType and the two availability
   * resource URIs on top of the common CustomerTaskFragment fields.
   */
  public static class AsBookConsultationTask implements Item {
    /**
     * Entry 1 limits the mapper's conditional read to the BookConsultationTask type.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("BookConsultationTask"))
    };

    final String __typename;

    /**
     * The wrapper is required, but the fragment inside it may be null.
     */
    private final GetCustomerTasksQuery.AsBookConsultationTask.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsBookConsultationTask(String __typename,
        GetCustomerTasksQuery.AsBookConsultationTask.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public GetCustomerTasksQuery.AsBookConsultationTask.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same object as __typename, so the output
          // has the same flat shape the query selects.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBookConsultationTask{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCustomerTasksQuery.AsBookConsultationTask) {
        GetCustomerTasksQuery.AsBookConsultationTask that = (GetCustomerTasksQuery.AsBookConsultationTask) o;
        // Equality requires the same typename and equal Fragments, and Fragments compares its
        // possibly-null fragment with null in mind.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.AsBookConsultationTask> {
      final GetCustomerTasksQuery.AsBookConsultationTask.Fragments.Mapper fragmentsFieldMapper = new GetCustomerTasksQuery.AsBookConsultationTask.Fragments.Mapper();

      @Override
      public GetCustomerTasksQuery.AsBookConsultationTask map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // Passes the conditional type on to Fragments.Mapper, which decides from it whether to map
        // the fragment at all.
        final GetCustomerTasksQuery.AsBookConsultationTask.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsBookConsultationTask.Fragments>() {
          @Override
          public GetCustomerTasksQuery.AsBookConsultationTask.Fragments read(
              String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor accepts a Fragments whose fragment is null, but it rejects a null
        // Fragments object.
        return new GetCustomerTasksQuery.AsBookConsultationTask(__typename, fragments);
      }
    }

    /**
     * Optional fragment holder. When present, its fragment holds the BookConsultationTask fields
     * the query selects.
     */
    public static class Fragments {
      final BookConsultationTaskFragment bookConsultationTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BookConsultationTaskFragment bookConsultationTaskFragment) {
        // No null check, unlike the outer class. The field is null whenever the conditional type
        // was not among the fragment's POSSIBLE_TYPES.
        this.bookConsultationTaskFragment = bookConsultationTaskFragment;
      }

      public BookConsultationTaskFragment bookConsultationTaskFragment() {
        return this.bookConsultationTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Skips writing when there is no fragment, so only __typename reaches the output for
            // such an item.
            if (bookConsultationTaskFragment != null) {
              final ResponseFieldMarshaller bookConsultationTaskFragmentFieldMarshaller = bookConsultationTaskFragment.marshaller();
              bookConsultationTaskFragmentFieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "bookConsultationTaskFragment=" + bookConsultationTaskFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetCustomerTasksQuery.AsBookConsultationTask.Fragments) {
          GetCustomerTasksQuery.AsBookConsultationTask.Fragments that = (GetCustomerTasksQuery.AsBookConsultationTask.Fragments) o;
          // Fragments are compared with null in mind: two wrappers with null fragments are equal.
          return (this.bookConsultationTaskFragment == null) ? that.bookConsultationTaskFragment == null : this.bookConsultationTaskFragment.equals(that.bookConsultationTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment adds 0, so an empty wrapper hashes to exactly 1000003.
          h ^= (bookConsultationTaskFragment == null) ? 0 : bookConsultationTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<GetCustomerTasksQuery.AsBookConsultationTask.Fragments> {
        final BookConsultationTaskFragment.Mapper bookConsultationTaskFragmentFieldMapper = new BookConsultationTaskFragment.Mapper();

        @Override
        public GetCustomerTasksQuery.AsBookConsultationTask.Fragments map(ResponseReader reader,
            String conditionalType) {
          // The fragment is mapped only when BookConsultationTaskFragment.POSSIBLE_TYPES contains
          // the conditional type passed in. Otherwise it stays null and nothing more is read for
          // it.
          BookConsultationTaskFragment bookConsultationTaskFragment = BookConsultationTaskFragment.POSSIBLE_TYPES.contains(conditionalType)
              ? bookConsultationTaskFragmentFieldMapper.map(reader) : null;
          return new GetCustomerTasksQuery.AsBookConsultationTask.Fragments(bookConsultationTaskFragment);
        }
      }
    }
  }

  /**
   * The Item variant for BooleanTask. Its fragment's selection includes the completions list,
   * description, group, reminderTime and the repetition settings.
   */
  public static class AsBooleanTask implements Item {
    /**
     * Entry 1 lists only BooleanTask, so the mapper's conditional read is aimed at that one type.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("BooleanTask"))
    };

    final String __typename;

    /**
     * Required wrapper around an optional BooleanTaskFragment.
     */
    private final GetCustomerTasksQuery.AsBooleanTask.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsBooleanTask(String __typename,
        GetCustomerTasksQuery.AsBooleanTask.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public GetCustomerTasksQuery.AsBooleanTask.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // __typename is written first, then the fragment's fields flattened into the same
          // writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBooleanTask{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCustomerTasksQuery.AsBooleanTask) {
        GetCustomerTasksQuery.AsBooleanTask that = (GetCustomerTasksQuery.AsBooleanTask) o;
        // Both fields are non-null by construction, so equals is called directly on each.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        // Uses the same multiply-then-XOR scheme as the other classes, over __typename and then
        // fragments.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.AsBooleanTask> {
      final GetCustomerTasksQuery.AsBooleanTask.Fragments.Mapper fragmentsFieldMapper = new GetCustomerTasksQuery.AsBooleanTask.Fragments.Mapper();

      @Override
      public GetCustomerTasksQuery.AsBooleanTask map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // The callback forwards the conditional type so that Fragments.Mapper can check it against
        // BooleanTaskFragment.POSSIBLE_TYPES.
        final GetCustomerTasksQuery.AsBooleanTask.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsBooleanTask.Fragments>() {
          @Override
          public GetCustomerTasksQuery.AsBooleanTask.Fragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetCustomerTasksQuery.AsBooleanTask(__typename, fragments);
      }
    }

    /**
     * Holds the BooleanTask fragment, which stays null when the conditional type does not qualify.
     */
    public static class Fragments {
      final BooleanTaskFragment booleanTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BooleanTaskFragment booleanTaskFragment) {
        // Stored as given, null included. The marshaller, equals and hashCode below all allow for
        // null.
        this.booleanTaskFragment = booleanTaskFragment;
      }

      public BooleanTaskFragment booleanTaskFragment() {
        return this.booleanTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When the fragment is null, nothing beyond __typename is written for this item.
            if (booleanTaskFragment != null) {
              final ResponseFieldMarshaller booleanTaskFragmentFieldMarshaller = booleanTaskFragment.marshaller();
              booleanTaskFragmentFieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "booleanTaskFragment=" + booleanTaskFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetCustomerTasksQuery.AsBooleanTask.Fragments) {
          GetCustomerTasksQuery.AsBooleanTask.Fragments that = (GetCustomerTasksQuery.AsBooleanTask.Fragments) o;
          // Two wrappers are equal when both fragments are null or when the fragments are equal.
          return (this.booleanTaskFragment == null) ? that.booleanTaskFragment == null : this.booleanTaskFragment.equals(that.booleanTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment adds 0 to the hash.
          h ^= (booleanTaskFragment == null) ? 0 : booleanTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<GetCustomerTasksQuery.AsBooleanTask.Fragments> {
        final BooleanTaskFragment.Mapper booleanTaskFragmentFieldMapper = new BooleanTaskFragment.Mapper();

        @Override
        public GetCustomerTasksQuery.AsBooleanTask.Fragments map(ResponseReader reader,
            String conditionalType) {
          // The fragment is mapped only if BooleanTaskFragment.POSSIBLE_TYPES contains the
          // conditional type. Otherwise null is stored and the reader is left untouched.
          BooleanTaskFragment booleanTaskFragment = BooleanTaskFragment.POSSIBLE_TYPES.contains(conditionalType)
              ? booleanTaskFragmentFieldMapper.map(reader) : null;
          return new GetCustomerTasksQuery.AsBooleanTask.Fragments(booleanTaskFragment);
        }
      }
    }
  }

  /**
   * The Item variant for CreateGoalTask. Its fragment selects only the common CustomerTaskFragment
   * fields, such as created, creator, the start and end dates and resourceUri.
   */
  public static class AsCreateGoalTask implements Item {
    /**
     * Entry 1 names CreateGoalTask as the only type this class's conditional read covers.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("CreateGoalTask"))
    };

    final String __typename;

    /**
     * Required wrapper. The CreateGoalTaskFragment inside it may still be null.
     */
    private final GetCustomerTasksQuery.AsCreateGoalTask.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCreateGoalTask(String __typename,
        GetCustomerTasksQuery.AsCreateGoalTask.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public GetCustomerTasksQuery.AsCreateGoalTask.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment, if present, writes its fields after __typename into the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCreateGoalTask{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCustomerTasksQuery.AsCreateGoalTask) {
        GetCustomerTasksQuery.AsCreateGoalTask that = (GetCustomerTasksQuery.AsCreateGoalTask) o;
        // A plain equals on both fields is enough here because the constructor forbids nulls.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.AsCreateGoalTask> {
      final GetCustomerTasksQuery.AsCreateGoalTask.Fragments.Mapper fragmentsFieldMapper = new GetCustomerTasksQuery.AsCreateGoalTask.Fragments.Mapper();

      @Override
      public GetCustomerTasksQuery.AsCreateGoalTask map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // Passes the conditional type on unchanged, since Fragments.Mapper needs it to decide
        // whether to map the fragment.
        final GetCustomerTasksQuery.AsCreateGoalTask.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsCreateGoalTask.Fragments>() {
          @Override
          public GetCustomerTasksQuery.AsCreateGoalTask.Fragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetCustomerTasksQuery.AsCreateGoalTask(__typename, fragments);
      }
    }

    /**
     * Optional holder for the CreateGoalTask fragment.
     */
    public static class Fragments {
      final CreateGoalTaskFragment createGoalTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CreateGoalTaskFragment createGoalTaskFragment) {
        // Accepts null, which is the value Fragments.Mapper stores when the type does not match.
        this.createGoalTaskFragment = createGoalTaskFragment;
      }

      public CreateGoalTaskFragment createGoalTaskFragment() {
        return this.createGoalTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // A null fragment writes nothing, leaving __typename as the item's only output.
            if (createGoalTaskFragment != null) {
              final ResponseFieldMarshaller createGoalTaskFragmentFieldMarshaller = createGoalTaskFragment.marshaller();
              createGoalTaskFragmentFieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "createGoalTaskFragment=" + createGoalTaskFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetCustomerTasksQuery.AsCreateGoalTask.Fragments) {
          GetCustomerTasksQuery.AsCreateGoalTask.Fragments that = (GetCustomerTasksQuery.AsCreateGoalTask.Fragments) o;
          // Equality treats two null fragments as equal and compares non-null ones with equals.
          return (this.createGoalTaskFragment == null) ? that.createGoalTaskFragment == null : this.createGoalTaskFragment.equals(that.createGoalTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment adds 0, so an empty wrapper hashes to 1000003.
          h ^= (createGoalTaskFragment == null) ? 0 : createGoalTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<GetCustomerTasksQuery.AsCreateGoalTask.Fragments> {
        final CreateGoalTaskFragment.Mapper createGoalTaskFragmentFieldMapper = new CreateGoalTaskFragment.Mapper();

        @Override
        public GetCustomerTasksQuery.AsCreateGoalTask.Fragments map(ResponseReader reader,
            String conditionalType) {
          // The fragment is mapped only when CreateGoalTaskFragment.POSSIBLE_TYPES contains the
          // conditional type. Any other type yields null.
          CreateGoalTaskFragment createGoalTaskFragment = CreateGoalTaskFragment.POSSIBLE_TYPES.contains(conditionalType)
              ? createGoalTaskFragmentFieldMapper.map(reader) : null;
          return new GetCustomerTasksQuery.AsCreateGoalTask.Fragments(createGoalTaskFragment);
        }
      }
    }
  }

  /**
   * The Item variant for MetricTask. Its fragment adds the daily metric goal, metricUri, the
   * repetition settings and a historicalData list of date and value pairs.
   */
  public static class AsMetricTask implements Item {
    /**
     * Entry 1 limits the conditional read to MetricTask.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("MetricTask"))
    };

    final String __typename;

    /**
     * Required wrapper; its MetricTaskFragment may be null.
     */
    private final GetCustomerTasksQuery.AsMetricTask.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsMetricTask(String __typename,
        GetCustomerTasksQuery.AsMetricTask.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public GetCustomerTasksQuery.AsMetricTask.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields, historicalData among them, are written by the fragment's own
          // marshaller after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsMetricTask{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCustomerTasksQuery.AsMetricTask) {
        GetCustomerTasksQuery.AsMetricTask that = (GetCustomerTasksQuery.AsMetricTask) o;
        // Equality delegates to the typename and to Fragments, and Fragments handles a null
        // fragment.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        // The same two-field hash as the other variants: the typename hash first, then the
        // fragments hash.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.AsMetricTask> {
      final GetCustomerTasksQuery.AsMetricTask.Fragments.Mapper fragmentsFieldMapper = new GetCustomerTasksQuery.AsMetricTask.Fragments.Mapper();

      @Override
      public GetCustomerTasksQuery.AsMetricTask map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // The conditional type reaches Fragments.Mapper through this callback and is checked
        // against MetricTaskFragment.POSSIBLE_TYPES there.
        final GetCustomerTasksQuery.AsMetricTask.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsMetricTask.Fragments>() {
          @Override
          public GetCustomerTasksQuery.AsMetricTask.Fragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetCustomerTasksQuery.AsMetricTask(__typename, fragments);
      }
    }

    /**
     * Optional holder for the MetricTask fragment.
     */
    public static class Fragments {
      final MetricTaskFragment metricTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MetricTaskFragment metricTaskFragment) {
        // Stored as given. A null value means the fragment was not mapped.
        this.metricTaskFragment = metricTaskFragment;
      }

      public MetricTaskFragment metricTaskFragment() {
        return this.metricTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When the fragment is absent, only __typename is written for this item.
            if (metricTaskFragment != null) {
              final ResponseFieldMarshaller metricTaskFragmentFieldMarshaller = metricTaskFragment.marshaller();
              metricTaskFragmentFieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricTaskFragment=" + metricTaskFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetCustomerTasksQuery.AsMetricTask.Fragments) {
          GetCustomerTasksQuery.AsMetricTask.Fragments that = (GetCustomerTasksQuery.AsMetricTask.Fragments) o;
          // Two null fragments count as equal; otherwise the fragments' own equals decides.
          return (this.metricTaskFragment == null) ? that.metricTaskFragment == null : this.metricTaskFragment.equals(that.metricTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0 to the hash.
          h ^= (metricTaskFragment == null) ? 0 : metricTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<GetCustomerTasksQuery.AsMetricTask.Fragments> {
        final MetricTaskFragment.Mapper metricTaskFragmentFieldMapper = new MetricTaskFragment.Mapper();

        @Override
        public GetCustomerTasksQuery.AsMetricTask.Fragments map(ResponseReader reader,
            String conditionalType) {
          // Maps the fragment only if MetricTaskFragment.POSSIBLE_TYPES contains the conditional
          // type, and stores null otherwise.
          MetricTaskFragment metricTaskFragment = MetricTaskFragment.POSSIBLE_TYPES.contains(conditionalType)
              ? metricTaskFragmentFieldMapper.map(reader) : null;
          return new GetCustomerTasksQuery.AsMetricTask.Fragments(metricTaskFragment);
        }
      }
    }
  }

  /**
   * The Item variant for ProgramUnitInstanceTask. Its fragment selects lesson details such as
   * title, lessonNumber, readTime, state, uuid and two image URLs.
   */
  public static class AsProgramUnitInstanceTask implements Item {
    /**
     * Entry 1 names ProgramUnitInstanceTask as the only type this class's conditional read covers.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("ProgramUnitInstanceTask"))
    };

    final String __typename;

    /**
     * Required wrapper around a possibly-null ProgramUnitInstanceTaskFragment.
     */
    private final GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsProgramUnitInstanceTask(String __typename,
        GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are flattened after __typename, matching the shape of the
          // query's inline fragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsProgramUnitInstanceTask{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCustomerTasksQuery.AsProgramUnitInstanceTask) {
        GetCustomerTasksQuery.AsProgramUnitInstanceTask that = (GetCustomerTasksQuery.AsProgramUnitInstanceTask) o;
        // Both fields are guaranteed non-null, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.AsProgramUnitInstanceTask> {
      final GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments.Mapper fragmentsFieldMapper = new GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments.Mapper();

      @Override
      public GetCustomerTasksQuery.AsProgramUnitInstanceTask map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // Forwards the conditional type for the POSSIBLE_TYPES check in Fragments.Mapper.
        final GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments>() {
          @Override
          public GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments read(
              String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetCustomerTasksQuery.AsProgramUnitInstanceTask(__typename, fragments);
      }
    }

    /**
     * Optional holder for the ProgramUnitInstanceTask fragment.
     */
    public static class Fragments {
      final ProgramUnitInstanceTaskFragment programUnitInstanceTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProgramUnitInstanceTaskFragment programUnitInstanceTaskFragment) {
        // Null is allowed and means the conditional type did not qualify.
        this.programUnitInstanceTaskFragment = programUnitInstanceTaskFragment;
      }

      public ProgramUnitInstanceTaskFragment programUnitInstanceTaskFragment() {
        return this.programUnitInstanceTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // A missing fragment writes nothing, so the item's output is just __typename.
            if (programUnitInstanceTaskFragment != null) {
              final ResponseFieldMarshaller programUnitInstanceTaskFragmentFieldMarshaller = programUnitInstanceTaskFragment.marshaller();
              programUnitInstanceTaskFragmentFieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "programUnitInstanceTaskFragment=" + programUnitInstanceTaskFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments) {
          GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments that = (GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments) o;
          // Equality is null-aware in the same way as the other Fragments classes.
          return (this.programUnitInstanceTaskFragment == null) ? that.programUnitInstanceTaskFragment == null : this.programUnitInstanceTaskFragment.equals(that.programUnitInstanceTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment adds 0, giving 1000003 for an empty wrapper.
          h ^= (programUnitInstanceTaskFragment == null) ? 0 : programUnitInstanceTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments> {
        final ProgramUnitInstanceTaskFragment.Mapper programUnitInstanceTaskFragmentFieldMapper = new ProgramUnitInstanceTaskFragment.Mapper();

        @Override
        public GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments map(ResponseReader reader,
            String conditionalType) {
          // Maps the fragment only when ProgramUnitInstanceTaskFragment.POSSIBLE_TYPES contains
          // the conditional type; otherwise the field stays null.
          ProgramUnitInstanceTaskFragment programUnitInstanceTaskFragment = ProgramUnitInstanceTaskFragment.POSSIBLE_TYPES.contains(conditionalType)
              ? programUnitInstanceTaskFragmentFieldMapper.map(reader) : null;
          return new GetCustomerTasksQuery.AsProgramUnitInstanceTask.Fragments(programUnitInstanceTaskFragment);
        }
      }
    }
  }

  /**
   * The fallback variant, used when an item matches none of the five named types. Only __typename
   * is kept, so any other fields of such an item are not read, and marshalling writes back only
   * __typename.
   */
  public static class AsCustomerTask implements Item {
    /**
     * A single descriptor with no conditional entry, because this class is chosen after every
     * conditional read has failed.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCustomerTask(String __typename) {
      // Even the fallback requires a non-null __typename, so an item missing it fails here rather
      // than being skipped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCustomerTask{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCustomerTasksQuery.AsCustomerTask) {
        GetCustomerTasksQuery.AsCustomerTask that = (GetCustomerTasksQuery.AsCustomerTask) o;
        // Two fallback items are equal exactly when their typenames are equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, a __typename whose hash is 65 gives 1000003 ^ 65 = 999938.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomerTasksQuery.AsCustomerTask> {
      @Override
      public GetCustomerTasksQuery.AsCustomerTask map(ResponseReader reader) {
        // The only value read for an unmatched item. The reader's remaining fields for this
        // element are left unread.
        final String __typename = reader.d($responseFields[0]);
        return new GetCustomerTasksQuery.AsCustomerTask(__typename);
      }
    }
  }
}
