/*
 * Builds a GraphQL query that asks, for one provider URN, for the collections of actionable groups
 * and each group's fields, and turns the JSON reply into immutable value objects. A caller makes
 * the query through the constructor or the Builder, which puts the provider URN into Variables.
 * composeRequestBody passes the query and its variables to Apollo's OperationRequestBodyComposer,
 * and parse passes the reply to SimpleOperationResponseParser, which runs Data.Mapper. The parsed
 * result is a fixed tree: Data holds one ActionableGroups, which holds a list of
 * ActionableGroupCollection, each with an optional list of ActionableGroup. Each level has a
 * Mapper that reads by its $responseFields table and a marshaller that writes through the same
 * table. toString and hashCode are computed once from final fields and cached.
 */
package com.fentevia.midtier_android.midTierOperations.actionableGroups;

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

public final class GetSiderailGroupsQuery implements Query<GetSiderailGroupsQuery.Data, GetSiderailGroupsQuery.Data, GetSiderailGroupsQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId(); nothing in this
   * class derives it or checks it against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "2d703d4db8904196376dc575329351036849b438aa551ca1c2f934bf7f00d967";

  /**
   * The query text is minified once, at class load, so queryDocument() returns the same compact
   * string on every call. The selection set must match the $responseFields tables below field for
   * field, because the mappers read only the fields named there. The $providerUrn variable is
   * declared non-null (String!), which matches the null checks in the constructor and the Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSiderailGroups($providerUrn: String!) {\n"
        + "  actionableGroups {\n"
        + "    __typename\n"
        + "    actionableGroupCollections(providerUrn: $providerUrn) {\n"
        + "      __typename\n"
        + "      actionableGroupCollectionUrn\n"
        + "      actionableGroups {\n"
        + "        __typename\n"
        + "        actionableGroupUrn\n"
        + "        groupShortDescription\n"
        + "        order\n"
        + "        title\n"
        + "        totalMemberships\n"
        + "      }\n"
        + "      order\n"
        + "      title\n"
        + "      key\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() matches the operation name in QUERY_DOCUMENT; every
   * instance returns this same object from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSiderailGroups";
    }
  };

  /**
   * Holds the single provider URN; built once in the constructor and returned by variables() as
   * the same object each time.
   */
  private final GetSiderailGroupsQuery.Variables operationVariables;

  /**
   * Utils.checkNotNull throws on a null providerUrn, so a query can never exist with a null value
   * for the non-null $providerUrn variable.
   */
  public GetSiderailGroupsQuery(@NotNull String providerUrn) {
    Utils.checkNotNull(providerUrn, "providerUrn == null");
    operationVariables = new GetSiderailGroupsQuery.Variables(providerUrn);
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
  public GetSiderailGroupsQuery.Data wrapData(GetSiderailGroupsQuery.Data data) {
    return data;
  }

  @Override
  public GetSiderailGroupsQuery.Variables variables() {
    return operationVariables;
  }

  @Override
  public ResponseFieldMapper<GetSiderailGroupsQuery.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, and that mapper creates its own chain of child mappers
    // when it is constructed.
    return new GetSiderailGroupsQuery.Data.Mapper();
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form, with persisted queries off and the full query text
    // included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT; the response tables below use only String and Int scalars,
    // so no custom adapter is involved.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  Response<GetSiderailGroupsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON and builds Data through the mapper
    // from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<GetSiderailGroupsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  Response<GetSiderailGroupsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the byte-string form
    // goes through the streaming path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<GetSiderailGroupsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; providerUrn(...) must be called before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull
    String providerUrn;

    Builder() {
    }

    /**
     * Stores the value without checking it, so a null passed here only fails at build(); returns
     * this so calls can be chained.
     */
    public Builder providerUrn(@NotNull String providerUrn) {
      this.providerUrn = providerUrn;
      return this;
    }

    public GetSiderailGroupsQuery build() {
      // Checked here and again in the constructor; either way a missing URN throws before any
      // query object exists.
      Utils.checkNotNull(providerUrn, "providerUrn == null");
      return new GetSiderailGroupsQuery(providerUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value that valueMap() exposes read-only; it is
     * filled once, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String providerUrn;

    Variables(@NotNull String providerUrn) {
      this.providerUrn = providerUrn;
      // This key must equal the variable name $providerUrn in QUERY_DOCUMENT and the name the
      // marshaller writes.
      this.valueMap.put("providerUrn", providerUrn);
    }

    public @NotNull String providerUrn() {
      return providerUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the backing map is not changed after construction, so the view stays
      // stable.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the same name used in valueMap(), as a String, which matches
          // the String! type declared in the query.
          writer.writeString("providerUrn", providerUrn);
        }
      };
    }
  }

  /**
   * Root of the parsed reply: a single non-null actionableGroups object.
   */
  public static class Data implements Operation.Data {
    /**
     * The mapper and marshaller both index this table by position, so index 0 is actionableGroups.
     * The entry is marked non-optional (false), and the Data constructor also rejects null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("actionableGroups", "actionableGroups", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull ActionableGroups actionableGroups;

    /**
     * Cached result of toString, built on the first call; reuse is valid because actionableGroups
     * is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored; if two threads race, each computes the same value,
     * so the result is the same.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ActionableGroups actionableGroups) {
      // checkNotNull throws on null, so every Data that exists has its root object.
      this.actionableGroups = Utils.checkNotNull(actionableGroups, "actionableGroups == null");
    }

    public @NotNull ActionableGroups actionableGroups() {
      return this.actionableGroups;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same ResponseField that Data.Mapper reads, so
          // marshalled output has the shape the mapper expects.
          writer.writeObject($responseFields[0], actionableGroups.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but they produce equal strings, so whichever is
      // stored is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "actionableGroups=" + actionableGroups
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
        // Equality depends only on the nested object's equals, which compares field by field down
        // the tree.
        return this.actionableGroups.equals(that.actionableGroups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // with one field the result is 1000003 ^ actionableGroups.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= actionableGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mapper created once per Data.Mapper and reused on every map call.
       */
      final ActionableGroups.Mapper actionableGroupsFieldMapper = new ActionableGroups.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject opens the actionableGroups JSON object and gives the nested reader to the
        // child mapper, which builds the ActionableGroups.
        final ActionableGroups actionableGroups = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ActionableGroups>() {
          @Override
          public ActionableGroups read(ResponseReader reader) {
            return actionableGroupsFieldMapper.map(reader);
          }
        });
        return new Data(actionableGroups);
      }
    }
  }

  public static class ActionableGroups {
    /**
     * Index 0 is __typename and index 1 is the collection list. The argument map says that
     * providerUrn comes from the operation variable named providerUrn (kind Variable), not from a
     * literal, and it must match the argument in QUERY_DOCUMENT. Both entries are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actionableGroupCollections", "actionableGroupCollections", new UnmodifiableMapBuilder<String, Object>(1)
        .put("providerUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "providerUrn")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<ActionableGroupCollection> actionableGroupCollections;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActionableGroups(@NotNull String __typename,
        @NotNull List<ActionableGroupCollection> actionableGroupCollections) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null list is rejected, but an empty list is accepted and kept as is.
      this.actionableGroupCollections = Utils.checkNotNull(actionableGroupCollections, "actionableGroupCollections == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<ActionableGroupCollection> actionableGroupCollections() {
      return this.actionableGroupCollections;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each collection is written through its own marshaller, so the output nests the same
          // way ActionableGroups.Mapper reads it.
          writer.writeList($responseFields[1], actionableGroupCollections, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // items is the same list passed to writeList just above, so the raw cast back to the
              // element type matches.
              for (ActionableGroupCollection $item : (List<ActionableGroupCollection>) items) {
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
        $toString = "ActionableGroups{"
          + "__typename=" + __typename + ", "
          + "actionableGroupCollections=" + actionableGroupCollections
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionableGroups) {
        ActionableGroups that = (ActionableGroups) o;
        // Compares __typename first, then the collection lists element by element through
        // List.equals, which in turn uses ActionableGroupCollection.equals.
        return this.__typename.equals(that.__typename)
         && this.actionableGroupCollections.equals(that.actionableGroupCollections);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode over two fields: ((1000003 ^ hash(__typename)) * 1000003) ^
        // hash(actionableGroupCollections), with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= actionableGroupCollections.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActionableGroups> {
      final ActionableGroupCollection.Mapper actionableGroupCollectionFieldMapper = new ActionableGroupCollection.Mapper();

      @Override
      public ActionableGroups map(ResponseReader reader) {
        // Reads through the entries of $responseFields; the mapper and the marshaller use the same
        // indices for the same fields.
        final String __typename = reader.readString($responseFields[0]);
        // For each element of the JSON array, readObject opens that element and the shared
        // collection mapper builds one ActionableGroupCollection.
        final List<ActionableGroupCollection> actionableGroupCollections = reader.readList($responseFields[1], new ResponseReader.ListReader<ActionableGroupCollection>() {
          @Override
          public ActionableGroupCollection read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActionableGroupCollection>() {
              @Override
              public ActionableGroupCollection read(ResponseReader reader) {
                return actionableGroupCollectionFieldMapper.map(reader);
              }
            });
          }
        });
        return new ActionableGroups(__typename, actionableGroupCollections);
      }
    }
  }

  public static class ActionableGroupCollection {
    /**
     * Only __typename is non-optional; the other five entries are marked optional (true), and the
     * constructor stores them even when they are null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionableGroupCollectionUrn", "actionableGroupCollectionUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("actionableGroups", "actionableGroups", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String actionableGroupCollectionUrn;

    /**
     * Null and empty are separate states here; callers must check for null before iterating.
     */
    final @Nullable List<ActionableGroup> actionableGroups;

    /**
     * Boxed, so a missing order stays null instead of turning into 0.
     */
    final @Nullable Integer order;

    final @Nullable String title;

    final @Nullable String key;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActionableGroupCollection(@NotNull String __typename,
        @Nullable String actionableGroupCollectionUrn, @Nullable List<ActionableGroup> actionableGroups,
        @Nullable Integer order, @Nullable String title, @Nullable String key) {
      // Only __typename is null-checked; the other five fields are stored exactly as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actionableGroupCollectionUrn = actionableGroupCollectionUrn;
      this.actionableGroups = actionableGroups;
      this.order = order;
      this.title = title;
      this.key = key;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String actionableGroupCollectionUrn() {
      return this.actionableGroupCollectionUrn;
    }

    public @Nullable List<ActionableGroup> actionableGroups() {
      return this.actionableGroups;
    }

    public @Nullable Integer order() {
      return this.order;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String key() {
      return this.key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], actionableGroupCollectionUrn);
          // Nested groups are written through each ActionableGroup's own marshaller, which mirrors
          // how the child mapper reads them.
          writer.writeList($responseFields[2], actionableGroups, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ActionableGroup $item : (List<ActionableGroup>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // writeInt takes the boxed Integer, so a null order is handed to the writer unchanged.
          writer.writeInt($responseFields[3], order);
          writer.writeString($responseFields[4], title);
          writer.writeString($responseFields[5], key);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActionableGroupCollection{"
          + "__typename=" + __typename + ", "
          + "actionableGroupCollectionUrn=" + actionableGroupCollectionUrn + ", "
          + "actionableGroups=" + actionableGroups + ", "
          + "order=" + order + ", "
          + "title=" + title + ", "
          + "key=" + key
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionableGroupCollection) {
        ActionableGroupCollection that = (ActionableGroupCollection) o;
        // A nullable field counts as equal when both sides are null, or when both are non-null and
        // equal; one null side and one non-null side makes the objects unequal.
        return this.__typename.equals(that.__typename)
         && ((this.actionableGroupCollectionUrn == null) ? (that.actionableGroupCollectionUrn == null) : this.actionableGroupCollectionUrn.equals(that.actionableGroupCollectionUrn))
         && ((this.actionableGroups == null) ? (that.actionableGroups == null) : this.actionableGroups.equals(that.actionableGroups))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six steps in field order, each multiplying by 1000003 and XOR-ing the field's hash, with
        // 0 for a null field. For example, if only __typename (hash t) is set, the result is
        // (1000003 ^ t) multiplied by 1000003 five more times, wrapping in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (actionableGroupCollectionUrn == null) ? 0 : actionableGroupCollectionUrn.hashCode();
        h *= 1000003;
        h ^= (actionableGroups == null) ? 0 : actionableGroups.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActionableGroupCollection> {
      /**
       * Child mapper for the nested groups, created once and reused for every list element.
       */
      final ActionableGroup.Mapper actionableGroupFieldMapper = new ActionableGroup.Mapper();

      @Override
      public ActionableGroupCollection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String actionableGroupCollectionUrn = reader.readString($responseFields[1]);
        // readList returns null when the field's value is null, so this list can be null rather
        // than empty; the constructor accepts that.
        final List<ActionableGroup> actionableGroups = reader.readList($responseFields[2], new ResponseReader.ListReader<ActionableGroup>() {
          @Override
          public ActionableGroup read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActionableGroup>() {
              @Override
              public ActionableGroup read(ResponseReader reader) {
                return actionableGroupFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt returns a boxed Integer, which is null when order is null in the reply.
        final Integer order = reader.readInt($responseFields[3]);
        final String title = reader.readString($responseFields[4]);
        final String key = reader.readString($responseFields[5]);
        return new ActionableGroupCollection(__typename, actionableGroupCollectionUrn, actionableGroups, order, title, key);
      }
    }
  }

  public static class ActionableGroup {
    /**
     * Leaf of the tree: every field is a scalar, so its Mapper needs no child mapper. Only
     * __typename is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("actionableGroupUrn", "actionableGroupUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupShortDescription", "groupShortDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalMemberships", "totalMemberships", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String actionableGroupUrn;

    final @Nullable String groupShortDescription;

    final @Nullable Integer order;

    final @Nullable String title;

    /**
     * Boxed Integer that is null when the value is not supplied, not 0; code that shows a count
     * must choose its own fallback.
     */
    final @Nullable Integer totalMemberships;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActionableGroup(@NotNull String __typename, @Nullable String actionableGroupUrn,
        @Nullable String groupShortDescription, @Nullable Integer order, @Nullable String title,
        @Nullable Integer totalMemberships) {
      // As in the collection class, only __typename is checked; null is allowed in the other five
      // fields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actionableGroupUrn = actionableGroupUrn;
      this.groupShortDescription = groupShortDescription;
      this.order = order;
      this.title = title;
      this.totalMemberships = totalMemberships;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String actionableGroupUrn() {
      return this.actionableGroupUrn;
    }

    public @Nullable String groupShortDescription() {
      return this.groupShortDescription;
    }

    public @Nullable Integer order() {
      return this.order;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable Integer totalMemberships() {
      return this.totalMemberships;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], actionableGroupUrn);
          writer.writeString($responseFields[2], groupShortDescription);
          writer.writeInt($responseFields[3], order);
          writer.writeString($responseFields[4], title);
          writer.writeInt($responseFields[5], totalMemberships);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActionableGroup{"
          + "__typename=" + __typename + ", "
          + "actionableGroupUrn=" + actionableGroupUrn + ", "
          + "groupShortDescription=" + groupShortDescription + ", "
          + "order=" + order + ", "
          + "title=" + title + ", "
          + "totalMemberships=" + totalMemberships
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionableGroup) {
        ActionableGroup that = (ActionableGroup) o;
        // Same null-aware comparison as ActionableGroupCollection.equals; order and
        // totalMemberships are compared with Integer.equals, so by value, not by identity.
        return this.__typename.equals(that.__typename)
         && ((this.actionableGroupUrn == null) ? (that.actionableGroupUrn == null) : this.actionableGroupUrn.equals(that.actionableGroupUrn))
         && ((this.groupShortDescription == null) ? (that.groupShortDescription == null) : this.groupShortDescription.equals(that.groupShortDescription))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.totalMemberships == null) ? (that.totalMemberships == null) : this.totalMemberships.equals(that.totalMemberships));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same six-step hash as the collection class; for example, an order of 3 adds
        // Integer.hashCode(3) = 3 at its step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (actionableGroupUrn == null) ? 0 : actionableGroupUrn.hashCode();
        h *= 1000003;
        h ^= (groupShortDescription == null) ? 0 : groupShortDescription.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (totalMemberships == null) ? 0 : totalMemberships.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActionableGroup> {
      @Override
      public ActionableGroup map(ResponseReader reader) {
        // Reads the six scalars directly from the current JSON object; there is no nesting below
        // this level.
        final String __typename = reader.readString($responseFields[0]);
        final String actionableGroupUrn = reader.readString($responseFields[1]);
        final String groupShortDescription = reader.readString($responseFields[2]);
        final Integer order = reader.readInt($responseFields[3]);
        final String title = reader.readString($responseFields[4]);
        final Integer totalMemberships = reader.readInt($responseFields[5]);
        // Builds the leaf object; if __typename is null, the constructor's null check throws.
        return new ActionableGroup(__typename, actionableGroupUrn, groupShortDescription, order, title, totalMemberships);
      }
    }
  }
}
