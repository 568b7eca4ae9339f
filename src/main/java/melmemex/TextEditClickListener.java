/*
 * Handles the add-text screen's buttons, chosen by type. Type 0 goes back. Types 1 to 3 switch
 * between the keyboard, the color list and the font list, and mark the active one by tinting its
 * icon and label colorPrimary and the rest colorAccent. Every other type turns the entered text
 * into a TextSticker, shrinks or trims it to fit the sticker's bounds, adds it to EditActivity's
 * shared sticker view and closes the screen.
 */
package melmemex;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import sticker.TextSticker;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AddTextActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;

public final class TextEditClickListener implements View.OnClickListener {
    public final AddTextActivity activity;
    public final int type;

    public TextEditClickListener(AddTextActivity addTextActivity, int i) {
        this.type = i;
        this.activity = addTextActivity;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AddTextActivity addTextActivity = this.activity;
                addTextActivity.findViewById(R.id.image).startAnimation(AnimationUtils.loadAnimation(addTextActivity.getApplicationContext(), R.anim.anim_transparent_click));
                addTextActivity.onBackPressed();
                return;
            }
            case 1: {
                AddTextActivity addTextActivity = this.activity;
                // Both lists are hidden and all three icons and labels go to colorAccent, so no
                // panel shows as selected while typing.
                addTextActivity.fontList.setVisibility(View.GONE);
                addTextActivity.colorList.setVisibility(View.GONE);
                addTextActivity.colorPanel.startAnimation(AnimationUtils.loadAnimation(addTextActivity.getApplicationContext(), R.anim.anim_transparent_click));
                addTextActivity.sizeIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                addTextActivity.hintLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorAccent));
                addTextActivity.colorIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                addTextActivity.subtitleLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorAccent));
                addTextActivity.fontIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                addTextActivity.titleLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorAccent));
                InputMethodManager inputMethodManager = (InputMethodManager) addTextActivity.getSystemService("input_method");
                // Focus comes before showSoftInput because the keyboard attaches to the focused
                // view; flag 2 is InputMethodManager.SHOW_FORCED.
                addTextActivity.editText.requestFocus();
                addTextActivity.editText.setFocusableInTouchMode(true);
                inputMethodManager.showSoftInput(addTextActivity.editText, 2);
                return;
            }
            case 2: {
                AddTextActivity addTextActivity = this.activity;
                addTextActivity.fontPanel.startAnimation(AnimationUtils.loadAnimation(addTextActivity.getApplicationContext(), R.anim.anim_transparent_click));
                // Color tab: colorIcon and subtitleLabel turn colorPrimary while the size and font
                // pairs return to colorAccent.
                addTextActivity.colorList.setVisibility(View.VISIBLE);
                addTextActivity.fontList.setVisibility(View.GONE);
                addTextActivity.colorIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                addTextActivity.subtitleLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorPrimary));
                addTextActivity.sizeIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                addTextActivity.hintLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorAccent));
                addTextActivity.fontIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                addTextActivity.titleLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorAccent));
                return;
            }
            case 3: {
                AddTextActivity addTextActivity = this.activity;
                addTextActivity.sizePanel.startAnimation(AnimationUtils.loadAnimation(addTextActivity.getApplicationContext(), R.anim.anim_transparent_click));
                // Font tab, the mirror of type 2: fontIcon and titleLabel turn colorPrimary and
                // the color list is hidden.
                addTextActivity.fontList.setVisibility(View.VISIBLE);
                addTextActivity.colorList.setVisibility(View.GONE);
                addTextActivity.fontIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                addTextActivity.titleLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorPrimary));
                addTextActivity.colorIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                addTextActivity.subtitleLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorAccent));
                addTextActivity.sizeIcon.setColorFilter(ContextCompat.getColor(addTextActivity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                addTextActivity.hintLabel.setTextColor(addTextActivity.getResources().getColor(R.color.colorAccent));
                return;
            }
            default: {
                AddTextActivity addTextActivity = this.activity;
                addTextActivity.confirmButton.startAnimation(AnimationUtils.loadAnimation(addTextActivity.getApplicationContext(), R.anim.anim_transparent_click));
                // Stored on the activity before the check, so even an empty entry overwrites
                // fontName.
                addTextActivity.fontName = addTextActivity.editText.getText().toString();
                if (TextUtils.isEmpty(addTextActivity.fontName) || addTextActivity.editText == null) {
                    // Empty text keeps the screen open with only the toast; no sticker is created.
                    Toast.makeText(addTextActivity, addTextActivity.getResources().getString(R.string.enter_text_toast), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh sticker is made on each confirm, so stickers already added to the editor
                // are not touched.
                addTextActivity.fontHelper = new TextSticker(addTextActivity);
                addTextActivity.fontHelper.text = addTextActivity.fontName;
                // selectedIndex holds a color resource id passed to getColor; 0 means none was
                // chosen, and the paint color is then left unset here.
                if (addTextActivity.selectedIndex != 0) {
                    addTextActivity.fontHelper.textPaint.setColor(addTextActivity.getResources().getColor(addTextActivity.selectedIndex));
                }
                // A null typeface leaves the paint's typeface untouched.
                if (addTextActivity.selectedTypeface != null) {
                    addTextActivity.fontHelper.textPaint.setTypeface(addTextActivity.selectedTypeface);
                }
                TextSticker sticker = addTextActivity.fontHelper;
                Rect bounds = sticker.bounds;
                int height = bounds.height();
                int width = bounds.width();
                // Shrink the text until it fits the bounds, ellipsizing it when even the minimum size is too big.
                if (sticker.text != null && !sticker.text.isEmpty() && height > 0 && width > 0 && sticker.textSize > 0.0f) {
                    // Starts from the sticker's own textSize. Every measuring layout wraps at the
                    // bounds width, so only its height is compared against the bounds.
                    float f = sticker.textSize;
                    TextPaint textPaint = sticker.textPaint;
                    textPaint.setTextSize(f);
                    int height2 = new StaticLayout(sticker.text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, sticker.lineSpacingMultiplier, 0.0f, true).getHeight();
                    while (height2 > height && f > sticker.minTextSize) {
                        // Steps down by 2 and is clamped at minTextSize. With textSize 30 and min
                        // 21 the sizes tried are 30, 28, 26, 24, 22 and then 21, where the loop
                        // stops even if the text is still too tall.
                        f = Math.max(f - 2.0f, sticker.minTextSize);
                        textPaint.setTextSize(f);
                        height2 = new StaticLayout(sticker.text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, sticker.lineSpacingMultiplier, 0.0f, true).getHeight();
                    }
                    // Exact float equality works because the clamp assigns minTextSize itself. If
                    // textSize starts below minTextSize, f never equals it and no ellipsis is
                    // applied.
                    if (f == sticker.minTextSize && height2 > height) {
                        TextPaint textPaint2 = new TextPaint(textPaint);
                        textPaint2.setTextSize(f);
                        // Measured on a copy of the paint at the final size, laid out without
                        // padding.
                        StaticLayout staticLayout = new StaticLayout(sticker.text, textPaint2, width, Layout.Alignment.ALIGN_NORMAL, sticker.lineSpacingMultiplier, 0.0f, false);
                        if (staticLayout.getLineCount() > 0) {
                            int lineForVertical = staticLayout.getLineForVertical(height) - 1;
                            if (lineForVertical >= 0) {
                                int lineStart = staticLayout.getLineStart(lineForVertical);
                                int lineEnd = staticLayout.getLineEnd(lineForVertical);
                                float lineWidth = staticLayout.getLineWidth(lineForVertical);
                                float measureText = textPaint2.measureText("…");
                                // Drops characters from the end of that line until the line plus
                                // the ellipsis width fits the bounds width.
                                while (((float) width) < measureText + lineWidth) {
                                    lineEnd--;
                                    lineWidth = textPaint2.measureText(sticker.text.subSequence(lineStart, lineEnd + 1).toString());
                                }
                                // Everything after lineEnd, including every later line, is
                                // replaced by a single ellipsis.
                                sticker.text = sticker.text.subSequence(0, lineEnd) + "…";
                            }
                        }
                    }
                    textPaint.setTextSize(f);
                    // The final layout uses the sticker's own alignment, while the measuring
                    // layouts above all use ALIGN_NORMAL.
                    sticker.layout = new StaticLayout(sticker.text, textPaint, bounds.width(), sticker.alignment, sticker.lineSpacingMultiplier, 0.0f, true);
                }
                // stickerViewMain is static, so the sticker reaches the editor without an Intent;
                // it must already be set when this runs.
                EditActivity.stickerViewMain.addSticker(addTextActivity.fontHelper);
                // The screen closes right after the sticker is added, and the slide transition
                // plays as it closes.
                addTextActivity.finish();
                addTextActivity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            }
        }
    }
}
