/*
 * Keeps the app-wide MyApp.cartItems list in step with quantity edits from the cart adapter. A
 * positive quantity puts the edited product into the list, and a quantity of zero or less removes
 * its entries. Products are matched by prodId, and all state lives in the shared static list.
 */
package app.callback.retailer;

import com.mssoftwareindia.geniuskit.MyApp;
import com.mssoftwareindia.geniuskit.activities.retailer.RetailerProductActivity;

import java.util.List;

import app.net.model.ProductListResponse;
import app.sales.adapters.CartAdapter;

public class CartChangeListener implements CartAdapter.CartListener {

    public CartChangeListener(RetailerProductActivity activity) {

    }

    @Override
    public void onCartChanged(List<ProductListResponse.SubProduct> items, int position) {
        if (items.get(position).qty > 0) {
            if (MyApp.cartItems.size() > 0) {
                // Trace with cart [A] and edited item B: at i=0, A does not match, so the inner
                // scan finds no B and appends it, giving [A,B]. At i=1, B matches and is set to
                // itself, and the loop ends.
                for (int i = 0; i < MyApp.cartItems.size(); i++) {
                    if (MyApp.cartItems.get(i).prodId.equals(items.get(position).prodId)) {
                        MyApp.cartItems.set(i, items.get(position));
                    } else {
                        boolean exist = false;
                        for(int j = 0; j < MyApp.cartItems.size(); j++)
                        {
                            if (MyApp.cartItems.get(j).prodId.equals(items.get(position).prodId))
                            {
                                exist = true;
                            }
                        }
                        if(!exist) {
                            MyApp.cartItems.add(items.get(position));
                        }
                    }
                }
            } else {
                MyApp.cartItems.add(items.get(position));
            }
        } else {
            // Only entries whose own qty is below 1 and whose prodId matches are dropped.
            for (int i = 0; i < MyApp.cartItems.size(); i++) {
                if (MyApp.cartItems.get(i).qty < 1 && MyApp.cartItems.get(i).prodId.equals(items.get(position).prodId)) {
                    MyApp.cartItems.remove(i);
                }
            }
        }
    }
}
