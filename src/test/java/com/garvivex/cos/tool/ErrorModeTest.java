package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolTestSupport.openTool;
import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garvivex.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fault code look-up (the tool 三包期查询) takes the vehicle types and their series
 * from the server and the parts from the catalogue the main screen cached, and finds parts by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorModeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void partsAreFoundByName() throws Exception {
        FragmentActivity screen = openTool("三包期查询");
        View root = screen.getWindow().getDecorView();

        assertNotNull(findText(root, "电动自行车 A系列"));
        ((EditText) screen.findViewById(R.id.partEdt)).setText("刹车");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "前刹车片"));
        assertNull(findText(root, "48V控制器"));

        // the general parts (通用) of the type are a series of its own in the type and series menu
        screen.findViewById(R.id.typeTv).performClick();
        idle(screen);
        ToolMenuTest.tap(root, "通用");
        idle(screen);
        assertNotNull(findText(root, "电动自行车 通用"));
        ((EditText) screen.findViewById(R.id.partEdt)).setText("内胎");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);
        assertNotNull(findText(root, "后轮内胎"));
    }

    @Test
    public void aSeriesWithFewerCategoriesCanBeTappedAfterAnother() throws Exception {
        FragmentActivity screen = openTool("三包期查询");
        View root = screen.getWindow().getDecorView();

        ToolMenuTest.tap(root, "电气");
        idle(screen);
        screen.findViewById(R.id.typeTv).performClick();
        idle(screen);
        ToolMenuTest.tap(root, "B系列");
        idle(screen);
        ToolMenuTest.tap(root, "制动");
        idle(screen);
        assertNotNull(findText(root, "前刹车片"));
    }
}
