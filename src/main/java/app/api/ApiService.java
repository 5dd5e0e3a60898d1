/*
 * Declares the backend endpoints as a Retrofit interface. Every call is a POST to an absolute path
 * and returns an RxJava Observable of the shared Response wrapper, whose code and data
 * BaseObserver unpacks. Requests with parameters send a request bean as the JSON body; the rest
 * send no body and rely on headers added by TokenInterceptor. Search and category lookups return
 * paged lists of speechcraft beans.
 */
package app.api;

import com.quavozo.appbase.bean.BasePageBean;
import com.quavozo.appbase.bean.HotSearchBean;
import com.quavozo.appbase.bean.PayOrderBean;
import com.quavozo.appbase.bean.PhoneCode;
import com.quavozo.appbase.bean.SearchNum;
import com.quavozo.appbase.bean.SpeechCraftBean;
import com.quavozo.appbase.bean.StageSceneListBean;
import com.quavozo.appbase.bean.UserInfor;
import com.quavozo.appbase.bean.VipListBean;
import com.quavozo.appbase.bean.VipOrderBean;
import com.quavozo.appbase.bean.request.AppRequest;
import com.quavozo.appbase.bean.request.BuyVipRequset;
import com.quavozo.appbase.bean.request.CopyRequest;
import com.quavozo.appbase.bean.request.FindOrderRequest;
import com.quavozo.appbase.bean.request.LoginRequest;
import com.quavozo.appbase.bean.request.SearchCateIdRequest;
import com.quavozo.appbase.bean.request.SearchRequest;
import com.quavozo.appbase.bean.request.SendCodeRequest;
import com.quavozo.appbase.bean.response.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

//接口
public interface ApiService {

    //登录
    @POST("/api/v1/login")
    Observable<Response<UserInfor>> login(@Body LoginRequest loginRequest);

    /**
     * Requests a verification code for the phone in the request; the reply carries a PhoneCode
     * bean.
     */
    @POST("/api/v1/send_code")
    Observable<Response<PhoneCode>> sendCode(@Body SendCodeRequest sendCodeRequest);

    /**
     * No body is sent, so the user can only be identified from request headers such as the
     * Authorization header TokenInterceptor adds.
     */
    @POST("/api/v1/me")
    Observable<Response<UserInfor>> getUserInfo();

    //搜索
    @POST("/api/v1_1/search_love_speechcraft")
    Observable<Response<BasePageBean<SpeechCraftBean>>> searchSpeechcraft(@Body SearchRequest searchRequest);

    //分类话术
    @POST("/api/v1/get_love_speechcraft_cate_list")
    Observable<Response<StageSceneListBean>> getSpeechcraftCateList();

    //根据分类搜索
    @POST("/api/v1/get_love_speechcraft_list_by_cate_id")
    Observable<Response<BasePageBean<SpeechCraftBean>>> getSpeechcraftByCate(@Body SearchCateIdRequest searchRequest);

    //复制上报
    @POST("/api/v1/love_speechcraft_copy_action")
    Observable<Response<String>> copySpeechcraft(@Body CopyRequest copyRequest);

    //获取热门搜索
    @POST("/api/v1/get_love_speechcraft_hot_list")
    Observable<Response<List<HotSearchBean>>> getHotSearchList();

    //获取VIP列表
    @POST("/api/v1_1/get_vip_list")
    Observable<Response<List<VipListBean>>> getVipList(@Body AppRequest appRequest);

    //购买VIP
    @POST("/api/v2_9/buy_vip")
    Observable<Response<VipOrderBean>> buyVip(@Body BuyVipRequset buyVipRequset);

    //查询订单
    @POST("/api/v1/find_order")
    Observable<Response<PayOrderBean>> findOrder(@Body FindOrderRequest findOrderRequest);

    //获取搜索次数
    @POST("/api/v1_1/get_search_num")
    Observable<Response<SearchNum>> getSearchNum();

}
