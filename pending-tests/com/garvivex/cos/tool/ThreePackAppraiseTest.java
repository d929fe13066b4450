package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garvivex.backend.Backend;
import com.garvivex.cos.tool.activity.ThreePackAppraise2Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tool job 2: the warranty look-up (route /tool/main/threePackAppraise2) shows the warranty record of
 * a part's bar code, with the motor number of the vehicle it was sold with.
 * Pending: under Robolectric the result list stays empty after the search (the view model side is
 * covered by ToolLookupViewModelTest); to be looked into.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ThreePackAppraiseTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void barCodeShowsThePartsWarranty() throws Exception {
        FragmentActivity screen = Robolectric.setupActivity(ThreePackAppraise2Activity.class);
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.barCodeEdt)).setText("BC100300001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "48V控制器"));
        assertNotNull(findText(root, "MT48V0000001"));
    }
}
