/*
 * Holds one sticker's id and thumbnail with a getter and setter for each, plus a public nested
 * list of the same type that no method here reads or sets.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model;

import java.util.List;

public class stickerlistModel  {
    public String sticker_id;

    public String sticker_thumb;

    public List<stickerlistModel> stickers = null;

    public String getSticker_id() {
        return sticker_id;
    }

    public String getSticker_thumb() {
        return sticker_thumb;
    }

    public void setSticker_id(String sticker_id)
    {
        this.sticker_id=sticker_id;
    }

    public void setSticker_thumb(String sticker_thumb)
    {
        this.sticker_thumb=sticker_thumb;
    }


}
