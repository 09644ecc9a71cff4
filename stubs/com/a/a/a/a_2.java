// Stand-in for an analytics SDK: logs each event.
package com.a.a.a;

import android.util.Log;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 c() {
        return INSTANCE;
    }

    public void a(s event) {
        Log.i("Analytics", event.toString());
    }
}
