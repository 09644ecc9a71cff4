/*
 * Declares two void methods that take a ContentResolver and a file Uri, plus lookups that return
 * ints or a c_2, three of them taking an int.
 */
package org.lanreren.a;

import android.content.ContentResolver;
import android.net.Uri;

public interface a_2 {

    int a();

    int a(int i);

    void a(ContentResolver contentResolver);

    void a(Uri fileUri);

    int b(int i);

    org.lanreren.a.a.c_2 c(int i);
}
