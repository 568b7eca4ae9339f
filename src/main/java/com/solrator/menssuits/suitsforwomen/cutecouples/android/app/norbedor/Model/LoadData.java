/*
 * A serializable model for a category list read from JSON. Each Datum is a category whose fields
 * are bound to cat_* keys through JsonKey, and it holds a list of catArray entries with thumb,
 * frame id and frame strings.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model;

import json.JsonKey;

import java.io.Serializable;
import java.util.ArrayList;

public class LoadData implements Serializable {

    /**
     * Starts as an empty list, so a fresh instance can be iterated without a null check.
     */
    public ArrayList<Datum> data = new ArrayList<>();

    public static class Datum implements Serializable {

        @JsonKey("cat_name")
        public String catName;

        @JsonKey("cat_id")
        public String id;

        @JsonKey("cat_array")
        public ArrayList<catArray> catArray;

        @JsonKey("cat_thumb")
        public String catThumb;

        @JsonKey("cat_title")
        public String catTitle;

        public static class catArray implements Serializable {

            @JsonKey("thumb")
            public String thumb;

            @JsonKey("frame_id")
            public String frameId;

            @JsonKey("frame")
            public String frame;

        }
    }
}
