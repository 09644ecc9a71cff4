/*
 * Wrapper over the app's private shared preferences file, named after the package, that holds the
 * offerwall status string and URL; each setter commits its single key on its own.
 */
package com.selvebex.pachhi.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class OfferwallPrefs {


    private SharedPreferences prefs = null;

    public OfferwallPrefs(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

    }

    public String getShowMojoOfferwall() {
        // Returns "2" when no status has been stored yet.
        return prefs.getString("showMojoOfferwall", "2");
    }

    public void setShowMojoOfferwall(String showMojoOfferwall) {
        // commit() writes synchronously and blocks the calling thread until the write finishes.
        prefs.edit().putString("showMojoOfferwall", showMojoOfferwall).commit();
    }

    public String getOfferwallUrl() {
        // Empty when nothing was stored yet or the last registration status was not "2".
        return prefs.getString("offerwallUrl", "");
    }

    public void setOfferwallUrl(String offerwallUrl) {
        prefs.edit().putString("offerwallUrl", offerwallUrl).commit();
    }

}
