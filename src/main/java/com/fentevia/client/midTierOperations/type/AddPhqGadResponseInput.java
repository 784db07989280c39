/*
 * Carries a user URN and a list of Choice responses as request input. build checks both fields,
 * and marshaller writes userUrn as a single value and responses as a list. equals and hashCode
 * cover both fields, and the hash is computed once and then kept.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import java.util.List;

public final class AddPhqGadResponseInput implements h_2 {
  private final String userUrn;

  private final List<Choice> responses;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The responses list is stored as the same reference the caller passed, so that list is the one
   * later marshalled and compared.
   */
  AddPhqGadResponseInput(String userUrn, List<Choice> responses) {
    this.userUrn = userUrn;
    this.responses = responses;
  }

  public String userUrn() {
    return this.userUrn;
  }

  public List<Choice> responses() {
    return this.responses;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("userUrn", userUrn);
        writer.a("responses", new g_2.b() {
          @Override
          public void write(g_2.a listItemWriter) {
            // Each Choice is written through its own marshaller. A null element is passed on as a
            // null item rather than skipped, so list positions stay aligned.
            for (Choice $item : responses) {
              listItemWriter.a($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  public static Builder builder() {
    return new Builder();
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
    if (!$hashCodeMemoized) {
      int h = 1;
      // With two fields the hash is ((1000003 ^ userUrn hash) * 1000003) ^ responses hash, in int
      // arithmetic that wraps on overflow.
      h *= 1000003;
      h ^= userUrn.hashCode();
      h *= 1000003;
      h ^= responses.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String userUrn;

    private List<Choice> responses;

    Builder() {
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public Builder responses(List<Choice> responses) {
      this.responses = responses;
      return this;
    }

    public AddPhqGadResponseInput build() {
      j.a.a.j.u.g_2.a(userUrn, "userUrn == null");
      j.a.a.j.u.g_2.a(responses, "responses == null");
      return new AddPhqGadResponseInput(userUrn, responses);
    }
  }
}
