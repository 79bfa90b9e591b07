// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog in this project (not the real SDK).
// Here show() hands the link content to a plain ACTION_SEND intent (title as subject, description and link as
// text, image link as stream) started directly from the activity; there is no Facebook dialog or sign-in.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {

    private ShareDialog() {
    }

    public static void show(Activity activity, ShareLinkContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (content.getContentTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, content.getContentTitle());
        }
        StringBuilder text = new StringBuilder();
        if (content.getContentDescription() != null) {
            text.append(content.getContentDescription());
        }
        if (content.getContentUrl() != null) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(content.getContentUrl());
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (content.getImageUrl() != null) {
            intent.putExtra(Intent.EXTRA_STREAM, content.getImageUrl());
        }
        activity.startActivity(intent);
    }
}
