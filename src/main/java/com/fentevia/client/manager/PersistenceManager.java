/*
 * Stores model values as JSON in per-group SharedPreferences files, each value saved beside a
 * serialized cipher that enciphers it, and mirrors every read and write in a static in-memory map
 * keyed by group id and key. Callers get a Property from the getters. Its load goes through
 * readProperty, which fills the cache from disk once and wipes entries that fail to decode. Its
 * update and updateAtomic go through updateProperty, which writes both the preference file and the
 * cache. Disk paths lock on the class object, and once terminate() is called, writes and reads
 * that miss the cache are skipped.
 */
package com.fentevia.client.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.Lifecycle;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.cipher.Cipher;
import com.fentevia.client.cipher.CipherFactory;
import com.fentevia.client.customertasks.model.CustomerTask;
import com.fentevia.client.global.BuildVersionChecks;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.DeepLinkData;
import com.fentevia.client.model.LocalSettings;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.model.SurveyResponse;
import com.fentevia.client.paywall.model.SubscriptionInfo;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.util.JavaUtil;
import com.fentevia.client.util.ThreadUtil;
import com.fentevia.client.util.ThreadUtilDelegates;
import com.fentevia.healthcoach.VidaApplication;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Disk persistence layer. Enables persisting serializable object graphs (including
 * support for secure, encrypted values). Automatically deletes data that is unable to be
 * deserialized (through Gson).
 * Values are always kept in a local in-memory cache to reduce I/O.
 * <p>
 * Use {@link Property} to interact with a single persisted value, including reading and writing.
 * Notice that {@link Property}s AND this class are thread-safe.
 */
@Singleton
@Deprecated
public class PersistenceManager implements LogoutListener, ThreadUtil {

    private static final String LOG_TAG = "PersistenceManager";
    /**
     * Static, so it is shared by every instance. It maps a cacheKey such as "liu/latest" to the
     * decoded value, or to NULL when the value is known to be absent or unreadable. A missing
     * entry therefore means the value has not been read yet.
     */
    private static final ConcurrentMap<String, Object> persistenceCache = new ConcurrentHashMap<>();
    /**
     * Sentinel for a known-null value, since ConcurrentHashMap rejects null values; it is compared
     * by identity in getCachedProperty and readProperty.
     */
    private static final Object NULL = new Object();

    /**
     * Assigned on each constructor call and used by getSharedPreferences to open the group files.
     */
    private static VidaApplication application;

    /**
     * Set only by terminate(); nothing in this class sets it back to false.
     */
    private boolean isTerminated = false;
    private final Gson gson;
    private final Property<LocalSettings> localSettingsProperty;
    private final Property<DeepLinkData> deepLinkDataProperty;
    private final Property<LoggedInUser> loggedInUserProperty;
    private final Property<SubscriptionInfo> subscriptionInfoProperty;
    private final Property<List<ScheduledCall>> scheduledCallsProperty;
    private final Property<List<CustomerTask>> customerTaskProperty;
    private final Property<SurveyResponse> surveyResponseProperty;

    /**
     * Cleared on logout alongside the preference files; clearWhenNotLoggedIn reads and restores
     * its referral_link entry.
     */
    StorageHelper storageHelper;

    /**
     * Builds one property per fixed model group; the messages property is instead created per
     * consult by getMessagesProperty.
     */
    @Inject
    public PersistenceManager(final VidaApplication application, final Gson gson, final StorageHelper storageHelper) {
        PersistenceManager.application = application;
        this.gson = gson;
        this.storageHelper = storageHelper;

        // Only the settings property passes writeSecure false; CipherFactory.createNew receives
        // this flag on every write of the value.
        localSettingsProperty = new GsonProperty<>(Group.BASIC, "settings", false, TypeToken.get(LocalSettings.class));
        deepLinkDataProperty = new GsonProperty<>(Group.DEEP_LINK_DATA, "latest", true, TypeToken.get(DeepLinkData.class));
        loggedInUserProperty = new GsonProperty<>(Group.LOGGED_IN_USER, "latest", true, TypeToken.get(LoggedInUser.class));
        subscriptionInfoProperty = new GsonProperty<>(Group.SUBSCRIPTION_INFO, "latest", true, TypeToken.get(SubscriptionInfo.class));
        // List properties need an anonymous TypeToken subclass so Gson keeps the element type; a
        // plain List class token would lose it.
        scheduledCallsProperty = new GsonListProperty<>(Group.SCHEDULED_CALLS, "latest", true, new TypeToken<List<ScheduledCall>>() {});
        customerTaskProperty = new GsonListProperty<>(Group.CUSTOMER_TASK, "latest", true, new TypeToken<List<CustomerTask>>() {});
        surveyResponseProperty = new GsonProperty<>(Group.SURVEY_RESPONSE, "latest", true, TypeToken.get(SurveyResponse.class));

        // Registers this instance with LogoutRegistry as a logout observer.
        registerLogoutObserver();
    }

    /**
     * Clears out all persisted properties, the in-memory cache and the storage helper.
     */
    @WorkerThread
    @SuppressLint("ApplySharedPref")//commit() clears the values synchronously
    void clearAllForLogOut() {
        // Walks every Group, including MESSAGES, whose per-consult keys have no field here, so
        // each group file is emptied.
        for (Group group : Group.values()) {
            // commit() blocks until the file is written, which is why this method is marked for a
            // worker thread.
            getSharedPreferences(group.id).edit().clear().commit();
        }
        // Clearing the cache after the files means the next load rereads the emptied files instead
        // of returning values cached before logout.
        persistenceCache.clear();
        storageHelper.clear();
    }

    /**
     * Runs the full clear on a background thread. If referral_link exists, its value is read on
     * the calling thread first and written back after the clear, in the same task.
     */
    public void clearWhenNotLoggedIn() {
        if (storageHelper.contains("referral_link")) {
            final String referralLink = storageHelper.get("referral_link", String.class, null);
            runOnBackground(() -> {
                clearAllForLogOut();
                // Put back after clearAllForLogOut because storageHelper.clear() removes it.
                storageHelper.put("referral_link", referralLink);
            });
        } else {
            runOnBackground(this::clearAllForLogOut);
        }
    }

    @NonNull
    public LocalSettings getLocalSettings() {
        // Never returns null. When nothing is stored, or the stored JSON failed to decode, a new
        // LocalSettings is written to disk and cache, so later calls get that same instance from
        // the cache.
        LocalSettings localSettings = localSettingsProperty.load();
        if (localSettings == null) {
            localSettings = new LocalSettings();
            localSettingsProperty.update(localSettings);
        }
        return localSettings;
    }

    /**
     * @return The persisted list of messages for the given consult.
     */
    @NonNull
    Property<List<Message>> getMessagesProperty(final String consultId) {
        // Example: consult id "ab-12/c" becomes key "ab12c", stored as "ab12c_v" in the "msg"
        // file.
        final String sanitizedConsultId = consultId.replaceAll("[^A-Za-z0-9]", "");//Keep only alphanumeric characters for the key.
        // A new Property object is made per call, but every one for the same consult shares the
        // cache key "msg/<id>" and so the same cached value.
        return new GsonListProperty<>(Group.MESSAGES, sanitizedConsultId, true, new TypeToken<List<Message>>() {});
    }

    private <T> T getCachedProperty(final PersistentProperty<T> persistentProperty) {
        // Checks memory only and never reads disk, so null means either a known-null value or one
        // not loaded yet.
        Object value = persistenceCache.get(persistentProperty.cacheKey);
        //noinspection unchecked
        return value == NULL ? null : (T) value;
    }

    /**
     * Returns the shared preferences for the specified model group.
     */
    private SharedPreferences getSharedPreferences(final String group) {
        // The group id, for example "liu", is the SharedPreferences file name.
        return application.getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /**
     * This and the other ThreadUtil and build-version methods only forward to ThreadUtilDelegates
     * or BuildVersionChecks with this instance.
     */
    @Override
    public void assertCurrentlyRunningOnMainThread() {
        ThreadUtilDelegates.assertMainThread(this);
    }

    @Override
    public Boolean currentlyRunningOnMainThread() {
        return ThreadUtilDelegates.isOnMainThread(this);
    }

    @NonNull
    public Property<List<CustomerTask>> getCustomerTaskProperty() {
        return customerTaskProperty;
    }

    @NonNull
    Property<SurveyResponse> getSurveyResponseProperty() {
        return surveyResponseProperty;
    }

    @NonNull
    Property<DeepLinkData> getDeepLinkDataProperty() {
        return deepLinkDataProperty;
    }

    @NonNull
    public Property<LoggedInUser> getLoggedInUserProperty() {
        return loggedInUserProperty;
    }

    @NonNull
    public Property<List<ScheduledCall>> getScheduledCallsProperty() {
        return scheduledCallsProperty;
    }

    @NonNull
    public Property<SubscriptionInfo> getSubscriptionInfoProperty() {
        return subscriptionInfoProperty;
    }

    @Override
    public boolean isAtLeastApi22() {
        return BuildVersionChecks.isAtLeastApi22(this);
    }

    @Override
    public boolean isAtLeastApi23() {
        return BuildVersionChecks.isAtLeastApi23(this);
    }

    @Override
    public boolean isAtLeastApi24() {
        return BuildVersionChecks.isAtLeastApi24(this);
    }

    @Override
    public boolean isAtLeastApi25() {
        return BuildVersionChecks.isAtLeastApi25(this);
    }

    @Override
    public boolean isAtLeastApi26() {
        return BuildVersionChecks.isAtLeastApi26(this);
    }

    @Override
    public boolean isAtLeastApi27() {
        return BuildVersionChecks.isAtLeastApi27(this);
    }

    @Override
    public boolean isAtLeastApi28() {
        return BuildVersionChecks.isAtLeastApi28(this);
    }

    @Override
    public boolean isAtLeastApi29() {
        return BuildVersionChecks.isAtLeastApi29(this);
    }

    @Override
    public boolean isAtLeastApi30() {
        return BuildVersionChecks.isAtLeastApi30(this);
    }

    @Override
    public boolean isAtLeastApi31() {
        return BuildVersionChecks.isAtLeastApi31(this);
    }

    @Override
    public boolean isAtLeastApi32() {
        return BuildVersionChecks.isAtLeastApi32(this);
    }

    @Override
    public boolean isAtLeastApi33() {
        return BuildVersionChecks.isAtLeastApi33(this);
    }

    @Override
    public boolean isAtLeastApi34() {
        return BuildVersionChecks.isAtLeastApi34(this);
    }

    @Override
    public boolean isBeforeApi22() {
        return BuildVersionChecks.isBeforeApi22(this);
    }

    @Override
    public boolean isBeforeApi23() {
        return BuildVersionChecks.isBeforeApi23(this);
    }

    @Override
    public boolean isBeforeApi24() {
        return BuildVersionChecks.isBeforeApi24(this);
    }

    @Override
    public boolean isBeforeApi25() {
        return BuildVersionChecks.isBeforeApi25(this);
    }

    @Override
    public boolean isBeforeApi26() {
        return BuildVersionChecks.isBeforeApi26(this);
    }

    @Override
    public boolean isBeforeApi27() {
        return BuildVersionChecks.isBeforeApi27(this);
    }

    @Override
    public boolean isBeforeApi28() {
        return BuildVersionChecks.isBeforeApi28(this);
    }

    @Override
    public boolean isBeforeApi29() {
        return BuildVersionChecks.isBeforeApi29(this);
    }

    @Override
    public boolean isBeforeApi30() {
        return BuildVersionChecks.isBeforeApi30(this);
    }

    @Override
    public boolean isBeforeApi31() {
        return BuildVersionChecks.isBeforeApi31(this);
    }

    @Override
    public boolean isBeforeApi32() {
        return BuildVersionChecks.isBeforeApi32(this);
    }

    @Override
    public boolean isBeforeApi33() {
        return BuildVersionChecks.isBeforeApi33(this);
    }

    @Override
    public boolean isBeforeApi34() {
        return BuildVersionChecks.isBeforeApi34(this);
    }

    public void persistLocalSettings() {
        // persist rewrites whatever object the cache holds, so in-place changes to the instance
        // returned by getLocalSettings reach disk through this call.
        localSettingsProperty.persist();
    }

    @Override
    public void registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this);
    }

    @Override
    public void registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this);
    }

    @Override
    public Future runOnBackground(Float delayMillis, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delayMillis, runnable);
    }

    @Override
    public Future runOnBackground(Integer priority, Float delayMillis, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, priority, delayMillis, runnable);
    }

    @Override
    public Future runOnBackground(Runnable runnable) {
        return ThreadUtilDelegates.runOnBackground(this, runnable);
    }

    @Override
    public Future runOnHandler(Float delayMillis, Lifecycle lifecycle, Handler handler, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerWithLifecycle(this, delayMillis, lifecycle, handler, runnable);
    }

    @Override
    public Future runOnHandler(Float delayMillis, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerDelayed(this, delayMillis, runnable);
    }

    @Override
    public Future runOnHandler(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandler(this, runnable);
    }

    @Override
    public Future runOnHandlerAllowSynchronous(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable);
    }

    @Override
    public Future runOnNewThread(Runnable runnable) {
        return ThreadUtilDelegates.runOnNewThread(this, runnable);
    }

    @Override
    public void terminate() {
        // After this, update and persist return early, and loads that miss the cache return null
        // without reading disk.
        isTerminated = true;
    }

    /**
     * Re-serializes the object currently in the cache, so in-place changes to it are written. It
     * does nothing when the value was never loaded or is known to be null.
     */
    private <T> void persistCachedProperty(final PersistentProperty<T> persistentProperty) {
        if (isTerminated) {
            VLog.d(LOG_TAG, "Skipping persistence of " + persistentProperty + " because of termination");
            return;
        }
        // The lock keeps the cache read and the write from interleaving with another update.
        // updateProperty takes the same monitor again, which Java allows because monitors are
        // re-entrant.
        synchronized (PersistenceManager.class) {
            Object value = persistenceCache.get(persistentProperty.cacheKey);
            if (value != null && value != NULL) {
                updateProperty(persistentProperty, (T) value);
            }
        }
    }

    private <T> T readProperty(final PersistentProperty<T> persistentProperty) {
        Map<String, Object> cache = persistenceCache;
        // Fast path without the lock: any hit, including NULL, returns without touching disk.
        Object value = cache.get(persistentProperty.cacheKey);
        // Terminated and uncached: the method returns null and caches nothing, so a later read
        // would still miss.
        if (value == null && isTerminated) {
            VLog.d(LOG_TAG, "Skipping disk read of " + persistentProperty + " because of termination");
        } else if (value == null) {
            synchronized (PersistenceManager.class) {
                // Checked again under the lock because another thread may have loaded the value
                // between the first check and acquiring the lock.
                value = cache.get(persistentProperty.cacheKey);
                if (value == null) {
                    SharedPreferences sharedPrefs = getSharedPreferences(persistentProperty.group);
                    try {
                        String jsonValue = sharedPrefs.getString(persistentProperty.valueKey, null);
                        // The cipher saved beside the value is rebuilt from its serialized form,
                        // since the value can only be deciphered with it.
                        Cipher cipher = CipherFactory.fromString(sharedPrefs.getString(persistentProperty.cipherKey, null));
                        // No stored string yields null; otherwise the string is deciphered and
                        // then parsed as JSON using the property's type.
                        value = jsonValue == null ? null : persistentProperty.read(cipher.decipher(jsonValue));
                        cache.put(persistentProperty.cacheKey, value == null ? NULL : value);//Have to use a placeholder for null, since ConcurrentMap can't do null values.
                    } catch (final Exception e) {
                        VLog.error(LOG_TAG, "Failed to read property " + persistentProperty, e);
                        JavaUtil.removeStackCallContext(e);//The saved state is corrupted, so reset.
                        // The value and its cipher are both removed so the next launch starts
                        // empty, and the cache records NULL so this read is not retried in this
                        // process.
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.remove(persistentProperty.valueKey);
                        editor.remove(persistentProperty.cipherKey);
                        editor.apply();
                        cache.put(persistentProperty.cacheKey, NULL);//Have to use a placeholder for null, since ConcurrentMap can't do null values.
                    }
                }
            }
        }
        //noinspection unchecked
        return value == NULL ? null : (T) value;
    }

    /**
     * Saves a provided value for the specified model group in the data storage.
     */
    private <T> void updateProperty(final PersistentProperty<T> persistentProperty, final T value) {
        if (isTerminated) {
            VLog.d(LOG_TAG, "Skipping persistence of " + persistentProperty + " because of termination");
            return;
        }
        synchronized (PersistenceManager.class) {
            // write returns null for a null value, and a null result is treated as a delete.
            String jsonValue = value == null ? null : persistentProperty.write(value);
            final SharedPreferences.Editor editor = getSharedPreferences(persistentProperty.group).edit();
            // Null value: both keys are removed and NULL is cached, so getCached and load return
            // null without rereading disk.
            if (jsonValue == null) {
                editor.remove(persistentProperty.cipherKey);
                editor.remove(persistentProperty.valueKey);
                persistenceCache.put(persistentProperty.cacheKey, NULL);//Have to use a placeholder for null, since ConcurrentMap can't do null values.
            } else {
                // A new cipher is made on each write; storing its serialized form under cipherKey
                // lets readProperty rebuild the same cipher for this exact value.
                Cipher cipher = CipherFactory.createNew(persistentProperty.writeSecure);
                String cipheredJsonValue = cipher.encipher(jsonValue);
                String serializedCipher = cipher.serialize();
                editor.putString(persistentProperty.cipherKey, serializedCipher);
                editor.putString(persistentProperty.valueKey, cipheredJsonValue);
                // The cache holds the caller's object itself, not a decoded copy, so later
                // in-place changes to it show in getCached and load.
                persistenceCache.put(persistentProperty.cacheKey, value);
            }
            // apply() writes asynchronously, unlike the commit() used on logout; the cache is
            // already updated, so reads in this process see the new value at once.
            editor.apply();
        }
    }

    /**
     * Each id names a separate SharedPreferences file and begins every cache key in its group, so
     * ids must stay unique and unchanged for stored values to be found.
     */
    private enum Group {

        /**
         * Misc. values that DON'T require security.
         */
        BASIC("basic"),
        /**
         * Model graphs that DO require security.
         */
        CUSTOMER_TASK("cst"),
        DEEP_LINK_DATA("dld"),
        LOGGED_IN_USER("liu"),
        MESSAGES("msg"),
        SCHEDULED_CALLS("sch"),
        SUBSCRIPTION_INFO("sub"),
        SURVEY_RESPONSE("svr");

        final String id;

        Group(final String id) {
            this.id = id;
        }

    }

    /**
     * Adds nothing to GsonProperty; list element types come only from the TypeToken passed in.
     */
    private class GsonListProperty<V> extends GsonProperty<List<V>> {

        private GsonListProperty(@NonNull final Group group, @NonNull final String key, final boolean writeSecure, @NonNull final TypeToken<List<V>> typeToken) {
            super(group, key, writeSecure, typeToken);
        }

    }

    /**
     * An inner, non-static class, so it can use the manager's Gson instance for both reading and
     * writing.
     */
    private class GsonProperty<T> extends PersistentProperty<T> {

        private final TypeToken<T> typeToken;

        private GsonProperty(@NonNull final Group group, @NonNull final String key, final boolean writeSecure, @NonNull final TypeToken<T> typeToken) {
            super(group, key, writeSecure);
            this.typeToken = typeToken;
        }

        @Override
        @Nullable
        public T read(@Nullable final String json) {
            if (json == null) {
                return null;
            }
            // Passing the token's full Type lets generic lists decode into their element class.
            return gson.fromJson(json, typeToken.getType());
        }

        @Override
        @Nullable
        public String write(@Nullable final T value) {
            if (value == null) {
                return null;
            }
            return gson.toJson(value);
        }

    }

    /**
     * Holds the derived keys and forwards each Property call to the manager's private read, write
     * and cache methods, which do the locking.
     */
    public abstract class PersistentProperty<T> implements Property<T> {

        private final String group;
        private final String valueKey;
        private final String cipherKey;
        private final String cacheKey;
        private final boolean writeSecure;

        private PersistentProperty(final Group group, final String key, final boolean writeSecure) {
            this.group = group.id;
            // Example: group LOGGED_IN_USER with key "latest" gives valueKey "latest_v" and
            // cipherKey "latest_c" in file "liu", and cacheKey "liu/latest". The group prefix
            // keeps equal keys in different files apart.
            this.valueKey = key + "_v";
            this.cipherKey = key + "_c";
            this.cacheKey = group.id + "/" + key;
            this.writeSecure = writeSecure;
        }

        @Nullable
        abstract T read(@Nullable String json);

        @Override
        public String toString() {
            return "<Property:" + cacheKey + '>';
        }

        @Nullable
        abstract String write(@Nullable T value);

        /**
         * @return true if the new value was different from the previously existing value, false otherwise.
         */
        @Override
        public boolean update(@Nullable final T newValue, @Nullable final Comparator<T> comparator) {
            // A one-element array lets the lambda hand out the old value, since a lambda may only
            // capture effectively final variables.
            final Object[] updateConsumer = new Object[1];
            updateAtomic(oldValue -> {
                updateConsumer[0] = oldValue;
                return newValue;
            });
            // Without a comparator, Guava Objects.equal decides, treating two nulls as equal, so
            // old null and new null give false. With a comparator, any nonzero result counts as a
            // change.
            return comparator == null
                    ? !Objects.equal(updateConsumer[0], newValue)
                    : comparator.compare((T) updateConsumer[0], newValue) != 0;
        }

        @Override
        @Nullable
        public T getCached() {
            return getCachedProperty(this);
        }

        /**
         * Returns the cached value, reading it from disk if it isn't cached yet.
         */
        @Nullable
        @Override
        public T load() {
            return readProperty(this);
        }

        @Override
        public void persist() {
            persistCachedProperty(this);
        }

        @Override
        public void update(@Nullable final T newValue) {
            updateProperty(this, newValue);
        }

        /**
         * This method handles
         * synchronization and then calls update.
         */
        @Override
        public void updateAtomic(Function<T, T> mergeValue) {
            // Holding the class lock across load, merge and update stops another writer from
            // changing the value between the read and the write; the locks inside readProperty and
            // updateProperty re-enter this same monitor.
            synchronized (PersistenceManager.class) {
                update(mergeValue.apply(load()));
            }
        }

    }

}
