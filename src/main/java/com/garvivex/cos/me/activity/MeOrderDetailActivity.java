/*
 * Shows one work order's details. initData asks the view model to load the order for the injected
 * orderId. initViewObservable subscribes to view-model events that fill text, visibility and
 * rating widgets once that data arrives. initView builds the repair-photo and fault-media grids
 * and the parts and repair-progress lists. The parts and progress adapters follow the view model's
 * observable lists through change callbacks that onDestroy removes. Photo events write into image
 * lists owned by the view model, which the grid adapters read directly, so the adapters only need
 * to be built once and then notified.
 */
package com.garvivex.cos.me.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.MeOrderDetailEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.common.adapter.MediaGalleryAdapter;
import com.garvivex.cos.common.adapter.SimpleImgGridAdapter;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.view.VideoPlayerView;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.OrderDetailPartAdapter;
import com.garvivex.cos.me.adapter.OrderDetailRepairInfoAdapter;
import com.garvivex.cos.me.databinding.ActivityMeOrderDetailBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderDetailViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MeOrderDetailActivity extends BaseMvvmActivity<ActivityMeOrderDetailBinding, MeOrderDetailViewModel> {
    /**
     * The callback instance is kept so onDestroy can detach exactly this object from
     * orderPartList; repairInfoChangedCallback does the same for repairInfoList.
     */
    private ObservableList.OnListChangedCallback partListChangedCallback;
    private ObservableList.OnListChangedCallback repairInfoChangedCallback;

    // 由 ARouter 注入的工单ID
    @Autowired
    String orderId;

    /**
     * repairImgAdapter is built in initView, while repairEvaluateImgAdapter is built on the first
     * evaluation-photo event. The photo observers check these fields for null to choose between
     * building the grid and only notifying it.
     */
    private SimpleImgGridAdapter repairImgAdapter;
    private SimpleImgGridAdapter repairEvaluateImgAdapter;
    private MediaGalleryAdapter faultImgAdapter;
    private List<String> pendingFaultPicList; // 缓存Observer中收到的故障图片数据

    @Override
    public Class<MeOrderDetailViewModel> onBindViewModel() {
        return MeOrderDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The rating rows depend on both the order type and hasRepair, so the whole star block is
        // redrawn on each event. orderDetail must already hold the loaded order when this fires,
        // because its order type is read at once.
        mViewModel.hasRepairEvent().observe(this, hasRepair -> {
            showStar(mViewModel.orderDetail.get().getOrderType(), hasRepair);
        });
        //完成数据变色
        mViewModel.postChangeColorLiveEvent().observe(this, hasRepair -> {
            // 先解析故障图片数据
            MeOrderDetailEntity orderDetail = mViewModel.orderDetail.get();
            // The field is a comma-separated list. For example, "a.jpg, ,b.mp4" splits into three
            // pieces, and trimming plus the empty check leaves [a.jpg, b.mp4].
            if (!TextUtils.isEmpty(orderDetail.getFaultDescriptionPic())) {
                String[] faultPics = orderDetail.getFaultDescriptionPic().split(",");
                List<String> faultPicList = new ArrayList<>();
                for (String pic : faultPics) {
                    String trimmed = pic.trim();
                    if (!trimmed.isEmpty()) {
                        faultPicList.add(trimmed);
                    }
                }
                
                // When filtering leaves nothing, the adapter and the cache are both left as they
                // were rather than cleared.
                if (faultImgAdapter != null && !faultPicList.isEmpty()) {
                    // faultImgAdapter已初始化，立即设置
                    faultImgAdapter.setData(faultPicList);
                } else if (!faultPicList.isEmpty()) {
                    // faultImgAdapter未初始化，缓存数据
                    pendingFaultPicList = faultPicList;
                    Log.d("MeOrderDetailActivity", "缓存故障图片数据: " + faultPicList.size() + " 张");
                }
            }

            // 先加载工单信息
            String orderType = mViewModel.orderDetail.get()
                    .getOrderType();
            // A missing type stops the rest of this binding, so the battery, keep info,
            // type-specific rows and price keep their layout defaults. Fault media set above has
            // already been applied.
            if (orderType == null) {
                ToastUtil.showToast("获取不到工单类型");
                return;
            }

            // A batteryStatus of 1 shows the normal label; any other value, including the -1
            // tested below, shows the part-replacement label.
            mBinding.tvTypeBatteryContent.setText(mViewModel.orderDetail.get()
                    .getBatteryStatus() == 1 ? "正常" : "换件");

            mBinding.tvRepairName.setText(mViewModel.orderDetail.get().getRepairManName());

            // The maintenance block is filled only when keep info is present. The next keep date
            // shows only its first 10 characters.
            if (mViewModel.orderDetail.get().getKeepInfo() != null) {
                mBinding.tvTypeContent.setText(mViewModel.orderDetail.get().getKeepInfo().getKeepContent() + "");

                mBinding.tvCycleContent.setText(mViewModel.orderDetail.get().getKeepInfo().getKeepCycle() + "个月");

                mBinding.tvNextCycleContent.setText(mViewModel.orderDetail.get().getKeepInfo().getNextKeepDate()
                        .substring(0, 10));

                mBinding.tvErrorDesContent.setText(mViewModel.orderDetail.get().getKeepInfo().getKeepPart());
            }

            Log.e("工单状态", orderType);
            // Road-rescue orders show the trailer row, with isTrail 1 shown as yes and any other
            // value as no. Every other type hides both views.
            if (orderType.equals("道路救援工单")) {
                mBinding.appCompatImageView101.setVisibility(View.VISIBLE);
                mBinding.appCompatImageView201.setVisibility(View.VISIBLE);
                mBinding.appCompatImageView201.setText(mViewModel.orderDetail.get().getIsTrail() == 1 ? "是" : "否");
            } else {
                mBinding.appCompatImageView101.setVisibility(View.GONE);
                mBinding.appCompatImageView201.setVisibility(View.GONE);
            }

            // For call-number orders with no wash, repair or maintenance and a batteryStatus of
            // -1, the four service rows are hidden. Otherwise rows 16 to 18 are shown, while row
            // 15 keeps whatever visibility it already had. Other order types leave all four rows
            // untouched.
            if (orderType.equals("叫号工单")) {
                if (mViewModel.orderDetail.get().getIsWash() == 0 && mViewModel.orderDetail.get().getIsRepair() == 0 &&
                        mViewModel.orderDetail.get().getBatteryStatus() == -1 &&
                        mViewModel.orderDetail.get().getIsMaintain() == 0) {
                    mBinding.appCompatImageView15.setVisibility(View.GONE);
                    mBinding.appCompatImageView16.setVisibility(View.GONE);
                    mBinding.appCompatImageView17.setVisibility(View.GONE);
                    mBinding.appCompatImageView18.setVisibility(View.GONE);
                } else {
                    mBinding.appCompatImageView16.setVisibility(View.VISIBLE);
                    mBinding.appCompatImageView17.setVisibility(View.VISIBLE);
                    mBinding.appCompatImageView18.setVisibility(View.VISIBLE);
                }
            }

            // preIncome is a numeric string. For example, "12.5" parses to 12.5 and is shown as
            // ￥12.50, while null or empty shows "-".
            if (android.text.TextUtils.isEmpty(mViewModel.orderDetail.get().getPreIncome())) {
                mBinding.tvPriceInfoContent.setText("-");
            } else {
                mBinding.tvPriceInfoContent.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble(mViewModel.orderDetail.get().getPreIncome())));
            }


        });
        mViewModel.getRepairPhotoLiveEvent().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                String[] repairImgs = s.split(",");
                for (int i = 0; i < repairImgs.length; i++) {
                    // add(i, ...) inserts at positions 0 to n-1, so each batch goes in front of
                    // the existing entries and keeps its own order. For example, existing [x] plus
                    // "a,b" gives [a, b, x]. Pieces are not trimmed here.
                    mViewModel.repairImgEntities.add(i, new SimpleImgEntity(1, repairImgs[i], ""));
                }
                // The first non-empty event builds the grid, which also sets the header
                // visibility. Later events refresh the header and list visibility, then notify the
                // adapter that reads the shared list.
                if (repairImgAdapter == null) {
                    initRepairPictureList();
                } else {
                    mBinding.repairPictureList.setVisibility(mViewModel.repairImgEntities.size() == 0 ? View.GONE : View.VISIBLE);
                    mBinding.appCompatImageView102.setVisibility(mViewModel.repairImgEntities.size() == 0 ? View.GONE : View.VISIBLE);
                    repairImgAdapter.notifyDataSetChanged();
                }
            }
        });
        mViewModel.getRepairEvaluatePhotoEvent().observe(this, list -> {
            // Each non-null list is appended to the earlier entries rather than replacing them.
            // Once any entry exists, view 307 is hidden; nothing here shows it again.
            if (list == null) return;
            for (int i = 0; i < list.size(); i++) {
                mViewModel.repairEvaluateImgEntities.add(new SimpleImgEntity(1, list.get(i), ""));
            }

            if (mViewModel.repairEvaluateImgEntities.size() > 0) {
                mBinding.appCompatImageView307.setVisibility(View.GONE);
            }

            if (repairEvaluateImgAdapter == null) {
                initRepairEvaluatePictureList();
            } else {
                repairEvaluateImgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Maps the evaluation's stars onto three generic rating rows whose labels depend on the order
     * type. For 400, appointment, on-site and road-rescue orders, the rows are response, attitude
     * and skill, and the skill row hides when hasRepair is true. Any other type uses attitude,
     * skill and environment, and its second (skill) row hides when hasRepair is true. With no
     * evaluation, the labels and visibility still change but the ratings keep their current
     * values.
     */
    private void showStar(String orderType, boolean hasRepair) {
        // 判断工单类型
        switch (orderType) {
            case "400工单":
            case "预约工单":
            case "上门工单":
            case "道路救援工单":
                mBinding.appCompatImageView301.setText("响应速度：");
                mBinding.appCompatImageView302.setText("服务态度：");
                mBinding.appCompatImageView303.setText("维修技术：");
                if (mViewModel.orderDetail.get().getRepairEvaluate() != null) {
                    mBinding.appCompatRatingBar1.setRating(mViewModel.orderDetail.get().getRepairEvaluate().getResponseStar());
                    mBinding.appCompatRatingBar2.setRating(mViewModel.orderDetail.get().getRepairEvaluate().getAttitudeStar());
                    mBinding.appCompatRatingBar3.setRating(mViewModel.orderDetail.get().getRepairEvaluate().getSkillStar());
                }
                if (!hasRepair) {
                    mBinding.appCompatImageView303.setVisibility(View.VISIBLE);
                    mBinding.appCompatRatingBar3.setVisibility(View.VISIBLE);
                } else {
                    mBinding.appCompatImageView303.setVisibility(View.GONE);
                    mBinding.appCompatRatingBar3.setVisibility(View.GONE);
                }
                break;
            default:
                mBinding.appCompatImageView301.setText("服务态度：");
                mBinding.appCompatImageView302.setText("维修技术：");
                mBinding.appCompatImageView303.setText("店面环境：");
                if (mViewModel.orderDetail.get().getRepairEvaluate() != null) {
                    mBinding.appCompatRatingBar1.setRating(mViewModel.orderDetail.get().getRepairEvaluate().getAttitudeStar());
                    mBinding.appCompatRatingBar2.setRating(mViewModel.orderDetail.get().getRepairEvaluate().getSkillStar());
                    mBinding.appCompatRatingBar3.setRating(mViewModel.orderDetail.get().getRepairEvaluate().getEnvironmentStar());
                }
                if (!hasRepair) {
                    mBinding.appCompatImageView302.setVisibility(View.VISIBLE);
                    mBinding.appCompatRatingBar2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.appCompatImageView302.setVisibility(View.GONE);
                    mBinding.appCompatRatingBar2.setVisibility(View.GONE);
                }
                break;
        }
        // 是否显示洗车服务评分
        if (mViewModel.orderDetail.get().getIsWash() == 1) {
            mBinding.appCompatImageView310.setText("洗车服务：");
            mBinding.appCompatImageView310.setVisibility(View.VISIBLE);
            mBinding.appCompatRatingBar4.setVisibility(View.VISIBLE);
            if (mViewModel.orderDetail.get().getRepairEvaluate() != null)
                mBinding.appCompatRatingBar4.setRating(mViewModel.orderDetail.get().getRepairEvaluate().getWashStar());
        } else {
            mBinding.appCompatImageView310.setVisibility(View.GONE);
            mBinding.appCompatRatingBar4.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Building the repair and fault grids here means later photo events can fill them. The
        // evaluation grid is left to its first event.
        initRepairPictureList();
        initFaultPictureList();
        // The adapter reads orderPartList directly. The callback from ObservableListUtil passes
        // list changes on to it. The callback has to be removed in onDestroy, because the list
        // belongs to the view model, which can outlive this activity.
        OrderDetailPartAdapter orderDetailPartAdapter = new OrderDetailPartAdapter(R.layout.adapter_me_order_detail_part, mViewModel.orderPartList);
        partListChangedCallback = ObservableListUtil.getListChangedCallback(orderDetailPartAdapter);
        mViewModel.orderPartList.addOnListChangedCallback(partListChangedCallback);
        mBinding.orderDetailPartRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.orderDetailPartRv.setAdapter(orderDetailPartAdapter);
        //维修进度列表
        OrderDetailRepairInfoAdapter detailRepairInfoAdapter = new OrderDetailRepairInfoAdapter(R.layout.item_me_order_repair_info, mViewModel.repairInfoList);
        repairInfoChangedCallback = ObservableListUtil.getListChangedCallback(detailRepairInfoAdapter);
        mViewModel.repairInfoList.addOnListChangedCallback(repairInfoChangedCallback);
        // Repair progress steps scroll horizontally in one row.
        mBinding.repairInfoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        mBinding.repairInfoList.setAdapter(detailRepairInfoAdapter);
    }

    private void initRepairPictureList() {
        // The "repair photos" header starts hidden when no photos have arrived yet. The photo
        // observer updates it later.
        mBinding.appCompatImageView102.setVisibility(mViewModel.repairImgEntities.size() == 0 ? View.GONE : View.VISIBLE);
        mBinding.repairPictureList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        repairImgAdapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, mViewModel.repairImgEntities, true);
        repairImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the image child open the full-screen viewer. It uses the tapped
                // view as its source and the URL at the same position in the shared list.
                if (view.getId() == R.id.img) {
                    // 大图预览
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer((ImageView) view, mViewModel.repairImgEntities.get(position).getUrl(),
                                    new SmartGlideImageLoader()).show();
                }
            }
        });
        mBinding.repairPictureList.setAdapter(repairImgAdapter);
    }

    private void initRepairEvaluatePictureList() {
        mBinding.evaluateRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter shares repairEvaluateImgEntities, so the entries the observer appends appear
        // after notifyDataSetChanged.
        repairEvaluateImgAdapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, mViewModel.repairEvaluateImgEntities, true);
        repairEvaluateImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img) {
                    // 大图预览
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer((ImageView) view, mViewModel.repairEvaluateImgEntities.get(position).getUrl(),
                                    new SmartGlideImageLoader()).show();
                }
            }
        });
        mBinding.evaluateRecyclerView.setAdapter(repairEvaluateImgAdapter);
    }

    private void initFaultPictureList() {
        mBinding.rvFault.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 创建MediaGalleryAdapter（支持图片和视频）
        faultImgAdapter = new MediaGalleryAdapter(getContext(), 170);
        // 设置点击事件
        faultImgAdapter.setOnMediaClickListener((position, mediaUrl, view) -> {
            // A URL counts as video when it ends in one of four suffixes or contains "video"
            // anywhere. For example, "x/video/1.jpg" is treated as video.
            boolean isVideo = mediaUrl.endsWith(".mp4") || mediaUrl.endsWith(".avi") || 
                             mediaUrl.endsWith(".mov") || mediaUrl.endsWith(".3gp") ||
                             mediaUrl.contains("video");
            
            if (isVideo) {
                // 视频预览
                if (mViewModel.orderDetail.get() != null &&
                    mViewModel.orderDetail.get().getFaultDescriptionPic() != null) {
                    // The video plays in a custom popup from mediaUrl. The popup opens only while
                    // the order and its fault field are present.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(new VideoPlayerView(getContext(), mediaUrl))
                            .show();
                }
            } else {
                // 图片预览
                List<Object> imageList = new ArrayList<>();
                int imagePosition = 0;
                
                if (mViewModel.orderDetail.get() != null && 
                    mViewModel.orderDetail.get().getFaultDescriptionPic() != null) {
                    String[] faultPics = mViewModel.orderDetail.get().getFaultDescriptionPic().split(",");
                    for (int i = 0; i < faultPics.length; i++) {
                        String pic = faultPics[i].trim();
                        if (!pic.isEmpty() && !(pic.endsWith(".mp4") || pic.endsWith(".avi") || 
                                               pic.endsWith(".mov") || pic.endsWith(".3gp") ||
                                               pic.contains("video"))) {
                            imageList.add(pic);
                            if (pic.equals(mediaUrl)) {
                                imagePosition = imageList.size() - 1;
                            }
                        }
                    }
                }
                
                // When every entry is a video or the field is null, no viewer opens.
                if (!imageList.isEmpty()) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer(view, imagePosition, imageList, null, new SmartGlideImageLoader())
                            .show();
                }
            }
        });
        mBinding.rvFault.setAdapter(faultImgAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts here with the injected orderId. Results reach the observers registered in
        // initViewObservable, not this call.
        mViewModel.getOrderDetail(orderId);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_order_detail;
    }

    @Override
    public boolean enableToolbar() {
        // Returning false turns off the base activity's toolbar for this screen.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the view-model lists from notifying adapters that
        // belong to this destroyed activity.
        mViewModel.orderPartList.removeOnListChangedCallback(partListChangedCallback);
        mViewModel.repairInfoList.removeOnListChangedCallback(repairInfoChangedCallback);
        super.onDestroy();
    }
}
