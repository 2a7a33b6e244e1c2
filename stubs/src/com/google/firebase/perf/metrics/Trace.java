// Stand-in for com.google.firebase.perf.metrics.Trace (see FirebasePerformance): measures the time
// between start() and stop() on this device and keeps it, nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {

    private final String name;
    private long startTime = -1;
    private long stopTime = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startTime < 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startTime >= 0 && stopTime < 0) {
            stopTime = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds between start() and stop(), or -1 while the trace has not run to its end. */
    public long getDurationMillis() {
        return stopTime < 0 ? -1 : stopTime - startTime;
    }
}
