/*
 * Checks RadioGridLayout's click-driven selection under Robolectric. Each test builds a
 * three-column grid of plain child views whose layout params carry a choice mode. It then clicks
 * children and reads back each child's selected flag, the layout's reported position or list, and
 * what its listeners received. The last test pushes the saved state through a real Parcel and
 * restores it into a second, fresh grid.
 */
package com.ixdevex.widgets.itemselect.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.ixdevex.widgets.itemselect.select.SelectHelper;
import com.ixdevex.widgets.itemselect.select.layout.SelectSavedState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RadioGridLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a grid with count children using 40x40 params. The choice mode is set on each child's
     * LayoutParams rather than on the layout, so every child in one grid shares the mode passed
     * here.
     */
    private RadioGridLayout grid(int count, int choiceMode) {
        RadioGridLayout grid = new RadioGridLayout(context);
        grid.setColumnCount(3);
        for (int i = 0; i < count; i++) {
            RadioGridLayout.LayoutParams lp = new RadioGridLayout.LayoutParams(40, 40);
            lp.setChoiceMode(choiceMode);
            grid.addView(new View(context), lp);
        }
        return grid;
    }

    @Test
    public void singleChoiceMovesTheSelectionAndTellsTheListener() {
        RadioGridLayout grid = grid(3, SelectHelper.RADIO);
        List<int[]> changes = new ArrayList<>();
        // Each callback records the new item and the previous one, so two clicks leave the list as
        // [1,-1] then [2,1].
        grid.setOnRadioSelectListener((v, item, last, fromUser) -> changes.add(new int[]{item, last}));

        grid.getChildAt(1).performClick();
        grid.getChildAt(2).performClick();

        assertFalse(grid.getChildAt(1).isSelected());
        assertTrue(grid.getChildAt(2).isSelected());
        assertEquals(2, grid.getSelectPosition());
        assertEquals(2, changes.size());
        // -1 marks that nothing was selected before the first click.
        assertEquals(-1, changes.get(0)[1]);
        assertEquals(2, changes.get(1)[0]);
        assertEquals(1, changes.get(1)[1]);
    }

    @Test
    public void multipleChoiceWithReverseAddsAndRemoves() {
        // MULTIPLE and REVERSE are bit flags joined with OR, and REVERSE lets a second click on a
        // selected child remove it.
        RadioGridLayout grid = grid(4, SelectHelper.MULTIPLE | SelectHelper.REVERSE);
        List<List<Integer>> lists = new ArrayList<>();
        // The list is copied here, so each entry keeps the selection as it stood at that callback
        // regardless of later clicks.
        grid.setOnMultipleSelectListener((v, item, last, fromUser) -> lists.add(new ArrayList<>(item)));

        grid.getChildAt(0).performClick();
        grid.getChildAt(3).performClick();
        grid.getChildAt(0).performClick();

        // After clicks on 0 and then 3, the second snapshot is [0,3]. The third click on 0 drops
        // it again, leaving [3].
        assertEquals(Arrays.asList(0, 3), lists.get(1));
        assertEquals(Arrays.asList(3), grid.getSelectHelper().getSelectList());
        assertFalse(grid.getChildAt(0).isSelected());
        assertTrue(grid.getChildAt(3).isSelected());
    }

    @Test
    public void toggleFlipsOnEveryClick() {
        RadioGridLayout grid = grid(2, SelectHelper.TOGGLE);
        View child = grid.getChildAt(1);
        child.performClick();
        // Under TOGGLE a child's selected flag flips on each click of that same child.
        assertTrue(child.isSelected());
        child.performClick();
        assertFalse(child.isSelected());
    }

    @Test
    public void selectionSurvivesSavedStateThroughAParcel() {
        RadioGridLayout grid = grid(3, SelectHelper.RADIO);
        grid.setSelectPosition(1);
        // onSaveInstanceState is called directly, so no activity or view id takes part.
        Parcelable saved = grid.onSaveInstanceState();

        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 before reading, or createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0);
        SelectSavedState restored = SelectSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // A second grid with the same child count and mode receives the state, so the restore is
        // checked by position rather than by view identity.
        RadioGridLayout other = grid(3, SelectHelper.RADIO);
        other.onRestoreInstanceState(restored);
        assertTrue(other.getChildAt(1).isSelected());
        assertEquals(1, other.getSelectPosition());
    }
}
