/*
 * Builds a GraphQL query that asks for the favorite state of a list of URNs and turns the server's
 * JSON reply into value objects. A caller creates the query with a URN list, either directly or
 * through Builder. Variables holds that list, and its marshaller writes it into the request body
 * that composeRequestBody assembles. On the way back, parse hands the reply to Apollo's response
 * parser. The parser walks Data.Mapper, then Favorites.Mapper, then OrderedFavorite.Mapper and
 * Fragments.Mapper, each reading its own fields from the reader it is given. Each result class can
 * also write itself back out through its marshaller, in the same field order the mappers read.
 */
package com.fentevia.midtier_android.midTierOperations.favorites;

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
import com.fentevia.midtier_android.midTierOperations.fragment.FavoriteFragment;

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
 * Fetches the favorite state of the given content, in the order of the URNs asked for.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class GetFavoritesQuery implements Query<GetFavoritesQuery.Data, GetFavoritesQuery.Data, GetFavoritesQuery.Variables> {
  // Identifier that operationId() reports for this query; depending on the flags given to
  // composeRequestBody, the request composer can send it alongside the query text or in place of
  // it.
  public static final String OPERATION_ID = "f0dc7e7a5ddd95fc27adb2abcbec943f93e581ad783850e6ac0daeae3b6bd44e";

  // The text carries FavoriteFragment's definition because the orderedFavorites selection spreads
  // it. Minifying happens once, at class load, so every request reuses the same string. $urns is
  // declared as a non-null list of non-null strings, which is the shape Variables.marshaller
  // writes.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFavorites($urns: [String!]!) {\n"
        + "  favorites {\n"
        + "    __typename\n"
        + "    orderedFavorites(urns: $urns) {\n"
        + "      __typename\n"
        + "      ...FavoriteFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment FavoriteFragment on Favorite {\n"
        + "  __typename\n"
        + "  urn\n"
        + "  isFavorited\n"
        + "}"
  );

  // Name reported by name(); it matches the operation name declared in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFavorites";
    }
  };

  private final GetFavoritesQuery.Variables variables;

  // A null list is rejected here, while an empty list is accepted and later sent as an empty
  // array. The list reference itself is handed to Variables as is.
  public GetFavoritesQuery(@NotNull List<String> urns) {
    Utils.checkNotNull(urns, "urns == null");
    variables = new GetFavoritesQuery.Variables(urns);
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
  public GetFavoritesQuery.Data wrapData(GetFavoritesQuery.Data data) {
    return data;
  }

  @Override
  public GetFavoritesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFavoritesQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is built on each call. The mappers only hold other mapper instances, so no
    // per-response state carries over between parses.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<GetFavoritesQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end here: the reply JSON is read from source and mapped
    // through responseFieldMapper(), with scalarTypeAdapters applied to any custom scalar fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetFavoritesQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetFavoritesQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    // Falls back to the default adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetFavoritesQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true flags mean no automatic persisted-query mode and the full query text in
    // the body. These are the same defaults as the no-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose per request whether to use automatic persisted queries and whether to
    // include QUERY_DOCUMENT, for example sending only OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Mutable alternative to the constructor. urns may be left unset, or set to null, while
  // building, and build() is where that is checked.
  public static final class Builder {
    private @NotNull List<String> urns;

    Builder() {
    }

    public Builder urns(@NotNull List<String> urns) {
      this.urns = urns;
      return this;
    }

    public GetFavoritesQuery build() {
      // Throws if urns was never set or was set to null; otherwise this is the same as calling the
      // public constructor.
      Utils.checkNotNull(urns, "urns == null");
      return new GetFavoritesQuery(urns);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull List<String> urns;

    /**
     * Maps each variable name used in QUERY_DOCUMENT to its value, in insertion order. It is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<String> urns) {
      this.urns = urns;
      this.valueMap.put("urns", urns);
    }

    public @NotNull List<String> urns() {
      return urns;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or drop entries, but the urns value
      // inside is the list this instance holds.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes urns under the key "urns" as an array, with one string per element in list
          // order; an empty list writes an empty array.
          writer.writeList("urns", urns != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final String $item : urns) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One non-optional object field. Both the mapper and the marshaller use index 0, which keeps
     * reading and writing in step.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("favorites", "favorites", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Favorites favorites;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results that are computed on first use from
     * the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Favorites favorites) {
      this.favorites = Utils.checkNotNull(favorites, "favorites == null");
    }

    public @NotNull Favorites favorites() {
      return this.favorites;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes favorites under FIELDS[0] and lets Favorites' own marshaller write its
          // contents.
          writer.writeObject(FIELDS[0], favorites.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once on the first call. Two threads making the first call together may each build
      // it, and both produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "favorites=" + favorites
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
        // Equality is by value through favorites, which matches what hashCode folds in.
        return this.favorites.equals(that.favorites);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks completion because 0 is a valid hash. Trace: h = 1 * 1000003 =
      // 1000003, then h = 1000003 ^ favorites.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= favorites.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Favorites.Mapper favoritesFieldMapper = new Favorites.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested favorites object to Favorites.Mapper; Data's constructor
        // then rejects a null result.
        final Favorites favorites = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetFavoritesQuery.Favorites>() {
          @Override
          public GetFavoritesQuery.Favorites read(ResponseReader reader) {
            return favoritesFieldMapper.map(reader);
          }
        });
        return new Data(favorites);
      }
    }
  }
  public static class Favorites {
    /**
     * The argument map binds orderedFavorites' urns argument to the $urns variable, matching
     * QUERY_DOCUMENT. The kind Variable marks it as a reference to a query variable rather than a
     * literal value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("orderedFavorites", "orderedFavorites", new UnmodifiableMapBuilder<String, Object>(1)
          .put("urns", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "urns")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<OrderedFavorite> orderedFavorites;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Favorites(@NotNull String __typename, @NotNull List<OrderedFavorite> orderedFavorites) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.orderedFavorites = Utils.checkNotNull(orderedFavorites, "orderedFavorites == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<OrderedFavorite> orderedFavorites() {
      return this.orderedFavorites;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each item is cast to OrderedFavorite and written through its own marshaller, one
          // object per item in list order.
          writer.writeList(FIELDS[1], orderedFavorites, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetFavoritesQuery.OrderedFavorite) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Favorites{"
          + "__typename=" + __typename + ", "
          + "orderedFavorites=" + orderedFavorites
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Favorites) {
        Favorites that = (Favorites) o;
        // List.equals is order-sensitive, so the same favorites in a different order compare
        // unequal.
        return this.__typename.equals(that.__typename)
         && this.orderedFavorites.equals(that.orderedFavorites);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields are folded in declaration order: h = ((1 * 1000003) ^ typename hash) * 1000003
      // ^ list hash. The list hash depends on element order as well.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= orderedFavorites.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Favorites> {
      final OrderedFavorite.Mapper orderedFavoriteFieldMapper = new OrderedFavorite.Mapper();

      @Override
      public Favorites map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each array item is read as an object by the one shared OrderedFavorite.Mapper; the
        // resulting list keeps the order in which the items arrived.
        final List<OrderedFavorite> orderedFavorites = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetFavoritesQuery.OrderedFavorite>() {
          @Override
          public GetFavoritesQuery.OrderedFavorite read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetFavoritesQuery.OrderedFavorite>() {
              @Override
              public GetFavoritesQuery.OrderedFavorite read(ResponseReader reader) {
                return orderedFavoriteFieldMapper.map(reader);
              }
            });
          }
        });
        return new Favorites(__typename, orderedFavorites);
      }
    }
  }
  public static class OrderedFavorite {
    /**
     * Only index 0 is read and written by this class; the fragment's fields go through Fragments.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OrderedFavorite(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's fields are written into the same object as __typename rather than under
          // their own key, because a fragment spread adds fields to the enclosing selection.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderedFavorite{"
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
      if (o instanceof OrderedFavorite) {
        OrderedFavorite that = (OrderedFavorite) o;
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

    /**
     * Carries the FavoriteFragment spread, so its fields reach callers as one typed
     * FavoriteFragment object.
     */
    public static class Fragments {
      final @NotNull FavoriteFragment favoriteFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FavoriteFragment favoriteFragment) {
        this.favoriteFragment = Utils.checkNotNull(favoriteFragment, "favoriteFragment == null");
      }

      public @NotNull FavoriteFragment favoriteFragment() {
        return this.favoriteFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(favoriteFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "favoriteFragment=" + favoriteFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.favoriteFragment.equals(that.favoriteFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= favoriteFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The entry has no type conditions, so readFragment reads the fragment for every item.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FavoriteFragment.Mapper favoriteFragmentFieldMapper = new FavoriteFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // FavoriteFragment.Mapper reads the fragment's fields from the same object that supplied
          // __typename.
          final FavoriteFragment favoriteFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FavoriteFragment>() {
            @Override
            public FavoriteFragment read(ResponseReader reader) {
              return favoriteFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(favoriteFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OrderedFavorite> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public OrderedFavorite map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Fragments are read with the same reader, not a nested one, because the fragment's fields
        // sit beside __typename in the item's JSON.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new OrderedFavorite(__typename, fragments);
      }
    }
  }
}
