/*
 * Fragment showing one category's frames in a two-column grid. loadCategories starts a fresh
 * categories list and queues a request. Its SuitCategoryResponseParser fills that list and itself
 * sets a PreviewAdapter for the category at index 7 on recyclerView. As ImageLoader, load runs a
 * new BitmapLoadTask per call, using the activity cached in onCreate. onCreateView inflates the
 * layout, posts a DeferredTask for 100 ms later and installs the grid.
 */
package app.norbedor.categories;

import melmemex.BitmapLoadTask;
import melmemex.AppHelper;
import melmemex.StickerParamsRequest;

import app.gallery.ui.ImageLoader;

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
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public class SuitCategoryFragment extends Fragment implements ImageLoader {
   public AllCategoriesActivity activity;
   public ArrayList categories;
   public RecyclerView recyclerView;

   /**
    * recyclerView must be assigned by onCreateView before the response arrives, since the parser
    * sets its adapter. Calling this again replaces the list that later parsing appends to.
    */
   public static void loadCategories(SuitCategoryFragment fragment) {
      fragment.categories = new ArrayList();
      AppHelper.createWorkerPool(fragment.getActivity()).add(new StickerParamsRequest(1, "https://backend.example/api/categories", new SuitCategoryResponseParser(fragment), new RequestErrorListener(26), 3));
   }

   @Override
   public final void load(String path, ProgressBar progressBar) {
      (new BitmapLoadTask(this, this.activity, path, progressBar, 2)).execute();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.activity = (AllCategoriesActivity)this.getActivity();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_suit, container, false);
      (new Handler()).postDelayed(new DeferredTask(this, 20), 100L);
      RecyclerView list = (RecyclerView)view.findViewById(R.id.rv_category_frames);
      this.recyclerView = list;
      list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
      return view;
   }
}
