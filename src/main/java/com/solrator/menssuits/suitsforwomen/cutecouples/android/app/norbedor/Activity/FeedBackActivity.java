package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import melmemex.BaseActivity;
import melmemex.FeedbackClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

/**
 * Feedback form with three rating bars, an email field and a message field. Submit and back taps
 * are handled by FeedbackClickListener, distinguished by the int passed in.
 */
public class FeedBackActivity extends BaseActivity {

    // Top bar title of the screen
    public TextView titleText;
    // Two-line subtitle
    public TextView subtitleText;
    // Description text
    public TextView descriptionText;
    // Name label
    public TextView nameText;
    // Email label
    public TextView emailText;
    // Submit button
    public TextView submitButton;
    // Back icon on the top-left
    public ImageView backIcon;

    // Rating bar for design rating
    public RatingBar ratingDesign;

    // Rating bar for UI rating
    public RatingBar ratingUi;

    // Rating bar for support rating
    public RatingBar ratingSupport;

    // Email address pattern in regex
    public String emailPattern;

    // Input field: User's email address
    public EditText emailInput;

    // Input field: Feedback message by the user
    public EditText feedbackInput;

    // SharedPreferences and Editor to store app settings
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so the slide animation
        // replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the content view for the activity using the layout `activity_feed_back`
        setContentView(R.layout.activity_feed_back);

        // Initialize the EditText for feedback input
        feedbackInput = (EditText) findViewById(R.id.et_feedback);

        // Initialize the EditText for email input
        emailInput = (EditText) findViewById(R.id.et_email);

        // Initialize the TextView for submitting feedback
        submitButton = (TextView) findViewById(R.id.tv_submit);

        // Initialize the ImageView for back navigation (top bar)
        backIcon = (ImageView) findViewById(R.id.iv_back);

        // Initialize the RatingBar for design rating
        ratingDesign = (RatingBar) findViewById(R.id.rb_design);

        // Initialize the RatingBar for UI rating
        ratingUi = (RatingBar) findViewById(R.id.rb_ui);

        // Initialize the RatingBar for support rating
        ratingSupport = (RatingBar) findViewById(R.id.rb_support);

        // Define the email validation pattern using regular expression
        emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

        // Initialize the top title TextView
        titleText = findViewById(R.id.tv_title);

        // Initialize the secondary subtitle TextView
        subtitleText = findViewById(R.id.tv_sub_one);

        // Initialize the description TextView
        descriptionText = findViewById(R.id.tv_desc_one);

        // Initialize the "Name" label TextView
        nameText = findViewById(R.id.tv_name);

        // Initialize the "Email" label TextView
        emailText = findViewById(R.id.tv_email);

        // Set all main text views to marquee scrolling
        titleText.setSelected(true);
        // Marquee scrolling only runs on a selected TextView, hence setSelected(true) on each one.
        subtitleText.setSelected(true);
        descriptionText.setSelected(true);
        nameText.setSelected(true);
        emailText.setSelected(true);

        // Set marquee scrolling for submit button
        submitButton.setSelected(true);

        // Set click listener for the back icon
        backIcon.setOnClickListener(new FeedbackClickListener(this,0));

        // Set click listener for the submit button
        submitButton.setOnClickListener(new FeedbackClickListener(this,1));

    }
}
