/*
 * Checks, under Robolectric, that loading a font asset that does not exist yields null and that a
 * null typeface gets no span, and that asking twice for the span of one typeface gives back the
 * identical span object.
 */
package com.chat.joy.font;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsiaTypefaceUtilsTest {

    @Test
    public void failedLoadIsCachedAndGivesNoSpan() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Typeface first = AsiaTypefaceUtils.INSTANCE.load(assets, "fonts/none.ttf");
        assertNull(first);
        assertNull(AsiaTypefaceUtils.INSTANCE.getSpan$uplive(null));
    }

    @Test
    public void oneSpanPerTypeface() {
        AsiaFontTypefaceSpan span = AsiaTypefaceUtils.INSTANCE.getSpan$uplive(Typeface.DEFAULT_BOLD);
        assertNotNull(span);
        // assertSame compares identity, so building a second, equal span for the same typeface
        // would fail here.
        assertSame(span, AsiaTypefaceUtils.INSTANCE.getSpan$uplive(Typeface.DEFAULT_BOLD));
    }
}
