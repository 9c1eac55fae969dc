/*
 * Declares each server endpoint for Retrofit. The GET methods take no arguments, and every POST
 * sends its parameters as a form-encoded body whose keys are the @Field strings, not the Java
 * parameter names. Retrofit leaves out a @Field whose value is null, so a null argument drops that
 * key from the request rather than sending an empty value.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Paths are relative, with no leading slash. Every method returns Call<ResponseBody>, the type
 * ApiCaller.callApi accepts, which then reads the JSON status.
 */
public interface ApiService {

    // home banner
    @GET("get_home_banner.php")
    Call<ResponseBody> getHomeBanner();

    // get state
    @GET("get_statelist.php")
    Call<ResponseBody> getState();


    // get about us
    @GET("about_us.php")
    Call<ResponseBody> getAboutUs();

    // video list
    @GET("video_list.php")
    Call<ResponseBody> getVideoList();

    /**
     * The Java argument order matches the form keys regcode, password and token; since all are
     * Strings, swapping arguments at a call site silently sends values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("login_sales.php")
    Call<ResponseBody> loginSales(
            @Field("regcode") String regcode,
            @Field("password") String password,
            @Field("token") String token
    );


    /**
     * Posts one key, sales, to the dashboard path; getSalesList below posts the same key to a
     * different path.
     */
    @FormUrlEncoded
    @POST("dashboard_sales.php")
    Call<ResponseBody> getSalesDashboard(
            @Field("sales") String sales
    );

    @FormUrlEncoded
    @POST("odear_sales_list.php")
    Call<ResponseBody> getSalesList(
            @Field("sales") String sales
    );

    /**
     * Sends only mobile; loginShop below posts the same mobile key together with otp and token.
     */
    @FormUrlEncoded
    @POST("login_shop_otp.php")
    Call<ResponseBody> sendShopLoginOtp(
            @Field("mobile") String mobile
    );

    // shop check otp
    @FormUrlEncoded
    @POST("login_shop.php")
    Call<ResponseBody> loginShop(
            @Field("mobile") String mobile,
            @Field("otp") String otp,
            @Field("token") String token
    );

    /**
     * The shop key carries the single argument; getShopList posts that same key to its own path.
     */
    @FormUrlEncoded
    @POST("dashboard_shop.php")
    Call<ResponseBody> getShopDashboard(
            @Field("shop") String shop
    );

    @FormUrlEncoded
    @POST("odear_shop_list.php")
    Call<ResponseBody> getShopList(
            @Field("shop") String shop
    );

    /**
     * One key, order, holds the argument, and nothing else is sent.
     */
    @FormUrlEncoded
    @POST("odear_product_sales_list.php")
    Call<ResponseBody> getProductSalesList(
            @Field("order") String order
    );

    // get salesperson
    @FormUrlEncoded
    @POST("get_salesperson.php")
    Call<ResponseBody> getSalesperson(
            @Field("regcode") String regcode
    );

    /**
     * Posts shop and distributor together, unlike getProduct, which pairs shop with regcode.
     */
    @FormUrlEncoded
    @POST("getproduct_retailer.php")
    Call<ResponseBody> getRetailerProducts(
            @Field("shop") String shop,
            @Field("distributor") String distributor
    );

    /**
     * Key spellings differ within one call: orderid has no underscore while shop_id has one, and
     * each must match the server exactly.
     */
    @FormUrlEncoded
    @POST("add_challan_number_retailer.php")
    Call<ResponseBody> addChallanNumber(
            @Field("orderid") String orderid,
            @Field("shop_id") String shopId,
            @Field("challan") String challan
    );


    // salesman check otp
    @FormUrlEncoded
    @POST("salesman_check_otp.php")
    Call<ResponseBody> checkSalesmanOtp(
            @Field("salesperson") String salesperson
    );

    /**
     * Posts shop and salesperson; checkSalesmanOtp above sends salesperson alone.
     */
    @FormUrlEncoded
    @POST("create_sales_order_otp.php")
    Call<ResponseBody> createSalesOrderOtp(
            @Field("shop") String shop,
            @Field("salesperson") String salesperson
    );

    /**
     * regcode is the only key; searchShop below adds a name key beside it.
     */
    @FormUrlEncoded
    @POST("getshop.php")
    Call<ResponseBody> getShop(
            @Field("regcode") String regcode
    );

    @FormUrlEncoded
    @POST("search_shop.php")
    Call<ResponseBody> searchShop(
            @Field("regcode") String regcode,
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST("getproduct.php")
    Call<ResponseBody> getProduct(
            @Field("shop") String shop,
            @Field("regcode") String regcode
    );

    /**
     * Sends the shop key alone, with no distributor or regcode.
     */
    @FormUrlEncoded
    @POST("get_distributor_list_retailer.php")
    Call<ResponseBody> getRetailerDistributors(
            @Field("shop") String shop
    );

    /**
     * data is a single form value, so whatever structure the caller builds must already be encoded
     * into that one string.
     */
    @FormUrlEncoded
    @POST("sales_create_order.php")
    Call<ResponseBody> createSalesOrder(
            @Field("username") String username,
            @Field("data") String data,
            @Field("retailer_id") String retailerId,
            @Field("otp") String otp
    );

    /**
     * The distributor key is distributorid without an underscore, next to retailer_id with one.
     */
    @FormUrlEncoded
    @POST("sales_create_order_retailer.php")
    Call<ResponseBody> createRetailerSalesOrder(
            @Field("distributorid") String distributorId,
            @Field("data") String data,
            @Field("retailer_id") String retailerId
    );

    /**
     * The state argument is posted under the key name, not state.
     */
    @FormUrlEncoded
    @POST("get_citylist.php")
    Call<ResponseBody> getCityList(
            @Field("name") String state
    );

    // register shop
    @FormUrlEncoded
    @POST("add_shop.php")
    Call<ResponseBody> addShop(
            @Field("name") String name,
            @Field("person") String person,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("state") String state,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("address") String address,
            @Field("sales") String sales,
            @Field("aadhar") String aadhar,
            @Field("lang") String lang,
            @Field("lat") String lat
    );

    // register shop for retailer
    @FormUrlEncoded
    @POST("add_shop_retailer.php")
    Call<ResponseBody> addShopRetailer(
            @Field("name") String name,
            @Field("person") String person,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("state") String state,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("address") String address,
            @Field("aadhar") String aadhar,
            @Field("lang") String lang,
            @Field("lat") String lat,

            @Field("token") String token
    );


// employee edit profile
    @FormUrlEncoded
    @POST("edit_sales.php")
    Call<ResponseBody> editSales(
            @Field("regcode") String regcode,
            @Field("state") String state,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("address") String address

    );

    /**
     * Posts shopid, written without an underscore, together with regcode.
     */
    @FormUrlEncoded
    @POST("assign_shop.php")
    Call<ResponseBody> assignShop(
            @Field("shopid") String shopId,
            @Field("regcode") String regcode
    );

}
