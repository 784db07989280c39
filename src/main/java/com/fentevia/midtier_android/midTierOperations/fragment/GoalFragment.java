/*
 * Models a goal record returned by a GraphQL query as an immutable value object for the Apollo
 * client, together with the goal's task list and its template. GoalFragment.Mapper reads a
 * response object field by field through the shared $responseFields table. It hands each task and
 * the template to their own mappers, which pass the same object on to the MetricTaskFragment and
 * GoalTemplateFragment mappers. marshaller() walks the same table in the same order to write the
 * data back. Each object caches its toString text and hash code in transient volatile fields on
 * first use.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * Holds one goal as read from the response. The fields stored as nullable match the descriptors
 * flagged optional in $responseFields, and the constructor rejects null for all the others.
 */
public class GoalFragment implements GraphqlFragment {
  /**
   * GraphQL text for this selection. It spreads MetricTaskFragment and GoalTemplateFragment, so a
   * document using it must also include those fragment definitions to be valid GraphQL.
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
   * Field descriptors addressed by position. The mapper and the marshaller both refer to entries
   * by index 0 through 12, so inserting or reordering an entry shifts every later index in both
   * places. The boolean argument marks a field optional, and the entries set to true are exactly
   * the fields stored as nullable below. The two DATETIME entries go through the adapter
   * configured for CustomType.DATETIME.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forDouble("paceAmount", "paceAmount", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("paceDaySpan", "paceDaySpan", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<Condition>emptyList()),
    ResponseField.forDouble("startAmount", "startAmount", null, true, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forDouble("targetAmount", "targetAmount", null, true, Collections.<Condition>emptyList()),
    ResponseField.forList("tasks", "tasks", null, false, Collections.<Condition>emptyList()),
    ResponseField.forObject("template", "template", null, false, Collections.<Condition>emptyList()),
    ResponseField.forDouble("totalAmount", "totalAmount", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("user", "user", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<Condition>emptyList())
  };

  @NotNull
  final String typename;

  @Nullable
  final DateTime endTime;

  @Nullable
  final Double paceAmount;

  @Nullable
  final String paceDaySpan;

  @NotNull
  final String resourceUri;

  @Nullable
  final Double startAmount;

  @NotNull
  final DateTime startTime;

  @Nullable
  final Double targetAmount;

  /**
   * Non-null once constructed, but it can be empty when the response lists no tasks; checkNotNull
   * only guards against null.
   */
  @NotNull
  final List<Task> tasks;

  @NotNull
  final Template template;

  @Nullable
  final Double totalAmount;

  @NotNull
  final String user;

  @NotNull
  final String uuid;

  /**
   * Text cached by the first toString call and null until then. volatile lets a value built on one
   * thread be seen by other threads.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true, because 0 is also a possible hash
   * value and cannot serve as the "not computed" marker.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given. The seven required ones (__typename, resourceUri, startTime,
   * tasks, template, user, uuid) pass through Utils.checkNotNull, which fails with the quoted
   * message. So a response missing, say, startTime fails here rather than later when a caller uses
   * the getter.
   */
  public GoalFragment(@NotNull String __typename, @Nullable DateTime endTime,
      @Nullable Double paceAmount, @Nullable String paceDaySpan, @NotNull String resourceUri,
      @Nullable Double startAmount, @NotNull DateTime startTime, @Nullable Double targetAmount,
      @NotNull List<Task> tasks, @NotNull Template template, @Nullable Double totalAmount,
      @NotNull String user, @NotNull String uuid) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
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

  @NotNull
  public String __typename() {
    return this.typename;
  }

  /**
   * Null when the response carried no end time, so callers must check before using it.
   */
  @Nullable
  public DateTime endTime() {
    return this.endTime;
  }

  @Nullable
  public Double paceAmount() {
    return this.paceAmount;
  }

  @Nullable
  public String paceDaySpan() {
    return this.paceDaySpan;
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  @Nullable
  public Double startAmount() {
    return this.startAmount;
  }

  @NotNull
  public DateTime startTime() {
    return this.startTime;
  }

  @Nullable
  public Double targetAmount() {
    return this.targetAmount;
  }

  @NotNull
  public List<Task> tasks() {
    return this.tasks;
  }

  @NotNull
  public Template template() {
    return this.template;
  }

  @Nullable
  public Double totalAmount() {
    return this.totalAmount;
  }

  @NotNull
  public String user() {
    return this.user;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  /**
   * Returns a callback instead of writing immediately. Each marshal call writes all thirteen
   * fields in $responseFields order and passes nullable values through unchanged.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], GoalFragment.this.typename);
        // The cast is needed because writeCustom takes a CustomTypeField. It holds because index 1
        // was built with forCustomType; index 6 relies on the same pairing.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], GoalFragment.this.endTime);
        writer.writeDouble($responseFields[2], GoalFragment.this.paceAmount);
        writer.writeString($responseFields[3], GoalFragment.this.paceDaySpan);
        writer.writeString($responseFields[4], GoalFragment.this.resourceUri);
        writer.writeDouble($responseFields[5], GoalFragment.this.startAmount);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], GoalFragment.this.startTime);
        writer.writeDouble($responseFields[7], GoalFragment.this.targetAmount);
        // Each task writes itself through its own marshaller, so this callback only iterates.
        // Items are cast back to Task because the callback receives a raw List.
        writer.writeList($responseFields[8], GoalFragment.this.tasks, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final Object item : items) {
              listItemWriter.writeObject(((Task) item).marshaller());
            }
          }
        });
        // template is non-null by construction, so calling marshaller() on it here cannot
        // dereference null.
        writer.writeObject($responseFields[9], GoalFragment.this.template.marshaller());
        writer.writeDouble($responseFields[10], GoalFragment.this.totalAmount);
        writer.writeString($responseFields[11], GoalFragment.this.user);
        writer.writeString($responseFields[12], GoalFragment.this.uuid);
      }
    };
  }

  /**
   * Builds the text on the first call and returns the cached string afterwards. Two threads racing
   * here may each build it, but both build it from the same final fields.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GoalFragment{"
        + "__typename=" + typename + ", "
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

  /**
   * Required fields are dereferenced directly because the constructor guarantees they are
   * non-null. Optional fields use a null-aware check, so two goals that both lack endTime count as
   * equal. Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalFragment) {
      GoalFragment that = (GoalFragment) o;
      return this.typename.equals(that.typename)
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

  /**
   * Folds the fields in by alternately multiplying by 1000003 and XOR-ing in each field's hash, so
   * field order affects the result. A null optional field adds 0 but still gets its multiply step.
   * For example, 1 times 1000003 is 1000003; if typename hashed to 5, the XOR would give 1000006.
   * Multiplication overflows int and wraps silently.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (endTime == null) ? 0 : endTime.hashCode();
      h *= 1000003;
      h ^= (paceAmount == null) ? 0 : paceAmount.hashCode();
      h *= 1000003;
      h ^= (paceDaySpan == null) ? 0 : paceDaySpan.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= (startAmount == null) ? 0 : startAmount.hashCode();
      h *= 1000003;
      h ^= startTime.hashCode();
      h *= 1000003;
      h ^= (targetAmount == null) ? 0 : targetAmount.hashCode();
      h *= 1000003;
      h ^= tasks.hashCode();
      h *= 1000003;
      h ^= template.hashCode();
      h *= 1000003;
      h ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // reads the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one goal response object into a GoalFragment. The child mappers are created once per
   * Mapper and reused for every task in the list and for the template.
   */
  public static final class Mapper implements ResponseFieldMapper<GoalFragment> {
    final GoalFragment.Task.Mapper taskFieldMapper = new GoalFragment.Task.Mapper();

    final GoalFragment.Template.Mapper templateFieldMapper = new GoalFragment.Template.Mapper();

    @Override
    public GoalFragment map(ResponseReader reader) {
      // Each read names its descriptor by index, pairing one to one with the writes in
      // marshaller().
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes the adapter for CustomType.DATETIME yields a Joda DateTime. endTime may
      // come back null because its descriptor is optional.
      final DateTime endTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Double paceAmount = reader.readDouble($responseFields[2]);
      final String paceDaySpan = reader.readString($responseFields[3]);
      final String resourceUri = reader.readString($responseFields[4]);
      final Double startAmount = reader.readDouble($responseFields[5]);
      final DateTime startTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final Double targetAmount = reader.readDouble($responseFields[7]);
      // Reads each list element as a nested object mapped by the shared taskFieldMapper. A list of
      // three task objects yields three Task instances in that order.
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
      final Template template = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Template>() {
        @Override
        public Template read(ResponseReader reader) {
          return templateFieldMapper.map(reader);
        }
      });
      final Double totalAmount = reader.readDouble($responseFields[10]);
      final String user = reader.readString($responseFields[11]);
      final String uuid = reader.readString($responseFields[12]);
      // Construction is where missing required values are rejected; the reads above return
      // whatever the response held.
      return new GoalFragment(__typename, endTime, paceAmount, paceDaySpan, resourceUri, startAmount, startTime, targetAmount, tasks, template, totalAmount, user, uuid);
    }
  }

  /**
   * One entry of the tasks list: its __typename plus the MetricTaskFragment data read from that
   * same task object, wrapped in Fragments.
   */
  public static class Task {
    /**
     * Only index 0 of this table is read or written below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final GoalFragment.Task.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Task(@NotNull String __typename, @NotNull GoalFragment.Task.Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public GoalFragment.Task.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments write into the same writer. The metric task
     * fields therefore sit flat beside __typename instead of under a child key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GoalFragment.Task.this.typename);
          GoalFragment.Task.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Task{"
          + "__typename=" + typename + ", "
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
      if (o instanceof GoalFragment.Task) {
        GoalFragment.Task that = (GoalFragment.Task) o;
        // Both fields are non-null by construction, so they are compared directly without null
        // checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as GoalFragment, applied to typename and then fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then passes the same reader to the fragments mapper. The metric task
     * fields are thus taken from this task's own object rather than from a nested one.
     */
    public static final class Mapper implements ResponseFieldMapper<GoalFragment.Task> {
      final GoalFragment.Task.Fragments.Mapper fragmentsFieldMapper = new GoalFragment.Task.Fragments.Mapper();

      @Override
      public GoalFragment.Task map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GoalFragment.Task.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Task(__typename, fragments);
      }
    }

    /**
     * Exposes the fragment spread into each task as a MetricTaskFragment instance. The constructor
     * requires it to be non-null.
     */
    public static class Fragments {
      @NotNull
      final MetricTaskFragment metricTaskFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricTaskFragment metricTaskFragment) {
        this.metricTaskFragment = Utils.checkNotNull(metricTaskFragment, "metricTaskFragment == null");
      }

      @NotNull
      public MetricTaskFragment metricTaskFragment() {
        return this.metricTaskFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment gives the fragment's marshaller the current writer, so the fragment's
            // fields merge into the enclosing task object.
            writer.writeFragment(GoalFragment.Task.Fragments.this.metricTaskFragment.marshaller());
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
        if (o instanceof GoalFragment.Task.Fragments) {
          GoalFragment.Task.Fragments that = (GoalFragment.Task.Fragments) o;
          return this.metricTaskFragment.equals(that.metricTaskFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field version of the memoized hash: 1 times 1000003, XOR the fragment's hash,
        // then store the value before setting the flag.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metricTaskFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GoalFragment.Task.Fragments> {
        /**
         * A fragment descriptor with an empty condition list, so the read below is not gated on
         * the object's type name.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        /**
         * Created once and reused for each task that this Fragments mapper reads.
         */
        final MetricTaskFragment.Mapper metricTaskFragmentFieldMapper = new MetricTaskFragment.Mapper();

        @Override
        @NotNull
        public GoalFragment.Task.Fragments map(ResponseReader reader) {
          // The reader passed in is the task's own reader, so MetricTaskFragment.Mapper sees the
          // task's fields directly.
          final MetricTaskFragment metricTaskFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MetricTaskFragment>() {
            @Override
            public MetricTaskFragment read(ResponseReader reader) {
              return metricTaskFragmentFieldMapper.map(reader);
            }
          });
          return new GoalFragment.Task.Fragments(metricTaskFragment);
        }
      }
    }
  }

  /**
   * The goal's template: its __typename plus GoalTemplateFragment data taken from the same object,
   * structured exactly like Task.
   */
  public static class Template {
    /**
     * As in Task, only index 0 of this table is used below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final GoalFragment.Template.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Template(@NotNull String __typename, @NotNull GoalFragment.Template.Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public GoalFragment.Template.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then merges the template fragment's fields into the same writer through
     * Fragments.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GoalFragment.Template.this.typename);
          GoalFragment.Template.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Template{"
          + "__typename=" + typename + ", "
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
      if (o instanceof GoalFragment.Template) {
        GoalFragment.Template that = (GoalFragment.Template) o;
        // typename and fragments are both required, so equality needs no null handling.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized multiply-and-XOR hash, over typename and then fragments, with the flag set
      // only after the hash is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the template's __typename, then maps GoalTemplateFragment from the same reader via the
     * fragments mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GoalFragment.Template> {
      final GoalFragment.Template.Fragments.Mapper fragmentsFieldMapper = new GoalFragment.Template.Fragments.Mapper();

      @Override
      public GoalFragment.Template map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GoalFragment.Template.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Template(__typename, fragments);
      }
    }

    /**
     * Exposes the spread GoalTemplateFragment as its own object. The constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      @NotNull
      final GoalTemplateFragment goalTemplateFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GoalTemplateFragment goalTemplateFragment) {
        this.goalTemplateFragment = Utils.checkNotNull(goalTemplateFragment, "goalTemplateFragment == null");
      }

      @NotNull
      public GoalTemplateFragment goalTemplateFragment() {
        return this.goalTemplateFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes into the template's writer, so its fields appear alongside the
            // template's __typename.
            writer.writeFragment(GoalFragment.Template.Fragments.this.goalTemplateFragment.marshaller());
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
        if (o instanceof GoalFragment.Template.Fragments) {
          GoalFragment.Template.Fragments that = (GoalFragment.Template.Fragments) o;
          // Equality rests entirely on GoalTemplateFragment.equals.
          return this.goalTemplateFragment.equals(that.goalTemplateFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= goalTemplateFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GoalFragment.Template.Fragments> {
        /**
         * Condition-free fragment descriptor, so the fragment is read from the current template
         * object without a type-name gate.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final GoalTemplateFragment.Mapper goalTemplateFragmentFieldMapper = new GoalTemplateFragment.Mapper();

        @Override
        @NotNull
        public GoalFragment.Template.Fragments map(ResponseReader reader) {
          // The template's reader is passed through unchanged, so GoalTemplateFragment.Mapper
          // reads the template's own fields.
          final GoalTemplateFragment goalTemplateFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GoalTemplateFragment>() {
            @Override
            public GoalTemplateFragment read(ResponseReader reader) {
              return goalTemplateFragmentFieldMapper.map(reader);
            }
          });
          return new GoalFragment.Template.Fragments(goalTemplateFragment);
        }
      }
    }
  }
}
