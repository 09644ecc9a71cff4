/*
 * Runs a one-shot registration request off the main thread, then routes the user onward on the
 * main thread. doInBackground posts device and installation identifiers as a form and passes the
 * raw response body to onPostExecute. handleRegistration parses that body as JSON, writes the
 * status and link through OfferwallPrefs, and then, whatever the outcome, launches WebActivity or
 * Ui and finishes the splash activity.
 */
package com.selvebex.pachhi;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;

import com.selvebex.pachhi.preferences.OfferwallPrefs;
import com.parse.ParseInstallation;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Registers the device with the offerwall backend, stores the returned status and link,
 * then moves on from the splash screen.
 */
class RegisterTask extends AsyncTask<Object, Void, Object> {

    final SplashActivity activity;

    RegisterTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.fetchRegistration((Void[]) params);
    }

    /**
     * Returns the response body as a string, or null if building the request, the network call or
     * reading the body throws; the exception is only printed.
     */
    protected String fetchRegistration(Void... voids) {
        String response = null;
        try {
            List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
            paramsList.add(new BasicNameValuePair("app_name", "mathapachhi"));
            // ANDROID_ID is read through the splash activity's content resolver.
            paramsList.add(new BasicNameValuePair("device_id", Settings.Secure.getString(this.activity.getContentResolver(), Settings.Secure.ANDROID_ID)));
            paramsList.add(new BasicNameValuePair("parse_id", ParseInstallation.getCurrentInstallation().getInstallationId()));
            paramsList.add(new BasicNameValuePair("v", "-1"));
            paramsList.add(new BasicNameValuePair("platform", "android"));
            HttpClient client = new DefaultHttpClient();

            // The endpoint can be overridden with the offerwall.register.url system property;
            // otherwise the built-in default is used.
            String url = System.getProperty("offerwall.register.url", "https://api.example/m/register/13/YOUR_APP_KEY");
            HttpPost post = new HttpPost(url);
            post.setEntity(new UrlEncodedFormEntity(paramsList));
            HttpResponse responsePost = client.execute(post);
            // The whole entity is read without checking the HTTP status code, so an error page
            // body is returned as the response too.
            response = EntityUtils.toString(responsePost.getEntity());

        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        return response;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object result) {
        this.handleRegistration((String) result);
    }

    /**
     * A null or non-JSON response, or one with no "status", throws before anything is stored and
     * goes straight to the finally block; with status "2" but no "link", the status is stored and
     * the URL keeps its old value.
     */
    protected void handleRegistration(String response) {
        super.onPostExecute(response);
        try {
            OfferwallPrefs owp = new OfferwallPrefs(this.activity);
            JSONObject jsonObject = new JSONObject(response);
            // The status string is stored as received, before it is compared.
            owp.setShowMojoOfferwall(jsonObject.getString("status"));

            // Only status "2" stores the link; any other status sets the stored URL to an empty
            // string, so a link from an earlier run is not kept.
            if (jsonObject.getString("status").equals("2")) {
                owp.setOfferwallUrl(jsonObject.getString("link"));
            } else {
                owp.setOfferwallUrl("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Navigation sits in finally, so the splash screen moves on even when registration or
            // parsing failed.
            Bundle data = this.activity.getIntent().getExtras();
            // An intent extra caseI equal to 2 opens WebActivity; missing extras, a missing key or
            // any other value open Ui in allQuotes mode.
            if (data != null && data.containsKey("caseI") && data.getInt("caseI") == 2) {
                Intent intent = new Intent(this.activity, WebActivity.class);
                this.activity.startActivity(intent);
                // finish() removes the splash activity so back navigation does not return to it.
                this.activity.finish();
            } else {
                Intent intent = new Intent(this.activity, Ui.class);
                intent.putExtra("mode", "allQuotes");
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        }
    }
}
