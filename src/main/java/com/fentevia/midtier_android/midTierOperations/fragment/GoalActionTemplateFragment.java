/*
 * Holds one GoalActionTemplate object from an Apollo GraphQL response as an immutable value: a
 * template with a nullable list of metric relations, each of which carries a Metric that wraps a
 * MetricFragment. Each class's Mapper builds an instance from a ResponseReader, and its marshaller
 * writes the same fields back through a ResponseWriter; both walk the class's static fields array
 * by index. Reading nests downward: the top Mapper reads each list item with
 * GoalActionTemplateMetricRelation.Mapper, which reads the metric object with Metric.Mapper, which
 * reads MetricFragment from the same reader. Constructors reject nulls in required fields, and
 * hashCode and toString are computed once per instance and then reused.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.RepetitionPeriod;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value built either by Mapper from a response or directly through the constructor.
 * Every field is final, and equals, hashCode and toString cover all nine values.
 */
public class GoalActionTemplateFragment implements GraphqlFragment {
  /**
   * GraphQL selection text for this fragment. The order of its top-level selections matches the
   * fields array below. Each object level asks for __typename, which fields[0] of the matching
   * class reads. The metric selection spreads MetricFragment, and Metric.Fragments stores that
   * spread.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GoalActionTemplateFragment on GoalActionTemplate {\n"
      + "  __typename\n"
      + "  color\n"
      + "  description\n"
      + "  goalActionTemplateMetricRelations {\n"
      + "    __typename\n"
      + "    amount\n"
      + "    amountIncrement\n"
      + "    amountVisible\n"
      + "    commitmentMessage\n"
      + "    commitmentMessageUnitPlural\n"
      + "    commitmentMessageUnitSingular\n"
      + "    defaultRepetition\n"
      + "    defaultRepetitionPeriod\n"
      + "    maxAmount\n"
      + "    metric {\n"
      + "      __typename\n"
      + "      ...MetricFragment\n"
      + "    }\n"
      + "    metricResourceUri\n"
      + "    minAmount\n"
      + "  }\n"
      + "  icon\n"
      + "  introVideoUrl\n"
      + "  resourceUri\n"
      + "  title\n"
      + "  uuid\n"
      + "}";

  final static ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("goalActionTemplateMetricRelations", "goalActionTemplateMetricRelations", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("introVideoUrl", "introVideoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final String color;

  @NotNull
  final String description;

  /**
   * Null when the response has no list. In equals a null list matches only another null, never an
   * empty list.
   */
  @Nullable
  final List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations;

  @NotNull
  final String icon;

  @Nullable
  final String introVideoUrl;

  @NotNull
  final String resourceUri;

  @NotNull
  final String title;

  @NotNull
  final String uuid;

  /**
   * Cached toString result. transient keeps it out of Java serialization, and volatile lets a
   * string built on one thread be seen by others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Separate flag because 0 is a legal hash value and so cannot act as the "not yet computed"
   * marker.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each required argument goes through checkNotNull in declaration order, so the first null one
   * stops construction with a message naming it. The two nullable values are stored without
   * checks.
   */
  public GoalActionTemplateFragment(@NotNull String __typename, @NotNull String color,
      @NotNull String description,
      @Nullable List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations,
      @NotNull String icon, @Nullable String introVideoUrl, @NotNull String resourceUri,
      @NotNull String title, @NotNull String uuid) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.color = Utils.checkNotNull(color, "color == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.goalActionTemplateMetricRelations = goalActionTemplateMetricRelations;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.introVideoUrl = introVideoUrl;
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public String color() {
    return this.color;
  }

  @NotNull
  public String description() {
    return this.description;
  }

  @Nullable
  public List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations() {
    return this.goalActionTemplateMetricRelations;
  }

  @NotNull
  public String icon() {
    return this.icon;
  }

  @Nullable
  public String introVideoUrl() {
    return this.introVideoUrl;
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  @NotNull
  public String title() {
    return this.title;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  /**
   * Returns a new marshaller on each call that writes this instance's values in fields order. Each
   * write pairs a value with the descriptor at the same index as in Mapper.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], color);
        writer.writeString(fields[2], description);
        // The list goes to writeList as is, null included. The callback below then writes each
        // element through that element's own marshaller.
        writer.writeList(fields[3], goalActionTemplateMetricRelations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List from the ListWriter callback is cast to the element type. Every element
            // is a GoalActionTemplateMetricRelation because the field is declared that way.
            for (final GoalActionTemplateMetricRelation $item : (List<GoalActionTemplateMetricRelation>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString(fields[4], icon);
        writer.writeString(fields[5], introVideoUrl);
        writer.writeString(fields[6], resourceUri);
        writer.writeString(fields[7], title);
        writer.writeString(fields[8], uuid);
      }
    };
  }

  /**
   * Built lazily on the first call and then returned from the cache. Two threads may both build
   * it, but they produce equal strings, so whichever write wins does not matter.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GoalActionTemplateFragment{"
        + "__typename=" + typename + ", "
        + "color=" + color + ", "
        + "description=" + description + ", "
        + "goalActionTemplateMetricRelations=" + goalActionTemplateMetricRelations + ", "
        + "icon=" + icon + ", "
        + "introVideoUrl=" + introVideoUrl + ", "
        + "resourceUri=" + resourceUri + ", "
        + "title=" + title + ", "
        + "uuid=" + uuid
        + "}";
    }
    return $toString;
  }

  /**
   * instanceof is false for null and for other types, so those cases fall to false. Required
   * fields are compared with equals directly. Nullable ones use a null check first, so two nulls
   * count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalActionTemplateFragment) {
      GoalActionTemplateFragment that = (GoalActionTemplateFragment) o;
      return this.typename.equals(that.typename)
       && this.color.equals(that.color)
       && this.description.equals(that.description)
       && (this.goalActionTemplateMetricRelations == null ? that.goalActionTemplateMetricRelations == null : this.goalActionTemplateMetricRelations.equals(that.goalActionTemplateMetricRelations))
       && this.icon.equals(that.icon)
       && (this.introVideoUrl == null ? that.introVideoUrl == null : this.introVideoUrl.equals(that.introVideoUrl))
       && this.resourceUri.equals(that.resourceUri)
       && this.title.equals(that.title)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  /**
   * Folds each field in with multiply-by-1000003-then-XOR. A null nullable field contributes 0,
   * and the int math wraps on overflow. With a single value whose hash is 5, h = 1 * 1000003 =
   * 1000003, and 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= color.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= (goalActionTemplateMetricRelations == null) ? 0 : goalActionTemplateMetricRelations.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      h *= 1000003;
      h ^= (introVideoUrl == null) ? 0 : introVideoUrl.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      // The hash is written before the flag is set. Because both fields are volatile, a thread
      // that sees the flag as true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a reader positioned on a GoalActionTemplate object into an instance. One relationMapper
   * is shared across all list items of a call.
   */
  public static final class Mapper implements ResponseFieldMapper<GoalActionTemplateFragment> {
    final GoalActionTemplateMetricRelation.Mapper relationMapper = new GoalActionTemplateMetricRelation.Mapper();

    @Override
    public GoalActionTemplateFragment map(ResponseReader reader) {
      // Values are read in the same index order the marshaller writes them, using the same
      // descriptors.
      final String typename = reader.readString(fields[0]);
      final String color = reader.readString(fields[1]);
      final String description = reader.readString(fields[2]);
      // readList invokes the outer callback once per element. Each element is an object, so
      // readObject hands a reader scoped to that element to relationMapper.
      final List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations = reader.readList(fields[3], new ResponseReader.ListReader<GoalActionTemplateMetricRelation>() {
        @Override
        public GoalActionTemplateMetricRelation read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<GoalActionTemplateMetricRelation>() {
            @Override
            public GoalActionTemplateMetricRelation read(ResponseReader reader) {
              return relationMapper.map(reader);
            }
          });
        }
      });
      // The remaining scalars follow the list, at indexes 4 through 8.
      final String icon = reader.readString(fields[4]);
      final String introVideoUrl = reader.readString(fields[5]);
      final String resourceUri = reader.readString(fields[6]);
      final String title = reader.readString(fields[7]);
      final String uuid = reader.readString(fields[8]);
      // Null for a required value surfaces here, when the constructor's checkNotNull rejects it.
      return new GoalActionTemplateFragment(typename, color, description, goalActionTemplateMetricRelations, icon, introVideoUrl, resourceUri, title, uuid);
    }
  }

  /**
   * The metric object of a relation, kept as its __typename plus a Fragments holder. The holder
   * carries the spread MetricFragment rather than separate fields.
   */
  public static class Metric {
    final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, and checkNotNull rejects a null in either.
     */
    public Metric(@NotNull String __typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer. The
     * result is one flat object rather than a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Lazily cached in the same way as the top-level toString. The fragments part prints through
     * Fragments.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metric{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Two metrics are equal when both the type name and the wrapped fragment holder are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metric) {
        Metric that = (Metric) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as the outer class over two values, cached after the first
     * call.
     */
    @Override
    public int hashCode() {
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
     * Reads __typename and then passes the same reader, not a child reader, to fragmentsMapper.
     * That works because the spread fragment's fields sit beside __typename in the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<Metric> {
      final Metric.Fragments.Mapper fragmentsMapper = new Metric.Fragments.Mapper();

      @Override
      public Metric map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Metric(typename, fragments);
      }
    }

    /**
     * Holder for the fragment spread into the metric selection. It currently holds exactly one
     * MetricFragment, which must not be null.
     */
    public static class Fragments {
      @NotNull
      final MetricFragment metricFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricFragment metricFragment) {
        this.metricFragment = Utils.checkNotNull(metricFragment, "metricFragment == null");
      }

      @NotNull
      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the MetricFragment's fields into the current object instead of
            // nesting them under a key.
            writer.writeFragment(metricFragment.marshaller());
          }
        };
      }

      /**
       * Cached after the first call. The text embeds MetricFragment's own toString.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricFragment=" + metricFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Equality rests entirely on the single wrapped MetricFragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.metricFragment.equals(that.metricFragment);
        }
        return false;
      }

      /**
       * With one value the result is 1000003 ^ metricFragment.hashCode(). A fragment hash of 5
       * therefore gives 1000006.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metricFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the spread fragment out of the reader it is given.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor for the fragment read. It is keyed on __typename and has no conditions.
         */
        final static ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MetricFragment.Mapper metricFragmentMapper = new MetricFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment hands the reader to this callback, which delegates to the shared
          // metricFragmentMapper and returns the MetricFragment that backs the new Fragments.
          final MetricFragment metricFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<MetricFragment>() {
            @Override
            public MetricFragment read(ResponseReader reader) {
              return metricFragmentMapper.map(reader);
            }
          });
          return new Fragments(metricFragment);
        }
      }
    }
  }

  /**
   * One element of the template's relation list. It pairs a Metric with amount limits, commitment
   * message text and a default repetition.
   */
  public static class GoalActionTemplateMetricRelation {
    final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amountIncrement", "amountIncrement", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("amountVisible", "amountVisible", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commitmentMessage", "commitmentMessage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commitmentMessageUnitPlural", "commitmentMessageUnitPlural", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commitmentMessageUnitSingular", "commitmentMessageUnitSingular", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("defaultRepetition", "defaultRepetition", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("defaultRepetitionPeriod", "defaultRepetitionPeriod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("maxAmount", "maxAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metric", "metric", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("metricResourceUri", "metricResourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("minAmount", "minAmount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final Double amount;

    @Nullable
    final Double amountIncrement;

    @Nullable
    final Boolean amountVisible;

    @NotNull
    final String commitmentMessage;

    @Nullable
    final String commitmentMessageUnitPlural;

    @Nullable
    final String commitmentMessageUnitSingular;

    /**
     * A primitive int, so it has no null state and the constructor needs no check for it.
     */
    final int defaultRepetition;

    /**
     * Stored as an enum. On the wire it is a string, converted in Mapper and written back in the
     * marshaller with rawValue.
     */
    @NotNull
    final RepetitionPeriod defaultRepetitionPeriod;

    @Nullable
    final Double maxAmount;

    @NotNull
    final Metric metric;

    @NotNull
    final String metricResourceUri;

    @Nullable
    final Double minAmount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six required references pass through checkNotNull in order: typename, commitmentMessage,
     * defaultRepetitionPeriod, metric, metricResourceUri. A null in any of them fails construction
     * with a message naming it. Nullable amounts and unit strings are stored without checks.
     */
    public GoalActionTemplateMetricRelation(@NotNull String __typename, @Nullable Double amount,
        @Nullable Double amountIncrement, @Nullable Boolean amountVisible,
        @NotNull String commitmentMessage, @Nullable String commitmentMessageUnitPlural,
        @Nullable String commitmentMessageUnitSingular, int defaultRepetition,
        @NotNull RepetitionPeriod defaultRepetitionPeriod, @Nullable Double maxAmount,
        @NotNull Metric metric, @NotNull String metricResourceUri, @Nullable Double minAmount) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.amountIncrement = amountIncrement;
      this.amountVisible = amountVisible;
      this.commitmentMessage = Utils.checkNotNull(commitmentMessage, "commitmentMessage == null");
      this.commitmentMessageUnitPlural = commitmentMessageUnitPlural;
      this.commitmentMessageUnitSingular = commitmentMessageUnitSingular;
      this.defaultRepetition = defaultRepetition;
      this.defaultRepetitionPeriod = Utils.checkNotNull(defaultRepetitionPeriod, "defaultRepetitionPeriod == null");
      this.maxAmount = maxAmount;
      this.metric = Utils.checkNotNull(metric, "metric == null");
      this.metricResourceUri = Utils.checkNotNull(metricResourceUri, "metricResourceUri == null");
      this.minAmount = minAmount;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public Double amount() {
      return this.amount;
    }

    @Nullable
    public Double amountIncrement() {
      return this.amountIncrement;
    }

    @Nullable
    public Boolean amountVisible() {
      return this.amountVisible;
    }

    @NotNull
    public String commitmentMessage() {
      return this.commitmentMessage;
    }

    @Nullable
    public String commitmentMessageUnitPlural() {
      return this.commitmentMessageUnitPlural;
    }

    @Nullable
    public String commitmentMessageUnitSingular() {
      return this.commitmentMessageUnitSingular;
    }

    public int defaultRepetition() {
      return this.defaultRepetition;
    }

    @NotNull
    public RepetitionPeriod defaultRepetitionPeriod() {
      return this.defaultRepetitionPeriod;
    }

    @Nullable
    public Double maxAmount() {
      return this.maxAmount;
    }

    @NotNull
    public Metric metric() {
      return this.metric;
    }

    @NotNull
    public String metricResourceUri() {
      return this.metricResourceUri;
    }

    @Nullable
    public Double minAmount() {
      return this.minAmount;
    }

    /**
     * Writes all thirteen values by index. A null Double, Boolean or String is passed to the
     * writer unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeDouble(fields[1], amount);
          writer.writeDouble(fields[2], amountIncrement);
          writer.writeBoolean(fields[3], amountVisible);
          writer.writeString(fields[4], commitmentMessage);
          writer.writeString(fields[5], commitmentMessageUnitPlural);
          writer.writeString(fields[6], commitmentMessageUnitSingular);
          writer.writeInt(fields[7], defaultRepetition);
          // The enum goes out as its raw string through rawValue, which mirrors the string read in
          // Mapper.
          writer.writeString(fields[8], defaultRepetitionPeriod.rawValue());
          writer.writeDouble(fields[9], maxAmount);
          // The metric is written as a nested object through its own marshaller, which in turn
          // adds the fragment's fields.
          writer.writeObject(fields[10], metric.marshaller());
          writer.writeString(fields[11], metricResourceUri);
          writer.writeDouble(fields[12], minAmount);
        }
      };
    }

    /**
     * Cached after the first call. The metric prints through Metric.toString, which includes the
     * fragment.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GoalActionTemplateMetricRelation{"
          + "__typename=" + typename + ", "
          + "amount=" + amount + ", "
          + "amountIncrement=" + amountIncrement + ", "
          + "amountVisible=" + amountVisible + ", "
          + "commitmentMessage=" + commitmentMessage + ", "
          + "commitmentMessageUnitPlural=" + commitmentMessageUnitPlural + ", "
          + "commitmentMessageUnitSingular=" + commitmentMessageUnitSingular + ", "
          + "defaultRepetition=" + defaultRepetition + ", "
          + "defaultRepetitionPeriod=" + defaultRepetitionPeriod + ", "
          + "maxAmount=" + maxAmount + ", "
          + "metric=" + metric + ", "
          + "metricResourceUri=" + metricResourceUri + ", "
          + "minAmount=" + minAmount
          + "}";
      }
      return $toString;
    }

    /**
     * defaultRepetition is compared with == because it is a primitive. Nullable wrappers use the
     * same null-check pattern as the outer class.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GoalActionTemplateMetricRelation) {
        GoalActionTemplateMetricRelation that = (GoalActionTemplateMetricRelation) o;
        return this.typename.equals(that.typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.amountIncrement == null ? that.amountIncrement == null : this.amountIncrement.equals(that.amountIncrement))
         && (this.amountVisible == null ? that.amountVisible == null : this.amountVisible.equals(that.amountVisible))
         && this.commitmentMessage.equals(that.commitmentMessage)
         && (this.commitmentMessageUnitPlural == null ? that.commitmentMessageUnitPlural == null : this.commitmentMessageUnitPlural.equals(that.commitmentMessageUnitPlural))
         && (this.commitmentMessageUnitSingular == null ? that.commitmentMessageUnitSingular == null : this.commitmentMessageUnitSingular.equals(that.commitmentMessageUnitSingular))
         && this.defaultRepetition == that.defaultRepetition
         && this.defaultRepetitionPeriod.equals(that.defaultRepetitionPeriod)
         && (this.maxAmount == null ? that.maxAmount == null : this.maxAmount.equals(that.maxAmount))
         && this.metric.equals(that.metric)
         && this.metricResourceUri.equals(that.metricResourceUri)
         && (this.minAmount == null ? that.minAmount == null : this.minAmount.equals(that.minAmount));
      }
      return false;
    }

    /**
     * Same accumulation as the outer class over thirteen values, taken in declaration order.
     * Reordering the steps changes the hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (amountIncrement == null) ? 0 : amountIncrement.hashCode();
        h *= 1000003;
        h ^= (amountVisible == null) ? 0 : amountVisible.hashCode();
        h *= 1000003;
        h ^= commitmentMessage.hashCode();
        h *= 1000003;
        h ^= (commitmentMessageUnitPlural == null) ? 0 : commitmentMessageUnitPlural.hashCode();
        h *= 1000003;
        h ^= (commitmentMessageUnitSingular == null) ? 0 : commitmentMessageUnitSingular.hashCode();
        h *= 1000003;
        // The int is XORed in directly with no hashCode call. For example, after the first seven
        // steps h ^= 3 flips the two low bits.
        h ^= defaultRepetition;
        h *= 1000003;
        h ^= defaultRepetitionPeriod.hashCode();
        h *= 1000003;
        h ^= (maxAmount == null) ? 0 : maxAmount.hashCode();
        h *= 1000003;
        h ^= metric.hashCode();
        h *= 1000003;
        h ^= metricResourceUri.hashCode();
        h *= 1000003;
        h ^= (minAmount == null) ? 0 : minAmount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one relation from a reader scoped to a single list element. metricMapper is created
     * once and reused for every metric read by this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GoalActionTemplateMetricRelation> {
      final Metric.Mapper metricMapper = new Metric.Mapper();

      @Override
      public GoalActionTemplateMetricRelation map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Double amount = reader.readDouble(fields[1]);
        final Double amountIncrement = reader.readDouble(fields[2]);
        final Boolean amountVisible = reader.readBoolean(fields[3]);
        final String commitmentMessage = reader.readString(fields[4]);
        final String commitmentMessageUnitPlural = reader.readString(fields[5]);
        final String commitmentMessageUnitSingular = reader.readString(fields[6]);
        // Read as a required int at index 7.
        final int defaultRepetition = reader.readInt(fields[7]);
        final RepetitionPeriod defaultRepetitionPeriod;
        // The period comes off the wire as a string and is converted with
        // RepetitionPeriod.safeValueOf only when it is present.
        String value = reader.readString(fields[8]);
        // A missing value leaves the period null, and the constructor's checkNotNull then rejects
        // it.
        defaultRepetitionPeriod = value != null ? RepetitionPeriod.safeValueOf(value) : null;
        final Double maxAmount = reader.readDouble(fields[9]);
        // The metric is a nested object, so readObject gives the callback a reader scoped to it,
        // and metricMapper builds the Metric from that reader.
        final Metric metric = reader.readObject(fields[10], new ResponseReader.ObjectReader<Metric>() {
          @Override
          public Metric read(ResponseReader reader) {
            return metricMapper.map(reader);
          }
        });
        final String metricResourceUri = reader.readString(fields[11]);
        final Double minAmount = reader.readDouble(fields[12]);
        // Arguments are passed in declaration order, so required values that came back null are
        // rejected here.
        return new GoalActionTemplateMetricRelation(typename, amount, amountIncrement, amountVisible, commitmentMessage, commitmentMessageUnitPlural, commitmentMessageUnitSingular, defaultRepetition, defaultRepetitionPeriod, maxAmount, metric, metricResourceUri, minAmount);
      }
    }
  }
}
