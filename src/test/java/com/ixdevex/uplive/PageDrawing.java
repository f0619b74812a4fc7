package com.ixdevex.uplive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a page as a user sees it (its window measured and laid out at 1080x1920) into
 * target/NAME.png, and checks that list rows and texts are laid out on that screen with a size.
 * Tests that draw take @GraphicsMode(NATIVE) and the qualifiers w1080dp-h1920dp, so that the app
 * sizes itself for the screen that is drawn.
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

    /** Asserts that the list has at least {@code count} rows on screen, each with a size. */
    public static void assertRowsOnScreen(ViewGroup list, int count) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getWidth() > 0 && row.getHeight() > 0 && !visibleOnScreen(row).isEmpty()) {
                shown++;
            }
        }
        assertTrue(shown + " of " + count + " rows laid out on screen", shown >= count);
    }

    /** The shown text view under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts that a text view under root shows text on the screen, with a size. */
    public static void assertTextOnScreen(View root, String text) {
        TextView view = findText(root, text);
        assertTrue("\"" + text + "\" is not shown", view != null);
        assertOnScreen(view);
    }

    /** Asserts that the view is shown with a size and lies on the 1080x1920 screen. */
    public static void assertOnScreen(View view) {
        assertTrue(view + " is not on screen", view.isShown() && !visibleOnScreen(view).isEmpty());
    }

    /**
     * The part of view that the drawn 1080x1920 screen shows, clipped by each parent's bounds
     * (getGlobalVisibleRect would clip by the test window's own, smaller, size).
     */
    private static Rect visibleOnScreen(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        while (child.getParent() instanceof View) {
            View parent = (View) child.getParent();
            rect.offset(child.getLeft() - parent.getScrollX() + (int) child.getTranslationX(),
                    child.getTop() - parent.getScrollY() + (int) child.getTranslationY());
            if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return new Rect();
            }
            child = parent;
        }
        return rect.intersect(0, 0, 1080, 1920) ? rect : new Rect();
    }
}
