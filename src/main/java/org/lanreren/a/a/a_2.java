/*
 * Loads a PDF from a filesystem path with PDFBox and returns it wrapped in b_2. A separate method
 * stores a ContentResolver.
 */
package org.lanreren.a.a;

import android.content.ContentResolver;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;

public class a_2 {

    private ContentResolver contentResolver;

    public void a(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public b_2 a(String path) {
        try {
            return new b_2(PDDocument.load(new File(path)));
        } catch (IOException e) {
            // Rethrowing keeps callers free of checked exceptions: a missing or corrupt file
            // surfaces as IllegalStateException with the IOException as its cause.
            throw new IllegalStateException(e);
        }
    }
}
