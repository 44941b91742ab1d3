/*
 * Checks the home screen's app list, filled from a JSON feed at Lala.AppsFeedUrl into static Ranim
 * lists, and the "my work" screen of saved images. Whether img_ad1 opens a store search or the
 * Mayar list depends on whether Ranim.withoutBannersArrayList is empty. Screens opened from RANA
 * finish it and are built here from the intent it started.
 */
package com.jallavo.picsphotoeditorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.jallavo.picsphotoeditorpro.Esraa.Lala;
import com.jallavo.picsphotoeditorpro.SARA.RANA;
import com.jallavo.picsphotoeditorpro.SARA.sarah;
import com.jallavo.picsphotoeditorpro.hanan.Mayar;
import com.jallavo.picsphotoeditorpro.hanan.fatma.Ranim;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.List;

public class MoreAppsTest extends AppTest {
    /**
     * The Ranim lists are static, so each test starts with them empty. Port 1 on localhost is
     * served by no test, so only a test that starts its own server gets a feed.
     */
    @Before
    public void noApps() {
        Lala.AppsFeedUrl = "http://localhost:1/apps.json";
        for (List<Ranim> list : List.of(Ranim.allAppsArrayList, Ranim.withBannersArrayList, Ranim.commonAllAppsArrayList, Ranim.withoutBannersArrayList)) {
            list.clear();
        }
    }

    @Test
    public void homeListsTheServedFeedAndOpensTheStore() throws Exception {
        // With port 0 the system picks a free port, which is then read back into the feed URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/apps.json", exchange -> {
            byte[] feed = ("{\"all_apps\": [{\"name\": \"One\", \"package\": \"com.example.one\"},"
                    + " {\"name\": \"Two\", \"package\": \"com.example.two\"}], \"with_banners\": []}").getBytes();
            exchange.sendResponseHeaders(200, feed.length);
            exchange.getResponseBody().write(feed);
            exchange.close();
        });
        server.start();
        Lala.AppsFeedUrl = "http://localhost:" + server.getAddress().getPort() + "/apps.json";
        RANA rana = start();
        // The feed arrives later, so this waits up to 100 × 50 ms = 5 s for allAppsArrayList to
        // fill and runs main-looper work each round.
        for (int i = 0; i < 100 && Ranim.allAppsArrayList.isEmpty(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        server.stop(0);
        idle(2);
        List<View> rows = items(rana.findViewById(R.id.AppAddRecyclerView));
        // There are two rows for the two all_apps entries; with_banners is empty.
        assertEquals(2, rows.size());
        assertEquals("Two", ((TextView) rows.get(1)).getText().toString());
        rows.get(1).performClick();
        // A row opens the store page for its own package, here com.example.two.
        assertEquals("market://details?id=com.example.two", nextStarted().getDataString());
    }

    @Test
    public void withNoFeedTheHomeListStaysEmpty() throws Exception {
        RANA rana = start();
        // Half a second lets the request to the unserved port fail, so no rows appear.
        Thread.sleep(500);
        idle(2);
        assertTrue(items(rana.findViewById(R.id.AppAddRecyclerView)).isEmpty());
        // With withoutBannersArrayList empty, img_ad1 opens a publisher search in the store and
        // RANA stays open.
        rana.findViewById(R.id.img_ad1).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://search?q=pub:"));
        assertFalse(rana.isFinishing());
    }

    @Test
    public void moreAppsListsLoadedAppsAndBackReturnsHome() {
        // One entry here makes img_ad1 open Mayar instead of a store search.
        Ranim.withoutBannersArrayList.add(new Ranim("Three", "com.example.three"));
        RANA rana = start();
        rana.findViewById(R.id.img_ad1).performClick();
        assertTrue(rana.isFinishing());
        // Mayar is built here from the intent RANA started.
        Mayar more = Robolectric.buildActivity(Mayar.class, nextStarted()).setup().get();
        assertEquals("Three", ((TextView) items(more.getWindow().getDecorView().findViewById(android.R.id.content)).get(0)).getText().toString());
        more.onBackPressed();
        assertTrue(more.isFinishing());
        // Back from Mayar finishes it and starts RANA again.
        assertEquals(RANA.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void myWorkShowsTheSavedImages() throws Exception {
        RANA rana = start();
        // Two 20×20 PNGs written straight into the work folder serve as saved images.
        File folder = sarah.workFolder(rana);
        folder.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        rana.findViewById(R.id.img_mywork).performClick();
        assertTrue(rana.isFinishing());
        sarah work = Robolectric.buildActivity(sarah.class, nextStarted()).setup().get();
        // The list has one item per file in the folder.
        assertEquals(2, items(work.findViewById(android.R.id.content)).size());
        for (File image : folder.listFiles()) {
            image.delete();
        }
        // A new sarah built after the files are deleted shows none, so the list reflects the
        // folder as it is when the activity is created.
        work = Robolectric.buildActivity(sarah.class).setup().get();
        assertEquals(0, items(work.findViewById(android.R.id.content)).size());
    }
}
