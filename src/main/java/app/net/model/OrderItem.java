/*
 * Gson-mapped pair of item_id and qty, both held as strings that default to empty.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderItem implements Serializable {

    @SerializedName("item_id")
    public String itemId = "";

    @SerializedName("qty")
    public String qty = "";
}
