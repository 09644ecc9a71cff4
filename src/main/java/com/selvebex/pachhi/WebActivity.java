/*
 * Shows a Back button above a WebView that loads the stored offerwall URL, with a progress dialog
 * over the load. The ProgressChromeClient receives this activity and dismisses that dialog, as
 * AppTest checks.
 */
package com.selvebex.pachhi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selvebex.pachhi.preferences.OfferwallPrefs;

public class WebActivity extends Activity {

    /**
     * Set in onCreate before the page load starts. AppTest reads it directly to check when it is
     * dismissed.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(new WebBackListener(this));
        layout.addView(back);
        WebView webView = new WebView(this);
        webView.setWebChromeClient(new ProgressChromeClient(this));
        layout.addView(webView);
        setContentView(layout);
        // This show overload makes a dialog with no title that the user cannot cancel. It is
        // assigned before loadUrl, so it already exists when progress is first reported.
        progressDialog = ProgressDialog.show(this, null, "Loading...");
        webView.loadUrl(new OfferwallPrefs(this).getOfferwallUrl());
    }
}
