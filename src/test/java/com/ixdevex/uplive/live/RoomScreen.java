package com.ixdevex.uplive.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a room's screen as a user sees it into target/NAME.png at 1080x1920: the page first, then
 * each dialog or pop-up window over it, at the bottom of the screen unless it fills the height;
 * a floating window over the app (TYPE_APPLICATION_OVERLAY) at its own place and size.
 * The stream's surface (a TextureView) draws as a hole, as on a device, where the video shows: the
 * picture lies on black.
 */
public final class RoomScreen {

    private RoomScreen() {
    }

    public static void draw(String name, View page, View... windows) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        page.draw(canvas);
        for (View shown : windows) {
            // The window's own root (a dialog's decor or a pop-up's frame) carries its size.
            View window = shown.getRootView();
            ViewGroup.LayoutParams params = window.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) params).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                // A floating window over the app keeps its own size, at the x and y it was given.
                WindowManager.LayoutParams at = (WindowManager.LayoutParams) params;
                window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                canvas.save();
                canvas.translate(at.x, at.y);
                window.draw(canvas);
                canvas.restore();
                continue;
            }
            boolean full = params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT;
            // A window set to a height in pixels (a dialog's setLayout) takes that height.
            int height = params != null && params.height > 0 ? params.height : 1920;
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, full || height < 1920 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            int top = 1920 - window.getMeasuredHeight();
            window.layout(0, top, 1080, 1920);
            canvas.save();
            canvas.translate(0, top);
            window.draw(canvas);
            canvas.restore();
        }
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas composed = new Canvas(screen);
        composed.drawColor(0xFF202430);
        composed.drawBitmap(bitmap, 0, 0, null);
        try (FileOutputStream stream = new FileOutputStream(new File("target/" + name + ".png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The shown text view under root whose text holds text, or null. */
    public static android.widget.TextView shownText(View root, String text) {
        if (root instanceof android.widget.TextView) {
            android.widget.TextView view = (android.widget.TextView) root;
            return view.isShown() && view.getText().toString().contains(text) ? view : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view was laid out with a size and some of it lies on the drawn screen. */
    public static boolean onScreen(View view) {
        return view != null && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }
}
