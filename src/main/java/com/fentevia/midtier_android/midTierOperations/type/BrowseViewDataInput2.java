/*
 * Builds a browse request with a required user URN and optional bucket keys, contentLimit and
 * contentOffset. The optional fields are wrapped in Input so that "unset" and "set to null" stay
 * distinct. Callers chain builder setters and call build(), which enforces only the URN. The
 * marshaller writes "userUrn", "bucketKeys", "contentLimit" and "contentOffset" in that order,
 * each optional one only when its wrapper is defined. Equality and a lazily cached hash span all
 * four fields.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Params to search for Browse view
 */
public final class BrowseViewDataInput2 implements InputType {
  private final @NotNull String userUrn;

  private final Input<List<String>> bucketKeys;

  /**
   * This wrapper is never null after build(): the builder starts it at Input.absent(), and
   * contentLimitInput rejects null.
   */
  private final Input<Integer> contentLimit;

  private final Input<Integer> contentOffset;

  private transient volatile int hashCode;
  private transient volatile boolean hashCodeMemoized;

  BrowseViewDataInput2(@NotNull String userUrn, Input<List<String>> bucketKeys,
      Input<Integer> contentLimit, Input<Integer> contentOffset) {
    this.userUrn = userUrn;
    this.bucketKeys = bucketKeys;
    this.contentLimit = contentLimit;
    this.contentOffset = contentOffset;
  }

  /**
   * A URN for the user
   */
  public @NotNull String userUrn() {
    return userUrn;
  }

  /**
   * Array of strings identifying keys of bucket query on items to search for Browse view
   */
  public @Nullable List<String> bucketKeys() {
    return bucketKeys.value;
  }

  /**
   * Number representing contentLimit query on content items to request for Browse view
   */
  public @Nullable Integer contentLimit() {
    // Null here means the limit was either never set or explicitly set to null.
    return contentLimit.value;
  }

  /**
   * Number representing offset query on items to request for Browse view
   */
  public @Nullable Integer contentOffset() {
    return contentOffset.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
        if (bucketKeys.defined) {
          // A defined null list produces a null ListWriter, which sends the key with null. A
          // non-null list such as ["x","y"] is written as two string items in that order.
          writer.writeList("bucketKeys", bucketKeys.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : bucketKeys.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // Undefined wrappers are skipped, so the server sees no contentLimit key at all.
        // contentLimit(null) makes the wrapper defined, and writeInt then receives null.
        if (contentLimit.defined) {
          writer.writeInt("contentLimit", contentLimit.value);
        }
        if (contentOffset.defined) {
          writer.writeInt("contentOffset", contentOffset.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowseViewDataInput2) {
      BrowseViewDataInput2 that = (BrowseViewDataInput2) o;
      // Compares the Input wrappers through their own equals, together with the URN string.
      return this.userUrn.equals(that.userUrn)
       && this.bucketKeys.equals(that.bucketKeys)
       && this.contentLimit.equals(that.contentLimit)
       && this.contentOffset.equals(that.contentOffset);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after the first call. The seed 1 is multiplied by 1000003 before each of the four
    // XORs, in field order.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= bucketKeys.hashCode();
      h *= 1000003;
      h ^= contentLimit.hashCode();
      h *= 1000003;
      h ^= contentOffset.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String userUrn;

    private Input<List<String>> bucketKeys = Input.absent();

    private Input<Integer> contentLimit = Input.absent();

    private Input<Integer> contentOffset = Input.absent();

    Builder() {
    }

    /**
     * A URN for the user
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Array of strings identifying keys of bucket query on items to search for Browse view
     */
    public Builder bucketKeys(@Nullable List<String> bucketKeys) {
      this.bucketKeys = Input.fromNullable(bucketKeys);
      return this;
    }

    public Builder bucketKeysInput(@NotNull Input<List<String>> bucketKeys) {
      this.bucketKeys = Utils.checkNotNull(bucketKeys, "bucketKeys == null");
      return this;
    }

    /**
     * Number representing contentLimit query on content items to request for Browse view
     */
    public Builder contentLimit(@Nullable Integer contentLimit) {
      this.contentLimit = Input.fromNullable(contentLimit);
      return this;
    }

    /**
     * Accepts a prepared wrapper, for example Input.absent() to drop a limit set earlier. A null
     * wrapper fails immediately with "contentLimit == null".
     */
    public Builder contentLimitInput(@NotNull Input<Integer> contentLimit) {
      this.contentLimit = Utils.checkNotNull(contentLimit, "contentLimit == null");
      return this;
    }

    /**
     * Number representing offset query on items to request for Browse view
     */
    public Builder contentOffset(@Nullable Integer contentOffset) {
      // fromNullable makes the field defined even for null, so contentOffset(0) sends 0 and
      // contentOffset(null) sends an explicit null.
      this.contentOffset = Input.fromNullable(contentOffset);
      return this;
    }

    public Builder contentOffsetInput(@NotNull Input<Integer> contentOffset) {
      this.contentOffset = Utils.checkNotNull(contentOffset, "contentOffset == null");
      return this;
    }

    /**
     * The URN is the only required value. An unset URN fails with "userUrn == null", while unset
     * optional fields stay absent and are omitted.
     */
    public BrowseViewDataInput2 build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new BrowseViewDataInput2(userUrn, bucketKeys, contentLimit, contentOffset);
    }
  }
}
