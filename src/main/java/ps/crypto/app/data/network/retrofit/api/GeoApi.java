/*
 * Single Retrofit call that fetches geo-IP data from a caller-supplied full URL.
 */
package ps.crypto.app.data.network.retrofit.api;

import ps.crypto.app.models.GeoIpModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GeoApi {

    @GET
    Call<GeoIpModel> getGeoIp(@Url String endpoint);
}
