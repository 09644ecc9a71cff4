// Stand-in for an SDK's async task: android.os.AsyncTask runs a(Object[]), then a(Object).
package c.a.a.a.a.c;

import android.os.AsyncTask;

public abstract class a_2 extends AsyncTask<Object, Void, Object> {

    protected void a() {
    }

    protected abstract Object a(Object[] params);

    protected void a(Object result) {
    }

    @Override
    protected Object doInBackground(Object... params) {
        return a(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        a(result);
    }
}
