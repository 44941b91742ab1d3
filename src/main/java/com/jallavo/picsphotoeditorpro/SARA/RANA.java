package com.jallavo.picsphotoeditorpro.SARA;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jallavo.picsphotoeditorpro.Nada.Amany;
import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.hanan.fatma.Ranim;
import com.jallavo.picsphotoeditorpro.yasmin.nadeen.hanaa;

/**
 * Launcher activity: shows the home screen (Amany) and starts loading the apps feed. It keeps
 * itself in a static field, so the fragments can finish it and start the gallery pick.
 */
public class RANA extends AppCompatActivity {
    /**
     * Set in onCreate, and pickFromGallery depends on it. It holds the latest RANA created.
     */
    public static Activity activity;
    public static int Cat, counter;
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        // loadApps does network I/O, which Android refuses on the main thread. It posts its
        // results back to the main thread itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Ranim.loadApps();
            }
        }).start();
        // Only on first creation. After a recreate the fragment manager restores the shown
        // fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.MainContainer, new Amany()).commit();
        }
    }

    /** Asks the system for an image; the result opens the editor with it. */
    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Started for result from this activity, so the answer arrives in its onActivityResult
        // with PICK_IMAGE.
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that carries no intent, opens nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            hanaa.startWithUri(this, data.getData());
        }
    }
}
