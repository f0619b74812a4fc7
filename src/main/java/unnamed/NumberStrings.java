/*
 * Holder of decimal numbers written as strings, in public static fields that are not final and can
 * therefore be reassigned at run time.
 */
package unnamed;

public class NumberStrings {

	public static String NUMBER_1 = "1";

	/**
	 * Same text as NUMBER_2, yet a separate field, so reassigning one leaves the other unchanged.
	 */
	public static String NUMBER_2_ALT = "2";

	public static String NUMBER_13 = "13";

	public static String NUMBER_2 = "2";

	public static String NUMBER_3 = "3";

	public static String NUMBER_4 = "4";

	public static String NUMBER_5 = "5";

	public static String NUMBER_6 = "6";

	public static String NUMBER_7 = "7";

	public static String NUMBER_8 = "8";

	public static String NUMBER_9 = "9";

	public static String NUMBER_10 = "10";

	public static String NUMBER_11 = "11";

	public static String NUMBER_14 = "14";

	public static String NUMBER_15 = "15";

	public static String NUMBER_16 = "16";

	public static String NUMBER_17 = "17";

	public static String NUMBER_18 = "18";

	public static String NUMBER_19 = "19";

	public static String NUMBER_20 = "20";

}
