/*
 * Holds one process-wide snapshot of collected values in a thread-safe map keyed by integer field
 * numbers. Callers reach the single instance through getInstance, fill fields with chained setPn
 * calls and read them back through getCurrentData, which hands out the live map rather than a
 * copy, or through getP1 for key 1. Because the instance is shared, every write is visible to all
 * callers, and a later write to the same key replaces the earlier value. None of the class's own
 * methods removes entries.
 */
package com.ixdevex.ppdeviceid.collect.model;

import com.ixdevex.ppdeviceid.util.model.AppInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Logger6;

/**
 * 描述：当前数据快照<br>
 */

public class CollectionBean {

    // values keyed by field number (setPn stores under key n)
    private ConcurrentHashMap<Integer, Object> currentData;

    /**
     * Private so the holder's instance is the only one; ConcurrentHashMap lets setters run on
     * different threads without external locking.
     */
    private CollectionBean() {
        currentData = new ConcurrentHashMap<>();
    }

    /**
     * Returns the same instance on every call, so all callers read and write one map.
     */
    public static CollectionBean getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Returns the backing map itself, so callers see later setter writes, and any put or remove
     * they make changes the shared snapshot; the map rejects null keys and values, just as the
     * setters do.
     */
    public Map<Integer, Object> getCurrentData() {
        return currentData;
    }

    public String getP1() {
        try {
            Object o = currentData.get(1);
            // Returns null both when key 1 was never set and when it holds a non-String, so a null
            // result does not tell those cases apart.
            return (o instanceof String) ? (String) o : null;
        } catch (Exception e) {
            // Any exception is logged under the PP_EVENT_LOG tag and turned into a null result
            // rather than rethrown.
            Logger6.logError("getOs ", e, "PP_EVENT_LOG");
            return null;
        }
    }


    /**
     * The nested class is initialised only when getInstance first touches it, so the instance is
     * built lazily, and JVM class initialisation guarantees it is built once even under concurrent
     * first calls.
     */
    public static class SingletonHolder {
        private static final CollectionBean sInstance = new CollectionBean();

        private SingletonHolder() {
        }
    }

    /**
     * ConcurrentHashMap rejects null values, so setP1(null) throws NullPointerException and leaves
     * any earlier key 1 value in place; every setter here behaves the same way.
     */
    public CollectionBean setP1(String p1) {
        currentData.put(1, p1);
        return this;
    }

    /**
     * Returns this so calls chain: setP1("a").setP10("b") leaves "a" and "b" under keys 1 and 10
     * of the one shared map.
     */
    public CollectionBean setP10(String p10) {
        currentData.put(10, p10);
        return this;
    }

    /**
     * Setters are ordered by name as text, so setP100 sits between setP10 and setP101 rather than
     * after setP99.
     */
    public CollectionBean setP100(String p100) {
        currentData.put(100, p100);
        return this;
    }

    public CollectionBean setP101(String p101) {
        currentData.put(101, p101);
        return this;
    }

    /**
     * The int literal is autoboxed to an Integer key, and keys compare by equals, so
     * getCurrentData().get(102) finds this value.
     */
    public CollectionBean setP102(String p102) {
        currentData.put(102, p102);
        return this;
    }

    public CollectionBean setP103(String p103) {
        currentData.put(103, p103);
        return this;
    }

    public CollectionBean setP104(String p104) {
        currentData.put(104, p104);
        return this;
    }

    /**
     * The only setter taking an AppInfo instead of a String; get(105) on the map returns that
     * object, and a String-only read like getP1's would yield null for it.
     */
    public CollectionBean setP105(AppInfo p105) {
        currentData.put(105, p105);
        return this;
    }

    public CollectionBean setP106(String p106) {
        currentData.put(106, p106);
        return this;
    }

    /**
     * Returns the shared instance, not a copy, so a chain started from getInstance() keeps writing
     * into the same snapshot.
     */
    public CollectionBean setP107(String p107) {
        currentData.put(107, p107);
        return this;
    }

    public CollectionBean setP108(String p108) {
        currentData.put(108, p108);
        return this;
    }

    public CollectionBean setP109(String p109) {
        currentData.put(109, p109);
        return this;
    }

    /**
     * Calling it again replaces the stored value; the map keeps one entry per key, so the earlier
     * value is lost.
     */
    public CollectionBean setP11(String p11) {
        currentData.put(11, p11);
        return this;
    }

    public CollectionBean setP110(String p110) {
        currentData.put(110, p110);
        return this;
    }

    public CollectionBean setP111(String p111) {
        currentData.put(111, p111);
        return this;
    }

    public CollectionBean setP112(String p112) {
        currentData.put(112, p112);
        return this;
    }

    public CollectionBean setP113(String p113) {
        currentData.put(113, p113);
        return this;
    }

    /**
     * Key 114 is the highest with a setter; larger keys can only be written through the map from
     * getCurrentData.
     */
    public CollectionBean setP114(String p114) {
        currentData.put(114, p114);
        return this;
    }

    /**
     * ConcurrentHashMap makes this put visible to a later get of the same key on another thread
     * without further locking.
     */
    public CollectionBean setP12(String p12) {
        currentData.put(12, p12);
        return this;
    }

    public CollectionBean setP13(String p13) {
        currentData.put(13, p13);
        return this;
    }

    public CollectionBean setP14(String p14) {
        currentData.put(14, p14);
        return this;
    }

    public CollectionBean setP15(String p15) {
        currentData.put(15, p15);
        return this;
    }

    public CollectionBean setP16(String p16) {
        currentData.put(16, p16);
        return this;
    }

    public CollectionBean setP17(String p17) {
        currentData.put(17, p17);
        return this;
    }

    public CollectionBean setP18(String p18) {
        currentData.put(18, p18);
        return this;
    }

    public CollectionBean setP19(String p19) {
        currentData.put(19, p19);
        return this;
    }

    /**
     * Unlike key 1, key 2 has no typed getter; read it with getCurrentData().get(2) and cast the
     * result.
     */
    public CollectionBean setP2(String p2) {
        currentData.put(2, p2);
        return this;
    }

    public CollectionBean setP20(String p20) {
        currentData.put(20, p20);
        return this;
    }

    public CollectionBean setP21(String p21) {
        currentData.put(21, p21);
        return this;
    }

    public CollectionBean setP22(String p22) {
        currentData.put(22, p22);
        return this;
    }

    public CollectionBean setP23(String p23) {
        currentData.put(23, p23);
        return this;
    }

    /**
     * Because the bean is a singleton, a value written here by one caller replaces whatever
     * another caller stored under the same key.
     */
    public CollectionBean setP24(String p24) {
        currentData.put(24, p24);
        return this;
    }

    public CollectionBean setP25(String p25) {
        currentData.put(25, p25);
        return this;
    }

    public CollectionBean setP26(String p26) {
        currentData.put(26, p26);
        return this;
    }

    public CollectionBean setP27(String p27) {
        currentData.put(27, p27);
        return this;
    }

    public CollectionBean setP28(String p28) {
        currentData.put(28, p28);
        return this;
    }

    public CollectionBean setP29(String p29) {
        currentData.put(29, p29);
        return this;
    }

    /**
     * A chain stops at the first null argument: setP3("x").setP30(null).setP31("y") stores key 3,
     * throws at key 30, and never writes key 31.
     */
    public CollectionBean setP3(String p3) {
        currentData.put(3, p3);
        return this;
    }

    public CollectionBean setP30(String p30) {
        currentData.put(30, p30);
        return this;
    }

    public CollectionBean setP31(String p31) {
        currentData.put(31, p31);
        return this;
    }

    public CollectionBean setP32(String p32) {
        currentData.put(32, p32);
        return this;
    }

    public CollectionBean setP33(String p33) {
        currentData.put(33, p33);
        return this;
    }

    public CollectionBean setP34(String p34) {
        currentData.put(34, p34);
        return this;
    }

    public CollectionBean setP35(String p35) {
        currentData.put(35, p35);
        return this;
    }

    public CollectionBean setP36(String p36) {
        currentData.put(36, p36);
        return this;
    }

    /**
     * No validation is done: an empty string is stored as is, and get on the map returns it rather
     * than null.
     */
    public CollectionBean setP37(String p37) {
        currentData.put(37, p37);
        return this;
    }

    public CollectionBean setP38(String p38) {
        currentData.put(38, p38);
        return this;
    }

    public CollectionBean setP39(String p39) {
        currentData.put(39, p39);
        return this;
    }

    public CollectionBean setP4(String p4) {
        currentData.put(4, p4);
        return this;
    }

    /**
     * Iterating getCurrentData while setters run is allowed; ConcurrentHashMap iterators never
     * throw ConcurrentModificationException but may or may not include this write.
     */
    public CollectionBean setP40(String p40) {
        currentData.put(40, p40);
        return this;
    }

    public CollectionBean setP41(String p41) {
        currentData.put(41, p41);
        return this;
    }

    public CollectionBean setP42(String p42) {
        currentData.put(42, p42);
        return this;
    }

    public CollectionBean setP43(String p43) {
        currentData.put(43, p43);
        return this;
    }

    public CollectionBean setP44(String p44) {
        currentData.put(44, p44);
        return this;
    }

    public CollectionBean setP45(String p45) {
        currentData.put(45, p45);
        return this;
    }

    public CollectionBean setP46(String p46) {
        currentData.put(46, p46);
        return this;
    }

    public CollectionBean setP47(String p47) {
        currentData.put(47, p47);
        return this;
    }

    /**
     * The map grows by one entry only on the first write to a key; repeated calls leave its size
     * unchanged.
     */
    public CollectionBean setP48(String p48) {
        currentData.put(48, p48);
        return this;
    }

    public CollectionBean setP49(String p49) {
        currentData.put(49, p49);
        return this;
    }

    public CollectionBean setP5(String p5) {
        currentData.put(5, p5);
        return this;
    }

    public CollectionBean setP50(String p50) {
        currentData.put(50, p50);
        return this;
    }

    public CollectionBean setP51(String p51) {
        currentData.put(51, p51);
        return this;
    }

    public CollectionBean setP52(String p52) {
        currentData.put(52, p52);
        return this;
    }

    public CollectionBean setP53(String p53) {
        currentData.put(53, p53);
        return this;
    }

    public CollectionBean setP54(String p54) {
        currentData.put(54, p54);
        return this;
    }

    /**
     * The previous value that put returns is discarded, so a caller cannot tell whether it
     * overwrote something.
     */
    public CollectionBean setP55(String p55) {
        currentData.put(55, p55);
        return this;
    }

    public CollectionBean setP56(String p56) {
        currentData.put(56, p56);
        return this;
    }

    public CollectionBean setP57(String p57) {
        currentData.put(57, p57);
        return this;
    }

    public CollectionBean setP58(String p58) {
        currentData.put(58, p58);
        return this;
    }

    public CollectionBean setP59(String p59) {
        currentData.put(59, p59);
        return this;
    }

    public CollectionBean setP6(String p6) {
        currentData.put(6, p6);
        return this;
    }

    public CollectionBean setP60(String p60) {
        currentData.put(60, p60);
        return this;
    }

    public CollectionBean setP61(String p61) {
        currentData.put(61, p61);
        return this;
    }

    /**
     * Strings are immutable, so later changes in the caller cannot alter what is stored under this
     * key.
     */
    public CollectionBean setP62(String p62) {
        currentData.put(62, p62);
        return this;
    }

    public CollectionBean setP63(String p63) {
        currentData.put(63, p63);
        return this;
    }

    public CollectionBean setP64(String p64) {
        currentData.put(64, p64);
        return this;
    }

    public CollectionBean setP65(String p65) {
        currentData.put(65, p65);
        return this;
    }

    public CollectionBean setP66(String p66) {
        currentData.put(66, p66);
        return this;
    }

    public CollectionBean setP67(String p67) {
        currentData.put(67, p67);
        return this;
    }

    public CollectionBean setP68(String p68) {
        currentData.put(68, p68);
        return this;
    }

    public CollectionBean setP69(String p69) {
        currentData.put(69, p69);
        return this;
    }

    /**
     * Values come back from the map as Object; a reader casting to the wrong type gets
     * ClassCastException, which getP1 avoids with instanceof.
     */
    public CollectionBean setP7(String p7) {
        currentData.put(7, p7);
        return this;
    }

    public CollectionBean setP70(String p70) {
        currentData.put(70, p70);
        return this;
    }

    public CollectionBean setP71(String p71) {
        currentData.put(71, p71);
        return this;
    }

    public CollectionBean setP72(String p72) {
        currentData.put(72, p72);
        return this;
    }

    public CollectionBean setP73(String p73) {
        currentData.put(73, p73);
        return this;
    }

    public CollectionBean setP74(String p74) {
        currentData.put(74, p74);
        return this;
    }

    public CollectionBean setP75(String p75) {
        currentData.put(75, p75);
        return this;
    }

    public CollectionBean setP76(String p76) {
        currentData.put(76, p76);
        return this;
    }

    /**
     * No setter removes a key; to clear this field a caller must remove it from the map returned
     * by getCurrentData.
     */
    public CollectionBean setP77(String p77) {
        currentData.put(77, p77);
        return this;
    }

    public CollectionBean setP78(String p78) {
        currentData.put(78, p78);
        return this;
    }

    public CollectionBean setP79(String p79) {
        currentData.put(79, p79);
        return this;
    }

    public CollectionBean setP8(String p8) {
        currentData.put(8, p8);
        return this;
    }

    public CollectionBean setP80(String p80) {
        currentData.put(80, p80);
        return this;
    }

    public CollectionBean setP81(String p81) {
        currentData.put(81, p81);
        return this;
    }

    public CollectionBean setP82(String p82) {
        currentData.put(82, p82);
        return this;
    }

    public CollectionBean setP83(String p83) {
        currentData.put(83, p83);
        return this;
    }

    /**
     * Writing does not lock the bean, so two threads setting this key at once leave whichever put
     * ran last.
     */
    public CollectionBean setP84(String p84) {
        currentData.put(84, p84);
        return this;
    }

    public CollectionBean setP85(String p85) {
        currentData.put(85, p85);
        return this;
    }

    public CollectionBean setP86(String p86) {
        currentData.put(86, p86);
        return this;
    }

    public CollectionBean setP87(String p87) {
        currentData.put(87, p87);
        return this;
    }

    public CollectionBean setP88(String p88) {
        currentData.put(88, p88);
        return this;
    }

    public CollectionBean setP89(String p89) {
        currentData.put(89, p89);
        return this;
    }

    /**
     * Single-digit keys run from 1 to 9; no setter writes key 0.
     */
    public CollectionBean setP9(String p9) {
        currentData.put(9, p9);
        return this;
    }

    public CollectionBean setP90(String p90) {
        currentData.put(90, p90);
        return this;
    }

    public CollectionBean setP91(String p91) {
        currentData.put(91, p91);
        return this;
    }

    public CollectionBean setP92(String p92) {
        currentData.put(92, p92);
        return this;
    }

    public CollectionBean setP93(String p93) {
        currentData.put(93, p93);
        return this;
    }

    public CollectionBean setP94(String p94) {
        currentData.put(94, p94);
        return this;
    }

    public CollectionBean setP95(String p95) {
        currentData.put(95, p95);
        return this;
    }

    public CollectionBean setP96(String p96) {
        currentData.put(96, p96);
        return this;
    }

    /**
     * Like its neighbours, it only stores and returns this, with no side effect beyond the one map
     * entry.
     */
    public CollectionBean setP97(String p97) {
        currentData.put(97, p97);
        return this;
    }

    public CollectionBean setP98(String p98) {
        currentData.put(98, p98);
        return this;
    }

    /**
     * Last setter in source order, though key 114 is the largest key any setter writes.
     */
    public CollectionBean setP99(String p99) {
        currentData.put(99, p99);
        return this;
    }
}
