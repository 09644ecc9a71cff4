/*
 * Opens a document through the injected documentFactory and serves its pages by index with a small
 * cache. a(ContentResolver) must run before a(Uri), since opening a file uses the stored resolver,
 * and a(Uri) must run before any count or page query, which all read the document field. Pages sit
 * behind soft references and their indices are kept in recency order; c(int) loads missing pages
 * and, after a load, releases the least recently used page once more than 16 indices are tracked.
 */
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

    private final HashMap pages = new HashMap();
     private Queue recentPages = new LinkedList();
    private final org.lanreren.a.a.a_2 documentFactory;
     private ContentResolver contentResolver;

    private org.lanreren.a.a.b_2 document;

    public b_2(org.lanreren.a.a.a_2 documentFactory)
    {
        this.documentFactory = documentFactory;
    }


    @Override
    public int a() {
        return this.document.a();
    }

    @Override
    public int a(int i) {
        // Reads a() from the page returned by c(int), which loads that page first if it is not
        // cached.
        return this.c(i).a();
    }

    @Override
    public void a(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        this.documentFactory.a(contentResolver);
    }

    @Override
    public void a(Uri fileUri)
    {
        // The Uri is resolved with the stored content resolver by a static helper, and the result
        // replaces the current document.
        this.document = documentFactory.a(org.lanreren.a.b.a_2.a(contentResolver, fileUri));
    }

    @Override
    public int b(int i) {
        return this.c(i).b();
    }

    @Override
    public org.lanreren.a.a.c_2 c(int i) {
         // A cached entry can still give null if the garbage collector cleared its soft reference;
         // that case is handled as a miss below.
         Object page = pages.containsKey(i) ? ((SoftReference) pages.get(i)).get() : null;
         // Keep at most 16 recently used pages; the oldest one is evicted and released.
         recentPages.remove(Integer.valueOf(i));
         recentPages.offer(i);
         if (page == null) {
             pages.put(i, new SoftReference(page = document.a(i)));
             final int maxSize = 16;
             // The size check runs only on a miss, so hits never shrink the queue; with 16 indices
             // tracked, loading a 17th polls the oldest index and removes its cache entry.
             if (recentPages.size() > maxSize)
             {
                 Integer oldPageIndex = (Integer) recentPages.poll();
                 org.lanreren.a.a.c_2 releasedPage = (org.lanreren.a.a.c_2) ((SoftReference) pages.remove(oldPageIndex)).get();
                 // The referent may already have been collected, so the evicted page's c() is
                 // called only when it is still reachable.
                 if (releasedPage != null)
                 {
                     releasedPage.c();
                 }
             }
         }
         return (org.lanreren.a.a.c_2) page;
     }

}
