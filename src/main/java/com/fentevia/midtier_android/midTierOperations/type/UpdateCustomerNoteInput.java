/*
 * Carries the fields of a GraphQL input that updates a customer note: a required note plus
 * optional coach, team and text values. The Builder starts the three optional fields as absent
 * Apollo Inputs, and build() checks only the note before it calls the package-private constructor.
 * The marshaller writes each optional field only when it is defined and always writes the note
 * last. equals and hashCode use all four fields in declaration order, and the hash is cached after
 * its first computation.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GraphQL input object for updating a customer note
 */
public final class UpdateCustomerNoteInput implements InputType {
  /**
   * The optional fields are Input wrappers rather than plain strings, so leaving a field untouched
   * differs from setting it to null.
   */
  private final Input<String> coach;

  private final Input<String> team;

  private final Input<String> text;

  @NotNull private final String note;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  UpdateCustomerNoteInput(Input<String> coach, Input<String> team, Input<String> text,
      @NotNull String note) {
    this.coach = coach;
    this.team = team;
    this.text = text;
    this.note = note;
  }

  @Nullable
  public String coach() {
    return coach.value;
  }

  @Nullable
  public String team() {
    return team.value;
  }

  @Nullable
  public String text() {
    return text.value;
  }

  @NotNull
  public String note() {
    return note;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each optional field is tested on its own, so any mix of the three may appear; a field
        // explicitly set to null is still defined and is written as null.
        if (coach.defined) {
          writer.writeString("coach", coach.value);
        }
        if (team.defined) {
          writer.writeString("team", team.value);
        }
        if (text.defined) {
          writer.writeString("text", text.value);
        }
        // Written unconditionally, because build() has already refused a null note.
        writer.writeString("note", note);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateCustomerNoteInput) {
      UpdateCustomerNoteInput that = (UpdateCustomerNoteInput) o;
      return this.coach.equals(that.coach)
       && this.team.equals(that.team)
       && this.text.equals(that.text)
       && this.note.equals(that.note);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR mixing as the other inputs, over coach, team, text and note
    // in that order, and stores the result once in the two cache fields.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= coach.hashCode();
      h *= 1000003;
      h ^= team.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= note.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> coach = Input.absent();

    private Input<String> team = Input.absent();

    private Input<String> text = Input.absent();

    @NotNull private String note;

    Builder() {
    }

    public Builder coach(@Nullable String coach) {
      this.coach = Input.fromNullable(coach);
      return this;
    }

    /**
     * Takes a prepared Input, which lets a caller pass Input.absent() to undo an earlier
     * coach(...) call; a null wrapper is rejected immediately rather than at build time.
     */
    public Builder coachInput(@NotNull Input<String> coach) {
      this.coach = Utils.checkNotNull(coach, "coach == null");
      return this;
    }

    public Builder team(@Nullable String team) {
      this.team = Input.fromNullable(team);
      return this;
    }

    public Builder teamInput(@NotNull Input<String> team) {
      this.team = Utils.checkNotNull(team, "team == null");
      return this;
    }

    public Builder text(@Nullable String text) {
      this.text = Input.fromNullable(text);
      return this;
    }

    public Builder textInput(@NotNull Input<String> text) {
      this.text = Utils.checkNotNull(text, "text == null");
      return this;
    }

    public Builder note(@NotNull String note) {
      this.note = note;
      return this;
    }

    /**
     * The optional fields need no check: they start absent, the plain setters always wrap their
     * value, and the Input setters refuse null wrappers.
     */
    public UpdateCustomerNoteInput build() {
      Utils.checkNotNull(note, "note == null");
      return new UpdateCustomerNoteInput(coach, team, text, note);
    }
  }
}
