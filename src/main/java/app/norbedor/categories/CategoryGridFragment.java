/*
 * Displays the frames of one fetched category in a two-column grid. requestCategories gives the
 * fragment an empty categories list and queues a request whose CategoryLoadListener parses the
 * JSON reply, appends each category and then calls populateAdapter, which hands the category at
 * index 2 to a PreviewAdapter on recyclerView. onCreate stores the host activity that load passes
 * to each BitmapLoadTask, so it must run before load.
 */
package app.norbedor.categories;

import melmemex.AppHelper;
import melmemex.BitmapLoadTask;
import melmemex.StickerParamsRequest;
import runnables.UiRunnable;
import app.gallery.ui.ImageLoader;
import app.gallery.ui.PreviewAdapter;
import errors.RequestErrorListener;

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

public class CategoryGridFragment extends Fragment implements ImageLoader {
    public AllCategoriesActivity activity;
    public ArrayList categories;
    public RecyclerView recyclerView;

    // Shows the frames of the category at a fixed position.
    public static void populateAdapter(CategoryGridFragment categoryGridFragment) {
        categoryGridFragment.categories.size();
        // Needs at least three entries. With a reply of two categories, get(2) throws
        // IndexOutOfBoundsException, which the listener's catch swallows, so no adapter is set.
        PreviewAdapter previewAdapter = new PreviewAdapter(((LoadData.Datum) categoryGridFragment.categories.get(2)).catArray, categoryGridFragment.getActivity(), categoryGridFragment);
        categoryGridFragment.recyclerView.setAdapter(previewAdapter);
    }

    public static void requestCategories(CategoryGridFragment categoryGridFragment) {
        categoryGridFragment.getClass();
        // Reset before queueing so the listener appends to an empty list and index 2 means this
        // reply's third category.
        categoryGridFragment.categories = new ArrayList<>();
        AppHelper.createWorkerPool(categoryGridFragment.getActivity()).add(new StickerParamsRequest(1, "https://content.example/frames/data.php", new CategoryLoadListener(categoryGridFragment), new RequestErrorListener(27), 5));
    }

    @Override
    public final void load(String url, ProgressBar progressBar) {
        new BitmapLoadTask(this, this.activity, url, progressBar, 4).execute();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws ClassCastException if any other activity type hosts this fragment.
        this.activity = (AllCategoriesActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_category_grid, viewGroup, false);
        // A no-argument Handler posts to the main thread's Looper here, so the runnable runs about
        // 100 ms later, after recyclerView below is assigned.
        new Handler().postDelayed(new UiRunnable(this, 22), 100);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.rv_category_frames);
        this.recyclerView = recycler;
        // Two columns, so six frames fill three rows.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        return view;
    }
}
