package unnamed;

/**
 * Posted when the review of the user's avatar ended; the profile reads it again.
 */
public class AvatarExamineEvent {
}
