/*
 * Handles a tap on an option in a file's options dialog. Action 0 deletes the file that the owning
 * row stands for. It records the path and position, removes the MediaStore rows for that path and
 * deletes the file on disk. On success it drops the entry from the activity's photo list and
 * updates the empty view. If the file survives, API 30 and later launch a system delete request,
 * while older versions retry and remove the entry. Every other action only plays the click
 * animation and closes the dialog.
 */
package app.gallery.ui;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CreationActivity;

import java.io.File;
import java.util.ArrayList;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class FileOptionClickListener implements View.OnClickListener {
    /**
     * 0 means delete, and any other value just closes the dialog.
     */
    public final int action;
    public final ListItemClickListener owner;
    public final TextView textView;

    public FileOptionClickListener(ListItemClickListener itemClickListener2, TextView textView, int i) {
        this.action = i;
        this.owner = itemClickListener2;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ListItemClickListener itemClickListener2 = this.owner;
                Animation loadAnimation = AnimationUtils.loadAnimation(((FileListAdapter) itemClickListener2.host).activity, R.anim.button_click);
                TextView textView = this.textView;
                textView.startAnimation(loadAnimation);
                FileListAdapter fileListAdapter = (FileListAdapter) itemClickListener2.host;
                ArrayList arrayList = fileListAdapter.files;
                int i = itemClickListener2.position;
                // The path is read from the adapter's list at the position captured when the row
                // was bound.
                fileListAdapter.selectedPath = ((File) arrayList.get(i)).getPath();
                File file = new File(fileListAdapter.selectedPath);
                // The adapter's callback target is cast to CreationActivity. Its selectedPosition
                // is what the removal from photoFiles uses later.
                CreationActivity creationActivity = (CreationActivity) fileListAdapter.callback.target;
                creationActivity.selectedPosition = i;
                // If the file is already gone, nothing is deleted, but the adapter is still
                // refreshed and the dialog closed below.
                if (file.exists()) {
                    String[] selectionArgs = {file.getAbsolutePath()};
                    Cursor cursor = creationActivity.getContentResolver()
                            .query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "_data=?", selectionArgs,
                            null);
                    // MediaStore id of the file, used for the delete request below
                    long mediaId = 0L;
                    // If several rows match, the last row's id wins. With no match or a null
                    // cursor, mediaId stays 0 and the uri below ends in /0.
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            mediaId = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id")));
                        }
                        cursor.close();
                    }
                    // This uri is used only by the system delete request further down.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
                    file.getAbsolutePath();
                    String[] deleteArgs = {file.getAbsolutePath()};
                    ContentResolver contentResolver = creationActivity.getContentResolver();
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // Deleting the MediaStore row by path can also remove the underlying file,
                    // which is why exists is checked again before each further step.
                    contentResolver.delete(contentUri, "_data=?", deleteArgs);
                    if (file.exists()) {
                        contentResolver.delete(contentUri, "_data=?", deleteArgs);
                    }
                    file.exists();
                    if (file.exists()) {
                        file.delete();
                    }
                    boolean stillExists = file.exists();
                    ArrayList files = creationActivity.photoFiles;
                    // A false stillExists means one of the deletes above removed the file.
                    if (!stillExists) {
                        // This removes by index, so selectedPosition must be within photoFiles.
                        files.remove(creationActivity.selectedPosition);
                        creationActivity.photoAdapter.notifyDataSetChanged();
                        if (!files.isEmpty() && files.size() != 0) {
                            creationActivity.emptyView.setVisibility(View.GONE);
                        } else {
                            creationActivity.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // SDK_INT above 29 means API 30 or later, where
                        // MediaStore.createDeleteRequest is available. The inner check repeats the
                        // same bound.
                        if (sdkInt > 29) {
                            // The file could not be removed directly, so the user is asked to confirm the deletion
                            try {
                                results.ResultDispatcher launcher = creationActivity.deleteRequestLauncher;
                                ContentResolver resolver = creationActivity.getContentResolver();
                                PendingIntent pendingIntent;
                                if (sdkInt >= 30) {
                                    ArrayList<Uri> uris = new ArrayList<>();
                                    uris.add(uri);
                                    pendingIntent = MediaStore.createDeleteRequest(resolver, uris);
                                } else {
                                    pendingIntent = null;
                                }
                                if (pendingIntent != null) {
                                    IntentSender intentSender = pendingIntent.getIntentSender();
                                    // On this path photoFiles and the empty view are left as they
                                    // are, and the user's answer arrives through
                                    // deleteRequestLauncher.
                                    launcher.launch(new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build());
                                }
                            } catch (Exception exception) {
                                // Any failure while building or launching the request is dropped,
                                // which leaves the file and the list unchanged.
                                exception.getMessage();
                            }
                        } else {
                            // Below API 30 the file delete is retried directly, and the entry is
                            // then removed from photoFiles and the empty view updated.
                            if (file.exists()) {
                                file.delete();
                            }
                            files.remove(creationActivity.selectedPosition);
                            creationActivity.photoAdapter.notifyDataSetChanged();
                            if (files.isEmpty()) {
                                creationActivity.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                creationActivity.emptyView.setVisibility(View.GONE);
                            }
                        }
                        // Rescans the path so the media index matches what is now on disk. This is
                        // reached only when the first deletes left the file in place.
                        MediaScannerConnection.scanFile(creationActivity, new String[]{file.getAbsolutePath()}, null, null);
                    }
                }
                // Runs for every delete outcome, including a missing file, so the list redraws
                // before the dialog closes. optionsDialog must be non-null here.
                fileListAdapter.notifyDataSetChanged();
                fileListAdapter.optionsDialog.dismiss();
                return;
            }
            default: {
                // Any action other than 0 cancels: the click animation plays and the dialog closes
                // without touching any file.
                ListItemClickListener itemClickListener22 = this.owner;
                Animation loadAnimation2 = AnimationUtils.loadAnimation(((FileListAdapter) itemClickListener22.host).activity, R.anim.button_click);
                TextView textView2 = this.textView;
                textView2.startAnimation(loadAnimation2);
                ((FileListAdapter) itemClickListener22.host).optionsDialog.dismiss();
                return;
            }
        }
    }
}
