/*
 * Parses the categories JSON for a MenSuitCategoryFragment. Each element of data becomes a
 * LoadData.Datum with name, thumbnail and frames read from cat_array, and joins the fragment's
 * categories list once its frames are read. When every element is parsed, it calls showCategories,
 * which displays the category at index 0.
 */
package app.norbedor.categories;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;

import network.ResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MenSuitCategoryResponseParser implements ResponseListener {
   public final MenSuitCategoryFragment fragment;

   public MenSuitCategoryResponseParser(MenSuitCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(String response) {
      // A malformed body, a missing key or an empty data array all end in the catch, which drops
      // the error. Datums added before the failure remain in the fragment's list.
      try {
         JSONObject root = new JSONObject(response);
         JSONArray items = root.getJSONArray("data");
         LoadData loadData = new LoadData();
         loadData.data = new ArrayList();

         for(int index = 0; index < items.length(); ++index) {
            MenSuitCategoryFragment current = this.fragment;
            JSONObject item = items.getJSONObject(index);
            LoadData.Datum datum = new LoadData.Datum();
            datum.catName = item.getString("cat_name");
            datum.catThumb = item.getString("cat_thumb");
            JSONArray frames = item.getJSONArray("cat_array");
            loadData.data.add(datum);
            datum.catArray = new ArrayList();
            int frameIndex = 0;

            while(true) {
               // Reached once per category, after its last frame. An empty cat_array adds the
               // datum at once with no frames.
               if (frameIndex >= frames.length()) {
                  current.categories.add(datum);
                  current.categories.size();
                  break;
               }

               JSONObject frameJson = frames.getJSONObject(frameIndex);
               LoadData.Datum.catArray frame = new LoadData.Datum.catArray();
               frame.thumb = frameJson.getString("thumb");
               frame.frame = frameJson.getString("frame");
               datum.catArray.add(frame);
               ++frameIndex;
            }
         }

         MenSuitCategoryFragment.showCategories(this.fragment);
      } catch (Exception ignored) {
         // Parse errors are ignored.
      }

   }
}
