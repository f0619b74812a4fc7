package com.ixdevex.uplive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a window as a user sees it: its decor view measured and laid out at 1080x1920 and drawn
 * into target/NAME.png (the test class needs @GraphicsMode(NATIVE)).
 */
public final class PageDrawing {

    private PageDrawing() {
    }

    public static void draw(Activity page, String name) throws IOException {
        draw(page.getWindow().getDecorView(), name);
    }

    public static void draw(View root, String name) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(new File("target/" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The view shows, has a size and lies (at least in part) inside the drawn screen. */
    public static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " lies off the screen at " + at[0] + "," + at[1],
                new Rect(0, 0, 1080, 1920).intersects(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
    }
}
