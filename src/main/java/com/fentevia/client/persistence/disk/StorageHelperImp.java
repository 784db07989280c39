/*
 * Key-value storage that keeps objects in an in-memory map in front of a SecureSharedPreferences
 * store, with values converted to and from JSON by Gson through Prefser. On construction it prunes
 * the default plain preferences when the stored app version differs, and it moves plain entries
 * into the secure store once. Reads check the map first and fill it from disk on a hit. Writes
 * update the map at once and persist on a background thread, and a write is dropped if the map no
 * longer holds the same object. Per-key locking uses the interned key string, while clear and
 * pending writes also lock the map itself.
 */
package com.fentevia.client.persistence.disk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.Lifecycle;

import com.github.pwittchen.prefser.library.rx2.JsonConverter;
import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.github.pwittchen.prefser.library.rx2.TypeToken;
import com.google.gson.Gson;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.BuildVersionChecks;
import com.fentevia.client.security.SecureSharedPreferences;
import com.fentevia.client.security.SecureSharedPreferencesImp;
import com.fentevia.client.util.ThreadUtil;
import com.fentevia.client.util.ThreadUtilDelegates;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a singleton; construction runs the version cleanup and the migration before any
 * other member can be used.
 */
@Singleton
public class StorageHelperImp implements StorageHelper, ThreadUtil {

    /**
     * Prefser built over the secure store; every disk read, write, check and removal in this class
     * goes through it.
     */
    private final Prefser prefser;

    private static final String AUTHENTICATION_KEY = "AUTHENTICATION KEY";
    private static final String DATA_ENCRYPTED_KEY = "data_encrypted";
    private static final String FACEBOOK_PACKAGE_ID = "com.facebook";
    private static final String APP_VERSION = "APP VERSION";
    private static final String LOG_TAG = StorageHelper.class.getName();

    /**
     * In-memory copy of values by key, which can be newer than disk while a background write is
     * pending; its monitor also guards clear and those pending writes.
     */
    private final ConcurrentMap<String, Object> cache;

    /**
     * Order matters: cleanup runs on the plain preferences before the secure store is opened,
     * migration reads the flag that cleanup keeps, and the final remove needs prefser to be
     * assigned already.
     */
    @Inject
    @SuppressLint("CheckResult")
    public StorageHelperImp(Context context,
                            Gson gson,
                            ConcurrentHashMap<String, Object> cache) {
        GsonConverter gsonConverter = new GsonConverter(gson);
        this.cache = cache;

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key yields "", which never equals the literal, so a first install also goes
        // through the cleanup.
        final String lastVersion = preferences.getString(APP_VERSION, "");
        if (!lastVersion.equals("4.18.0")) {
            clearDataExceptAuthentication(preferences);
        }

        SecureSharedPreferences securePrefs = new SecureSharedPreferencesImp(context);
        prefser = new Prefser(securePrefs, gsonConverter);

        // An absent flag reads as false, so migration runs on first start and whenever the plain
        // store lacks the flag.
        final boolean dataEncrypted = preferences.getBoolean(DATA_ENCRYPTED_KEY, false);

        if (!dataEncrypted) {
            migrateToSecurePrefs(preferences, securePrefs);
        }

        // Removes this key from both the cache and the secure store on every construction.
        remove("KEY_STORAGE_THOUGHT_LOG");
    }

    @SuppressLint("ApplySharedPref")
    private void clearDataExceptAuthentication(SharedPreferences preferences) {
        // Snapshot of all entries; removals are queued on one editor and applied together by the
        // single commit at the end.
        final Map<String, ?> sharedPrefs = preferences.getAll();
        final SharedPreferences.Editor editor = preferences.edit();

        //Clear all data except authentication, Facebook, encryption flag and app version keys
        for (String key : sharedPrefs.keySet()) {
            // Matching uses contains, so a key holding one of these strings anywhere, for example
            // "x_APP VERSION_y", is kept as well.
            if (!(key.contains(FACEBOOK_PACKAGE_ID) ||
                    key.contains(AUTHENTICATION_KEY) ||
                    key.contains(DATA_ENCRYPTED_KEY) ||
                    key.contains(APP_VERSION))) {
                editor.remove(key);
            }
        }
        // commit is synchronous, so the new version is on disk before the constructor goes on.
        editor.putString(APP_VERSION, "4.18.0").commit();
    }

    @SuppressLint("ApplySharedPref")
    private void migrateToSecurePrefs(SharedPreferences preferences, SecureSharedPreferences securePrefs) {
        // Prunes first, so only the protected keys and the version remain to be copied.
        clearDataExceptAuthentication(preferences);

        // Re-read after the cleanup commit, so keys it removed are not copied.
        final Map<String, ?> sharedPrefs = preferences.getAll();
        final SharedPreferences.Editor editor = preferences.edit();
        final SharedPreferences.Editor secureEditor = securePrefs.edit();

        //Move everything from SharedPreferences to secure prefs
        for (String key : sharedPrefs.keySet()) {
            //Facebook's data stays where it is.
            if (!key.contains(FACEBOOK_PACKAGE_ID)) {
                // Each value is stored as its String.valueOf text, so a Boolean true becomes the
                // string "true" and an Integer 5 becomes "5".
                secureEditor.putString(key, String.valueOf(sharedPrefs.get(key)));
                editor.remove(key);
            }
        }

        // The flag is committed in the plain store, so later constructions skip migration.
        editor.putBoolean(DATA_ENCRYPTED_KEY, true).commit();
        secureEditor.commit();
    }

    @SuppressLint("ApplySharedPref")
    @WorkerThread
    @Override
    public void clear() {
        // Holding the cache monitor makes a pending put task wait; when that task runs, its
        // identity check finds no entry and skips the write, so cleared data is not written back.
        synchronized (cache) {
            cache.clear();
            prefser.getPreferences().edit().clear().commit();
        }
    }

    /**
     * Class-based read: a cached value is returned without locking; on a miss the value is loaded
     * from disk under the key lock.
     */
    @Nullable
    @Override
    @Deprecated
    public <T> T get(@NonNull String key, @NonNull Class<T> type, @Nullable T defaultValue) {
        if (cache.containsKey(key)) {
            //noinspection unchecked
            return (T) cache.get(key);
        }
        // Interned strings are a single object per distinct value, so every caller using an equal
        // key shares this monitor.
        synchronized (key.intern()) {
            if (prefser.contains(key)) {
                T object = prefser.get(key, type, defaultValue);
                // A null result is not cached, so a missing or unreadable value is read from disk
                // again on the next call.
                if (object != null) {
                    cache.put(key, object);
                }
                return object;
            } else {
                // When the key is absent on disk, the default is returned and not cached.
                return defaultValue;
            }
        }
    }

    /**
     * Example: put(k, a) then put(k, b) before the first task runs; the first task sees b in the
     * cache, not a, and skips, and the second writes b. The check is by identity, so an equal but
     * distinct object also makes an older task skip.
     */
    @Override
    public <T> void put(@NonNull String key, @NonNull T t) {
        // The cache is updated first, so reads on any thread see the new value before it reaches
        // disk.
        cache.put(key, t);
        runOnBackground(() -> {
            synchronized (key.intern()) {
                synchronized (cache) {
                    // Skip the write if the key was removed, cleared or replaced meanwhile.
                    if (cache.get(key) == t) {
                        prefser.put(key, t);
                    }
                }
            }
        });
    }

    @Override
    public void remove(@NonNull String key) {
        // Takes the same key lock as the write task, so a removal cannot interleave with a pending
        // write for that key; a later pending write then finds the key gone and skips.
        synchronized (key.intern()) {
            //noinspection ResultOfMethodCallIgnored
            cache.remove(key);
            //noinspection ResultOfMethodCallIgnored
            prefser.remove(key);
        }
    }

    /**
     * Same flow as the Class-based get, but the TypeToken carries generic type information for the
     * Gson conversion.
     */
    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull TypeToken<T> typeToken, @Nullable T defaultValue) {
        if (cache.containsKey(key)) {
            //noinspection unchecked
            return (T) cache.get(key);
        }
        synchronized (key.intern()) {
            if (prefser.contains(key)) {
                T object = prefser.get(key, typeToken, defaultValue);
                if (object != null) {
                    cache.put(key, object);
                }
                return object;
            } else {
                return defaultValue;
            }
        }
    }

    /**
     * The ThreadUtil members from here pass this instance to ThreadUtilDelegates and add no logic
     * of their own.
     */
    @Override
    public Future runOnNewThread(Runnable runnable) {
        return ThreadUtilDelegates.runOnNewThread(this, runnable);
    }

    @Override
    public void assertCurrentlyRunningOnMainThread() {
        ThreadUtilDelegates.assertMainThread(this);
    }

    /**
     * True if either layer holds the key, so a value from put is reported before its background
     * write finishes.
     */
    @Override
    public boolean contains(@NonNull String key) {
        // The cache is checked first, then disk.
        return cache.containsKey(key) || prefser.contains(key);
    }

    @Override
    public Boolean currentlyRunningOnMainThread() {
        return ThreadUtilDelegates.isOnMainThread(this);
    }

    /**
     * Returns the store Prefser wraps, which is the SecureSharedPreferences built in the
     * constructor; writes made through it bypass the cache.
     */
    public SharedPreferences getPreferences() {
        return prefser.getPreferences();
    }

    /**
     * The API-level checks all delegate to BuildVersionChecks with this instance.
     */
    @Override
    public boolean isAtLeastApi22() {
        return BuildVersionChecks.isSdkAtLeast22(this);
    }

    @Override
    public boolean isAtLeastApi23() {
        return BuildVersionChecks.isSdkAtLeast23(this);
    }

    @Override
    public boolean isAtLeastApi24() {
        return BuildVersionChecks.isSdkAtLeast24(this);
    }

    @Override
    public boolean isAtLeastApi25() {
        return BuildVersionChecks.isSdkAtLeast25(this);
    }

    @Override
    public boolean isAtLeastApi26() {
        return BuildVersionChecks.isSdkAtLeast26(this);
    }

    @Override
    public boolean isAtLeastApi27() {
        return BuildVersionChecks.isSdkAtLeast27(this);
    }

    @Override
    public boolean isAtLeastApi28() {
        return BuildVersionChecks.isSdkAtLeast28(this);
    }

    @Override
    public boolean isAtLeastApi29() {
        return BuildVersionChecks.isSdkAtLeast29(this);
    }

    @Override
    public boolean isAtLeastApi30() {
        return BuildVersionChecks.isSdkAtLeast30(this);
    }

    @Override
    public boolean isAtLeastApi31() {
        return BuildVersionChecks.isSdkAtLeast31(this);
    }

    @Override
    public boolean isAtLeastApi32() {
        return BuildVersionChecks.isSdkAtLeast32(this);
    }

    @Override
    public boolean isAtLeastApi33() {
        return BuildVersionChecks.isSdkAtLeast33(this);
    }

    @Override
    public boolean isAtLeastApi34() {
        return BuildVersionChecks.isSdkAtLeast34(this);
    }

    @Override
    public boolean isBeforeApi22() {
        return BuildVersionChecks.isSdkBelow22(this);
    }

    @Override
    public boolean isBeforeApi23() {
        return BuildVersionChecks.isSdkBelow23(this);
    }

    @Override
    public boolean isBeforeApi24() {
        return BuildVersionChecks.isSdkBelow24(this);
    }

    @Override
    public boolean isBeforeApi25() {
        return BuildVersionChecks.isSdkBelow25(this);
    }

    @Override
    public boolean isBeforeApi26() {
        return BuildVersionChecks.isSdkBelow26(this);
    }

    @Override
    public boolean isBeforeApi27() {
        return BuildVersionChecks.isSdkBelow27(this);
    }

    @Override
    public boolean isBeforeApi28() {
        return BuildVersionChecks.isApiBelow28(this);
    }

    @Override
    public boolean isBeforeApi29() {
        return BuildVersionChecks.isSdkBelow29(this);
    }

    @Override
    public boolean isBeforeApi30() {
        return BuildVersionChecks.isSdkBelow30(this);
    }

    @Override
    public boolean isBeforeApi31() {
        return BuildVersionChecks.isSdkBelow31(this);
    }

    @Override
    public boolean isBeforeApi32() {
        return BuildVersionChecks.isSdkBelow32(this);
    }

    @Override
    public boolean isBeforeApi33() {
        return BuildVersionChecks.isSdkBelow33(this);
    }

    @Override
    public boolean isBeforeApi34() {
        return BuildVersionChecks.isSdkBelow34(this);
    }

    @Override
    public Future runOnBackground(Float delaySeconds, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delaySeconds, runnable);
    }

    @Override
    public Future runOnBackground(Integer threadId, Float delaySeconds, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, threadId, delaySeconds, runnable);
    }

    @Override
    public Future runOnHandler(Float delaySeconds, Lifecycle lifecycle, Handler handler, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerWithLifecycle(this, delaySeconds, lifecycle, handler, runnable);
    }

    @Override
    public Future runOnBackground(Runnable runnable) {
        return ThreadUtilDelegates.runOnBackground(this, runnable);
    }

    @Override
    public Future runOnHandler(Float delaySeconds, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerDelayed(this, delaySeconds, runnable);
    }

    @Override
    public Future runOnHandler(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandler(this, runnable);
    }

    @Override
    public Future runOnHandlerAllowSynchronous(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable);
    }

    /**
     * Adapter that lets Prefser convert values with the injected Gson instance.
     */
    static class GsonConverter implements JsonConverter {

        private final Gson gson;

        public GsonConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public <T> T fromJson(String json, Type type) {
            // Any parse failure is logged and turned into null, which the get methods then return
            // without caching.
            try {
                return gson.fromJson(json, type);
            } catch (Exception ex) {
                VLog.e(LOG_TAG, "Exception in GsonConverter", ex);
                return null;
            }
        }

        @Override
        public <T> String toJson(T value, Type type) {
            // There is no catch here, so a serialization error propagates out of the put
            // background task.
            return gson.toJson(value, type);
        }
    }

}
