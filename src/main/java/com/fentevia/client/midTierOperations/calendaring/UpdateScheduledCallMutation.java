/*
 * Represents one GraphQL mutation that updates a scheduled call. A caller builds it from a uri and
 * an UpdateScheduledCallInput, either directly or through Builder, and the operation hands out its
 * id, its query text and its Variables. Variables carry the same two values twice: as an
 * insertion-ordered map and as a marshaller that writes uri and then the input's own marshaller.
 * The response is read by a chain of mappers, Data.Mapper to Calendaring.Mapper to
 * UpdateScheduledCall.Mapper to Fragments.Mapper and then ScheduledCallFragment.Mapper, and each
 * level's marshaller walks the same chain back out. Every nested value class caches its toString
 * and hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.calendaring;

import com.fentevia.client.midTierOperations.fragment.ScheduledCallFragment;
import com.fentevia.client.midTierOperations.type.UpdateScheduledCallInput;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Mutation;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged.
 */
public final class UpdateScheduledCallMutation implements Mutation<UpdateScheduledCallMutation.Data, UpdateScheduledCallMutation.Data, UpdateScheduledCallMutation.Variables> {
  /**
   * Constant that operationId() returns for every instance.
   */
  public static final String OPERATION_ID = "5062ee2137187b73af9407cd4261a28faeadbe5c71834f5576bdb0139ace7082";
  
  /**
   * The raw text, holding both the mutation and the ScheduledCallFragment definition it spreads,
   * is passed once through QueryDocumentMinifier.a when the class loads, and queryDocument()
   * returns that result; the selection shape here (calendaring, then updateScheduledCall, then the
   * fragment) is the shape the mappers below walk.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a("mutation UpdateScheduledCall($uri: String!, $input: UpdateScheduledCallInput!) {\n  calendaring {\n    __typename\n    updateScheduledCall(uri: $uri, input: $input) {\n      __typename\n      ...ScheduledCallFragment\n    }\n  }\n}\nfragment ScheduledCallFragment on ScheduledCall {\n  __typename\n  availabilityUri\n  callType\n  category\n  coach\n  coachDetail {\n    __typename\n    firstName\n    lastName\n    image {\n      __typename\n      height\n      width\n      url\n    }\n    name\n    resourceUri\n    urn\n    uuid\n  }\n  created\n  customer\n  date\n  frequency\n  isScheduledByCustomer\n  resourceUri\n  scheduledEndTime\n  state\n  uuid\n  urn\n}");
  
  private final UpdateScheduledCallMutation.Variables variables;
  
  /**
   * Each argument goes through Utils.a with a message naming it before Variables is built;
   * Builder.build runs the same two calls before it reaches this constructor.
   */
  public UpdateScheduledCallMutation(String uri, UpdateScheduledCallInput input) {
    Utils.a(uri, "uri == null");
    Utils.a(input, "input == null");
    this.variables = new UpdateScheduledCallMutation.Variables(uri, input);
  }
  
  public String operationId() {
    return OPERATION_ID;
  }
  
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  /**
   * Identity, because the data type and the wrapped type of this mutation are the same Data class.
   */
  public UpdateScheduledCallMutation.Data wrapData(UpdateScheduledCallMutation.Data data) {
    return data;
  }
  
  public UpdateScheduledCallMutation.Variables variables() {
    return this.variables;
  }
  
  /**
   * Each call gives a fresh Data.Mapper, which builds its own nested mapper chain through its
   * field initializers.
   */
  public ResponseFieldMapper<UpdateScheduledCallMutation.Data> responseFieldMapper() {
    return new UpdateScheduledCallMutation.Data.Mapper();
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * A single shared anonymous instance whose name matches the operation name written in
   * QUERY_DOCUMENT; it is static, so it is set at class load before any name() call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
        return "UpdateScheduledCall";
      }
    };
  
  /**
   * Both fields start as null, and the setters accept any value, including null; nothing is
   * checked until build().
   */
  public static final class Builder {
    private String uri;
    
    private UpdateScheduledCallInput input;
    
    Builder() {}
    
    public Builder uri(String uri) {
      this.uri = uri;
      return this;
    }
    
    public Builder input(UpdateScheduledCallInput input) {
      this.input = input;
      return this;
    }
    
    /**
     * Checks both fields, then calls the public constructor, which checks them again before
     * creating Variables.
     */
    public UpdateScheduledCallMutation build() {
      Utils.a(this.uri, "uri == null");
      Utils.a(this.input, "input == null");
      return new UpdateScheduledCallMutation(this.uri, this.input);
    }
  }
  
  /**
   * Keeps uri and input as typed fields for the accessors and the marshaller, and also in valueMap
   * for map-based access.
   */
  public static final class Variables extends Operation.Variables {
    private final String uri;
    
    private final UpdateScheduledCallInput input;
    
    /**
     * LinkedHashMap keeps insertion order, so valueMap iterates uri before input; transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap;
    
    /**
     * The map is filled only here, so after construction it holds exactly the two keys uri and
     * input.
     */
    Variables(String uri, UpdateScheduledCallInput input) {
      this.valueMap = new LinkedHashMap<>();
      this.uri = uri;
      this.input = input;
      this.valueMap.put("uri", uri);
      this.valueMap.put("input", input);
    }
    
    public String uri() {
      return this.uri;
    }
    
    public UpdateScheduledCallInput input() {
      return this.input;
    }
    
    /**
     * Collections.unmodifiableMap returns a read-only view of the live map; because nothing writes
     * to the map after the constructor, the view never changes.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    /**
     * Each call returns a new marshaller that reads the final fields of this Variables instance
     * when marshal runs.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          public void marshal(InputFieldWriter writer) {
            writer.a("uri", UpdateScheduledCallMutation.Variables.this.uri);
            // The input is not written as a plain value; its own marshaller is passed, so
            // UpdateScheduledCallInput decides how its fields are written.
            writer.a("input", UpdateScheduledCallMutation.Variables.this.input.marshaller());
          }
        };
    }
  }
  
  /**
   * Root of the response: the single calendaring object the mutation selects.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, describing calendaring; the marshaller and Mapper both index this same array, so
     * reading and writing share one field description.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.e("calendaring", "calendaring", null, false, Collections.emptyList()) };
    
    final UpdateScheduledCallMutation.Calendaring calendaring;
    
    /**
     * Cache for toString; the fields it is built from are final, so a cached string stays correct.
     */
    private transient volatile String $toString;
    
    /**
     * volatile lets a value written by one thread be seen by another; two threads may both compute
     * it first, but they store the same number.
     */
    private transient volatile int $hashCode;
    
    /**
     * A separate flag is needed because 0 is a legal hash, so $hashCode alone cannot tell "not
     * computed" from "computed as 0".
     */
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(UpdateScheduledCallMutation.Calendaring calendaring) {
      Utils.a(calendaring, "calendaring == null");
      this.calendaring = calendaring;
    }
    
    public UpdateScheduledCallMutation.Calendaring calendaring() {
      return this.calendaring;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.a(UpdateScheduledCallMutation.Data.$responseFields[0], UpdateScheduledCallMutation.Data.this.calendaring.marshaller());
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{calendaring=" + this.calendaring + "}";
      } 
      return this.$toString;
    }
    
    /**
     * Compares only calendaring, which the constructor has passed to Utils.a, and accepts any
     * instance of Data, including a subclass.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data that = (Data)o;
        return this.calendaring.equals(that.calendaring);
      } 
      return false;
    }
    
    /**
     * Starts at 1 and multiplies by 1000003 before XOR-ing in the field hash; for example, if
     * calendaring hashes to 5, then 1000003 ^ 5 = 1000006, which is stored and returned on every
     * later call.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.calendaring.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Holds one Calendaring.Mapper in a field and reuses it for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateScheduledCallMutation.Data> {
      final UpdateScheduledCallMutation.Calendaring.Mapper calendaringFieldMapper = new UpdateScheduledCallMutation.Calendaring.Mapper();
      
      public UpdateScheduledCallMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the reader it is given to
        // calendaringFieldMapper, so the object under calendaring is mapped by Calendaring.Mapper.
        UpdateScheduledCallMutation.Calendaring calendaring = reader.a(UpdateScheduledCallMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdateScheduledCallMutation.Calendaring>() {
              public UpdateScheduledCallMutation.Calendaring read(ResponseReader reader) {
                return UpdateScheduledCallMutation.Data.Mapper.this.calendaringFieldMapper.map(reader);
              }
            });
        return new UpdateScheduledCallMutation.Data(calendaring);
      }
    }
  }
  
  /**
   * The calendaring object in the response: its __typename and the updateScheduledCall result.
   */
  public static class Calendaring {
    /**
     * Index 0 is __typename and index 1 is updateScheduledCall, and the marshaller and Mapper
     * depend on that order; the argument map gives uri and input each as a kind "Variable" entry
     * naming the operation variable, mirroring updateScheduledCall(uri: $uri, input: $input) in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.e("updateScheduledCall", "updateScheduledCall", new UnmodifiableMapBuilder<String, Object>(2)
            .a("uri", new UnmodifiableMapBuilder<String, Object>(2)
              .a("kind", "Variable")
              .a("variableName", "uri")
              .a())
            .a("input", new UnmodifiableMapBuilder<String, Object>(2)
              .a("kind", "Variable")
              .a("variableName", "input")
              .a())
            .a(), false, Collections.emptyList()) };
    
    final String __typename;
    
    final UpdateScheduledCallMutation.UpdateScheduledCall updateScheduledCall;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Calendaring(String __typename, UpdateScheduledCallMutation.UpdateScheduledCall updateScheduledCall) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.a(updateScheduledCall, "updateScheduledCall == null");
      this.updateScheduledCall = updateScheduledCall;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public UpdateScheduledCallMutation.UpdateScheduledCall updateScheduledCall() {
      return this.updateScheduledCall;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Writes __typename first, then hands the nested object's own marshaller to the
            // writer, in the same order as $responseFields.
            writer.a(UpdateScheduledCallMutation.Calendaring.$responseFields[0], UpdateScheduledCallMutation.Calendaring.this.__typename);
            writer.a(UpdateScheduledCallMutation.Calendaring.$responseFields[1], UpdateScheduledCallMutation.Calendaring.this.updateScheduledCall.marshaller());
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Calendaring{__typename=" + this.__typename + ", " + "updateScheduledCall=" + this.updateScheduledCall + "}";
      } 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Calendaring) {
        Calendaring that = (Calendaring)o;
        return (this.__typename.equals(that.__typename) && this.updateScheduledCall.equals(that.updateScheduledCall));
      } 
      return false;
    }
    
    /**
     * With two fields the running value is multiplied by 1000003 before each XOR, so swapping the
     * two field hashes gives a different result; int overflow wraps silently, which does no harm
     * to a hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.updateScheduledCall.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<UpdateScheduledCallMutation.Calendaring> {
      final UpdateScheduledCallMutation.UpdateScheduledCall.Mapper updateScheduledCallFieldMapper = new UpdateScheduledCallMutation.UpdateScheduledCall.Mapper();
      
      /**
       * Reads fields in array order: __typename first, then the nested object through
       * updateScheduledCallFieldMapper.
       */
      public UpdateScheduledCallMutation.Calendaring map(ResponseReader reader) {
        String __typename = reader.d(UpdateScheduledCallMutation.Calendaring.$responseFields[0]);
        UpdateScheduledCallMutation.UpdateScheduledCall updateScheduledCall = reader.a(UpdateScheduledCallMutation.Calendaring.$responseFields[1], new ResponseReader.ObjectReader<UpdateScheduledCallMutation.UpdateScheduledCall>() {
              public UpdateScheduledCallMutation.UpdateScheduledCall read(ResponseReader reader) {
                return UpdateScheduledCallMutation.Calendaring.Mapper.this.updateScheduledCallFieldMapper.map(reader);
              }
            });
        return new UpdateScheduledCallMutation.Calendaring(__typename, updateScheduledCall);
      }
    }
  }
  
  /**
   * Holds no call fields of its own; the scheduled call's fields reach callers through Fragments
   * and its ScheduledCallFragment.
   */
  public static class UpdateScheduledCall {
    /**
     * The second entry reuses the name __typename and lists "ScheduledCall", the type in the
     * fragment's on clause; the Mapper passes this entry together with a ConditionalTypeReader to
     * obtain Fragments.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList(new String[] { "ScheduledCall" })) };
    
    final String __typename;
    
    private final UpdateScheduledCallMutation.UpdateScheduledCall.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public UpdateScheduledCall(String __typename, UpdateScheduledCallMutation.UpdateScheduledCall.Fragments fragments) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.a(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public UpdateScheduledCallMutation.UpdateScheduledCall.Fragments fragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.a(UpdateScheduledCallMutation.UpdateScheduledCall.$responseFields[0], UpdateScheduledCallMutation.UpdateScheduledCall.this.__typename);
            // The fragments marshaller writes into the same writer rather than under a new field,
            // so the fragment's fields end up beside __typename, as in the query.
            UpdateScheduledCallMutation.UpdateScheduledCall.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "UpdateScheduledCall{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
      } 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof UpdateScheduledCall) {
        UpdateScheduledCall that = (UpdateScheduledCall)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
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
    
    public static final class Mapper implements ResponseFieldMapper<UpdateScheduledCallMutation.UpdateScheduledCall> {
      final UpdateScheduledCallMutation.UpdateScheduledCall.Fragments.Mapper fragmentsFieldMapper = new UpdateScheduledCallMutation.UpdateScheduledCall.Fragments.Mapper();
      
      public UpdateScheduledCallMutation.UpdateScheduledCall map(ResponseReader reader) {
        String __typename = reader.d(UpdateScheduledCallMutation.UpdateScheduledCall.$responseFields[0]);
        // The ConditionalTypeReader hands both the conditional type string and the reader on to
        // Fragments.Mapper.
        UpdateScheduledCallMutation.UpdateScheduledCall.Fragments fragments = reader.a(UpdateScheduledCallMutation.UpdateScheduledCall.$responseFields[1], new ResponseReader.ConditionalTypeReader<UpdateScheduledCallMutation.UpdateScheduledCall.Fragments>() {
              public UpdateScheduledCallMutation.UpdateScheduledCall.Fragments read(String conditionalType, ResponseReader reader) {
                return UpdateScheduledCallMutation.UpdateScheduledCall.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
              }
            });
        return new UpdateScheduledCallMutation.UpdateScheduledCall(__typename, fragments);
      }
    }
    
    /**
     * Wrapper for the fragment spread in the query; it holds one ScheduledCallFragment, whose
     * value also decides equals and hashCode here.
     */
    public static class Fragments {
      final ScheduledCallFragment scheduledCallFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ScheduledCallFragment scheduledCallFragment) {
        Utils.a(scheduledCallFragment, "scheduledCallFragment == null");
        this.scheduledCallFragment = scheduledCallFragment;
      }
      
      public ScheduledCallFragment scheduledCallFragment() {
        return this.scheduledCallFragment;
      }
      
      /**
       * Delegates all writing to the fragment's own marshaller, with nothing written by Fragments
       * itself.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
              ScheduledCallFragment scheduledCallFragment = UpdateScheduledCallMutation.UpdateScheduledCall.Fragments.this.scheduledCallFragment;
              if (scheduledCallFragment != null) {
                scheduledCallFragment.marshaller().marshal(writer);
              }
            }
          };
      }
      
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{scheduledCallFragment=" + this.scheduledCallFragment + "}";
        } 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.scheduledCallFragment.equals(that.scheduledCallFragment);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.scheduledCallFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements FragmentResponseFieldMapper<UpdateScheduledCallMutation.UpdateScheduledCall.Fragments> {
        final ScheduledCallFragment.Mapper scheduledCallFragmentFieldMapper = new ScheduledCallFragment.Mapper();
        
        /**
         * Maps the fragment from the same reader as the enclosing object, because the fragment's
         * fields sit at that object's level, not under a nested field.
         */
        public UpdateScheduledCallMutation.UpdateScheduledCall.Fragments map(ResponseReader reader, String conditionalType) {
          ScheduledCallFragment scheduledCallFragment = this.scheduledCallFragmentFieldMapper.map(reader);
          // The mapped fragment goes through Utils.a before being wrapped, matching the call the
          // Fragments constructor makes on the same value.
          Utils.a(scheduledCallFragment, "scheduledCallFragment == null");
          return new UpdateScheduledCallMutation.UpdateScheduledCall.Fragments(scheduledCallFragment);
        }
      }
    }
  }
}
