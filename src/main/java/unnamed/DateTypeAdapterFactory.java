/*
 * Gson factory that supplies a DateTypeAdapter for Date and its subclasses, built from an ordered
 * list of date formats. Formats come either from patterns in the default locale (by default
 * second, minute, then day precision) or from a copy of a given list.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTypeAdapterFactory implements TypeAdapterFactory {
  public static final String[] DEFAULT_PATTERNS = new String[]{"yyyy-MM-dd HH:mm:ss",
      "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
  public final List<DateFormat> dateFormats;

  public DateTypeAdapterFactory() {
    this(DEFAULT_PATTERNS);
  }

  public DateTypeAdapterFactory(String...sourcePatternArray) {
    int pattenLength = sourcePatternArray.length;
    this.dateFormats = new ArrayList<>(pattenLength);

    for (int index = 0; index < pattenLength; ++index) {
      this.dateFormats.add(new SimpleDateFormat(sourcePatternArray[index], Locale.getDefault()));
    }

  }

  public DateTypeAdapterFactory(List<DateFormat> sourceDateFormat) {
    // A new ArrayList is built so later changes to the caller's list do not reach this factory,
    // though the DateFormat objects are shared.
    this.dateFormats = new ArrayList<>(sourceDateFormat);
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory does not handle the type, so Gson tries other
    // factories. The adapter receives this factory's own format list.
    return !Date.class.isAssignableFrom(type.getRawType()) ? null : (TypeAdapter<T>) new DateTypeAdapter(this.dateFormats);
  }
}
