package com.ixdevex.uplive.utils.impl;

import com.ixdevex.uplive.utils.callback.UtilsFlavorConfigsCallback;

import unnamed.FeatureGate;
import unnamed.RegionConfig;

/**
 * Forwards each flavor query to a static RegionConfig method and adds no logic or caching of its
 * own.
 */
public final class UtilsFlavorConfigsServiceImpl implements UtilsFlavorConfigsCallback {
   @Override
   public boolean isDebug() {
      return RegionConfig.isDebug();
   }

   @Override
   public boolean isDev() {
      return RegionConfig.isDev();
   }

   /**
    * This is the only flag taken from FeatureGate rather than RegionConfig, so changes to
    * RegionConfig do not affect it.
    */
   @Override
   public boolean isDomestic() {
      return FeatureGate.isDomestic();
   }

   @Override
   public boolean isSparkLive() {
      return RegionConfig.isSparkLive();
   }

   @Override
   public boolean isUpLive() {
      return RegionConfig.isUpLive();
   }

   @Override
   public boolean isUParty() {
      return RegionConfig.isUParty();
   }

   @Override
   public boolean isUp() {
      return RegionConfig.isUp();
   }

   @Override
   public boolean isUPartyHuawei() {
      return RegionConfig.isUPartyHuawei();
   }

   @Override
   public boolean isUpVoice() {
      return RegionConfig.isUpVoice();
   }

   @Override
   public boolean isDomino() {
      return RegionConfig.isDomino();
   }

   @Override
   public boolean isUpliveVest() {
      return RegionConfig.isUpliveVest();
   }

   @Override
   public boolean isGoogle() {
      return RegionConfig.isGoogle();
   }

   @Override
   public boolean isHongkong() {
      return RegionConfig.isHongkong();
   }

   @Override
   public boolean isBlonde() {
      return RegionConfig.isBlonde();
   }

   @Override
   public boolean isBlondeArab() {
      return RegionConfig.isBlondeArab();
   }

   @Override
   public boolean isBlondeUp() {
      return RegionConfig.isBlondeUp();
   }

   @Override
   public boolean isAdventure() {
      return RegionConfig.isAdventure();
   }

   @Override
   public boolean isUAE() {
      return RegionConfig.isUAE();
   }

   @Override
   public boolean isUpartyNew() {
      return RegionConfig.isUpartyNew();
   }

   @Override
   public boolean isLudo() {
      return RegionConfig.isLudo();
   }

   @Override
   public boolean isProduct() {
      return RegionConfig.isProduct();
   }

   @Override
   public boolean isDelay() {
      return RegionConfig.isDelay();
   }

   @Override
   public boolean isAllowAutoInit() {
      return RegionConfig.isAllowAutoInit();
   }

   @Override
   public boolean isGlobal() {
      return RegionConfig.isGlobal();
   }

   @Override
   public boolean isMI() {
      return RegionConfig.isMI();
   }

   @Override
   public boolean isHuaWei() {
      return RegionConfig.isHuaWei();
   }

   @Override
   public boolean isOPPO() {
      return RegionConfig.isOPPO();
   }

   /**
    * This is the only member that is not an is-prefixed flag; it also reads RegionConfig.
    */
   @Override
   public boolean showAvatarAuditing() {
      return RegionConfig.showAvatarAuditing();
   }
}
