/*
 * Record subtype holding a series of timed step-count samples, mapped to JSON by Gson through
 * @Expose fields and their snake_case @SerializedName keys. The outer class keeps the list of
 * DataPoint samples, an IntradayDevice describing the source and an IntradayRange bounding the
 * series, while type and unit are fixed at "steps" and "count". getDataPointTotal sums the sample
 * values, and each nested type is a Serializable value holder whose toString the outer toString
 * embeds.
 */
package com.belnovel.mobile.record;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class Intraday extends Record implements Serializable {

    /**
     * Starts as an empty list, so a new record totals 0 and prints no data points; setDataPoints
     * swaps the reference, and a null list makes getDataPointTotal and toString throw
     * NullPointerException.
     */
    @SerializedName("data_points")
    @Expose
    private List<DataPoint> dataPoints = new ArrayList<>();
    @SerializedName("intraday_device")
    @Expose
    private IntradayDevice intradayDevice;
    @Expose
    @SerializedName("range")
    private IntradayRange range;
    /**
     * Final with no setter, so every instance reports type "steps" and, with the field below, unit
     * "count".
     */
    @Expose
    @SerializedName("type")
    private final String type = "steps";
    @Expose
    @SerializedName("unit")
    private final String unit = "count";

    public Intraday() {
        // Every Intraday carries RecordType.Intraday from construction, without callers having to
        // set it.
        setRecordType(RecordType.Intraday);
    }

    /**
     * Total of all the data point entries
     * @return int
     */
    public int getDataPointTotal(){
        // Each value is cast from Object to int, which Java performs as a cast to Integer plus
        // unboxing, so a value stored as Double, Long or null throws; values 120, 340 and 0 give
        // 460, and the int sum wraps on overflow.
        int result = 0;
        for (DataPoint point: dataPoints){
            result += (int)point.getValue();
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Intraday{");
        sb.append("range=").append(range);
        sb.append(", intradayDevice=").append(intradayDevice);
        sb.append(", type='").append(type).append('\'');
        sb.append(", unit='").append(unit).append('\'');
        // One ", dataPoint=" entry per sample, in list order.
        for (DataPoint dp: dataPoints) {
            sb.append(", dataPoint=").append(dp);
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns the live list, so changes made through it show up in the record and its total.
     */
    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public IntradayDevice getIntradayDevice() {
        return intradayDevice;
    }

    public IntradayRange getRange() {
        return range;
    }

    public void setDataPoints(List<DataPoint> dataPoints) {
        this.dataPoints = dataPoints;
    }

    public void setIntradayDevice(IntradayDevice intradayDevice) {
        this.intradayDevice = intradayDevice;
    }

    public void setRange(IntradayRange range) {
        this.range = range;
    }

    /**
     * Source device description; the no-arg constructor leaves every field null, which toString
     * prints as 'null'.
     */
    public final static class IntradayDevice implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("manufacturer")
        @Expose
        private String manufacturer;
        @SerializedName("model")
        @Expose
        private String model;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("software_version")
        @Expose
        private String softwareVersion;

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("IntradayDevice{");
            sb.append("id='").append(id).append('\'');
            sb.append(", manufacturer='").append(manufacturer).append('\'');
            sb.append(", model='").append(model).append('\'');
            sb.append(", type='").append(type).append('\'');
            sb.append(", softwareVersion='").append(softwareVersion).append('\'');
            sb.append('}');
            return sb.toString();
        }

        public IntradayDevice() {
        }

        public IntradayDevice(final String id, final String manufacturer, final String model, final String type, final String softwareVersion) {
            this.id = id;
            this.manufacturer = manufacturer;
            this.model = model;
            this.type = type;
            this.softwareVersion = softwareVersion;
        }

        public String getId() {
            return id;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModel() {
            return model;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getType() {
            return type;
        }

    }

    /**
     * Start and end of the whole series, serialized under "start" and "end"; the only constructor
     * takes both.
     */
    public final static class IntradayRange implements Serializable{
        @SerializedName("start")
        @Expose
        private ZonedDateTime startTime;
        @SerializedName("end")
        @Expose
        private ZonedDateTime endTime;

        public IntradayRange(final ZonedDateTime startTime, final ZonedDateTime endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("IntradayRange{");
            sb.append("startTime=").append(startTime);
            sb.append(", endTime=").append(endTime);
            sb.append('}');
            return sb.toString();
        }

        public ZonedDateTime getEndTime() {
            return endTime;
        }

        public ZonedDateTime getStartTime() {
            return startTime;
        }

        public void setEndTime(final ZonedDateTime endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(final ZonedDateTime startTime) {
            this.startTime = startTime;
        }
    }

    public static class DataPoint implements Serializable{
        @SerializedName("start")
        @Expose
        private ZonedDateTime startTime;
        @SerializedName("end")
        @Expose
        private ZonedDateTime endTime;
        /**
         * Held as Object; getDataPointTotal requires an Integer here at run time.
         */
        @SerializedName("value")
        @Expose
        private Object value;
        @SerializedName("record_id")
        @Expose
        private String recordId;

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("DataPoint{");
            sb.append("recordId='").append(recordId).append('\'');
            sb.append(", startTime=").append(startTime);
            sb.append(", endTime=").append(endTime);
            sb.append(", value=").append(value);
            sb.append('}');
            return sb.toString();
        }

        public DataPoint() {
        }

        public DataPoint(final String recordId, final ZonedDateTime startTime, final ZonedDateTime endTime, final Object value) {
            this.recordId = recordId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.value = value;
        }

        public ZonedDateTime getEndTime() {
            return endTime;
        }

        public String getRecordId() {
            return recordId;
        }

        public ZonedDateTime getStartTime() {
            return startTime;
        }

        public Object getValue() {
            return value;
        }
    }
}
