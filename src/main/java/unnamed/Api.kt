/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into a
 * working client at runtime. Each method maps one relative path and returns an RxJava Observable,
 * so the Retrofit instance needs an RxJava call adapter, and a request is sent only when a caller
 * subscribes. Callers build request data as string-keyed maps, which are sent as a body through
 * the instance's converter, as query parameters, or, for the two multipart methods, as named
 * RequestBody parts. Endpoints typed as ResponseBody hand back the raw body rather than a parsed
 * class. The path driver/profile-update is declared twice, once as a multipart upload and once
 * with a map body, so the caller picks the encoding by picking the method.
 */
package unnamed

import com.ixletix.ui.changepassword.response.ChangePasswordResponse
import com.ixletix.ui.countrylist.CountryListResponse
import com.ixletix.ui.editprofile.response.EditProfileImageUploadResponse
import com.ixletix.ui.editprofile.response.EditProfileOtpResponse
import com.ixletix.ui.editprofile.response.EditProfileResonse
import com.ixletix.ui.forgotpassword.response.ForgotPasswordResponse
import com.ixletix.ui.fragment.myorder.response.OrderListResponse
import com.ixletix.ui.fragment.notification.response.NotificationResponse
import com.ixletix.ui.fragment.oderrequest.response.ChangeDriverAvailabilityStatus
import com.ixletix.ui.fragment.oderrequest.response.ChangeOrderRequestStatusResponse
import com.ixletix.ui.fragment.oderrequest.response.HomeApiResponse
import com.ixletix.ui.fragment.profile.response.LogoutResponse
import com.ixletix.ui.fragment.profile.response.ProfileResponse
import com.ixletix.ui.login.response.LoginResponse
import com.ixletix.ui.login.response.SettingsResponse
import com.ixletix.ui.orderdetail.response.ChangeOrderStatusResponse
import com.ixletix.ui.orderdetail.response.OrderDetailResponse
import com.ixletix.ui.otpverify.response.ResendOtpResponse
import com.ixletix.ui.resetpassword.response.ResetPasswordResponse
import com.elrevel.ui.languageSelection.response.ChangeLanguageResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Without this annotation, Kotlin would compile the Map<String, Any> parameters as Map<String, ?
 * extends Object>. Retrofit rejects parameter types that contain wildcards and throws when it
 * parses such a method, so this keeps the generated signatures free of wildcards.
 */
@JvmSuppressWildcards
interface Api {

    //Change Language
    @POST("change-language")
    fun changeLanguage(@Query("language") language: String): Observable<ChangeLanguageResponse>

    //forgot password
    @POST("forgot-password")
    fun forgotPassword(@Body hashMap: Map<String, Any>): Observable<ForgotPasswordResponse>

    //logout
    @POST("logout")
    fun logOut(): Observable<LogoutResponse>

    //reset password
    @POST("reset-password")
    fun resetPassword(@Body hashMap: Map<String, Any>): Observable<ResetPasswordResponse>

    //resend otp
    @POST("resend-otp")
    fun resendOtp(@Body hashMap: Map<String, Any>): Observable<ResendOtpResponse>

    //change password
    @POST("change-password")
    fun changePassword(@Body hashMap: Map<String, Any>): Observable<ChangePasswordResponse>

    //Get Profile Info
    @GET("user")
    fun getProfileInfo(): Observable<ProfileResponse>

    //Country List
    @GET("countries")
    fun getCountryList(): Observable<CountryListResponse>

    //Settings
    @GET("setting")
    fun getSettingsAPI(): Observable<SettingsResponse>

    //Profile Image
    @Multipart
    @POST("upload-profile-image")
    fun uploadProfileImage(@PartMap params: Map<String, RequestBody>): Observable<EditProfileImageUploadResponse>

    //Notification List
    @GET("get-notification-list")
    fun getNotificationList(@Query("page") page: String): Observable<NotificationResponse>

    //Edit Profile Otp
    @POST("edit-profile-otp")
    fun editProfileOtp(@Body hashMap: Map<String, Any>): Observable<EditProfileOtpResponse>

    // My Order
    @GET("driver/order-list")
    fun getOrderList(@QueryMap hashMap: Map<String, Any>): Observable<OrderListResponse>

    //Login Api
    @POST("login")
    fun loginApi(@Body hashMap: Map<String, Any>): Observable<LoginResponse>

    /**
     * Passes the type string unchanged as the single type query parameter, so an empty string is
     * still sent as type= and the non-null parameter type keeps null from being passed.
     */
    @GET("driver/home")
    fun getDriverHome(@Query("type") type: String): Observable<HomeApiResponse>

    /**
     * Sends the caller's map as the request body; nothing here checks which keys are present, so
     * the caller must supply every field the endpoint reads.
     */
    @POST("driver/change-availability-status")
    fun changeAvailabilityStatus(@Body hashMap: Map<String, Any>): Observable<ChangeDriverAvailabilityStatus>

    //EditProfilePage
    @Multipart
    @POST("driver/profile-update")
    fun profileUpdate(@PartMap params: Map<String, RequestBody>): Observable<EditProfileResonse>

    //Rating API
    @GET("driver/get-rating-and-review")
    fun getRatingAndReview(@QueryMap hashMap: Map<String, Any>): Observable<ResponseBody>

    //Get Earning
    @GET("driver/get-earning")
    fun getEarning(@QueryMap hashMap: Map<String, Any>): Observable<ResponseBody>

    //Order Detail
    @GET("driver/order-details")
    fun getOrderDetail(@Query("order_id") orderId: String): Observable<OrderDetailResponse>

    /**
     * Returns the raw ResponseBody, unlike the typed endpoints, so the subscriber must parse the
     * content itself and close the body once it has read it.
     */
    @POST("driver/save-account-details")
    fun saveAccountDetail(@Body hashMap: Map<String, Any>): Observable<ResponseBody>

    //Driver Settings
    @GET("driver/settings")
    fun getDriverSettings(@QueryMap hashMap: Map<String, Any>): Observable<ResponseBody>

    //Cancel Order Api
    @POST("driver/cancel-order")
    fun cancelOrder(@Body hashMap: Map<String, Any>): Observable<ResponseBody>

    //Order Status
    @POST("driver/change-order-status")
    fun changeOrderStatus(@Body hashMap: Map<String, Any>): Observable<ChangeOrderStatusResponse>

    //Profile Update
    @POST("driver/profile-update")
    fun updateProfile(@Body hashMap: Map<String, Any>): Observable<ResponseBody>

    //Order Request
    @POST("driver/change-order-request-status")
    fun getChangeOrderRequestStatus(@Body hashMap: Map<String, Any>): Observable<ChangeOrderRequestStatusResponse>

    //Location Update
    @POST("driver/update-location")
    fun updateLocation(@Body hashMap: Map<String, Any>): Observable<ResponseBody>
}
