/*
 * Holds the argument of a GraphQL input object that carries a required list of
 * UpdateTrackedMetricItemInput entries. It marshals that argument as the list field "items". Each
 * entry writes itself as a nested object through its own marshaller, so the outer marshaller only
 * drives the loop. build() requires that a list was set; an empty list passes the check and is
 * written as an empty list.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UpdateTrackedMetricInput implements InputType {
  @NotNull
  private final List<UpdateTrackedMetricItemInput> items;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  UpdateTrackedMetricInput(@NotNull List<UpdateTrackedMetricItemInput> items) {
    // The caller's list is stored by reference, and the marshaller reads it when it runs.
    this.items = items;

  }

  @NotNull
  public List<UpdateTrackedMetricItemInput> items() {
    return this.items;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("items", new InputFieldWriter.ListWriter() {
          @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (UpdateTrackedMetricItemInput $item : items) {
              // A null entry is written as a null object. Any other entry writes its own fields
              // through its marshaller.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateTrackedMetricInput) {
      UpdateTrackedMetricInput that = (UpdateTrackedMetricInput) o;
      return this.items.equals(that.items);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For one field this comes to 1000003 ^ items.hashCode(); an empty list hashes to 1, which
    // gives 1000003 ^ 1 = 1000002.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= items.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    private List<UpdateTrackedMetricItemInput> items;

    Builder() {
    }

    public Builder items(@NotNull List<UpdateTrackedMetricItemInput> items) {
      this.items = items;
      return this;
    }

    public UpdateTrackedMetricInput build() {
      // Only presence is checked; Utils.checkNotNull throws a NullPointerException with this
      // message if items() was never called or was given null.
      Utils.checkNotNull(items, "items == null");
      return new UpdateTrackedMetricInput(items);
    }
  }
}
