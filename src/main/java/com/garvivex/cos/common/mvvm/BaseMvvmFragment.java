/*
 * Builds its view as a FrameLayout that holds the inflated data-bound layout first and, above it,
 * the loading, no-data and network-error overlays, each created only when first shown. onCreate
 * prepares permissions, ARouter injection and EventBus registration, and onCreateView builds a new
 * frame each time the view is made. onViewCreated then creates the view model, binds it to the
 * layout variable and wires its UI events. It then calls initView, initViewObservable and initData
 * in that order. UI events are observed with the view lifecycle, so they stop with the view, and
 * EventBus registration ends in onDestroy.
 */
package com.garvivex.cos.common.mvvm;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.Map;

/**
 * Fragment with a data-bound layout and a view model made by its factory (or by createViewModel).
 * The layout sits in a frame that also holds the loading, no-data and network-error overlays.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * getClass() gives the runtime subclass, so each fragment gets its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected V mBinding;
    protected VM mViewModel;
    protected Activity mActivity;
    protected RxPermissions mRxPermissions;
    /**
     * Replaced on every onCreateView; the binding root is its first child and overlays are added
     * after it.
     */
    private FrameLayout mRootView;
    private View mTransLoadingView;
    private TextView mNoDataView;
    private TextView mNetWorkErrView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity; it is used as the intent context and for finish
        // and back presses.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        // fills the @Autowired fields (route extras, providers) through the generated $$ARouter$$Autowired
        ARouter.getInstance().inject(this);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // the fragment has no @Subscribe method
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = new FrameLayout(inflater.getContext());
        // The old overlays belonged to the previous view's frame, so their references are dropped;
        // otherwise showing one after the view is recreated would toggle a view that is no longer
        // on screen.
        mTransLoadingView = null;
        mNoDataView = null;
        mNetWorkErrView = null;
        // The frame is passed as parent only for layout parameters, and the root is added
        // explicitly next so it sits beneath any overlay.
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), mRootView, false);
        mRootView.addView(mBinding.getRoot());
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before setVariable, and the UI events are wired before the
        // subclass hooks, so events raised in initData already reach the overlays.
        mViewModel = createViewModel();
        mBinding.setVariable(onBindVariableId(), mViewModel);
        // The view lifecycle owner makes layout LiveData stop updating once the view is destroyed,
        // while the view model itself observes the fragment lifecycle.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(mViewModel);
        initBaseViewObservable();
        // initView receives the binding root, not the wrapping frame.
        initView(mBinding.getRoot());
        initViewObservable();
        initData();
    }

    public VM createViewModel() {
        // Scoped to this fragment, so a recreated view gets the same view model instance back.
        return new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
    }

    public abstract int onBindLayout();

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract int onBindVariableId();

    public abstract void initView(View view);

    /**
     * onViewCreated calls only initView(View), so this overload is not called by this class.
     */
    public void initView() {
    }

    public abstract void initData();

    public abstract void initViewObservable();

    /**
     * Nothing in this class reads the title.
     */
    public abstract String getToolbarTitle();

    /**
     * Defaults to false here, while BaseActivity defaults to true.
     */
    public boolean enableToolbar() {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected void initBaseViewObservable() {
        BaseViewModel.UIChangeLiveData uc = mViewModel.getUC();
        // Observers tied to the view lifecycle are removed when the view is destroyed, so a new
        // view does not stack them.
        uc.getShowTransLoadingViewEvent().observe(getViewLifecycleOwner(), show -> showTransLoadingView(show));
        uc.getShowNoDataViewEvent().observe(getViewLifecycleOwner(), show -> showNoDataView(show));
        uc.getShowNetWorkErrViewEvent().observe(getViewLifecycleOwner(), show -> showNetWorkErrView(show));
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), params -> {
            Map<String, Object> map = params;
            // The host activity is the intent context; CLASS names the target screen and BUNDLE,
            // when present, becomes the extras.
            Intent intent = new Intent(mActivity, (Class<?>) map.get(BaseViewModel.ParameterField.CLASS));
            Bundle bundle = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        });
        // Finishes the host activity, not just this fragment.
        uc.getFinishActivityEvent().observe(getViewLifecycleOwner(), v -> mActivity.finish());
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> mActivity.onBackPressed());
    }

    public void showTransLoadingView(boolean show) {
        if (mTransLoadingView == null) {
            FrameLayout layout = new FrameLayout(mRootView.getContext());
            // The clickable frame takes touches, so the content under the loading overlay does not
            // react while it shows.
            layout.setClickable(true);
            layout.addView(new ProgressBar(mRootView.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mTransLoadingView = layout;
            mRootView.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // GONE keeps a hidden overlay from drawing or taking touches; a first call with false
        // still builds it.
        mTransLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNoDataView(boolean show) {
        if (mNoDataView == null) {
            mNoDataView = overlayText("暂无数据");
        }
        mNoDataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNetWorkErrView(boolean show) {
        if (mNetWorkErrView == null) {
            mNetWorkErrView = overlayText("网络异常，请检查网络");
        }
        mNetWorkErrView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private TextView overlayText(String text) {
        TextView textView = new TextView(mRootView.getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // Added after the binding root, so it draws above the content, and any overlay created
        // later draws above it.
        mRootView.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    public void showTakePhoneDialog(String phone) {
        // Reuses the activity's dialog with this fragment's context.
        BaseActivity.showTakePhoneDialog(getContext(), phone);
    }

    public void showNaviDialog(String latitude, String longitude) {
        BaseActivity.showNaviDialog(getContext(), latitude, longitude);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registration in onCreate did not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
