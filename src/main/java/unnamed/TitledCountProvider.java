/*
 * Supplies a title string and a callback carrying an integer count.
 */
package unnamed;

public interface TitledCountProvider {
    String getTitle();

    CodeAwareCallback<Integer> getCounts();
}
