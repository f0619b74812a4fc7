/*
 * Adapts the time-formatting callback to TimeUtils by passing each call's arguments, including a
 * nullable Context, straight to one static method. No value is checked, scaled or cached here, so
 * units and null handling are whatever TimeUtils applies.
 */
package com.ixdevex.uplive.utils.impl;

import android.content.Context;

import com.ixdevex.uplive.utils.callback.UtilsTimeCallback;

import org.jetbrains.annotations.Nullable;

import unnamed.TimeUtils;

public final class UtilsTimeServiceImpl implements UtilsTimeCallback {
   @Override
   @Nullable
   public String getDays(long time) {
      // Days, hours and minutes are each formatted by their own TimeUtils call; only the minute
      // text takes hasDays.
      return TimeUtils.getDayText(time);
   }

   @Override
   @Nullable
   public String getHours(long time) {
      return TimeUtils.getHourText(time);
   }

   @Override
   @Nullable
   public String getMins(long time, boolean hasDays) {
      return TimeUtils.getMinuteText(time, hasDays);
   }

   @Override
   @Nullable
   public String getLeftTime(@Nullable Context context, long ttl) {
      // Uses getPackRemainTime with ttl alone, while getRemainTime below also passes sendTime to
      // getPackExpireTime.
      return TimeUtils.getPackRemainTime(context, ttl);
   }

   @Override
   @Nullable
   public String getFormatTime(long time) {
      // The value goes to getFormatTime1 as-is; no millisecond conversion happens here.
      return TimeUtils.getFormatTime1(time);
   }

   @Override
   @Nullable
   public String getTimeStrWithDay(@Nullable Context context, long ttl) {
      return TimeUtils.formatDayHourMinuteSecond(context, ttl);
   }

   @Override
   @Nullable
   public String getRemainTime(@Nullable Context context, long ttl, long sendTime) {
      return TimeUtils.getPackExpireTime(context, ttl, sendTime);
   }

   @Override
   @Nullable
   public String createReadableTimeString(@Nullable Context context, long thenTime) {
      // The readable time string is the chat-time format from getChatTime.
      return TimeUtils.getChatTime(context, thenTime);
   }

   @Override
   @Nullable
   public String createRelativeTimeStringByRelativeTime(@Nullable Context context, long thenTime) {
      // Relative time comes from formatTimeAgo, which is a different formatter from the comment
      // one below.
      return TimeUtils.formatTimeAgo(context, thenTime);
   }

   @Override
   @Nullable
   public String createCommentRelativeTime(@Nullable Context context, long number) {
      // The number argument is passed to getFriendlyTime unchanged as the time to describe.
      return TimeUtils.getFriendlyTime(context, number);
   }

   /**
    * Maps to getLivePackRemainTime, while the two methods below map to getLivePackCountdownTime and
    * getPackProRemainTime.
    */
   @Override
   @Nullable
   public String getRemainTomeForLive(@Nullable Context context, long time) {
      return TimeUtils.getLivePackRemainTime(context, time);
   }

   @Override
   @Nullable
   public String getRemainTimeForLivePack(@Nullable Context context, long ttl, long now) {
      // Passes both ttl and now in that order to getLivePackExpireTime, which does the expiry
      // arithmetic.
      return TimeUtils.getLivePackExpireTime(context, ttl, now);
   }

   @Override
   @Nullable
   public String getRemainTimeForInputBadge(@Nullable Context context, long time) {
      return TimeUtils.getLivePackCountdownTime(context, time);
   }

   @Override
   @Nullable
   public String getRemainTimeForInputHint(@Nullable Context context, long time) {
      return TimeUtils.getPackProRemainTime(context, time);
   }
}
