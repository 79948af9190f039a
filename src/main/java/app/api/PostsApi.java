package app.api;

import com.telvilin.vpn.model.Api;

import java.util.List;

import l.d_2;
import l.i0.f_2;

/**
 * Declares the single request that yields the list of posts.
 */
public interface PostsApi {

    @f_2("api/posts")
    d_2<List<Api>> fetchPosts();


}
