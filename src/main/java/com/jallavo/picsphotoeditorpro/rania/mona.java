package com.jallavo.picsphotoeditorpro.rania;

/**
 * One sticker: the id of its drawable.
 */
public class mona {
    /**
     * A drawable resource id, such as R.drawable.sticker_1.
     */
    int image;

    public mona(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
