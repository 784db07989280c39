/*
 * Forwards begin and end calls to android.os.Trace, asking the injected global config on every
 * call whether to record. Trace sections nest per thread, so each beginSection needs a matching
 * endSection on the same thread.
 */
package com.fentevia.client.global;

import android.os.Trace;

import java.util.LinkedList;

/**
 * Wraps systrace sections; they are only recorded in QA builds.
 */
public class VTrace {

    private static final ThreadLocal<LinkedList<Section>> stackHolder = new ThreadLocal<>();

    public static void beginSection(String name) {
        if (Injector.getVidaComponent().provideGlobalConfig().isQABuild()) {
            Trace.beginSection(name);
        }
    }

    public static void endSection() {
        if (Injector.getVidaComponent().provideGlobalConfig().isQABuild()) {
            Trace.endSection();
        }
    }

    /**
     * Ending first keeps begin and end balanced, so the new section replaces the open one instead
     * of nesting inside it.
     */
    public static void swapSection(String name) {
        VTrace.endSection();
        VTrace.beginSection(name);
    }

    private static class Section {
        final String name;
        final long timestamp;
        private Section(String name, long timestamp) {
            this.name = name;
            this.timestamp = timestamp;
        }
    }

    private static LinkedList<Section> getStack() {
        LinkedList<Section> stack = stackHolder.get();
        if (stack == null) {
            stack = new LinkedList<>();
            stackHolder.set(stack);
        }
        return stack;
    }

}
