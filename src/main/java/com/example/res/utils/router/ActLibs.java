/*
 * Holds the route path strings that screens are opened by; Function maps home function names to
 * some routes in the second block. Each path is a leading group segment followed by the screen
 * name.
 */
package com.example.res.utils.router;

public class ActLibs {

    /* 主模块 */
    public static final String LOGIN_ACTIVITY = "/Main/LoginActivity"; // 登录页面
    public static final String AGREEMENT_ACTIVITY = "/Main/AgreementActivity"; // 协议页面

    /* 模块1 */
    public static final String HELP_CATALOG_ACTIVITY = "/User/HelpCatalogActivity"; // 帮助目录
    public static final String PDF_ACTIVITY = "/User/PdfActivity"; // PDF预览
    public static final String CHANGE_PWD_ACTIVITY = "/User/ChangePwdActivity"; // 改密码页面
    public static final String OPERATE_RECORD_ACTIVITY = "/User/OperateRecordActivity"; // 操作记录页面
    public static final String COST_MANAGER_ACTIVITY = "/User/CostManagerActivity"; // 计费管理页面
    public static final String LANGUAGE_ACTIVITY = "/User/LanguageActivity"; // 语言切换页面
    public static final String LOCATION_ACTIVITY = "/User/LocationActivity"; // 位置页面

    /* 模块2 */
    public static final String EQUIP_ACTIVITY = "/Home/EquipHomeActivity"; // 设备主页
    /**
     * This path points at ColBindValveActivity in the Equip group, while its neighbours use Home;
     * EquipHomeActivity appears under both Home and Monitors, so only the group segment tells
     * those two apart.
     */
    public static final String COL_BIND_VALUE_ACTIVITY = "/Equip/ColBindValveActivity"; // 采集绑定阀门
    public static final String BREAK_EQUIPS_ACTIVITY = "/Home/BreakEquipsActivity"; // 故障设备页面
    public static final String VIDEO_ACTIVITY = "/Home/VideoActivity"; // 视频监控页面
    /**
     * Function hands this route, and the video, equipment and pump-room routes, only to users who
     * pass the permission check; the sluice, gate, valve, well-pump and dark-tube routes are given
     * out without it.
     */
    public static final String IRRIGATE_ACTIVITY = "/Home/IrrigateActivity"; // 灌溉计划页面
    public static final String NOTICE_ACTIVITY = "/Home/NoticeActivity"; // 通知页面
    public static final String WELL_PUMPS_ACTIVITY = "/Home/WellPumpActivity"; // 机井泵页面
    public static final String DARK_TUBES_ACTIVITY = "/Home/DarkTubesActivity"; // 暗管排水页面
    public static final String SLUICE_ACTIVITY = "/Home/SluiceControlActivity"; // 水闸页面
    public static final String PUMP_ROOM_ACTIVITY = "/Home/PumpActivity"; // 泵房管理页面
    public static final String GATE_ACTIVITY = "/Home/GateActivity"; // 闸阀控制页面
    public static final String VALVE_ACTIVITY = "/Home/ValveActivity"; // 阀门控制页面

    /* 模块3 */
    public static final String PAGE_ENTROPY_ACTIVITY = "/Monitors/EquipHomeActivity"; // 监测设备主页
    /**
     * CAMERA_MONITOR_ACTIVITY and WEATHER_ACTIVITY use the Home group even though they sit in the
     * third block with Monitors paths.
     */
    public static final String CAMERA_MONITOR_ACTIVITY = "/Home/CameraMonitorActivity"; // 摄像头监控页面
    public static final String WEATHER_ACTIVITY = "/Home/WeatherActivity"; // 气象信息
    public static final String SPORE_ACTIVITY = "/Monitors/SporeActivity"; // 孢子监测
    public static final String VOLTAGE_ACTIVITY = "/Monitors/VoltageActivity"; // 电压监测
    public static final String PRESSURE_ACTIVITY = "/Monitors/PressureActivity"; // 压力监测
    public static final String INSECT_LAMP_ACTIVITY = "/Monitors/InsectLampActivity"; // 虫情测报灯
    public static final String WEATHER_MONITOR_ACTIVITY = "/Monitors/WeatherMonitorActivity"; // 气象监控
    public static final String INSECT_SENTIMENT_ACTIVITY = "/Monitors/InsectSentimentActivity"; // 虫情测报
    public static final String KNOWLEDGE_BASE_ACTIVITY = "/Monitors/KnowledgeBaseActivity"; // 知识库
    public static final String FLOWS_ACTIVITY = "/Monitors/FlowsActivity"; // 流量页面
    public static final String WATER_ACTIVITY = "/Monitors/WaterActivity"; // 水量页面
    public static final String VALVE_MONITORS_RECORD_ACTIVITY = "/Monitors/ValveMonitorsRecordActivity"; // 阀门监测记录
    public static final String VALVE_FLOW_RECORD_ACTIVITY = "/Monitors/ValveFlowRecordActivity"; // 阀门流量记录


}
