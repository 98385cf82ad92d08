/*
 * Declares the app's shop backend API as a Retrofit service, with one shared client kept behind
 * it. Callers set the token, channel, base URL and result callback through the static methods,
 * which write static fields in InnerClient, and then call get() for the service. The first get(),
 * and the first one after setBaseUrl, builds OkHttp and Retrofit and caches the proxy; later calls
 * reuse it. Each request passes an interceptor that reads the current token and channel. Gson
 * turns bodies into JSON and back, and the LiveData adapter hands each outcome to the handler
 * below, which builds the WanResponse value the caller observes.
 */
package net.fenvozo.android.libs.network.data;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.NetLog;
import net.fenvozo.android.libs.network.adapter.LiveDataAdapterFactory;
import net.fenvozo.android.libs.network.data.bean.BankAccount;
import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.libs.network.data.bean.CartListResponse;
import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.libs.network.data.bean.CustomBean;
import net.fenvozo.android.libs.network.data.bean.FeedBackBean;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.network.data.bean.RecommendBean;
import net.fenvozo.android.libs.network.data.bean.sku.SkuDetail;
import net.fenvozo.android.libs.network.data.request.AgreementResponse;
import net.fenvozo.android.libs.network.data.request.CategoryTreeResponse;
import net.fenvozo.android.libs.network.data.request.FileResponse;
import net.fenvozo.android.libs.network.data.request.FindPwdRequest;
import net.fenvozo.android.libs.network.data.request.IdentifySubmitRequest;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.LoginRequest;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.LoginSmsRequest;
import net.fenvozo.android.libs.network.data.request.MessageBoxRo;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.PageRequest;
import net.fenvozo.android.libs.network.data.request.ProfileRequest;
import net.fenvozo.android.libs.network.data.request.ProfileResponse;
import net.fenvozo.android.libs.network.data.request.QuerySplitConfirmInfoRequest;
import net.fenvozo.android.libs.network.data.request.RegisterRequest;
import net.fenvozo.android.libs.network.data.request.SmsRequest;
import net.fenvozo.android.libs.network.data.request.SmsResponse;
import net.fenvozo.android.libs.network.data.request.SplitConfirmInfoResponse;
import net.fenvozo.android.libs.network.data.request.SplitRequest;
import net.fenvozo.android.libs.network.data.request.SysUserRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceLogRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceLogResponse;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceResponse;
import net.fenvozo.android.libs.network.data.request.account.AccountIntegralLogRequest;
import net.fenvozo.android.libs.network.data.request.area.AreaResponse;
import net.fenvozo.android.libs.network.data.request.bank.AddBankRequest;
import net.fenvozo.android.libs.network.data.request.bank.CashOutRequest;
import net.fenvozo.android.libs.network.data.request.cashier.CashierResponse;
import net.fenvozo.android.libs.network.data.request.cashier.OnLinePayRequest;
import net.fenvozo.android.libs.network.data.request.cashier.OnLinePayResponse;
import net.fenvozo.android.libs.network.data.request.cashier.ShowCashierRequest;
import net.fenvozo.android.libs.network.data.request.certification.CertificationResponse;
import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.libs.network.data.request.comment.CommentAddRequest;
import net.fenvozo.android.libs.network.data.request.comment.CommentListRequest;
import net.fenvozo.android.libs.network.data.request.contact.AddContactRequest;
import net.fenvozo.android.libs.network.data.request.contact.ContactBean;
import net.fenvozo.android.libs.network.data.request.contact.ContactListRequest;
import net.fenvozo.android.libs.network.data.request.coupon.DrawCouponRequest;
import net.fenvozo.android.libs.network.data.request.coupon.QueryCouponRequest;
import net.fenvozo.android.libs.network.data.request.coupon.QueryCouponResponse;
import net.fenvozo.android.libs.network.data.request.custom.AddCustomRequest;
import net.fenvozo.android.libs.network.data.request.custom.CustomCancelRequest;
import net.fenvozo.android.libs.network.data.request.custom.CustomDetailRequest;
import net.fenvozo.android.libs.network.data.request.custom.ListCustomForUserRequest;
import net.fenvozo.android.libs.network.data.request.custom.ListCustomForUserResponse;
import net.fenvozo.android.libs.network.data.request.custom.ShowItemsListResponse;
import net.fenvozo.android.libs.network.data.request.fav.DeleteBrowseRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavAddRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavDeleteRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavoriteResponse;
import net.fenvozo.android.libs.network.data.request.feedback.AddFeedBackRequest;
import net.fenvozo.android.libs.network.data.request.feedback.FeedBackListRequest;
import net.fenvozo.android.libs.network.data.request.first.AdvertRequest;
import net.fenvozo.android.libs.network.data.request.first.AdvertResponse;
import net.fenvozo.android.libs.network.data.request.friends.BonusDetailResponse;
import net.fenvozo.android.libs.network.data.request.friends.BonusRequest;
import net.fenvozo.android.libs.network.data.request.friends.BonusResponse;
import net.fenvozo.android.libs.network.data.request.goods.GoodsListResponse;
import net.fenvozo.android.libs.network.data.request.home.HomeRecommendBean;
import net.fenvozo.android.libs.network.data.request.home.SeckillBean;
import net.fenvozo.android.libs.network.data.request.message.DeleteMessageRequest;
import net.fenvozo.android.libs.network.data.request.message.MessageBoxListRequest;
import net.fenvozo.android.libs.network.data.request.message.MessageBoxListResponse;
import net.fenvozo.android.libs.network.data.request.order.CalculateOrderMoneyRequest;
import net.fenvozo.android.libs.network.data.request.order.CalculateOrderMoneyResponse;
import net.fenvozo.android.libs.network.data.request.order.CancelOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.CommentOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.CompanyResponse;
import net.fenvozo.android.libs.network.data.request.order.CreateDeliveryOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.CreateOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.OrderListRequest;
import net.fenvozo.android.libs.network.data.request.order.OrderListResponse;
import net.fenvozo.android.libs.network.data.request.order.OrderNumberResponse;
import net.fenvozo.android.libs.network.data.request.order.OrderReturnListRequest;
import net.fenvozo.android.libs.network.data.request.order.OrderReturnListResponse;
import net.fenvozo.android.libs.network.data.request.order.PayResponse;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;
import net.fenvozo.android.libs.network.data.request.order.ReceiptAddRequest;
import net.fenvozo.android.libs.network.data.request.order.ReturnOrderLogisticsRequest;
import net.fenvozo.android.libs.network.data.request.order.ReturnOrderResponse;
import net.fenvozo.android.libs.network.data.request.order.ReturnSubmitRequest;
import net.fenvozo.android.libs.network.data.request.order.ReturnWayResponse;
import net.fenvozo.android.libs.network.data.request.order.SendOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.SignOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.TransferLogRequest;
import net.fenvozo.android.libs.network.data.request.order.TransferLogResponse;
import net.fenvozo.android.libs.network.data.request.receipt.DeleteInvoiceRequest;
import net.fenvozo.android.libs.network.data.request.receipt.InvoiceAddRequest;
import net.fenvozo.android.libs.network.data.request.receipt.InvoiceListRequest;
import net.fenvozo.android.libs.network.data.request.receipt.InvoiceListResponse;
import net.fenvozo.android.libs.network.data.request.search.QueryRequest;
import net.fenvozo.android.libs.network.data.request.search.SearchResponse;
import net.fenvozo.android.libs.network.data.request.shoppingcart.ShoppingCartAddRequest;
import net.fenvozo.android.libs.network.data.request.staff.AuditDispatcherRequest;
import net.fenvozo.android.libs.network.data.request.staff.StaffListResponse;
import net.fenvozo.android.libs.network.data.request.station.StationInfoResponse;
import net.fenvozo.android.libs.network.data.request.station.StationResponse;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * api的类
 */
public interface WanApi {
    /**
     * The trailing slash matters: Retrofit rejects a base URL without one, and relative paths such
     * as "login" resolve to .../seas/login. Without the slash the "seas" segment would be
     * replaced, giving .../login.
     */
    String URL = "https://www.shop-backend.example/seas/";

    /**
     * Only stores the value. The interceptor reads the field on every request, so a new token
     * applies to the next call without a rebuild. A null or empty token means no Authorization
     * header is sent.
     */
    static void setToken(String token) {
        InnerClient.setToken(token);
    }

    /**
     * Like the token, the channel is read on each request, so it takes effect at once. Null leaves
     * out the "x-domain-key" header, but an empty, non-null channel is still sent.
     */
    static void setChannel(String channel) {
        InnerClient.setChannel(channel);
    }

    /**
     * Returns the last value passed to setChannel, or null if none has been set.
     */
    static String getChannel() {
        return InnerClient.getChannel();
    }

    /**
     * Replaces URL (default: system property "wanapi.url", else URL); the client is built anew on
     * the next get().
     */
    static void setBaseUrl(String baseUrl) {
        // The value is only checked when getWanApi builds Retrofit. A base URL that does not end
        // in "/", or that is not a valid http(s) URL, therefore throws on the next get(), not
        // here.
        InnerClient.setBaseUrl(baseUrl);
    }

    /**
     * The callback is read on each successful response, so replacing it affects the next result
     * without a rebuild. Passing null makes successful bodies go through unchanged.
     */
    static void setApiCallback(ApiCallback apiCallback) {
        InnerClient.setApiCallback(apiCallback);
    }

    /**
     * Returns the same cached proxy on every call until setBaseUrl clears it.
     */
    static WanApi get() {
        return InnerClient.getWanApi();
    }

    /**
     * Gson serializes the request object into the JSON body. The path has no leading slash, so it
     * stays under the base URL's own path.
     */
    @POST("login")
    LiveData<WanResponse<LoginResponse>> login(@Body LoginRequest request);

    /**
     * The three vCode calls below also decode into LoginResponse, so their results can be handled
     * the same way as login's.
     */
    @POST("vCode")
    LiveData<WanResponse<SmsResponse>> vCode(@Body SmsRequest request);

    @POST("vCode/login")
    LiveData<WanResponse<LoginResponse>> vCodeLogin(@Body LoginSmsRequest request);

    @POST("vCode/register")
    LiveData<WanResponse<LoginResponse>> vCodeRegister(@Body RegisterRequest request);

    @POST("vCode/findPwd")
    LiveData<WanResponse<LoginResponse>> vCodeFindPwd(@Body FindPwdRequest request);

    /**
     * The caller builds the MultipartBody.Part, so the form field name, file name and media type
     * are all chosen there. Each call sends exactly one part.
     */
    @Multipart
    @POST("file/upload")
    LiveData<WanResponse<FileResponse>> upload(@Part MultipartBody.Part file);

    /**
     * Hook applied to each successful, already parsed body. Its return value replaces what the
     * LiveData delivers. Callers read that value as the declared WanResponse type, so the callback
     * should return the body itself or another value of that type.
     */
    interface ApiCallback {
        Object response(Object body);
    }

    /**
     * Holds the state shared by all callers as static fields; as a class nested in an interface it
     * is implicitly public and static. The setters write the fields directly, with no locking.
     */
    class InnerClient {
        /**
         * Cached service proxy. Null means the next getWanApi builds a new client and Retrofit
         * instance.
         */
        static WanApi wanApi;
        /**
         * Consulted by the success handler on every response, not captured when the client is
         * built.
         */
        static ApiCallback apiCallback;
        /**
         * Read by the interceptor at request time. It is copied into the Authorization header
         * unchanged, so any scheme prefix must already be part of the string.
         */
        static String token;
        static String channel;
        /**
         * Evaluated once, when the class is initialized. A later change to the system property has
         * no effect; only setBaseUrl can change the value afterwards.
         */
        static String baseUrl = System.getProperty("wanapi.url", URL);

        static void setToken(String token) {
            InnerClient.token = token;
        }

        static void setChannel(String channel) {
            InnerClient.channel = channel;
        }

        static String getChannel() {
            return channel;
        }

        static void setBaseUrl(String baseUrl) {
            InnerClient.baseUrl = baseUrl;
            // baseUrl is read only while building Retrofit, so dropping the cache forces a rebuild
            // with the new URL. Proxies handed out earlier keep using the old URL.
            wanApi = null;
        }

        static void setApiCallback(ApiCallback apiCallback) {
            InnerClient.apiCallback = apiCallback;
        }

        static WanApi getWanApi() {
            if (null == wanApi) {
                // A single interceptor is the only customization here. Timeouts and the other
                // settings stay at OkHttp's defaults.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            // Each request is rebuilt with the current channel as "x-domain-key"
                            // (once a channel has been set) and a JSON Content-Type header. These
                            // headers are added alongside the ones the endpoint already declares;
                            // they do not replace them.
                            Request.Builder builder = chain.request().newBuilder()
                                    .addHeader("Content-Type", "application/json");
                            if (null != channel) {
                                builder.addHeader("x-domain-key", channel);
                            }
                            // A token must be non-null and non-empty to be sent, which is a
                            // stricter check than the one for the channel.
                            if (null != token && token.length() > 0) {
                                builder.addHeader("Authorization", InnerClient.token);
                            }
                            // The rebuilt request replaces the original in the chain. Without
                            // proceed(request) the added headers would never reach the server.
                            Request request = builder.build();
                            return chain.proceed(request);
                        })
                        .build();
                // The Gson converter handles both request bodies and responses. The call adapter
                // lets methods return LiveData instead of Retrofit Call objects.
                Retrofit retrofit = new Retrofit.Builder()
                        .client(client)
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new LiveDataAdapterFactory(new LiveDataAdapterFactory.DefaultResponse() {
                            @Override
                            public boolean checkResponseType(Class type) {
                                // Compares the raw class by identity, so even a subclass of
                                // WanResponse is rejected. Every endpoint below declares
                                // WanResponse and passes.
                                if (type != WanResponse.class) {
                                    NetLog.loge("response data type must be WanResponse current=%s", type.getName());
                                    throw new IllegalArgumentException("type must be WanResponse");
                                }
                                return true;
                            }

                            @Override
                            public Object create(Type type, Response response, Object successResponse) {
                                // With a callback set, its return value becomes the delivered
                                // result, so it can replace or transform each successful response
                                // in one place.
                                if (apiCallback != null) {
                                    return apiCallback.response(successResponse);
                                }
                                return successResponse;
                            }

                            @Override
                            public Object create(Type type, Response response) {
                                // No body is parsed on this path. The result carries only the HTTP
                                // status code and reason phrase from the raw response.
                                return new WanResponse(response.code(), response.message());
                            }

                            @Override
                            public Object create(Type type, Exception e) {
                                // Logs the exception first, then wraps it in a WanResponse so
                                // observers receive a value instead of a thrown error.
                                NetLog.loge("responseException", e);
                                return new WanResponse(e);
                            }
                        }))
                        .build();
                // Retrofit returns a dynamic proxy and reads each method's annotations on its
                // first call, so a bad annotation surfaces only when that method is used.
                wanApi = retrofit.create(WanApi.class);
            }
            return wanApi;
        }
    }


    /**
     * Takes no parameters, so the request consists of the path plus the headers added by the
     * interceptor.
     */
    @GET("station/app/list")
    LiveData<WanResponse<StationResponse>> stationList();


    /**
     * The long is written into the path, so stationInfo(42) requests station/pa/42.
     */
    @GET("station/pa/{id}")
    LiveData<WanResponse<StationInfoResponse>> stationInfo(@Path("id") long id);

    /**
     * The same IdentifySubmitRequest class is also the data type returned by staffUserDetail, so
     * one shape serves both submitting and reading.
     */
    @POST("station")
    LiveData<WanResponse<Object>> station(@Body IdentifySubmitRequest request);

    /**
     * Each map entry becomes a query parameter, with the value turned into text: a map {skuId=7}
     * gives pdtSku/pa/detail?skuId=7. Retrofit rejects a null key or value in the map with an
     * IllegalArgumentException.
     */
    @GET("pdtSku/pa/detail")
    LiveData<WanResponse<SkuDetail>> skuDetail(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with queryProfile, which uses GET. Only the HTTP verb tells the two apart.
     */
    @PUT("system/user/profile")
    LiveData<WanResponse<ProfileResponse>> updateProfile(@Body ProfileRequest request);

    @GET("system/user/profile")
    LiveData<WanResponse<ProfileResponse>> queryProfile();

    @GET("station/my")
    LiveData<WanResponse<CertificationResponse>> my();

    @GET("thirdPartyApi/pa/get400PhoneNum")
    LiveData<WanResponse<String>> get400PhoneNum();

    /**
     * The data is a plain list of root categories. Any nesting is left to the CategoryTreeResponse
     * shape.
     */
    @GET("pdtCategory/pa/queryCategoryTree")
    LiveData<WanResponse<List<CategoryTreeResponse>>> queryCategoryTree();

    @GET("pdtSku/pa/homeRecommend/list")
    LiveData<WanResponse<ListResponse<HomeRecommendBean>>> homeRecommend(@QueryMap Map<String, Object> map);

    @POST("order/pay/pullOnlinePay")
    LiveData<WanResponse<OnLinePayResponse>> pullOnlinePay(@Body OnLinePayRequest request);

    @POST("order/pay/showCashier")
    LiveData<WanResponse<CashierResponse>> showCashier(@Body ShowCashierRequest request);

    @POST("keyWord/pa/query")
    LiveData<WanResponse<ListResponse<GoodsListResponse>>> query(@Body QueryRequest request);

    @GET("keyWord/pa/queryHistory")
    LiveData<WanResponse<SearchResponse>> queryHistory();

    /**
     * DELETE with no body and no parameters. The result type is Integer.
     */
    @DELETE("keyWord/pa/remove")
    LiveData<WanResponse<Integer>> remove();

    @GET("favorite/my/page")
    LiveData<WanResponse<FavoriteResponse>> queryListFavorite(@QueryMap Map<String, Object> map);

    /**
     * Shares its path, request and result types with agencyList, so the two calls send identical
     * requests.
     */
    @POST("order/query/demand/list")
    LiveData<WanResponse<ListResponse<OrderListResponse>>> listAgencyOrder(@Body OrderListRequest request);

    @POST("favorite/add")
    LiveData<WanResponse<Object>> favoriteAdd(@Body FavAddRequest request);

    @POST("favorite/delete")
    LiveData<WanResponse<Object>> favoriteDelete(@Body FavDeleteRequest request);

    /**
     * Add, changeNum and delete all post the same ShoppingCartAddRequest type. Only the path tells
     * the server which action to perform.
     */
    @POST("shoppingCart/add")
    LiveData<WanResponse<Object>> shoppingCartAdd(@Body ShoppingCartAddRequest request);

    @POST("shoppingCart/changeNum")
    LiveData<WanResponse<Object>> shoppingCartChangeNum(@Body ShoppingCartAddRequest request);

    @POST("shoppingCart/delete")
    LiveData<WanResponse<Object>> shoppingCartDelete(@Body ShoppingCartAddRequest request);

    @GET("shoppingCart/my/count")
    LiveData<WanResponse<Integer>> shoppingCartCount();

    /**
     * The port id is sent as a query parameter: portId 3 gives shoppingCart/my/list?portId=3.
     */
    @GET("shoppingCart/my/list")
    LiveData<WanResponse<CartListResponse>> shoppingCartList(@Query("portId") long portId);

    @POST("order/action/init")
    LiveData<WanResponse<String>> orderInit(@Body CreateOrderRequest request);

    @POST("order/action/confirm/calculateOrderMoney")
    LiveData<WanResponse<List<CalculateOrderMoneyResponse>>> calculateOrderMoney(@Body CalculateOrderMoneyRequest request);

    @GET("bankCard/list")
    LiveData<WanResponse<List<BankCardBean>>> bankCardList();

    @GET("order/back/query/backDetail")
    LiveData<WanResponse<OrderResponse>>backDetail(@Query("orderNo") String orderNo);

    @POST("bankCard/add")
    LiveData<WanResponse<Integer>>addBankCard(@Body AddBankRequest request);

    @POST("cashOut")
    LiveData<WanResponse<String>>cashOut(@Body CashOutRequest request);

    @POST("invoiceInfo/save")
    LiveData<WanResponse<Integer>>addInvoice(@Body InvoiceAddRequest request);

    @POST("invoiceInfo/my/page")
    LiveData<WanResponse<InvoiceListResponse>>invoiceInfoList(@Body InvoiceListRequest request);

    /**
     * queryAccountBalance and queryBalance share the path and both request and result types, so
     * they behave the same.
     */
    @POST("account/balance/query")
    LiveData<WanResponse<AccountBalanceResponse>> queryAccountBalance(@Body AccountBalanceRequest request);

    @POST("account/balance/query")
    LiveData<WanResponse<AccountBalanceResponse>> queryBalance(@Body AccountBalanceRequest request);

    @POST("account/balance/log/query/v2")
    LiveData<WanResponse<AccountBalanceLogResponse>> queryBalanceLog(@Body AccountBalanceLogRequest request);

    /**
     * Same path as queryBalanceLog, but with a different request class. Gson writes whatever
     * fields AccountIntegralLogRequest has, and the server sees only the path and that body.
     */
    @POST("account/balance/log/query/v2")
    LiveData<WanResponse<AccountBalanceLogResponse>> queryIntegralLog(@Body AccountIntegralLogRequest request);

    @GET("pmf/user/coupon/query")
    LiveData<WanResponse<ListResponse<CouponBean>>> queryUserUnusedCoupon(@QueryMap Map<String, Object> map);

    @POST("invoiceInfo/delete")
    LiveData<WanResponse<Integer>>deleteInvoice(@Body DeleteInvoiceRequest request);

    /**
     * The level is written as a decimal query parameter, for example level=2.
     */
    @GET("area/listAllLevelArea")
    LiveData<WanResponse<List<AreaResponse>>> listAllLevelArea(@Query("level") int level);

    @POST("order/query/goods/list")
    LiveData<WanResponse<ListResponse<OrderListResponse>>> queryGoodsOrderList(@Body OrderListRequest request);

    @GET("pmf/user/coupon/queryUsedOrExpired")
    LiveData<WanResponse<QueryCouponResponse>> queryUserUsedOrExpiredCoupon(@QueryMap Map<String, Object> map);

    @POST("customize/account/queryInviteLink")
    LiveData<WanResponse<String>> queryInviteLink();

    @POST("customize/account/queryPullNewBrief")
    LiveData<WanResponse<BonusResponse>> queryPullNewBrief();

    @POST("customize/account/queryPullNewUsers")
    LiveData<WanResponse<BonusDetailResponse>> queryPullNewUsers(@Body BonusRequest request);

    @POST("customize/account/queryPullNewBonus")
    LiveData<WanResponse<BonusDetailResponse>> queryPullNewBonus(@Body BonusRequest request);

    @POST("order/action/queryConfirmOrderInfo")
    LiveData<WanResponse<QueryConfirmOrderResponse>> queryConfirmOrderInfo(@Body QueryConfirmOrderRequest request);

    @POST("order/action/querySplitConfirmInfo")
    LiveData<WanResponse<SplitConfirmInfoResponse>> querySplitConfirmInfo(@Body QuerySplitConfirmInfoRequest request);

    @POST("order/action/split")
    LiveData<WanResponse<List<String>>>split(@Body SplitRequest request);

    @POST("comment/pa/pageCommentList")
    LiveData<WanResponse<ListResponse<AppraiseBean>>>commentList(@Body CommentListRequest request);

    @POST("message/queryUserMessageBoxList")
    LiveData<WanResponse<MessageBoxListResponse>>queryUserMessageBoxList(@Body MessageBoxListRequest request);

    /**
     * test01 and queryUserUnReadCount share the path, the MessageBoxRo body and the Integer
     * result, so either one makes the same request.
     */
    @POST("message/pa/queryUserUnReadCount")
    LiveData<WanResponse<Integer>>test01(@Body MessageBoxRo request);

    @POST("message/pa/queryUserUnReadCount")
    LiveData<WanResponse<Integer>>queryUserUnReadCount(@Body MessageBoxRo request);

    @POST("message/deleteMessageByMessageId")
    LiveData<WanResponse<Integer>>deleteMessageByMessageId(@Body DeleteMessageRequest request);

    @POST("order/query/demand/count")
    LiveData<WanResponse<Integer>>agencyOrderCount();

    @POST("order/query/purchase/count")
    LiveData<WanResponse<Integer>>purchaseOrderCount();

    @POST("order/query/purchase/list")
    LiveData<WanResponse<ListResponse<OrderListResponse>>>purchaseList(@Body OrderListRequest request);

    @POST("order/query/delivery/count")
    LiveData<WanResponse<Integer>>sendOrderCount();

    @POST("order/query/delivery/list")
    LiveData<WanResponse<ListResponse<OrderListResponse>>>deliveryList(@Body OrderListRequest request);

    /**
     * Returns a list of per-status counts instead of a single Integer like the count endpoints
     * above.
     */
    @POST("order/query/delivery/status/count")
    LiveData<WanResponse<List<OrderNumberResponse>>>deliveryCount();

    @POST("order/query/demand/list")
    LiveData<WanResponse<ListResponse<OrderListResponse>>>agencyList(@Body OrderListRequest request);

    @POST("order/query/goods/count")
    LiveData<WanResponse<List<OrderNumberResponse>>>OrderCount();

    /**
     * Two comment overloads share this path. Java chooses between them by the argument's class,
     * and they decode into different result types.
     */
    @POST("order/action/comment")
    LiveData<WanResponse<Integer>>comment(@Body CommentOrderRequest request);

    @POST("order/action/comment")
    LiveData<WanResponse<Object>>comment(@Body CommentAddRequest request);

    @POST("order/action/purchase/confirmReceive")
    LiveData<WanResponse<Integer>>confirmReceive(@Body CancelOrderRequest request);

    @POST("order/action/cancel")
    LiveData<WanResponse<Integer>>cancelOrder(@Body CancelOrderRequest request);

    @POST("order/action/createDelivery")
    LiveData<WanResponse<String>>createDelivery(@Body CreateDeliveryOrderRequest request);

    @POST("order/receipt/ext/add")
    LiveData<WanResponse<Integer>>addReceipt(@Body ReceiptAddRequest request);

    /**
     * Named count with no further qualifier. It posts an empty body to the after-sale counter.
     */
    @POST("order/afterSale/count")
    LiveData<WanResponse<Integer>>count();

    @POST("order/afterSale/list")
    LiveData<WanResponse<ListResponse<OrderReturnListResponse>>>returnOrderList(@Body OrderReturnListRequest request);

    @POST("order/afterSale/create")
    LiveData<WanResponse<Integer>>create(@Body ReturnSubmitRequest request);

    @POST("ideaFeedback/my/queryIdeaFeedbackList")
    LiveData<WanResponse<ListResponse<FeedBackBean>>>queryIdeaFeedbackList(@Body FeedBackListRequest request);

    @POST("ideaFeedback/addIdeaFeedback")
    LiveData<WanResponse<Integer>>addIdeaFeedback(@Body AddFeedBackRequest request);

    /**
     * Overloaded with a body-less variant on the same path that decodes into Integer instead of
     * ListCustomForUserResponse.
     */
    @POST("custom/items/listvoForUser")
    LiveData<WanResponse<ListCustomForUserResponse>>listvoForUser(@Body ListCustomForUserRequest request);
    @POST("custom/items/listvoForUser")
    LiveData<WanResponse<Integer>>listvoForUser();

    @POST("custom/items/addCustomItem")
    LiveData<WanResponse<Integer>>addCustomItem(@Body AddCustomRequest request);

    @POST("custom/items/addShowItems")
    LiveData<WanResponse<Integer>>addShowItems(@Body AddCustomRequest request);

    @POST("custom/items/operate")
    LiveData<WanResponse<Integer>>operate(@Body CustomCancelRequest request);

    @POST("custom/items/showItemsList")
    LiveData<WanResponse<ShowItemsListResponse>>showItemsList(@Body PageRequest request);

    /**
     * The type string fills the path segment, and Retrofit URL-encodes it, so a value like "a/b"
     * stays in one segment.
     */
    @GET("agreement/pa/type/{type}")
    LiveData<WanResponse<AgreementResponse>>agreement(@Path("type") String type);

    @POST("pmf/coupon/query")
    LiveData<WanResponse<QueryCouponResponse>>queryCoupon(@Body QueryCouponRequest request);

    @POST("custom/items/getCustomDetail")
    LiveData<WanResponse<CustomBean>>getCustomDetail(@Body CustomDetailRequest request);

    /**
     * Reuses QuerySplitConfirmInfoRequest, which is also the request for querySplitConfirmInfo and
     * signSku.
     */
    @POST("order/afterSale/calculate")
    LiveData<WanResponse<String>>calculate(@Body QuerySplitConfirmInfoRequest request);

    /**
     * The result elements use the nested ProductsDTO type of OrderResponse, not OrderResponse
     * itself.
     */
    @POST("order/action/queryOrderSkus")
    LiveData<WanResponse<List<OrderResponse.ProductsDTO>>>queryOrderSkus(@Body SendOrderRequest request);

    @GET("order/afterSale/refundReason")
    LiveData<WanResponse<List<ReturnWayResponse>>>refundReason();

    @GET("order/afterSale/refundWay")
    LiveData<WanResponse<List<ReturnWayResponse>>>refundWay(@Query("orderNo") String orderNo);

    @GET("order/afterSale/express/company")
    LiveData<WanResponse<List<CompanyResponse>>>company();

    @GET("order/afterSale/detail")
    LiveData<WanResponse<ReturnOrderResponse>>returnOrderDetail(@Query("afterSaleId") String afterSaleId);

    @POST("order/afterSale/btnCmd")
    LiveData<WanResponse<Integer>>btnCmd(@Body ReturnOrderLogisticsRequest request);

    /**
     * Query-map rules apply as in skuDetail: each entry becomes a query parameter, and null values
     * are rejected.
     */
    @GET("recommend/sku/pa/list")
    LiveData<WanResponse<ListResponse<RecommendBean>>>recommend(@QueryMap Map<String, Object> map);

    @POST("advertising/pa/page")
    LiveData<WanResponse<ListResponse<AdvertResponse>>>advertising(@Body AdvertRequest request);

    /**
     * Returns a list of whole OrderResponse objects for the scanned items.
     */
    @POST("order/action/scanSkus")
    LiveData<WanResponse<List<OrderResponse>>>scanSkus(@Body SignOrderRequest request);

    @POST("order/action/signSku")
    LiveData<WanResponse<Integer>>signSku(@Body QuerySplitConfirmInfoRequest request);

    /**
     * Reuses the request type of createDelivery. The data is left as Object, so Gson yields
     * generic maps, lists or primitives.
     */
    @POST("order/action/arriveStation")
    LiveData<WanResponse<Object>>arriveStation(@Body CreateDeliveryOrderRequest request);

    @PUT("system/user/changeStatus")
    LiveData<WanResponse<LoginResponse>>changeUserStatus(@Body SysUserRequest request);

    @GET("seckill/sku/pa/list")
    LiveData<WanResponse<ListResponse<SeckillBean>>>seckill();

    @GET("portInfo/pa/list")
    LiveData<WanResponse<List<PortInfo>>>portList(@QueryMap Map<String, Object> map);

    @GET("pdtSku/pa/list")
    LiveData<WanResponse<ListResponse<GoodsListResponse>>>skuList(@QueryMap Map<String, Object> map);

    @GET("order/pay/getPlatformBankAccount")
    LiveData<WanResponse<BankAccount>> getPlatformBankAccount();

    @GET("staff/list")
    LiveData<WanResponse<StaffListResponse>>staffList(@QueryMap Map<String, Object> map);

    /**
     * Both ids are strings and fill the path in order: ("5", "9") gives station/5/9.
     */
    @GET("station/{id}/{staffUserId}")
    LiveData<WanResponse<IdentifySubmitRequest>>staffUserDetail(@Path("id") String id,@Path("staffUserId") String staffUserId);

    @POST("station/audit")
    LiveData<WanResponse<Object>>audit(@Body AuditDispatcherRequest request);

    /**
     * Sends two query parameters: channelSource as a decimal int and outTradeNo as text.
     * outTradeNo is left out when it is null.
     */
    @GET("pay/queryOrderPaidInfoFromPayService")
    LiveData<WanResponse<PayResponse>>queryOrderPaidInfoFromPayService(@Query("channelSource") int channelSource, @Query("outTradeNo") String outTradeNo);

    @POST("financeReceipt/detail")
    LiveData<WanResponse<TransferLogResponse>>detail(@Body TransferLogRequest request);

    @POST("pmf/user/coupon/draw")
    LiveData<WanResponse<Integer>>drawCoupon(@Body DrawCouponRequest request);

    /**
     * One endpoint covers both creating and updating a contact. Which one happens is up to the
     * server, based on the request contents.
     */
    @POST("user/contact/createOrUpdate")
    LiveData<WanResponse<Object>>contactAdd(@Body AddContactRequest request);

    /**
     * Although it lives under the favorite path, it takes a DeleteBrowseRequest. The result is
     * left as a String.
     */
    @POST("favorite/deleteAll")
    LiveData<WanResponse<String>>deleteAll(@Body DeleteBrowseRequest request);

    /**
     * Paged contacts arrive wrapped in ListResponse, like the other paged lists in this interface.
     */
    @POST("user/contact/list")
    LiveData<WanResponse<ListResponse<ContactBean>>>contactList(@Body ContactListRequest request);

}
