package com.selvebex.pachhi;

import android.view.View;

class WebBackListener implements View.OnClickListener {

    final WebActivity activity;

    WebBackListener(WebActivity ui) {
        this.activity = ui;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
