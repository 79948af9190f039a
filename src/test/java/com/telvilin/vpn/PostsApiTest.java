/*
 * Plain JUnit tests, run without Robolectric, of the Retrofit interface PostsApi. fetch builds a
 * Retrofit client with a Gson converter against a server from TestSupport.serve. It calls
 * fetchPosts synchronously with execute and returns the raw Response, so tests can check both the
 * parsed list of Api objects and a failed answer.
 */
package com.telvilin.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.api.PostsApi;

import com.telvilin.vpn.model.Api;

import java.util.List;

import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** PostsApi: GET api/posts gives the list of server profiles. */
public class PostsApiTest {

    private static Response<List<Api>> fetch(int code, String body) throws Exception {
        // serve's address ends in "/", as Retrofit requires of a base URL; the server answers
        // every path, so the request path itself is not checked here.
        return new Retrofit.Builder()
                .baseUrl(TestSupport.serve(code, body))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PostsApi.class)
                .fetchPosts()
                .execute();
    }

    @Test
    public void fetchPostsReturnsEveryEntry() throws Exception {
        List<Api> posts = fetch(200, "[{\"country\":\"Germany\",\"ovpn\":\"Y2xpZW50\",\"ovpnUserName\":\"u1\","
                + "\"ovpnUserPassword\":\"p1\"},{\"country\":\"Japan\",\"ovpn\":\"http://127.0.0.1/j.ovpn\","
                + "\"ovpnUserName\":\"u2\",\"ovpnUserPassword\":\"p2\"}]").body();
        assertEquals(2, posts.size());
        assertEquals("Germany", posts.get(0).getCountry());
        assertEquals("Y2xpZW50", posts.get(0).getOvpn());
        assertEquals("u1", posts.get(0).getOvpnUserName());
        assertEquals("p1", posts.get(0).getOvpnUserPassword());
        assertEquals("Japan", posts.get(1).getCountry());
        assertEquals("http://127.0.0.1/j.ovpn", posts.get(1).getOvpn());
    }

    @Test
    public void aNon200AnswerIsUnsuccessful() throws Exception {
        // Retrofit converts only successful bodies, so the 500 answer's "down" never reaches Gson
        // and body() is null.
        Response<List<Api>> response = fetch(500, "down");
        assertFalse(response.isSuccessful());
        assertNull(response.body());
    }
}
