package unnamed;

import com.ixdevex.base.BaseActivity;

/**
 * The member entry of the own profile page: markEntered records, by country, that the user went
 * from the profile into the member page.
 */
public class MemberPresenter {

    public static final String EVENT_MEMBER_ENTER = "profile_member_enter";

    public final BaseActivity context;

    public MemberPresenter(BaseActivity context) {
        this.context = context;
    }

    public void markEntered() {
        StatisticsManager.reportEventByCountry(context, EVENT_MEMBER_ENTER);
    }
}
