/*
 * Stores one string, the asset path of the chosen theme, in a private preferences file: anan
 * writes it when a theme is tapped, and Nedaa reads it back to open the frame.
 */
package com.jallavo.picsphotoeditorpro.Esraa;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the asset path of the chosen theme.
 */
public class Lobna {
    private static final String PIP_NAME = "PipName";
    private final SharedPreferences preferences;

    public Lobna(Context context) {
        preferences = context.getSharedPreferences("Lobna", Context.MODE_PRIVATE);
    }

    public void setPipName(String pipName) {
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getPipName call right after this already sees the new path.
        preferences.edit().putString(PIP_NAME, pipName).apply();
    }

    public String getPipName() {
        return preferences.getString(PIP_NAME, "");
    }
}
