/*
 * Turns the frames JSON reply into LoadData.Datum categories for a CategoryGridFragmentThree and
 * then shows one of them. Each element of the data array yields a Datum holding a name, a
 * thumbnail and a catArray of thumb and frame pairs. These are appended to the fragment's
 * categories list in reply order, and populateAdapter runs after the last one.
 */
package app.norbedor.categories;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import network.ResponseListener;

public final class CategoryLoadListenerThree implements ResponseListener {
    public final CategoryGridFragmentThree fragment;

    public CategoryLoadListenerThree(CategoryGridFragmentThree categoryGridFragmentThree) {
        this.fragment = categoryGridFragmentThree;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // Expected shape:
            // {"data":[{"cat_name":…,"cat_thumb":…,"cat_array":[{"thumb":…,"frame":…}]}]}. A
            // missing key or wrong type throws JSONException and jumps to the catch.
            JSONArray categoryArray = new JSONObject(response).getJSONArray("data");
            LoadData loadData = new LoadData();
            loadData.data = new ArrayList<>();
            for (int index = 0; index < categoryArray.length(); index++) {
                CategoryGridFragmentThree categoryGridFragmentThree = fragment;
                JSONObject categoryObject = categoryArray.getJSONObject(index);
                LoadData.Datum datum = new LoadData.Datum();
                datum.catName = categoryObject.getString("cat_name");
                datum.catThumb = categoryObject.getString("cat_thumb");
                JSONArray itemArray = categoryObject.getJSONArray("cat_array");
                loadData.data.add(datum);
                datum.catArray = new ArrayList<>();
                for (int itemIndex = 0; itemIndex < itemArray.length(); itemIndex++) {
                    JSONObject itemObject = itemArray.getJSONObject(itemIndex);
                    LoadData.Datum.catArray item = new LoadData.Datum.catArray();
                    item.thumb = itemObject.getString("thumb");
                    item.frame = itemObject.getString("frame");
                    datum.catArray.add(item);
                }
                // Appended only after all its items parse, so a bad cat_array keeps earlier
                // categories in the list but skips this one and populateAdapter.
                categoryGridFragmentThree.categories.add(datum);
                categoryGridFragmentThree.categories.size();
            }
            // Runs once, after the whole array. If it throws, for example on a reply with fewer
            // than four categories, the catch below absorbs it.
            CategoryGridFragmentThree.populateAdapter(fragment);
        } catch (Exception ignored) {
            // A malformed response leaves the grid empty.
        }
    }
}
