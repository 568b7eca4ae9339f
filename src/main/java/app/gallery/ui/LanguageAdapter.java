/*
 * Shows the language choices as rows with a name, a flag and a radio icon. The languages list
 * holds LanguageModel items. The row whose code matches selectedCode, ignoring case, gets the
 * filled radio, and every other row gets the empty one. Each row gets a ClickDispatcher with the
 * adapter, its position and tag 3. The activity, languages and selectedCode fields must be set
 * before the list is laid out.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.LanguageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LanguageModel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

import callbacks.TaskHolder;

public final class LanguageAdapter extends Adapter<ViewHolder> {
    public LanguageActivity activity;
    public ArrayList languages;
    public TaskHolder listener;
    public String selectedCode;

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_language, viewGroup, false);
        LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
        languageViewHolder.name = (TextView) inflate.findViewById(R.id.tv_language_name);
        languageViewHolder.flag = (ImageView) inflate.findViewById(R.id.iv_flag);
        languageViewHolder.check = (ImageView) inflate.findViewById(R.id.iv_language_check);
        return languageViewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) recyclerHolder;
        languageViewHolder.name.setText(((LanguageModel) this.languages.get(i)).getLanguage_name());
        // The model's flag_image is used directly as a drawable resource id.
        int flag_image = ((LanguageModel) this.languages.get(i)).getFlag_image();
        ImageView imageView = languageViewHolder.flag;
        imageView.setImageResource(flag_image);
        // selectedCode must be non-null because equalsIgnoreCase is called on it. For example,
        // "EN" matches a row coded "en".
        if (this.selectedCode.equalsIgnoreCase(((LanguageModel) this.languages.get(i)).getLanguage_code())) {
            languageViewHolder.check.setImageResource(R.drawable.ic_radio_on);
        } else {
            // Setting the off icon as well stops a reused row from keeping a previous row's check.
            languageViewHolder.check.setImageResource(R.drawable.ic_radio_off);
        }
        languageViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, i, 3));
    }
}
