// Stand-in for androidx.core NotificationCompat.BigPictureStyle as fields; turned into the real
// style when the notification is built.
package notify;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle {
    public IconCompat bigPicture;
    public CharSequence bigContentTitle;
    /** When true the expanded view also shows the notification's text as its summary line. */
    public boolean showSummary;

    NotificationCompat.BigPictureStyle toCompat(CharSequence contentText) {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        if (bigPicture != null) {
            style.bigPicture(bigPicture.getBitmap());
        }
        style.setBigContentTitle(bigContentTitle);
        if (showSummary) {
            style.setSummaryText(contentText);
        }
        return style;
    }
}
