/*
 * Parses a categories JSON response into LoadData.Datum entries, each with a name, thumbnail,
 * title and a list of thumb/frame items. Every entry is appended to MainActivity's static
 * categoryList and dataList. Once all entries are added, it calls MainActivity.setupAdapter with
 * the stored activity.
 */
package melmemex;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;

import java.util.ArrayList;

import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoriesResponseListener implements ResponseListener {
    public final MainActivity activity;

    public CategoriesResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        // Any JSON error, such as a missing key, is swallowed: entries parsed before it stay in
        // both lists, and setupAdapter is not called.
        try {
            JSONArray dataArray = new JSONObject(response).getJSONArray("data");
            LoadData loadData = new LoadData();
            loadData.data = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObject = dataArray.getJSONObject(i);
                LoadData.Datum datum = new LoadData.Datum();
                datum.catName = dataObject.getString("cat_name");
                datum.catThumb = dataObject.getString("cat_thumb");
                datum.catTitle = dataObject.getString("cat_title");
                JSONArray catArray = dataObject.getJSONArray("cat_array");
                loadData.data.add(datum);
                datum.catArray = new ArrayList<>();
                for (int i1 = 0; i1 < catArray.length(); i1++) {
                    JSONObject catObject = catArray.getJSONObject(i1);
                    LoadData.Datum.catArray item = new LoadData.Datum.catArray();
                    item.thumb = catObject.getString("thumb");
                    item.frame = catObject.getString("frame");
                    datum.catArray.add(item);
                }
                // Entries are appended, never replacing earlier ones, so a repeated response adds
                // its categories again.
                MainActivity.categoryList.add(datum);
                MainActivity.dataList.add(datum);
                MainActivity.categoryList.size();
            }
            MainActivity.setupAdapter(this.activity);
        } catch (Exception exception) {
        }
    }
}
