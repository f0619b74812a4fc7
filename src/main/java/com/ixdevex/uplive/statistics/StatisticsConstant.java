/*
 * Holds the fixed strings used for analytics logging: a few parameter names, values for platforms
 * and regions, and several hundred event names for screens, taps and outcomes across the app's
 * areas. Every member is a field of one interface, so each is implicitly public, static and final.
 * Because each is set from a string literal, it is a compile-time constant that the compiler
 * copies into every class that reads it. Code reaches the names through StatisticsConstant, or
 * unqualified by implementing the interface. Nothing here holds state or needs calls in a given
 * order.
 */
package com.ixdevex.uplive.statistics;

import androidx.annotation.Keep;

/**
 * The interface declares no methods, so implementing it only brings these names into scope and
 * adds no behaviour or obligation. Since the values are inlined at compile time, a class already
 * built against an older value keeps sending that value until it is recompiled.
 */
public interface StatisticsConstant {
    //----------------------------------------------------------------------------------------------
    //| BI
    //----------------------------------------------------------------------------------------------
    //统一日志key
    String eventIdKey = "eventId";
    /**
     * styleKey, like eventIdKey above it, names a parameter rather than a value of one, which is
     * why it carries a Key suffix while the value fields further down do not.
     */
    String styleKey = "style";
    /**
     * key1 and key2 are generic slots whose meaning is not fixed here. Their values use the
     * underscore form "key_1" and "key_2", while eventIdKey uses the camelCase "eventId", so any
     * code that matches keys must use each constant exactly as written.
     */
    String key1 = "key_1";
    String key2 = "key_2";
    //各平台值
    String wechat = "wechat";
    /**
     * "wechat_friend" is a different string from "wechat" under String.equals, so a check against
     * wechat alone does not match this variant.
     */
    String wechatFriend = "wechat_friend";
    String qq = "qq";
    String qzone = "qzone";
    String facebook = "facebook";
    String line = "line";
    String sina = "sina";
    String phone = "phone";
    /**
     * google is the only platform value with an upper-case letter. String.equals and switch on
     * strings are case sensitive, so "google" or "GOOGLE" arriving from elsewhere would not match
     * this constant unless compared with equalsIgnoreCase.
     */
    String google = "Google";
    String twitter = "twitter";
    String email = "email";
    /**
     * The stored value is not the field name in lower case, so comparisons should go through this
     * field rather than a retyped literal.
     */
    String messenger = "messager";
    String whatsapp = "whatsapp";
    String instagram = "instagram";
    String kakao = "kakao";
    String telegram = "telegram";
    /**
     * Platform values differ in form: most are full lower-case words, one is capitalised, and this
     * one is a short string unlike its field name. Only the constant itself gives the exact text.
     */
    String huawei = "hw";
    //地区值
    String regionChina = "china";
    String regionTaiwan = "taiwan";
    String regionHongkong = "hongkong";
    String regionVietnam = "vietnam";
    /**
     * Region values are lower case except this one, which is "Japan". A region string produced by
     * lower-casing input would match china, taiwan, hongkong and vietnam, but never regionJapan.
     */
    String regionJapan = "Japan";
    String otherKind = "other";


    //----------------------------------------------------------------------------------------------
    //| 数据埋点字符串
    //----------------------------------------------------------------------------------------------
    String setUpSuccess = "set_up_success";
    /**
     * Event names begin here. Many screen elements have a pair of names: one for display, ending
     * in _shown or _show, and one for a tap, ending in _click, as with bindingMobileShown and
     * bindingMobileClick below.
     */
    String setUpShown = "set_up_shown";
    String bindingMobileShown = "binding_mobile_shown";
    String bindingMobileClick = "binding_mobile_click";
    String avatarUpdateShown = "avatar_update_shown";
    String avatarUpdatePhotoClick = "avatar_update_photo_click";
    String avatarUpdatePhotoSuccess = "avatar_update_photo_success";
    String avatarUpdateCameraClick = "avatar_update_camera_click";
    String avatarUpdateCameraSuccess = "avatar_update_camera_success";
    String otherpageFansShown = "otherpage_fans_shown";
    String otherpageFollowsShown = "otherpage_follows_shown";
    String postsPageShow = "posts_page_show";
    String postsPageReleaseClick = "posts_page_release_click";
    String postsPageCancelPostingClick = "posts_page_cancel_posting_click";
    String postsPageShare = "posts_page_share";
    String postsPageChangeCoverClick = "posts_page_change_cover_click";
    /**
     * Names sharing the e_reg_ or e_explore_ prefix sit in one group each, so filtering logged
     * names by prefix isolates that group. Further e_explore_ names appear much later in the file
     * as well.
     */
    String eRegDataShown = "e_reg_data_shown";
    String eRegExploreShown = "e_reg_explore_shown";
    String eRegPlatform = "e_reg_platform";
    String eRegCountry = "e_reg_country";
    String enterLiveroom = "enter_liveroom";
    String eExploreHotSelectCountryPageClick = "e_explore_hot_select_country_page_click";
    String eExploreSearchClick = "e_explore_search_click";
    String eExploreSearchAnchorClick = "e_explore_search_anchor_click";
    String eExploreHotGuideShown = "e_explore_hot_guide_shown";
    String eExploreHotGuideClick = "e_explore_hot_guide_click";
    String eExploreHotRefresh = "e_explore_hot_refresh";
    String eExploreHotPopBrowse = "e_explore_hot_pop_browse";
    String eExploreHotPopClick = "e_explore_hot_pop_click";
    String eExploreHotSplashBrowse = "e_explore_hot_splash_browse";
    String eExploreHotSplashClick = "e_explore_hot_splash_click";
    String eExploreHotSexShown = "e_explore_hot_sex_shown";
    String eExploreHotSexClick = "e_explore_hot_sex_click";
    String eExploreBannerClick = "e_explore_banner_click";
    String eExploreHotModeClick = "e_explore_hot_mode_click";
    String eExploreHotCountryClick = "e_explore_hot_country_click";
    String eExploreHotCountryTagShow = "e_explore_hot_country_tag_show";
    String eExploreHotCountryTagClick = "e_explore_hot_country_tag_click";
    String eExploreHotCountryTagMoreClick = "e_explore_hot_country_tag_more_click";
    /**
     * Tag positions 1 through 5 are five separate literal strings. No name here is built from an
     * index, so a sixth position would need its own constant.
     */
    String eExploreHotCountryTag1Click = "e_explore_hot_country_tag1_click";
    String eExploreHotCountryTag2Click = "e_explore_hot_country_tag2_click";
    String eExploreHotCountryTag3Click = "e_explore_hot_country_tag3_click";
    String eExploreHotCountryTag4Click = "e_explore_hot_country_tag4_click";
    String eExploreHotCountryTag5Click = "e_explore_hot_country_tag5_click";
    String eExploreNearbyShown = "e_explore_nearby_shown";
    String eExploreNearbyClick = "e_explore_nearby_click";
    String eExploreNearbyCloseShown = "e_explore_nearby_close_shown";
    String eExploreNearbyPeopleClick = "e_explore_nearby_people_click";
    String eExploreNearbyFeedClick = "e_explore_nearby_feed_click";
    String eExploreNearbyFeedShown = "e_explore_nearby_feed_shown";
    String eExploreNearbyPeopleShown = "e_explore_nearby_people_shown";
    String eExploreLanguageClick = "e_explore_language_click";
    String eExploreLanguageFeedShown = "e_explore_language_feed_shown";
    String eExploreLanguagePeopleClick = "e_explore_language_people_click";
    String eExploreLanguageFeedClick = "e_explore_language_feed_click";
    String eExploreLanguagePeopleShown = "e_explore_language_people_shown";
    String imChatlistShown = "im_chatlist_shown";
    String imChatlistClick = "im_chatlist_click";
    String imFriendShown = "im_friend_shown";
    String imGroupStartClick = "im_group_start_click";
    String imChatFriendFailureShown = "im_chat_friend_failure_shown";
    String imChatFriendFailureClick = "im_chat_friend_failure_click";
    String imChatOfficialShown = "im_chat_official_shown";
    String imChatOfficialDetailClick = "im_chat_official_detail_click";
    String imChatMoreTabClick = "im_chat_more_tab_click";
    String imGroupSystemShown = "im_group_system_shown";
    String imGroupSendClick = "im_group_send_click";
    String imGroupViewMember = "im_group_view_member";
    String imChatSendClick = "im_chat_send_click";
    String imChatMoreClick = "im_chat_more_click";
    String imChatProfileClick = "im_chat_profile_click";
    String imChatGiftSendClick = "im_chat_gift_send_click";
    String imChatPicSendClick = "im_chat_pic_send_click";
    String userSendgiftvalue10 = "user_sendgiftvalue10";
    String userSendgiftvalue201 = "user_sendgiftvalue201";
    String userSendgiftvalue1000 = "user_sendgiftvalue1000";
    String myfollowsShown = "myfollows_shown";
    String myfansShown = "myfans_shown";
    String setShown = "set_shown";
    String myDiamondShown = "my_diamond_shown";
    String myDiamondBuyClick = "my_diamond_buy_click";
    String myDiamondBuySuccess = "my_diamond_buy_success";
    String myDiamondBuyFail = "my_diamond_buy_fail";
    /**
     * The _country names are separate events that extend the click and success names. They are not
     * extra parameters on myDiamondBuyClick or myDiamondBuySuccess.
     */
    String myDiamondBuyClickCountry = "my_diamond_buy_click_country";
    String myDiamondBuySuccessCountry = "my_diamond_buy_success_country";
    String myGuardianBuyClick = "my_guardian_buy_click";
    String myGuardianShown = "my_guardian_shown";
    String myLevelClick = "my_level_click";
    String watchRecordClick = "watch_record_click";
    String myPostsShow = "my_posts_show";
    String myPostsPostingClick = "my_posts_posting_click";
    String myPostsPostingTakingPicturesClick = "my_posts_posting_taking_pictures_click";
    String myPostsPostingPhotoAlbumClick = "my_posts_posting_photo_album_click";
    String myPostsPostingTakingSmallVideoClick = "my_posts_posting_taking_small_video_click";
    String bindPhoneRewardShown = "bind_phone_reward_shown";
    /**
     * The field names spell the number as a word, but the values end in a digit. For example,
     * AcceptThree is "bind_phone_reward_accept_3". Code that picks one of these by position has to
     * map its index to the matching field explicitly.
     */
    String bindPhoneRewardAcceptOne = "bind_phone_reward_accept_1";
    String bindPhoneRewardAcceptTwo = "bind_phone_reward_accept_2";
    String bindPhoneRewardAcceptThree = "bind_phone_reward_accept_3";
    String bindPhoneRewardAcceptFour = "bind_phone_reward_accept_4";
    String bindPhoneRewardAcceptFive = "bind_phone_reward_accept_5";
    String checkIn = "check_in";
    String checkInReward = "check_in_reward";
    String checkInEnter = "check_in_enter";
    String rankRich = "rank_rich";
    /**
     * Rank names combine a board with a period: rich with day, week and all; gift with week and
     * history; host with hour, day, week and all. A pairing not listed, such as rich with hour,
     * has no constant.
     */
    String rankRichDay = "rank_rich_day";
    String rankRichWeek = "rank_rich_week";
    String rankRichAll = "rank_rich_all";
    String rankGift = "rank_gift";
    String rankGiftWeek = "rank_gift_week";
    String rankGiftHistory = "rank_gift_history";
    String rankHost = "rank_host";
    String rankHostHour = "rank_host_hour";
    String rankHostDay = "rank_host_day";
    String rankHostWeek = "rank_host_week";
    String rankHostAll = "rank_host_all";
    String exploreRankSwitch = "explore_rank_switch";
    String rankGameWeek = "rank_game_week";
    /**
     * The game rank has week and total, each with its own _more name, plus a separate gamestart
     * name. The more-variants exist only for the game board.
     */
    String rankGameWeekMore = "rank_game_week_more";
    String rankGameTotal = "rank_game_total";
    String rankGameTotalMore = "rank_game_total_more";
    String rankGameGamestart = "rank_game_gamestart";
    String silverDeeplinkRouse = "silver_deeplink_rouse";
    String silverDeeplinkRouseSignin = "silver_deeplink_rouse_signin";
    String silverDeeplinkEntertainment = "silver_deeplink_entertainment";
    String silverDeeplinkGameroom = "silver_deeplink_gameroom";
    String rechargeiconButtonClick = "rechargeicon_button_click";
    /**
     * Several values begin with a capital letter, such as "Main_interface_live_button_click".
     * Because matching is case sensitive, these must be sent and filtered with that exact
     * capitalisation, while feedListShow beside them is entirely lower case.
     */
    String mainInterfaceVideoListButtonClick = "Main_interface_video_list_button_click";
    String mainInterfaceSmallVideoButtonClick = "Main_interface_small_video_button_click";
    String mainInterfaceLiveButtonClick = "Main_interface_live_button_click";
    String feedListShow = "feed_list_show";
    String mainInterfaceStartedButtonClick = "Main_interface_started_button_click";//开播列表；
    String freshVideoListShow = "Fresh_video_list_show";
    String latestVideoListClick = "latest_video_list_click";
    String topicsListShow = "Topics_list_show";
    String topicsListTopicsDetailsClick = "Topics_list_topics_details_click";
    String topicsListVideoListClick = "Topics_list_video_list_click";
    String changeCoverPageShow = "Change_cover_page_show";//封面编辑页被曝光；
    String changeCoverPageReturnClick = "Change_cover_page_return_click";//封面编辑页返回键被点击；
    String changeCoverPageSlidingChoiceUsage = "Change_cover_page_sliding_choice_usage";//封面编辑页滑动选封面的使用；
    String changeCoverPageCompleteClick = "Change_cover_page_complete_click";//封面编辑页完成按钮被点击。
    String anchorOnliveClick = "anchor_onlive_click";
    String anchorCenterShow = "anchor_center_show";
    String anchorLiveOkClick = "anchor_live_ok_click";
    String anchorLiveShareCheck = "anchor_live_share_check";
    String anchorLiveQueueClick = "anchor_live_queue_click";
    String anchorLiveVoiceClick = "anchor_live_voice_click";
    String anchorAgreementClick = "anchor_agreement_click";
    String anchorLivePrivateClick = "anchor_live_private_click";
    String chatroomRechage = "chatroom_rechage";
    String chatroomGiftClick = "chatroom_gift_click";
    String chatroomGiftDressupShown = "chatroom_gift_dressup_shown";
    String chatroomGiftDressupClick = "chatroom_gift_dressup_click";
    String chatroomUserQueueClick = "chatroom_user_queue_click";
    String chatroomHostQueueClick = "chatroom_host_queue_click";
    String chatroomGuestLoginClick = "chatroom_guest_login_click";
    String chatroomGuestLoginShow = "chatroom_guest_login_show";
    String chatroomMallClick = "chatroom_mall_click";
    String chatroomMallOutClick = "chatroom_mall_out_click";
    String chatroomQuitClick = "chatroom_quit_click";
    String chatroomUserpageShown = "chatroom_userpage_shown";
    String chatroomUserpageFollowClick = "chatroom_userpage_follow_click";
    String chatroomUserpageBlackClick = "chatroom_userpage_black_click";
    String chatroomUserpageReplyClick = "chatroom_userpage_reply_click";
    String chatroomUserpageMuteClick = "chatroom_userpage_mute_click";
    String chatroomUserpagePageClick = "chatroom_userpage_page_click";
    String chatroomGiftGiude1Shown = "chatroom_gift_giude1_shown";
    String chatroomGiftGiude2Click = "chatroom_gift_giude2_click";
    String chatroomGiftGiude3Shown = "chatroom_gift_giude3_shown";
    String chatroomChatLimit = "chatroom_chat_limit";
    String chatroomShareSuccess = "chatroom_share_success";
    String chatroomClosedUse = "chatroom_closed_use";
    String chatroomAnchorShareClick = "chatroom_anchor_share_click";
    String chatroomAnchorBeautyClick = "chatroom_anchor_beauty_click";
    String chatroomAnchorVoiceClick = "chatroom_anchor_voice_click";
    String chatroomAnchorDressupClick = "chatroom_anchor_dressup_click";
    String chatroomAnchorDressupChoose = "chatroom_anchor_dressup_choose";
    String chatroomGiftGame = "chatroom_gift_game";
    String chatroomGameMenuClick = "chatroom_game_menu_click";
    /**
     * Game icons 1 to 4 are four fixed strings, like the tag names earlier. Adding an icon means
     * adding a constant, since nothing derives these names from a number.
     */
    String chatroomGameIcon1Click = "chatroom_game_icon1_click";
    String chatroomGameIcon2Click = "chatroom_game_icon2_click";
    String chatroomGameIcon3Click = "chatroom_game_icon3_click";
    String chatroomGameIcon4Click = "chatroom_game_icon4_click";
    /**
     * Only this field carries the androidx Keep annotation, which tells Android build-time code
     * shrinking to retain the member. It is also the only field named in UPPER_SNAKE_CASE,
     * although its value follows the same lower-case underscore form as the rest.
     */
    @Keep
    String DEEPLINK_LOGIN_CLICK = "deeplink_login_click";

    /**
     * Video-chat names are split by side: the user side has end, agree and refuse, and the host
     * side has end and invite. Only end exists for both, so the same action maps to a different
     * constant depending on who performs it.
     */
    String chatroomVideochatUserEnd = "chatroom_videochat_user_end";
    String chatroomVideochatUserAgree = "chatroom_videochat_user_agree";
    String chatroomVideochatUserRefuse = "chatroom_videochat_user_refuse";
    String chatroomVideochatHostEnd = "chatroom_videochat_host_end";
    String chatroomVideochatHostInvite = "chatroom_videochat_host_invite";
    String chatroomRightUsing = "chatroom_right_using";
    String chatroomRoadShow = "chatroom_road_show";
    String chatroomRoadClick = "chatroom_road_click";
    String chatroomTopGuardianClick = "chatroom_top_guardian_click";
    String chatroomMallMoreShown = "chatroom_mall_more_shown";
    String chatroomMallMoreClick = "chatroom_mall_more_click";
    String chatroomMallOutChoiceClick = "chatroom_mall_out_choice_click";
    String chatroomBagClick = "chatroom_bag_click";
    /**
     * After the dm trigger, two alternative names record which option was chosen,
     * select_loudspeaker or select_dm. Each choice is a separate event rather than a value carried
     * on the trigger.
     */
    String chatroomDmTrigger = "chatroom_dm_trigger";
    String chatroomDmSelectLoudspeaker = "chatroom_dm_select_loudspeaker";
    String chatroomDmSelectDm = "chatroom_dm_select_dm";
    /**
     * The six red-packet names cover display, receiving, the fail, timeout and repeat cases, and
     * receivediamond. Each outcome is its own event name rather than a result parameter on one
     * event.
     */
    String chatroomRedpacketShow = "chatroom_redpacket_show";
    String chatroomRedpacketReceive = "chatroom_redpacket_receive";
    String charroomRedpacketFail = "charroom_redpacket_fail";
    String chatroomRedpacketTimeout = "chatroom_redpacket_timeout";
    String charroomRedpacketRepeat = "charroom_redpacket_repeat";
    String chatroomRedpacketReceivediamond = "chatroom_redpacket_receivediamond";
    String chatroomPopBrowse = "chatroom_pop_browse";
    String chatroomPopClick = "chatroom_pop_click";
    String chatroomGiftlistFreegift = "chatroom_giftlist_freegift";
    String chatroomInGifShown = "chatroom_in_gif_shown";
    /**
     * Screen recording has separate names for click, permission, startrecord, share, sharewindow,
     * share_upfeed, clear, close and save. These are independent strings, so nothing in this
     * interface enforces any order among them.
     */
    String chatroomRecordScreenClick = "chatroom_record_screen_click";
    String chatroomRecordScreenPermission = "chatroom_record_screen_permission";
    String chatroomRecordScreenStartrecord = "chatroom_record_screen_startrecord";
    String chatroomRecordScreenShareUpfeed = "chatroom_record_screen_share_upfeed";
    String chatroomRecordScreenSharewindow = "chatroom_record_screen_sharewindow";
    String chatroomRecordScreenShare = "chatroom_record_screen_share";
    String chatroomRecordScreenClear = "chatroom_record_screen_clear";
    String chatroomRecordScreenClose = "chatroom_record_screen_close";
    String chatroomRecordScreenSave = "chatroom_record_screen_save";
    String chatroomFollowGuideClick = "chatroom_follow_guide_click";
    String chatroomFollowGuideShown = "chatroom_follow_guide_shown";
    String chatroomShareGuideShown = "chatroom_share_guide_shown";
    String chatroomProfileSendgift = "chatroom_profile_sendgift";
    String chatroomShow = "chatroom_show";
    String chatroomBlockClick = "chatroom_block_click";
    String chatroomClosedHost = "chatroom_closed_host";
    String chatroomHostQueueBegin = "chatroom_host_queue_begin";
    String chatroomSendgiftOthersSuccess = "chatroom_sendgift_others_success";
    /**
     * The diamond purchase group has shown, change, confirm, cancel and success, but no failure
     * name, unlike the my_diamond group earlier, which includes myDiamondBuyFail.
     */
    String chatroomDiaimondBuyShown = "chatroom_diaimond_buy_shown";
    String chatroomDiaimondBuyChange = "chatroom_diaimond_buy_change";
    String chatroomDiaimondBuyConfirm = "chatroom_diaimond_buy_confirm";
    String chatroomDiaimondBuyCancel = "chatroom_diaimond_buy_cancel";
    String chatroomDiaimondBuySuccess = "chatroom_diaimond_buy_success";
    /**
     * "Homepage_feed_list_show" and feedListShow's "feed_list_show" are different strings, so they
     * are counted as different events even though both mention a feed list.
     */
    String homepageFeedListShow = "Homepage_feed_list_show";
    String smallVideoDetailsShow = "Small_video_details_show";
    String smallVideoDetailsHeadClick = "Small_video_details_head_click";
    String smallVideoDetailsFocusClick = "Small_video_details_focus_click";
    String smallVideoDetailsShareSelected = "Small_video_details_share_selected";
    String smallVideoDetailsDoubleclickLikeClick = "Small_video_details_doubleclick_like_click";
    String smallVideoDetailsLikeClick = "Small_video_details_like_click";
    String smallVideoDetailsContributeListShow = "Small_video_details_contribute_list_show";
    String smallVideoDetailsMoreClick = "Small_video_details_more_click";
    String smallVideoDetailsCommentButtonClick = "Small_video_details_comment_button_click";
    String smallVideoDetailsShareClick = "Small_video_details_share_click";
    String smallVideoDetailsContributionListClicks = "Small_video_details_contribution_list_clicks";
    String smallVideoDetailsGiftButtonClicks = "Small_video_details_gift_button_clicks";
    /**
     * This value is among the longest here. Every value is an ordinary literal, so length is not
     * limited by anything in this interface.
     */
    String smallVideoDetailsTop3ContributionRevenueClicks = "Small_video_details_top3_contribution_revenue_clicks";
    String smallVideoDetailsGiftListRechargeClick = "Small_video_details_gift_list_recharge_click";
    String smallVideoDetailsGiftListSelectGiftClick = "Small_video_details_gift_list_select_gift_click";
    String smallVideoDetailsGiftListNumberSelectButtonClicks = "Small_video_details_gift_list_number_select_button_clicks";
    String smallVideoDetailsGiftListSendButtonClicks = "Small_video_details_gift_list_send_button_clicks";
    String smallVideoDetailsCommentBoxClick = "Small_video_details_comment_box_click";
    String smallVideoDetailsCommentListClick = "Small_video_details_comment_list_click";
    String smallVideoDetailsCloseClick = "Small_video_details_close_click";
    String smallVideoDetailsLeftSlideClick = "Small_video_details_left_slide_click";
    String smallVideoDetailsRightSlideClick = "Small_video_details_right_slide_click";
    String smallVideoDetailsSlideSwitchVideoUsage = "Small_video_details_slide_switch_video_usage";
    String smallVideoDetailsCommentListCommentBoxClick = "Small_video_details_comment_list_comment_box_click";
    String smallVideoDetailsCommentListCommentSendClick = "Small_video_details_comment_list_comment_send_click";
    String smallVideoDetailsContributionListSendGiftClicks = "Small_video_details_contribution_list_send_gift_clicks";
    String recommendVideoPageShow = "Recommend_video_page_show";
    String recommendVideoPagePictureClick = "Recommend_video_page_picture_click";
    String recommendVideoPageHeadClick = "Recommend_video_page_head_click";
    String recommendVideoPageRefreshUsage = "Recommend_video_page_refresh_usage";
    String feedBindAccountShow = "feed_bind_account_show";
    String feedCommentPushClick = "feed_comment_push_click";
    String feedSizeLimitShow = "feed_size_limit_show";
    String feedListShareSelected = "feed_list_share_selected";
    String feedListLikeClick = "feed_list_like_click";
    String feedListDoubleclickLikeClick = "feed_list_doubleclick_like_click";
    String feedListCommentClick = "feed_list_comment_click";
    String feedListAuthorAvatarClick = "feed_list_author_avatar_click";
    String feedListMoreClick = "feed_list_more_click";
    String feedListPreviewShow = "feed_list_preview_show";
    String feedListPostingClick = "feed_list_posting_click";
    String feedListPostingTakingPicturesClick = "feed_list_posting_taking_pictures_click";
    String feedListPostingPhotoAlbumClick = "feed_list_posting_photo_album_click";
    String feedListPostingSmallVideoClick = "feed_list_posting_small_video_click";
    String feedListRecordSourceClick = "feed_list_record_source_click";
    String feedDetailsShow = "feed_details_show";
    String feedDetailsLikeClick = "feed_details_like_click";
    String feedDetailsLikedListShow = "feed_details_liked_list_show";
    String feedDetailsLikedListClick = "feed_details_liked_list_click";
    String feedDetailsLikedUserClick = "feed_details_liked_user_click";
    String feedDetailsCommentListClick = "feed_details_comment_list_click";
    String feedDetailsCommentBoxClick = "feed_details_comment_box_click";
    String feedDetailsCommentSendClick = "feed_details_comment_send_click";
    String feedDetailsPreviewShow = "feed_details_preview_show";
    String feedDetailsAuthorAvatarClick = "feed_details_author_avatar_click";
    String feedDetailsShareClick = "feed_details_share_click";
    String feedDetailsPreviewSaveClick = "feed_details_preview_save_click";
    String feedRecommendedUsersShow = "feed_recommended_users_show";
    String feedRecommendedUsersAttentionClick = "feed_recommended_users_attention_click";
    String feedDetailsMoreClick = "feed_details_more_click";
    /**
     * Capitalisation varies inside single values, as in "Video_record_Beauty_usage" and
     * "Video_record_Turn_camera_usage". Referring to the constant rather than retyping the literal
     * keeps the exact mixed case.
     */
    String videoRecordPageShow = "Video_record_page_show";
    String videoRecordPageCloseClick = "Video_record_page_close_click";
    String videoRecordBeautyUsage = "Video_record_Beauty_usage";
    String videoRecordFlashUsage = "Video_record_flash_usage";
    String videoRecordTurnCameraUsage = "Video_record_Turn_camera_usage";
    String videoRecordUploadButtonClick = "Video_record_upload_button_click";//视频录制页上传按钮被点击；
    String videoRecordPageShootVideoClick = "Video_record_page_shoot_video_click";//视频录制页拍摄视频入口被点击；
    String videoRecordPageShootShortShow = "Video_record_page_shoot_short_show";//视频录制页建议拍摄短视频提示语被曝光；
    String videoRecordPageLongPressShootClick = "Video_record_page_long_press_shoot_click"; //视频录制页长按拍摄按钮被点击；
    String videoRecordPageBeginShootUsage = "Video_record_page_begin_shoot_usage";//视频录制页开始拍摄使用；
    String videoRecordTimeLapseUsage = "Video_record_Time_lapse_usage";
    String videoRecordFaceStickersClick = "Video_record_face_stickers_click";
    String videoRecordFaceStickersUsage = "Video_record_face_stickers_usage";
    /**
     * Car_shopping_ names here and the Car_mall_ names further down use different prefixes, so a
     * filter on one prefix does not include the other set.
     */
    String carShoppingPreviewAnimationPageShow = "Car_shopping_preview_animation_page_show";//车辆商城预览动画页面被曝光；
    String carShoppingTriggerPreviewAnimationClicks = "Car_shopping_trigger_preview_animation_clicks"; //车辆商城触发预览动画被点击；
    String carShoppingMallPageShow = "Car_shopping_mall_page_show";//车辆商城页面被曝光；
    String carShoppingHelpPageShow = "Car_shopping_help_page_show";//车辆商城帮助页面被曝光；
    String videoEditPageShow = "Video_edit_page_show";
    String videoEditPageReturnClick = "Video_edit_page_return_click";//视频编辑页返回按钮被点击；
    String videoEditPageNextStepClick = "Video_edit_page_next_step_click";//视频编辑页下一步按钮被点击；
    String videoEditPageCoverButtonClick = "Video_edit_page_cover_button_click";//视频编辑页封面编辑入口被点击；
    String videoEditPageSaveVideoClick = "Video_edit_page_save_video_click";//视频编辑页保存视频按钮被点击；
    String videoEditPageGiveUpClick = "Video_edit_page_give_up_click";//视频编辑页放弃保存按钮被点击；
    /**
     * Video cropping has three names: the page being shown, a crop being performed, and the finish
     * button. They follow the same capitalised Video_ form as the recording and editing names
     * above.
     */
    String videoCroppingShow = "Video_cropping_show";//视频裁剪页面展示
    String videoCroppingUsage = "Video_cropping_usage";//视频裁剪页面，裁剪行为被触发
    String videoCroppingFinishClick = "Video_cropping_finish_click";//视频裁剪过程中，完成按钮被点击
    String myCarPageShow = "My_car_page_show";//我的爱车页被展示
    String myCarListEnablesClicks = "My_car_list_enables_clicks";//我的爱车列表页中的启用按钮被选中
    String myCarListDisablesButtonClicks = "My_car_list_disables_button_clicks"; //我的爱车列表页中的停用按钮被选中
    String myCarListRenewalClicks = "My_car_list_renewal_clicks";//我的爱车列表页中的续费按钮被选中；
    String topicDetailsHotListShow = "Topic_details_hot_list_show";//话题详情页的热门列表被曝光；
    String topicDetailsHotListClick = "Topic_details_hot_list_click";
    String topicDetailsLatestListShow = "Topic_details_latest_list_show";
    String topicDetailsLatestListClick = "Topic_details_latest_list_click";
    String topicDetailsShareClick = "Topic_details_share_click";
    String topicDetailsParticipateTopicsClick = "Topic_details_participate_topics_click";
    String searchpageShow = "searchpage_show";
    String searchButtonClick = "search_button_click";
    String searchClick = "search_click";

    /**
     * maleGender and femaleGender are plain lower-case words, unlike the underscore-joined event
     * names around them.
     */
    String maleGender = "male";
    String femaleGender = "female";
    /**
     * otherCategory has the same contents as otherKind. Java interns equal string literals, so
     * otherKind == otherCategory is true, and a receiver cannot tell from the value which of the
     * two constants was passed.
     */
    String otherCategory = "other";
    /**
     * These two values contain a space, "user canceled" and "buy success", unlike every underscore
     * event name. Code that splits on whitespace or expects underscores would treat them
     * differently from the other values.
     */
    String userCanceled = "user canceled";
    String buySuccess = "buy success";

    String familyTask = "family_task";
    String familyHome = "family_home";
    String familyHomeTreasure = "family_home_treasure";
    String familyPerson = "family_person";
    /**
     * family_LV and family_portraitFrame keep upper-case letters inside the value, while the other
     * family values are entirely lower case, so each must be matched exactly.
     */
    String familyLevel = "family_LV";
    String familyPortraitFrame = "family_portraitFrame";


    //---------------------------------------------------------------------------------------------------------------------
    String hostTagClicked1 = "host_tag_clicked_1";

    /**
     * reqId's value equals its field name and uses the camelCase form seen in eventIdKey's
     * "eventId", not the underscore form of the event names. It sits here, apart from the keys at
     * the top.
     */
    String reqId = "reqId";

    String userSendBulletscreen = "user_bulletscreen";
    String shareButtonClick = "share_button_click";
    String giftvoiceButtonClick = "Giftvoice_button_click";
    String mirrorButtonClick = "mirror_button_click";
    String hdButtonClick = "HD_button_click";
    String gifteffectButtonClick = "Gifteffect_button_click";
    String wantButtonClick = "want_button_click";
    String soundButtonClick = "Sound_button_click";
    String windowButtonClick = "window_button_click";
    String stuffedButtonClick = "stuffed_button_click";
    /**
     * popup is a single word with no area prefix or action suffix, so it falls outside any prefix-
     * or suffix-based grouping of the names.
     */
    String popup = "popup";//弹出
    String sharenewsButtonClick = "sharenews_button_click";
    String rechargeButtonClick = "recharge_button_click";

    /**
     * Each _notification_show value names one kind of notification display. Two of them, Audio_
     * and Sound_, start with a capital while the rest are lower case, so case differs within this
     * one group.
     */
    String pageNotificationShow = "page_notification_show";
    String chargeNotificationShow = "charge_notification_show";
    String iconNotificationShow = "icon_notification_show";
    String sharepacketsNotificationShow = "sharepackets_notification_show";
    String redenvelopesNotificationShow = "redenvelopes_notification_show";
    String teaenvelopesNotificationShow = "teaenvelopes_notification_show";
    String guideNotificationShow = "guide_notification_show";
    String audioNotificationShow = "Audio_notification_show";
    String turntableNotificationShow = "turntable_notification_show";
    String dynamicNotificationShow = "dynamic_notification_show";
    String soundNotificationShow = "Sound_notification_show";
    String monthlylistNotificationShow = "monthlylist_notification_show";
    String windowNotificationShow = "window_notification_show";
    String certificationOpenShown = "certification_open_shown";
    String bindingWechatShown = "binding_wechat_shown";
    String certificationSettingClick = "certification_setting_click";
    String moneyButtonClick = "money_button_click";
    String openButtonClick = "open_button_click";
    /**
     * copyLinkAction's value "copylink" has no underscore and no _click or _show ending, so a
     * suffix filter on those endings does not catch it.
     */
    String copyLinkAction = "copylink";

    /**
     * These button names end in _button_click, as do the earlier share and window buttons. The
     * list names that follow, day_list_click and month_list_click, end only in _click.
     */
    String summonButtonClick = "summon_button_click";
    String liveButtonClick = "live_button_click";
    String immediatelyButtonClick = "immediately_button_click";
    String monthlyButtonClick = "monthly_button_click";
    String turntableButtonClick = "turntable_button_click";
    String headPortraitClick = "head_portrait_click";
    String dayListClick = "day_list_click";
    String monthListClick = "month_list_click";

    //---------------------------------------------------------------------------------------------------------------------
    String galleryChoosePageShow = "Gallery_choose_page_show";
    String galleryChooseCloseButtonClick = "Gallery_choose_close_button_click";
    String galleryChooseSwitchAlbumClick = "Gallery_choose_switch_album_click";
    String galleryChooseVideoLimitShow = "Gallery_choose_video_limit_show";
    String galleryChooseNextStepClick = "Gallery_choose_next_step_click";
    /**
     * The Publish_failed_tips names end in _exposure and _clicks instead of _show and _click. For
     * example, "..._retry_button_clicks".endsWith("_click") is false, so filters built for the
     * common endings miss this group.
     */
    String publishFailedTipsExposure = "Publish_failed_tips_exposure";
    String publishFailedTipsRetryButtonClicks = "Publish_failed_tips_retry_button_clicks";
    String publishFailedTipsCloseButtonClicks = "Publish_failed_tips_close_button_clicks";
    String publishFailedTipsAbandonReleaseClicks = "Publish_failed_tips_abandon_release_clicks";
    String eExploreCountryFeedShown = "e_explore_country_feed_shown";
    String eExploreCountryFeedClick = "e_explore_country_feed_click";
    String eExploreCountryPeopleShown = "e_explore_country_people_shown";
    String eExploreCountryPeopleClick = "e_explore_country_people_click";
    /**
     * Stream events form two parallel lifecycles. The up set has start_capture, login_result,
     * start, result, ing and end; the down set has start, result, ing, first_frame and end.
     * start_capture and login_result exist only for up, and first_frame only for down.
     */
    String liveStreamUpStartCapture = "live_stream_up_start_capture";
    String liveStreamUpLoginResult = "live_stream_up_login_result";
    String liveStreamUpStart = "live_stream_up_start";
    String liveStreamUpResult = "live_stream_up_result";
    String liveStreamUpIng = "live_stream_up_ing";
    String liveStreamUpEnd = "live_stream_up_end";
    String liveStreamDownStart = "live_stream_down_start";
    String liveStreamDownResult = "live_stream_down_result";
    String liveStreamDownIng = "live_stream_down_ing";
    String liveStreamDownFirstFrame = "live_stream_down_first_frame";
    String liveStreamDownEnd = "live_stream_down_end";
    String eExploreImClick = "e_explore_im_click";
    String newUserRecommendationDynamicListClick = "New_user_recommendation_dynamic_list_click";
    String newUserRecommendationLikeClick = "New_user_recommendation_like_click";
    String newUserRecommendationPictureVideoCoverClick = "New_user_recommendation_picture_video_cover_click";
    String eExploreHotSectionShown = "e_explore_hot_section_shown";
    String eExploreHotSectionClick = "e_explore_hot_section_click";
    String liveRecordingClickRecordUsage = "Live_recording_click_record_usage";
    String liveRecordingLongPressRecordUsage = "Live_recording_long_press_record_usage";
    String systemAccountAnnouncementShow = "system_account_announcement_show";
    String systemAccountAnnouncementClick = "system_account_announcement_click";
    /**
     * multipkInvite has separate success and failure outcome names, and multipkStart is its own
     * name, so an invite and a start are logged as distinct events.
     */
    String multipkInvite = "multipk_invite";
    String multipkInviteSuccess = "multipk_invite_success";
    String multipkInviteFailure = "multipk_invite_failure";
    String multipkStart = "multipk_start";
    String eRegOpen = "e_reg_open";
    String eRegNewuserPlatform = "e_reg_newuser_platform";
    String activityButtonClick = "Activity_button_click";
    /**
     * Push shown and clicked names come in two sets, host_push_ and op_push_, each with a shown
     * and a clicked value. Here the tap form ends in _clicked rather than _click.
     */
    String hostPushShown = "host_push_shown";
    String hostPushClicked = "host_push_clicked";
    String opPushShown = "op_push_shown";
    String opPushClicked = "op_push_clicked";
    String certificationResult = "certification_result";
    String recommendVideoTopicsClick = "recommend_video_topics_click";
    String recommendVideoTopicsMoreClick = "recommend_video_topics_more_click";
    String hotTopicsListClick = "hot_topics_list_click";
    /**
     * Both novel pages have leave, list_item_click and list_portrait_click names. The details page
     * has a bare entry name, while the home page has details_entry_click instead.
     */
    String novelHomeLeave = "novel_home_leave";
    String novelHomeListItemClick = "novel_home_list_item_click";
    String novelHomeDetailsEntryClick = "novel_home_details_entry_click";
    String novelHomeListPortraitClick = "novel_home_list_portrait_click";
    String novelDetailsListItemClick = "novel_details_list_item_click";
    String novelDetailsEntry = "novel_details_entry";
    String novelDetailsLeave = "novel_details_leave";
    String novelDetailsListPortraitClick = "novel_details_list_portrait_click";
    /**
     * Explore tabs hot, follow and new each have a _browse and a _click pair. The new tab then
     * adds language and activity names of its own.
     */
    String eExploreHotBrowse = "e_explore_hot_browse";
    String eExploreHotClick = "e_explore_hot_click";
    String eExploreFollowBrowse = "e_explore_follow_browse";
    String eExploreFollowClick = "e_explore_follow_click";
    String eExploreNewBrowse = "e_explore_new_browse";
    String eExploreNewClick = "e_explore_new_click";
    String eExploreNewLanguageClick = "e_explore_new_language_click";
    String eExploreNewLanguageMore = "e_explore_new_language_more";
    String eExploreNewLanguageHost = "e_explore_new_language_host";
    String eExploreNewActivityClick = "e_explore_new_activity_click";
    String eExploreNewActivityShown = "e_explore_new_activity_shown";
    /**
     * The newuser selection names cover select_all, cancel_all, cancel and determine as four
     * separate events. None of them carries the selection itself.
     */
    String eExploreNewuserSelectAll = "e_explore_newuser_select_all";
    String eExploreNewuserCancelAll = "e_explore_newuser_cancel_all";
    String eExploreNewuserCancel = "e_explore_newuser_cancel";
    String eExploreNewuserDetermine = "e_explore_newuser_determine";
    String eExploreCheckinShow = "e_explore_checkin_show";
    String eExploreCheckinClick = "e_explore_checkin_click";
    String eExploreCheckinPhoneShow = "e_explore_checkin_phone_show";
    String eExploreCheckinPhoneBind = "e_explore_checkin_phone_bind";
    String eExploreCheckinTimes = "e_explore_checkin_times";
    String eExploreGuestLoginShow = "e_explore_guest_login_show";
    String eExploreGuestProfileLogin = "e_explore_guest_prfile_login";
    String imGroupStartInviteNo = "im_group_start_invite_no";
    String imGroupInvitedShown = "im_gruop_invited_shown";
    String imGroupInvitedClick = "im_group_invited_click";
    String imGroupListInterClick = "im_group_list_inter_click";
    String imGroupListClick = "im_group_list_click";
    String imGroupInviteClick = "im_group_invite_click";
    String eImClick = "e_im_click";
    String chatroomWhisperClick = "chatroom_whisper_click";
    String chatroomChatClick = "chatroom_chat_click";
    String chatroomLiveShare = "chatroom_live_share";
    String chatroomAvatarClick = "chatroom_avatar_click";
    /**
     * Google voice and text each have a click name and a success name, so a pair of events is
     * needed to count both attempts and completions.
     */
    String chatroomGoogleVoiceClick = "chatroom_google_voice_click";
    String chatroomGoogleTextClick = "chatroom_google_text_click";
    String chatroomGoogleVoiceSuccess = "chatroom_google_voice_success";
    String chatroomGoogleTextSuccess = "chatroom_google_text_success";
    String chatroomGoogleTipsBrowse = "chatroom_google_tips_browse";
    String chatroomGuardianPriceUp = "chatroom_guardian_price_up";
    String chatroomGuardianPriceDown = "chatroom_guardian_price_down";
    String chatroomGuardianBuyClick = "chatroom_guardian_buy_click";
    String newgptVoiceClick = "newgpt_voiceclick";
    String dmPublishSuccess = "dm_publish_success";
    String carMallPriceListShow = "Car_mall_price_list_show";
    String carMallPayImmediatelyButtonClick = "Car_mall_pay_immediately_button_click";
    String carMallInsufficientBalanceShow = "Car_mall_insufficient_balance_show";
    String carMallInsufficientBalancePayClick = "Car_mall_insufficient_balance_pay_click";
    /**
     * This value keeps "VIP" in capitals inside a capitalised prefix, so its exact text differs
     * from the field name's VipMembers spelling and should always be taken from the constant.
     */
    String carMallVipMembersBuyShow = "Car_mall_VIP_members_buy_show";
    String carMallVipMembersBuyPayClick = "Car_mall_VIP_members_buy_pay_click";
    String carMallPurchaseSuccessShow = "Car_mall_purchase_success_show";
    String carMallPurchaseSuccessGotoGarageClick = "Car_mall_purchase_success_goto_garage_click";
    String liveStudioCarApproachTipsClick = "Live_studio_car_approach_tips_click";
    String liveRoomBetweenTheIntroductionShow = "Live_room_between_the_introduction_show";
    String liveRoomBetweenIntroductionWindowWantClick = "Live_room_between_introduction_window_want_click";
    String avatarCameraDialogShow = "avatar_camera_dialog_show";
    String avatarCameraDialogClick = "avatar_camera_dialog_click";
    String avatarCameraStartpageIn = "avatar_camera_startpage_in";
    String avatarCameraStartpageBegin = "avatar_camera_startpage_begin";
    String avatarCameraInterrupt = "avatar_camera_interrupt";
    String avatarCameraComplete = "avatar_camera_complete";
    String myAnchorGuideClick = "my_anchor_guide_click";
    String variableSpeedRecordingUsage = "Variable_speed_recording_usage";
    String bindingWechatClick = "binding_wechat_click";
    String userScroll = "user_scroll";
    String userChat = "user_chat";
    String slideGiftpage = "slide_giftpage";
    String addTopicListShow = "add_topic_list_show";
    String giftEggRulesClickAction = "gift_egg_rules_click_action";
    String radioFixedCopyListShow = "Radio_fixed_copy_list_show";
    String radioFixedCopyClick = "Radio_fixed_copy_click";
    String blackboxTimeConsuming = "blackbox_timeconsuming";
    String blackboxJudgeGrade = "blackbox_judgegrade";
    /**
     * The four position names use words rather than digits and mix forms, first then two, three
     * and four. Building one from an index needs an explicit mapping from 1 to firstPositionClick
     * and so on.
     */
    String firstPositionClick = "first_position_click";
    String twoPositionClick = "two_position_click";
    String threePositionClick = "three_position_click";
    String fourPositionClick = "four_position_click";
    String sharepacketsButtonClick = "sharepackets_button_click";
    /**
     * Every field in this interface is a plain String, so nothing in the type separates key names
     * from event names. Passing one of these Push_ values in the wrong role still compiles.
     */
    String pushCliFq2 = "Push_Cli_Fq2";
    String pushChi = "Push_Chi";
    String pushType = "Push_Type";
    String pushWay = "Push_Way";
    String notification = "notification";
    String tdSdkInitError = "td_sdk_init_error";
    String dynamicNotificationAuthorAvatarClick = "dynamic_notification_author_avatar_click";
    String dynamicNotificationListClick = "dynamic_notification_list_click";
    String barrageSuccessPeople = "barrage_success_people";
    /**
     * Failure suffixes vary across the file: _failed here, _fail in myDiamondBuyFail and _failure
     * in multipkInviteFailure. No single suffix captures all failure events.
     */
    String webpDownload = "webp_dowload";
    String webpDownloadSuccess = "webp_dowload_success";
    String webpDownloadFailed = "webp_dowload_failed";
    String privateLivePayShown = "private_live_pay_shown";
    String privateLivePayOk = "private_live_pay_ok";
    String endGame = "end_game";
    String roomActivitiesPush = "room_activities_push";
    String clickHomeNewpeopleRank = "click_home_newpeople_rank";
    String homePotentialClick = "home_potential_click";
    String eFbPurchase = "e_fb_purchase";
    String eFbGivingPresent = "e_fb_giving_present";
    String eFbSubscribe = "e_fb_subscribe";
    String eFbShareFacebook = "e_fb_share_facebook";
    String monthlylistButtonClick = "monthlylist_button_click";
    /**
     * These values put a camelCase segment, startLive, inside an otherwise underscore-separated
     * name. Case-sensitive matching must keep the capital L.
     */
    String startLivePushReceive = "startLive_push_receive";
    String startLivePushClick = "startLive_push_click";
    String startLivePushBegin = "startLive_push_begin";
    String liveRecommendIntoRoom = "live_recommend_into_room";
    String liveRecommendLeaveRoom = "live_recommend_leave_room";
    String liveRecommendListShow = "live_recommend_list_show";
    /**
     * Old-user callback names cover the window click, entering a discount page or a gift page, and
     * receiving an item from each page. Discount and gift therefore have matching pairs of names.
     */
    String oldUserCallbackWindowClick = "old_user_callback_window_click";
    String oldUserCallbackIntoDiscountPage = "old_user_callback_into_discount_page";
    String oldUserCallbackIntoGiftPage = "old_user_callback_into_gift_page";
    String oldUserCallbackDiscountItemReceived = "old_user_callback_discount_item_received";
    String oldUserCallbackGiftItemReceived = "old_user_callback_gift_item_received";
    String myUcoinChangeShown = "my_ucoin_change_shown";
    String myUcoinChangeSuccess = "my_ucoin_change_success";
    String myUcoinRedClick = "my_ucoin_red_click";
    String myUcoinRedSuccess = "my_ucoin_red_success";
    String myBlockClick = "my_block_click";
    String myChangeLanguageChoice = "my_change_language_choice";
    String myUpidReviseToastShown = "my_upid_revise_toast_shown";
    String exploreRank = "explore_rank";
    /**
     * User push has receive and click, plus two in-app choices, determine and cancel. Each choice
     * is a separate event rather than a flag on one name.
     */
    String userPushReceive = "user_push_receive";
    String userPushClick = "user_push_click";
    String userPushInappDetermine = "user_push_inapp_determine";
    String userPushInappCancel = "user_push_inapp_cancel";
    String smallVideoRewardAttentionShow = "small_video_reward_attention_show";
    String smallVideoRewardAttentionAttentionClick = "small_video_reward_attention_attention_click";
    String smallVideoDetailsLiveButtonClick = "Small_video_details_live_button_click";
    String quietStartClick = "quiet_start_click";
    /**
     * The firstcharge_ values join words inside a segment, such as smallgiftalert and
     * biggiftalert, while the field names split them with capitals. Matching must use the joined
     * form from the value.
     */
    String firstchargeSmallGiftAlertShow = "firstcharge_smallgiftalert_show";
    String firstchargeSmallGiftAlertDetail = "firstcharge_smallgiftalert_detail";
    String firstchargeSmallGiftAlertClose = "firstcharge_smallgiftalert_close";
    String firstchargeGiftBackpackClick = "firstcharge_giftbackpack_click";
    String firstchargeBigGiftAlertReceive = "firstcharge_biggiftalert_receive";
    String firstchargeBigGiftAlertShow = "firstcharge_biggiftalert_show";
    String firstchargeRechargeSuccessShow = "firstcharge_rechargesuccess_show";
    /**
     * The premium names cover qualify, show, autopay, autocompleted and rewards as five
     * independent strings. As everywhere in this interface, nothing here enforces any order in
     * which they are logged.
     */
    String firstchargePremiumQualify = "firstcharge_premium_qualify";
    String firstchargePremiumShow = "firstcharge_premium_show";
    String firstchargePremiumAutopay = "firstcharge_premium_autopay";
    String firstchargePremiumAutocompleted = "firstcharge_premium_autocompleted";
    String firstchargePremiumRewards = "firstcharge_premium_rewards";
}
