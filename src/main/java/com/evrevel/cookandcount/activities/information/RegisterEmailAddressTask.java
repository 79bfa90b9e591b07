package com.evrevel.cookandcount.activities.information;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.evrevel.cccarbsapp.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts an email address (form-encoded "email=...") to the mailing-list sign-up server at
 * R.string.register_email_url, then shows a Toast saying whether it was accepted. Any 2xx answer
 * counts as success; any other answer, or an IOException, as failure.
 */
public class RegisterEmailAddressTask extends AsyncTask<String, Void, Boolean> {

    private final Context context;
    private final String registerUrl;

    public RegisterEmailAddressTask(Context context) {
        // The application context outlives the screen, so the Toast still shows if it closes.
        this.context = context.getApplicationContext();
        this.registerUrl = context.getString(R.string.register_email_url);
    }

    @Override
    protected Boolean doInBackground(String... emailAddresses) {
        HttpURLConnection connection = null;
        try {
            byte[] body = ("email=" + URLEncoder.encode(emailAddresses[0], "UTF-8")).getBytes("UTF-8");

            connection = (HttpURLConnection) new URL(registerUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setFixedLengthStreamingMode(body.length);

            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }

            int status = connection.getResponseCode();
            return status >= 200 && status < 300;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean registered) {
        Toast.makeText(context, registered ? R.string.email_address_registered : R.string.email_address_registration_failed, Toast.LENGTH_LONG).show();
    }
}
