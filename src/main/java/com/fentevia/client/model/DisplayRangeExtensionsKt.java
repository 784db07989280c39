/*
 * Maps metric values and display ranges onto one evenly spaced display axis. On that axis, range i
 * takes a slot of the utility's width, and slots are separated by its padding. rangeForValue finds
 * the first range holding a value. normalizeValue and normalizeFloat rescale the value into that
 * range's slot, and normalizeHistoricalDataPoints applies this to each dated point. normalized()
 * rebuilds the ranges themselves with the same slot formula, so normalized values fall inside the
 * matching normalized range.
 */
package com.fentevia.client.model;

import com.google.gson.Gson;
import com.fentevia.client.journey.model.JourneyDisplayRangeNormilizationUtility;
import com.fentevia.client.model.gson.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.joda.time.LocalDate;

@Metadata(
   d1 = {""},
   d2 = {"areNonTrivial", "", "", "Lcom/fentevia/client/model/Metric$DisplayRange;", "normalizeFloat", "", "float", "rangeIndex", "", "(Lcom/fentevia/client/model/Metric$DisplayRange;FI)Ljava/lang/Float;", "normalizeHistoricalDataPoints", "Lkotlin/Pair;", "Lorg/joda/time/LocalDate;", "points", "normalizeValue", "value", "(Ljava/util/List;F)Ljava/lang/Float;", "normalized", "rangeForValue", "app_distroRelease"},
   mv = {1, 1, 16}
)
public final class DisplayRangeExtensionsKt {
   // When containsValue rejects the value, it is returned unchanged. Otherwise the value is scaled
   // linearly into slot rangeIndex. For example, if the width were 100 and the padding 10, a range
   // of [0,50] at index 1 with value 25 would give 1*110 + 25*(100/50) = 160.
   public static final Float normalizeFloat(Metric.DisplayRange $this$normalizeFloat, float value, int rangeIndex) {
      Intrinsics.checkParameterIsNotNull($this$normalizeFloat, "$this$normalizeFloat");
      if (!$this$normalizeFloat.containsValue(value)) {
         return value;
      } else {
         double numStreams = $this$normalizeFloat.getEnd() - $this$normalizeFloat.getStart();
         double streamScale = (double)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangeWidth() / numStreams;
         return (float)rangeIndex * ((float)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangeWidth() + (float)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangePadding()) + (value - (float)$this$normalizeFloat.getStart()) * (float)streamScale;
      }
   }

   // Returns the raw value when no range contains it. It also returns the raw value when the
   // matching range has zero width, which keeps normalizeFloat from dividing by zero.
   public static final Float normalizeValue(List<? extends Metric.DisplayRange> $this$normalizeValue, float value) {
      Intrinsics.checkParameterIsNotNull($this$normalizeValue, "$this$normalizeValue");
      Pair<Metric.DisplayRange, Integer> rangeWithIndex = rangeForValue($this$normalizeValue, value);
      if (rangeWithIndex != null) {
         Metric.DisplayRange displayRange = rangeWithIndex.getFirst();
         int rangeIndex = ((Number)rangeWithIndex.getSecond()).intValue();
         if (displayRange.getEnd() - displayRange.getStart() == (double)0.0F) {
            return Float.valueOf(value);
         } else {
            Float normalizedValue = normalizeFloat(displayRange, value, rangeIndex);
            return normalizedValue != null ? Float.valueOf(normalizedValue.floatValue()) : null;
         }
      } else {
         return Float.valueOf(value);
      }
   }

   // Keeps each point's date and input order, replacing only the number. A point is dropped only
   // if normalization yields null.
   public static final List<Pair<LocalDate, Float>> normalizeHistoricalDataPoints(List<? extends Metric.DisplayRange> $this$normalizeHistoricalDataPoints, List<Pair<LocalDate, Float>> points) {
      Intrinsics.checkParameterIsNotNull($this$normalizeHistoricalDataPoints, "$this$normalizeHistoricalDataPoints");
      Intrinsics.checkParameterIsNotNull(points, "points");
      List<Pair<LocalDate, Float>> normalized = new ArrayList<>();
      Iterator<Pair<LocalDate, Float>> iterator = points.iterator();

      while(iterator.hasNext()) {
         Pair<LocalDate, Float> point = iterator.next();
         Float v = normalizeValue($this$normalizeHistoricalDataPoints, ((Number)point.getSecond()).floatValue());
         if (v != null) {
            normalized.add(new Pair<>(point.getFirst(), v));
         }
      }

      return normalized;
   }

   // Returns the input list itself unless every range has positive width. For the empty list,
   // areNonTrivial is true but the loop never runs, so the method returns null. Otherwise range i
   // becomes [i*(w+p), (i+1)*(w+p)-p], keeping its label. For example, with w=100 and p=10, the
   // ranges are [0,100], [110,210] and so on.
   public static final List<Metric.DisplayRange> normalized(List<? extends Metric.DisplayRange> $this$normalized) {
      Intrinsics.checkParameterIsNotNull($this$normalized, "$this$normalized");
      List<Metric.DisplayRange> normalizedRanges = new ArrayList<>();
      if (!areNonTrivial($this$normalized)) {
         return (List<Metric.DisplayRange>) $this$normalized;
      } else {
         int i = 0;
         int lastIndex = $this$normalized.size() - 1;
         if (lastIndex >= 0) {
            while(true) {
               Metric.DisplayRange displayRange = $this$normalized.get(i);
               String label = displayRange.getLabel();
               float rangeStart = (float)i * ((float)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangeWidth() + (float)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangePadding());
               float rangeEnd = ((float)i + 1.0F) * ((float)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangeWidth() + (float)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangePadding()) - (float)JourneyDisplayRangeNormilizationUtility.Companion.getDisplayRangePadding();
               // The range is built as JSON text and parsed with the project's Gson setup, so
               // start and end go in as strings for the deserializer to convert.
               String rangeJson = StringsKt.trimIndent("\n                        {\n                            \"start\": \"" + rangeStart + "\",\n                            \"end\": \"" + rangeEnd + "\",\n                            \"label\": \"" + label + "\"\n                        }");
               Gson serializer = GsonUtil.buildSerializer(null);
               Metric.DisplayRange normalizedRange = serializer.fromJson(rangeJson, Metric.DisplayRange.class);
               Intrinsics.checkExpressionValueIsNotNull(normalizedRange, "normalizedRange");
               normalizedRanges.add(normalizedRange);
               if (i == lastIndex) {
                  break;
               }
               i++;
            }
         }

         return normalizedRanges.isEmpty() ? null : normalizedRanges;
      }
   }

   // True only when every range has end greater than start. An empty list counts as non-trivial
   // because no range fails the test.
   public static final boolean areNonTrivial(List<? extends Metric.DisplayRange> $this$areNonTrivial) {
      Intrinsics.checkParameterIsNotNull($this$areNonTrivial, "$this$areNonTrivial");
      boolean allNonTrivial = true;

      for (Metric.DisplayRange displayRange : $this$areNonTrivial) {
         double width = displayRange.getEnd() - displayRange.getStart();
         boolean hasNonTrivialWidth = (double)0 < width;
         allNonTrivial = allNonTrivial && hasNonTrivialWidth;
      }

      return allNonTrivial;
   }

   // Bounds are inclusive, and the earliest match wins. For example, with ranges [0,10] and
   // [10,20], the value 10 maps to index 0. The list must support get by index.
   public static final Pair<Metric.DisplayRange, Integer> rangeForValue(List<? extends Metric.DisplayRange> $this$rangeForValue, float value) {
      Intrinsics.checkParameterIsNotNull($this$rangeForValue, "$this$rangeForValue");
      Iterator<? extends Metric.DisplayRange> iterator = $this$rangeForValue.iterator();
      // Index of the first range containing the value, or -1 when none does
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         Metric.DisplayRange displayRange = iterator.next();
         if (displayRange.getStart() <= (double)value && displayRange.getEnd() >= (double)value) {
            break;
         }
         index++;
      }

      if (index == -1) {
         return null;
      } else {
         return new Pair<>($this$rangeForValue.get(index), index);
      }
   }
}
