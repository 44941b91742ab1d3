/*
 * Holds one entry's data as five strings and a list of Farah items, all set together by the
 * constructor and each readable and replaceable through its own getter and setter; no method
 * checks or changes a value beyond storing it.
 */
package com.jallavo.picsphotoeditorpro.rania;

import java.util.ArrayList;

public class sofia {

    String DirName,background,Preview,DefaultBack,flaf;
    /**
     * Public, so callers can also read or replace the list directly without the setter.
     */
    public ArrayList<Farah> arrayList;

    public sofia(String dirName, String background, String preview, String defaultBack, String flaf, ArrayList<Farah> arrayList) {
        DirName = dirName;
        this.background = background;
        Preview = preview;
        DefaultBack = defaultBack;
        this.flaf = flaf;
        // Stores the caller's list object itself, so later changes made through either reference
        // show up in both.
        this.arrayList = arrayList;
    }

    public String getFlaf() {
        return flaf;
    }

    public void setFlaf(String flaf) {
        this.flaf = flaf;
    }

    public String getDefaultBack() {
        return DefaultBack;
    }

    public void setDefaultBack(String defaultBack) {
        DefaultBack = defaultBack;
    }

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public ArrayList<Farah> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Farah> arrayList) {
        this.arrayList = arrayList;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getPreview() {
        return Preview;
    }

    public void setPreview(String preview) {
        Preview = preview;
    }
}
