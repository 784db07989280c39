/*
 * Immutable input pairing a required user URN with a required list of Choice responses, assembled
 * by the Builder, whose build() checks both for null. The marshaller emits "userUrn" and then a
 * "responses" list, handing each item's content to that item's own marshaller. Equality and the
 * cached hash cover both fields, so two inputs with equal URNs and equal lists compare equal.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * An object for grouping together all of the specification details for adding PhqGadResponses
 */
public final class AddPhqGadResponseInput implements InputType {
  private final @NotNull String userUrn;

  private final @NotNull List<Choice> responses;

  private transient volatile int hashCode;
  private transient volatile boolean hashCodeMemoized;

  AddPhqGadResponseInput(@NotNull String userUrn, @NotNull List<Choice> responses) {
    this.userUrn = userUrn;
    this.responses = responses;
  }

  /**
   * A URN for the member whose PhqGadResponses are being added
   */
  public @NotNull String userUrn() {
    return userUrn;
  }

  /**
   * A list of response objects indicating individual responses to specific PHQ/GAD
   * questionnaire items
   */
  public @NotNull List<Choice> responses() {
    return responses;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
        writer.writeList("responses", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order. A null item is written as a null object instead of
            // calling its marshaller, so a list containing a null entry does not fail here.
            for (Choice $item : responses) {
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
    if (o instanceof AddPhqGadResponseInput) {
      AddPhqGadResponseInput that = (AddPhqGadResponseInput) o;
      return this.userUrn.equals(that.userUrn)
       && this.responses.equals(that.responses);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in declaration order: start at 1, multiply by 1000003, XOR the URN hash,
    // multiply again, XOR the list hash. Swapping the two fields would give a different value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= responses.hashCode();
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

    private @NotNull List<Choice> responses;

    Builder() {
    }

    /**
     * A URN for the member whose PhqGadResponses are being added
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * A list of response objects indicating individual responses to specific PHQ/GAD
     * questionnaire items
     */
    public Builder responses(@NotNull List<Choice> responses) {
      this.responses = responses;
      return this;
    }

    /**
     * Both values start null in the builder, so skipping either setter makes build() fail with the
     * matching message; an empty list passes.
     */
    public AddPhqGadResponseInput build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      Utils.checkNotNull(responses, "responses == null");
      return new AddPhqGadResponseInput(userUrn, responses);
    }
  }
}
