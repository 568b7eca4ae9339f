/*
 * Sets up a text-entry screen with an EditText that takes focus and the soft keyboard on start.
 * Two thumbnail strips are fed from the static COLOR_IDS and FONT_IDS arrays, and there are three
 * tab panels and a done button. onCreate only binds views and attaches handlers. Each click goes
 * to a TextEditClickListener or to a holder callback handed to an adapter. Each of these is built
 * with this activity, so the public fields here are the state they receive.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import melmemex.BaseActivity;
import melmemex.TextEditClickListener;

import app.gallery.ui.ThumbnailAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActivityHolder;

import callbacks.TaskHolder;

import sticker.TextSticker;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public class AddTextActivity extends BaseActivity {
    public ImageView fontIcon;
    public ImageView colorIcon;
    public ImageView sizeIcon;
    public LinearLayout fontPanel;
    public LinearLayout colorPanel;
    public LinearLayout sizePanel;
    public RecyclerView fontList;
    public RecyclerView colorList;
    public TextView hintLabel;
    public TextView confirmButton;
    public TextView titleLabel;
    public TextView subtitleLabel;
    public TextSticker fontHelper;

    /**
     * Starts at 0, and nothing in onCreate changes it.
     */
    public int selectedIndex = 0;
    public String fontName;
    public Typeface selectedTypeface;

    /**
     * Colour resources handed as the items of the adapter on fontList, in this order. The array
     * has 25 entries.
     */
    public static final int[] COLOR_IDS = {
            R.color.text_color_black, R.color.text_color_green, R.color.text_color_brown, R.color.text_color_grey,
            R.color.text_color_blue_grey, R.color.text_color_maroon, R.color.text_color_navy, R.color.text_color_olive,
            R.color.text_color_gold, R.color.text_color_white, R.color.text_color_red, R.color.text_color_pink,
            R.color.text_color_purple, R.color.text_color_deep_purple, R.color.text_color_indigo, R.color.text_color_blue,
            R.color.text_color_light_blue, R.color.text_color_cyan, R.color.text_color_teal, R.color.text_color_light_green,
            R.color.text_color_lime, R.color.text_color_yellow, R.color.text_color_amber, R.color.text_color_orange,
            R.color.text_color_deep_orange
    };
    /**
     * Thirteen entries, the same length as FONT_IDS, so the two arrays line up position by
     * position.
     */
    public static final String[] FONT_FILES = {
            "sofia.ttf", "a_hundred_miles.ttf", "", "alpha_echo.ttf",
            "blessed_day.otf", "dohearts.otf", "engagement.ttf", "faster_one.ttf",
            "gears_of_peace.ttf", "monoton.ttf", "", "", "quesat_black.otf"
    };
    public static final int[] EMPTY_IDS = {};
    // The font strip's previews, one for each of FONT_FILES (placeholder art).
    public static final int[] FONT_IDS = {
            R.drawable.bg_placeholder, R.drawable.bg_placeholder, R.drawable.bg_placeholder, R.drawable.bg_placeholder,
            R.drawable.bg_placeholder, R.drawable.bg_placeholder, R.drawable.bg_placeholder, R.drawable.bg_placeholder,
            R.drawable.bg_placeholder, R.drawable.bg_placeholder, R.drawable.bg_placeholder, R.drawable.bg_placeholder,
            R.drawable.bg_placeholder
    };

    public EditText editText;



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_text);
        // The lookups must come before the adapter and listener setup below, which reads these
        // fields.
        confirmButton = (TextView) findViewById(R.id.tv_done);
        colorPanel = (LinearLayout) findViewById(R.id.ll_tab_keyboard);
        fontPanel = (LinearLayout) findViewById(R.id.ll_tab_font);
        sizePanel = (LinearLayout) findViewById(R.id.ll_tab_color);
        editText = (EditText) findViewById(R.id.et_text);
        titleLabel = (TextView) findViewById(R.id.tv_tab_color);
        subtitleLabel = (TextView) findViewById(R.id.tv_tab_font);
        hintLabel = (TextView) findViewById(R.id.tv_tab_keyboard);
        fontIcon = (ImageView) findViewById(R.id.iv_tab_color);
        colorIcon = (ImageView) findViewById(R.id.iv_tab_font);
        sizeIcon = (ImageView) findViewById(R.id.iv_tab_keyboard);
        // fontList is bound to rv_colors and colorList to rv_fonts. The adapters below follow the
        // fields, so fontList shows COLOR_IDS and colorList shows FONT_IDS.
        fontList = (RecyclerView) findViewById(R.id.rv_colors);
        colorList = (RecyclerView) findViewById(R.id.rv_fonts);


        ((TextView) findViewById(R.id.tv_toolbar_title)).setSelected(true);
        // A TextView runs a marquee only while selected, so setSelected(true) lets these labels
        // scroll if their layout uses marquee ellipsizing.
        confirmButton.setSelected(true);
        hintLabel.setSelected(true);
        subtitleLabel.setSelected(true);
        titleLabel.setSelected(true);
        final int[] count = COLOR_IDS;
        ActivityHolder activityHolder = new ActivityHolder(this, 19);
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(0);
        // Set to -1 before the adapter is attached, which is outside every valid position (0 to 24
        // for the 25 colours).
        thumbnailAdapter.selectedPosition = -1;
        thumbnailAdapter.activity = this;
        thumbnailAdapter.items = count;
        thumbnailAdapter.listener = activityHolder;
        fontList.setAdapter(thumbnailAdapter);
        // Same setup for the second strip, this time with a TaskHolder callback and the 13
        // FONT_IDS previews.
        final int[] emptyIds = FONT_IDS;
        TaskHolder taskHolder = new TaskHolder(this, 23);
        ThumbnailAdapter thumbnailAdapter2 = new ThumbnailAdapter(1);
        thumbnailAdapter2.selectedPosition = -1;
        thumbnailAdapter2.activity = this;
        thumbnailAdapter2.items = emptyIds;
        thumbnailAdapter2.listener = taskHolder;
        colorList.setAdapter(thumbnailAdapter2);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(new TextEditClickListener(this, 0));
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Focus is requested before showSoftInput so the keyboard has a focused EditText to attach
        // to. SHOW_FORCED keeps it shown until it is hidden explicitly.
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // Each clickable view gets its own TextEditClickListener, built with this activity and a
        // different integer: 1 to 4 here, and 0 for the back icon.
        colorPanel.setOnClickListener(new TextEditClickListener(this, 1));
        fontPanel.setOnClickListener(new TextEditClickListener(this, 2));
        sizePanel.setOnClickListener(new TextEditClickListener(this, 3));
        confirmButton.setOnClickListener(new TextEditClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The fade is set right after the default back handling, so it replaces the exit animation
        // of this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


}
