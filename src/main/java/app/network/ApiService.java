package app.network;

import n.h0;

import r.i0.f;
import r.i0.o_2;

/**
 * Paths are relative, with no leading slash. Every method returns r.d<h0>, the type
 * ApiCaller.callApi accepts, which then reads the JSON status.
 */
public interface ApiService {

    // home banner
    @f("get_home_banner.php")
    r.d<h0> getHomeBanner();

    // get state
    @f("get_statelist.php")
    r.d<h0> getState();


    // get about us
    @f("about_us.php")
    r.d<h0> getAboutUs();

    // video list
    @f("video_list.php")
    r.d<h0> getVideoList();

    /**
     * The form keys must match the server exactly: "regcode", "password", "token".
     */
    @r.i0.e
    @o_2("login_sales.php")
    r.d<h0> loginSales(
            @r.i0.c("regcode") String regcode,
            @r.i0.c("password") String password,
            @r.i0.c("token") String token
    );


    @r.i0.e
    @o_2("dashboard_sales.php")
    r.d<h0> getSalesDashboard(
            @r.i0.c("sales") String sales
    );

    /**
     * The sales-side order list is keyed by "sales"; the shop-side one uses "shop".
     */
    @r.i0.e
    @o_2("odear_sales_list.php")
    r.d<h0> getSalesList(
            @r.i0.c("sales") String sales
    );

    /**
     * Shop login happens in two steps. This call sends only the mobile; loginShop then sends the
     * same mobile with the otp and a token.
     */
    @r.i0.e
    @o_2("login_shop_otp.php")
    r.d<h0> sendShopLoginOtp(
            @r.i0.c("mobile") String mobile
    );

    // shop check otp
    @r.i0.e
    @o_2("login_shop.php")
    r.d<h0> loginShop(
            @r.i0.c("mobile") String mobile,
            @r.i0.c("otp") String otp,
            @r.i0.c("token") String token
    );

    @r.i0.e
    @o_2("dashboard_shop.php")
    r.d<h0> getShopDashboard(
            @r.i0.c("shop") String shop
    );

    @r.i0.e
    @o_2("odear_shop_list.php")
    r.d<h0> getShopList(
            @r.i0.c("shop") String shop
    );

    /**
     * Takes a single value under the key "order".
     */
    @r.i0.e
    @o_2("odear_product_sales_list.php")
    r.d<h0> getProductSalesList(
            @r.i0.c("order") String order
    );

    // get salesperson
    @r.i0.e
    @o_2("get_salesperson.php")
    r.d<h0> getSalesperson(
            @r.i0.c("regcode") String regcode
    );

    /**
     * Needs a distributor alongside the shop. getProduct instead pairs shop with regcode.
     */
    @r.i0.e
    @o_2("getproduct_retailer.php")
    r.d<h0> getRetailerProducts(
            @r.i0.c("shop") String shop,
            @r.i0.c("distributor") String distributor
    );

    /**
     * The keys mix styles, "orderid" and "shop_id", and must be sent exactly as written.
     */
    @r.i0.e
    @o_2("add_challan_number_retailer.php")
    r.d<h0> addChallanNumber(
            @r.i0.c("orderid") String orderid,
            @r.i0.c("shop_id") String shop_id,
            @r.i0.c("challan") String challan
    );


    // salesman check otp
    @r.i0.e
    @o_2("salesman_check_otp.php")
    r.d<h0> checkSalesmanOtp(
            @r.i0.c("salesperson") String salesperson
    );

    @r.i0.e
    @o_2("create_sales_order_otp.php")
    r.d<h0> createSalesOrderOtp(
            @r.i0.c("shop") String shop,
            @r.i0.c("salesperson") String salesperson
    );

    @r.i0.e
    @o_2("getshop.php")
    r.d<h0> getShop(
            @r.i0.c("regcode") String regcode
    );

    @r.i0.e
    @o_2("search_shop.php")
    r.d<h0> searchShop(
            @r.i0.c("regcode") String regcode,
            @r.i0.c("name") String name
    );

    @r.i0.e
    @o_2("getproduct.php")
    r.d<h0> getProduct(
            @r.i0.c("shop") String shop,
            @r.i0.c("regcode") String regcode
    );

    @r.i0.e
    @o_2("get_distributor_list_retailer.php")
    r.d<h0> getRetailerDistributors(
            @r.i0.c("shop") String shop
    );

    /**
     * data is one string, so structured content has to be turned into text by the caller. The
     * retailer variant below sends "distributorid" instead of "username".
     */
    @r.i0.e
    @o_2("sales_create_order.php")
    r.d<h0> createSalesOrder(
            @r.i0.c("username") String username,
            @r.i0.c("data") String data,
            @r.i0.c("retailer_id") String retailerId
    );

    @r.i0.e
    @o_2("sales_create_order_retailer.php")
    r.d<h0> createRetailerSalesOrder(
            @r.i0.c("distributorid") String distributorId,
            @r.i0.c("data") String data,
            @r.i0.c("retailer_id") String retailerId
    );

    /**
     * The Java parameter is named state, but its form key is "name".
     */
    @r.i0.e
    @o_2("get_citylist.php")
    r.d<h0> getCityList(
            @r.i0.c("name") String state
    );

    // register shop
    @r.i0.e
    @o_2("add_shop.php")
    r.d<h0> addShop(
            @r.i0.c("name") String name,
            @r.i0.c("person") String person,
            @r.i0.c("email") String email,
            @r.i0.c("mobile") String mobile,
            @r.i0.c("state") String state,
            @r.i0.c("city") String city,
            @r.i0.c("pincode") String pincode,
            @r.i0.c("address") String address,
            @r.i0.c("sales") String sales,
            @r.i0.c("aadhar") String aadhar,
            @r.i0.c("lang") String lang,
            @r.i0.c("lat") String lat
    );

    // register shop for retailer
    @r.i0.e
    @o_2("add_shop_retailer.php")
    r.d<h0> addShopRetailer(
            @r.i0.c("name") String name,
            @r.i0.c("person") String person,
            @r.i0.c("email") String email,
            @r.i0.c("mobile") String mobile,
            @r.i0.c("state") String state,
            @r.i0.c("city") String city,
            @r.i0.c("pincode") String pincode,
            @r.i0.c("address") String address,
            @r.i0.c("aadhar") String aadhar,
            @r.i0.c("lang") String lang,
            @r.i0.c("lat") String lat,

            @r.i0.c("token") String token
    );


// employee edit profile
    @r.i0.e
    @o_2("edit_sales.php")
    r.d<h0> editSales(
            @r.i0.c("regcode") String regcode,
            @r.i0.c("state") String state,
            @r.i0.c("city") String city,
            @r.i0.c("pincode") String pincode,
            @r.i0.c("address") String address

    );

    /**
     * The key is "shopid", with no underscore, unlike "shop_id" in addChallanNumber.
     */
    @r.i0.e
    @o_2("assign_shop.php")
    r.d<h0> assignShop(
            @r.i0.c("shopid") String shopId,
            @r.i0.c("regcode") String regcode
    );

}
