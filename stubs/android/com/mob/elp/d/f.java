// Stand-in for the push service's picture fetcher: on a background thread it reads each URL
// (java.net.URL, so http:, https: and file:), decodes the picture, scales it to width x height,
// then hands the pictures (or the failure) to the callback on the main thread.
package com.mob.elp.d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.mob.elp.b.a$a;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class f {

    public void a(final ArrayList<String> urls, final int width, final int height, final a$a callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> pictures = new ArrayList<>();
                try {
                    for (String url : urls) {
                        Bitmap bitmap;
                        try (InputStream in = new URL(url).openStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        if (bitmap == null) {
                            throw new IOException("not a picture: " + url);
                        }
                        pictures.add(Bitmap.createScaledBitmap(bitmap, width, height, true));
                    }
                } catch (final Throwable t) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.a(t);
                        }
                    });
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(pictures);
                    }
                });
            }
        }, "push-pictures").start();
    }
}
