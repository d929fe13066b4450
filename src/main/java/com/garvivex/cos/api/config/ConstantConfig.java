/*
 * Defines the string names used as keys and parameter names, plus a few int settings: the
 * Authorization header name, a page size of 50 for warehouse lists, and small int codes. Only the
 * string value matters at run time, so a constant can be renamed freely, but a changed value means
 * readers and writers use a different key from then on. Key spellings mix snake_case, camelCase
 * and upper case and must be kept exactly as written. At 50 per page, 120 warehouse entries take
 * three pages of 50, 50 and 20.
 */
package com.garvivex.cos.api.config;

public class ConstantConfig {


    /**
     * Every string value in this class is distinct, so no two constants address the same entry;
     * keep it that way when adding one.
     */
    public static final String SERVICE_ID = "service_id";
    public static final String LOGIN_SIDE = "login_side";
    public static final String TENANT_ID = "tenant_id";

    /**
     * The key is uid, which does not follow the constant's name; search for the value when tracing
     * where it is read.
     */
    public static final String USER_ID = "uid";

    /**
     * 习惯存在xml文件
     */
    public static final String LOGIN_USER = "login_user";
    public static final String LOGIN_PASSWORD = "login_password";
    public static final String USER_PHONE = "user_phone";
    public static final String AUTO_LOGIN = "auto_login";
    public static final String HAS_LOGOUT = "has_logout";
    public static final String LAST_LOGIN_FLAG = "last_login_flag";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String EMP_RECEIVE_NOTICE = "emp_receive_notice";
    public static final String USER_HEADER = "user_header";
    public static final String MN_DATA = "mn_data";

    /**
     * 修改密码
     */
    public static final String FORCE_CHANGE_PWD = "force_change_pwd";
    /**
     * jpush
     */
    public static final String JPUSH_USER = "jpush_user";

    /**
     * 仓库列表分页大小
     */
    public static final int WAREHOUSE_LIST_PAGE_SIZE = 50;


    /*******************接口传输参数********************/

    /**
     * header token
     */
    public static final String SP_TOKEN = "Authorization";

    /**
     * 业务总部类型
     */
    public static final String STORE_TYPE = "storeType";
    /**
     * The numbered variants are separate keys; storeType, storeType2 and storeType3 never share an
     * entry.
     */
    public static final String STORE_TYPE_2 = "storeType2";
    public static final String STORE_TYPE_3 = "storeType3";//三合一
    public static final String EMP_BU_TYPE = "empBuType";
    public static final String STORE_CODE = "storeCode";
    public static final String EMP_BU_CODE = "empBuCode";
    public static final String STORE_LONGITUDE = "storeLongitude";
    public static final String STORE_LATITUDE = "storeLatitude";
    /**
     * Unlike its neighbours this key carries no store prefix: it is plain locationTime.
     */
    public static final String STORE_LOCATION_TIME = "locationTime";
    public static final String STORE_BU_ID = "storeBuId";
    public static final String EMP_BU_ID = "empBuId";
    public static final String STORE_CAT = "storeCat";
    /**
     * The key is the bare word cat, easy to confuse with STORE_CAT, whose key is storeCat.
     */
    public static final String EMP_BU_CAT = "cat";
    public static final String EMP_BU_PHONE = "empBuPhone";
    /**
     * These keys are latitude and longitude, separate from storeLatitude and storeLongitude above.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * From here to EMP_IS_CALL_SERVICE the keys are lower snake_case, unlike the camelCase keys
     * before them.
     */
    public static final String EMP_CODE = "emp_code";
    public static final String EMP_TYPE = "emp_type";
    public static final String EMP_TYPE_NAME = "emp_type_name";
    public static final String ROLE_CODE = "role_code";
    public static final String EMP_NAME = "emp_name";
    public static final String EMP_STATION = "emp_station";
    public static final String EMP_RULE_TYPE = "emp_rule_type";
    public static final String EMP_RULE_DATA = "emp_rule_data";
    public static final String EMP_WORK_STATUS = "emp_work_status";
    public static final String EMP_IS_WORKER = "emp_is_worker";
    public static final String EMP_IS_HOMESERVICE = "emp_is_homeservice";
    public static final String CITY_NAME = "city_name";
    public static final String PROVINCE_NAME = "province_name";
    public static final String EMP_IS_OUT_WORKER = "emp_is_out_worker";
    public static final String EMP_IS_CONF_SETTLEMENT = "emp_is_conf_settlement";
    public static final String EMP_IS_CONF_PRE_CHECK = "emp_is_conf_pre_check";
    public static final String EMP_IS_CONF_WASH = "emp_is_conf_wash";
    public static final String EMP_DISPATCH_MODE = "emp_dispatch_mode";
    public static final String EMP_IS_CALL_SERVICE = "emp_is_call_service";


    /**
     * jpush alias
     */
    public static final String ALIAS_DATA = "alias_data";
    /**
     * 所有权限都准许
     */
    public static final String LOCATION_PERMISSION = "location_permission";

    /**
     * 访客码
     */
    public static final String ADDRESS = "address";
    public static final String FIRST_NAME = "firstName";
    /**
     * This key is upper case and equal to the constant name, unlike the camelCase keys around it.
     */
    public static final String ENTRANCE_IMAGE = "ENTRANCE_IMAGE";

    /**
     * 商家上传位置
     */
    public static final String IS_COMMERCIAL_VEHICLE = "isCommercialVehicle";
    public static final String ALLOWED_SCREENSHOT = "allowedScreenshot";
    public static final String AFTERSALE_OPEN_STATUS = "afsOpenStatus";
    public static final String EMP_IS_UPLOAD_LOCATION = "empIsUploadLocation";
    public static final String STORE_NAME = "storeName";

    /**
     * 折扣权限
     */
    public static final String PART_OLDWH_TYPE = "partOldWhType";
    /**
     * This key and PART_OLDWH_TYPE differ only in the Old part: partWhType versus partOldWhType.
     */
    public static final String PART_WH_TYPE = "partWhType";

    /**
     * 配件清单
     */
    public static final String PART_INFO_LIST = "part_info_list";

    /**
     * 极光推送同意权限
     */
    public static final String PRIVACY_AGREE = "privacyAgree";
    public static final String PRIVACY_CHECK = "privacyCheck";

    /**
     * 服务商二维码
     */
    public static final String USER_ID_IN_STORE = "user_id_in_store";

    /**
     * pad划痕配件
     */
    public static final String KEY_TOTAL_BACK_INVENTORY = "key_total_back_inventory";
    /**
     * Left, right and all share the key_base_back_inventory_ prefix and differ only by suffix; the
     * total key does not use this prefix.
     */
    public static final String KEY_BASE_BACK_INVENTORY_LEFT = "key_base_back_inventory_left";
    public static final String KEY_BASE_BACK_INVENTORY_RIGHT = "key_base_back_inventory_right";
    public static final String KEY_BASE_BACK_INVENTORY_ALL = "key_base_back_inventory_all";
    public static final String KEY_SCALP_BAR_CODE = "key_scalp_bar_code";
    public static final String KEY_SCALP_PART_NAME = "key_scalp_part_name";

    public static final String ACTIVITY_INFO_START = "activity_info_start";
    public static final String ACTIVITY_INFO_PAUSE = "activity_info_pause";
    public static final String NEWBACK_SUBMIT_TIP = "newback_submit_tip";

    /**
     * 广告页标识
     */
    public static final String AD_READ_TIME = "ad_read_time";

    /**
     * 镭雕存储
     */

    public static final String LAST_CONNECT_MAC = "LAST_CONNECT_MAC";

    /**
     * 学习平台
     */
    public final static int H5_STATION_CHECK = 0;//站点巡检
    /**
     * With H5_STATION_CHECK at 0, the three codes run 0, 1, 2 without gaps; a new code needs an
     * unused number, since equal ints cannot be told apart by a switch or ==.
     */
    public final static int H5_STUDY = 1;  //1-学习平台
    public final static int H5_BUILD_STORE = 2;  //2-修车网点，


}
