/*
 * Declares the Retrofit contract for the app's HTTP back end, together with the address constants
 * the rest of the app builds from. Retrofit.create turns the interface into a proxy in which each
 * annotated method becomes one request: the verb and path come from the annotation, headers from
 * the caller's token map, and inputs from query parameters, a Gson-converted JSON body or
 * multipart parts. Each method returns an RxJava Observable of a BaseEntity envelope whose type
 * parameter tells the converter how to parse the payload. Several server paths are declared more
 * than once with different filters or result types, so the method a caller picks decides both what
 * is sent and how the reply is parsed.
 */
package com.example.res.network;

import com.example.res.adapters.home.equips.equip_bind.IotBindValves;
import com.example.res.adapters.home.equips.model.EquipResult;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.equips.model.StateRefresh;
import com.example.res.adapters.home.equips.model.WifiGatewayImei;
import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.example.res.adapters.home.equips.repair.model.EquFixConserve;
import com.example.res.adapters.home.equips.repair.model.IotEquMalfunction;
import com.example.res.adapters.home.equips.repair.model.RepairItem;
import com.example.res.adapters.home.gate.GateInfo;
import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.model.IrrPlanDetail;
import com.example.res.adapters.home.irrigate.irrigate_task.model.ValuesOperate;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.FabrIrrigationPlan;
import com.example.res.adapters.home.others.models.CountFlow;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.home.others.models.UseAuthority;
import com.example.res.adapters.home.others.notice.model.Notification;
import com.example.res.adapters.home.others.notice.model.NotificationResult;
import com.example.res.adapters.home.others.notice.model.SignNotBody;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemHisFlow;
import com.example.res.adapters.home.pump.models.SystemFlowRequest;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.FabrDevicePile;
import com.example.res.adapters.home.value.models.ValveArea;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.example.res.adapters.login.model.LoginReturn;
import com.example.res.adapters.login.model.LoginUser;
import com.example.res.adapters.login.model.PasswordChange;
import com.example.res.adapters.map.model.SysTenant;
import com.example.res.adapters.monitors.common.CollectorThreshold;
import com.example.res.adapters.monitors.common.ThresholdSetting;
import com.example.res.adapters.monitors.common.model.PumpPressureRecord;
import com.example.res.adapters.monitors.flow.model.FabrFlowChangeStatistics;
import com.example.res.adapters.monitors.flow.model.PumpFlowCountBySystem;
import com.example.res.adapters.monitors.flow.model.PumpFlowCountResult;
import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.adapters.monitors.insect.InsectDevice;
import com.example.res.adapters.monitors.insect.InsectSentiment;
import com.example.res.adapters.monitors.insect.InsectSentimentPhoto;
import com.example.res.adapters.monitors.knowledge.KnowledgeIllness;
import com.example.res.adapters.monitors.knowledge.KnowledgeInsect;
import com.example.res.adapters.monitors.spore.SporeDevice;
import com.example.res.adapters.monitors.spore.SporeHistoryList;
import com.example.res.adapters.monitors.spore.SporePhoto;
import com.example.res.adapters.monitors.valve.model.SwitchFlow;
import com.example.res.adapters.monitors.weather.RealtimeWeatherData;
import com.example.res.adapters.monitors.weather.TableWeatherItem;
import com.example.res.adapters.user.AccountCancelBody;
import com.example.res.adapters.user.help.model.SoftwareHelps;
import com.example.res.adapters.user.records.OperateRecord;
import com.example.res.common.base.CrashMonitorInfo;
import com.example.res.common.base.IPageResult;
import com.example.res.common.base.PageResult;
import com.example.res.common.model.ControlRequest;
import com.example.res.common.model.DarkTubes;
import com.example.res.common.model.DarkTubesRequest;
import com.example.res.common.model.FlowResult;
import com.example.res.common.model.LiquidRequest;
import com.example.res.common.model.RtuBind;
import com.example.res.common.model.SluiceGate;
import com.example.res.common.model.SluiceGateRequest;
import com.example.res.common.model.WellPump;
import com.example.res.common.model.WellPumpRequest;
import com.example.res.common.model.register.RegisterAccount;
import com.example.res.common.model.register.SendCaptcha;
import com.example.res.network.queryClass.PumpFlowQueryBody;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The header map on each method is copied entry by entry into request headers; Retrofit rejects a
 * null map or a null key or value, so callers must pass a filled map. A null String passed to any
 * Query parameter drops that parameter from the URL, which lets the filter-heavy methods below
 * treat null as "no filter". Primitive int and double queries cannot be null and are always sent.
 * Paths that start with a slash resolve against the host root of the base URL; the few without one
 * resolve against its path. Because BASE_URL has no path, both forms reach the same place.
 */
public interface RetrofitService {
	/**
	 * Host name shared by the HTTP and websocket addresses below. Interface fields are implicitly
	 * public static final compile-time constants, so javac inlines them into callers, and changing
	 * one requires recompiling the code that reads it.
	 */
	String URL = "api.example";
	/**
	 * Prefixes the host with the HTTPS scheme; the annotated paths below are resolved against this
	 * value.
	 */
	String BASE_URL = "https://" + URL;//请求地址
	/**
	 * Uses the ws scheme on the same host, so socket traffic is not encrypted while the HTTP calls
	 * are. The trailing slash lets a caller append a further path segment directly.
	 */
	String SOCKET_URL = "ws://" + URL + "/yc-wst/websocket/";
	/**
	 * Ends in a slash, so a stored relative image path must be appended without a leading slash to
	 * avoid a doubled separator. For example, a stored value "a/b.jpg" becomes the static prefix
	 * followed by "a/b.jpg".
	 */
	String IMAGE_URL = BASE_URL + "/yc-wst/sys/common/static/";//图片服务器地址
	/**
	 * A full absolute address rather than an annotated path, so it is fetched outside this
	 * interface's method mapping, with whatever client the caller uses.
	 */
	String VERSION_INFO_URL = BASE_URL + "/yc-wst/fabr-app/version";//获取版本信息
	/**
	 * Points at a different host over plain HTTP and is not derived from URL, so changing the API
	 * host leaves it untouched.
	 */
	String JS_FILE_URL = "http://files.example/location/";
	/**
	 * Extends JS_FILE_URL with one more directory, and keeps that constant's host and scheme.
	 */
	String JS_ENTROPY_URL = "http://files.example/location/collectionFields/";

	//读取阀门状态
	@GET("/yc-wst/fabr/control/read")
	Observable<BaseEntity<Object>> verifyValve(@HeaderMap Map<String, String> tokenMap,@Query("imei")String imei);
	//获取Token
	@GET("yc-wst/camera/fetch-token")
	Observable<BaseEntity<String>> getEZToken(@HeaderMap Map<String, String> tokenMap);
	//摄像头信息
	@GET("/yc-wst/camera/list")
	Observable<BaseEntity<List<MonitorCamera>>> getCameras(@HeaderMap Map<String, String> tokenMap,@Query("deviceName")String name,
																					@Query("deviceNo")String deviceNo,
																					@Query("flag")String flag);
	//添加摄像头
	@POST("/yc-wst/camera/add")
	Observable<BaseEntity<Object>> addCamera(@HeaderMap Map<String, String> tokenMap,@Body MonitorCamera monitorCamera);
	//编辑摄像头
	@POST("/yc-wst/camera/edit")
	Observable<BaseEntity<Object>> editCamera(@HeaderMap Map<String, String> tokenMap,@Body MonitorCamera monitorCamera);

	/**
	 * Removes a camera with a GET request keyed only by deviceNo, so the whole operation travels
	 * in the query string and nothing goes in a body.
	 */
	@GET("/yc-wst/camera/remove")
	Observable<BaseEntity<Object>> removeCamera(@HeaderMap Map<String, String> tokenMap,@Query("deviceNo")String deviceNo);

	//摄像头控制
	@Multipart
	@POST("/yc-wst/camera/control")
	Observable<BaseEntity<Object>> controlCamera(@HeaderMap Map<String, String> tokenMap,
												 @Part("cameraNum") String cameraNum,
												 @Part("operate") String operate);

	//注册认证相关接口
	@POST("/yc-wst/sys/user/register")
	Observable<BaseEntity<Object>> register(@Body RegisterAccount registerAccount);
	/**
	 * Takes no header map, like register and login, so it can be sent before any token exists; the
	 * SendCaptcha object is the whole JSON body.
	 */
	@POST("/yc-wst/sys/sms")
	Observable<BaseEntity<Object>> sendAuthCode(@Body SendCaptcha sendCaptcha);

	//修改密码
	@PUT("/yc-wst/sys/user/updatePassword")
	Observable<BaseEntity<Object>> changePassword(@HeaderMap Map<String, String> tokenMap,
												  @Body PasswordChange passwordChange);

	/**
	 * Sends the same PumpFlowQueryBody type as getCountFlow but expects a list of per-system
	 * counts rather than a single result, so the endpoint, not the query object, decides the reply
	 * shape.
	 */
	@POST("/yc-wst/pump/listFlowByTypeGroupSystem")
	Observable<BaseEntity<List<PumpFlowCountBySystem>>> getPumpFlow(@HeaderMap Map<String, String> token, @Body PumpFlowQueryBody queryBody);
	//获取群组列表
	@GET("/yc-wst/fabr/fabrIrrigationGroup/queryGroupList")
	Observable<BaseEntity<List<FabrIrrigationGroup>>> getIrrGroupAllList(@HeaderMap Map<String, String> tokenMap);
	//获取灌溉群组分页列表
	@GET("/yc-wst/fabr/fabrIrrigationGroup/list")
	Observable<BaseEntity<IPageResult<FabrIrrigationGroup>>> getIrrGroupPageList(@HeaderMap Map<String, String> tokenMap,
																				 @Query("pageNo")int pageNo,
																				 @Query("pageSize")int pageSize);
	//根据id获取灌溉分群
	@GET("/yc-wst/fabr/fabrIrrigationGroup/queryById")
	Observable<BaseEntity<FabrIrrigationGroup>> getIrrGroup(@HeaderMap Map<String, String> tokenMap,
																	  @Query("id")int id);

	//阀门启用停用
	@POST("/yc-wst/fabr/fabrDevice/update-group-enable")
	Observable<BaseEntity<Object>> editFabrList(@HeaderMap Map<String, String> tokenMap,
														 @Body List<FabrDevice> fabrList);
	//分群阀门启用停用
	@POST("/yc-wst/fabr/fabrIrrigationGroup/openFabrList")
	Observable<BaseEntity<Object>> operateFabrList(@HeaderMap Map<String, String> tokenMap,
													@Body ValuesOperate valuesOperate);
	//添加灌溉分群
	@POST("/yc-wst/fabr/fabrIrrigationGroup/add")
	Observable<BaseEntity<String>> addIrrGroup(@HeaderMap Map<String, String> tokenMap, @Body FabrIrrigationGroup group);

	//修改灌溉分组
	@PUT("/yc-wst/fabr/fabrIrrigationGroup/edit")
	Observable<BaseEntity<String>> editIrrGroup(@HeaderMap Map<String, String> tokenMap, @Body FabrIrrigationGroup group);
	//删除灌溉分群
	@DELETE("/yc-wst/fabr/fabrIrrigationGroup/delete")
	Observable<BaseEntity<Object>> deleteIrrGroup(@HeaderMap Map<String, String> tokenMap, @Query("id")String id);
	//水位查询
	@GET("/yc-wst/pump/pumpPressureRecord/listLeftPump")
	Observable<BaseEntity<List<PumpPressureRecord>>> getPumpWaterLevel(@HeaderMap Map<String, String> tokenMap,
																		@Query("pumpId") String pumpId,
																		@Query("systemId") String systemId,
																		@Query("startDate") String startDate,
																		@Query("endDate") String endDate);

	//泵站操作的接口
	@POST("/yc-wst/sluice/sluiceGate/control")
	Observable<BaseEntity<String>> controlSluiceGate(@HeaderMap Map<String, String> tokenMap, @Body ControlRequest sluiceGate);

	/**
	 * Controls a drainage pipeline through the shared ControlRequest body that also drives sluice
	 * gates and well pumps. Only the endpoint path tells the server which kind of device is meant.
	 */
	@POST("/yc-wst/drainage/drainagePipeline/control")
	Observable<BaseEntity<String>> controlDarkTubes(@HeaderMap Map<String, String> tokenMap, @Body ControlRequest darkTubes);

	/**
	 * Targets the same endpoint as controlDarkTubes but serialises a LiquidRequest instead. Gson
	 * writes whichever fields that type has, so the server receives a different JSON shape on the
	 * same path.
	 */
	@POST("/yc-wst/drainage/drainagePipeline/control")
	Observable<BaseEntity<String>> controlPipeLiquid(@HeaderMap Map<String, String> tokenMap, @Body LiquidRequest liquid);

	/**
	 * Well pump control, using the ControlRequest body shared with sluice gates and dark tubes.
	 */
	@POST("/yc-wst/well/wellPump/control")
	Observable<BaseEntity<String>> controlWellPump(@HeaderMap Map<String, String> tokenMap, @Body ControlRequest wellPump);

	/**
	 * Paged sluice gate list. pageNo and pageSize are primitives, so both are always sent; no
	 * filter parameters exist here.
	 */
	@GET("/yc-wst/sluice/sluiceGate/list")
	Observable<BaseEntity<PageResult<SluiceGate, Object>>> getSluiceListInfo(@HeaderMap Map<String, String> tokenMap,
			@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

	/**
	 * Paged drainage pipeline list, with the same paging contract as the sluice and well pump
	 * lists.
	 */
	@GET("/yc-wst/drainage/drainagePipeline/list")
	Observable<BaseEntity<PageResult<DarkTubes, Object>>> getDarkTubesListInfo(@HeaderMap Map<String, String> tokenMap,
			@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

	/**
	 * Paged well pump list. Its rows are WellPump, while add and edit send WellPumpRequest, so the
	 * read and write shapes differ.
	 */
	@GET("/yc-wst/well/wellPump/list")
	Observable<BaseEntity<PageResult<WellPump, Object>>> getWellPumpListInfo(@HeaderMap Map<String, String> tokenMap,
			@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

	/**
	 * Creates a sluice gate from a SluiceGateRequest JSON body. The BaseEntity carries a String
	 * payload rather than the created object.
	 */
	@POST("/yc-wst/sluice/sluiceGate/add")
	Observable<BaseEntity<String>> addSluiceGate(@HeaderMap Map<String, String> tokenMap,
			@Body SluiceGateRequest sluiceGate);

	/**
	 * Creates a drainage pipeline; it mirrors addSluiceGate but uses DarkTubesRequest.
	 */
	@POST("/yc-wst/drainage/drainagePipeline/add")
	Observable<BaseEntity<String>> addDarkTubes(@HeaderMap Map<String, String> tokenMap,
			@Body DarkTubesRequest darkTubes);

	/**
	 * Creates a well pump; it mirrors addSluiceGate but uses WellPumpRequest.
	 */
	@POST("/yc-wst/well/wellPump/add")
	Observable<BaseEntity<String>> addWellPump(@HeaderMap Map<String, String> tokenMap,
			@Body WellPumpRequest wellPump);

	/**
	 * Edits use PUT with the same request type as add, so one builder can feed both calls; the
	 * record to change has to be identified inside the body, because no id parameter is declared.
	 */
	@PUT("/yc-wst/sluice/sluiceGate/edit")
	Observable<BaseEntity<String>> editSluiceGate(@HeaderMap Map<String, String> tokenMap,
												  @Body SluiceGateRequest sluiceGate);


	/**
	 * PUT edit for drainage pipelines, using the same body type as addDarkTubes.
	 */
	@PUT("/yc-wst/drainage/drainagePipeline/edit")
	Observable<BaseEntity<String>> editDarkTubes(@HeaderMap Map<String, String> tokenMap,
			@Body DarkTubesRequest darkTubes);

	/**
	 * PUT edit for well pumps, using the same body type as addWellPump.
	 */
	@PUT("/yc-wst/well/wellPump/edit")
	Observable<BaseEntity<String>> editWellPump(@HeaderMap Map<String, String> tokenMap,
												@Body WellPumpRequest wellPump);



	/**
	 * Retrofit's DELETE carries no body, so the record id goes as a query parameter; a null id
	 * drops the parameter entirely.
	 */
	@DELETE("/yc-wst/sluice/sluiceGate/delete")
	Observable<BaseEntity<String>> deleteSluiceGate(@HeaderMap Map<String, String> tokenMap,
			@Query("id") String id);

	/**
	 * Deletes a drainage pipeline by id sent in the query string.
	 */
	@DELETE("/yc-wst/drainage/drainagePipeline/delete")
	Observable<BaseEntity<String>> deleteDarkTubes(@HeaderMap Map<String, String> tokenMap,
			@Query("id") String id);

	/**
	 * Deletes a well pump by id sent in the query string.
	 */
	@DELETE("/yc-wst/well/wellPump/delete")
	Observable<BaseEntity<String>> deleteWellPump(@HeaderMap Map<String, String> tokenMap,
			@Query("id") String id);


	// 分群灌溉区域
	@GET("/yc-wst/fabr/fabrDevice/placeList")
	Observable<BaseEntity<List<ValveArea>>> getAreaList(@HeaderMap Map<String, String> tokenMap);
	// 分群灌溉添加区域
	@POST("/yc-wst/fabr/fabrDevice/add-place")
	Observable<BaseEntity<String>>addArea(@HeaderMap Map<String, String> tokenMap, @Body ValveArea valveArea);
	//分群灌溉删除区域
	@GET("/yc-wst/fabr/fabrDevice/delete-place")
	Observable<BaseEntity<String>> deleteArea(@HeaderMap Map<String, String> tokenMap, @Query("ids") String id);

	/**
	 * Posts a raw Gson JsonObject, which the converter serialises as is, so the caller decides
	 * every key in the query and nothing checks them at compile time.
	 */
	@POST("/yc-wst/pump/count-flow")
	Observable<BaseEntity<CountFlow>> queryCountFlow(@HeaderMap Map<String, String> tokenMap,
															@Body JsonObject query);

	/**
	 * The reply is parsed into three nested TreeMaps, so every level's keys come back sorted in
	 * String order instead of server order. For example, keys "10" and "9" iterate as "10" then
	 * "9", because the comparison is character by character.
	 */
	@POST("/yc-wst/pump/query-perday-flow")
	Observable<BaseEntity<TreeMap<String, TreeMap<String, TreeMap<String, List<PumpSystemHisFlow.SysDayTimeFlow>>>>>> getSystemFlow(
			@HeaderMap Map<String, String> tokenMap, @Body SystemFlowRequest query);

	/**
	 * Login sends no header map and takes the credentials as the JSON body; the LoginReturn
	 * payload is what callers read after a successful sign-in.
	 */
	@POST("/yc-wst/fabr/fabrAppInterface/loginName")
	Observable<BaseEntity<LoginReturn>> login(@Body LoginUser loginUser);

	/**
	 * PumpInfoEntity serves both as the posted filter object and as the element type of the
	 * returned list, so a field added to it changes the request JSON as well as the parsing.
	 */
	@POST("/yc-wst/pump/list")
	Observable<BaseEntity<List<PumpInfoEntity>>> getPumpInfo(@HeaderMap Map<String, String> tokenMap, @Body PumpInfoEntity pumpInfoEntity);

	/**
	 * Shares PumpFlowQueryBody with getPumpFlow but parses a single PumpFlowCountResult.
	 */
	@POST("/yc-wst/pump/count-flow2")
	Observable<BaseEntity<PumpFlowCountResult>> getCountFlow(@HeaderMap Map<String, String> tokenMap, @Body PumpFlowQueryBody queryBody);

	/**
	 * Changes a pump's sort order through a GET whose id and sort travel in the query; sort is a
	 * primitive int and is always sent, even as 0.
	 */
	@GET("/yc-wst/pump/editSort")
	Observable<BaseEntity<Object>> editPumpSort(@HeaderMap Map<String, String> tokenMap, @Query("id") String pumpId,
														@Query("sort") int sort);
	/*获取所有阀门名和IMEI*/
	@GET("/yc-wst/fabr/headChart/head-fabr-list")
	Observable<BaseEntity<List<FabrDevice>>> getAllValveList(@HeaderMap Map<String, String> tokenMap);

	/*干管 支管上水 */
	@GET("/yc-wst/pump")
	Observable<BaseEntity<String>> operatePump(@HeaderMap Map<String, String> tokenMap, @Query("fboxSn") String fboxSn,
													  @Query("open") String open, @Query("pointId") String pointId);

	/*4g接口 设备信息查询*/
	@GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<PageResult<IotEquipment, Object>>> getMonitorInfo(@HeaderMap Map<String, String> tokenMap,
																			@Query("rtuType") String rtuType,
																			@Query("imei") String imei,
																			@Query("pageNo") int pageNo,
																			@Query("pageSize") int pageSize);
	/**
	 * Reuses the RTU list endpoint with only the isBind and imei filters and no paging arguments.
	 * Either string may be null to omit that filter.
	 */
	@GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<PageResult<IotEquipment, Object>>> getDeviceListInfo(@HeaderMap Map<String, String> tokenMap,
																			   @Query("isBind") String isBind,
																			   @Query("imei") String imei);

	/*4G接口 重启设备*/
	@GET("/yc-wst/4g/reset")
	Observable<BaseEntity<EquipResult>> deviceReset(@HeaderMap Map<String, String> tokenMap, @Query("imeis") String imeis);

	/*蝶阀*/
	@GET("/yc-wst/fabr/fabrPipePress/iot-butter-read")
	Observable<BaseEntity<PageResult<IotEquipment, Object>>> butterflyValveInfo(@HeaderMap Map<String, String> tokenMap,
																				@Query("imei") String imei,
																				@Query("isList") String isList,
																				@Query("startDate") String startDate,
																				@Query("endDate") String endDate,
																				@Query("pageNo") int pageNo,
																				@Query("pageSize") int pageSize);
    /*模糊查询所有阀门*/
    @GET("/yc-wst/fabr/fabrDevice/valvePageList")
    Observable<BaseEntity<IPageResult<FabrDevice>>> getValvePageList(@HeaderMap Map<String, String> tokenMap,
                                                                                @Query("pageNo") int pageNo,
                                                                                @Query("pageSize") int pageSize,
																				@Query("deviceName") String deviceName,//设备名称
            																	@Query("place") String place,//存放区域
            																	@Query("kind") String kind,//口径
            																	@Query("deviceValue") String deviceValue,//开关
            																	@Query("deviceStatus") String deviceStatus,//阀门状态
            																	@Query("handOp") String handOp);//手动电动

	//按查询条件分页获取阀门
	@GET("/yc-wst/fabr/fabrDevice/valvePageList")
	Observable<BaseEntity<IPageResult<FabrDevice>>> getValveIPageList(@HeaderMap Map<String, String> tokenMap,
			@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("deviceName") String deviceName,
			@Query("place") String place, @Query("kind") String kind, @Query("deviceValue") String deviceValue,
			@Query("deviceActual") String deviceActual, @Query("deviceStatus") String deviceStatus,
			@Query("rotationTraffic") String rotationTraffic, @Query("reserveFive") String reserveFive,
			@Query("handOp") String handOp);
    //获取单个阀门信息
    @GET("/yc-wst/fabr/fabrDevice/queryById")
	Observable<BaseEntity<FabrDevice>> getValveInfo(@HeaderMap Map<String, String> tokenMap, @Query("id") String id);
	/*获取所有阀门名和IMEI*/
	@GET("/yc-wst/fabr/fabrDevice/valveList")
	Observable<BaseEntity<List<FabrDevice>>> getValveList(@HeaderMap Map<String, String> tokenMap);
	/*获取所有阀门名和IMEI*/
	@GET("/yc-wst/fabr/fabrDevice/valveList")
	Observable<BaseEntity<List<FabrDevice>>> getValveListByKind(@HeaderMap Map<String, String> tokenMap,
																@Query("kind") String kind);

    /*编辑 添加阀门*/
    @POST("/yc-wst/fabr/fabrDevice/add")
	Observable<BaseEntity<String>> editValve(@HeaderMap Map<String, String> tokenMap,@Body FabrDevice fabrDevice);
	//根据传递的参数移除
	@DELETE("/yc-wst/fabr/fabrDevice/delete")
	Observable<BaseEntity<String>> deleteValve(@HeaderMap Map<String, String> tokenMap,@Query("id")String id);

	/*批量注册阀门*/
	@Multipart
	@POST("/yc-wst/api/rtu/import-bind-excel")
	Observable<BaseEntity<Object>> importValves(@HeaderMap Map<String, String> tokenMap,@Query("kind")String kind,
												@Part MultipartBody.Part excelPart);

	//解除阀门绑定
	@DELETE("/yc-wst/api/rtu/bind-reset")
	Observable<BaseEntity<String>> unBindValve(@HeaderMap Map<String, String> tokenMap,@Query("fabrId")String fabrId);

	/*隐患接口*/
    //查看全部隐患
    @GET("/yc-wst/iotequ/malfunction/list")
	Observable<BaseEntity<IPageResult<IotEquMalfunction>>> getAllMalfunctions(@HeaderMap Map<String, String> tokenMap,
                                                                                @Query("isList") String isList);
    //设备绑定阀门
    @POST("/yc-wst/api/rtu/moisture-fabr-bind")
	Observable<BaseEntity<String>> colBindValves(@HeaderMap Map<String, String> tokenMap,
                                                 @Body IotBindValves iotBindValves);
    //获取所有设备
    @GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<List<IotEquipment>>> getAllEquipList(@HeaderMap Map<String, String> tokenMap,
																   @Query("equType") String equType,
                                                                @Query("rtuType") String rtuType,
																   @Query("tenantId") String tenantIds,
																   @Query("isList") String isList);
	//获取所有设备
	@GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<List<IotEquipment>>> getAllEquipList(@HeaderMap Map<String, String> tokenMap,
															   @Query("equType") String equType,
															   @Query("tenantId") String tenantIds,
															   @Query("isList") String isList);
    //维修接口
    @GET("/yc-wst/iotequ/malfunction/list")
	Observable<BaseEntity<IPageResult<IotEquMalfunction>>> getMalfunctionList(@HeaderMap Map<String, String> tokenMap,
                                                                                          @Query("imei") String imei,
                                                                                          @Query("equType") String equType,
                                                                                          @Query("status") String status,
                                                                                          @Query("pageNo") int pageNo,
                                                                                          @Query("pageSize") int pageSize);

    /**
     * Same malfunction list path as getAllMalfunctions and getMalfunctionList, but parsed into
     * PageResult with a second type argument instead of IPageResult, so callers must pick the
     * method whose wrapper matches how they read the page.
     */
    @GET("/yc-wst/iotequ/malfunction/list")
	Observable<BaseEntity<PageResult<IotEquMalfunction, Object>>> getBreakEquipList(@HeaderMap Map<String, String> tokenMap,
																					@Query("pageNo") int pageNo,
																					@Query("pageSize") int pageSize,
																					@Query("imei") String imei,
																					@Query("malName") String malName,
																					@Query("equType") String equType,
																					@Query("isList") String isList);


    /*gate*/
    @GET("/yc-wst/meterBoxInfo/list")
	Observable<BaseEntity<PageResult<GateInfo, Object>>> getGateList(@HeaderMap Map<String, String> tokenMap,
																		 @Query("meterBoxName") String name,
																		 @Query("pageNo") int pageNo,
																		 @Query("pageSize") int pageSize);

    /**
     * Adds a gate with a GateInfo JSON body; editGateInfo below posts the same type to a different
     * path.
     */
    @POST("/yc-wst/meterBoxInfo/add")
	Observable<BaseEntity<Object>> addGate(@HeaderMap Map<String, String> tokenMap,@Body GateInfo gateInfo);
    //删除设备
	@DELETE("/yc-wst/meterBoxInfo/deleteBatch")
	Observable<BaseEntity<Object>> deleteGates(@HeaderMap Map<String, String> tokenMap,@Query("ids")String ids);
	//编辑闸门信息
	@POST("/yc-wst/meterBoxInfo/edit")
	Observable<BaseEntity<Object>> editGateInfo(@HeaderMap Map<String, String> tokenMap,@Body GateInfo gateInfo);

	/**
	 * A POST with no body parameter: Retrofit sends an empty body and every argument goes in the
	 * query string. The double is rendered with String.valueOf, so an opening of 50 is sent as
	 * "50.0", and controlType is always present because it is a primitive int.
	 */
	@POST("/yc-wst/meterBoxInfo/control")
	Observable<BaseEntity<Object>> operateGate(@HeaderMap Map<String, String> tokenMap,@Query("id")String id,
											   @Query("gateSetOpenDegree") double gateSetOpenDegree,
											   @Query("controlType") int controlType);
    /*monitor*/
    @POST("/yc-wst/fabr/control/order")
	Observable<BaseEntity<String>> operateValve(@HeaderMap Map<String, String> tokenMap, @Body ValveOperation operation);

    //刷新所有阀门的定位信息
	@GET("/yc-wst/fabr/fabrDevice/position-cover")
	Observable<BaseEntity<List<FabrDevice>>> refreshValvePosition(@HeaderMap Map<String, String> tokenMap);

	//维修填报保养
	@POST("/yc-wst/fabr/fabrDeviceCuring/edit")
	Observable<BaseEntity<String>> fillGuarantee(@HeaderMap Map<String, String> tokenMap, @Body EquFixConserve fixConserve);

	//刷新网关阀门状态
	@POST("/yc-wst/fabr/control/query-access-status-batch")
	Observable<BaseEntity<String>> refreshGateValvesState(@HeaderMap Map<String, String> tokenMap, @Body StateRefresh stateRefresh);

	//查询保养维修记录
	@GET("/yc-wst/fabr/fabrDeviceCuring/list")
	Observable<BaseEntity<IPageResult<EquFixConserve>>> getRepairList(@HeaderMap Map<String, String> tokenMap,
																	  @Query("devId") String devId,
																	  @Query("type") String type,
																	  @Query("progress") String progress,
																	  @Query("startDate") String startDate,
																	  @Query("endDate") String endDate,
																	  @Query("pageNo") int pageNo,
																	  @Query("pageSize") int pageSize);
	//查询巡查记录列表
	@GET("/yc-wst/fabr/fabrDeviceInspection/list")
	Observable<BaseEntity<PageResult<FabrDeviceInspection, Object>>> getPatrolRecordList(@HeaderMap Map<String, String> tokenMap,
																	  @Query("devId") String devId,
																	  @Query("inspectionStatus") String status,
																	  @Query("startDate") String startDate,
																	  @Query("endDate") String endDate,
																	  @Query("pageNo") int pageNo,
																	  @Query("pageSize") int pageSize);

	//查询单个巡查记录
	@GET("/yc-wst/fabr/fabrDeviceInspection/queryById")
	Observable<BaseEntity<FabrDeviceInspection>> getPatrolRecordById(@HeaderMap Map<String, String> tokenMap,
																		 @Query("id") String id);

	//上传巡查记录
	@POST("/yc-wst/fabr/fabrDeviceInspection/add")
	Observable<BaseEntity<String>> uploadPatrolRecord(@HeaderMap Map<String, String> tokenMap,
														  @Body FabrDeviceInspection deviceInspection);

    //查询巡查项目
    @GET("/yc-wst/fabr/fabrDeviceInspection/queryById")
	Observable<BaseEntity<IPageResult<RepairItem>>> getRepairItemById(@HeaderMap Map<String, String> tokenMap,
                                                                            @Query("id") String id);

	//查询操作记录
	@GET("/yc-wst/fabr/fabrDevice/logs")
	Observable<BaseEntity<PageResult<OperateRecord, Object>>> getOperateRecords(@HeaderMap Map<String, String> tokenMap,
																				  @Query("logType") String typeFilter,
																				  @Query("pumpName") String pumpName,
																				  @Query("systemName") String systemName,
																				  @Query("fabrName") String fabrName,
																				  @Query("startDate") String startDate,
																				  @Query("endDate") String endDate,
																				  @Query("pageNo") int pageNo,
																				  @Query("pageSize") int pageSize);

	//暂停灌溉计划
	@GET("/yc-wst/fabr/fabrIrrigationPlan/suspensionPlan")
	Observable<BaseEntity<String>> suspensionIrrPlan(@HeaderMap Map<String, String> tokenMap,
														  @Query("planId") String planId);
	//更新计划
	@POST("/yc-wst/fabr/fabrIrrigationPlan/updatePlan")
	Observable<BaseEntity<String>> updateIrrPlan(@HeaderMap Map<String, String> tokenMap,
												  @Body FabrIrrigationPlan irrigationPlan);

    /*RTU 配套*/

    @GET("/yc-wst/api/rtu/app-scan")
	Observable<BaseEntity<IotEquipment>> verifyEquip(@HeaderMap Map<String, String> tokenMap, @Query("imei") String imei);


    //监测阈值设定
	@POST("/yc-wst/fabr/fabrThreshold/save")
	Observable<BaseEntity<String>> settingThreshold(@HeaderMap Map<String, String> tokenMap,
													@Body ThresholdSetting setting);

	/**
	 * Lists thresholds for one device filtered by value type; leaving valType null drops that
	 * filter and keeps only the imei match.
	 */
	@GET("/yc-wst/fabr/fabrThreshold/list")
	Observable<BaseEntity<PageResult<CollectorThreshold, Object>>> getIotThreshold(@HeaderMap Map<String, String> tokenMap,
																				   @Query("imei") String imei,
																				   @Query("valType") String valType);

	//解绑阈值设定
	@GET("/yc-wst/fabr/fabrThreshold/unbind")
	Observable<BaseEntity<String>> unbindEquipThreshold(@HeaderMap Map<String, String> tokenMap,
														@Query("id") int id);
	//获取灌溉计划列表
	@GET("/yc-wst/fabr/fabrIrrigationPlan/list")
	Observable<BaseEntity<IPageResult<FabrIrrigationPlan>>> getIrrPlanList(@HeaderMap Map<String, String> tokenMap,
																			   @Query("pageNo") int current,
																			   @Query("pageSize") int size,
																			   @Query("planName") String planName,
																			   @Query("sTime") String sTime,
																			   @Query("eTime") String eTime,
																			   @Query("planType") String planType,
																			   @Query("implementFlag") String implementFlag,
																			   @Query("reserveOne") String planSource);
	//根据id获取灌溉任务详情
	@GET("/yc-wst/fabr/fabrIrrigationRecord/record-detail")
	Observable<BaseEntity<List<IrrPlanDetail>>> getIrrPlanDetail(@HeaderMap Map<String, String> tokenMap,
																		 @Query("planName") String planName,
																		 @Query("planId") String planId);
	//添加灌溉计划
	@POST("/yc-wst/fabr/fabrIrrigationPlan/addPlan")
	Observable<BaseEntity<String>> addIrrPlan(@HeaderMap Map<String, String> tokenMap,
																			   @Body FabrIrrigationPlan fabrIrrigationPlan);
	//根据id删除灌溉计划
	@DELETE("/yc-wst/fabr/fabrIrrigationPlan/delete")
	Observable<BaseEntity<String>> deleteIrrPlan(@HeaderMap Map<String, String> tokenMap, @Query("id")String id);
	//获取更新计划数据
	@GET("/yc-wst/fabr/fabrIrrigationPlan/updatePlanInfo")
	Observable<BaseEntity<Map<String, Object>>> updateIrrPlanInfo(@HeaderMap Map<String, String> tokenMap, @Query("id")int id);

	//获取分群时实数据
	@GET("/yc-wst/fabr/fabrPipePress/rtu-cjq-history-data")
	Observable<BaseEntity<List<IotEquipment>>> getValveMonitorsRecord(@HeaderMap Map<String, String> tokenMap,
																	   @Query("rtuNode") String rtuNode,
																	   @Query("startDate") String startDate,
																	   @Query("endDate") String endDate,
																	   @Query("type") String type,
																	   @Query("isColControl") String isColControl);
	// 1 分群灌溉历史数据
	@GET("/yc-wst/fabr/fabrPipePress/rtu-cjq-history-data")
	Observable<BaseEntity<List<IotEquipment>>> getMonitorRecord(@HeaderMap Map<String, String> tokenMap,
																@Query("startDate") String startDate,
																@Query("endDate") String endDate,
																@Query("rtuNode") String rtuNode,
																@Query("type") String type);
	//rtu获取绑定阀门
	@GET("/yc-wst/api/rtu/moisture-fabr-list")
	Observable<BaseEntity<LinkedTreeMap<String, List<FabrDevice>>>> getBindValves(@HeaderMap Map<String, String> tokenMap,
																	   @Query("imei") String imei);
	//绑定设备
	@POST("/yc-wst/api/rtu/bind-only")
	Observable<BaseEntity<String>> bindEquip(@HeaderMap Map<String, String> tokenMap, @Body RtuBind rtuBind);

	//绑定管桩
	@POST("/yc-wst/api/rtu/bind-fabr-pipe")
	Observable<BaseEntity<String>> addPile(@HeaderMap Map<String, String> tokenMap, @Body FabrDevicePile devicePile);

	//删除管桩
	@DELETE("/yc-wst/api/rtu/unbind-fabr-pipe")
	Observable<BaseEntity<String>> deletePiles(@HeaderMap Map<String, String> tokenMap, @Query("bindIds") String bindIds);

	//根据权限查询sysTenant
	@GET("/yc-wst/sys/tenant/query-user-tenant")
	Observable<BaseEntity<List<SysTenant>>> getSysTenant(
			@HeaderMap Map<String, String> tokenMap);

	/**
	 * Returns every gateway at once with no paging or filters, while getGatewayEquipList below
	 * pages and filters the same WifiGatewayImei type from a different path.
	 */
	@GET("/yc-wst/fabr/headChart/head-gateway-list")
	Observable<BaseEntity<List<WifiGatewayImei>>> getAllGateList(@HeaderMap Map<String, String> tokenMap);

	/**
	 * Paged gateway list. The three String filters are optional through null, while pageNo and
	 * pageSize are always sent.
	 */
	@GET("/yc-wst/wifi/gateway/list")
	Observable<BaseEntity<IPageResult<WifiGatewayImei>>> getGatewayEquipList(@HeaderMap Map<String, String> tokenMap,
																			 @Query("pageNo") int pageNo,
																			 @Query("pageSize") int pageSize,
																			 @Query("gatewayName") String gatewayName,
																			 @Query("imei") String imei,
																			 @Query("runStatus") String runStatus);

	/**
	 * The payload is parsed as an array of untyped JsonObject, so callers read each kind and count
	 * by field name, and a renamed server field fails only at the point of reading.
	 */
	@GET("/yc-wst/fabr/fabrDevice/selectKindCount")
	Observable<BaseEntity<JsonObject[]>> queryValveTypes(@HeaderMap Map<String, String> tokenMap);

	/**
	 * Calls the shared RTU list endpoint filtered by imei, but unlike the other list variants it
	 * parses the payload as one EquipResult.
	 */
	@GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<EquipResult>> getEquipInfo(@HeaderMap Map<String, String> tokenMap, @Query("imei") String imei);

	/**
	 * Coordinates are passed as Strings, so the caller controls their formatting and precision;
	 * the update is sent as a GET with everything in the query.
	 */
	@GET("/yc-wst/api/rtu/position-binding-rtu")
	Observable<BaseEntity<EquipResult>> refreshEquipLocation(@HeaderMap Map<String, String> tokenMap,
			@Query("imei") String imei, @Query("lng") String lng, @Query("lat") String lat);

	/**
	 * Renames a sensor through a GET carrying id and name as query parameters; Retrofit
	 * URL-encodes the name, so spaces and non-ASCII characters are safe to pass.
	 */
	@GET("/yc-wst/api/rtu/rename-sensor")
	Observable<BaseEntity<String>> renameSensorEquip(@HeaderMap Map<String, String> tokenMap,
													 @Query("id") String id,
													 @Query("name") String name);

	/**
	 * The richest RTU list query: each String filter can be nulled out independently, while paging
	 * is mandatory. The reply is parsed as IPageResult, unlike the List and PageResult variants on
	 * the same path.
	 */
	@GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<IPageResult<IotEquipment>>> getEquipList(@HeaderMap Map<String, String> tokenMap,
																   @Query("equType") String equType,
																   @Query("rtuType") String rtuType,
																   @Query("pageNo") int pageNo,
																   @Query("pageSize") int pageSize,
																   @Query("equName") String equName,
																   @Query("imei") String imei,
																   @Query("imsi") String imsi,
																   @Query("voltageSelectOption") String voltageSelectOption,
																   @Query("voltage") String voltage,
																   @Query("equRunState") String equRunState);

	/**
	 * RTU list variant returning a plain List for one rtuType and tenant; isList is passed through
	 * as given.
	 */
	@GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<List<IotEquipment>>> getEquipRecord(@HeaderMap Map<String, String> tokenMap,
			@Query("rtuType") String rtuType, @Query("isList") String isList,
			@Query("tenantId") String tenantId);



	//查询设备信息
	@GET("/yc-wst/api/rtu/list")
	Observable<BaseEntity<List<IotEquipment>>> getIotEquipment(@HeaderMap Map<String, String> tokenMap,
																	   @Query("imei") String imei,
																   @Query("tenantId") String tenantId,
																   @Query("isList") String isList);

	/**
	 * Same camera list path as getCameras but with no filters, so the server's unfiltered list
	 * comes back.
	 */
	@GET("/yc-wst/camera/list")
	Observable<BaseEntity<List<MonitorCamera>>> getMonitorCameras(@HeaderMap Map<String, String> tokenMap);

	/**
	 * Stops camera movement with cameraNum as a query parameter, whereas controlCamera sends the
	 * same value as a multipart part, so the two calls are not interchangeable.
	 */
	@GET("/yc-wst/camera/control-stop")
	Observable<BaseEntity<Object>> stopControlCamera(@HeaderMap Map<String, String> tokenMap,
													 @Query("cameraNum") String cameraNum);

	//获取气动阀信息
	@GET("/yc-wst/fabr/fabrDevice/valvePageList")
	Observable<BaseEntity<IPageResult<FabrDevice>>> screenValvePageList(@HeaderMap Map<String, String> tokenMap,
																	@Query("pageNo") int pageNo,
																	@Query("pageSize") int pageSize,
																	@Query("deviceName") String deviceName,//设备名称
																	@Query("place") String place,//存放区域
																	@Query("kind") String kind,//口径
																	@Query("deviceValue") String deviceValue,//开关
																	@Query("deviceActual") String deviceActual,//开关实际
																	@Query("deviceStatus") String deviceStatus,//阀门状态
																	@Query("rotationTraffic") String rotationTraffic,//轮灌轮休
																	@Query("reserveFive") String reserveFive,//彩灯
																	@Query("handOp") String handOp);//手动电动

	//查询气象站实时数据
	@GET("/yc-wst/remoteData/weatherData/queryWeatherData")
	Observable<BaseEntity<LinkedTreeMap<String,List<RealtimeWeatherData>>>> getRealtimeWeatherData(@HeaderMap Map<String, String> tokenMap);

	//查询气象分页数据
	@GET("/yc-wst/fabr/fabrWeather/list")
	Observable<BaseEntity<PageResult<TableWeatherItem,Object>>> getAnalyzeWeatherTableData(@HeaderMap Map<String, String> tokenMap,
																   @Query("pageNo") int pageNo,
																   @Query("pageSize") int pageSize);

	/**
	 * Values are left untyped, so Gson's default object mapping applies: JSON numbers become
	 * Double, arrays become List and nested objects become LinkedTreeMap. A reading of 12
	 * therefore arrives as 12.0 and must be cast as a number, not an Integer.
	 */
	@GET("/yc-wst/fabr/fabrWeather/weatherHistoryDate")
	Observable<BaseEntity<LinkedTreeMap<String,Object>>> getAnalyzeWeatherChartData(@HeaderMap Map<String, String> tokenMap,
																			   @Query("pageNo") int pageNo,
																			   @Query("pageSize") int pageSize);
	/**
	 * 获取个人角色
	 */
	@GET("yc-wst/sys/permission/getUserPermissionByToken")
	Observable<BaseEntity<UseAuthority>> getAuthority(@HeaderMap Map<String, String> tokenMap);


	//公告接口
	@GET("/yc-wst/sys/annountCement/listByUser")
	Observable<BaseEntity<NotificationResult>> getAllNotification(@HeaderMap Map<String, String> tokenMap);
	/**
	 * Paged notifications for the current user, unlike getAllNotification, which returns a single
	 * NotificationResult with no paging.
	 */
	@GET("/yc-wst/sys/sysAnnouncementSend/getMyAnnouncementSend")
	Observable<BaseEntity<PageResult<Notification,Object>>> getNotification(@HeaderMap Map<String, String> tokenMap,
														   @Query("pageNo") int pageNo,
														   @Query("pageSize") int size);

	/**
	 * Marks one notification as read through a PUT whose identifying data is all in SignNotBody.
	 */
	@PUT("/yc-wst/sys/sysAnnouncementSend/editByAnntIdAndUserId")
	Observable<BaseEntity<Object>> signRead(@HeaderMap Map<String, String> tokenMap,@Body SignNotBody body);

	/**
	 * PUT with no body parameter, so Retrofit sends an empty request body; the header map alone
	 * identifies the user.
	 */
	@PUT("/yc-wst/sys/sysAnnouncementSend/readAll")
	Observable<BaseEntity<Object>> signAllRead(@HeaderMap Map<String, String> tokenMap);

	/**
	 * Hits the same tenant path as getSysTenant but parses each element as Tenant, so the two
	 * methods differ only in the model classes they map the reply to.
	 */
	@GET("/yc-wst/sys/tenant/query-user-tenant")
	Observable<BaseEntity<List<Tenant>>> queryOtherTenants(@HeaderMap Map<String, String> tokenMap);


	//获取流量变化和历史运行次数
	@GET("/yc-wst/fabrFlowSwitchRecord/statistics")
	Observable<BaseEntity<JsonObject>> getFlowChangeStatistics(@HeaderMap Map<String, String> tokenMap,
															   @Query("imei") String imei);

	//获取流量变化和历史运行次数
	@GET("/yc-wst/fabrFlowSwitchRecord/list")
	Observable<BaseEntity<PageResult<SwitchFlow,Object>>> getFlowChangeRecord(@HeaderMap Map<String, String> tokenMap,
																   @Query("imei") String imei,
																   @Query("startTime") String startTime,
																   @Query("endTime") String endTime,
																   @Query("pageNo") int pageNo,
																   @Query("pageSize") int pageSize);
	//获取流速
	@GET("/yc-wst/monitor/query")
	Observable<BaseEntity<FlowResult>> queryTotalFlow(@HeaderMap Map<String, String> tokenMap,
													  @Query("name") String wstId,
													  @Query("systemId") String systemId);

	//获取流量变化统计
	@GET("/yc-wst/FabrFlowChangeRecord/statisticsPage/now")
	Observable<BaseEntity<PageResult<FabrFlowChangeStatistics,Object>>> getFlowStatistics(@HeaderMap Map<String, String> tokenMap,
																	@Query("queryContent") String imei,
																	@Query("pageNo") int pageNo,
																	@Query("pageSize") int pageSize);

	//获取流量计流水记录
	@GET("/yc-wst/meterBoxFlowCount/list")
	Observable<BaseEntity<PageResult<GateInfo,Object>>> getGateFlowRecord(@HeaderMap Map<String, String> tokenMap,
																		  @Query("meterBoxName") String meterBoxName,
																		  @Query("pageNo") int pageNo,
																		  @Query("pageSize") int pageSize);



	//   上传用户系统崩溃时的日志
	@POST("/yc-wst/third/software/crash/add")
	Observable<BaseEntity<String>> uploadCrash(@Body CrashMonitorInfo info);
	//上传图片
	@Multipart
	@POST("/yc-wst/sys/common/upload")
	Observable<BaseEntity<String>> uploadPicture(@HeaderMap Map<String, String> tokenMap, @Part("biz") String biz,
												 @Part MultipartBody.Part filePart);
	//获取软件帮助
	@GET("/yc-wst/third/software/help/list")
	Observable<BaseEntity<List<SoftwareHelps>>> queryHelpList(@Query("name") String name, @Query("tag") int tag);
	//注销
	@PUT("/yc-wst/sys/user/frozenBatch")
	Observable<BaseEntity<String>> accountCancel(@HeaderMap Map<String, String> tokenMap, @Body AccountCancelBody cancelBody);
	//获取设备列表
	@GET("/yc-wst/nysq/nYSQYun/list")
	Observable<BaseEntity<List<DeviceEntity>>> queryDeviceList(@HeaderMap Map<String, String> tokenMap,@Query("equType") String equType);
	//分页获取设备列表
	@GET("/yc-wst/nysq/nYSQYun/page")
	Observable<BaseEntity<PageResult<DeviceEntity,Object>>> queryDevicePagesList(@HeaderMap Map<String, String> tokenMap,
																   @Query("equType") String equType,
																   @Query("equName") String equName,
																   @Query("imei") String imei,
																   @Query("pageNo") int pageNo,
																   @Query("pageSize") int pageSize);
	//孢子 获取孢子仪设备列表
	@GET("/yc-wst/nysq/nysqSporeReal/list")
	Observable<BaseEntity<PageResult<SporeDevice,Object>>> querySporeList(@HeaderMap Map<String, String> tokenMap,
																   @Query("imei") String imei,
																   @Query("column") String column,
																   @Query("order") String order,
																   @Query("pageNo") int pageNo,
																   @Query("pageSize") int pageSize);


	//孢子 获取孢子仪历史数据
	@GET("/yc-wst/nysq/nysqSporeReal/getSporeHistoryData")
	Observable<BaseEntity<SporeHistoryList>> querySporeHistoryList(@HeaderMap Map<String, String> tokenMap,
																  @Query("deviceAddr") String deviceAddr,
																  @Query("beginTime") String beginTime,
																  @Query("endTime") String endTime,
																  @Query("pages") int pages,
																  @Query("limit") int limit);

	//孢子 获取孢子仪分析照片
	@GET("/yc-wst/nysq/nysqSporeAnalyseRecord/list")
	Observable<BaseEntity<PageResult<SporePhoto,Object>>> querySporePhotoList(@HeaderMap Map<String, String> tokenMap,
															  		   @Query("imei") String imei,
															  		   @Query("pageNo") int pageNo,
															  		   @Query("pageSize") int pageSize);

	/*虫情 获取虫情列表 接口*/
	@GET("/yc-wst/nysq/nysqInsectRecord/list")
	Observable<BaseEntity<PageResult<InsectDevice,Object>>> queryInsectList(@HeaderMap Map<String, String> tokenMap,
																	 @Query("imei") String imei,
																	 @Query("column") String column,
																	 @Query("order") String order,
																	 @Query("pageNo") int pageNo,
																	 @Query("pageSize") int pageSize);

	/*获取虫害知识列表*/
	@GET("/yc-wst/nysq/nysqKnowledgePest/list")
	Observable<BaseEntity<PageResult<KnowledgeInsect,Object>>> queryKnowledgeInsectList(@HeaderMap Map<String, String> tokenMap,
																	          @Query("name") String name,
																	          @Query("harmCrops") String harmCrops,
																	          @Query("distribution") String distribution,
																	          @Query("pageNo") int pageNo,
																	          @Query("pageSize") int pageSize);

	/**
	 * Disease knowledge list with the same filter set as the pest list: name, harmCrops and
	 * distribution, each optional through null.
	 */
	@GET("/yc-wst/nysq/nysqKnowledgeDisease/list")
	Observable<BaseEntity<PageResult<KnowledgeIllness,Object>>> queryKnowledgeIllnessList(@HeaderMap Map<String, String> tokenMap,
																				 @Query("name") String name,
																				 @Query("harmCrops") String harmCrops,
																				 @Query("distribution") String distribution,
																				 @Query("pageNo") int pageNo,
																				 @Query("pageSize") int pageSize);

	/**
	 * Posts a KnowledgeIllness as the JSON body, the same type the list returns, so a record read
	 * from the list can be sent back as is.
	 */
	@POST("/yc-wst/nysq/nysqKnowledgeDisease/add")
	Observable<BaseEntity<String>> uploadIllnessKnowledge(@HeaderMap Map<String, String> tokenMap,
																				 @Body KnowledgeIllness body);

	/**
	 * Posts a KnowledgeInsect as the JSON body, the same type that queryKnowledgeInsectList
	 * returns.
	 */
	@POST("/yc-wst/nysq/nysqKnowledgePest/add")
	Observable<BaseEntity<String>> uploadInsectKnowledge(@HeaderMap Map<String, String> tokenMap,
																				 @Body KnowledgeInsect body);

	/**
	 * The wire key is "id" whatever the Java parameter is called; the value passed as ids is sent
	 * unchanged under that key.
	 */
	@DELETE("/yc-wst/nysq/nysqKnowledgePest/delete")
	Observable<BaseEntity<String>> deleteInsectKnowledge(@HeaderMap Map<String, String> tokenMap,
															 @Query("id") String ids);

	/**
	 * Same rule as deleteInsectKnowledge: the ids argument goes out under the query key "id", on
	 * the disease path.
	 */
	@DELETE("/yc-wst/nysq/nysqKnowledgeDisease/delete")
	Observable<BaseEntity<String>> deleteIllnessKnowledge(@HeaderMap Map<String, String> tokenMap,
															 @Query("id") String ids);


	/*虫情 获取虫情历史数据 接口*/
	@GET("/yc-wst/nysq/nYSQRealDataWorm/getWormHistoryData")
	Observable<BaseEntity<SporeHistoryList>> queryInsectHistoryList(@HeaderMap Map<String, String> tokenMap,
																   @Query("deviceAddr") String deviceAddr,
																   @Query("beginTime") String beginTime,
																   @Query("endTime") String endTime,
																   @Query("pages") int pages,
																   @Query("limit") int limit);

	/*虫情 获取虫情历史情报 接口*/
	@GET("/yc-wst/nysq/nYSQWormAnalyseRecord/list")
	Observable<BaseEntity<PageResult<InsectSentimentPhoto,Object>>> queryInsectPhotoList(@HeaderMap Map<String, String> tokenMap,
																						@Query("imei") String imei,
																						@Query("pageNo") int pageNo,
																						@Query("pageSize") int pageSize);

	/*虫情 获取虫情情报列表 接口*/
	@GET("/yc-wst/nysq/nYSQRealDataWorm/list")
	Observable<BaseEntity<PageResult<InsectSentiment,Object>>> queryInsectSentimentList(@HeaderMap Map<String, String> tokenMap,
																				  @Query("imei") String imei,
																				  @Query("column") String column,
																				  @Query("order") String order,
																				  @Query("pageNo") int pageNo,
																				  @Query("pageSize") int pageSize);
}
