/*
 * Builds a horizontal row of buttons in code: PDFs is always shown, and Offers is shown only when
 * the stored offerwall flag is exactly "2".
 */
package com.selvebex.pachhi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selvebex.pachhi.preferences.OfferwallPrefs;

public class Ui extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        Button pdfs = new Button(this);
        pdfs.setText("PDFs");
        pdfs.setOnClickListener(new OpenPdfListListener(this));
        layout.addView(pdfs);
        Button offers = new Button(this);
        offers.setText("Offers");
        offers.setOnClickListener(new OpenWebListener(this));
        // "2".equals tolerates a null flag, which hides the button. GONE takes no space, so PDFs
        // becomes the only visible button, though Offers stays at child index 1.
        offers.setVisibility("2".equals(new OfferwallPrefs(this).getShowMojoOfferwall()) ? View.VISIBLE : View.GONE);
        layout.addView(offers);
        setContentView(layout);
    }
}
