/*
 * Turns a Uri into its decoded path string, or null for non-hierarchical URIs.
 */
package org.lanreren.a.b;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 {

    public static String a(ContentResolver contentResolver, Uri uri) {
        return uri.getPath();
    }
}
