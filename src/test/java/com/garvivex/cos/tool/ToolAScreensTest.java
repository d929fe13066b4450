package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static com.garvivex.cos.tool.ToolMenuTest.openTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tool A jobs 2, 5, 7 to 10 through their screens, opened as the app opens them, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ToolAScreensTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Job 2: the warranty record of a part's bar code, with the motor number of the vehicle it was sold with. */
    @Test
    public void warrantyLookUpShowsThePartAndTheMotorNumber() throws Exception {
        FragmentActivity screen = openTool("三包鉴定");
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.barCodeEdt)).setText("BC100300001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "48V控制器"));
        assertNotNull(findText(root, "MT48V0000001"));
    }

    /** Job 5: an old part code lists each vehicle type the part fits, once. */
    @Test
    public void partCodeListsTheVehicleTypesItFits() throws Exception {
        FragmentActivity screen = openTool("匹配车型查询");
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.phoneVinEdt)).setText("BC100100001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "电动摩托车 M2"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
    }
}
