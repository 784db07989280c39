/*
 * Turns one GoalActionTemplate GraphQL result object into immutable Java value objects, together
 * with its list of metric relations and each relation's nested metric, and can write them back
 * out. Each class keeps a static $responseFields array. Its nested Mapper reads the fields from a
 * ResponseReader in array order and hands them to the constructor, and marshaller() writes the
 * same fields in the same order to a ResponseWriter. Reading goes down a chain: the outer Mapper
 * calls GoalActionTemplateMetricRelation.Mapper for each list item, that calls Metric.Mapper, then
 * Fragments.Mapper, then MetricFragment.Mapper. Constructors reject null for required fields, and
 * each class caches its toString and hashCode after computing them the first time.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.RepetitionPeriod;

import com.apollographql.apollo.api.FragmentFieldMapper;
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

public class GoalActionTemplateFragment implements GraphqlFragment {
  /**
   * GraphQL selection text for this fragment; it spreads ...MetricFragment inside metric, so any
   * document that uses it must also include MetricFragment's definition. The top-level field order
   * here matches $responseFields, and the nested selection matches
   * GoalActionTemplateMetricRelation.$responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GoalActionTemplateFragment on GoalActionTemplate {\n" +
      "  __typename\n" +
      "  color\n" +
      "  description\n" +
      "  goalActionTemplateMetricRelations {\n" +
      "    __typename\n" +
      "    amount\n" +
      "    amountIncrement\n" +
      "    amountVisible\n" +
      "    commitmentMessage\n" +
      "    commitmentMessageUnitPlural\n" +
      "    commitmentMessageUnitSingular\n" +
      "    defaultRepetition\n" +
      "    defaultRepetitionPeriod\n" +
      "    maxAmount\n" +
      "    metric {\n" +
      "      __typename\n" +
      "      ...MetricFragment\n" +
      "    }\n" +
      "    metricResourceUri\n" +
      "    minAmount\n" +
      "  }\n" +
      "  icon\n" +
      "  introVideoUrl\n" +
      "  resourceUri\n" +
      "  title\n" +
      "  uuid\n" +
      "}";

  /**
   * Indexes 0 to 8 are hard-wired into marshaller() and Mapper.map, so inserting or reordering an
   * entry means renumbering both. The fourth argument marks a field optional: only
   * goalActionTemplateMetricRelations and introVideoUrl are true, and these are the two the
   * constructor does not null-check.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("color", "color", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, false, Collections.emptyList()),
    ResponseField.forList("goalActionTemplateMetricRelations", "goalActionTemplateMetricRelations", null, true, Collections.emptyList()),
    ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
    ResponseField.forString("introVideoUrl", "introVideoUrl", null, true, Collections.emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
  };

  /**
   * Only the GoalActionTemplate type can satisfy this fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("GoalActionTemplate"));

  final String __typename;

  final String color;

  final String description;

  /**
   * Nullable. The constructor keeps the list reference it was given, so the cached toString and
   * hashCode assume the list is not changed afterwards.
   */
  final List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations;

  final String icon;

  /**
   * Nullable, unlike the other string fields; equals and hashCode handle null for it separately.
   */
  final String introVideoUrl;

  final String resourceUri;

  final String title;

  final String uuid;

  /**
   * Built lazily by toString(). Two threads racing here each build an equal string from the final
   * fields, so the race only repeats work.
   */
  private transient volatile String $toString;

  /**
   * Valid only once $hashCodeMemoized is true, because 0 could also be a real hash value.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is written. A thread that sees true therefore finds the stored hash, since
   * both fields are volatile.
   */
  private transient volatile boolean $hashCodeMemoized;

  public GoalActionTemplateFragment(String __typename, String color,
      String description, List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations,
      String icon, String introVideoUrl, String resourceUri,
      String title, String uuid) {
    // Required fields fail fast here with a message naming the field, instead of failing later in
    // equals or hashCode, which dereference them without a null check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.color = Utils.checkNotNull(color, "color == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.goalActionTemplateMetricRelations = goalActionTemplateMetricRelations;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.introVideoUrl = introVideoUrl;
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String color() {
    return this.color;
  }

  public String description() {
    return this.description;
  }

  public List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations() {
    return this.goalActionTemplateMetricRelations;
  }

  public String icon() {
    return this.icon;
  }

  public String introVideoUrl() {
    return this.introVideoUrl;
  }

  public String resourceUri() {
    return this.resourceUri;
  }

  public String title() {
    return this.title;
  }

  public String uuid() {
    return this.uuid;
  }

  /**
   * Writes the fields in $responseFields index order; a new marshaller object is created on every
   * call.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], color);
        writer.writeString($responseFields[2], description);
        // Each list element is cast to GoalActionTemplateMetricRelation and written through its
        // own marshaller. A list holding any other type would throw ClassCastException here.
        writer.writeList($responseFields[3], goalActionTemplateMetricRelations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object items_item : items) {
              listItemWriter.writeObject(((GoalActionTemplateMetricRelation) items_item).marshaller());
            }
          }
        });
        writer.writeString($responseFields[4], icon);
        writer.writeString($responseFields[5], introVideoUrl);
        writer.writeString($responseFields[6], resourceUri);
        writer.writeString($responseFields[7], title);
        writer.writeString($responseFields[8], uuid);
      }
    };
  }

  @Override
  public String toString() {
    // Concatenation prints null for the two nullable fields, and the list uses its own toString.
    if ($toString == null) {
      $toString = "GoalActionTemplateFragment{"
        + "__typename=" + __typename + ", "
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalActionTemplateFragment) {
      GoalActionTemplateFragment that = (GoalActionTemplateFragment) o;
      // Required fields are compared directly. The two nullable ones count as equal when both are
      // null, or when equals on the non-null side returns true.
      return this.__typename.equals(that.__typename)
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

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with 0 for a null field. For example, if __typename hashed to 5, the first
    // step gives 1000003 ^ 5 = 1000006, and the next multiply overflows int as intended.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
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
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds the object from a response reader. Reads must follow $responseFields order because each
   * call is looked up by array index.
   */
  public static final class Mapper implements ResponseFieldMapper<GoalActionTemplateFragment> {
    /**
     * One nested-mapper instance, created with this Mapper and reused for every element of the
     * relations list.
     */
    final GoalActionTemplateMetricRelation.Mapper goalActionTemplateMetricRelationFieldMapper = new GoalActionTemplateMetricRelation.Mapper();

    @Override
    public GoalActionTemplateFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String color = reader.readString($responseFields[1]);
      final String description = reader.readString($responseFields[2]);
      // For each list item, opens an object reader and delegates to the relation mapper, so each
      // element becomes a fully built GoalActionTemplateMetricRelation, metric included.
      final List<GoalActionTemplateMetricRelation> goalActionTemplateMetricRelations = reader.readList($responseFields[3], new ResponseReader.ListReader<GoalActionTemplateMetricRelation>() {
        @Override
        public GoalActionTemplateMetricRelation read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<GoalActionTemplateMetricRelation>() {
            @Override
            public GoalActionTemplateMetricRelation read(ResponseReader reader) {
              return goalActionTemplateMetricRelationFieldMapper.map(reader);
            }
          });
        }
      });
      final String icon = reader.readString($responseFields[4]);
      final String introVideoUrl = reader.readString($responseFields[5]);
      final String resourceUri = reader.readString($responseFields[6]);
      final String title = reader.readString($responseFields[7]);
      final String uuid = reader.readString($responseFields[8]);
      // The constructor argument order must match its parameter list. Swapping two adjacent String
      // arguments would still compile but would store the values in the wrong fields.
      return new GoalActionTemplateFragment(__typename, color, description, goalActionTemplateMetricRelations, icon, introVideoUrl, resourceUri, title, uuid);
    }
  }

  /**
   * One metric relation inside the template: numeric amount bounds, display and message strings, a
   * default repetition count and period, and the linked metric.
   */
  public static class GoalActionTemplateMetricRelation {
    /**
     * Thirteen entries, indexes 0 to 12, used by index in marshaller() and Mapper.map.
     * defaultRepetitionPeriod is declared as a string field because the enum travels as its raw
     * string value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forDouble("amountIncrement", "amountIncrement", null, true, Collections.emptyList()),
      ResponseField.forBoolean("amountVisible", "amountVisible", null, true, Collections.emptyList()),
      ResponseField.forString("commitmentMessage", "commitmentMessage", null, false, Collections.emptyList()),
      ResponseField.forString("commitmentMessageUnitPlural", "commitmentMessageUnitPlural", null, true, Collections.emptyList()),
      ResponseField.forString("commitmentMessageUnitSingular", "commitmentMessageUnitSingular", null, true, Collections.emptyList()),
      ResponseField.forInt("defaultRepetition", "defaultRepetition", null, false, Collections.emptyList()),
      ResponseField.forString("defaultRepetitionPeriod", "defaultRepetitionPeriod", null, false, Collections.emptyList()),
      ResponseField.forDouble("maxAmount", "maxAmount", null, true, Collections.emptyList()),
      ResponseField.forObject("metric", "metric", null, false, Collections.emptyList()),
      ResponseField.forString("metricResourceUri", "metricResourceUri", null, false, Collections.emptyList()),
      ResponseField.forDouble("minAmount", "minAmount", null, true, Collections.emptyList())
    };

    final String __typename;

    final Double amount;

    final Double amountIncrement;

    final Boolean amountVisible;

    final String commitmentMessage;

    final String commitmentMessageUnitPlural;

    final String commitmentMessageUnitSingular;

    /**
     * Primitive int, so it cannot be null, and equals compares it with ==.
     */
    final int defaultRepetition;

    /**
     * Stored as an enum. marshaller() writes it as rawValue(), and Mapper.map converts the string
     * back with RepetitionPeriod.safeValueOf.
     */
    final RepetitionPeriod defaultRepetitionPeriod;

    final Double maxAmount;

    final Metric metric;

    final String metricResourceUri;

    final Double minAmount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The Double and Boolean parameters, the two unit-message strings, maxAmount and minAmount may
     * be null. Every other object parameter is null-checked below.
     */
    public GoalActionTemplateMetricRelation(String __typename, Double amount,
        Double amountIncrement, Boolean amountVisible,
        String commitmentMessage, String commitmentMessageUnitPlural,
        String commitmentMessageUnitSingular, int defaultRepetition,
        RepetitionPeriod defaultRepetitionPeriod, Double maxAmount,
        Metric metric, String metricResourceUri, Double minAmount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.amountIncrement = amountIncrement;
      this.amountVisible = amountVisible;
      this.commitmentMessage = Utils.checkNotNull(commitmentMessage, "commitmentMessage == null");
      this.commitmentMessageUnitPlural = commitmentMessageUnitPlural;
      this.commitmentMessageUnitSingular = commitmentMessageUnitSingular;
      this.defaultRepetition = defaultRepetition;
      this.defaultRepetitionPeriod = Utils.checkNotNull(defaultRepetitionPeriod, "defaultRepetitionPeriod == null");
      this.maxAmount = maxAmount;
      // The metric is required. marshaller() and hashCode call methods on it without a null guard.
      this.metric = Utils.checkNotNull(metric, "metric == null");
      this.metricResourceUri = Utils.checkNotNull(metricResourceUri, "metricResourceUri == null");
      this.minAmount = minAmount;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double amount() {
      return this.amount;
    }

    public Double amountIncrement() {
      return this.amountIncrement;
    }

    public Boolean amountVisible() {
      return this.amountVisible;
    }

    public String commitmentMessage() {
      return this.commitmentMessage;
    }

    public String commitmentMessageUnitPlural() {
      return this.commitmentMessageUnitPlural;
    }

    public String commitmentMessageUnitSingular() {
      return this.commitmentMessageUnitSingular;
    }

    public int defaultRepetition() {
      return this.defaultRepetition;
    }

    public RepetitionPeriod defaultRepetitionPeriod() {
      return this.defaultRepetitionPeriod;
    }

    public Double maxAmount() {
      return this.maxAmount;
    }

    public Metric metric() {
      return this.metric;
    }

    public String metricResourceUri() {
      return this.metricResourceUri;
    }

    public Double minAmount() {
      return this.minAmount;
    }

    /**
     * Writes all 13 fields in index order. The enum goes out as its raw string, and the metric is
     * written as a nested object through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          writer.writeDouble($responseFields[2], amountIncrement);
          writer.writeBoolean($responseFields[3], amountVisible);
          writer.writeString($responseFields[4], commitmentMessage);
          writer.writeString($responseFields[5], commitmentMessageUnitPlural);
          writer.writeString($responseFields[6], commitmentMessageUnitSingular);
          writer.writeInt($responseFields[7], defaultRepetition);
          writer.writeString($responseFields[8], defaultRepetitionPeriod.rawValue());
          writer.writeDouble($responseFields[9], maxAmount);
          writer.writeObject($responseFields[10], metric.marshaller());
          writer.writeString($responseFields[11], metricResourceUri);
          writer.writeDouble($responseFields[12], minAmount);
        }
      };
    }

    @Override
    public String toString() {
      // Uses the enum's toString, not rawValue, for defaultRepetitionPeriod.
      if ($toString == null) {
        $toString = "GoalActionTemplateMetricRelation{"
          + "__typename=" + __typename + ", "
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GoalActionTemplateMetricRelation) {
        GoalActionTemplateMetricRelation that = (GoalActionTemplateMetricRelation) o;
        // Double.equals compares bit patterns. So NaN equals NaN here, while 0.0 and -0.0 are
        // unequal, for amount, amountIncrement, maxAmount and minAmount.
        return this.__typename.equals(that.__typename)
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

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer class, over 13 fields in declaration order.
      // Null fields add 0, and a Boolean adds 1231 for true or 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        // The int is XORed in directly. For example, with defaultRepetition = 3, only the low two
        // bits of h flip before the next multiply.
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
     * Reads one relation object and builds it. The Metric.Mapper field is shared across all calls
     * on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<GoalActionTemplateMetricRelation> {
      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public GoalActionTemplateMetricRelation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double amount = reader.readDouble($responseFields[1]);
        final Double amountIncrement = reader.readDouble($responseFields[2]);
        final Boolean amountVisible = reader.readBoolean($responseFields[3]);
        final String commitmentMessage = reader.readString($responseFields[4]);
        final String commitmentMessageUnitPlural = reader.readString($responseFields[5]);
        final String commitmentMessageUnitSingular = reader.readString($responseFields[6]);
        // readInt returns a boxed Integer, which is unboxed here into the primitive field.
        final int defaultRepetition = reader.readInt($responseFields[7]).intValue();
        final String defaultRepetitionPeriodStr = reader.readString($responseFields[8]);
        // The enum is parsed only when a string was read; otherwise null reaches the constructor,
        // whose null check then throws.
        final RepetitionPeriod defaultRepetitionPeriod = defaultRepetitionPeriodStr != null ? RepetitionPeriod.safeValueOf(defaultRepetitionPeriodStr) : null;
        final Double maxAmount = reader.readDouble($responseFields[9]);
        // Delegates to Metric.Mapper, which reads __typename and then the MetricFragment data
        // through the conditional field.
        final Metric metric = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Metric>() {
          @Override
          public Metric read(ResponseReader reader) {
            return metricFieldMapper.map(reader);
          }
        });
        final String metricResourceUri = reader.readString($responseFields[11]);
        final Double minAmount = reader.readDouble($responseFields[12]);
        return new GoalActionTemplateMetricRelation(__typename, amount, amountIncrement, amountVisible, commitmentMessage, commitmentMessageUnitPlural, commitmentMessageUnitSingular, defaultRepetition, defaultRepetitionPeriod, maxAmount, metric, metricResourceUri, minAmount);
      }
    }
  }

  /**
   * Wrapper for the metric selection. It holds the response __typename plus a Fragments object
   * that carries the MetricFragment data read from the same object.
   */
  public static class Metric {
    /**
     * Index 1 drives the readConditional call in Mapper.map and lists Metric as its type. The
     * fragment data is read through it, not stored as a separate field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("Metric"))
    };

    final String __typename;

    /**
     * Required. The constructor rejects null, and equals and hashCode use it directly.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metric(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write MetricFragment's fields into the
     * same writer, so the fragment data sits at the same level as __typename, not nested under a
     * key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metric{"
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
      if (o instanceof Metric) {
        Metric that = (Metric) o;
        // Two metrics are equal only when both the typename and the fragment data are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = (1 * 1000003) ^ typenameHash, then multiplied again and XORed with the fragments hash;
      // the result is cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first, then the conditional field; the fragment mapper receives both the
     * reader and the type name the reader supplies.
     */
    public static final class Mapper implements ResponseFieldMapper<Metric> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Metric map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the concrete type name chosen by the reader and passes it on to
        // Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Metric(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads of the metric selection; here there is only MetricFragment.
     */
    public static class Fragments {
      final MetricFragment metricFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The constructor rejects null, so a Fragments object built through it always holds a
       * MetricFragment.
       */
      public Fragments(MetricFragment metricFragment) {
        this.metricFragment = Utils.checkNotNull(metricFragment, "metricFragment == null");
      }

      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field to a local before the check, then lets MetricFragment write its own
            // fields to the writer.
            final MetricFragment $metricFragment = metricFragment;
            if ($metricFragment != null) {
              $metricFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricFragment=" + metricFragment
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
          // Equality rests entirely on MetricFragment.equals.
          return this.metricFragment.equals(that.metricFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Gives 1000003 ^ metricFragment.hashCode(), computed once and then cached.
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
       * Implements FragmentFieldMapper, so it gets the conditional type as well. It does not use
       * that type and maps MetricFragment from the same reader.
       */
      public static final class Mapper implements FragmentFieldMapper<Fragments> {
        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The MetricFragment mapper reads from the reader positioned on the metric object, so
          // its fields come from the same JSON object as Metric.__typename.
          MetricFragment metricFragment = metricFragmentFieldMapper.map(reader);
          return new Fragments(
            Utils.checkNotNull(metricFragment, "metricFragment == null")
          );
        }
      }
    }
  }
}
