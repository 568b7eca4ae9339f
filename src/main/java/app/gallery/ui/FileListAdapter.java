/*
 * Lists saved files as rows that show the name, the path and a preview loaded with Glide, plus a
 * more button on each row. The files list holds File objects and sets the item count. The activity
 * field supplies the inflater and the Glide context, and it must be non-null when binding.
 * FileOptionClickListener later reads files, callback, selectedPath and optionsDialog from this
 * adapter.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CreationActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.io.File;
import java.util.ArrayList;

import callbacks.TaskHolder;

public final class FileListAdapter extends Adapter<ViewHolder> {
    public CreationActivity activity;
    public TaskHolder callback;
    public ArrayList files;
    public Dialog optionsDialog;
    public String selectedPath;

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_creation, viewGroup, false);
        FileViewHolder fileViewHolder = new FileViewHolder(inflate);
        fileViewHolder.image = (ImageView) inflate.findViewById(R.id.iv_creation);
        fileViewHolder.nameText = (TextView) inflate.findViewById(R.id.tv_file_name);
        fileViewHolder.pathText = (TextView) inflate.findViewById(R.id.tv_file_path);
        fileViewHolder.moreButton = (ImageView) inflate.findViewById(R.id.iv_more);
        // The selected state lets long names and paths scroll when the layout uses marquee
        // ellipsizing.
        fileViewHolder.nameText.setSelected(true);
        fileViewHolder.pathText.setSelected(true);
        return fileViewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) recyclerHolder;
        fileViewHolder.nameText.setText(((File) this.files.get(i)).getName());
        String path = ((File) this.files.get(i)).getPath();
        fileViewHolder.pathText.setText(path);
        CreationActivity creationActivity = this.activity;
        com.bumptech.glide.util.Preconditions.checkNotNull(creationActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The preview is loaded from the file path, so Glide decodes it from disk.
        com.bumptech.glide.Glide.get(creationActivity).getRequestManagerRetriever().get(creationActivity).load(((File) this.files.get(i)).getPath()).into(fileViewHolder.image);
        // The two listeners differ only in their last argument: 0 for the more button and 1 for
        // the whole row. Both capture the position at bind time.
        fileViewHolder.moreButton.setOnClickListener(new ListItemClickListener(this, fileViewHolder, i, 0));
        fileViewHolder.itemView.setOnClickListener(new ListItemClickListener(this, fileViewHolder, i, 1));
    }
}
