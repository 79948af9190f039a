/*
 * Declares a Retrofit GET call that fetches the post list from api/posts.
 */
package app.api;

import com.telvilin.vpn.model.Api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PostsApi {

    @GET("api/posts")
    Call<List<Api>> fetchPosts();


}
