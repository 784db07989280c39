/*
 * Holds a thought log to create: its urn, its list of answers, a question group urn and an
 * optional team urn. The Builder collects the values, and build() passes the three required ones
 * to j.a.a.j.u.g_2.a before constructing. The marshaller writes urn, answers and questionGroupUrn
 * every time, and writes teamUrn only when its b flag is true. Each answer is written through its
 * own marshaller inside a list callback.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import java.util.List;

public final class CreateThoughtLogInput implements h_2 {
  private final String urn;

  private final List<ThoughtLogAnswerInput> answers;

  private final String questionGroupUrn;

  private final e<String> teamUrn;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  CreateThoughtLogInput(String urn, List<ThoughtLogAnswerInput> answers, String questionGroupUrn,
      e<String> teamUrn) {
    this.urn = urn;
    this.answers = answers;
    this.questionGroupUrn = questionGroupUrn;
    this.teamUrn = teamUrn;
  }

  public String urn() {
    return urn;
  }

  public List<ThoughtLogAnswerInput> answers() {
    return answers;
  }

  public String questionGroupUrn() {
    return questionGroupUrn;
  }

  public String teamUrn() {
    return teamUrn.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("urn", urn);
        // answers is written as a list. The callback walks it in order and hands each item's own
        // marshaller to the list-item writer, or null for a null element.
        writer.a("answers", new g_2.b() {
          @Override
          public void write(g_2.a listItemWriter) {
            // The loop runs only when the writer invokes write; an empty answers list makes no
            // calls to listItemWriter.
            for (ThoughtLogAnswerInput $item : answers) {
              listItemWriter.a($item != null ? $item.marshaller() : null);
            }
          }
        });
        writer.a("questionGroupUrn", questionGroupUrn);
        if (teamUrn.b) {
          writer.a("teamUrn", teamUrn.a != null ? teamUrn.a : null);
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
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      // List.hashCode depends on element order and on each ThoughtLogAnswerInput's hashCode.
      h ^= answers.hashCode();
      h *= 1000003;
      h ^= questionGroupUrn.hashCode();
      h *= 1000003;
      h ^= teamUrn.hashCode();
      // The hash is stored once, so changes made later to the elements of the answers list do not
      // show up in later calls.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String urn;

    /**
     * build() hands this same list object to the instance; no copy is made here.
     */
    private List<ThoughtLogAnswerInput> answers;

    private String questionGroupUrn;

    private e<String> teamUrn = e.a();

    Builder() {
    }

    public Builder urn(String urn) {
      this.urn = urn;
      return this;
    }

    public Builder answers(List<ThoughtLogAnswerInput> answers) {
      this.answers = answers;
      return this;
    }

    public Builder questionGroupUrn(String questionGroupUrn) {
      this.questionGroupUrn = questionGroupUrn;
      return this;
    }

    public Builder teamUrn(String teamUrn) {
      this.teamUrn = e.a(teamUrn);
      return this;
    }

    public Builder teamUrnInput(e<String> teamUrn) {
      j.a.a.j.u.g_2.a(teamUrn, "teamUrn == null");
      this.teamUrn = teamUrn;
      return this;
    }

    public CreateThoughtLogInput build() {
      j.a.a.j.u.g_2.a(urn, "urn == null");
      // urn, answers and questionGroupUrn are each passed to the check, and teamUrn is not.
      j.a.a.j.u.g_2.a(answers, "answers == null");
      j.a.a.j.u.g_2.a(questionGroupUrn, "questionGroupUrn == null");
      return new CreateThoughtLogInput(urn, answers, questionGroupUrn, teamUrn);
    }
  }
}
