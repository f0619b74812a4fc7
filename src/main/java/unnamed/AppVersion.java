/*
 * Holds a three-part version number and can read one from the installed package named in
 * fromInstalledLineApp. A missing package, an empty version name, fewer than three dot-separated
 * parts or a non-numeric part all give null rather than an exception. equals and hashCode use all
 * three parts, so equal versions can serve as map or set keys.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public final class AppVersion {
  public final int major;
  public final int minor;
  public final int patch;

  public AppVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Nullable
  public static AppVersion fromInstalledLineApp(@NonNull final Context context) {
    final PackageInfo packageInfo;
    try {
      packageInfo = context.getPackageManager().getPackageInfo("jp.naver.line.android", PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }

    final String versionName = packageInfo.versionName;
    if (TextUtils.isEmpty(versionName)) {
      return null;
    }

    final StringTokenizer tokenizer = new StringTokenizer(versionName, ".");
    try {
      final String major = tokenizer.nextToken();
      final String minor = tokenizer.nextToken();
      final String patch = tokenizer.nextToken();

      return new AppVersion(Integer.parseInt(major), Integer.parseInt(minor), Integer.parseInt(patch));
    } catch (NumberFormatException | NullPointerException | NoSuchElementException e) {
      return null;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final AppVersion that = (AppVersion) o;

    return (major == that.major)
        && (minor == that.minor)
        && (patch == that.patch);
  }

  @Override
  public final int hashCode() {
    int result = major;
    result = 31 * result + minor;
    result = 31 * result + patch;
    return result;
  }
}
