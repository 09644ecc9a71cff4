package org.lanreren.a;

import android.content.ContentResolver;
import android.net.Uri;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 implements a_2 {

    private final ExecutorService c = Executors.newSingleThreadExecutor();
    private final Map d = new ConcurrentHashMap();

    private final HashMap e = new HashMap();
     private Queue g = new LinkedList();
    private final org.lanreren.a.a.a_2 a;
     private ContentResolver f;

    private org.lanreren.a.a.b_2 b;

    public b_2(org.lanreren.a.a.a_2 documentFactory)
    {
        this.a = documentFactory;
    }


    @Override
    public int a() {
        return this.b.a();
    }

    @Override
    public int a(int i) {
        return this.c(i).a();
    }

    @Override
    public void a(ContentResolver contentResolver) {
        this.f = contentResolver;
        this.a.a(contentResolver);
    }

    @Override
    public void a(Uri fileUri)
    {
        this.b = a.a(org.lanreren.a.b.a_2.a(f, fileUri));
    }

    @Override
    public int b(int i) {
        return this.c(i).b();
    }

    @Override
    public org.lanreren.a.a.c_2 c(int i) {
         Object page = e.containsKey(i) ? ((SoftReference) e.get(i)).get() : null;
         // Keep at most 16 recently used pages; the oldest one is evicted and released.
         g.remove(Integer.valueOf(i));
         g.offer(i);
         if (page == null) {
             e.put(i, new SoftReference(page = b.a(i)));
             final int maxSize = 16;
             if (g.size() > maxSize)
             {
                 Integer oldPageIndex = (Integer) g.poll();
                 org.lanreren.a.a.c_2 releasedPage = (org.lanreren.a.a.c_2) ((SoftReference) e.remove(oldPageIndex)).get();
                 if (releasedPage != null)
                 {
                     releasedPage.c();
                 }
             }
         }
         return (org.lanreren.a.a.c_2) page;
     }

}
