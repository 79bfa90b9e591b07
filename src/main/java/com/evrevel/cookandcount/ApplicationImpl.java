/*
 * Builds the app-wide Dagger object graph from the modules that createModules returns, then starts
 * the crash reporting, tweet, Facebook and Flurry SDKs. Other code reaches the graph through
 * fromContext and inject.
 */
package com.evrevel.cookandcount;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import dagger.ObjectGraph;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class ApplicationImpl extends Application {

    protected ObjectGraph objectGraph;

    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * not an ApplicationImpl.
     */
    public static ApplicationImpl fromContext(Context context) {
        return (ApplicationImpl) context.getApplicationContext();
    }

    /**
     * Fills the object's injected fields from the shared graph. Before onCreate has run,
     * objectGraph is null and this throws NullPointerException.
     */
    public Object inject(Object object) {
        return this.objectGraph.inject(object);
    }

    protected void initThirdPartySdks() {

        /*
            Crashlytics Twitter Fabric initialisation
        */
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build())
                .build();
        Fabric.with(this, crashlyticsKit, new TweetComposer());

        /*
            Facebook initialisation
        */
        FacebookSdk.sdkInitialize(getApplicationContext());

        /*
            Flurry initialisation
        */
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
    }

    /**
     * Subclasses can override this to change the module list, because onCreate builds the graph
     * from whatever it returns.
     */
    protected List createModules() {
        List<Object> modules = new ArrayList<Object>();
        modules.add(new ApplicationModule(this));
        return modules;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.objectGraph = ObjectGraph.create(createModules().toArray());

        initThirdPartySdks();
    }
}
