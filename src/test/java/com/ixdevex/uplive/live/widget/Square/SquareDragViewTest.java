/*
 * Tests the profile photo grid, SquareDragView, driven through DraggablePresenterImpl in a bare
 * activity. The presenter's callback records pick and take requests in asked, and the image-change
 * listener records each add, delete, edit and reorder as a string in events, so each test compares
 * whole sequences. setUp installs and initialises the image loader before the grid is created,
 * then fills the grid with two remote URLs. Tests read the grid's package-visible fields (slots,
 * urls, uploadStates, uploadStatusListener) and call the upload listener directly, without any
 * real upload.
 */
package com.ixdevex.uplive.live.widget.Square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.fresco.FrescoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.LoaderConfig;

/** The profile's photo grid: the slot clicks, the photo that comes back, reordering and delete. */
@RunWith(RobolectricTestRunner.class)
public class SquareDragViewTest {

    private SquareDragView grid;
    private DraggablePresenterImpl presenter;
    private final List<String> events = new ArrayList<>();
    /**
     * Holds "pick" or "take" for each request the presenter makes to choose an image.
     */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader.setLoader(new FrescoLoader());
        // The loader keeps its cache in the application's cache directory under "fresco".
        ImageLoader.getLoader().init(app, new LoaderConfig(app.getCacheDir().getPath(), "fresco", null, null, null));
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        grid = new SquareDragView(activity);
        presenter = new DraggablePresenterImpl(grid, new DraggablePresenterImpl.Callback() {
            @Override
            public void pickImage() {
                asked.add("pick");
            }

            @Override
            public void takePhoto() {
                asked.add("take");
            }
        });
        presenter.setImageChangeListener(new SquareDragView.OnImageChangeListener() {
            @Override
            public void onImageAdded(String uri, int index) {
                events.add("added " + uri + " " + index);
            }

            @Override
            public void onImageDeleted(String uri, int index) {
                events.add("deleted " + uri + " " + index);
            }

            @Override
            public void onImageEdited(String uri, int index) {
                events.add("edited " + uri + " " + index);
            }

            @Override
            public void onSortChanged(SparseArray<String> sorted) {
                StringBuilder order = new StringBuilder("sorted");
                for (int i = 0; i < sorted.size(); i++) {
                    order.append(' ').append(sorted.valueAt(i));
                }
                events.add(order.toString());
            }
        });
        // The two URLs fill slots 0 and 1, so slot 2 is the first empty slot, the one that offers
        // "add".
        presenter.setUrls("http://a", "http://b");
    }

    @Test
    public void aPhotoPickedForTheAddSlotIsAddedAndOneForAPhotoReplacesIt() {
        grid.slots.get(2).getRoot().performClick();
        presenter.loadUrls("file:///c");
        grid.slots.get(0).getRoot().performClick();
        presenter.loadUrls("file:///d");

        assertEquals(List.of("pick", "pick"), asked);
        assertEquals(List.of("added file:///c 2", "edited file:///d 0"), events);
        // After the edit and the add the order is d, b, c: the edited photo keeps index 0 and the
        // new one is at the end.
        assertEquals(List.of("file:///d", "http://b", "file:///c"), grid.urls);
        // The first empty slot offers "add"; the ones after it stay hidden.
        assertEquals(View.VISIBLE, grid.slots.get(3).getRoot().getVisibility());
        assertEquals(View.INVISIBLE, grid.slots.get(4).getRoot().getVisibility());
    }

    @Test
    public void movingAndDeletingReportTheNewOrder() {
        // After the add the order is c at index 2, after a and b.
        presenter.loadUrls("file:///c");
        grid.moveImage(2, 0);
        grid.deleteImage(1);

        assertEquals(List.of("added file:///c 2", "sorted file:///c http://a http://b", "deleted http://a 1"), events);
        assertEquals(List.of("file:///c", "http://b"), grid.urls);
    }

    @Test
    public void aFailedUploadIsMarkedAndASuccessSwapsInTheRemoteUrl() {
        presenter.loadUrls("file:///c");
        grid.uploadStatusListener.uploadStart("/c");
        assertEquals(View.VISIBLE, grid.slots.get(2).pbLoading.getVisibility());
        // A failure shows the result mark and hides the progress bar.
        grid.uploadStatusListener.uploadFailure("/c", "");
        assertEquals(View.VISIBLE, grid.slots.get(2).ivResult.getVisibility());
        assertEquals(View.GONE, grid.slots.get(2).pbLoading.getVisibility());

        grid.uploadStatusListener.uploadSuccess("/c", "http://c");
        assertEquals("http://c", grid.urls.get(2));
        assertTrue(grid.uploadStates.isEmpty());
        assertEquals(View.GONE, grid.slots.get(2).rlUploadResult.getVisibility());
    }

    @Test
    public void aLongPressedPhotoReleasedInPlaceShrinksBack() {
        // The grid gets a parent, is measured at 900 px wide with unbounded height and is laid
        // out, so its slots have real bounds that a touch can hit.
        new FrameLayout(grid.getContext()).addView(grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        View photo = grid.slots.get(0).getRoot();
        float x = photo.getLeft() + photo.getWidth() / 2f;
        float y = photo.getTop() + photo.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the long-press timeout, plus a 100 ms margin, lets the long press fire, and
        // the pressed photo scales up to 1.1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertEquals(1.1f, photo.getScaleX(), 0.001f);

        // The release on the photo itself ends the drag: the photo shrinks back and stays first.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(1f, photo.getScaleX(), 0.001f);
        assertEquals(List.of("http://a", "http://b"), grid.urls);
    }
}
