/*
 * Declares the Retrofit endpoints the app calls on its backend: creating and looking up users,
 * updating single user fields keyed by referral code, transactions and referrals, fetching config
 * from full URLs, and a ping. Each method only builds a Call, and the caller chooses whether to
 * enqueue or execute it. Relative paths resolve against the base URL the Retrofit instance was
 * built with. CheckServer uses ping to probe candidate hosts.
 */
package ps.crypto.app.data.network.retrofit.api;

import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.data.network.retrofit.Retry;
import ps.crypto.app.models.ListOfQuestModel;
import ps.crypto.app.models.ListOfRefUserModel;
import ps.crypto.app.models.ListOfServerModel;
import ps.crypto.app.models.ListOfTransactionModel;
import ps.crypto.app.models.ListOfUserModel;
import ps.crypto.app.models.PlugScreenModel;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.models.UserModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    /**
     * Both add overloads post to the same script, and this one also sends NAME. REF_CODE is an int
     * here and in updateValue but a String in most other calls, and either way it goes out as the
     * same form field.
     */
    @FormUrlEncoded
    @POST("add.php")
    Call<ListOfUserModel> add(@Field("ID") String id,
                              @Field("REF_CODE") int id_ref_code,
                              @Field("VALUE") long id_value,
                              @Field("EMAIL") String email,
                              @Field("PASSWORD") String password,
                              @Field("NAME") String name);

    /**
     * The parameter order differs from the other overload, but the server receives form field
     * names, not positions.
     */
    @FormUrlEncoded
    @POST("add.php")
    Call<ListOfUserModel> add(@Field("EMAIL") String email, @Field("PASSWORD") String password, @Field("REF_CODE") int id_ref_code, @Field("ID") String id, @Field("VALUE") long id_value);

    /**
     * Sends the email as a query string, and is marked Retry(max = 5) like getLocalUserInfo.
     */
    @Retry(max = 5)
    @GET("get_user_updated_v2.php")
    Call<ListOfUserModel> getUserInfo(@Query("EMAIL") String email);

    /**
     * Posts email and password as form fields to the same script that getUserInfo reaches with
     * GET.
     */
    @Retry(max = 5)
    @FormUrlEncoded
    @POST("get_user_updated_v2.php")
    Call<ListOfUserModel> getLocalUserInfo(@Field("EMAIL") String email, @Field("PASSWORD") String password);

    @FormUrlEncoded
    @POST("update_value.php")
    Call<ResultModel> updateValue(@Field("REF_CODE") int id_ref_code,
                                  @Field("VALUE") long value);

    @FormUrlEncoded
    @POST("update_clicker.php")
    Call<ResultModel> updateExtraBonus(@Field("REF_CODE") String id_ref_code,
                                  @Field("BOOST") int value);

    @FormUrlEncoded
    @POST("update_build_and_package.php")
    Call<ResultModel> updateBuildAndPackage(@Field("REF_CODE") String id_ref_code,
                                                                  @Field("BUILD_AND_PACKAGE") String value);

    @FormUrlEncoded
    @POST("update_boost_level.php")
    Call<ResultModel> updateBoostLevel(@Field("REF_CODE") String id_ref_code,
                                       @Field("BONUS_TIMER") int bonus_timer,
                                       @Field("POWER") int power);

    /**
     * This call, updateQuest, updateDaily and updateTen expect a UserModel body back rather than a
     * ResultModel.
     */
    @FormUrlEncoded
    @POST("update_ref_payed.php")
    Call<UserModel> updateRefPayed(@Field("REF_CODE") String id_ref_code, @Field("REF_PAYED") int ref_payed);

    @FormUrlEncoded
    @POST("zeroing_user_power.php")
    Call<ResultModel> zeroingPower(@Field("REF_CODE") String id_ref_code);

    @FormUrlEncoded
    @POST("update_quest.php")
    Call<UserModel> updateQuest(@Field("REF_CODE") String id_ref_code, @Field("QUEST") String quest);

    @FormUrlEncoded
    @POST("update_daily.php")
    Call<UserModel> updateDaily(@Field("REF_CODE") String id_ref_code);

    @FormUrlEncoded
    @POST("update_email.php")
    Call<ResultModel> updateEmail(@Field("REF_CODE") String id_ref_code, @Field("EMAIL") String email);

    @FormUrlEncoded
    @POST("update.php")
    Call<ResultModel> updateReferals(@Field("REF_CODE") String id_ref_code);

    @FormUrlEncoded
    @POST("update_entered_code.php")
    Call<ResultModel> updateEnteredCode(@Field("REF_CODE") String id_ref_code, @Field("ENTERED_CODE") String enteredCode);

    @FormUrlEncoded
    @POST("update_ten.php")
    Call<UserModel> updateTen(@Field("REF_CODE") String id_ref_code, @Field("TEN") int ten);

    @FormUrlEncoded
    @POST("add_transaction.php")
    Call<ResultModel> addTransaction(@Field("ID") String id, @Field("VALUE") long value);

    /**
     * The id field is spelled TRANZACTION_ID on the wire, and the reply is a transaction list, as
     * for sendAppeal and updateTransaction.
     */
    @FormUrlEncoded
    @POST("delete_transaction.php")
    Call<ListOfTransactionModel> deleteTransaction(@Field("TRANZACTION_ID") int tranzactionId);

    @GET("get_transactions.php")
    Call<ListOfTransactionModel> getTransactions(@Query("ID") String id);

    @GET("get_referals_list.php")
    Call<ListOfRefUserModel> getListOfRefUser(@Query("REF_CODE") String id_ref_code);

    @GET
    Call<ListOfServerModel> getServers(@Url String url);
    @GET
    Call<ListOfQuestModel> getQuests(@Url String url);

    @GET
    Call<PlugScreenModel> getPlugScreen(@Url String url);

    @GET
    Call<ConfigAdsPriority> getAdsPriority(@Url String url);

    /**
     * Posts to a caller-supplied endpoint, and the body must convert to an Integer, so the
     * converter has to parse a bare number.
     */
    @FormUrlEncoded
    @POST
    Call<Integer> resetUserPassword(@Url String endpoint,
                           @Field("to_email") String toEmail,
                           @Field("theme") String theme,
                           @Field("message") String message,
                           @Field("token") String token);

    @GET("clear_bitlabs.php")
    Call<ResultModel> clearBitlabs(@Query("uid") String id);

    @GET("clear_offertoro.php")
    Call<ResultModel> clearOfferToro(@Query("uid") String id);

    /**
     * The body is Void, so only the HTTP status matters; CheckServer checks isSuccessful to decide
     * whether a host is usable.
     */
    @GET("ping.php")
    Call<Void> ping();

    @FormUrlEncoded
    @POST("update_value_tranzaction_appelation.php")
    Call<ListOfTransactionModel> sendAppeal(@Field("TRANZACTION_ID") int id, @Field("MESSAGE") String message);

    @FormUrlEncoded
    @POST("update_value_tranzaction.php")
    Call<ListOfTransactionModel> updateTransaction(@Field("TRANZACTION_ID") int id, @Field("STATUS") int status);


}
