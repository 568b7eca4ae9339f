/*
 * Runnable that sets the progress bar of a BitmapLoadTask to GONE, so it leaves the layout
 * entirely. Because it changes a view, it should run on the UI thread.
 */
package app.norbedor.categories;

import android.view.View;

import melmemex.BitmapLoadTask;

public final class HideProgressTaskD implements Runnable {
   public final int variant;
   public final BitmapLoadTask loader;

   public HideProgressTaskD(BitmapLoadTask loader, int variant) {
      this.variant = variant;
      this.loader = loader;
   }

   @Override
   public final void run() {
      // Both variants hide the progress bar.
      switch (this.variant) {
         case 0:
            this.loader.progressBar.setVisibility(View.GONE);
            return;
         default:
            this.loader.progressBar.setVisibility(View.GONE);
            return;
      }
   }
}
