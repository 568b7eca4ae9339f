/*
 * Fragment showing one category's frames in a two-column grid and loading their bitmaps on demand.
 * loadCategories starts a fresh categories list and queues a request with a
 * CategoryLoadListenerSix built on this fragment. showCategories puts a PreviewAdapter over the
 * catArray of the category at index 5 into recyclerView. As ImageLoader, load starts a
 * BitmapLoadTask for one path and its progress bar. onCreateView inflates the layout, posts a
 * DeferredTask for 100 ms later and installs the grid.
 */
package app.norbedor.categories;

import melmemex.BitmapLoadTask;
import melmemex.AppHelper;
import melmemex.StickerParamsRequest;

import app.gallery.ui.ImageLoader;
import app.gallery.ui.PreviewAdapter;

import errors.RequestErrorListener;
import tasks.DeferredTask;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AllCategoriesActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public class WomenSuitCategoryFragment extends Fragment implements ImageLoader {
   public AllCategoriesActivity activity;
   public ArrayList categories;
   public RecyclerView recyclerView;

   public static void loadCategories(WomenSuitCategoryFragment fragment) {
      fragment.categories = new ArrayList();
      AppHelper.createWorkerPool(fragment.getActivity()).add(new StickerParamsRequest(1, "https://backend.example/api/categories", new CategoryLoadListenerSix(fragment), new RequestErrorListener(28), 10));
   }

   // Shows the frames of the sixth category.
   public static void showCategories(WomenSuitCategoryFragment fragment) {
      fragment.categories.size();
      // Needs at least six categories, or get(5) throws IndexOutOfBoundsException out of this
      // method. recyclerView must already have been set by onCreateView.
      PreviewAdapter adapter = new PreviewAdapter(((LoadData.Datum)fragment.categories.get(5)).catArray, fragment.getActivity(), fragment);
      fragment.recyclerView.setAdapter(adapter);
   }

   /**
    * Each call creates and runs its own BitmapLoadTask, using the activity field set in onCreate.
    */
   @Override
   public final void load(String path, ProgressBar progressBar) {
      (new BitmapLoadTask(this, this.activity, path, progressBar, 9)).execute();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.activity = (AllCategoriesActivity)this.getActivity();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_women_suit, container, false);
      (new Handler()).postDelayed(new DeferredTask(this, 27), 100L);
      RecyclerView list = (RecyclerView)view.findViewById(R.id.rv_category_frames);
      this.recyclerView = list;
      list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
      return view;
   }
}
