package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.rd.zhongqipiaoetong.AppRun;
import com.rd.zhongqipiaoetong.module.homepage.model.ServerModel;
import com.rd.zhongqipiaoetong.module.user.model.dto.LoginDTO;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.network.api.UserService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubserver.ApiError;
import stubserver.StandInServer;

/**
 * A service call through ApiClient (Retrofit, the token interceptor and the app's converter) to
 * the stand-in server: the envelope's data comes back as the model, an error as ApiException.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server().reset();
    }

    @After
    public void tearDown() {
        AppRun.server().reset();
    }

    @Test
    public void aServiceCallReturnsTheParsedModel() throws IOException {
        ServerModel servers = ApiClient.create(ExtraService.class).servers().execute().body();
        assertEquals(StandInServer.BASE_URL, servers.getAppServer());
        assertEquals(StandInServer.BASE_URL + "/images", servers.getImageServer());
    }

    @Test
    public void anErrorAnswerArrivesAsTheServersCodeAndMessage() throws IOException {
        String password = Base64.encodeToString("abc99999".getBytes(), Base64.NO_WRAP);
        try {
            ApiClient.create(UserService.class)
                    .doLogin(new LoginDTO("13800138000", password, "1.0", "")).execute();
            fail("a wrong password was accepted");
        } catch (ApiException e) {
            assertEquals(ApiError.PARAM, e.getCode());
            assertEquals("用户名或密码错误", e.getMsg());
        }
    }
}
