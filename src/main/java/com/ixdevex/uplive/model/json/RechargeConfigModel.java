package com.ixdevex.uplive.model.json;

import com.ixdevex.uplive.profile.model.MallConfigBaseModel;
import unnamed.OrderInfo;

/**
 * One recharge package of the mall: what it gives (amount, extraAmount), its price in cents (money,
 * amountDiscount) or the store's price strings (priceShowThird...), and the pay channel it belongs to.
 */
public class RechargeConfigModel extends MallConfigBaseModel {
    private String configId;
    private String configIdEn;
    private String productId;
    private String productDiscountId;
    private String description;
    private int amount;
    private int extraAmount;
    private String icon;
    /** price in cents */
    private int money;
    /** discounted price in cents; 0: no discount */
    private int amountDiscount;
    private int type;
    private int status;
    private int residue;
    /** 1: hot, 2: discount */
    private int label;
    private String currency;
    private String currencySymbol;
    private String priceShowThird;
    private String priceShowThirdDiscount;
    private String priceEn;
    private String currencyEn;
    private String payType;
    private OrderInfo info;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getConfigIdEn() {
        return configIdEn;
    }

    public void setConfigIdEn(String configIdEn) {
        this.configIdEn = configIdEn;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductDiscountId() {
        return productDiscountId;
    }

    public void setProductDiscountId(String productDiscountId) {
        this.productDiscountId = productDiscountId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getExtraAmount() {
        return extraAmount;
    }

    public void setExtraAmount(int extraAmount) {
        this.extraAmount = extraAmount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getAmountDiscount() {
        return amountDiscount;
    }

    public void setAmountDiscount(int amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getResidue() {
        return residue;
    }

    public void setResidue(int residue) {
        this.residue = residue;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getPriceShowThird() {
        return priceShowThird;
    }

    public void setPriceShowThird(String priceShowThird) {
        this.priceShowThird = priceShowThird;
    }

    public String getPriceShowThirdDiscount() {
        return priceShowThirdDiscount;
    }

    public void setPriceShowThirdDiscount(String priceShowThirdDiscount) {
        this.priceShowThirdDiscount = priceShowThirdDiscount;
    }

    public String getPriceEn() {
        // Unset, the price comes from the store's answer (MallConfigBaseModel.priceEn).
        return priceEn != null ? priceEn : super.getPriceEn();
    }

    public void setPriceEn(String priceEn) {
        this.priceEn = priceEn;
    }

    public String getCurrencyEn() {
        return currencyEn;
    }

    public void setCurrencyEn(String currencyEn) {
        this.currencyEn = currencyEn;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public OrderInfo getInfo() {
        return info;
    }

    public void setInfo(OrderInfo info) {
        this.info = info;
    }
}
