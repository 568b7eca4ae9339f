/*
 * Lists saved images from the app-named folder under the public Pictures directory. loadPhotos
 * fills photoFiles, and onCreate then shows either an empty placeholder or a RecyclerView. The
 * RecyclerView uses a FileListAdapter over that same list. Two result launchers are registered in
 * the constructor, before onCreate runs, each pairing a PickOrStartContract with a callback that
 * receives this activity.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import callbacks.GalleryResultCallback;

import melmemex.BackNavigationListener;
import melmemex.BaseActivity;

import app.gallery.ui.FileListAdapter;

import callbacks.ActivityHolder;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import contracts.PickOrStartContract;
import androidx.recyclerview.widget.RecyclerView;

import results.ResultDispatcher;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.io.File;
import java.util.ArrayList;

import callbacks.TaskHolder;

public class CreationActivity extends BaseActivity {
    public static final int DEFAULT_POSITION;

    /**
     * The adapter is given this same list object, not a copy, so it sees whatever this list holds
     * when notifyDataSetChanged is called.
     */
    public final ArrayList photoFiles = new ArrayList();
    public final ResultDispatcher galleryLauncher;
    public final ResultDispatcher deleteRequestLauncher;
    public RecyclerView photoList;
    public ImageView cameraButton;
    public RelativeLayout emptyView;
    public TextView emptyTitle;
    public TextView emptyHint;
    public FileListAdapter photoAdapter;

    public int selectedPosition;

    /**
     * Both launchers are registered at construction, so they exist before any lifecycle callback
     * runs.
     */
    public CreationActivity() {

        deleteRequestLauncher = registerForResult(new PickOrStartContract(3), new ActivityHolder(this, 20));


        galleryLauncher = (ResultDispatcher) registerForResult(new PickOrStartContract(5), new GalleryResultCallback(this, 7));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creation);


        // cameraButton holds the toolbar back view and gets a BackNavigationListener built with
        // the integer 1.
        cameraButton = (ImageView) findViewById(R.id.iv_toolbar_back);
        photoList = (RecyclerView) findViewById(R.id.rv_creations);
        emptyView = (RelativeLayout) findViewById(R.id.rl_empty);
        emptyTitle = (TextView) findViewById(R.id.tv_empty_title);
        emptyHint = (TextView) findViewById(R.id.tv_empty_hint);

        emptyTitle.setSelected(true);
        this.emptyHint.setSelected(true);
        // Must run before the emptiness check below, which picks the layout from photoFiles.
        loadPhotos();
        cameraButton.setOnClickListener(new BackNavigationListener(this,1));
        // With no files the adapter is never created, so photoAdapter stays null.
        if (photoFiles.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            photoList.setVisibility(View.GONE);
        } else {
            TaskHolder taskHolder = new TaskHolder(this, 24);
            FileListAdapter fileListAdapter = new FileListAdapter();
            fileListAdapter.activity = this;
            fileListAdapter.files = photoFiles;
            fileListAdapter.callback = taskHolder;
            photoAdapter = fileListAdapter;
            photoList.setAdapter(fileListAdapter);
            this.photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to photoFiles without clearing it, so a second call would add each file again. When
     * the folder is missing or not a directory, listFiles returns null and the method prints Empty
     * Folder. An existing but empty folder returns without printing.
     */
    public final void loadPhotos() {
        final File[] listFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name)).listFiles();
        if (listFiles != null) {
            // Walks the listing from last to first, which reverses whatever order listFiles
            // returned; File does not sort it.
            for (int i = listFiles.length - 1; i >= 0; i--) {
                final String string = listFiles[i].toString();
                final File file = new File(string);
                // Keeps files over 1024 bytes whose path contains .jpeg, .png or .jpg anywhere,
                // not only at the end. A 2048-byte photo.jpg is kept, and an 800-byte icon.png is
                // dropped.
                if (file.length() > 1024L) {
                    if (file.toString().contains(".jpeg")) {
                        photoFiles.add(new File(string));
                    } else if (file.toString().contains(".png")) {
                        photoFiles.add(new File(string));
                    } else if (file.toString().contains(".jpg")) {
                        photoFiles.add(new File(string));
                    }
                }
                // Printed for every entry, skipped ones included.
                System.out.println(string);
            }
            return;
        }
        System.out.println("Empty Folder");
    }

    static {
        DEFAULT_POSITION = 0;
    }
}
