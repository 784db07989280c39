/*
 * Defines a GraphQL query that asks for the current action recommendations matching an
 * ActionRecommendationsNowInput, builds its request bodies and parses replies into a tree of
 * immutable value objects. Callers create the query with an input, either directly or through
 * Builder. Apollo then reads variables(), queryDocument() and composeRequestBody() to send it, and
 * parse() or responseFieldMapper() to decode the reply. The reply becomes Data, then
 * Recommendations, then ActionRecommendationsNow, then a list of Item, each holding an optional
 * TrackingInfo and a UiData with an optional ClassicTemplate (with Insight and ParentList) and an
 * optional HeadlineTextTemplate (with ParentList1). Every nested class keeps a FIELDS table, a
 * Mapper that reads fields in table order, and a marshaller that writes them back in the same
 * order, so the three must change together.
 */
package com.fentevia.midtier_android.midTierOperations.actionRecommendations;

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
import com.fentevia.midtier_android.Apollo.TextStyle;
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationsNowInput;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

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

public final class GetActionRecommendationsNowQuery implements Query<GetActionRecommendationsNowQuery.Data, GetActionRecommendationsNowQuery.Data, GetActionRecommendationsNowQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is a fixed constant, not worked out from
   * QUERY_DOCUMENT at run time, so editing the query text below leaves this value as it is.
   */
  public static final String OPERATION_ID = "401eac9c2646b52ede06b7fe52d754498580186b63b6893c95db50a8766756c9";

  /**
   * The text is minified once, when the class loads. Its selection sets must match the FIELDS
   * tables of the nested classes. Each object selection asks for __typename, which is why every
   * nested class reads __typename as FIELDS[0]. $input is declared non-null, which matches the
   * null check in the constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetActionRecommendationsNow($input: ActionRecommendationsNowInput!) {\n"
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
        + "}"
  );

  /**
   * Shared constant handed out by name(); the string it returns is the same operation name used in
   * the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetActionRecommendationsNow";
    }
  };

  /**
   * Built once in the constructor and returned by variables(), so every request composed from this
   * query object sends the same input.
   */
  private final Variables variables;

  /**
   * Rejects a null input before wrapping it, so Variables and the request body never carry a
   * missing required variable.
   */
  public GetActionRecommendationsNowQuery(@NotNull ActionRecommendationsNowInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  /**
   * Default request body: no automatic query persistence, with the full query text, and with
   * ScalarTypeAdapters.DEFAULT for any custom scalar values.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same flags as the default overload, but custom scalars are handled by the caller's adapters
   * instead of the default set.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Passes both flags and the adapters straight to the composer without changing them; the two
   * shorter overloads are fixed cases of this call.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Uses the default adapters and forwards to the ByteString overload that takes adapters.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the default adapters and forwards to the BufferedSource overload that takes adapters.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a fresh okio Buffer, a BufferedSource, so both byte forms end up on the
   * single parsing path below.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. The parser reads the reply and builds Data through this
   * query's responseFieldMapper(). The adapters decide how the custom scalar subbodyStyle is
   * decoded.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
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
   * Returns its argument as it is, because Data serves as both the raw and the wrapped data type
   * of this query.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Hands out a new Data.Mapper on each call. Each mapper builds its own chain of nested mappers
   * once, in its fields, and reuses that chain for every object it reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for step-by-step construction; the returned Builder starts with no input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    private ActionRecommendationsNowInput input;

    Builder() {
    }

    /**
     * Stores the value without checking it and returns this for chaining. If it is called more
     * than once, the last value wins.
     */
    public Builder input(@NotNull ActionRecommendationsNowInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails at once if input() was never called or was given null; otherwise the same check runs
     * again in the query constructor.
     */
    public GetActionRecommendationsNowQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetActionRecommendationsNowQuery(input);
    }
  }

  /**
   * Carries the single operation variable. It exposes that variable both as a name-to-value map
   * and as a marshaller that writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final ActionRecommendationsNowInput input;

    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     * It is filled only in the constructor, with the one key "input". The Recommendations field
     * arguments refer to that key by variableName.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull ActionRecommendationsNowInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public ActionRecommendationsNowInput input() {
      return input;
    }

    /**
     * Returns a read-only view of valueMap, so callers can read the variable but cannot add or
     * replace entries.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable under the name "input", matching $input in the query text, and delegates
     * the object's own fields to the input type's marshaller.
     */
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
   *  List of recommended actions to take
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, the required recommendations object. Index 0 is used by both the marshaller and
     * the Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("recommendations", "recommendations", null, false,
            Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null: the constructor checks it, and Mapper passes whatever the reader returned
     * straight into that constructor.
     */
    @NotNull
    final Recommendations recommendations;

    /**
     * Stays null until the first toString() call. It then keeps the text built at that moment,
     * which is correct because every field is final.
     */
    private transient volatile String toStringCache;

    /**
     * Holds the hash once hashCodeComputed is true. A separate flag is needed because a real hash
     * of 0 could not be told apart from "not yet computed".
     */
    private transient volatile int hashCodeCache;

    /**
     * Set only after hashCodeCache has been written. Two threads may both compute the hash at
     * first, but they get the same value from the same final fields.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Fails on a null recommendations argument, so a reply that is missing this required object
     * cannot become a Data instance.
     */
    public Data(@NotNull Recommendations recommendations) {
      this.recommendations = Utils.checkNotNull(recommendations, "recommendations == null");
    }

    @NotNull
    public Recommendations recommendations() {
      return this.recommendations;
    }

    /**
     * Mirrors Mapper in reverse: it writes recommendations as a nested object by handing over that
     * object's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], recommendations.marshaller());
        }
      };
    }

    /**
     * Builds the text from recommendations.toString() on first use. Nested objects cache their own
     * text as well.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "recommendations=" + recommendations
            + "}";
      }
      return toStringCache;
    }

    /**
     * Returns true for the same instance. Otherwise it compares only recommendations, and only
     * when the other object is a Data, which includes subclasses because the class is not final.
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
     * Multiply-then-XOR with seed 1 and factor 1000003. For example, if recommendations hashes to
     * 5, the result is 1000003 ^ 5 = 1000006. The value is computed once and reused afterwards.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= recommendations.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * The recommendationsMapper is created once per Data.Mapper and reused for every reply this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Recommendations.Mapper recommendationsMapper = new Recommendations.Mapper();

      /**
       * Reads FIELDS[0] as a nested object and lets recommendationsMapper build it. If the reader
       * yields null, the Data constructor fails.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Recommendations recommendations = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Recommendations>() {
          @Override
          public Recommendations read(ResponseReader reader) {
            return recommendationsMapper.map(reader);
          }
        });
        return new Data(recommendations);
      }
    }
  }

  /**
   * Wrapper object at the root of the reply. It carries its type name and the result of the one
   * actionRecommendationsNow field.
   */
  public static class Recommendations {
    /**
     * FIELDS[1] carries an argument map: its "input" argument has kind "Variable" with
     * variableName "input". This ties the field to the "input" entry in Variables.valueMap instead
     * of a fixed value. Both fields are required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("actionRecommendationsNow", "actionRecommendationsNow", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
         .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Server-reported type name, read first from FIELDS[0]. It is part of equals and hashCode, so
     * two replies that differ only in __typename are not equal.
     */
    @NotNull
    final String typename;

    @NotNull
    final ActionRecommendationsNow actionRecommendationsNow;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. A null value fails with a message that names the reply field,
     * for example "__typename == null".
     */
    public Recommendations(@NotNull String typename, @NotNull ActionRecommendationsNow actionRecommendationsNow) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.actionRecommendationsNow = Utils.checkNotNull(actionRecommendationsNow, "actionRecommendationsNow == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public ActionRecommendationsNow actionRecommendationsNow() {
      return this.actionRecommendationsNow;
    }

    /**
     * Writes the fields in FIELDS order, index 0 then 1, mirroring Mapper.map. If the table is
     * reordered, both methods must follow.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], actionRecommendationsNow.marshaller());
        }
      };
    }

    /**
     * Cached on first call. The text shows the type name and the nested object's own cached text.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Recommendations{"
            + "__typename=" + typename + ", "
            + "actionRecommendationsNow=" + actionRecommendationsNow
            + "}";
      }
      return toStringCache;
    }

    /**
     * Compares the type name and the nested result. Both are non-null after construction, so no
     * null guards are needed.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommendations) {
        Recommendations that = (Recommendations) o;
        return this.typename.equals(that.typename)
         && this.actionRecommendationsNow.equals(that.actionRecommendationsNow);
      }
      return false;
    }

    /**
     * With two fields the multiply wraps around in int arithmetic. For example, if both hashes are
     * 0, h = (1 * 1000003) * 1000003 = 1000006000009, which wraps to -721379959.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= actionRecommendationsNow.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * One ActionRecommendationsNow.Mapper is kept per instance and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Recommendations> {
      final ActionRecommendationsNow.Mapper actionRecommendationsNowMapper = new ActionRecommendationsNow.Mapper();

      /**
       * Reads __typename and then the nested object in FIELDS order. Required values that come
       * back null are rejected by the constructor, not here.
       */
      @Override
      public Recommendations map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ActionRecommendationsNow actionRecommendationsNow = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ActionRecommendationsNow>() {
          @Override
          public ActionRecommendationsNow read(ResponseReader reader) {
            return actionRecommendationsNowMapper.map(reader);
          }
        });
        return new Recommendations(typename, actionRecommendationsNow);
      }
    }
  }

  /**
   * Holds the list of recommended items returned for the given input, plus its type name.
   */
  public static class ActionRecommendationsNow {
    /**
     * Both entries are required. items is declared as a list, so the Mapper reads it element by
     * element.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * May be empty, but never null after construction. It is kept as the reader produced it, not
     * copied.
     */
    @NotNull
    final List<Item> items;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * An empty list is accepted; only a null list fails.
     */
    public ActionRecommendationsNow(@NotNull String typename, @NotNull List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    /**
     * The ListWriter callback receives a raw List and casts it back to List<Item>. Each element is
     * written as a nested object through its own marshaller, in list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Embeds items through List.toString, which calls each Item's cached toString. The text is
     * frozen at the first call.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ActionRecommendationsNow{"
            + "__typename=" + typename + ", "
            + "items=" + items
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionRecommendationsNow) {
        ActionRecommendationsNow that = (ActionRecommendationsNow) o;
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    /**
     * The list's hash combines its element hashes in order, so two lists holding the same items in
     * a different order hash differently. Each Item caches its own hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * A single itemMapper builds every element of the list, so mapping one reply creates one
     * Item.Mapper, not one per item.
     */
    public static final class Mapper implements ResponseFieldMapper<ActionRecommendationsNow> {
      final Item.Mapper itemMapper = new Item.Mapper();

      /**
       * For FIELDS[1], the ListReader is called once per element, and each element is read as a
       * nested object by itemMapper.
       */
      @Override
      public ActionRecommendationsNow map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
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
        return new ActionRecommendationsNow(typename, items);
      }
    }
  }

  /**
   * One recommendation. It holds its identity strings, an enum status, optional tracking data,
   * required UI data and the list of template names it supports.
   */
  public static class Item {
    /**
     * Eight entries, indices 0 to 7. Only trackingInfo (index 3) is optional. status is read as a
     * plain string and turned into the enum in Mapper, and uiTemplates is a list of strings.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("rawType", "rawType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("trackingInfo", "trackingInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("uiData", "uiData", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("uiTemplates", "uiTemplates", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     *  The raw type of the action recommendation.
     */
    @NotNull
    final String rawType;

    /**
     * Kept as the enum type even though the reply carries it as a string. The Mapper converts on
     * read and the marshaller writes rawValue() back out.
     */
    @NotNull
    final ActionRecommendationStatus status;

    /**
     * The only optional member of Item. equals and hashCode treat a null here as a value of its
     * own.
     */
    @Nullable
    final TrackingInfo trackingInfo;

    /**
     * Required holder of the template objects. Inside it, both templates may be absent.
     */
    @NotNull
    final UiData uiData;

    /**
     *  Valid action recommendation UI templates
     */
    @NotNull
    final List<String> uiTemplates;

    /**
     *  urn of the action recommendation
     */
    @NotNull
    final String urn;

    /**
     *  user to whom the action belongs
     */
    @NotNull
    final String userUrn;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * trackingInfo is the one argument stored without a check. Every other argument fails on null
     * with a message that names its field.
     */
    public Item(@NotNull String typename, @NotNull String rawType, @NotNull ActionRecommendationStatus status, @Nullable TrackingInfo trackingInfo, @NotNull UiData uiData, @NotNull List<String> uiTemplates, @NotNull String urn, @NotNull String userUrn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rawType = Utils.checkNotNull(rawType, "rawType == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.trackingInfo = trackingInfo;
      this.uiData = Utils.checkNotNull(uiData, "uiData == null");
      this.uiTemplates = Utils.checkNotNull(uiTemplates, "uiTemplates == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    /**
     *  The raw type of the action recommendation.
     */
    @NotNull
    public String rawType() {
      return this.rawType;
    }

    @NotNull
    public ActionRecommendationStatus status() {
      return this.status;
    }

    @Nullable
    public TrackingInfo trackingInfo() {
      return this.trackingInfo;
    }

    @NotNull
    public UiData uiData() {
      return this.uiData;
    }

    /**
     *  Valid action recommendation UI templates
     */
    @NotNull
    public List<String> uiTemplates() {
      return this.uiTemplates;
    }

    /**
     *  urn of the action recommendation
     */
    @NotNull
    public String urn() {
      return this.urn;
    }

    /**
     *  user to whom the action belongs
     */
    @NotNull
    public String userUrn() {
      return this.userUrn;
    }

    /**
     * Writes in FIELDS order. status goes out as its raw string, trackingInfo as a nested object
     * or null, and uiTemplates as a list of plain strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], rawType);
          writer.writeString(FIELDS[2], status.rawValue());
          // Passes null instead of a marshaller when trackingInfo is absent, so the writer records
          // the optional field as null.
          writer.writeObject(FIELDS[3], trackingInfo != null ? trackingInfo.marshaller() : null);
          writer.writeObject(FIELDS[4], uiData.marshaller());
          writer.writeList(FIELDS[5], uiTemplates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw-list callback: each template name is cast back to String and written as a list
              // element.
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString(FIELDS[6], urn);
          writer.writeString(FIELDS[7], userUrn);
        }
      };
    }

    /**
     * Cached on first call. An absent trackingInfo appears as "trackingInfo=null" in the text.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Item{"
            + "__typename=" + typename + ", "
            + "rawType=" + rawType + ", "
            + "status=" + status + ", "
            + "trackingInfo=" + trackingInfo + ", "
            + "uiData=" + uiData + ", "
            + "uiTemplates=" + uiTemplates + ", "
            + "urn=" + urn + ", "
            + "userUrn=" + userUrn
            + "}";
      }
      return toStringCache;
    }

    /**
     * Compares all eight fields. trackingInfo is equal when both are null or when both are present
     * and equal; all other fields are non-null after construction.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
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
     * Eight rounds of multiply-then-XOR. A null trackingInfo adds 0, so it hashes like a present
     * value whose hash is 0, but equals still tells them apart.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Both nested mappers are created once per Item.Mapper and shared across every item in the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final TrackingInfo.Mapper trackingInfoMapper = new TrackingInfo.Mapper();

      final UiData.Mapper uiDataMapper = new UiData.Mapper();

      /**
       * Reads the eight fields strictly in FIELDS order and builds the Item in one constructor
       * call, so any required null fails there.
       */
      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String rawType = reader.readString(FIELDS[1]);
        // status arrives as its raw string. It is converted in the next step rather than read as
        // an enum.
        final String statusValue = reader.readString(FIELDS[2]);
        // A missing status string becomes null instead of being passed to safeValueOf. The Item
        // constructor then rejects that null.
        final ActionRecommendationStatus status = statusValue != null ? ActionRecommendationStatus.safeValueOf(statusValue) : null;
        // Optional nested object. When the reply has no trackingInfo, the reader is expected to
        // return null without calling the mapper, and the constructor accepts that.
        final TrackingInfo trackingInfo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<TrackingInfo>() {
          @Override
          public TrackingInfo read(ResponseReader reader) {
            return trackingInfoMapper.map(reader);
          }
        });
        final UiData uiData = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<UiData>() {
          @Override
          public UiData read(ResponseReader reader) {
            return uiDataMapper.map(reader);
          }
        });
        // Each list element is read as a plain string; the list itself is required.
        final List<String> uiTemplates = reader.readList(FIELDS[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String urn = reader.readString(FIELDS[6]);
        final String userUrn = reader.readString(FIELDS[7]);
        return new Item(typename, rawType, status, trackingInfo, uiData, uiTemplates, urn, userUrn);
      }
    }
  }

  /**
   *  Any information that needs to be tracked regarding the action recommendation
   */
  public static class TrackingInfo {
    /**
     * All three entries are required. additionalContexts is a list of strings and the other two
     * are plain strings.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("additionalContexts", "additionalContexts", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("recommendationType", "recommendationType", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     *  any additional contexts relevant to the generation of the action recommendation
     */
    @NotNull
    final List<String> additionalContexts;

    /**
     *  the type of recommendation
     */
    @NotNull
    final String recommendationType;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments fail on null. An empty additionalContexts list is allowed.
     */
    public TrackingInfo(@NotNull String typename, @NotNull List<String> additionalContexts, @NotNull String recommendationType) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.additionalContexts = Utils.checkNotNull(additionalContexts, "additionalContexts == null");
      this.recommendationType = Utils.checkNotNull(recommendationType, "recommendationType == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    /**
     *  any additional contexts relevant to the generation of the action recommendation
     */
    @NotNull
    public List<String> additionalContexts() {
      return this.additionalContexts;
    }

    /**
     *  the type of recommendation
     */
    @NotNull
    public String recommendationType() {
      return this.recommendationType;
    }

    /**
     * Writes the type name, then each context string in list order, then recommendationType, in
     * FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], additionalContexts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString(FIELDS[2], recommendationType);
        }
      };
    }

    /**
     * Cached on first call. The list is shown through its own toString, with its order kept.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "TrackingInfo{"
            + "__typename=" + typename + ", "
            + "additionalContexts=" + additionalContexts + ", "
            + "recommendationType=" + recommendationType
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackingInfo) {
        TrackingInfo that = (TrackingInfo) o;
        return this.typename.equals(that.typename)
         && this.additionalContexts.equals(that.additionalContexts)
         && this.recommendationType.equals(that.recommendationType);
      }
      return false;
    }

    /**
     * The order of additionalContexts affects the hash through List.hashCode. Changing the list
     * after the first call is not reflected in the cached value.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= additionalContexts.hashCode();
        h *= 1000003;
        h ^= recommendationType.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Stateless mapper. It reads the three fields in FIELDS order, reading the context list one
     * string at a time.
     */
    public static final class Mapper implements ResponseFieldMapper<TrackingInfo> {
      @Override
      public TrackingInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<String> additionalContexts = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String recommendationType = reader.readString(FIELDS[2]);
        return new TrackingInfo(typename, additionalContexts, recommendationType);
      }
    }
  }

  /**
   * Holds the two possible display templates for an item. Neither is required.
   */
  public static class UiData {
    /**
     * Only __typename is required. classicTemplate and headlineTextTemplate are both optional
     * objects.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("classicTemplate", "classicTemplate", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("headlineTextTemplate", "headlineTextTemplate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final ClassicTemplate classicTemplate;

    @Nullable
    final HeadlineTextTemplate headlineTextTemplate;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the type name is checked. Neither template is required, and the code does not forbid
     * both being null or both being present.
     */
    public UiData(@NotNull String typename, @Nullable ClassicTemplate classicTemplate, @Nullable HeadlineTextTemplate headlineTextTemplate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.classicTemplate = classicTemplate;
      this.headlineTextTemplate = headlineTextTemplate;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public ClassicTemplate classicTemplate() {
      return this.classicTemplate;
    }

    @Nullable
    public HeadlineTextTemplate headlineTextTemplate() {
      return this.headlineTextTemplate;
    }

    /**
     * Each template is written as a nested object when present, or as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], classicTemplate != null ? classicTemplate.marshaller() : null);
          writer.writeObject(FIELDS[2], headlineTextTemplate != null ? headlineTextTemplate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "UiData{"
            + "__typename=" + typename + ", "
            + "classicTemplate=" + classicTemplate + ", "
            + "headlineTextTemplate=" + headlineTextTemplate
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Each template is compared null-aware: equal when both are null, or when both are present
      // and equal.
      if (o instanceof UiData) {
        UiData that = (UiData) o;
        return this.typename.equals(that.typename)
         && ((this.classicTemplate == null) ? (that.classicTemplate == null) : this.classicTemplate.equals(that.classicTemplate))
         && ((this.headlineTextTemplate == null) ? (that.headlineTextTemplate == null) : this.headlineTextTemplate.equals(that.headlineTextTemplate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // An absent template adds 0 to the hash, just as it does in Item for trackingInfo.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (classicTemplate == null) ? 0 : classicTemplate.hashCode();
        h *= 1000003;
        h ^= (headlineTextTemplate == null) ? 0 : headlineTextTemplate.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Both template mappers are built once per UiData.Mapper and reused for every item.
     */
    public static final class Mapper implements ResponseFieldMapper<UiData> {
      final ClassicTemplate.Mapper classicTemplateMapper = new ClassicTemplate.Mapper();

      final HeadlineTextTemplate.Mapper headlineTextTemplateMapper = new HeadlineTextTemplate.Mapper();

      @Override
      public UiData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ClassicTemplate classicTemplate = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ClassicTemplate>() {
          @Override
          public ClassicTemplate read(ResponseReader reader) {
            return classicTemplateMapper.map(reader);
          }
        });
        final HeadlineTextTemplate headlineTextTemplate = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<HeadlineTextTemplate>() {
          @Override
          public HeadlineTextTemplate read(ResponseReader reader) {
            return headlineTextTemplateMapper.map(reader);
          }
        });
        return new UiData(typename, classicTemplate, headlineTextTemplate);
      }
    }
  }

  /**
   * Field set for the classic display template: asset and image strings, text, links, an optional
   * Insight and a list of parent entries.
   */
  public static class ClassicTemplate {
    /**
     * Seventeen entries, indices 0 to 16. Required: __typename, croppedImage, deeplink,
     * fullScreenImage, parentList and title. All others are optional. duration is the only integer
     * field.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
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

    @NotNull
    final String typename;

    @Nullable
    final String backgroundCroppedAsset;

    @Nullable
    final String backgroundFullscreenAsset;

    @Nullable
    final String buttonText;

    @Nullable
    final String contentUrn;

    @NotNull
    final String croppedImage;

    @NotNull
    final String deeplink;

    /**
     * Boxed Integer so that an absent duration stays null instead of turning into 0.
     */
    @Nullable
    final Integer duration;

    @Nullable
    final String foregroundAsset;

    @NotNull
    final String fullScreenImage;

    @Nullable
    final String icon;

    /**
     * Optional nested object. Unlike the string fields, it is marshalled through its own
     * marshaller.
     */
    @Nullable
    final Insight insight;

    @Nullable
    final String instanceUrn;

    @Nullable
    final String parentContentTitle;

    @Nullable
    final String parentContentUrn;

    /**
     * Required list, unlike HeadlineTextTemplate's nullable parentList. Its elements are
     * ParentList, not ParentList1.
     */
    @NotNull
    final List<ParentList> parentList;

    @NotNull
    final String title;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Six arguments are checked for null: typename, croppedImage, deeplink, fullScreenImage,
     * parentList and title. The other eleven are stored as given, null included.
     */
    public ClassicTemplate(@NotNull String typename, @Nullable String backgroundCroppedAsset, @Nullable String backgroundFullscreenAsset, @Nullable String buttonText, @Nullable String contentUrn, @NotNull String croppedImage, @NotNull String deeplink, @Nullable Integer duration, @Nullable String foregroundAsset, @NotNull String fullScreenImage, @Nullable String icon, @Nullable Insight insight, @Nullable String instanceUrn, @Nullable String parentContentTitle, @Nullable String parentContentUrn, @NotNull List<ParentList> parentList, @NotNull String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String backgroundCroppedAsset() {
      return this.backgroundCroppedAsset;
    }

    @Nullable
    public String backgroundFullscreenAsset() {
      return this.backgroundFullscreenAsset;
    }

    @Nullable
    public String buttonText() {
      return this.buttonText;
    }

    @Nullable
    public String contentUrn() {
      return this.contentUrn;
    }

    @NotNull
    public String croppedImage() {
      return this.croppedImage;
    }

    @NotNull
    public String deeplink() {
      return this.deeplink;
    }

    @Nullable
    public Integer duration() {
      return this.duration;
    }

    @Nullable
    public String foregroundAsset() {
      return this.foregroundAsset;
    }

    @NotNull
    public String fullScreenImage() {
      return this.fullScreenImage;
    }

    @Nullable
    public String icon() {
      return this.icon;
    }

    @Nullable
    public Insight insight() {
      return this.insight;
    }

    @Nullable
    public String instanceUrn() {
      return this.instanceUrn;
    }

    @Nullable
    public String parentContentTitle() {
      return this.parentContentTitle;
    }

    @Nullable
    public String parentContentUrn() {
      return this.parentContentUrn;
    }

    @NotNull
    public List<ParentList> parentList() {
      return this.parentList;
    }

    @NotNull
    public String title() {
      return this.title;
    }

    /**
     * Writes the 17 fields in FIELDS order. The indices are fixed, so adding a field means
     * changing this list, the Mapper and the table together.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], backgroundCroppedAsset);
          writer.writeString(FIELDS[2], backgroundFullscreenAsset);
          writer.writeString(FIELDS[3], buttonText);
          writer.writeString(FIELDS[4], contentUrn);
          writer.writeString(FIELDS[5], croppedImage);
          writer.writeString(FIELDS[6], deeplink);
          // writeInt matches the forInt entry at index 7. A null duration is passed through as
          // null.
          writer.writeInt(FIELDS[7], duration);
          writer.writeString(FIELDS[8], foregroundAsset);
          writer.writeString(FIELDS[9], fullScreenImage);
          writer.writeString(FIELDS[10], icon);
          // Insight is written as a nested object only when present; otherwise null is written.
          writer.writeObject(FIELDS[11], insight != null ? insight.marshaller() : null);
          writer.writeString(FIELDS[12], instanceUrn);
          writer.writeString(FIELDS[13], parentContentTitle);
          writer.writeString(FIELDS[14], parentContentUrn);
          writer.writeList(FIELDS[15], parentList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw-list callback: each parent entry is cast back to ParentList and written as a
              // nested object.
              for (ParentList $item : (List<ParentList>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[16], title);
        }
      };
    }

    /**
     * Cached on first call. Absent optional values show as "null" in the text.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ClassicTemplate{"
            + "__typename=" + typename + ", "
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
      return toStringCache;
    }

    /**
     * The six required fields are compared directly. The eleven optional ones use the null-aware
     * pattern, so absent equals absent.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClassicTemplate) {
        ClassicTemplate that = (ClassicTemplate) o;
        return this.typename.equals(that.typename)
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
     * Seventeen rounds of multiply-then-XOR, in the same field order as the table. Each absent
     * optional field adds 0.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Insight and ParentList mappers are kept per instance and reused for every template read.
     */
    public static final class Mapper implements ResponseFieldMapper<ClassicTemplate> {
      final Insight.Mapper insightMapper = new Insight.Mapper();

      final ParentList.Mapper parentListMapper = new ParentList.Mapper();

      /**
       * Reads every field in table order. Nothing is validated here; the constructor checks the
       * six required values.
       */
      @Override
      public ClassicTemplate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String backgroundCroppedAsset = reader.readString(FIELDS[1]);
        final String backgroundFullscreenAsset = reader.readString(FIELDS[2]);
        final String buttonText = reader.readString(FIELDS[3]);
        final String contentUrn = reader.readString(FIELDS[4]);
        final String croppedImage = reader.readString(FIELDS[5]);
        final String deeplink = reader.readString(FIELDS[6]);
        // readInt returns a boxed Integer, so an absent duration stays null.
        final Integer duration = reader.readInt(FIELDS[7]);
        final String foregroundAsset = reader.readString(FIELDS[8]);
        final String fullScreenImage = reader.readString(FIELDS[9]);
        final String icon = reader.readString(FIELDS[10]);
        final Insight insight = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Insight>() {
          @Override
          public Insight read(ResponseReader reader) {
            return insightMapper.map(reader);
          }
        });
        final String instanceUrn = reader.readString(FIELDS[12]);
        final String parentContentTitle = reader.readString(FIELDS[13]);
        final String parentContentUrn = reader.readString(FIELDS[14]);
        // Each element of parentList is read as a nested object through the shared
        // parentListMapper.
        final List<ParentList> parentList = reader.readList(FIELDS[15], new ResponseReader.ListReader<ParentList>() {
          @Override
          public ParentList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ParentList>() {
              @Override
              public ParentList read(ResponseReader reader) {
                return parentListMapper.map(reader);
              }
            });
          }
        });
        final String title = reader.readString(FIELDS[16]);
        return new ClassicTemplate(typename, backgroundCroppedAsset, backgroundFullscreenAsset, buttonText, contentUrn, croppedImage, deeplink, duration, foregroundAsset, fullScreenImage, icon, insight, instanceUrn, parentContentTitle, parentContentUrn, parentList, title);
      }
    }
  }

  /**
   * Pair of messages attached to a classic template, both required.
   */
  public static class Insight {
    /**
     * All three entries are required strings.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("congratulation", "congratulation", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("motivation", "motivation", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String congratulation;

    @NotNull
    final String motivation;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each of the three arguments fails on null with a message that names its field.
     */
    public Insight(@NotNull String typename, @NotNull String congratulation, @NotNull String motivation) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.congratulation = Utils.checkNotNull(congratulation, "congratulation == null");
      this.motivation = Utils.checkNotNull(motivation, "motivation == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public String congratulation() {
      return this.congratulation;
    }

    @NotNull
    public String motivation() {
      return this.motivation;
    }

    /**
     * Writes the three strings in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], congratulation);
          writer.writeString(FIELDS[2], motivation);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Insight{"
            + "__typename=" + typename + ", "
            + "congratulation=" + congratulation + ", "
            + "motivation=" + motivation
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insight) {
        Insight that = (Insight) o;
        return this.typename.equals(that.typename)
         && this.congratulation.equals(that.congratulation)
         && this.motivation.equals(that.motivation);
      }
      return false;
    }

    /**
     * Three rounds of multiply-then-XOR over required strings, cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= congratulation.hashCode();
        h *= 1000003;
        h ^= motivation.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Stateless mapper that reads the three strings in FIELDS order.
     */
    public static final class Mapper implements ResponseFieldMapper<Insight> {
      @Override
      public Insight map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String congratulation = reader.readString(FIELDS[1]);
        final String motivation = reader.readString(FIELDS[2]);
        return new Insight(typename, congratulation, motivation);
      }
    }
  }

  /**
   * Parent entry used by ClassicTemplate. It has the same shape as ParentList1, but because equals
   * uses instanceof on its own type, a ParentList never equals a ParentList1 with the same values.
   */
  public static class ParentList {
    /**
     * Three required strings: __typename, title and urn.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String title;

    @NotNull
    final String urn;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are required; a null fails with a message that names the field.
     */
    public ParentList(@NotNull String typename, @NotNull String title, @NotNull String urn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public String title() {
      return this.title;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    /**
     * Writes the three strings in FIELDS order, mirroring Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ParentList{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "urn=" + urn
            + "}";
      }
      return toStringCache;
    }

    /**
     * Compares all three strings directly, since none can be null after construction.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentList) {
        ParentList that = (ParentList) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    /**
     * Same hashing scheme as the other classes. For equal fields it gives the same value as
     * ParentList1, but equals still separates the two types.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Stateless mapper that reads type name, title and urn in that order.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentList> {
      @Override
      public ParentList map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String urn = reader.readString(FIELDS[2]);
        return new ParentList(typename, title, urn);
      }
    }
  }

  /**
   * Field set for the headline display template: required body text plus optional image, button
   * text, parent entries, sub-body text and its style.
   */
  public static class HeadlineTextTemplate {
    /**
     * Seven entries. Only __typename and body are required. FIELDS[6] is built with forCustomType
     * and CustomType.TEXTSTYLE, so the scalar adapters supplied to parse decide how it is decoded.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("backgroundImage", "backgroundImage", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("buttonText", "buttonText", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("parentList", "parentList", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("subbody", "subbody", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("subbodyStyle", "subbodyStyle", null, true, CustomType.TEXTSTYLE, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String backgroundImage;

    @NotNull
    final String body;

    @Nullable
    final String buttonText;

    /**
     * Nullable, unlike ClassicTemplate's required parentList, and typed with ParentList1 instead
     * of ParentList.
     */
    @Nullable
    final List<ParentList1> parentList;

    @Nullable
    final String subbody;

    /**
     * Custom scalar value. The adapter registered for CustomType.TEXTSTYLE must produce this type,
     * or the cast in Mapper fails.
     */
    @Nullable
    final TextStyle subbodyStyle;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename and body are checked. All five other arguments may be null, including
     * parentList.
     */
    public HeadlineTextTemplate(@NotNull String typename, @Nullable String backgroundImage, @NotNull String body, @Nullable String buttonText, @Nullable List<ParentList1> parentList, @Nullable String subbody, @Nullable TextStyle subbodyStyle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.backgroundImage = backgroundImage;
      this.body = Utils.checkNotNull(body, "body == null");
      this.buttonText = buttonText;
      this.parentList = parentList;
      this.subbody = subbody;
      this.subbodyStyle = subbodyStyle;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String backgroundImage() {
      return this.backgroundImage;
    }

    @NotNull
    public String body() {
      return this.body;
    }

    @Nullable
    public String buttonText() {
      return this.buttonText;
    }

    @Nullable
    public List<ParentList1> parentList() {
      return this.parentList;
    }

    @Nullable
    public String subbody() {
      return this.subbody;
    }

    @Nullable
    public TextStyle subbodyStyle() {
      return this.subbodyStyle;
    }

    /**
     * Writes the seven fields in FIELDS order, using writeCustom for the styled value at index 6.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], backgroundImage);
          writer.writeString(FIELDS[2], body);
          writer.writeString(FIELDS[3], buttonText);
          writer.writeList(FIELDS[4], parentList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw-list callback: each element is cast back to ParentList1 and written as a
              // nested object.
              for (ParentList1 $item : (List<ParentList1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[5], subbody);
          // The cast holds only because FIELDS[6] was created with forCustomType. Moving or
          // replacing that entry breaks this line and the matching read in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], subbodyStyle);
        }
      };
    }

    /**
     * Cached on first call. subbodyStyle is shown through its own toString.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "HeadlineTextTemplate{"
            + "__typename=" + typename + ", "
            + "backgroundImage=" + backgroundImage + ", "
            + "body=" + body + ", "
            + "buttonText=" + buttonText + ", "
            + "parentList=" + parentList + ", "
            + "subbody=" + subbody + ", "
            + "subbodyStyle=" + subbodyStyle
            + "}";
      }
      return toStringCache;
    }

    /**
     * Only typename and body are compared directly. The other five fields, including the list and
     * the style, use the null-aware pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeadlineTextTemplate) {
        HeadlineTextTemplate that = (HeadlineTextTemplate) o;
        return this.typename.equals(that.typename)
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
     * Seven rounds of multiply-then-XOR. A null parentList and an empty one hash differently,
     * since an empty List hashes to 1, not 0.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * One ParentList1.Mapper per instance, reused for every element of every headline template
     * read.
     */
    public static final class Mapper implements ResponseFieldMapper<HeadlineTextTemplate> {
      final ParentList1.Mapper parentListMapper = new ParentList1.Mapper();

      /**
       * Reads the fields in FIELDS order; the body check happens in the constructor.
       */
      @Override
      public HeadlineTextTemplate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String backgroundImage = reader.readString(FIELDS[1]);
        final String body = reader.readString(FIELDS[2]);
        final String buttonText = reader.readString(FIELDS[3]);
        // Optional list. Each element present is read as a nested object by parentListMapper.
        final List<ParentList1> parentList = reader.readList(FIELDS[4], new ResponseReader.ListReader<ParentList1>() {
          @Override
          public ParentList1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ParentList1>() {
              @Override
              public ParentList1 read(ResponseReader reader) {
                return parentListMapper.map(reader);
              }
            });
          }
        });
        final String subbody = reader.readString(FIELDS[5]);
        // readCustomType returns an Object, which is cast to TextStyle. If the adapter for
        // TEXTSTYLE yields another type, this throws ClassCastException.
        final TextStyle subbodyStyle = (TextStyle) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        return new HeadlineTextTemplate(typename, backgroundImage, body, buttonText, parentList, subbody, subbodyStyle);
      }
    }
  }

  /**
   * Parent entry used by HeadlineTextTemplate. It has the same fields and behaviour as ParentList
   * but is a separate type, so the two are never equal to each other.
   */
  public static class ParentList1 {
    /**
     * Three required strings, read in this order by Mapper and written in this order by the
     * marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String title;

    @NotNull
    final String urn;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each argument fails on null with a message that names the field, as in ParentList.
     */
    public ParentList1(@NotNull String typename, @NotNull String title, @NotNull String urn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public String title() {
      return this.title;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    /**
     * Writes type name, title and urn in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], urn);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ParentList1{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "urn=" + urn
            + "}";
      }
      return toStringCache;
    }

    /**
     * Compares all three strings directly, and only against other ParentList1 instances.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentList1) {
        ParentList1 that = (ParentList1) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.urn.equals(that.urn);
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme as ParentList; the result is cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Stateless mapper that reads the three strings in FIELDS order and hands them to the checking
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentList1> {
      @Override
      public ParentList1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String urn = reader.readString(FIELDS[2]);
        return new ParentList1(typename, title, urn);
      }
    }
  }
}
