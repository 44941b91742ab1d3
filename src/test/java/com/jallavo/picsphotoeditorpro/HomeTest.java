package com.jallavo.picsphotoeditorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.jallavo.picsphotoeditorpro.Esraa.Lobna;
import com.jallavo.picsphotoeditorpro.Nada.Amany;
import com.jallavo.picsphotoeditorpro.Nada.Nour;
import com.jallavo.picsphotoeditorpro.Nada.habiba;
import com.jallavo.picsphotoeditorpro.SARA.RANA;

import org.junit.Test;

public class HomeTest extends AppTest {
    /**
     * Gives the fragment now in the activity's MainContainer, or null if there is none; each test
     * checks its class to tell which screen is showing.
     */
    static Object shown(RANA rana) {
        return rana.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    @Test
    public void startShowsHomeWithButtonsAndAds() {
        RANA rana = start();
        assertTrue(shown(rana) instanceof Amany);
        for (int id : new int[]{R.id.img_start, R.id.img_mywork, R.id.img_privacy, R.id.img_ad1}) {
            assertEquals(View.VISIBLE, rana.findViewById(id).getVisibility());
        }
        // This holds only once a posted ad load has run and its view is first in adViewContainer.
        assertEquals("Ad", ((TextView) ((ViewGroup) rana.findViewById(R.id.adViewContainer)).getChildAt(0)).getText());
        assertEquals(View.GONE, rana.findViewById(R.id.imgGallerImageView).getVisibility());
    }

    @Test
    public void startButtonPicksThemeThenBackReturnsHome() throws Exception {
        RANA rana = start();
        rana.findViewById(R.id.img_start).performClick();
        idle(1);
        assertTrue(shown(rana) instanceof Nour);
        // There is one theme row per file under assets/prev, so changing those assets changes this
        // count.
        assertEquals(rana.getAssets().list("prev").length, items(rana.findViewById(R.id.AppAddRecyclerView)).size());
        items(rana.findViewById(R.id.AppAddRecyclerView)).get(1).performClick();
        // Clicking row 1 stores "theme/" plus the second name listed under assets/theme, which a
        // new Lobna reads back, and then asks to pick an image.
        assertEquals("theme/" + rana.getAssets().list("theme")[1], new Lobna(rana).getPipName());
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick starts nothing more and leaves the theme list in place.
        shadowOf(rana).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(nextStarted());
        assertTrue(shown(rana) instanceof Nour);
        rana.onBackPressed();
        idle(1);
        assertTrue(shown(rana) instanceof Amany);
    }

    @Test
    public void privacyButtonShowsPolicyThenBackReturnsHome() {
        RANA rana = start();
        rana.findViewById(R.id.img_privacy).performClick();
        idle(1);
        assertTrue(shown(rana) instanceof habiba);
        TextView policy = (TextView) items(((habiba) shown(rana)).getView()).get(0);
        assertEquals(rana.getString(R.string.privacy_policy), policy.getText().toString());
        rana.onBackPressed();
        idle(1);
        assertTrue(shown(rana) instanceof Amany);
    }

    @Test
    public void nativeAdErrorFallsBackToAdMobOnlyForItsPlacement() {
        RANA rana = start();
        Amany home = (Amany) shown(rana);
        ViewGroup adSlot = (ViewGroup) home.getView().findViewById(R.id.MainContainer);
        // An error for any placement but the home's own native ad is ignored, so the slot keeps
        // both of its children.
        home.onError(new NativeAd(rana, "another placement"), new AdError());
        idle(1);
        assertEquals(2, adSlot.getChildCount());
        // An error for Amany.nativeAd replaces the slot's content with a single
        // NativeExpressAdView.
        home.onError(Amany.nativeAd, new AdError());
        idle(1);
        assertEquals(1, adSlot.getChildCount());
        assertTrue(adSlot.getChildAt(0) instanceof NativeExpressAdView);
        // The error reaches a fragment already removed from a second activity; this part passes as
        // long as onError does not throw.
        RANA again = start();
        Amany gone = (Amany) shown(again);
        again.getSupportFragmentManager().beginTransaction().remove(gone).commit();
        idle(1);
        gone.onError(Amany.nativeAd, new AdError());
    }
}
