// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf): the only served
// version (22.0.5) needs libraries far newer than the rest of this build. It keeps the traces the
// app starts in memory instead of uploading them.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

public class FirebasePerformance {

    private static FirebasePerformance instance;

    private final List<Trace> traces = new ArrayList<>();

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String traceName) {
        Trace trace = new Trace(traceName);
        synchronized (traces) {
            traces.add(trace);
        }
        return trace;
    }

    /** Traces created so far, oldest first. */
    public List<Trace> getTraces() {
        synchronized (traces) {
            return new ArrayList<>(traces);
        }
    }
}
