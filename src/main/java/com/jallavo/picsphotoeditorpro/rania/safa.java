package com.jallavo.picsphotoeditorpro.rania;

/**
 * One asset path, such as "theme/a.png".
 */
public class safa {
    /**
     * A path relative to the assets folder, handed to AssetManager.open as is.
     */
    String DirName;

    public safa(String dirName) {
        DirName = dirName;
    }

    public String getDirName() {
        return DirName;
    }
}
