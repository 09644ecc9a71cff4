/*
 * Chrome client for the web activity that watches page load progress and, once loading is
 * complete, posts a DismissProgressTask on the WebView to close the activity's progress dialog two
 * seconds later.
 */
package com.selvebex.pachhi;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient {

    final WebActivity activity;

    public ProgressChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, int progress) {
        // Only a report of 100 passes this check, and each such report posts another dismissal
        // task.
        if (progress > 99) {


            view.postDelayed(new DismissProgressTask(this), 2000);
        }
        super.onProgressChanged(view, progress);
    }
}
