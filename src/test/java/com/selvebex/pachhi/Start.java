/*
 * Prints, without asserting, which screen a fresh device reaches after the splash, then each
 * button's text and visibility.
 */
package com.selvebex.pachhi;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = AppTest.open("start-device", null);
        System.out.println(screen.getLocalClassName());
        for (int i = 0; i < AppTest.layout(screen).getChildCount(); i++) {
            // The cast assumes the Ui route; a WebActivity layout would throw ClassCastException
            // at its WebView.
            Button button = (Button) AppTest.layout(screen).getChildAt(i);
            System.out.println(button.getText() + " visible: " + button.isShown());
        }
    }
}
