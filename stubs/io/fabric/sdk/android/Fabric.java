// Stand-in for the Fabric SDK's io.fabric.sdk.android.Fabric in this project (not the real SDK).
// Here with() only remembers the context and the kits it was given; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static Fabric instance;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        instance = new Fabric(context, Arrays.asList(kits));
        return instance;
    }
}
