/*
 * Gson model for a product list. getData gives the wrapper, and its getStatus and getResponse
 * return the status code and the product entries. Each product carries id, name, unit, quantity,
 * price, discount and payment fields as strings, plus an int qty, an image, a description and a
 * nested sub-product list read through getSubProducts. Sub-products repeat those fields but have
 * no out_of_stock or nested list, so the tree is at most two levels deep.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductListResponse implements Serializable {

    @SerializedName("data")
    private ProductResult data;

    public ProductResult getData() { return data; }

    public static class ProductResult {
        @SerializedName("status")
        private int status;
        @SerializedName("result")
        private String result;
        @SerializedName("response")
        private List<ProductItem> response;

        public int getStatus() { return status; }
        public List<ProductItem> getResponse() { return response; }
    }

    /**
     * String fields default to "" and qty to 0, so a missing key never leaves a null string.
     * subProducts has no default and is null when subprod is absent.
     */
    public static class ProductItem implements Serializable {
        @SerializedName("prod_id")        public String prodId       = "";
        @SerializedName("prod_name")      public String prodName     = "";
        @SerializedName("prod_umo_id")    public String prodUmoId    = "";
        @SerializedName("prod_qty")       public String prodQty      = "";
        @SerializedName("prod_dp")        public String prodDp       = "";
        @SerializedName("out_of_stock")   public String outOfStock   = "";
        @SerializedName("prod_total_pay") public String prodTotalPay = "";
        @SerializedName("prod_price")     public String prodPrice    = "";
        @SerializedName("prod_per")       public String prodPer      = "";
        @SerializedName("prod_dis")       public String prodDis      = "";
        @SerializedName("prod_pay")       public String prodPay      = "";
        /**
         * qty is an int, unlike the string prod_qty, so the two keys are read independently and
         * need not agree.
         */
        @SerializedName("qty")            public int    qty          = 0;
        @SerializedName("main_image")     public String mainImage    = "";
        @SerializedName("prod_desc")      public String prodDesc     = "";
        @SerializedName("subprod")        private List<SubProduct> subProducts;

        public List<SubProduct> getSubProducts() { return subProducts; }
    }

    /**
     * Carries the same keys as ProductItem except out_of_stock and subprod. It is a separate type,
     * so code that handles both needs its own handling for each.
     */
    public static class SubProduct implements Serializable {
        @SerializedName("prod_id")           public String prodId          = "";
        @SerializedName("prod_name")         public String prodName        = "";
        @SerializedName("prod_umo_id")       public String prodUmoId       = "";
        @SerializedName("prod_qty")          public String prodQty         = "";
        @SerializedName("prod_dp")           public String prodDp          = "";
        @SerializedName("prod_total_pay")    public String prodTotalPay    = "";
        @SerializedName("prod_price")        public String prodPrice       = "";
        @SerializedName("prod_per")          public String prodPer         = "";
        @SerializedName("prod_dis")          public String prodDis         = "";
        @SerializedName("prod_pay")          public String prodPay         = "";
        @SerializedName("qty")               public int    qty             = 0;
        @SerializedName("main_image")        public String mainImage       = "";
        @SerializedName("prod_desc")         public String prodDesc        = "";
    }
}
