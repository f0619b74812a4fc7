/*
 * Builds the grade screen from the current UserSession profile: a toolbar, the grade label and
 * icon, experience text and a progress bar through the current level. The constructor inflates the
 * layout. initViews then styles the toolbar, binds the views and calls updateExperience.
 * updateExperience fills the text and bar and calls setGrade for the label and icon. refresh
 * simply re-runs updateExperience.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDelegate;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.PPI18nService;

import kotlin.jvm.functions.Function0;

public class GradeController extends BaseDelegate {
    public UpToolBar toolBar;
    public PPImageView gradeImage;
    public TextView levelText;
    public ProgressBar progressBar;
    public TextView totalExpText;
    public TextView nextExpText;
    public TextView expText;
    public LinearLayout expLayout;
    public GradeResourceHelper gradeIconLoader;
    public View mvpSpeedView;

    public GradeController(@NonNull BaseView host, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(host, inflater, container);
        setView(R.layout.fragment_grade, inflater, container);
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.context);
        toolBar.setTitleTextRes(R.string.profile_grade);

        try{
            // A true HalfScreenWindow extra on the host intent gives a transparent bar over a
            // top-rounded white background, no navigation icon and 20dp bottom padding on llGrade;
            // any failure here is only logged, so view binding below still runs.
            boolean isHalfScreenWindow = manager.getContext().getIntent().getBooleanExtra("HalfScreenWindow",false);
            if(isHalfScreenWindow){
                toolBar.setBarBackgroundColor(getColor(com.belderia.ppim.logic.R.color.transparent));
                toolBar.setToolbarBackgroundRes(R.drawable.white_bg_top_round_corner_20);
                toolBar.getToolbar().setNavigationIcon(null);
                View llGrade = view.findViewById(R.id.llGrade);
                if(llGrade!=null){
                    llGrade.setPadding(0,0,0, DensityUtil.dpToPx(20.0F));
                }
            }else{
                toolBar.setBarBackgroundColor(getColor(R.color.common_main_bg));
            }
        }catch (Exception ex){
            Logger6.debug("GradeDC", "initViews , "+ex.getMessage());
        }
        // These lookups must come before updateExperience, which writes into these views.
        levelText = (TextView) view.findViewById(R.id.txtLevel);
        gradeImage = (PPImageView) view.findViewById(R.id.ivGrade);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        totalExpText = (TextView) view.findViewById(R.id.txtExperienceTotal);
        nextExpText = (TextView) view.findViewById(R.id.txtExperienceNext);
        expText = (TextView) view.findViewById(R.id.txtExperience);
        expLayout = (LinearLayout) view.findViewById(R.id.layoutExperience);
        updateExperience();

        // Only a nonzero membership value reveals rlMvpSpeed, with a left-to-right two-color
        // gradient and a 31dp corner radius.
        if (UserConfigs.getMemberShip() != 0) {
            mvpSpeedView = view.findViewById(R.id.rlMvpSpeed);
            GradientDrawable drawableBg = new GradientDrawable();
            drawableBg.setColors(new int[]{Color.parseColor("#2E7E43FF"), Color.parseColor("#007E43FF")});
            drawableBg.setCornerRadius(PixelUtils.dip2px(manager.getContext(), 31.0F));
            drawableBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            mvpSpeedView.setBackground(drawableBg);
            mvpSpeedView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateExperience() {
        try {
            // Zero-valued strings, used only when there is no profile.
            String experience_total = getString(R.string.grade_exp_total);
            String text_total = StringFormatter.format(experience_total, 0);
            String experience_next = getString(R.string.grade_exp_next);
            String _text_next = StringFormatter.format(experience_next, 0);

            ProfileModel profile = UserSession.getProfile();
            // With no profile the grade falls back to 1, both zero strings are joined by a tab
            // into totalExpText alone, and the bar is left empty.
            if (profile == null) {
                setGrade(1);
                totalExpText.setText(text_total + "\t" + _text_next);
                progressBar.setProgress(0);
                return;
            }

            // Remaining experience to the next level: nextExp 2000 and exp 1500 give 500, while
            // exp 2100 gives -100, which the text shows as 0 and the bar as full.
            long nextExp = profile.getNextExp() - profile.getExp();
            setGrade(UserSession.getProfile().getGrade());
            // Each text passes two builders to the i18n API, one using the service's number
            // separators and a plain StringFormatter fallback; both clamp negative remaining
            // experience to zero.
            String text_fix = PPI18nUtils.getI18nApi()
                    .compatibleAndroidMMethod(ppiI18nService -> formatTotalExp(profile, ppiI18nService), new Function0<String>() {
                        @Override
                        public String invoke() {
                            return StringFormatter.format(getString(R.string.grade_exp_total), profile.getExp());
                        }
                    });
            String _text_next_fix = PPI18nUtils.getI18nApi()
                    .compatibleAndroidMMethod(ppiI18nService -> formatNextExp(nextExp, ppiI18nService), new Function0<String>() {
                        @Override
                        public String invoke() {
                            return StringFormatter.format(getString(R.string.grade_exp_next), nextExp < 0 ? 0L : nextExp);
                        }
                    });
            // A non-empty default language without "zh-" stacks both lines in expText; an empty or
            // Chinese-tagged language uses the separate total and next views instead.
            if(!TextUtils.isEmpty(AppConfig.defaultLanguage)&&!AppConfig.defaultLanguage.contains("zh-")){
                expLayout.setVisibility(View.GONE);
                expText.setVisibility(View.VISIBLE);
                expText.setText(text_fix+"\n"+_text_next_fix);
            }else{
                expLayout.setVisibility(View.VISIBLE);
                expText.setVisibility(View.GONE);
                totalExpText.setText(text_fix);
                nextExpText.setText(_text_next_fix);
            }
            // Progress is measured within the current level. Example: currentExp 1000, nextExp
            // 2000, exp 1500 gives 500*100/1000 = 50. Equal level bounds show a full bar.
            progressBar.setProgress(
                    nextExp < 0 || profile.getNextExp() == profile.getCurrentExp() ? 100 : (int)((profile.getExp() - profile.getCurrentExp()) * 100L / (profile.getNextExp() - profile.getCurrentExp())));
        } catch (Exception e) {
            // Any failure resets to zeroed texts and an empty bar; setGrade runs twice, so the
            // last call leaves the label and icon at grade 1.
            setGrade(UserSession.getProfile().getGrade());
            expLayout.setVisibility(View.VISIBLE);
            totalExpText.setText(StringFormatter.format(getString(R.string.grade_exp_total), 0));
            nextExpText.setText(StringFormatter.format(getString(R.string.grade_exp_next), 0));
            progressBar.setProgress(0);
            setGrade(1);
        }
    }

    public final void setGrade(int grade) {
        // Default icon URL, kept if the label or loader throws; the icon is set from url in every
        // case.
        String url = "res:///2131624505";

        try {
            // Grades below 1 are shown as 1, so grade 0 reads as 1, but the loader below still
            // receives the raw value.
            levelText.setText(StringFormatter.format(getString(R.string.grade), grade >= 1 ? grade : 1));

            // Created on first use and reused by later calls.
            if (gradeIconLoader == null) {
                gradeIconLoader = new GradeResourceHelper(manager.context);
            }
            url = gradeIconLoader.getGradeImageBig(grade);
        } catch (Exception e) {

        }
        Logger6.log("setGrade grade = "+grade+" ,url = "+url);
        gradeImage.setAutoPlayUrl(url);
    }

    private String formatTotalExp(ProfileModel profile, PPI18nService ppI18nService) {
        return StringFormatter.format(getString(R.string.grade_exp_total), ppI18nService.numberSeparatorFormat(profile.getExp(), null));
    }

    /**
     * Same as formatTotalExp for grade_exp_next, with negative remaining experience shown as zero.
     */
    private String formatNextExp(long nextExp, PPI18nService ppI18nService) {
        return StringFormatter.format(getString(R.string.grade_exp_next), ppI18nService.numberSeparatorFormat(nextExp < 0 ? 0 : nextExp, null));
    }

    public void refresh() {
        updateExperience();
    }
}
