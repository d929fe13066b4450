package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.activity.ErrorModeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tool job 3: the fault code look-up (route /tool/main/errorMode) takes the vehicle types from the
 * server and the parts from the catalogue the main screen cached, and finds parts by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ErrorModeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void partsAreFoundByName() throws Exception {
        String parts = "[{\"typeId\":\"1\",\"series\":\"A系列\",\"category\":\"制动\",\"repairParts\":"
                + "[{\"id\":\"r1\",\"name\":\"前刹车片\"},{\"id\":\"r2\",\"name\":\"刹车线\"},{\"id\":\"r3\",\"name\":\"后轮内胎\"}]}]";
        SPUtils.put(ApplicationProvider.getApplicationContext(), "part_info_list",
                "[{\"data\":" + Backend.GSON.toJson(parts) + "}]");
        FragmentActivity screen = Robolectric.setupActivity(ErrorModeActivity.class);
        idle(screen);
        View root = screen.getWindow().getDecorView();

        assertNotNull(findText(root, "电动自行车 A系列"));
        ((EditText) screen.findViewById(R.id.partEdt)).setText("刹车");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "前刹车片"));
        assertNotNull(findText(root, "刹车线"));
        assertNull(findText(root, "后轮内胎"));
    }
}
