package app.callback.sales;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.sales.AddOrderActivity;

import java.util.List;

import app.net.model.ProductListResponse;
import app.sales.adapters.CartAdapter;

/**
 * Mirrors quantity changes from the product list into the shared MyApp.cartList.
 */
public class AddOrderCartListener implements CartAdapter.CartListener {

    public AddOrderCartListener(AddOrderActivity activity) {
    }

    @Override
    public void onCartChanged(List<ProductListResponse.SubProduct> list, int position) {
        // A product with a positive quantity is held in the cart once. An entry with the same
        // prodId is replaced; otherwise the product is appended.
        if (list.get(position).qty > 0) {
            if (MyApp.cartList.size() > 0) {
                for (int x = 0; x < MyApp.cartList.size(); x++) {
                    if (MyApp.cartList.get(x).prodId.equals(list.get(position).prodId)) {
                        MyApp.cartList.set(x, list.get(position));
                    } else {
                        boolean isMatched = false;

                        for (int y = 0; y < MyApp.cartList.size(); y++) {
                            if (MyApp.cartList.get(y).prodId.equals(list.get(position).prodId)) {
                                isMatched = true;
                            }
                        }
                        if (!isMatched) {
                            MyApp.cartList.add(list.get(position));
                        }
                    }
                }
            } else {
                MyApp.cartList.add(list.get(position));
            }
        } else {
            // A product whose quantity dropped below one leaves the cart
            for (int x = 0; x < MyApp.cartList.size(); x++) {
                // Only entries whose own qty is below one are removed. This relies on the cart
                // holding the same objects it was given by set and add.
                if (MyApp.cartList.get(x).qty < 1 && MyApp.cartList.get(x).prodId.equals(list.get(position).prodId)) {
                    MyApp.cartList.remove(x);
                }
            }
        }
    }
}
