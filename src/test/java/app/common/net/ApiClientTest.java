/*
 * Runs real requests through ApiClient against the test backend that AppTest starts. It checks
 * that success, error and transport-failure replies all end in ResultCallback.onResult with a
 * code. Each test enqueues a request, then waitFor polls until the Recorder has a code. The
 * failure test stops the server and then starts a new one, so later tests still have a backend.
 */
package app.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cn.com.selledex.module_home.http.response.PosBrandEntity;
import cn.com.selledex.zhanye.AppTest;

import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import app.home.api.HomeApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import retrofit2.Call;

public class ApiClientTest extends AppTest {

    /** What a callback was handed, and on which thread. */
    static class Recorder<T> extends ResultCallback<T> {
        T body;
        String code;
        Thread thread;

        @Override
        public void onResult(Call<T> call, T body, String code) {
            this.body = body;
            this.code = code;
            this.thread = Thread.currentThread();
        }
    }

    @Test
    public void queryReachesTheCallbackOnTheMainThreadWithTheStoredRecords() {
        Recorder<ApiResponse<List<PosBrandEntity>>> all = new Recorder<>();
        Recorder<ApiResponse<List<PosBrandEntity>>> one = new Recorder<>();
        // null asks for all brands and "03" for one; both requests run at the same time.
        HomeApi.queryPosBrand(null).enqueue(all);
        HomeApi.queryPosBrand("03").enqueue(one);
        waitFor(() -> all.code != null && one.code != null);

        // The backend's success code, expected for both requests.
        assertEquals("0000", all.code);
        // Replies are delivered on the main looper thread, not on a network thread.
        assertSame(Looper.getMainLooper().getThread(), all.thread);
        // The full query returns every stored record; the filtered one returns exactly one, with
        // its stored name.
        assertEquals(server.records("posBrands").size(), all.body.getResult().size());
        assertEquals(1, one.body.getResult().size());
        assertEquals("随行付", one.body.getResult().get(0).getName());
    }

    @Test
    public void errorReplyCarriesItsCodeAndMessageWhichShowErrorShows() {
        RequestParams params = RequestHelper.create("Login");
        params.addParam("accountNo", "13871234567");
        params.addParam("password", "wrong");
        Recorder<ApiResponse<Object>> recorder = new Recorder<>();
        ApiClient.create(AccountService.class).post(params).enqueue(recorder);
        waitFor(() -> recorder.code != null);

        // An error reply still reaches onResult, carrying the server's code and a body with its
        // message.
        assertEquals("1001", recorder.code);
        assertEquals("账号或密码错误", recorder.body.getMessage().getMessage());
        // showError reads that same nested message into a toast.
        support.util.CommonUtils.showError(recorder.body);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transportFailureReachesTheHookAsAFailure() {
        // With the server stopped, the request fails in transport.
        server.stop();
        Recorder<ApiResponse<Object>> recorder = new Recorder<>();
        ApiClient.create(AccountService.class).post(RequestHelper.create("Logout")).enqueue(recorder);
        waitFor(() -> recorder.code != null);

        // A transport failure arrives as ResultCallback.FAILED, with a body whose message begins
        // with the network-failure text, so callers can treat it like any error reply.
        assertEquals(ResultCallback.FAILED, recorder.code);
        assertTrue(recorder.body.getMessage().getMessage().startsWith("网络请求失败"));
        // Port 0 lets the system pick a free port; server is reassigned for the tests that follow.
        server = backend.BackendServer.start(0);
    }
}
