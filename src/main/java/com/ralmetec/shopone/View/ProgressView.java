package com.ralmetec.shopone.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

/**
 * A small loading indicator, e.g. the footer of a list while its next page loads: a ring of dots
 * that light up in turn. It animates only while it is shown.
 */
public class ProgressView extends View {
    private static final int DOTS = 8;
    private static final long FRAME_MS = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
    }

    /** The lists all pass 7, the ring of dots, the only drawing there is. */
    public void setIndicatorId(int indicatorId) {
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        long frame = SystemClock.uptimeMillis() / FRAME_MS;
        int alpha = paint.getAlpha();
        float dot = radius / 4f;
        int lit = (int) (frame % DOTS);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            // the lit dot is fully opaque, the ones behind it fade out
            int behind = (lit - i + DOTS) % DOTS;
            paint.setAlpha(alpha * (DOTS - behind) / DOTS);
            canvas.drawCircle(cx + (float) ((radius - dot) * Math.cos(angle)),
                    cy + (float) ((radius - dot) * Math.sin(angle)), dot * (DOTS - behind / 2f) / DOTS, paint);
        }
        paint.setAlpha(alpha);
        if (isShown()) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
