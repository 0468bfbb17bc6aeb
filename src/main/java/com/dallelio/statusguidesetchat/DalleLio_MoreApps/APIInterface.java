/*
 * Declares one Retrofit GET call with a fixed path and query, whose response body is parsed into
 * SdkMainModel.
 */
package com.dallelio.statusguidesetchat.DalleLio_MoreApps;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.dallelio.statusguidesetchat&&DAId=165")
    Call<SdkMainModel> doGetListResources();
}
