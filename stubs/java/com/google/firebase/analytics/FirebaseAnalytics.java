/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics of Firebase Analytics (analytics
 * service). Nothing is sent: each call is recorded, in order, as one line in getRecordedCalls(),
 * which tests and runs can read:
 *   "logEvent <name> {<key>=<value>, ...}" (keys sorted), "setUserId <id>",
 *   "setUserProperty <name>=<value>".
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> recordedCalls = Collections.synchronizedList(new ArrayList<String>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records any name and parameters as given, while Firebase checks event names and parameter
     * limits and drops events that break them.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("logEvent ").append(name).append(" {");
        if (params != null) {
            String separator = "";
            for (String key : new TreeSet<>(params.keySet())) {
                line.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
        }
        recordedCalls.add(line.append('}').toString());
    }

    public void setUserId(String id) {
        recordedCalls.add("setUserId " + id);
    }

    public void setUserProperty(String name, String value) {
        recordedCalls.add("setUserProperty " + name + "=" + value);
    }

    /**
     * The calls made so far, oldest first; the list is live, so a test can clear it.
     */
    public List<String> getRecordedCalls() {
        return recordedCalls;
    }
}
