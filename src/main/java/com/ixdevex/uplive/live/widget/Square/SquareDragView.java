package com.ixdevex.uplive.live.widget.Square;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.databinding.ViewSquareDragItemBinding;
import com.ixdevex.uplive.live.model.event.UploadEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBusUtils;

/**
 * The profile's photo grid: MAX_COUNT square slots in COLUMNS columns, the photos first and one
 * "add" slot after them. A click on a slot goes to the OnSlotClickListener; a long press on a
 * photo lets it be dragged to another photo's place (onSortChanged). Each local photo shows its
 * upload state (uploadStatusListener); a failed one uploads again when clicked.
 */
public class SquareDragView extends ViewGroup {

    /**
     * Exactly this many slot views are inflated, and no list call holds more photos than this.
     */
    public static final int MAX_COUNT = 6;
    /**
     * With six slots this gives two rows of three.
     */
    public static final int COLUMNS = 3;

    public interface OnImageChangeListener {
        void onImageAdded(String uri, int index);

        void onImageDeleted(String uri, int index);

        void onImageEdited(String uri, int index);

        void onSortChanged(SparseArray<String> localUrlsSorted);
    }

    public interface OnSlotClickListener {
        void onSlotClick(int index, boolean filled);
    }

    public interface UploadStatusListener {
        void uploadStart(String localPath);

        void uploadSuccess(String localPath, String remoteUrl);

        void uploadFailure(String localPath, String message);
    }

    /**
     * A path missing from uploadStates counts as STATE_NONE, so a photo that has no upload shows
     * no mask.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_UPLOADING = 1;
    private static final int STATE_FAILED = 2;

    public final List<String> urls = new ArrayList<>();
    /** Upload state of each local path (file:// dropped). */
    public final java.util.Map<String, Integer> uploadStates = new java.util.HashMap<>();
    /**
     * One binding per slot, filled once in the constructor; the list index is the slot's grid
     * position.
     */
    public final List<ViewSquareDragItemBinding> slots = new ArrayList<>();
    public OnImageChangeListener imageChangeListener;
    public OnSlotClickListener slotClickListener;
    public SquareNumberView numberView;
    /**
     * Each callback changes the state map or the list and rebinds the slot views, so it must be
     * called on the main thread.
     */
    public final UploadStatusListener uploadStatusListener = new UploadStatusListener() {
        @Override
        public void uploadStart(String localPath) {
            setUploadState(localPath, STATE_UPLOADING);
        }

        @Override
        public void uploadSuccess(String localPath, String remoteUrl) {
            // The state entry is dropped so the mask goes away, and the first photo whose path
            // matches is pointed at the remote URL. An empty URL keeps the local path shown. No
            // OnImageChangeListener call is made for this swap.
            uploadStates.remove(stripFile(localPath));
            int index = indexOfLocal(localPath);
            if (index >= 0 && !TextUtils.isEmpty(remoteUrl)) {
                urls.set(index, remoteUrl);
            }
            bindSlots();
        }

        @Override
        public void uploadFailure(String localPath, String message) {
            // A failed state makes a click on that photo post an UploadEvent instead of reaching
            // the slot listener.
            setUploadState(localPath, STATE_FAILED);
        }
    };

    private final GestureDetector gestureDetector;
    /**
     * Index of the photo being dragged, or -1 when no drag is armed; it decides whether touches
     * are intercepted.
     */
    private int dragIndex = -1;
    /**
     * Long-press point in this view's coordinates; a move translates the slot by the distance from
     * here.
     */
    private float dragStartX;
    private float dragStartY;

    public SquareDragView(Context context) {
        this(context, null);
    }

    public SquareDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each click handler captures its slot's grid index, so a click maps to a list position
        // and not to a view.
        for (int i = 0; i < MAX_COUNT; i++) {
            ViewSquareDragItemBinding slot = ViewSquareDragItemBinding.inflate(inflater, this, false);
            final int index = i;
            slot.getRoot().setOnClickListener(v -> onSlotClicked(index));
            slots.add(slot);
            addView(slot.getRoot());
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // Only a long press on a slot that holds a photo arms a drag; the add slot and
                // hidden slots are ignored.
                int index = slotAt(e.getX(), e.getY());
                if (index >= 0 && index < urls.size()) {
                    dragIndex = index;
                    dragStartX = e.getX();
                    dragStartY = e.getY();
                    View view = slots.get(index).getRoot();
                    // The lifted slot is drawn above its neighbours while it moves, and the larger
                    // scale marks it as picked up.
                    view.bringToFront();
                    view.setScaleX(1.1f);
                    view.setScaleY(1.1f);
                    // Keeps a scrolling parent from taking over the gesture while the finger moves
                    // the photo.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        // With no photos this shows only slot 0, as the add slot.
        bindSlots();
    }

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        this.imageChangeListener = listener;
    }

    public void setOnSlotClickListener(OnSlotClickListener listener) {
        this.slotClickListener = listener;
    }

    public void setNumberView(SquareNumberView numberView) {
        this.numberView = numberView;
        // Shows the current count at once, so the number view is right even when it is set after
        // photos were added.
        updateNumber();
    }

    public int getImageCount() {
        // DraggablePresenterImpl.loadUrls compares the pending slot with this count to choose
        // between replacing a photo and adding one.
        return urls.size();
    }

    /** Shows these photos, in this order, as the saved ones (no change is reported). */
    public void setImages(String... images) {
        urls.clear();
        // Upload states are cleared too, so masks left from earlier photos do not carry over.
        // Empty entries are skipped and anything past MAX_COUNT is dropped; eight URLs keep the
        // first six.
        uploadStates.clear();
        if (images != null) {
            for (String url : images) {
                if (!TextUtils.isEmpty(url) && urls.size() < MAX_COUNT) {
                    urls.add(url);
                }
            }
        }
        bindSlots();
    }

    public void addImage(String url) {
        // When the grid is full the URL is dropped without any callback.
        if (urls.size() >= MAX_COUNT) {
            return;
        }
        urls.add(url);
        bindSlots();
        if (imageChangeListener != null) {
            // The reported index is the new last position, e.g. 3 after adding to three photos.
            imageChangeListener.onImageAdded(url, urls.size() - 1);
        }
    }

    public void replaceImage(int index, String url) {
        // An out-of-range index is ignored and nothing is reported.
        if (index < 0 || index >= urls.size()) {
            return;
        }
        urls.set(index, url);
        bindSlots();
        if (imageChangeListener != null) {
            imageChangeListener.onImageEdited(url, index);
        }
    }

    public void deleteImage(int index) {
        if (index < 0 || index >= urls.size()) {
            return;
        }
        // The removed URI and its old index are reported after the later photos have shifted down
        // by one and the grid was rebound. Its upload state is dropped, so a later photo with the
        // same path starts with no mask.
        String url = urls.remove(index);
        uploadStates.remove(stripFile(url));
        bindSlots();
        if (imageChangeListener != null) {
            imageChangeListener.onImageDeleted(url, index);
        }
    }

    /** Shows the photos and upload states again. */
    public void refresh() {
        bindSlots();
        requestLayout();
    }

    private void onSlotClicked(int index) {
        // An empty slot is reported as index urls.size(), the next free place; with two photos
        // that is 2, whichever empty slot was hit.
        boolean filled = index < urls.size();
        // The null check comes first so the Integer is not unboxed when the path has no entry.
        if (filled && uploadStates.get(stripFile(urls.get(index))) != null
                && uploadStates.get(stripFile(urls.get(index))) == STATE_FAILED) {
            // A failed upload goes again.
            EventBusUtils.post(new UploadEvent(urls.get(index)));
            return;
        }
        if (slotClickListener != null) {
            slotClickListener.onSlotClick(filled ? index : urls.size(), filled);
        }
    }

    private void setUploadState(String localPath, int state) {
        // Rebinding after every state change is what shows or hides the spinner and the failure
        // text.
        uploadStates.put(stripFile(localPath), state);
        bindSlots();
    }

    private int indexOfLocal(String localPath) {
        String path = stripFile(localPath);
        for (int i = 0; i < urls.size(); i++) {
            if (path.equals(stripFile(urls.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    private static String stripFile(String url) {
        return url == null ? "" : url.replace("file://", "");
    }

    private void bindSlots() {
        for (int i = 0; i < slots.size(); i++) {
            ViewSquareDragItemBinding slot = slots.get(i);
            boolean filled = i < urls.size();
            // Only the first empty slot offers "add"; the ones after it stay hidden.
            slot.getRoot().setVisibility(i <= urls.size() ? View.VISIBLE : View.INVISIBLE);
            // Filled slots show the photo and hide the add view; the add slot shows only the add
            // view.
            slot.addView.setVisibility(filled ? View.GONE : View.VISIBLE);
            slot.dragItemImageview.setVisibility(filled ? View.VISIBLE : View.GONE);
            // Only filled slots look up a state, so an empty slot never shows a mask.
            Integer state = filled ? uploadStates.get(stripFile(urls.get(i))) : null;
            int upload = state == null ? STATE_NONE : state;
            // Any upload state shows the mask and the result area; uploading adds the spinner,
            // failed adds the icon and the failure text.
            slot.dragItemMaskView.setVisibility(upload != STATE_NONE ? View.VISIBLE : View.GONE);
            slot.rlUploadResult.setVisibility(upload != STATE_NONE ? View.VISIBLE : View.GONE);
            slot.pbLoading.setVisibility(upload == STATE_UPLOADING ? View.VISIBLE : View.GONE);
            slot.ivResult.setVisibility(upload == STATE_FAILED ? View.VISIBLE : View.GONE);
            slot.tvStatus.setVisibility(upload == STATE_FAILED ? View.VISIBLE : View.GONE);
            if (upload == STATE_FAILED) {
                slot.tvStatus.setText(R.string.upload_hint_fail);
            }
            if (filled) {
                String url = urls.get(i);
                slot.dragItemImageview.setImageURI(url.startsWith("http") || url.contains("://") ? url : "file://" + url);
            }
        }
        // Keeps the number view in step with every rebind.
        updateNumber();
    }

    private void updateNumber() {
        if (numberView != null) {
            numberView.setNumber(urls.size(), MAX_COUNT);
        }
    }

    /**
     * Hit-tests against each slot's laid-out bounds. getLeft, getRight, getTop and getBottom
     * ignore translation, so the dragged slot's offset does not move its hit area.
     */
    private int slotAt(float x, float y) {
        for (int i = 0; i < slots.size(); i++) {
            View view = slots.get(i).getRoot();
            if (x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees every event here first, so it can time a long press that starts on a
        // child slot.
        gestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (dragIndex >= 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // The intercepted release is not passed on to onTouchEvent, so the drag ends here.
            onTouchEvent(ev);
            return true;
        }
        // Once a drag is armed, the rest of the gesture is taken from the children and handled in
        // onTouchEvent.
        return dragIndex >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (dragIndex < 0) {
            return super.onTouchEvent(event);
        }
        View view = slots.get(dragIndex).getRoot();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The slot follows the finger by its offset from the long-press point, in this
                // view's coordinates.
                view.setTranslationX(event.getX() - dragStartX);
                view.setTranslationY(event.getY() - dragStartY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setTranslationX(0);
                view.setTranslationY(0);
                view.setScaleX(1f);
                view.setScaleY(1f);
                // Only a release drops the photo; a cancel just puts the slot back. The target
                // must be another photo slot, so releasing over the add slot or outside the grid
                // keeps the order.
                int target = event.getActionMasked() == MotionEvent.ACTION_UP ? slotAt(event.getX(), event.getY()) : -1;
                int from = dragIndex;
                dragIndex = -1;
                if (target >= 0 && target < urls.size() && target != from) {
                    moveImage(from, target);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the photo at from to the place to; the ones between shift by one. */
    public void moveImage(int from, int to) {
        if (from < 0 || from >= urls.size() || to < 0 || to >= urls.size() || from == to) {
            return;
        }
        // Remove, then insert: moving 0 to 2 in [A, B, C, D] gives [B, C, A, D].
        urls.add(to, urls.remove(from));
        bindSlots();
        if (imageChangeListener != null) {
            // The listener gets every photo keyed by its new index, not just the one that moved.
            SparseArray<String> sorted = new SparseArray<>();
            for (int i = 0; i < urls.size(); i++) {
                sorted.put(i, urls.get(i));
            }
            imageChangeListener.onSortChanged(sorted);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, the screen width is used so the squares still get a size.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Each slot is a square a third of the width; at 1080 px that is 360 px.
        int size = width / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (ViewSquareDragItemBinding slot : slots) {
            slot.getRoot().measure(spec, spec);
        }
        // Rows are counted from MAX_COUNT, so hidden slots keep their space: two rows of 360 px
        // make the view 720 px tall.
        int rows = (MAX_COUNT + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, size * rows);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = (r - l) / COLUMNS;
        // Slot views are laid out by their index, whatever their order among the children.
        for (int i = 0; i < slots.size(); i++) {
            // Slot i goes to column i % 3 and row i / 3; with 360 px squares, slot 4 lands at left
            // 360, top 360.
            int left = (i % COLUMNS) * size;
            int top = (i / COLUMNS) * size;
            slots.get(i).getRoot().layout(left, top, left + size, top + size);
        }
    }
}
