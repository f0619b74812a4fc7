/*
 * Immutable product price record built through ProductInfoBuilder. newBuilder takes the regular
 * price; chained setters add the discount price, discount rate, fixed discount and name; build
 * copies them into final fields. toJson writes them under snake_case keys.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品信息
 */

public class ProductInfo {
    private final Integer discountPrice;
    private final Integer regularPrice;
    //折扣率
    private final Integer discountRate;

    //固定折扣，直接减免
    private final Integer fixedDiscountPrice;

    //商品名字
    private final String productName;

    /**
     * Copies the builder's values, so later builder calls do not change an already built object.
     */
    public ProductInfo(ProductInfoBuilder builder) {
        this.regularPrice = builder.regularPrice;
        this.discountPrice = builder.discountPrice;
        this.discountRate = builder.discountRate;
        this.fixedDiscountPrice = builder.fixedDiscountPrice;
        this.productName = builder.productName;
    }

    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            // org.json removes a key whose value is null, so unset optional fields are absent from
            // the output rather than written as null.
            jsonObject.put("regular_price", regularPrice);
            jsonObject.put("discount_price", discountPrice);
            jsonObject.put("discount_rate", discountRate);
            jsonObject.put("fixed_discount_price", fixedDiscountPrice);
            jsonObject.put("product_name", productName);
            return jsonObject;
        } catch (JSONException ignore) {
        }
        return null;
    }

    /**
     * The regular price is the only value required to start a builder; the other fields stay null
     * unless set.
     */
    public static ProductInfoBuilder newBuilder(Integer price) {
        return new ProductInfoBuilder(price);
    }

    public static class ProductInfoBuilder {
        private Integer discountPrice;
        private Integer regularPrice;
        //折扣率
        private Integer discountRate;

        //固定折扣，直接减免
        private Integer fixedDiscountPrice;

        //商品名字
        private String productName;

        public ProductInfoBuilder(Integer regularPrice) {
            this.regularPrice = regularPrice;
        }

        public ProductInfo build() {
            return new ProductInfo(this);
        }

        public ProductInfoBuilder setDiscountPrice(Integer discountPrice) {
            this.discountPrice = discountPrice;
            return this;
        }

        public ProductInfoBuilder setDiscountRate(Integer discountRate) {
            this.discountRate = discountRate;
            return this;
        }

        public ProductInfoBuilder setFixedDiscountPrice(Integer fixedDiscountPrice) {
            this.fixedDiscountPrice = fixedDiscountPrice;
            return this;
        }

        public ProductInfoBuilder setProductName(String productName) {
            this.productName = productName;
            return this;
        }
    }
}
