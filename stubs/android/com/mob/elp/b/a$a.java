// Stand-in for the push service's picture callback: receives, on the main thread, the pictures
// com.mob.elp.d.f fetched for a message and logs their sizes; a failed fetch is
// reported like the picture step's own failures.
package com.mob.elp.b;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.mob.elp.PushMessage;
import com.mob.elp.d.e;

import java.util.List;

public class a$a {
    private final String messageId;

    public a$a(a step, PushMessage msg, String messageId, Activity activity) {
        this.messageId = messageId;
    }

    public void a(List<Bitmap> bitmaps) {
        StringBuilder sizes = new StringBuilder();
        for (Bitmap bitmap : bitmaps) {
            sizes.append(' ').append(bitmap.getWidth()).append('x').append(bitmap.getHeight());
        }
        Log.i("ElpPicture", messageId + ": " + bitmaps.size() + " picture(s)" + sizes);
    }

    public void a(Throwable t) {
        e.a().a(t);
        com.mob.elp.a.b.b().a(messageId);
    }
}
