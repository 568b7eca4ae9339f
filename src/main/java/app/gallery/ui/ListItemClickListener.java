/*
 * One click listener class shared by three adapters, with action choosing the behaviour. For
 * FileListAdapter rows, action 0 opens a delete or cancel dialog and action 1 opens the file in
 * SaveImageActivity. Any other action forwards the tap to the CategoryAdapter's loaderTarget after
 * a connectivity check. Every branch first plays the button_click animation on the tapped view.
 * The position is captured at construction and is either used as an index into the file list or
 * sent to the category callback.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.SaveImageActivity;

import java.io.File;

import ads.interstitial.AdHelper;
import bytestring.AppSettings;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

/**
 * Action 0 opens the options dialog for a file row and action 1 opens the file. Any other value
 * handles a category item. The casts of host and holder must match the action.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter host;
    public final ViewHolder holder;
    public final int position;

    /**
     * The arguments are adapter, holder, position and action, in that order; swapping the two ints
     * silently selects another branch.
     */
    public ListItemClickListener(Adapter recyclerAdapter, ViewHolder recyclerHolder, int i, int i2) {
        this.action = i2;
        this.host = recyclerAdapter;
        this.holder = recyclerHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Adapter recyclerAdapter = this.host;
                FileViewHolder fileViewHolder = (FileViewHolder) this.holder;
                FileListAdapter fileListAdapter = (FileListAdapter) recyclerAdapter;
                // Only the more button is animated here, while case 1 animates the whole row.
                fileViewHolder.moreButton.startAnimation(AnimationUtils.loadAnimation(fileListAdapter.activity, R.anim.button_click));
                // A new dialog is stored in optionsDialog on every tap. FileOptionClickListener
                // dismisses whichever dialog is stored there.
                Dialog dialog = new Dialog(fileListAdapter.activity, R.style.FullScreenDialog);
                fileListAdapter.optionsDialog = dialog;
                // Cancelable means Back or an outside tap closes the dialog without choosing an
                // option.
                dialog.setCancelable(true);
                fileListAdapter.optionsDialog.setContentView(R.layout.dialog_creation_options);
                fileListAdapter.optionsDialog.show();
                // The option views are looked up only after setContentView; before it,
                // findViewById would find nothing.
                TextView textView = (TextView) fileListAdapter.optionsDialog.findViewById(R.id.tv_option_delete);
                TextView textView2 = (TextView) fileListAdapter.optionsDialog.findViewById(R.id.tv_option_cancel);
                TextView textView3 = (TextView) fileListAdapter.optionsDialog.findViewById(R.id.tv_option_title);
                TextView textView4 = (TextView) fileListAdapter.optionsDialog.findViewById(R.id.tv_option_message);
                TextView textView5 = (TextView) fileListAdapter.optionsDialog.findViewById(R.id.tv_option_note);
                // The selected state lets these labels scroll if their layout uses marquee.
                textView.setSelected(true);
                textView2.setSelected(true);
                textView3.setSelected(true);
                textView4.setSelected(true);
                textView5.setSelected(true);
                // Only the first two options get listeners. Action 0 deletes the file and action 1
                // only closes the dialog.
                textView.setOnClickListener(new FileOptionClickListener(this, textView, 0));
                // Each option listener receives this listener, which gives it the same host,
                // holder and position.
                textView2.setOnClickListener(new FileOptionClickListener(this, textView2, 1));
                return;
            case 1:
                Adapter recyclerAdapter2 = this.host;
                FileViewHolder fileViewHolder2 = (FileViewHolder) this.holder;
                int i2 = this.position;
                FileListAdapter fileListAdapter2 = (FileListAdapter) recyclerAdapter2;
                fileViewHolder2.itemView.startAnimation(AnimationUtils.loadAnimation(fileListAdapter2.activity, R.anim.button_click));
                Intent intent = new Intent(fileListAdapter2.activity, SaveImageActivity.class);
                // The path is passed in a static field, not an intent extra, so it must be set
                // before startActivity.
                AppSettings.savedImagePath = ((File) fileListAdapter2.files.get(i2)).getPath();
                fileListAdapter2.activity.startActivity(intent);
                // The fade replaces the default activity animation; it must follow startActivity
                // to take effect.
                fileListAdapter2.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            default:
                Adapter recyclerAdapter3 = this.host;
                CategoryHolder categoryItemHolder = (CategoryHolder) this.holder;
                int i3 = this.position;
                CategoryAdapter categoryAdapter = (CategoryAdapter) recyclerAdapter3;
                // For category items the whole row is animated.
                categoryItemHolder.itemView.startAnimation(AnimationUtils.loadAnimation(categoryAdapter.context, R.anim.button_click));
                // Without a connection only a short toast is shown and the click is not forwarded.
                if (!AdHelper.hasInternetConnection(categoryAdapter.context)) {
                    Context context = categoryAdapter.context;
                    Toast.makeText(context, context.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // loaderTarget receives the position captured when the listener was made.
                    categoryAdapter.loaderTarget.onCategoryClick(i3);
                    return;
                }
        }
    }
}
