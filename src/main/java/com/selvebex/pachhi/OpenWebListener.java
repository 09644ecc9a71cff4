/*
 * Click listener that opens the web activity from the held Ui activity, then passes an s built
 * from "Clicked On" plus one custom-string pair to a_2.c().a.
 */
package com.selvebex.pachhi;

import android.content.Intent;
import android.view.View;

import com.a.a.a.s;

class OpenWebListener implements View.OnClickListener {

    final Ui ui;

    OpenWebListener(Ui ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.ui, WebActivity.class);
        this.ui.startActivity(intent);
        com.a.a.a.a_2.c().a(new s("Clicked On").a("Custom String", "Mojo"));
    }
}
