/*
 * Drives three WheelView pickers looked up in the given layout, in one of two modes. In linkage
 * mode, setLinkagePicker chains the wheels. A wheel-1 change calls showLinked2, which refills
 * wheel 2 from the sublist at wheel 1's index and then calls showLinked3. That refills wheel 3
 * from the nested list at both indexes and ends in notifyChanged. In independent mode the lists
 * stay fixed and any selection only notifies. Most appearance setters apply one value to all three
 * wheels.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The options picker's three wheels (options1..options3 in its layout). In linkage mode the second
 * and third wheels show the lists that belong to the item chosen in the wheel before them; in
 * independent mode each wheel shows its own list. A wheel with no list is hidden.
 *
 * @param <T> Type of the option item
 */
public class WheelOptions<T> {
    public final View view;
    public final WheelView wv_option1;
    public final WheelView wv_option2;
    public final WheelView wv_option3;
    /**
     * When true, a change on an earlier wheel keeps the later wheel's index, clamped to the new
     * list's last index, instead of resetting it to 0.
     */
    public final boolean isRestoreItem;
    /**
     * Read only by setCurrentItems to choose how indexes are restored. setLinkagePicker sets it to
     * true and setIndependentPicker leaves it as it was, so only setLinkage turns it off.
     */
    public boolean linkage = true;
    public List<T> mOptions1Items;
    /**
     * mOptions2Items.get(i) is wheel 2's list while wheel 1 is at i, and
     * mOptions3Items.get(i).get(j) is wheel 3's list while wheels 1 and 2 are at i and j.
     */
    public List<List<T>> mOptions2Items;
    public List<List<List<T>>> mOptions3Items;
    public List<T> mOptions2List;
    public List<T> mOptions3List;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public WheelOptions(LinearLayout view, boolean isRestoreItem) {
        this.view = view;
        this.isRestoreItem = isRestoreItem;
        wv_option1 = (WheelView) view.findViewById(R.id.options1);
        wv_option2 = (WheelView) view.findViewById(R.id.options2);
        wv_option3 = (WheelView) view.findViewById(R.id.options3);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        optionsSelectChangeListener = listener;
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    public void setLinkagePicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wv_option1.setAdapter(new ListWheelAdapter<>(options1Items));
        wv_option1.setCurrentItem(0);
        wv_option1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // With isRestoreItem, wheel 2's old index carries over and is clamped: at index 4,
                // a new 3-item sublist leaves it at 2. Without isRestoreItem it goes back to 0.
                showLinked2(index, isRestoreItem ? wv_option2.getCurrentItem() : 0);
            }
        });
        wv_option2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel 1's index is read from the wheel itself, and wheel 3 keeps or resets its
                // index by the same isRestoreItem rule.
                showLinked3(wv_option1.getCurrentItem(), index, isRestoreItem ? wv_option3.getCurrentItem() : 0);
            }
        });
        wv_option3.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifyChanged();
            }
        });
        // Fills wheels 2 and 3 from the first entry of each level and sends one notification.
        showLinked2(0, 0);
    }

    private void showLinked2(int option1, int option2) {
        // Hidden when there are no second-level lists or wheel 1's index is past their end.
        if (mOptions2Items == null || option1 >= mOptions2Items.size()) {
            wv_option2.setVisibility(View.GONE);
        } else {
            wv_option2.setVisibility(View.VISIBLE);
            wv_option2.setAdapter(new ListWheelAdapter<>(mOptions2Items.get(option1)));
            // min(option2, max(0, size - 1)): a requested 5 on a 3-item list gives 2, and an empty
            // list gives 0.
            wv_option2.setCurrentItem(Math.min(option2, Math.max(0, mOptions2Items.get(option1).size() - 1)));
        }
        // Runs even when wheel 2 is hidden, then with whatever index wheel 2 still holds. Wheel 3
        // always restarts at 0 from here, so a wheel-1 change resets it whatever isRestoreItem
        // says.
        showLinked3(option1, wv_option2.getCurrentItem(), 0);
    }

    private void showLinked3(int option1, int option2, int option3) {
        // Wheel 3 shows only when a non-null list exists at option1 and has an entry at option2,
        // so a first-level item may have no third level.
        if (mOptions3Items == null || option1 >= mOptions3Items.size()
                || mOptions3Items.get(option1) == null || option2 >= mOptions3Items.get(option1).size()) {
            wv_option3.setVisibility(View.GONE);
        } else {
            wv_option3.setVisibility(View.VISIBLE);
            wv_option3.setAdapter(new ListWheelAdapter<>(mOptions3Items.get(option1).get(option2)));
            wv_option3.setCurrentItem(Math.min(option3, Math.max(0, mOptions3Items.get(option1).get(option2).size() - 1)));
        }
        // Every route through showLinked2 ends in this one call, so a single wheel-1 change
        // notifies exactly once.
        notifyChanged();
    }

    /**
     * Leaves linkage as it is. Each list being null or not decides whether its wheel is hidden or
     * shown at index 0, and no wheel refills another.
     */
    public void setIndependentPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mOptions1Items = options1Items;
        mOptions2List = options2Items;
        mOptions3List = options3Items;
        showList(wv_option1, options1Items);
        showList(wv_option2, options2Items);
        showList(wv_option3, options3Items);
        WheelView.OnItemSelectedListener listener = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifyChanged();
            }
        };
        wv_option1.setOnItemSelectedListener(listener);
        wv_option2.setOnItemSelectedListener(listener);
        wv_option3.setOnItemSelectedListener(listener);
    }

    private void showList(WheelView wheel, List<T> items) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ListWheelAdapter<>(items));
        wheel.setCurrentItem(0);
    }

    private void notifyChanged() {
        if (optionsSelectChangeListener != null) {
            // Passes the raw current indexes, hidden wheels included, unlike getCurrentItems,
            // which gives 0 for those.
            optionsSelectChangeListener.onOptionsSelectChanged(wv_option1.getCurrentItem(),
                    wv_option2.getCurrentItem(), wv_option3.getCurrentItem());
        }
    }

    /**
     * The three selected indexes; a hidden wheel gives 0.
     */
    public int[] getCurrentItems() {
        int[] items = new int[3];
        items[0] = wv_option1.getCurrentItem();
        items[1] = wv_option2.getVisibility() == View.VISIBLE ? wv_option2.getCurrentItem() : 0;
        items[2] = wv_option3.getVisibility() == View.VISIBLE ? wv_option3.getCurrentItem() : 0;
        return items;
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        if (linkage) {
            // Wheel 1 is set first because notifyChanged, reached through showLinked2, reads wheel
            // 1's current item.
            wv_option1.setCurrentItem(option1);
            // This refills and clamps wheel 2 and resets wheel 3 to 0, so option3 is applied only
            // afterwards and is not clamped.
            showLinked2(option1, option2);
            wv_option3.setCurrentItem(option3);
        } else {
            // Indexes go straight onto the wheels, and this branch does not call notifyChanged.
            wv_option1.setCurrentItem(option1);
            wv_option2.setCurrentItem(option2);
            wv_option3.setCurrentItem(option3);
        }
    }

    public void setTextSize(float textSize) {
        wv_option1.setTextSize(textSize);
        wv_option2.setTextSize(textSize);
        wv_option3.setTextSize(textSize);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        wv_option1.setLineSpacingMultiplier(multiplier);
        wv_option2.setLineSpacingMultiplier(multiplier);
        wv_option3.setLineSpacingMultiplier(multiplier);
    }

    /**
     * Whether a label is drawn beside the middle item only.
     */
    public void setCyclicMode(boolean isCenterLabel) {
        wv_option1.isCenterLabel(isCenterLabel);
        wv_option2.isCenterLabel(isCenterLabel);
        wv_option3.isCenterLabel(isCenterLabel);
    }

    public void setLabels(String label1, String label2, String label3) {
        // A null label leaves that wheel's current label as it was.
        if (label1 != null) {
            wv_option1.setLabel(label1);
        }
        if (label2 != null) {
            wv_option2.setLabel(label2);
        }
        if (label3 != null) {
            wv_option3.setLabel(label3);
        }
    }

    /**
     * The number of visible rows, and the x offsets of the second and third wheels' text.
     */
    public void setItemMetrics(int visibleCount, int xOffset2, int xOffset3) {
        wv_option1.setItemsVisibleCount(visibleCount);
        wv_option2.setItemsVisibleCount(visibleCount);
        wv_option3.setItemsVisibleCount(visibleCount);
        // Wheel 1 gets no text x offset.
        wv_option2.setTextXOffset(xOffset2);
        wv_option3.setTextXOffset(xOffset3);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv_option1.setCyclic(cyclic1);
        wv_option2.setCyclic(cyclic2);
        wv_option3.setCyclic(cyclic3);
    }

    public void setTypeface(Typeface font) {
        wv_option1.setTypeface(font);
        wv_option2.setTypeface(font);
        wv_option3.setTypeface(font);
    }

    public void setOutHintTextColor(int color) {
        wv_option1.setTextColorOut(color);
        wv_option2.setTextColorOut(color);
        wv_option3.setTextColorOut(color);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        wv_option1.setDividerType(dividerType);
        wv_option2.setDividerType(dividerType);
        wv_option3.setDividerType(dividerType);
    }

    public void setTextGravity(int gravity) {
        wv_option1.setGravity(gravity);
        wv_option2.setGravity(gravity);
        wv_option3.setGravity(gravity);
    }

    public void setDividerColorCenter(int color) {
        wv_option1.setDividerColor(color);
        wv_option2.setDividerColor(color);
        wv_option3.setDividerColor(color);
    }

    public void setTextColorCenterSelected(int color) {
        wv_option1.setTextColorCenter(color);
        wv_option2.setTextColorCenter(color);
        wv_option3.setTextColorCenter(color);
    }

    public void setDividerVisible(boolean visible) {
        wv_option1.setDividerVisible(visible);
        wv_option2.setDividerVisible(visible);
        wv_option3.setDividerVisible(visible);
    }
}
