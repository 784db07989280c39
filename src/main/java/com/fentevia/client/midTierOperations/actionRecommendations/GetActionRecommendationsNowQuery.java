/*
 * Defines a GraphQL query that fetches the current action recommendations for one
 * ActionRecommendationsNowInput, together with immutable value classes that mirror each level of
 * the selection set. A caller builds the query with its input, and the client sends QUERY_DOCUMENT
 * along with the variables that Variables writes. The response is read top-down: Data.Mapper hands
 * each nested object to the Mapper of its class, from Recommendations through
 * ActionRecommendationsNow to a list of Item, then to TrackingInfo and UiData, whose
 * ClassicTemplate and HeadlineTextTemplate hold Insight and ParentList or ParentList1 entries.
 * Every class keeps a static $responseFields array whose index order is shared by its Mapper,
 * which reads, and its marshaller, which writes the object back in the same shape. Constructors
 * reject nulls for required fields and keep optional ones as null. The string form and hash of
 * each object are computed once and then cached.
 */
package com.fentevia.client.midTierOperations.actionRecommendations;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.fentevia.client.Apollo.TextStyle;
import com.fentevia.client.midTierOperations.type.ActionRecommendationStatus;
import com.fentevia.client.midTierOperations.type.ActionRecommendationsNowInput;
import com.fentevia.client.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Apollo's Query with Data as both the parsed and the wrapped result type, so there is
 * no conversion step between them; the only per-instance state is the Variables object built from
 * the input.
 */
public final class GetActionRecommendationsNowQuery implements Query<GetActionRecommendationsNowQuery.Data, GetActionRecommendationsNowQuery.Data, GetActionRecommendationsNowQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the value is kept as written and is not computed here
   * from QUERY_DOCUMENT, so editing the query text does not update it.
   */
  public static final String OPERATION_ID = "401eac9c2646b52ede06b7fe52d754498580186b63b6893c95db50a8766756c9";

  /**
   * Query text, minified once when the class loads; it declares $input as non-null, which matches
   * the null checks in the constructor and in Builder.build(). The selection must line up with the
   * $responseFields arrays below, because each Mapper reads only the names listed in its array. A
   * field added here but not there is never read, and a field removed here but still listed there
   * is looked up in a response that lacks it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetActionRecommendationsNow($input: ActionRecommendationsNowInput!) {\n"
      + "  recommendations {\n"
      + "    __typename\n"
      + "    actionRecommendationsNow(input: $input) {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        rawType\n"
      + "        status\n"
      + "        trackingInfo {\n"
      + "          __typename\n"
      + "          additionalContexts\n"
      + "          recommendationType\n"
      + "        }\n"
      + "        uiData {\n"
      + "          __typename\n"
      + "          classicTemplate {\n"
      + "            __typename\n"
      + "            backgroundCroppedAsset\n"
      + "            backgroundFullscreenAsset\n"
      + "            buttonText\n"
      + "            contentUrn\n"
      + "            croppedImage\n"
      + "            deeplink\n"
      + "            duration\n"
      + "            foregroundAsset\n"
      + "            fullScreenImage\n"
      + "            icon\n"
      + "            insight {\n"
      + "              __typename\n"
      + "              congratulation\n"
      + "              motivation\n"
      + "            }\n"
      + "            instanceUrn\n"
      + "            parentContentTitle\n"
      + "            parentContentUrn\n"
      + "            parentList {\n"
      + "              __typename\n"
      + "              title\n"
      + "              urn\n"
      + "            }\n"
      + "            title\n"
      + "          }\n"
      + "          headlineTextTemplate {\n"
      + "            __typename\n"
      + "            backgroundImage\n"
      + "            body\n"
      + "            buttonText\n"
      + "            parentList {\n"
      + "              __typename\n"
      + "              title\n"
      + "              urn\n"
      + "            }\n"
      + "            subbody\n"
      + "            subbodyStyle\n"
      + "          }\n"
      + "        }\n"
      + "        uiTemplates\n"
      + "        urn\n"
      + "        userUrn\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Name reported by name(); it is the same as the operation name written at the head of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetActionRecommendationsNow";
    }
  };

  /**
   * Created once in the constructor and returned by every call to variables(); it wraps the single
   * input argument.
   */
  private final GetActionRecommendationsNowQuery.Variables variables;

  /**
   * Rejects a null input before Variables is built, so a query object never exists without its one
   * required variable; Builder.build() performs the same check, so both construction paths fail
   * with the same message.
   */
  public GetActionRecommendationsNowQuery(ActionRecommendationsNowInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetActionRecommendationsNowQuery.Variables(input);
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
   * The parsed and wrapped types are both Data, so the parsed value is returned as it is.
   */
  @Override
  public GetActionRecommendationsNowQuery.Data wrapData(GetActionRecommendationsNowQuery.Data data) {
    return data;
  }

  @Override
  public GetActionRecommendationsNowQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each Mapper creates its child mappers once, in its own
   * fields, and reuses them for every nested object and list element it reads during that parse.
   */
  @Override
  public ResponseFieldMapper<GetActionRecommendationsNowQuery.Data> responseFieldMapper() {
    return new GetActionRecommendationsNowQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging holder for the one argument. input may be set any number of times and the last
   * value wins; nothing is checked until build().
   */
  public static final class Builder {
    private ActionRecommendationsNowInput input;

    /**
     * Package-private, so code outside this package gets a Builder only through the static
     * builder() method.
     */
    Builder() {
    }

    public Builder input(ActionRecommendationsNowInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails with the message "input == null" when input() was never called or was given null;
     * otherwise it delegates to the public constructor, which checks the same value again.
     */
    public GetActionRecommendationsNowQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetActionRecommendationsNowQuery(input);
    }
  }

  /**
   * Exposes the query's variables in two forms: valueMap for lookup by name, and marshaller for
   * writing them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; the constructor fills it with exactly one entry, keyed
     * "input", and nothing adds to it afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ActionRecommendationsNowInput input;

    Variables(ActionRecommendationsNowInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ActionRecommendationsNowInput input() {
      return input;
    }

    /**
     * Returns a read-only view over the same map rather than a copy, so callers can read the
     * single entry but cannot add, replace or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input under the name "input" by delegating to the input type's own marshaller, so
     * the fields and shape of that JSON object are decided by ActionRecommendationsNowInput, not
     * by this class.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response, holding a single required recommendations object. Like every result
   * class here, it is immutable after construction, and its equals and hashCode cover all of its
   * fields, including __typename in the classes that have one.
   */
  public static class Data implements Operation.Data {
    /**
     * The marshaller and the Mapper both address this entry as index 0; the false argument marks
     * recommendations as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("recommendations", "recommendations", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Recommendations recommendations;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. They are transient, so they
     * are not part of a serialized form, and volatile, so a value written by one thread is visible
     * to the others. Two threads may both compute a value at the same time, but each computes it
     * from the same final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response that lacks recommendations fails here through checkNotNull, with the message
     * "recommendations == null".
     */
    public Data(Recommendations recommendations) {
      this.recommendations = Utils.checkNotNull(recommendations, "recommendations == null");
    }

    public Recommendations recommendations() {
      return this.recommendations;
    }

    /**
     * Serializes the object back into response form by handing the nested recommendations
     * marshaller to writeObject. Each level does the same for its own children, so one call at the
     * root writes the whole tree.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same $responseFields[0] entry that the Mapper reads, so the written field
          // name and the read field name cannot drift apart.
          writer.writeObject($responseFields[0], recommendations.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused after that. The nested objects contribute
      // their own cached strings, so the first call on Data renders the full tree once; a race
      // between threads may build it twice with equal results.
      if ($toString == null) {
        $toString = "Data{"
          + "recommendations=" + recommendations
          + "}";
      }
      return $toString;
    }

    /**
     * Uses instanceof rather than an exact class check, so an instance of a subclass of Data can
     * compare equal to a Data. recommendations is dereferenced directly because the constructor
     * never lets it be null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.recommendations.equals(that.recommendations);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the field's hash. With this one field the
     * result is 1000003 ^ recommendations.hashCode(), so a child hash of 5 gives 1000006.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= recommendations.hashCode();
        // $hashCode is written before the flag. Because both fields are volatile, a thread that
        // sees $hashCodeMemoized as true also sees the stored hash, and never the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object and delegates the nested object to one Recommendations.Mapper, which
     * is kept in a field and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Recommendations.Mapper recommendationsFieldMapper = new Recommendations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the recommendations object to the callback. The
        // callback's result then goes to the Data constructor, which rejects null.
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

  /**
   * Wrapper that holds its GraphQL type name and the actionRecommendationsNow result; it exists
   * because the query nests that field under recommendations.
   */
  public static class Recommendations {
    /**
     * Both entries are required (optional is false). The argument map is built with
     * UnmodifiableMapBuilder, sized for one outer entry and two inner entries, and it cannot be
     * changed after build().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      // The field's "input" argument is bound to the query's $input variable.
      ResponseField.forObject("actionRecommendationsNow", "actionRecommendationsNow", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ActionRecommendationsNow actionRecommendationsNow;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null for either one fails here with a message that names that
     * argument.
     */
    public Recommendations(String __typename, ActionRecommendationsNow actionRecommendationsNow) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actionRecommendationsNow = Utils.checkNotNull(actionRecommendationsNow, "actionRecommendationsNow == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ActionRecommendationsNow actionRecommendationsNow() {
      return this.actionRecommendationsNow;
    }

    /**
     * Writes __typename first and then the nested object, in $responseFields index order, which is
     * the same order the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], actionRecommendationsNow.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommendations{"
          + "__typename=" + __typename + ", "
          + "actionRecommendationsNow=" + actionRecommendationsNow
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
         && this.actionRecommendationsNow.equals(that.actionRecommendationsNow);
      }
      return false;
    }

    /**
     * The steps are h = 1000003, then h ^= the __typename hash, then h *= 1000003, then h ^= the
     * child hash. With a type-name hash of 5, h is 1000006 before the multiply; the multiply
     * overflows int and wraps silently, so the result is still a fixed function of both hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= actionRecommendationsNow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the nested object, using a child mapper that is created once for
     * each instance of this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Recommendations> {
      final ActionRecommendationsNow.Mapper actionRecommendationsNowFieldMapper = new ActionRecommendationsNow.Mapper();

      @Override
      public Recommendations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ActionRecommendationsNow actionRecommendationsNow = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ActionRecommendationsNow>() {
          @Override
          public ActionRecommendationsNow read(ResponseReader reader) {
            return actionRecommendationsNowFieldMapper.map(reader);
          }
        });
        return new Recommendations(__typename, actionRecommendationsNow);
      }
    }
  }

  /**
   * Holds the list of recommended items. The list is required but may be empty; in that case,
   * equality and hashing depend only on __typename and the empty list.
   */
  public static class ActionRecommendationsNow {
    /**
     * items is declared only as a list field; the type of its elements is fixed by the reader and
     * writer callbacks below, not by this entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The list is stored as given and is not copied here, so the cached toString and hashCode
     * reflect its contents at the time of their first call.
     */
    public ActionRecommendationsNow(String __typename, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    /**
     * The ListWriter gets the list back as a raw List and casts it to List<Item>. Each element is
     * written as an object through its own marshaller, and list order is kept.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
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
        $toString = "ActionRecommendationsNow{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ActionRecommendationsNow) {
        ActionRecommendationsNow that = (ActionRecommendationsNow) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    /**
     * items.hashCode() depends on the element order and on each Item's hash, so two lists holding
     * the same items in a different order hash differently and compare unequal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the items list by wrapping each element in an ObjectReader that delegates to one
     * shared Item.Mapper, so no new mapper is created for each item.
     */
    public static final class Mapper implements ResponseFieldMapper<ActionRecommendationsNow> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ActionRecommendationsNow map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once for each element, in response order, and each element
        // is read as an object.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new ActionRecommendationsNow(__typename, items);
      }
    }
  }

  /**
   * One recommendation: identifiers, a status, optional tracking data, required UI data and a list
   * of template names. trackingInfo is the only field of this class that may be null.
   */
  public static class Item {
    /**
     * Indexes 0 to 7 are used by both the marshaller and the Mapper. status is declared as a plain
     * string and is converted to ActionRecommendationStatus only in the Mapper. trackingInfo is
     * the only entry marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rawType", "rawType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("trackingInfo", "trackingInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("uiData", "uiData", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("uiTemplates", "uiTemplates", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String rawType;

    /**
     * Enum form of the response's status string; the marshaller writes it back with rawValue().
     */
    final ActionRecommendationStatus status;

    /**
     * Left unchecked by the constructor, so it stays null when no tracking data was supplied.
     */
    final TrackingInfo trackingInfo;

    final UiData uiData;

    final List<String> uiTemplates;

    final String urn;

    final String userUrn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument except trackingInfo goes through checkNotNull, so a response missing any
     * other field fails here, at construction, rather than later at a getter.
     */
    public Item(String __typename, String rawType, ActionRecommendationStatus status, TrackingInfo trackingInfo, UiData uiData, List<String> uiTemplates, String urn, String userUrn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rawType = Utils.checkNotNull(rawType, "rawType == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.trackingInfo = trackingInfo;
      this.uiData = Utils.checkNotNull(uiData, "uiData == null");
      this.uiTemplates = Utils.checkNotNull(uiTemplates, "uiTemplates == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String rawType() {
      return this.rawType;
    }

    public ActionRecommendationStatus status() {
      return this.status;
    }

    public TrackingInfo trackingInfo() {
      return this.trackingInfo;
    }

    public UiData uiData() {
      return this.uiData;
    }

    public List<String> uiTemplates() {
      return this.uiTemplates;
    }

    public String urn() {
      return this.urn;
    }

    public String userUrn() {
      return this.userUrn;
    }

    /**
     * Mirrors the Mapper field for field: status is turned back into its raw string, a null
     * trackingInfo is written as a null object, and uiTemplates is written element by element as
     * strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], rawType);
          writer.writeString($responseFields[2], status.rawValue());
          // The null check keeps a missing trackingInfo from being dereferenced; in that case
          // writeObject receives null.
          writer.writeObject($responseFields[3], trackingInfo != null ? trackingInfo.marshaller() : null);
          writer.writeObject($responseFields[4], uiData.marshaller());
          writer.writeList($responseFields[5], uiTemplates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[6], urn);
          writer.writeString($responseFields[7], userUrn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "rawType=" + rawType + ", "
          + "status=" + status + ", "
          + "trackingInfo=" + trackingInfo + ", "
          + "uiData=" + uiData + ", "
          + "uiTemplates=" + uiTemplates + ", "
          + "urn=" + urn + ", "
          + "userUrn=" + userUrn
          + "}";
      }
      return $toString;
    }

    /**
     * trackingInfo uses the null-aware comparison because it is the only nullable field here; the
     * other fields are dereferenced directly, since the constructor forbids null for them.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.rawType.equals(that.rawType)
         && this.status.equals(that.status)
         && ((this.trackingInfo == null) ? (that.trackingInfo == null) : this.trackingInfo.equals(that.trackingInfo))
         && this.uiData.equals(that.uiData)
         && this.uiTemplates.equals(that.uiTemplates)
         && this.urn.equals(that.urn)
         && this.userUrn.equals(that.userUrn);
      }
      return false;
    }

    /**
     * Folds eight fields in declaration order. A null trackingInfo contributes 0 at its step,
     * while the other seven fields always contribute their own hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= rawType.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
        h *= 1000003;
        h ^= uiData.hashCode();
        h *= 1000003;
        h ^= uiTemplates.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= userUrn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one TrackingInfo.Mapper and one UiData.Mapper, which are reused for every item that
     * the parent's list reader passes in.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final TrackingInfo.Mapper trackingInfoFieldMapper = new TrackingInfo.Mapper();

      final UiData.Mapper uiDataFieldMapper = new UiData.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String rawType = reader.readString($responseFields[1]);
        final ActionRecommendationStatus status;
        // The status string is read first and converted only when it is present. If it is absent,
        // null reaches the Item constructor and fails the status check there.
        final String statusEnumValue = reader.readString($responseFields[2]) ;
        // Conversion is delegated to ActionRecommendationStatus.safeValueOf; how strings it does
        // not recognise are treated is decided by that type.
        status = statusEnumValue != null ? ActionRecommendationStatus.safeValueOf(statusEnumValue) : null;
        // trackingInfo is marked optional, and the Item constructor is the one place in this class
        // that accepts it as null.
        final TrackingInfo trackingInfo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<TrackingInfo>() {
          @Override
          public TrackingInfo read(ResponseReader reader) {
            return trackingInfoFieldMapper.map(reader);
          }
        });
        final UiData uiData = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<UiData>() {
          @Override
          public UiData read(ResponseReader reader) {
            return uiDataFieldMapper.map(reader);
          }
        });
        // Each uiTemplates element is read as a plain string. The list itself must not be null,
        // because the constructor checks it.
        final List<String> uiTemplates = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String urn = reader.readString($responseFields[6]);
        final String userUrn = reader.readString($responseFields[7]);
        return new Item(__typename, rawType, status, trackingInfo, uiData, uiTemplates, urn, userUrn);
      }
    }
  }

  /**
   * Tracking data attached to an item: a type name, a list of context strings and a recommendation
   * type. All three are required whenever the object itself is present.
   */
  public static class TrackingInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("additionalContexts", "additionalContexts", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("recommendationType", "recommendationType", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> additionalContexts;

    final String recommendationType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TrackingInfo(String __typename, List<String> additionalContexts, String recommendationType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.additionalContexts = Utils.checkNotNull(additionalContexts, "additionalContexts == null");
      this.recommendationType = Utils.checkNotNull(recommendationType, "recommendationType == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> additionalContexts() {
      return this.additionalContexts;
    }

    public String recommendationType() {
      return this.recommendationType;
    }

    /**
     * Writes additionalContexts element by element as strings between the two scalar fields,
     * following index order 0, 1, 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], additionalContexts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[2], recommendationType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TrackingInfo{"
          + "__typename=" + __typename + ", "
          + "additionalContexts=" + additionalContexts + ", "
          + "recommendationType=" + recommendationType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackingInfo) {
        TrackingInfo that = (TrackingInfo) o;
        return this.__typename.equals(that.__typename)
         && this.additionalContexts.equals(that.additionalContexts)
         && this.recommendationType.equals(that.recommendationType);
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
        h ^= additionalContexts.hashCode();
        h *= 1000003;
        h ^= recommendationType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mapper, because its only nested value is a list of strings.
     */
    public static final class Mapper implements ResponseFieldMapper<TrackingInfo> {
      @Override
      public TrackingInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> additionalContexts = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String recommendationType = reader.readString($responseFields[2]);
        return new TrackingInfo(__typename, additionalContexts, recommendationType);
      }
    }
  }

  /**
   * Container for the two UI layouts an item can carry. Both templates are optional, and nothing
   * here requires either one, so either, both or neither may be null.
   */
  public static class UiData {
    /**
     * Only __typename is required here; the two template objects are marked optional, which
     * matches the unchecked constructor arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("classicTemplate", "classicTemplate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("headlineTextTemplate", "headlineTextTemplate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ClassicTemplate classicTemplate;

    final HeadlineTextTemplate headlineTextTemplate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked; each template argument is stored as given, and null is
     * allowed.
     */
    public UiData(String __typename, ClassicTemplate classicTemplate, HeadlineTextTemplate headlineTextTemplate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.classicTemplate = classicTemplate;
      this.headlineTextTemplate = headlineTextTemplate;
    }

    public String __typename() {
      return this.__typename;
    }

    public ClassicTemplate classicTemplate() {
      return this.classicTemplate;
    }

    public HeadlineTextTemplate headlineTextTemplate() {
      return this.headlineTextTemplate;
    }

    /**
     * Each template is written through its own marshaller when present, and as a null object when
     * absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], classicTemplate != null ? classicTemplate.marshaller() : null);
          writer.writeObject($responseFields[2], headlineTextTemplate != null ? headlineTextTemplate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UiData{"
          + "__typename=" + __typename + ", "
          + "classicTemplate=" + classicTemplate + ", "
          + "headlineTextTemplate=" + headlineTextTemplate
          + "}";
      }
      return $toString;
    }

    /**
     * Both templates are compared with the null-aware form, so two UiData with the same absent
     * template still compare equal on that field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UiData) {
        UiData that = (UiData) o;
        return this.__typename.equals(that.__typename)
         && ((this.classicTemplate == null) ? (that.classicTemplate == null) : this.classicTemplate.equals(that.classicTemplate))
         && ((this.headlineTextTemplate == null) ? (that.headlineTextTemplate == null) : this.headlineTextTemplate.equals(that.headlineTextTemplate));
      }
      return false;
    }

    /**
     * An absent template contributes 0 at its own step. Because each later step multiplies again,
     * a UiData with only a classicTemplate and one with only a headlineTextTemplate fold their
     * hashes in at different positions.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (classicTemplate == null) ? 0 : classicTemplate.hashCode();
        h *= 1000003;
        h ^= (headlineTextTemplate == null) ? 0 : headlineTextTemplate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for each template type; they are reused for every UiData in the response.
     */
    public static final class Mapper implements ResponseFieldMapper<UiData> {
      final ClassicTemplate.Mapper classicTemplateFieldMapper = new ClassicTemplate.Mapper();

      final HeadlineTextTemplate.Mapper headlineTextTemplateFieldMapper = new HeadlineTextTemplate.Mapper();

      @Override
      public UiData map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ClassicTemplate classicTemplate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ClassicTemplate>() {
          @Override
          public ClassicTemplate read(ResponseReader reader) {
            return classicTemplateFieldMapper.map(reader);
          }
        });
        final HeadlineTextTemplate headlineTextTemplate = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<HeadlineTextTemplate>() {
          @Override
          public HeadlineTextTemplate read(ResponseReader reader) {
            return headlineTextTemplateFieldMapper.map(reader);
          }
        });
        return new UiData(__typename, classicTemplate, headlineTextTemplate);
      }
    }
  }

  /**
   * The larger of the two layouts, with seventeen fields: images and assets, button text, a
   * deeplink, an optional duration, an optional insight and a required list of parent entries.
   * __typename, croppedImage, deeplink, fullScreenImage, parentList and title are required; the
   * other eleven fields may be null.
   */
  public static class ClassicTemplate {
    /**
     * The seventeen entries run from index 0 to 16 and must stay in the same order as the writes
     * in the marshaller and the reads in the Mapper; inserting a field means shifting every later
     * index in both places. duration is the only integer field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("backgroundCroppedAsset", "backgroundCroppedAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("backgroundFullscreenAsset", "backgroundFullscreenAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("buttonText", "buttonText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contentUrn", "contentUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("croppedImage", "croppedImage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplink", "deeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("foregroundAsset", "foregroundAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullScreenImage", "fullScreenImage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("insight", "insight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instanceUrn", "instanceUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parentContentTitle", "parentContentTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parentContentUrn", "parentContentUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("parentList", "parentList", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String backgroundCroppedAsset;

    final String backgroundFullscreenAsset;

    final String buttonText;

    final String contentUrn;

    final String croppedImage;

    final String deeplink;

    /**
     * Boxed Integer, so an absent duration stays null instead of becoming 0.
     */
    final Integer duration;

    final String foregroundAsset;

    final String fullScreenImage;

    final String icon;

    final Insight insight;

    final String instanceUrn;

    final String parentContentTitle;

    final String parentContentUrn;

    final List<ParentList> parentList;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six arguments are checked for null; the other eleven are stored as given, and null is
     * allowed.
     */
    public ClassicTemplate(String __typename, String backgroundCroppedAsset, String backgroundFullscreenAsset, String buttonText, String contentUrn, String croppedImage, String deeplink, Integer duration, String foregroundAsset, String fullScreenImage, String icon, Insight insight, String instanceUrn, String parentContentTitle, String parentContentUrn, List<ParentList> parentList, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.backgroundCroppedAsset = backgroundCroppedAsset;
      this.backgroundFullscreenAsset = backgroundFullscreenAsset;
      this.buttonText = buttonText;
      this.contentUrn = contentUrn;
      this.croppedImage = Utils.checkNotNull(croppedImage, "croppedImage == null");
      this.deeplink = Utils.checkNotNull(deeplink, "deeplink == null");
      this.duration = duration;
      this.foregroundAsset = foregroundAsset;
      this.fullScreenImage = Utils.checkNotNull(fullScreenImage, "fullScreenImage == null");
      this.icon = icon;
      this.insight = insight;
      this.instanceUrn = instanceUrn;
      this.parentContentTitle = parentContentTitle;
      this.parentContentUrn = parentContentUrn;
      this.parentList = Utils.checkNotNull(parentList, "parentList == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String backgroundCroppedAsset() {
      return this.backgroundCroppedAsset;
    }

    public String backgroundFullscreenAsset() {
      return this.backgroundFullscreenAsset;
    }

    public String buttonText() {
      return this.buttonText;
    }

    public String contentUrn() {
      return this.contentUrn;
    }

    public String croppedImage() {
      return this.croppedImage;
    }

    public String deeplink() {
      return this.deeplink;
    }

    public Integer duration() {
      return this.duration;
    }

    public String foregroundAsset() {
      return this.foregroundAsset;
    }

    public String fullScreenImage() {
      return this.fullScreenImage;
    }

    public String icon() {
      return this.icon;
    }

    public Insight insight() {
      return this.insight;
    }

    public String instanceUrn() {
      return this.instanceUrn;
    }

    public String parentContentTitle() {
      return this.parentContentTitle;
    }

    public String parentContentUrn() {
      return this.parentContentUrn;
    }

    public List<ParentList> parentList() {
      return this.parentList;
    }

    public String title() {
      return this.title;
    }

    /**
     * Writes the seventeen fields in index order. The optional insight is written through its
     * marshaller only when present, and parentList is written element by element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], backgroundCroppedAsset);
          writer.writeString($responseFields[2], backgroundFullscreenAsset);
          writer.writeString($responseFields[3], buttonText);
          writer.writeString($responseFields[4], contentUrn);
          writer.writeString($responseFields[5], croppedImage);
          writer.writeString($responseFields[6], deeplink);
          // writeInt takes the boxed duration, so a null duration is handed over as null rather
          // than unboxed.
          writer.writeInt($responseFields[7], duration);
          writer.writeString($responseFields[8], foregroundAsset);
          writer.writeString($responseFields[9], fullScreenImage);
          writer.writeString($responseFields[10], icon);
          writer.writeObject($responseFields[11], insight != null ? insight.marshaller() : null);
          writer.writeString($responseFields[12], instanceUrn);
          writer.writeString($responseFields[13], parentContentTitle);
          writer.writeString($responseFields[14], parentContentUrn);
          // Each ParentList element is cast from the raw list and written as an object through its
          // own marshaller, keeping list order.
          writer.writeList($responseFields[15], parentList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ParentList item : (List<ParentList>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[16], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClassicTemplate{"
          + "__typename=" + __typename + ", "
          + "backgroundCroppedAsset=" + backgroundCroppedAsset + ", "
          + "backgroundFullscreenAsset=" + backgroundFullscreenAsset + ", "
          + "buttonText=" + buttonText + ", "
          + "contentUrn=" + contentUrn + ", "
          + "croppedImage=" + croppedImage + ", "
          + "deeplink=" + deeplink + ", "
          + "duration=" + duration + ", "
          + "foregroundAsset=" + foregroundAsset + ", "
          + "fullScreenImage=" + fullScreenImage + ", "
          + "icon=" + icon + ", "
          + "insight=" + insight + ", "
          + "instanceUrn=" + instanceUrn + ", "
          + "parentContentTitle=" + parentContentTitle + ", "
          + "parentContentUrn=" + parentContentUrn + ", "
          + "parentList=" + parentList + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    /**
     * The eleven nullable fields use the null-aware form; the six required fields are compared
     * directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClassicTemplate) {
        ClassicTemplate that = (ClassicTemplate) o;
        return this.__typename.equals(that.__typename)
         && ((this.backgroundCroppedAsset == null) ? (that.backgroundCroppedAsset == null) : this.backgroundCroppedAsset.equals(that.backgroundCroppedAsset))
         && ((this.backgroundFullscreenAsset == null) ? (that.backgroundFullscreenAsset == null) : this.backgroundFullscreenAsset.equals(that.backgroundFullscreenAsset))
         && ((this.buttonText == null) ? (that.buttonText == null) : this.buttonText.equals(that.buttonText))
         && ((this.contentUrn == null) ? (that.contentUrn == null) : this.contentUrn.equals(that.contentUrn))
         && this.croppedImage.equals(that.croppedImage)
         && this.deeplink.equals(that.deeplink)
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.foregroundAsset == null) ? (that.foregroundAsset == null) : this.foregroundAsset.equals(that.foregroundAsset))
         && this.fullScreenImage.equals(that.fullScreenImage)
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.insight == null) ? (that.insight == null) : this.insight.equals(that.insight))
         && ((this.instanceUrn == null) ? (that.instanceUrn == null) : this.instanceUrn.equals(that.instanceUrn))
         && ((this.parentContentTitle == null) ? (that.parentContentTitle == null) : this.parentContentTitle.equals(that.parentContentTitle))
         && ((this.parentContentUrn == null) ? (that.parentContentUrn == null) : this.parentContentUrn.equals(that.parentContentUrn))
         && this.parentList.equals(that.parentList)
         && this.title.equals(that.title);
      }
      return false;
    }

    /**
     * Folds all seventeen fields in declaration order, with 0 for each absent optional field. The
     * fields and null handling match equals, so objects that are equal there also hash the same.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (backgroundCroppedAsset == null) ? 0 : backgroundCroppedAsset.hashCode();
        h *= 1000003;
        h ^= (backgroundFullscreenAsset == null) ? 0 : backgroundFullscreenAsset.hashCode();
        h *= 1000003;
        h ^= (buttonText == null) ? 0 : buttonText.hashCode();
        h *= 1000003;
        h ^= (contentUrn == null) ? 0 : contentUrn.hashCode();
        h *= 1000003;
        h ^= croppedImage.hashCode();
        h *= 1000003;
        h ^= deeplink.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (foregroundAsset == null) ? 0 : foregroundAsset.hashCode();
        h *= 1000003;
        h ^= fullScreenImage.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (insight == null) ? 0 : insight.hashCode();
        h *= 1000003;
        h ^= (instanceUrn == null) ? 0 : instanceUrn.hashCode();
        h *= 1000003;
        h ^= (parentContentTitle == null) ? 0 : parentContentTitle.hashCode();
        h *= 1000003;
        h ^= (parentContentUrn == null) ? 0 : parentContentUrn.hashCode();
        h *= 1000003;
        h ^= parentList.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Insight.Mapper and one ParentList.Mapper, which are reused for every
     * ClassicTemplate and every element of its parentList.
     */
    public static final class Mapper implements ResponseFieldMapper<ClassicTemplate> {
      final Insight.Mapper insightFieldMapper = new Insight.Mapper();

      final ParentList.Mapper parentListFieldMapper = new ParentList.Mapper();

      @Override
      public ClassicTemplate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String backgroundCroppedAsset = reader.readString($responseFields[1]);
        final String backgroundFullscreenAsset = reader.readString($responseFields[2]);
        final String buttonText = reader.readString($responseFields[3]);
        final String contentUrn = reader.readString($responseFields[4]);
        final String croppedImage = reader.readString($responseFields[5]);
        final String deeplink = reader.readString($responseFields[6]);
        // Read as a boxed Integer and passed on unchanged; the constructor accepts null for it.
        final Integer duration = reader.readInt($responseFields[7]);
        final String foregroundAsset = reader.readString($responseFields[8]);
        final String fullScreenImage = reader.readString($responseFields[9]);
        final String icon = reader.readString($responseFields[10]);
        final Insight insight = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Insight>() {
          @Override
          public Insight read(ResponseReader reader) {
            return insightFieldMapper.map(reader);
          }
        });
        final String instanceUrn = reader.readString($responseFields[12]);
        final String parentContentTitle = reader.readString($responseFields[13]);
        final String parentContentUrn = reader.readString($responseFields[14]);
        // Each parentList element is read as an object by the shared ParentList.Mapper. The
        // resulting list must not be null, because the constructor checks it.
        final List<ParentList> parentList = reader.readList($responseFields[15], new ResponseReader.ListReader<ParentList>() {
          @Override
          public ParentList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ParentList>() {
              @Override
              public ParentList read(ResponseReader reader) {
                return parentListFieldMapper.map(reader);
              }
            });
          }
        });
        final String title = reader.readString($responseFields[16]);
        return new ClassicTemplate(__typename, backgroundCroppedAsset, backgroundFullscreenAsset, buttonText, contentUrn, croppedImage, deeplink, duration, foregroundAsset, fullScreenImage, icon, insight, instanceUrn, parentContentTitle, parentContentUrn, parentList, title);
      }
    }
  }

  /**
   * A pair of required texts attached to a ClassicTemplate. The insight itself is optional in
   * ClassicTemplate, but once it is present, both of its texts must be non-null.
   */
  public static class Insight {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("congratulation", "congratulation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("motivation", "motivation", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String congratulation;

    final String motivation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are required; a null for any of them fails here with a message that
     * names it.
     */
    public Insight(String __typename, String congratulation, String motivation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.congratulation = Utils.checkNotNull(congratulation, "congratulation == null");
      this.motivation = Utils.checkNotNull(motivation, "motivation == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String congratulation() {
      return this.congratulation;
    }

    public String motivation() {
      return this.motivation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], congratulation);
          writer.writeString($responseFields[2], motivation);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insight{"
          + "__typename=" + __typename + ", "
          + "congratulation=" + congratulation + ", "
          + "motivation=" + motivation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insight) {
        Insight that = (Insight) o;
        return this.__typename.equals(that.__typename)
         && this.congratulation.equals(that.congratulation)
         && this.motivation.equals(that.motivation);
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
        h ^= congratulation.hashCode();
        h *= 1000003;
        h ^= motivation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in index order and leaves the null checks to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Insight> {
      @Override
      public Insight map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String congratulation = reader.readString($responseFields[1]);
        final String motivation = reader.readString($responseFields[2]);
        return new Insight(__typename, congratulation, motivation);
      }
    }
  }

  /**
   * A title and urn entry in a ClassicTemplate's parentList. It has the same shape as ParentList1,
   * but the two are separate classes, and each equals uses instanceof of its own class, so a
   * ParentList never equals a ParentList1.
   */
  public static class ParentList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are required; this matches the optional flag false on each entry above.
     */
    public ParentList(String __typename, String title, String urn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String urn() {
      return this.urn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentList{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "urn=" + urn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentList) {
        ParentList that = (ParentList) o;
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.urn.equals(that.urn);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, title and urn in index order and hands them to the constructor, which
     * rejects any null among them.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentList> {
      @Override
      public ParentList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);
        return new ParentList(__typename, title, urn);
      }
    }
  }

  /**
   * Text-centred layout with a required body, plus an optional background image, button text,
   * parent list, subbody and a custom-typed subbodyStyle. Unlike ClassicTemplate, its parentList
   * may be null.
   */
  public static class HeadlineTextTemplate {
    /**
     * subbodyStyle is declared as a custom scalar through CustomType.TEXTSTYLE, so its conversion
     * to and from TextStyle is left to the reader and writer rather than done in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("backgroundImage", "backgroundImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("buttonText", "buttonText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("parentList", "parentList", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subbody", "subbody", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("subbodyStyle", "subbodyStyle", null, true, CustomType.TEXTSTYLE, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String backgroundImage;

    final String body;

    final String buttonText;

    /**
     * May be null, and holds ParentList1, a class distinct from ClassicTemplate's ParentList.
     */
    final List<ParentList1> parentList;

    final String subbody;

    final TextStyle subbodyStyle;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and body are checked; the remaining five arguments are stored as given, and
     * null is allowed.
     */
    public HeadlineTextTemplate(String __typename, String backgroundImage, String body, String buttonText, List<ParentList1> parentList, String subbody, TextStyle subbodyStyle) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.backgroundImage = backgroundImage;
      this.body = Utils.checkNotNull(body, "body == null");
      this.buttonText = buttonText;
      this.parentList = parentList;
      this.subbody = subbody;
      this.subbodyStyle = subbodyStyle;
    }

    public String __typename() {
      return this.__typename;
    }

    public String backgroundImage() {
      return this.backgroundImage;
    }

    public String body() {
      return this.body;
    }

    public String buttonText() {
      return this.buttonText;
    }

    public List<ParentList1> parentList() {
      return this.parentList;
    }

    public String subbody() {
      return this.subbody;
    }

    public TextStyle subbodyStyle() {
      return this.subbodyStyle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], backgroundImage);
          writer.writeString($responseFields[2], body);
          writer.writeString($responseFields[3], buttonText);
          writer.writeList($responseFields[4], parentList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ParentList1 item : (List<ParentList1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[5], subbody);
          // The entry is cast to CustomTypeField because writeCustomType needs the custom type
          // that the entry carries; the cast holds only while index 6 stays the forCustomType
          // entry.
          writer.writeCustomType((ResponseField.CustomTypeField) $responseFields[6], subbodyStyle);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HeadlineTextTemplate{"
          + "__typename=" + __typename + ", "
          + "backgroundImage=" + backgroundImage + ", "
          + "body=" + body + ", "
          + "buttonText=" + buttonText + ", "
          + "parentList=" + parentList + ", "
          + "subbody=" + subbody + ", "
          + "subbodyStyle=" + subbodyStyle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeadlineTextTemplate) {
        HeadlineTextTemplate that = (HeadlineTextTemplate) o;
        // Five of the seven fields, including parentList, use the null-aware comparison; only
        // __typename and body are dereferenced directly.
        return this.__typename.equals(that.__typename)
         && ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage))
         && this.body.equals(that.body)
         && ((this.buttonText == null) ? (that.buttonText == null) : this.buttonText.equals(that.buttonText))
         && ((this.parentList == null) ? (that.parentList == null) : this.parentList.equals(that.parentList))
         && ((this.subbody == null) ? (that.subbody == null) : this.subbody.equals(that.subbody))
         && ((this.subbodyStyle == null) ? (that.subbodyStyle == null) : this.subbodyStyle.equals(that.subbodyStyle));
      }
      return false;
    }

    /**
     * Folds seven fields in declaration order, with 0 for each absent optional field, matching the
     * null handling in equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= (buttonText == null) ? 0 : buttonText.hashCode();
        h *= 1000003;
        h ^= (parentList == null) ? 0 : parentList.hashCode();
        h *= 1000003;
        h ^= (subbody == null) ? 0 : subbody.hashCode();
        h *= 1000003;
        h ^= (subbodyStyle == null) ? 0 : subbodyStyle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one ParentList1.Mapper, which is reused for every element of every headline template's
     * parentList.
     */
    public static final class Mapper implements ResponseFieldMapper<HeadlineTextTemplate> {
      final ParentList1.Mapper parentList1FieldMapper = new ParentList1.Mapper();

      @Override
      public HeadlineTextTemplate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String backgroundImage = reader.readString($responseFields[1]);
        final String body = reader.readString($responseFields[2]);
        final String buttonText = reader.readString($responseFields[3]);
        final List<ParentList1> parentList = reader.readList($responseFields[4], new ResponseReader.ListReader<ParentList1>() {
          @Override
          public ParentList1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ParentList1>() {
              @Override
              public ParentList1 read(ResponseReader reader) {
                return parentList1FieldMapper.map(reader);
              }
            });
          }
        });
        final String subbody = reader.readString($responseFields[5]);
        // Uses the same cast as the marshaller; the reader returns the value already converted to
        // TextStyle, through the custom type named in the entry.
        final TextStyle subbodyStyle = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new HeadlineTextTemplate(__typename, backgroundImage, body, buttonText, parentList, subbody, subbodyStyle);
      }
    }
  }

  /**
   * Title and urn entry in a HeadlineTextTemplate's parentList. All three fields are required, and
   * it mirrors ParentList field for field while remaining a separate type.
   */
  public static class ParentList1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null for any of the three arguments fails here with a message that names it.
     */
    public ParentList1(String __typename, String title, String urn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String urn() {
      return this.urn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentList1{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "urn=" + urn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentList1) {
        ParentList1 that = (ParentList1) o;
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.urn.equals(that.urn);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in index order; any null among them is rejected by the constructor
     * rather than by this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentList1> {
      @Override
      public ParentList1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String urn = reader.readString($responseFields[2]);
        return new ParentList1(__typename, title, urn);
      }
    }
  }
}
