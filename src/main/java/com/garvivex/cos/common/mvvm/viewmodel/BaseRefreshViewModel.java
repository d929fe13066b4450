/*
 * Keeps a list screen's rows in an observable list and turns the layout's refresh and load-more
 * gestures into calls of the subclass's refreshData and loadMore. When a load ends, the subclass
 * posts stop events, which the base screens observe to end the indicators. postAutoRefreshEvent
 * asks the screen to start a refresh through its layout. The screens read the enable flags when
 * they set up the layout.
 */
package com.garvivex.cos.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.model.BaseModel;

/**
 * View model of a pull-to-refresh list: holds the rows in mList, the refresh/load-more commands
 * the DaisyRefreshLayout binding calls, and the events that stop the layout's indicators.
 */
public abstract class BaseRefreshViewModel<T, M extends BaseModel> extends BaseViewModel<M> {
    /**
     * Subclasses fill and clear this list; as an ObservableArrayList it tells its listeners of
     * each change.
     */
    protected ObservableArrayList<T> mList = new ObservableArrayList<>();
    public ObservableBoolean enableLoadMore = new ObservableBoolean(true);
    public ObservableBoolean enableRefresh = new ObservableBoolean(true);
    private UIChangeRefreshLiveData mUIChangeRefreshLiveData;

    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public BindingCommand onRefreshCommand = new BindingCommand(o -> refreshData());
    public BindingCommand onLoadMoreCommand = new BindingCommand(o -> loadMore());
    /**
     * The auto-refresh command runs the same refreshData as a pull.
     */
    public BindingCommand onAutoRefreshCommand = new BindingCommand(o -> refreshData());

    public ObservableArrayList<T> getList() {
        return mList;
    }

    public boolean enableRefresh() {
        return enableRefresh.get();
    }

    public boolean enableLoadMore() {
        return enableLoadMore.get();
    }

    public abstract void refreshData();

    public abstract void loadMore();

    /**
     * Made on first use, so a post made before the screen observes still lands in the same events
     * the screen later observes.
     */
    public UIChangeRefreshLiveData getUCRefresh() {
        if (mUIChangeRefreshLiveData == null) {
            mUIChangeRefreshLiveData = new UIChangeRefreshLiveData();
        }
        return mUIChangeRefreshLiveData;
    }

    /**
     * postValue may be called from a background thread, such as a request's result handler; the
     * value reaches observers later on the main thread, and two posts before that collapse into
     * one.
     */
    public void postStopRefreshEvent() {
        getUCRefresh().getStopRefreshLiveEvent().postValue(null);
    }

    public void postStopLoadMoreEvent() {
        getUCRefresh().getStopLoadMoreLiveEvent().postValue(null);
    }

    public void postAutoRefreshEvent() {
        getUCRefresh().getAutoRefreshLiveEvent().postValue(null);
    }

    public static final class UIChangeRefreshLiveData {
        private final SingleLiveEvent<Void> stopRefreshLiveEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> stopLoadMoreLiveEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> autoRefreshLiveEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getStopRefreshLiveEvent() {
            return stopRefreshLiveEvent;
        }

        public SingleLiveEvent<Void> getStopLoadMoreLiveEvent() {
            return stopLoadMoreLiveEvent;
        }

        public SingleLiveEvent<Void> getAutoRefreshLiveEvent() {
            return autoRefreshLiveEvent;
        }
    }
}
