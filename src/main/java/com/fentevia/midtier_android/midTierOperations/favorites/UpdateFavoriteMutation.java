/*
 * Builds and sends a GraphQL mutation that sets whether the content identified by a URN is
 * favorited, then turns the JSON reply back into typed objects. A caller supplies contentUrn and
 * isFavorited through the constructor or Builder; they are stored in Variables, which feeds both
 * the request body and the argument references in the response fields. On the reply path,
 * Data.Mapper reads the favorites object, Favorites.Mapper reads updateFavorite, and
 * UpdateFavorite.Mapper reads __typename and then hands the same reader to the fragment mapper.
 * Every marshaller writes the same fields back in that order, so a parsed tree can be
 * re-serialized into the shape it was read from.
 */
package com.fentevia.midtier_android.midTierOperations.favorites;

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
import com.fentevia.midtier_android.midTierOperations.fragment.FavoriteFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class UpdateFavoriteMutation implements Mutation<UpdateFavoriteMutation.Data, UpdateFavoriteMutation.Data, UpdateFavoriteMutation.Variables> {
  /**
   * Sent by the two default composeRequestBody overloads, which ask for the operation id and omit
   * the document text, so those requests identify the mutation only by this value; it belongs with
   * QUERY_DOCUMENT and the two should change together.
   */
  public static final String OPERATION_ID = "df874d59b33037d70f9e940c26729ad57893804820336b1bb26240e19025e4d1";
  
  /**
   * Minified once when the class loads. The FavoriteFragment definition has to sit in the same
   * document because the selection spreads it, and GraphQL rejects a document that uses an
   * undefined fragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateFavorite($contentUrn: String!, $isFavorited: Boolean!) {\n"
        + "  favorites {\n"
        + "    __typename\n"
        + "    updateFavorite(contentUrn: $contentUrn, isFavorited: $isFavorited) {\n"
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
  
  /**
   * Returns the same name as the mutation declared in QUERY_DOCUMENT, so the two strings should be
   * kept in step.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateFavorite";
    }
  };
  
  /**
   * Built once in the constructor and never replaced; variables() and every request body read this
   * same instance.
   */
  private final UpdateFavoriteMutation.Variables variables;
  
  /**
   * The null check runs before Variables is built, so a Variables instance never holds a null
   * contentUrn.
   */
  public UpdateFavoriteMutation(@NotNull String contentUrn, boolean isFavorited) {
    Utils.checkNotNull(contentUrn, "contentUrn == null");
    variables = new UpdateFavoriteMutation.Variables(contentUrn, isFavorited);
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
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for withQueryDocument and true for withOperationId (the order used by the
    // three-argument overload below), so this body carries the id and the variables but not the
    // document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public Response<UpdateFavoriteMutation.Data> parse(@NotNull BufferedSource source, @NotNull
  ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, handing this operation and the adapters to the library
    // parser.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same choice as above, id without document, but with the library's default scalar adapters
    // for callers that register no custom scalars.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<UpdateFavoriteMutation.Data> parse(
      @NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
          IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input reuses the
    // stream-based parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  public UpdateFavoriteMutation.Variables variables() {
    return variables;
  }
  
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withOperationId,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller decide whether the document text and the id go into
    // the body.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }
  
  @Override
  public ResponseFieldMapper<UpdateFavoriteMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; its nested mappers are created with it and live only as
    // long as it does.
    return new UpdateFavoriteMutation.Data.Mapper();
  }
  
  @Override
  public UpdateFavoriteMutation.Data wrapData(UpdateFavoriteMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so no wrapping is needed.
    return data;
  }
  
  @Override
  @NotNull
  public Response<UpdateFavoriteMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Uses default scalar adapters, then follows the same path as the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<UpdateFavoriteMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static UpdateFavoriteMutation.Builder builder() {
    return new UpdateFavoriteMutation.Builder();
  }
  
  /**
   * Mutable helper that collects the two values in any order; isFavorited stays false unless the
   * setter is called.
   */
  public static final class Builder {
    private @NotNull String contentUrn;
    
    private boolean isFavorited;
    
    Builder() {
    }
    
    public UpdateFavoriteMutation.Builder contentUrn(@NotNull String contentUrn) {
      this.contentUrn = contentUrn;
      return this;
    }
    
    public UpdateFavoriteMutation.Builder isFavorited(boolean isFavorited) {
      this.isFavorited = isFavorited;
      return this;
    }
    
    /**
     * The setter accepts null, so a missing contentUrn is only caught here, before the mutation is
     * built; the constructor then repeats the same check.
     */
    public UpdateFavoriteMutation build() {
      Utils.checkNotNull(contentUrn, "contentUrn == null");
      return new UpdateFavoriteMutation(contentUrn, isFavorited);
    }
  }
  
  /**
   * Holds the two operation arguments in two forms: typed fields for the marshaller and a
   * name-keyed map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String contentUrn;
    
    private final boolean isFavorited;
    
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists contentUrn before isFavorited. It
     * is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(@NotNull String contentUrn, boolean isFavorited) {
      this.contentUrn = contentUrn;
      this.isFavorited = isFavorited;
      // The keys must match the variableName entries in Favorites.FIELDS and the variable names in
      // QUERY_DOCUMENT, or the arguments will not line up.
      this.valueMap.put("contentUrn", contentUrn);
      this.valueMap.put("isFavorited", isFavorited);
    }
    
    public @NotNull String contentUrn() {
      return contentUrn;
    }
    
    public boolean isFavorited() {
      return isFavorited;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two values as valueMap(), in the same order, from the typed fields rather
      // than from the map.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("contentUrn", contentUrn);
          writer.writeBoolean("isFavorited", isFavorited);
        }
      };
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view of the internal map, so callers can read the variables but cannot
      // add or change entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  
  /**
   * Root of the response tree, holding the single favorites object that the mutation selects.
   */
  public static class Data implements Operation.Data {
    /**
     * A single non-null object field named favorites; Mapper and marshaller both reach it through
     * FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("favorites", "favorites", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull UpdateFavoriteMutation.Favorites favorites;
    
    /**
     * The three volatile fields cache toString and hashCode. This is sound only because favorites
     * is final and set once in the constructor.
     */
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Data(@NotNull UpdateFavoriteMutation.Favorites favorites) {
      this.favorites = Utils.checkNotNull(favorites, "favorites == null");
    }
    
    public @NotNull UpdateFavoriteMutation.Favorites favorites() {
      return this.favorites;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], favorites.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      // Built once and reused. Two threads may race to build it, but both produce the same text,
      // so either result is fine.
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
      if (o instanceof UpdateFavoriteMutation.Data) {
        UpdateFavoriteMutation.Data that = (UpdateFavoriteMutation.Data) o;
        // favorites is never null after construction, so it can be compared directly without a
        // null guard.
        return (this.favorites.equals(that.favorites));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // With one field the hash is (1 * 1000003) ^ favorites.hashCode(); for example, if favorites
      // hashes to 5, the result is 1000003 ^ 5 = 1000006. The value is written before the flag, so
      // because both are volatile, a thread that sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= favorites.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Keeps one Favorites.Mapper per instance and reuses it for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateFavoriteMutation.Data> {
      final UpdateFavoriteMutation.Favorites.Mapper favoritesFieldMapper = new UpdateFavoriteMutation.Favorites.Mapper();
      
      @Override
      public UpdateFavoriteMutation.Data map(ResponseReader reader) {
        // Reads favorites as a nested object and maps its contents through the Favorites mapper.
        // The Data constructor then refuses a null result.
        final UpdateFavoriteMutation.Favorites favorites = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateFavoriteMutation.Favorites>() {
          @Override
          public UpdateFavoriteMutation.Favorites read(ResponseReader reader) {
            return favoritesFieldMapper.map(reader);
          }
        });
        return new UpdateFavoriteMutation.Data(favorites);
      }
    }
  }
  
  /**
   * Wrapper object returned under favorites; it holds its own __typename and the updateFavorite
   * result.
   */
  public static class Favorites {
    /**
     * The updateFavorite field carries argument references rather than literal values: each entry
     * has kind Variable and names the operation variable that supplies it, and those names match
     * the Variables keys.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateFavorite", "updateFavorite", new UnmodifiableMapBuilder<String, Object>(2)
        .put("contentUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contentUrn")
        .build())
        .put("isFavorited", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isFavorited")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String typename;
    
    final @NotNull UpdateFavoriteMutation.UpdateFavorite updateFavorite;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Favorites(@NotNull String typename, @NotNull UpdateFavoriteMutation.UpdateFavorite updateFavorite) {
      // Both fields are required, so a reply missing either one fails here rather than producing a
      // partly built object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.updateFavorite = Utils.checkNotNull(updateFavorite, "updateFavorite == null");
    }
    
    public @NotNull String __typename() {
      return this.typename;
    }
    
    public @NotNull UpdateFavoriteMutation.UpdateFavorite updateFavorite() {
      return this.updateFavorite;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the nested object, matching the order in FIELDS and
          // in the Mapper.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], updateFavorite.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Favorites{"
          + "__typename=" + typename + ", "
          + "updateFavorite=" + updateFavorite
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateFavoriteMutation.Favorites) {
        UpdateFavoriteMutation.Favorites that = (UpdateFavoriteMutation.Favorites) o;
        // Compares both fields; neither can be null after construction.
        return (this.typename.equals(that.typename))
         && (this.updateFavorite.equals(that.updateFavorite));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
      // updateFavorite.hashCode(). The int arithmetic wraps on overflow, which is harmless for a
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateFavorite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<UpdateFavoriteMutation.Favorites> {
      final UpdateFavoriteMutation.UpdateFavorite.Mapper updateFavoriteFieldMapper = new UpdateFavoriteMutation.UpdateFavorite.Mapper();
      
      @Override
      public UpdateFavoriteMutation.Favorites map(ResponseReader reader) {
        // Reads __typename and then updateFavorite, in FIELDS order. A null from either read is
        // rejected by the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final UpdateFavoriteMutation.UpdateFavorite updateFavorite = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UpdateFavoriteMutation.UpdateFavorite>() {
          @Override
          public UpdateFavoriteMutation.UpdateFavorite read(ResponseReader reader) {
            return updateFavoriteFieldMapper.map(reader);
          }
        });
        return new UpdateFavoriteMutation.Favorites(typename, updateFavorite);
      }
    }
  }
  
  /**
   * Result of the updateFavorite field. Its own data is only __typename; the favorite's fields
   * live in Fragments.
   */
  public static class UpdateFavorite {
    /**
     * The Mapper and the marshaller use FIELDS[0] to read and write the __typename key.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String typename;
    
    /**
     * Wraps the parsed FavoriteFragment; it is reached through fragments() instead of through
     * fields on this class.
     */
    private final @NotNull UpdateFavoriteMutation.UpdateFavorite.Fragments fragments;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public UpdateFavorite(@NotNull String typename,
        @NotNull UpdateFavoriteMutation.UpdateFavorite.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public @NotNull String __typename() {
      return this.typename;
    }
    
    public @NotNull UpdateFavoriteMutation.UpdateFavorite.Fragments fragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment marshaller writes into the same writer rather than into a nested object,
          // so the fragment's fields appear beside __typename, just as they are read.
          fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateFavorite{"
          + "__typename=" + typename + ", "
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
      if (o instanceof UpdateFavoriteMutation.UpdateFavorite) {
        UpdateFavoriteMutation.UpdateFavorite that = (UpdateFavoriteMutation.UpdateFavorite) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Groups the fragments spread into updateFavorite; here that is only FavoriteFragment, which
     * must not be null.
     */
    public static class Fragments {
      final @NotNull FavoriteFragment favoriteFragment;
      
      private volatile String $toString;
      
      private volatile int $hashCode;
      
      private volatile boolean $hashCodeMemoized;
      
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
            // writeFragment merges the fragment's own fields into the enclosing object that is
            // currently being written.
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
        if (o instanceof UpdateFavoriteMutation.UpdateFavorite.Fragments) {
          UpdateFavoriteMutation.UpdateFavorite.Fragments that = (UpdateFavoriteMutation.UpdateFavorite.Fragments) o;
          return (this.favoriteFragment.equals(that.favoriteFragment));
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
      
      public static final class Mapper implements ResponseFieldMapper<UpdateFavoriteMutation.UpdateFavorite.Fragments> {
        final FavoriteFragment.Mapper favoriteFragmentFieldMapper = new FavoriteFragment.Mapper();
        
        /**
         * The fragment entry is keyed by __typename, so the reader reaches it through the same
         * object's type name rather than through a separate JSON key.
         */
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };
        
        @Override
        public @NotNull UpdateFavoriteMutation.UpdateFavorite.Fragments map(ResponseReader reader) {
          // readFragment reads from the current object level, and the FavoriteFragment mapper
          // takes its fields from that same level.
          final FavoriteFragment favoriteFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<FavoriteFragment>() {
            @Override
            public FavoriteFragment read(ResponseReader reader) {
              return favoriteFragmentFieldMapper.map(reader);
            }
          });
          return new UpdateFavoriteMutation.UpdateFavorite.Fragments(favoriteFragment);
        }
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<UpdateFavoriteMutation.UpdateFavorite> {
      /**
       * Created once per UpdateFavorite mapper and reused for every map call.
       */
      final UpdateFavoriteMutation.UpdateFavorite.Fragments.Mapper fragmentsFieldMapper = new UpdateFavoriteMutation.UpdateFavorite.Fragments.Mapper();
      
      @Override
      public UpdateFavoriteMutation.UpdateFavorite map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed straight to the fragments mapper instead of through
        // readObject, because the fragment's fields sit on this object, not under a child key.
        final UpdateFavoriteMutation.UpdateFavorite.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateFavoriteMutation.UpdateFavorite(typename, fragments);
      }
    }
  }
}
