/*
 * Binds a NestedScrollView's scroll changes to a BindingCommand, passing only the new vertical
 * offset.
 */
package com.garvivex.cos.common.binding.viewadapter.scrollview;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;

import com.garvivex.cos.common.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * 滚动监听：把纵向滚动位置交给命令
     */
    @BindingAdapter(value = {"onScrollChangeCommand"}, requireAll = false)
    public static void onScrollChangeCommand(NestedScrollView scrollView, final BindingCommand<Integer> onScrollChangeCommand) {
        // The cast picks NestedScrollView's own listener type over View's overload of the same
        // shape, which also works below API 23.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // With requireAll false the command may be null; the listener is still installed and
            // then does nothing.
            if (onScrollChangeCommand != null) {
                onScrollChangeCommand.execute(scrollY);
            }
        });
    }
}
