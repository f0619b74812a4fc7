/*
 * Every method calls the matching DebugConfig method on each call, so results always reflect that
 * class's current state.
 */
package com.ixdevex.uplive.utils.impl;

import com.ixdevex.uplive.utils.callback.UtilsFlavorConfigsCallback;

import unnamed.DebugConfig;
import unnamed.DebugConfig2;

/**
 * Forwards each flavor query to a static DebugConfig method and adds no logic or caching of its
 * own.
 */
public final class UtilsFlavorConfigsServiceImpl implements UtilsFlavorConfigsCallback {
   @Override
   public boolean isDebug() {
      return DebugConfig.isDebug();
   }

   @Override
   public boolean isDev() {
      return DebugConfig.isDev();
   }

   /**
    * This is the only flag taken from DebugConfig2 rather than DebugConfig, so changes to
    * DebugConfig do not affect it.
    */
   @Override
   public boolean isDomestic() {
      return DebugConfig2.isDomestic();
   }

   @Override
   public boolean isSparkLive() {
      // The interface name says SparkLive, but the target is DebugConfig.isSpark.
      return DebugConfig.isSpark();
   }

   @Override
   public boolean isUpLive() {
      return DebugConfig.isUpLive();
   }

   @Override
   public boolean isUParty() {
      // The target spells the flag isUparty, with a lower-case p.
      return DebugConfig.isUparty();
   }

   @Override
   public boolean isUp() {
      return DebugConfig.isUp();
   }

   @Override
   public boolean isUPartyHuawei() {
      return DebugConfig.isUPartyHuawei();
   }

   @Override
   public boolean isUpVoice() {
      return DebugConfig.isUpVoice();
   }

   @Override
   public boolean isDomino() {
      return DebugConfig.isDomino();
   }

   @Override
   public boolean isUpliveVest() {
      return DebugConfig.isUpliveVest();
   }

   @Override
   public boolean isGoogle() {
      // Maps to isGooglePlay rather than a method named isGoogle.
      return DebugConfig.isGooglePlay();
   }

   @Override
   public boolean isHongkong() {
      return DebugConfig.isHongkong();
   }

   @Override
   public boolean isBlonde() {
      return DebugConfig.isBlonde();
   }

   @Override
   public boolean isBlondeArab() {
      return DebugConfig.isBlondeArab();
   }

   @Override
   public boolean isBlondeUp() {
      return DebugConfig.isBlondeUp();
   }

   @Override
   public boolean isAdventure() {
      return DebugConfig.isAdventure();
   }

   @Override
   public boolean isUAE() {
      return DebugConfig.isUAE();
   }

   @Override
   public boolean isUpartyNew() {
      return DebugConfig.isUpartyNew();
   }

   @Override
   public boolean isLudo() {
      return DebugConfig.isLudo();
   }

   @Override
   public boolean isProduct() {
      return DebugConfig.isProduct();
   }

   @Override
   public boolean isDelay() {
      return DebugConfig.isDelay();
   }

   @Override
   public boolean isAllowAutoInit() {
      // Passes through the flag that decides whether automatic initialisation is allowed, with no
      // further checks.
      return DebugConfig.isAllowAutoInit();
   }

   @Override
   public boolean isGlobal() {
      return DebugConfig.isGlobal();
   }

   @Override
   public boolean isMI() {
      return DebugConfig.isMI();
   }

   @Override
   public boolean isHuaWei() {
      // The target is isHuawei, in different letter case from the interface method.
      return DebugConfig.isHuawei();
   }

   @Override
   public boolean isOPPO() {
      return DebugConfig.isOPPO();
   }

   /**
    * This is the only member that is not an is-prefixed flag; it also reads DebugConfig.
    */
   @Override
   public boolean showAvatarAuditing() {
      return DebugConfig.showAvatarAuditing();
   }
}
