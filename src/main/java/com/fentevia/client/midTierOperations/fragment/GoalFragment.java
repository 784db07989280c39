/*
 * Holds one immutable Goal record read from a GraphQL response for the fragment text below, plus
 * its nested task and template objects. `Mapper.map` reads each field from a `ResponseReader` in
 * `$responseFields` index order and builds `Task` and `Template` values through their own mappers,
 * each of which wraps a spread fragment in a `Fragments` holder. The constructors reject null for
 * every field that is not flagged optional, so an incomplete response fails during mapping.
 * `marshaller()` writes the same fields back in the same index order. `toString` and `hashCode`
 * are computed on first call and cached in volatile fields at each level.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class GoalFragment implements GraphqlFragment {
  /**
   * GraphQL text sent for this fragment; the `...MetricTaskFragment` and `...GoalTemplateFragment`
   * spreads are what `Task.Fragments` and `Template.Fragments` hold after mapping.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GoalFragment on Goal {\n"
      + "  __typename\n"
      + "  endTime\n"
      + "  paceAmount\n"
      + "  paceDaySpan\n"
      + "  resourceUri\n"
      + "  startAmount\n"
      + "  startTime\n"
      + "  targetAmount\n"
      + "  tasks {\n"
      + "    __typename\n"
      + "    ...MetricTaskFragment\n"
      + "  }\n"
      + "  template {\n"
      + "    __typename\n"
      + "    ...GoalTemplateFragment\n"
      + "  }\n"
      + "  totalAmount\n"
      + "  user\n"
      + "  uuid\n"
      + "}";

  /**
   * Indexed by position in both `Mapper.map` and `marshaller()`, so reordering or inserting an
   * entry shifts every index used there. The fourth argument marks a field optional: endTime,
   * paceAmount, paceDaySpan, startAmount, targetAmount and totalAmount are optional, and they are
   * the fields the constructor leaves unchecked. Indices 1 and 6 are built with `forCustomType`,
   * which is why callers cast them to `CustomTypeField`.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("paceAmount", "paceAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("paceDaySpan", "paceDaySpan", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("startAmount", "startAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("targetAmount", "targetAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("tasks", "tasks", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("template", "template", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("totalAmount", "totalAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Only "Goal" is listed, the single type condition in the fragment text.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Goal"));

  final String __typename;

  /**
   * May be null; it is flagged optional at index 1 and is not checked in the constructor.
   */
  final DateTime endTime;

  /**
   * May be null like every `Double` field here except none: paceAmount, startAmount, targetAmount
   * and totalAmount are all optional and unchecked.
   */
  final Double paceAmount;

  final String paceDaySpan;

  final String resourceUri;

  final Double startAmount;

  /**
   * Unlike endTime this is required and checked, so equals and hashCode use it without a null
   * guard.
   */
  final DateTime startTime;

  final Double targetAmount;

  /**
   * Held as given, with no copy made, so equality and the cached hash follow the list's own
   * `equals` and `hashCode`.
   */
  final List<com.fentevia.client.midTierOperations.fragment.GoalFragment.Task> tasks;

  final Template template;

  final Double totalAmount;

  final String user;

  final String uuid;

  /**
   * Built on first `toString` call; if two threads race, each computes the string and one write
   * remains, with no lock needed.
   */
  private transient volatile String $toString;

  /**
   * A separate flag is kept because 0 is a legal hash and cannot mark "not computed".
   */
  private transient volatile int $hashCode;

  /**
   * Written after `$hashCode`; since both are volatile, a thread that reads true here also sees
   * the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required fields go through `Utils.checkNotNull`, so a null for any of them fails here with a
   * message naming the field; the optional fields may be null.
   */
  public GoalFragment(String __typename, DateTime endTime,
      Double paceAmount, String paceDaySpan, String resourceUri,
      Double startAmount, DateTime startTime, Double targetAmount,
      List<com.fentevia.client.midTierOperations.fragment.GoalFragment.Task> tasks,
      Template template, Double totalAmount, String user,
      String uuid) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.endTime = endTime;
    this.paceAmount = paceAmount;
    this.paceDaySpan = paceDaySpan;
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.startAmount = startAmount;
    this.startTime = Utils.checkNotNull(startTime, "startTime == null");
    this.targetAmount = targetAmount;
    this.tasks = Utils.checkNotNull(tasks, "tasks == null");
    this.template = Utils.checkNotNull(template, "template == null");
    this.totalAmount = totalAmount;
    this.user = Utils.checkNotNull(user, "user == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public DateTime endTime() {
    return this.endTime;
  }

  public Double paceAmount() {
    return this.paceAmount;
  }

  public String paceDaySpan() {
    return this.paceDaySpan;
  }

  public String resourceUri() {
    return this.resourceUri;
  }

  public Double startAmount() {
    return this.startAmount;
  }

  public DateTime startTime() {
    return this.startTime;
  }

  public Double targetAmount() {
    return this.targetAmount;
  }

  public List<com.fentevia.client.midTierOperations.fragment.GoalFragment.Task> tasks() {
    return this.tasks;
  }

  public Template template() {
    return this.template;
  }

  public Double totalAmount() {
    return this.totalAmount;
  }

  public String user() {
    return this.user;
  }

  public String uuid() {
    return this.uuid;
  }

  /**
   * The returned marshaller reads this object's fields when `marshal` runs and writes them in
   * `$responseFields` order, the same order `Mapper.map` reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustomType((ResponseField.CustomTypeField) $responseFields[1], endTime);
        writer.writeDouble($responseFields[2], paceAmount);
        writer.writeString($responseFields[3], paceDaySpan);
        writer.writeString($responseFields[4], resourceUri);
        writer.writeDouble($responseFields[5], startAmount);
        writer.writeCustomType((ResponseField.CustomTypeField) $responseFields[6], startTime);
        writer.writeDouble($responseFields[7], targetAmount);
        // Each task is written as a nested object through its own marshaller, mirroring how
        // `Mapper.map` reads each list item with `readObject`.
        writer.writeList($responseFields[8], tasks, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // `ListWriter.write` receives a raw `List`, so the items are cast back to `Task`; the
            // list passed in is this object's `tasks`.
            for (final com.fentevia.client.midTierOperations.fragment.GoalFragment.Task item : (List<com.fentevia.client.midTierOperations.fragment.GoalFragment.Task>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // template is non-null by the constructor check, so its marshaller can be requested
        // without a guard.
        writer.writeObject($responseFields[9], template.marshaller());
        writer.writeDouble($responseFields[10], totalAmount);
        writer.writeString($responseFields[11], user);
        writer.writeString($responseFields[12], uuid);
      }
    };
  }

  @Override
  public String toString() {
    // Nested values use their own cached `toString`, so the first call here also fills the caches
    // of each task and the template.
    if ($toString == null) {
      $toString = "GoalFragment{"
        + "__typename=" + __typename + ", "
        + "endTime=" + endTime + ", "
        + "paceAmount=" + paceAmount + ", "
        + "paceDaySpan=" + paceDaySpan + ", "
        + "resourceUri=" + resourceUri + ", "
        + "startAmount=" + startAmount + ", "
        + "startTime=" + startTime + ", "
        + "targetAmount=" + targetAmount + ", "
        + "tasks=" + tasks + ", "
        + "template=" + template + ", "
        + "totalAmount=" + totalAmount + ", "
        + "user=" + user + ", "
        + "uuid=" + uuid
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalFragment) {
      GoalFragment that = (GoalFragment) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null; optional ones use a null-aware test. `Double.equals` compares bit patterns, so
      // NaN equals NaN while 0.0 and -0.0 differ.
      return this.__typename.equals(that.__typename)
       && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
       && (this.paceAmount == null ? that.paceAmount == null : this.paceAmount.equals(that.paceAmount))
       && (this.paceDaySpan == null ? that.paceDaySpan == null : this.paceDaySpan.equals(that.paceDaySpan))
       && this.resourceUri.equals(that.resourceUri)
       && (this.startAmount == null ? that.startAmount == null : this.startAmount.equals(that.startAmount))
       && this.startTime.equals(that.startTime)
       && (this.targetAmount == null ? that.targetAmount == null : this.targetAmount.equals(that.targetAmount))
       && this.tasks.equals(that.tasks)
       && this.template.equals(that.template)
       && (this.totalAmount == null ? that.totalAmount == null : this.totalAmount.equals(that.totalAmount))
       && this.user.equals(that.user)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and reused; later changes inside the tasks list would not be reflected in the
    // cached value.
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with 0 for a
      // null optional. Because the multiply comes between steps, field order matters: swapping the
      // hashes of two fields generally changes the result.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.endTime == null) ? 0 : this.endTime.hashCode();
      h *= 1000003;
      h ^= (this.paceAmount == null) ? 0 : this.paceAmount.hashCode();
      h *= 1000003;
      h ^= (this.paceDaySpan == null) ? 0 : this.paceDaySpan.hashCode();
      h *= 1000003;
      h ^= this.resourceUri.hashCode();
      h *= 1000003;
      h ^= (this.startAmount == null) ? 0 : this.startAmount.hashCode();
      h *= 1000003;
      h ^= this.startTime.hashCode();
      h *= 1000003;
      h ^= (this.targetAmount == null) ? 0 : this.targetAmount.hashCode();
      h *= 1000003;
      h ^= this.tasks.hashCode();
      h *= 1000003;
      h ^= this.template.hashCode();
      h *= 1000003;
      h ^= (this.totalAmount == null) ? 0 : this.totalAmount.hashCode();
      h *= 1000003;
      h ^= this.user.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One element of the tasks list: its `__typename` plus a `Fragments` holder carrying the spread
   * MetricTaskFragment.
   */
  public static class Task {
    /**
     * Index 1 is a fragment field conditioned on type "MetricTask"; `Mapper.map` passes it to
     * `readConditional`.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MetricTask"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null fragments holder fails here with a message.
     */
    public Task(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same writer, so they appear beside
          // `__typename` in the same object rather than nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Task{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Task) {
        Task that = (Task) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the outer hash, over `__typename` then fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragments spread into a task; here only MetricTaskFragment.
     */
    public static class Fragments {
      final MetricTaskFragment metricTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Requires a non-null MetricTaskFragment, so every `Fragments` holds one.
       */
      public Fragments(MetricTaskFragment metricTaskFragment) {
        this.metricTaskFragment = Utils.checkNotNull(metricTaskFragment, "metricTaskFragment == null");
      }

      public MetricTaskFragment metricTaskFragment() {
        return this.metricTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MetricTaskFragment $metricTaskFragment = metricTaskFragment;
            if ($metricTaskFragment != null) {
              $metricTaskFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricTaskFragment=" + metricTaskFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Null-free comparison relies on the constructor check.
          return this.metricTaskFragment.equals(that.metricTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.metricTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Used by `Task.Mapper` inside `readConditional`.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final MetricTaskFragment.Mapper metricTaskFragmentFieldMapper = new MetricTaskFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The conditionalType argument is ignored: the MetricTaskFragment mapper always reads
          // from the same reader, which still holds the task's own fields.
          MetricTaskFragment metricTaskFragment = metricTaskFragmentFieldMapper.map(reader);
          // A null result from the nested mapper fails here before construction, with the same
          // message the constructor would give.
          Utils.checkNotNull(metricTaskFragment, "metricTaskFragment == null");
          return new Fragments(metricTaskFragment);
        }
      }
    }

    /**
     * Builds one `Task` from a list item's reader; a single instance serves every item of the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Task> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Task map(ResponseReader reader) {
        // `__typename` is read first and is also required by the `Task` constructor.
        final String __typename = reader.readString($responseFields[0]);
        // The callback hands the reported type and the reader to `Fragments.Mapper`; whatever
        // `readConditional` returns goes into the constructor, which rejects null.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Task(__typename, fragments);
      }
    }
  }

  /**
   * The goal's template object: its `__typename` plus a `Fragments` holder carrying the spread
   * GoalTemplateFragment, handled exactly like `Task`.
   */
  public static class Template {
    /**
     * Index 1 is a fragment field conditioned on type "GoalTemplate".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("GoalTemplate"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Template(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // As in `Task`, the fragment's fields are merged into the current object rather than
          // nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Template{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Template) {
        Template that = (Template) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final GoalTemplateFragment goalTemplateFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Requires a non-null GoalTemplateFragment, so `equals` and `hashCode` need no guard.
       */
      public Fragments(GoalTemplateFragment goalTemplateFragment) {
        this.goalTemplateFragment = Utils.checkNotNull(goalTemplateFragment, "goalTemplateFragment == null");
      }

      public GoalTemplateFragment goalTemplateFragment() {
        return this.goalTemplateFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GoalTemplateFragment $goalTemplateFragment = goalTemplateFragment;
            if ($goalTemplateFragment != null) {
              $goalTemplateFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "goalTemplateFragment=" + goalTemplateFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.goalTemplateFragment.equals(that.goalTemplateFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.goalTemplateFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * Created once per `Fragments.Mapper` and reused on each call.
         */
        final GoalTemplateFragment.Mapper goalTemplateFragmentFieldMapper = new GoalTemplateFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted; the GoalTemplateFragment mapper reads from the
          // template's own reader.
          GoalTemplateFragment goalTemplateFragment = goalTemplateFragmentFieldMapper.map(reader);
          Utils.checkNotNull(goalTemplateFragment, "goalTemplateFragment == null");
          return new Fragments(goalTemplateFragment);
        }
      }
    }

    /**
     * Reads one template object; a null `Fragments` from `readConditional` would fail in the
     * `Template` constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Template> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Template map(ResponseReader reader) {
        // `__typename` is read before the conditional fragment field, matching the index order in
        // `$responseFields`.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Template(__typename, fragments);
      }
    }
  }

  /**
   * Keeps one `Task.Mapper` and one `Template.Mapper` for the life of this mapper and reuses them
   * for every list item and template it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GoalFragment> {
    final Task.Mapper taskFieldMapper = new Task.Mapper();

    final Template.Mapper templateFieldMapper = new Template.Mapper();

    @Override
    public GoalFragment map(ResponseReader reader) {
      // Fields are read in index order 0 through 12, the same order `marshaller()` writes them.
      final String __typename = reader.readString($responseFields[0]);
      // The reader returns the DATETIME custom type as an `Object`, so the result is cast; a null
      // value for the optional endTime passes through the cast.
      final DateTime endTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Double paceAmount = reader.readDouble($responseFields[2]);
      final String paceDaySpan = reader.readString($responseFields[3]);
      final String resourceUri = reader.readString($responseFields[4]);
      final Double startAmount = reader.readDouble($responseFields[5]);
      // Read the same way as endTime, but a null here fails in the constructor because startTime
      // is required.
      final DateTime startTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final Double targetAmount = reader.readDouble($responseFields[7]);
      // Each list item is read as a nested object and mapped by `taskFieldMapper`; a null list
      // from the reader fails in the constructor's tasks check.
      final List<Task> tasks = reader.readList($responseFields[8], new ResponseReader.ListReader<Task>() {
        @Override
        public Task read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Task>() {
            @Override
            public Task read(ResponseReader reader) {
              return taskFieldMapper.map(reader);
            }
          });
        }
      });
      // Read as a nested object through `templateFieldMapper`; a missing template fails in the
      // constructor.
      final Template template = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Template>() {
        @Override
        public Template read(ResponseReader reader) {
          return templateFieldMapper.map(reader);
        }
      });
      final Double totalAmount = reader.readDouble($responseFields[10]);
      final String user = reader.readString($responseFields[11]);
      final String uuid = reader.readString($responseFields[12]);
      // All required-field checks happen here, so a response missing any of __typename,
      // resourceUri, startTime, tasks, template, user or uuid produces no object.
      return new GoalFragment(__typename, endTime, paceAmount, paceDaySpan, resourceUri, startAmount, startTime, targetAmount, tasks, template, totalAmount, user, uuid);
    }
  }
}
