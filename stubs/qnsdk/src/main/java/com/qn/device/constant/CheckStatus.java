// Stand-in for the QN scale SDK's CheckStatus: the result code and message of each SDK call.
package com.qn.device.constant;

public enum CheckStatus {
    OK(0, "成功"),
    ERROR_NOT_INIT_SDK(1001, "SDK未初始化"),
    ERROR_INVALIDATE_APP_ID(1002, "appId不合法"),
    ERROR_PACKAGE_NAME(1003, "包名不合法"),
    ERROR_INIT_FILE(1004, "初始化文件数据异常"),
    ERROR_FIRST_DATA_FILE_URI(1005, "初始化文件地址错误"),
    ERROR_ILLEGAL_ARGUMENT(1006, "参数异常"),
    ERROR_BLUETOOTH_UNSUPPORTED(1007, "手机不支持蓝牙BLE"),
    ERROR_BLUETOOTH_CLOSED(1008, "蓝牙未开启"),
    ERROR_LOCATION_PERMISSION(1009, "没有定位权限"),
    ERROR_MISS_DISCOVERY_LISTENER(1010, "未设置扫描监听"),
    ERROR_MISS_DATA_LISTENER(1011, "未设置数据监听"),
    ERROR_DEVICE_TYPE(1012, "设备类型不支持"),
    ERROR_USER_ID_EMPTY(1013, "用户id为空"),
    ERROR_USER_GENDER(1014, "用户性别异常"),
    ERROR_USER_BIRTHDAY(1015, "用户生日异常"),
    ERROR_USER_ATHLETE_TYPE(1016, "用户模式异常"),
    ERROR_USER_SHAPE_GOAL_TYPE(1017, "用户体型或目标异常"),
    ERROR_USER_INDEX(1018, "用户坑位异常"),
    ERROR_USER_SECRET(1019, "用户密钥异常"),
    ERROR_WSP_USER_INDEX(1020, "WSP用户坑位异常"),
    ERROR_WSP_USER_SECRET(1021, "WSP用户密钥异常"),
    ERROR_WIFI_PARAMS(1022, "WiFi参数异常"),
    ERROR_REGISTER_DEVICE(1023, "注册设备失败"),
    INVALIDATE_HMAC(1024, "hmac不合法"),
    DATA_VALIDATION_FAILED(1025, "数据校验失败"),
    SHOULD_ENABLE_RES_ENCRYPT(1026, "需启用阻抗加密");

    private final int code;
    private final String msg;

    CheckStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
