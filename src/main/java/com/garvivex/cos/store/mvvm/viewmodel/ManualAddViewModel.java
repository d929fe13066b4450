/*
 * Backs a screen for picking one fitting to add to a sale, either by browsing a category menu or
 * by searching on name or code. getMenuList fills the category menu once, and getFittingList loads
 * fittings a page at a time into mainFittingEntities, filtered by the selected category or by the
 * search text depending on isMenuShow. The view is told to redraw through SingleLiveEvents and the
 * base class's stop-refresh and stop-load-more events. On finish, the fitting at
 * lastFittingSelected is packed into a JSON object and posted on EventBus before the activity is
 * closed.
 */
package com.garvivex.cos.store.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.util.KeyboardUtils;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.api.entity.ManualAddMenuEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.store.mvvm.model.ManualAddModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManualAddViewModel extends BaseRefreshViewModel<ManualAddFittingEntity, ManualAddModel> {
    /**
     * True means fittings are filtered by the selected menu category's code; false means they are
     * filtered by the text in searchKey.
     */
    public ObservableField<Boolean> isMenuShow = new ObservableField<>(true);
    /**
     * Drives the empty state. It is set false on any failed response and, after a refresh, to
     * whether the first page had records.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    public ObservableField<String> searchKey = new ObservableField<>("");

    /**
     * Holds every page loaded since the last refresh, so lastFittingSelected indexes across all
     * pages.
     */
    public List<ManualAddFittingEntity> mainFittingEntities = new ArrayList<>();
    public List<ManualAddMenuEntity> mainMenuEntities = new ArrayList<>();

    /**
     * Index into mainMenuEntities; 0 is the entry prepended in getMenuList. -1 in
     * lastFittingSelected means no fitting is chosen.
     */
    public int lastMenuSelected = 0;
    public int lastFittingSelected = -1;

    public String buId;
    public String whId;

    /*刷新的相关参数*/
    private int size = 10;
    /**
     * Next page number to request, not the last one loaded: a refresh resets it to 1 and each
     * successful page adds one.
     */
    public int current = 1;
    /**
     * Total record count reported by the last successful response; with size it gives the page
     * count checked in loadMore.
     */
    private int totalSize = 1;
    public boolean isRefreshEnable = true;
    //是否为名称或编码检索
    public boolean isSearchName = false;

    /**
     * Each event is created lazily through createLiveData and kept in its field, so observers and
     * callers share one instance.
     */
    private SingleLiveEvent<Void> scanEvent;
    private SingleLiveEvent<Void> refreshEvent;
    private SingleLiveEvent<Void> refreshMenuEvent;
    /**
     * The selection is posted before the finish event, so it is sent while this view model is
     * still active.
     */
    public BindingCommand finishCommand = new BindingCommand<>(v -> {
        sendSelectedData();
        postFinishActivityEvent();
    });
    public BindingCommand scanCommand = new BindingCommand<>(v -> postScanLiveEvent().call());
    public BindingCommand clearCommand = new BindingCommand<>(v -> searchKey.set(""));

    public ManualAddViewModel(Application application, ManualAddModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> postScanLiveEvent() {
        // Assigning the result back keeps the created instance for later calls instead of making a
        // new one each time.
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Void> postRefreshLiveEvent() {
        return refreshEvent = createLiveData(refreshEvent);
    }

    public SingleLiveEvent<Void> postRefreshMenuLiveEvent() {
        return refreshMenuEvent = createLiveData(refreshMenuEvent);
    }

    public void searchCommand(View v) {
        // The keyboard is hidden before the empty check, so it closes even when the toast is
        // shown.
        KeyboardUtils.hideSoftInput(v);
        if (TextUtils.isEmpty(searchKey.get())) {
            ToastUtil.showToast("请输入名称或编码");
            return;
        }
        search();
    }

    public void search() {
        isSearchName = true;
        // Hiding the menu switches getFittingList from the category code to the search text; the
        // refresh starts again at page 1.
        isMenuShow.set(false);
        getFittingList(true);
    }

    private void sendSelectedData() {
        // Nothing was chosen, so nothing is posted.
        if (lastFittingSelected == -1) return;
        //安装新配件
        JSONObject obj = new JSONObject();
        if (mainFittingEntities.get(lastFittingSelected) == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        obj.put("itemName", mainFittingEntities.get(lastFittingSelected).getItemName());
        obj.put("itemCode", mainFittingEntities.get(lastFittingSelected).getItemCode());
        // The available quantity is sent under two keys, ohQty and availableQuantity.
        obj.put("ohQty", mainFittingEntities.get(lastFittingSelected).getAvailableQuantity());
        obj.put("retailPrice", mainFittingEntities.get(lastFittingSelected).getPrice());
        obj.put("needNum", mainFittingEntities.get(lastFittingSelected).getNeedNum());
        obj.put("itemId", mainFittingEntities.get(lastFittingSelected).getItemId());
        obj.put("type", mainFittingEntities.get(lastFittingSelected).getItemType());
        obj.put("brand", mainFittingEntities.get(lastFittingSelected).getBrand());
        obj.put("itemType2", mainFittingEntities.get(lastFittingSelected).getItemType2());
        obj.put("availableQuantity", mainFittingEntities.get(lastFittingSelected).getAvailableQuantity());
        EventBus.getDefault().post(new OrderEvent(EventCode.StoreCode.GET_SALE_FITTING, obj));

    }


    @Override
    public void refreshData() {
        // When refresh is disabled, only the pull-to-refresh indicator is stopped and no request
        // is made.
        if (isRefreshEnable) {
            //刷新请求
            getFittingList(true);
        } else {
            postStopRefreshEvent();
        }
    }

    @Override
    public void loadMore() {
        //加载更多请求
        if (current <= Math.ceil(totalSize * 1.0 / size)) {
            getFittingList(false);
        } else {
            //如果当前页大于总页数 则直接关闭刷新状态
            postStopLoadMoreEvent();
        }
    }

    public void getMenuList() {
        mModel.getCommodityCategoryList()
                .subscribe(new Observer<MicroDTO<List<ManualAddMenuEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<ManualAddMenuEntity>> dto) {
                        int resultCode = dto.code;
                        // A non-200 code or empty data leaves the current menu untouched.
                        if (resultCode != 200) {
                            return;
                        }
                        if (dto.data == null) {
                            return;
                        }
                        // The list is rebuilt from scratch, so a repeat call does not duplicate
                        // entries.
                        mainMenuEntities.clear();
                        mainMenuEntities.add(new ManualAddMenuEntity(false, "全部"));
                        for (ManualAddMenuEntity entity : dto.data) {
                            // Entries whose description equals this fixed label are left out of
                            // the menu.
                            if (!entity.getValDesc().equals("整车"))
                                mainMenuEntities.add(entity);
                        }
                        // The previous selection is marked again; lastMenuSelected must still be
                        // within the rebuilt list.
                        mainMenuEntities.get(lastMenuSelected).setSelected(true);
                        postRefreshMenuLiveEvent().call();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors are only logged; the menu stays as it was.
                        Log.e("手动添加", "错误：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getFittingList(boolean isRefresh) {
        // A refresh restarts paging; load-more keeps the current page number.
        if (isRefresh) {
            /*刷新页数*/
            current = 1;
        }
        // Only one filter is sent: the category code when the menu is shown, or the search text
        // otherwise, with the other left empty.
        String code = "";
        String name = "";
        if (isMenuShow.get()) {
            // The menu must already be loaded here, since lastMenuSelected is read from
            // mainMenuEntities.
            code = mainMenuEntities.get(lastMenuSelected).getUdcVal();
        } else {
            name = searchKey.get();
        }

        mModel.getCommodityListByType(current, code, name, whId)
                .subscribe(new Observer<MicroDTO<PageDTO<ManualAddFittingEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<PageDTO<ManualAddFittingEntity>> dto) {
                        int resultCode = dto.code;
                        // On failure the list and page counter stay unchanged and only the empty
                        // state is shown; onComplete stops the indicator.
                        if (resultCode != 200) {
                            hasData.set(false);
                            return;
                        }
                        if (dto.data == null) {
                            hasData.set(false);
                            return;
                        }
                        if (dto.data.records == null) {
                            hasData.set(false);
                            return;
                        }
                        // A successful response turns refresh back on for refreshData.
                        isRefreshEnable= true;

                        totalSize = dto.data.total;
                        if (isRefresh) {
                            //代表刷新成功，如果刷新成功，关闭刷新显示
                            postStopRefreshEvent();
                            // The list is cleared on refresh, so the old selection index would
                            // point at different data and is reset.
                            lastFittingSelected = -1;
                            mainFittingEntities.clear();
                            // On load-more hasData is left as it is, so an empty later page does
                            // not show the empty state.
                            hasData.set(dto.data.records.size() > 0);
                        } else {
                            //代表加载成功，如果加载成功，关闭加载更多显示
                            postStopLoadMoreEvent();
                        }
                        // The counter advances only after a successful page, so a failed load-more
                        // retries the same page.
                        current++;
                        mainFittingEntities.addAll(dto.data.records);
                        postRefreshLiveEvent().call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both completion and error hide the loading view and stop the indicator.
                        ToastUtil.showToast(RxAdapter.errorText(e));
                        postShowTransLoadingViewEvent(false);
                        // The same isRefresh flag passed in chooses which indicator to stop.
                        if (isRefresh) {
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                        if (isRefresh) {
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }
                });
    }
}
