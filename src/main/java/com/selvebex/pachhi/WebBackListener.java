/*
 * Click listener that makes a view behave like the system back button by calling the web
 * activity's onBackPressed.
 */
package com.selvebex.pachhi;

import android.view.View;

class WebBackListener implements View.OnClickListener {

    final WebActivity activity;

    WebBackListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
