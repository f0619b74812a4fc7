package unnamed;

import com.hp.hpl.sparta.Element;
import com.hp.hpl.sparta.ParseException;

/**
 * Looks up the text of a numbered variant of a word in an XML document.
 */
public class XPathTextLookup {

  public static String[] ROMAN_SUFFIXES = new String[] { "_I", "_II", "_III", "_IV", "_V" };

  /**
   * Returns the variant text selected by the number at the end of the given id,
   * or null if nothing matches.
   */
  public static String lookupSuffixedText(String queriedFormId) {
    //分解查询id
    String wordForm = FormIdParser.getWordForm(queriedFormId);
    String sufNo = FormIdParser.getSuffixNumber(queriedFormId);

    //生成查询句柄
    String querySelector = "//" + RomanizationType.SOURCE_TYPE.getTagName() + "[text()='" + wordForm + "']";
    //获取查询结果
    String result = null;
    try {
      Element element = PinyinMapper.getInstance().getDocument().xpathSelectElement(querySelector);
      if (null != element) {
        String path = "../" + RomanizationType.GWOYEU.getTagName() + ROMAN_SUFFIXES[Integer.parseInt(sufNo) - 1] + "/text()";
        result = element.xpathSelectString(path);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return result;
  }
}
