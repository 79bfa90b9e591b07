/*
 * Builds and shows share prompts for a recipe, using a Facebook link dialog or a Twitter tweet
 * composer. Every share carries the same fixed link and the app's share_text string, and the
 * Facebook link also uses app_name as its title and a fixed logo image. The two recipe types are
 * handled differently only on Twitter. A MyRecipe image identifier is parsed as a URI directly,
 * while a SuggestedRecipe identifier is a drawable name that getDrawableUri turns into a resource
 * URI.
 */
package com.evrevel.cookandcount.managers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.SuggestedRecipe;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public class SocialShareManager {

	public void shareRecipeOnFacebook(MyRecipe recipe, Activity activity) {

		final ShareLinkContent linkContent = new ShareLinkContent.Builder()
			.setContentUrl(Uri.parse("http://recipeshare.example"))
			.setContentDescription(activity.getString(R.string.share_text))
			.setContentTitle(activity.getString(R.string.app_name))
			.setImageUrl(Uri.parse("http://www.recipeshare.example/img/ccc-header-logo.png"))
			.build();

		if (recipe.hasImageIdentifier()) {
			// The recipe image is not attached to the shared link
		}

		ShareDialog.show(activity, linkContent);
	}

	public void shareRecipeOnTwitter(MyRecipe recipe, Context context) {
		TweetComposer.Builder builder = new TweetComposer.Builder(context);

		try {
			builder.text(context.getString(R.string.share_text));
			if (recipe.hasImageIdentifier()) {
				// For a MyRecipe, the image identifier must already be a full URI string, because
				// it is parsed without any lookup.
				builder.image(Uri.parse(recipe.getImageIdentifier()));
			}
			builder.url(new URL("http://recipeshare.example"));
		} catch (MalformedURLException e) {
			// The URL is a fixed, valid address
		}

		builder.show();
	}

	public void shareSuggestedOnFacebook(SuggestedRecipe recipe, Activity activity) {

		final ShareLinkContent linkContent = new ShareLinkContent.Builder()
			.setContentUrl(Uri.parse("http://recipeshare.example"))
			.setContentDescription(activity.getString(R.string.share_text))
			.setContentTitle(activity.getString(R.string.app_name))
			.setImageUrl(Uri.parse("http://www.recipeshare.example/img/ccc-header-logo.png"))
			.build();

		if (recipe.hasImageIdentifier()) {
			// The recipe image is not attached to the shared link
		}

		ShareDialog.show(activity, linkContent);
	}

	public void shareSuggestedOnTwitter(SuggestedRecipe recipe, Context context) {
		TweetComposer.Builder builder = new TweetComposer.Builder(context);

		try {
			builder.text(context.getString(R.string.share_text));
			if (recipe.hasImageIdentifier()) {
				// For a SuggestedRecipe, the identifier is a drawable name, so it is first
				// resolved to a resource id inside this app's package.
				builder.image(getDrawableUri(recipe.getImageIdentifier(), context));
			}
			builder.url(new URL("http://recipeshare.example"));
		} catch (MalformedURLException e) {
			// The URL is a fixed, valid address
		}

		builder.show();
	}

	private Uri getDrawableUri(String drawableName, Context context) {
		// getIdentifier looks the name up among this package's drawable resources and returns that
		// resource's numeric id.
		Integer resourceId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
		return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
	}
}
