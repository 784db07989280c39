/*
 * Holds the variables of a team-users request: a list of group filters, a limit, an offset, a sort
 * string and a user type. It serializes them as GraphQL input fields. Every field is optional:
 * each sits in an Input wrapper that starts absent in the Builder, and build() performs no checks,
 * so an empty builder yields an object whose marshaller writes nothing. Filters are written as a
 * list of nested objects, each produced by the item's own marshaller().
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

public final class TeamUsersInput implements InputType {
  private final Input<String> userType;

  /**
   * filters can be absent, defined but null, or a list that itself holds null items, and marshal
   * handles each of these cases separately.
   */
  private final Input<List<PrescribedGroupFilterInput>> filters;

  private final Input<Integer> offset;

  private final Input<Integer> limit;

  private final Input<String> sort;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  /**
   * Parameters follow alphabetical order, not field declaration order, and build() passes them in
   * this order; a new field has to be added in both places consistently.
   */
  TeamUsersInput(Input<List<PrescribedGroupFilterInput>> filters, Input<Integer> limit,
      Input<Integer> offset, Input<String> sort, Input<String> userType) {
    this.filters = filters;
    this.limit = limit;
    this.offset = offset;
    this.sort = sort;
    this.userType = userType;
  }

  public @Nullable List<PrescribedGroupFilterInput> filters() {
    return this.filters.value;
  }

  public @Nullable Integer limit() {
    return this.limit.value;
  }

  public @Nullable Integer offset() {
    return this.offset.value;
  }

  public @Nullable String sort() {
    return this.sort.value;
  }

  public @Nullable String userType() {
    return this.userType.value;
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamUsersInput) {
      TeamUsersInput that = (TeamUsersInput)o;
      return this.filters.equals(that.filters)
       && this.limit.equals(that.limit)
       && this.offset.equals(that.offset)
       && this.sort.equals(that.sort)
       && this.userType.equals(that.userType);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five wrappers in the fixed order filters, limit, offset, sort, userType,
    // multiplying by 1000003 before each XOR. These are the same five values equals compares, so
    // equal objects share a hash.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= filters.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= offset.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
      h *= 1000003;
      h ^= userType.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (TeamUsersInput.this.filters.defined) {
          // If filters was set to null, the list writer is null and an explicit null list is sent.
          // Otherwise each item is written as a nested object from its marshaller, and a null item
          // becomes a null entry.
          writer.writeList("filters", TeamUsersInput.this.filters.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PrescribedGroupFilterInput $item : TeamUsersInput.this.filters.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Each remaining field is written only when defined; a defined field whose value is null
        // is still passed to the writer as null.
        if (TeamUsersInput.this.limit.defined) {
          writer.writeInt("limit", (Integer) TeamUsersInput.this.limit.value);
        }
        if (TeamUsersInput.this.offset.defined) {
          writer.writeInt("offset", (Integer) TeamUsersInput.this.offset.value);
        }
        if (TeamUsersInput.this.sort.defined) {
          writer.writeString("sort", (String) TeamUsersInput.this.sort.value);
        }
        if (TeamUsersInput.this.userType.defined) {
          writer.writeString("userType", (String) TeamUsersInput.this.userType.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * All five builder fields start as Input.absent(), which is why build() can construct the
     * object without null checks.
     */
    private Input<String> userType = Input.absent();

    private Input<List<PrescribedGroupFilterInput>> filters = Input.absent();

    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> sort = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap the value with Input.fromNullable. The *Input variants below take a ready
     * wrapper and reject only a null wrapper; for example, filtersInput(Input.absent()) clears
     * filters set earlier.
     */
    public Builder filters(@Nullable List<PrescribedGroupFilterInput> filters) {
      this.filters = Input.fromNullable(filters);
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder offset(@Nullable Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder sort(@Nullable String sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder userType(@Nullable String userType) {
      this.userType = Input.fromNullable(userType);
      return this;
    }

    public Builder filtersInput(@NotNull Input<List<PrescribedGroupFilterInput>> filters) {
      this.filters = Utils.checkNotNull(filters, "filters == null");
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder sortInput(@NotNull Input<String> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder userTypeInput(@NotNull Input<String> userType) {
      this.userType = Utils.checkNotNull(userType, "userType == null");
      return this;
    }

    /**
     * No range checks on limit or offset happen here; their values are passed through as given.
     */
    public TeamUsersInput build() {
      return new TeamUsersInput(filters, limit, offset, sort, userType);
    }
  }
}
