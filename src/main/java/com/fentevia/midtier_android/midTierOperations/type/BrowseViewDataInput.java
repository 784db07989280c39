/*
 * Immutable query input with a required user URN and three optional fields, bucket keys, limit and
 * offset, each held in an Input wrapper that records whether it was set. The Builder defaults all
 * three to absent and offers a plain nullable setter plus an ...Input setter for each; build()
 * checks only the URN. The marshaller writes "userUrn" first, then each optional field only if its
 * wrapper is defined, so unset fields never reach the request.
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
public final class BrowseViewDataInput implements InputType {
  private final @NotNull String userUrn;

  /**
   * Three states are possible: absent (omitted), defined with null (sent as null), and defined
   * with a list.
   */
  private final Input<List<String>> bucketKeys;

  private final Input<Integer> limit;

  private final Input<Integer> offset;

  private transient volatile int hashCode;
  private transient volatile boolean hashCodeMemoized;

  BrowseViewDataInput(@NotNull String userUrn, Input<List<String>> bucketKeys, Input<Integer> limit,
      Input<Integer> offset) {
    this.userUrn = userUrn;
    this.bucketKeys = bucketKeys;
    this.limit = limit;
    this.offset = offset;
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
    // A null result covers both a field that was never set and one set to null.
    return bucketKeys.value;
  }

  /**
   * Number representing limit query on items to request for Browse view
   */
  public @Nullable Integer limit() {
    return limit.value;
  }

  /**
   * Number representing offset query on items to request for Browse view
   */
  public @Nullable Integer offset() {
    return offset.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
        if (bucketKeys.defined) {
          // When the field is defined but its value is null, a null ListWriter is passed so the
          // key is written with null. Otherwise each key is written as a string item in list
          // order.
          writer.writeList("bucketKeys", bucketKeys.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : bucketKeys.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (limit.defined) {
          // This line is reached with a null value after limit(null), since the wrapper is then
          // defined; the Integer is passed to writeInt as it is.
          writer.writeInt("limit", limit.value);
        }
        if (offset.defined) {
          writer.writeInt("offset", offset.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowseViewDataInput) {
      BrowseViewDataInput that = (BrowseViewDataInput) o;
      return this.userUrn.equals(that.userUrn)
       && this.bucketKeys.equals(that.bucketKeys)
       && this.limit.equals(that.limit)
       && this.offset.equals(that.offset);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four hashes in declaration order, multiplying by 1000003 before each XOR. The
    // result is cached after the first call.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= bucketKeys.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= offset.hashCode();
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

    private Input<Integer> limit = Input.absent();

    private Input<Integer> offset = Input.absent();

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

    /**
     * Takes a caller-built wrapper, so passing Input.absent() clears a value set earlier. A null
     * wrapper is rejected at once, unlike the plain setter.
     */
    public Builder bucketKeysInput(@NotNull Input<List<String>> bucketKeys) {
      this.bucketKeys = Utils.checkNotNull(bucketKeys, "bucketKeys == null");
      return this;
    }

    /**
     * Number representing limit query on items to request for Browse view
     */
    public Builder limit(@Nullable Integer limit) {
      // A boxed Integer, so null is allowed. fromNullable makes the field defined either way:
      // limit(20) sends 20 and limit(null) sends null.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Number representing offset query on items to request for Browse view
     */
    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * bucketKeys, limit and offset need no check, because they default to absent and their
     * ...Input setters refuse null.
     */
    public BrowseViewDataInput build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new BrowseViewDataInput(userUrn, bucketKeys, limit, offset);
    }
  }
}
