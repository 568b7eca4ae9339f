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

    public int selectedIndex = 0;
    public String fontName;
    public Typeface selectedTypeface;

    public static final int[] COLOR_IDS = {
            2131034170, 2131034181, 2131034188, 2131034189,
            2131034190, 2131034191, 2131034192, 2131034193,
            2131034194, 2131034171, 2131034172, 2131034173,
            2131034174, 2131034175, 2131034176, 2131034177,
            2131034178, 2131034179, 2131034180, 2131034182,
            2131034183, 2131034184, 2131034185, 2131034186,
            2131034187
    };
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
        setContentView(2131492892);
        confirmButton = (TextView) findViewById(2131296508);
        colorPanel = (LinearLayout) findViewById(2131296409);
        fontPanel = (LinearLayout) findViewById(2131296418);
        sizePanel = (LinearLayout) findViewById(2131296403);
        editText = (EditText) findViewById(2131296356);
        titleLabel = (TextView) findViewById(2131296977);
        subtitleLabel = (TextView) findViewById(2131297006);
        hintLabel = (TextView) findViewById(2131296989);
        fontIcon = (ImageView) findViewById(2131296615);
        colorIcon = (ImageView) findViewById(2131296631);
        sizeIcon = (ImageView) findViewById(2131296620);
        fontList = (RecyclerView) findViewById(2131296807);
        colorList = (RecyclerView) findViewById(2131296808);


        ((TextView) findViewById(2131296985)).setSelected(true);
        confirmButton.setSelected(true);
        hintLabel.setSelected(true);
        subtitleLabel.setSelected(true);
        titleLabel.setSelected(true);
        final int[] count = COLOR_IDS;
        ActivityHolder activityHolder = new ActivityHolder(this, 19);
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(0);
        thumbnailAdapter.selectedPosition = -1;
        thumbnailAdapter.activity = this;
        thumbnailAdapter.items = count;
        thumbnailAdapter.listener = activityHolder;
        fontList.setAdapter(thumbnailAdapter);
        final int[] emptyIds = FONT_IDS;
        TaskHolder taskHolder = new TaskHolder(this, 23);
        ThumbnailAdapter thumbnailAdapter2 = new ThumbnailAdapter(1);
        thumbnailAdapter2.selectedPosition = -1;
        thumbnailAdapter2.activity = this;
        thumbnailAdapter2.items = emptyIds;
        thumbnailAdapter2.listener = taskHolder;
        colorList.setAdapter(thumbnailAdapter2);
        findViewById(2131296401).setOnClickListener(new TextEditClickListener(this, 0));
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        colorPanel.setOnClickListener(new TextEditClickListener(this, 1));
        fontPanel.setOnClickListener(new TextEditClickListener(this, 2));
        sizePanel.setOnClickListener(new TextEditClickListener(this, 3));
        confirmButton.setOnClickListener(new TextEditClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


}
