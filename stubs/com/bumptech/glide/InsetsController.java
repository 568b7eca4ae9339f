// Stand-in for androidx.core WindowInsetsControllerCompat's per-API implementation base (the
// status-bar appearance call the splash makes).
package com.bumptech.glide;

public abstract class InsetsController {
    /** Dark status-bar icons when true, light ones when false. */
    public abstract void setLightStatusBars(boolean isLight);
}
