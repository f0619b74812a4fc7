/*
 * Callbacks for updating or deleting a medal item by its position.
 */
package unnamed;

public interface MedalItemListener {
    void onUpdateMedalItem(int position);

    void onDeleteMedalItem(int position);
}
