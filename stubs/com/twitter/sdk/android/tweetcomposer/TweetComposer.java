// Stand-in for the Twitter SDK's com.twitter.sdk.android.tweetcomposer.TweetComposer in this project (not the real SDK).
// Here it is a Fabric kit with no work of its own; its Builder hands the text, link and image to a plain
// ACTION_SEND intent that show() starts directly from the given context. There is no Twitter app or sign-in.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.fabric.sdk.android.Kit;

import java.net.URL;

public class TweetComposer extends Kit {

    public static class Builder {

        private final Context context;
        private String text;
        private URL url;
        private Uri imageUri;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        private Intent createIntent() {
            StringBuilder tweet = new StringBuilder();
            if (text != null) {
                tweet.append(text);
            }
            if (url != null) {
                if (tweet.length() > 0) {
                    tweet.append(' ');
                }
                tweet.append(url);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, tweet.toString());
            if (imageUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            }
            return intent;
        }

        public void show() {
            context.startActivity(createIntent());
        }
    }
}
