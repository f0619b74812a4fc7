package unnamed;

/**
 * Told each time the options picker's wheels come to rest on a new selection.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
