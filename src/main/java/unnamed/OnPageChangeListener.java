/*
 * Callbacks for page scroll-state changes and newly selected page positions.
 */
package unnamed;

public interface OnPageChangeListener {

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
