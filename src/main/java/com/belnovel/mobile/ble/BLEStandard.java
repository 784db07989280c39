/*
 * Turns the raw bytes of Bluetooth characteristic values into numbers, dates and records, and
 * builds the command bytes written back to a glucose meter. Util.readBigDecimalFromCharacteristic
 * is the shared reader. Each Measurement parser reads its flags byte, takes fixed fields at known
 * offsets, then moves an offset past each optional field the flags announce. The parsers fill
 * plain holder objects; isValid filters them and toRecord copies them into Biometrics, Weight or
 * Diabetes records. Glucose readings pair a measurement with its context and sort newest first.
 * RecordAccessControlPoint builds the requests for stored records, and no state is kept between
 * calls.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.belnovel.mobile.Peripheral;
import com.belnovel.mobile.record.Biometrics;
import com.belnovel.mobile.record.Diabetes;
import com.belnovel.mobile.record.Record;
import com.belnovel.mobile.record.Unit;
import com.belnovel.mobile.record.Weight;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

/**
 * Parsers and commands for the standard Bluetooth SIG services the controllers talk to: Glucose
 * (measurement 0x2A18, context 0x2A34, record access control point 0x2A52), Blood Pressure
 * (measurement 0x2A35), Weight Scale (measurement 0x2A9D), Date Time (0x2A08) and Current Time
 * (0x2A2B). All multi-byte values are little-endian unless a caller asks otherwise.
 */
final class BLEStandard {

    private BLEStandard() {
    }

    static final class Util {
        private Util() {
        }

        /**
         * Reads the value last stored in the characteristic object, so call it only after a read
         * or notification has filled that value.
         */
        static BigDecimal readBigDecimalFromCharacteristic(BluetoothGattCharacteristic characteristic, int format, int offset, boolean littleEndian) {
            return readBigDecimalFromCharacteristic(characteristic.getValue(), format, offset, littleEndian);
        }

        /**
         * Defaults to little-endian, the byte order of every characteristic parsed here.
         */
        static BigDecimal readBigDecimalFromCharacteristic(byte[] value, int format, int offset) {
            return readBigDecimalFromCharacteristic(value, format, offset, true);
        }

        /**
         * Reads the value of the given {@link BluetoothGattCharacteristic} format (FORMAT_UINT8 ...
         * FORMAT_FLOAT) at the offset. Null when the bytes are too short or hold one of the
         * SFLOAT/FLOAT special values (NaN, not at this resolution, infinity).
         */
        static BigDecimal readBigDecimalFromCharacteristic(byte[] value, int format, int offset, boolean littleEndian) {
            // The low nibble of each Android format constant is its byte count, so FORMAT_UINT16
            // and FORMAT_SFLOAT both read 2 bytes.
            int size = format & 0x0F;
            // A short or truncated packet gives null instead of an index exception, so every
            // caller must handle a null result.
            if (value == null || offset < 0 || offset + size > value.length) {
                return null;
            }
            long raw = 0;
            for (int i = 0; i < size; i++) {
                // In little-endian mode the loop walks backwards, so the first byte lands lowest:
                // bytes 0x34 0x12 become 0x1234, which is 4660.
                int index = littleEndian ? offset + size - 1 - i : offset + i;
                raw = (raw << 8) | (value[index] & 0xFF);
            }
            switch (format) {
                case BluetoothGattCharacteristic.FORMAT_UINT8:
                case BluetoothGattCharacteristic.FORMAT_UINT16:
                case BluetoothGattCharacteristic.FORMAT_UINT32:
                    // raw is a long, so a uint32 above Integer.MAX_VALUE still comes out positive.
                    return BigDecimal.valueOf(raw);
                case BluetoothGattCharacteristic.FORMAT_SINT8:
                case BluetoothGattCharacteristic.FORMAT_SINT16:
                case BluetoothGattCharacteristic.FORMAT_SINT32:
                    // Signed formats sign-extend from the byte count times 8 bits.
                    return BigDecimal.valueOf(signed(raw, size * 8));
                case BluetoothGattCharacteristic.FORMAT_SFLOAT:
                    return sfloat((int) raw);
                case BluetoothGattCharacteristic.FORMAT_FLOAT:
                    return float32(raw);
                // A format this switch does not know still sized the read by its low nibble but
                // yields null.
                default:
                    return null;
            }
        }

        static long signed(long value, int bits) {
            // This is two's-complement sign extension: when the top bit of the width is set,
            // 2^bits is subtracted, so signed(0xFF, 8) is -1 and signed(0x7F, 8) is 127.
            long signBit = 1L << (bits - 1);
            return (value & signBit) != 0 ? value - (1L << bits) : value;
        }

        /**
         * IEEE 11073 16-bit float: a 4-bit exponent over a 12-bit mantissa, both signed.
         */
        private static BigDecimal sfloat(int raw) {
            int mantissa = raw & 0x0FFF;
            // This mantissa range holds the reserved special-value codes; it is checked on the
            // unsigned bits, before any sign conversion.
            if (mantissa >= 0x07FE && mantissa <= 0x0802) {
                return null;
            }
            // Worked example: raw 0xF07B has mantissa 0x07B = 123 and exponent signed(0xF, 4) =
            // -1, which gives 12.3.
            int exponent = (int) signed((raw >> 12) & 0x0F, 4);
            return BigDecimal.valueOf(signed(mantissa, 12)).scaleByPowerOfTen(exponent);
        }

        /**
         * IEEE 11073 32-bit float: an 8-bit exponent over a 24-bit mantissa, both signed.
         */
        private static BigDecimal float32(long raw) {
            long mantissa = raw & 0xFFFFFF;
            // This is the reserved special-value range for the 24-bit mantissa, checked before any
            // sign conversion.
            if (mantissa >= 0x7FFFFE && mantissa <= 0x800002) {
                return null;
            }
            int exponent = (int) signed((raw >> 24) & 0xFF, 8);
            // Worked example: raw 0xFE0004D2 has mantissa 1234 and exponent -2, which gives 12.34.
            return BigDecimal.valueOf(signed(mantissa, 24)).scaleByPowerOfTen(exponent);
        }
    }

    /**
     * The 7-byte Date Time value: year (uint16), month, day, hours, minutes, seconds, read as
     * local time.
     */
    static final class DateTime {
        /**
         * Parsers advance their offset by this much after an optional time stamp.
         */
        static final int SIZE = 7;

        private DateTime() {
        }

        /**
         * This is the strict form of parseOrNull: it throws IllegalArgumentException wherever
         * parseOrNull would return null.
         */
        static Date parse(int offset, byte[] bytes) {
            Date date = parseOrNull(offset, bytes);
            if (date == null) {
                throw new IllegalArgumentException("No valid date time at offset " + offset);
            }
            return date;
        }

        /**
         * Null when the bytes are too short or the year, month or day is unknown (0).
         */
        static Date parseOrNull(int offset, byte[] bytes) {
            if (bytes == null || offset < 0 || offset + SIZE > bytes.length) {
                return null;
            }
            // The year comes low byte first.
            int year = (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
            int month = bytes[offset + 2] & 0xFF;
            int day = bytes[offset + 3] & 0xFF;
            // Hours, minutes and seconds are not checked. The lenient default Calendar rolls
            // out-of-range values forward, and it does the same with a day past the end of its
            // month, such as 31 in a 30-day month.
            if (year == 0 || month < 1 || month > 12 || day < 1 || day > 31) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the milliseconds and every other field, so the same bytes always give
            // the same Date; the default time zone is used.
            calendar.clear();
            // Calendar months start at 0, while the bytes count from 1.
            calendar.set(year, month - 1, day, bytes[offset + 4] & 0xFF, bytes[offset + 5] & 0xFF, bytes[offset + 6] & 0xFF);
            return calendar.getTime();
        }

        static byte[] toBytes(Calendar calendar) {
            int year = calendar.get(Calendar.YEAR);
            // This is the inverse of parseOrNull: the year is written low byte first and the month
            // is shifted back to 1–12.
            return new byte[]{
                    (byte) (year & 0xFF),
                    (byte) ((year >> 8) & 0xFF),
                    (byte) (calendar.get(Calendar.MONTH) + 1),
                    (byte) calendar.get(Calendar.DAY_OF_MONTH),
                    (byte) calendar.get(Calendar.HOUR_OF_DAY),
                    (byte) calendar.get(Calendar.MINUTE),
                    (byte) calendar.get(Calendar.SECOND)
            };
        }
    }

    static final class CurrentTimeService {
        private CurrentTimeService() {
        }

        /**
         * The phone's local time now, as a 7-byte Date Time value.
         */
        static byte[] getCurrentTime() {
            // Uses the default time zone, matching parseOrNull, which reads the bytes as local
            // time.
            return DateTime.toBytes(Calendar.getInstance());
        }
    }

    static final class BloodPressureService {
        private BloodPressureService() {
        }

        /**
         * Applied only when flag bit 0 says the pressures are in kPa.
         */
        private static final BigDecimal MMHG_PER_KPA = new BigDecimal("7.50062");

        /**
         * One Blood Pressure Measurement (0x2A35): flags, systolic, diastolic and mean arterial
         * pressure (SFLOAT), then the optional time stamp and pulse rate.
         */
        static final class Measurement {
            BigDecimal systolic;
            BigDecimal diastolic;
            BigDecimal meanArterialPressure;
            BigDecimal pulseRate;
            Date timestamp;

            static void parse(byte[] values, Measurement measurement) {
                // Fewer than 7 bytes (flags plus three SFLOATs) returns with the holder untouched.
                // Even past this check, any pressure may be null if its SFLOAT is a special value.
                if (values == null || values.length < 7) {
                    return;
                }
                int flags = values[0] & 0xFF;
                boolean kpa = (flags & 0x01) != 0;
                measurement.systolic = toMmHg(Util.readBigDecimalFromCharacteristic(values, BluetoothGattCharacteristic.FORMAT_SFLOAT, 1), kpa);
                measurement.diastolic = toMmHg(Util.readBigDecimalFromCharacteristic(values, BluetoothGattCharacteristic.FORMAT_SFLOAT, 3), kpa);
                measurement.meanArterialPressure = toMmHg(Util.readBigDecimalFromCharacteristic(values, BluetoothGattCharacteristic.FORMAT_SFLOAT, 5), kpa);
                int offset = 7;
                // The offset moves by 7 even when parseOrNull fails, so with flags 0x06 the time
                // stamp sits at bytes 7–13 and the pulse rate at 14.
                if ((flags & 0x02) != 0) {
                    measurement.timestamp = DateTime.parseOrNull(offset, values);
                    offset += DateTime.SIZE;
                }
                // Without a time stamp, the pulse rate is read at offset 7.
                if ((flags & 0x04) != 0) {
                    measurement.pulseRate = Util.readBigDecimalFromCharacteristic(values, BluetoothGattCharacteristic.FORMAT_SFLOAT, offset);
                }
            }

            private static BigDecimal toMmHg(BigDecimal value, boolean kpa) {
                if (value == null || !kpa) {
                    return value;
                }
                // kPa values are converted and rounded to whole mmHg: 16.0 × 7.50062 = 120.0099,
                // which becomes 120. Values already in mmHg pass through with their SFLOAT scale.
                return value.multiply(MMHG_PER_KPA).setScale(0, BigDecimal.ROUND_HALF_UP);
            }

            /**
             * A usable reading has both pressures, systolic above diastolic.
             */
            boolean isValid() {
                // Mean arterial pressure and pulse rate are not checked; a pressure that is null
                // because of a special SFLOAT fails here.
                return systolic != null && diastolic != null
                        && systolic.signum() > 0 && diastolic.signum() > 0
                        && systolic.compareTo(diastolic) > 0;
            }

            /**
             * Mean arterial pressure is not copied, and the pulse rate goes in as resting heart
             * rate. The timestamp is set only when the device sent one; otherwise the record keeps
             * whatever it was built with.
             */
            Record toRecord(Peripheral peripheral) {
                Biometrics biometrics = new Biometrics(peripheral);
                biometrics.setSystolic(systolic);
                biometrics.setDiastolic(diastolic);
                biometrics.setRestingHeartrate(pulseRate);
                if (timestamp != null) {
                    biometrics.setTimestamp(timestamp);
                }
                return biometrics;
            }
        }
    }

    static final class WeightService {
        private WeightService() {
        }

        /**
         * One Weight Measurement (0x2A9D): flags, weight (uint16; 0.005 kg or 0.01 lb steps) and
         * the optional time stamp.
         */
        static final class Measurement {
            BigDecimal weightKg;
            Date timestamp;

            static Measurement parse(byte[] values) {
                Measurement measurement = new Measurement();
                // With fewer than 3 bytes the returned holder keeps null fields. With 3 or more,
                // the length check guarantees the uint16 read below is non-null.
                if (values == null || values.length < 3) {
                    return measurement;
                }
                int flags = values[0] & 0xFF;
                BigDecimal raw = Util.readBigDecimalFromCharacteristic(values, BluetoothGattCharacteristic.FORMAT_UINT16, 1);
                if ((flags & 0x01) != 0) {
                    // In imperial mode, raw 15432 becomes 154.32 lb, which is then converted to kg
                    // and kept to 2 decimals.
                    BigDecimal pounds = raw.multiply(new BigDecimal("0.01"));
                    measurement.weightKg = Unit.Weight.Pounds.convert(pounds, Unit.Weight.Kilograms).setScale(2, BigDecimal.ROUND_HALF_UP);
                } else {
                    // In SI mode, raw 14000 × 0.005 = 70.000 kg, kept to 3 decimals.
                    measurement.weightKg = raw.multiply(new BigDecimal("0.005")).setScale(3, BigDecimal.ROUND_HALF_UP);
                }
                if ((flags & 0x02) != 0) {
                    // The time stamp sits right after the weight at offset 3; any later optional
                    // fields are not read.
                    measurement.timestamp = DateTime.parseOrNull(3, values);
                }
                return measurement;
            }

            Weight toRecord(Peripheral peripheral) {
                Weight weight = new Weight(peripheral);
                // The weight may be null if parse returned early.
                weight.setWeight(weightKg);
                if (timestamp != null) {
                    weight.setTimestamp(timestamp);
                }
                return weight;
            }
        }
    }

    static final class Glucose {
        private Glucose() {
        }

        /**
         * Sample type "control solution": not a blood reading.
         */
        static final int SAMPLE_TYPE_CONTROL_SOLUTION = 0x0A;

        /**
         * One Glucose Measurement (0x2A18): flags, sequence number, base time, then the optional
         * time offset, concentration with sample type and location, and sensor status.
         */
        static final class Measurement {
            int sequenceNumber;
            Date timestamp;
            /**
             * mg/dL; null when the meter sent no concentration.
             */
            BigDecimal concentrationMgDl;
            int sampleType;
            int sampleLocation;
            int sensorStatus;

            static void parse(byte[] bytes, Measurement measurement) {
                // The minimum of 10 bytes covers the flags, the sequence number and the 7-byte
                // base time.
                if (bytes == null || bytes.length < 10) {
                    return;
                }
                int flags = bytes[0] & 0xFF;
                // The sequence number is a little-endian uint16, from 0 to 65535.
                measurement.sequenceNumber = (bytes[1] & 0xFF) | ((bytes[2] & 0xFF) << 8);
                // An invalid base time stays null through the offset step below, so the reading
                // later fails isValid.
                Date baseTime = DateTime.parseOrNull(3, bytes);
                int offset = 10;
                if ((flags & 0x01) != 0) {
                    BigDecimal minutes = Util.readBigDecimalFromCharacteristic(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, offset);
                    if (baseTime != null && minutes != null) {
                        // The time offset is in signed minutes: -30 moves the base time 30 minutes
                        // earlier. Its two bytes are skipped even when the base time is null.
                        baseTime = new Date(baseTime.getTime() + minutes.longValue() * 60000L);
                    }
                    offset += 2;
                }
                measurement.timestamp = baseTime;
                if ((flags & 0x02) != 0) {
                    BigDecimal concentration = Util.readBigDecimalFromCharacteristic(bytes, BluetoothGattCharacteristic.FORMAT_SFLOAT, offset);
                    if (concentration != null) {
                        // Flag 0x04 clear means kg/L. For example, SFLOAT 0xB05A is 90 × 10^-5 =
                        // 0.00090 kg/L, and × 100000 that gives 90 mg/dL; DECIMAL64 rounding caps
                        // the result at 16 digits.
                        measurement.concentrationMgDl = (flags & 0x04) == 0
                                // kg/L to mg/dL
                                ? concentration.multiply(BigDecimal.valueOf(100000)).round(MathContext.DECIMAL64)
                                // mol/L to mmol/L, then to mg/dL
                                : Unit.Glucose.MmolL.convert(concentration.multiply(BigDecimal.valueOf(1000)), Unit.Glucose.MgDl);
                    }
                    // The type-location byte sits 2 past the concentration: its low nibble is the
                    // sample type and its high nibble the location. If that byte is missing, both
                    // stay 0.
                    if (offset + 2 < bytes.length) {
                        measurement.sampleType = bytes[offset + 2] & 0x0F;
                        measurement.sampleLocation = (bytes[offset + 2] >> 4) & 0x0F;
                    }
                    // The offset advances past concentration and type-location together, even when
                    // that byte was absent.
                    offset += 3;
                }
                // The sensor status is read only when both of its bytes are present.
                if ((flags & 0x08) != 0 && offset + 1 < bytes.length) {
                    measurement.sensorStatus = (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
                }
            }
        }

        /**
         * One Glucose Measurement Context (0x2A34): flags, the sequence number of the measurement
         * it belongs to, then the optional carbohydrate and meal fields.
         */
        static final class MeasurementContext {
            int sequenceNumber;
            /**
             * 1 before a meal, 2 after a meal, 3 fasting, 4 casual, 5 bedtime; 0 when not sent.
             */
            int meal;

            static void parse(byte[] bytes, MeasurementContext context) {
                // With fewer than 3 bytes the holder is left untouched.
                if (bytes == null || bytes.length < 3) {
                    return;
                }
                int flags = bytes[0] & 0xFF;
                // This number links the context to the Measurement with the same sequence number.
                context.sequenceNumber = (bytes[1] & 0xFF) | ((bytes[2] & 0xFF) << 8);
                int offset = 3;
                // Flag 0x80 adds one byte and flag 0x01 adds three before the meal byte. With
                // flags 0x03, the meal is read at offset 6.
                if ((flags & 0x80) != 0) {
                    offset += 1;
                }
                if ((flags & 0x01) != 0) {
                    offset += 3;
                }
                if ((flags & 0x02) != 0 && offset < bytes.length) {
                    context.meal = bytes[offset] & 0xFF;
                }
            }
        }

        /**
         * A measurement joined with its context (which may be null).
         */
        static final class GlucoseReading {
            final Measurement measurement;
            final MeasurementContext context;
            final int sequenceNumber;

            /**
             * The measurement must be non-null. Its sequence number is copied here, and sorting
             * uses that copy.
             */
            GlucoseReading(Measurement measurement, MeasurementContext context) {
                this.measurement = measurement;
                this.context = context;
                this.sequenceNumber = measurement.sequenceNumber;
            }

            /**
             * A blood reading with a concentration and a time; control-solution tests are not.
             */
            boolean isValid() {
                return measurement.concentrationMgDl != null
                        && measurement.concentrationMgDl.signum() > 0
                        && measurement.timestamp != null
                        && measurement.sampleType != SAMPLE_TYPE_CONTROL_SOLUTION;
            }

            /**
             * The concentration may be null for a reading that failed isValid.
             */
            Record toRecord(Peripheral peripheral) {
                Diabetes diabetes = new Diabetes(peripheral);
                diabetes.setBloodGlucose(measurement.concentrationMgDl);
                if (measurement.timestamp != null) {
                    diabetes.setTimestamp(measurement.timestamp);
                }
                if (context != null && context.meal != 0) {
                    // The meal code goes into the record's extras only when a context came with a
                    // nonzero meal.
                    diabetes.getExtras().put("meal", context.meal);
                }
                return diabetes;
            }
        }

        /**
         * Newest first (highest sequence number first).
         */
        static final class GlucoseReadingComparator implements Comparator<GlucoseReading> {
            @Override
            public int compare(GlucoseReading first, GlucoseReading second) {
                // Swapping the arguments sorts in descending order: sequence 9 comes before 5.
                return Integer.compare(second.sequenceNumber, first.sequenceNumber);
            }
        }

        /**
         * Record Access Control Point (0x2A52) commands: op code, operator, then filter type and
         * operand where needed.
         */
        static final class RecordAccessControlPoint {
            private static final byte REPORT_STORED_RECORDS = 0x01;
            private static final byte REPORT_NUMBER_OF_STORED_RECORDS = 0x04;
            private static final byte OPERATOR_ALL_RECORDS = 0x01;
            private static final byte OPERATOR_GREATER_THAN_OR_EQUAL = 0x03;
            private static final byte OPERATOR_LAST_RECORD = 0x06;
            private static final byte FILTER_SEQUENCE_NUMBER = 0x01;

            private RecordAccessControlPoint() {
            }

            static byte[] getNumberOfStoredRecords() {
                // This asks the meter for a count of all stored records rather than the records
                // themselves.
                return new byte[]{REPORT_NUMBER_OF_STORED_RECORDS, OPERATOR_ALL_RECORDS};
            }

            static byte[] getLatestRecordCommand() {
                // This requests only the newest stored record, with no operand.
                return new byte[]{REPORT_STORED_RECORDS, OPERATOR_LAST_RECORD};
            }

            static byte[] getRecordsGreaterThanOrEqualCommand(int sequenceNumber) {
                // The operand is written low byte first and only its low 16 bits are kept: 300
                // gives 01 03 01 2C 01.
                return new byte[]{REPORT_STORED_RECORDS, OPERATOR_GREATER_THAN_OR_EQUAL, FILTER_SEQUENCE_NUMBER,
                        (byte) (sequenceNumber & 0xFF), (byte) ((sequenceNumber >> 8) & 0xFF)};
            }
        }
    }
}
