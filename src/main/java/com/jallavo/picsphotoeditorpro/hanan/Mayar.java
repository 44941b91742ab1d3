/*
 * Lists the apps from Ranim's feed in a vertical RecyclerView through Eman. It starts from
 * allAppsArrayList and falls back through the other three lists in a fixed order. Back also
 * restarts RANA when the intent marks the screen as opened from the exit dialog.
 */
package com.jallavo.picsphotoeditorpro.hanan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jallavo.picsphotoeditorpro.SARA.RANA;
import com.jallavo.picsphotoeditorpro.hanan.Maya.Eman;
import com.jallavo.picsphotoeditorpro.hanan.fatma.Ranim;

import java.util.ArrayList;

/**
 * More-apps screen: the feed's apps, from the first list that has any.
 */
public class Mayar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ArrayList<Ranim> apps = Ranim.allAppsArrayList;
        // Once apps is non-empty the test fails for every later list, so the first non-empty list
        // wins. For example, if only commonAllAppsArrayList has entries, that list is shown. If
        // all four are empty, apps ends as withoutBannersArrayList and the screen shows no rows.
        for (ArrayList<Ranim> other : new ArrayList[]{Ranim.withBannersArrayList, Ranim.commonAllAppsArrayList, Ranim.withoutBannersArrayList}) {
            if (apps.isEmpty()) {
                apps = other;
            }
        }
        recyclerView.setAdapter(new Eman(apps, this));
        setContentView(recyclerView);
    }

    @Override
    public void onBackPressed() {
        // Opened from the home screen, which finished itself, so Back starts it again.
        if ("onClick".equals(getIntent().getStringExtra("Exit Dialog"))) {
            startActivity(new Intent(this, RANA.class));
        }
        finish();
    }
}
