/*
 * Click listener that starts the PDF list activity, using the held Ui activity both as the
 * intent's context and as the launcher.
 */
package com.selvebex.pachhi;

import android.content.Intent;
import android.view.View;

class OpenPdfListListener implements View.OnClickListener {

    final Ui ui;

    OpenPdfListListener(Ui ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.ui, PDFListActivity.class);
        this.ui.startActivity(intent);

    }
}
