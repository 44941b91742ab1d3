/*
 * End-to-end editor tests built on AppTest. openEditor goes from home through Start and the first
 * theme, answers the gallery pick with a 40x30 blue PNG, and builds hanaa from the intent that was
 * started. openStickers adds a tap on Next to reach Nedal. The tests cover, in turn, the frame and
 * theme strip, sticker counting with the interstitial, Back through every panel and the exit
 * dialog, and saving into sarah's folder.
 */
package com.jallavo.picsphotoeditorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.jallavo.picsphotoeditorpro.SARA.RANA;
import com.jallavo.picsphotoeditorpro.SARA.sarah;
import com.jallavo.picsphotoeditorpro.yasmin.Noura.Nedal;
import com.jallavo.picsphotoeditorpro.yasmin.nadeen.hanaa;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class EditorTest extends AppTest {
    /** Home, Start, the first theme, then the gallery's answer: a blue photo. */
    static hanaa openEditor() throws Exception {
        RANA rana = start();
        rana.findViewById(R.id.img_start).performClick();
        idle(1);
        // Tapping the first cell leads to a pending pick request, which the lines below answer.
        items(rana.findViewById(R.id.AppAddRecyclerView)).get(0).performClick();
        File photo = new File(rana.getCacheDir(), "photo.png");
        Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This answers the pending startActivityForResult with RESULT_OK and the file's URI.
        // RANA.onActivityResult then calls hanaa.startWithUri, and nextStarted returns the intent
        // it started.
        shadowOf(rana).receiveResult(shadowOf(rana).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        hanaa editor = Robolectric.buildActivity(hanaa.class, nextStarted()).setup().get();
        idle(1);
        return editor;
    }

    /**
     * Reads the top-left pixel of the bitmap an ImageView shows. It assumes a BitmapDrawable,
     * which setImageBitmap produces.
     */
    static int pixel(Activity activity, int imageViewId) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(imageViewId)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    static hanaa openStickers() throws Exception {
        hanaa editor = openEditor();
        editor.findViewById(R.id.imgButtonImage).performClick();
        idle(1);
        return editor;
    }

    @Test
    public void pickedPhotoShowsInTheChosenThemeAndTheStripChangesIt() throws Exception {
        hanaa editor = openEditor();
        assertEquals(Color.BLUE, pixel(editor, R.id.imgPhoto));
        // The frame's corner pixel is compared as a plain constant. The second theme's corner
        // differs, which is how the strip tap is detected below.
        assertEquals(0xFFC62828, pixel(editor, R.id.imgFrame));
        // The strip has one cell per file under assets/theme.
        assertEquals(editor.getAssets().list("theme").length, items(hanaa.recycler_view).size());
        items(hanaa.recycler_view).get(1).performClick();
        idle(1);
        assertEquals(0xFF1565C0, pixel(editor, R.id.imgFrame));
        editor.onBackPressed();
        // With no panel open, Back in the first step shows a SweetAlertDialog instead of leaving.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void nextShowsTheBlendAndStickersAddUpWithAnInterstitial() throws Exception {
        hanaa editor = openStickers();
        // (240, 240) falls where the frame lets the photo through, so the blend is blue there,
        // while imgPhoto's corner shows the frame's pixel.
        assertEquals(Color.BLUE, hanaa.bmpBlend.getPixel(240, 240));
        assertEquals(0xFFC62828, pixel(editor, R.id.imgPhoto));
        items(Nedal.Sticker_recycler_view).get(0).performClick();
        items(Nedal.Abc_recycler_view).get(1).performClick();
        // Two stickers have not yet created a dialog; the third makes the interstitial's dialog
        // show.
        assertNull(ShadowDialog.getLatestDialog());
        items(Nedal.Sticker_recycler_view).get(2).performClick();
        assertEquals(3, Nedal.AddCounter);
        // Four children: the three stickers plus the one child the layout already holds.
        assertEquals(4, ((android.view.ViewGroup) editor.findViewById(R.id.stickerLayer)).getChildCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backClosesEachPanelThenAsksBeforeLeaving() throws Exception {
        hanaa editor = openStickers();
        // the menu button, the panel's Counter, and Counter once Back has closed it
        int[][] panels = {{R.id.btnCurves, 1, 0}, {R.id.btnBlur, 2, 0}, {R.id.btnStickers, 3, 0}, {R.id.btnLetters, 4, 0},
                {R.id.btnBlend, 10, 0}, {R.id.btnText, 5, 0}, {R.id.btnTextBlur, 7, 5}, {R.id.btnFonts, 8, 5}};
        // For each panel: open it, check Counter, press Back, then check Counter, the header icon
        // and which menu is visible again.
        for (int[] panel : panels) {
            editor.findViewById(panel[0]).performClick();
            idle(1);
            assertEquals(panel[1], Nedal.Counter);
            editor.onBackPressed();
            idle(1);
            assertEquals(panel[2], Nedal.Counter);
            // Returning to 5 leaves the text menu open, so the icon stays ic_true; returning to 0
            // restores ic_next.
            assertEquals(panel[2] == 5 ? R.drawable.ic_true : R.drawable.ic_next,
                    shadowOf(Nedal.imgButtonImage.getDrawable()).getCreatedFromResId());
            assertEquals(View.VISIBLE, (panel[2] == 5 ? Nedal.LL_TextMainLayout : Nedal.LL_MainMenu).getVisibility());
            // Once the text panel closes, text is opened again so that the next two rows, text
            // blur and fonts, start from the text menu.
            if (panel[1] == 5) {
                editor.findViewById(R.id.btnText).performClick();
                idle(1);
            }
        }
        // This Back closes the reopened text panel. With nothing open, the next Back asks before
        // leaving.
        editor.onBackPressed();
        idle(1);
        editor.onBackPressed();
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Cancel keeps the editor open; confirm below finishes it and starts RANA again.
        ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(RANA.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void saveWritesOnePngAndOpensMyWork() throws Exception {
        hanaa editor = openStickers();
        editor.findViewById(R.id.imgButtonImage).performClick();
        assertTrue(editor.isFinishing());
        // The single save writes exactly one file into the folder that sarah reads.
        assertEquals(1, sarah.workFolder(editor).listFiles().length);
        sarah work = Robolectric.buildActivity(sarah.class, nextStarted()).setup().get();
        // The grid shows one cell for that file, found by flattening the content view down to its
        // leaves.
        assertEquals(1, items(work.findViewById(android.R.id.content)).size());
    }
}
