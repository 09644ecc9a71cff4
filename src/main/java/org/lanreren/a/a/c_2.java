/*
 * Gives a PDF page's media-box size in points, rounded to whole ints; for example, 595.28 × 841.89
 * becomes 595 × 842.
 */
package org.lanreren.a.a;

import org.apache.pdfbox.pdmodel.PDPage;

public class c_2 {

    private PDPage page;

    c_2(PDPage page) {
        this.page = page;
    }

    public int a() {
        return Math.round(page.getMediaBox().getWidth());
    }

    public int b() {
        return Math.round(page.getMediaBox().getHeight());
    }

    /**
     * After this call, a() and b() throw NullPointerException.
     */
    public void c() {
        page = null;
    }
}
