/*
 * Checks the SVGA view's decode-and-bind helpers in two cases. An asset animation binds again
 * after a plain drawable has replaced it. When two URL loads are started one after the other, the
 * later URL stays current even if the earlier one answers last. A local HTTP server serves a
 * one-byte body and delays paths that start with /slow by 300 ms.
 */
package com.calroza.tool.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.opensource.svgaplayer.SVGADrawable;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class SVGATest {

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), and runs main-looper tasks each time so that
     * results posted to the main thread are applied. It fails if no SVGADrawable has been set by
     * the end.
     */
    private static void awaitAnimation(SVGA view) throws InterruptedException {
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof SVGADrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.getDrawable() instanceof SVGADrawable);
    }

    @Test
    public void anAnimationBoundAgainAfterAnImageIsShownAgain() throws Exception {
        SVGA view = new SVGA(RuntimeEnvironment.getApplication());
        SVGA.bindDecodeFromAssets(view, "loading_nature.svga");
        awaitAnimation(view);
        // A plain image takes its place, as the image loader sets it.
        view.setImageDrawable(new ColorDrawable(Color.GRAY));
        SVGA.bindDecodeFromAssets(view, "loading_nature.svga");
        awaitAnimation(view);
    }

    @Test
    public void aSlowEarlierSourceDoesNotReplaceTheNewerOne() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().startsWith("/slow")) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ignored) {
                }
            }
            // Every path gets status 200 and a one-byte body; only the delay differs between
            // paths.
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write(1);
            exchange.close();
        });
        // A cached thread pool lets the slow request's sleep run without holding up the fast
        // request.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            SVGA view = new SVGA(RuntimeEnvironment.getApplication());
            SVGA.bindDecodeFromUrl(view, base + "/slow.svga");
            SVGA.bindDecodeFromUrl(view, base + "/fast.svga");
            awaitAnimation(view);
            // After the fast animation binds, this keeps idling for about 500 ms more. That gives
            // the slow response, due after 300 ms, time to arrive before currentUrl is checked.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(base + "/fast.svga", view.currentUrl);
        } finally {
            server.stop(0);
        }
    }
}
