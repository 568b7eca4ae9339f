package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash screen: a plain AppCompatActivity.
 */
public class CompatActivity extends AppCompatActivity {
}
