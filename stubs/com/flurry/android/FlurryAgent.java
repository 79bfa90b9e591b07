// Stand-in for the Flurry SDK's com.flurry.android.FlurryAgent in this project (not the real SDK).
// Here it only remembers the API key and the log setting and counts the open sessions; nothing is sent or logged.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    private static String apiKey;
    private static boolean logEnabled;
    private static int openSessions;

    private FlurryAgent() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void onStartSession(Context context) {
        openSessions++;
    }

    public static void onEndSession(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
    }
}
