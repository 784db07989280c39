package com.belnovel.mobile.record;

import com.belnovel.mobile.Peripheral;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One reading taken from a peripheral. The subclass, named by {@link RecordType}, holds the
 * measured values.
 */
public abstract class Record implements Serializable {

    /**
     * The kinds of record and the class that holds each.
     */
    public enum RecordType {
        Biometrics(com.belnovel.mobile.record.Biometrics.class),
        Diabetes(com.belnovel.mobile.record.Diabetes.class),
        Weight(com.belnovel.mobile.record.Weight.class),
        Intraday(com.belnovel.mobile.record.Intraday.class);

        private final Class<? extends Record> recordClass;

        RecordType(Class<? extends Record> recordClass) {
            this.recordClass = recordClass;
        }

        public Class<? extends Record> getRecordClass() {
            return recordClass;
        }
    }

    private RecordType recordType;
    @Expose
    @SerializedName("timestamp")
    private Date timestamp = new Date();
    @Expose
    @SerializedName("activity_id")
    private String hashedActivityId;
    @Expose
    @SerializedName("source_peripheral")
    private String sourcePeripheral;
    @Expose
    @SerializedName("original_source")
    private String originalSource;
    @Expose
    @SerializedName("extras")
    private final HashMap<String, Object> extras = new HashMap<>();

    protected Record() {
    }

    /**
     * A record tied to the peripheral it was read from: its model is the source peripheral.
     */
    protected Record(Peripheral peripheral) {
        if (peripheral != null) {
            sourcePeripheral = peripheral.getModel();
        }
    }

    /**
     * An empty record of the kind the peripheral produces: blood pressure, pulse oximeters,
     * heart-rate monitors and thermometers give Biometrics, glucose meters Diabetes, scales
     * Weight.
     */
    public static Record newRecordFromPeripheral(Peripheral peripheral) {
        switch (peripheral.getType()) {
            case GlucoseMeter:
                return new Diabetes(peripheral);
            case WeightScale:
                return new Weight(peripheral);
            default:
                return new Biometrics(peripheral);
        }
    }

    /**
     * Hex SHA-256 of the text, used so activity ids don't carry device serials or addresses.
     */
    public static String getHashedString(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    public RecordType getRecordType() {
        return recordType;
    }

    protected void setRecordType(RecordType recordType) {
        this.recordType = recordType;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getHashedActivityId() {
        return hashedActivityId;
    }

    /**
     * Stores the hash of the given id.
     */
    public void setHashedActivityId(String activityId) throws NoSuchAlgorithmException {
        this.hashedActivityId = activityId == null ? null : getHashedString(activityId);
    }

    public String getSourcePeripheral() {
        return sourcePeripheral;
    }

    public void setSourcePeripheral(String sourcePeripheral) {
        this.sourcePeripheral = sourcePeripheral;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public void setOriginalSource(String originalSource) {
        this.originalSource = originalSource;
    }

    /**
     * Device-specific values sent along with the record; callers add to the returned map.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }
}
