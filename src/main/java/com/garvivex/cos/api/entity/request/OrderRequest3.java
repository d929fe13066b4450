package com.garvivex.cos.api.entity.request;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garvivex.cos.api.entity.MeOrderPartEntity;

/**
 * Form state for a repair order, held in data-binding observables so views bound to a field update
 * when it is set. Most text fields start as "". Money fields start as "0", and totalMoney starts
 * as "0.00". manufactureDate, mtcStartTime, orderStatus, orderType and id start null. vinChanged,
 * purchaseTimeChoose and outboundTimeChoose start true, so those inputs begin editable. Repair and
 * maintenance both start selected, battery does not, and isGarvivexCar starts at 1.
 */
public class OrderRequest3 {

    // 部门名称
    public ObservableField<String> operatName = new ObservableField<>("");

    // 部门code
    public ObservableField<String> operatCode = new ObservableField<>("");


    // 维修仓库名称
    public ObservableField<String> storeName = new ObservableField<>("");

    // 服务商code
    public ObservableField<String> serviceCode = new ObservableField<>("");

    /**
     * 维修商编码
     */
    public ObservableField<String> unitCode = new ObservableField<>("");
    /**
     * 维修商名称
     */
    public ObservableField<String> unitName = new ObservableField<>("");
    /**
     * 维修人员
     */
    public ObservableField<String> repairManName = new ObservableField<>("");


    /**
     * staffCode
     */
    public ObservableField<String> repairManCode = new ObservableField<>("");

    /**
     * 维修人电话
     */
    public ObservableField<String> repairManPhone = new ObservableField<>("");
    /**
     * 品牌
     */
    public ObservableField<String> brand = new ObservableField<>("");
    /**
     * 是否雅迪车（1雅迪车 0其他车）
     */
    public ObservableInt isGarvivexCar = new ObservableInt(1);
    /**
     * vin
     */
    public ObservableField<String> vinNumber = new ObservableField<>("");
    /**
     * vin可以改变吗
     */
    public ObservableField<Boolean> vinChanged = new ObservableField<>(true);
    /**
     * 车型
     */
    public ObservableField<String> motorcycleType = new ObservableField<>("");
    /**
     * 出库时间
     */
    public ObservableField<String> outboundDate = new ObservableField<>("");
    /**
     * 生产日期
     */
    public ObservableField<String> manufactureDate = new ObservableField<>();
    /**
     * 购买日期
     */
    public ObservableField<String> purchaseTime = new ObservableField<>("");
    /**
     * 购买日期选择框是否可用
     */
    public ObservableField<Boolean> purchaseTimeChoose = new ObservableField<>(true);
    /**
     * 出库日期选择框是否可用
     */
    public ObservableField<Boolean> outboundTimeChoose = new ObservableField<>(true);
    /**
     * 工时费 已经变化了价格的
     */
    public ObservableField<String> workingHoursMoney = new ObservableField<>("0");
    /**
     * 相关产品费用
     */
    public ObservableField<String> relatedProductMoney = new ObservableField<>("0");
    /**
     * 折扣价格
     */
    public ObservableField<String> discountMoney = new ObservableField<>("0");
    /**
     * 维修开始时间
     */
    public ObservableField<String> mtcStartTime = new ObservableField<>();
    /**
     * 配件费用
     */
    public ObservableField<String> partMoney = new ObservableField<>("0");
    /**
     * 订单历史生成的总价格
     */
    public ObservableField<String> totalMoney = new ObservableField<>("0.00");
    /**
     * 订单状态
     */
    public ObservableField<String> orderStatus = new ObservableField<>();
    /**
     * 客户姓名
     */
    public ObservableField<String> customerName = new ObservableField<>("");
    /**
     * 客户电话
     */
    public ObservableField<String> customerPhone = new ObservableField<>("");
    /**
     * 工单类型
     */
    public ObservableField<String> orderType = new ObservableField<>();
    /**
     * HEAD ID
     */
    public ObservableField<String> id = new ObservableField<>();

    /**
     * These four start null, unlike most text fields here, so a view bound to them must cope with
     * an empty value.
     */
    public ObservableField<String> baseName = new ObservableField<>();
    public ObservableField<String> baseCode = new ObservableField<>();
    public ObservableField<String> salesDealerName = new ObservableField<>();
    public ObservableField<String> salesDealerCode = new ObservableField<>();
    /**
     * 是否线上
     */
    public ObservableField<Boolean> isOnline = new ObservableField<>(false);
    /**
     * 备注
     */
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * 保养里程信息
     */
    public ObservableField<String> maintainInfo = new ObservableField<>("");
    /**
     * 保养里程
     */
    public ObservableField<String> maintainTime = new ObservableField<>("");
    /**
     * 保养里程
     */
    public ObservableField<Integer> maintainTimeIntValue = new ObservableField<>(1);
    /**
     * 下次保养时间
     */
    public ObservableField<String> nextMaintainTime = new ObservableField<>("");
    /**
     * 维修
     */
    public ObservableField<Boolean> typeRepairSelected = new ObservableField<>(true);
    /**
     * 保养
     */
    public ObservableField<Boolean> typeMaintainSelected = new ObservableField<>(true);
    /**
     * 电池
     */
    public ObservableField<Boolean> batterySelected = new ObservableField<>(false);


    /**
     * Defaults to 0. Being an ObservableField<Integer> rather than an ObservableInt, it can also
     * hold null.
     */
    public ObservableField<Integer> isTrail= new ObservableField<>(0);


    /**
     * Part lines of the order. ObservableArrayList notifies listeners on add and remove, so
     * list-bound views follow changes. Starts empty.
     */
    public ObservableArrayList<MeOrderPartEntity> repairOrderEntrys = new ObservableArrayList<>();

    public OrderRequest3() {
    }


}
