/*
 * Fragment listing all fetched categories vertically. onCreate caches the host activity.
 * onCreateView inflates the layout, posts a DeferredTask to run 100 ms later on the current
 * thread's looper, and gives recyclerView a LinearLayoutManager. loadCategories starts a fresh
 * categories list and queues a request. Its CategoryListResponseParser appends each parsed
 * category to that list, then sets a CategorySectionAdapter on recyclerView with this fragment as
 * callback.
 */
package app.norbedor.categories;

import melmemex.AppHelper;
import melmemex.StickerParamsRequest;

import gallery.CategoryCallback;

import errors.RequestErrorListener;
import tasks.DeferredTask;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AllCategoriesActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public class CategoryListFragment extends Fragment implements CategoryCallback {
   public AllCategoriesActivity activity;
   public ArrayList categories;
   public RecyclerView recyclerView;

   /**
    * Reads the activity field rather than getActivity, so onCreate must have run first. The new
    * list must exist before a response arrives, because the parser appends to it with no null
    * check.
    */
   public static void loadCategories(CategoryListFragment fragment) {
      fragment.categories = new ArrayList();
      AppHelper.createWorkerPool(fragment.activity).add(new StickerParamsRequest(1, "https://backend.example/api/categories", new CategoryListResponseParser(fragment), new RequestErrorListener(26), 2));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.activity = (AllCategoriesActivity)this.getActivity();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_all_categories, container, false);
      (new Handler()).postDelayed(new DeferredTask(this, 19), 100L);
      RecyclerView list = (RecyclerView)view.findViewById(R.id.rv_all_categories);
      this.recyclerView = list;
      list.setLayoutManager(new LinearLayoutManager(getActivity()));
      return view;
   }
}
