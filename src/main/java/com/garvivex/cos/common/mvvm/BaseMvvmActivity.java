/*
 * Replaces BaseActivity's plain setContentView with a data-bound layout and builds the view model
 * in the same step, so both exist before initView, initViewObservable and initData run. The view
 * model comes from a ViewModelProvider scoped to this activity, built with the subclass's factory
 * and class. It is set on the layout variable named by onBindVariableId and added as a lifecycle
 * observer. initBaseViewObservable then turns its UI events into overlay toggles, activity starts,
 * finish and back presses.
 */
package com.garvivex.cos.common.mvvm;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;

import java.util.Map;

/**
 * Screen with a data-bound layout and a view model made by the screen's factory; the view model
 * is bound to the layout variable and observes the screen's lifecycle, and its UI events drive
 * the overlays, finish and navigation.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected V mBinding;
    protected VM mViewModel;

    @Override
    protected void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, onBindLayout());
        // Runs after ARouter injection in BaseActivity.onCreate, so the factory may use @Autowired
        // values.
        mViewModel = createViewModel();
        mBinding.setVariable(onBindVariableId(), mViewModel);
        // Lets LiveData used in layout expressions refresh the views while this activity is
        // active.
        mBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(mViewModel);
        initBaseViewObservable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public VM createViewModel() {
        return new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract int onBindVariableId();

    /**
     * Redeclared abstract so every subclass must wire its own observers.
     */
    public abstract void initViewObservable();

    @SuppressWarnings("unchecked")
    protected void initBaseViewObservable() {
        BaseViewModel.UIChangeLiveData uc = mViewModel.getUC();
        uc.getShowTransLoadingViewEvent().observe(this, show -> showTransLoadingView(show));
        uc.getShowNoDataViewEvent().observe(this, show -> showNoDataView(show));
        uc.getShowNetWorkErrViewEvent().observe(this, show -> showNetWorkErrView(show));
        uc.getStartActivityEvent().observe(this, params -> {
            Map<String, Object> map = params;
            // CLASS names the screen to open; BUNDLE is optional and, when present, becomes the
            // intent's extras.
            Intent intent = new Intent(this, (Class<?>) map.get(BaseViewModel.ParameterField.CLASS));
            Bundle bundle = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        });
        uc.getFinishActivityEvent().observe(this, v -> finishActivity());
        uc.getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }
}
