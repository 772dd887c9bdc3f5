/*
 * Serializable record of one device inspection, holding who inspected which device and when, its
 * status, content and fault reason, an optional linked malfunction and a comma-separated picture
 * list. getPicUrlList turns the picture string into a list of URLs, prefixing relative entries
 * with MyApi.url(RetrofitService.IMAGE_URL). getEquNameImei returns the device id and a display
 * name, each with a default when missing.
 */
package com.example.res.adapters.home.equips.patrol;

import com.example.res.adapters.home.equips.repair.model.IotEquMalfunction;
import com.example.res.network.MyApi;
import com.example.res.network.RetrofitService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FabrDeviceInspection implements Serializable {
    private String id;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String inspectionStatus;
    private String inspectionTime;
    private String inspectionContent;
    private String inspectionPic;
    private String faultReason;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private IotEquMalfunction malfunction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public void setInspectionContent(String inspectionContent) {
        this.inspectionContent = inspectionContent;
    }

    public String getInspectionPic() {
        return inspectionPic;
    }

    public void setInspectionPic(String inspectionPic) {
        this.inspectionPic = inspectionPic;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public IotEquMalfunction getMalfunction() {
        return malfunction;
    }

    /**
     * Builds a new list on each call; a null or empty inspectionPic yields an empty list, never
     * null.
     */
    public List<String> getPicUrlList() {
        List<String> urls = new ArrayList<>();
        if (inspectionPic == null || inspectionPic.isEmpty()) {
            return urls;
        }
        // String.split drops trailing empty strings but keeps leading and inner ones, so
        // "a.jpg,,b.jpg" gives an empty middle entry that is skipped here.
        for (String pic : inspectionPic.split(",")) {
            if (pic.isEmpty()) {
                continue;
            }
            // Entries starting with "http", which also covers "https", are kept as they are;
            // others get the base prefix. With prefix P, "a.jpg,b.jpg" becomes P + "a.jpg" and P +
            // "b.jpg".
            urls.add(pic.startsWith("http") ? pic : MyApi.url(RetrofitService.IMAGE_URL) + pic);
        }
        return urls;
    }

    /**
     * Returns a two-element array: index 0 is deviceId, or "" when null, and index 1 is
     * deviceName, or "未定义" when null or empty. PatrolRecordAdapter uses index 1 as the row title.
     */
    public String[] getEquNameImei() {
        String code = deviceId == null ? "" : deviceId;
        String name = deviceName == null || deviceName.isEmpty() ? "未定义" : deviceName;
        return new String[]{code, name};
    }
}
