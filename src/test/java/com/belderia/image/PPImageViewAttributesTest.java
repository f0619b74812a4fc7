/*
 * Builds a PPImageView from a hand-made attribute set in a fresh Robolectric activity and checks
 * the ImageLoaderOptions it derives: corner radii per corner flag, scale type, aspect ratio,
 * circle shape and placeholder resource.
 */
package com.belderia.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belderia.image.core.option.ImageLoaderOptions;
import com.belderia.image.core.view.PPImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The layout attributes of a PPImageView become the options its loads start from. */
@RunWith(RobolectricTestRunner.class)
public class PPImageViewAttributesTest {

    /**
     * Uses a new activity on each call, so each test's options come only from the attributes it
     * passes.
     */
    private static ImageLoaderOptions inflate(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new PPImageView(activity, attrs).getOptions();
    }

    @Test
    public void roundedCornersFollowTheCornerFlags() {
        // Corners are rounded unless turned off, so the two false flags square top-left and
        // bottom-end and leave 12 on the other two corners.
        ImageLoaderOptions options = inflate(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundedCornerRadius, "12px")
                .addAttribute(R.attr.roundTopLeft, "false")
                .addAttribute(R.attr.roundBottomEnd, "false")
                .addAttribute(R.attr.actualImageScaleType, "fitCenter")
                .addAttribute(R.attr.viewAspectRatio, "1.5")
                .build());
        // Flag 2 is the one set here, where the circle case below sets flag 1.
        assertTrue(options.getShapeFlag().hasFlag(2));
        // top-left and, left to right, bottom-end (bottom-right) are square
        assertArrayEquals(new float[] {0, 0, 12, 12, 0, 0, 12, 12}, options.getCornersRadii(), 0f);
        assertEquals(ImageView.ScaleType.FIT_CENTER, options.getScaleType());
        // The string "1.5" parses exactly, hence the zero tolerance.
        assertEquals(1.5f, options.getAspectRatio(), 0f);
    }

    @Test
    public void circleAndPlaceholderFromLayout() {
        ImageLoaderOptions options = inflate(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundAsCircle, "true")
                .addAttribute(R.attr.placeholderImage, "@android:drawable/ic_menu_gallery")
                .build());
        assertTrue(options.getShapeFlag().hasFlag(1));
        assertEquals(android.R.drawable.ic_menu_gallery, options.getPlaceHolderRes());
        // A circle leaves no per-corner radii at all.
        assertEquals(null, options.getCornersRadii());
    }
}
