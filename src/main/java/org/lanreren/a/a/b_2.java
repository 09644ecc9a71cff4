/*
 * Exposes a loaded PDDocument's page count and wraps its pages by zero-based index, creating a new
 * c_2 on every call. Only this package can construct it.
 */
package org.lanreren.a.a;

import org.apache.pdfbox.pdmodel.PDDocument;

public class b_2 {

    private final PDDocument document;

    b_2(PDDocument document) {
        this.document = document;
    }

    public int a() {
        return document.getNumberOfPages();
    }

    public c_2 a(int i) {
        return new c_2(document.getPage(i));
    }
}
