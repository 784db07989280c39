package com.fentevia.client.util;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.healthcoach.R;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Static date and time helpers. Every "local" conversion here passes localTimeZone explicitly,
 * because initialize() makes Joda's default zone UTC.
 */
public class DateUtil
{
	/**
	 * Taken from the platform zone when the class loads. setLocalTimeZone can replace it, but
	 * getDate does not read it.
	 */
	private static DateTimeZone localTimeZone = staticInitGetLocalDateTimeZone();

	/**
	 * Must stay declared after localTimeZone: static fields initialize in order, and any earlier
	 * the zone would still be null. It fixes the zone once, so setLocalTimeZone rebuilds it.
	 */
	private static DateTimeFormatter dateOnlyFormat = ISODateTimeFormat.dateTimeParser().withZone(DateUtil.localTimeZone);

	public static final long MILLIS_PER_HOUR = 60 * 60 * 1000;

	public static final long MILLIS_PER_MINUTE = 60 * 1000;

	/**
	 * Converts a String holding seconds since epoch, possibly with a fractional part (for example
	 * <code>"1.510781675E9"</code> or <code>"1454431200.0"</code>), into milliseconds since epoch.
	 * <br><br>
	 * If the String is not numeric, it is parsed as a server date-time value with
	 * {@link ServerDateFormat#parseDateTime(String)}.
	 *
	 * @param timeAsEpochSeconds String containing epoch-time expressed in seconds
	 * @return The resulting epoch-time expressed in milliseconds, or 0 if the value is null or cannot be parsed.
	 */
	public static long convertEpochSecondsToMillis(@Nullable String timeAsEpochSeconds) {
		if (timeAsEpochSeconds == null) {
			return 0L;
		}
		else {
			// parseDouble accepts scientific notation, so "1.510781675E9" gives 1510781675000 and
			// "1454431200.0" gives 1454431200000. Rounding absorbs floating-point error from the
			// multiplication that truncation would turn into an off-by-one millisecond.
			try {
				return Math.round(1000.0 * Double.parseDouble(timeAsEpochSeconds));
			}
			catch (Throwable ex) {

				// Non-numeric text such as "2016-02-02" is tried as a server date, and a date-only
				// value becomes local midnight.
				try {
					DateTime parsed = ServerDateFormat.parseDateTime(timeAsEpochSeconds);
					return parsed.getMillis();
				}
				catch (Throwable ex1) {
					// Only the date-parse error is logged. The number-parse exception is dropped,
					// and the result is the same as for a null input.
					VLog.e(DateUtil.class.getName(),
						"convertEpochTimeToMillis(\"" + timeAsEpochSeconds + "\")", ex1);

					return 0L;
				}
			}
		}
	}

	/**
	 * Returns the date on which {@code dateTime} falls in the local time zone.
	 *
	 * @param dateTime a date time value in any time zone.
	 * @return A {@code LocalDate} value in the local time zone.
	 * @see LocalDate
	 * @see DateTime
	 */
	public static LocalDate getLocalDateFromDateTime(DateTime dateTime) {
		// Keeps the instant and only changes the zone, so the day can shift: 2016-02-02T03:00Z in
		// a UTC-05:00 zone gives 2016-02-01.
		DateTime localDateTime = new DateTime(dateTime, DateUtil.getLocalTimeZone());
		return localDateTime.toLocalDate();
	}

	@KeepForTest
	public static void setLocalTimeZone(DateTimeZone zone) {
		// dateOnlyFormat captured the previous zone, so it is rebuilt together with the field.
		localTimeZone = zone;
		dateOnlyFormat = ISODateTimeFormat.dateTimeParser().withZone(localTimeZone);
	}

	/**
	 * @return the device default {@link DateTimeZone}, or Joda's default if it cannot be resolved.
	 * @see DateTimeZone
	 */
	private static DateTimeZone staticInitGetLocalDateTimeZone() {
		try {
			return DateTimeZone.forTimeZone(TimeZone.getDefault());
		}
		catch (Exception e) {
			// Reached when the platform zone cannot be mapped to a Joda zone.
			return DateTimeZone.getDefault();
		}
	}

	@NonNull
	public static String formatDateTimeAsEpochSeconds(@Nullable DateTime dateTime) {
		// Locale.ROOT keeps '.' as the decimal separator whatever the device locale, so
		// 1454431200123 ms prints "1454431200.123".
		return dateTime != null ?
			String.format(Locale.ROOT, "%.3f", dateTime.getMillis() / 1000.0) : "0.0";
	}

	public static LocalDate getDate(long millis) {
		// Reads the platform zone on every call rather than localTimeZone. It follows device zone
		// changes and is unaffected by setLocalTimeZone.
		return new LocalDate(millis, staticInitGetLocalDateTimeZone());
	}

	public static DateTime getDateTime(LocalDateTime d) {
		// Joda throws for a local time that falls in a daylight-saving gap of localTimeZone.
		return d.toDateTime(localTimeZone);
	}

	public static DateTime getDateTimeAtStartOfDay(LocalDate date) {
		// If midnight does not exist in localTimeZone that day, Joda uses the first valid time
		// instead.
		return date.toDateTimeAtStartOfDay(localTimeZone);
	}

	@NonNull
	public static DateTime getDateTimeNow() {
		return DateTime.now(localTimeZone);
	}

	@NonNull
	public static LocalDate getLocalDateNow() {
		return LocalDate.now(localTimeZone);
	}

	@NonNull
	public static LocalTime getLocalTimeNow() {
		return LocalTime.now(localTimeZone);
	}

	public static DateTimeZone getLocalTimeZone() {
		return localTimeZone;
	}

	public static void initialize() {
		// Changes only Joda's default zone, not localTimeZone. Any Joda value built without an
		// explicit zone is in UTC afterwards.
		DateTimeZone.setDefault(DateTimeZone.UTC);
	}

	public static class Durations {

		/**
		 * Counts whole days, and is negative when end is before start.
		 */
		public static int daysBetween(LocalDate start, LocalDate end) {
			return Days.daysBetween(start, end).getDays();
		}

		/**
		 * Positive for future dates: tomorrow gives 1 and yesterday gives -1.
		 */
		public static int getDateDeltaFromNow(LocalDate date) {
			return daysBetween(getLocalDateNow(), date);
		}

		/**
		 * Zero fields are skipped. Duration.toPeriod fills only hours and smaller fields, so days
		 * stay 0 and milliseconds are not printed: 26 hours 5 seconds prints "26h5s".
		 */
		private static final PeriodFormatter forHumans = new PeriodFormatterBuilder()
			.appendDays().appendSuffix("d")
			.appendHours().appendSuffix("h")
			.appendMinutes().appendSuffix("m")
			.appendSeconds().appendSuffix("s")
			.toFormatter();

		public static String getHumanReadableFormat(Duration duration) {
			return forHumans.print(duration.toPeriod());
		}

		/**
		 * Positive for past dates: yesterday gives 1.
		 */
		private static int getNumberOfDaysAgo(LocalDate date) {
			return -getDateDeltaFromNow(date);
		}
	}

	public static class TimeDisplayFormat {

		public static final DateTimeFormatter TIME_FORMAT_12 = DateTimeFormat.forPattern("h:mm a");

		public static final DateTimeFormatter TIME_FORMAT_24 = DateTimeFormat.forPattern("H:mm");

		@Nullable
		public static String timeDisplayString(@Nullable LocalTime time) {
			return time == null ? null : getPreferredFormatter().print(time);
		}

		/**
		 * Relative text is used only for today's date. Any other day prints just the 12-hour time
		 * with no date, whatever the user's 24-hour setting.
		 */
		public static String conciseMinuteHour(LocalDateTime time, @NonNull Context context) {
			LocalDate date = time.toLocalDate();
			int daysAgo = Durations.getNumberOfDaysAgo(date);
			if (daysAgo == 0) {
				// hoursBetween truncates, so 59 minutes gives 0 and falls through to the minute
				// wording.
				int hours = Hours.hoursBetween(time.toLocalTime(), getLocalTimeNow()).getHours();

				if (hours < 1) {
					int minutes = Minutes.minutesBetween(time.toLocalTime(), getLocalTimeNow()).getMinutes();
					if (minutes == 0) {
						return context.getString(R.string.just_now);
					}
					else if (minutes < 60) {
						return context.getResources().getQuantityString(R.plurals.minute_ago, minutes, minutes);
					}
					else {
						return TIME_FORMAT_12.print(time);
					}
				}
				else {
					return context.getResources().getQuantityString(R.plurals.hour_ago, hours, hours);
				}
			}
			return TIME_FORMAT_12.print(time);
		}

		public static DateTimeFormatter getPreferredFormatter() {
			return userPrefers24HourTime() ? TIME_FORMAT_24 : TIME_FORMAT_12;
		}

		public static boolean userPrefers24HourTime() {
			// Reads the system setting on each call through the injected application context.
			return DateFormat.is24HourFormat(Injector.getVidaComponent().provideContext());
		}
	}

	public static class ServerDateFormat {

		/**
		 * withOffsetParsed keeps the offset written in the string instead of converting to Joda's
		 * default zone.
		 */
		private static final DateTimeFormatter DATE_TIME_SERVER_FORMAT_PARSE =
			ISODateTimeFormat.dateTimeParser().withOffsetParsed();

		/**
		 * Prints milliseconds and offset, e.g. "2016-02-02T17:00:00.000Z" for a UTC value.
		 */
		private static final DateTimeFormatter DATE_TIME_SERVER_FORMAT_WRITE =
			ISODateTimeFormat.dateTime();

		private static final DateTimeFormatter LOCAL_DATE_SERVER_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd");

		private static final DateTimeFormatter LOCAL_TIME_SERVER_FORMAT = DateTimeFormat.forPattern("HH:mm:ss");

		/**
		 * Parses a server date-time value and converts it to the local time zone.
		 *
		 * @param iso8601String An ISO8601 compliant date time value. If the string is a {@code LocalDate} String of the
		 *     form yyyy-MM-dd, it will be interpreted to be in a local time zone.
		 * @return A {@code DateTime} value in the local time zone, or {@code null} if the input is {@code null}.
		 */
		public static DateTime parseDateTime(String iso8601String) {
			if (iso8601String == null) {
				return null;
			}

			// LocalDate check
			if (iso8601String.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}")) {
				// A bare date is read as local midnight. Through the general parser it would land
				// in Joda's default zone, UTC, which is the previous evening in zones west of UTC.
				return dateOnlyFormat.parseDateTime(iso8601String);
			}

			// Converting after parsing keeps the instant and presents its fields in the local
			// zone.
			return DATE_TIME_SERVER_FORMAT_PARSE.parseDateTime(iso8601String)
				.withZone(localTimeZone);
		}

		/**
		 * @param localDateString A {@code String} in the form of the format "yyyy-MM-dd", or a full ISO date-time.
		 * @return a {@code LocalDate} object.
		 */
		public static LocalDate parseLocalDate(String localDateString) {
			if (localDateString == null) {
				return null;
			}

			// The fallback takes the date as written, in the string's own offset rather than
			// converted to local: "2016-02-02T23:30:00-08:00" gives 2016-02-02. Its parse errors
			// propagate.
			try {
				return LOCAL_DATE_SERVER_FORMAT.parseLocalDate(localDateString);
			}
			catch (Throwable ignored) {
				// Fall back to reading the date part of a full ISO date-time value.
				return DATE_TIME_SERVER_FORMAT_PARSE.parseLocalDate(localDateString);
			}
		}

		/**
		 * {@code LocalTime} objects lose all of their time zone information when serialized.
		 *
		 * @param localTimeString A {@code String} in the form of the format "HH:mm:ss".
		 * @return a {@code LocalTime} object.
		 */
		public static LocalTime parseLocalTime(String localTimeString) {
			if (localTimeString == null) {
				return null;
			}

			return LOCAL_TIME_SERVER_FORMAT.parseLocalTime(localTimeString);
		}


		/**
		 * @param dateTime A {@code DateTime} object in any time zone.
		 * @return An ISO date-time {@code String} in UTC.
		 */
		public static String writeDateTime(DateTime dateTime) {
			if (dateTime == null) {
				return null;
			}

			// Keeps the same instant, always printed with a "Z" offset whatever zone the input
			// carries.
			return DATE_TIME_SERVER_FORMAT_WRITE.print(dateTime.withZone(DateTimeZone.UTC));
		}

		/**
		 * @param localDate A {@code LocalDate} object.
		 * @return A {@code String} in the form of the format "yyyy-MM-dd".
		 */
		public static String writeLocalDate(LocalDate localDate) {
			if (localDate == null) {
				return null;
			}

			return LOCAL_DATE_SERVER_FORMAT.print(localDate);
		}

		/**
		 * @param localTime A {@code LocalTime} object.
		 * @return A {@code String} in the form of the format "HH:mm:ss".
		 */
		public static String writeLocalTime(LocalTime localTime) {
			if (localTime == null) {
				return null;
			}

			return LOCAL_TIME_SERVER_FORMAT.print(localTime);
		}
	}

	public static class DateDisplayFormat {

		private static final DateTimeFormatter CONCISE_MONTH_DATE_FORMAT = DateTimeFormat.forPattern("MMM d");

		private static final DateTimeFormatter SHORT_DAY_OF_WEEK_FORMAT = DateTimeFormat.forPattern("EEE");

		private static final DateTimeFormatter CONCISE_MONTH_DATE_YEAR_FORMAT = DateTimeFormat.forPattern("MMM d, yyyy");

		private static final DateTimeFormatter MONTH_DATE_FORMAT = DateTimeFormat.forPattern("MMMM d");

		private static final DateTimeFormatter MONTH_DATE_YEAR_FORMAT = DateTimeFormat.forPattern("MMMM d, yyyy");

		private static final DateTimeFormatter DAY_MONTH_DATE_FORMAT = DateTimeFormat.forPattern("EEEE, MMMM d");

		private static final DateTimeFormatter DAY_MONTH_DATE_YEAR_FORMAT = DateTimeFormat.forPattern("EEEE, MMMM d, yyyy");

		private static final DateTimeFormatter ABBR_DAY_MONTH_DATE_FORMAT = DateTimeFormat.forPattern("E, MMM d");

		private static final DateTimeFormatter ABBR_DAY_MONTH_DATE_YEAR_FORMAT = DateTimeFormat.forPattern("E, MMM d, yyyy");

		private static final DateTimeFormatter ABBR_DAY_MONTH_DATE_FORMAT2 = DateTimeFormat.forPattern("E, MMMM d");

		private static final DateTimeFormatter ABBR_DAY_MONTH_DATE_YEAR_FORMAT2 = DateTimeFormat.forPattern("E, MMMM d, yyyy");

		private static final DateTimeFormatter ABBR_DAY_MONTH_DATE_FORMAT3 = DateTimeFormat.forPattern("EEEE, MMM d");

		private static final DateTimeFormatter ABBR_DAY_MONTH_DATE_YEAR_FORMAT3 = DateTimeFormat.forPattern("EEEE, MMM d, yyyy");

		private static final DateTimeFormatter ABBR_DOW_MONTH_DAY_YEAR_DATE_TIME_FORMAT =
			DateTimeFormat.forPattern("E, MMM d, yyyy h:mm:ss a");

		private static final DateTimeFormatter ABBR_MONTH_DAY_YEAR_TIME24_ZONE_FORMAT =
			DateTimeFormat.forPattern("MMM d, yyyy H:mm:ss z");

		/**
		 * Prints full weekday, short month and year, e.g. "Tuesday, Feb 2, 2016".
		 */
		public static String abbrevMonthDayYearString(LocalDate date) {
			return ABBR_DAY_MONTH_DATE_YEAR_FORMAT3.print(date);
		}

		public static String abbreviatedDayMonthYearString(DateTime dateTime) {
			return ABBR_DOW_MONTH_DAY_YEAR_DATE_TIME_FORMAT.print(dateTime);
		}

		public static String abbreviatedMonthDayYearTimeZoneString(DateTime dateTime) {
			return ABBR_MONTH_DAY_YEAR_TIME24_ZONE_FORMAT.print(dateTime);
		}

		public static String conciseMonthDateString(LocalDate date) {
			return CONCISE_MONTH_DATE_FORMAT.print(date);
		}

		public static String conciseMonthDateYearString(LocalDate date) {
			return CONCISE_MONTH_DATE_YEAR_FORMAT.print(date);
		}

		public static String monthDateYearString(LocalDate date) {
			return MONTH_DATE_YEAR_FORMAT.print(date);
		}

		public static String longDayYearString(LocalDate date) {
			return DAY_MONTH_DATE_YEAR_FORMAT.print(date);
		}


		/**
		 * Only today is replaced by text. Past and future dates both print month and day without a
		 * year.
		 */
		public static String conciseMonthDateString2(LocalDate date, @NonNull Context context) {
			int daysAgo = Durations.getNumberOfDaysAgo(date);

			if (daysAgo == 0) {
				return context.getString(R.string.today_tab_title);
			}

			return CONCISE_MONTH_DATE_FORMAT.print(date);
		}

		public static String abbrDayMonthDateString2(LocalDate date, @NonNull Context context) {
			// Tomorrow and later fall through to the dated formats. The year is shown whenever the
			// date is outside the current local year, even a week ago.
			int daysAgo = Durations.getNumberOfDaysAgo(date);
			if (daysAgo == 0) {
				return context.getString(R.string.today_tab_title);
			}
			else if (daysAgo == 1) {
				return context.getString(R.string.yesterday);
			}
			else if (getLocalDateNow().year().get() == date.year().get()) {
				return ABBR_DAY_MONTH_DATE_FORMAT2.print(date);
			}
			return ABBR_DAY_MONTH_DATE_YEAR_FORMAT2.print(date);
		}

		public static String abbrDayMonthDateString3(LocalDate date, @NonNull Context context) {
			int daysAgo = Durations.getNumberOfDaysAgo(date);
			if (daysAgo == 0) {
				return context.getString(R.string.today_tab_title);
			}
			else if (daysAgo == 1) {
				return context.getString(R.string.yesterday);
			}
			else if (getLocalDateNow().year().get() == date.year().get()) {
				return ABBR_DAY_MONTH_DATE_FORMAT3.print(date);
			}
			return ABBR_DAY_MONTH_DATE_YEAR_FORMAT3.print(date);
		}

		public static String futureDayString(LocalDate date) {
			// Past dates give a negative delta, so they never show the year.
			if (Durations.getDateDeltaFromNow(date) < 350) {
				return MONTH_DATE_FORMAT.print(date);
			}
			return MONTH_DATE_YEAR_FORMAT.print(date);
		}

		/**
		 * The month and date of a past day, with the year added when it is 350 days ago or more.
		 */
		public static String pastDayString(LocalDate date) {
			if (Durations.getDateDeltaFromNow(date) > -350) {
				return MONTH_DATE_FORMAT.print(date);
			}
			return MONTH_DATE_YEAR_FORMAT.print(date);
		}

		/** The abbreviated day of the week, e.g. "Mon". */
		public static String shortDayOfWeekString(LocalDate date) {
			return SHORT_DAY_OF_WEEK_FORMAT.print(date);
		}

		/**
		 * The full day name and date, with the year added unless the date is within 90 days of today.
		 *
		 * @param date The date to print.
		 * @return {@link #DAY_MONTH_DATE_FORMAT} or {@link #DAY_MONTH_DATE_YEAR_FORMAT}
		 */
		public static String longDayString(LocalDate date) {
			// Within 89 days either way, the year is omitted.
			if (Math.abs(Durations.getDateDeltaFromNow(date)) < 90) {
				return DAY_MONTH_DATE_FORMAT.print(date);
			}
			return DAY_MONTH_DATE_YEAR_FORMAT.print(date);
		}

		public static String getActionsListDayString(LocalDate date, @NonNull Context context) {
			int daysAgo = Durations.getNumberOfDaysAgo(date);
			if (daysAgo == 0) {
				return context.getString(R.string.today_tab_title);
			}
			else {
				return ABBR_DAY_MONTH_DATE_FORMAT.print(date);
			}
		}

		public static String weekString(LocalDate start, @NonNull Context context) {
			// start is the first of seven days, and the span ends six days later.
			LocalDate end = start.plusDays(6);

			int daysAgo = Durations.getNumberOfDaysAgo(start);
			// Any future start also counts as this week, and a start 7 to 13 days back is last
			// week.
			if (daysAgo < 7) {
				return context.getString(R.string.journey_this_week);
			}
			if (daysAgo < 14) {
				return context.getString(R.string.last_week);
			}
			// The year is judged by the end date, e.g. "Dec 27 - Jan 2, 2016" when the week ends
			// outside the current year.
			if (getLocalDateNow().year().get() == end.year().get()) {
				return CONCISE_MONTH_DATE_FORMAT.print(start) + " - " + CONCISE_MONTH_DATE_FORMAT.print(end);
			}
			else {
				return CONCISE_MONTH_DATE_FORMAT.print(start) + " - " + CONCISE_MONTH_DATE_FORMAT.print(end) + ", " + end.year().get();
			}
		}
	}

	public static class DateTimeDisplayFormat {

		@NonNull
		public static String longDateTime(DateTime dateTime) {
			if (dateTime == null) {
				return "";
			}
			else {
				// Printed in dateTime's own zone, not converted to local, e.g. "Tuesday, February
				// 2 • 5:00 PM".
				return  DateDisplayFormat.DAY_MONTH_DATE_FORMAT.print(dateTime) +
					" \u2022 " + TimeDisplayFormat.timeDisplayString(dateTime.toLocalTime());
			}
		}

		@NonNull
		public static String simpleDateAndTime(@Nullable DateTime dateTime) {
			if (dateTime == null) {
				return "";
			}
			else {
				return DateDisplayFormat.ABBR_DAY_MONTH_DATE_FORMAT.print(dateTime) +
					", " + TimeDisplayFormat.timeDisplayString(dateTime.toLocalTime());
			}
		}

		@NonNull
		public static String simpleTimePeriodFormatter(@Nullable DateTime startTime, DateTime endTime) {
			StringBuilder builder = new StringBuilder();

			// A null start gives an empty string even when an end is given.
			if (startTime != null) {
				// The date is shown with an abbreviated day of week, abbreviated month, and day-of-month
				// (e.g. "Thu, May 17").
				builder.append(DateDisplayFormat.ABBR_DAY_MONTH_DATE_FORMAT.print(startTime));
				builder.append(", ");

				// Only the start's date is printed, so an end on another day shows just its time.
				// Hours come from each value's own zone.
				if (endTime != null) {
					int startHour = startTime.toLocalTime().getHourOfDay();
					int endHour = endTime.toLocalTime().getHourOfDay();

					// True when one time is before noon and the other is at or after noon.
					boolean crossesDayBoundary = (startHour < 12 && endHour >= 12) || (startHour >= 12 && endHour < 12);
					boolean user12HourMode = !TimeDisplayFormat.userPrefers24HourTime();
					if (crossesDayBoundary && user12HourMode) {
						// In 12-hour mode across the am/pm boundary, the start time keeps its own am/pm marker.
						builder.append(TimeDisplayFormat.timeDisplayString(startTime.toLocalTime()));
					} else {
						// Otherwise the start time omits the am/pm marker.
						// e.g. Thu, May 17, 8:00 – 9:00 AM
						DateTimeFormatter formatter = user12HourMode ?
							DateTimeFormat.forPattern("h:mm") : DateTimeFormat.forPattern("H:mm");
						builder.append(formatter.print(startTime.toLocalTime()));
					}
					builder.append(" – ");
					builder.append(TimeDisplayFormat.timeDisplayString(endTime.toLocalTime()));
				}
				else {
					// Only a start date-time is known, so show it with the preferred time format
					// (e.g. "Thu, May 17, 8:00 AM").
					builder.append(TimeDisplayFormat.timeDisplayString(startTime.toLocalTime()));
				}
			}
			return builder.toString();
		}
	}
}
