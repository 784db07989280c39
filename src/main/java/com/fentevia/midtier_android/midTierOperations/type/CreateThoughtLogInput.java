/*
 * Carries the arguments for a thought-log input object and writes them out as GraphQL input
 * fields. urn, answers and questionGroupUrn are required, and teamUrn is optional. The Builder
 * gathers the values, and build() null-checks the three required ones before creating the holder.
 * marshaller() writes the required fields every time, nesting each answer through that answer's
 * own marshaller, and writes teamUrn only when its Input is defined. equals and hashCode cover all
 * four fields, and the hash is cached after the first call.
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

public final class CreateThoughtLogInput implements InputType {
  private final @NotNull String urn;

  private final @NotNull List<ThoughtLogAnswerInput> answers;

  private final @NotNull String questionGroupUrn;

  /**
   * teamUrn is the only optional field. Its Input wrapper separates "not sent" (absent) from "sent
   * as null" (defined with a null value).
   */
  private final Input<String> teamUrn;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeComputed;

  CreateThoughtLogInput(@NotNull String urn, @NotNull List<ThoughtLogAnswerInput> answers,
      @NotNull String questionGroupUrn, Input<String> teamUrn) {
    this.urn = urn;
    this.answers = answers;
    this.questionGroupUrn = questionGroupUrn;
    this.teamUrn = teamUrn;
  }

  public @NotNull String urn() {
    return this.urn;
  }

  public @NotNull List<ThoughtLogAnswerInput> answers() {
    return this.answers;
  }

  public @NotNull String questionGroupUrn() {
    return this.questionGroupUrn;
  }

  public @Nullable String teamUrn() {
    return this.teamUrn.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings("unchecked")
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("urn", urn);
        // The answers are written as one list field in iteration order, so an empty list produces
        // an empty list rather than an omitted field.
        writer.writeList("answers", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ThoughtLogAnswerInput $item : answers) {
              // Each non-null answer contributes its own fields through its marshaller. A null
              // element is written as a null list item instead of being dropped.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        writer.writeString("questionGroupUrn", questionGroupUrn);
        // teamUrn follows the usual rule: it is omitted when absent and written, possibly as null,
        // when defined.
        if (teamUrn.defined) {
          writer.writeString("teamUrn", teamUrn.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateThoughtLogInput) {
      CreateThoughtLogInput that = (CreateThoughtLogInput) o;
      return this.urn.equals(that.urn)
       && this.answers.equals(that.answers)
       && this.questionGroupUrn.equals(that.questionGroupUrn)
       && this.teamUrn.equals(that.teamUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Uses the same scheme as the other inputs: for each of the four fields in order, multiply
      // by 1000003 and then XOR in that field's hash. The answers list hash depends on its element
      // order.
      int h = 1;
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= answers.hashCode();
      h *= 1000003;
      h ^= questionGroupUrn.hashCode();
      h *= 1000003;
      h ^= teamUrn.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String urn;

    private @NotNull List<ThoughtLogAnswerInput> answers;

    private @NotNull String questionGroupUrn;

    /**
     * Only teamUrn has a default, which is absent. urn, answers and questionGroupUrn start as null
     * and must be set before build().
     */
    private Input<String> teamUrn = Input.absent();

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      this.urn = urn;
      return this;
    }

    public Builder answers(@NotNull List<ThoughtLogAnswerInput> answers) {
      this.answers = answers;
      return this;
    }

    public Builder questionGroupUrn(@NotNull String questionGroupUrn) {
      this.questionGroupUrn = questionGroupUrn;
      return this;
    }

    /**
     * A null argument still yields a defined Input, so teamUrn goes out as an explicit null.
     * teamUrnInput(Input.absent()) omits it instead.
     */
    public Builder teamUrn(@Nullable String teamUrn) {
      this.teamUrn = Input.fromNullable(teamUrn);
      return this;
    }

    public Builder teamUrnInput(@NotNull Input<String> teamUrn) {
      this.teamUrn = Utils.<Input<String>>checkNotNull(teamUrn, "teamUrn == null");
      return this;
    }

    public CreateThoughtLogInput build() {
      // The checks run in field order, so the first missing value among urn, answers and
      // questionGroupUrn is the one named in the NullPointerException.
      Utils.checkNotNull(urn, "urn == null");
      Utils.checkNotNull(answers, "answers == null");
      Utils.checkNotNull(questionGroupUrn, "questionGroupUrn == null");
      return new CreateThoughtLogInput(urn, answers, questionGroupUrn, teamUrn);
    }
  }
}
