/*
 * Models one gift tab (label): its raw gift list, optional child labels, an optional banner and
 * gold-gift entries, and a filtered, optionally price-sorted view. getGiftModels(filter) rebuilds
 * the shared showModels list in a fixed order: the banner, then gold gifts when enabled, then the
 * gifts the filter keeps. It sorts that list when giftOrder is 1 or 2. changeOrderAndReSort cycles
 * giftOrder and re-sorts the same list, and sortGiftModel uses the filter remembered from the last
 * getGiftModels call to restore the default order, so a getGiftModels call with a non-null filter
 * must come first. The banner and gold setters also insert their entries into giftModels itself.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.DebugConfig2;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.NonNull2;

public class GiftLabelModel {
    /**
     * Negative label ids with special meaning; isPackItem compares getId() with ID_PACK.
     */
    public static int ID_GIFTO = -3;
    public static int ID_FIXED_GIFT = -2;
    public static int ID_PACK = -1;
    private int id = 0;
    private String name = "";
    private String icon;
    private List<GiftModel> giftModels = new ArrayList<>();//该标签下的礼物

    private GiftBannerModel giftBannerModel;//如果该模块有广告信息，第一个位置为广告信息……
    private List<Integer> giftIds;
    private List<GiftLabelModel> labels;
    private List<GoldGiftModel> goldGiftModels;
    private int giftOrder = -1;//-1：未设置 0 ：默认排序 1：降序排序 2：升序排序
    private List<GiftModel> showModels;//展示的礼物，根据filter筛选的结果
    private List<GiftModel> originModels;//存放初始默认排序的数据
    /**
     * Filter from the most recent getGiftModels(filter) call; sortGiftModel reuses it to rebuild
     * showModels in default order.
     */
    private Filter lastFilter;

    public List<GiftModel> getGiftModels() {
        return giftModels;
    }

    /**
     * Linear search of the raw giftModels list, including any banner and gold entries inserted
     * into it; returns the first gift with the id, or null when the list is empty or nothing
     * matches.
     */
    public GiftModel getGiftModelById(int id){
        if(CommonUtils.isListNotEmpty(giftModels)){
            for(int i = 0; i < giftModels.size(); i++){
                GiftModel giftModel = giftModels.get(i);
                if(giftModel.getGiftId() == id){
                    return giftModel;
                }
            }
        }
        return null;
    }

    /**
     * Unlike getGiftModelById, only gifts whose isOnLined() is true can match. The result is a
     * position in giftModels, so a banner or gold entries at the front shift it; -1 means no
     * online match.
     */
    public int getGiftModelIndexById(int id){
        if(CommonUtils.isListNotEmpty(giftModels)){
            for(int i = 0; i < giftModels.size(); i++){
                GiftModel giftModel = giftModels.get(i);
                if(giftModel.isOnLined() && giftModel.getGiftId() == id){
                    return i;
                }
            }
        }
        return -1;
    }

    public boolean hasChildLabels(){
        return CommonUtils.isListNotEmpty(labels);
    }

    /**
     * Returns the index in labels of the first child label whose own gift list holds the id, or -1
     * when there are no children or none of them holds it.
     */
    public int findGiftInWhichChildLabel(int giftId){
        if(hasChildLabels()){
            for(int i=0;i<labels.size();i++){
                if(labels.get(i).getGiftModelById(giftId)!=null){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Every non-null call returns the same showModels instance, cleared and refilled, so a list
     * obtained earlier changes under the caller; a null filter skips all of this and returns
     * giftModels itself.
     */
    public List<GiftModel> getGiftModels(Filter filter){
        if(filter==null){
            return giftModels;
        }

        // Remembered before building so that sortGiftModel can later rebuild the default order
        // with the same filter.
        lastFilter = filter;

        if(showModels == null){
            showModels = new ArrayList<>();
        }else{
            showModels.clear();
        }

        try{

            // The banner and gold gifts are added without going through the filter.
            if(giftBannerModel!=null){
                showModels.add(giftBannerModel);
            }

            if (DebugConfig2.isGoldGiftEnabled()){
                if(goldGiftModels!=null){
                    showModels.addAll(goldGiftModels);
                }
            }

            // With no raw gifts, the view holds only the banner and gold entries and is left
            // unsorted.
            if(giftModels==null){
                return showModels;
            }

            for(GiftModel model: giftModels){
                if(filter.shouldInclude(model)){
                    showModels.add(model);
                }
            }

            // Only orders 1 and 2 sort here; 0 and -1 keep the filter order. sortGiftModel calls
            // back into this method only when giftOrder is 0, so the two cannot recurse.
            if(giftOrder > 0){
                sortGiftModel();
            }

        }catch (Exception e){
            // Any exception is logged, and whatever was added before it is still returned.
            Logger6.error("gift models getGiftModels error " +e);
        }

        return showModels;
    }

    /**
     * When child labels exist, only their gift lists are checked and this label's own giftModels
     * is ignored. Returns true on the first gift the filter keeps, and false for a null filter, no
     * match, or an exception.
     */
    public boolean hasValidGift(Filter filter){
        if(filter==null){
            return false;
        }

        try{
            if(hasChildLabels()){
                for(GiftLabelModel child:labels){
                    List<GiftModel> childGiftModels = child.giftModels;
                    if(CommonUtils.isListNotEmpty(childGiftModels)){
                        for(GiftModel model: childGiftModels){
                            if(filter.shouldInclude(model)){
                                return true;
                            }
                        }
                    }
                }
            }else{
                if(!CommonUtils.isListNotEmpty(giftModels)){
                    return false;
                }
                for(GiftModel model: giftModels){
                    if(filter.shouldInclude(model)){
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same walk as hasValidGift, but each gift is tested with shouldShowToOthers(false, false),
     * and exceptions are not caught.
     */
    public boolean hasValidSendToOtherGift(){
        if(hasChildLabels()){
            for(GiftLabelModel child:labels){
                List<GiftModel> childGiftModels = child.giftModels;
                if(CommonUtils.isListNotEmpty(childGiftModels)){
                    for(GiftModel model: childGiftModels){
                        if(model.shouldShowToOthers(false,false)){
                            return true;
                        }
                    }
                }
            }
        }else{
            if(!CommonUtils.isListNotEmpty(giftModels)){
                return false;
            }
            for(GiftModel model: giftModels){
                if(model.shouldShowToOthers(false,false)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans only this label's own giftModels, not child labels.
     */
    public boolean hasAmateurGift() {

        if (giftModels == null || giftModels.size() <= 0) {
            return false;
        }

        for (GiftModel gift : giftModels) {
            if (gift.isAmateurGift()) {
                return true;
            }
        }

        return false;
    }


    /**
     * Removes every amateur gift from giftModels and, when giftIds is non-empty, drops the
     * matching id from it too; returns true if at least one gift was removed.
     */
    public boolean removeAmateurGift() {

        if (giftModels == null || giftModels.size() <= 0) {
            return false;
        }

        boolean isRemoved = false;
        for (Iterator<GiftModel> iterator = giftModels.iterator(); iterator.hasNext(); ) {
            GiftModel gift = iterator.next();

            if (gift.isAmateurGift()) {
                isRemoved = true;
                // Removing through the iterator keeps the loop valid; calling giftModels.remove
                // inside the loop would typically throw ConcurrentModificationException.
                iterator.remove();
                if (giftIds != null && giftIds.size() > 0) {
                    // Boxed on purpose: List.remove(Integer) removes the value, while remove(int)
                    // would treat the id as an index.
                    Integer giftId = gift.getGiftId();
                    giftIds.remove(giftId);
                }
            }
        }

        return isRemoved;
    }

    /**
     * Removes amateur gifts and every banner entry from giftModels, but leaves giftIds and the
     * giftBannerModel field as they are, unlike removeAmateurGift and removeGiftBanner.
     */
    public boolean removeAmateurGiftAndBannerInfo() {

        if (giftModels == null || giftModels.size() <= 0) {
            return false;
        }

        boolean isRemoved = false;
        for (Iterator<GiftModel> iterator = giftModels.iterator(); iterator.hasNext(); ) {
            GiftModel gift = iterator.next();

            if (gift.isAmateurGift() || gift instanceof GiftBannerModel) {
                isRemoved = true;
                iterator.remove();
            }
        }

        return isRemoved;
    }

    /**
     * Removes only the first banner entry from giftModels, then clears the field even when the
     * list is null or empty.
     */
    public void removeGiftBanner(){
        if(giftModels!=null && giftModels.size()>0){
            for (Iterator<GiftModel> iterator = giftModels.iterator(); iterator.hasNext(); ) {
                GiftModel gift = iterator.next();

                if (gift instanceof GiftBannerModel) {
                    iterator.remove();
                    break;
                }
            }
        }
        giftBannerModel = null;
    }

    public boolean isPackItem() {
        return getId() == GiftLabelModel.ID_PACK;
    }

    public GiftBannerModel getGiftBannerModel() {
        return giftBannerModel;
    }

    /**
     * A null banner or a null list is ignored. Otherwise any previous banner is removed from
     * giftModels (by equals) and the new one is placed at index 0.
     */
    public void setGiftBannerModel(GiftBannerModel giftBannerModel) {
        if(giftBannerModel==null || giftModels==null){
            return;
        }

        if(this.giftBannerModel!=null && giftModels.size()>0){
            giftModels.remove(this.giftBannerModel);
        }
        this.giftBannerModel = giftBannerModel;
        giftModels.add(0,giftBannerModel);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getGiftIds() {
        return giftIds;
    }

    public String getIcon() {
        return icon;
    }

    public void setGiftModels(@NonNull2 List<GiftModel> giftModels) {
        this.giftModels = giftModels;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies into a list owned by this object and reuses it between calls; a null or empty
     * argument leaves an empty list rather than null.
     */
    public void setGiftIds(List<Integer> giftIds) {
        if (this.giftIds == null) {
            this.giftIds = new ArrayList<>();
        } else if (this.giftIds.size() > 0) {
            this.giftIds.clear();
        }

        if (giftIds != null && giftIds.size() > 0) {
            this.giftIds.addAll(giftIds);
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<GiftLabelModel> getLabels() {
        return labels;
    }

    public void setLabels(List<GiftLabelModel> labels) {
        this.labels = labels;
    }

    public int getGiftOrder() {
        return giftOrder;
    }

    public void setGiftOrder(int giftOrder) {
        this.giftOrder = giftOrder;
    }

    /**
     * Keeps the gold list for getGiftModels and also inserts its entries into giftModels right
     * after a leading banner: [banner, a, b] plus [g1, g2] gives [banner, g1, g2, a, b]. The
     * insert happens only when giftModels is an ArrayList. A null argument or a null giftModels
     * changes nothing, and any exception is logged.
     */
    public void setGoldGiftModel(List<GoldGiftModel> goldGiftModel) {
        if(goldGiftModel==null || giftModels==null){
            return;
        }
        try{
            this.goldGiftModels = goldGiftModel;
            if(giftModels instanceof ArrayList){
                int index = 0;
                if(giftModels.size()>0 && giftModels.get(0) instanceof GiftBannerModel){
                    index = 1;
                }
                giftModels.addAll(index, goldGiftModel);
            }
        }catch(Exception e){
            Logger6.logException(e);
            Logger6.debug("GoldGift","save goldGift to giftModels error message : " + e.getMessage());
        }
    }

    /**
     * Cycles giftOrder 0 → 1 → 2 → 0, with an unset -1 becoming 0. It saves the new value through
     * LiveConfigs.setGifePageOrder, then re-sorts showModels; for example, from 2 it goes to 0 and
     * the default order is rebuilt.
     */
    public void changeOrderAndReSort(){


        if(giftOrder>=2){
            giftOrder = 0;
        }else{
            giftOrder++;
        }

        Logger6.debug("gift_order_giftLabel", "chageOrderAndReSort giftOrder  = " + giftOrder + " label = " + getName());
        LiveConfigs.setGifePageOrder(giftOrder);
        sortGiftModel();

    }

    /**
     * Sorts showModels in place according to giftOrder; does nothing when showModels is null or
     * empty or when the order is unset (-1).
     */
    public void sortGiftModel(){
        String showOrder = null;
        try{

            if (CommonUtils.isListEmpty(showModels) || giftOrder < 0) {
                Logger6.debug("gift_order_giftLabel", "sortGiftModel \u539f\u59cb\u6570\u636e\u4e3a\u7a7a\u4e0d\u5904\u7406 giftOrder = " + giftOrder );
                return;
            }

            // Before a non-default sort, copies giftModels into originModels, but only while that
            // snapshot is still empty, so later calls leave it as it is.
            if (giftOrder != 0) {
                if(originModels==null){
                    originModels = new ArrayList<>();
                }
                if (CommonUtils.isListEmpty(originModels) && CommonUtils.isListNotEmpty(giftModels)) {
                    originModels.addAll(giftModels);
                    Logger6.debug("gift_order_giftLabel", "sortGiftModel \u521d\u59cb\u8bdd\u9ed8\u8ba4\u6392\u5e8f\u961f\u5217\uff1b\u4fdd\u5b58\u9ed8\u8ba4\u6392\u5e8f\u6570\u636e size = " + giftModels.size());
                }
            }

            showOrder = "";
            // The default order is restored by rebuilding showModels through
            // getGiftModels(lastFilter), which refills it in filter order; this happens only once
            // a snapshot exists and a filter has been remembered.
            if (giftOrder == 0) {

                showOrder = "\u9ed8\u8ba4\u6392\u5e8f";

                if(CommonUtils.isListNotEmpty(originModels) && lastFilter!=null){
                    getGiftModels(lastFilter);
                }
            } else if (giftOrder == 1) {

                showOrder = "\u964d\u5e8f\u6392\u5e8f";

                if (CommonUtils.isListNotEmpty(showModels)) {
                    // Descending by price: prices 10, 50, 30 become 50, 30, 10. Collections.sort
                    // is stable, so equal prices keep their relative order. Banner and gold
                    // entries are sorted along with the rest.
                    Collections.sort(showModels, new Comparator<GiftModel>() {
                        @Override
                        public int compare(GiftModel lhs, GiftModel rhs) {

                            int sort = rhs.price - lhs.price;
                            return sort;
                        }
                    });
                }
            } else if (giftOrder == 2) {
                showOrder = "\u5347\u5e8f\u6392\u5e8f " + showModels.hashCode();


                if (CommonUtils.isListNotEmpty(showModels)) {

                    // Ascending by price, the mirror of the branch above: 50, 10, 30 become 10,
                    // 30, 50.
                    Collections.sort(showModels, new Comparator<GiftModel>() {
                        @Override
                        public int compare(GiftModel lhs, GiftModel rhs) {

                            int sort = lhs.price - rhs.price;
                            return sort;
                        }
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Logger6.debug("gift_order_giftLabel", "sortGiftModel giftOrder = " + showOrder + " label = " + getName());

    }

    @Override
    public String toString() {
        return "GiftLabelModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", giftModels count =" + (giftModels !=null ? giftModels.size():0) +
                ", giftIds count =" + (giftIds != null ? giftIds.size() : 0) +
                ", icon='" + icon + '\'' +
                ", labels='" + labels + '\'' +
                '}';
    }



    /**
     * Supplied by callers to decide, gift by gift, what getGiftModels shows and what hasValidGift
     * counts; the banner and gold entries that getGiftModels adds are never passed to it.
     */
    public interface Filter{
        /**
         * true-保留该礼物
         */
        boolean shouldInclude(@NonNull2 GiftModel giftModel);
    }
}
