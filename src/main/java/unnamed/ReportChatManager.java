/*
 * Static store for a chat report in progress: the selected messages, report type, content, extra
 * text, a changed flag and an enabled flag. addModel and removeModel edit the selection, and
 * getReportStatus checks whether the selection points at one other sender. clearAllState and
 * resetState deselect every message and empty the store. No method synchronizes, so all callers
 * share one state.
 */
package unnamed;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.report.ui.fragmnet.ReportFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportChatManager {
    public static int reportType = 0;
    /**
     * Can be null after clearAllState; getCount, addModel and removeModel treat a null list as
     * empty or recreate it.
     */
    public static List<BaseChatModel> chatModels = new ArrayList<>();
    public static String reportContent;
    public static String reportExtra;
    public static String TAG = "ReportChatModel";
    public static boolean changed = false;
    /**
     * Read only by isFull and getMaxCount; addModel itself accepts items beyond this limit and
     * allows duplicates.
     */
    public static int maxCount = 30;
    public static boolean reportEnabled = true;
    public static ReportFragment reportFragment;

    public static int getCount() {
        if (chatModels == null) {
            return 0;
        }

        return chatModels.size();
    }

    public static void addModel(BaseChatModel chatModel) {
        if (chatModels == null) {
            chatModels = new ArrayList<>();
        }

        chatModels.add(chatModel);

        changed = true;
    }

    public static void removeModel(BaseChatModel chatModel) {
        try {
            if (chatModels == null) {
                chatModels = new ArrayList<>();
            }

            if (chatModel != null) {
                // Deselects the message even if it was not in the list; a null model still marks
                // the state as changed.
                chatModel.isSelected = false;
                chatModels.remove(chatModel);
            }

            changed = true;
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }


    public static void setReportType(int reportType) {
        ReportChatManager.reportType = reportType;
    }

    public static int getReportType() {
        return reportType;
    }

    public static String getReportContent() {
        return reportContent;
    }

    public static void setReportExtra(String reportExtra) {
        ReportChatManager.reportExtra = reportExtra;
    }

    public static void setReportContent(String reportContent) {
        ReportChatManager.reportContent = reportContent;
    }

    public static int getMaxCount() {
        return maxCount;
    }

    public static String getReportExtra() {
        return reportExtra;
    }


    /**
     * 获取举报聊天消息
     */
    public static List<BaseChatModel> getChatModels() {
        return chatModels;
    }

    public static void disableReport() {
        reportEnabled = false;
    }

    /**
     * 是否可举报
     */
    public static boolean isReportEnabled() {
        return reportEnabled;
    }


    /**
     * 是否已达到最大数量
     */
    public static boolean isFull() {
        return getCount() >= maxCount;
    }

    /**
     * 举报状态是否变化
     */
    public static boolean isChanged() {
        return changed;
    }

    /**
     * 获取状态
     */
    public static int getReportStatus() {
        // Result codes: 0 for no messages, 1 when all come from one other sender, -1 when senders
        // differ, -2 when the single sender is the current user, and -3 when scanning throws. For
        // example, with user 9, sids 5,5 give 1, sids 5,7 give -1, and sids 9,9 give -2.
        boolean sameUser = true;
        boolean cleared = false;
        long source = 0L;

        if (getCount() <= 0) {
            return 0;
        }

        try {
            for (BaseChatModel myChatModel : chatModels) {
                Logger6.logMessage("canReport=UID:" + myChatModel.getChatWithId());

                // 其中有被选中的自己的消息
                if (myChatModel.getSid() == UserSession.getUserId()) {
                    cleared = true;
                }

                // 举报对象一致
                if (source == 0) {
                    source = myChatModel.getSid();
                } else if (source != myChatModel.getSid()) {
                    sameUser = false;
                    // Stops at the first differing sender; whether an own message appears later no
                    // longer matters, because the result is -1.
                    break;
                }
            }
        } catch (Exception e) {
            Logger6.logMessage(e.toString());
            return -3;
        }
        if (sameUser) {
            if (cleared) {
                return -2;
            }

            return 1;
        } else {
            return -1;
        }
    }

    /**
     * 清除所有状态
     */
    public static void clearAllState() {
        Logger6.logWithTag(TAG, "reset chat model");

        if (chatModels != null) {
            try {
                for (BaseChatModel myChatModel : chatModels) {
                    myChatModel.isSelected = false;
                }
            } catch (Exception e) {
                Logger6.logMessage(e.toString());
            }

            chatModels.clear();
        }

        // Unlike resetState, this drops the list itself; reportType and reportFragment are left
        // untouched.
        chatModels = null;
        changed = false;

        reportEnabled = true;
        reportContent = "";
        reportExtra = "";
    }

    /**
     * 重置
     */
    public static void resetState() {
        changed = false;
        reportEnabled = true;

        if (chatModels != null) {
            try {
                for (BaseChatModel myChatModel : chatModels) {
                    myChatModel.isSelected = false;
                }
            } catch (Exception e) {
                Logger6.logMessage(e.toString());
            }

            // Keeps the same list instance, so a reference obtained from getChatModels sees it
            // emptied.
            chatModels.clear();
        }
        reportContent = "";
        reportExtra = "";

        ReferenceUtil.release(new ReportChatManager());
    }
}
