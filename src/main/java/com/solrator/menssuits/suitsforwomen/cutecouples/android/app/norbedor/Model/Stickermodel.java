/*
 * A JSON model for a sticker response: a status string and a list of categories, each with an id,
 * a thumbnail and a list of stickers.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

public class Stickermodel implements Serializable {

    @JsonKey("status")
    public String status;


    @JsonKey("sticker_data")
    public List<Datum> data = null;

    public static class Datum {

        @JsonKey("cat_id")
        public String catid;

        @JsonKey("cat_thumb")
        public String catthumb;



        public List<stickerlistModel> stickers = null;
    }
}
