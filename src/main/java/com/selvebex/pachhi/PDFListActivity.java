/*
 * Lists the PDF files in the app's external files directory as one text row each. Each file is
 * read through org.lanreren.a.b_2, which is backed by a new org.lanreren.a.a.a_2, and each row
 * holds the name, a line break, then a page count and a first-page size in pt.
 */
package com.selvebex.pachhi;

import android.app.ListActivity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.io.File;

import org.lanreren.a.b_2;

public class PDFListActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayAdapter<String> rows = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        for (File file : getExternalFilesDir(null).listFiles()) {
            // The suffix test ignores case, so REPORT.PDF is listed and notes.txt is skipped. Rows
            // follow listFiles order, which is unspecified.
            if (file.getName().toLowerCase().endsWith(".pdf")) {
                b_2 pages = new b_2(new org.lanreren.a.a.a_2());
                pages.a(getContentResolver());
                pages.a(Uri.fromFile(file));
                rows.add(file.getName() + "\n" + pages.a() + " pages, " + pages.a(0) + " x " + pages.b(0) + " pt");
            }
        }
        setListAdapter(rows);
    }
}
