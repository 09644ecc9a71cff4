/*
 * Runnable that, when run, dismisses the progress dialog of the web activity reached through the
 * chrome client it holds.
 */
package com.selvebex.pachhi;

class DismissProgressTask implements Runnable {

    final ProgressChromeClient chromeClient;

    DismissProgressTask(ProgressChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void run() {
        this.chromeClient.activity.progressDialog.dismiss();
    }
}
