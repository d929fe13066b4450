/*
 * Hosts a two-page order screen, with a pending page and an in-progress page whose fragments come
 * from router-injected providers, plus a toggle between working (status 2) and resting (status 3).
 * initView pulls the page fragments from the providers, and initData then builds the pager around
 * them, so injection must happen before the view is created. The working status lives both in
 * workStatus and in preferences under emp_work_status, and most changes also turn push reception
 * on or off. Order events from EventBus switch pages, flip the status or close the self-created
 * order sheet. Moving to the pending page runs the home-service check in showOpenReciveTipDialog,
 * which shows a tip popup and blocks the move when it fails.
 */
package com.garvivex.cos.order.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.popupview.NewOrderBottomPopup;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.view.ConfirmTipCenterPopup;
import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.databinding.FragmentOrderBinding;
import com.garvivex.cos.order.iprovider.IOrderDealProvider;
import com.garvivex.cos.order.iprovider.IOrderReceiveProvider;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import okhttp3.RequestBody;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseMvvmFragment<FragmentOrderBinding, OrderViewModel>
        implements View.OnClickListener {
    /**
     * Set by the router injector rather than by this class; while it is null, the matching page
     * fragment field stays null as well.
     */
    IOrderReceiveProvider receiveProvider;
    IOrderDealProvider dealProvider;
    private Fragment receiveOrderFragment;
    private Fragment dealOrderFragment;
    private WebSocket mWebSocket;
    /**
     * Holds the self-created order sheet while it is open so that a CONFIRM_ORDERS event can close
     * it; it is reset to null after dismissal.
     */
    private BasePopupView bottomPopup;
    /**
     * Mirrors the stored emp_work_status value; this class itself only ever assigns 2 or 3.
     */
    private int workStatus;//员工的工作状态  2.工作中 3.休息中
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }
    @Override
    public Class<OrderViewModel> onBindViewModel() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is taken from mActivity's application, so the fragment must already be
        // attached to an activity.
        return OrderViewModelFactory.getInstance(mActivity.getApplication());
    }
    @Override
    public void initViewObservable() {
        // Applies the status the view model reports back: the animation's end frame stands for
        // working and its start frame for resting, and the emp_receive_notice flag follows the
        // same boolean.
        mViewModel.changeWorkStatusLiveEvent().observe(this,working->{
            if (working) {//员工的工作状态   false:下班  true：上班
                mBinding.lottieView.setProgress(1.0f);
                SPUtils.put(getContext(),"emp_receive_notice",true);
            }else{
                mBinding.lottieView.setProgress(0.0f);
                SPUtils.put(getContext(),"emp_receive_notice",false);
            }
        });
    }
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(View rootView) {
        // Fetches both page fragments on each view creation; the pager adapter built in initData
        // returns these fields as its pages.
        if(receiveProvider!=null){
            receiveOrderFragment=receiveProvider.getOrderReceiveFragment();
        }
        if (dealProvider!=null){
            dealOrderFragment=dealProvider.getOrderDealFragment();
        }
        mBinding.constraintLayout2.setOnClickListener(this);
        mBinding.shadowLayout2.setOnClickListener(this);
        mBinding.lottieView.setOnClickListener(this);
    }
    @Override
    public void initData() {
        mViewModel.setContext(getActivity());
        initViewPager();
        // Defaults to 2, so a fresh install with nothing stored starts as working: the animation
        // is set to 1.0, page 0 is selected and push is turned on if it was off.
        workStatus= (int)SPUtils.get(getContext(),"emp_work_status",2);
        if(workStatus==2){//2.工作中
            mBinding.lottieView.setProgress(1.0f);
            SPUtils.put(getContext(),"emp_receive_notice",true);
            mBinding.viewPager.setCurrentItem(0);
            if(!PushManager.getInstance().isPushTurnedOn(getContext())){
                PushManager.getInstance().turnOnPush(getContext());//重新允许本app接收个推消息
            }
        }else {//3.休息中
            mBinding.lottieView.setProgress(0.0f);
            SPUtils.put(getContext(),"emp_receive_notice",false);
            mBinding.viewPager.setCurrentItem(1);
            PushManager.getInstance().turnOffPush(getContext());//禁止本app接收个推消息
        }
    }


    /**
     * Shows the pending page, hands the order id to that page's fragment, then asks the view model
     * for the order's status; the cast requires the receive provider to return a
     * ReceiveOrderFragment.
     */
    public void getOrderIsLost(String orderId) {
        mBinding.viewPager.setCurrentItem(0);
        ((ReceiveOrderFragment)receiveOrderFragment).getOrderIsLost(orderId);
        mViewModel.getOrderStatus(orderId);
    }

    /**
     * Runs on the main thread because every branch touches views or popups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent messageEvent) { // 可以接受消息
        if (messageEvent.getCode()==EventCode.OrderCode.RECEIVE_ORDER){
            mBinding.viewPager.setCurrentItem(1);
        }else if (messageEvent.getCode()==EventCode.OrderCode.RECEIVING_ORDERS){//接单状态更改
            workStatus=2;
            mBinding.lottieView.setProgress(1.0f);
            PushManager.getInstance().turnOnPush(getContext());//重新允许本app接收个推消息
        }else if (messageEvent.getCode()==EventCode.OrderCode.STOP_ORDERS){//工作状态更改
            workStatus=3;
            mBinding.lottieView.setProgress(0.0f);
            PushManager.getInstance().turnOffPush(getContext());//禁止本app接收个推消息
        }else if (messageEvent.getCode()==EventCode.OrderCode.CONFIRM_ORDERS){//dimiss自建工单弹框
            // The null check makes a repeated confirm event harmless once the sheet has already
            // been closed.
            if(bottomPopup!=null){
                bottomPopup.smartDismiss();
                bottomPopup=null;
            }
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.constraintLayout2 || id == R.id.shadowLayout2) {
                mViewModel.buryPoint("18");
                //自建工单确认对话框
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "自建上门工单将不结算上门费，是否继续？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The sheet is built only after the user confirms and is
                                        // kept in bottomPopup so onEvent can close it; because it
                                        // is destroyed on dismiss, a new one is built on every
                                        // confirm.
                                        bottomPopup=new XPopup.Builder(getContext())
                                                .moveUpToKeyboard(true)
                                                .isDestroyOnDismiss(true)
                                                .enableDrag(false)
                                                .autoFocusEditText(false)
                                                .asCustom(new NewOrderBottomPopup(getContext(),3,"","","",""));
                                        bottomPopup.show();
                                    }
                                })
                        .show();
        } else if (id == R.id.lottieView) {
                // Working always switches to resting. Resting switches to working only when the
                // home-service check passes; otherwise the tip popup is shown and workStatus stays
                // 3.
                if(workStatus==2){//2.工作中
                    workStatus=3;
                    SPUtils.put(this.getActivity().getApplication(), "emp_work_status",3);//2：工作中 3：休息中
                    PushManager.getInstance().turnOffPush(getContext());//禁止本app接收个推消息
                }else if(!showOpenReciveTipDialog()){
                    workStatus=2;
                    SPUtils.put(this.getActivity().getApplication(), "emp_work_status",2);//2：工作中 3：休息中
                    PushManager.getInstance().turnOnPush(getContext());//重新允许本app接收个推消息
                }
                // The update is sent in both branches with whatever workStatus now holds; for
                // example, a blocked switch still sends status1=3 together with the stored user
                // id.
                RequestBody requestBody  = JsonUtils.json("status1",workStatus,
                        "id",SPUtils.get(getContext(), "user_id_in_store", ""));
                mViewModel.updateEmp(requestBody,workStatus);
        }
    }

    /**
     * Wires the pager adapter, the tab strip and a page listener that keeps the two in step; the
     * two-entry title array sets the page count for both adapters.
     */
    public void initViewPager() {
        String[] title = {"待接单","处理中"};
        // Pages come from this fragment's child manager, so they follow this fragment's lifecycle.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions past 1 fall back to the pending page, although with a count of 2 the
                // pager only asks for 0 and 1.
                switch (position){
                    case 0:
                        return receiveOrderFragment;
                    case 1:
                        return dealOrderFragment;
                    default:
                        return receiveOrderFragment;
                }
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(title[position]);
                titleView.setTextColor(getResources().getColor(R.color.default_text_color));
                // Title text lying under the indicator is clipped and drawn white, while the rest
                // uses the default text color.
                titleView.setClipColor(0xffffffff);
                titleView.setOnClickListener(v -> {
                    // Tapping the pending tab runs the home-service check first, while the
                    // in-progress tab always switches.
                    if(position==0){
                        if(!showOpenReciveTipDialog()){
                            mBinding.viewPager.setCurrentItem(position);
                        }
                    }else{
                        mBinding.viewPager.setCurrentItem(position);
                    }

                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is the indicator area's height minus 1 dp above and below, with half
                // that as its radius, which gives a pill shape. At density 3, a 30 px area gives a
                // 24 px line, a 12 px radius and a 3 px offset.
                final float indicatorHeight = context.getResources().getDimension(R.dimen.magicindicator_height);
                final float titleSize = UIUtil.dip2px(context, 1);
                indicator.setLineHeight(indicatorHeight - (titleSize * 2));
                indicator.setRoundRadius(indicator.getLineHeight() / 2f);
                indicator.setYOffset(titleSize);
                indicator.setColors(getResources().getColor(R.color.orange_gradient_end));
                return indicator;
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
        mBinding.magicIndicator.setNavigator(navigator);
        // Forwards every pager scroll callback to the tab strip so the indicator tracks swipes.
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe onto page 0 that fails the check is sent back to page 1, and the strip
                // is never told that page 0 was selected.
                if(position==0){
                    if(!showOpenReciveTipDialog()){
                        mBinding.magicIndicator.onPageSelected(position);
                    }else{
                        mBinding.viewPager.setCurrentItem(1);
                    }
                }else{
                    mBinding.magicIndicator.onPageSelected(position);
                }
                // Every page change posts an OrderEvent with code 3008, whichever page was
                // selected.
                if(position==0){
                    EventBus.getDefault().post(new OrderEvent(3008));
                }else {
                    EventBus.getDefault().post(new OrderEvent(3008));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Returns true when the action was blocked. Any stored value other than the string "true",
     * including the default "false", shows the failure popup, and callers go ahead only when the
     * result is false.
     */
    public boolean showOpenReciveTipDialog(){
        //员工门店是否开通道路救援
        Object isHomeService = SPUtils.get(getContext(), "emp_is_homeservice", "false");// true:开通 false:关闭
        if(!isHomeService.equals("true")){
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(new ConfirmTipCenterPopup(getContext(),"操作失败","您所在的门店未开通道路救援，无法开启接单", (popup, ok) -> {
                    }, false)).show();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
