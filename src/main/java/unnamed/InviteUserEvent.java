package unnamed;

/**
 * Posted when the host invites a user to the conference (LiveShowManager.inviteUser), with the
 * invited user's uid.
 */
public class InviteUserEvent {

    public final long uid;

    public InviteUserEvent(long uid) {
        this.uid = uid;
    }
}
