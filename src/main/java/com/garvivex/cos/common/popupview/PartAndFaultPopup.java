/*
 * Shows a bottom popup where the user picks a repair part and, optionally, a fault reason, then
 * posts the choice on the default EventBus. On creation it reads a cached JSON list from SPUtils,
 * keeps the entry whose type equals productType, and filters its parts by series into mainList. A
 * two-page ViewPager shows categories (left) with their repair parts (right) on page 0, and the
 * selected part's fault reasons on page 1. Selection is tracked both by the indices currentLeft,
 * currentRight and currentReason and by each entity's selected flag, while the search box rewrites
 * the right or reason list in place. A scanned part, when passed in, is preselected and blocks
 * choosing any other part.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.api.entity.PartRepairReasonEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.adapter.PartAndFaultLeftAdapter;
import com.garvivex.cos.common.adapter.PartAndFaultPagerAdapter;
import com.garvivex.cos.common.adapter.PartAndFaultReasonAdapter;
import com.garvivex.cos.common.adapter.PartAndFaultRightAdapter;
import com.garvivex.cos.common.databinding.DialogPartAndFaultBinding;
import com.garvivex.cos.common.databinding.PagerPartAndFaultStep1Binding;
import com.garvivex.cos.common.databinding.PagerPartAndFaultStep2Binding;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartAndFaultPopup extends BottomPopupView {

    private DialogPartAndFaultBinding binding;
    private PagerPartAndFaultStep1Binding step1Binding;
    private PagerPartAndFaultStep2Binding step2Binding;

    /**
     * Holds the default series value; a constructor replaces it only with a non-empty argument,
     * and initData falls back to this same value when no item matches the requested series.
     */
    private String series = "通用";
    /**
     * Page views in the order they are added: initPartView adds page 0 and initReasonView adds
     * page 1, so both must run before initViewPager hands this list to the adapter.
     */
    private List<View> pagers = new ArrayList<>();
    private PartAndFaultPagerAdapter pagerAdapter;
    // 主数据
    private List<PartEntity> mainList = new ArrayList<>();

    // 当前分页左侧的数据源
    private List<PartEntity> partEntityList = new ArrayList<>();
    // 右侧配件维修信息数据源
    private List<PartRepairEntity> partRepairEntityList = new ArrayList<>();
    // 故障名称数据源
    private List<PartRepairReasonEntity> partRepairReasonEntityList = new ArrayList<>();

    // 当前选中的左侧菜单
    private int currentLeft = 0;
    // 当前选中的维修配件
    private int currentRight = -1;
    // 当前选中的故障名称
    private int currentReason = -1;

    // 搜索的关键词
    private String searchKey = "";

    // 当前的页码
    private int currentPage = 0;
    /**
     * The three adapters are given the shared list fields themselves, so code clears and refills
     * those lists and then calls notifyDataSetChanged instead of creating new adapters;
     * rightAdapter and reasonAdapter are built only once.
     */
    private PartAndFaultLeftAdapter leftAdapter;
    private PartAndFaultRightAdapter rightAdapter;
    private PartAndFaultReasonAdapter reasonAdapter;
    //是否是搜索后的结果
    private boolean isFromSearch = false;

    //配件是否有损伤
    private Boolean isDamaged;
    //产品大类型
    private int productType;

    /**
     * When false, the reason page is skipped: checking a part submits straight away with a
     * CHOOSE_CATEGORY event, and onPageSelected leaves currentPage and the search hint untouched.
     */
    private boolean isNeedReason;

    /**
     * Optional scanned part; its category id and part id drive preselection in initLeft and
     * initRight, and its part id limits which right-list item may be checked.
     */
    private PartByBarCodeEntity part;

    public PartAndFaultPopup(Context context, int productType, String series, Boolean isDamaged, boolean isNeedReason) {
        super(context);
        this.isDamaged = isDamaged;
        this.productType = productType;
        // A null or empty series keeps the default series.
        if (!TextUtils.isEmpty(series)) {
            this.series = series;
        }
        this.isNeedReason = isNeedReason;
        Log.e("当前的productType", "productType:" + productType);
    }

    /**
     * Same as the other constructor, but also keeps the scanned part used for preselection and the
     * part lock.
     */
    public PartAndFaultPopup(Context context, int productType, String series, Boolean isDamaged, boolean isNeedReason, PartByBarCodeEntity part) {
        super(context);
        this.isDamaged = isDamaged;
        this.productType = productType;
        if (!TextUtils.isEmpty(series)) {
            this.series = series;
        }
        this.isNeedReason = isNeedReason;
        this.part = part;
        Log.e("当前的productType", "productType:" + productType);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_part_and_fault;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before initData, since every later step reads views through it.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.txtAction.setText("确定");
        initData();
    }

    private void initData() {
        // Missing or unparsable data leaves partList null, which shows a toast and returns before
        // any list or pager is set up.
        String json =SPUtils.get(getContext(),"part_info_list","").toString();
        List<JsonObject> partList = JsonUtils.deserialize(json, new TypeToken<List<JsonObject>>() {
        }.getType());
        if (partList == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        for (int i = 0; i < partList.size(); i++) {
            // Only the first entry with a matching type is used; the break below stops the loop
            // once it is found.
            if (partList.get(i).get("type").getAsInt() == productType) {
                // The entry's data field holds a JSON string rather than an array, so it needs a
                // second parse into PartEntity objects.
                List<PartEntity> tempPartList = new Gson().fromJson(partList.get(i).get("data").getAsString(), new TypeToken<List<PartEntity>>() {
                }.getType());
                List<PartEntity> list = new ArrayList<>();
                for (PartEntity item : tempPartList) {
                    // Exact match only. For example, series "A" with items in "A" and the default
                    // series keeps only the "A" items; if none are "A", only the default-series
                    // items are kept.
                    if (item.getSeries().equals(series)) {
                        list.add(item); // 先添加 等于传过来的series
                    }
                }
                if (list.size() == 0) {
                    // 若为空，添加通用的series
                    for (PartEntity item : tempPartList) {
                        if (item.getSeries().equals("通用")) {
                            list.add(item);
                        }
                    }
                }
                mainList.addAll(list);
                break;
            }
        }
        // In damaged mode each repair part's reasons are replaced with the same three fixed damage
        // reasons, all unselected; this changes the entity objects in mainList, which later lists
        // share.
        if (isDamaged) {
            // 有损伤时，故障名称替换为损伤类原因
            for (int i = 0; i < mainList.size(); i++) {
                List<PartRepairEntity> list = mainList.get(i).getRepairParts();
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).getRepairReasons().clear();
                    PartRepairReasonEntity p = new PartRepairReasonEntity();
                    p.setSelected(false);
                    p.setReason("破损");
                    list.get(j).getRepairReasons().add(p);
                    PartRepairReasonEntity p2 = new PartRepairReasonEntity();
                    p2.setSelected(false);
                    p2.setReason("划伤");
                    list.get(j).getRepairReasons().add(p2);
                    PartRepairReasonEntity p3 = new PartRepairReasonEntity();
                    p3.setSelected(false);
                    p3.setReason("烤漆问题");
                    list.get(j).getRepairReasons().add(p3);
                }
            }
        }
        // With no parts left the popup toasts and dismisses before any view is built, which lets
        // initLeft assume the list has at least one element.
        if (mainList.size() <= 0) {
            ToastUtil.showToast("没有数据");
            smartDismiss();
            return;
        }
        // Order matters: both pages must be in pagers before initViewPager, and the pager needs
        // its adapter before initLeft, because initLeft can reach initReason, which switches to
        // page 1.
        initPartView(); // 选配件：左边的列表，右边的列表
        initReasonView(); // 故障名称列表
        initViewPager();
        initLeft();
        initClick();
        initEditTxt();
    }

    private void initViewPager() {
        pagerAdapter = new PartAndFaultPagerAdapter(pagers);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page tracking runs only in reason mode; currentPage decides what search, submit
                // and the text watcher act on.
                if (isNeedReason) {
                    binding.back.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    binding.bg.setVisibility(position == 0 ? View.VISIBLE : View.GONE); // 页面bg
                    binding.errorEdt.setHint(position == 0 ? "搜索配件" : "搜索故障名称");
                    currentPage = position;
                    // currentPage is set first because clearing the text fires the text watcher,
                    // which then resets the list of the page just shown.
                    binding.errorEdt.setText("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPartView() {
        // Inflated with no parent because the pager adapter attaches the view; this becomes page
        // 0.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pager_part_and_fault_step_1, null);
        step1Binding = DataBindingUtil.bind(view);
        pagers.add(view);
    }

    /**
     * 初始化左侧列表
     */
    private void initLeft() {
        // partEntityList gets the same entity objects as mainList, so selection flags set through
        // either list are shared.
        partEntityList.clear();
        partEntityList.addAll(mainList);
        // Resets every selection flag and sets currentRight and currentReason to -1 before the
        // first category is marked selected.
        clearAll();
        currentLeft = 0;
        partEntityList.get(0).setSelected(true);
        //右侧默认
        partRepairEntityList.clear();
        partRepairEntityList.addAll(partEntityList.get(currentLeft).getRepairParts());

        // With a scanned part, the selection moves to the category whose id equals the part's
        // category id; an empty category id stops the search at once and keeps index 0.
        if (part != null) {
            for (int i = 0; i < partEntityList.size(); i++) {
                if (TextUtils.isEmpty(part.getCategoryId())) break;
                if (part.getCategoryId().equals(partEntityList.get(i).getId())) {
                    partEntityList.get(currentLeft).setSelected(false);
                    partEntityList.get(i).setSelected(true);
                    partRepairEntityList.clear();
                    partRepairEntityList.addAll(partEntityList.get(i).getRepairParts());
                    currentLeft = i;
                    break;
                }
            }
        }

        // Fills the right list for the chosen category before the left adapter is created; each
        // call to initLeft builds a fresh left adapter.
        initRight();
        leftAdapter = new PartAndFaultLeftAdapter(R.layout.item_part_and_fault_left, partEntityList);
        leftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The old category is deselected through currentLeft before currentLeft is
                // overwritten, so only one left item stays marked.
                if (view.getId() == R.id.root) {
                    partEntityList.get(currentLeft).setSelected(false);
                    partEntityList.get(position).setSelected(true);
                    partRepairEntityList.clear();
                    partRepairEntityList.addAll(partEntityList.get(position).getRepairParts());
                    initRight();
                    currentLeft = position;
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });
        step1Binding.menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        step1Binding.menuList.setAdapter(leftAdapter);
    }


    /**
     * 初始化右侧列表
     */
    private void initRight() {
        // Built once on the first call; later calls only rerun the scanned-part match and notify
        // the adapter.
        if (rightAdapter == null) {
            rightAdapter = new PartAndFaultRightAdapter(R.layout.item_part_and_fault_right, partRepairEntityList);
            rightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // When a scanned part has a non-empty part id and a category id, tapping any
                    // part with a different id only shows a toast. For example, with a scanned
                    // part id of 7, tapping a part whose id is 9 is refused.
                    if(part!=null&&part.getPartId()!=null && part.getCategoryId() != null && !part.getPartId().equals(partRepairEntityList.get(position).getId()) && !TextUtils.equals(part.getPartId(), "")){
                        ToastUtil.showToast("该一物一码为("+part.getPartName()+")，无法选择其他配件");
                        return;
                    }

                    if (view.getId() == R.id.check_box) {
                        // Clears part and reason flags in every category and resets both indices,
                        // so exactly one part ends up selected.
                        clearRepair(false);
                        partRepairEntityList.get(position).setSelected(true);
                        currentRight = position;
                        partRepairReasonEntityList.clear();
                        partRepairReasonEntityList.addAll(partRepairEntityList.get(position).getRepairReasons());
                        // In reason mode the reasons of the checked part are shown on page 1;
                        // otherwise submit runs with currentPage 0 and posts CHOOSE_CATEGORY at
                        // once.
                        if (isNeedReason) {
                            initReason();
                        } else {
                            submit();
                        }
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            });
            step1Binding.fittingList.setLayoutManager(new LinearLayoutManager(getContext()));
            step1Binding.fittingList.setAdapter(rightAdapter);
        }
        // Runs on every call, including after a left click or a search, so the scanned part is
        // reselected whenever it appears in the current right list; outside reason mode that match
        // also submits immediately.
        if (part != null) {
            for (int i = 0; i < partRepairEntityList.size(); i++) {
                if (TextUtils.isEmpty(part.getPartId())) break;
                if (part.getPartId().equals(partRepairEntityList.get(i).getId())) {
                    clearRepair(false);
                    partRepairEntityList.get(i).setSelected(true);
                    currentRight = i;
                    partRepairReasonEntityList.clear();
                    partRepairReasonEntityList.addAll(partRepairEntityList.get(i).getRepairReasons());
                    if (isNeedReason) {
                        initReason();
                    } else {
                        submit();
                    }
                    // Brings the preselected part into view when the list is long.
                    step1Binding.fittingList.scrollToPosition(i);
                    break;
                }
            }
        }
        rightAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化故障名称
     */
    private void initReason() {
        //清除故障名称的选中
        clearRepair(true);
        // The adapter is created on the first call using the shared reason list; later calls only
        // refresh it.
        if (reasonAdapter == null) {
            reasonAdapter = new PartAndFaultReasonAdapter(R.layout.item_part_and_fault_reason, partRepairReasonEntityList);
            reasonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.check_box) {
                        // Clears every reason flag but keeps the part selection, so only one
                        // reason is checked.
                        clearRepair(true);
                        partRepairReasonEntityList.get(position).setSelected(true);
                        currentReason = position;
                        reasonAdapter.notifyDataSetChanged();
                        // Submits right after a reason is checked; submit then takes its page-1
                        // branch, since currentPage was set to 1 when the pager moved to this
                        // page.
                        submit();
                    }
                }
            });

            step2Binding.reasonList.setLayoutManager(new LinearLayoutManager(getContext()));
            step2Binding.reasonList.setAdapter(reasonAdapter);
        } else {
            reasonAdapter.notifyDataSetChanged();
        }
        // If this moves the pager, onPageSelected clears the search text, and the watcher then
        // reloads the reasons of currentRight and calls this method again while the pager is
        // already on page 1.
        if (isNeedReason) {
            binding.pager.setCurrentItem(1);
        }
    }

    private void initReasonView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pager_part_and_fault_step_2, null);
        // This becomes page 1, holding the reason list.
        step2Binding = DataBindingUtil.bind(view);
        pagers.add(view);
    }

    /**
     * 清除维修故障
     */
    private void clearRepair(boolean isReason) {
        // Covers every category, not only the visible one. When isReason is true only reason flags
        // and currentReason are reset, and the selected part and currentRight are kept.
        for (PartEntity bean : partEntityList) {
            for (PartRepairEntity fittingBean : bean.getRepairParts()) {
                if (!isReason) fittingBean.setSelected(false);
                for (PartRepairReasonEntity bean2 : fittingBean.getRepairReasons()) {
                    bean2.setSelected(false);
                }
            }
        }

        if (!isReason) currentRight = -1;
        currentReason = -1;
    }

    /**
     * 清除数据源的选中
     */
    private void clearAll() {
        // Unlike clearRepair, this also clears category flags and always resets both part and
        // reason indices.
        for (PartEntity bean : partEntityList) {
            bean.setSelected(false);
            for (PartRepairEntity fittingBean : bean.getRepairParts()) {
                fittingBean.setSelected(false);
                for (PartRepairReasonEntity bean2 : fittingBean.getRepairReasons()) {
                    bean2.setSelected(false);
                }
            }
        }

        currentRight = -1;
        currentReason = -1;
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // Closes the popup without posting any event.
        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.errorEdt.setText("");
            }
        });

        // The same search action serves both pages; currentPage picks parts or reasons.
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPage == 0) searchPart();
                else searchReason();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Going back to page 0 fires onPageSelected, which hides this button and clears the search
        // text.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pager.setCurrentItem(0);
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // Page 0 can only confirm a part; page 1 needs a reason and sends the full part details.
        if (currentPage == 0) {
            if (currentRight == -1) {
                ToastUtil.showToast("请选择配件");
                return;
            }
            if (isNeedReason) {
                binding.pager.setCurrentItem(1);
            } else {
                // In search mode currentRight indexes the filtered right list, not the category's
                // own list. For example, if a search returns parts from two categories, index 1
                // may belong to a category other than currentLeft.
                String partName = isFromSearch ? partRepairEntityList.get(currentRight).getName() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getName();
                String partId = isFromSearch ? partRepairEntityList.get(currentRight).getId() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getId();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("partName",partName);
                jsonObject.addProperty("partId",partId);
                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_CATEGORY, jsonObject));
                dismiss();
            }
        } else {
            if (currentReason == -1) {
                ToastUtil.showToast("请选择故障名称");
                return;
            } else {
                // Starts from the selected category; in search mode it takes the category of the
                // first mainList entry whose repair parts contain the selected entity.
                String category = partEntityList.get(currentLeft).getCategory();
                if (isFromSearch) {
                    for (PartEntity bean : mainList) {
                        if (bean.getRepairParts().contains(partRepairEntityList.get(currentRight))) {
                            category = bean.getCategory();
                            break;
                        }
                    }
                }
                String partName = isFromSearch ?
                        partRepairEntityList.get(currentRight).getName() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getName();
                String partId = isFromSearch ?
                        partRepairEntityList.get(currentRight).getId() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getId();
                String partCode = isFromSearch ?
                        partRepairEntityList.get(currentRight).getCode() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getCode();
                // currentReason indexes the reason list as it is shown, which searchReason may
                // have filtered.
                String reason = partRepairReasonEntityList.get(currentReason).getReason();
                int deadline = isFromSearch ?
                        partRepairEntityList.get(currentRight).getDeadlineWithInt() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getDeadlineWithInt();
                int needBCode = isFromSearch ?
                        partRepairEntityList.get(currentRight).getNeedBCode() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getNeedBCode();
                int needBNum = isFromSearch ?
                        partRepairEntityList.get(currentRight).getNeedBNum() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getNeedBNum();
                int needBDate = isFromSearch ?
                        partRepairEntityList.get(currentRight).getNeedBDate() :
                        partEntityList.get(currentLeft).getRepairParts().get(currentRight).getNeedBDate();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("partName",partName);
                jsonObject.addProperty("partId",partId);
                jsonObject.addProperty("partCode",partCode);
                jsonObject.addProperty("partCategory",category);
                jsonObject.addProperty("reason",reason);
                jsonObject.addProperty("deadline",deadline);
                jsonObject.addProperty("needBCode",needBCode);
                jsonObject.addProperty("needBNum",needBNum);
                jsonObject.addProperty("needBDate",needBDate);
                // Posts the full selection as a CHOOSE_PART event and then closes the popup.
                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_PART, jsonObject));
                smartDismiss();
            }
        }
    }

    /**
     * 初始化搜索框
     */
    private void initEditTxt() {
        binding.errorEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears only while the box has text.
                binding.clear.setVisibility(binding.errorEdt.getText().toString().equals("") ? View.GONE : View.VISIBLE);
                searchKey = binding.errorEdt.getText().toString();
                // Empty text on page 0 leaves search mode and rebuilds the full category view; on
                // page 1 it reloads all reasons of the selected part, or none if no part is
                // selected.
                if (binding.errorEdt.getText().toString().equals("")) {
                    if (currentPage == 0) {
                        isFromSearch = false;
                        currentLeft = 0;
                        currentRight = -1;
                        currentReason = -1;
                        initLeft();
                        step1Binding.menuList.setVisibility(View.VISIBLE);
                        binding.bg.setVisibility(View.VISIBLE);
                    } else {
                        currentReason = -1;

                        partRepairReasonEntityList.clear();
                        if (currentRight != -1)
                            partRepairReasonEntityList.addAll(partRepairEntityList.get(currentRight).getRepairReasons());
                        initReason();
                    }
                } else {
                    // Any non-empty text on page 0 enters search mode and filters on every change,
                    // hiding the category menu because the right list then mixes parts from all
                    // categories.
                    if (currentPage == 0) {
                        isFromSearch = true;
                        searchPart();
                        step1Binding.menuList.setVisibility(View.GONE);
                        binding.bg.setVisibility(View.GONE);
                    } else {
                        searchReason();
                    }
                }
            }
        });

        binding.errorEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Lets the keyboard's search key do the same as the search button; other actions
                // return false and go to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (currentPage == 0) searchPart();
                    else searchReason();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索配件
     */
    private void searchPart() {
        // Typed text empty shows a toast and changes nothing.
        if (searchKey.equals("")) {
            ToastUtil.showToast("搜索内容不能为空");
            return;
        }
        List<PartRepairEntity> searchList = new ArrayList<>();
        for (int i = 0; i < mainList.size(); i++) {
            for (int j = 0; j < mainList.get(i).getRepairParts().size(); j++) {
                // Matches by substring with String.contains, which is case-sensitive; for example
                // the key "pump" matches "water pump" but not "Pump".
                if (mainList.get(i).getRepairParts().get(j).getName().contains(searchKey)) {
                    searchList.add(mainList.get(i).getRepairParts().get(j));
                }
            }
        }
        // Indices are reset because the old positions no longer point into the new result list.
        currentLeft = 0;
        currentRight = -1;
        currentReason = -1;
        partRepairEntityList.clear();
        partRepairEntityList.addAll(searchList);
        // Refreshes the right list, then clears selection flags on all entities; these are the
        // same objects the search results hold.
        initRight();
        clearAll();
    }

    /**
     * 搜索故障名称
     */
    private void searchReason() {
        if (searchKey.equals("")) {
            ToastUtil.showToast("搜索内容不能为空");
            return;
        }
        // Reason search needs a selected part, since it only filters that part's reasons.
        if (currentRight == -1) {
            ToastUtil.showToast("请选择配件");
            return;
        }
        List<PartRepairReasonEntity> searchReasonList = new ArrayList<>();
        // In search mode the selected part is found by its position in the filtered right list;
        // otherwise it is found through the selected category.
        if (isFromSearch) {
            // 右边原来的列表
            for (PartRepairReasonEntity bean : partRepairEntityList.get(currentRight).getRepairReasons()) {
                if (bean.getReason().contains(searchKey)) {
                    searchReasonList.add(bean);
                }
            }
        } else {
            for (PartRepairReasonEntity bean : partEntityList.get(currentLeft).getRepairParts().get(currentRight).getRepairReasons()) {
                if (bean.getReason().contains(searchKey)) {
                    searchReasonList.add(bean);
                }
            }
        }
        // With no match the shown list stays unchanged and only a toast appears.
        if (searchReasonList.size() == 0) {
            ToastUtil.showToast("未找到");
            return;
        }
        // The filtered list replaces the shown reasons, so a later reason index refers to this
        // list.
        currentReason = -1;
        partRepairReasonEntityList.clear();
        partRepairReasonEntityList.addAll(searchReasonList);
        reasonAdapter.notifyDataSetChanged();
    }
}
