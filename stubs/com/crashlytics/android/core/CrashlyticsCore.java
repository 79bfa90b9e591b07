// Stand-in for the Crashlytics SDK's com.crashlytics.android.core.CrashlyticsCore in this project (not the real SDK).
// Here it only holds the disabled flag it was built with; it reports nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {

    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public static class Builder {

        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
