/*
 * Stamps the lifecycle stages of a PaceTimer (init, attach, create and ready) by unwrapping it to
 * its PaceTimerImpl and writing a time from its timeProvider into each stage field that is still
 * zero. Every record method first fills any earlier stage it finds unset, so calling a later stage
 * alone leaves no gap before it. The ready step also derives the stage durations and logs them.
 * The mark methods are plain aliases of the record methods, and the two factory methods build
 * timers through PaceTimer.Companion.
 */
package com.fentevia.client.util;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaceTimerMarks {

    // Touches the companion so that PaceTimer is initialized together with this class.
    static {
        PaceTimer.Companion companionObject = PaceTimer.Companion;
    }

    /**
     * Returns null when the inner timer is not a PaceTimerImpl, and nothing is recorded then;
     * otherwise it returns true only if this call set the attach stamp, and false if the stamp was
     * already set.
     */
    @Nullable
    public static Boolean recordInitAndAttach(PaceTimer paceTimer) {
        PaceTimer innerTimer = paceTimer.getPaceTimer();
        boolean isImpl = innerTimer instanceof PaceTimerImpl;
        Boolean result = null;
        PaceTimerImpl paceTimerImpl;
        if (isImpl) {
            paceTimerImpl = (PaceTimerImpl) innerTimer;
        } else {
            paceTimerImpl = null;
        }
        if (paceTimerImpl != null) {
            // compareAndSet against 0 keeps a stage's first stamp, so repeated calls never move
            // it; the init stamp is read from the provider before the attach stamp.
            paceTimerImpl.timeInit.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
            result = paceTimerImpl.timeAttach.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
        }
        return result;
    }

    /**
     * Fills init and attach if they are unset, then create; the result reports only whether this
     * call set the create stamp.
     */
    @Nullable
    public static Boolean recordInitAttachAndCreate(PaceTimer paceTimer) {
        PaceTimer innerTimer = paceTimer.getPaceTimer();
        boolean isImpl = innerTimer instanceof PaceTimerImpl;
        Boolean result = null;
        PaceTimerImpl paceTimerImpl;
        if (isImpl) {
            paceTimerImpl = (PaceTimerImpl) innerTimer;
        } else {
            paceTimerImpl = null;
        }
        if (paceTimerImpl != null) {
            paceTimerImpl.timeInit.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
            paceTimerImpl.timeAttach.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
            result = paceTimerImpl.timeCreate.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
        }
        return result;
    }

    // Marks every stage up to ready; on the first ready mark the stage durations are stored.
    // The results are logged in any case.
    @Nullable
    public static Boolean recordReadyAndFinish(PaceTimer paceTimer) {
        PaceTimer innerTimer = paceTimer.getPaceTimer();
        boolean isImpl = innerTimer instanceof PaceTimerImpl;
        Boolean result = null;
        PaceTimerImpl paceTimerImpl;
        if (isImpl) {
            paceTimerImpl = (PaceTimerImpl) innerTimer;
        } else {
            paceTimerImpl = null;
        }
        if (paceTimerImpl != null) {
            boolean readyMarked;
            try {
                paceTimerImpl.timeInit.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
                paceTimerImpl.timeAttach.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
                paceTimerImpl.timeCreate.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
                readyMarked = paceTimerImpl.timeReady.compareAndSet(0L,
                        ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
                if (readyMarked) {
                    // Example: init 100, attach 130, create 200 and ready 260 give 30 for
                    // initialization, 70 from attach to create, 60 from create to ready and 160 in
                    // total; a later call finds ready already set, returns false and leaves these
                    // values as they are.
                    paceTimerImpl.setTimeSpentInitialization(paceTimerImpl.timeAttach.get() - paceTimerImpl.timeInit.get());
                    paceTimerImpl.setTimeSpentAttachToCreate(paceTimerImpl.timeCreate.get() - paceTimerImpl.timeAttach.get());
                    paceTimerImpl.setTimeSpentCreateToReady(paceTimerImpl.timeReady.get() - paceTimerImpl.timeCreate.get());
                    paceTimerImpl.setTimeSpentTotal(paceTimerImpl.timeReady.get() - paceTimerImpl.timeInit.get());
                }
            } finally {
                // If the time provider throws, the results are still logged and the exception
                // propagates instead of a result being returned.
                paceTimerImpl.logResults();
            }
            result = readyMarked;
        }
        return result;
    }

    /**
     * Runs the same steps as recordInitAttachAndCreate and recordCreationTimes: init and attach
     * are filled if needed, and the result tells whether this call set the create stamp.
     */
    @Nullable
    public static Boolean recordCreation(PaceTimer paceTimer) {
        PaceTimer innerTimer = paceTimer.getPaceTimer();
        boolean isImpl = innerTimer instanceof PaceTimerImpl;
        Boolean result = null;
        PaceTimerImpl paceTimerImpl;
        if (isImpl) {
            paceTimerImpl = (PaceTimerImpl) innerTimer;
        } else {
            paceTimerImpl = null;
        }
        if (paceTimerImpl != null) {
            paceTimerImpl.timeInit.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
            paceTimerImpl.timeAttach.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
            result = paceTimerImpl.timeCreate.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
        }
        return result;
    }

    /**
     * Same steps and same result as recordCreation.
     */
    @Nullable
    public static Boolean recordCreationTimes(PaceTimer paceTimer) {
        PaceTimer innerTimer = paceTimer.getPaceTimer();
        boolean isImpl = innerTimer instanceof PaceTimerImpl;
        Boolean result = null;
        PaceTimerImpl paceTimerImpl;
        if (isImpl) {
            paceTimerImpl = (PaceTimerImpl) innerTimer;
        } else {
            paceTimerImpl = null;
        }
        if (paceTimerImpl != null) {
            paceTimerImpl.timeInit.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
            paceTimerImpl.timeAttach.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
            result = paceTimerImpl.timeCreate.compareAndSet(0L, ((Number) ((Function0) paceTimerImpl.timeProvider).invoke()).longValue());
        }
        return result;
    }

    /**
     * The mark methods only forward to the matching record method and return its result unchanged.
     */
    public static Boolean markInitAndAttach(PaceTimer paceTimer) {
        return recordInitAndAttach(paceTimer);
    }

    public static Boolean markInitAttachAndCreate(PaceTimer paceTimer) {
        return recordInitAttachAndCreate(paceTimer);
    }

    public static Boolean markReadyAndFinish(PaceTimer paceTimer) {
        return recordReadyAndFinish(paceTimer);
    }

    public static Boolean markCreation(PaceTimer paceTimer) {
        return recordCreation(paceTimer);
    }

    public static Boolean markCreationTimes(PaceTimer paceTimer){
        return recordCreationTimes(paceTimer);
    }

    /**
     * The lifecycle may be null; both factory methods hand the tag to
     * PaceTimer.Companion.newInstance and return its timer.
     */
    @JvmStatic
    @NotNull
    public static PaceTimer createPaceTimer(@Nullable Lifecycle lifecycle, @NotNull String tag) {
        return PaceTimer.Companion.newInstance(lifecycle, tag);
    }

    @JvmStatic
    @NotNull
    public static PaceTimer createPaceTimerNoLifecycle(@NotNull String tag) {
        return PaceTimer.Companion.newInstance(tag);
    }

}
