/*
 * Parses the categories JSON for a SuitCategoryFragment and shows one category's frames. Each
 * element of data becomes a LoadData.Datum with name, thumbnail and frames from cat_array,
 * appended to the fragment's categories once its frames are read. Unlike the other parsers here,
 * it builds the PreviewAdapter itself, from the datum at index 7, with the fragment as
 * ImageLoader.
 */
package app.norbedor.categories;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;

import app.gallery.ui.PreviewAdapter;
import network.ResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SuitCategoryResponseParser implements ResponseListener {
   public final SuitCategoryFragment fragment;

   public SuitCategoryResponseParser(SuitCategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(String response) {
      // Parse failures and having fewer than eight categories both land in the catch. In the
      // second case, get(7) throws IndexOutOfBoundsException, leaving the grid with no adapter
      // while the parsed datums stay in the list.
      try {
         JSONObject root = new JSONObject(response);
         JSONArray items = root.getJSONArray("data");
         LoadData loadData = new LoadData();
         // index advances at the end of the outer while, only after the inner frame loop breaks.
         int index = 0;
         loadData.data = new ArrayList();

         while(index < items.length()) {
            SuitCategoryFragment current = this.fragment;
            JSONObject item = items.getJSONObject(index);
            LoadData.Datum datum = new LoadData.Datum();
            datum.catName = item.getString("cat_name");
            datum.catThumb = item.getString("cat_thumb");
            JSONArray frames = item.getJSONArray("cat_array");
            loadData.data.add(datum);
            datum.catArray = new ArrayList();
            int frameIndex = 0;

            while(true) {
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

            ++index;
         }

         // Shows the frames of the eighth category.
         SuitCategoryFragment suitFragment = this.fragment;
         ArrayList categories = suitFragment.categories;
         SuitCategoryFragment host = this.fragment;
         PreviewAdapter adapter = new PreviewAdapter(((LoadData.Datum)categories.get(7)).catArray, host.getActivity(), this.fragment);
         suitFragment.recyclerView.setAdapter(adapter);
      } catch (Exception ignored) {
         // Parse errors are ignored.
      }

   }
}
