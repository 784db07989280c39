/*
 * Sends a GraphQL query for the testimonials of one object URN and turns the JSON reply into value
 * objects with final fields. The caller supplies objectUrn through the constructor or Builder,
 * which stores it in Variables. The Apollo client builds the request from queryDocument(),
 * variables() and composeRequestBody(), then hands the reply to parse(), which runs Data.Mapper.
 * Parsing goes down Data → Account → Testimonials → Item, and each Mapper reads fields in the
 * order of its $responseFields array before building the next level. Each response class can be
 * written back out with marshaller(), which walks the same arrays in the same order, and each
 * caches its toString and hashCode after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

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

/**
 * The testimonials customers left about one object (a program, a coach ...), by its urn.
 */
public final class GetTestimonialsQuery implements Query<GetTestimonialsQuery.Data, GetTestimonialsQuery.Data, GetTestimonialsQuery.Variables> {
  /**
   * Fixed identifier that operationId() hands to the client for this operation. It is a constant
   * and is not computed from QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "d8f7d054ee61b517080d6eeb71265495ae9cb5a3f60ccd96f85bf7239567b24e";

  /**
   * The GraphQL text is minified once, when the class loads. Every selection set asks for
   * __typename, which the response classes store as a required string. Field names and nesting
   * here must match the $responseFields arrays below, because the mappers read the reply by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTestimonials($objectUrn: String!) {\n"
        + "  account {\n"
        + "    __typename\n"
        + "    testimonials(objectUrn: $objectUrn) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        image\n"
        + "        text\n"
        + "        objectUrn\n"
        + "        urn\n"
        + "        userName\n"
        + "        uuid\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Supplies the value returned by name(). The anonymous class always returns "GetTestimonials",
   * the same operation name that QUERY_DOCUMENT declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTestimonials";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance for
   * the life of the query.
   */
  private final GetTestimonialsQuery.Variables variables;

  /**
   * Rejects a null objectUrn before Variables is built, so a query made here never carries a null
   * URN. An empty string is passed through unchanged.
   */
  public GetTestimonialsQuery(@NotNull String objectUrn) {
    Utils.checkNotNull(objectUrn, "objectUrn == null");
    variables = new GetTestimonialsQuery.Variables(objectUrn);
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
   * The raw data and the wrapped result are the same type here, so the parsed Data is returned as
   * it is.
   */
  @Override
  public GetTestimonialsQuery.Data wrapData(GetTestimonialsQuery.Data data) {
    return data;
  }

  @Override
  public GetTestimonialsQuery.Variables variables() {
    return variables;
  }

  /**
   * Makes a new Data.Mapper on each call. Through its field initializers it creates its own
   * Account, Testimonials and Item mappers.
   */
  @Override
  public ResponseFieldMapper<GetTestimonialsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The two shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so
   * the body carries the full query text. Only the three-argument form lets a caller change those
   * flags. When no adapters are given, ScalarTypeAdapters.DEFAULT is used.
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

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All four parse overloads end here. ByteString input is first copied into an okio Buffer, and a
   * call without adapters uses ScalarTypeAdapters.DEFAULT. They all share one path through
   * SimpleOperationResponseParser, which uses this query's responseFieldMapper().
   */
  @Override
  @NotNull
  public Response<GetTestimonialsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetTestimonialsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetTestimonialsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetTestimonialsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent alternative to the constructor. objectUrn stays null until it is set, and build()
   * rejects that case. Each build() makes a new query from the current value, so one Builder can
   * produce several queries.
   */
  public static final class Builder {
    private @NotNull String objectUrn;

    Builder() {
    }

    public Builder objectUrn(@NotNull String objectUrn) {
      this.objectUrn = objectUrn;
      return this;
    }

    public GetTestimonialsQuery build() {
      Utils.checkNotNull(objectUrn, "objectUrn == null");
      return new GetTestimonialsQuery(objectUrn);
    }
  }

  /**
   * Holds the single objectUrn variable in two forms: the typed field that marshaller() writes,
   * and valueMap for code that reads variables by name. Both are filled in the constructor, so
   * they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String objectUrn;

    /**
     * A LinkedHashMap keeps keys in insertion order. The field is transient, so it is left out of
     * any Java serialization of the instance. valueMap() exposes it only as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String objectUrn) {
      this.objectUrn = objectUrn;
      this.valueMap.put("objectUrn", objectUrn);
    }

    public @NotNull String objectUrn() {
      return objectUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $objectUrn variable in QUERY_DOCUMENT and the variableName in
          // Account.$responseFields. Renaming one without the others breaks the request.
          writer.writeString("objectUrn", objectUrn);
        }
      };
    }
  }

  /**
   * Root of the reply: a single required account object. Reads and writes both go through
   * $responseFields[0], so the array index must stay in step with marshaller() and Mapper.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Account account;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values and are volatile and
     * transient. Because account is final, two threads that race to fill the cache compute the
     * same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Account account) {
      this.account = Utils.checkNotNull(account, "account == null");
    }

    @NotNull
    public Account account() {
      return this.account;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], account.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "account=" + account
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
        return this.account.equals(that.account);
      }
      return false;
    }

    /**
     * The hash starts at 1, is multiplied by 1000003, and is then XORed with the field hash. For
     * an account whose hash is 5, that gives 1000003 ^ 5 = 1000006. $hashCode is written before
     * the flag, so a thread that sees the flag as true also sees the stored value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Account.Mapper is created for each Data.Mapper and reused in every readObject callback
     * that mapper makes.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader scoped to the nested account object. The
        // result goes to the Data constructor, which rejects null.
        final Account account = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        return new Data(account);
      }
    }
  }

  public static class Account {
    /**
     * Index 0 is __typename and index 1 is testimonials. The argument map records that
     * testimonials takes its objectUrn argument from the variable named objectUrn, as in
     * QUERY_DOCUMENT, instead of embedding the URN value itself.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("testimonials", "testimonials", new UnmodifiableMapBuilder<String, Object>(1)
          .put("objectUrn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "objectUrn")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final Testimonials testimonials;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(@NotNull String __typename, @NotNull Testimonials testimonials) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.testimonials = Utils.checkNotNull(testimonials, "testimonials == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Testimonials testimonials() {
      return this.testimonials;
    }

    /**
     * Writes __typename, then testimonials, using the same ResponseField entries and order that
     * Account.Mapper reads. The nested object is written by Testimonials' own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], testimonials.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "testimonials=" + testimonials
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        return this.__typename.equals(that.__typename)
         && this.testimonials.equals(that.testimonials);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the steps repeat: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
      // testimonialsHash. Overflow in the int multiply simply wraps around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= testimonials.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      final Testimonials.Mapper testimonialsFieldMapper = new Testimonials.Mapper();

      /**
       * Reads __typename before testimonials, in $responseFields order, and hands the nested
       * object to the single Testimonials.Mapper this mapper owns.
       */
      @Override
      public Account map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Testimonials testimonials = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Testimonials>() {
          @Override
          public Testimonials read(ResponseReader reader) {
            return testimonialsFieldMapper.map(reader);
          }
        });
        return new Account(__typename, testimonials);
      }
    }
  }

  /**
   * The testimonials result: a __typename and a required list of Item entries. The constructor
   * only rejects a null list, so an empty list is accepted.
   */
  public static class Testimonials {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * equals, hashCode and toString all delegate to this list. Because List equality compares
     * elements in order, two Testimonials match only when their items match position by position.
     */
    @NotNull final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Testimonials(@NotNull String __typename, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList passes the stored list back to the ListWriter. The ListWriter casts it to
          // List<Item> and writes each element, in list order, through that Item's own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Testimonials{"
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
      if (o instanceof Testimonials) {
        Testimonials that = (Testimonials) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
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
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Testimonials> {
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Testimonials map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once for each array element. Each element is read as an
        // object and mapped by the shared Item.Mapper, so the resulting list follows the order of
        // the reply.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Testimonials(__typename, items);
      }
    }
  }

  /**
   * One testimonial. All seven fields are required strings, read and written by the same index in
   * $responseFields, from 0 (__typename) to 6 (uuid).
   */
  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("objectUrn", "objectUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userName", "userName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final String image;

    @NotNull final String text;

    @NotNull final String objectUrn;

    @NotNull final String urn;

    @NotNull final String userName;

    @NotNull final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is null-checked in turn, so a null for any field fails here instead of
     * producing a partial Item. Empty strings are accepted.
     */
    public Item(@NotNull String __typename, @NotNull String image, @NotNull String text, @NotNull String objectUrn, @NotNull String urn, @NotNull String userName, @NotNull String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.text = Utils.checkNotNull(text, "text == null");
      this.objectUrn = Utils.checkNotNull(objectUrn, "objectUrn == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.userName = Utils.checkNotNull(userName, "userName == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String image() {
      return this.image;
    }

    @NotNull
    public String text() {
      return this.text;
    }

    @NotNull
    public String objectUrn() {
      return this.objectUrn;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    @NotNull
    public String userName() {
      return this.userName;
    }

    @NotNull
    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], image);
          writer.writeString($responseFields[2], text);
          writer.writeString($responseFields[3], objectUrn);
          writer.writeString($responseFields[4], urn);
          writer.writeString($responseFields[5], userName);
          writer.writeString($responseFields[6], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and then cached. It includes every field, so logging an Item writes out the
        // testimonial text and the user name.
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "image=" + image + ", "
          + "text=" + text + ", "
          + "objectUrn=" + objectUrn + ", "
          + "urn=" + urn + ", "
          + "userName=" + userName + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.image.equals(that.image)
         && this.text.equals(that.text)
         && this.objectUrn.equals(that.objectUrn)
         && this.urn.equals(that.urn)
         && this.userName.equals(that.userName)
         && this.uuid.equals(that.uuid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of multiply-by-1000003 then XOR, in field order. Changing that order changes
      // every hash but not the result of equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= objectUrn.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= userName.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps no state. It reads the seven strings in array order and passes them by position to the
     * constructor, so the read order must match the constructor's parameter order.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String image = reader.readString($responseFields[1]);
        final String text = reader.readString($responseFields[2]);
        final String objectUrn = reader.readString($responseFields[3]);
        final String urn = reader.readString($responseFields[4]);
        final String userName = reader.readString($responseFields[5]);
        final String uuid = reader.readString($responseFields[6]);
        return new Item(__typename, image, text, objectUrn, urn, userName, uuid);
      }
    }
  }
}
