/*
 * Shows a two-column grid of frames whose title and list both come from the launching intent: the
 * "key" extra becomes the title and the serializable "catMail" extra becomes the adapter's items.
 * The FrameAdapter is set up through its public fields before it is attached to the RecyclerView,
 * and this activity serves as both its context and its event target.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import melmemex.BackNavigationListener;
import melmemex.BaseActivity;

import app.gallery.ui.FrameAdapter;
import app.gallery.ui.FrameListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public class ViewAllActivity extends BaseActivity implements FrameListener {


    public RecyclerView recyclerView;
    public TextView titleText;
    public ImageView backButton;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The screen returning into view gets no_animation and this finishing screen plays
        // back_animation.
        overridePendingTransition(R.anim.no_animation, R.anim.back_animation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        titleText = (TextView) findViewById(R.id.titleText);
        backButton = (ImageView) findViewById(R.id.backButton);

        titleText.setSelected(true);
        titleText.setText(getIntent().getStringExtra("key"));

        backButton.setOnClickListener(new BackNavigationListener(this,2));

        // The cast requires the "catMail" extra to have been stored as an ArrayList. A missing
        // extra gives null, which is passed to the adapter as it is.
        ArrayList frameModels = (ArrayList) getIntent().getSerializableExtra("catMail");

        FrameAdapter adapter = new FrameAdapter();
        adapter.items = frameModels;
        adapter.context = ViewAllActivity.this;
        // This activity receives the grid's card events through FrameListener.
        adapter.loaderTarget = ViewAllActivity.this;

        // A span count of 2 places two items on each row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
