package unnamed;

/**
 * Told which user was tapped in a follow or fans list.
 */
public interface UserClickListener {
    void onClick(long uid);
}
