/*
 * Calls the app's Retrofit services through RetrofitManager and RxAdapter the way models do,
 * against the backend started once for the class, and checks what arrives. The call helper applies
 * both transformers and pumps the Robolectric main looper until the request ends, because results
 * are delivered there. The tests cover a multipart upload read back over plain OkHttp, a
 * parent-child area lookup and an SMS code check that reads the sent code from the backend's
 * store. They also cover how HTTP errors and app errors reach subscribers.
 */
package com.garvivex.cos.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.AreaEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.util.URLFixUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The services through RetrofitManager and RxAdapter, as the models call them, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    @BeforeClass
    public static void startBackend() {
        // Started once before any test, so every test in the class shares the same backend and its
        // stored data.
        Backend.start();
    }

    /** As the models do: both transformers, result on the main thread. */
    private static <T> TestObserver<T> call(Observable<T> request) throws InterruptedException {
        // test() subscribes at once; with schedulersTransformer the result arrives through the
        // main looper, which Robolectric only runs when told to.
        TestObserver<T> observer = request
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .test();
        // Gives up after 10 s and returns an unfinished observer as it is; the caller's
        // values().get(0) then throws, failing the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!observer.isTerminated() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // idle runs every task queued on the main looper so far, delivering any result posted
            // there.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void uploadedPictureIsServedAtItsImageUrl() throws Exception {
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "avatar.png",
                RequestBody.create(picture, MediaType.parse("image/png")));
        // The directory is sent as a separate request body, and the returned path must begin with
        // it.
        RequestBody directory = RequestBody.create("dms/aftersale/emp/20261217/", MediaType.parse("multipart/form-data"));

        RespDTO uploaded = call(RetrofitManager.getInstance().getImgService().uploadFile(directory, file)).values().get(0);

        assertEquals(0, uploaded.resp_code);
        String path = uploaded.data.toString();
        assertTrue(path, path.startsWith("dms/aftersale/emp/20261217/") && path.endsWith(".png"));
        // Fetches the stored file at the URL getImageUrl builds from the returned path and
        // compares every byte with what was uploaded.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(URLFixUtil.getImageUrl(path)).build()).execute()) {
            assertArrayEquals(picture, response.body().bytes());
        }
    }

    @Test
    public void areaListGivesTheChildrenOfTheParent() throws Exception {
        CommonService service = RetrofitManager.getInstance().getCommonService();

        // Parent id "0" returns the top level, and the second entry's id is then used as the next
        // parent.
        List<AreaEntity> provinces = call(service.getArea("0")).values().get(0).data;
        List<AreaEntity> cities = call(service.getArea(provinces.get(1).getId())).values().get(0).data;

        assertEquals("江苏省", provinces.get(1).getAreaName());
        assertEquals(Arrays.asList("南京市", "无锡市"), Arrays.asList(cities.get(0).getAreaName(), cities.get(1).getAreaName()));
    }

    @Test
    public void smsCodeChecksOnlyTheCodeSent() throws Exception {
        CommonService service = RetrofitManager.getInstance().getCommonService();
        // NO_WRAP keeps the encoded number on one line, and the backend store is searched by this
        // encoded form.
        String phone = Base64.encodeToString("13800000001".getBytes(), Base64.NO_WRAP);

        assertEquals(200, call(service.sendCode(phone)).values().get(0).code);
        String sent = Backend.get().find("sms", "mobile", phone).get("code").getAsString();
        // Picks any six-digit code other than the sent one: if the sent code is "000000", "111111"
        // is used.
        String wrong = sent.equals("000000") ? "111111" : "000000";

        MicroDTO<Object> rejected = call(service.checkCode(phone, wrong)).values().get(0);
        assertNotEquals(200, rejected.code);
        assertEquals("验证码错误", rejected.msg);
        assertEquals(200, call(service.checkCode(phone, sent)).values().get(0).code);
    }

    @Test
    public void httpErrorReachesCallersAsCodeColonText() throws Exception {
        // a picture nobody uploaded answers 404
        TestObserver<?> failed = call(RetrofitManager.getInstance().getCommonService()
                .downloadFile(URLFixUtil.getImageUrl("dms/none.png")));

        Throwable error = failed.errors().get(0);
        assertEquals("HTTP 404: Not Found", error.getMessage());
        // For example, "HTTP 404: Not Found" splits at the colon into "HTTP 404" and " Not Found",
        // and the second part trimmed is the text callers read.
        assertEquals("Not Found", error.getMessage().split(":")[1].trim());
    }

    @Test
    public void appErrorsPassThroughUnchanged() throws Exception {
        IllegalStateException own = new IllegalStateException("需要短信验证");

        // Compared with == so the test fails if exceptionTransformer wraps or replaces the
        // exception, even with the same message.
        assertTrue(call(Observable.error(own)).errors().get(0) == own);
    }
}
