/*
 * Mutable record of an order: a string order id, an int product id, an order info string and a pay
 * type, with a no-arg constructor for an empty record and one that sets all four fields.
 */
package unnamed;

public class OrderInfo {

    public String orderId;
    public int productId;
    public String orderInfo;
    public String payType;

    public OrderInfo() {
    }

    public OrderInfo(String orderId, int productId, String orderInfo, String payType) {
        this.orderId = orderId;
        this.productId = productId;
        this.orderInfo = orderInfo;
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPayType() {
        return payType;
    }

    public int getProductId() {
        return productId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes and a null one as 'null', e.g. orderId='null';
        // productId appears unquoted.
        return "OrderInfo{" +
                "orderId='" + orderId + '\'' +
                ", productId=" + productId +
                ", orderInfo='" + orderInfo + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
