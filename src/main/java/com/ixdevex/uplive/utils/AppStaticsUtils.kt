/*
 * Tracks which app feature the user is in and periodically records a heartbeat statistic for it.
 * start registers lifecycle callbacks that route every resumed, paused or destroyed activity
 * through autoStack, which maps the activity class to a FunctionType and pushes it onto, or
 * removes it from, FunctionDuration's function stack. start then runs fixedTimeStatics once. That
 * method picks the live-room or function-page heartbeat event id, collects live-room fields and
 * the top function's type and origin, and hands them to ClientStatisticsReporter. Later runs are
 * posted through startLoop on a dedicated HandlerThread, so the timing state lives in this
 * object's thread and handler fields, while the function stack lives in FunctionDuration.
 */
package com.ixdevex.uplive.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.contracts.ContractsActivity
import com.ixdevex.uplive.chat.friendrequest.FriendRequestActivity
import com.ixdevex.uplive.chat.greet.GreetingListActivity
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity
import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity
import com.ixdevex.uplive.chat.group.edit.memberlist.GroupMemberListActivity
import com.ixdevex.uplive.chat.groupedit.GroupAdminEditActivity
import com.ixdevex.uplive.chat.groupedit.GroupAdminListActivity
import com.ixdevex.uplive.chat.interact.InteractionListActivity
import com.ixdevex.uplive.chat.interact.settings.InteractionSettingsActivity
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity
import com.ixdevex.uplive.checkin.SignInMainActivity
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.family.create.FamilyCreateActivity
import com.ixdevex.uplive.family.list.FamilyMembersActivity
import com.ixdevex.uplive.family.live.FamilyLiveActivity
import com.ixdevex.uplive.family.mine.FamilyMineActivity
import com.ixdevex.uplive.family.modify.FamilyEditActivity
import com.ixdevex.uplive.family.modify.FamilyModifyActivity
import com.ixdevex.uplive.family.rank.FamilyContributeDetailActivity
import com.ixdevex.uplive.family.rank.FamilyMemberRankActivity
import com.ixdevex.uplive.family.rank.FamilyOldRankActivity
import com.ixdevex.uplive.family.rank.FamilyRankActivity
import com.ixdevex.uplive.family.search.FamilySearchActivity
import com.ixdevex.uplive.family.strength.FamilyStrengthActivity
import com.ixdevex.uplive.family.task.FamilyTaskListActivity
import com.ixdevex.uplive.feed.details.FeedDetailsActivity
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity
import com.ixdevex.uplive.feed.details.feedmedia.FeedMediaActivity
import com.ixdevex.uplive.feed.list.FeedListActivity
import com.ixdevex.uplive.feed.message.FeedMessageActivity
import com.ixdevex.uplive.guardian.list.GuardianListActivity
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity
import com.ixdevex.uplive.main.discover.DiscoverLanguageActivity
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementModifyActivity
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListActivity
import com.ixdevex.uplive.main.focussquare.list.SquareDetailListActivity
import com.ixdevex.uplive.main.hot.HotCountryActivity
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity
import com.ixdevex.uplive.main.livelist.novel.detail.NovelPreviewDetailActivity
import com.ixdevex.uplive.main.newperson.NewPersonActivity
import com.ixdevex.uplive.main.ui.SearchActivity
import com.ixdevex.uplive.main.search.search2.Search2Activity
import com.ixdevex.uplive.main.upload.PPMobAgent
import com.ixdevex.uplive.medal.MedalEditMainActivity
import com.ixdevex.uplive.medal.MedalMainActivity
import com.ixdevex.uplive.profile.fansgroup.FansGroupListActivity
import com.ixdevex.uplive.profile.selectlang.LanguageSelectActivity
import com.ixdevex.uplive.profile.ui.BindMobileRewardActivity
import com.ixdevex.uplive.profile.ui.BlackListActivity
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity
import com.ixdevex.uplive.profile.ui.FansActivity
import com.ixdevex.uplive.profile.ui.FocusActivity
import com.ixdevex.uplive.profile.ui.FollowCloakingActivity
import com.ixdevex.uplive.profile.ui.GradeActivity
import com.ixdevex.uplive.profile.ui.MemberActivity
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.profile.ui.RankActivity
import com.ixdevex.uplive.profile.ui.UserVisitorActivity
import com.ixdevex.uplive.profile.ui.VipGradeActivity
import com.ixdevex.uplive.profile.ui.VipSettingsActivity
import com.ixdevex.uplive.profile.ui.WatchHistoryActivity
import com.ixdevex.uplive.settings.label.LiveLabelSettingActivity
import com.ixdevex.uplive.settings.privacy.PrivacyActivity
import com.ixdevex.uplive.settings.ui.AboutActivity
import com.ixdevex.uplive.settings.ui.BindAccountActivity
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity
import com.ixdevex.uplive.settings.ui.LanguageSwitchActivity
import com.ixdevex.uplive.settings.ui.NotificationSettingsActivity
import com.ixdevex.uplive.settings.ui.SettingsActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.statistics.utils.StatisticsUtils
import com.ixdevex.uplive.utils.durationheart.EventIdType
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.ixdevex.uplive.utils.durationheart.HeartType
import com.ixdevex.uplive.video.detail.VideoDetailActivity

import unnamed.Logger6
import unnamed.DebugConfig2
import unnamed.TaskExecutor

object AppStaticsUtils {
    /**
     * Seconds between heartbeat runs. startLoop turns it into milliseconds, so the default 8 gives
     * an 8000 ms delay. It is also sent to the reporter as the point interval. Because it is a
     * public var, a new value takes effect from the next scheduled run.
     */
    var clientPointInterval = 8
    /**
     * Created lazily by the first fixedTimeStatics run and then reused for every later run.
     */
    private var timerHandlerThread: HandlerThread? = null
    /**
     * Bound to timerHandlerThread's looper and null until the first fixedTimeStatics run reaches
     * its scheduling code; until then startLoop posts nothing.
     */
    private var fixTimeHandler: Handler? = null

    /**
     * Registers the lifecycle callbacks before the first heartbeat so the function stack starts
     * filling from the next resume. The first fixedTimeStatics run happens synchronously on the
     * caller's thread.
     */
    fun start(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityPaused(activity: Activity) {
                // Both pause and destroy call autoStack with add=false, so a function is removed
                // as soon as its activity leaves the foreground; what a second removal on destroy
                // does is up to FunctionDuration.removeFunctionStack.
                autoStack(activity, false)
            }

            override fun onActivityResumed(activity: Activity) {
                // Resume is the only event that adds, so the top of the function stack follows the
                // activity currently in the foreground.
                autoStack(activity, true)
            }

            override fun onActivityDestroyed(activity: Activity) {
                autoStack(activity, false)
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }
        })
        fixedTimeStatics()
    }

    /**
     * 开始一个定时器轮询
     */
    private fun fixedTimeStatics() {
        try {
            // Refreshes FunctionDuration.statisticsModelEventId from the current heart type before
            // it is read on the next line, so the event id matches whichever screen is on top at
            // this tick.
            changeType(getCurrentHeartType())
            var statisticsModelEventId: String? = FunctionDuration.statisticsModelEventId
            if (statisticsModelEventId != null) {
                var functionRelaEntityType: Int? = null
                var liveGameId: Int? =FunctionDuration.getLiveGameId()
                // The reporter takes the voice flag as an Int, so true becomes 1 and false becomes
                // 0.
                val liveVoiceFlag: Int = if (FunctionDuration.getLiveVoiceFlag()) 1 else 0
                val liveModelId: Int = FunctionDuration.getLiveModelId()
                val liveRoomId: Long = FunctionDuration.getLiveRoomId()
                val liveAuthorUid: Long = FunctionDuration.getLiveAuthorUid()
                // In a live room, the entity type is the page the room was entered from. If
                // StatisticsUtils says that origin needs no statistics, this tick reports nothing
                // but still schedules the next one. A null origin does not skip the tick: the
                // report goes ahead with a null type because the event id is the live-room one.
                if (getCurrentHeartType() == HeartType.TYPE_LIVE_ROOM) {
                    functionRelaEntityType = FunctionDuration.getLiveRoomFromPage()
                    if (functionRelaEntityType != null && !StatisticsUtils.ifNeedStatics(functionRelaEntityType)) {
                        startLoop()
                        return
                    }
                } else {
                    // In the foreground, the top function supplies both the entity type and the
                    // origin, and the origin replaces the live game id read above. When the stack
                    // is empty, the type stays null, so a function-page heartbeat is not reported
                    // at this tick.
                    if (!PPMobAgent.isBackGround){
                        var functionType: FunctionType = FunctionDuration.getFunctionStackLast()
                        if (!FunctionDuration.isFunctionStackEmpty()) {
                            functionRelaEntityType = functionType.typeValue
                            liveGameId = functionType.functionFrom
                        }
                    } else{
                        // In the background, only a showing floating live window produces a
                        // report: switching to the live-room event id satisfies the condition
                        // below even though the type is null.
                        if (FloatWindowManager.getInstance()?.isWindowShowing() == true) {
                            statisticsModelEventId = EventIdType.HEARTBEAT_LIVEROOM.eventId
                        }
                    }
                }
                // A report is written only when a function type is known or the event is a
                // live-room heartbeat; otherwise the tick only reschedules.
                if (functionRelaEntityType != null || statisticsModelEventId == EventIdType.HEARTBEAT_LIVEROOM.eventId) {
                    if (DebugConfig2.isDebug()){
                        Logger6.debug(PPMobAgent.TAG, "fixedTimeStatics function key1 $functionRelaEntityType key2 = $liveGameId ")
                    }
                    // On the main thread, the write goes to a background executor so the
                    // reporter's work is kept off the UI thread. Otherwise it runs directly,
                    // normally on fixTimeReportThread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // The copies give the lambda fixed values, including a non-null String
                        // event id that the smart cast on the local var would not carry into the
                        // closure.
                        val tempLiveStatisticsModelEventId: String = statisticsModelEventId
                        val tempLiveFunctionRelaEntityType: Int? = functionRelaEntityType
                        val tempLiveFunctionFrom: Int? = liveGameId
                        TaskExecutor.getInstance().executeOnBackgroundThread(Runnable {
                            saveStatisticsReporter(tempLiveStatisticsModelEventId, tempLiveFunctionRelaEntityType, tempLiveFunctionFrom, liveVoiceFlag, liveModelId, liveRoomId, liveAuthorUid, clientPointInterval)
                        })
                    } else {
                        saveStatisticsReporter(statisticsModelEventId, functionRelaEntityType, liveGameId, liveVoiceFlag, liveModelId, liveRoomId, liveAuthorUid, clientPointInterval)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in gathering or reporting is only logged. Execution then continues to
            // the scheduling code, so one bad tick does not stop the heartbeat.
            Logger6.debug(PPMobAgent.TAG, "fixedTimeReport error  =$e")
        }
        // The thread and handler are created once and reused, so repeated runs do not start new
        // threads.
        if (timerHandlerThread == null) {
            timerHandlerThread = HandlerThread("fixTimeReportThread")
            timerHandlerThread!!.start()
        }
        if (fixTimeHandler == null && timerHandlerThread != null) {
            fixTimeHandler = Handler(timerHandlerThread!!.looper)
        }
        // Posts the next run after clientPointInterval seconds, which is what keeps the timer loop
        // going.
        startLoop()
    }

    /**
     * 获取当前的心跳类型
     */
    private fun getCurrentHeartType(): HeartType {
        // Defaults to TYPE_OTHER_FUNCTION. Only a LiveWatchActivity on top of
        // AppConfig.activityStack with a non-empty function stack changes it. For example, if the
        // top function's currentHeartType is null, the result is TYPE_LIVE_ROOM. A
        // LiveWatchActivity with an empty function stack still yields TYPE_OTHER_FUNCTION.
        var type: HeartType = HeartType.TYPE_OTHER_FUNCTION
        try {
            if (CommonUtils.isListNotEmpty(AppConfig.activityStack)) {
                val topActivity =
                    AppConfig.activityStack[AppConfig.activityStack.size - 1]
                if (topActivity != null) {
                    if (topActivity is LiveWatchActivity) {
                        if (!FunctionDuration.isFunctionStackEmpty()) {
                            val functionType: FunctionType = FunctionDuration.getFunctionStackLast()
                            type = functionType.currentHeartType ?: HeartType.TYPE_LIVE_ROOM
                        }
                    }
                    // Calls changeType with a non-null type, so changeType does not call back into
                    // this method and the pair cannot recurse.
                    changeType(type)
                }
            }
        } catch (e: Exception) {
            // If an exception is thrown, the type chosen up to that point is still returned.
            Logger6.logException(e)
        }
        return type
    }


    /**
     * Routes by event id. A live-room heartbeat carries the room, author, model and voice fields.
     * Every other id is saved as a duration record with only the type, origin and interval.
     */
    private fun saveStatisticsReporter(eventId: String?, type: Int?, functionFrom: Int?, liveVoiceFlag: Int, liveModelId: Int, liveRoomId: Long, liveAuthorUid: Long, pointInterval: Int? = null) {
        if (eventId == EventIdType.HEARTBEAT_LIVEROOM.eventId) {
            ClientStatisticsReporter.saveStatistics(eventId, type, functionFrom, liveVoiceFlag, liveModelId, liveRoomId, liveAuthorUid, pointInterval, 1)
        } else {
            ClientStatisticsReporter.saveStatisticsDuration(eventId, type, functionFrom, pointInterval, 1)
        }
    }

    /**
     * Maps the heart type to an event id: only TYPE_LIVE_ROOM selects the live-room heartbeat, and
     * every other type selects the function-page heartbeat. With no argument, the type is computed
     * from the current stacks.
     */
    private fun changeType(heartType: HeartType? = null) {
        try {
            val type = heartType ?: getCurrentHeartType()
            if (type == HeartType.TYPE_LIVE_ROOM) {
                FunctionDuration.statisticsModelEventId = EventIdType.HEARTBEAT_LIVEROOM.eventId
            } else {
                FunctionDuration.statisticsModelEventId = EventIdType.HEARTBEAT_FUNCTIONPAGE.eventId
            }

        } catch (e: Exception) {
            Logger6.log(e.toString())
        }
    }

    /**
     * Does nothing while fixTimeHandler is still null, because the safe call skips the post.
     */
    private fun startLoop() {
        fixTimeHandler?.postDelayed({
            fixedTimeStatics()
        }, clientPointInterval * 1000L)
    }


    /**
     * 根据页面自动维护功能栈
     */
    internal fun autoStack(activity: Activity?, add: Boolean) {
        // Maps the activity class to a FunctionType with a chain of is checks, so the first
        // matching branch wins and subclasses match their parent's branch. Several screens share
        // one type. For example, all family screens map to EXPLORE_FAMILY, and any activity not
        // listed maps to OTHER. Adding and removing compute the type in the same way, so a pause
        // removes the same type that the resume pushed.
        try {
            var type: FunctionType? = null
            if (activity is ProfileActivity) {
                type = FunctionType.PROFILE
                if (add) {
                    // This runs only on resume. It stamps the page origin onto the PROFILE value
                    // before that value is pushed, and fixedTimeStatics later reads it as the
                    // origin while this entry is on top.
                    processFunctionFrom(type, activity, true)
                }
            } else if (activity is SearchActivity || activity is Search2Activity) {
                type = FunctionType.SEARCH
            } else if (activity is NovelPreviewDetailActivity) {
                type = FunctionType.NOVEL_TIME_LINE
            } else if (activity is RankActivity) {
                type = FunctionType.MAIN_BILLBOARD
            } else if (activity is FansGroupListActivity) {
                type = FunctionType.TRUE_LOVE
            } else if (activity is HotCountryActivity) {
                type = FunctionType.COUNTRY_CATEGORY
            } else if (activity is DiscoverByLanguageActivity) {
                type = FunctionType.LIVE_LABEL
            } else if (activity is DiscoverLanguageActivity) {
                type = FunctionType.LANGUAGE_CATEGORY
            } else if (activity is FansGroupMemberListActivity) {
                type = FunctionType.TRUE_LOVE
            } else if (activity is FeedDetailsActivity || activity is NewFeedDetailsActivity) {
                type = FunctionType.FEED_DETAIL
                if (add) {
                    processFunctionFrom(type, activity, true)
                }
            } else if (activity is FeedMediaActivity) {
                type = FunctionType.IMAGE_DETAIL
                if (add) {
                    processFunctionFrom(type, activity, true)
                }
            } else if (activity is FamilyRankActivity || activity is FamilyMineActivity
                || activity is FamilyMembersActivity
                || activity is FamilySearchActivity
                || activity is FamilyTaskListActivity
                || activity is FamilyStrengthActivity
                || activity is FamilyCreateActivity
                || activity is FamilyModifyActivity
                || activity is FamilyEditActivity
                || activity is FamilyLiveActivity
                || activity is FamilyRankAndMineActivity
                || activity is FamilyContributeDetailActivity
                || activity is FamilyOldRankActivity
                || activity is FamilyMemberRankActivity
            ) {
                type = FunctionType.EXPLORE_FAMILY
            } else if (activity is NotificationCenterActivity || activity is ChatActivity ||
                activity is GreetingListActivity ||
                activity is FeedMessageActivity  ||
                activity is GroupCreateActivity ||
                activity is FriendRequestActivity ||
                activity is InteractionListActivity ||
                activity is InteractionSettingsActivity ||
                activity is GroupMemberListActivity  ||
                activity is GroupAdminListActivity ||
                activity is GroupChangeNameActivity ||
                activity is GroupAdminEditActivity ||
                activity is FansGroupAnnouncementModifyActivity ||
                 activity is GroupEditActivity  ||
                 activity is ContractsActivity
            ) {
                type = FunctionType.MESSAGE
            } else if (activity is VideoDetailActivity) {
                type = FunctionType.VIDEO_DETAIL
                if (add) {
                    processFunctionFrom(type, activity, true)
                }
            } else if (activity is HotCountryLiveListActivity) {
                // The type comes from the page origin: only the EXPLORE_FIND or EXPLORE_PARTY
                // typeValue selects a type. Any other or null origin leaves the type null, which
                // becomes OTHER when adding and is passed as null when removing.
                val processFunctionFrom: Int? = FunctionDuration.getPageFrom(activity)
                if (processFunctionFrom != null) {
                    if (processFunctionFrom == FunctionType.EXPLORE_FIND.typeValue) {
                        type = FunctionType.EXPLORE_FIND
                    } else if (processFunctionFrom == FunctionType.EXPLORE_PARTY.typeValue) {
                        type = FunctionType.EXPLORE_PARTY
                    }
                }
            } else if (activity is LiveShowActivity) {
                type = FunctionType.LIVE_SHOW
                if (add) {
                    processFunctionFrom(type, activity, true)
                }
            } else if (activity is NewPersonActivity
            ) {
                // Defaults to HOT_NEW_BILLBOARD. Only an intent with rank_list_key set to 10001
                // gives HOT_NEW_POTENTIAL. A missing key reads as the -1 default, which also gives
                // HOT_NEW_BILLBOARD.
                if (activity.intent==null){
                    type = FunctionType.HOT_NEW_BILLBOARD
                } else{
                    val intent: Intent? = activity.intent
                    if (intent!=null && intent.hasExtra("rank_list_key")){
                        val rankListKey: Int?= activity.intent?.getIntExtra("rank_list_key", -1)
                        // 10001 为潜力榜
                        type = if (rankListKey!=null && rankListKey ==10001){
                            FunctionType.HOT_NEW_POTENTIAL
                        }else if (rankListKey!=null && rankListKey ==10001){
                            FunctionType.HOT_NEW_BILLBOARD
                        }else{
                            FunctionType.HOT_NEW_BILLBOARD

                        }
                    } else{
                        type = FunctionType.HOT_NEW_BILLBOARD
                    }
                }
            } else if (activity is SquareDetailListActivity) {
                type = FunctionType.VIDEO_DETAIL
            } else if (activity is SettingsActivity ||
                activity is BindMobileRewardActivity ||
                activity is RegisterEmailBackPasswordActivity ||
                activity is LiveLabelSettingActivity ||
                activity is LanguageSelectActivity ||
                activity is BlackListActivity ||
                activity is NotificationSettingsActivity ||
                activity is PrivacyActivity ||
                activity is GiftSettingsActivity ||
                activity is AboutActivity ||
                activity is LanguageSwitchActivity ||
                activity is FocusActivity ||
                activity is FansActivity ||
                activity is FeedListActivity ||
                activity is DiamondListActivity ||
                activity is GradeActivity ||
                activity is SignInMainActivity ||
                activity is MedalMainActivity ||
                activity is MedalEditMainActivity ||
                activity is GuardianListActivity ||
                activity is MedalEditMainActivity ||
                activity is BindAccountActivity
            ) {
                type = FunctionType.MINE
            } else if (activity is VipSettingsActivity || activity is VipGradeActivity || activity is FollowCloakingActivity
            ) {
                type = FunctionType.VIP
            } else if (activity is PkRankHistoryActivity) {
                type = FunctionType.GLORY_CHALLENGE
            } else if (activity is MemberActivity) {
                type = FunctionType.MVP
            } else if (activity is UserVisitorActivity) {
                type = FunctionType.WHO_WATCHED_ME
            } else if (activity is WatchHistoryActivity) {
                type = FunctionType.MINE_WATCHED
            } else {
                type = FunctionType.OTHER
            }
            if (add) {
                // A null type from the branches above is pushed as OTHER, so a resume always
                // enters some function.
                FunctionDuration.enterFunction(type ?: FunctionType.OTHER)
            } else {
                // Removal passes the type as computed, which may be null for a
                // HotCountryLiveListActivity with an unrecognized origin.
                FunctionDuration.removeFunctionStack(type)
            }
            if (DebugConfig2.isDebug()) {
                Logger6.log("功能栈==auto=$type,add=$add")
            }
        } catch (e: Exception) {
            Logger6.log(e.toString())
        }

    }

    /**
     * Overwrites the functionFrom of the given FunctionType only when the page reports an origin,
     * so a null origin keeps the value left by an earlier page. The origin is logged in either
     * case.
     */
    private fun processFunctionFrom(type: FunctionType, activity: Activity, isOnlyStackFrom: Boolean? = false) {
        val functionFrom = FunctionDuration.getPageFrom(activity)
        if (functionFrom != null) {
            type.functionFrom = functionFrom
        }
        Logger6.log("功能来源===pageFrom=$functionFrom")
    }

}
