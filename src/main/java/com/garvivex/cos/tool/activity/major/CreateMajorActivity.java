/*
 * Collects the first page of a creation form: the vehicle frame number, production and purchase
 * dates, days in use, and dealer and user contacts. Frame-number lookups and dealer searches go to
 * the view model, and its events fill the fields back in. The cached lookup result and the shared
 * req object carry data between steps. Pressing create runs checkPost, which copies the fields
 * into req and validates them, then opens step two with request code 5030. The result of step two
 * replaces req, so a later submit keeps the values entered there.
 */
package com.garvivex.cos.tool.activity.major;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.MajorCreateReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityCreateMajorBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateMajorActivity extends BaseMvvmActivity<ActivityCreateMajorBinding, CreateMajorViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_create_major;
    }

    @Override
    public Class<CreateMajorViewModel> onBindViewModel() {
        return CreateMajorViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        super.initData();
        // A req that is already set here is shown back in the fields by initPauseData; when it is
        // null the fields are left as they are.
        if (req!=null){
            initPauseData();
        }
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.slCreate.setOnClickListener(view -> {
            // checkPost both validates the form and writes every field into req, so this same
            // object, with its step-one values, is what step two receives; on a failed check a
            // toast has already been shown and nothing is opened.
            if (!checkPost()) {
                return;
            }
            // Request code 5030 is matched in onActivityResult, where the req returned by step two
            // replaces this one.
            ARouter.getInstance().build("/tool/main/createMajorStep2")
                    .withSerializable("req", req).navigation(this,5030);
        });

        // The dealer phone is prefilled from the stored user_phone value, or left empty when none
        // is stored.
        mBinding.edtBusinessPhone.setText(SPUtils.get(this, "user_phone", "").toString());
        mBinding.ivDateOfOccurrenceNext.setOnClickListener(view -> {
            showCreateCarDate();
        });
        mBinding.tvBuyTimeContent.setOnClickListener(view -> {
            showBuyDate();
        });
        mBinding.ivBuyTime.setOnClickListener(view -> {
            showBuyDate();
        });
        mBinding.btnVinScan.setOnClickListener(v -> {
            getVinCode();
        });
        // Leaving the frame-number field also triggers a lookup, so a typed number is resolved
        // without pressing the scan button.
        mBinding.edtFrameNumberContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                getVinCode();
            }
        });

        mBinding.edtBusinessName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 8 triggers a dealer search, with the whole text as the
                // query; the result arrives through storeListEvent, which opens the picker. Any
                // setText that leaves 8 characters, including the default code-name text below,
                // fires this too.
                if (s.length() == 8) {
                    mViewModel.getStoreByEdt(mBinding.edtBusinessName.getText().toString());
                }
            }
        });

        // The camera scanner reports back in onActivityResult under REQUEST_CODE_SCAN.
        mBinding.ivVinScan.setOnClickListener(v -> HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_CODE_SCAN));
        //默认填入当前账号的经销商编号和名称
        buCode = SPUtils.get(this, "empBuCode", "").toString();
        buName = SPUtils.get(this, "empBuName", "").toString();
        // Written as code and name joined by a hyphen, the same form checkPost splits apart again;
        // with both stored values missing the field reads "-".
        String edtStr = buCode + "-" + buName;
        mBinding.edtBusinessName.setText(edtStr);
    }

    private void showCreateCarDate() {
        showCalender(this, date -> {
            mBinding.tvDateOfManufactureContent.setText(date);
        });
    }

    private void showBuyDate() {
        showCalender(this, date -> {
            mBinding.tvBuyTimeContent.setText(date);
            // The use-day count is refreshed every time a purchase date is picked.
            getUseDay(date);
        });

    }

    /**
     * Use days is DateUtil.daysBetween(purchase date, today), where today is the current calendar
     * date in GMT+08, formatted and reparsed as yyyy-MM-dd so the time of day drops out.
     */
    private void getUseDay(String dateStr) {
        Date buyDate = DateUtil.parseTime(dateStr, "yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String nowDate = formatter.format(System.currentTimeMillis());
        Date afterDate = DateUtil.parseTime(nowDate, "yyyy-MM-dd");
        try {
            int day = DateUtil.daysBetween(buyDate, afterDate);
            mBinding.tvUseDateContent.setText(day + "");
        } catch (Exception e) {
            mBinding.tvUseDateContent.setText("0");
            throw new RuntimeException(e);
        }
    }

    private void getVinCode() {
        // Model and base are cleared first, so values from a previous vehicle do not remain if the
        // new lookup returns no match.
        mBinding.tvMotorcycleTypeContent.setText("");
        mBinding.tvBaseContent.setText("");
        mViewModel.getSaleVoucherByVin(mBinding.edtFrameNumberContent.getText().toString());
    }

    @Override
    public void initViewObservable() {
        mViewModel.vimEntityEvent().observe(this, vinNumberEntity -> {
            // An empty VIN in the reply clears the frame-number field and leaves the other fields
            // and the cached entity untouched.
            if (TextUtils.isEmpty(vinNumberEntity.getVinNumber())) {
                mBinding.edtFrameNumberContent.setText("");
            } else {
                // This entity is cached so that checkPost takes the model and base from the lookup
                // rather than from the text views.
                vinNumberEntity_ = vinNumberEntity;
                mBinding.tvMotorcycleTypeContent.setText(vinNumberEntity.getProductName());
                mBinding.tvBaseContent.setText(vinNumberEntity.getBaseName());
                if (!TextUtils.isEmpty(vinNumberEntity.getMfgDate())) {
                    mBinding.tvDateOfManufactureContent.setText(vinNumberEntity.getMfgDate());
                } else {
                    mBinding.tvDateOfManufactureContent.setText("-");
                }

                // A purchase date known from the sale record is locked: both the text and the
                // picker icon are disabled, and the use days are computed from it. Without one,
                // the picker stays usable.
                if (!TextUtils.isEmpty(vinNumberEntity.getBuyTime())) {
                    mBinding.tvBuyTimeContent.setText(vinNumberEntity.getBuyTime());
                    mBinding.tvBuyTimeContent.setEnabled(false);
                    mBinding.ivBuyTime.setEnabled(false);
                    getUseDay(vinNumberEntity.getBuyTime());
                } else {
                    mBinding.tvBuyTimeContent.setEnabled(true);
                    mBinding.ivBuyTime.setEnabled(true);
                }
            }
        });

        mViewModel.storeListEvent().observe(this, list -> {
            // storeList and storeArray are filled in the same order, so a position chosen in the
            // dialog indexes both of them.
            storeList.clear();
            storeList.addAll(list);
            storeArray = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                storeArray[i] = list.get(i).getBuName();
            }
            chooseStoreDialog();
        });
    }

    private String buCode;
    private String buName;
    private String[] storeArray;
    private List<StoreInfoEntity> storeList = new ArrayList<>();
    /**
     * The picker lists dealer names; a selection updates buCode and buName and rewrites the field
     * as code-name, which checkPost reads back.
     */
    private void chooseStoreDialog() {
        new XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false)
                .asBottomList("选择经销商", storeArray, (position, text) -> {
                    buCode = storeList.get(position).getBuCode();
                    buName = storeList.get(position).getBuName();
                    String name = storeArray[position];
                    mBinding.edtBusinessName.setText(buCode + "-" + buName);
                }).show();
    }


    /**
     * Shared between both steps: created on first use by checkPost, passed to step two, and
     * replaced by the object that step two returns.
     */
    MajorCreateReq req;
    private VinNumberEntity vinNumberEntity_;

    //校验数据是否完善
    private boolean checkPost() {
        if (req==null){
            req = new MajorCreateReq();
        }
        req.setVinNo(mBinding.edtFrameNumberContent.getText().toString());
        req.setProduceDate(mBinding.tvDateOfManufactureContent.getText().toString());
        req.setPurchaseDate(mBinding.tvBuyTimeContent.getText().toString());
        if (vinNumberEntity_ != null) {
            req.setVinType(vinNumberEntity_.getProductName());
            req.setProduceLocation(vinNumberEntity_.getBaseName());
        } else {
            req.setVinType(mBinding.tvMotorcycleTypeContent.getText().toString());
            req.setProduceLocation(mBinding.tvBaseContent.getText().toString());
        }

        //解析输入框中的经销商编号和名称
        String storeName = mBinding.edtBusinessName.getText().toString();
        //格式为【编号-名称】，含有 - 时拆分为编号和名称
        if (storeName.contains("-")) {
            // For "1234-Shop" the code is 1234 and the name is Shop. Text with more than one
            // hyphen gives more than two parts and leaves buCode and buName at their previous
            // values. Text with no hyphen clears both, so the dealer-name check below fails.
            String[] str = storeName.split("-");
            if (str.length == 2) {
                buName = str[1];
                buCode = str[0];
            }
        } else {
            buCode = "";
            buName = "";
        }

        req.setMerchantName(buName);
        req.setMerchantCode(buCode);
        // The sap code gets the same dealer code as the merchant code.
        req.setSapCode(buCode);
        req.setMerchantPhone(mBinding.edtBusinessPhone.getText().toString());
        req.setUserName(mBinding.edtUserName.getText().toString());
        req.setUserPhone(mBinding.edtUserContact.getText().toString());

        if(TextUtils.isEmpty(req.getMerchantName())){
            ToastUtil.showToast("请输入经销商名称");
            return false;
        }
        if(TextUtils.isEmpty(req.getMerchantCode())){
            ToastUtil.showToast("请输入经销商编号");
            return false;
        }
        if (TextUtils.isEmpty(req.getVinNo())) {
            ToastUtil.showToast("请输入车架号");
            return false;
        }
        if (TextUtils.isEmpty(req.getPurchaseDate())) {
            ToastUtil.showToast("请选择购车日期");
            return false;
        }
        // Use days is only filled by getUseDay or initPauseData, so an empty value means no
        // purchase date has produced a count yet; it is parsed to an int only after this check.
        if (TextUtils.isEmpty(mBinding.tvUseDateContent.getText().toString())) {
            ToastUtil.showToast("请输入使用天数");
            return false;
        }
        req.setUseDays(Integer.parseInt(mBinding.tvUseDateContent.getText().toString()));
        if (TextUtils.isEmpty(req.getUserName())) {
            ToastUtil.showToast("请输入用户姓名");
            return false;
        }
        if (TextUtils.isEmpty(req.getUserPhone())) {
            ToastUtil.showToast("请输入用户联系方式");
            return false;
        }

        // The format check runs after the emptiness check, so an empty phone gets the more
        // specific prompt.
        if(NumberUtils.isNotPhone(req.getUserPhone())){
            ToastUtil.showToast("用户联系方式格式不正确");
            return false;
        }

        return true;
    }

    //如果是 暂存 则初始化页面数据
    private void initPauseData() {
        mBinding.edtFrameNumberContent.setText(req.getVinNo());//车架号
        mBinding.tvDateOfManufactureContent.setText(req.getProduceDate());//生产日期
        mBinding.tvBuyTimeContent.setText(req.getPurchaseDate());//购车日期
        // A restored purchase date is locked like one from a sale record, but only the text is
        // disabled here; the picker icon keeps its state.
        mBinding.tvBuyTimeContent.setEnabled(false);
        mBinding.edtUserName.setText(req.getUserName());//用户姓名
        mBinding.edtUserContact.setText(req.getUserPhone());//用户联系方式
        mBinding.edtBusinessName.setText(req.getMerchantCode() + "-" + req.getMerchantName());//经销商名称
        mBinding.edtBusinessPhone.setText(req.getMerchantPhone());//经销商联系方式
        // Use days is restored as text so checkPost can parse it again without a new date pick.
        mBinding.tvUseDateContent.setText(req.getUseDays() + "");//使用天数
        mBinding.tvMotorcycleTypeContent.setText(req.getVinType());//摩托车型
        mBinding.tvBaseContent.setText(req.getProduceLocation());//基地
    }


    @Override
    public boolean enableToolbar() {
        return false;
    }

    // 接受返回值返回结果（封装方法），回调到这个函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) { //返回有数据
            if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
                // The scan is used only when it is an HmsScan with a non-empty raw value; that
                // value is looked up at once and becomes the frame number.
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) { //扫码结果，按车架号查询
                    HmsScan hmsScan = (HmsScan) obj;
                    if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                        mViewModel.getSaleVoucherByVin(hmsScan.getOriginalValue());
                        mBinding.edtFrameNumberContent.setText(hmsScan.getOriginalValue());
                    }
                }
            } else if (requestCode == 5030) {//创建——（1）返回时
                // The req returned by step two replaces the current one, so fields set there
                // survive a return to this page and a second submit; a missing extra keeps the old
                // object.
                MajorCreateReq maj = (MajorCreateReq) data.getSerializableExtra("req");
                if (maj != null) {
                    req = maj;
                }
            }
        }
    }
}
