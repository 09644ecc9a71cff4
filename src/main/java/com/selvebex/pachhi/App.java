/*
 * Initializes the Parse SDK in Application.onCreate, so it runs once per process before any
 * activity starts.
 */
package com.selvebex.pachhi;

import android.app.Application;

import com.parse.Parse;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(this, "YOUR_APP_ID", "YOUR_CLIENT_KEY");
    }
}
