/*
 * Describes a purchase order made of a transaction id, a receipt, a product id, a payment channel
 * type and a numeric status, where isSuccess treats status 10 as success. An order is filled
 * through setters or public fields, or rebuilt from a Parcel.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class MallOrderModel extends ResponseBaseModel implements Parcelable {
    public String transactionId;
    public String receipt;
    public CON_TYPE type;
    public int status; //10 正确
    public String productId;

    public MallOrderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes transactionId, receipt, productId and status in that order, which is the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionId);
        dest.writeString(this.receipt);
        dest.writeString(this.productId);
        dest.writeInt(this.status);
    }

    public MallOrderModel(Parcel in) {
        this.transactionId = in.readString();
        this.receipt = in.readString();
        this.productId = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<MallOrderModel> CREATOR = new Creator<MallOrderModel>() {
        @Override
        public MallOrderModel createFromParcel(Parcel source) {
            return new MallOrderModel(source);
        }

        @Override
        public MallOrderModel[] newArray(int size) {
            return new MallOrderModel[size];
        }
    };

    public String getReceipt() {
        return receipt;
    }

    /** The server's order id, which the pre-order answer puts in receipt. */
    public String getOrderId() {
        // Returns receipt, the same value as getReceipt, so setReceipt also sets this result.
        return receipt;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getStatus() {
        return status;
    }

    public CON_TYPE getType() {
        return type;
    }

    public boolean isSuccess() {
        // Only the exact value 10 counts; any other status, including the default 0 of a new
        // order, reads as not successful.
        return status == 10;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getProductId() {
        return productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(CON_TYPE type) {
        this.type = type;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
