/*
 * Sets no layout of its own and, when created, only starts a RegisterTask bound to this activity
 * with an empty argument array.
 */
package com.selvebex.pachhi;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new RegisterTask(this).execute(new Void[0]);
    }
}
