// Stand-in for the Fabric SDK's io.fabric.sdk.android.Kit in this project (not the real SDK).
// Here it is only the common type of the kits handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
