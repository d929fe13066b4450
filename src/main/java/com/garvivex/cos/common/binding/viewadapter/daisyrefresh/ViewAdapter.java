/*
 * Forwards the three callbacks of a DaisyRefreshLayout (pull to refresh, load more and auto load)
 * to BindingCommands given in layout XML, running each command with a null argument.
 */
package com.garvivex.cos.common.binding.viewadapter.daisyrefresh;

import androidx.databinding.BindingAdapter;

import com.refresh.lib.BaseRefreshLayout;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.common.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Without requireAll = false, all three attributes must be present for this adapter to apply,
     * and a null command is still skipped when its callback fires.
     */
    @BindingAdapter({"onRefreshCommand", "onLoadMoreCommond", "onAutoRerefeshCommond"})
    public static void onRefreshCommand(DaisyRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommond, final BindingCommand onAutoRerefeshCommond) {
        // Each call sets new listeners that capture the commands passed in at that moment.
        layout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        layout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (onLoadMoreCommond != null) {
                    onLoadMoreCommond.execute();
                }

            }
        });


        layout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                if (onAutoRerefeshCommond != null) {
                    onAutoRerefeshCommond.execute();
                }
            }
        });
    }
}
