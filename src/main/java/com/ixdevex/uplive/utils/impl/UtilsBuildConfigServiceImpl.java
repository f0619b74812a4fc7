/*
 * Supplies build settings to the utils module, all fixed values except the version name.
 */
package com.ixdevex.uplive.utils.impl;

import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.utils.callback.UtilsBuildConfigCallback;

import org.jetbrains.annotations.NotNull;

public final class UtilsBuildConfigServiceImpl implements UtilsBuildConfigCallback {
   @Override
   @NotNull
   public String getApplicationId() {
      return "com.ixdevex.uplive";
   }

   @Override
   @NotNull
   public String getVersionName() {
      // The only value read at run time; it comes from the shared UserCenter instance rather than
      // a constant.
      return UserCenter.INSTANCE.getVersionName();
   }

   @Override
   public int getVersionCode() {
      // Hard-coded here, so it must be updated by hand to stay in step with the version name.
      return 39816;
   }

   @Override
   @NotNull
   public String getTracker() {
      return "";
   }

   @Override
   @NotNull
   public String getDomain() {
      return "https://a.service.example";
   }

   @Override
   @NotNull
   public String getUpload() {
      return "https://upload.service.example";
   }

   @Override
   @NotNull
   public String getFlavorChannel() {
      return "google";
   }

   @Override
   @NotNull
   public String getFlavorRegion() {
      return "uplive";
   }
}
