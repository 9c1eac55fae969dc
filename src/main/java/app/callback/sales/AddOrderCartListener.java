/*
 * Keeps the app-wide MyApp.cartItems list in step with quantity edits made in the order screen's
 * product list. Each change passes the edited list and the row position. A qty above zero puts
 * that product into the cart, matched by prodId, and a qty of zero or less takes the matching
 * entry out.
 */
package app.callback.sales;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.sales.AddOrderActivity;

import java.util.List;

import app.net.model.ProductListResponse;
import app.sales.adapters.CartAdapter;

/**
 * Mirrors quantity changes from the product list into the shared MyApp.cartItems.
 */
public class AddOrderCartListener implements CartAdapter.CartListener {

    public AddOrderCartListener(AddOrderActivity activity) {
    }

    @Override
    public void onCartChanged(List<ProductListResponse.SubProduct> list, int position) {
        // With qty above zero, a cart entry that has the same prodId is overwritten in place at
        // its index; otherwise the product is appended.
        if (list.get(position).qty > 0) {
            if (MyApp.cartItems.size() > 0) {
                for (int x = 0; x < MyApp.cartItems.size(); x++) {
                    if (MyApp.cartItems.get(x).prodId.equals(list.get(position).prodId)) {
                        MyApp.cartItems.set(x, list.get(position));
                    } else {
                        // isMatched scans the whole cart, so the product is appended only when no
                        // entry shares its prodId. Once it has been appended, later passes of the
                        // outer loop find it and do not add it again.
                        boolean isMatched = false;

                        for (int y = 0; y < MyApp.cartItems.size(); y++) {
                            if (MyApp.cartItems.get(y).prodId.equals(list.get(position).prodId)) {
                                isMatched = true;
                            }
                        }
                        if (!isMatched) {
                            MyApp.cartItems.add(list.get(position));
                        }
                    }
                }
            } else {
                // An empty cart simply takes the product as its first entry.
                MyApp.cartItems.add(list.get(position));
            }
        } else {
            // A product whose quantity dropped below one leaves the cart
            for (int x = 0; x < MyApp.cartItems.size(); x++) {
                // An entry is removed only when its own qty is below one and its prodId matches
                // the edited product.
                if (MyApp.cartItems.get(x).qty < 1 && MyApp.cartItems.get(x).prodId.equals(list.get(position).prodId)) {
                    MyApp.cartItems.remove(x);
                }
            }
        }
    }
}
