/*
 * Converts Chinese characters and text to pinyin. The per-character methods read raw readings from
 * PinyinDictionary through loadPinyinArray. They return them as they are, or pass each one through
 * a lookup, a romanization converter or a tone formatter. convertSentence walks the text against
 * the dictionary trie to match multi-character words. toFull and toSimple instead call pinyin4j
 * directly and keep only the first reading of each character.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.multipinyin.Trie;

/**
 * Simple Chinese and Pinyin transform
 */
public class PinyinConverter {
  
  public static final String EMPTY_STRING = "" ;
  public static final String[] EMPTY_ARRAY = new String[0] ;
  
  /**
   * Convert a Chinese character to the corresponding pinyin.
   * 
   * @param  chineseCharacter the chinese character to be transformed
   * @return transformed pinyin of chineseCharacter if convertable or an EMPTY_ARRAY
   */
  public static String[] toPinyinArray( char chineseCharacter ) {
    // Each raw entry is mapped through XPathTextLookup.lookupSuffixedText into a new array of the
    // same length. When the dictionary has nothing, the shared empty array is returned instead of
    // null.
    String[] pinyinStrings = loadPinyinArray(chineseCharacter);
    if (pinyinStrings != null) {
      String[] result = new String[pinyinStrings.length];
      for (int i = 0; i < pinyinStrings.length; i++) {
        result[i] = XPathTextLookup.lookupSuffixedText(pinyinStrings[i]);
      }
      return result;
    }
    return EMPTY_ARRAY;
  }

  public static String[] toPinyinArrayWithFormat( char chineseCharacter, RomanizationType format ){

    String[] pinyinStrings = loadPinyinArray(chineseCharacter) ;

    if ( pinyinStrings != null ) {

      String[] result = new String[pinyinStrings.length] ;

      for ( int i = 0; i < pinyinStrings.length ; i++ )
        result[i] = RomanizationConverter.convert( pinyinStrings[i], RomanizationType.SOURCE_TYPE, format ) ;

      return result ;
    }
    else
      return EMPTY_ARRAY;
  }

  public static String[] toPinyinArrayWithTone( char chineseCharacter, PlayerSettings format )
          throws BadHanyuPinyinOutputFormatCombination{

    String[] pinyinStrings = loadPinyinArray(chineseCharacter) ;

    if ( pinyinStrings != null ) {

      // Unlike the two methods above, results are written back into the array obtained from
      // loadPinyinArray.
      for ( int i = 0; i < pinyinStrings.length ; i++ )
        pinyinStrings[i] = ToneFormatter.format( pinyinStrings[i], format) ;

      return pinyinStrings ;
    }
    else
      return EMPTY_ARRAY;
  }

  /**
   * convert chinese to pinyin
   *
   * @param pinYinStr chinese string
   * @param format output format
   * @param separator pinyin separator
   * @param chineseFirst whether characters without pinyin are kept in the output
   * @return chinese pinyin
   * @throws BadHanyuPinyinOutputFormatCombination
   */
  public static String convertSentence(String pinYinStr,
                                        PlayerSettings format,
                                        String separator, boolean chineseFirst )
          throws BadHanyuPinyinOutputFormatCombination {

    PinyinDictionary dictionary = PinyinDictionary.getInstance() ;

    StringBuilder str = new StringBuilder();

    char[] pinYinStrChars = pinYinStr.toCharArray();

    // highBoundary marks the last character of the longest match starting at lowBoundary. The next
    // run starts just after it, so a matched character is never read again as the start of a run.
    int highBoundary;

    // Longest match of each run of characters against the dictionary trie
    for (int lowBoundary = 0; lowBoundary < pinYinStrChars.length; lowBoundary = highBoundary + 1) {

      String pinyin = null;
      char currentChar = pinYinStrChars[lowBoundary];

      Trie current = dictionary.getRootNode();

      int j = lowBoundary;
      highBoundary = j;

      do {

          // Trie keys are the upper-case hex code of the character: code 0x4E2D gives the key
          // "4E2D".
          current = current.get(Integer.toHexString(currentChar).toUpperCase());

          if ( current != null ) {

              // A node holding pinyin ends a dictionary word, and the last one seen wins, which
              // gives the longest match. Example: if the first two characters form a word and the
              // first three do not, highBoundary stays at index 1 and the next run starts at index
              // 2.
              if ( current.getPinyin() != null ) {

                  pinyin = current.getPinyin();
                  highBoundary = j;
              }

              current = current.getNextTire();
          }

          j++;
          // The scan stops at the end of the text, even if the trie path could continue.
          if ( j >= pinYinStrChars.length )
              break;
          currentChar = pinYinStrChars[j];

      } while ( current != null ) ;

      // With no match, the character at lowBoundary is kept only when chineseFirst is true;
      // otherwise it is dropped. highBoundary still equals lowBoundary, so the scan moves on by
      // one character.
      if ( pinyin == null ) {

        if ( chineseFirst ) str.append(pinYinStrChars[lowBoundary]);

      } else {

          String[] pinyin_comps = dictionary.getPinyinComponents(pinyin);

          if ( pinyin_comps != null ) {

              for (int k = 0; k < pinyin_comps.length; k++) {

                  str.append(ToneFormatter.format(pinyin_comps[k],format));

                  // A separator follows a syllable when the trie walk stopped before the end of
                  // the text, or between syllables of a multi-character word. When the walk
                  // reached the end of the text, the last syllable gets none.
                  if (j < pinYinStrChars.length || (k < pinyin_comps.length - 1 && lowBoundary != highBoundary))
                      str.append(separator);

                  // A single-character match emits only its first component.
                  if(lowBoundary == highBoundary)
                      break;
              }
          }
      }
  }

    return str.toString() ;
  }

  public static String[] loadPinyinArray( char chineseCharacter ) {
      // May return null when the dictionary has no entry for the character; the formatting methods
      // above check for that.
      return PinyinDictionary.getInstance().getPinyinArray(chineseCharacter);
  }

  public static String[] getPinyinArray( char chineseCharacter ) {
    return toPinyinArray(chineseCharacter);
  }


  public static String[] getRawPinyinArray( char chineseCharacter ) {
      return loadPinyinArray(chineseCharacter);
  }


  public static String[] getToneArray(char op, PlayerSettings format )
          throws BadHanyuPinyinOutputFormatCombination {

    return toPinyinArrayWithTone(op,format);
  }

  public static String[] toPinyinArrayDefault(char op) {
    return toPinyinArrayWithFormat(op, RomanizationType.TYPE_DEFAULT);
  }

  public static String[] toPinyinArrayV(char op) {
    return toPinyinArrayWithFormat(op, RomanizationType.TYPE_V);
  }

  public static String[] toPinyinArrayU(char op) {
    return toPinyinArrayWithFormat(op, RomanizationType.TYPE_U);
  }

  public static String[] toPinyinArrayUE(char op) {
    return toPinyinArrayWithFormat(op, RomanizationType.TYPE_UE);
  }

  /**
   * The full pinyin of the text (lower case, no tones, v for u-umlaut), syllables run together;
   * characters without pinyin are kept as they are.
   */
  public static String toFull(String text) {
    return toPinyin(text, false);
  }

  /**
   * The first letter of each character's pinyin; characters without pinyin are kept as they are.
   */
  public static String toSimple(String text) {
    return toPinyin(text, true);
  }

  private static String toPinyin(String text, boolean initialsOnly) {
    // A null text gives an empty string.
    if (text == null) {
      return EMPTY_STRING;
    }
    // Readings come out in lower case, without tones, and with v in place of ü.
    HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
    format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    format.setVCharType(HanyuPinyinVCharType.WITH_V);
    StringBuilder sb = new StringBuilder();
    for (char c : text.toCharArray()) {
      String[] pinyins = null;
      try {
        // A format error is printed, and the character is then kept as it is, the same as
        // characters pinyin4j has no reading for.
        pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
      } catch (BadHanyuPinyinOutputFormatCombination e) {
        e.printStackTrace();
      }
      // Only the first reading is used, so a character with several readings always maps to its
      // first one.
      if (pinyins == null || pinyins.length == 0 || pinyins[0] == null || pinyins[0].isEmpty()) {
        sb.append(c);
      } else if (initialsOnly) {
        sb.append(pinyins[0].charAt(0));
      } else {
        sb.append(pinyins[0]);
      }
    }
    return sb.toString();
  }
}
