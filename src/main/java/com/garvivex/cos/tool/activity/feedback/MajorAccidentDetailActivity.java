/*
 * Shows one major-accident record as a form or as a read-only tab view, and drives its save and
 * submit flow. The integer type extra selects the layout, the fragments, the bottom buttons and
 * which detail requests run. initData sets these up in a fixed order: intent fields first, then
 * tabs, pager, the failure banner, buttons and detail loading. Button clicks post EventBus
 * requests, and onEvent turns the matching *_DATA_BACK replies into request bodies for
 * saveOrUpdate. The submit LiveEvent then either advances from the basic-info page to the claim
 * page or finishes the screen. The choice depends on currentClickType, which is set just before
 * each request is posted.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.huawei.hms.ml.scan.HmsScan;
import com.garvivex.cos.api.entity.MajorAccidentLossInfoEntity;
import com.garvivex.cos.common.adapter.CommonFragmentAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityMajorAccidentDetailBinding;
import com.garvivex.cos.tool.fragment.MajorAccidentBasicInfoFragment;
import com.garvivex.cos.tool.fragment.MajorAccidentClaimFragment;
import com.garvivex.cos.tool.fragment.MajorAccidentProofFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorAccidentDetailActivity extends BaseMvvmActivity<ActivityMajorAccidentDetailBinding, MajorAccidentDetailViewModel> {

    /**
     * Request code passed to HwScanUtil.startScan; onActivityResult only accepts scan results
     * returning with this code.
     */
    public final static int REQUEST_VIN_CODE_SCAN = 1000;

    /**
     * Pages for the ViewPager, filled once in initViewPager; their order must match the tab order
     * built in initTabLayout, because a selected tab's position is used directly as the pager
     * index.
     */
    private List<BaseMvvmFragment> fragments = new ArrayList<>();

    /**
     * When false, getDetailInfo loads nothing and the form starts empty; the intent-less path in
     * initIntentData sets it false.
     */
    private boolean isInitWithData;
    private boolean isEditable;
    /**
     * Stays 0 when the intent carries no isInitWithData extra, so a bare launch behaves as the
     * two-step editable flow.
     */
    private int type;
    /**
     * Starts as "" so onEvent can tell a new record (empty id, isOther sent as "") from an
     * existing one.
     */
    private String id = "";
    /**
     * Kept from the basic-info reply so getSaleVoucherByVin can be called after that page has been
     * saved.
     */
    private String vinNumber;

    /**
     * Pager index kept in sync by onPageSelected; for type 0 it decides whether the main button
     * means next step (0) or submit (1).
     */
    private int currentPosition = 0;
    /**
     * Tags the request in flight: 0 next step, 1 save, 2 submit, 3 proof submit.
     * postOnSubmitLiveEvent reads it to decide between advancing to the claim page and finishing.
     */
    private int currentClickType = 0;

    @Override
    public int onBindLayout() {
        return R.layout.activity_major_accident_detail;
    }

    @Override
    public Class<MajorAccidentDetailViewModel> onBindViewModel() {
        return MajorAccidentDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Main button. For type 0 it depends on the page. For types 3 and 5 it relaunches this
        // screen in editable mode, mapping 3 to 0 and 5 to 2, and closes the current copy. For
        // type 2 it posts a proof submit. For any other type it does nothing.
        mViewModel.postOnBottomClickLiveEvent().observe(this, v -> {
            if (type == 0) {
                if (currentPosition == 0) {
                    currentClickType = 0;
                    EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_NEXT_STEP));

                } else {
                    currentClickType = 2;
                    EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_SUBMIT));
                }
            } else if (type == 3 || type == 5) {
                Intent intent = new Intent(getContext(), MajorAccidentDetailActivity.class);
                intent.putExtra("isInitWithData", "1");
                intent.putExtra("isEditable", "1");
                intent.putExtra("id", id);
                intent.putExtra("type", type == 3 ? 0 : 2);
                startActivity(intent);
                finishActivity();
            } else if (type == 2) {
                currentClickType = 3;
                EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_PROOF_SUBMIT));
            }
        });

        // Secondary button: only type 0 reacts, with a save request that onEvent routes through
        // initDataAndSubmit.
        mViewModel.postOnBottomSubClickLiveEvent().observe(this, v -> {
            if (type == 0) {
                currentClickType = 1;
                EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_SAVE));
            }
        });

        // Runs after saveOrUpdate succeeds. With tag 0, the basic info has just been stored, so
        // the pager moves to page 1. That move fires onPageSelected and sets currentPosition to 1,
        // so the next main click submits instead of repeating next step. The labels switch and the
        // sale voucher is fetched by the stored VIN. Tags 1 to 3 show a toast, ask the list screen
        // to reload and close this screen.
        mViewModel.postOnSubmitLiveEvent().observe(this, v -> {
            if (currentClickType != 0) {
                if (currentClickType == 1 || currentClickType == 2 || currentClickType == 3) {
                    ToastUtil.showToast(currentClickType == 1 ? "保存成功" : "提交成功");
                    EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_REFRESH_LIST_DATA));
                    finishActivity();
                }
            } else {
                mBinding.pager.setCurrentItem(1);
                mBinding.mainTxt.setText("提交");
                mBinding.title.setText("精准理赔");
                mBinding.subBtn.setVisibility(View.VISIBLE);
                mViewModel.getSaleVoucherByVin(vinNumber);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // initIntentData must run first: every later init step branches on isEditable, type and
        // id.
        initIntentData();
        initTabLayout();
        initViewPager();
        initFailInfo();
        initBottomBtn();
        getDetailInfo();
    }

    private void initIntentData() {
        Log.e("详情", "isInitWithData:" + getIntent().getStringExtra("isInitWithData"));
        Log.e("详情", "isEditable:" + getIntent().getStringExtra("isEditable"));
        Log.e("详情", "type:" + getIntent().getIntExtra("type", 0));
        Log.e("详情", "id:" + getIntent().getStringExtra("id"));

        // The presence of isInitWithData marks a launch from the list or from a relaunch; those
        // callers also send isEditable, type and id. Without it, the screen opens as an editable
        // blank form with type 0 and id "".
        if (getIntent().getStringExtra("isInitWithData") != null) {
            isInitWithData = getIntent().getStringExtra("isInitWithData").equals("1");
            isEditable = getIntent().getStringExtra("isEditable").equals("1");
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getStringExtra("id");
        } else {
            isInitWithData = false;
            isEditable = true;
        }
    }

    private void initTabLayout() {
        // Editable mode shows a single title instead of tabs, because each editable type holds
        // either the proof page alone or the basic-info and claim pair. Types 2, 4 and 5 get the
        // proof title.
        if (isEditable) {
            mBinding.title.setVisibility(View.VISIBLE);
            mBinding.tabLayout.setVisibility(View.GONE);

            if (type == 4 || type == 5 || type == 2) {
                mBinding.title.setText("理赔证明");
            } else {
                mBinding.title.setText("基础信息");
            }
        } else {
            mBinding.title.setVisibility(View.GONE);
            mBinding.tabLayout.setVisibility(View.VISIBLE);

            // Read-only mode always has the basic-info and claim tabs. Types 4, 5 and 6 add a
            // third proof tab, matching the third fragment added in initViewPager.
            XTabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setText("基础信息");
            mBinding.tabLayout.addTab(tab);
            tab = mBinding.tabLayout.newTab();
            tab.setText("精准理赔");
            mBinding.tabLayout.addTab(tab);

            if (type == 4 || type == 5 || type == 6) {
                tab = mBinding.tabLayout.newTab();
                tab.setText("理赔证明");
                mBinding.tabLayout.addTab(tab);
            }

            mBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    mBinding.pager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
        }
    }

    private void initViewPager() {
        // Editable types 2 and 5 show only the proof fragment. Every other editable type gets
        // basic info plus claim. Read-only mode adds proof as a third page for types 4, 5 and 6.
        // Example: read-only type 5 gives three pages and three tabs.
        if (isEditable) {
            if (type == 5 || type == 2) {
                fragments.add(new MajorAccidentProofFragment(true, id));
            } else {
                fragments.add(new MajorAccidentBasicInfoFragment(true));
                fragments.add(new MajorAccidentClaimFragment(true));
            }
        } else {
            fragments.add(new MajorAccidentBasicInfoFragment(false));
            fragments.add(new MajorAccidentClaimFragment(false));
            if (type == 4 || type == 5 || type == 6) {
                fragments.add(new MajorAccidentProofFragment(false, id));
            }
        }

        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments);

        // Clears views and listeners left on the pager before the adapter is attached.
        mBinding.pager.removeAllViews();
        mBinding.pager.removeAllViewsInLayout();
        mBinding.pager.clearOnPageChangeListeners();
        // Limit 3 is at least the largest page count here, so all pages stay created while the
        // user moves between them.
        mBinding.pager.setOffscreenPageLimit(3);
        mBinding.pager.setAdapter(adapter);
        mBinding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFailInfo() {
        // The failure banner appears only when types 3 or 5 are opened read-only; their editable
        // relaunch hides it.
        if ((type == 3 || type == 5) && !isEditable) {
            mBinding.layoutExamineFailInfo.setVisibility(View.VISIBLE);
            mBinding.bgFail.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutExamineFailInfo.setVisibility(View.GONE);
            mBinding.bgFail.setVisibility(View.GONE);
        }
    }

    private void initBottomBtn() {
        // Types 1, 4 and 6 have no bottom actions. Types 0, 2, 3 and 5 each get a main-button
        // label, and only type 0 makes btnLayout visible here.
        if (type == 1 || type == 6 || type == 4) {
            mBinding.btnLayout.setVisibility(View.GONE);
        } else {
            if (type == 0) {
                mBinding.btnLayout.setVisibility(View.VISIBLE);
                // Runs once from initData while currentPosition is still 0, so type 0 starts on
                // "下一步" with the secondary button hidden. The switch to submit and save is made
                // later by the submit observer.
                if (currentPosition == 0) {
                    mBinding.subBtn.setVisibility(View.GONE);
                    mBinding.mainBtn.setVisibility(View.VISIBLE);
                    mBinding.mainTxt.setText("下一步");
                } else {
                    mBinding.subBtn.setVisibility(View.VISIBLE);
                    mBinding.mainBtn.setVisibility(View.VISIBLE);
                    mBinding.mainTxt.setText("提交");
                    mBinding.subTxt.setText("暂存");
                }
            } else if (type == 3 || type == 5) {
                mBinding.subBtn.setVisibility(View.GONE);
                mBinding.mainBtn.setVisibility(View.VISIBLE);
                mBinding.mainTxt.setText("重新编辑");
            } else if (type == 2) {
                mBinding.subBtn.setVisibility(View.GONE);
                mBinding.mainBtn.setVisibility(View.VISIBLE);
                mBinding.mainTxt.setText("回传相关凭证");
            }
        }
    }

    public void getDetailInfo() {
        if (isInitWithData) {
            if (getIntent().getStringExtra("id") != null) {
                // Proof-bearing types (2, 4, 5, 6) also load the detail with "2", before the "1"
                // load that every existing record runs.
                if (type == 4 || type == 5 || type == 2 || type == 6) {
                    mViewModel.getDetail(id, "2", type);
                }
                mViewModel.getDetail(id, "1", type);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolEvent event) {
        if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_NEXT_STEP_DATA_BACK) {
            JSONObject obj = (JSONObject) event.getData();
            // Stored so the submit observer can fetch the sale voucher once this page has been
            // saved.
            vinNumber = obj.getString("vinNumber");

            // Dates get a time appended, so a purchaseDate value d is sent as d followed by "
            // 00:00:00". Reporter and store fields come from SPUtils with "" defaults. isOther is
            // "" for a new record and the view model's value once id is set.
            RequestBody body = JsonUtils.json("frameCode", obj.getString("vinNumber"),
                    "id", id,
                    "carName", obj.getString("vehicleName"),
                    "buyTime", obj.getString("purchaseDate") + " 00:00:00",
                    "produceTime", obj.getString("manufactureDate") + " 00:00:00",
                    "userName", obj.getString("userName"),
                    "userPhone", obj.getString("userPhone"),
                    "address", obj.getString("detailAddress"),
                    "province", obj.getString("province"),
                    "city", obj.getString("city"),
                    "district", obj.getString("district"),
                    "isOther", id.equals("") ? "" : mViewModel.isOther.get(),
                    "reportCode", SPUtils.get(getContext(), "emp_code", ""),
                    "reportName", SPUtils.get(getContext(), "emp_name", ""),
                    "serviceCode", SPUtils.get(getContext(), "storeCode", ""),
                    "serviceName", SPUtils.get(getContext(), "storeName", "")
            );
            mViewModel.saveOrUpdate(body);
        } else if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_SAVE_DATA_BACK) {
            // Save and submit replies build the same body; the two are told apart only later, by
            // currentClickType in the submit observer.
            initDataAndSubmit(event);
        } else if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_SUBMIT_DATA_BACK) {
            initDataAndSubmit(event);
        } else if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_PROOF_SUBMIT_DATA_BACK) {
            JSONObject obj = (JSONObject) event.getData();
            // The proof submit sends only status, id and the two flags plus the reporter and store
            // fields; the loss list and accident fields are not included.
            RequestBody body = JsonUtils.json("status", obj.getInteger("status"),
                    "id", obj.getString("id"),
                    "isOther", obj.getBoolean("isOther"),
                    "isPerson", obj.getBoolean("isPerson"),
                    "reportCode", SPUtils.get(getContext(), "emp_code", ""),
                    "reportName", SPUtils.get(getContext(), "emp_name", ""),
                    "serviceCode", SPUtils.get(getContext(), "storeCode", ""),
                    "serviceName", SPUtils.get(getContext(), "storeName", "")
            );
            mViewModel.saveOrUpdate(body);
        } else if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_SCAN) {
            // Starts the scanner; the result returns through onActivityResult under
            // REQUEST_VIN_CODE_SCAN.
            HwScanUtil.startScan(mRxPermissions, this, REQUEST_VIN_CODE_SCAN);
        }
    }

    private void initDataAndSubmit(ToolEvent event) {
        JSONObject obj = (JSONObject) event.getData();

        // lossInfoList arrives as a JSON string and is parsed into entities so it is sent as a
        // nested array rather than as a quoted string.
        List<MajorAccidentLossInfoEntity> lossInfoEntities = JSONArray.parseArray(obj.getString("lossInfoList"), MajorAccidentLossInfoEntity.class);

        RequestBody body = JsonUtils.json("accidentProvince", obj.getString("accidentProvince"),
                "accidentCity", obj.getString("accidentCity"),
                "accidentDistrict", obj.getString("accidentDistrict"),
                "accidentLocation", obj.getInteger("accidentLocation"),
                "accidentStatus", obj.getInteger("accidentStatus"),
                "accidentType", obj.getInteger("accidentType"),
                "accidentRemark", obj.getString("accidentRemark"),
                "accidentTime", obj.getString("accidentTime"),
                "status", obj.getInteger("status"),
                "id", obj.getString("id"),
                "isOther", obj.getBoolean("isOther"),
                "isPerson", obj.getBoolean("isPerson"),
                "lossInfoList", lossInfoEntities,
                "reportCode", SPUtils.get(getContext(), "emp_code", ""),
                "reportName", SPUtils.get(getContext(), "emp_name", ""),
                "serviceCode", SPUtils.get(getContext(), "storeCode", ""),
                "serviceName", SPUtils.get(getContext(), "storeName", "")
        );

        mViewModel.saveOrUpdate(body);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scans with our request code are used. The HmsScan original value is
        // wrapped as {"data": value} and posted as MAJOR_ACCIDENT_SCAN_CALLBACK. Empty values are
        // dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == REQUEST_VIN_CODE_SCAN) {
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String result = ((HmsScan) obj).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject obj2 = new JSONObject();
                        obj2.put("data", result);
                        EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_SCAN_CALLBACK, obj2));
                    }
                }
            }
        }
    }

    @Override
    public int onBindVariableId() {
        // Binding variable that receives mViewModel in the layout.
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
