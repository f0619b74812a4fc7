/*
 * Binds one dynamic-notification message to a feed list row: sender name and avatar, a content
 * line, a localized time, a cover photo and a video marker. The constructor looks up the child
 * views once and makes the holder the row's long-click listener. bindMessage fills the views and
 * attaches click handlers that read the message field rather than the parameter, so taps act on
 * the most recently bound message. Row taps open the feed details, avatar taps open the sender's
 * profile, and a long press offers a delete choice that posts an event. For replies, the two inner
 * span classes turn the replied-to name into an orange, non-underlined tappable link.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity;
import com.ixdevex.uplive.feed.message.AbstractFeedMessageViewHolder;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.PPI18nService;
import com.ixdevex.uplive.widget.VerticalImageSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DynamicMessageViewHolder extends AbstractFeedMessageViewHolder implements View.OnLongClickListener {
    public TextView nameView;
    public TextView contentView;
    public TextView dateView;
    public PPImageView photoView;
    public PPImageView avatarView;
    public ImageView videoIconView;
    public TextView deletedView;
    public DynamicMessageOuterClass.DynamicMessage message;

    public DynamicMessageViewHolder(View itemView) {
        super(itemView);

        nameView = (TextView) itemView.findViewById(R.id.txtName);
        contentView = (TextView) itemView.findViewById(R.id.txtContent);
        // Without LinkMovementMethod the UserLinkSpan added for reply names would never receive
        // taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        dateView = (TextView) itemView.findViewById(R.id.txtDate);
        photoView = (PPImageView) itemView.findViewById(R.id.ivPhoto);
        avatarView = (PPImageView) itemView.findViewById(R.id.ivAvatar);
        videoIconView = (ImageView) itemView.findViewById(R.id.ivVideoIcon);
        deletedView = (TextView) itemView.findViewById(R.id.tvDeleted);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bindMessage(final DynamicMessageOuterClass.DynamicMessage message) {
        // Stored so the row and avatar listeners and onLongClick see the message of the latest
        // bind.
        this.message = message;
        final Context context = itemView.getContext();

        // Replaced on every bind; the FeedInfoModel carries only the rid and is passed under the
        // key "feedinfo".
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedInfoModel model = new FeedInfoModel();
                model.setRid(DynamicMessageViewHolder.this.message.getRid());
                AppJumper.startActivityWithParcelable(itemView.getContext(), NewFeedDetailsActivity.class, "feedinfo", model);
                StatisticsManager.onEvent("dynamic_notification_list_click");
            }
        });

        nameView.setText(message.getUserInfo().getUserName());

        // Status 2 shows the deleted label instead of content; every other status shows content
        // and hides the label, so visibility left by an earlier bind is always reset.
        if (message.getMessageStatus() == 2) {
            contentView.setVisibility(View.GONE);
            deletedView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            deletedView.setVisibility(View.GONE);

            // Only types 3 and 4 set the content text. Other types clear contentView's text.
            switch (message.getDynamicMessageType()) {
                case 3:
                    if (message.getReplyUserInfo() != null && message.getReplyUserInfo().getUid() != 0) {
                        // The first placeholder is wrapped in an anchor whose href is the
                        // replied-to uid, e.g. <a href='123'>%1$s</a>, so after formatting the
                        // name becomes a link whose URL is that uid.
                        String f = context.getString(R.string.feed_reply_to_with_content).replace("%1$s", "<a href='" + message.getReplyUserInfo().getUid() + "'>%1$s</a>");
                        // Name and comment are HTML-escaped before insertion so characters such as
                        // < in them are shown as text rather than parsed as tags by Html.fromHtml.
                        f = (StringFormatter.format(f, Html.escapeHtml(message.getReplyUserInfo().getUserName()), Html.escapeHtml(SensitiveWordFilter.filter(message.getCommentContent().getText()))));
                        Spanned s = Html.fromHtml(f);
                        SpannableStringBuilder builder = new SpannableStringBuilder(s);
                        URLSpan[] spans = builder.getSpans(0, f.length(), URLSpan.class);
                        for (URLSpan span : spans) {
                            // Each URLSpan's range gets three new spans: a UserLinkSpan holding
                            // the uid from the href, a style that clears the underline, and an
                            // orange colour. The original span is removed only at the end because
                            // its start and end are read for every setSpan.
                            builder.setSpan(new UserLinkSpan(span.getURL()), builder.getSpanStart(span), builder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            // remove underline
                            builder.setSpan(new NoUnderlineSpan(), builder.getSpanStart(span), builder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_lighter)), builder.getSpanStart(span), builder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.removeSpan(span);
                        }
                        contentView.setText(builder);
                    } else {
                        contentView.setText(SensitiveWordFilter.filter(message.getCommentContent().getText()));
                    }
                    break;

                case 4:
                    Bitmap bitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), com.ixdevex.uplive.R.mipmap.feed_icon_like);
                    Matrix matrix = new Matrix();
                    // Scales to 16dp on each side; e.g. a 48px icon with 16dp at 32px gives a
                    // factor of 32/48, about 0.67, on both axes.
                    matrix.postScale((float) PixelUtils.dip2px(context, 16.f) / bitmap.getWidth(), (float) PixelUtils.dip2px(context, 16.f) / bitmap.getHeight());
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    VerticalImageSpan imageSpan = new VerticalImageSpan(itemView.getContext(), bitmap);
                    // The text is like_you, a space, then the six-character placeholder [like];
                    // the image span runs from length+1 to length+7, exactly over the placeholder,
                    // so the icon is drawn in its place.
                    SpannableString ss = new SpannableString(context.getString(R.string.like_you) + " [like]");
                    ss.setSpan(imageSpan, context.getString(R.string.like_you).length() + 1, context.getString(R.string.like_you).length() + 1 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    contentView.setText(ss);
                    break;

                default:
                    contentView.setText(null);
                    break;
            }
        }

        // The i18n API is handed two formatters, one using PPI18nService and one using TimeUtils2;
        // both receive the create time multiplied by 1000.
        dateView.setText(
            PPI18nUtils.getI18nApi().compatibleAndroidMMethod(new Function1<PPI18nService, String>() {
                @Override
                public String invoke(PPI18nService ppi18nService) {
                    return ppi18nService.createIMTimeString(message.getCreateTime() * 1000L, null);
                }
            }, new Function0<String>() {
                @Override
                public String invoke() {
                    return TimeUtils2.getReadableTime(itemView.getContext(), message.getCreateTime() * 1000L);
                }
            })
        );

        avatarView.setImageURI(message.getUserInfo().getAvatar());
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
                // Reads the uid from the message field, so the profile opened is that of the
                // latest bound message.
                intent.putExtra("uid", DynamicMessageViewHolder.this.message.getUserInfo().getUid());
                itemView.getContext().startActivity(intent);

                //Feed作者头像 点击
                StatisticsManager.onEvent("dynamic_notification_author_avatar_click");
            }
        });
        photoView.setImageURI(message.getContent().getCoverUrl());

        // Dynamic types 2, 5 and 7 show the video icon; all others hide it, resetting visibility
        // from an earlier bind.
        switch (message.getDynamicType()) {
            case 2:
            case 5:
            case 7:
                videoIconView.setVisibility(View.VISIBLE);
                break;
            default:
                videoIconView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * url holds the uid text from the anchor href; onClick parses it as a long and opens that
     * profile, and if parsing or navigation throws, the exception is logged and nothing else
     * happens.
     */
    public class UserLinkSpan extends ClickableSpan {
        public String url;

        public UserLinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            try {
                long uid = Long.parseLong(url);
                AppJumper.openUserProfile(widget.getContext(), uid);
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * Clears the underline that link spans draw by default.
     */
    public class NoUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setUnderlineText(false);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Before the first bind there is nothing to delete, so the long press is not consumed.
        if (message == null) return false;
        final Context context = itemView.getContext();
        (new AlertDialog.Builder(context, R.style.dialog))
            .setItems(new String[]{
                context.getString(R.string.chat_action_delete),
                context.getString(com.belderia.ppim.logic.R.string.cancel)
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Index 0 is delete; choosing cancel needs no action because picking a list
                    // item dismisses the dialog.
                    switch (which) {
                        case 0:
                            // Nothing is removed here; only an event carrying the dynamic id is
                            // posted.
                            ReferenceUtil.release(new FeedMessageDeleteEvent(message.getDynamicId()));
                            break;
                    }
                }
            })
            .create().show();
        // Returning true consumes the long press.
        return true;
    }
}
