/*
 * Robolectric tests that run the app from SplashActivity against a local OfferwallServer and then
 * check the screen it leads to. open() points registration at a fresh server, sets the device's
 * ANDROID_ID, waits for the splash to finish and launches whichever activity it started. layout()
 * returns the view each activity builds in onCreate. The first two tests cover the Ui and
 * WebActivity routes, the third covers the PDF list and the page cache of org.lanreren.a.b_2, and
 * Parse's static state is cleared after every test.
 */
package com.selvebex.pachhi;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import com.selvebex.pachhi.preferences.OfferwallPrefs;

import java.io.File;
import java.util.concurrent.TimeUnit;

import offerwall.OfferwallServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanreren.a.b_2;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void resetParse() throws Exception {
        // Robolectric creates a new App, and so calls Parse.initialize again, for each test. reset
        // is not public, so reflection is used to clear Parse's plugin state between tests.
        java.lang.reflect.Method reset = Class.forName("com.parse.ParsePlugins").getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(null);
    }

    static ViewGroup layout(Activity activity) {
        // android.R.id.content is the frame that setContentView fills. Its child 0 is the
        // LinearLayout each activity builds, and the tests address that layout's children by
        // index.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static Activity open(String deviceId, Intent launch) throws Exception {
        // Each server listens on a free port chosen at bind time, so url() is read only after
        // construction.
        OfferwallServer server = new OfferwallServer();
        System.setProperty("offerwall.register.url", server.url());
        // The first test expects a null deviceId to yield status 0, which is the server's reply
        // when the request body has no device_id.
        Settings.Secure.putString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        SplashActivity splash = buildActivity(SplashActivity.class, launch).setup().get();
        // Polls for up to 500 × 10 ms = 5 s, idling the main looper each round so that work posted
        // back from registration can run. If the splash never finishes, next is null and the
        // launch below throws NullPointerException.
        for (int i = 0; i < 500 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        // Stopped here so that each open() call uses its own server and port.
        server.stop();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Launching with the splash's own intent passes its extras, such as mode, on to the next
        // screen.
        return buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    @Test
    public void splashRegistersThenUiOpensPdfsAndOffersWhileStatusIs2() throws Exception {
        // A known device id gets status "2" from the server, so Ui is expected to show Offers at
        // child 1.
        Ui ui = (Ui) open("d3v1ce", null);
        assertEquals("allQuotes", ui.getIntent().getStringExtra("mode"));
        assertTrue(layout(ui).getChildAt(1).isShown());
        layout(ui).getChildAt(0).performClick();
        layout(ui).getChildAt(1).performClick();
        // Robolectric returns the most recent start first, so the Offers click's WebActivity is
        // checked before the PDFs click's PDFListActivity.
        assertEquals(WebActivity.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PDFListActivity.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());

        // A second registration without a device id gets status 0. That hides Offers and
        // overwrites the stored flag and URL, which together then read "0".
        assertFalse(layout(open(null, null)).getChildAt(1).isShown());
        OfferwallPrefs prefs = new OfferwallPrefs(getApplication());
        assertEquals("0", prefs.getShowMojoOfferwall() + prefs.getOfferwallUrl());
    }

    @Test
    public void splashWithCaseI2OpensOfferwallThatDismissesProgressAndGoesBack() throws Exception {
        // A caseI extra of 2 routes the splash straight to WebActivity, which loads the link the
        // server built from the device id.
        WebActivity web = (WebActivity) open("d3v1ce", new Intent().putExtra("caseI", 2));
        WebView view = (WebView) layout(web).getChildAt(1);
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/offerwall?device_id=d3v1ce"));
        // Reporting full progress starts the dismissal, and the next checks pin it to exactly 2000
        // ms: the dialog still shows at 1999 ms and is gone at 2000 ms.
        view.getWebChromeClient().onProgressChanged(view, 100);
        idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertTrue(web.progressDialog.isShowing());
        idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(web.progressDialog.isShowing());
        layout(web).getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pdfListShowsEachPdfAndPageServiceKeeps16Pages() throws Exception {
        // notes.txt must be filtered out, which leaves two rows.
        File dir = getApplication().getExternalFilesDir(null);
        new File(dir, "notes.txt").createNewFile();
        // pages takes the values 3 and 17 and the loop stops at 31. Each page is pages × 10 by 300
        // pt, so the rows read 30 x 300 and 170 x 300.
        for (int pages = 3; pages < 20; pages += 14) {
            PDDocument document = new PDDocument();
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage(new PDRectangle(pages * 10, 300)));
            }
            document.save(new File(dir, pages + ".pdf"));
            document.close();
        }
        ArrayAdapter rows = (ArrayAdapter) setupActivity(PDFListActivity.class).getListAdapter();
        assertEquals(2, rows.getCount());
        assertTrue(rows.getPosition("3.pdf\n3 pages, 30 x 300 pt") >= 0);
        assertTrue(rows.getPosition("17.pdf\n17 pages, 170 x 300 pt") >= 0);

        b_2 service = new b_2(new org.lanreren.a.a.a_2());
        service.a(getApplication().getContentResolver());
        service.a(Uri.fromFile(new File(dir, "17.pdf")));
        // Touching page 0 and then pages 1 to 16 needs 17 cached pages. Keeping only 16, the cache
        // drops page 0, so the next c(0) builds a new object, and the c(0) after that returns the
        // same one.
        Object first = service.c(0);
        for (int i = 1; i < 17; i++) {
            service.c(i);
        }
        // Arguments are evaluated left to right, so the old first is compared before the
        // assignment replaces it.
        assertNotSame(first, first = service.c(0));
        assertSame(first, service.c(0));
    }
}
