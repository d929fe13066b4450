package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garvivex.backend.Backend;
import com.garvivex.cos.tool.activity.backInventory.BackInventoryListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tool job 6: the returned-parts list (route /tool/main/backInventoryList) opens on the orders waiting
 * for pick-up, with how they are returned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BackInventoryListTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void listOpensOnTheOrdersWaitingForPickUp() throws Exception {
        FragmentActivity screen = Robolectric.setupActivity(BackInventoryListActivity.class);
        idle(screen);
        View root = screen.getWindow().getDecorView();

        assertNotNull(findText(root, "FJ60000"));
        assertNotNull(findText(root, "返件方式：就近返件(南京基地)"));
    }
}
