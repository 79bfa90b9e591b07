// Stand-in for the Facebook SDK's com.facebook.FacebookSdk in this project (not the real SDK).
// Here sdkInitialize only remembers the application context; it does no network work.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
