/*
 * Turns the categories JSON response into LoadData.Datum objects for a CategoryListFragment. Each
 * element of data yields one datum holding cat_name, cat_thumb and a catArray of frames, built
 * from the thumb and frame strings of cat_array. The datum joins the fragment's categories list
 * once all its frames are read. After the loop, a new CategorySectionAdapter receives that list,
 * the fragment's activity and the fragment as callback, and is set on the fragment's recyclerView.
 */
package app.norbedor.categories;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AllCategoriesActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;

import app.gallery.ui.CategorySectionAdapter;
import network.ResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryListResponseParser implements ResponseListener {
   public final CategoryListFragment fragment;

   public CategoryListResponseParser(CategoryListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(String response) {
      // A malformed body or a missing key throws JSONException into the catch. Datums added before
      // that point stay in the list, but no adapter is set.
      try {
         JSONObject root = new JSONObject(response);
         JSONArray items = root.getJSONArray("data");
         LoadData loadData = new LoadData();
         loadData.data = new ArrayList();

         for(int index = 0; index < items.length(); ++index) {
            CategoryListFragment current = this.fragment;
            JSONObject item = items.getJSONObject(index);
            LoadData.Datum datum = new LoadData.Datum();
            datum.catName = item.getString("cat_name");
            datum.catThumb = item.getString("cat_thumb");
            JSONArray frames = item.getJSONArray("cat_array");
            loadData.data.add(datum);
            datum.catArray = new ArrayList();
            int frameIndex = 0;

            while(true) {
               // Categories reach the list only here, after every frame has been parsed, so one
               // bad frame keeps its whole category out.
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

         CategoryListFragment listFragment = this.fragment;
         ArrayList categories = listFragment.categories;
         AllCategoriesActivity activity = listFragment.activity;
         CategorySectionAdapter adapter = new CategorySectionAdapter();
         adapter.categories = categories;
         adapter.activity = activity;
         adapter.callback = listFragment;
         listFragment.recyclerView.setAdapter(adapter);
      } catch (Exception ignored) {
         // Parse errors are ignored.
      }

   }
}
