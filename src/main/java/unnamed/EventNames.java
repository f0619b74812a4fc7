/*
 * Defines eight fixed event-name string constants and also serves as a holder for one mutable text
 * value, set through either constructor or setText and read back with getText.
 */
package unnamed;

public class EventNames {
    public static final String NICK_EDIT_EVENT = "NICK_EDIT_EVENT";
    public static final String UP_NUM_EDIT_EVENT = "UP_NUM_EDIT_EVENT";
    public static final String RECHARGE_SUCCESS = "RECHARGE_SUCCESS";
    public static final String GENDER_EDIT_EVENT = "GENDER_EDIT_EVENT";
    public static final String BIRTH_EDIT_SUCCESS = "BIRTH_EDIT_SUCCESS";
    public static final String AVATAR_EDIT_EVENT = "AVATAR_EDIT_EVENT";
    public static final String SIGIN_EDIT_EVENT = "SIGIN_EDIT_EVENT";
    public static final String REFRESH_BALANCE = "REFRESH_BALANCE";
    public EventNames(String text){
        this.text = text;
    }
    public EventNames(){

    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The field is public, so it can be changed directly as well as through the setter.
     */
    public String text;
}
