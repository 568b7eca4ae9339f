package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import melmemex.BaseActivity;
import melmemex.FilterSaveClickListener;

import app.gallery.ui.EffectAdapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdConfigManager;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

/**
 * Filter screen for EditActivity.selectedBitmap. filterPreview is static so code outside this
 * activity can update the shown image.
 */
public class FilterActivity extends BaseActivity {

    // Image view showing the preview bitmap
    public static ImageView filterPreview;
    // Bitmap storing the filtered image
    public Bitmap filteredBitmap;
    // RecyclerView to hold the list and adapter
    public RecyclerView filterList;
    // Timestamp for managing rapid clicks
    public long lastClickTime = 0;
    // Button to apply selected filter
    public TextView applyButton;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed, which finishes the activity, so the slide replaces the
        // default close animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * If EditActivity.selectedBitmap is null, no adapter is attached: the filter list stays empty
     * and the preview keeps whatever the layout shows. The adapter starts with selected = -1, so
     * no item is marked as chosen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for filter panel
        setContentView(R.layout.activity_filter);

        // Initialize the RecyclerView for displaying filter options
        filterList = (RecyclerView) findViewById(R.id.rv_filter);

        // Initialize the ImageView to show the selected image
        filterPreview = (ImageView) findViewById(R.id.img_filter_preview);

        // Initialize the apply button for filters
        applyButton = (TextView) findViewById(R.id.tv_apply);

        // Initialize the title text view
        TextView titleText = (TextView) findViewById(R.id.tv_title);

        // Set all to Selected
        titleText.setSelected(true); // Enable marquee for title
        // Marquee only scrolls while the view is selected.
        applyButton.setSelected(true); // Enable marquee for apply button

        // Set a click listener on the back button
        findViewById(R.id.iv_back).setOnClickListener(new FilterSaveClickListener(this,0));

        // Retrieve the selected image bitmap from EditActivity
        Bitmap selectedBitmap = EditActivity.selectedBitmap;

        // Check if the selected image is not null
        if (selectedBitmap != null) {
            // Set the retrieved bitmap as the preview image in the filter panel
            filterPreview.setImageBitmap(selectedBitmap);

            // Create the callback passed to the adapter
            AdConfigManager adCallback = new AdConfigManager(11);
            // Create and configure the EffectAdapter
            EffectAdapter filterAdapter = new EffectAdapter();

            // Set the selected filter to -1, meaning no filter is applied by default
            filterAdapter.selected = -1;

            // Set the context of the adapter
            filterAdapter.context = this;

            // Assign the callback to the adapter
            filterAdapter.callback = adCallback;

            // Attach the adapter to the RecyclerView to display filter options
            filterList.setAdapter(filterAdapter);
        }


        // Click listener for the "Apply" button
        applyButton.setOnClickListener(new FilterSaveClickListener(this,1));

        // Retrieve the image bitmap from EditActivity again (could be the same as selectedBitmap)
        Bitmap previewImageBitmap = EditActivity.selectedBitmap;

        // If the image bitmap is not null, set it in the filterPreview ImageView
        if (previewImageBitmap != null) filterPreview.setImageBitmap(previewImageBitmap);

    }
}
