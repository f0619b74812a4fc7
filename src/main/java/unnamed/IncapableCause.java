package unnamed;

/**
 * Why the media picker refuses an item (a MimeTypeFilter's answer): the message shown to the
 * user, with an optional title and the form it is shown in (a code; 0 when none is given).
 */
public class IncapableCause {

    public final int form;
    public final String title;
    public final String message;

    public IncapableCause(String message) {
        this(0, null, message);
    }

    public IncapableCause(String title, String message) {
        this(0, title, message);
    }

    public IncapableCause(int form, String message) {
        this(form, null, message);
    }

    public IncapableCause(int form, String title, String message) {
        this.form = form;
        this.title = title;
        this.message = message;
    }
}
